/*
 * Runs the credit-card step of registration. A card-number field and a valid-date field are
 * mirrored into display text views, and every keystroke in either field passes both current
 * strings to the presenter's availability check. The presenter then drives the screen through the
 * view methods implemented here: the next button's enabled state, warning icons beside the titles,
 * progress, dialogs, logout and moving on. The presenter is built in onCreate and detached in
 * onDestroy. The views are bound in onCreateView, so the listeners and view callbacks expect a
 * live view hierarchy.
 */
package com.brarevex.gcool.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentPaymentCreditCardBinding;
import com.brarevex.gcool.model.register.RegisterCreditCardModel;
import com.brarevex.gcool.presenter.register.RegisterCreditCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public class RegisterCCNInfoFragment extends Fragment implements RegisterContract.RegisterCreditCard.RequiredViewOps {
    /**
     * Set in onCreateView and nulled in onDestroyView; the widget fields below keep pointing at
     * the old views after that.
     */
    private FragmentPaymentCreditCardBinding binding;

    //Associate the XML Elements with Java Elements
    DeletableEditText cardNumInput;
    TextView cardNumTitle;
    TextView ccnDisplay;
    EditText validDateInput;
    TextView validDateTitle;
    TextView validDateDisplay;
    ImageButton nextButton;

    private RegisterCreditCardPresenter presenter;
    private ProgressDialog loadingDialog;

    //Create the presenter if it doesn't exist yet.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is a plain field, so every new fragment instance starts with null here and
        // builds a fresh model and presenter; the check only skips creation when one is already
        // set.
        if(presenter == null){
            RegisterCreditCardModel model = new RegisterCreditCardModel();
            presenter = new RegisterCreditCardPresenter(this, model);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentCreditCardBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        ccnDisplay = binding.paymentCreditCardCcnDisplay;
        validDateDisplay = binding.paymentCreditCardValidDateDisplay;
        cardNumInput = binding.paymentCreditCardCardNum;
        validDateInput = binding.paymentCreditCardValidDate;
        nextButton = binding.paymentCreditCardNextBtn;
        cardNumTitle = binding.paymentCreditCardCardNumTitle;
        validDateTitle = binding.paymentCreditCardValidDateTitle;

        //When the card number is keyed in, the display of the card number will be updated,
        // and the presenter checks whether the data is available.
        cardNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formats the whole current text, not just the edited range, so the display always
                // reflects the full input. Both fields are then read back so availability is
                // judged on the pair, not on this field alone.
                ccnDisplay.setText(presenter.formatCreditCardNumber(s.toString()));
                presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //When the validDate is keyed in, update the display,
        // and the presenter checks whether the data is available.
        validDateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The date is mirrored as typed, with no presenter formatting, unlike the card
                // number.
                validDateDisplay.setText(s);
                presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //When the valid date field is tapped, a date picker dialog will be displayed.
        validDateInput.setOnClickListener(view1 -> showValidDatePicker(view1));
        //When the button is clicked, send the credit card data.
        nextButton.setOnClickListener(view1 -> submitCreditCard(view1));

        // Made once per view; showProgress and hideProgress do nothing while this is null.
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        UIUtility.changeBackgroundTintColor(validDateInput, R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(cardNumInput, R.color.edt_dark_white);

        cardNumTitle.setText(getString(R.string.register_card_num_title));
        validDateTitle.setText(getString(R.string.register_valid_date));

        // Configuration.KEYBOARD_12KEY has the value 3, the same as InputType.TYPE_CLASS_PHONE, so
        // the field asks for a phone-style keypad without changing how its text is shown.
        cardNumInput.setRawInputType(Configuration.KEYBOARD_12KEY);
        nextButton.setVisibility(View.VISIBLE);
        return view;
    }

    //When the fragment is closed, destroy the presenter to cut the connection to the model.
    @Override
    public void onDestroy() {
        // Detaching only while attached lets onDestroy cope with a presenter that is already
        // detached.
        if(presenter != null && presenter.isViewAttached())
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A showing loading dialog is dismissed before the view goes away so it does not outlive
        // the screen.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        super.onDestroyView();

        // Dropping the binding releases the old view tree while the fragment object itself may
        // stay alive.
        binding = null;
    }

    //When the fragment is stopped, remove the input in the card number and valid date fields.
    @Override
    public void onStop() {
        super.onStop();
        // Clearing both fields fires both watchers, so the displays empty out and the presenter
        // re-checks availability with two empty strings; the user must re-enter the card after
        // leaving the screen.
        cardNumInput.setText("");
        validDateInput.setText("");
    }

    private void showValidDatePicker(View view) {
        String validDateText = validDateInput.getText().toString();
        DialogFactory.getValidDatePickerDialog(requireActivity(), validDateInput, "MM/yy",
                validDateText).show();
    }

    private void submitCreditCard(View view) {
        String cardNumber = cardNumInput.getText().toString();
        String validDate = validDateInput.getText().toString();
        // goNext sends the identical call with the same two flags, so the button and outside
        // callers submit the same way.
        presenter.sendCreditCard(cardNumber, validDate,true, false);
    }

    public void goNext() {
        String cardNumber = cardNumInput.getText().toString();
        String validDate = validDateInput.getText().toString();
        presenter.sendCreditCard(cardNumber, validDate,true, false);
    }

    /***** Implement MVP View Methods *****/
    @Override
    public void logout() {
        // finishAffinity closes this activity and those below it with the same affinity, so Back
        // cannot return to registration; getActivity() is assumed non-null here.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showProgress() {
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMessageDialog(int title, int content) {
        DialogFactory.getConfirmDialog(getActivity(), title, content, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    /**
     * Casts the host to RegisterActivity, so this fragment only works inside that activity; 4
     * picks the next screen by that activity's numbering.
     */
    @Override
    public void onNextStep() {
        ((RegisterActivity) getActivity()).setFragment(4);
    }

    /**
     * Repeats the card-number watcher body for a given text. The display uses s, while the
     * availability check reads the fields, so s should match the field's text.
     */
    public void inputCardNo(CharSequence s) {
        ccnDisplay.setText(presenter.formatCreditCardNumber(s.toString()));
        presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
    }

    public void inputValidDate(CharSequence s) {
        validDateDisplay.setText(s);
        presenter.isDataAvailable(cardNumInput.getText().toString(), validDateInput.getText().toString());
    }

    /**
     * Opens the same picker as showValidDatePicker, but through getActivity(), which can return
     * null, where requireActivity() would throw instead.
     */
    public void onClick(View v) {
        String validDateText = validDateInput.getText().toString();
        DialogFactory.getValidDatePickerDialog(
                getActivity(),
                validDateInput,
                "MM/yy",
                validDateText
        ).show();
    }

    @Override
    public void setNextBtnEnabled(boolean isEnable) {
        nextButton.setEnabled(isEnable);
    }

    @Override
    public void setCreditCardNumberText(String cardNumText) {
        ccnDisplay.setText(cardNumText);
    }

    @Override
    public void setCreditCardNumberError(boolean isError) {
        // Zero resource ids remove the icon, so false clears a warning that true placed at the
        // title's left.
        if(isError) {
            cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        }else {
            cardNumTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void setValidDateError(boolean isError) {
        if(isError) {
            validDateTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning, 0, 0, 0);
        }else {
            validDateTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
