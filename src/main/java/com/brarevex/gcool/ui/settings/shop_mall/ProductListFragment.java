/*
 * Shows, inside a parent PersonalFragment, the notices and announcements that belong to the
 * "common zone" news groups. onCreateView inflates the shared recycler layout, builds the adapter
 * once and keeps it across view recreation, and sets up a vertical list with a custom divider. It
 * then reads the "newsList" argument, keeps only groups whose type equals COMMON_ZONE, and passes
 * them to the adapter, which narrows them further. Notice and announcement clicks are forwarded to
 * the parent fragment. The other PersonalClickEvent callbacks have empty bodies, so those clicks
 * do nothing here.
 */
package com.brarevex.gcool.ui.settings.shop_mall;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.BaseRecyclerViewBinding;
import com.brarevex.gcool.http.param.response.NewsListParam;
import com.brarevex.gcool.ui.news_feed.PersonalFragment;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseContainerFragment
        implements PersonalClickEvent {

    private BaseRecyclerViewBinding binding;

    /**
     * Group type that onCreateView keeps, compared with equals, so the match is exact and
     * case-sensitive.
     */
    public static final String COMMON_ZONE = "common zone";

    /**
     * Outlives the view: it is created only while null, so a recreated view reuses the same
     * adapter and its current rows.
     */
    private ProductListAdapter adapter;
    private ProgressDialog loadingDialog;
    RecyclerView recyclerView;

    public ProductListFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BaseRecyclerViewBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        recyclerView = binding.baseRecyclerView;
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        if (adapter == null) {
            // Starts with no rows; the argument list below fills it through setNewsList.
            adapter = new ProductListAdapter(getActivity(), new ArrayList<>(), this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);

        // Replaces the decoration's default divider with the app's own drawable.
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        // With no arguments the adapter keeps what it already holds: nothing on first creation,
        // and the earlier rows on recreation.
        if (getArguments() != null) {
            // The unchecked cast needs the arguments to carry an ArrayList of NewsParam stored
            // under "newsList". If the key is missing the result is null and list.size() below
            // throws.
            List<NewsListParam.NewsParam> list = (ArrayList<NewsListParam.NewsParam>) getArguments().getSerializable("newsList");
            List<NewsListParam.NewsParam> commonZoneNewsList = new ArrayList<>();
            // index always equals commonZoneNewsList.size(), so add(index, ...) appends and keeps
            // the original order. For example, types [common zone, other, common zone] add the
            // first item at 0 and the third at 1.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                // Each group's getType() must be non-null, because calling equals on it would
                // throw.
                if (list.get(i).getType().equals(COMMON_ZONE)) {
                    commonZoneNewsList.add(index, list.get(i));
                    index++;
                }
            }
            // The adapter keeps only the "message" items of type notice or announce from these
            // groups.
            adapter.setNewsList(commonZoneNewsList);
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
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding, the list view and the adapter's attachment so the destroyed view
        // hierarchy isn't held until the fragment itself goes away.
        recyclerView.setAdapter(null);
        recyclerView = null;
        binding = null;
    }

    /**
     * The cast requires the parent fragment to be a PersonalFragment, or it throws
     * ClassCastException. With no parent fragment the call throws NullPointerException.
     */
    @Override
    public void onNoticeClick(NewsListParam.NewsParam.NotificationContentParam param) {
        ((PersonalFragment) getParentFragment()).onNoticeClick(param);
    }

    /**
     * Same forwarding rule as onNoticeClick: the title and body are passed unchanged to the parent
     * PersonalFragment.
     */
    @Override
    public void onAnnounceClick(String title, String body) {
        ((PersonalFragment) getParentFragment()).onAnnounceClick(title, body);
    }

    @Override
    public void onImageAdClick(String aid, String agid) {

    }

    @Override
    public void onPartnerClick(String aid, String agid, String partnerType) {

    }

    @Override
    public void onOrderErrorClick() {

    }

    @Override
    public void onNoPaymentSettingClick() {

    }

    @Override
    public void onNoMembershipClick() {

    }

    @Override
    public void onNoPlateClick() {

    }

    @Override
    public void onChargeClick() {

    }

    @Override
    public void onGasClick() {

    }

    @Override
    public void onGameClick() {

    }

    @Override
    public void onLockOrUnlockClick(int id) {

    }

    @Override
    public void onTipsClick(int id) {

    }

    @Override
    public void onParkingChargeClick(int id, String eTag) {

    }

    @Override
    public void onParkingRecordClick(int id) {

    }

    @Override
    public void onScanInvoiceClick(int id) {

    }

    @Override
    public void onNearbyClick() {

    }

    @Override
    public void onPartnerToken(String spaToken, String partnerType, NewsListParam.NewsParam.NotificationContentParam.NotificationDataContentParam.NotificationDataExtraContentParam.GuidePageParam guidePage) {

    }

    @Override
    public void onTHSRClick(String gboxToken, String spaToken) {

    }

    @Override
    public void onAdClick(String aid, String agid) {

    }


    @Override
    public void onParkingRecordAirportClick(String eTag, String tag) {

    }

    @Override
    public void onTokenGetting(String spaToken, String partnerType) {

    }

    @Override
    public void onBindMembershipCardClick(boolean isMainCard) {

    }

    @Override
    public void onAccountBlockedClick() {

    }

    @Override
    public void onCreditCardErrorClick() {

    }

    @Override
    public void onPhoneErrorClick() {

    }

    @Override
    public void onReplaceMembershipClick() {

    }

    @Override
    public void onEmailNotVerifiedClick() {

    }

    @Override
    public void onBindingPlateClick() {

    }

    @Override
    public void onImportantAnnounceClick(String title, String body) {

    }

    @Override
    public void onCallContact(String phoneNumber) {

    }

    @Override
    public void onLotClick(String lotUrl, String lotName) {

    }
}
