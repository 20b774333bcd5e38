/*
 * Hosts the credit card settings screen, a two-page pager backed by CreditCardSettingPagerAdapter.
 * Page 0 shows the default payment card and page 1 shows the discount cards. When the view is
 * created, it builds the pager, listens to the child back stack and asks the presenter for the
 * card list. Results come back through the RequiredViewOps callbacks, where
 * onCreditCardListChanged pushes the list into the adapter. The toolbar edit action opens an edit
 * or reorder activity depending on the current page, and any successful result reloads the list.
 * Child back-stack changes switch the toolbar title and hide the edit action away from the root
 * page.
 */
package com.brarevex.gcool.ui.settings.credit_card_setting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.FragmentCreditCardSettingBinding;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.model.settings.credit_card_setting.CreditCardSettingModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.CreditCardSettingPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.discount_setting.DiscountSettingsActivity;
import com.brarevex.gcool.ui.settings.discount_setting.ReorderDiscountCreditCardActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.custom_view.NonSwipeViewPager;

import java.util.List;

public class CreditCardSettingFragment extends BaseContainerFragment implements
    FragmentManager.OnBackStackChangedListener,
    SettingContract.CreditCardSettingContract.RequiredViewOps{

  /**
   * Set from the binding in onCreateView. The menu handlers read the current item to tell which
   * page is showing.
   */
  NonSwipeViewPager viewPager;
  PagerSlidingTabStrip tabStrip;

  private CreditCardSettingPagerAdapter pagerAdapter;
  private FragmentCreditCardSettingBinding binding;
  private FragmentManager fragmentManager;

  /**
   * True while the child back stack is empty. onPrepareOptionsMenu uses it to show the edit action
   * only on the root page.
   */
  private boolean rootPage;
  private CreditCardSettingPresenter presenter;
  private ProgressDialog progressDialog;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created once per fragment instance, with this fragment as its view and a new model.
    // onDestroy detaches it.
    if (presenter == null) {
      presenter = new CreditCardSettingPresenter(this, new CreditCardSettingModel());
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentCreditCardSettingBinding.inflate(inflater,container,false);
    View rootView = binding.getRoot();

    tabStrip = binding.creditCardSettingPagerSlidingTabStrip;
    viewPager = binding.creditCardSettingViewPager;

    progressDialog = DialogFactory.getLoadingDialog(getActivity());

    // Enable toolbar overflow menu actions
    this.setHasOptionsMenu(true);
    // Needs viewPager and tabStrip, which are assigned just above.
    setupViewPager();

    fragmentManager = getChildFragmentManager();
    // Registered here and removed in onDestroyView, so the listener does not outlive the view.
    fragmentManager.addOnBackStackChangedListener(this);
    rootPage = true;

    // Starts loading. The adapter stays empty until onCreditCardListChanged delivers cards.
    presenter.getCreditCardList();

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (fragmentManager != null) {
      fragmentManager.removeOnBackStackChangedListener(this);
    }
    binding = null;
  }

  @Override
  public void onDestroy() {
    if (presenter != null && presenter.isViewAttached()) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Home only logs which page it was pressed on and then falls through to super, so the hosting
    // activity still handles the navigation.
    if (id == android.R.id.home) { // Back button on toolbar
      if (viewPager.getCurrentItem() == 0) {
        LogEventManager.getInstance().sendEvent(getActivity(),"ot_pay_cc_back", "ot_pay",null);
      } else {
        LogEventManager.getInstance().sendEvent(getActivity(),"ot_dist_distsw_back", "ot_dist",null);
      }
    } else { // Edit button on toolbar
      // Page 0 edits payment cards with request code 1. Page 1 passes the adapter's current
      // discount list to the reorder screen with request code 2.
      if (viewPager.getCurrentItem() == 0) {
        startActivityForResult(new Intent(getActivity(), EditPaymentCreditCardActivity.class), 1);
        LogEventManager.getInstance().sendEvent(getActivity(),"ot_pay_cc_edit", "ot_pay",EditPaymentCreditCardActivity.class.getSimpleName());
      } else {
        Intent intent = new Intent(getActivity(), ReorderDiscountCreditCardActivity.class);
        intent.putParcelableArrayListExtra("discountCreditCards", pagerAdapter.getDiscountCreditCards());
        startActivityForResult(intent, 2);
        LogEventManager.getInstance().sendEvent(getActivity(),"ot_dist_distsw_edit", "ot_dist",ReorderDiscountCreditCardActivity.class.getSimpleName());
      }
      // Any item other than home is consumed here as the edit action.
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The request code is not checked. Any successful result reloads the whole list, whether it
    // comes from either edit screen or is forwarded from the inner discount page.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    if (presenter == null) {
      return;
    }
    // Update new data on credit card setting view pager
    presenter.getCreditCardList();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The item must already be in the menu, or setIcon throws a NullPointerException. Its
    // visibility follows rootPage, which is refreshed through supportInvalidateOptionsMenu in
    // onBackStackChanged.
    MenuItem moreMenu = menu.findItem(R.id.toolbar_action);
    moreMenu.setIcon(R.drawable.gc_nav_btn_edit_d);
    moreMenu.setVisible(rootPage);
  }

  @Override
  public void onBackStackChanged() {
    // actionBar and toolbarTitle are inherited fields. The cast works only when the host is
    // DiscountSettingsActivity. Any exception is swallowed and leaves actionBar null, so no
    // toolbar update happens.
    try {
      if (actionBar == null) {
        actionBar = ((DiscountSettingsActivity) getActivity()).getSupportActionBar();
      }
    } catch (Exception e) {

    }
    if (fragmentManager != null && actionBar != null) {
      int backStackEntryCount = fragmentManager.getBackStackEntryCount();
      actionBar.setDisplayHomeAsUpEnabled(true);
      if (backStackEntryCount > 0) {
        // The top entry's back-stack name is the key into toolbarTitle. An unnamed entry leaves
        // the title unchanged but still marks the page as not root.
        String topTag = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();
        if (topTag != null) {
          actionBar.show();
          actionBar.setTitle(toolbarTitle.get(topTag));
        }
        rootPage = false;
      } else {
        actionBar.setTitle(getString(R.string.creditCardSetting_title));
        rootPage = true;
      }
      // Makes onPrepareOptionsMenu run again, so the edit action hides or shows according to the
      // new rootPage.
      getActivity().supportInvalidateOptionsMenu();
    }
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

    // Loads the nextAnim resource when the base class supplies no animation.
    if (anim == null && nextAnim != 0) {
      anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
    }

    if (anim != null) {
      // Uses a hardware layer while animating and removes it when the animation ends. The null
      // check there covers a view that is destroyed before the animation finishes.
      getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);

      anim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          if (getView()!=null){
            getView().setLayerType(View.LAYER_TYPE_NONE, null);
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
      });
    }

    return anim;
  }

  private void setupViewPager() {
    // The caller can pick the start page with the defaultPage argument. It is 0 (the payment card
    // page) when absent.
    int defaultPage = 0;
    if(getArguments() != null) {
      defaultPage = getArguments().getInt("defaultPage",0);
    }

    pagerAdapter = new CreditCardSettingPagerAdapter(getChildFragmentManager(), getContext());
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(defaultPage);
    tabStrip.setViewPager(viewPager);
    // The tab strip is attached but hidden, so no tabs appear.
    tabStrip.setVisibility(View.GONE);
  }

  @Override
  public void onCreditCardListChanged(List<CreditCardParam> creditCards) {
    // Null results are ignored, so the cards already shown stay in place.
    if (creditCards == null) {
      return;
    }
    pagerAdapter.setCreditCards(creditCards);
    // Makes the adapter's getItemPosition run for each live page, which is where the new data
    // reaches the page fragments.
    pagerAdapter.notifyDataSetChanged();
  }

  @Override public void showProgress() {
    // Both checks keep repeated show or hide calls from the presenter harmless.
    if (progressDialog != null && !progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  @Override public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showErrorDialog() {
    DialogFactory.getGeneralErrorDialog(getActivity(), null).show();
  }

  @Override public void showMessageDialog(int title, int message) {
    DialogFactory.getConfirmDialog(getActivity(), title, message, null).show();
  }

  @Override public void showDoubleLoginDialog() {
    DialogFactory.getDoubleLoginDialog(getActivity()).show();
  }

  @Override
  public void logout() {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    // finishAffinity closes this activity and those below it in the task with the same affinity,
    // so pressing back on the login screen does not return here.
    getActivity().startActivity(intent);
    getActivity().finishAffinity();
  }
}
