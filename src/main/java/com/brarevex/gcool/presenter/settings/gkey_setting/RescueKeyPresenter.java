/*
 * Checks a rescue key entered on the gkey settings screen. A key whose length is not 4 is rejected
 * locally with a dialog. Otherwise progress is shown and the key goes to GkeySettingModel with a
 * RescueKeyVerifyCallback that remembers it. The callback hides progress and reports success, a
 * wrong key with attempts left, a reached limit or a general error to the view. On an expired
 * token it refreshes the token and then calls verifyRescueKey again with the same key, so the
 * whole check runs again.
 */
package com.brarevex.gcool.presenter.settings.gkey_setting;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.contract.SettingContract.GkeySettingContract.RescueKey.ProvidedViewOps;
import com.brarevex.gcool.contract.SettingContract.GkeySettingContract.RescueKey.RequiredViewOps;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.ApiStatusCode;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.WrongKeyParam;
import com.brarevex.gcool.model.settings.gkey_setting.GkeySettingModel;
import com.brarevex.gcool.presenter.BasePresenter;

import retrofit2.Response;

public class RescueKeyPresenter
  extends BasePresenter<RequiredViewOps>
  implements ProvidedViewOps
{
  /**
   * Runs both the verification and the token refresh requests, each reporting back through one of
   * this presenter's inner callback classes.
   */
  GkeySettingModel gkeySettingModel;
  
  public RescueKeyPresenter(RequiredViewOps paramRequiredViewOps, GkeySettingModel paramGkeySettingModel)
  {
    super(paramRequiredViewOps);
    this.gkeySettingModel = paramGkeySettingModel;
  }
  
  /**
   * Only the length is tested, so any four characters pass, e.g. "12a4"; a null key throws
   * NullPointerException here, before any view call.
   */
  private boolean isFourDigitKey(String paramString)
  {
    return paramString.length() == 4;
  }
  
  @Override
  public void verifyRescueKey(String paramString)
  {
    // A key of the wrong length never reaches the model and no progress is shown, so nothing has
    // to be hidden afterwards.
    if (!isFourDigitKey(paramString))
    {
      ((RequiredViewOps)this.view).showMessageDialog(R.string.wrongKey_title, R.string.wrongKey_message);
      return;
    }
    ((RequiredViewOps)this.view).showProgress();
    // The callback keeps the key so that both the success report and a retry after a token refresh
    // can use it.
    this.gkeySettingModel.verifyRescueKey(paramString, new RescueKeyVerifyCallback(paramString));
  }
  
  class RescueKeyVerifyCallback
    extends ApiCallback
  {
    final String key;
    
    RescueKeyVerifyCallback(String paramString)
    {
      this.key = paramString;
    }
    
    @Override
    public void onFailure(Response paramResponse)
    {
      // Each callback method returns at once when the view has gone, so a late reply makes no view
      // call at all, not even hideProgress.
      if (!RescueKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).hideProgress();
      // The status code of the failure body picks the dialog; only for a wrong key is its data
      // read as WrongKeyParam.
      HttpResult localHttpResult = (HttpResult)paramResponse.body();
      int i = localHttpResult.status.statusCode;
      if (i == ApiStatusCode.GKEY_SETTING_WRONG_RESCUE_KEY)
      {
        // Message depends on how many attempts are left
        int j = ((WrongKeyParam)localHttpResult.data).getCount();
        // The status variable is reused for the message id: count 2 gives
        // wrongRescueKey_2timesLeft_message, while a count outside 1 to 3 leaves 0.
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
        ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).showMessageDialog(R.string.wrongRescueKey_title, i);
      }
      else if ((i == ApiStatusCode.GKEY_SETTING_GKEY_LIMITED) || (i == ApiStatusCode.GKEY_SETTING_RESCUE_KEY_LIMITED))
      {
        ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).showMessageDialog(R.string.rescueKeyLimited_title, R.string.rescueKeyLimited_message);
      }
      else
      {
        ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).showErrorDialog();
      }
    }
    
    @Override
    public void onNoResponse(Throwable paramThrowable)
    {
      if (!RescueKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).hideProgress();
      ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).showErrorDialog();
    }
    
    @Override
    public void onSuccess(Response paramResponse)
    {
      if (!RescueKeyPresenter.this.isViewAttached()) {
        return;
      }
      ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).hideProgress();
      ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).onRescueKeyVerified(this.key);
    }
    
    @Override
    public void onTokenExpired()
    {
      if (!RescueKeyPresenter.this.isViewAttached()) {
        return;
      }
      // With no stored refresh token, progress is hidden and the error dialog shown.
      String str = RescueKeyPresenter.this.getRefreshToken();
      // Null and empty both count as having no refresh token.
      if ((str != null) && (!str.isEmpty())) {
        // Progress stays on during the refresh; the retry shows it again.
        RescueKeyPresenter.this.gkeySettingModel.updateUserToken(str, new RescueKeyTokenRefreshListener());
      } else {
        ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).hideProgress();
        ((SettingContract.GkeySettingContract.RescueKey.RequiredViewOps)RescueKeyPresenter.this.view).showErrorDialog();
      }
    }
    
    class RescueKeyTokenRefreshListener
      extends BasePresenter.UpdateUserTokenListener
    {
      RescueKeyTokenRefreshListener() {}
      
      @Override
      public void onSuccess(Response paramResponse)
      {
        super.onSuccess(paramResponse);
        // After the base listener's own handling, the original key is verified from the start,
        // including the length check and a new callback.
        RescueKeyPresenter.this.verifyRescueKey(RescueKeyPresenter.RescueKeyVerifyCallback.this.key);
      }
    }
  }
}
