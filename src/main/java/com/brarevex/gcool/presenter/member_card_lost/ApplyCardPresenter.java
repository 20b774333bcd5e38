/*
 * Drives the membership card application form. It validates the receiver name, address and
 * optional VAT number, then either applies for the card (answered by ApplyCardObserver) or looks
 * up the default credit card to charge (answered by CreditCardConfirmObserver). It also serves
 * city names from a string array and per-entry region lists parsed from the city.json asset. The
 * parsed lists are cached in regions so that notifyRegionsChanged can pick one by position.
 */
package com.brarevex.gcool.presenter.member_card_lost;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONAddress;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.contract.SettingContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.brarevex.gcool.util.ResUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ApplyCardPresenter extends BasePresenter<SettingContract.MemberCardLostContract.ApplyCardContract.ViewAction>
        implements SettingContract.MemberCardLostContract.ApplyCardContract.PresenterAction {

    private RemoteDataSource remoteDataSource;
    /**
     * Raw list of lists parsed from city.json. It is null until getRegions runs, and each element
     * is then cast to a region list.
     */
    private List regions;

    public ApplyCardPresenter(SettingContract.MemberCardLostContract.ApplyCardContract.ViewAction view,
                              RemoteDataSource remoteDataSource) {
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Shows or clears a warning on every field, but shows a dialog only for the first failing
     * check in the order name, address, VAT, and then returns false; messageTitle staying 0 means
     * nothing failed. For example, a valid name, an empty city and a bad VAT number flag city and
     * VAT, and the dialog shown is the address one. Every argument except vat must be non-null,
     * and a null vat skips the VAT check.
     */
    private boolean validateForm(String receiverName, String city,
                                 String region, String address, String vat) {
        int messageTitle = 0, messageResId = 0;

        // name
        if (!ResUtil.isChineseNameValid(receiverName.replace(" ",""))) {
            messageTitle = R.string.name_wrong_title;
            messageResId = R.string.name_wrong_message;
            view.showReceiverNameWarning(true);
        } else view.showReceiverNameWarning(false);

        // city, region, address
        if (city.length() > 0 && region.length() > 0 && address.length() >= 5) {
            view.showCityWarning(false);
            view.showRegionWarning(false);
            view.showAddressWarning(false);
        } else {
            view.showCityWarning(city.length() == 0);
            view.showRegionWarning(region.length() == 0);
            view.showAddressWarning(address.length() < 5);     // 地址至少五个字
            if (messageTitle == 0) {
                messageTitle = R.string.address_incomplete_title;
                messageResId = R.string.address_incomplete_message;
            }
        }

        // vat
        if (vat != null) {
            if (ResUtil.isTwbidValid(vat))
                view.showVatWarning(false);
            else {
                view.showVatWarning(true);
                if (messageTitle == 0) {
                    messageTitle = R.string.invoiceSetting_wrong_title;
                    messageResId = R.string.invoiceSetting_wrong_message;
                }
            }
        }

        if (messageTitle != 0) {
            view.showMessageDialog(messageTitle, messageResId);
            return false;
        }

        return true;
    }

    @Override
    public void applyCard(String receiverName, String receiverCity,
                          String receiverRegion, String receiverAddress,
                          String vat, String creditCardNumber) {
        // Spaces are stripped only for validation; the request below sends receiverName as passed
        // in.
        if (!validateForm(receiverName.replace(" ", ""),
                receiverCity, receiverRegion, receiverAddress, vat))
            return;

        view.showProgress();
        Disposable disposable = remoteDataSource
                .applyMembershipCard(receiverName, receiverCity, receiverRegion,
                        receiverAddress, vat, creditCardNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApplyCardObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void confirmChargingCreditCard(String receiverName, String receiverCity,
                                          String receiverRegion, String receiverAddress,
                                          String vat, String creditCardNumber) {
        // The same form check as in applyCard runs before the card lookup, so an invalid form
        // never reaches the charging confirmation dialog.
        if (!validateForm(receiverName.replace(" ", ""),
                receiverCity, receiverRegion, receiverAddress, vat))
            return;

        view.showProgress();
        Disposable disposable = remoteDataSource.confirmDefaultCreditCard(creditCardNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CreditCardConfirmObserver(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public String[] getCityNames() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.cityNames);
    }

    @Override
    public List<String> getRegions() {
        // Re-reads and re-parses the asset on every call and replaces the cached regions. The
        // returned value is a copy of the first entry's list, so callers can change it without
        // touching the cache.
        String regionsJSON = new JSONFileHandler().loadJSONFileFromAsset("city.json", GCoolApplication.getContext());
        JSONAddress addr = new Gson().fromJson(regionsJSON, JSONAddress.class);
        regions = new ArrayList(addr.getAll());
        return new ArrayList<>((Collection) regions.get(0));
    }

    @Override
    public void notifyRegionsChanged(int position) {
        // Loads lazily, so this works before getRegions has been called, and it loads even when
        // the view is detached. position must be a valid index into regions; the view receives the
        // cached list itself, not a copy.
        if (regions == null || regions.isEmpty())
            getRegions();
        if (!isViewAttached())
            return;
        view.onRegionsChanged((List) regions.get(position));
    }
}
