/*
 * Lets the user drag to reorder and delete the discount credit cards passed in by the launching
 * Intent, then saves the result through a presenter. The card list arrives as the
 * "discountCreditCards" parcelable extra and goes both to the presenter, as the baseline for
 * change checks, and to DiscountAdapter, which shows the list the user edits. Drag starts go from
 * onStartDrag to an ItemTouchHelper, and deletions go through onCreditCardDelete to the presenter.
 * The toolbar's done action sends a reorder or a delete request, and the presenter answers through
 * the RequiredViewOps methods, which set a result code and finish.
 */
package com.brarevex.gcool.ui.settings.discount_setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevex.gcool.LogEventManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.databinding.ActivityEditDiscountCreditCardBinding;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.model.settings.credit_card_setting.ReorderDiscountCreditCardModel;
import com.brarevex.gcool.presenter.settings.credit_card_setting.ReorderDiscountCreditCardPresenter;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.ui.settings.CheckDataEditedDialogListener;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.util.UIUtility;
import com.brarevex.gcool.widget.recyclerView.ItemTouchHelperCallback;
import com.brarevex.gcool.widget.recyclerView.OnCreditCardDeleteListener;
import com.brarevex.gcool.widget.recyclerView.OnStartDragListener;
import com.brarevex.gcool.widget.recyclerView.VerticalSpaceItemDecoration;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the listener for card deletion and drag starts, so this
 * one activity is handed to the adapter and the presenter.
 */
public class ReorderDiscountCreditCardActivity extends BaseActivity implements OnCreditCardDeleteListener
        , OnStartDragListener
        , SettingContract.CreditCardSettingContract.ReorderDiscountContract.RequiredViewOps {

    /* UI elements */
    Toolbar toolbar;
    RecyclerView recyclerView;

    /* data binding */
    private ActivityEditDiscountCreditCardBinding binding;

    /* controlled objects */
    private DiscountAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Created in onCreate only if still null, and detached in onDestroy when still attached.
     */
    private ReorderDiscountCreditCardPresenter presenter;

    /* variables */
    private ActionBar actionBar;
    /**
     * Loading dialog built once in onCreate; showProgress and hideProgress check isShowing, so a
     * call that matches the current state does nothing.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_discount_credit_card);
        binding = ActivityEditDiscountCreditCardBinding.inflate(getLayoutInflater());
        // The binding's root becomes the content view, so the toolbar and recyclerView taken from
        // the binding below are the views on screen.
        setContentView(binding.getRoot());

        // UI elements
        toolbar = binding.toolbar;
        recyclerView = binding.editDiscountCreditCardRecyclerView;

        // initialize
        progressDialog = DialogFactory.getLoadingDialog(this);
        if (presenter == null) {
            presenter = new ReorderDiscountCreditCardPresenter(this, new ReorderDiscountCreditCardModel());
        }

        // initial view settings
        initToolbar();
        // initRecyclerView must run after the presenter exists, because it hands the original card
        // list to the presenter.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // set item decoration(space between items)
        recyclerView.addItemDecoration(new ReorderDiscountCardSpaceDecoration(25, this));

        // set layout manager, adapter
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscountAdapter(this, this);
        adapter.setActivity(this);
        recyclerView.setAdapter(adapter);

        // set up item touch helper for recyclerView
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // deliver data to adapter
        Intent intent = getIntent();
        // getParcelableArrayListExtra returns null when the extra is absent, and that null is
        // passed unchanged to both the presenter and the adapter.
        ArrayList<CreditCardParam> originalCards = intent.getParcelableArrayListExtra("discountCreditCards");
        // The presenter keeps this list as the baseline that isDataEdited later compares the
        // adapter's list against.
        presenter.setOriginalCards(originalCards);
        adapter.setCardParams(originalCards);
        // The cards are set after the adapter was attached, so it is told to redraw the whole
        // list.
        adapter.notifyDataSetChanged();
    }

    private void initToolbar() {
        // set up title bar
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The null check guards against there being no support action bar; the up arrow enabled
        // here produces the android.R.id.home event handled in onOptionsItemSelected.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.editDiscountCreditCard_title));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_item, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared toolbar menu item is made visible and given the done icon, turning it into
        // the save action handled under R.id.toolbar_action.
        MenuItem item = menu.findItem(R.id.toolbar_action);
        item.setVisible(true);
        item.setIcon(R.drawable.gc_nav_btn_done_d);
        return super.onPrepareOptionsMenu(menu);
    }

    /* handle toolbar items event */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Up arrow: logs the cancel event first, then either asks about unsaved edits or leaves
        // with RESULT_CANCELED.
        if (itemId == android.R.id.home) { // return button
            // send event
            LogEventManager.getInstance()
                    .sendEvent(this, "ot_dist_distsw_cancel", "ot_dist", null);
            // When the adapter's current list differs from the original, the inquiring dialog and
            // CheckDataEditedDialogListener decide between continuing and discarding, and the
            // activity stays open for now.
            if (presenter.isDataEdited(adapter.getCardParams())) {
                DialogFactory.getInquiringDialog(this
                        , R.string.unsaved_data_remind_title
                        , getString(R.string.unsaved_data_remind_message)
                        , getString(R.string.go_on_editing)
                        , getString(R.string.give_up_editing)
                        , new CheckDataEditedDialogListener(this)).show();

            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
            return true;
        } else if (itemId == R.id.toolbar_action) {
            // The presenter's deletion record chooses the request: with no deletion only the new
            // order is sent, otherwise the adapter's current list goes to sendDeletedCards; the
            // activity finishes later from the presenter's callback, not here.
            if (!presenter.hasCardDeleted()) { // nothing deleted, just reorder
                presenter.reorderCards(adapter.getCardParams());
            } else { // delete selected cards
                presenter.sendDeletedCards(adapter.getCardParams());
            }

            // send event
            LogEventManager.getInstance()
                    .sendEvent(this, "ot_dist_distsw_save", "ot_dist", null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // when activity is going to finish, check whether data is edited
        if (presenter.isDataEdited(adapter.getCardParams())) {
            DialogFactory.getInquiringDialog(this
                    , R.string.unsaved_data_remind_title
                    , getString(R.string.unsaved_data_remind_message)
                    , getString(R.string.go_on_editing)
                    , getString(R.string.give_up_editing)
                    , new CheckDataEditedDialogListener(this)).show();
        } else {
            super.onBackPressed();
        }
    }

    // define space between items in recycler view
    private class ReorderDiscountCardSpaceDecoration extends VerticalSpaceItemDecoration {

        public ReorderDiscountCardSpaceDecoration(int verticalSpaceHeight, Context context) {
            super(verticalSpaceHeight, context);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example: the 25 dp passed in initRecyclerView becomes 25 times the screen density in
            // pixels.
            int spaceHeight = (int) UIUtility.convertDpToPixel(mVerticalSpaceHeight, context);

            // Only the bottom edge gets space, and never for the last item: with 3 cards,
            // positions 0 and 1 get the gap and position 2 gets none, so no gap sits below the
            // list.
            int itemPosition = parent.getChildAdapterPosition(view);
            int totalItemCount = parent.getAdapter().getItemCount();

            // not the last item
            if (itemPosition != totalItemCount - 1) {
                outRect.bottom = spaceHeight;
            }
        }
    }

    /* OnCreditCardDeleteListener */
    @Override
    public void onCreditCardDelete(final CreditCardParam param) {
        // Deletion is handed to the presenter; the save branch later asks the presenter's
        // hasCardDeleted which request to send.
        presenter.onDeleteBtnClick(param);
    }

    /* OnStartDragListener */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // itemTouchHelper is set in initRecyclerView, so drags can only start after onCreate has
        // run.
        itemTouchHelper.startDrag(viewHolder);
    }

    /* RequiredViewOps */
    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the task, leaving
        // LoginActivity as the screen shown.
        finishAffinity();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, null).show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(this, titleId, messageId, null).show();
    }

    @Override
    public void onCardsReordered(boolean success) {
        if (success) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK);
        }

        finish();
    }

    @Override
    public void onCardsDeleted() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDoubleLoginDialog() {
        DialogFactory.getDoubleLoginDialog(this).show();
    }

    @Override
    protected void onDestroy() {
        // Detaches only when still attached, before the activity is torn down by super.onDestroy.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
