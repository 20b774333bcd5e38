/*
 * Binds one action button inside a parking ticket's inner list, such as camera, lock, charge, find
 * car, invoice scan or contact support. setIcon picks the label and drawable from the item name.
 * The click handler forwards the index, lot id, plate and record id fields, so the adapter must
 * call their setters before any tap. Adapter position p maps to items.get(p - 1), matching the
 * inner count of action items plus one that ParkingTicketViewHolder gives its adapter.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterActionItemBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.List;

public class ParkingActionItemViewHolder extends RecyclerView.ViewHolder {

    ImageView itemIcon;
    TextView itemName;
    LinearLayout actionLayout;
    /**
     * Both stay null until setLotIdAndPlate runs, and are passed as-is to the charge and find-car
     * callbacks.
     */
    private String lotId, plate;
    private List items;
    private PersonalClickEvent clickEvent;
    /**
     * Both default to 0 if their setters are not called before a tap.
     */
    private int index;
    private int recordId;

    private AdapterActionItemBinding binding;

    public ParkingActionItemViewHolder(View itemView, List<NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem> items, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterActionItemBinding.bind(itemView);

        actionLayout = binding.meActionItem;
        itemIcon = binding.meItemIcon;
        itemName = binding.meItemName;

        // The lambda passes the constructor's items and clickEvent arguments, not the fields.
        actionLayout.setOnClickListener(v -> {
            handleItemClick(items, clickEvent, v);
        });

        this.items = items;
        this.clickEvent = clickEvent;
    }

    /**
     * Takes resource ids, not text, so the label and icon always come from app resources together.
     */
    private void bindItem(int itemNameId, int itemIconId)
    {
        itemIcon.setImageResource(itemIconId);
        itemName.setText(itemNameId);
    }

    /**
     * Drops taps with no position, then switches on the tapped item's name. Names without a case,
     * such as "charge_more", do nothing. For "lock car", the icon is redrawn from the item's
     * isLock value before onLockOrUnlockClick receives the ticket index. The icon therefore
     * reflects the state held at tap time, not the result of the toggle.
     */
    private void handleItemClick(List items, PersonalClickEvent clickEvent, View view){
        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).getName()) {

            case "camera":
                clickEvent.onParkingRecordClick(recordId);
                break;
            case "lock car":
                if (((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).isLock()) {
                    bindItem(R.string.parking_lock_car, R.drawable.me_btn_lockon_n);
                } else {
                    bindItem(R.string.parking_lock_car, R.drawable.me_btn_lockoff_n);
                }
                clickEvent.onLockOrUnlockClick(index);
                break;
            case "charge":
                clickEvent.onParkingChargeClick(recordId, lotId);
                break;
            case "find car":
                clickEvent.onParkingRecordAirportClick(lotId, plate);
                break;
            case "invoice scanner":
                clickEvent.onScanInvoiceClick(recordId);
                break;
            case "contact support":
                clickEvent.onCallContact(((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).getPhone());
                break;
            default:
                break;
        }
    }

    /**
     * Same dispatch as handleItemClick, but over the fields and without the NO_POSITION check.
     */
    public void onClick(View view){
        switch (((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).getName()) {

            case "camera":
                clickEvent.onParkingRecordClick(recordId);
                break;
            case "lock car":
                if (((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).isLock()) {
                    bindItem(R.string.parking_lock_car, R.drawable.me_btn_lockon_n);
                } else {
                    bindItem(R.string.parking_lock_car, R.drawable.me_btn_lockoff_n);
                }
                clickEvent.onLockOrUnlockClick(index);
                break;
            case "charge":
                clickEvent.onParkingChargeClick(recordId, lotId);
                break;
            case "find car":
                clickEvent.onParkingRecordAirportClick(lotId, plate);
                break;
            case "invoice scanner":
                clickEvent.onScanInvoiceClick(recordId);
                break;
            case "contact support":
                clickEvent.onCallContact(((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).getPhone());
                break;
            default:
                break;
        }

    }

    /**
     * Maps an item name to its label and icon. "lock car" also reads the bound item's isLock
     * through the adapter position, so this must run while the holder has a position of at least
     * 1. Unknown names keep the previous bind's label and icon.
     */
    public void setIcon(String itemName)
    {
        switch (itemName)
        {
            // Icons for parking
            case "contact support":
                bindItem(R.string.parking_contact_support, R.drawable.me_btn_service_n);
                break;
            case "charge_more":
                bindItem(R.string.parking_charge_more, R.drawable.me_btn_more_n);
                break;
            case "charge":
                bindItem(R.string.parking_charge, R.drawable.me_btn_elec_n);
                break;
            case "invoice scanner":
                bindItem(R.string.parking_invoice_scanner, R.drawable.me_btn_scan_n);
                break;
            case "lock car":
                if (((NewsListParam.NewsParam.NotificationContentParam.ParkingActionItem) items.get(getAdapterPosition() - 1)).isLock()) {
                    bindItem(R.string.parking_lock_car, R.drawable.me_btn_lockon_n);
                } else {
                    bindItem(R.string.parking_lock_car, R.drawable.me_btn_lockoff_n);
                }
                break;
            case "find car":
                bindItem(R.string.parking_find_car, R.drawable.me_btn_findmycar_n);
                break;
            case "camera":
                bindItem(R.string.parking_camera, R.drawable.me_btn_rec_n);
                break;

            default:
                break;

        }
    }

    /**
     * The ticket index, forwarded unchanged to onLockOrUnlockClick.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setLotIdAndPlate(String lotId, String plate) {
        this.lotId = lotId;
        this.plate = plate;
    }

    /**
     * Used by the camera, charge and invoice-scanner callbacks.
     */
    public void setParkingRecordId(int parkingRecordId) {
        this.recordId = parkingRecordId;
    }
}
