/*
 * Feeds the recommendation list: it keeps its own copy of RecommendItem objects, inflates one row
 * per item, picks the row icon from the item's type string and sets its title. A tap on a row is
 * passed to the RecommendItemClickListener as the row's adapter position. The listener then looks
 * the item up by that index, so its list must hold the items in the same order as the list given
 * to setItems. There is a single view type, which is why every holder can be cast to
 * ItemViewHolder.
 */
package com.brarevex.gcool.ui.member_recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterMemberRecommendBinding;
import com.brarevex.gcool.http.param.response.member_recommend.RecommendItem;

import java.util.ArrayList;
import java.util.List;

public class MemberRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list owned by the adapter; only setItems changes it, and the caller must call
     * notifyDataSetChanged afterwards for the rows to refresh.
     */
    private List items;
    private RecommendItemClickListener listener;

    public MemberRecommendAdapter(Context context, RecommendItemClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        items = new ArrayList();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        final AdapterMemberRecommendBinding binding;

        public ItemViewHolder(@NonNull AdapterMemberRecommendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is clickable, and the listener gets the position at tap time rather
            // than at bind time.
            binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            listener.onItemRecommendItemClick(getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type strings are matched exactly and case-sensitively; a null type would throw from the
        // String switch.
        switch (((RecommendItem) items.get(position)).getType()) {
            case "web":
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.ot_left_icon_web);
                break;
            case "hsr":
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.sp_left_icon_tex);
                break;
            case "gas":
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.sp_left_icon_gas);
                break;
            case "gift code":
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.sp_left_icon_gift);
                break;
            case "invitation":
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.sp_left_icon_share);
                break;
            case "leishan":
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.sp_left_icon_leishan);
                break;

            // Any type not listed above, such as "game", falls back to the about icon.
            default:
                ((ItemViewHolder) holder).binding.memberRecommendItemIcon.setImageResource(R.drawable.ot_left_icon_about);
                break;
        }
        ((ItemViewHolder) holder).binding.memberRecommendItemTitle.setText(((RecommendItem) items.get(position)).getTitle());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        AdapterMemberRecommendBinding binding = AdapterMemberRecommendBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewHolder(binding);
    }

    public void setItems(List<RecommendItem> items) {
        // Clearing and then copying means the adapter never shares the caller's list object; a
        // null argument throws from addAll.
        this.items.clear();
        this.items.addAll(items);
    }
}
