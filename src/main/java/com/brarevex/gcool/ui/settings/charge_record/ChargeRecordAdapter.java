package com.brarevex.gcool.ui.settings.charge_record;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.databinding.AdapterChargeRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 充電記錄列表的adapter. It follows ui.account.AccountAdapter, with the charge row layout
 * (adapter_charge_record) and this package's TicketClickListener.
 */
public class ChargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * A raw list of Account objects, cast when read.
     */
    private List chrgOrders;
    private TicketClickListener ticketClickListener;
    private long lastClickTime;

    /**
     * @param context
     * @param chrgOrders          充電記錄
     * @param ticketClickListener ChargeRecordFragment, which opens the detail of a tapped record
     */
    public ChargeRecordAdapter(Context context, List<Account> chrgOrders, TicketClickListener ticketClickListener) {
        // The adapter keeps its own copy, so setChrgOrders never clears the caller's list.
        this.context = context;
        this.chrgOrders = new ArrayList<>();
        this.chrgOrders.addAll(chrgOrders);
        this.ticketClickListener = ticketClickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return chrgOrders == null ? 0 : chrgOrders.size();
    }

    class ChargeRecordViewHolder extends RecyclerView.ViewHolder {

        final AdapterChargeRecordBinding binding;

        /**
         * 充電記錄的view
         *
         * @param binding adapter_charge_record
         */
        public ChargeRecordViewHolder(AdapterChargeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.chrgRecLayout.setOnClickListener(this::handleTicketClick);
        }

        /**
         * Ignores a tap that comes within 500 ms of the previous one, on any row.
         */
        private void handleTicketClick(View v) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();
            // The position can be RecyclerView.NO_POSITION (-1), which the listener ignores.
            ticketClickListener.onTicketClick(getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public ChargeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AdapterChargeRecordBinding binding = AdapterChargeRecordBinding.inflate(inflater, viewGroup, false);

        return new ChargeRecordViewHolder(binding);
    }

    /**
     * 設置每一筆充電記錄的站名、日期時間、充電量及金額. The amounts are the ones
     * ChargeRecordFragment.summarize adds up, so a status-2 record shows 0.00 kWh and 0.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Account order = (Account) chrgOrders.get(position);
        ChargeRecordViewHolder holder = (ChargeRecordViewHolder) viewHolder;

        // A time with no space gives a one-element array, so the time part is read only when it
        // is there.
        String[] enteredDateAndTime = order.getEnteredDateAndTime();
        holder.binding.chrgRecName.setText(order.getLotName());
        holder.binding.chrgRecDate.setText(enteredDateAndTime[0]);
        holder.binding.chrgRecTime.setText(enteredDateAndTime.length > 1 ? enteredDateAndTime[1] : "");

        holder.binding.chrgRecKwhValue.setText(String.format("%.2f", order.getEffectiveKwh()));
        holder.binding.chrgRecCostValue.setText(String.format("%.0f", order.getEffectivePaid()));
    }

    public List getChrgOrders() {
        return chrgOrders;
    }

    /**
     * This does not refresh the list. The caller must call notifyDataSetChanged afterwards.
     */
    public void setChrgOrders(List<Account> chrgOrders) {
        this.chrgOrders.clear();
        this.chrgOrders.addAll(chrgOrders);
    }
}
