/*
 * Declares the contracts between the settings screens and the objects that serve them, grouped by
 * feature: profile editing, vendor tokens, member points, discounts, lost member cards, phone
 * change, notifications, payment, key setting, car plates and fees, credit cards, coin and hour
 * balances, coupons and invoices. Most features pair a view-side interface extending
 * BaseRemoteView, which receives results, warnings and dialogs, with a request-side interface
 * whose mostly void methods start work. Because those requests return nothing, their results reach
 * the screen only through the view-side callbacks. Nested interfaces such as Edit narrow a feature
 * to one sub-screen with its own pair.
 */
package com.brarevex.gcool.contract;

import com.brarevex.gcool.bean.GbankItem;
import com.brarevex.gcool.http.param.request.shopping.InvoiceSettingParam;
import com.brarevex.gcool.http.param.request.user.CreditCardParam;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.http.param.response.MemberPoint;
import com.brarevex.gcool.http.param.response.charge.CarVehicleRes;
import com.brarevex.gcool.http.param.response.gift.CouponItemDetail;
import com.brarevex.gcool.http.param.response.partner.AsiaMile;
import com.brarevex.gcool.http.param.response.shopping.DiscountSetting;
import com.brarevex.gcool.model.settings.notification_setting.NotificationModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.FuelFeeModel;
import com.brarevex.gcool.view.BaseRemoteView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Serves only as a namespace: it declares no methods of its own, so code implements its nested
 * interfaces, never SettingContract itself.
 */
public interface SettingContract {

    /**
     * Receives the outcome of the key checks started through ProvidedViewOps below: a fail or
     * limited dialog, or entry into one of two sub-flows.
     */
    interface RequiredViewOps extends BaseRemoteView {
        /**
         * The four counts are plain ints with no range set by the contract, so the dialog can show
         * used and remaining attempts and locks.
         */
        void showGkeyFailDialog(int verifyFailureCount, int maxVerifyFailureCount, int remainLockCount,
                                int maxLockCount);

        /**
         * Gets a profile object instead of counters; the contract does not say whether it may be
         * null.
         */
        void showGkeyLimitedDialog(DetailPersonalInfoParam profileSettingResponse);

        void onEnterMemberCardLost();

        /**
         * Unlike onEnterMemberCardLost, this passes the verified key on, so the phone flow has it
         * without asking the user again.
         */
        void onEnterPhoneSetting(String gkey);
    }

    interface ProvidedViewOps {
        /**
         * The name prefix tells which flow the entered key is checked for; both take the raw user
         * input.
         */
        void memberCardLost_verifyGkey(String inputGkey);

        void phoneSetting_verifyGkey(String inputGkey);

        /**
         * A synchronous answer, unlike the void requests, so the view can pick a path without
         * waiting for a callback.
         */
        boolean hasMemberCardLost();
    }

    interface ProfileSettingContract {

        interface RequiredViewOps extends BaseRemoteView {
            void showApiFailureDialog();

            /**
             * Gets both the key and the profile, so the edit screen starts from current data;
             * Edit.ProvidedViewOps.setGkey and setBackupProfile take the same two values.
             */
            void startEditing(String currentGkey, DetailPersonalInfoParam profileSettingResponse);

            void onGetProfileSetting(DetailPersonalInfoParam profileSettingResponse);

            void showGkeyLimitedDialog(DetailPersonalInfoParam backupProfile);

            void showGkeyFailedDialog(int verifyFailureCount, int maxVerifyFailureCount, int remainLockCount,
                                      int maxLockCount);

            void showEmailValidatedDialog(String email);
        }

        interface ProvidedViewOps {
            void getProfileSetting();

            void verifyGkey(String inputGkey);

            void requireEmailValidation();

        }

        /**
         * The request side keeps a backup profile, and isDataEdited compares a given profile with
         * it to tell whether the form changed.
         */
        interface Edit {

            interface RequiredViewOps extends BaseRemoteView {

                /**
                 * Each warning method takes a flag, so one call can both show and clear that
                 * field's warning.
                 */
                void showNameWarning(boolean show);

                void showNicknameWarning(boolean show);

                void showIdWarning(boolean show);

                void showEmailWarning(boolean show);

                void showAddressWarning(boolean show);

                void showCityWarning(boolean show);

                void showSectorWarning(boolean show);

                /**
                 * Unlike the field warnings, this dialog is given the backup profile, the same
                 * type getBackupProfile returns.
                 */
                void showSsnRegisteredDialog(DetailPersonalInfoParam backupProfile);

                void showResetFromMembershipDialog();

                void showResetFromVatDialog();

                void onProfileSettingSent();

                /**
                 * Answer to notifySectorsChanged: the sector list for the chosen city.
                 */
                void onSectorsChanged(List<String> sectors);

                /**
                 * Lets the request side read the form's state on demand instead of only through
                 * method arguments.
                 */
                DetailPersonalInfoParam getCurrentProfile();
            }

            interface ProvidedViewOps {

                /**
                 * Names come as an array; notifySectorsChanged takes a position in it, so index 2
                 * names the third city, and that city's sectors arrive through onSectorsChanged.
                 */
                String[] getCityNames();

                List<String> getSectors();

                void notifySectorsChanged(int cityIndex);

                void getDefaultInvoiceSetting();

                /**
                 * Problems found here are reported through the show...Warning callbacks;
                 * sendProfileSetting takes a flag telling whether an email check should follow.
                 */
                void validateDataAndSend(DetailPersonalInfoParam currentProfile);

                void sendProfileSetting(boolean shouldVerifyEmail);

                void resetInvoiceSettingFromMember();

                /**
                 * Stores the key handed to startEditing so later requests can send it.
                 */
                void setGkey(String gkey);

                String[] getGenderTypes();

                void resetInvoiceSettingFromVat();

                void setBackupProfile(DetailPersonalInfoParam currentProfile);

                DetailPersonalInfoParam getBackupProfile();

                /**
                 * Compares the given profile with the one stored by setBackupProfile; calling it
                 * before any backup is set is not covered by the contract.
                 */
                boolean isDataEdited(DetailPersonalInfoParam currentProfile);
            }
        }


    }


    /**
     * Checks tokens for outside vendors; the outcome names the vendor, so one view can serve
     * several checks.
     */
    interface VendorContract {

        interface ViewAction extends BaseRemoteView {

            void failedToken(String vendor, String errorMessage);

            void successToken(String vendor);

        }

        /**
         * Each token check reports back through successToken or failedToken.
         */
        interface PersenterAciton {

            void VerifyUuponToken(String member);

            void VerifySuperPointToken(String token);

            /**
             * Sends a points code together with a token and a numeric id.
             */
            void sendPointsCode(String token, int id);
        }
    }

    /**
     * Member point binding: request methods start login, logout and sync, and the many on...
     * callbacks report each separate outcome.
     */
    interface MemberPointSettingContract {
        public interface PresenterAction {
            void getMemberSetting();

            void setMemberSetting(MemberPoint memberPoint);

            void memberPoint(boolean outside, int gomeId, String member);

            void memberPointInfo();

            void logoutPoints();

            void logoutSuperpoint();

            void logoutUupon();

            /**
             * onLoginStatus echoes the type and both login flags, and adds a super point flag and
             * two user names.
             */
            void getDiscountLoginStatus(int type, boolean isGomeLogin, boolean isUuponLogin);
        }

        public interface ViewAction extends BaseRemoteView {
            void onTypeSetting(int type);

            void onMemberPointInfo(boolean status);

            void onMemberTypeSyncSuccess(int memberPoint);

            /**
             * Seven values in a fixed order; callers must keep the two user names matched to their
             * login flags.
             */
            void onLoginStatus(int memberType, int type, boolean isGomeLogin, boolean isuuponLogin, boolean isSuperPoint,
                               String gomeUserName, String uuponUserName);

            void onLogoutSuccess();

            void onMemberPointIsLogout();

            void onMemberPointLogoutSuccess();

            void onMemberPointLoginSuccess();

            void onMemberPointLoginFail();

            void onMemberPointInfoNotLogin();
        }
    }

    /**
     * Reads and syncs discount settings for a numeric type.
     */
    interface DiscountSettingContract {

        interface ViewAction extends BaseRemoteView {

            /**
             * The type is passed back with the data so the view knows which kind of discount it
             * belongs to.
             */
            void showDiscountSetting(int type, DiscountSetting discountSetting);

            void showApiFailureDialog();

            void syncFinish();
        }

        /**
         * Request side for discount settings; sync reports back through syncFinish.
         */
        interface syncDiscountSetting {

            void getDiscountSetting(int type);

            void sync();


        }
    }

    interface MemberCardLostContract {
        interface ViewAction extends BaseRemoteView {

            /**
             * The contract leaves the meaning of the status code to its implementations.
             */
            void onReceiveMemberCardLossStatus(int statusCode);

        }

        interface PresenterAction {

            void getMemberCardLossStatus();
        }

        /**
         * Card application in two steps: applyCard checks the fields, then
         * confirmChargingCreditCard takes the same six fields again, so the caller must resend
         * them after the confirm dialog.
         */
        interface ApplyCardContract {
            interface ViewAction extends BaseRemoteView {

                void onRegionsChanged(List<String> regions);

                void showReceiverNameWarning(boolean show);

                void showCityWarning(boolean show);

                void showRegionWarning(boolean show);

                void showAddressWarning(boolean show);

                void showVatWarning(boolean show);

                void showCreditCardInvalidDialog();

                /**
                 * The amount arrives as a ready-made string, so the view shows it without
                 * formatting.
                 */
                void showConfirmChargingCreditCardDialog(String amount, String creditCardNumber);

                void onCardApplied();
            }

            interface PresenterAction {

                List<String> getRegions();

                String[] getCityNames();

                void notifyRegionsChanged(int cityIndex);

                void applyCard(String receiverName, String city, String region,
                               String address, String vat, String creditCardNumber);

                void confirmChargingCreditCard(String receiverName, String city,
                                               String region, String address, String vat, String creditCardNumber);
            }
        }

    }

    /**
     * Phone change in two screens: NewPhone requests an OTP for a number, VerifyOtp checks the
     * code or resends it.
     */
    interface PhoneSettingContract {
        interface NewPhone {
            interface RequiredViewOps extends BaseRemoteView {

                void onPhoneNumberReceived(String phoneNumber);

                /**
                 * Reports that an OTP was requested for the given number, so the next screen can
                 * be opened with it.
                 */
                void onOtpRequired(String phoneNumber);
            }

            interface ProvidedViewOps {

                void getPhoneNumber();

                void requireOtp(String newPhone);
            }
        }

        interface VerifyOtp {
            interface RequiredViewOps extends BaseRemoteView {

                void onOtpVerified();

                void onOtpResent();

                /**
                 * The view supplies the number and key, so verifyOtp needs only the code as its
                 * argument.
                 */
                String getPhoneNumber();

                String getGkey();

                /**
                 * Lets the request side disable resend while a resend is pending and enable it
                 * again.
                 */
                void setResendBtnEnabled(boolean enabled);

            }

            interface ProvidedViewOps {

                void verifyOtp(String otpToken);

                void resendOtp(String phoneNumber);

            }
        }
    }

    /**
     * A get and set round trip over one NotificationModel.
     */
    interface NotificationSettingContract {

        interface ViewAction extends BaseRemoteView {

            void onNotificationSettingReceived(NotificationModel notificationSetting);
        }

        interface PresenterAction {

            void getNotificationSetting();

            void setNotificationSetting(NotificationModel notificationSettingModel);
        }
    }

    interface PaymentSettingContract {

        interface RequiredViewOps extends BaseRemoteView {

            void onFirstTimePaymentSettingNotified();

            /**
             * The registration state arrives as a bare int whose meaning the contract leaves open.
             */
            void onRegStateReceived(int status);
        }

        interface ProvidedViewOps {

            void notifyFirstTimePaymentSetting();

            void getPaymentSettingRegState();
        }

    }

    /**
     * Four sub-contracts for key checks and replacement: current key, rescue key, temporary key,
     * then a new key.
     */
    interface GkeySettingContract {

        interface Gkey {
            interface RequiredViewOps extends BaseRemoteView {

                void showGkeyLimitedDialog();

                void onGkeyVerified(String gkey);
            }

            interface ProvidedViewOps {

                void verifyGkey(String inputPassword);
            }
        }

        interface RescueKey {
            interface RequiredViewOps extends BaseRemoteView {

                void onRescueKeyVerified(String rescueKey);
            }

            interface ProvidedViewOps {

                void verifyRescueKey(String inputPassword);
            }
        }

        interface TempKey {
            interface RequiredViewOps extends BaseRemoteView {

                void setResendBtnEnabled(boolean enabled);

                void onTempKeyVerified(String tempKey);

                void showKeyLimitedDialog();

                void onTempKeyResent();
            }

            interface ProvidedViewOps {

                /**
                 * Takes a serial number; NewGkey.setNewGkey takes a parameter of the same name.
                 */
                void verifyTempKey(String serialNumber);

                void resendTempKey(String phoneNumber);
            }
        }

        interface NewGkey {
            interface RequiredViewOps extends BaseRemoteView {

                void onNewGkeySet();

                void clearKeys();
            }

            interface ProvidedViewOps {

                /**
                 * Both entries are passed so the request side can compare them; clearKeys lets it
                 * ask the view to empty the inputs.
                 */
                void setNewGkey(String newGkey, String confirmGkey, String serialNumber);
            }
        }

    }

    /**
     * Manages car plates: add, list, remove and view fees, with validation done on the request
     * side.
     */
    interface PlateSettingContract {

        interface RequiredViewOps extends BaseRemoteView {

            /**
             * Gets the allowed length range so the dialog can state it.
             */
            void showWrongPlateNumberDialog(int minLength, int maxLength);

            void onCarPlateAdded();

            /**
             * The two lists are passed side by side; code reading them together needs them of
             * equal length.
             */
            void onCarPlatesReceived(List<String> plates, List<Boolean> status);

            void onCarPlateActionClick(String plate);

            void showApiFailureDialog();
        }

        /**
         * Same callbacks as RequiredViewOps except that plates arrive as CarVehicleRes objects
         * instead of two lists.
         */
        interface RequiredViewChargeOps extends BaseRemoteView {

            void showWrongPlateNumberDialog(int minLength, int maxLength);

            void onCarPlateAdded();

            void onCarPlatesReceived(List<CarVehicleRes> vehicles);

            void onCarPlateActionClick(String plate);

            void showApiFailureDialog();
        }

        interface ProvidedViewOps {

            /**
             * Synchronous, so the view can check a plate before calling addCarPlate.
             */
            boolean isPlateNumberValid(String inputPlate);

            void addCarPlate(String plate);

            void getCarPlates();

            void removeCarPlate(String plate);

            void viewCarFee(String plate);
        }

        /**
         * Removals are gathered one by one with addRemovedCarPlate and sent together by
         * removeCarPlates.
         */
        interface Edit {
            interface RequiredViewOps extends BaseRemoteView {

                void showPlatesUsingDialog(List<String> plate);

                void onCarPlatesRemoved();
            }

            interface ProvidedViewOps {

                boolean isDataEdited();

                void addRemovedCarPlate(String plate);

                void removeCarPlates();
            }
        }

        interface CarFeeContract {
            interface CarOwnerInfo {
                interface ViewAction extends BaseRemoteView {

                    void showNoCarOwnerInfoDialog();

                    void showGetCarOwnerInfoFailedDialog();

                    void onInfoReceived(CarOwnerInfoModel carOwnerInfoModel);
                }

                interface PresenterAction {

                    void getCarOwnerInfo(String carOwnerId);

                    /**
                     * Returns the info stored for later comparison, such as Edit.isDataEdited.
                     */
                    CarOwnerInfoModel getBackupInfo();
                }

                interface Edit {

                    interface ViewAction extends BaseRemoteView {

                        void showNameWarning(boolean show);

                        void showIdentificationWarning(boolean show);

                        void showPhoneNumberWarning(boolean show);

                        void onCarOwnerInfoSet();

                        /**
                         * The request side reads the form through this getter, as setCarOwnerInfo
                         * takes no arguments.
                         */
                        CarOwnerInfoModel getCarOwnerInfo();
                    }

                    interface PresenterAction {
                        boolean isDataEdited(CarOwnerInfoModel carOwnerInfo);

                        void setCarOwnerInfo();
                    }
                }
            }

            interface FuelFee {
                interface ViewAction extends BaseRemoteView {

                    void showPayFuelFeeFailedDialog();

                    void showFeeWarning(boolean show);

                    void showChargingCodeWarning(boolean show);

                    void showIdentificationCodeWarning(boolean show);

                    void showExpiryWarning(boolean show);

                    void showBankWarning(boolean show);

                    void showBankAccountWarning(boolean show);

                    void onFuelFeeChecked(FuelFeeModel fuelFeeModel);

                    void onFuelFeePaid();

                    FuelFeeModel getFuelFeeData();
                }

                /**
                 * Both requests take no arguments; the form data comes from getFuelFeeData.
                 */
                interface PresenterAction {

                    void checkFuelFee();

                    void payFuelFee();
                }
            }
        }
    }


    /**
     * Lists and deletes stored credit cards, with sub-contracts for bonus, editing and reordering.
     */
    interface CreditCardSettingContract {

        interface RequiredViewOps extends BaseRemoteView {

            void onCreditCardListChanged(List<CreditCardParam> creditCards);
        }

        interface ProvidedViewOps {

            void getCreditCardList();

            /**
             * The same request also appears in ReorderDiscountContract.
             */
            void sendDeletedCards(List<CreditCardParam> deletedCreditCardList);
        }

        interface DiscountCreditCardPager {
            interface RequiredViewOps extends BaseRemoteView {

                void toggleBonusSetting();

                void showSetBonusEnabledFailed();

                void onBonusSettingChangedSuccess();
            }

            interface ProvidedViewOps {

                void setBonusEnabled(String number, boolean enabled);
            }
        }

        interface EditContract {
            interface RequiredViewOps extends BaseRemoteView {

                /**
                 * Two flags tell which field failed, so one callback covers each mix of the two.
                 */
                void onCreditCardInvalid(boolean cardNumberInvalid, boolean expiredDateInvalid);

                void onCreditCardInvalidAndExpired();

                void onCreditCardExpired();

                void updateCompleteButtonStatus(boolean isEnable);

                void displayFormattedCardNumber(String formattedCardNumber);

                void onCreditCardBound();

                void onCreditCardAdded();

                void onUpdateCreditCardSuccess(int id);

                void onBonusSupportResponseReceived(boolean isBonusSupported, String creditCardNumber);

                void onCreditCardNotSupported();

                void onUndefinedFailure();
            }

            interface ProvidedViewOps {

                /**
                 * Synchronous check whose result can feed updateCompleteButtonStatus.
                 */
                boolean isDataAvailable(String creditCardNumber, String expiredDate);

                void formatCardNumber(String creditCardNumber);

                /**
                 * The last argument is a boxed Boolean, so unlike the other flags it may be null.
                 */
                void sendCreditCard(int id, String creditCardNumber, String expiredDate,
                                    boolean isBonusEnabled, boolean isDefaultCard, Boolean isBonusSupport);

                /**
                 * The answer arrives through onBonusSupportResponseReceived with the card number
                 * attached.
                 */
                void isBonusSupport(String creditCardNumber, String expiredDate);
            }
        }

        interface ReorderDiscountContract {
            interface RequiredViewOps extends BaseRemoteView {

                void onCardsReordered(boolean showToast);

                void onCardsDeleted();

            }

            interface ProvidedViewOps {

                /**
                 * Synchronous, so the view can ask whether the order changed before sending.
                 */
                boolean isDataEdited(List<CreditCardParam> creditCards);

                void reorderCards(List<CreditCardParam> creditCards);

                boolean hasCardDeleted();

                void onDeleteBtnClick(CreditCardParam creditCard);

                void sendDeletedCards(List<CreditCardParam> creditCards);
            }
        }
    }

    /**
     * Balances of coin and hour; getAllData delivers both in one onGetAllData call instead of two
     * callbacks.
     */
    interface GbankContract {

        interface RequiredViewOps extends BaseRemoteView {

            void onGetGcoin(String coinStr, List<GbankItem.Item> coinList);

            void onGetGhour(String hourStr, List<GbankItem.Item> hourList);

            void onGetAllData(String coinStr, List<GbankItem.Item> coinList, String hourStr,
                              List<GbankItem.Item> hourList);

        }

        interface ProvidedViewOps {

            void getGcoin();

            void getGhour();

            void getAllData();

        }
    }

    interface CouponContract {

        interface RequiredViewOps extends BaseRemoteView {

            void onCouponList(@Nullable CouponItemDetail[] list);

            void onItemDetail(CouponItemDetail detail);

            void onAsiaMilePage(AsiaMile asiaMile);

            void onExchangeSuccess();

            void onExchangeFail();

            /**
             * Passes bare ints whose meaning the contract leaves to its implementations.
             */
            void onActivate(int result, int title, int msg);

            void onGcoinInsufficient();
        }

        interface ProvidedViewOps {

            void getCouponList();

            void activateTheGift(String couponItemId);

            void getItemDetail(String itemId);

            void getAsiaMilePage();

            void asiaMileExchange(String amount);

        }
    }

    /**
     * Three view variants share onDefaultInvoiceSettingReceived and showApiFailureDialog; only the
     * full editor gets field warnings and region updates.
     */
    interface InvoiceSettingContract {

        interface RequiredViewShoppingOps extends BaseRemoteView {

            void onDefaultInvoiceSettingReceived(InvoiceSettingParam invoiceData);

            void showApiFailureDialog();
        }

        interface RequiredViewReadOps extends BaseRemoteView {

            void onDefaultInvoiceSettingReceived(InvoiceSettingParam invoiceData);

            void onDefaultInvoiceSettingSent();

            void showApiFailureDialog();

            InvoiceSettingParam getCurrentInvoiceSetting();
        }

        interface RequiredViewOps extends BaseRemoteView {

            void onDefaultInvoiceSettingReceived(InvoiceSettingParam defaultInvoiceSetting);

            void showCityWarning(boolean show);

            void showRegionWarning(boolean show);

            void showAddressWarning(boolean show);

            void showVatWarning(boolean show);

            void showDonateCodeWarning(boolean show);

            void showCitizenCodeWarning(boolean show);

            void showPhoneCodeWarning(boolean show);

            void showEmailWarning(boolean show);

            void onDefaultInvoiceSettingSent();

            void showApiFailureDialog();

            void onRegionsChanged(List<String> regions);

            InvoiceSettingParam getCurrentInvoiceSetting();
        }

        interface ProvidedViewOps {

            void getDefaultInvoiceSetting();

            /**
             * Returns an InvoiceSettingParam, the same type as the view's
             * getCurrentInvoiceSetting.
             */
            InvoiceSettingParam correctData();

            List<String> getRegions();

            String[] getCityNames();

            void notifyRegionsChanged(int cityIndex);

            boolean isDataEdited();

            void sendDefaultInvoiceSetting();

            /**
             * Returns the stored copy that isDataEdited can compare against.
             */
            InvoiceSettingParam getBackupInvoiceSetting();
        }


    }
}
