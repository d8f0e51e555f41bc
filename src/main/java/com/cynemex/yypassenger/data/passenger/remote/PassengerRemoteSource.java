/*
 * Sends the passenger's server requests through PassengerApi and UserWalletApi and returns their
 * Observables unchanged. The one exception is getToken, which maps the user info to its token.
 * Nothing is stored, so the local-state members do nothing, isLoggedIn is always false and the
 * list queries complete empty.
 */
package com.cynemex.yypassenger.data.passenger.remote;

import android.os.Build;

import com.cynemex.yypassenger.api.PassengerApi;
import com.cynemex.yypassenger.api.UserWalletApi;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.data.passenger.PassengerDataSource;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The passenger's server calls. It keeps nothing, so the local-state members do nothing here.
 */
public class PassengerRemoteSource implements PassengerDataSource {

    /**
     * deviceType of an Android phone.
     */
    private static final int DEVICE_TYPE = 1;

    private final PassengerApi passengerApi;
    private final UserWalletApi userWalletApi;

    public PassengerRemoteSource(PassengerApi passengerApi, UserWalletApi userWalletApi) {
        this.passengerApi = passengerApi;
        this.userWalletApi = userWalletApi;
    }

    /**
     * The same user-info request also backs getToken.
     */
    @Override
    public Observable<PassengerEntity> getPassenger() {
        return userWalletApi.getUserInfo();
    }

    /**
     * The app has no push service, so no device token is sent.
     */
    @Override
    public Observable<PassengerEntity> login(String cellphone, String code) {
        // The arguments go in order: phone, code, DEVICE_TYPE, a null device token, the Android
        // release string such as "9", and a null last value.
        return passengerApi.login(cellphone, code, DEVICE_TYPE, null, Build.VERSION.RELEASE, null);
    }

    @Override
    public Observable<String> setUserInfo(HashMap<String, Object> params) {
        return userWalletApi.setUserInfo(params);
    }

    @Override
    public Observable<String> sendIdentifyCode(String cellphone) {
        return passengerApi.sendIdentifyCode(cellphone);
    }

    /**
     * Requests the same verification code as sendIdentifyCode, because both call
     * passengerApi.sendIdentifyCode.
     */
    @Override
    public Observable<String> getCaptcha(String phone) {
        return passengerApi.sendIdentifyCode(phone);
    }

    /**
     * The token comes inside the user's info.
     */
    @Override
    public Observable<String> getToken() {
        // A user info whose token is null yields a null item, not an empty stream.
        return userWalletApi.getUserInfo().map(PassengerEntity::getToken);
    }

    @Override
    public void setUserId(long userId) {
    }

    @Override
    public void setPassenger(PassengerEntity passengerEntity) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void deletePassenger(PassengerEntity passengerEntity) {
    }

    @Override
    public void updatePassenger(PassengerEntity passengerEntity) {
    }

    /**
     * Reports false because nothing is kept here; PassengerLocalSource answers this from its
     * stored token.
     */
    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public long getUserId() {
        return 0;
    }

    @Override
    public Observable<List<PassengerEntity>> getPassengers() {
        return Observable.empty();
    }

    @Override
    public Observable<PassengerEntity> getCurrentPassenger() {
        return Observable.empty();
    }

    @Override
    public void logout() {
    }
}
