/*
 * Declares, step by step, the interfaces between registration screens and the code that serves
 * them. Most steps report completion through onNextStep or a success callback. Validation results
 * reach the screens through button-enable and per-field error setters. Steps differ in whether
 * validation returns a value, so each signature has to be checked on its own.
 */
package com.brarevex.gcool.contract;

import android.content.Context;

import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.view.BaseRemoteView;

import java.util.List;

public interface RegisterContract {

    interface LeadingPage {
        interface RequiredViewOps extends BaseRemoteView {
            void showUpdateSystemDialog();
            void showForceUpdateDialog();
            void showUpdateDialog();

            /**
             * This check sits on the view side, while checkRegStateAndVersion is the request on
             * the provider side.
             */
            void checkRegState();
            void onRegStateReceived(int state);
            void onCheckRegStateFailed();
            void onDoubleLogin();

            /**
             * Failure and the need to update come as separate flags, so each is reported
             * independently of the other.
             */
            void onVersionChecked(boolean error, boolean needUpdate);
        }

        interface ProvidedViewOps {
            void checkOSVersion();
            void checkRegStateAndVersion(String uid, String version);
            void checkVersion(Context context);
        }
    }

    interface RegisterPhone {
        interface RequiredViewOps extends BaseRemoteView {
            void setRegisterBtnEnabled(boolean enabled);
            void showPhoneRegisteredDialog();
            void onRegisterSuccess();
        }

        interface ProvidedViewOps {
            void register(final String phone);
            void forceRegister(final String phone);
            /**
             * Takes a checked flag along with the phone and returns void, so results reach the
             * screen through the view side.
             */
            void checkDataAvailable(boolean checked, String phone);
        }
    }

    interface RegisterOtp {
        interface RequiredViewOps extends BaseRemoteView {
            void setConfirmBtnEnabled(boolean enabled);
            void setResendBtnEnabled(boolean enabled);
            void onRequireOtpSuccess();
            void onVerifyOtpSuccess();
        }

        interface ProvidedViewOps {
            void requireOtp(String phone);
            void resendOtp(String phone);
            /**
             * Takes three arguments, with no refCode, unlike LoginContract.LoginOtp.verifyOtp.
             */
            void verifyOtp(final String phone, final String otp, final String reference);
            void startTimer();
            void stopTimer();
            void clearToken();
            void checkDataAvailable(String otp);
        }
    }

    interface RegisterGkey {
        interface RequiredViewOps extends BaseRemoteView {
            void clearFocus();
            void clearGkey();
            void setNextBtnEnabled(boolean enabled);
            void onNextStep();
        }

        interface ProvidedViewOps {
            void sendGkey(String phone, String tempKey, String gkey);
            /**
             * Returns validity as a boolean, unlike RegisterCreditCard.isDataAvailable, which
             * returns void.
             */
            boolean isDataAvailable(String gkey, String nextKey, String rescueKey);
        }
    }

    interface RegisterProfile {
        interface RequiredViewOps extends BaseRemoteView {
            void setNameError(boolean error);
            void setSexError(boolean error);
            void setEmailError(boolean error);
            void setNickNameError(boolean error);
            void onNextStep();
        }

        interface ProvidedViewOps {
            String[] getSexTypes(Context context);
            String getHintDate();
            String[] getSplitDate(String date);
            /**
             * The parameter order is name, nickName, gender, email, birthday. The view has error
             * setters for name, sex, email and nick name, but none for birthday.
             */
            void sendProfile(String name, String nickName, String gender,
                             String email, String birthday);
        }
    }

    interface RegisterCreditCard {
        interface RequiredViewOps extends BaseRemoteView {
            void setNextBtnEnabled(boolean enabled);
            void onNextStep();

            /**
             * Lets the provider side push a modified card number back into the input.
             */
            void setCreditCardNumberText(String modifiedCreditcardNumber);

            void setCreditCardNumberError(boolean error);
            void setValidDateError(boolean error);
        }

        interface ProvidedViewOps {
            String formatCreditCardNumber(String creditCardNumber);
            void sendCreditCard(String cardNumber, String validDate,
                                boolean isPrimary, boolean isAgreed);
            /**
             * Named like a query but returns void, so validity comes back through view callbacks
             * such as setNextBtnEnabled and the two error setters.
             */
            void isDataAvailable(String cardNumber, String validDate);
        }
    }

    interface NewInvoiceSetting {
        interface RequiredViewOps extends BaseRemoteView {
            void setNextBtnEnabled(boolean enabled);

            void setDonateCodeError(boolean error);

            void setCityError(boolean error);

            void setRegionError(boolean error);

            void setAddressError(boolean error);

            InvoiceSettingParam getInvoiceSettingData();

            void onRegionsChanged(List<String> regions);
            void onSendSettingSuccess();
        }

        interface ProvidedViewOps {
            String[] getCityNames();
            List<String> getRegions();
            String[] getInvoiceTypes();
            /**
             * Uses the same region pattern as NewsContract: a city code goes in, and the view has
             * onRegionsChanged for the resulting list.
             */
            void notifyRegionsChanged(int cityCode);
            void checkMemberDataAvailable(String fullName, String addressStreet,
                                          String addressRegion);
            void checkDonationDataAvailable(boolean donateInvoice, String donationCode);
            /**
             * Takes no parameters, so the data to send must come from state the implementation can
             * reach, such as the InvoiceSettingParam from the view's getInvoiceSettingData.
             */
            void sendInvoiceSetting();
        }
    }

}
