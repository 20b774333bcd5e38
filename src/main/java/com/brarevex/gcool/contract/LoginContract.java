/*
 * Declares the screen callbacks and the requests screens make for login, one-time passcodes, key
 * recovery, temporary keys and key changes. Every checkDataAvailable here returns void, so its
 * outcome can reach the screen only through side effects, such as the setLoginBtnEnabled or
 * setConfirmBtnEnabled callbacks.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.view.BaseRemoteView;

public interface LoginContract {

    interface Login {
        interface RequiredViewOps extends BaseRemoteView {
            void setLoginBtnEnabled(boolean enabled);
            void onLoginSuccess();
            void showUnregisteredDialog();

            /**
             * The remaining wait arrives already split into days, hours, minutes and seconds, so
             * the split happens before this call and not in the screen.
             */
            void showGkeyLimitedDialog(int days, int hours, int minutes, int seconds);
            /**
             * Receives a remaining count plus minutes and seconds, with no days or hours.
             */
            void showGkey3timesDialog(int remain, int minutes, int seconds);
        }

        interface ProvidedViewOps {
            void checkDataAvailable(String phone, String gkey);
            void login(String phone, String gkey);
        }
    }

    interface LoginOtp {
        interface RequiredViewOps extends BaseRemoteView {
            void setResendBtnEnabled(boolean enabled);
            void setConfirmBtnEnabled(boolean enabled);
            void onRequireOtpSuccess();
            void onVerifyOtpSuccess();
        }

        interface ProvidedViewOps {
            void requireOtp(final String phone);
            void resendOtp(final String phone);
            /**
             * Takes a refCode in addition to phone, otp and reference, which
             * RegisterContract.RegisterOtp.verifyOtp does not.
             */
            void verifyOtp(final String phone, final String otp, final String reference, final String refCode);
            void checkDataAvailable(String otp);
            void startTimer();
            void stopTimer();
            void clearToken();
        }
    }

    interface ForgetGkey {
        interface RequiredViewOps extends BaseRemoteView {
            void setConfirmBtnEnabled(boolean enabled);
            void showPhoneUnregisteredDialog();
            void showRescueKeyLimitedDialog();
            void onForgetGkeySuccess(String phone, String newDigit);
            void onExit();
        }

        interface ProvidedViewOps {
            void checkDataAvailable(String rescueKey, String phone);
            void forgetGkey(final String phone, final String rescueKey);
        }
    }

    interface TempKey {
        interface RequiredViewOps extends BaseRemoteView {
            void setResendBtnEnabled(boolean enabled);
            void setConfirmBtnEnabled(boolean enabled);
            void showTempKeySendDialog();
            void showTempKeyLimitedDialog();
            /**
             * Hands over the temporary key and a refresh token. NewGkey.sendNewGkey takes
             * parameters with the same names.
             */
            void onVerifyTempKeySuccess(String tempKey, String refreshToken);
        }

        interface ProvidedViewOps {
            void checkDataAvailable(String tempKey);
            void sendTempKey(String phone, String gcmToken);
            void resendTempKey(String phone, String gcmToken);
            void startTimer();
            void stopTimer();
        }
    }

    interface NewGkey {
        interface RequiredViewOps extends BaseRemoteView {
            /**
             * The view supplies the refresh token on request, the one value sendNewGkey needs
             * besides the two keys.
             */
            String getRefreshToken();
            void setConfirmBtnEnabled(boolean enabled);
            void onChangeNewGkeySuccess();
            void clearNewGkey();
        }

        interface ProvidedViewOps {
            void checkDataAvailable(String oldGkey, String newGkey);
            void sendNewGkey(String tempKey, String newGkey, String refreshToken);
        }
    }

}
