/*
 * Supplies the three account pages and their tab views. splitAccounts divides one account list
 * into abnormal records (non-zero status) and all normal records (status 0). Among the normal
 * records it also picks those with invoice status 1, and it sorts each list newest entry first.
 * createPage hands the matching list, empty hint and index to a new AccountPagerFragment. When
 * data changes, getItemPosition pushes the re-split lists into the fragments already alive instead
 * of replacing them. Tab 0's custom view shows a warning icon while the abnormal list is not
 * empty.
 */
package com.brarevex.gcool.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.astuetz.PagerSlidingTabStrip;
import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.Account;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AccountTabFragmentPagerAdapter extends FragmentPagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {
    /**
     * The unsplit source list, copied from the caller; splitAccounts derives the three lists below
     * from it.
     */
    private List accounts;
    private List allAccounts;
    private List vatAccounts;
    private List abnormalAccounts;
    private LayoutInflater inflater;
    private Context context;

    public AccountTabFragmentPagerAdapter(FragmentManager fm, Context context, List<Account> accountList) {
        super(fm);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        abnormalAccounts = new ArrayList();
        allAccounts = new ArrayList();
        vatAccounts = new ArrayList();
        accounts = new ArrayList();
        accounts.addAll(accountList);
        splitAccounts(accounts);
    }

    private void splitAccounts(List<Account> originAccountList) {
        abnormalAccounts.clear();
        allAccounts.clear();
        vatAccounts.clear();

        Iterator<Account> iterator = originAccountList.iterator();

        while (iterator.hasNext()) {
            Account account = iterator.next();

            // Abnormal records go only to their own list, never to the other two. For example,
            // records with (status, invoice) of (0,1), (0,0) and (2,1) give abnormal [third], all
            // [first, second] and invoice [first].
            if (account.getStatus() != 0) {
                abnormalAccounts.add(account);
                continue;
            }

            if (account.getStatus() == 0 && account.getInvoiceStatus() == 1) {
                vatAccounts.add(account);
            }

            allAccounts.add(account);
        }

        sortByEnteredTimeDesc(abnormalAccounts);
        sortByEnteredTimeDesc(allAccounts);
        sortByEnteredTimeDesc(vatAccounts);
    }

    private Fragment createPage(int position, Fragment fragment) {
        // getItem always passes null, so each call builds a new page.
        if (fragment == null) {
            fragment = new AccountPagerFragment();
        }

        Bundle bundle = new Bundle();
        SimpleArrayMap<String, String> eventParameter = new SimpleArrayMap<>();

        switch (position) {
            case 0:
                // The cast holds because the constructor creates these lists as ArrayList. Each
                // page creation also logs a view event for its tab.
                bundle.putParcelableArrayList("accounts", (ArrayList) abnormalAccounts);

                String emptyText = context.getString(R.string.account_abnormal_emptyText);

                bundle.putString("emptyText", emptyText);
                eventParameter.put("item_name", "ac_abtran");
                LogEventManager.getInstance().sendEvent(context, "ac_abtran", eventParameter);
                break;
            case 1:
                bundle.putParcelableArrayList("accounts", (ArrayList) allAccounts);
                bundle.putString("emptyText", context.getString(R.string.account_normal_emptyText));
                eventParameter.put("item_name", "ac_alltran");
                LogEventManager.getInstance().sendEvent(context, "ac_alltran", eventParameter);
                break;
            case 2:
                bundle.putParcelableArrayList("accounts", (ArrayList) vatAccounts);
                bundle.putString("emptyText", context.getString(R.string.account_vat_emptyText));
                eventParameter.put("item_name", "ac_vattran");
                LogEventManager.getInstance().sendEvent(context, "ac_vattran", eventParameter);
                break;
        }

        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in createPage, getItemPosition and getPageTitle.
        return 3;
    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.pagerslidingtab_layout, parent, false);

        ImageView warningIcon = view.findViewById(R.id.pagerSlidingTab_warningIcon);

        if (position == 0 && abnormalAccounts != null && !abnormalAccounts.isEmpty()) {
            warningIcon.setVisibility(View.VISIBLE);
        } else {
            warningIcon.setVisibility(View.GONE);
        }

        view.setTag(position);

        return view;
    }

    @Override
    public Fragment getItem(int position) {
        return createPage(position, null);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every object the pager holds is an AccountPagerFragment, and its page index chooses
        // which re-split list to push.
        AccountPagerFragment fragment = (AccountPagerFragment) object;
        int pagePosition = fragment.getPagePosition();

        switch (pagePosition) {
            case 0:
                fragment.setAccounts(abnormalAccounts);
                break;
            case 1:
                fragment.setAccounts(allAccounts);
                break;
            case 2:
                fragment.setAccounts(vatAccounts);
                break;
        }

        // When Account data changed, old fragment object will be used,
        // so here need to notify dataSetChanged on recycler view
        fragment.dataSetChanged();

        // The default result keeps the fragment in place, which is why the new data is pushed in
        // above instead of building new pages.
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // tabSelected and tabUnselected find tab 0 by comparing against this exact text,
                // so changing it means changing those checks too.
                return "異常交易";
            case 1:
                return "所有交易";
            case 2:
                return "已開統編";
        }

        return "";
    }

    /**
     * Callers must follow with notifyDataSetChanged for the pages to see the new split, as
     * AccountTabFragment.onGetAccountList does.
     */
    public void setAccountList(List<Account> accountList) {
        accounts.clear();
        accounts.addAll(accountList);
        splitAccounts(accounts);
    }

    public void sortByEnteredTimeDesc(List<Account> accountArrayList) {
        // Built once per call and shared by every comparison in this sort.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

        Collections.sort(accountArrayList, new Comparator<Account>() {
            @Override
            public int compare(Account first, Account second) {
                try {
                    Date firstDate = simpleDateFormat.parse(first.getEnteredTime());
                    Date secondDate = simpleDateFormat.parse(second.getEnteredTime());

                    // Comparing second to first gives descending order: on the same day, an entry
                    // at 09:30 sorts before one at 08:15. An entry time that fails to parse makes
                    // the pair compare as equal.
                    return secondDate.compareTo(firstDate);
                } catch (ParseException error) {
                    error.printStackTrace();
                }

                return 0;
            }
        });
    }

    @Override
    public void tabSelected(View view) {
        TextView textView = view.findViewById(R.id.psts_tab_title);
        CharSequence text = textView.getText();

        // Only tab 0 is touched, and its icon is recomputed from the current abnormal list whether
        // the tab is selected or not.
        if (!text.equals("異常交易")) {
            return;
        }

        ImageView warningIcon = view.findViewById(R.id.pagerSlidingTab_warningIcon);

        if (abnormalAccounts != null && !abnormalAccounts.isEmpty()) {
            warningIcon.setVisibility(View.VISIBLE);
        } else {
            warningIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void tabUnselected(View view) {
        TextView textView = view.findViewById(R.id.psts_tab_title);
        CharSequence text = textView.getText();

        // Same check as tabSelected, so selection alone never changes the icon.
        if (!text.equals("異常交易")) {
            return;
        }

        ImageView warningIcon = view.findViewById(R.id.pagerSlidingTab_warningIcon);

        if (abnormalAccounts != null && !abnormalAccounts.isEmpty()) {
            warningIcon.setVisibility(View.VISIBLE);
        } else {
            warningIcon.setVisibility(View.GONE);
        }
    }
}
