/*
 * Shows one discount card slot inside the discount card pager. A filled slot shows the card's
 * number and validity; an empty slot shows an add button inflated from a ViewStub. Values arrive
 * through the Bundle read in onCreateView and later through setters from
 * DiscountCreditCardPagerAdapter, but the views are filled only when onDataChanged is called. The
 * add button starts AddDiscountCreditCardActivity. A successful result is passed up two fragment
 * levels to CreditCardSettingFragment, which reloads the card list.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.FragmentDiscountCreditCardInnerPagerBinding;
import com.brarevex.gcool.ui.settings.discount_setting.AddDiscountCreditCardActivity;

public class DiscountCreditCardInnerPagerFragment extends Fragment {

  PercentRelativeLayout cardLayout;
  TextView cardNumberView;
  TextView validDateView;
  ImageButton addButton;

  /**
   * Set from the isEmpty argument, then overwritten by setEmpty. It decides between the card
   * layout and the add button.
   */
  private boolean isEmpty;
  private String cardNumber;
  private String validDate;
  /**
   * Slot index within the parent pager. The adapter reads it back to match this fragment to a
   * card.
   */
  private int pagerPosition;
  private ViewStub noCardStub;
  private FragmentDiscountCreditCardInnerPagerBinding binding;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentDiscountCreditCardInnerPagerBinding.inflate(inflater,container,false);
    View rootView = binding.getRoot();

    cardLayout = binding.discountCreditCardPagerCardLayout;
    cardNumberView = binding.discountCreditCardPagerCardNumber;
    validDateView = binding.discountCreditCardPagerValidDate;
    noCardStub = rootView.findViewById(R.id.discountCreditCard_pager_noCardImg_viewStub);


    // Only stores the values. Nothing is displayed until onDataChanged.
    readArguments();

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
    // Cleared with the view so that a recreated view inflates its own stub instead of reusing a
    // button from the destroyed layout.
    addButton = null;
  }

  public void onDataChanged() {
    updateView();
  }

  private void readArguments() {
    Bundle args = getArguments();
    if (args != null) {
      isEmpty = args.getBoolean("isEmpty");
      // Missing strings default to empty, a missing isEmpty to false and a missing position to 0.
      cardNumber = args.getString("cardNumber", "");
      validDate = args.getString("validDate", "");
      pagerPosition = args.getInt("pagerPosition", 0);
    }
  }

  private void updateView() {
    if (isEmpty) {
      cardLayout.setVisibility(View.GONE);

      // A ViewStub can be inflated only once, so the button is kept and reused. The click handler
      // depends on which branch inflated the button first.
      if (addButton == null) {
        addButton = (ImageButton) noCardStub.inflate();
        addButton.setOnClickListener(this::onAddCardClicked);
      }
      addButton.setVisibility(View.VISIBLE);

      cardNumberView.setText("");
      validDateView.setText("");
    } else {
      cardNumberView.setText(cardNumber);
      validDateView.setText(validDate);

      // The stub is inflated even for a filled slot and then hidden, so a later switch to empty
      // reuses the same button.
      if (addButton == null) {
        addButton = (ImageButton) noCardStub.inflate();
        addButton.setOnClickListener(this::onEmptyCardClicked);
      }
      addButton.setVisibility(View.GONE);
      cardLayout.setVisibility(View.VISIBLE);
    }
  }

  private void onAddCardClicked(View view) {
    // Both click handlers use request code 2. Only this one logs an event.
    startActivityForResult(new Intent(getActivity(), AddDiscountCreditCardActivity.class),
        2);
    LogEventManager.getInstance().sendEvent(getActivity(),"ot_dist_distsw_creat", "ot_dist",AddDiscountCreditCardActivity.class.getSimpleName());
  }

  private void onEmptyCardClicked(View view) {
    startActivityForResult(new Intent(getActivity(), AddDiscountCreditCardActivity.class),
        2);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    // The result arrives here because this fragment started the activity. It is forwarded only
    // when this fragment is nested in a DiscountCreditCardPagerFragment inside a
    // CreditCardSettingFragment, whose handler reloads all cards.
    Fragment pager = getParentFragment();
    if (pager != null && pager instanceof DiscountCreditCardPagerFragment) {
      Fragment container = pager.getParentFragment();
      if (container != null && container instanceof CreditCardSettingFragment) {
        container.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  public boolean isEmpty() {
    return isEmpty;
  }

  public void setEmpty(boolean empty) {
    isEmpty = empty;
  }

  public int getPagerPosition() {
    return pagerPosition;
  }

  public void setPagerPosition(int pagerPosition) {
    this.pagerPosition = pagerPosition;
  }

  public String getValidDate() {
    return validDate;
  }

  public void setValidDate(String validDate) {
    this.validDate = validDate;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public String getCardNumber() {
    return cardNumber;
  }
}
