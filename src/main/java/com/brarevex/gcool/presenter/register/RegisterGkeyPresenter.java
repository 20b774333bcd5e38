/*
 * Validates the three keys typed on the gkey registration step and submits them through the model
 * with a GkeyCallback. sendGkey runs isDataValid first, so when a check fails nothing is sent and
 * no progress is shown.
 */
package com.brarevex.gcool.presenter.register;

import android.text.TextUtils;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.RegisterContract;
import com.brarevex.gcool.model.register.RegisterGkeyModel;
import com.brarevex.gcool.presenter.BasePresenter;

public class RegisterGkeyPresenter extends BasePresenter<RegisterContract.RegisterGkey.RequiredViewOps>
        implements RegisterContract.RegisterGkey.ProvidedViewOps {
    RegisterGkeyModel gkeyModel;

    public RegisterGkeyPresenter(RegisterContract.RegisterGkey.RequiredViewOps view, RegisterGkeyModel model) {
        super(view);
        gkeyModel = model;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so this returns true only when all three keys are
     * present and non-empty.
     */
    @Override
    public boolean isDataAvailable(String gkey, String confirmGkey, String rescueKey) {
        if (TextUtils.isEmpty(gkey) || TextUtils.isEmpty(confirmGkey) || TextUtils.isEmpty(rescueKey)) {
            return false;
        }
        return true;
    }

    /**
     * Checks stop at the first failure, in this order: length of the key pair, length of the
     * rescue key, then whether the pair matches. Dialogs and field clearing need an attached view,
     * but false is returned either way.
     */
    public boolean isDataValid(String gkey, String confirmGkey, String rescueKey) {
        // validation
        if (gkey.length() != 4 || confirmGkey.length() != 4) {
            if (isViewAttached()) {
                view.showMessageDialog(R.string.gkey_wrongKey_title, R.string.gkey_wrongKey_message);
                view.clearFocus();
                view.clearGkey();
            }
            return false;
        }
        if(rescueKey.length() != 4){
            if (isViewAttached()) {
                view.showMessageDialog(R.string.gkey_wrongRescueKey_title, R.string.gkey_wrongRescueKey_message);
            }
            return false;
        }
        if (!gkey.equals(confirmGkey)) {
            if (isViewAttached()) {
                view.showMessageDialog(R.string.gkey_wrongKey_title, R.string.gkey_wrongKey_message);
                view.clearFocus();
                view.clearGkey();
            }
            return false;
        }
        return true;
    }

    @Override
    public void sendGkey(final String gkey, final String confirmGkey, final String rescueKey) {
        if (!isDataValid(gkey, confirmGkey, rescueKey)) {
            return;
        }

        view.showProgress();
        // Only confirmGkey is sent as the key, since validation has shown it equals gkey. The
        // callback keeps all three keys so a retry repeats the checks.
        gkeyModel.sendGkey(confirmGkey, rescueKey, new GkeyCallback(this, gkey, confirmGkey, rescueKey));
    }
}
