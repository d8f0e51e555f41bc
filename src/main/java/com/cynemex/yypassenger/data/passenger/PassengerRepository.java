/*
 * Combines a local and a remote passenger source behind one PassengerDataSource. Login status,
 * user id and the passenger lists come from local storage, while captchas, codes, login and
 * profile updates go to the server. Server results are written back: a login stores the passenger
 * locally and puts its token into the HeaderStore through HeaderUtil, and a profile update drops
 * the stored passenger. When isLoggedIn is false, getPassenger and getToken return empty streams.
 */
package com.cynemex.yypassenger.data.passenger;

import com.cynemex.network.HeaderUtil;
import com.cynemex.utils.HeaderStore;
import com.cynemex.yypassenger.data.entity.PassengerEntity;
import com.cynemex.yypassenger.data.passenger.local.PassengerLocalSource;
import com.cynemex.yypassenger.data.passenger.remote.PassengerRemoteSource;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class PassengerRepository implements PassengerDataSource {
    private final PassengerDataSource local;
    private final PassengerDataSource remote;
    private HeaderStore store;

    public PassengerRepository(PassengerLocalSource local, PassengerRemoteSource remote, HeaderStore store) {
        this.local = local;
        this.remote = remote;
        this.store = store;
    }

    /**
     * concat subscribes to the server source only after the local one completes, and
     * first(isPresent) stops at the first non-null passenger, so a stored passenger means no
     * network call. If neither source yields one, first emits NoSuchElementException. A server
     * error runs handleError and still reaches the subscriber.
     */
    @Override
    public Observable<PassengerEntity> getPassenger() {
        if (!isLoggedIn()) return Observable.empty();
        // Stored passenger first, then the server copy, which is also stored locally
        return Observable.concat(local.getPassenger(), remote.getPassenger().doOnNext(local::setPassenger).doOnError(e -> handleError(e))).first(PassengerRepository::isPresent);
    }

    /**
     * Runs on any server error from getPassenger and clears all local passenger data, whatever the
     * error type.
     */
    private void handleError(Throwable e) {
        local.clear();
    }

    @Override
    public Observable<PassengerEntity> login(String phone, String captcha) {
        return remote.login(phone, captcha).doOnNext(p -> saveAndPersist(p));
    }

    /**
     * Runs inside login's doOnNext, so the passenger and its token are stored before the
     * subscriber receives the passenger.
     */
    final void saveAndPersist(PassengerEntity passenger) {
        local.setPassenger(passenger);
        saveToken(passenger.getToken());
    }

    @Override
    public Observable<String> setUserInfo(HashMap<String, Object> params) {
        return remote.setUserInfo(params).doOnNext(result -> clearLocalPassenger(result));
    }

    /**
     * The result string is ignored. The stored passenger is set to null after each successful
     * update.
     */
    final void clearLocalPassenger(String result) {
        local.setPassenger(null);
    }

    @Override
    public void setPassenger(PassengerEntity passenger) {
    }

    @Override
    public Observable<String> getCaptcha(String phone) {
        return remote.getCaptcha(phone);
    }

    @Override
    public void clear() {
        // Local data is cleared before the remote source.
        local.clear();
        remote.clear();
    }

    @Override
    public void deletePassenger(PassengerEntity passengerEntity) {
        local.deletePassenger(passengerEntity);
    }

    @Override
    public void updatePassenger(PassengerEntity passengerEntity) {
        local.updatePassenger(passengerEntity);
    }

    @Override
    public boolean isLoggedIn() {
        return local.isLoggedIn();
    }

    @Override
    public Observable<String> getToken() {
        // When logged out, this completes without a value and makes no request.
        return isLoggedIn() ? remote.getToken() : Observable.empty();
    }

    @Override
    public long getUserId() {
        return local.getUserId();
    }

    @Override
    public void setUserId(long id) {
        local.setUserId(id);
    }

    @Override
    public Observable<List<PassengerEntity>> getPassengers() {
        return local.getPassengers();
    }

    @Override
    public Observable<PassengerEntity> getCurrentPassenger() {
        return local.getCurrentPassenger();
    }

    private void saveToken(String token) {
        HeaderUtil.setToken(store, token);
    }

    @Override
    public Observable<String> sendIdentifyCode(String phone) {
        return remote.sendIdentifyCode(phone);
    }

    /**
     * Returns a boxed Boolean so it fits the predicate that first() takes.
     */
    static Boolean isPresent(PassengerEntity user) {
        return user != null;
    }

    @Override
    public void logout() {
        local.logout();
    }
}
