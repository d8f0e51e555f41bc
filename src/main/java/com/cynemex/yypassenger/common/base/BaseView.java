/*
 * Feedback a presenter can give through its view: toasts from a resource or text, and a loading
 * view to show and hide.
 */
package com.cynemex.yypassenger.common.base;

import android.support.annotation.StringRes;

/**
 * What every screen's view offers its presenter: toasts and the loading view. Fragments on
 * com.cynemex.base.BaseFragment have all four.
 */
public interface BaseView<T> {

    void showToast(@StringRes int resId);

    void showToast(String text);

    void showLoadingView(boolean isCanBack);

    void hideLoadingView();
}
