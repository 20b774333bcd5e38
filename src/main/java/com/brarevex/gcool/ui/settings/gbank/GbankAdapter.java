/*
 * Renders GbankItem.Item entries as rows showing an icon, a signed value, the event time, the
 * reason and, for entries that aren't negative, an expiry date. The adapter keeps its own list,
 * filled by copying in the constructor and in setItems, so later changes to a caller's list show
 * only after setItems is called again. setItems does not notify RecyclerView, so callers follow it
 * with notifyDataSetChanged, as GbankPagerFragment.dataSetChanged does. The type field picks the
 * icon: 0 for gcoin, 1 for gtime.
 */
package com.brarevex.gcool.ui.settings.gbank;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.databinding.AdapterGbankBinding;

import java.util.ArrayList;
import java.util.List;

public class GbankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own copy; the list object is never replaced, only cleared and refilled.
     */
    private List<GbankItem.Item> items;

    /* 0: gcoin
     * 1: gtime
     * */
    private int type;

    public GbankAdapter(Context context, List<GbankItem.Item> items, int type) {
        this.context = context;
        this.items = new ArrayList<>();
        this.items.addAll(items);

        this.type = type;
    }

    @NonNull
    @Override
    public GbankItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AdapterGbankBinding binding = AdapterGbankBinding.inflate(inflater, parent, false);
        return new GbankItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return (items == null ? 0 : items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GbankItemViewHolder holder = (GbankItemViewHolder) viewHolder;
        GbankItem.Item item = items.get(position);

        // set up item value detail(type, value)
        String prefix = "";
        // Zero counts as a gain: a value of 0 gets the "+" prefix, green text and, further down,
        // the expiry row.
        if (item.getValue() >= 0) {
            prefix = "+";
            holder.binding.gbankItemValue.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else {
            holder.binding.gbankItemValue.setTextColor(ContextCompat.getColor(context, R.color.text_dark_red));
        }

        switch (type) {
            case 0: // gcoin
                holder.binding.gbankItemImg.setImageResource(R.drawable.ot_gbank_icon_gcoin);

                float gcoinValue = item.getValue();
                // value % 1 == 0 tests for a whole number: 5.0 shows as "+5" and 2.5 as "+2.5",
                // while -3.0 shows as "-3" because the minus comes from the number and the prefix
                // stays empty.
                if (gcoinValue % 1 == 0) {
                    holder.binding.gbankItemValue.setText(prefix+(int)gcoinValue);
                } else {
                    holder.binding.gbankItemValue.setText(prefix+gcoinValue);
                }

                break;
            case 1: // gtime
                holder.binding.gbankItemImg.setImageResource(R.drawable.ot_gbank_icon_gtime);

                float gtimeValue = item.getValue();
                if (gtimeValue % 1 == 0) {
                    holder.binding.gbankItemValue.setText(prefix+(int)gtimeValue);
                } else {
                    holder.binding.gbankItemValue.setText(prefix+gtimeValue);
                }

                break;
            // Any other type sets no icon or value text, so the row keeps whatever the recycled
            // holder last showed.
            default:
                break;
        }

        holder.binding.gbankItemTime.setText(item.getEventTime());
        holder.binding.gbankItemState.setText(item.getReason());

        // Visibility is set in both branches because holders are recycled and may still carry the
        // state of an earlier row.
        if (item.getValue() < 0) { // negative value: no expiry date shown
            holder.binding.gbankItemExpiryDateLayout.setVisibility(View.GONE);
        } else {
            holder.binding.gbankItemExpiryDateLayout.setVisibility(View.VISIBLE);
            String expiryDate = item.getExpiryDate();
            // A null or empty expiry date shows the no-expiry string instead.
            if (!TextUtils.isEmpty(expiryDate)) {
                holder.binding.gbankItemExpiryDate.setText(expiryDate);
            } else {
                holder.binding.gbankItemExpiryDate.setText(context.getString(R.string.gbank_item_noExpiryDate));
            }
        }
    }

    public void setItems(List<GbankItem.Item> items) {
        this.items.clear();
        // Refills without notifying; the caller must trigger the redraw.
        this.items.addAll(items);
    }

    public void setType(int type) {
        this.type = type;
    }

    static class GbankItemViewHolder extends RecyclerView.ViewHolder {

        final AdapterGbankBinding binding;

        GbankItemViewHolder(@NonNull AdapterGbankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
