/*
 * Shows credit card entries in a RecyclerView, each row with its bank name and the last eight
 * digits of its number, and lets the user reorder and delete rows. Pressing a row's image or order
 * button tells OnStartDragListener to start a drag, and moves reported through
 * ItemTouchHelperAdapter reorder the backing list. The delete button reports the card to
 * OnCreditCardDeleteListener, removes it and logs an event. The adapter owns its list, which is
 * filled through setCardParams.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.databinding.AdapterDiscountCreditCardBinding;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.widget.recyclerView.ItemTouchHelperAdapter;
import com.brarevex.gcool.widget.recyclerView.OnCreditCardDeleteListener;
import com.brarevex.gcool.widget.recyclerView.OnStartDragListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.CreditCardViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Used only as the context for the delete log event; set through setActivity.
     */
    private Activity activity;

    private OnStartDragListener dragListener;
    private OnCreditCardDeleteListener deleteListener;
    private List<CreditCardParam> cardParams;
    /**
     * Time of the last accepted delete tap, shared by all rows, so the 500 ms guard applies across
     * the whole list.
     */
    private long lastClickTime=0;

    class CreditCardViewHolder extends RecyclerView.ViewHolder{
        final AdapterDiscountCreditCardBinding binding;

        CreditCardViewHolder(AdapterDiscountCreditCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(CreditCardViewHolder holder, int position) {
        CreditCardParam currParam = cardParams.get(position);
        // The listeners capture the holder rather than the position, so a row's current position
        // is looked up when they fire.
        View.OnTouchListener onDragTouchListener = (v, event) -> onDragTouch(holder, v, event);
        View.OnClickListener deleteListener = (v) -> onDeleteClick(holder, v);
        holder.binding.adapterDiscountCreditCardImg.setOnTouchListener(onDragTouchListener);
        holder.binding.adapterDiscountCreditCardOrderBtn.setOnTouchListener(onDragTouchListener);
        holder.binding.adapterDiscountCreditCardDeleteBtn.setOnClickListener(deleteListener);

        String bank = cardParams.get(position).getBank();
        // A null bank shows as empty text.
        bank = bank == null ? "" : bank;
        holder.binding.adapterDiscountCreditCardBank.setText(bank);

        // Show the last 8 digits as two groups of 4
        String bankDisplay = cardParams.get(position).getCardNumber() == null ? "" : cardParams.get(position).getCardNumber();
        if(!bankDisplay.isEmpty()){
            // Needs a number of at least 8 characters; for example, "4111222233334444" keeps
            // "33334444" and then shows "3333 4444".
            bankDisplay = bankDisplay.substring(bankDisplay.length() - 8, bankDisplay.length());
            bankDisplay = bankDisplay.substring(bankDisplay.length() - 8, bankDisplay.length() - 4).concat(" ")
                    .concat(bankDisplay.substring(bankDisplay.length() - 4, bankDisplay.length()) );
        }
        holder.binding.adapterDiscountCreditCardLast8Number.setText(bankDisplay);
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDiscountCreditCardBinding binding = AdapterDiscountCreditCardBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new CreditCardViewHolder(binding);
    }

    public DiscountAdapter(OnStartDragListener dragListener, OnCreditCardDeleteListener deleteListener) {
        this.dragListener = dragListener;
        this.deleteListener = deleteListener;
        cardParams = new ArrayList<>();
    }

    private boolean onDragTouch(CreditCardViewHolder holder, View view, MotionEvent event){
        // Only ACTION_DOWN starts a drag; returning false leaves the event unconsumed, so the view
        // still receives it.
        if(event.getActionMasked() == MotionEvent.ACTION_DOWN){
            dragListener.onStartDrag(holder);
        }
        return false;
    }

    private void onDeleteClick(CreditCardViewHolder holder, View view){
        long clickTime = SystemClock.elapsedRealtime();
        // Ignore repeated taps within 500 ms
        if(clickTime - lastClickTime < 500L)
            return;
        lastClickTime = clickTime;
        // The live position is read because earlier removals shift rows; NO_POSITION means the row
        // no longer maps to data, so the tap is dropped.
        int position = holder.getAdapterPosition();
        if(position == RecyclerView.NO_POSITION)
            return;
        // The listener gets the card before it is removed from the list.
        deleteListener.onCreditCardDelete(cardParams.get(position));
        cardParams.remove(position);
        notifyItemRemoved(position);

        LogEventManager.getInstance().sendEvent(activity, "ot_dist_distsw_del", "ot_dist", null);
    }

    public List<CreditCardParam> getCardParams() {
        // Returns the adapter's own list, so callers see the current order after drags.
        return cardParams;
    }

    @Override
    public int getItemCount() {
        return cardParams.size();
    }

    @Override
    public void onItemDismiss(int position) {
        cardParams.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift every card between the two positions by one place instead of
        // exchanging the two ends; for example, moving 0 to 2 in [A,B,C] gives [B,A,C] and then
        // [B,C,A].
        if(fromPosition < toPosition)
            for(int i=fromPosition;i < toPosition; i++)
                Collections.swap(cardParams, i, i+1);
        else
            for(int i=fromPosition;i >toPosition; i--)
                Collections.swap(cardParams, i, i-1);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCardParams(List<CreditCardParam> newList){
        // Copies newList into the adapter's own list; this method does not notify the adapter of
        // the change.
        cardParams.clear();
        cardParams.addAll(newList);
    }
}
