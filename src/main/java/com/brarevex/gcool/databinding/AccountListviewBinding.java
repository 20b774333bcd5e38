/*
 * Binds the views of the account_listview layout to typed fields. Either inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up four required children by ID,
 * then either builds the binding or throws, naming the first child it could not find. The root
 * must be a PercentRelativeLayout, because bind casts it to one. The list view and the empty-state
 * image, text and layout are exposed as public final fields, set once in the private constructor
 * and never reassigned.
 */
package com.brarevex.gcool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarevex.gcool.R;

public final class AccountListviewBinding implements ViewBinding {
    /**
     * The view this binding was built from, the same object handed to bind and returned by
     * getRoot.
     */
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final ImageView accountListViewEmptyImg;

    @NonNull
    public final PercentRelativeLayout accountListViewEmptyLayout;

    @NonNull
    public final TextView accountListViewEmptyText;

    @NonNull
    public final ListView listView;

    private AccountListviewBinding(@NonNull PercentRelativeLayout rootView,
            @NonNull ImageView accountListViewEmptyImg,
            @NonNull PercentRelativeLayout accountListViewEmptyLayout,
            @NonNull TextView accountListViewEmptyText, @NonNull ListView listView) {
        this.rootView = rootView;
        this.accountListViewEmptyImg = accountListViewEmptyImg;
        this.accountListViewEmptyLayout = accountListViewEmptyLayout;
        this.accountListViewEmptyText = accountListViewEmptyText;
        this.listView = listView;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to take layout parameters from, and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so the inflater can still use the parent for
        // layout parameters while attaching happens explicitly below. A true flag with a null
        // parent fails at parent.addView.
        View root = inflater.inflate(R.layout.account_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountListviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each search, so when a break leaves this block, id names the first view
        // not found and later IDs are never checked. For example, if the image and empty layout
        // are found but the text view is not, the message ends with id/account_listView_emptyText
        // and listView is never searched.
        missingId: {
            id = R.id.account_listView_emptyImg;
            ImageView accountListViewEmptyImg = ViewBindings.findChildViewById(rootView, id);
            if (accountListViewEmptyImg == null) {
                break missingId;
            }

            id = R.id.account_listView_empty_layout;
            PercentRelativeLayout accountListViewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountListViewEmptyLayout == null) {
                break missingId;
            }

            id = R.id.account_listView_emptyText;
            TextView accountListViewEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (accountListViewEmptyText == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast throws ClassCastException,
            // not the missing-view exception, if the root is not a PercentRelativeLayout.
            return new AccountListviewBinding((PercentRelativeLayout) rootView,
                    accountListViewEmptyImg, accountListViewEmptyLayout, accountListViewEmptyText,
                    listView);
        }
        // getResourceName turns the integer ID left in id into its readable package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
