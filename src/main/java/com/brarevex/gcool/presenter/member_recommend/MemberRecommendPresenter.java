/*
 * Loads member recommendations and discount links for the recommendation screen. getRecommendation
 * and getDiscount each show progress, call RemoteDataSource, observe on the main thread and
 * subscribe an observer. RecommendationObserver writes the fetched banner and items back into this
 * presenter's package-private fields before notifying the view, and the getters expose that cached
 * state.
 */
package com.brarevex.gcool.presenter.member_recommend;

import com.brarevex.gcool.contract.MemberRecommendContract;
import com.brarevex.gcool.http.param.response.member_recommend.Banner;
import com.brarevex.gcool.http.param.response.member_recommend.RecommendItem;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MemberRecommendPresenter
        extends BasePresenter<MemberRecommendContract.ViewAction>
        implements MemberRecommendContract.PresenterAction {

    /**
     * Null until the first successful recommendation reply; replaced on each later one.
     */
    Banner banner;
    /**
     * Created once in the constructor and refilled in place by RecommendationObserver, so a list
     * reference taken from getItems stays current across reloads.
     */
    List<RecommendItem> items;
    private RemoteDataSource dataSource;

    public MemberRecommendPresenter(MemberRecommendContract.ViewAction view, RemoteDataSource dataSource) {
        super(view);
        this.dataSource = dataSource;
        items = new ArrayList<>();
    }

    public Banner getBanner() {
        return banner;
    }

    @Override
    public void getDiscount(String url, String title) {
        view.showProgress();
        Disposable disposable = dataSource.getDiscount(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DiscountObserver(this, title));
        compositeDisposable.add(disposable);
    }

    public List<RecommendItem> getItems() {
        return items;
    }

    @Override
    public void getRecommendation(double lat, double lon) {
        view.showProgress();
        Disposable disposable = dataSource.getRecommendation(lat, lon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RecommendationObserver(this));
        compositeDisposable.add(disposable);
    }
}
