package com.cynemex.yypassenger.data.passenger;

import com.cynemex.yypassenger.data.entity.PassengerEntity;

import f.c_2;

import java.util.HashMap;
import java.util.List;

/**
 * Contract shared by the local and remote passenger sources and by PassengerRepository, which
 * combines them. isLoggedIn and getUserId return plain values; the other getters return c_2.
 */
public interface PassengerDataSource {

    c_2<PassengerEntity> getPassenger();

    c_2<String> sendIdentifyCode(String cellphone);

    c_2<PassengerEntity> login(String cellphone, String code);

    c_2<String> loginWithParams(HashMap<String, Object> ft);

    void setUserId(long userId);

    void setPassenger(PassengerEntity passengerEntity);

    c_2<String> getCaptcha(String phone);

    void clear();

    void deletePassenger(PassengerEntity passengerEntity);

    void updatePassenger(PassengerEntity passengerEntity);

    boolean isLoggedIn();

    c_2<String> getToken();

    long getUserId();

    c_2<List<PassengerEntity>> getPassengers();

    c_2<PassengerEntity> getCurrentPassenger();

    void logout();

}
