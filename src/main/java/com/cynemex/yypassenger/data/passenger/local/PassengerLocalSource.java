/*
 * Keeps the passenger's local state in a HeaderStore under two keys, one for the passenger object
 * and one for the user id, and reads the token through HeaderUtil from the same store. Writes go
 * straight to the store, and every read goes back to it. The server calls all complete empty, so
 * callers must use the remote source for them.
 */
package com.cynemex.yypassenger.data.passenger.local;

import com.cynemex.network.HeaderUtil;
import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.data.passenger.PassengerDataSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * The logged-in passenger, kept in the HeaderStore. Logged in means a token is stored; the passenger
 * may be dropped while logged in (PassengerRepository.setUserInfo), and is then fetched again.
 * The server calls are not served here (they give nothing).
 */
public class PassengerLocalSource implements PassengerDataSource {

    private static final String PASSENGER = "PassengerLocalSource#PASSENGER";
    private static final String USER_ID = "PassengerLocalSource#USER_ID";

    private final HeaderStore store;

    public PassengerLocalSource(HeaderStore store) {
        this.store = store;
    }

    /**
     * Reads the store on each call, and every method below that needs the passenger goes through
     * here.
     */
    private PassengerEntity stored() {
        return store.getObject(PASSENGER, PassengerEntity.class);
    }

    /**
     * Emits the stored passenger, or null when none is stored.
     */
    @Override
    public Observable<PassengerEntity> getPassenger() {
        return Observable.just(stored());
    }

    @Override
    public void setPassenger(PassengerEntity passengerEntity) {
        store.put(PASSENGER, passengerEntity);
    }

    /**
     * Forgets the passenger, the user id and the token.
     */
    @Override
    public void clear() {
        // Each key is reset rather than left alone, so after clear, getPassenger emits null and
        // getUserId returns 0.
        store.put(PASSENGER, null);
        store.put(USER_ID, 0L);
        HeaderUtil.setToken(store, null);
    }

    @Override
    public void deletePassenger(PassengerEntity passengerEntity) {
        store.put(PASSENGER, null);
    }

    @Override
    public void updatePassenger(PassengerEntity passengerEntity) {
        store.put(PASSENGER, passengerEntity);
    }

    @Override
    public boolean isLoggedIn() {
        return HeaderUtil.getToken(store) != null;
    }

    @Override
    public long getUserId() {
        Long userId = store.getObject(USER_ID, Long.class);
        // A missing id reads as 0, the same value clear stores.
        return userId != null ? userId : 0;
    }

    @Override
    public void setUserId(long userId) {
        store.put(USER_ID, userId);
    }

    @Override
    public Observable<List<PassengerEntity>> getPassengers() {
        // Gives a one-element list when a passenger is stored and an empty list otherwise, never
        // null.
        PassengerEntity passenger = stored();
        return Observable.<List<PassengerEntity>>just(passenger != null ? Collections.singletonList(passenger) : Collections.<PassengerEntity>emptyList());
    }

    @Override
    public Observable<PassengerEntity> getCurrentPassenger() {
        // Unlike getPassenger, which emits null, this completes without an item when nothing is
        // stored.
        PassengerEntity passenger = stored();
        return passenger != null ? Observable.just(passenger) : Observable.<PassengerEntity>empty();
    }

    @Override
    public void logout() {
        clear();
    }

    @Override
    public Observable<String> sendIdentifyCode(String cellphone) {
        return Observable.empty();
    }

    @Override
    public Observable<PassengerEntity> login(String cellphone, String code) {
        return Observable.empty();
    }

    @Override
    public Observable<String> setUserInfo(HashMap<String, Object> params) {
        return Observable.empty();
    }

    @Override
    public Observable<String> getCaptcha(String phone) {
        return Observable.empty();
    }

    @Override
    public Observable<String> getToken() {
        return Observable.empty();
    }
}
