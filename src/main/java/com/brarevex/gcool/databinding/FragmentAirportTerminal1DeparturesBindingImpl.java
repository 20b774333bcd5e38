/*
 * Binds a departures screen layout to two variables, a Zone and a presenter. It shows at most one
 * overlay view for the zone's string value and wires the navigation button's click to the
 * presenter. Setters store the variable, set a dirty bit under the object lock and request a
 * rebind, and invalidateAll forces everything. executeBindings later snapshots and clears those
 * bits, compares the zone string with fixed range literals, turns each match into VISIBLE or GONE
 * and applies the results. It also reuses a single OnClickListenerImpl that forwards clicks to the
 * presenter.
 */
package com.brarevex.gcool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevex.gcool.R;

/**
 * Bits in mDirtyFlags are 0x1 for a zone change, 0x2 for a presenter change and 0x4 for full
 * invalidation, so the masks 0x5 and 0x6 in executeBindings mean "zone or everything" and
 * "presenter or everything"; higher bits exist only in the local copy during executeBindings.
 */
public class FragmentAirportTerminal1DeparturesBindingImpl extends FragmentAirportTerminal1DeparturesBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array: slots 18 to 36 come from here,
        // while slots 0 to 17 hold the tagged views whose tags the constructor clears. Adding a
        // view with an id means choosing a free slot and raising the 37 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recordCar_airport_title, 18);
        sViewsWithIds.put(R.id.recordCar_airport_map, 19);
        sViewsWithIds.put(R.id.guideline_left, 20);
        sViewsWithIds.put(R.id.guideline_top, 21);
        sViewsWithIds.put(R.id.guideline_right, 22);
        sViewsWithIds.put(R.id.guideline_bottom, 23);
        sViewsWithIds.put(R.id.guideline_vertical_1, 24);
        sViewsWithIds.put(R.id.guideline_vertical_2, 25);
        sViewsWithIds.put(R.id.guideline_vertical_3, 26);
        sViewsWithIds.put(R.id.guideline_vertical_4, 27);
        sViewsWithIds.put(R.id.guideline_vertical_5, 28);
        sViewsWithIds.put(R.id.guideline_vertical_6, 29);
        sViewsWithIds.put(R.id.guideline_vertical_7, 30);
        sViewsWithIds.put(R.id.guideline_vertical_8, 31);
        sViewsWithIds.put(R.id.guideline_vertical_9, 32);
        sViewsWithIds.put(R.id.guideline_vertical_10, 33);
        sViewsWithIds.put(R.id.guideline_horizontal_1, 34);
        sViewsWithIds.put(R.id.guideline_horizontal_2, 35);
        sViewsWithIds.put(R.id.guideline_horizontal_3, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each of these field names equals its slot in the bindings array; views 1 and 5
     * are each shown for three zone values, and views 2 to 4 and 6 to 15 for one value each.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private OnClickListenerImpl mAirportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills a 37-slot array, one slot for each index 0 to 36 used
     * by the private constructor.
     */
    public FragmentAirportTerminal1DeparturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAirportTerminal1DeparturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: the order follows the superclass parameter list, not the slot
        // numbers, so swapping two Guideline slots would still compile but bind the wrong
        // guideline. The last three arguments are the nav button (17), the map container (19) and
        // the title (18).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that located this view during mapBindings frees the tag for other use;
        // every tagged view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // The nav button is a superclass field, so only its tag needs clearing here.
        this.meRecordCarAirportNavButton.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind: bit 0x4 passes both the 0x5 and 0x6 masks, so with no
        // variables set yet every overlay starts GONE and the map image visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending zone or presenter bit, which loses
                // nothing because 0x4 alone passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set from
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3 and 2 are the same numbers the setters pass to notifyPropertyChanged; an
        // object of the wrong type makes the cast throw ClassCastException instead of returning
        // false.
        if (3 == variableId) {
            setZone((com.brarevex.gcool.http.param.response.Zone) variable);
        }
        else if (2 == variableId) {
            setAirportTerminal1DeparturesPresenter((com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZone(@Nullable com.brarevex.gcool.http.param.response.Zone Zone) {
        // The field is written before requestRebind so the scheduled pass reads the new zone;
        // setting the same zone again still marks it dirty, since there is no equality check.
        this.mZone = Zone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAirportTerminal1DeparturesPresenter(@Nullable com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter AirportTerminal1DeparturesPresenter) {
        // Bit 0x2 reaches only the 0x6 blocks, so a presenter change rewires the click listener
        // without recomputing any visibility.
        this.mAirportTerminal1DeparturesPresenter = AirportTerminal1DeparturesPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock lets setters mark new changes while this pass runs;
        // those bits stay in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zoneZone = null;
        com.brarevex.gcool.http.param.response.Zone zone = mZone;
        com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter airportTerminal1DeparturesPresenter = mAirportTerminal1DeparturesPresenter;
        android.view.View.OnClickListener airportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener = null;
        // Each flag is true only for an exact, case-sensitive match, and all of them stay false
        // when the Zone or its string is null.
        boolean zoneZoneEquals336444 = false;
        boolean zoneZoneEquals469525 = false;
        boolean zoneZoneEquals232335 = false;
        boolean zoneZoneEquals688776 = false;
        boolean zoneZoneEquals1997 = false;
        boolean zoneZoneEquals777867 = false;
        boolean zoneZoneEquals118 = false;
        boolean zoneZoneEquals361421 = false;
        boolean zoneZoneEquals98182 = false;
        boolean zoneZoneEquals183231 = false;
        boolean zoneZoneEquals445548 = false;
        boolean zoneZoneEquals623663 = false;
        boolean zoneZoneEquals256312 = false;
        boolean zoneZoneEquals549598 = false;
        boolean zoneZoneEquals599687 = false;
        boolean zoneZoneJavaLangObjectNull = false;
        boolean zoneZoneEquals712752 = false;
        boolean zoneZoneEquals3873 = false;
        boolean zoneZoneEquals801824 = false;
        boolean zoneZoneEquals123158 = false;
        boolean zoneZoneEquals623663OrEquals712752 = false;
        boolean zoneZoneEquals118OrEquals3873 = false;
        boolean zoneZoneEquals623663OrEquals712752OrEquals801824 = false;
        boolean zoneZoneEquals118OrEquals3873OrEquals123158 = false;
        int mboundView1Visibility = 0;
        int mboundView10Visibility = 0;
        int mboundView11Visibility = 0;
        int mboundView12Visibility = 0;
        int mboundView13Visibility = 0;
        int mboundView14Visibility = 0;
        int mboundView15Visibility = 0;
        int mboundView16Visibility = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null Zone is handled the same as a Zone whose string is null.
                if (zone != null) {
                    // read zone.zone
                    zoneZone = zone.getZone();
                }


                // The literals are distinct, so at most one flag is true; a non-null value that
                // matches none, such as "999-1000", leaves every overlay and the map image GONE.
                if (zoneZone != null) {
                    zoneZoneEquals336444 = zoneZone.equals("336-444");
                    zoneZoneEquals469525 = zoneZone.equals("469-525");
                    zoneZoneEquals232335 = zoneZone.equals("232-335");
                    zoneZoneEquals688776 = zoneZone.equals("688-776");
                    zoneZoneEquals1997 = zoneZone.equals("19-97");
                    zoneZoneEquals777867 = zoneZone.equals("777-867");
                    zoneZoneEquals118 = zoneZone.equals("1-18");
                    zoneZoneEquals361421 = zoneZone.equals("361-421");
                    zoneZoneEquals98182 = zoneZone.equals("98-182");
                    zoneZoneEquals183231 = zoneZone.equals("183-231");
                    zoneZoneEquals445548 = zoneZone.equals("445-548");
                    zoneZoneEquals623663 = zoneZone.equals("623-663");
                    zoneZoneEquals256312 = zoneZone.equals("256-312");
                    zoneZoneEquals549598 = zoneZone.equals("549-598");
                    zoneZoneEquals599687 = zoneZone.equals("599-687");
                }
            // Each if/else records in the local copy which way a comparison went; later steps read
            // only the else bits 0x800 (not "623-663"), 0x200000 (not "1-18"), 0x8000 and
            // 0x20000000 to decide whether a further comparison is needed.
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals336444) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals469525) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals232335) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals688776) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals1997) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals777867) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals118) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals361421) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals98182) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals183231) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals445548) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals623663) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals256312) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals549598) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals599687) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read zone.zone == null
                zoneZoneJavaLangObjectNull = (zoneZone) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Each of these views maps to one literal; for example, zone "336-444" makes view
                // 11 VISIBLE. GONE rather than INVISIBLE also frees the layout space of the hidden
                // views.
                mboundView11Visibility = ((zoneZoneEquals336444) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView12Visibility = ((zoneZoneEquals232335) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView15Visibility = ((zoneZoneEquals1997) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView3Visibility = ((zoneZoneEquals361421) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView14Visibility = ((zoneZoneEquals98182) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView13Visibility = ((zoneZoneEquals183231) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the map image is only shown while no zone is known
                mboundView16Visibility = ((zoneZoneJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView9Visibility = ((zoneZoneEquals549598) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView8Visibility = ((zoneZoneEquals599687) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView2Visibility = ((zoneZoneEquals469525) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView7Visibility = ((zoneZoneEquals688776) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView10Visibility = ((zoneZoneEquals445548) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView6Visibility = ((zoneZoneEquals777867) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView4Visibility = ((zoneZoneEquals256312) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a presenter change or full invalidation; with a null presenter the local
        // listener stays null and the button's listener is cleared further down.
        if ((dirtyFlags & 0x6L) != 0) {

                if (airportTerminal1DeparturesPresenter != null) {
                    // read airportTerminal1DeparturesPresenter::onClickNavButton
                    airportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener = (((mAirportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener == null) ? (mAirportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAirportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener).setValue(airportTerminal1DeparturesPresenter));
                }
        }
        // Short-circuit of the first OR for view 1: "712-752" is compared only when bit 0x800
        // shows the zone was not "623-663".
        if ((dirtyFlags & 0x800L) != 0) {

                if (zoneZone != null) {
                    zoneZoneEquals712752 = zoneZone.equals("712-752");
                }
        }
        // Same short-circuit for view 5: "38-73" is compared only when bit 0x200000 shows the zone
        // was not "1-18".
        if ((dirtyFlags & 0x200000L) != 0) {

                if (zoneZone != null) {
                    zoneZoneEquals3873 = zoneZone.equals("38-73");
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Example: for zone "712-752", equals623663 is false, so 0x800 was set and
                // equals712752 became true; this OR is then true and sets 0x10000 instead of
                // 0x8000, which skips the "801-824" comparison.
                zoneZoneEquals623663OrEquals712752 = ((zoneZoneEquals623663) ? (true) : (zoneZoneEquals712752));
                zoneZoneEquals118OrEquals3873 = ((zoneZoneEquals118) ? (true) : (zoneZoneEquals3873));
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals623663OrEquals712752) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals118OrEquals3873) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Third term for view 1, compared only when bit 0x8000 shows neither earlier literal
        // matched.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (zoneZone != null) {
                    zoneZoneEquals801824 = zoneZone.equals("801-824");
                }
        }
        // Third term for view 5, compared only when bit 0x20000000 shows neither "1-18" nor
        // "38-73" matched.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (zoneZone != null) {
                    zoneZoneEquals123158 = zoneZone.equals("123-158");
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                zoneZoneEquals623663OrEquals712752OrEquals801824 = ((zoneZoneEquals623663OrEquals712752) ? (true) : (zoneZoneEquals801824));
                zoneZoneEquals118OrEquals3873OrEquals123158 = ((zoneZoneEquals118OrEquals3873) ? (true) : (zoneZoneEquals123158));
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals623663OrEquals712752OrEquals801824) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(zoneZoneEquals118OrEquals3873OrEquals123158) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // View 1 is VISIBLE for "623-663", "712-752" or "801-824", and view 5 for "1-18",
                // "38-73" or "123-158". For example, "123-158" fails both earlier checks, sets
                // 0x20000000, matches here and shows view 5.
                mboundView1Visibility = ((zoneZoneEquals623663OrEquals712752OrEquals801824) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mboundView5Visibility = ((zoneZoneEquals118OrEquals3873OrEquals123158) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Guarded by the same mask as the computations, so the 0 defaults, which equal VISIBLE,
        // never reach a view; all sixteen are written on each pass, which hides any view shown for
        // the previous zone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
            this.mboundView14.setVisibility(mboundView14Visibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes any earlier listener, so the button does nothing while no
            // presenter is set.
            this.meRecordCarAirportNavButton.setOnClickListener(airportTerminal1DeparturesPresenterOnClickNavButtonAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each presenter rebind, while the same listener instance stays installed
         * across binds.
         */
        private com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter value;
        /**
         * Returning null for a null presenter lets the caller pass the result straight to
         * setOnClickListener; executeBindings only calls this with a non-null presenter.
         */
        public OnClickListenerImpl setValue(com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the presenter's onClickNavButton.
            this.value.onClickNavButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
