package com.brarevex.gcool.ui.settings.about_gcool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentAboutGcoolBinding;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.settings.OtherFragment;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.util.IntentFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * About page of the "other" tab: the app version, a cooperation e-mail, feedback and the privacy
 * policy. It lives in OtherFragment's other_container, so its sub-pages are pushed there too and
 * OtherFragment keeps the title in step.
 */
public class AboutGCoolFragment extends BaseContainerFragment {

    private FragmentAboutGcoolBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutGcoolBinding.inflate(inflater, container, false);

        binding.aboutGCoolVersion.setText(InfoUtils.getAppVersionName(getContext()));
        binding.aboutGCoolCoop.setOnClickListener(this::onCoopClick);
        binding.aboutGCoolFeedback.setOnClickListener(this::onFeedbackClick);
        binding.aboutGCoolPrivacy.setOnClickListener(this::onPrivacyClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Opens an e-mail to the service address; nothing opens when no mail app is installed.
     */
    private void onCoopClick(View view) {
        Intent intent = IntentFactory.getEmailIntent(
                getActivity(),
                getResources().getStringArray(R.array.email_toAddress),
                binding.aboutGCoolCoopTitle.getText().toString(),
                "");
        if (InfoUtils.isIntentAvailable(getActivity(), intent)) {
            startActivity(intent);
        }
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_about_coop", "ot_about", null);
    }

    /**
     * Same question list and e-mail as the feedback row of the menu.
     */
    private void onFeedbackClick(View view) {
        if (getParentFragment() instanceof OtherFragment) {
            ((OtherFragment) getParentFragment()).setOtherFragments(R.id.other_sendFeedback);
        }
    }

    /**
     * The page address is the Remote Config "web_view_url" with the privacy path appended.
     */
    private void onPrivacyClick(View view) {
        if (!(getParentFragment() instanceof OtherFragment)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", FirebaseRemoteConfig.getInstance().getString("web_view_url") + getString(R.string.privacy_policy_path));
        Fragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        ((OtherFragment) getParentFragment()).replaceFragment(webViewFragment, true, "aboutGCoolPrivacy",
                getString(R.string.other_aboutGCool_privacy_title), R.id.other_container);
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_about_privacy", "ot_about", WebViewFragment.class.getSimpleName());
    }
}
