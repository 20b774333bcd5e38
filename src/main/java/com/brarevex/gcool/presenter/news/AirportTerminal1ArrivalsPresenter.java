/*
 * Drives the terminal-one arrivals parking screen. requestZone asks RemoteDataSource for the
 * parking zone of a plate and arrival time, and ArrivalsZoneObserver accepts the reply only if its
 * zone string appears in zoneRanges. onClickNavButton builds a geo intent for a fixed coordinate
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

public class AirportTerminal1ArrivalsPresenter
        extends BasePresenter<NewsContract.ParkingRecordAirportContract.RequiredViewOps>
        implements NewsContract.ParkingRecordAirportContract.ProvidedViewOps {

    private RemoteDataSource remoteDataSource;

    /**
     * Zone strings accepted by ArrivalsZoneObserver. Matching is exact string equality, so
     * "1124-1163" passes but "1124-1150" does not. The list differs from the one in the departures
     * presenter.
     */
    String[] zoneRanges = new String[]{
            "1124-1163", "1257-1294", "1335-1394", "1435-1494", "1535-1591",
            "1662-1715", "1735-1816", "1001-1044", "1045-1084", "1085-1123",
            "1177-1216", "1217-1256", "1295-1334", "1395-1434", "1495-1534",
            "1592-1661"};

    public AirportTerminal1ArrivalsPresenter(NewsContract.ParkingRecordAirportContract.RequiredViewOps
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
                .subscribeWith(new ArrivalsZoneObserver(this));

        compositeDisposable.add(disposable);
    }

    @Override
    public void onClickNavButton(View v) {
        // The two numbers become the geo URI's coordinates and also its query label, which gives
        // the form geo:a,b?q=a,b(a, b).
        String location = Double.toString(25.081211);
        String longitude = Double.toString(121.237168);
        Uri gmmIntentUri = Uri.parse("geo:" + location + "," + longitude +
                "?q=" + location + "," + longitude + "(" + location + ", " + longitude + ")");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage limits the intent to the maps app package; the view decides how to launch it.
        mapIntent.setPackage("com.google.android.apps.maps");
        view.showMaps(mapIntent);
    }
}
