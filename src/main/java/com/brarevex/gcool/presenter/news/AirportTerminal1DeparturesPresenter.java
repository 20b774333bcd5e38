/*
 * Drives the terminal-one departures parking screen. requestZone asks RemoteDataSource for the
 * parking zone of a plate and time, and DeparturesZoneObserver accepts the reply only if its zone
 * string appears in zoneRanges. onClickNavButton builds a geo intent for its own fixed coordinate
 * pair and hands it to the view to open in the maps app. The data source is the shared instance
 * from RemoteDataSource.getInstance.
 */
package com.brarevex.gcool.presenter.news;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brarevex.gcool.contract.NewsContract;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AirportTerminal1DeparturesPresenter
        extends BasePresenter<NewsContract.ParkingRecordAirportContract.RequiredViewOps>
        implements NewsContract.ParkingRecordAirportContract.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;

    /**
     * Zone strings accepted by DeparturesZoneObserver, matched by exact string equality. For
     * example "801-824" passes here, while the arrivals list would reject it.
     */
    String[] zoneRanges = new String[]{
            "801-824", "712-752", "623-663", "469-525", "361-421",
            "256-312", "1-18", "38-73", "123-158", "777-867",
            "688-776", "599-687", "549-598", "445-548", "336-444",
            "232-335", "183-231", "98-182", "19-97"};

    public AirportTerminal1DeparturesPresenter(NewsContract.ParkingRecordAirportContract.RequiredViewOps
                                                     view) {
        super(view);
        remoteDataSource = RemoteDataSource.getInstance();
    }

    @Override
    public void requestZone(String plateNumber, String arrivalAt) {
        // show progress dialog
        view.showProgress();
        // The progress shown above is hidden by the observer on both success and failure, and
        // results arrive on the main thread.
        Disposable disposable = remoteDataSource.getAirportParkingZone(plateNumber, arrivalAt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DeparturesZoneObserver(this));

        compositeDisposable.add(disposable);
    }

    @Override
    public void onClickNavButton(View v) {
        // The two numbers become the geo URI's coordinates and also its query label, which gives
        // the form geo:a,b?q=a,b(a, b).
        String location = Double.toString(25.081759);
        String longitude = Double.toString(121.237820);
        Uri gmmIntentUri = Uri.parse("geo:" + location + "," + longitude +
                "?q=" + location + "," + longitude + "(" + location + ", " + longitude + ")");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage limits the intent to the maps app package; the view decides how to launch it.
        mapIntent.setPackage("com.google.android.apps.maps");
        view.showMaps(mapIntent);
    }
}
