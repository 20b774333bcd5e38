package com.brarevex.gcool.ui.news_feed.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentChargeReadyBinding;

/**
 * Ready step of the plate-first flow (ParkingChargePlateFragment). It only carries the selected
 * plate on: confirming opens the gun scan page (ParkingChargeScanV2Fragment) with the same
 * "selPlate" argument; that page looks up the gun and the plugged-in vehicle and goes on to
 * ParkingChargeReadyV2Fragment, which starts the charge. The older ParkingChargeScanFragment
 * serves the partner login, which starts the partner's gun code at once.
 */
public class ParkingChargeReadyFragment extends BaseContainerFragment {

    private FragmentChargeReadyBinding binding;

    /**
     * Hyphens were already stripped by the plate page. An empty string means no plate.
     */
    private String selectedPlate = "";

    private void onConfirmClick(View view) {
        Fragment fragment = new ParkingChargeScanV2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("selPlate", selectedPlate);
        fragment.setArguments(bundle);

        ((ParkingChargeActivity) getActivity()).replaceFragment(fragment, true, "chargeScanFm", getString(R.string.parking_charge), R.id.chargeFrameLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedPlate = bundle.getString("selPlate", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeReadyBinding.inflate(inflater, container, false);

        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        if (actionBar == null) {
            actionBar = ((ParkingChargeActivity) getActivity()).getSupportActionBar();
        }
        setActionBarTitle(R.string.parking_charge);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
