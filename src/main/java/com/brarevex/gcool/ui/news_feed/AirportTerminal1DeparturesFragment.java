/*
 * Shows the zone details for a lot and plate, driven by a departures presenter that calls back
 * into this fragment. The presenter is made once per fragment instance and bound to the layout in
 * onCreateView. onViewCreated reads "lotId" and "plate" from the arguments and requests the zone.
 * Results come back through the RequiredViewOps callbacks, which show or hide the loading dialog,
 * set the Zone on the binding, show dialogs, launch a maps intent or log out, and onDestroy
 * detaches the view from the presenter.
 */
package com.brarevex.gcool.ui.news_feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.databinding.FragmentAirportTerminal1DeparturesBinding;
import com.brarevex.gcool.http.param.response.Zone;
import com.brarevex.gcool.presenter.news.AirportTerminal1DeparturesPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

public class AirportTerminal1DeparturesFragment extends Fragment implements NewsContract.ParkingRecordAirportContract.RequiredViewOps{
    private AirportTerminal1DeparturesPresenter presenter;
    private FragmentAirportTerminal1DeparturesBinding binding;
    private String lotId;
    private String plate;

    /**
     * A fresh loading dialog is made each time the view is built; the progress methods guard on
     * null and on isShowing so calls in any order are harmless.
     */
    private ProgressDialog loadingDialog;

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        // Opens login and then finishAffinity removes this activity and all below it in the task,
        // leaving login as the only screen the user can go back to.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finishAffinity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created only when absent, so the same presenter serves every view the fragment builds
        // during its life.
        if (presenter == null){
            presenter = new AirportTerminal1DeparturesPresenter(this);
        }
        loadingDialog = DialogFactory.getLoadingDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_airport_terminal_1_departures, container, false);
        binding.setAirportTerminal1DeparturesPresenter(presenter);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The isViewAttached check keeps a repeat detach from running on a presenter that no
        // longer holds this view.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys must be present in arguments set by the caller; a fragment created without
        // arguments fails here.
        lotId = getArguments().getString("lotId");
        plate = getArguments().getString("plate");
        // Requested only once the binding exists, so the presenter's setZone callback always finds
        // a binding to fill.
        presenter.requestZone(lotId,plate);
    }



    @Override
    public void setZone(Zone data) {
        binding.setZone(data);
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
    }

    @Override
    public void showMaps(Intent intent) {
        SimpleArrayMap<String, String> simpleArrayMap = new SimpleArrayMap<>();
        // Logging happens first, so the analytics event is sent whether or not an app is found to
        // handle the map intent.
        simpleArrayMap.put("item_name", "me_pking");
        LogEventManager.getInstance().sendEvent(getActivity(), "me_pking_fimycar_guide", simpleArrayMap);
        // Starts the intent only if some activity can resolve it, avoiding
        // ActivityNotFoundException when none is installed.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(intent);
        }
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
