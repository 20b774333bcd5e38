/*
 * Presenter for the membership-card form: it pre-fills the view from cached personal details,
 * supplies city names and per-city region lists, validates input and submits it through
 * SendMembershipCardModel. Personal details come either from the constructor or from the sticky
 * PersonInfoResponse event on the default EventBus. getRegions parses city.json from assets and
 * caches the per-city lists in regions, which notifyRegionsChanged then reads by city position.
 * sendMembershipCard validates first, then reports progress and the outcome to the view; an
 * expired token triggers a refresh and, if that succeeds, the whole submission runs again.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.PersonalManager;
import com.brarevex.gcool.R;
import com.brarevex.gcool.bean.json.JSONAddress;
import com.brarevex.gcool.bean.json.JSONFileHandler;
import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.events.ApiResponseEvent;
import com.brarevex.gcool.http.ApiCallback;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.request.user.DetailPersonalInfoParam;
import com.brarevex.gcool.model.news.SendMembershipCardModel;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.util.ResUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class SendMembershipCardPresenter extends BasePresenter<NewsContract.SendMembershipCardContract.RequiredViewOps>
        implements NewsContract.SendMembershipCardContract.ProvidedViewOps {
    SendMembershipCardModel model;
    private DetailPersonalInfoParam personalInfo;
    /**
     * Per-city region lists parsed from city.json, null until getRegions first runs; it is a raw
     * list, so elements are cast to List when read.
     */
    private List regions;

    public SendMembershipCardPresenter(NewsContract.SendMembershipCardContract.RequiredViewOps view, SendMembershipCardModel model) {
        super(view);
        this.model = model;
        // The sticky event is read only here, so personal details posted after construction are
        // not seen by this presenter.
        this.personalInfo = loadPersonalInfo();
    }

    public SendMembershipCardPresenter(NewsContract.SendMembershipCardContract.RequiredViewOps view, SendMembershipCardModel model, DetailPersonalInfoParam personalInfo) {
        super(view);
        this.model = model;
        this.personalInfo = personalInfo;
    }

    private DetailPersonalInfoParam loadPersonalInfo() {
        // EventBus keeps the last sticky event of each type, so this finds a personal-info
        // response posted before the presenter existed, or null if none was posted.
        ApiResponseEvent.PersonInfoResponse event = EventBus.getDefault().getStickyEvent(ApiResponseEvent.PersonInfoResponse.class);
        // With no event or no response, personalInfo stays null and every getUser* method returns
        // an empty string.
        if(event == null || event.getResponse() == null)
            return null;
        else
            return (DetailPersonalInfoParam) ((HttpResult) event.getResponse().body()).data;
    }

    @Override
    public boolean checkDataAvailable(String userName, String userCity, String userRegion, String userAddress) {
        boolean isAllDataFilled = true;
        if(isEmpty(userName) || isEmpty(userCity)
                || isEmpty(userRegion) || isEmpty(userAddress))
            isAllDataFilled = false;
        // The button is updated on every call, so a single field that isEmpty rejects disables it.
        view.setButtonEnabled(isAllDataFilled);
        return isAllDataFilled;
    }

    @Override
    public String[] getCityNames() {
        return GCoolApplication.getContext().getResources().getStringArray(R.array.cityNames);
    }

    @Override
    public List<String> getRegions() {
        JSONFileHandler fileHandler = new JSONFileHandler();
        String jsonRegions = fileHandler.loadJSONFileFromAsset("city.json", GCoolApplication.getContext());
        Gson gson = new Gson();
        JSONAddress jsonAddress = gson.fromJson(jsonRegions, JSONAddress.class);
        // Each call reparses the file and replaces any earlier cache.
        this.regions = new ArrayList<>(jsonAddress.getAll());
        // Returns a copy of only the first city's list, so the initial choices are those at index
        // 0; the cast assumes each element from getAll is a collection.
        return new ArrayList<>((Collection) regions.get(0));
    }

    @Override
    public String getUserAddress() {
        // All four getUser* methods share this rule: with no cached info, or a stored value that
        // isEmpty rejects, they return "" instead of the stored value.
        if (personalInfo == null) {
            return "";
        }
        String address = "";
        if(!isEmpty(personalInfo.getAddress())) {
            address = personalInfo.getAddress();
        }
        return address;
    }

    @Override
    public String getUserCity() {
        if (personalInfo == null) {
            return "";
        }
        String city = "";
        if(!isEmpty(personalInfo.getCity())) {
            city = personalInfo.getCity();
        }
        return city;
    }

    @Override
    public String getUserName() {
        if (personalInfo == null) {
            return "";
        }
        String name = "";
        if(!isEmpty(personalInfo.getName())) {
            name = personalInfo.getName();
        }
        return name;
    }

    @Override
    public String getUserRegion() {
        if (personalInfo == null) {
            return "";
        }
        String region = "";
        if(!isEmpty(personalInfo.getRegion())) {
            region = personalInfo.getRegion();
        }
        return region;
    }

    /**
     * Every check runs so that all warnings update in one pass, but the dialog reports only one
     * problem and a name error wins. For example, an invalid name plus an empty city shows both
     * the name and city warnings with the name_wrong dialog.
     */
    public boolean isDataValid(String name, String city, String region, String address) {
        // 显示报错
        int okTitle = 0;
        int okContent = 0;
        // Spaces are removed before the check, so a name typed with spaces is judged without them.
        if(!ResUtil.isChineseNameValid(name.replace(" ", ""))) {
            view.showNameWarning(true);
            okTitle = R.string.name_wrong_title;
            okContent = R.string.name_wrong_message;
        } else {
            view.showNameWarning(false);
        }
        // City and region only need to be non-empty, but the address needs at least 5 characters,
        // so a 4-character address fails.
        if(city.length() == 0
                || region.length() == 0
                || address.length() < 5) {
            view.showCityWarning(city.length() == 0);
            view.showRegionWarning(region.length() == 0);
            view.showAddressWarning(address.length() < 5);
            // A zero title means no name error was found, so the address message is used only when
            // the name passed.
            if(okTitle == 0) {
                okTitle = R.string.address_incomplete_title;
                okContent = R.string.address_incomplete_message;
            }
        } else {
            view.showCityWarning(false);
            view.showRegionWarning(false);
            view.showAddressWarning(false);
        }
        // 显示报错弹窗
        if (okTitle != 0) {
            view.showMessageDialog(okTitle, okContent);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void notifyRegionsChanged(int cityIndex) {
        // Loads the lists on demand if getRegions has not run; this happens even while the view is
        // detached. cityIndex must lie inside the list, or get throws IndexOutOfBoundsException.
        if(regions == null || regions.isEmpty())
            getRegions();
        if(!isViewAttached())
            return;
        view.onRegionsChanged((List) regions.get(cityIndex));
    }

    @Override
    public void sendMembershipCard(String name, String city, String region, String address) {
        // Rejected input returns before showProgress; isDataValid has already shown the warnings
        // and the dialog.
        if(!isDataValid(name, city, region, address))
            return;
        view.showProgress();
        model.sendMembershipCard(name, city, region, address, new ApiCallback() {
            @Override
            public void onFailure(Response response) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onNoResponse(Throwable t) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                view.showErrorDialog();
            }

            @Override
            public void onSuccess(Response response) {
                if(!isViewAttached())
                    return;
                view.hideProgress();
                // PersonalManager's dirty flag is set before the view is told the card was sent.
                PersonalManager.setIsDataDirty(true);
                view.onMembershipCardSent();
            }

            @Override
            public void onTokenExpired() {
                if(!isViewAttached())
                    return;
                // Without a refresh token the attempt ends with the error dialog and no retry.
                String refresh_token = getRefreshToken();
                if(isEmpty(refresh_token)) {
                    view.hideProgress();
                    view.showErrorDialog();
                    return;
                }
                model.updateUserToken(refresh_token, new UpdateUserTokenListener(){
                    @Override
                    public void onSuccess(Response response) {
                        super.onSuccess(response);
                        // The retry reruns the whole method, so the input is validated again and
                        // showProgress is called again; a further expiry starts another refresh.
                        sendMembershipCard(name, city, region, address);
                    }
                });
            }
        });
    }
}
