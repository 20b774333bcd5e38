/*
 * RecyclerView adapter that shows an array of CouponItemDetail as rows with a name, an expiry
 * line, an icon and an optional confirm badge. Each row's touch area reports its adapter position
 * to the OnItemClickEvent listener, which maps that position back to items. setItems swaps in a
 * new array and redraws every row. The confirmMode given to the constructor decides, for every
 * row, whether the badge is shown.
 */
package com.brarevex.gcool.ui.settings.coupon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterCouponsItemBinding;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.widget.recyclerView.OnItemClickEvent;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponViewHolder> {
    /**
     * Keeps the badge image from the layout, so a recycled row can get it back after an expired
     * item has replaced it.
     */
    static class CouponViewHolder extends RecyclerView.ViewHolder {
        final AdapterCouponsItemBinding binding;
        final Drawable confirmDrawable;

        CouponViewHolder(AdapterCouponsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured right after inflation, before any bind has changed the image.
            confirmDrawable = binding.couponConfirm.getDrawable();
        }
    }

    private final Context context;
    /**
     * Public and allowed to be null; getItemCount treats null as an empty list.
     */
    public CouponItemDetail[] items;
    /**
     * 0 hides the badge on every row; any other value shows it.
     */
    private final int confirmMode;
    private final OnItemClickEvent itemClickListener;

    public CouponsAdapter(Context context, CouponItemDetail[] items, int confirmMode, OnItemClickEvent itemClickListener) {
        this.context = context;
        this.items = items;
        this.confirmMode = confirmMode;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.length;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterCouponsItemBinding binding =
                AdapterCouponsItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CouponViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        CouponItemDetail item = items[position];
        holder.binding.couponActivityName.setText(item.getName());
        // The second text line shows the expiry, not a description.
        holder.binding.couponActivityDescription.setText(item.getExpiry());

        String uri = item.getIcon();
        // A non-empty URL loads without the disk cache. Otherwise the pending request is cancelled
        // so that a recycled row's old load cannot replace the launcher-icon fallback.
        if(uri != null && !uri.isEmpty()) Picasso.with(context).load(uri).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.binding.couponIcon);
        else {
            Picasso.with(context).cancelRequest(holder.binding.couponIcon);
            holder.binding.couponIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.mipmap.ic_launcher));
        }

        if (confirmMode == 0) {
            // INVISIBLE keeps the badge's space, so the row layout is the same in both modes.
            holder.binding.couponConfirm.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.couponConfirm.setVisibility(View.VISIBLE);
            // An expired item shows the not-used image; every other item gets back the original
            // badge saved in the holder.
            if(item.isExpiry()) holder.binding.couponConfirm.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ot_asiamile_nouse));
            else
                holder.binding.couponConfirm.setImageDrawable(holder.confirmDrawable);
        }

        // The listener is reset on each bind, and the position is read only when the row is
        // clicked, so a row that has moved still reports its current index.
        holder.binding.couponTouchArea.setOnClickListener(view -> onItemClicked(holder, view));
    }

    private void onItemClicked(CouponViewHolder holder, View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row that is being
            // removed, and the listener receives that value unchanged.
            itemClickListener.onItemClick(holder.getAdapterPosition());
    }

    /**
     * Stores the given array as it is, and notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(CouponItemDetail[] items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
