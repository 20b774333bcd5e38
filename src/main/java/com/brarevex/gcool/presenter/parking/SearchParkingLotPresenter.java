/*
 * Finds parking lots near a map point and pairs them with live status from the server. searchArea
 * takes lot features from a cached list or, when the cache is empty, from parkingLot.json in the
 * app's files directory. On a computation thread it keeps the features within a growing radius,
 * merges them into lastFilteredLots and sends the merged lot ids to RemoteDataSource.getLotStatus.
 * SearchResultObserver merges the returned statuses into lastFilteredLotStatus on the main thread
 * and hands both maps to the view, or reports that no lot was found or that an error happened.
 * Both maps outlive a single search and are also readable through the two getters.
 */
package com.brarevex.gcool.presenter.parking;

import android.location.Location;
import android.util.Log;

import com.brarevex.gcool.GCoolApplication;
import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.GeoJson;
import com.brarevex.gcool.bean.Lot;
import com.brarevex.gcool.contract.SearchParkingLotContract;
import com.brarevex.gcool.http.param.HttpResult;
import com.brarevex.gcool.http.param.response.ParkingStatus;
import com.brarevex.gcool.http.rx.exception.ParkingLotNotFoundException;
import com.brarevex.gcool.presenter.BasePresenter;
import com.brarevex.gcool.repo.remote.RemoteDataSource;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchParkingLotPresenter extends BasePresenter<SearchParkingLotContract.ViewAction> implements SearchParkingLotContract.PresenterAction {

    /**
     * Cache of the features read from the file. ParkingLotFileLoader fills it when it is empty,
     * and searchArea copies it; both do so while holding this list's lock.
     */
    private List parkingLots;

    private RemoteDataSource remoteDataSource;

    /**
     * Lots from the merged searches so far, keyed by lot id. It is volatile because
     * mergeFilteredLots may swap in a whole new map on a computation thread while other threads
     * read it.
     */
    volatile ConcurrentHashMap<String, Feature> lastFilteredLots;
    /**
     * Status for each lot id from the merged server responses. SearchResultObserver.onSuccess
     * writes it, and extractLotIds clears it when no lots remain.
     */
    ConcurrentHashMap<String, Lot> lastFilteredLotStatus;

    public SearchParkingLotPresenter(SearchParkingLotContract.ViewAction view, RemoteDataSource remoteDataSource) {
        super(view);

        this.remoteDataSource = remoteDataSource;

        parkingLots = new ArrayList<>();

        lastFilteredLots = new ConcurrentHashMap<>();
        lastFilteredLotStatus = new ConcurrentHashMap<>();
    }

    /**
     * Reads the whole GeoJSON file into one string, parses it, replaces the cache with the
     * features and emits the parsed list once. Any exception, including a missing file, goes to
     * onError. The emitted list is the parser's own list, not parkingLots, so
     * collectNearbyFeatures can remove from it without emptying the cache.
     */
    private class ParkingLotFileLoader implements ObservableOnSubscribe<List<Feature>> {

        @Override
        public void subscribe(ObservableEmitter<List<Feature>> e) {
            try {
                String line;
                StringBuilder buf = new StringBuilder();
                File file = new File(GCoolApplication.getContext().getFilesDir().getPath() + "/parkingLot.json");
                FileReader fileReader = new FileReader(file);
                BufferedReader reader = new BufferedReader(fileReader);
                while ((line = reader.readLine()) != null) {
                    buf.append(line);
                }
                reader.close();

                List<Feature> features = GeoJson.create(buf.toString()).getFeatures();
                // Same lock as the snapshot in searchArea, so a search never copies a half-filled
                // cache.
                synchronized (parkingLots) {
                    parkingLots.clear();
                    parkingLots.addAll(features);
                }
                e.onNext(features);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }

        }
    }

    /**
     * Distance in metres from Location.distanceBetween, which writes its result into the first
     * element of the array.
     */
    private static double distanceInMeters(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    /**
     * Returns the features within a radius of the point, keyed by lot id, widening the radius by
     * increment until one is found. Matches and features without coordinates are removed from the
     * passed list, so later passes test only the rest. With maxRange 3000 and increment 500 the
     * passes use 1350, 1850 and 2350 m and stop at the first that finds a lot. With maxRange 1000
     * there is a single pass at 1000 m.
     */
    private static ConcurrentHashMap collectNearbyFeatures(int maxRange, double lat, double lng, int increment, List<Feature> features) {
        // The starting radius is capped at 1350 m; a smaller maxRange is used as it is.
        int currentRange = (maxRange > 1350) ? 1350 : maxRange;

        ConcurrentHashMap nearbyFeatures = new ConcurrentHashMap<>();
        // Features within range are moved from the list into the result
        do {
            Iterator<Feature> it = features.iterator();
            while (it.hasNext()) {
                Feature nearbyFeature = it.next();
                double adjacent;
                double opposite;
                try {
                    // GeoJSON positions list longitude then latitude, so index 1 is the latitude.
                    opposite = (Double) nearbyFeature.getGeometry().getCoordinates().get(1);
                    adjacent = (Double) nearbyFeature.getGeometry().getCoordinates().get(0);
                } catch (NullPointerException npe) {
                    it.remove();
                    continue;
                }

                // The bound is inclusive: a lot exactly currentRange metres away counts.
                if (distanceInMeters(lat, lng, opposite, adjacent) <= currentRange) {
                    // Features that share a lot id overwrite each other, so the last one seen
                    // wins.
                    nearbyFeatures.put(nearbyFeature.getProperties().getLotId(), nearbyFeature);
                    it.remove();
                }
            }

            // The do-while always makes one pass. It makes more only while nothing was found and
            // the next radius is still at most maxRange minus increment.
            currentRange += increment;
        } while (nearbyFeatures.isEmpty() && currentRange <= (maxRange - increment));

        return nearbyFeatures;
    }

    /**
     * Folds this search's result into lastFilteredLots. An empty previous map is simply replaced.
     * Otherwise an old lot is kept if it lies closer than maxRange minus increment or has no
     * coordinates. A farther old lot stays only if the new result also holds it, and then its old
     * Feature object is kept. The remaining new lots are then added. With maxRange 3000, an old
     * lot 2000 m away survives a search that missed it, while one 2800 m away is dropped unless it
     * is found again.
     */
    private synchronized void mergeFilteredLots(double lat, double lng, int maxRange, int increment, ConcurrentHashMap newFilteredLots) {
        if (lastFilteredLots.size() == 0) {
            lastFilteredLots = newFilteredLots;
        } else {
            // Removing entries while iterating is allowed because ConcurrentHashMap iterators are
            // weakly consistent and never throw ConcurrentModificationException.
            Iterator<Map.Entry<String, Feature>> iter = lastFilteredLots.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Feature> entry = iter.next();

                int currentRange = maxRange - increment;
                try {
                    double opposite = (Double) entry.getValue().getGeometry().getCoordinates().get(1);
                    double adjacent = (Double) entry.getValue().getGeometry().getCoordinates().get(0);
                    if (distanceInMeters(lat, lng, opposite, adjacent) < currentRange) {
                        continue;
                    }
                } catch (NullPointerException npe) {
                    continue;
                }

                if (newFilteredLots.get(entry.getKey()) == null) {
                    lastFilteredLots.remove(entry.getKey());
                } else {
                    newFilteredLots.remove(entry.getKey());
                }
            }

            // Near old lots that were kept and also found again take the new Feature here.
            lastFilteredLots.putAll(newFilteredLots);        // add all if any
        }
    }

    /**
     * Lists the keys of lastFilteredLots rather than of its argument, so the ids sent to the
     * server cover the whole merged set, including lots kept from earlier searches.
     */
    private List extractLotIds(ConcurrentHashMap lots) {
        List lotIds = new ArrayList<>();
        Iterator<Map.Entry<String, Feature>> lastFilteredLotsIterator = lastFilteredLots.entrySet().iterator();
        while (lastFilteredLotsIterator.hasNext()) {
            Map.Entry<String, Feature> entry = lastFilteredLotsIterator.next();
            lotIds.add(entry.getKey());
        }

        // With no lots left, the old statuses are cleared, so the next successful response is
        // adopted whole instead of merged.
        if (lastFilteredLots.size() == 0) {
            lastFilteredLotStatus.clear();
        }

        return lotIds;
    }

    @Override
    public ConcurrentHashMap<String, Lot> getLastFilteredLotStatus() {
        return lastFilteredLotStatus;
    }

    @Override
    public ConcurrentHashMap<String, Feature> getLastFilteredLots() {
        return lastFilteredLots;
    }

    /**
     * Does nothing when no view is attached. Otherwise it optionally shows progress and starts the
     * chain below, whose result reaches SearchResultObserver on the main thread.
     */
    @Override
    public void searchArea(LatLng latLng, int maxRange, int increment, Boolean isShowProgress) {
        if (!isViewAttached()) {
            return;
        }

        if (isShowProgress) {
            view.showProgress();
        }

        final double lat = latLng.latitude;
        final double lng = latLng.longitude;

        Log.e("searchArea", lat + "---" + lng + "---" + maxRange + "---" + increment);

        Observable<List<Feature>> cacheOrObservable;
        // The cache is copied because collectNearbyFeatures removes matches from the list it is
        // given; without the copy each search would shrink the cache.
        synchronized (parkingLots) {
            cacheOrObservable = (parkingLots == null || parkingLots.isEmpty())
                    ? Observable.create(new ParkingLotFileLoader()) : Observable.just(new ArrayList<>(parkingLots));
        }

        // The file is read on an io thread, filtering and merging run on a computation thread, the
        // status request runs on io again, and the observer's callbacks run on the main thread.
        Disposable disposable = (Disposable) cacheOrObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(features -> collectNearbyFeatures(maxRange, lat, lng, 500, features))
                .doOnNext(filteredLots -> mergeFilteredLots(lat, lng, maxRange, 500, filteredLots))
                .map(this::extractLotIds)
                .observeOn(Schedulers.io())
                .concatMap(new Function(){
                    @Override
                    public Object apply(Object filteredLotIds) {
                        // Empty result means there's no parking lot in area
                        if (filteredLotIds == null || ((List) filteredLotIds).isEmpty()) {
                            // An empty id list becomes an error, so the server is not called with
                            // no ids and onNoResponse can tell the view that no lot was found.
                            return Observable.error(new ParkingLotNotFoundException());
                        }

                        // Update map after api status be received
                        return remoteDataSource.getLotStatus((List) filteredLotIds);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SearchResultObserver(this));

        compositeDisposable.add(disposable);
    }

    /**
     * Static nested class with an explicit presenter reference; presenter.super() gives the inner
     * ApiObserver class its enclosing presenter.
     */
    private static class SearchResultObserver extends ApiObserver {
        final SearchParkingLotPresenter presenter;

        SearchResultObserver(SearchParkingLotPresenter presenter) {
            presenter.super();
            this.presenter = presenter;
        }

        @Override
        public void onFailure(HttpResult httpResult) {
            if (!presenter.isViewAttached()) {
                return;
            }

            Log.e("searchArea", "onFailure");
            Log.e("lotReq statusCode", "" + httpResult.status.statusCode);
            presenter.view.hideProgress();
            presenter.view.showErrorDialog();
        }

        @Override
        public void onSuccess(HttpResult httpResult) {
            if (!presenter.isViewAttached()) {
                return;
            }

            Log.e("searchArea", "onSuccess");
            // Statuses merge like lots: the first response is adopted. After that, ids missing
            // from the response are dropped, existing entries take the new Lot object, and
            // new ids are added.
            ConcurrentHashMap myFilteredLotStatus = new ConcurrentHashMap();
            // The response's lots are first indexed by lot id; a repeated id keeps the last Lot.
            ParkingStatus parkingStatus = (ParkingStatus) httpResult.data;
            Iterator iter = parkingStatus.getLots().iterator();
            while(iter.hasNext()){
                Lot lot = (Lot) iter.next();
                myFilteredLotStatus.put(lot.getLotId(), lot);
            }

            Log.e("searchArea", "lastFilteredLotStatus = " + presenter.lastFilteredLotStatus.size());

            if (presenter.lastFilteredLotStatus.size() == 0) {
                presenter.lastFilteredLotStatus = myFilteredLotStatus;
            } else {
                Iterator<Map.Entry<String, Lot>> iter2 = presenter.lastFilteredLotStatus.entrySet().iterator();
                while (iter2.hasNext()) {
                    Map.Entry<String, Lot> entry = iter2.next();

                    if (myFilteredLotStatus.get(entry.getKey()) == null) {
                        presenter.lastFilteredLotStatus.remove(entry.getKey());
                    } else {
                        // Replacing a value during iteration is allowed on ConcurrentHashMap.
                        // Removing the id from the response map leaves only the new ids for
                        // putAll.
                        presenter.lastFilteredLotStatus.put(entry.getKey(), (Lot) myFilteredLotStatus.remove(entry.getKey()));
                    }
                }
                presenter.lastFilteredLotStatus.putAll(myFilteredLotStatus);
            }

            // The view receives the presenter's own maps, so later searches change what it holds.
            presenter.view.onAreaSearched(presenter.lastFilteredLots, presenter.lastFilteredLotStatus);
            presenter.view.hideProgress();
        }

        @Override
        public void onNoResponse(Throwable e) {
            // Only the empty-area error is handled here; other errors go to ApiObserver's
            // handling.
            if(e instanceof ParkingLotNotFoundException) {
                if (!presenter.isViewAttached()) {
                    return;
                }

                presenter.view.hideProgress();
                presenter.view.onParkingLotNotFound();
            } else {
                super.onNoResponse(e);
            }
        }
    }
}
