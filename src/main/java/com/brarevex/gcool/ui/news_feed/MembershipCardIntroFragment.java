/*
 * Introduces the membership card and offers three actions: query opens a web page in a child
 * WebViewFragment, send starts SendMembershipCardActivity, and bind starts a scanner activity,
 * each also logging an analytics event. The fragment listens to its child back stack to keep the
 * action bar title in step with the top child page. Once that stack is empty again it restores its
 * own title and the bind button's state. The bind button is enabled only while addressSet, read
 * from the "isAddressSet" argument, is false.
 */
package com.brarevex.gcool.ui.news_feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseContainerFragment;
import com.brarevex.gcool.databinding.FragmentMembershipCardIntroBinding;
import com.brarevex.gcool.ui.WebViewFragment;
import com.brarevex.gcool.ui.news_feed.scanner.CustomScanner;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MembershipCardIntroFragment extends BaseContainerFragment implements FragmentManager.OnBackStackChangedListener {


    /**
     * Held so onBackStackChanged can re-apply the enabled state after the child pages are popped.
     */
    ImageButton bindingCardButton;
    private boolean addressSet;
    private FragmentManager childFragmentManager;

    private FragmentMembershipCardIntroBinding binding;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMembershipCardIntroBinding.inflate(inflater,container,false);
        ConstraintLayout view = binding.getRoot();
        bindingCardButton = binding.membershipCardIntroBindingCardBtn;

        // The lambdas ignore the clicked view and pass the matching bound button to the public
        // click handlers.
        binding.membershipCardIntroQueryBtn.setOnClickListener(v -> onQueryClickListener(v));
        binding.membershipCardIntroSendBtn.setOnClickListener(v -> onSendClickListener(v));
        binding.membershipCardIntroBindingCardBtn.setOnClickListener(v -> onBindingCardClickListener(v));
        // Needed for the fragment to receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true);
        childFragmentManager = getChildFragmentManager();
        // Registered in every onCreateView and removed in onDestroyView, so recreating the view
        // does not leave duplicate listeners behind.
        childFragmentManager.addOnBackStackChangedListener(this);

        if(getArguments() != null){
            // A missing key defaults to false, which leaves the bind button enabled.
            addressSet = getArguments().getBoolean("isAddressSet",false);
        }
        bindingCardButton.setEnabled(!addressSet);

        return view;
    }

    private void onQueryClickListener(View view){
        onQueryBtnClick(binding.membershipCardIntroQueryBtn);
    }

    private void onSendClickListener(View view){
        onSendBtnClick(binding.membershipCardIntroSendBtn);
    }

    private void onBindingCardClickListener(View view){
        onBindingCardBtnClick(binding.membershipCardIntroBindingCardBtn);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the system Back key by delegating to the activity.
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        childFragmentManager.removeOnBackStackChangedListener(this);
        binding = null;
    }

    @Override
    public void onBackStackChanged() {
        // Fetched lazily on the first change, which requires the host activity to be a
        // ParkingIntroActivity.
        if (actionBar == null) {
            actionBar = ((ParkingIntroActivity)getActivity()).getSupportActionBar();
        }

        if (childFragmentManager != null && actionBar != null) {
            int childCount = childFragmentManager.getBackStackEntryCount();
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (childCount > 0) {
                // The top entry's name is used as a key into toolbarTitle; an entry with no name
                // leaves the current title unchanged.
                String title = childFragmentManager.getBackStackEntryAt(childCount - 1).getName();
                if (title != null) {
                    actionBar.show();
                    actionBar.setTitle(toolbarTitle.get(title));
                }
            } else {
                // Example: leaving the query page drops the count from 1 to 0, so the intro title
                // returns and the button again follows addressSet.
                actionBar.setTitle(getString(R.string.me_membershipCard_intro_title));
                bindingCardButton.setEnabled(!addressSet);
            }
        }
    }

    public void onQueryBtnClick(View view) {
        SimpleArrayMap<String, String> simpleArrayMap = new SimpleArrayMap<>();
        simpleArrayMap.put("item_name", getString(R.string.me_queryForCard_title));

        // The page address is the remote config value "web_view_url" with the
        // queryMembershipCard_path string appended to it.
        String url = FirebaseRemoteConfig.getInstance().getString("web_view_url") + getString(R.string.queryMembershipCard_path);
        Fragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        replaceFragment(fragment, true, "queryMembershipCard", getString(R.string.me_queryForCard_title), R.id.membershipCard_intro_container);
        LogEventManager.getInstance().sendEvent(getActivity(), "me_mebcard_search", "me_mebcard", WebViewFragment.class.getSimpleName());
    }

    public void onSendBtnClick(View view) {
        SimpleArrayMap<String, String> simpleArrayMap = new SimpleArrayMap<>();
        simpleArrayMap.put("item_name", "\u5bc4\u9001\u4fe5\u9177\u5361");
        Intent intent = new Intent(getActivity(), SendMembershipCardActivity.class);
        // Started from the activity, so its result arrives in the activity's onActivityResult
        // under request code 0; the scan uses code 1.
        getActivity().startActivityForResult(intent, 0);
        LogEventManager.getInstance().sendEvent(getActivity(), "me_mebcard_send", "me_mebcard", SendMembershipCardActivity.class.getSimpleName());
    }

    public void onBindingCardBtnClick(View view) {

        Intent intent = new Intent(getActivity(), CustomScanner.class);
        getActivity().startActivityForResult(intent, 1);
        LogEventManager.getInstance().sendEvent(getActivity(), "me_mebcard_binding", "me_mebcard", CustomScanner.class.getSimpleName());
    }

    /**
     * Only the field changes; the button shows the new value the next time the child stack empties
     * or the view is rebuilt.
     */
    public void setAddressSet(boolean addressSet) {
        this.addressSet = addressSet;
    }
}
