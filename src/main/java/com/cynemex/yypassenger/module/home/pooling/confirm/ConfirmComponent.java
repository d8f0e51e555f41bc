/*
 * Single injection hook that fills a ConfirmFragment's dependencies from this component.
 */
package com.cynemex.yypassenger.module.home.pooling.confirm;

/**
 * attachFragment fills ConfirmFragment's injected fields, such as presenter. It is called from
 * onAttach.
 */
public interface ConfirmComponent {
    void attachFragment(ConfirmFragment fragment);
}
