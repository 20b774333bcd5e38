/*
 * Shows six fixed switch rows, each tied to one boolean of NotificationModel through isOn and
 * setOn. A row's position is the key: it indexes TITLES and picks the getter or setter. The model
 * is shared by reference, so a flipped switch writes straight into the object the caller passed
 * in, and that same instance is handed to the listener. With no model there are no rows. After
 * setNotificationModel, the caller must refresh the list itself.
 */
package com.brarevex.gcool.ui.settings.notification_setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterNotificationSettingBinding;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;

/**
 * One switch row per notification topic of NotificationModel. A flipped switch updates the model
 * and is reported to the listener, which saves the whole model.
 */
public class NotificationSettingAdapter extends RecyclerView.Adapter<NotificationSettingAdapter.NotificationSettingViewHolder> {

    /**
     * Told after a switch has changed the model.
     */
    public interface OnSettingChangedListener {
        /**
         * The argument is the adapter's own model instance, already changed, not a copy.
         */
        void onSettingChanged(NotificationModel notificationModel);
    }

    // Row order; the titles below follow it.
    private static final int PERSON = 0;
    private static final int MARKETING = 1;
    private static final int FEATURE = 2;
    private static final int AIRPORT = 3;
    private static final int LIFE = 4;
    private static final int HSR = 5;

    /**
     * Its length sets the row count. A new topic needs an entry here, a position constant, and a
     * case in both isOn and setOn.
     */
    private static final String[] TITLES = {"個人通知", "優惠活動", "新功能通知", "機場資訊", "生活資訊", "高鐵資訊"};

    private NotificationModel notificationModel;
    private final OnSettingChangedListener listener;

    public NotificationSettingAdapter(NotificationModel notificationModel, OnSettingChangedListener listener) {
        // Stored by reference and may be null, which shows an empty list.
        this.notificationModel = notificationModel;
        this.listener = listener;
    }

    /**
     * This does not refresh the list. The caller must call notifyDataSetChanged afterwards.
     */
    public void setNotificationModel(NotificationModel notificationModel) {
        this.notificationModel = notificationModel;
    }

    @NonNull
    @Override
    public NotificationSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterNotificationSettingBinding binding = AdapterNotificationSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationSettingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationSettingViewHolder holder, int position) {
        // The bound position indexes TITLES directly, so it must stay between 0 and 5.
        holder.binding.notificationSettingTitle.setText(TITLES[position]);
        // The listener is cleared first, so setting the recycled switch does not report a change.
        holder.binding.notificationSettingSwitch.setOnCheckedChangeListener(null);
        holder.binding.notificationSettingSwitch.setChecked(isOn(position));
        holder.binding.notificationSettingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The position is read at click time rather than captured at bind time, because a
            // recycled holder may since have moved.
            int pos = holder.getAdapterPosition();
            // The model can be swapped to null while a row is still on screen, so nothing is
            // written then.
            if (pos == RecyclerView.NO_POSITION || notificationModel == null) {
                return;
            }
            // For example, turning off row 3 calls setAirport(false), and the listener then
            // receives the whole model with that flag cleared.
            setOn(pos, isChecked);
            if (listener != null) {
                listener.onSettingChanged(notificationModel);
            }
        });
    }

    /**
     * No rows until a model is set.
     */
    @Override
    public int getItemCount() {
        // With a model set this is always 6, the length of TITLES.
        return notificationModel == null ? 0 : TITLES.length;
    }

    private boolean isOn(int position) {
        switch (position) {
            case PERSON:
                return notificationModel.isPerson();
            case MARKETING:
                return notificationModel.isMarketing();
            case FEATURE:
                return notificationModel.isFeature();
            case AIRPORT:
                return notificationModel.isAirport();
            case LIFE:
                return notificationModel.isLife();
            case HSR:
                return notificationModel.isHsr();
            default:
                // Not reached for rows 0 to 5.
                return false;
        }
    }

    /**
     * For a position outside 0 to 5 the model is left unchanged, but the caller still notifies the
     * listener.
     */
    private void setOn(int position, boolean on) {
        switch (position) {
            case PERSON:
                notificationModel.setPerson(on);
                break;
            case MARKETING:
                notificationModel.setMarketing(on);
                break;
            case FEATURE:
                notificationModel.setFeature(on);
                break;
            case AIRPORT:
                notificationModel.setAirport(on);
                break;
            case LIFE:
                notificationModel.setLife(on);
                break;
            case HSR:
                notificationModel.setHsr(on);
                break;
        }
    }

    /**
     * Static, so it holds no adapter reference. The switch lambda set in onBindViewHolder reaches
     * the adapter's model and listener instead.
     */
    static class NotificationSettingViewHolder extends RecyclerView.ViewHolder {

        final AdapterNotificationSettingBinding binding;

        NotificationSettingViewHolder(AdapterNotificationSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
