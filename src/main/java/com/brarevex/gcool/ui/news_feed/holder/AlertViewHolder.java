/*
 * Shows one account alert in the feed, with a title and text, and turns a tap on it into one
 * PersonalClickEvent callback chosen by the alert's type string. The holder keeps the adapter's
 * list of NewsParam items and looks up its own entry by adapter position when tapped, so that list
 * must match what the adapter displays.
 */
package com.brarevex.gcool.ui.news_feed.holder;

import android.view.View;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.databinding.AdapterAlertBinding;
import com.brarevex.gcool.http.param.response.NewsListParam.NewsParam;
import com.brarevex.gcool.widget.recyclerView.PersonalClickEvent;

import java.util.List;

public class AlertViewHolder extends RecyclerView.ViewHolder {

    private List alerts;
    TextView titleView, contentView;
    AdapterAlertBinding binding;
    PercentRelativeLayout layout;
    private PersonalClickEvent clickEvent;

    public AlertViewHolder(View itemView, List<NewsParam> alerts, PersonalClickEvent clickEvent) {
        super(itemView);
        binding = AdapterAlertBinding.bind(itemView);
        layout = binding.meAlert;
        titleView = binding.meAlertTitle;
        contentView = binding.meAlertContent;
        // The lambda captures the constructor arguments rather than the fields, so it does not
        // depend on the fields being assigned after it.
        layout.setOnClickListener(view -> handleAlertClick(alerts, clickEvent, view));
        this.alerts = alerts;
        this.clickEvent = clickEvent;
    }

    private void handleAlertClick(List alerts, PersonalClickEvent clickEvent, View view) {
        // A negative position means NO_POSITION (-1), which is returned while the row is being
        // removed or not yet laid out. Reading alerts at -1 would throw.
        if (getAdapterPosition() < 0) return;
        // The strings are matched exactly and case-sensitively. An unlisted type such as "Phone
        // Error" gets no callback, and a null type makes the switch throw NullPointerException.
        switch ((((NewsParam) alerts.get(getAdapterPosition())).getData().getAlertType())) {
            case "phone error":
                clickEvent.onPhoneErrorClick();
                break;
            case "payment setting":
                // The "payment setting" alert is routed to onNoPaymentSettingClick, so the string
                // and the callback name differ.
                clickEvent.onNoPaymentSettingClick();
                break;
            case "account blocked":
                clickEvent.onAccountBlockedClick();
                break;
            case "no membership":
                clickEvent.onNoMembershipClick();
                break;
            case "credit card error":
                clickEvent.onCreditCardErrorClick();
                break;
            case "replace membership":
                clickEvent.onReplaceMembershipClick();
                break;
            case "no plate":
                clickEvent.onNoPlateClick();
                break;
            case "order error":
                clickEvent.onOrderErrorClick();
                break;
            case "email not verified":
                clickEvent.onEmailNotVerifiedClick();
                break;
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * Routes alert types to callbacks the same way as handleAlertClick, but uses the fields set in
     * the constructor instead of parameters.
     */
    public void onAlertClick(View view) {
        if (getAdapterPosition() < 0) return;
        switch ((((NewsParam) alerts.get(getAdapterPosition())).getData().getAlertType())) {
            case "phone error":
                clickEvent.onPhoneErrorClick();
                break;
            case "payment setting":
                clickEvent.onNoPaymentSettingClick();
                break;
            case "account blocked":
                clickEvent.onAccountBlockedClick();
                break;
            case "no membership":
                clickEvent.onNoMembershipClick();
                break;
            case "credit card error":
                clickEvent.onCreditCardErrorClick();
                break;
            case "replace membership":
                clickEvent.onReplaceMembershipClick();
                break;
            case "no plate":
                clickEvent.onNoPlateClick();
                break;
            case "order error":
                clickEvent.onOrderErrorClick();
                break;
            case "email not verified":
                clickEvent.onEmailNotVerifiedClick();
                break;
        }
    }
}
