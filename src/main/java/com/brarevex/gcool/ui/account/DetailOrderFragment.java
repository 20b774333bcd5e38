/*
 * Shows one account entry, read as a parcelable Account from the "detail" argument, and lets the
 * user act on it: resend an invoice, retry a card charge, change the payment card, read an FAQ,
 * send an email or file a report. onCreateView reads the Account and fills the whole layout once
 * through showTicketDetails, and onViewCreated routes the action buttons to onBtnClick. onBtnClick
 * either calls DetailOrderPresenter or starts another activity. The presenter answers through the
 * ViewAction callbacks, which toggle the loading dialog, show result dialogs or log out. When a
 * report finishes, onActivityResult sets a flag, and onResume uses it to pop this fragment off the
 * back stack.
 */
package com.brarevex.gcool.ui.account;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.Account;
import com.brarevex.gcool.bean.CreditCard;
import com.brarevex.gcool.bean.json.Discounts;
import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.databinding.FragmentDetailAccountBinding;
import com.brarevex.gcool.presenter.member_recommend.DetailOrderPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.credit_card_setting.EditPaymentCreditCardActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DetailOrderFragment extends Fragment implements OrderContract.Detail.ViewAction {

    /**
     * Holds the inflated view only between onCreateView and onDestroyView.
     */
    private FragmentDetailAccountBinding binding;

    private DetailOrderPresenter presenter;

    /**
     * Built with the view in onCreateView and shown or hidden only through showProgress and
     * hideProgress.
     */
    private ProgressDialog loadingDialog;

    /**
     * The entry on display. It is read from the arguments and used by every action that needs an
     * order id.
     */
    private Account account;

    /**
     * Set in onActivityResult after a report returns RESULT_OK. onResume clears it and pops the
     * back stack.
     */
    private boolean ticketReported = false;

    /**
     * Raw list taken from the Account in showTicketDetails. hasValidCreditCards casts each element
     * to CreditCard.
     */
    private List creditCards;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One presenter per fragment instance, bound to this view and the shared RemoteDataSource.
        if (presenter == null)
            presenter = new DetailOrderPresenter(this, RemoteDataSource.getInstance());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetailAccountBinding.inflate(inflater, container, false);
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        // Requires arguments that hold an Account under "detail". The layout is filled at once,
        // before onViewCreated wires the buttons.
        account = getArguments().getParcelable("detail");
        showTicketDetails();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All buttons share onBtnClick, which picks its action by view id.
        binding.normalVATVatResend.setOnClickListener(v -> onBtnClick(v));
        binding.abnormalSysReChargeBtn.setOnClickListener(v -> onBtnClick(v));
        binding.abnormalSysCcSettingBtn.setOnClickListener(v -> onBtnClick(v));
        binding.abnormalSysCommonFAQBtn.setOnClickListener(v -> onBtnClick(v));
        binding.normalReceiptReportBtn.setOnClickListener(v -> onBtnClick(v));
        binding.normaVATReportBtn.setOnClickListener(v -> onBtnClick(v));
        binding.normalDonateReportBtn.setOnClickListener(v -> onBtnClick(v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The report activity finished while this fragment was paused. The flag is cleared before
        // popping, so a later resume does not pop a second time.
        if (ticketReported) {
            ticketReported = false;
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed views are not held while the fragment instance lives on in the
        // back stack.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Detaching stops the presenter from calling back into a fragment that is being destroyed.
        if (presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    /**
     * Fills every section from account in one pass. A NullPointerException at any step stops the
     * remaining steps. The account is then serialised to JSON with Gson and sent in a crash
     * report, and the views keep whatever was set before the exception.
     */
    private void showTicketDetails() {
        try {
            int status = account.getStatus();

            binding.ticketLotName.setText(account.getLotName());

            // Type 8 shows the occupancy section and type 6 shows the charging section, each with
            // its own title. Any other type gets the default title and neither section.
            if (account.getType() == 8) {
                binding.ticketTitle.setText(R.string.account_ticket_title3);
                binding.detailOccupy.setVisibility(View.VISIBLE);
                binding.detailOcccupyMin.setText(String.valueOf(account.getOccupyTimeUsed()));
            } else if (account.getType() == 6) {
                binding.ticketTitle.setText(R.string.account_ticket_title2);
                binding.detailCharge.setVisibility(View.VISIBLE);
                binding.chargeKwhUse.setText(account.getKwhUsed() + " kWh (度)");
                // The time used is split as minutes into hours and remainder, e.g. 135 gives "2 時
                // 15 分".
                int min = account.getTimeUsed() % 60;
                int hour = account.getTimeUsed() / 60;
                binding.chargeKwhTime.setText(hour + " 時 " + min + " 分");
            } else {
                binding.ticketTitle.setText(R.string.account_ticket_title1);
            }
            // Each getter returns a pair: the date at index 0 and the time at index 1.
            String[] dateAndTime = account.getEnteredDateAndTime();
            binding.ticketDate.setText(dateAndTime[0]);
            binding.ticketTime.setText(dateAndTime[1]);
            dateAndTime = account.getExitedDateAndTime();
            binding.ticketToDate.setText(dateAndTime[0]);
            binding.ticketToTime.setText(dateAndTime[1]);

            if (account.isReportStatus()) {
                binding.ticketReportIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ticketReportIcon.setVisibility(View.GONE);
            }

            binding.ticketLocation.setText(account.getLotName());
            // With an empty plate, type 6 leaves both fields blank and other types show the
            // card-entry label. A non-empty plate shows the plate title and value.
            if ("".equals(account.getPlate())) {
                if (account.getType() == 6) {
                    binding.ticketPlateTitle.setText("");
                    binding.ticketPlate.setText("");
                } else {
                    binding.ticketPlateTitle.setText(getString(R.string.enterByGCoolCard));
                    binding.ticketPlate.setText("");
                }
            } else {
                binding.ticketPlateTitle.setText(getString(R.string.plate_title));
                binding.ticketPlate.setText(account.getPlate());
            }

            // Inflates one row per discount and appends it to the payment detail container. Each
            // amount is shown with a leading minus, e.g. 30 becomes "- 30 ".
            for (Discounts discount : account.getDiscounts()) {
                View item = LayoutInflater.from(getContext()).inflate(R.layout.account_payment_detail, null);
                TextView tv = (TextView) item.findViewById(R.id.discount_title);
                TextView price = (TextView) item.findViewById(R.id.discount_price);
                tv.setText(discount.getName());
                price.setText(String.format("- %s ", discount.getAmount()));
                binding.detailAccPaymentDetail.addView(item);
            }
            // The cast truncates the amount for display, e.g. 99.9 shows as "99".
            binding.detailAccShouldPayment.setText(String.valueOf((int) account.getAmountPayable()));

            // A nonzero status wins over the invoice status. The prompt is cleared only when both
            // are 0.
            if (account.getStatus() != 0) {
                binding.ticketPrompt.setText(getString(R.string.account_abnormal_type));
                binding.ticketPrompt.setTextColor(getResources().getColor(R.color.text_dark_red));
            } else if (account.getInvoiceStatus() != 0) {
                binding.ticketPrompt.setText(getString(R.string.account_vat_type));
                binding.ticketPrompt.setTextColor(getResources().getColor(R.color.text_deep_green_blue));
            } else {
                binding.ticketPrompt.setText("");
            }

            float gDiscount = account.getgDiscount();
            creditCards = account.getCreditCards();
            boolean hasValidCreditCards = hasValidCreditCards();

            float giftCardDeduct = account.getGcoin();
            binding.detailAccRealPayAmount.setText(String.valueOf((int) account.getAmountPaid()));

            // Only status 0 with invoice type 0, 1 or 2 shows an invoice section and picks a hint
            // block. Statuses 1 and 2 only reveal their own section and leave the four feedback
            // views null, so the three blocks after the switch do nothing. Other values show no
            // section at all.
            int invoiceType = account.getInvoiceStatus();
            View feedbackTitle = null;
            TextView feedbackText = null, feedbackQuote = null, feedbackHint = null;
            switch (status) {
                case 0: // normal
                    switch (invoiceType) {
                        case 0: // receipt
                            binding.normalReceipt.setVisibility(View.VISIBLE);
                            binding.normalReceiptReceipt.setText(account.getInvoice());
                            feedbackTitle = binding.normalHint.detailOrderPointLayout;
                            feedbackText = binding.normalHint.detailOrderPoint;
                            feedbackHint = binding.normalHint.detailOrderHint;
                            feedbackQuote = binding.normalHint.detailPhone;
                            break;
                        case 1: // VAT
                            binding.normalVAT.setVisibility(View.VISIBLE);
                            binding.normalVATReceipt.setText(account.getInvoice());
                            binding.normalVATVat.setText(account.getVat());
                            binding.normalVATCompany.setText(account.getVatTitle());
                            feedbackTitle = binding.normaVATHint.detailOrderPointLayout;
                            feedbackText = binding.normaVATHint.detailOrderPoint;
                            feedbackHint = binding.normaVATHint.detailOrderHint;
                            feedbackQuote = binding.normaVATHint.detailPhone;
                            break;
                        case 2: // donate
                            binding.normalDonate.setVisibility(View.VISIBLE);
                            binding.normalDonateReceipt.setText(account.getInvoice());
                            feedbackTitle = binding.normalDonateHint.detailOrderPointLayout;
                            feedbackText = binding.normalDonateHint.detailOrderPoint;
                            feedbackHint = binding.normalDonateHint.detailOrderHint;
                            feedbackQuote = binding.normalDonateHint.detailPhone;
                            break;
                    }
                    break;
                case 1: // abnormal
                    binding.abnormalUser.setVisibility(View.VISIBLE);
                    break;
                case 2: // system abnormal
                    binding.abnormalSys.setVisibility(View.VISIBLE);
                    break;
            }

            // Shows the reward-point text when it is non-empty. Otherwise the whole point row is
            // hidden.
            if (feedbackTitle != null && feedbackText != null) {
                if (account.getRewardPointInfo() != null && account.getRewardPointInfo().length() > 0)
                    feedbackText.setText(account.getRewardPointInfo());
                else
                    feedbackTitle.setVisibility(View.GONE);
            }

            // Types 8 and 6 replace the contact line with fixed text. Other types keep the text
            // from the layout.
            if (feedbackQuote != null) {
                if (account.getType() == 8
                        || account.getType() == 6)
                    feedbackQuote.setText("VoltPark 客服電話 0800000000");
            }

            if (feedbackHint != null) {
                // Type 8 gets its own hint string and every other type gets the general one.
                if (account.getType() == 8)
                    feedbackHint.setText(R.string.detailOrder_hint2);
                else
                    feedbackHint.setText(R.string.detailOrder_hint);
            }
        }
        catch (NullPointerException e) {
            String accountInfo = new Gson().toJson(account);
            LogEventManager.getInstance().sendCrashReportToGcool(accountInfo, e);
        }
    }

    /**
     * Replaces a null list with an empty one, then returns false when it is empty. It also returns
     * false when any card has both zero discount and zero bonus, or an empty number. It returns
     * true only when every card passes. The loop checks all cards even after a failure.
     */
    private boolean hasValidCreditCards(){
        if (creditCards == null)
            creditCards = new ArrayList<>();

        if (creditCards.isEmpty())
            return false;
        else
        {
            boolean hasNoValidCreditCard = false;
            CreditCard creditCard;

            for (Object credit : creditCards)
            {
                creditCard = (CreditCard) credit;
                if ((creditCard.getDiscount() == 0 && creditCard.getBonus() == 0) || TextUtils.isEmpty(creditCard.getNumber()))
                    hasNoValidCreditCard = true;
            }

            if (hasNoValidCreditCard)
                return false;
            else
                return true;
        }
    }

    @Override
    public void showProgress() {
        // The isShowing checks make repeated show or hide calls from the presenter harmless.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showErrorDialog() {
        // Passes a null listener to DialogFactory for the general error dialog.
        DialogFactory.getGeneralErrorDialog(getActivity(), null)
                .show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity closes this activity and those below it in the task, so Back cannot
        // return to the account screens after logout.
        getActivity().finishAffinity();
    }

    public void onBtnClick(View view) {
        // Dispatches by view id. Recharge and invoice resend return early without an account. Any
        // id not listed opens ReportOrderActivity, with isResultNeeded false so no event is
        // logged.
        switch (view.getId())
        {
            case R.id.abnormalSys_reChargeBtn:
                LogEventManager.getInstance().sendEvent(getActivity(), "ac_abtran_detail_retrycc", "ac_abtran", null);
                if (account == null)
                    return;

                presenter.recharge(account.getOrderId());
                break;
            case R.id.abnormalSys_ccSettingBtn:
                LogEventManager.getInstance().sendEvent(getActivity(), "ac_abtran_detail_changecc", "ac_abtran", null);
                Intent intent = new Intent(getActivity(), EditPaymentCreditCardActivity.class);
                // Request code 0 is not handled in onActivityResult, which acts only on code 1.
                startActivityForResult(intent, 0);
                break;
            case R.id.abnormalSys_commonFAQ_btn:
                LogEventManager.getInstance().sendEvent(getActivity(), "ac_abtran_detail_faqcc", "ac_abtran", null);
                DialogFactory.getConfirmDialog(getActivity(), R.string.common_FAQ_title, R.string.common_FAQ_message, null).show();
                break;
            case R.id.normalVAT_vatResend:
                if (account == null)
                    return;

                presenter.resendInvoice(account.getOrderId());
                break;
            case R.id.normal_receipt_reportBtn:
                // Uses the order id together with the personal info from the presenter for the
                // email.
                InfoUtils.openEmail(getActivity(), getString(R.string.order_report), account.getOrderId(), R.string.email_feedback_body, presenter.getPersonalInfoForEmail());
                break;

                default:
                    openReportOrder("", "", false);
        }
    }

    @Override
    public void onInvoiceResent(String invoiceNumber) {
        // Builds the message as resend_receipt_message1, then the invoice number, then
        // resend_receipt_message2.
        StringBuilder message = new StringBuilder(getString(R.string.resend_receipt_message1));
        message.append(invoiceNumber);
        message.append(getString(R.string.resend_receipt_message2));
        DialogFactory.getConfirmDialog(getActivity(), R.string.resend_receipt_title, message.toString(), null).show();
        LogEventManager.getInstance().sendEvent(getActivity(), "ac_alltran_detail_resendvat", "ac_abtran", null);
    }

    @Override
    public void onCreditCardRecharged() {
        DialogFactory.getConfirmDialog(getActivity(), R.string.recharge_success_title, R.string.recharge_success_message, null).show();
    }

    @Override
    public void onPaymentCreditCardInfoReceived(String creditCardNumber, String creditCardDueDate) {
        // Inserts a slash after the first two characters, e.g. "1225" becomes "12/25". The due
        // date needs at least two characters.
        StringBuilder sb = new StringBuilder(creditCardDueDate);
        sb.insert(2, "/");
        String message = getString(R.string.credit_card) +creditCardNumber+"\n"
                        +getString(R.string.credit_card_expiry)+sb.toString();

        // Confirming this dialog retries the charge through RechargeConfirmListener.
        DialogFactory.getInquiringDialog(getActivity(), R.string.credit_card_retry, message, new RechargeConfirmListener())
                .show();
    }

    /**
     * Passes the order id, whether the order is abnormal (nonzero status) and whether it already
     * has a report history. Request code 1 lets onActivityResult recognise the result, and the
     * analytics event is sent only when isResultNeeded is true.
     */
    private void openReportOrder(String eventCategory, String eventViewName, boolean isResultNeeded){
        Intent intent = new Intent(getActivity(), ReportOrderActivity.class);
        intent.putExtra("orderId", account.getOrderId());
        intent.putExtra("isAbnormalOrder", account.getStatus() != 0);
        intent.putExtra("hasHistory", account.isReportStatus());
        startActivityForResult(intent, 1);

        if(isResultNeeded)
            LogEventManager.getInstance().sendEvent(getActivity(), eventCategory, eventViewName, ReportOrderActivity.class.getSimpleName());

    }

    @Override
    public void showMessageDialog(int titleRes, int messageRes) {
        DialogFactory.getConfirmDialog(getActivity(), titleRes, messageRes, null).show();
    }

    /**
     * The negative button logs a cancel event and returns. Any other button dismisses the dialog
     * and retries the charge for this order, provided an account is loaded.
     */
    private class RechargeConfirmListener implements DialogInterface.OnClickListener{

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (Dialog.BUTTON_NEGATIVE == which) {
                LogEventManager.getInstance().sendEvent(getActivity(), "ac_abtran_detail_retrycccencel", "ac_abtran", null);
                return;
            }
            dialog.dismiss();
            if (account == null)
                return;

            presenter.recharge(account.getOrderId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;

        // Acts only on the report result, and only when this fragment is nested in an
        // AccountTabFragment. The parent's flag and the local flag are set together, and the local
        // one lets onResume pop this screen.
        if (requestCode == 1) {
            if (getParentFragment() != null && getParentFragment() instanceof AccountTabFragment) {
                ((AccountTabFragment) getParentFragment()).setTicketReported(true);
                ticketReported = true;
            }
        }
    }
}
