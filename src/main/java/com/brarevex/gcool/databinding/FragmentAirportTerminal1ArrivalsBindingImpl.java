/*
 * Binds a zone value and a presenter onto a layout: sixteen zone views each become visible only
 * when the zone's string exactly equals one fixed range literal, an empty-state icon shows when
 * that string is null or empty, and the nav button forwards clicks to the presenter. The setters
 * and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the groups
 * they cover: 0x1 for zone, 0x2 for presenter, 0x4 for everything. The constructors map the
 * inflated view tree into a 44-slot array, pass the guideline, map, title and button slots to the
 * superclass and keep the zone views locally. They finish with invalidateAll so that the first
 * pass sets every view.
 */
package com.brarevex.gcool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.R;

/**
 * Concrete binding; the inherited fields mZone, mAirportTerminal1ArrivalsPresenter and
 * meRecordCarAirportNavButton are read and written here.
 */
public class FragmentAirportTerminal1ArrivalsBindingImpl extends FragmentAirportTerminal1ArrivalsBinding  {

    /**
     * Null because this layout maps no included sub-layouts into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view resource id to its slot in the bindings array, for views found by id (slots
        // 19 to 43); slots 0 to 18 are filled from tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recordCar_airport_title, 19);
        sViewsWithIds.put(R.id.recordCar_airport_map, 20);
        sViewsWithIds.put(R.id.guideline_left, 21);
        sViewsWithIds.put(R.id.guideline_top, 22);
        sViewsWithIds.put(R.id.guideline_right, 23);
        sViewsWithIds.put(R.id.guideline_bottom, 24);
        sViewsWithIds.put(R.id.guideline_vertical_1, 25);
        sViewsWithIds.put(R.id.guideline_vertical_2, 26);
        sViewsWithIds.put(R.id.guideline_vertical_3, 27);
        sViewsWithIds.put(R.id.guideline_vertical_4, 28);
        sViewsWithIds.put(R.id.guideline_vertical_5, 29);
        sViewsWithIds.put(R.id.guideline_vertical_6, 30);
        sViewsWithIds.put(R.id.guideline_vertical_7, 31);
        sViewsWithIds.put(R.id.guideline_vertical_8, 32);
        sViewsWithIds.put(R.id.guideline_vertical_9, 33);
        sViewsWithIds.put(R.id.guideline_vertical_10, 34);
        sViewsWithIds.put(R.id.guideline_vertical_11, 35);
        sViewsWithIds.put(R.id.guideline_vertical_12, 36);
        sViewsWithIds.put(R.id.guideline_horizontal_1, 37);
        sViewsWithIds.put(R.id.guideline_horizontal_2, 38);
        sViewsWithIds.put(R.id.guideline_horizontal_3, 39);
        sViewsWithIds.put(R.id.guideline_horizontal_4, 40);
        sViewsWithIds.put(R.id.guideline_horizontal_5, 41);
        sViewsWithIds.put(R.id.guideline_horizontal_6, 42);
        sViewsWithIds.put(R.id.guideline_horizontal_7, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each zone View field below is set VISIBLE only when the zone string equals its one literal
     * (for example zone1124View with "1124-1163") and GONE otherwise.
     */
    @NonNull
    private final android.view.View zone1124View;
    @NonNull
    private final android.view.View zone1085View;
    @NonNull
    private final android.view.View zone1177View;
    @NonNull
    private final android.view.View zone1217View;
    @NonNull
    private final android.view.View zone1295View;
    @NonNull
    private final android.view.View zone1395View;
    @NonNull
    private final android.view.View zone1495View;
    @NonNull
    private final android.view.View zone1592View;
    /**
     * Shown when the zone string is null or "", and hidden whenever it has any other value,
     * including one that matches no zone literal.
     */
    @NonNull
    private final android.widget.ImageView zoneEmptyIcon;
    @NonNull
    private final android.view.View zone1257View;
    @NonNull
    private final android.view.View zone1335View;
    @NonNull
    private final android.view.View zone1435View;
    @NonNull
    private final android.view.View zone1535View;
    @NonNull
    private final android.view.View zone1662View;
    @NonNull
    private final android.view.View zone1735View;
    @NonNull
    private final android.view.View zone1001View;
    @NonNull
    private final android.view.View zone1045View;
    // listeners
    @Nullable
    private OnClickListenerImpl mAirportTerminal1ArrivalsPresenterOnClickNavButtonAndroidViewViewOnClickListener;

    /**
     * Public entry point; it resolves every view once and then hands the array to the private
     * constructor.
     */
    public FragmentAirportTerminal1ArrivalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size, one more than the highest slot used (43 in sViewsWithIds), so
        // every index read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Index-to-field wiring must stay in step with the slot numbers in sViewsWithIds and the
     * tagged views, or the casts below fail or bind the wrong view.
     */
    private FragmentAirportTerminal1ArrivalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has work to do; the argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root; clearing the tag after mapping removes the binding marker so it is
        // not read again.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zone1124View = (android.view.View) bindings[1];
        this.zone1124View.setTag(null);
        this.zone1085View = (android.view.View) bindings[10];
        this.zone1085View.setTag(null);
        this.zone1177View = (android.view.View) bindings[11];
        this.zone1177View.setTag(null);
        this.zone1217View = (android.view.View) bindings[12];
        this.zone1217View.setTag(null);
        this.zone1295View = (android.view.View) bindings[13];
        this.zone1295View.setTag(null);
        this.zone1395View = (android.view.View) bindings[14];
        this.zone1395View.setTag(null);
        this.zone1495View = (android.view.View) bindings[15];
        this.zone1495View.setTag(null);
        this.zone1592View = (android.view.View) bindings[16];
        this.zone1592View.setTag(null);
        this.zoneEmptyIcon = (android.widget.ImageView) bindings[17];
        this.zoneEmptyIcon.setTag(null);
        this.zone1257View = (android.view.View) bindings[2];
        this.zone1257View.setTag(null);
        this.zone1335View = (android.view.View) bindings[3];
        this.zone1335View.setTag(null);
        this.zone1435View = (android.view.View) bindings[4];
        this.zone1435View.setTag(null);
        this.zone1535View = (android.view.View) bindings[5];
        this.zone1535View.setTag(null);
        this.zone1662View = (android.view.View) bindings[6];
        this.zone1662View.setTag(null);
        this.zone1735View = (android.view.View) bindings[7];
        this.zone1735View.setTag(null);
        this.zone1001View = (android.view.View) bindings[8];
        this.zone1001View.setTag(null);
        this.zone1045View = (android.view.View) bindings[9];
        this.zone1045View.setTag(null);
        // The nav button was already stored by the superclass from slot 18; only its tag is
        // cleared here.
        this.meRecordCarAirportNavButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all visibilities and the click
        // listener.
        invalidateAll();
    }

    /**
     * Forces a full rebind of both the zone views and the click listener on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 is inside both the 0x5 and the 0x6
                // masks, so it alone already triggers every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by data binding; returns whether the id named a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setZone passes to notifyPropertyChanged, and id 1 matches the
        // presenter setter.
        if (3 == variableId) {
            setZone((com.brarevex.gcool.http.param.response.Zone) variable);
        }
        else if (1 == variableId) {
            setAirportTerminal1ArrivalsPresenter((com.brarevex.gcool.presenter.news.AirportTerminal1ArrivalsPresenter) variable);
        }
        else {
            // Any other id, or zero, is not handled, and the caller is told so through the false
            // result.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so a pass triggered by the bit always reads
     * the new zone; null is accepted and leads to the empty-icon state.
     */
    @Override
    public void setZone(@Nullable com.brarevex.gcool.http.param.response.Zone Zone) {
        this.mZone = Zone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Setting a presenter marks only bit 0x2, so the next pass rewires the click listener and
     * leaves the zone views alone.
     */
    @Override
    public void setAirportTerminal1ArrivalsPresenter(@Nullable com.brarevex.gcool.presenter.news.AirportTerminal1ArrivalsPresenter AirportTerminal1ArrivalsPresenter) {
        this.mAirportTerminal1ArrivalsPresenter = AirportTerminal1ArrivalsPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With zero local observable fields registered, no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: it computes the new visibilities and the listener from the snapshot
     * of dirty bits, then applies them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zoneZone = null;
        com.brarevex.gcool.http.param.response.Zone zone = mZone;
        int zoneEmptyIconVisibility = 0;
        int zone1257ViewVisibility = 0;
        int zone1085ViewVisibility = 0;
        int zone1124ViewVisibility = 0;
        int zone1535ViewVisibility = 0;
        int zone1335ViewVisibility = 0;
        int zone1001ViewVisibility = 0;
        int zone1045ViewVisibility = 0;
        int zone1495ViewVisibility = 0;
        int zone1395ViewVisibility = 0;
        int zone1177ViewVisibility = 0;
        int zone1295ViewVisibility = 0;
        int zone1217ViewVisibility = 0;
        int zone1662ViewVisibility = 0;
        int zone1435ViewVisibility = 0;
        int zone1735ViewVisibility = 0;
        int zone1592ViewVisibility = 0;
        boolean zoneEqual1257 = false;
        boolean zoneEqual1085 = false;
        boolean zoneEqual1124 = false;
        boolean zoneEqual1535 = false;
        boolean zoneEqual1335 = false;
        boolean zoneEqual1001 = false;
        boolean zoneEqual1045 = false;
        boolean zoneEqual1495 = false;
        boolean zoneEqual1395 = false;
        boolean zoneEqual1177 = false;
        boolean zoneEqual1295 = false;
        boolean zoneEqual1217 = false;
        boolean zoneEqual1662 = false;
        boolean zoneEqual1435 = false;
        boolean zoneEqual1735 = false;
        boolean zoneEqual1592 = false;
        boolean zoneZoneIsNull = false;
        // true when the zone is null or empty
        boolean zoneEqualEmpty = false;
        com.brarevex.gcool.presenter.news.AirportTerminal1ArrivalsPresenter airportTerminal1ArrivalsPresenter = mAirportTerminal1ArrivalsPresenter;
        OnClickListenerImpl airportTerminal1ArrivalsPresenterOnClickNavButton = null;

        // 0x5 covers a zone change (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null zone leaves zoneZone null, which later makes every zone view GONE and the
            // empty icon VISIBLE.
            if (zone != null) {
                // read zone.zone
                zoneZone = zone.getZone();
            }

            // The sixteen literals are all distinct, so at most one of these flags can be true for
            // a given string.
            if (zoneZone != null) {
                // read zone.zone.equals("1257-1294")
                zoneEqual1257 = zoneZone.equals("1257-1294");
                // read zone.zone.equals("1085-1123")
                zoneEqual1085 = zoneZone.equals("1085-1123");
                // read zone.zone.equals("1124-1163")
                zoneEqual1124 = zoneZone.equals("1124-1163");
                // read zone.zone.equals("1535-1591")
                zoneEqual1535 = zoneZone.equals("1535-1591");
                // read zone.zone.equals("1335-1394")
                zoneEqual1335 = zoneZone.equals("1335-1394");
                // read zone.zone.equals("1001-1044")
                zoneEqual1001 = zoneZone.equals("1001-1044");
                // read zone.zone.equals("1045-1084")
                zoneEqual1045 = zoneZone.equals("1045-1084");
                // read zone.zone.equals("1495-1534")
                zoneEqual1495 = zoneZone.equals("1495-1534");
                // read zone.zone.equals("1395-1434")
                zoneEqual1395 = zoneZone.equals("1395-1434");
                // read zone.zone.equals("1177-1216")
                zoneEqual1177 = zoneZone.equals("1177-1216");
                // read zone.zone.equals("1295-1334")
                zoneEqual1295 = zoneZone.equals("1295-1334");
                // read zone.zone.equals("1217-1256")
                zoneEqual1217 = zoneZone.equals("1217-1256");
                // read zone.zone.equals("1662-1715")
                zoneEqual1662 = zoneZone.equals("1662-1715");
                // read zone.zone.equals("1435-1494")
                zoneEqual1435 = zoneZone.equals("1435-1494");
                // read zone.zone.equals("1735-1816")
                zoneEqual1735 = zoneZone.equals("1735-1816");
                // read zone.zone.equals("1592-1661")
                zoneEqual1592 = zoneZone.equals("1592-1661");
            }

            // These branch bits only record in the local copy which side of each test was taken;
            // of them, only 0x200 is read again later in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1257) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1085) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1124) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1535) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1335) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1001) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1045) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1495) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1395) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1177) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1295) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1217) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1662) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1435) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1735) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneEqual1592) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read zone.zone == null
            zoneZoneIsNull = (zoneZone) == (null);
            // Bit 0x200 (set when the string is non-null) is what later allows the equals("")
            // check.
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (zone.zone.equals("1257-1294")) ? View.VISIBLE : View.GONE
            zone1257ViewVisibility = ((zoneEqual1257) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1085-1123")) ? View.VISIBLE : View.GONE
            zone1085ViewVisibility = ((zoneEqual1085) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1124-1163")) ? View.VISIBLE : View.GONE
            zone1124ViewVisibility = ((zoneEqual1124) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1535-1591")) ? View.VISIBLE : View.GONE
            zone1535ViewVisibility = ((zoneEqual1535) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1335-1394")) ? View.VISIBLE : View.GONE
            zone1335ViewVisibility = ((zoneEqual1335) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1495-1534")) ? View.VISIBLE : View.GONE
            zone1495ViewVisibility = ((zoneEqual1495) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1395-1434")) ? View.VISIBLE : View.GONE
            zone1395ViewVisibility = ((zoneEqual1395) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1177-1216")) ? View.VISIBLE : View.GONE
            zone1177ViewVisibility = ((zoneEqual1177) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1592-1661")) ? View.VISIBLE : View.GONE
            zone1592ViewVisibility = ((zoneEqual1592) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1662-1715")) ? View.VISIBLE : View.GONE
            zone1662ViewVisibility = ((zoneEqual1662) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1435-1494")) ? View.VISIBLE : View.GONE
            zone1435ViewVisibility = ((zoneEqual1435) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1735-1816")) ? View.VISIBLE : View.GONE
            zone1735ViewVisibility = ((zoneEqual1735) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1045-1084")) ? View.VISIBLE : View.GONE
            zone1045ViewVisibility = ((zoneEqual1045) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1217-1256")) ? View.VISIBLE : View.GONE
            zone1217ViewVisibility = ((zoneEqual1217) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1001-1044")) ? View.VISIBLE : View.GONE
            zone1001ViewVisibility = ((zoneEqual1001) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (zone.zone.equals("1295-1334")) ? View.VISIBLE : View.GONE
            zone1295ViewVisibility = ((zoneEqual1295) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x6 covers a presenter change (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // One OnClickListenerImpl is created lazily and reused across passes, with only
                // its presenter swapped; if the presenter is null the listener stays null.
                if(airportTerminal1ArrivalsPresenter != null) {
                        // read airportTerminal1ArrivalsPresenter::onClickNavButton
                        airportTerminal1ArrivalsPresenterOnClickNavButton = (((mAirportTerminal1ArrivalsPresenterOnClickNavButtonAndroidViewViewOnClickListener == null) ? (mAirportTerminal1ArrivalsPresenterOnClickNavButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAirportTerminal1ArrivalsPresenterOnClickNavButtonAndroidViewViewOnClickListener).setValue(airportTerminal1ArrivalsPresenter));
                }
        }
        // Guarded so that equals is only called on a non-null string; for example "" gives true
        // and "1001-1044" gives false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (zoneZone != null) {
                    // read zone.zone.equals("")
                    zoneEqualEmpty = zoneZone.equals("");
                }
        }
        // Combines the two cases. With a null string, zoneEqualEmpty is forced true; with a
        // non-null string it keeps the equals("") result, so "1001-1044" shows zone1001View and
        // hides the icon.
        if ((dirtyFlags & 0x5L) != 0) {

                // read zone.zone == null ? true : zone.zone.equals("")
                if (zoneZoneIsNull) {
                    zoneEqualEmpty = true;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(zoneEqualEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read (zone.zone == null || zone.zone.equals("")) ? View.VISIBLE : View.GONE
                    zoneEmptyIconVisibility = ((zoneEqualEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All seventeen visibilities are written together, so a zone that was visible before
        // becomes GONE when the string changes.
        if ((dirtyFlags & 0x5L) != 0) {

            this.zone1124View.setVisibility(zone1124ViewVisibility);
            this.zone1085View.setVisibility(zone1085ViewVisibility);
            this.zone1177View.setVisibility(zone1177ViewVisibility);
            this.zone1217View.setVisibility(zone1217ViewVisibility);
            this.zone1295View.setVisibility(zone1295ViewVisibility);
            this.zone1395View.setVisibility(zone1395ViewVisibility);
            this.zone1495View.setVisibility(zone1495ViewVisibility);
            this.zone1592View.setVisibility(zone1592ViewVisibility);
            this.zoneEmptyIcon.setVisibility(zoneEmptyIconVisibility);
            this.zone1257View.setVisibility(zone1257ViewVisibility);
            this.zone1335View.setVisibility(zone1335ViewVisibility);
            this.zone1435View.setVisibility(zone1435ViewVisibility);
            this.zone1535View.setVisibility(zone1535ViewVisibility);
            this.zone1662View.setVisibility(zone1662ViewVisibility);
            this.zone1735View.setVisibility(zone1735ViewVisibility);
            this.zone1001View.setVisibility(zone1001ViewVisibility);
            this.zone1045View.setVisibility(zone1045ViewVisibility);
        }
        // A null listener here clears any earlier click handler when the presenter has been set to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.meRecordCarAirportNavButton.setOnClickListener(airportTerminal1ArrivalsPresenterOnClickNavButton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Presenter that receives the clicks; it is replaced on each rebind through setValue.
         */
        private com.brarevex.gcool.presenter.news.AirportTerminal1ArrivalsPresenter value;
        /**
         * Returns null for a null presenter, so the caller installs no listener rather than one
         * that holds null.
         */
        public OnClickListenerImpl setValue(com.brarevex.gcool.presenter.news.AirportTerminal1ArrivalsPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Only attached to the button while value is non-null, because setValue returns null
         * otherwise.
         */
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the presenter's handler.
            this.value.onClickNavButton(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zone
        flag 1 (0x2L): airportTerminal1ArrivalsPresenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
