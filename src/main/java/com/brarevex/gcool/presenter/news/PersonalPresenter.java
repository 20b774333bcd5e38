/*
 * Fetches a discount URL for a token and returns it to the view together with the caller's target.
 * It shows progress and calls RemoteDataSource.getDiscount, and TokenUrlObserver then hides
 * progress on the main thread and passes back the URL and target, or shows an error dialog.
 */
package com.brarevex.gcool.presenter.news;

import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PersonalPresenter extends BasePresenter<NewsContract.FeatureContract.RequiredViewOps>
        implements NewsContract.FeatureContract.ProvidedViewOps {

    private RemoteDataSource remoteDataSource ;

    public PersonalPresenter(NewsContract.FeatureContract.RequiredViewOps view,
                             RemoteDataSource remoteDataSource){
        super(view);
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public void getTokenUrl(String token, String target) {
        // show progress dialog
        view.showProgress();
        // Only the token goes to the server; target is carried through the observer and handed
        // back unchanged with the URL.
        Disposable disposable = remoteDataSource.getDiscount(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new TokenUrlObserver(this, target));

        compositeDisposable.add(disposable);
    }
}
