/*
 * Runs a one-time prize screen. The prize kind ("res") and amount ("amount") come from intent
 * extras and fill the result panel during onCreate. The presenter is then asked to play the game
 * with the "name" and "gameId" extras. The start image holds a frame animation that runs when
 * onGamePlayed is called. Tapping that image stops the animation and swaps the start panel for the
 * result panel, and confirming returns RESULT_OK to the caller. Loading, error, double-login,
 * game-over and logout outcomes arrive through the view contract methods.
 */
package com.brarevex.gcool.ui.member_recommend;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.brarevex.gcool.R;
import com.brarevex.gcool.base.BaseActivity;
import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.databinding.ActivityGameBinding;
import com.brarevex.gcool.presenter.member_recommend.DiscountGamePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.ui.login.LoginActivity;
import com.brarevex.gcool.util.DialogFactory;
import com.brarevex.gcool.widget.ApiFailureDialogListener;

public class DiscountGameActivity extends BaseActivity implements MemberRecommendContract.DiscountGame.ViewAction{
    private ProgressDialog loadingDialog;
    /**
     * Taken from gifView's drawable in showPrize, so the layout must give gifView an
     * AnimationDrawable or the cast throws ClassCastException.
     */
    private AnimationDrawable animationDrawable;

    private DiscountGamePresenter presenter;
    private ActivityGameBinding binding;

    PercentRelativeLayout startLayout;
    ImageView gifView;
    ImageView resultImage;
    PercentRelativeLayout resultLayout;
    TextView congratulationText;
    TextView valueText;
    ImageButton confirmButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startLayout=binding.discountGameStartLayout;
        gifView=binding.discountGameGif;
        resultImage=binding.discountGameResultImg;
        resultLayout=binding.discountGameResultLayout;
        congratulationText=binding.discountGameCongratulation;
        valueText=binding.discountGameValue;
        confirmButton=binding.discountGameConfirmBtn;

        gifView.setOnClickListener(view -> onGifClick());
        binding.discountGameConfirmBtn.setOnClickListener(view -> onConfirmBtnClick(view));

        // The loading dialog exists before the presenter is built, so a showProgress call made
        // during playGame finds it ready.
        loadingDialog = DialogFactory.getLoadingDialog(this);
        if (presenter == null) {
            presenter = new DiscountGamePresenter(this, RemoteDataSource.getInstance());
        }

        // showPrize runs before playGame so the result panel and the animation reference are
        // already set when any presenter callback arrives.
        showPrize();
        String stringExtra = getIntent().getStringExtra("name");
        // A missing "gameId" extra becomes -1, and a missing "name" extra is passed on as null.
        int gameId = getIntent().getIntExtra("gameId", -1);
        presenter.playGame(stringExtra,gameId);

    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from holding this finished activity
        // as its view.
        if ((presenter != null) && (presenter.isViewAttached())) {
            presenter.detachView();
        }
        super.onDestroy();
    }
    private void showPrize(){
        animationDrawable = (AnimationDrawable)gifView.getDrawable();
        int prize = getIntent().getIntExtra("res", 0);
        int value= getIntent().getIntExtra("amount", 0);
        // Only prize codes 1, 2 and 3 pick an image. Any other value, including the default 0,
        // leaves resultImage with whatever the layout set.
        switch (prize) {
            case 1:
                resultImage.setImageResource(R.drawable.game_car);
                break;
            case 2:
                resultImage.setImageResource(R.drawable.game_horse);
                break;
            case 3:
                resultImage.setImageResource(R.drawable.game_gun);
                break;

        }
        // An amount of 0 shows the no-prize text. An amount of 30 shows congratulation1 + "30" +
        // congratulation2.
        if(value==0)
            congratulationText.setText(getString(R.string.discount_game_noPrize));
        else{
            String discountStr=getString(R.string.discount_game_congratulation1)+value+getString(R.string.discount_game_congratulation2);
            congratulationText.setText(discountStr);
        }
        valueText.setText(String.valueOf(value));

    }

    /**
     * The animation is stopped only if running, so a tap before onGamePlayed just reveals the
     * result panel.
     */
    public void onGifClick() {
        resultImage.setVisibility(View.VISIBLE);
        gifView.setVisibility(View.GONE);
        startLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        if(animationDrawable.isRunning())
            animationDrawable.stop();
    }
    public void onConfirmBtnClick(View view){
            setResult(Activity.RESULT_OK);
            finish();
    }

    @Override
    public void hideProgress() {
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
           loadingDialog.dismiss();
        }
    }

    @Override
    public void logout() {
        Intent toIntent = new Intent(this, LoginActivity.class);
        startActivity(toIntent);
        // finishAffinity also closes the activities below this one in the task, so Back cannot
        // lead from the login screen into these screens.
        finishAffinity();
    }

    @Override
    public void showDoubleLoginDialog() {
        Dialog dialog = DialogFactory.getDoubleLoginDialog(this);
        dialog.show();
    }

    @Override
    public void showErrorDialog() {
        DialogFactory.getGeneralErrorDialog(this, new ApiFailureDialogListener(this)).show();
    }

    @Override
    public void showGameOverDialog() {
        DialogFactory.getConfirmDialog(this, R.string.discount_game_tooLate_title,
                R.string.discount_game_tooLate_message, new ApiFailureDialogListener(this)).show();
    }

    @Override
    public void showMessageDialog(int titleId, int messageId) {
        DialogFactory.getConfirmDialog(this, titleId, messageId, null).show();
    }

    @Override
    public void showProgress() {
        if ((loadingDialog != null) && (!loadingDialog.isShowing())) {
            loadingDialog.show();
        }
    }

    @Override
    public void onGamePlayed() {
        // animationDrawable is set in showPrize, so this guard only matters if the callback comes
        // before that.
        if(animationDrawable==null)
            return;
        animationDrawable.start();
    }
}
