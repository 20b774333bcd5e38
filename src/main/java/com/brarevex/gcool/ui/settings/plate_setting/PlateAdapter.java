/*
 * Binds a plate string list and a parallel boolean list to rows. Each row shows the plate text, a
 * marker that is visible only when the flag is true, and an action button that is visible only
 * when a presenter is set. Action clicks are throttled adapter-wide and then dispatched by
 * presenter type. An EditPlateSettingPresenter is told which plate was removed, and the row is
 * deleted from both lists. A PlateSettingPresenter is asked to show that plate's car fees. The
 * adapter owns both lists and fills them through the constructor or the setters, while the getters
 * expose the live lists.
 */
package com.brarevex.gcool.ui.settings.plate_setting;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.databinding.AdapterPlateSettingPlateBinding;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.presenter.settings.plate_setting.EditPlateSettingPresenter;
import com.brarevex.gcool.presenter.settings.plate_setting.PlateSettingPresenter;

import java.util.ArrayList;
import java.util.List;

public class PlateAdapter extends RecyclerView.Adapter<PlateAdapter.PlateViewHolder> {

    //region FIELDS
    private Activity activity;
    /**
     * Raw lists that are always ArrayList instances. The two lists are read by the same index, so
     * macAddrs needs at least as many entries as plates when rows are bound.
     */
    private List plates;
    private List macAddrs;
    private BasePresenter presenter;

    /**
     * One timestamp shared by every row, so a quick tap on a second row is also ignored.
     */
    private long lastClickTime = 0;
    //endregion

    final class PlateViewHolder extends RecyclerView.ViewHolder {

        final AdapterPlateSettingPlateBinding binding;

        PlateViewHolder(AdapterPlateSettingPlateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    //region CONSTRUCTORS
    public PlateAdapter() {

        // initialize data
        plates = new ArrayList();
        macAddrs = new ArrayList();
    }

    public PlateAdapter(PlateSettingPresenter presenter) {

        // initialize data
        this.presenter = presenter;
        plates = new ArrayList();
        macAddrs = new ArrayList();
    }

    /**
     * Copies the given lists into new ones, and a null argument leaves that list empty.
     */
    public PlateAdapter(Activity activity, List<String> plates, List<Boolean> macAddrs, EditPlateSettingPresenter presenter) {

        // initialize data
        this.plates = new ArrayList();
        this.macAddrs = new ArrayList();
        if (plates != null)
            this.plates.addAll(plates);
        if (macAddrs != null)
            this.macAddrs.addAll(macAddrs);
        this.presenter = presenter;
        this.activity = activity;
    }
    //endregion

    //region GETTERS_AND_SETTERS
    public List<Boolean> getMacAddrs() {
        // Returns the internal list itself, not a copy, so a caller's changes alter what the
        // adapter shows.
        return macAddrs;
    }

    public List<String> getPlates() {
        return plates;
    }

    public void setMacAddrs(List<Boolean> macAddrs) {
        // The argument must be non-null, because addAll(null) throws after the clear has already
        // emptied the list.
        this.macAddrs.clear();
        this.macAddrs.addAll(macAddrs);
    }

    public void setPlates(List<String> plates) {
        this.plates.clear();
        this.plates.addAll(plates);
    }
    //endregion

    @Override
    public void onBindViewHolder(final PlateViewHolder holder, int position) {

        // car plate
        String plate = (String) plates.get(position);
        holder.binding.otherPlateSettingPlate.setText(plate);

        // mac addr
        if ((boolean) macAddrs.get(position))
            holder.binding.otherPlateSettingChkMacAdrr.setVisibility(View.VISIBLE);
        else
            holder.binding.otherPlateSettingChkMacAdrr.setVisibility(View.GONE);

        // action button only when a presenter is set
        if (presenter == null)
            holder.binding.otherPlateSettingAction.setVisibility(View.GONE);
        else
            holder.binding.otherPlateSettingAction.setVisibility(View.VISIBLE);

        // action click
        holder.binding.otherPlateSettingAction.setOnClickListener(v -> {
            onRemoveClick(holder, v);
        });
    }

    private void onRemoveClick(PlateViewHolder holder, View v) {

        // prevent multiple clicks
        long now = SystemClock.elapsedRealtime();
        // Example: a tap at 1000 ms is accepted, a tap at 1300 ms is dropped (300 < 500), and a
        // tap at 1600 ms is accepted (600 since 1000). The timestamp is updated before the
        // presenter check.
        if (now - lastClickTime < 500)
            return;
        lastClickTime = now;

        // presenter is not initialized
        if (presenter == null)
            return;

        // no adapter position
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION)
            return;

        // remove the plate in edit mode
        if (presenter instanceof EditPlateSettingPresenter) {

            ((EditPlateSettingPresenter) presenter).addRemovedCarPlate((String) plates.get(position));
            plates.remove(position);
            // keep the mac addr flags aligned with the plates
            if (position < macAddrs.size())
                macAddrs.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row after the removed one so their positions stay current. With 3
            // plates, removing index 0 refreshes the range starting at 0 with length 2.
            notifyItemRangeChanged(position, plates.size() - position);

            // log event
            LogEventManager.getInstance().sendEvent(activity,
                    "ot_plate_edit_del", "ot_plate", null);
        }
        // open the plate's car fees in read-only mode
        else if (presenter instanceof PlateSettingPresenter) {
            ((PlateSettingPresenter) presenter).viewCarFee((String) plates.get(position));
        }
    }

    @Override
    public PlateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlateViewHolder(AdapterPlateSettingPlateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }
}
