/*
 * Shows one coupon's detail screen and lets the user copy its promo code or use the coupon. For an
 * "asiamile" coupon with an id in the arguments, it asks CouponPresenter for the item and fills
 * the views later in onItemDetail. For other types, the fields come straight from the argument
 * bundle and fillViews writes them at once. The use button either confirms and then activates the
 * item through CouponPresenter, with the result handled in onActivate, or asks PersonalPresenter
 * for a token URL that is passed on to the parent PersonalFragment. Both presenters are created in
 * onCreate, before onCreateView uses them, and are detached in onDestroy.
 */
package com.brarevex.gcool.ui.settings.coupon;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentAsiamileCouponBinding;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;
import com.brarevex.gcool.model.settings.coupon.CouponModel;
import com.brarevex.gcool.presenter.news.PersonalPresenter;
import com.brarevex.gcool.presenter.settings.coupon.CouponPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.news_feed.PersonalFragment;
import com.brarevex.gcool.util.DialogFactory;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.Nullable;

public class CouponDetailFragment extends Fragment implements SettingContract.CouponContract.RequiredViewOps , NewsContract.FeatureContract.RequiredViewOps {

    /**
     * Holds the inflated layout from onCreateView until onDestroyView sets it back to null.
     */
    private FragmentAsiamileCouponBinding binding;
    private CouponPresenter presenter;
    /**
     * Used only for non-asiamile coupons, to fetch a token URL when the use button is tapped.
     */
    private PersonalPresenter personalPresenter;

    private ClipboardManager clipboardManager;
    private ProgressDialog loadingDialog;
    private AlertDialog errorDialog;
    /**
     * Id of the loaded asiamile item. It stays null until onItemDetail runs, and activateGift
     * sends it to the presenter.
     */
    private String itemId;
    /**
     * Chooses both what the use button does and which set of title strings is shown. It is
     * "asiamile" until the arguments overwrite it.
     */
    private String couponType;
    private String title;
    private String name;
    private String expiry;
    /**
     * The empty string means no promo code, and fillViews then hides the exchange area.
     */
    private String promoCode;
    private String description;
    private String notice;
    private String imageUrl;
    ImageView bigLogo;
    TextView titleText;
    TextView exchangeContent;
    TextView expiryText;
    TextView descriptionContent;
    TextView otherContent;
    TextView useButton;
    ConstraintLayout exchangeArea;
    ConstraintLayout useDescriptionRoot;

    TextView expiryTitle;
    TextView descriptionTitle;
    TextView otherTitle;
    private final int KIND_FIRST = 0;
    private final int KIND_SECOND = 1;
    private final int KIND_THIRD = 2;

    public CouponDetailFragment(){
        couponType = "asiamile";
    }

    @Nullable
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAsiamileCouponBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        bigLogo = binding.asiamileBigLogo;
        titleText = binding.couponTitleText;
        exchangeContent = binding.couponExchangeContent;
        expiryText = binding.couponExchangeUseingExpire;
        descriptionContent = binding.couponUseDescriptionContent;
        otherContent = binding.couponOtherContent;
        useButton = binding.couponIsUsed;
        exchangeArea = binding.couponExchangeArea;
        useDescriptionRoot = binding.couponUseDescriptionRoot;
        expiryTitle = binding.couponExchangeUseingExpireTitle;
        descriptionTitle = binding.couponUseDescriptionTitle;
        otherTitle = binding.couponOtherTitle;

        // Tapping the code background copies the code. The use button runs onBtnClick, whose
        // action depends on couponType.
        binding.couponExchangeBg.setOnClickListener(this::onExchangeBtn);
        binding.couponIsUsed.setOnClickListener(this::onBtnClick);
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());
        errorDialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);

        // Arguments with a non-null "type" are required, because both branches below and the
        // string choice at the next check call equals on the type.
        Bundle bundle = getArguments();
        // Only an asiamile coupon with an id is loaded from the server, and its data arrives later
        // in onItemDetail. Every other case, for example type "pointbook", reads all its fields
        // from the bundle.
        if(bundle.getString("id") != null && bundle.getString("type").equals("asiamile")){
            presenter.getItemDetail(bundle.getString("id"));
            couponType = bundle.getString("type");
        }else{
            couponType = bundle.getString("type");
            title = bundle.getString("title");
            name = bundle.getString("name");
            expiry = bundle.getString("expiry");
            imageUrl = bundle.getString("imgUrl");
            notice = bundle.getString("notice");
            // A missing promoCode becomes "" so that fillViews hides the exchange area instead of
            // showing an empty code.
            promoCode = (bundle.getString("promoCode") != null) ? bundle.getString("promoCode") : "";
            description = bundle.getString("description");
        }

        // "pointbook" uses the second set of title and button strings; every other type uses the
        // default set.
        if (couponType.equals("pointbook")) {
            expiryTitle.setText(R.string.coupon_use_date_title2);
            descriptionTitle.setText(R.string.coupon_use_description_title2);
            otherTitle.setText(R.string.coupon_use_other_title2);
            useButton.setText(R.string.car_quality_goto_shopping2);
        }
        else {
            expiryTitle.setText(R.string.coupon_use_date_title);
            descriptionTitle.setText(R.string.coupon_use_description_title);
            otherTitle.setText(R.string.coupon_use_other_title);
            useButton.setText(R.string.car_quality_goto_shopping);
        }
        // In the asiamile branch the fields are still null at this point, so the views stay blank
        // until onItemDetail fills them.
        fillViews();

        // Fetched here because onExchangeBtn needs the clipboard once the view exists.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Service.CLIPBOARD_SERVICE);
        return root;
    }

    private void fillViews(){
        titleText.setText(name);
        expiryText.setText(expiry);
        // Writing the check as "".equals avoids a NullPointerException when promoCode is null.
        // Only the exact empty string hides the area.
        if("".equals(promoCode)){
            exchangeArea.setVisibility(View.GONE);
        }else{
            exchangeContent.setText(promoCode);
        }

        descriptionContent.setText(description);
        otherContent.setText(notice);
        // NO_CACHE makes Picasso skip its disk cache, so the logo is fetched from the network on
        // every load.
        if(imageUrl != null &&imageUrl.length() > 0) Picasso.with(getContext()).load(imageUrl).networkPolicy(NetworkPolicy.NO_CACHE).into(bigLogo);
    }

    /**
     * Copies whatever code the exchange area is currently showing, whether fillViews or
     * onItemDetail put it there.
     */
    public void onExchangeBtn(View view){
        String text = exchangeContent.getText().toString();
        if(text.isEmpty()) {
            text = "";
        }
        // The label only describes the clip; pasting uses the text alone.
        ClipData clipData = ClipData.newPlainText("text lable" , text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * An asiamile coupon goes through a confirmation dialog before activation. Every other type
     * sends couponType and title to PersonalPresenter to get a token URL.
     */
    public void onBtnClick(View view){
        if("asiamile".equals(couponType)) {
            DialogFactory.getInquiringDialog(getActivity(), R.string.coupon_using, getString(R.string.coupon_using_message), getString(R.string.coupon_using_tag), getString(R.string.cancel), this::activateGift).show();
        }
        else {
            personalPresenter.getTokenUrl(couponType,title);
        }
    }

    /**
     * Only the positive button activates the coupon, using the itemId stored by the last
     * onItemDetail.
     */
    private void activateGift(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            presenter.activateTheGift(itemId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both presenters are built together, so a single null check covers both of them.
        if (presenter == null) {
            presenter = new CouponPresenter(this, new CouponModel());
           personalPresenter = new PersonalPresenter(this, RemoteDataSource.getInstance());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Only presenters that are still attached are detached.
        if(presenter != null && presenter.isViewAttached())
            presenter.detachView();
        if(personalPresenter != null && personalPresenter.isViewAttached())
            personalPresenter.detachView();

        super.onDestroy();
    }

    @Override
    public void onCouponList(@Nullable CouponItemDetail[] couponItemDetails) {

    }

    @Override
    public void onItemDetail(CouponItemDetail couponItemDetail) {
        titleText.setText(couponItemDetail.getName());

        // The area is shown again here because an earlier fill may have hidden it.
        if(couponItemDetail.getType() == 0) {   //No Promo Code
            exchangeArea.setVisibility(View.GONE);
        }else{                                  //Use Promo Code
            exchangeArea.setVisibility(View.VISIBLE);
            exchangeContent.setText(couponItemDetail.getCode());
        }
        expiryText.setText(couponItemDetail.getExpiry());
        descriptionContent.setText(couponItemDetail.getDescription());
        otherContent.setText(couponItemDetail.getNotice());
        // An activated coupon gets the "used" background and stops taking clicks, so it cannot be
        // activated a second time.
        if(couponItemDetail.isActivated()) {
            useButton.setBackground(getContext().getDrawable(R.drawable.coupon_use));
            useButton.setClickable(false);
        } else
            useButton.setBackground(getContext().getDrawable(R.drawable.coupon_unused_btn));

        // getIcon must be non-null here; an empty string leaves the logo unchanged.
        if(couponItemDetail.getIcon().length() != 0) Picasso.with(getContext()).load(couponItemDetail.getIcon()).networkPolicy(NetworkPolicy.NO_CACHE).into(bigLogo);
        // Stored so that a later confirmation in activateGift activates this item.
        itemId = couponItemDetail.getId();
    }

    @Override
    public void onGcoinInsufficient() {

    }

    @Override
    public void onExchangeSuccess() {

    }

    @Override
    public void showProgress() {
        // Shows the dialog only when it is not already visible, so repeated calls do not stack
        // dialogs.
        if(loadingDialog != null && !loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(getActivity()).show();
    }

    @Override
    public void logout() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        // finishAffinity also closes the activities below this one in the task, so Back cannot
        // return to them after logout.
        getActivity().finishAffinity();
    }

    @Override
    public void showErrorDialog() {
        if(errorDialog != null && !errorDialog.isShowing()) errorDialog.show();
    }

    @Override
    public void showMessageDialog(int title, int message) {
        DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
    }

    @Override
    public void onExchangeFail() {

    }

    @Override
    public void onAsiaMilePage(AsiaMile asiaMile) {

    }

    @Override
    public void onActivate(int result, int title, int msg) {
        // Result 0 is success. The parent list refreshes if it is a CouponsFragment, then Back
        // leaves the detail. Any other result shows title and msg in a dialog.
        if(result == 0){
            // instanceof is false for a null parent as well, so a detail screen that is not inside
            // CouponsFragment just goes back without refreshing anything.
            if(getParentFragment() instanceof CouponsFragment) ((CouponsFragment)getParentFragment()).refreshItems();
            getActivity().onBackPressed();
        }else{
            Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), title, msg, null);
            dialog.show();
        }
    }


    //FeatureContract.RequiredViewOps
    @Override
    public void onTokenUrlRecived(String token, String url) {
        ((PersonalFragment) getParentFragment()).onTokenUrlRecived(token,url);
    }
}
