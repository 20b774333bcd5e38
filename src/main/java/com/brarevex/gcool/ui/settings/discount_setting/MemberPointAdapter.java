/*
 * Feeds a RecyclerView with partner rows, each pairing an icon resource id and a name resource id
 * taken from two parallel int arrays at the same position. The constructor copies both arrays into
 * lists. The row count follows names, so icons needs at least as many entries. Each row is a
 * MemberPointViewHolder built from the item binding and given the shared click callback.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterPartnerItemBinding;
import com.brarevex.gcool.widget.recyclerView.OnItemClickEvent;

import java.util.ArrayList;
import java.util.List;

public class MemberPointAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private LayoutInflater inflater;
    private List<Integer> icons;
    private List<Integer> names;
    private Activity activity;
    //Event
    private OnItemClickEvent itemClickEvent;


    public MemberPointAdapter(Activity activity, int[] names, int[] icons, OnItemClickEvent itemClickEvent){
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.icons = new ArrayList<>();
        this.names = new ArrayList<>();
        this.icons = toIntegerList(this.icons, icons);
        this.names = toIntegerList(this.names, names);
        this.itemClickEvent = itemClickEvent;
    }

    /**
     * Appends each value to target in order and returns that same list.
     */
    private List<Integer> toIntegerList(List<Integer> target, int[] values){
        for (int j : values) target.add(j);
        return target;
    }

    @Override
    public int getItemCount() {
        // Row count comes from names alone; with an empty names array the list is empty.
        return names.size();
    }

    @NonNull
    @Override
    public MemberPointViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdapterPartnerItemBinding binding =
                AdapterPartnerItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MemberPointViewHolder(activity, binding, itemClickEvent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binds only MemberPointViewHolder rows.
        if (viewHolder instanceof MemberPointViewHolder){

            ((MemberPointViewHolder) viewHolder).setIcon(icons.get(position));
            ((MemberPointViewHolder) viewHolder).setName(names.get(position));

            // Every row except the first has its divider hidden.
            if (position != 0)
                ((MemberPointViewHolder) viewHolder).hideDivider();
        }
    }
}
