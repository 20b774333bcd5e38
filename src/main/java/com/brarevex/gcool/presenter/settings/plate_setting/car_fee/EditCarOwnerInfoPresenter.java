/*
 * Validates and saves the owner information typed into the edit view. setCarOwnerInfo runs
 * validateInfo on the view's current data, then sends it through RemoteDataSource.
 * EditCarOwnerInfoObserver reports the result on the main thread. isDataEdited compares the form
 * with the data last loaded from the server, so the view can tell whether there are unsaved
 * changes.
 */
package com.brarevex.gcool.presenter.settings.plate_setting.car_fee;

import com.brarevex.gcool.R;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.model.settings.plate_setting.car_fee.CarOwnerInfoModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EditCarOwnerInfoPresenter extends BasePresenter<SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.Edit.ViewAction>
        implements SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.Edit.PresenterAction {
    private RemoteDataSource remoteDataSource;

    public EditCarOwnerInfoPresenter(SettingContract.PlateSettingContract.CarFeeContract.CarOwnerInfo.Edit.ViewAction view,
                                     RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Checks identification, name and phone in that order, turning each field's warning on or off,
     * and shows one dialog for the first failing field. For example, a valid ID with a bad name
     * and a bad phone marks both fields but shows only the name message.
     */
    private boolean validateInfo(CarOwnerInfoModel info) {
        boolean success = true;
        // Zero means no failure yet; Android resource ids are never 0, so a set id marks the first
        // error.
        int warningTitle = 0;
        int warningMessage = 0;
        // Must be non-null, since its length is read next.
        String identification = info.getIdentification();

        if (10 == identification.length()) {
            //10 characters: an ID card number, possibly masked with '*'
            if (identification.contains("*") || ResUtil.isIdCardValid(identification)) {
                //Successfully validate!
                view.showIdentificationWarning(false);
            } else {
                //Validation failed.
                view.showIdentificationWarning(true);
                warningTitle = R.string.editCarOwnerInfo_wrongIdentification_title;
                warningMessage = R.string.editCarOwnerInfo_wrongIdentification_message;
            }

        } else {
            //Any other length is checked with isTwbidValid
            if (ResUtil.isTwbidValid(identification)) {
                //Success
                view.showIdentificationWarning(false);
            } else {
                view.showIdentificationWarning(true);
                warningTitle = R.string.editCarOwnerInfo_wrongIdentification_title;
                warningMessage = R.string.editCarOwnerInfo_wrongIdentification_message;
            }
        }

        // Name and phone are optional: an empty value clears the warning and passes.
        if (!isEmpty(info.getName())) {
            if (ResUtil.isChineseNameValid(info.getName())) {
                view.showNameWarning(false);
            } else {
                view.showNameWarning(true);
                // Fills the message only if no earlier field failed, so identification errors take
                // priority.
                if (0 == warningTitle) {
                    warningTitle = R.string.name_wrong_title;
                    warningMessage = R.string.name_wrong_message;
                }
            }
        } else {
            view.showNameWarning(false);
        }

        if (!isEmpty(info.getPhone())) {
            if (ResUtil.isPhoneNumberValid(info.getPhone())) {
                view.showPhoneNumberWarning(false);
            } else {
                view.showPhoneNumberWarning(true);
                if (0 == warningTitle) {
                    warningTitle = R.string.phoneNumber_wrong_title;
                    warningMessage = R.string.phoneNumber_wrong_message;
                }
            }
        } else {
            view.showPhoneNumberWarning(false);
        }


        if (0 != warningTitle) {
            success = false;
            view.showMessageDialog(warningTitle,warningMessage);
        }

        return success;
    }


    @Override
    public boolean isDataEdited(CarOwnerInfoModel serverData) {
        CarOwnerInfoModel localData = view.getCarOwnerInfo();
        if (null == serverData) {
            if (!isEmpty(localData.getIdentification())) {
                return true;
            }
            if (!isEmpty(localData.getBirthday())) {
                return true;
            }
            if (!isEmpty(localData.getName())) {
                return true;
            }
            if (!isEmpty(localData.getPhone())) {
                return true;
            }
            // With no server data, the untouched form is taken to have the expiry check on, so off
            // means the user changed it.
            if (!localData.getExpiredCheck()) {
                return true;
            }

            return false;
        }

        // The local identification is uppercased before comparing, so "a123456789" equals a server
        // "A123456789". The other fields compare exactly and must be non-null locally.
        String s1 = localData.getIdentification().toUpperCase();
        String s2 = serverData.getIdentification();
        if (!s1.equals(s2)) {
            return true;
        }
        if (!localData.getBirthday().equals(serverData.getBirthday())) {
            return true;
        }
        if (!localData.getName().equals(serverData.getName())) {
            return true;
        }
        if (!localData.getPhone().equals(serverData.getPhone())) {
            return true;
        }
        if (localData.getExpiredCheck() != serverData.getExpiredCheck()) {
            return true;
        }

        return false;
    }


    @Override
    public void setCarOwnerInfo() {
        // Invalid input stops here with the dialog already shown, before any progress indicator or
        // request.
        boolean valid = validateInfo(view.getCarOwnerInfo());
        if (!valid) return;

        view.showProgress();

        // Reads the form again for the request body.
        Disposable dis = remoteDataSource.setCarOwnerInfo(view.getCarOwnerInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new EditCarOwnerInfoObserver(this));

        compositeDisposable.add(dis);
    }
}
