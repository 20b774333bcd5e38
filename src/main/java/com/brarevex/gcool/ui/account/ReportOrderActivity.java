/*
 * Lets the user report a problem with the order whose id arrives in the "orderId" extra, and shows
 * earlier reports for it. onCreate binds the views, reads the extras, prepares the list and submit
 * button, and creates a ReportOrderPresenter with this activity as its view. When "hasHistory" is
 * set, it asks the presenter for history, which comes back through onHistoryReceived. onSubmit
 * sends the text through presenter.reportOrder, and the presenter answers through onOrderReported,
 * the progress and dialog methods, or logout. isAbnormalOrder picks the mode: abnormal reports
 * send at once and reload history, while normal reports need five characters, a confirmation and
 * then close the screen.
 */
package com.brarevex.gcool.ui.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.AccountManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.OrderContract;
import com.brarevex.gcool.databinding.ActivityReportOrderBinding;
import com.brarevex.gcool.http.param.response.ReportContentParam;
import com.brarevex.gcool.model.order.ReportOrderModel;
import com.brarevex.gcool.presenter.order.ReportOrderPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;

import java.util.List;

public class ReportOrderActivity extends BaseActivity implements OrderContract.Report.RequiredViewOps {

    /**
     * These view fields are assigned from the binding in onCreate, before any setup method reads
     * them.
     */
    RecyclerView reportList;
    EditText reportInput;
    Button submitButton;
    Toolbar toolbar;

    private ActivityReportOrderBinding binding;

    private ActionBar actionBar;
    private ReportAdapter adapter;
    private String orderId;
    private ProgressDialog loadingDialog;
    private ReportOrderPresenter presenter;

    /**
     * Defaults to false when the extra is absent, which selects the normal confirm-then-finish
     * flow.
     */
    private boolean isAbnormalOrder;
    /**
     * Defaults to true, so a caller that omits the extra still gets the history loaded.
     */
    private boolean hasHistory;

    private void initToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.service_report);
        }
    }

    /**
     * orderId is passed on to the presenter as read, and stays null if the caller did not supply
     * it.
     */
    private void readIntentExtras() {
        Intent in = getIntent();
        orderId = in.getStringExtra("orderId");
        isAbnormalOrder = in.getBooleanExtra("isAbnormalOrder", false);
        hasHistory = in.getBooleanExtra("hasHistory", true);
    }

    /**
     * The adapter must exist before the history request in onCreate, because onHistoryReceived
     * writes into it.
     */
    private void setupRecyclerView() {
        adapter = new ReportAdapter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        reportList.setAdapter(adapter);
        reportList.setLayoutManager(layoutManager);
    }

    /**
     * In normal mode no watcher is added and the button stays enabled, since onSubmit does the
     * length check there. In abnormal mode the button starts disabled at half opacity and follows
     * the input.
     */
    private void setupSubmitState() {
        if (isAbnormalOrder) {
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.5f);
            reportInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    // The button follows the total text length, so it stays enabled while any text
                    // remains.
                    if (text.length() > 0) {
                        submitButton.setEnabled(true);
                        submitButton.setAlpha(1);
                    }
                    else {
                        submitButton.setEnabled(false);
                        submitButton.setAlpha(0.5f);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    private void onSubmitButtonClick(View v) {
        onSubmit(binding.reportSubmitBtn);
    }

    @Override
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent in = new Intent(this, LoginActivity.class);
        startActivity(in);
        finishAffinity();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityReportOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        reportList = binding.reportRecyclerView;
        reportInput = binding.reportEnterBox;
        submitButton = binding.reportSubmitBtn;
        toolbar = binding.toolbar;
        submitButton.setOnClickListener(this::onSubmitButtonClick);

        loadingDialog = DialogFactory.getLoadingDialog(this);
        initToolbar();
        setupRecyclerView();
        // Must run before setupSubmitState and the history request, which read isAbnormalOrder,
        // hasHistory and orderId.
        readIntentExtras();
        setupSubmitState();


        if (presenter == null) {
            presenter = new ReportOrderPresenter(this, new ReportOrderModel());
        }
        // With hasHistory false, the list stays empty until a later getHistory call, which only
        // happens after an abnormal report.
        if (hasHistory) {
            presenter.getHistory(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching only when attached lets onDestroy run safely even if the presenter was already
        // detached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Replaces the whole list and scrolls to its last row. For 3 reports that is position 2. An
     * empty list returns early, so scrollToPosition is never given -1.
     */
    @Override
    public void onHistoryReceived(List<ReportContentParam> reports) {
        adapter.setReports(reports);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            return;
        }
        reportList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving through the toolbar Up arrow reports RESULT_CANCELED to the caller.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderReported() {
        // Abnormal mode stays open. It reloads the history so the new report appears, and clears
        // the input, which makes the watcher disable the button again.
        if (isAbnormalOrder) {
            presenter.getHistory(orderId);
            reportInput.setText("");
        } else {
            // Normal mode marks account data as dirty in AccountManager and closes with RESULT_OK.
            hideProgress();
            AccountManager.setIsDataDirty(true);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public void onSubmit(View view) {
        // The check counts characters of the input, not words. For example, "abc" (3) shows the
        // dialog and "hello" (5) passes. Abnormal mode skips the check because its button stays
        // disabled while the input is empty.
        if (!isAbnormalOrder && reportInput.length() < 5) {
            DialogFactory.getConfirmDialog(this, R.string.report_submit_atLeast5words_title, R.string.report_submit_atLeast5words_message, null).show();
        } else {
            if (isAbnormalOrder) {
                presenter.reportOrder(orderId, 1, reportInput.getText().toString());
            } else {
                DialogFactory.getInquiringDialog(this, R.string.report_submit_title, getString(R.string.report_submit_message),
                        getString(R.string.confirmTransmit), getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button sends. The text is read when the user
                                // confirms, not when the dialog opens.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    presenter.reportOrder(orderId, 1, reportInput.getText().toString());
                                }
                            }
                        }).show();
            }
        }

    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showMessageDialog(int title, int content) {
        DialogFactory.getConfirmDialog(this, title, content, null).show();
    }

    @Override
    public void showProgress() {
        // Both progress methods check isShowing, so repeated show or hide calls from the presenter
        // do nothing extra.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
