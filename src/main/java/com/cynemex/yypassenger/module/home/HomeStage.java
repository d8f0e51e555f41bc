/*
 * Three stages of the home screen, with no fields or methods beyond the enum constants.
 */
package com.cynemex.yypassenger.module.home;

/**
 * Stage of the home screen for the current service type: HOME and CONFIRM show the pooling form,
 * WAITING shows the waiting-for-a-driver layout.
 */
public enum HomeStage {
    HOME,
    CONFIRM,
    WAITING
}
