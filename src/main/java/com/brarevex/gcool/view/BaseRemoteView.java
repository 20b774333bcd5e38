/*
 * Callbacks a view implements for progress, message and error dialogs, the double-login dialog,
 * and logout.
 */
package com.brarevex.gcool.view;

public interface BaseRemoteView {
    void showProgress();
    void hideProgress();
    void showMessageDialog(int title, int message);
    void showErrorDialog();
    void showDoubleLoginDialog();
    void logout();
}
