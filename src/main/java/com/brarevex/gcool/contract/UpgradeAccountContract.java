/*
 * Upgrades an account with an identity number, reporting success or an already-registered dialog.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.view.BaseRemoteView;

public interface UpgradeAccountContract {

    interface ViewAction extends BaseRemoteView {

        void showSsnRegisteredDialog();

        void onAccountUpgraded();
    }

    interface PresenterAction {

        void upgradeAccount(String identityNumber);
    }
}
