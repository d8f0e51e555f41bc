package com.cynemex.yypassenger.data.address;

import com.amap.api.maps.model.LatLng;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.data.entity.CarEntity;

import java.util.List;

import f.c_2;

/**
 * The address book (served by AddressRepositoryImpl) plus the origin and destination chosen for
 * the next trip, which this base class keeps. The app holds one instance, so a choice made on one
 * screen is read on another.
 */
public abstract class AddressRepository {

    private AddressEntity origin;
    private AddressEntity destination;

    public abstract c_2<List<CarEntity>> getNearbyCars(ServiceType serviceType, double lat, double lng);

    public abstract c_2<AddressEntity> getHomeAddress();

    public abstract c_2<AddressEntity> saveHomeAddress(AddressEntity homeAddress);

    public abstract c_2<AddressEntity> getRecentAddresses();

    public abstract void deleteAddress(AddressEntity addressEntity);

    public abstract c_2<AddressEntity> getFavoriteAddresses();

    public abstract void removeFavorite(AddressEntity addressEntity);

    public abstract c_2<AddressEntity> getCompanyAddress();

    public abstract c_2<AddressEntity> saveCompanyAddress(AddressEntity companyAddress);

    public abstract c_2<List<AddressEntity>> getAddressHistory();

    public abstract void selectAddress(AddressEntity addressEntity);

    public abstract void onLocationChanged(LatLng location);

    public abstract void onKeywordChanged(String keyword);

    public abstract boolean isLoggedIn();

    public abstract c_2<String> getCityName();

    public abstract c_2<LatLng> getPickupPoint();

    public abstract void onResume();

    public abstract void onPause();

    /**
     * Emits the chosen origin once; completes empty when none is chosen.
     */
    public c_2<AddressEntity> getOrigin() {
        return origin == null ? c_2.<AddressEntity>b() : c_2.a(origin);
    }

    public void setOrigin(AddressEntity origin) {
        this.origin = origin;
    }

    /**
     * Emits the chosen destination once; completes empty when none is chosen.
     */
    public c_2<AddressEntity> getDestination() {
        return destination == null ? c_2.<AddressEntity>b() : c_2.a(destination);
    }

    public void setDestination(AddressEntity destination) {
        this.destination = destination;
    }
}
