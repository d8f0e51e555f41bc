/*
 * Maps each trip type to its server code, and a code back to its type.
 */
package com.cynemex.yypassenger.common;

/**
 * Service (trip) types and the integer code the server uses for each (typeTrip, tripType,
 * businessType).
 */
public enum ServiceType {
    TAXI(1),
    SPECIAL(2),
    CAR_POOLING(4);

    private final int code;

    ServiceType(int code) {
        this.code = code;
    }

    /**
     * Static and not null-checked: a null type throws NullPointerException.
     */
    public static int getCode(ServiceType type) {
        return type.code;
    }

    /**
     * The type with the given server code, or null for an unknown code.
     */
    public static ServiceType fromValue(int code) {
        for (ServiceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // For example fromValue(3) scans all three constants and returns null, so callers must
        // check.
        return null;
    }
}
