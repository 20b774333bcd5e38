/*
 * Hosts the G bank screen: a ViewPager of two GbankPagerFragment pages, gcoin and ghour, under a
 * tab strip, filled with data that GbankPresenter fetches. onCreate creates the presenter,
 * onCreateView builds the pager and requests all data, and the presenter answers through
 * onGetAllData, onGetGcoin or onGetGhour. Those store the data in GbankFragmentPagerAdapter and
 * call notifyDataSetChanged so live pages redraw. Pages call refreshGcoin or refreshGhour on pull
 * to refresh, and showErrorDialog also notifies the pager so a page waiting on a refresh stops its
 * spinner.
 */
package com.brarevex.gcool.ui.settings.gbank;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentGbankSettingBinding;
import com.brarevex.gcool.model.settings.gbank.GbankModel;
import com.brarevex.gcool.presenter.settings.gbank.GbankPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.List;

public class GbankSettingFragment extends BaseContainerFragment implements SettingContract.GbankContract.RequiredViewOps {

    /* UI */
    PagerSlidingTabStrip tabStrip;
    ViewPager viewPager;

    /* binding */
    private FragmentGbankSettingBinding binding;

    /* pager adapter */
    private GbankFragmentPagerAdapter pagerAdapter;

    /* dialogs */
    private ProgressDialog progressDialog;
    private AlertDialog errorDialog;

    /* view controller */
    private GbankPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGbankSettingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // UI elements
        tabStrip = binding.gbankPagerSlidingTabStrip;
        viewPager = binding.gbankViewPager;

        setHasOptionsMenu(true);
        progressDialog = DialogFactory.getLoadingDialog(getActivity());
        // One error dialog is kept and reused so repeated failures don't open several copies.
        errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        setupViewPager();

        // Requested after setupViewPager because every presenter callback writes into
        // pagerAdapter.
        presenter.getAllData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new GbankPresenter(this, new GbankModel());
        }
    }

    private void setupViewPager() {
        // "defaultPage" true (or absent) opens the first page
        int page = 0;

        if (getArguments() != null) {
            // Passing false gives 0 ^ 1 = 1, opening the ghour page.
            page = (getArguments().getBoolean("defaultPage", true) ? 1 : 0) ^ 1;
        }

        // The child fragment manager makes each page a child of this fragment, which lets
        // GbankPagerFragment reach it through getParentFragment.
        pagerAdapter = new GbankFragmentPagerAdapter(getChildFragmentManager(), getContext());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(page);
        // The tab strip is attached after the adapter is set, since it builds its tabs from the
        // pager's adapter.
        tabStrip.setViewPager(viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Detaches only when still attached, before the fragment is torn down.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void refreshGcoin() {
        // Ignores the request when there is no presenter to ask.
        if (presenter == null) {
            return;
        }
        presenter.getGcoin();
    }

    public void refreshGhour() {
        if (presenter == null) {
            return;
        }
        presenter.getGhour();
    }

    /* implementation for GbankContract RequiredViewOps */
    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showErrorDialog() {
        // Refreshing the pages stops any running refresh spinner, since no data arrives.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // Shown only if not already showing.
        if (errorDialog != null && !errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(getActivity(), titleId, messageId, null).show();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void onGetAllData(String gcoinTotal, List<GbankItem.Item> gcoins, String ghourTotal, List<GbankItem.Item> ghours) {
        // All four values are stored before one notify, so both pages redraw together.
        pagerAdapter.setTotalGcoin(gcoinTotal);
        pagerAdapter.setGcoins(gcoins);
        pagerAdapter.setTotalGhour(ghourTotal);
        pagerAdapter.setGhours(ghours);

        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetGcoin(String gcoinTotal, List<GbankItem.Item> gcoins) {
        pagerAdapter.setTotalGcoin(gcoinTotal);
        pagerAdapter.setGcoins(gcoins);

        // The notify reaches both pages; the ghour page just receives its unchanged list again.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetGhour(String ghourTotal, List<GbankItem.Item> ghours) {
        pagerAdapter.setTotalGhour(ghourTotal);
        pagerAdapter.setGhours(ghours);

        // As in onGetGcoin, the gcoin page is redrawn with its unchanged list.
        pagerAdapter.notifyDataSetChanged();
    }
}
