/*
 * Home screen that shows a banner (background image, weather, place name, fuel-price change) above
 * a fixed-height list of recommendation entries, and sends taps on them to other screens. The
 * presenter is created in onCreate and outlives view recreation. onCreateView binds the views,
 * records the root's base height, and sets up location, the loading dialog, the adapter and the
 * Picasso target. It then asks the presenter for recommendations at the last known or default
 * position. The presenter answers through onRecommendationReceived, which fills the banner and the
 * list, and through the progress and dialog callbacks. The data is requested again after a
 * non-cancelled return from the game or invitation screens, or when the fragment becomes visible
 * again.
 */
package com.brarevex.gcool.ui.member_recommend;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.databinding.FragmentMemberRecommendHomePageBinding;
import com.brarevex.gcool.http.param.response.member_recommend.Banner;
import com.brarevex.gcool.http.param.response.member_recommend.RecommendItem;
import com.brarevex.gcool.presenter.member_recommend.MemberRecommendPresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.redeem_zone.RedeemZoneActivity;
import com.brarevex.gcool.util.Constant;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @brief 首頁
 */

public class MemberRecommendFragment extends Fragment implements MemberRecommendContract.ViewAction, RecommendItemClickListener {
    private FragmentMemberRecommendHomePageBinding binding;

    private ProgressDialog loadingDialog;
    private MemberRecommendAdapter adapter;

    /**
     * Built in onCreateView; requestLocation uses it only when location permission is held.
     */
    private FusedLocationProviderClient locationClient;
    /**
     * Non-null after the first requestLocation call: it starts as a default coordinate and is
     * replaced asynchronously when the device reports a last location.
     */
    private Location lastLocation;
    private MemberRecommendPresenter presenter;
    /**
     * Kept in a field, and as the info layout's tag, because Picasso holds targets only weakly;
     * without a strong reference the target could be collected before onBitmapLoaded runs.
     */
    private Target backgroundTarget;
    /**
     * Root height taken from the layout at view creation; showRecommendItems adds to this base
     * each time instead of to the current height, so repeated refreshes do not keep growing the
     * root.
     */
    private int baseRootHeight;
    PercentRelativeLayout rootLayout;
    TextView bannerText;
    PercentRelativeLayout infoLayout;
    ImageView gasPriceImage;
    TextView gasPriceText;
    TextView tempText;
    TextView locationText;
    RecyclerView recyclerView;

    /**
     * 取得 GPS 座標
     */
    private void requestLocation() {
        // 預設座標，沒有權限或尚未取得位置時使用
        if (lastLocation == null) {
            // The default coordinate is set only when no location exists yet, so a real location
            // received earlier is kept across calls.
            Location location = new Location(LocationManager.GPS_PROVIDER);
            LatLng latLng = Constant.DEFAULT_LATLNG;
            location.setLatitude(latLng.latitude);
            location.setLongitude(latLng.longitude);
            lastLocation = location;
        }

        // 有沒有權限
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // hasPermissions is true only when both permissions are granted; otherwise the method ends
        // here and requests keep using the default coordinate.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            return;
        }

        // 檢查權限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The lookup is asynchronous: the request made right after this call in onCreateView still
        // uses the previous or default coordinate, and a received position only affects later
        // refreshes.
        locationClient.getLastLocation()
                .addOnSuccessListener(this::onLocationReceived)
                .addOnFailureListener(MemberRecommendFragment::logLocationError);
    }

    private void onLocationReceived(Location location) {
        // getLastLocation can succeed with null when no fix has been recorded yet; lastLocation
        // then keeps its prior value.
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            Log.d("Location", "lat=" + lat + ", lng=" + lng);
            lastLocation = new Location("currentLocation");
            lastLocation.setLatitude(lat);
            lastLocation.setLongitude(lng);
        } else {
            Log.d("Location", "無法取得 last location，可能是剛開機或 GPS 關閉");
        }
    }

    private static void logLocationError(Exception error) {
        Log.e("Location", "取得位置失敗", error);
    }

    private void onBannerAction(View view) {
        // The banner comes from the presenter's last response; before any response, or when the
        // banner has no action, a tap does nothing.
        Banner banner = presenter.getBanner();
        if (banner == null || banner.getAction() == null) {
            return;
        }
        // Only "game" opens a screen, passing the action's fields as extras with request code 0 so
        // that its return is handled in onActivityResult; the other listed types take no action.
        switch (banner.getAction().getType()) {
            case "game":
                Intent intentGame = new Intent(getContext(), DiscountGameActivity.class);
                intentGame.putExtra("name", banner.getAction().getName());
                intentGame.putExtra("gameId", banner.getAction().getGameId());
                intentGame.putExtra("res", banner.getAction().getRes());
                intentGame.putExtra("amount", banner.getAction().getAmount());
                startActivityForResult(intentGame, 0);
                break;
            case "gas":
                break;
            case "rental":
                break;
            case "hsr":
                break;
            case "web":
                break;
            case "leishan":
                break;
            case "insurance":
                break;
            case "igcar":
                break;
            case "invitation":
                break;
        }
    }

    private void showRecommendItems(List<RecommendItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // The list cannot scroll, so the root grows by 56 dp for every item after the fourth. For
        // example, 6 items add 2 × 56 dp to the original height.
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        int height = baseRootHeight;
        for (int i = 4; i < items.size(); i++) {
            // Each step converts 56 dp to pixels for the screen density: at density 2.0, six items
            // add 2 × 112 px.
            height = (int) (height + UIUtility.convertDpToPixel(56f, getContext()));
        }
        // New RelativeLayout.LayoutParams replace the old ones and keep only the width, so margins
        // or rules set on the original params are not carried over.
        params = new RelativeLayout.LayoutParams(
                rootLayout.getLayoutParams().width,
                height);
        rootLayout.setLayoutParams(params);
    }

    private void bindBanner(Banner banner) {
        // NO_CACHE makes Picasso skip its disk cache and load over the network, so the background
        // is downloaded again on every refresh; the bitmap arrives in backgroundTarget.
        Picasso.with(getContext())
                .load(banner.getBackground())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(backgroundTarget);
        if (banner.getWeather() != null) {
            // The temperature is set only when weather data is present; otherwise the previous
            // text stays.
            tempText.setText(banner.getWeather().getTemp() + getString(R.string.temperature_degree));
        }
        bannerText.setText(banner.getTitle());
        // The place name is the city followed directly by the region with no separator, and it is
        // shown only when the weather, city and region are all non-null.
        if ((banner.getWeather() != null) && (banner.getWeather().getCity() != null) && (banner.getWeather().getRegion() != null)) {
            String address = banner.getWeather().getCity() + banner.getWeather().getRegion();
            locationText.setText(address);
        }
        // A positive change shows the increase icon, and zero or a negative change shows the
        // decrease icon, while the text shows the absolute value, so -0.5 appears as "0.5".
        // getGasPrice is read without a null check, so the banner must carry it.
        float price = banner.getGasPrice().getPrice();
        gasPriceText.setText(String.valueOf(Math.abs(price)));
        if (price > 0) {
            gasPriceImage.setImageResource(R.drawable.sp_icon_increase);
        } else {
            gasPriceImage.setImageResource(R.drawable.sp_icon_decrease);
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // getActivity() must still be attached here; finishAffinity then closes the host and the
        // activities below it that share its affinity.
        getActivity().finishAffinity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, which is what a screen returns when it closes without setResult,
        // skips the refresh.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Only codes 0 (game) and 1 (invitation code) reload the recommendations; codes 3, 4 and
        // 8, used for the gas, "hsr" and discount web screens, reach no case.
        switch (requestCode) {
            case 0: //折扣遊戲
            case 1: //輸入驗證碼
                if (presenter != null && lastLocation != null) {
                    presenter.getRecommendation(lastLocation.getLatitude(), lastLocation.getLongitude());
                }
        }
    }

    public void onBannerClick(View view) {
        // Same routing as onBannerAction: only "game" opens DiscountGameActivity with request code
        // 0, and a missing banner or action does nothing.
        Banner banner = presenter.getBanner();
        if (banner == null || banner.getAction() == null) {
            return;
        }
        switch (banner.getAction().getType()) {
            case "game":
                Intent intentGame = new Intent(getContext(), DiscountGameActivity.class);
                intentGame.putExtra("name", banner.getAction().getName());
                intentGame.putExtra("gameId", banner.getAction().getGameId());
                intentGame.putExtra("res", banner.getAction().getRes());
                intentGame.putExtra("amount", banner.getAction().getAmount());
                startActivityForResult(intentGame, 0);
                break;
            case "gas":
                break;
            case "rental":
                break;
            case "hsr":
                break;
            case "web":
                break;
            case "leishan":
                break;
            case "insurance":
                break;
            case "igcar":
                break;
            case "invitation":
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so the presenter and its
        // last banner and items survive onDestroyView; it is detached in onDestroy.
        presenter = new MemberRecommendPresenter(this, RemoteDataSource.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMemberRecommendHomePageBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        rootLayout = binding.memberRecommendRootView;
        bannerText = binding.memberRecommendBanner;
        infoLayout = binding.memberRecommendInfoLayout;
        gasPriceImage = binding.memberRecommendGasPriceImg;
        gasPriceText = binding.memberRecommendGasPrice;
        tempText = binding.memberRecommendTemp;
        locationText = binding.memberRecommendLocation;
        recyclerView = binding.memberRecommendRecyclerView;
        // Read before any list arrives, so this is the height the layout file gives the root, not
        // one already grown for items.
        baseRootHeight = rootLayout.getLayoutParams().height;

        infoLayout.setOnClickListener(this::onBannerAction);

        locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        // 初始化推薦列表
        adapter = new MemberRecommendAdapter(getContext(), this);
        // Vertical scrolling is turned off so that every row shows inside the root, whose height
        // showRecommendItems sets from the item count.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // 初始化背景
        backgroundTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The load can finish after the fragment has left its activity, when getResources
                // would throw, so the bitmap is ignored then.
                if (!isAdded()) {
                    return;
                }
                infoLayout.setBackground(new BitmapDrawable(getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        infoLayout.setTag(backgroundTarget);

        // requestLocation runs first so that lastLocation is non-null for the request below,
        // holding at least the default coordinate.
        requestLocation();
        presenter.getRecommendation(lastLocation.getLatitude(), lastLocation.getLongitude());

        return view;
    }

    @Override
    public void onDestroy() {
        // The isViewAttached check means detachView is called at most once, and only while a view
        // is attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; view fields such as rootLayout still refer to the old views
        // until onCreateView runs again.
        binding = null;
    }

    @Override
    public void onDiscountRecived(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        startActivityForResult(intent, 8);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible again reloads with the last known coordinate; being hidden does
        // nothing.
        if (hidden) {
            return;
        }
        if (presenter != null && lastLocation != null) {
            presenter.getRecommendation(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
    }

    @Override
    public void onItemRecommendItemClick(int position) {
        Intent intent;
        Bundle bundle;
        // Both come from the presenter's last response; position must index presenter.getItems()
        // in the same order as the rows shown by the adapter.
        Banner banner = presenter.getBanner();
        List<RecommendItem> items = presenter.getItems();
        // Types with no case here, such as "web", do nothing when tapped; the request codes tell
        // onActivityResult which screen returned.
        switch (items.get(position).getType()) {
            case "hsr":                    //高鐵
                intent = new Intent(getContext(), WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("url", items.get(position).getUrl());
                bundle.putString("title", items.get(position).getTitle());
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);
                break;
            case "gas":                    //加油站優惠
                intent = new Intent(getContext(), GasPriceActivity.class);
                bundle = new Bundle();
                bundle.putString("title", items.get(position).getTitle());
                // Prices travel as floats under the keys GasPriceActivity reads, so that screen
                // shows them without a fetch.
                bundle.putFloat("gas92", items.get(position).getGas92());
                bundle.putFloat("gas95", items.get(position).getGas95());
                bundle.putFloat("gas98", items.get(position).getGas98());
                bundle.putFloat("diesel", items.get(position).getDiesel());
                bundle.putFloat("price", items.get(position).getPrice());
                bundle.putString("timeString", items.get(position).getTimeString());
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
                break;
            case "game":                    //遊戲
                LogEventManager.getInstance().sendEvent(getContext(), "sp_game", null);
                Intent intent0 = new Intent(getContext(), DiscountGameActivity.class);
                // A "game" row launches with the banner's action fields, not the row's, so the
                // banner and its action must be non-null here.
                intent0.putExtra("name", banner.getAction().getName());
                intent0.putExtra("gameId", banner.getAction().getGameId());
                intent0.putExtra("res", banner.getAction().getRes());
                intent0.putExtra("amount", banner.getAction().getAmount());
                startActivityForResult(intent0, 0);
                break;
            case "leishan":              //雷山優惠券
                // No screen opens yet; the presenter answers through onDiscountRecived with a url
                // and this title.
                presenter.getDiscount("leishan", items.get(position).getTitle());
                LogEventManager.getInstance().sendEvent(getContext(), "leishan", null);
                break;
            case "invitation":              //好友邀請
                LogEventManager.getInstance().sendEvent(getActivity(), "sp_share_share", null);
                intent = new Intent(getContext(), FriendInvitationActivity.class);
                bundle = new Bundle();
                bundle.putString("title", items.get(position).getTitle());
                bundle.putString("invitationCode", items.get(position).getCode());
                // Request code 1 makes a non-cancelled return reload the recommendations, for
                // example after an invitation code has been entered.
                bundle.putBoolean("hasEnteredInvitationCode", items.get(position).isSetFlag());
                bundle.putInt("invitedCount", items.get(position).getSharedCount());
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case "gift code":        // 兌換代碼
                // Started without a request code, so returning from it triggers no refresh.
                startActivity(new Intent(getActivity(), RedeemZoneActivity.class));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRecommendationReceived(Banner banner, List<RecommendItem> recommendItems) {
        bindBanner(banner);
        showRecommendItems(recommendItems);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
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
    public void showMessageDialog(int title, int content) {
        DialogFactory.getConfirmDialog(getActivity(), title, content, null).show();
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
