/*
 * Click handler for the parking record failure dialog. It casts the fragment's host activity to
 * ScanInvoiceActivity and calls onSupportNavigateUp, so the host must be that activity.
 */
package com.brarevex.gcool.ui.member_recommend.redeem_zone;

import android.content.DialogInterface;

import com.brarevex.gcool.ui.news_feed.ScanInvoiceActivity;

class NavigateUpListener implements DialogInterface.OnClickListener {
    final ScanInvoiceFragment fragment;

    NavigateUpListener(ScanInvoiceFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((ScanInvoiceActivity) fragment.getActivity()).onSupportNavigateUp();
    }
}
