/*
 * Shows prompts for binding a licence plate and a membership card, and routes taps on them to
 * PersonalClickEvent. initView decides which prompts stay visible for the bound item. The click
 * handlers read the same item by adapter position to decide what to report.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.AdapterBindingBinding;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.List;

public class BindCardAndPlateViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout plateLayout, cardLayout;
    View plateView, cardView;
    ImageButton plateButton, cardButton;
    AdapterBindingBinding binding;
    private List items;
    private PersonalClickEvent clickEvent;

    public BindCardAndPlateViewHolder(View itemView, List<NewsParam> items, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterBindingBinding.bind(itemView);
        plateLayout = binding.bindingPlateView.meBindingPlate;
        cardLayout = binding.bindingCardView.meBindingCard;
        cardButton = binding.bindingCardView.meBindingCardBtn;
        plateButton = binding.bindingPlateView.meBindingPlateBtn;
        plateView = binding.bindingPlateView.getRoot();
        cardView = binding.bindingCardView.getRoot();
        // The listeners are attached once. Each reads the position when tapped, so they keep
        // working after the holder is rebound.
        plateLayout.setOnClickListener(view -> handlePlateClick(items, clickEvent, view));
        cardLayout.setOnClickListener(view -> handleCardClick(clickEvent, items, view));
        this.items = items;
        this.clickEvent = clickEvent;
    }

    /**
     * Must be called after binding, since it reads the item at getAdapterPosition without a check.
     * The plate prompt is hidden once a plate is set, and the card prompt is hidden in every case.
     * Neither is made visible again in this class.
     */
    public void initView() {
        if ((((NewsParam) items.get(getAdapterPosition()))).getData().getPlate().isSet()) {
            plateView.setVisibility(View.GONE);
        }
        cardView.setVisibility(View.GONE);
    }

    private void handlePlateClick(List items, PersonalClickEvent clickEvent, View view) {
        if (getAdapterPosition() < 0) return;
        // A tap only asks to bind a plate when none is set yet, so tapping when a plate is already
        // bound does nothing.
        if (!(((NewsParam) items.get(getAdapterPosition()))).getData().getPlate().isSet()) {
            clickEvent.onBindingPlateClick();
        }
    }

    private void handleCardClick(PersonalClickEvent clickEvent, List items, View view) {
        if (getAdapterPosition() < 0) return;
        // Passes the membership's address-set flag, true or false, straight to the listener.
        clickEvent.onBindMembershipCardClick((((NewsParam) items.get(getAdapterPosition()))).getData().getMembership().isAddressSet());
    }

    public void bindingPlate(View view) {
        // Dispatches by the id of the clicked view. The plate branch reads the item directly,
        // while the card branch first returns on a negative position. Any other id does nothing.
        switch (view.getId()) {
            case R.id.me_bindingPlate:
                if (!(((NewsParam) items.get(getAdapterPosition()))).getData().getPlate().isSet()) {
                    clickEvent.onBindingPlateClick();
                }
                break;
            case R.id.me_bindingCard:
                if (getAdapterPosition() < 0) return;
                clickEvent.onBindMembershipCardClick((((NewsParam) items.get(getAdapterPosition()))).getData().getMembership().isAddressSet());
                break;
        }
    }
}
