/*
 * Checks that the new key and its confirmation have the required form, then passes the new key and
 * token to NewGkeyModel with a NewGkeyObserver that reports back to the view.
 */
package com.brarevex.gcool.presenter.login.forget_gkey;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.LoginContract;
import com.brarevex.gcool.model.login.forget_gkey.NewGkeyModel;
import com.brarevex.gcool.presenter.BasePresenter;

public class NewGkeyPresenter
        extends BasePresenter<LoginContract.NewGkey.RequiredViewOps>
        implements LoginContract.NewGkey.ProvidedViewOps {

    /**
     * This field is package-private so NewGkeyObserver can reach the model to refresh the user
     * token.
     */
    NewGkeyModel newGkeyModel;

    public NewGkeyPresenter(LoginContract.NewGkey.RequiredViewOps view, NewGkeyModel newGkeyModel) {
        super(view);
        this.newGkeyModel = newGkeyModel;
    }

    @Override
    public void checkDataAvailable(String newKey, String confirmKey) {
        boolean available = newKey.length() > 0 && confirmKey.length() > 0;
        view.setConfirmBtnEnabled(available);
    }

    @Override
    public void sendNewGkey(String newKey, String confirmKey, String token) {
        if (!validateNewGkey(newKey, confirmKey)) return;
        view.showProgress();
        newGkeyModel.sendNewGkey(newKey, token, new NewGkeyObserver(this, newKey, confirmKey, token));
    }

    private boolean validateNewGkey(String newKey, String confirmKey) {
        // Null input returns false silently, without showing a dialog or clearing the fields.
        if (newKey == null || confirmKey == null) return false;
        // Both keys must be 4 characters long and equal, so "1234" and "1243" fail, show the
        // dialog and clear the new-key input.
        if (!(newKey.length() == 4)
                || !(confirmKey.length() == 4)
                || !newKey.equals(confirmKey)) {
            view.showMessageDialog(R.string.forgetGKey_newGKey_wrong_title, R.string.forgetGKey_newGKey_wrong_message);
            view.clearNewGkey();
            return false;
        }
        return true;
    }
}
