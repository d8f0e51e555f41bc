/*
 * Adapts the AddressRepository contract to PassengerApi: nearby cars and the home and company
 * addresses are fetched or saved through the service, and the service's Observables are returned
 * unchanged. Home and company use the same two service calls, getAddressInfo and addAddress, told
 * apart only by a leading code, 0 for home and 1 for company. The PassengerApi passed to the
 * constructor is the only state.
 */
package com.cynemex.yypassenger.data.address.remote;

import com.amap.api.maps.model.LatLng;
import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.data.address.AddressRepository;
import com.cynemex.yypassenger.data.entity.AddressEntity;
import com.cynemex.yypassenger.data.entity.CarEntity;

import java.util.List;

import rx.Observable;

public class AddressRepositoryImpl extends AddressRepository {
    private PassengerApi service;

    public AddressRepositoryImpl(PassengerApi service){
        this.service = service;
    }

    @Override
    public Observable<List<CarEntity>> getNearbyCars(ServiceType serviceType, double lat, double lng) {
        // ServiceType.getCode turns the enum into the code the service takes. Latitude goes before
        // longitude here, the reverse of the addAddress calls below.
        return service.getAroundCars(ServiceType.getCode(serviceType),lat,lng);
    }

    @Override
    public Observable<AddressEntity> getHomeAddress() {
        return service.getAddressInfo(0);
    }

    @Override
    public Observable<AddressEntity> saveHomeAddress(AddressEntity homeAddress) {
        // Fields are sent as province, city, address, title, then longitude before latitude. A
        // null homeAddress throws NullPointerException at the first getter, before any service
        // call.
        return service.addAddress(0,homeAddress.getProvince(),homeAddress.getCity(),
                homeAddress.getAddress(),homeAddress.getAddressTitle(),homeAddress.getLng()
                ,homeAddress.getLat());
    }

    @Override
    public Observable<AddressEntity> getRecentAddresses() {
        return Observable.empty();
    }

    @Override
    public void deleteAddress(AddressEntity addressEntity) {

    }

    @Override
    public Observable<AddressEntity> getFavoriteAddresses() {
        return Observable.empty();
    }

    @Override
    public void removeFavorite(AddressEntity addressEntity) {

    }

    @Override
    public Observable<AddressEntity> getCompanyAddress() {
        // Code 1 must match saveCompanyAddress, just as 0 pairs getHomeAddress with
        // saveHomeAddress.
        return service.getAddressInfo(1)   ;
    }

    @Override
    public Observable<AddressEntity> saveCompanyAddress(AddressEntity companyAddress) {
        return service.addAddress(1,companyAddress.getProvince(),companyAddress.getCity(),
                companyAddress.getAddress(),companyAddress.getAddressTitle(),companyAddress.getLng()
                ,companyAddress.getLat());
    }

    @Override
    public Observable<List<AddressEntity>> getAddressHistory() {
        return Observable.empty();
    }

    @Override
    public void selectAddress(AddressEntity addressEntity) {

    }

    @Override
    public void onLocationChanged(LatLng location) {

    }

    @Override
    public void onKeywordChanged(String keyword) {

    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public Observable<String> getCityName() {
        return null;
    }

    @Override
    public Observable<LatLng> getPickupPoint() {
        return null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }
}
