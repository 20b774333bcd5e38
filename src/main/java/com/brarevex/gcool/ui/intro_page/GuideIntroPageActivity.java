/*
 * Three-slide guide built on AppIntroBase with its own container layout. onCreate binds the
 * caption, forwards Next taps, hides Skip, styles the base Done button, installs
 * CustomIndicatorController and adds the slides. onPageSelected sets the caption for each page,
 * enables Done only on the third page and logs one event per page. onDonePressed opens MainTab
 * with this activity's extras and closes the guide.
 */
package com.brarevex.gcool.ui.intro_page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.IntroPageContainerBinding;
import com.brarevex.gcool.ui.MainTab;
import com.github.paolorotolo.appintro.AppIntroBase;

public class GuideIntroPageActivity extends AppIntroBase {

    /**
     * Caption under the slides, rewritten by onPageSelected for each page.
     */
    TextView stateText;

    Button doneBtn;

    private IntroPageContainerBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.intro_page_container;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is already set by AppIntroBase from getLayoutId, so binding has to follow
        // super.onCreate.
        binding = IntroPageContainerBinding.bind(findViewById(R.id.intro_container_root));
        stateText = binding.state;
        doneBtn = binding.done;
        // AppIntroBase listens on the Next stub; the button it inflates hands its taps on to it.
        binding.next.setOnInflateListener((stub, button) -> button.setOnClickListener(v -> stub.performClick()));
        // Every slide is to be seen (Done waits for the last one), so there is no Skip.
        showSkipButton(false);

        // doneButton is the base class's Done button, which is the one onPageSelected enables and
        // disables.
        doneButton.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gc_guide_btn));
        setCustomIndicator(new CustomIndicatorController());

        addSlide(SlideTemplate.newInstance(R.layout.intro_page_guide1));
        addSlide(SlideTemplate.newInstance(R.layout.intro_page_guide2));
        addSlide(SlideTemplate.newInstance(R.layout.intro_page_guide3));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        Intent in = new Intent(this, MainTab.class);
        // Forwards the extras this activity received, so MainTab sees the same arguments as the
        // guide.
        in.putExtras(getIntent().getExtras());
        startActivity(in);
        finish();
    }

    @Override
    protected void onPageSelected(int position) {
        // Positions 0 and 1 keep Done disabled and position 2 enables it. Any other position
        // changes nothing and logs nothing.
        super.onPageSelected(position);
        if (position == 0) {
            stateText.setText(getString(R.string.introPage_guide1));
            setButtonState(doneButton, false);

            LogEventManager.getInstance().sendEvent(this,
                    "ot_guide_to_page_1", null);
        }
        else if (position == 1) {
            stateText.setText(getString(R.string.introPage_guide2));
            setButtonState(doneButton, false);

            LogEventManager.getInstance().sendEvent(this,
                    "ot_guide_to_page_2", null);
        }
        else if (position == 2) {
            stateText.setText(getString(R.string.introPage_guide3));
            setButtonState(doneButton, true);

            LogEventManager.getInstance().sendEvent(this,
                    "ot_guide_to_page_3", null);
        }
    }

}
