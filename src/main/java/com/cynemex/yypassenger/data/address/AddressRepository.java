/*
 * Base for the address store: subclasses supply the remote and lookup calls, while the chosen
 * origin and destination live in two plain fields here. Getters wrap those fields in Observables
 * so they chain with the rest, and the setters just overwrite them, with no notice to anyone who
 * read them before.
 */
package com.cynemex.yypassenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.data.entity.CarEntity;

import java.util.List;

import rx.Observable;

/**
 * The address book (served by AddressRepositoryImpl) plus the origin and destination chosen for
 * the next trip, which this base class keeps. The app holds one instance, so a choice made on one
 * screen is read on another.
 */
public abstract class AddressRepository {

    /**
     * In memory only and not synchronized; both start null, meaning nothing chosen.
     */
    private AddressEntity origin;
    private AddressEntity destination;

    public abstract Observable<List<CarEntity>> getNearbyCars(ServiceType serviceType, double lat, double lng);

    public abstract Observable<AddressEntity> getHomeAddress();

    public abstract Observable<AddressEntity> saveHomeAddress(AddressEntity homeAddress);

    public abstract Observable<AddressEntity> getRecentAddresses();

    public abstract void deleteAddress(AddressEntity addressEntity);

    public abstract Observable<AddressEntity> getFavoriteAddresses();

    public abstract void removeFavorite(AddressEntity addressEntity);

    public abstract Observable<AddressEntity> getCompanyAddress();

    public abstract Observable<AddressEntity> saveCompanyAddress(AddressEntity companyAddress);

    public abstract Observable<List<AddressEntity>> getAddressHistory();

    public abstract void selectAddress(AddressEntity addressEntity);

    public abstract void onLocationChanged(LatLng location);

    public abstract void onKeywordChanged(String keyword);

    public abstract boolean isLoggedIn();

    public abstract Observable<String> getCityName();

    public abstract Observable<LatLng> getPickupPoint();

    public abstract void onResume();

    public abstract void onPause();

    /**
     * Emits the chosen origin once; completes empty when none is chosen.
     */
    public Observable<AddressEntity> getOrigin() {
        // The field is read when this is called, not when subscribed: set an origin afterwards and
        // this Observable still emits the old one or nothing.
        return origin == null ? Observable.<AddressEntity>empty() : Observable.just(origin);
    }

    /**
     * Passing null clears the choice, so getOrigin completes empty again.
     */
    public void setOrigin(AddressEntity origin) {
        this.origin = origin;
    }

    /**
     * Emits the chosen destination once; completes empty when none is chosen.
     */
    public Observable<AddressEntity> getDestination() {
        // Read at call time, like getOrigin.
        return destination == null ? Observable.<AddressEntity>empty() : Observable.just(destination);
    }

    public void setDestination(AddressEntity destination) {
        // Same as setOrigin: null clears it.
        this.destination = destination;
    }
}
