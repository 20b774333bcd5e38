/*
 * Feeds the two pages of the credit card settings pager. Position 0 is a
 * PaymentCreditCardPagerFragment built from the default card, and position 1 is a
 * DiscountCreditCardPagerFragment built from the cards flagged as discount. setCreditCards
 * replaces the source list. findDefaultCreditCard both picks the default card and rebuilds the
 * discount list, so it runs before either page is built or refreshed. Pages are created through
 * getItem with Bundle arguments. Later changes reach live pages through getItemPosition, which
 * pushes data into them and keeps them in place.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;

import java.util.ArrayList;
import java.util.List;

public class CreditCardSettingPagerAdapter extends FragmentPagerAdapter {

  private List<CreditCardParam> creditCards;
  /**
   * Derived from creditCards on every findDefaultCreditCard call. The same list instance is
   * cleared and refilled, and getDiscountCreditCards hands it out.
   */
  private ArrayList<CreditCardParam> discountCreditCards;
  private Context context;

  public CreditCardSettingPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.context = context;
    creditCards = new ArrayList<>();
    discountCreditCards = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return 2;
  }

  @Override
  public int getItemPosition(Object object) {

    // Recomputes the default card first. This also refreshes discountCreditCards, which the else
    // branch uses.
    CreditCardParam defaultCard = findDefaultCreditCard();

    if (object instanceof PaymentCreditCardPagerFragment) {
      // Without a default card, the payment page is left untouched.
      if (defaultCard == null) {
        return super.getItemPosition(object);
      }

      PaymentCreditCardPagerFragment paymentCreditCardPagerFragment = (PaymentCreditCardPagerFragment) object;
      paymentCreditCardPagerFragment.setCardNumber(
          formatCardNumber(defaultCard.getCardNumber()));
      paymentCreditCardPagerFragment.setValidDate(
          formatValidDate(defaultCard.getValidity()));
      paymentCreditCardPagerFragment.setBank(defaultCard.getBank());
      paymentCreditCardPagerFragment.setCardType(defaultCard.getCardType());
      paymentCreditCardPagerFragment.setCreditCards(creditCards);
      paymentCreditCardPagerFragment.onDataChanged();
    } else {
      // Any other object is treated as the discount page, since getItem only creates these two
      // types.
      DiscountCreditCardPagerFragment discountCreditCardPagerFragment =
          (DiscountCreditCardPagerFragment) object;
      discountCreditCardPagerFragment.setDiscountCreditCards(discountCreditCards);
      discountCreditCardPagerFragment.onDataSetChanged();
    }

    // Returns the base result, POSITION_UNCHANGED for PagerAdapter, so existing fragments are kept
    // and only updated.
    return super.getItemPosition(object);
  }

  public void setCreditCards(List<CreditCardParam> creditCards) {
    // Copies the elements into the adapter's own list. A null argument makes addAll throw.
    this.creditCards.clear();
    this.creditCards.addAll(creditCards);
  }

  public List<CreditCardParam> getCreditCards() {
    return creditCards;
  }

  public ArrayList<CreditCardParam> getDiscountCreditCards() {
    return discountCreditCards;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0:
        return context.getString(R.string.creditCardSetting_paymentCreditCard_title);
      case 1:
        return context.getString(R.string.creditCardSetting_discountCreditCard_title);
      default:
        return "";
    }
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment;

    CreditCardParam defaultCard = null;
    // This call also fills discountCreditCards, which position 1 puts into its arguments.
    defaultCard = findDefaultCreditCard();

    Bundle args = new Bundle();
    args.putInt("pagerPosition", position);

    if (position == 0) {
      fragment = new PaymentCreditCardPagerFragment();
      if (defaultCard != null) {
        args.putString("cardNumber", formatCardNumber(defaultCard.getCardNumber()));
        args.putString("validDate", formatValidDate(defaultCard.getValidity()));
        args.putString("bank", defaultCard.getBank());
        args.putString("cardType", defaultCard.getCardType());
      }
    } else {
      fragment = new DiscountCreditCardPagerFragment();
      args.putParcelableArrayList("discountCreditCards", discountCreditCards);
    }
    fragment.setArguments(args);

    return fragment;
  }

  private CreditCardParam findDefaultCreditCard() {
    CreditCardParam defaultCard = null;
    if (discountCreditCards == null) {
      discountCreditCards = new ArrayList<>();
    }
    discountCreditCards.clear();
    // If several cards are flagged default, the last one in list order wins. A card can be both
    // default and discount.
    for (CreditCardParam creditCard : creditCards) {
      if (creditCard.isDefaultCreditCard()) {
        defaultCard = creditCard;
      }
      if (creditCard.isDiscount()) {
        discountCreditCards.add(creditCard);
      }
    }
    return defaultCard;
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
    // Inserts spaces at indexes 4, 9 and 14, each index counting the spaces already added. For
    // example, "1234567812345678" becomes "1234 5678 1234 5678". Input shorter than 12 characters
    // makes insert throw StringIndexOutOfBoundsException.
    for (int k = 4; k < 16; k += 5) {
      sb.insert(k, " ");
    }
    formattedCardNumber = sb.toString();

    return formattedCardNumber;
  }
}
