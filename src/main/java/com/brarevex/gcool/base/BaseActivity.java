/*
 * Base activity that draws content edge to edge behind transparent system bars and pads the
 * content view by the system bar insets. On each touch-down it hides the soft keyboard and clears
 * focus when the touch lands outside the focused EditText. It offers toolbar setup and a recursive
 * back-press walk through visible nested fragments, and returns to the login screen for request
 * code 400. The nested InAppEmailReportListener fills an email subject and body from the user's
 * personal info and the app version.
 */
package com.brarevex.gcool.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.R;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;
import com.brarevex.gcool.widget.CustomOnBackPressedListener;
import com.brarevex.gcool.widget.custom_view.DeletableEditText;

import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Stays null until initToolBar runs, and also if no support action bar results.
     */
    protected ActionBar actionBar;

    /**
     * Both overloads differ only in whether the title is a string resource or literal text.
     */
    protected void initToolBar(Toolbar toolbar, @StringRes int titleResId, boolean isHasNav) {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isHasNav);
            actionBar.setTitle(titleResId);
        }
    }

    protected void initToolBar(Toolbar toolbar, String title, boolean isHasNav) {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isHasNav);
            actionBar.setTitle(title);
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open on screen.
     */
    private void hideKeyboard(IBinder binder) {
        if (binder != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Null focus or a non-EditText view returns false, so no keyboard is hidden. Bounds checks are
     * strict. For a view at left 100 and width 200, right is 300: raw x 150 is inside, and 300
     * counts as outside.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            return !(event.getRawX() > left && event.getRawX() < right &&
                    event.getRawY() > top && event.getRawY() < bottom);
        }

        return false;
    }

    /**
     * Padding by the bar insets keeps content clear of the bars drawn over it. Returning CONSUMED
     * stops child views from applying the same insets again.
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so once per gesture. The event is always passed on
        // afterwards, so the touch still reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
                // The custom field's delete icon is hidden along with the keyboard.
                if (v instanceof DeletableEditText) {
                    ((DeletableEditText) v).setDeleteIconVisible(false);
                }
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true when a back press was handled. The first visible fragment that implements
     * CustomOnBackPressedListener receives onBackPressed. Otherwise each visible fragment's child
     * manager is searched first, depth first, and only then is this manager's back stack popped.
     * False means nothing handled it.
     */
    protected boolean hasChildFragments(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment == null || !fragment.isVisible()) {
                    continue;
                }
                if (fragment instanceof CustomOnBackPressedListener) {
                    ((CustomOnBackPressedListener) fragment).onBackPressed();
                    return true;
                }
                if (hasChildFragments(fragment.getChildFragmentManager())) {
                    return true;
                }
            }
        }
        // For example, with no listener found and two back-stack entries, one is popped and true
        // is returned. With zero entries, the caller's own back handling should proceed.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return false;
        } else {
            fragmentManager.popBackStack();
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forced logout: go back to the login screen
        if (requestCode == 400) {
            startActivity(new Intent(this, LoginActivity.class));
            // finishAffinity closes this activity and the ones below it in the task, so Back
            // cannot return to screens from the ended session.
            finishAffinity();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate. Content draws behind transparent status and
        // navigation bars, and light appearance asks for dark bar icons.
        Window window = getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(window, window.getDecorView());
        if (windowInsetsControllerCompat != null) {
            windowInsetsControllerCompat.setAppearanceLightStatusBars(true);
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(true);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Only this View overload installs the inset padding. Content set through a layout resource ID
     * gets no padding from here.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            return applyWindowInsets(v, windowInsets);
        });
    }

    /**
     * A click listener for choosing "Email Report" which
     * starts in-app email to report.
     */
    public static class InAppEmailReportListener implements DialogInterface.OnClickListener {

        private Activity activity;
        private int cancelButtonId;
        private int subjectResId;
        private String extraText;
        private DetailPersonalInfoParam personalInfo;

        /**
         * Resolves the extra text resource immediately, while the second constructor takes literal
         * text.
         */
        public InAppEmailReportListener(Activity activity, int subjectResId,
                int extraTextResId, int cancelButtonId, DetailPersonalInfoParam personalInfo) {
            this.activity = activity;
            this.subjectResId = subjectResId;
            this.extraText = activity.getString(extraTextResId);
            this.personalInfo = personalInfo;
            this.cancelButtonId = cancelButtonId;
        }

        public InAppEmailReportListener(Activity activity, int subjectResId, String extraText,
                int cancelButtonId, DetailPersonalInfoParam personalInfo) {
            this.activity = activity;
            this.subjectResId = subjectResId;
            this.extraText = extraText;
            this.personalInfo = personalInfo;
            this.cancelButtonId = cancelButtonId;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Pressing the button whose ID equals cancelButtonId sends nothing.
            if (which == cancelButtonId) {
                return;
            }
            // version number
            String versionName = InfoUtils.getAppVersionName(activity);

            // The subject is the template filled with the invitation code, followed by the string
            // resolved from subjectResId.
            String subject = activity.getString(R.string.inAppEmail_template_subject, personalInfo.getInvitationCode()) +
                                activity.getString(subjectResId);
            // The body template is filled with phone, app version, invitation code, name and
            // email, then the extra text is appended.
            String report = activity.getString(R.string.inAppEmail_template_body,
                    personalInfo.getPhone(), versionName, personalInfo.getInvitationCode(),
                    personalInfo.getName(), personalInfo.getEmail()) +
                            extraText;
            Intent intent = IntentFactory.getEmailIntent(
                    activity,
                    activity.getResources().getStringArray(R.array.email_toAddress),
                    subject,
                    report);
            // The email starts only when some activity can handle the intent. Otherwise the click
            // does nothing.
            if (InfoUtils.isIntentAvailable(activity, intent)) {
                activity.startActivity(intent);
            }
        }
    }
}
