/*
 * Drives the temporary key screen of the gkey settings. verifyTempKey checks a four-character key
 * through GkeySettingModel. resendTempKey asks for a new key while a 30 s CountDownTimer keeps the
 * resend button disabled; the timer is started in onStart, cancelled in onStop, and cancelled and
 * dropped in detachView. Three callback classes turn replies into view calls, do nothing once the
 * view is detached, and retry their request after a successful token refresh; resend failures also
 * stop the timer and re-enable the button.
 */
package com.brarevex.gcool.presenter.settings.gkey_setting;

import android.os.CountDownTimer;
import android.util.Log;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.contract.SettingContract.GkeySettingContract.TempKey.ProvidedViewOps;
import com.brarevex.gcool.contract.SettingContract.GkeySettingContract.TempKey.RequiredViewOps;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class TempKeyPresenter
  extends BasePresenter<RequiredViewOps>
  implements ProvidedViewOps
{
  GkeySettingModel gkeySettingModel;
  /**
   * May be null after detachView or setTimer; resendTempKey and the resend callback check for
   * that, while onStart and onStop rely on isViewAttached instead.
   */
  TempKeyPresenter.Timer keyTimer;
  
  public TempKeyPresenter(RequiredViewOps paramRequiredViewOps, GkeySettingModel paramGkeySettingModel)
  {
    super(paramRequiredViewOps);
    this.gkeySettingModel = paramGkeySettingModel;
    // Counts 30000 ms down in 1000 ms ticks, so onFinish re-enables resend about 30 s after start.
    this.keyTimer = new Timer(30000L, 1000L);
  }
  
  /**
   * Lets the caller supply the timer instead of the default 30 s one; it must not be null if the
   * view is attached when onStart or onStop run.
   */
  public TempKeyPresenter(RequiredViewOps paramRequiredViewOps, GkeySettingModel paramGkeySettingModel, Timer paramTimer)
  {
    super(paramRequiredViewOps);
    this.gkeySettingModel = paramGkeySettingModel;
    this.keyTimer = paramTimer;
  }
  
  private boolean isFourDigitKey(String paramString)
  {
    return paramString.length() == 4;
  }
  
  @Override
  public void detachView()
  {
    // The timer is cancelled before super.detachView so no onFinish arrives later, and nulled so
    // later resend calls skip it.
    Timer localTimer = this.keyTimer;
    if (localTimer != null)
    {
      localTimer.cancel();
      this.keyTimer = null;
    }
    super.detachView();
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    if (isViewAttached()) {
      // start() counts the full 30 s again, so each return to the screen restarts the wait before
      // the button is re-enabled.
      this.keyTimer.start();
    }
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    if (isViewAttached()) {
      // While stopped no onFinish comes, so a button disabled by a resend stays disabled until a
      // later countdown ends.
      this.keyTimer.cancel();
    }
  }
  
  @Override
  public void resendTempKey(String paramString)
  {
    // A null or empty key is ignored without any message or progress.
    if ((paramString != null) && (!paramString.isEmpty()))
    {
      ((RequiredViewOps)this.view).showProgress();
      Timer localTimer = this.keyTimer;
      if (localTimer != null)
      {
        // Timer and button are set before the request, so the button stays off for 30 s unless a
        // failure or no-response reply re-enables it.
        localTimer.start();
        ((RequiredViewOps)this.view).setResendBtnEnabled(false);
      }
      // The new key is requested through the model's rescue-key call; the callback keeps the key
      // for a retry after a token refresh.
      this.gkeySettingModel.verifyRescueKey(paramString, new TempKeyResendCallback(paramString));
    }
  }
  
  /**
   * Replaces the timer without cancelling the current one, whose countdown then keeps running to
   * its own onFinish.
   */
  public void setTimer(Timer paramTimer)
  {
    this.keyTimer = paramTimer;
  }
  
  @Override
  public void verifyTempKey(String paramString)
  {
    if (!isFourDigitKey(paramString))
    {
      ((RequiredViewOps)this.view).showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
      return;
    }
    ((RequiredViewOps)this.view).showProgress();
    // Verification touches no timer, so the resend button's state is left as it was.
    this.gkeySettingModel.verifyGkey(paramString, new TempKeyVerifyCallback(paramString));
  }
  
  /**
   * Its onFinish is what re-enables the resend button; a tick only logs whole seconds left, e.g.
   * 29500 ms logs 29.
   */
  public class Timer
    extends CountDownTimer
  {
    Timer(long paramLong1, long paramLong2)
    {
      super(paramLong1, paramLong2);
    }
    
    @Override
    public void onFinish()
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).setResendBtnEnabled(true);
    }
    
    @Override
    public void onTick(long paramLong)
    {
      Log.e("Time", String.valueOf(paramLong / 1000L));
    }
  }
  
  class TempKeyResendCallback
    extends ApiCallback
  {
    final String key;
    
    TempKeyResendCallback(String paramString)
    {
      this.key = paramString;
    }
    
    @Override
    public void onFailure(Response paramResponse)
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
      // A failed resend ends the wait early: when a timer exists the countdown is stopped and the
      // button re-enabled so the user can resend at once.
      if (TempKeyPresenter.this.keyTimer != null)
      {
        TempKeyPresenter.this.keyTimer.cancel();
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).setResendBtnEnabled(true);
      }
      HttpResult localHttpResult = (HttpResult)paramResponse.body();
      int i = localHttpResult.status.statusCode;
      // Resend replies use the rescue-key codes, so a wrong key maps counts 1 to 3 onto the
      // wrongRescueKey messages, e.g. count 3 gives wrongRescueKey_3timesLeft_message; other
      // counts pass 0.
      if (i == ApiStatusCode.GKEY_SETTING_WRONG_RESCUE_KEY)
      {
        // Message depends on how many attempts are left
        int j = ((WrongKeyParam)localHttpResult.data).getCount();
        if (j != 1)
        {
          if (j != 2)
          {
            if (j != 3) {
              i = 0;
            } else {
              i = R.string.wrongRescueKey_3timesLeft_message;
            }
          }
          else {
            i = R.string.wrongRescueKey_2timesLeft_message;
          }
        }
        else {
          i = R.string.wrongRescueKey_1timeLeft_message;
        }
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showMessageDialog(R.string.wrongRescueKey_title, i);
      }
      else if ((i == ApiStatusCode.GKEY_SETTING_GKEY_LIMITED) || (i == ApiStatusCode.GKEY_SETTING_RESCUE_KEY_LIMITED))
      {
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showMessageDialog(R.string.rescueKeyLimited_title, R.string.rescueKeyLimited_message);
      }
      else
      {
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showErrorDialog();
      }
    }
    
    @Override
    public void onNoResponse(Throwable paramThrowable)
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
      if (TempKeyPresenter.this.keyTimer != null)
      {
        TempKeyPresenter.this.keyTimer.cancel();
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).setResendBtnEnabled(true);
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showErrorDialog();
    }
    
    /**
     * The countdown keeps running here, so the button stays disabled until onFinish; the view gets
     * both a dialog and onTempKeyResent.
     */
    @Override
    public void onSuccess(Response paramResponse)
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showMessageDialog(R.string.forgetGKey_tempKey_resend_title, R.string.forgetGKey_tempKey_resend_message);
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).onTempKeyResent();
    }
    
    @Override
    public void onTokenExpired()
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      // With no stored refresh token, this ends as a no-response failure.
      String str = TempKeyPresenter.this.getRefreshToken();
      if ((str != null) && (!str.isEmpty())) {
        TempKeyPresenter.this.gkeySettingModel.updateUserToken(str, new TempKeyResendTokenListener());
      } else {
        // Going through onNoResponse also stops the countdown and re-enables the resend button
        // before the error dialog.
        onNoResponse(null);
      }
    }
    
    class TempKeyResendTokenListener
      extends BasePresenter.UpdateUserTokenListener
    {
      TempKeyResendTokenListener() {}
      
      @Override
      public void onSuccess(Response paramResponse)
      {
        super.onSuccess(paramResponse);
        // resendTempKey restarts the countdown, disables the button and shows progress again
        // before sending the same key.
        TempKeyPresenter.this.resendTempKey(TempKeyPresenter.TempKeyResendCallback.this.key);
      }
    }
  }
  
  class TempKeyVerifyCallback
    extends ApiCallback
  {
    final String key;
    
    TempKeyVerifyCallback(String paramString)
    {
      this.key = paramString;
    }
    
    @Override
    public void onFailure(Response paramResponse)
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
      HttpResult localHttpResult = (HttpResult)paramResponse.body();
      int i = localHttpResult.status.statusCode;
      // Verify replies use the gkey codes instead: GKEY_REQUIRED_FAIL picks a wrongTempKey message
      // by attempts left, e.g. count 1 gives wrongTempKey_1timeLeft_message, and
      // GKEY_REQUIRED_LIMITED opens the key-limited dialog.
      if (i == ApiStatusCode.GKEY_REQUIRED_FAIL)
      {
        // Message depends on how many attempts are left
        int j = ((WrongKeyParam)localHttpResult.data).getCount();
        if (j != 1)
        {
          if (j != 2)
          {
            if (j != 3) {
              i = 0;
            } else {
              i = R.string.wrongTempKey_3timesLeft_message;
            }
          }
          else {
            i = R.string.wrongTempKey_2timesLeft_message;
          }
        }
        else {
          i = R.string.wrongTempKey_1timeLeft_message;
        }
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showMessageDialog(R.string.wrongTempKey_title, i);
      }
      else if (i == ApiStatusCode.GKEY_REQUIRED_LIMITED)
      {
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showKeyLimitedDialog();
      }
      else
      {
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showErrorDialog();
      }
    }
    
    @Override
    public void onNoResponse(Throwable paramThrowable)
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showErrorDialog();
    }
    
    @Override
    public void onSuccess(Response paramResponse)
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
      ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).onTempKeyVerified(this.key);
    }
    
    @Override
    public void onTokenExpired()
    {
      if (!TempKeyPresenter.this.isViewAttached()) {
        return;
      }
      // With no stored refresh token, progress is hidden and the error dialog shown.
      String str = TempKeyPresenter.this.getRefreshToken();
      if ((str != null) && (!str.isEmpty())) {
        TempKeyPresenter.this.gkeySettingModel.updateUserToken(str, new TempKeyVerifyTokenListener());
      } else {
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).hideProgress();
        ((SettingContract.GkeySettingContract.TempKey.RequiredViewOps)TempKeyPresenter.this.view).showErrorDialog();
      }
    }
    
    class TempKeyVerifyTokenListener
      extends BasePresenter.UpdateUserTokenListener
    {
      TempKeyVerifyTokenListener() {}
      
      @Override
      public void onSuccess(Response paramResponse)
      {
        super.onSuccess(paramResponse);
        // Retries through verifyTempKey, so the length check runs again and progress is shown with
        // a new callback.
        TempKeyPresenter.this.verifyTempKey(TempKeyPresenter.TempKeyVerifyCallback.this.key);
      }
    }
  }
}
