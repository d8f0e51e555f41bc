package com.cynemex.yypassenger.data.passenger;

import com.cynemex.yypassenger.data.entity.PassengerEntity;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Contract shared by the local and remote passenger sources and by PassengerRepository, which
 * combines them. isLoggedIn and getUserId return plain values; the other getters return Observable.
 */
public interface PassengerDataSource {

    Observable<PassengerEntity> getPassenger();

    Observable<String> sendIdentifyCode(String cellphone);

    Observable<PassengerEntity> login(String cellphone, String code);

    Observable<String> setUserInfo(HashMap<String, Object> params);

    void setUserId(long userId);

    void setPassenger(PassengerEntity passengerEntity);

    Observable<String> getCaptcha(String phone);

    void clear();

    void deletePassenger(PassengerEntity passengerEntity);

    void updatePassenger(PassengerEntity passengerEntity);

    boolean isLoggedIn();

    Observable<String> getToken();

    long getUserId();

    Observable<List<PassengerEntity>> getPassengers();

    Observable<PassengerEntity> getCurrentPassenger();

    void logout();

}
