package com.brarevex.gcool.ui.register;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityRegisterBinding;
import com.brarevex.gcool.http.param.HttpRegState;

import java.util.HashMap;

/**
 * Hosts the registration steps in registerFrameLayout: phone, OTP, gKey, profile, success (and
 * the older card and receipt steps). It starts on the phone step, or, when started with the
 * "regState" extra, on the step that follows that registration state. The launch extras are
 * handed to the first step, and each step passes its arguments on to the next.
 */
public class RegisterActivity extends BaseActivity {

    /**
     * Extra holding an HttpRegState value; LeadingPageActivity sets it for an unfinished
     * registration.
     */
    public static final String EXTRA_REG_STATE = "regState";

    private ActivityRegisterBinding binding;

    private FragmentManager fragmentManager;
    public HashMap<String, String> toolbarTitle = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragmentManager = getSupportFragmentManager();

        // After a restore the fragment manager brings back the current step itself.
        if (savedInstanceState == null) {
            setFragment(getIntent().getIntExtra(EXTRA_REG_STATE, HttpRegState.INITIAL));
        }
    }

    @Override
    public void onBackPressed() {
        // Only pages opened with replaceFragment(..., true, ...) are on the back stack.
        if (hasChildFragments(fragmentManager)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows the step that follows the given registration state (HttpRegState): INITIAL the phone
     * step, OTP_FINISH the gKey step, GKEY_FINISH the profile step, PROFILE_FINISH the card step,
     * CREDIT_CARD_FINISH the receipt step, and anything later the success page. The launch extras
     * go to the step as its arguments.
     */
    public void setFragment(int regState) {
        Fragment fragment;
        switch (regState) {
            case HttpRegState.INITIAL:
                fragment = new RegisterPhoneFragment();
                break;
            case HttpRegState.OTP_FINISH:
                fragment = new RegisterGKeyFragment();
                break;
            case HttpRegState.GKEY_FINISH:
                fragment = new RegisterProfileFragment();
                break;
            case HttpRegState.PROFILE_FINISH:
                fragment = new RegisterCCNInfoFragment();
                break;
            case HttpRegState.CREDIT_CARD_FINISH:
                fragment = new RegisterReceiptFragment();
                break;
            default:
                fragment = new RegisterSuccessFragment();
                break;
        }

        if (getIntent().getExtras() != null) {
            fragment.setArguments(new Bundle(getIntent().getExtras()));
        }
        goToFragment(fragment);
    }

    /**
     * Moves forward to the next registration step.
     */
    public void goToFragment(Fragment fragment) {
        goToFragment(fragment, false);
    }

    /**
     * Replaces the current step without putting it on the back stack. A "go back" button opens a
     * new instance of the earlier step with isBackward true, which only reverses the slide
     * direction.
     */
    public void goToFragment(Fragment fragment, boolean isBackward) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isBackward) {
            transaction.setCustomAnimations(
                    R.anim.slide_right_to_start, // enter
                    R.anim.slide_right_to_end); // exit
        } else {
            transaction.setCustomAnimations(
                    R.anim.slide_left_from_end, // enter
                    R.anim.slide_left_from_start); // exit
        }
        transaction.replace(R.id.registerFrameLayout, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Opens a page such as a help web page over the current step. The tag names the back stack
     * entry and the fragment; the title is kept under the tag and shown when there is an action
     * bar.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, String tag, String title,
            @IdRes int containerViewId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.setCustomAnimations(
                R.anim.slide_left_from_end, // enter
                R.anim.slide_left_from_start, // exit
                R.anim.slide_right_to_start,  // popEnter
                R.anim.slide_right_to_end); // popExit

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.replace(containerViewId, fragment, tag).commitAllowingStateLoss();

        toolbarTitle.put(tag, title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
