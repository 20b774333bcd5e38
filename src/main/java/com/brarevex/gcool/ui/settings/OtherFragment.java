/*
 * Runs the "Other" settings tab as a container: a home page child fragment sits in
 * R.id.other_container, and setOtherFragments turns a clicked item id into a pushed child page, a
 * started activity or a dialog. The fragment is also the view side of OtherSettingPresenter, which
 * calls back into the progress, message, error, gKey and logout methods here. A back stack
 * listener keeps the action bar's up button and title matched to the top child page, and refreshes
 * personal data on return to the home page when PersonalManager marks it dirty. The gKey flows
 * share two fields: gkeyForMemberCardLost picks which verification runs, and gkeyDialogView holds
 * the input the click listener reads.
 */
package com.brarevex.gcool.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.presenter.settings.OtherSettingPresenter;
import com.brarevex.gcool.ui.MainTab;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.member_recommend.FriendInvitationActivity;
import com.brarevex.gcool.ui.member_recommend.redeem_zone.RedeemZoneActivity;
import com.brarevex.gcool.ui.register.payment_setting.PaymentSettingActivity;
import com.brarevex.gcool.ui.settings.about_gcool.AboutGCoolFragment;
import com.brarevex.gcool.ui.settings.charge_record.ChargeRecordActivity;
import com.brarevex.gcool.ui.settings.coupon.CouponsFragment;
import com.brarevex.gcool.ui.settings.credit_card_setting.CreditCardSettingFragment;
import com.brarevex.gcool.ui.settings.discount_setting.DiscountSettingsActivity;
import com.brarevex.gcool.ui.settings.gbank.GbankSettingFragment;
import com.brarevex.gcool.ui.settings.gkey_setting.GkeySettingActivity;
import com.brarevex.gcool.ui.settings.invoice_setting.InvoiceSettingActivity;
import com.brarevex.gcool.ui.settings.member_card_lost.MemberCardLostFragment;
import com.brarevex.gcool.ui.settings.notification_setting.NotificationSettingFragment;
import com.brarevex.gcool.ui.settings.occupy_guninfo.OccupyGunInfoActivity;
import com.brarevex.gcool.ui.settings.phone_number_setting.PhoneSettingActivity;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingFragment;
import com.brarevex.gcool.ui.settings.plate_setting.PlateSettingV2Fragment;
import com.brarevex.gcool.ui.settings.profile_setting.ProfileSettingFragment;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.InfoUtils;
import com.brarevex.gcool.widget.GKeyLimitedDialogListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OtherFragment extends BaseContainerFragment implements SettingContract.RequiredViewOps, FragmentManager.OnBackStackChangedListener {


    /**
     * Set in onCreateView and null before it; onBackStackChanged checks it before use.
     */
    FragmentManager childFragmentManager;
    /**
     * Rebuilt on each onCreateView, but only entry 0 is used, and only when no home page is
     * already registered under its tag.
     */
    List<Fragment> childFragments;
    /**
     * Created once per view; showProgress and hideProgress check it for null and only toggle it
     * when its state differs, so repeated calls are harmless.
     */
    private ProgressDialog loadingDialog;
    /**
     * Created once per instance in onCreate; its results come back through the
     * SettingContract.RequiredViewOps methods below.
     */
    private OtherSettingPresenter presenter;
    /**
     * Layout of the most recently built gKey dialog; each showGkeyInputDialog replaces it, and
     * GkeyInputListener reads the typed digits from whatever view it holds at click time.
     */
    private View gkeyDialogView;
    /** Whether the gKey dialog reports the membership card lost (else it opens the phone change). */
    private boolean gkeyForMemberCardLost;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter instead of creating a second one bound to
        // this view.
        if (presenter == null) {
            presenter = new OtherSettingPresenter(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is attached by the caller, so false is passed as attachToRoot.
        View view = inflater.inflate(R.layout.fragment_other,container,false);

        loadingDialog = DialogFactory.getLoadingDialog(getActivity());

        childFragments = new ArrayList<>();
        childFragments.add(new OtherHomePageFragment());

        childFragmentManager = getChildFragmentManager();
        // The child manager can already hold the home page, for example when the view is rebuilt,
        // so it is added only when the tag lookup fails; otherwise the existing one is shown and
        // the new instance in childFragments is discarded.
        if (childFragmentManager.findFragmentByTag("other_homePage") == null) {
            childFragmentManager.beginTransaction().add(R.id.other_container, childFragments.get(0), "other_homePage").commit();
        } else {
            childFragmentManager.beginTransaction().show(childFragmentManager.findFragmentByTag("other_homePage")).commit();
        }

        // Removing before adding leaves exactly one registration no matter how many times the view
        // is created.
        childFragmentManager.removeOnBackStackChangedListener(this);
        childFragmentManager.addOnBackStackChangedListener(this);

        // Needed so onOptionsItemSelected receives the up (home) button.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Code 0 is the request made by PaymentSettingListener; data is reloaded only when
            // PersonalManager reports it dirty.
            case 0:
                if (PersonalManager.isDataDirty()) {
                    showProgress();
                    presenter.refreshAllData();
                }
                break;
            // Codes 1 and 2 each reload a single blocked feature by its key instead of all data.
            case 1:
                showProgress();
                presenter.refreshBlockedFeature("discountCreditCard");
                break;
            case 2:
                showProgress();
                presenter.refreshBlockedFeature("gcoin");
                break;
            // Code 402 comes from the discount settings branch; PersonalInitRunnable is scheduled
            // with zero delay on PersonalManager's executor, so it runs off this method rather
            // than inline.
            case 402:
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
                PersonalManager.getInstance().getScheduledExecutor().schedule(PersonalManager.getInstance().new PersonalInitRunnable(), 0, TimeUnit.SECONDS);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        // Detaching only when attached keeps a second or early onDestroy from detaching twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Maps a clicked id to its destination; pages pushed through replaceFragment pass true, a tag
     * and a title, and that tag is what onBackStackChanged uses to look up the title; most
     * branches also send an analytics event, and unknown ids fall to the empty default.
     */
    public void setOtherFragments(int id) {
        switch (id) {
            case R.id.other_profileSetting:
                replaceFragment(new ProfileSettingFragment(), true, ProfileSettingFragment.class.getSimpleName(), getString(R.string.other_profileSetting_title), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_profile", "ot_profile", ProfileSettingFragment.class.getSimpleName());
                break;
            case R.id.other_gbank:
                replaceFragment(new GbankSettingFragment(), true, GbankSettingFragment.class.getSimpleName(), getString(R.string.other_gbank_title), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_gbank", "ot_gbank", GbankSettingFragment.class.getSimpleName());
                break;
            case R.id.other_receiptSetting:
                // Receipt, credit card and discount settings all need completed payment settings;
                // otherwise the prompt from showPaymentSettingDialog appears and the branch ends
                // without opening the page.
                if (!PersonalManager.getInstance().isPaymentSettingComplete()) {
                    showPaymentSettingDialog();
                    LogEventManager.getInstance().sendEvent(getActivity(), "ot_vat_gotoset", "ot_vat", null);
                    break;
                }
                Intent eInvSettingIntent = new Intent(getActivity(), InvoiceSettingActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is set here and for the charge record and occupied-gun
                // screens, but not for the other activities started in this method.
                eInvSettingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(eInvSettingIntent);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_inv", "ot_inv", InvoiceSettingActivity.class.getSimpleName());
                break;
            case R.id.other_plateSetting:
                // In this branch the event is sent before the page is pushed, the reverse of the
                // other fragment branches.
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_plat", "ot_plat", PlateSettingFragment.class.getSimpleName());
                replaceFragment(new PlateSettingFragment(), true, PlateSettingFragment.class.getSimpleName(), getString(R.string.other_plateSetting_title), R.id.other_container);
                break;
            case R.id.other_contactDoDoHouse:
                // The dialog's listener dials only on the positive button; see
                // ContactDoDoHouseListener.
                AlertDialog contactDoDoHouseDialog = DialogFactory.getInquiringDialog(getActivity(), R.string.contactDoDoHouse_title, getString(R.string.contactDoDoHouse_message)
                        , getString(R.string.dial), getString(R.string.cancel), new ContactDoDoHouseListener());
                contactDoDoHouseDialog.show();
                break;
            case R.id.other_gitfSetting:
                startActivity(new Intent(getActivity(), RedeemZoneActivity.class));
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_gift", "ot_gift", RedeemZoneActivity.class.getSimpleName());
                break;
            case R.id.other_iChargingHelp:
                AlertDialog iChargingHelpDialog = DialogFactory.getInquiringDialog(getActivity(), R.string.iChargingHelp_title, getString(R.string.iChargingHelp_message)
                        , getString(R.string.dial), getString(R.string.cancel), new DialICharginghelpListener());
                iChargingHelpDialog.show();
                break;
            case R.id.other_sendFeedback:
                // A list dialog of problem categories; choosing one opens an email composer.
                AlertDialog.Builder feedbackBuilder = new AlertDialog.Builder(getActivity());
                feedbackBuilder.setTitle("問題類別");
                final String[] feedbackOptions = new String[]{"帳號問題", "車牌問題", "進出場問題", "付款問題", "信用卡優惠問題", "其他問題", "意見回饋"};
                feedbackBuilder.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, feedbackOptions), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The adapter is built on the same array, so which indexes feedbackOptions
                        // directly and the chosen label becomes the email's subject argument, with
                        // the presenter's personal info added for the body.
                        InfoUtils.openEmail(getActivity(), feedbackOptions[which], null, R.string.email_feedback_body, presenter.getPersonalInfoForEmail());
                        LogEventManager.getInstance().sendEvent(getActivity(), "ot_comment", "ot_comment", null);
                    }
                });
                feedbackBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                feedbackBuilder.show();
                break;
            case R.id.other_aboutGCool:
                replaceFragment(new AboutGCoolFragment(), true, AboutGCoolFragment.class.getSimpleName(), getString(R.string.other_aboutGCool_title), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_about", "ot_about", AboutGCoolFragment.class.getSimpleName());
                break;
            case R.id.other_gkeySetting:
                startActivity(new Intent(getActivity(), GkeySettingActivity.class));
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_pwd", "ot_pwd", GkeySettingActivity.class.getSimpleName());
                break;
            case R.id.other_creditCardSetting:
                if (!PersonalManager.getInstance().isPaymentSettingComplete()) {
                    showPaymentSettingDialog();
                    LogEventManager.getInstance().sendEvent(getActivity(), "ot_pay_gotoset", "ot_pay", null);
                    break;
                }
                replaceFragment(new CreditCardSettingFragment(), true, CreditCardSettingFragment.class.getSimpleName(), getString(R.string.creditCardSetting_title), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_pay", "ot_pay", CreditCardSettingFragment.class.getSimpleName());
                break;
            case R.id.other_mygooddiesSetting:
                Intent intent = new Intent(getActivity(), ChargeRecordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_charge_record", "ot_charge_record", CouponsFragment.class.getSimpleName());
                break;
            case R.id.other_notifiSetting:
                replaceFragment(new NotificationSettingFragment(), true, NotificationSettingFragment.class.getSimpleName(), getString(R.string.notificationSetting_title), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_notif", "ot_notif", NotificationSettingFragment.class.getSimpleName());
                break;
            case R.id.other_fansPage:
                Intent intentFb = new Intent(Intent.ACTION_VIEW);
                // getFanPageUrl gives the app link when the app package is installed; if nothing
                // can handle that intent, the web page address replaces it before launch.
                intentFb.setData(Uri.parse(getFanPageUrl(getContext())));
                if (!InfoUtils.isIntentAvailable(getContext(), intentFb)) {
                    intentFb.setData(Uri.parse("https://www.facebook.com/" + getString(R.string.GCool_fanPage_id)));
                }
                startActivity(intentFb);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_fb", "ot_fb", null);
                break;
            case R.id.other_shareSetting:
                startActivity(new Intent(getActivity(), FriendInvitationActivity.class));
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_share", "ot_share", FriendInvitationActivity.class.getSimpleName());
                break;
            case R.id.other_changePhoneNumber:
                // Clearing the flag before the dialog opens makes GkeyInputListener run the phone
                // number verification.
                gkeyForMemberCardLost = false;
                showGkeyInputDialog();
                break;
            case R.id.other_official:
                FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                Bundle bundle = new Bundle();
                // 要更改網頁網址請到 firebase 去更動 web_view_url
                bundle.putString("url", firebaseRemoteConfig.getString("web_view_url"));
                Fragment webViewFragment = new WebViewFragment();
                webViewFragment.setArguments(bundle);
                replaceFragment(webViewFragment, true, WebViewFragment.class.getSimpleName(), getString(R.string.other_official), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_web", "ot_web", WebViewFragment.class.getSimpleName());
                break;
            case R.id.other_discountSetting:
                if (!PersonalManager.getInstance().isPaymentSettingComplete()) {
                    showPaymentSettingDialog();
                    // Unlike the other two payment-gated branches, this one sends no analytics
                    // event.
                    break;
                }
                Intent discountIntent = new Intent(getActivity(), DiscountSettingsActivity.class);
                // The 402 result is handled in onActivityResult, which reloads personal data.
                startActivityForResult(discountIntent, 402);
                break;
            case R.id.other_notificationSetting:
                Intent intentOccupyGunInfoActivity = new Intent(getActivity(), OccupyGunInfoActivity.class);
                intentOccupyGunInfoActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentOccupyGunInfoActivity);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_occupy_gun", "ot_occupy_gun", OccupyGunInfoActivity.class.getSimpleName());
                break;
            case R.id.other_commonProblem:
                FirebaseRemoteConfig firebaseRemoteConfig2 = FirebaseRemoteConfig.getInstance();
                Bundle bundle2 = new Bundle();
                // 要更改網頁網址請到 firebase 去更動 web_view_url; 並且在 R.string.common_problem_path 設定 path
                bundle2.putString("url", firebaseRemoteConfig2.getString("web_view_url") + getString(R.string.common_problem_path));
                Fragment webViewFragment2 = new WebViewFragment();
                webViewFragment2.setArguments(bundle2);
                replaceFragment(webViewFragment2, true, WebViewFragment.class.getSimpleName(), getString(R.string.other_commonProblem), R.id.other_container);
                LogEventManager.getInstance().sendEvent(getActivity(), "ot_faq", "ot_faq", WebViewFragment.class.getSimpleName());
                break;
            default: /*nothing*/
        }
    }

    @Override
    public void onBackStackChanged() {
        // The action bar is fetched lazily from the host; the cast requires the hosting activity
        // to be a MainTab.
        if (actionBar == null) {
            actionBar = ((MainTab) getActivity()).getSupportActionBar();
        }

        int fragmentCount;
        if (childFragmentManager != null
                && actionBar != null) {
            fragmentCount = childFragmentManager.getBackStackEntryCount();
            // The up button is shown exactly while at least one child page is on the back stack.
            if (fragmentCount > 0) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            if (fragmentCount > 0) {
                // The title comes from toolbarTitle keyed by the top entry's name; for example
                // after pushing the profile page the count is 1 and entry 0's name is looked up,
                // while a null name leaves the title and visibility unchanged.
                String subFragTag = childFragmentManager.getBackStackEntryAt(fragmentCount - 1).getName();
                if (subFragTag != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(subFragTag));
                }
            } else {
                // Back on the home page, the tab title is restored and changes made on sub-pages
                // are picked up by reloading dirty data.
                actionBar.setTitle(R.string.bottomBar_other);
                if (PersonalManager.isDataDirty()) {
                    showProgress();
                    presenter.refreshAllData();
                }
            }
        }
    }

    private String getFanPageUrl(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // reaching the return means the app is present and its page link scheme is used.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + getString(R.string.GCool_fanPage_id);
        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/" + getString(R.string.GCool_fanPage_id);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.other_container);
        // While PlateSettingV2Fragment is in the container it receives every menu item, including
        // home, and its return value is passed through unchanged.
        if(fragment!=null && fragment instanceof PlateSettingV2Fragment){
            return fragment.onOptionsItemSelected(item);
        }else {
            int id = item.getItemId();
            // The up button acts like a system back press, which pops the child back stack and
            // triggers onBackStackChanged.
            if (id == android.R.id.home) {
                getActivity().onBackPressed();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void logout() {
        // finishAffinity after starting the login screen closes this task's activities, so back
        // cannot return to the signed-in screens.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        getActivity().startActivity(intent);
        getActivity().finishAffinity();
    }

    @Override
    public void showDoubleLoginDialog() {
        AlertDialog doubleLoginDialog = DialogFactory.getDoubleLoginDialog(getActivity());
        doubleLoginDialog.show();
    }

    @Override
    public void showMessageDialog(int titleStringId, int messageStringId) {
        Dialog dialog = DialogFactory.getConfirmDialog(getActivity(), titleStringId, messageStringId, null);
        dialog.show();
    }

    @Override
    public void showErrorDialog() {
        Dialog dialog = DialogFactory.getGeneralErrorDialog(getActivity(), null);
        dialog.show();
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showGkeyFailDialog(int titleStringId, int messageStringId, int positiveStringId, int negativeStringId) {
        AlertDialog gkeyFailDialog = DialogFactory.getInquiringDialog(getActivity(),
                titleStringId,
                getString(messageStringId),
                getString(positiveStringId),
                getString(negativeStringId),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the negative button does anything in this listener: it closes the
                        // dialog and opens gKey settings; the button labels come from the
                        // presenter's string ids.
                        if (DialogInterface.BUTTON_NEGATIVE == which) {
                            dialog.dismiss();
                            Intent gkeySetting = new Intent(getActivity(), GkeySettingActivity.class);
                            OtherFragment.this.startActivity(gkeySetting);
                        }
                    }
                });
        gkeyFailDialog.show();
    }

    @Override
    public void showGkeyLimitedDialog(DetailPersonalInfoParam param) {
        // Element 0 is the bracketed invitation code followed by the key-limited subject text,
        // element 1 the body; both go to GKeyLimitedDialogListener.
        String emailInfo[] = buildEmailContents(param);
        String receiver = emailInfo[0];
        String emailBody = emailInfo[1];

        AlertDialog gkeyLimitedDialog = DialogFactory.getInquiringDialog(getActivity(),
                R.string.gKeyLimited_title,
                getString(R.string.gKeyLimited_message),
                getString(R.string.contactWithService),
                getString(R.string.cancel),
                new GKeyLimitedDialogListener(getActivity(), receiver, emailBody));
        gkeyLimitedDialog.show();
    }

    /**
     * The profile page's membership card: a card reported lost opens its page, any other is
     * reported lost after the gKey.
     */
    public void onMemberCardClick() {
        // The flag is set before the dialog is shown because GkeyInputListener reads it only when
        // a button is clicked.
        if (presenter.hasMemberCardLost()) {
            onEnterMemberCardLost();
        } else {
            gkeyForMemberCardLost = true;
            showGkeyInputDialog();
        }
    }

    @Override
    public void onEnterMemberCardLost() {
        // News is refreshed before the page is pushed; the "memberCardLost" tag is also the key
        // used for its toolbar title.
        presenter.refreshNews();
        replaceFragment(new MemberCardLostFragment(), true, "memberCardLost", getString(R.string.memberCardLost_title), R.id.other_container);
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_lostmebcard_confirm", "ot_lostmebcard", MemberCardLostFragment.class.getSimpleName());
    }

    @Override
    public void onEnterPhoneSetting(String gkey) {
        Intent phoneSettingIntent = new Intent(getActivity(), PhoneSettingActivity.class);
        // The gKey the presenter already verified is passed on as the "gkey" extra.
        phoneSettingIntent.putExtra("gkey", gkey);
        startActivity(phoneSettingIntent);
        LogEventManager.getInstance().sendEvent(getActivity(), "ot_changemobi", "ot_changemobi", PhoneSettingActivity.class.getSimpleName());
    }

    private AlertDialog createGkeyInputDialog(AlertDialog.Builder builder) {
        // A fresh view is inflated for every dialog and stored in the field, so the listener
        // always reads the newest input; the null root is used because the dialog supplies its own
        // parent.
        gkeyDialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_input_gkey, null);

        EditText gkeyEditText = (EditText) gkeyDialogView.findViewById(R.id.dialog_input);
        gkeyEditText.setHint(R.string.gKeyRequire_title);
        // Digits only, masked as a password, and the LengthFilter caps input at 4 characters, so a
        // wrong length can only be a shorter one.
        gkeyEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(4);
        gkeyEditText.setFilters(inputFilters);
        builder.setView(gkeyDialogView);

        AlertDialog gkeyInputDialog = builder.create();
        // 打开 Dialog 时再弹出键盘
        gkeyInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return gkeyInputDialog;
    }

    /**
     * Returns a two-element array, subject at 0 and body at 1; the body puts phone, app version,
     * account, name and email address on separate lines, then the key-limited text.
     */
    private String[] buildEmailContents(DetailPersonalInfoParam detailPersonalInfoParam) {
        String[] result = new String[2];

        String invitationCode = detailPersonalInfoParam.getInvitationCode();
        String phoneNumber = detailPersonalInfoParam.getPhone();
        String name = detailPersonalInfoParam.getName();
        String emailAddress = detailPersonalInfoParam.getEmail();
        String appVersion = InfoUtils.getAppVersionName(getContext());

        // String.concat throws NullPointerException on a null argument, so invitation code, phone,
        // name, email address and version name must all be non-null.
        String receiver = getString(R.string.email_openBracket)
                .concat(invitationCode)
                .concat(getString(R.string.email_closeBracket))
                .concat(getString(R.string.email_keyLimited_subject));

        String body = getString(R.string.email_phoneNumber_prefix)
                .concat(phoneNumber)
                .concat("\n")
                .concat(getString(R.string.email_app_version_prefix))
                .concat(appVersion)
                .concat("\n")
                .concat(getString(R.string.email_account_prefix))
                .concat(invitationCode)
                .concat("\n")
                .concat(getString(R.string.email_name_prefix))
                .concat(name)
                .concat("\n")
                .concat(getString(R.string.email_emailAddress_prefix))
                .concat(emailAddress)
                .concat("\n")
                .concat(getString(R.string.email_keyLimited_body));

        result[0] = receiver;
        result[1] = body;
        return result;
    }

    private void showPaymentSettingDialog() {
        AlertDialog paymentSettingDialog = DialogFactory.getInquiringDialog(getActivity(),
                R.string.withoutPaymentSetting_title,
                getString(R.string.withoutPaymentSetting_message),
                getString(R.string.toSetting),
                getString(R.string.toSettingLater),
                new PaymentSettingListener());
        paymentSettingDialog.show();
    }

    private class PaymentSettingListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The negative button means "set later" and does nothing; any other button opens
            // payment settings.
            if (DialogInterface.BUTTON_NEGATIVE == which) {
                return;
            }

            // The click can arrive after the fragment is detached, when getActivity returns null;
            // then nothing is started.
            if (getActivity() != null) {
                Intent paymentSettingIntent = new Intent(getActivity(), PaymentSettingActivity.class);
                // Request code 0 sends the result to the case 0 branch of onActivityResult.
                startActivityForResult(paymentSettingIntent, 0);
                LogEventManager.getInstance().sendEvent(getActivity(), null, "ot_pay", PaymentSettingActivity.class.getSimpleName());
            }
        }
    }

    private class ContactDoDoHouseListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive "dial" button acts; cancel just returns.
            if (DialogInterface.BUTTON_POSITIVE != which) {
                return;
            }

            // ACTION_DIAL opens the dialer with the number filled in and places no call; it is
            // started only when an app can handle it, while the event is logged either way.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.dodoHouse_tel)));
            if (InfoUtils.isIntentAvailable(getActivity(), callIntent)) {
                getActivity().startActivity(callIntent);
            }
            LogEventManager.getInstance().sendEvent(getActivity(), "ot_contactcs", "ot_contactcs", null);
        }
    }

    private void showGkeyInputDialog() {
        // Each call builds a new dialog and a new input view, replacing gkeyDialogView;
        // DialogFactory supplies the title, message and buttons, and createGkeyInputDialog adds
        // the input field.
        AlertDialog gkeyInputDialog = createGkeyInputDialog(DialogFactory.getInputDialog(getActivity(),
                R.string.gKeyRequire_title,
                R.string.gKeyRequire_message,
                new GkeyInputListener()));
        gkeyInputDialog.show();
    }

    private class GkeyInputListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Read from the shared field, so this relies on the clicked dialog being the most
            // recently built one.
            EditText gkeyInputText = (EditText) gkeyDialogView.findViewById(R.id.dialog_input);

            if (DialogInterface.BUTTON_NEGATIVE == which) {
                // Cancel clears the field so a later dialog using the same view starts empty.
                gkeyInputText.setText("");
                return;
            }

            // Exactly four digits are required: "123" has length 3 and opens the error dialog,
            // whose button reopens a fresh input dialog, while "1234" goes on to verification.
            if (gkeyInputText.length() != 4) {
                AlertDialog wrongGkeyDialog = DialogFactory.getConfirmDialog(getActivity(),
                        R.string.gKeyRequire_wrong_title,
                        R.string.gKeyRequire_wrong_message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showGkeyInputDialog();
                            }
                        });
                wrongGkeyDialog.show();
            } else {
                dialog.dismiss();
                showProgress();
                // The text is copied out before the field is cleared, so the typed gKey is not
                // left in the view.
                String gkeyInputContent = gkeyInputText.getText().toString();
                gkeyInputText.setText("");
                // The flag set by onMemberCardClick or the change-phone branch picks which
                // presenter check runs; each ends in a presenter callback such as
                // onEnterMemberCardLost, onEnterPhoneSetting or showGkeyFailDialog.
                if (gkeyForMemberCardLost) {
                    presenter.memberCardLost_verifyGkey(gkeyInputContent);
                } else {
                    presenter.phoneSetting_verifyGkey(gkeyInputContent);
                }
            }
        }
    }

    private class DialICharginghelpListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Same rule as ContactDoDoHouseListener: only the positive button dials, and here the
            // charging help number is used.
            if (DialogInterface.BUTTON_POSITIVE != which) {
                return;
            }

            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.iChargingHelp_tel)));
            if (InfoUtils.isIntentAvailable(getActivity(), callIntent)) {
                getActivity().startActivity(callIntent);
            }
            LogEventManager.getInstance().sendEvent(getActivity(), "ot_iCharging_help", "ot_iCharging_help", null);
        }
    }

}
