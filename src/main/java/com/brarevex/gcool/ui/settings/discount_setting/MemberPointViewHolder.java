/*
 * Holds one program row of the member-point list: an icon, a name, a divider and a radio button
 * whose state is mirrored in checked. A tap on the radio touch area reports onItemClick before the
 * row checks itself, so the listener can still read the previously checked row. A tap on the rest
 * of the row reports onSelectItemClick with the current state.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterPartnerItemBinding;
import com.brarevex.gcool.widget.recyclerView.OnItemClickEvent;

public class MemberPointViewHolder extends RecyclerView.ViewHolder {
    private final AdapterPartnerItemBinding binding;
    private Activity activity;

    private OnItemClickEvent listener;
    View divider;
    ImageView icon;
    TextView name ;
    /**
     * Changed only by setChecked, which keeps this field and the radio button in step.
     */
    private  boolean checked;
    RadioButton radioButton;
    public MemberPointViewHolder(Activity activity, AdapterPartnerItemBinding binding, OnItemClickEvent listener) {
        super(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
        this.listener = listener;
        divider = binding.adapterPartnerItemDivider;
        icon = binding.adapterPartnerItemIcon;
        name = binding.adapterPartnerItemName;
        radioButton = binding.adapterPartnerItemRadioBtn;

        binding.adapterPartnerItemRadioBtnTouchArea.setOnClickListener(view -> onRadioClick(listener, view));
        binding.adapterPartnerItemArea.setOnClickListener(view -> onItemAreaClick(listener, view));
    }



    public void hideDivider() {
        divider.setVisibility(View.GONE);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        radioButton.setChecked(checked);
    }

    /**
     * setIcon and setName do nothing when no activity was given.
     */
    public void setIcon(int iconRes) {
        if(activity != null) {
            icon.setImageDrawable(activity.getDrawable(iconRes));
        }
    }

    public void setName(int nameRes) {
        if(activity != null) {
            name.setText(nameRes);
        }
    }

    private void onRadioClick(OnItemClickEvent listener, View view) {
        int position = getAdapterPosition();
        // Ignores clicks while the holder has no adapter position, for example during removal.
        if (position == RecyclerView.NO_POSITION) return;
        listener.onItemClick(position);
        setChecked(true);
    }

    private void onItemAreaClick(OnItemClickEvent listener, View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        listener.onSelectItemClick(position, isChecked());
    }
}
