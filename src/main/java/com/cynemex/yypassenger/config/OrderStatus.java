/*
 * Four phases with no code attached, unlike ServiceType.
 */
package com.cynemex.yypassenger.config;

/**
 * Phase of an order on the trip detail: which panel shows and which map padding TripTracker posts.
 */
public enum OrderStatus {
    ON_GOING,
    PAYING,
    COMPLETED,
    CANCELED
}
