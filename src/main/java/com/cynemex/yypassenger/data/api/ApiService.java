/*
 * Plain in-memory holder of home and trip state with no threading guard; each home stage is stored
 * per service type, so switching type switches which stage getHomeStage reports.
 */
package com.cynemex.yypassenger.data.api;

import com.cynemex.yypassenger.common.ServiceType;
import com.cynemex.yypassenger.module.home.HomeStage;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide home and trip state (one instance for the app): the current service type, the home
 * stage of each service type, the order being waited for and when the wait began, and the area
 * code of the last location.
 */
public class ApiService {

    private ServiceType serviceType;
    /**
     * Keyed by service type; HashMap accepts a null key, so stages set before setServiceType land
     * under null.
     */
    private final Map<ServiceType, HomeStage> homeStages = new HashMap<>();
    private String orderId;
    private long waitStartTime;
    private String adCode;

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * The stage of the current service type; HOME until an order is placed.
     */
    public HomeStage getHomeStage() {
        HomeStage stage = homeStages.get(serviceType);
        // E.g. after setServiceType(CAR_POOLING) and startWaiting("x"), this gives WAITING; switch
        // to TAXI and it gives HOME, as TAXI has no entry.
        return stage != null ? stage : HomeStage.HOME;
    }

    /**
     * Keeps the order just placed: the current service type now waits for a driver, from now on.
     */
    public void startWaiting(String orderId) {
        this.orderId = orderId;
        this.waitStartTime = System.currentTimeMillis();
        homeStages.put(serviceType, HomeStage.WAITING);
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Epoch milliseconds when the wait began; 0 when not waiting.
     */
    public long getWaitStartTime() {
        return waitStartTime;
    }

    /**
     * The order is gone: back to the home stage, no order, no wait.
     */
    public void resetToHome() {
        clearWaitingState();
        // Unlike clearWaitingState, also drops the order id.
        orderId = null;
    }

    /**
     * The wait is over (the order was cancelled): back to the home stage.
     */
    public void clearWaitingState() {
        // Keeps orderId, so getOrderId still returns the old order until resetToHome.
        waitStartTime = 0;
        // Resets only the current service type's stage; other types keep theirs.
        homeStages.put(serviceType, HomeStage.HOME);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * The area code the ad list is asked for: that of the last location.
     */
    public String getAdCode() {
        return adCode;
    }
}
