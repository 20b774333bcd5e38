/*
 * First-run intro of three slides on AppIntroBase, set up like the guide screen but with its own
 * slides, captions and Done style. onPageSelected sets the caption for each page, enables Done
 * only on the third page and logs one event per page. onDonePressed records in shared preferences
 * that the intro was completed, then opens LoginActivity with "firstLogin" set to true and closes
 * itself.
 */
package com.brarevex.gcool.ui.intro_page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.IntroPageContainerBinding;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.SharedPreferencesUtils;
import com.github.paolorotolo.appintro.AppIntroBase;

public class StartIntroPageActivity extends AppIntroBase {

    TextView stateText;

    private IntroPageContainerBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.intro_page_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to follow super.onCreate, which sets the container layout from getLayoutId.
        binding = IntroPageContainerBinding.bind(findViewById(R.id.intro_container_root));
        stateText = binding.state;
        // AppIntroBase listens on the Next stub; the button it inflates hands its taps on to it.
        binding.next.setOnInflateListener((stub, button) -> button.setOnClickListener(v -> stub.performClick()));
        // Every slide is to be seen (Done waits for the last one), so there is no Skip.
        showSkipButton(false);

        // doneButton is the base class's Done button, styled here and enabled only on the last
        // page.
        doneButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gc_start_btn));
        setCustomIndicator(new CustomIndicatorController());

        addSlide(SlideTemplate.newInstance(R.layout.intro_page_start1));
        addSlide(SlideTemplate.newInstance(R.layout.intro_page_start2));
        addSlide(SlideTemplate.newInstance(R.layout.intro_page_start3));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // The flag is stored under the key named by the sp_hasStartIntro string resource, before
        // the screen is left.
        SharedPreferencesUtils.setValue(this, getString(R.string.sp_hasStartIntro), true);

        Intent intent = new Intent(this, LoginActivity.class);
        Bundle nextBundle = new Bundle();
        // LoginActivity receives "firstLogin" = true only through this path.
        nextBundle.putBoolean("firstLogin", true);
        intent.putExtras(nextBundle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPageSelected(int position) {
        // Pages 0 and 1 keep Done disabled and page 2 enables it. Other positions leave the
        // caption and button unchanged.
        super.onPageSelected(position);
        if (position == 0) {
            stateText.setText(getString(R.string.introPage_start1));
            setButtonState(doneButton, false);

            LogEventManager.getInstance().sendEvent(this,
                    "ot_start_to_page_1", null);
        }
        else if (position == 1) {
            stateText.setText(getString(R.string.introPage_start2));
            setButtonState(doneButton, false);

            LogEventManager.getInstance().sendEvent(this,
                    "ot_start_to_page_2", null);
        }
        else if (position == 2) {
            stateText.setText(getString(R.string.introPage_start3));
            setButtonState(doneButton, true);

            LogEventManager.getInstance().sendEvent(this,
                    "ot_start_to_page_3", null);
        }
    }

}
