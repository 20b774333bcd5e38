package com.brarevex.gcool.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.databinding.ActivityLoginBinding;

/**
 * Hosts the login screens in loginFrameLayout, starting with LoginFragment. The launch extras
 * become LoginFragment's arguments, so values such as registeredPhoneNumber and firstLogin travel
 * on through LoginOtpFragment to MainTab. The launch data (icharging://mbpass?ticket=...) stays on
 * the intent, where LoginFragment.onResume reads it.
 */
public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;

    // the Toolbar
    Toolbar toolbar;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;
        // LoginFragment hides the bar on its own page and shows it, with Up, for its child
        // screens such as the forgot-gKey steps.
        setSupportActionBar(toolbar);

        fragmentManager = getSupportFragmentManager();

        // After a restore the fragment manager brings back the current screen itself.
        if (savedInstanceState == null) {
            Fragment loginFragment = new LoginFragment();
            if (getIntent().getExtras() != null) {
                loginFragment.setArguments(new Bundle(getIntent().getExtras()));
            }
            fragmentManager.beginTransaction()
                    .add(R.id.loginFrameLayout, loginFragment, LoginFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * A partner link that arrives while this activity is running replaces the intent, so the next
     * LoginFragment.onResume reads the new data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Provides R.id.toolbar_action, which the forgotten-gKey steps show and enable in
        // onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up behaves as Back: it closes the open child screen, or the activity at the root.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Child screens of LoginFragment sit on its own back stack; they are popped first.
        if (hasChildFragments(fragmentManager)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Moves forward to the next login step, e.g. from LoginFragment to LoginOtpFragment.
     */
    public void goToFragment(Fragment fragment) {
        goToFragment(fragment, false);
    }

    /**
     * Replaces the current step. The steps are not put on the back stack, so Back never returns
     * to a finished step; a "go back" button instead opens a new instance of the earlier step with
     * isBackward true, which only reverses the slide direction.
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
        transaction.replace(R.id.loginFrameLayout, fragment, fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
