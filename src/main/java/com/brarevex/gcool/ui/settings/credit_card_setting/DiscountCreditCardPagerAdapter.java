/*
 * Feeds three fixed slots of the discount card pager with DiscountCreditCardInnerPagerFragment
 * pages. Slot i is filled from the i-th discount card, and slots past the end of the list are
 * marked empty. getItem builds each page with arguments. On notifyDataSetChanged, getItemPosition
 * writes new values into the existing page by its stored position and calls onDataChanged.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarevex.gcool.http.param.request.user.CreditCardParam;

import java.util.ArrayList;
import java.util.List;

public class DiscountCreditCardPagerAdapter extends FragmentPagerAdapter {

  private List<CreditCardParam> discountCreditCards;
  private Context context;

  public DiscountCreditCardPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.context = context;
    discountCreditCards = new ArrayList<>();
  }

  @Override
  public int getCount() {
    // Three slots regardless of the card count. Cards beyond the third are never shown.
    return 3;
  }

  @Override
  public int getItemPosition(Object object) {

    // Only inner pager fragments come from getItem, so the cast holds. The page's own
    // pagerPosition picks its card.
    DiscountCreditCardInnerPagerFragment fragment = (DiscountCreditCardInnerPagerFragment) object;
    int position = fragment.getPagerPosition();

    // Example: with one card, slot 0 shows it and slots 1 and 2 become empty, showing the add
    // button.
    if (discountCreditCards.size() <= position) {
      fragment.setEmpty(true);
      fragment.setCardNumber("");
      fragment.setValidDate("");
    } else {
      fragment.setEmpty(false);
      fragment.setCardNumber(formatCardNumber(discountCreditCards.get(position).getCardNumber()));
      fragment.setValidDate(formatValidDate(discountCreditCards.get(position).getValidity()));
    }
    fragment.onDataChanged();

    // The base result keeps the page in place; only its contents change.
    return super.getItemPosition(object);
  }

  public void setDiscountCreditCards(List<CreditCardParam> discountCreditCards) {
    this.discountCreditCards.clear();
    this.discountCreditCards.addAll(discountCreditCards);
  }

  public List<CreditCardParam> getDiscountCreditCards() {
    return discountCreditCards;
  }

  @Override
  public Fragment getItem(int position) {

    Fragment fragment = new DiscountCreditCardInnerPagerFragment();

    Bundle args = new Bundle();
    args.putInt("pagerPosition",position);

    // Uses the same rule as getItemPosition, so new pages and refreshed pages agree.
    if (discountCreditCards.size() <= position) {
      args.putBoolean("isEmpty", true);
      args.putString("cardNumber", "");
      args.putString("validDate", "");
    } else {
      args.putBoolean("isEmpty", false);
      args.putString("cardNumber", formatCardNumber(discountCreditCards.get(position).getCardNumber()));
      args.putString("validDate", formatValidDate(discountCreditCards.get(position).getValidity()));
    }

    fragment.setArguments(args);

    return fragment;
  }

  private String formatValidDate(String date) {
    StringBuilder sb = new StringBuilder(date);
    // Example: "1225" becomes "12/25". Input shorter than two characters makes insert throw.
    sb.insert(2, "/");
    return sb.toString();
  }

  private String formatCardNumber(String cardNumber) {
    String formattedCardNumber;
    StringBuilder sb = new StringBuilder(cardNumber);
    // Spaces go in at 4, 9 and 14, counting earlier insertions, so "1234567812345678" becomes
    // "1234 5678 1234 5678". Input under 12 characters throws.
    for (int k = 4; k < 16; k += 5) {
      sb.insert(k, " ");
    }
    formattedCardNumber = sb.toString();

    return formattedCardNumber;
  }
}
