/*
 * Lists the "common zone" news items inside a parent fragment's message center. onCreateView binds
 * a recycler view with a vertical divider and a MegCenterListAdapter. It then reads the serialized
 * "newsList" argument, keeps only groups whose type equals COMMON_ZONE and hands them to the
 * adapter, which narrows them further to announce and notice messages. The adapter reports taps
 * back through the PersonalClickEvent methods, and notice and announce taps are passed on to the
 * parent PersonalFragment.
 */
package com.brarevex.gcool.ui.news_feed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.BaseRecyclerViewBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.ArrayList;
import java.util.List;

public class MegCenterListFragment extends BaseContainerFragment implements PersonalClickEvent {
    RecyclerView recyclerView;
    private MegCenterListAdapter adapter;
    /**
     * Matched with equals, so a group type that differs in case or spacing is left out of the
     * list.
     */
    public static final String COMMON_ZONE = "common zone";

    private BaseRecyclerViewBinding binding;

    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseRecyclerViewBinding.inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();
        recyclerView = binding.baseRecyclerView;
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());


        // The adapter outlives view recreation, so a rebuilt view reattaches the same adapter,
        // which is refilled from the arguments further down.
        if (adapter == null) {
            adapter = new MegCenterListAdapter(getActivity(),new ArrayList<>(),this);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Rows are separated by the app's recyclerview_divider drawable instead of the default
        // list divider.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider);
        mDividerItemDecoration.setDrawable(divider);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
        recyclerView.setAdapter(adapter);

        ArrayList<NewsListParam.NewsParam> newsList = new ArrayList<>();
        List<NewsListParam.NewsParam> commonNews = new ArrayList<>();
        int commonNewsCount = 0;

        // Without arguments the adapter keeps whatever it held before, which is an empty list on
        // first creation.
        if(getArguments()!=null){
            newsList = (ArrayList<NewsListParam.NewsParam>) getArguments().getSerializable("newsList");
            // Example: groups typed "common zone", "other", "common zone" give commonNews the
            // first and third, in that order; inserting at commonNewsCount is the same as
            // appending.
            for (int i =0;i<newsList.size();i++) {
                if (newsList.get(i).getType().equals(COMMON_ZONE)) {
                    commonNews.add(commonNewsCount,newsList.get(i));
                    commonNewsCount++;
                }
            }
            // setNewsList clears the adapter before filling it, so a rebuilt view does not show
            // duplicated rows.
            adapter.setNewsList(commonNews);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAdClick(String url, String title) {

    }

    /**
     * This fragment must be a child of PersonalFragment; under any other parent the cast throws
     * ClassCastException when a notice is tapped.
     */
    @Override
    public void onNoticeClick(NewsListParam.NewsParam.NotificationContentParam content) {
        ((PersonalFragment)getParentFragment()).onNoticeClick(content);
    }

    /**
     * Forwards the link and title unchanged to the parent PersonalFragment, under the same parent
     * requirement as notice taps.
     */
    @Override
    public void onAnnounceClick(String link, String title) {
        ((PersonalFragment)getParentFragment()).onAnnounceClick(link, title);
    }

    @Override
    public void onImportantAnnounceClick(String title, String link) {

    }

    @Override
    public void onLotClick(String ssoid, String plate) {

    }

    @Override
    public void onNearbyClick() {

    }

    @Override
    public void onOrderErrorClick() {

    }

    @Override
    public void onCreditCardErrorClick() {

    }

    @Override
    public void onAccountBlockedClick() {

    }

    @Override
    public void onEmailNotVerifiedClick() {

    }

    @Override
    public void onNoPaymentSettingClick() {

    }

    @Override
    public void onPhoneErrorClick() {

    }

    @Override
    public void onNoPlateClick() {

    }

    @Override
    public void onBindingPlateClick() {

    }

    @Override
    public void onScanInvoiceClick(int bankNum) {

    }

    @Override
    public void onCallContact(String shortPhone) {

    }

    @Override
    public void onBindMembershipCardClick(boolean addressSet) {

    }

    @Override
    public void onReplaceMembershipClick() {

    }

    @Override
    public void onNoMembershipClick() {

    }

    @Override
    public void onPartnerClick(String shopId, String siteId, String siteName) {

    }

    @Override
    public void onPartnerToken(String token, String partner,
            NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam.NotificationDataExtraContentParam.GuidePageParam guidePage) {

    }

    @Override
    public void onTokenGetting(String token, String partner) {

    }

    @Override
    public void onChargeClick() {

    }

    @Override
    public void onImageAdClick(String url, String title) {

    }

    @Override
    public void onGameClick() {

    }

    @Override
    public void onGasClick() {

    }

    @Override
    public void onParkingChargeClick(int from, String fromText) {

    }

    @Override
    public void onTipsClick(int from) {

    }

    @Override
    public void onParkingRecordClick(int from) {


    }

    @Override
    public void onLockOrUnlockClick(int from) {

    }

    @Override
    public void onTHSRClick(String title, String text) {

    }

    @Override
    public void onParkingRecordAirportClick(String plate, String lotId) {

    }


    /**
     * Releases the binding once the view is gone, so a fragment kept on the back stack does not
     * hold on to the old view tree.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
