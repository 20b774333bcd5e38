/*
 * Shows a registration success image, then after a two-second countdown opens the intro guide with
 * this fragment's arguments and finishes the host activity. The countdown runs only while the
 * fragment is resumed: onPause cancels it, and onResume starts it again from the full two seconds,
 * with timerStarted recording whether it is running.
 */
package com.brarevex.gcool.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.databinding.FragmentRegisterSuccessBinding;
import com.brarevex.gcool.ui.intro_page.GuideIntroPageActivity;

public class RegisterSuccessFragment extends Fragment {

    ImageView successImage;

    private FragmentRegisterSuccessBinding binding;
    private CountDownTimer countDownTimer;
    private boolean timerStarted = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterSuccessBinding.inflate(inflater, container, false);
        successImage = binding.signUpSuccess;
        // Only onFinish acts; with a 1000 ms tick over 2000 ms, onTick is called but has nothing
        // to do.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                Intent intent = new Intent(getActivity(), GuideIntroPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle arguments = getArguments();
                // Arguments given to this fragment are forwarded as extras, so the intro screen
                // receives the same data.
                if (arguments != null) intent.putExtras(arguments);
                getActivity().overridePendingTransition(0,0);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        };
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timerStarted) {
            countDownTimer.cancel();
            // Toggling timerStarted keeps pause and resume paired; e.g. a pause 1.5 s in cancels
            // the timer, and the next resume starts a full 2 s again rather than the remaining
            // half second.
            timerStarted = !timerStarted;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!timerStarted) {
            countDownTimer.start();
            timerStarted = !timerStarted;
        }
    }
}
