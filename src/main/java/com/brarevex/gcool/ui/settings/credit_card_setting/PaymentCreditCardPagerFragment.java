/*
 * Shows one stored card on a pager page: number, valid date and, when a bank is known, the bank,
 * card type and a remove button. Values come from fragment arguments when the view is created, or
 * from the setters followed by onDataChanged. Removal asks for confirmation, then hands the stored
 * card list to the presenter. When the presenter reports the list changed, a dialog closes the
 * page by sending a back press to the host activity.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentPaymentCreditCardPagerBinding;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.model.settings.credit_card_setting.CreditCardSettingModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.CreditCardSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.WebViewActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class PaymentCreditCardPagerFragment extends Fragment implements SettingContract.CreditCardSettingContract.RequiredViewOps {

  private FragmentPaymentCreditCardPagerBinding binding;
  private CreditCardSettingPresenter presenter;

  private ProgressDialog progressDialog;

  /**
   * Page index read from the "pagerPosition" argument or set directly, and exposed through
   * getPagerPosition.
   */
  private int pagerPosition;
  /**
   * List sent to the presenter on removal. It is created in loadArguments and refilled in place by
   * setCreditCards.
   */
  private List<CreditCardParam> creditCards;

  private String cardNumber;
  private String validDate;
  private String bank;
  private String cardType;

  TextView cardNumberDisplay;
  TextView validDateDisplay;
  PercentRelativeLayout distributorLayout;
  TextView distributorBank;
  TextView distributorCardType;
  TextView supportBankView;
  Button removeButton;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentPaymentCreditCardPagerBinding.inflate(inflater, container, false);
    View view = binding.getRoot();
    cardNumberDisplay = binding.creditCardSettingCcnDisplay;
    validDateDisplay = binding.creditCardSettingValidDateDisplay;
    distributorLayout = binding.creditCardSettingDistributerLayout;
    distributorBank = binding.creditCardSettingDistributerBank;
    distributorCardType = binding.creditCardSettingDistributerCardType;
    supportBankView = binding.paymentCreditCardSupportBank;
    removeButton = binding.btnRemoveCreditCard;

    removeButton.setOnClickListener(this::removeCreditCard);
    binding.paymentCreditCardSupportBank.setOnClickListener(this::support_bank);

    progressDialog = DialogFactory.getLoadingDialog(getActivity());
    // loadArguments must run before updateCardViews, because the views are filled from the fields
    // it loads.
    loadArguments();

    updateCardViews();

    if (presenter == null) {
      presenter = new CreditCardSettingPresenter(this, new CreditCardSettingModel());
    }

    return view;
  }

  private void loadArguments() {
    // Makes sure the list exists before setCreditCards or removal use it, and keeps any list
    // already present.
    if (creditCards == null) {
      creditCards = new ArrayList<>();
    }

    BaseBundle arguments = getArguments();

    if (arguments != null) {
      // Missing keys fall back to 0 or "". With no arguments at all, the fields keep whatever the
      // setters stored earlier.
      pagerPosition = arguments.getInt("pagerPosition", 0);
      cardNumber = arguments.getString("cardNumber", "");
      validDate = arguments.getString("validDate", "");
      bank = arguments.getString("bank", "");
      cardType = arguments.getString("cardType", "");
    }
  }

  @Override
  public void onCreditCardListChanged(List<CreditCardParam> creditCards) {
    // The presenter calls this after a removal. Tapping the button dismisses the dialog and sends
    // a back press to the host activity, leaving the page.
    DialogFactory.getConfirmDialog(
            getActivity(), R.string.fail_title,
            R.string.remove_cards_success,
            new DialogInterface.OnClickListener(){
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                getActivity().onBackPressed();

              }
            }
    ).show();
  }

  /**
   * The setters only store values, so call this afterwards to show them. It uses the views, so the
   * fragment's view must exist.
   */
  public void onDataChanged() {
    updateCardViews();
  }

  private void updateCardViews() {
    cardNumberDisplay.setText(cardNumber);
    validDateDisplay.setText(validDate);

    // A null or empty bank means no card details to show: the distributor block is removed and the
    // remove button is hidden but keeps its space (INVISIBLE). Otherwise both are shown.
    if (TextUtils.isEmpty(bank)) {
      distributorLayout.setVisibility(View.GONE);
      removeButton.setVisibility(View.INVISIBLE);
    } else {
      removeButton.setVisibility(View.VISIBLE);
      distributorLayout.setVisibility(View.VISIBLE);
      distributorBank.setText(bank);
      distributorCardType.setText(cardType);
    }
  }

  public void removeCreditCard(View view) {

    // The message is a literal string, not a resource. The confirm and cancel labels come from
    // resources.
    DialogFactory.getInquiringDialog(
            getActivity(),
            R.string.fail_title,
            "是否移除支付信用卡，移除後帳號將被鎖定",
            getString(R.string.confirm),
            getString(R.string.cancel),
            (dialog, which) -> onRemoveConfirmed(dialog, which)).show();
  }

  private void onRemoveConfirmed(DialogInterface dialog, int which) {
    // Only the negative button backs out. Any other button sends the whole stored list to the
    // presenter for deletion.
    if (which == DialogInterface.BUTTON_NEGATIVE) {
      return;
    }
    presenter.sendDeletedCards(creditCards);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding once the fragment's view is destroyed.
    binding = null;
  }

  public List<CreditCardParam> getCreditCards() {
    return creditCards;
  }

  public int getPagerPosition() {
    return pagerPosition;
  }

  @Override
  public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void logout() {
    // Closes the host activity and those below it in the task after starting the login screen.
    Intent i = new Intent(getActivity(), LoginActivity.class);
    getActivity().startActivity(i);
    getActivity().finishAffinity();
  }

  @Override
  public void showDoubleLoginDialog() {
    DialogFactory.getDoubleLoginDialog(getActivity()).show();
  }

  @Override
  public void showErrorDialog() {
    DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
  }

  @Override
  public void showMessageDialog(int titleRes, int messageRes) {
    DialogFactory.getConfirmDialog(getActivity(), titleRes, messageRes, null).show();
  }

  @Override
  public void showProgress() {
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  public void setBank(String bank) {
    this.bank = bank;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setCreditCards(List<CreditCardParam> creditCards) {
    // Copies into the existing list, so a reference obtained from getCreditCards sees the new
    // contents. This needs loadArguments to have created the list, that is, onCreateView must have
    // run.
    this.creditCards.clear();
    this.creditCards.addAll(creditCards);
  }

  public void setPagerPosition(int pagerPosition) {
    this.pagerPosition = pagerPosition;
  }

  public void setValidDate(String validDate) {
    this.validDate = validDate;
  }

  public void support_bank(View view) {
    // Opens the same supported-banks web page as the edit screen, with "url" and "title" extras.
    Intent intent = new Intent(getActivity(), WebViewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", "https://app.example/webview/news/576");
    bundle.putString("title", getString(R.string.creditCardSetting_support_bank_title));
    intent.putExtras(bundle);
    startActivity(intent);
  }
}
