/*
 * Collects member name, nickname, sex, birthday and email, and acts as the view half of
 * RegisterProfilePresenter. A next click logs analytics events and passes the five field strings
 * to presenter.sendProfile. The contract callbacks then mark individual field titles with a
 * warning icon, show dialogs, toggle the loading dialog, or call onNextStep, which opens
 * RegisterSuccessFragment in RegisterActivity. The presenter also supplies the birthday hint, the
 * date parts that seed the picker, and the sex choices for the dropdown. Unlike the phone step, no
 * progress flag is kept, so loading shown while there is no view is not restored.
 */
package com.brarevex.gcool.ui.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.databinding.FragmentRegisterBasicinfoBinding;
import com.brarevex.gcool.model.register.RegisterProfileModel;
import com.brarevex.gcool.presenter.register.RegisterProfilePresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

public class RegisterProfileFragment extends Fragment implements RegisterContract.RegisterProfile.RequiredViewOps {

    TextView memberNameTitle;
    EditText memberName;
    TextView nickNameTitle;
    EditText nickName;
    TextView sexTitle;
    AutoCompleteTextView sex;
    EditText birthday;
    TextView emailTitle;
    DeletableEditText email;
    Button nextButton;

    /**
     * Built once in onCreate around a new RegisterProfileModel and detached in onDestroy.
     */
    private RegisterProfilePresenter presenter;
    private ProgressDialog progressDialog;
    private FragmentRegisterBasicinfoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new RegisterProfilePresenter(this, new RegisterProfileModel());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        binding = FragmentRegisterBasicinfoBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        memberNameTitle = binding.memberNameTitle;
        memberName = binding.memberName;
        nickNameTitle = binding.nickNameTitle;
        nickName = binding.nickName;
        sexTitle = binding.sexTitle;
        sex = binding.sex;
        birthday = binding.birthday;
        emailTitle = binding.emailTitle;
        email = binding.email;
        nextButton = binding.meNext;

        // Clicking the field opens its suggestion list at once instead of waiting for typed text
        // to filter it.
        sex.setOnClickListener(view-> showSexDropDown(view));
        birthday.setOnClickListener(view-> showBirthdayPicker(view));
        nextButton.setOnClickListener(view-> handleNextClick(view));

        // A fresh loading dialog is made for each view and discarded in onDestroyView.
        progressDialog = DialogFactory.getLoadingDialog(getActivity());

        // Must run after the widget fields are assigned, since initViews reads birthday and sex.
        initViews();
        return rootView;
    }

    private void initViews(){
        birthday.setHint(presenter.getHintDate());
        setupSexAdapter();
        applyTintColors();
    }

    private void setupSexAdapter(){
        // The choices come from the presenter and are shown with the platform
        // simple_spinner_dropdown_item row layout.
        String[] type = presenter.getSexTypes(getContext());
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item,type);
        sex.setAdapter(adapter);
    }

    private void applyTintColors(){
        UIUtility.changeBackgroundTintColor(memberName,R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(nickName,R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(birthday,R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(sex,R.color.edt_dark_white);
        UIUtility.changeBackgroundTintColor(email,R.color.edt_dark_white);
    }

    private void showSexDropDown(View view){
        sex.showDropDown();
    }

    private void showBirthdayPicker(View view){
        // The presenter splits the current text into parts that seed the picker. The picker writes
        // its result back into birthday in yyyy/MM/dd format, which is the text this split reads
        // on the next open.
        String[] array = presenter.getSplitDate(birthday.getText().toString());
        DialogFactory.getBirthdayDatePickerDialog(requireActivity(),birthday,"yyyy/MM/dd",array).show();
    }

    private void handleNextClick(View view){
        String emailInput = email.getText().toString();
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        // The same params map, holding "true" or "false" for whether an email was typed, goes with
        // both events. re02_profile_email is sent only when the email is non-empty, and
        // re02_profile_next is always sent.
        params.put("re02_profile_email", (emailInput != null && emailInput.length() != 0) ? "true" : "false");
        if (emailInput != null && emailInput.length() != 0) {
            LogEventManager.getInstance().sendEvent(requireActivity(), "re02_profile_email", params);
        }

        LogEventManager.getInstance().sendEvent(requireActivity(), "re02_profile_next", params);
        // The argument order is name, nickname, birthday, sex, email, so birthday comes before
        // sex.
        presenter.sendProfile(memberName.getText().toString(),nickName.getText().toString(),birthday.getText().toString(),sex.getText().toString(),email.getText().toString());
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the superclass teardown so its window does not outlive
        // the view.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        //解除presenter和view的關聯
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // Does nothing when there is no view, and that request is not remembered.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // Finishes this activity and those below it with the same affinity, leaving the newly
        // started LoginActivity.
        getActivity().finishAffinity();
    }

    /**
     * Does the same as showSexDropDown.
     */
    public void onSexClick(View v) {
        sex.showDropDown();
    }

    /**
     * Same as showBirthdayPicker, but uses getActivity() instead of requireActivity().
     */
    public void onClick(View v) {
        String[] splitDate = presenter.getSplitDate(birthday.getText().toString());
        DialogFactory.getBirthdayDatePickerDialog(getActivity(), birthday, "yyyy/MM/dd", splitDate).show();
    }

    /**
     * Same steps as handleNextClick, using getActivity() for the log calls.
     */
    public void goNext() {
        String emailInput = email.getText().toString();
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("re02_profile_email", (emailInput != null && emailInput.length() != 0) ? "true" : "false");
        if (emailInput != null && emailInput.length() != 0) {
            LogEventManager.getInstance().sendEvent(getActivity(), "re02_profile_email", params);
        }

        LogEventManager.getInstance().sendEvent(getActivity(), "re02_profile_next", params);
        presenter.sendProfile(memberName.getText().toString(),nickName.getText().toString(),birthday.getText().toString(),sex.getText().toString(),email.getText().toString());
    }

    @Override
    public void onNextStep() {
        // The shared PersonalManager is marked as having no payment setup before the success
        // screen opens.
        PersonalManager.getInstance().setPaymentSettingComplete(false);
        Fragment fragment = new RegisterSuccessFragment();
        // Passes this fragment's arguments Bundle on unchanged, or none when there are none.
        if (getArguments() != null) {
            fragment.setArguments(getArguments());
        }
        ((RegisterActivity) getActivity()).goToFragment(fragment);
    }

    @Override
    public void setNameError(boolean isError) {
        // The warning icon is placed at the start of the title; passing 0 for every side removes
        // it. The other three setters follow the same pattern.
        if (isError){
            memberNameTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,0,0,0);
        }else {
            memberNameTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    @Override
    public void setNickNameError(boolean isError) {
        if (isError){
            nickNameTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,0,0,0);
        }else {
            nickNameTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    @Override
    public void setSexError(boolean isError) {
        if (isError){
            sexTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,0,0,0);
        }else {
            sexTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    @Override
    public void setEmailError(boolean isError) {
        if (isError){
            emailTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ac_icon_warning,0,0,0);
        }else {
            emailTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(),title,message,null).show();
    }
}
