/*
 * Binds each account record to one row of the account list and reports row taps back through a
 * TicketClickListener. The adapter keeps its own copy of the records. The constructor fills that
 * copy and setAccounts replaces it, after which the caller must call notifyDataSetChanged;
 * AccountPagerFragment.dataSetChanged does both. onBindViewHolder reads one record by position and
 * fills its dates, times, lot, plate, amounts, a status prompt and a title chosen from the
 * record's type.
 */
package com.brarevex.gcool.ui.account;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.databinding.AdapterAccountsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 來抓所有帳務列表的adapter
 */
public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    private List accounts;
    private TicketClickListener ticketClickListener;
    /**
     * Time of the last accepted tap, shared by every row, so the 500 ms debounce in
     * handleTicketClick applies across the whole list rather than per row.
     */
    private long lastClickTime;

    /**
     * This TicketClickListener wants to inform BaseContainerFragment this thing happen,
     * so BaseContainerFragment can start DetailOrderFragment
     *
     * @param context
     * @param accounts            所有帳務資料
     * @param ticketClickListener TicketClickListener Listener
     */
    public AccountAdapter(Context context, List<Account> accounts, TicketClickListener ticketClickListener) {
        this.context = context;
        // Copies the caller's list, so later changes to that list are not seen here until
        // setAccounts is called.
        this.accounts = new ArrayList<>();
        this.accounts.addAll(accounts);
        this.ticketClickListener = ticketClickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {

        final AdapterAccountsBinding binding;
        /**
         * Prompt colors as inflated, kept so onBindViewHolder can restore them on a recycled row
         * that an abnormal record had turned red.
         */
        final ColorStateList promptColors;

        /**
         * 帳務列表的view
         *
         * @param binding adapter_accounts
         */
        public AccountViewHolder(AdapterAccountsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.promptColors = binding.ticketPrompt.getTextColors();

            binding.ticketLayout.setOnClickListener(this::handleTicketClick);
        }

        private void handleTicketClick(View v) {
            // Drops a tap that comes less than 500 ms after the last accepted one. A tap at 10,000
            // ms followed by one at 10,300 ms is ignored, while one at 10,600 ms goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                return;
            }

            lastClickTime = SystemClock.elapsedRealtime();
            // getAdapterPosition can be RecyclerView.NO_POSITION while the list is changing, so
            // the listener must check for it, as AccountPagerFragment.onTicketClick does.
            ticketClickListener.onTicketClick(getAdapterPosition());
        }
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AdapterAccountsBinding binding = AdapterAccountsBinding.inflate(inflater, viewGroup, false);

        return new AccountViewHolder(binding);
    }

    /**
     * 設置帳務列表上每一個screen的相關文字
     *
     * @param viewHolder 帳務列表view
     * @param position   在帳務列表上處於哪一個畫面下
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Account account = (Account) accounts.get(position);

        if (accounts != null) {
            // Each array is read at index 0 for the date and index 1 for the time, so both need at
            // least two elements.
            String[] enteredDateAndTime = account.getEnteredDateAndTime();
            String[] exitedDateAndTime = account.getExitedDateAndTime();
            AccountViewHolder holder = (AccountViewHolder) viewHolder;

            holder.binding.ticketDate.setText(enteredDateAndTime[0]);
            holder.binding.ticketToDate.setText(exitedDateAndTime[0]);

            holder.binding.ticketTime.setText(enteredDateAndTime[1]);
            holder.binding.ticketToTime.setText(exitedDateAndTime[1]);

            if (account.isReportStatus()) {
                holder.binding.ticketReportIcon.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ticketReportIcon.setVisibility(View.GONE);
            }

            holder.binding.ticketLocation.setText(account.getLotName());

            // No plate with type 6 leaves both plate fields blank. No plate with any other type
            // shows a fixed title and a blank plate. A plate shows the plate_title label and the
            // plate.
            if (TextUtils.isEmpty(account.getPlate())) {
                if (account.getType() == 6) {
                    holder.binding.ticketPlateTitle.setText("");
                    holder.binding.ticketPlate.setText("");
                } else {
                    holder.binding.ticketPlateTitle.setText(context.getString(R.string.enterByGCoolCard));
                    holder.binding.ticketPlate.setText("");
                }
            } else {
                holder.binding.ticketPlateTitle.setText(context.getString(R.string.plate_title));
                holder.binding.ticketPlate.setText(account.getPlate());
            }

            holder.binding.ticketRealPayAmount.setText(Integer.toString((int) account.getAmountPaid()));
            holder.binding.ticketShouldPaymentAmount.setText(Integer.toString((int) account.getAmountPayable()));

            // Restore the original colors first, because only the abnormal branch sets a color and
            // a recycled row would otherwise keep red text. A non-zero status wins over the
            // invoice status: status 1 with invoice status 1 shows the abnormal prompt in red.
            holder.binding.ticketPrompt.setTextColor(holder.promptColors);
            if (account.getStatus() != 0) {
                holder.binding.ticketPrompt.setText(context.getString(R.string.account_abnormal_type));
                holder.binding.ticketPrompt.setTextColor(context.getColor(R.color.chrgRedColor));
            } else if (account.getInvoiceStatus() != 0) {
                holder.binding.ticketPrompt.setText(context.getString(R.string.account_vat_type));
            } else {
                holder.binding.ticketPrompt.setText("");
            }

            // Type 8 picks title3, type 6 picks title2, and every other type picks title1.
            if (account.getType() == 8) {
                holder.binding.ticketTitle.setText(R.string.account_ticket_title3);
            } else if (account.getType() == 6) {
                holder.binding.ticketTitle.setText(R.string.account_ticket_title2);
            } else {
                holder.binding.ticketTitle.setText(R.string.account_ticket_title1);
            }
        }
    }

    /**
     * Replaces the contents of the adapter's list without notifying the RecyclerView.
     */
    public void setAccounts(List<Account> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
    }
}
