/*
 * Supplies the profile step of registration: a default birthday hint, gender labels, date
 * splitting, and validation and sending of the profile. sendProfile builds a ProfileParam, and
 * isDataValid marks field errors on the view. isDataValid also turns empty optional fields into
 * null and maps the sex label to a code. Only a valid param is sent through the model. An expired
 * token is refreshed through the model, and the whole sendProfile call is then replayed with the
 * original raw inputs.
 */
package com.brarevex.gcool.presenter.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.HttpBasicInfo;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.register.ProfileParam;
import com.brarevex.gcool.model.register.RegisterProfileModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Response;

public class RegisterProfilePresenter
        extends BasePresenter<RegisterContract.RegisterProfile.RequiredViewOps>
        implements RegisterContract.RegisterProfile.ProvidedViewOps {
    RegisterProfileModel model;
    public RegisterProfilePresenter(RegisterContract.RegisterProfile.RequiredViewOps view, RegisterProfileModel dataSource) {
        super(view);
        this.model = dataSource;
    }

    @Override
    public String getHintDate() {
        // Formats 1 January 1980 as yyyy/MM/dd, giving "1980/01/01"; the time of day kept by the
        // Calendar is not part of the pattern.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        final Calendar c = Calendar.getInstance();
        c.set(1980, Calendar.JANUARY, 1);
        return format.format(c.getTime());
    }

    @Override
    public String[] getSexTypes(Context context) {
        // Without a context, the fallback labels are returned; they are the same two strings
        // isDataValid maps to "M" and "F".
        if(context == null) {
            return new String[]{"男性", "女性"};
        }
        return context.getResources().getStringArray(R.array.gender_type);
    }
    @Nullable
    @Override
    public String[] getSplitDate(@Nullable String date) {
        // Null or empty input gives null rather than an empty array.
        if(TextUtils.isEmpty(date)) {
            return null;
        }
        // Splitting "1980/01/01" on "/" yields {"1980", "01", "01"}.
        return date.split("/");
    }
    // Only the message of the first invalid field is shown.
    public boolean isDataValid(ProfileParam param) {
        boolean isValid = true;
        // -1 means no message has been chosen yet; the dialog is shown only when a title was set.
        int titleRes = -1, massageRes = -1;
        if(!ResUtil.isChineseNameValid(param.getName())) {
            // The name is optional: when it is empty or null, it is cleared to null and no error
            // is marked.
            if(param.getName() == null || param.getName().isEmpty()) {
                param.setName(null);
                view.setNameError(false);
            } else {
                // The name is checked first, so its message is always the one shown when it is
                // invalid.
                isValid = false;
                view.setNameError(true);
                titleRes = R.string.name_wrong_title;
                massageRes = R.string.name_wrong_message;
            }

        } else {
            view.setNameError(false);
        }
        if(!ResUtil.isNickNameValid(param.getNickname())) {
            if(param.getNickname() != null && !param.getNickname().isEmpty()) {
                view.setNickNameError(true);
                // A message is taken only if no earlier field has already failed.
                if(isValid) {
                    titleRes = R.string.nickName_wrong_title;
                    massageRes = R.string.nickName_wrong_message;
                }
                isValid = false;
            } else {
                param.setNickname(null);
                view.setNickNameError(false);

            }

        } else {
            view.setNickNameError(false);
        }
        // The birthday is not validated; an empty value is only changed to null.
        if(param.getBirthday() == null
                || param.getBirthday().isEmpty()) {
            param.setBirthday(null);
        }
        // The sex labels become the codes "M" or "F"; an empty value becomes null with no error.
        if(param.getSex().length() > 0) {
            switch (param.getSex()) {
                case "男性":
                    param.setSex("M");
                    view.setSexError(false);
                    break;
                case "女性":
                    param.setSex("F");
                    view.setSexError(false);
                    break;
                default:
                    // An unknown label clears isValid without choosing a message. If it is the
                    // only error, no dialog appears, and because isValid is now false, a later bad
                    // email picks no message either.
                    isValid = false;
                    view.setSexError(true);
                    break;
            }
        } else {
            param.setSex(null);
            view.setSexError(false);
        }
        // The email is optional in the same way as the nickname: empty or null becomes null, and
        // anything else must pass the check.
        if(!ResUtil.isEmailAddressValid(param.getEmail())) {
            if(param.getEmail() != null && !param.getEmail().isEmpty()) {
                view.setEmailError(true);
                if(isValid) {
                    titleRes = R.string.email_wrong_title;
                    massageRes = R.string.email_wrong_message;
                }
                isValid = false;
            } else {
                param.setEmail(null);
                view.setEmailError(false);
            }

        } else {
            view.setEmailError(false);
        }
        if(titleRes != -1) {
            view.showMessageDialog(titleRes, massageRes);
        }
        return isValid;
    }
    @Override
    public void sendProfile(String name, String nickName, String birthday, String sex, String email) {
        // Only ordinary spaces are removed from the name and nickname, e.g. "a b c" becomes "abc";
        // birthday, sex and email are passed unchanged.
        ProfileParam param = new ProfileParam(name.replace(" ", ""), nickName.replace(" ", ""), birthday, sex, email);
        // isDataValid also rewrites param in place, so the model receives the normalised fields.
        if(!isDataValid(param)) {
            return;
        }
        view.showProgress();
        // The callback keeps the raw, unstripped inputs, so a replay repeats both stripping and
        // validation.
        model.sendProfile(param, new SendProfileCallback(this, name, nickName, birthday, sex, email));
    }
    /**
     * Maps request outcomes to the view and replays sendProfile after a token refresh.
     */
    class SendProfileCallback extends ApiCallback {
        final RegisterProfilePresenter presenter;
        final String name;
        final String nickname;
        final String birthday;
        final String sex;
        final String email;
        SendProfileCallback(RegisterProfilePresenter presenter, String name, String nickname, String birthday, String sex, String email) {
            this.presenter = presenter;
            this.name = name;
            this.nickname = nickname;
            this.birthday = birthday;
            this.sex = sex;
            this.email = email;
        }
        @Override
        public void onFailure(Response response) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }

        @Override
        public void onSuccess(Response response) {
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            // Success moves the view to its next registration step.
            presenter.view.onNextStep();
        }
        @Override
        public void onTokenExpired() {
            if(!presenter.isViewAttached()) {
                return;
            }
            String refreshToken = presenter.getRefreshToken();
            if(refreshToken == null || refreshToken.isEmpty()) {
                presenter.view.hideProgress();
                presenter.view.showErrorDialog();
                return;
            }
            // Refreshes the token through the same model, and the listener below replays the
            // request when that succeeds.
            presenter.model.updateUserToken(refreshToken, new SendProfileTokenRefreshListener(this));
        }
        // Retries the request once the user token has been refreshed.
        class SendProfileTokenRefreshListener extends UpdateUserTokenListener<HttpResult<HttpBasicInfo>> {
            final SendProfileCallback callback;
            SendProfileTokenRefreshListener(SendProfileCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onSuccess(Response<HttpResult<HttpBasicInfo>> response) {
                super.onSuccess(response);
                // Replaying sendProfile runs validation and shows progress again before the new
                // request is sent.
                callback.presenter.sendProfile(callback.name, callback.nickname, callback.birthday, callback.sex, callback.email);
            }
        }
        @Override
        public void onNoResponse(Throwable t) {
            // A request with no response gets the same handling as a failed one.
            if(!presenter.isViewAttached()) {
                return;
            }
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }
    }
}
