/*
 * Shows the details of one charging lot taken from fragment arguments: fee, unit, power, connector
 * spec and address. onCreateView reads the arguments and fillViews writes them into the bound text
 * views. The coordinates stay in fields for the navigation intent started when the address area is
 * tapped. The charge button opens ParkingChargeActivity, and the fault icon in the action bar
 * opens a dialog whose positive button dials the help number and logs an event. The host activity
 * must be MainTab, whose action bar is shown.
 */
package com.brarevex.gcool.ui.parking;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.databinding.FragmentChargeMapDetailBinding;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.news_feed.charge.ParkingChargeActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;

import java.text.SimpleDateFormat;

public class LotChrgDetailFragment extends Fragment {
    public ActionBar actionBar;
    private FragmentChargeMapDetailBinding binding;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    // Argument 資料
    private double latitude;
    private double longitude;
    private String lotName;
    private String addr;
    private String addrDetail;
    private int stationType;
    private double chargingFee;
    private String chargingFeeUnit;
    private String chargePower;
    private String chargeSpec;
    //
    TextView chargeFeeText;
    TextView chargeUnitText;
    TextView chargePowerText;
    TextView chargeSpaceText;
    TextView chargeAddrText;

    /**
     * The fee is shown through String.valueOf(double), so 12 appears as "12.0". The unit is only
     * set when not null, which is the case when there were no arguments. This must run after
     * onCreateView has bound the views.
     */
    private void fillViews() {

        chargeFeeText.setText(String.valueOf(chargingFee));

        if (chargingFeeUnit != null) {

            chargeUnitText.setText(chargingFeeUnit);

        }
        chargePowerText.setText(chargePower);
        chargeSpaceText.setText(chargeSpec);
        chargeAddrText.setText(addr);


    }

    /**
     * Builds a google.navigation URI from the stored coordinates and limits it to the Google Maps
     * package. Example: 12.5 and 101.25 give google.navigation:q=12.5,101.25. If no activity
     * resolves the intent, nothing happens.
     */
    private void openMapNavigation(View view) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+Double.toString(latitude) + "," + Double.toString(longitude));
        Intent navIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        navIntent.setPackage("com.google.android.apps.maps");
        if (navIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            startActivity(navIntent);
        }
    }

    /**
     * Opens the charging screen without passing any lot data to it.
     */
    private void openChargingActivity(View view) {
        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }


    /**
     * DialClickListener handles the positive and negative buttons.
     */
    private void showFaultDialog(View v) {
        DialogFactory.getInquiringDialog(getActivity(), R.string.iChargingFault_notif_title,
                getString(R.string.iChargingHelp_message), getString(R.string.dial), getString(R.string.cancel), new DialClickListener()).show();
    }

    /**
     * Starts the same screen, with the same flag, as openChargingActivity.
     */
    public void onChrgClick(View view) {

        Intent intent = new Intent(getActivity(), ParkingChargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);

    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept until onDestroyView.
        binding = FragmentChargeMapDetailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        chargeFeeText = binding.lotInfoCostChargeFee;
        chargeUnitText = binding.lotInfoCostChargeUnit;
        chargePowerText = binding.lotChargePower;
        chargeSpaceText = binding.lotChargeSpace;
        chargeAddrText = binding.tvChargeAddr;

        // The listeners read the coordinates only when clicked, so reading the arguments after
        // this is fine.
        binding.mapAddrLayout.setOnClickListener(view1 -> openMapNavigation(view1));
        binding.lotBtnChrg.setOnClickListener(view1 -> openChargingActivity(view1));

        Bundle args = getArguments();
        if (args != null) {
            latitude = args.getDouble("latitude");
            longitude = args.getDouble("longitude");
            // Missing string keys default to empty and numbers to 0, so a lot without coordinates
            // navigates to q=0.0,0.0.
            addrDetail = args.getString("addrDetail", "");
            addr = args.getString("addr", "");
            lotName = args.getString("lotName", "");
            stationType = args.getInt("stationType", 0);
            chargingFee = args.getDouble("chargingFee", 0);
            chargingFeeUnit = args.getString("chargingFeeUnit", "");
            chargePower = args.getString("chargePower", "");
            chargeSpec = args.getString("chargeSpec", "");
        }
        fillViews();
        // The cast throws ClassCastException if the host is not MainTab.
        MainTab mainTab = (MainTab) getActivity();
        actionBar = mainTab.getSupportActionBar();
        actionBar.show();


        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held.
        binding = null;
    }

    /**
     * Starts the same Maps navigation as openMapNavigation, under the same resolve check.
     */
    public void onLotAddrClick(View view) {

        Uri gmmIntentUri = Uri.parse("google.navigation:q="+Double.toString(latitude) + "," + Double.toString(longitude));
        Intent navIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        navIntent.setPackage("com.google.android.apps.maps");
        if (navIntent.resolveActivity(getActivity().getPackageManager()) != null) {

            startActivity(navIntent);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();
        // The fault item is consumed without action because its action view handles taps. Any
        // other item, such as the up arrow, triggers back navigation and then falls through to
        // super.
        if (id == R.id.toolbar_fault_notify) {
            return true;
        }else{
            getActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);

    }

    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This expects the activity's menu to contain toolbar_fault_notify with an action view
        // that holds img_fault_notify.
        final MenuItem item = menu.findItem(R.id.toolbar_fault_notify);
        item.setVisible(true);
        ImageView imageView = item.getActionView().findViewById(R.id.img_fault_notify);
        imageView.setOnClickListener(v -> showFaultDialog(v));

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Positive dials the help number from resources if some app can handle the intent, and logs
     * the help event even when none can; negative only lets the dialog close.
     */
    private class DialClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.iChargingHelp_tel)));
                    if (InfoUtils.isIntentAvailable(getActivity(), intent)) {
                        getActivity().startActivity(intent);
                    }
                    LogEventManager.getInstance().sendEvent(getActivity(), "ot_iCharging_help", "ot_iCharging_help", null);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    }
}
