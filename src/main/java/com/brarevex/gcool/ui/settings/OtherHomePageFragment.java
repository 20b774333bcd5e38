package com.brarevex.gcool.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.FragmentOtherHomePageBinding;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;

/**
 * Menu page of the "other" tab, the first page OtherFragment puts into other_container. Every row
 * hands its view id to OtherFragment.setOtherFragments, which opens the matching page. The two
 * hot keys open charging and the occupied-gun lookup.
 */
public class OtherHomePageFragment extends Fragment {

    private FragmentOtherHomePageBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtherHomePageBinding.inflate(inflater, container, false);

        View[] rows = {
                binding.otherProfileSetting, binding.otherGbank, binding.otherReceiptSetting,
                binding.otherPlateSetting, binding.otherCreditCardSetting, binding.otherDiscountSetting,
                binding.otherGitfSetting, binding.otherMygooddiesSetting, binding.otherNotificationSetting,
                binding.otherNotifiSetting, binding.otherGkeySetting, binding.otherChangePhoneNumber,
                binding.otherContactDoDoHouse, binding.otherIChargingHelp, binding.otherSendFeedback,
                binding.otherCommonProblem, binding.otherOfficial, binding.otherFansPage,
                binding.otherShareSetting, binding.otherAboutGCool};
        for (View row : rows) {
            row.setOnClickListener(this::onRowClick);
        }

        binding.otImgChrg.setOnClickListener(this::onChargeHotKeyClick);
        // Same page as the occupied-gun row.
        binding.otImgOccupy.setOnClickListener(v -> dispatch(R.id.other_notificationSetting));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onRowClick(View view) {
        dispatch(view.getId());
    }

    /**
     * The parent is OtherFragment, which owns the child back stack and the action bar title.
     */
    private void dispatch(int id) {
        if (getParentFragment() instanceof OtherFragment) {
            ((OtherFragment) getParentFragment()).setOtherFragments(id);
        }
    }

    private void onChargeHotKeyClick(View view) {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_charge", "ot_charge", ParkingChargeActivity.class.getSimpleName());
    }
}
