/*
 * Base fragment that sends toasts to the shared ToastHelper and sends loading-view and permission
 * requests to the host activity when that host is a PermissionActivity. Both getView and
 * onCreateView return the rootView field, so the view a subclass shows is whatever it has put
 * there.
 */
package com.cynemex.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynemex.utils.ToastHelper;

import rx.functions.Action0;

/**
 * Fragment基类
 *
 */
public class BaseFragment extends Fragment {
    /**
     * Nothing in this class assigns this field; if it is still null when onCreateView runs, the
     * fragment gets no view.
     */
    protected View rootView;

    public void showToast(@StringRes int resId) {
        ToastHelper.getInstance().show(resId);
    }

    public void showToast(String toast) {
        ToastHelper.getInstance().show(toast);
    }

    public void showLoadingView(boolean isCanBack) {
        // A detached fragment has no activity, so the call does nothing rather than reach the
        // host.
        if (!isAdded()) {
            return;
        }
        if (getActivity() instanceof PermissionActivity) {
            ((PermissionActivity) getActivity()).showLoadingView(isCanBack);
        }
    }

    public void hideLoadingView() {
        // With no host, getActivity returns null and the instanceof test is false, so the call
        // does nothing.
        if (getActivity() instanceof PermissionActivity) {
            ((PermissionActivity) getActivity()).hideLoadingView();
        }
    }


    /**
     * The host must be a PermissionActivity, because the cast is unchecked.
     */
    public void requestPermissions(String[] permissions, Action0 granted, String message) {
        ((PermissionActivity) getActivity()).requestPermissionsWithMessage(permissions, granted, message);
    }

    public String resolveString(@StringRes int id) {
        return getResources().getString(id);
    }

    @VisibleForTesting
    @Override
    public View getView() {
        return rootView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }
}
