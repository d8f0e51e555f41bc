/*
 * Base activity with fragment replace/add helpers, a loading spinner found by id, and a
 * runtime-permission flow. requestPermissionsWithRationale keeps only the permissions not yet
 * granted and runs the granted callback at once if there are none. Otherwise it may show an
 * explanation dialog, then asks the system. onRequestPermissionsResult either runs the callback or
 * offers the settings screen, and onActivityResult checks the permissions again when the user
 * comes back from settings. The callbacks, message and pending list are kept in fields between
 * these asynchronous steps, so a new request overwrites any request still in progress.
 */
package com.cynemex.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v7.app.AppCompatActivity;

import com.cynemex.utils.ToastHelper;
import com.cynemex.view.dialog.ActionDialog;
import com.cynemex.view.loadingview.RotateLoading;
import com.cynemex.yypassenger.R;
import com.socks.library.KLog;

import rx.functions.Action0;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限的基类
 *
 */
public abstract class PermissionActivity extends AppCompatActivity{
    /**
     * The two request codes tell the system permission result apart from the return from the
     * settings screen.
     */
    private static final int REQUEST_PERMISSION_CODE = 1001;
    private static final int REQUEST_SETTING_PERMISSION_CODE = 1027;
    private Action0 grantedCallback;
    private Action1<String[]> deniedCallback;
    private String rationale;
    /**
     * Null means nothing is pending; otherwise it holds the permissions that were not granted when
     * the last request started.
     */
    private List<String> pendingPermissions = null;
    private RotateLoading loadingView = null;

    protected void showToast(@StringRes int resId) {
        ToastHelper.getInstance().show(resId);
    }

    protected void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.commit();
    }

    protected void addFragment(@IdRes int containerViewId, Fragment fragment){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(containerViewId, fragment);
        transaction.commit();
    }

    public void showLoadingView(boolean isCanBack){
        // The spinner is looked up lazily in the current layout and cached, so the layout must
        // contain R.id.loading_view before the first call.
        if (loadingView == null){
            loadingView = findViewById(R.id.loading_view);
        }
        if (loadingView == null){
            KLog.e("LibBaseActivity#showLoadingView(): RotateLoading 不存在");
            return;
        }
        loadingView.start();
    }

    public void hideLoadingView(){
        // If showLoadingView never found the view, this does nothing.
        if (loadingView != null){
            loadingView.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate, because a LayoutInflater accepts only one factory
        // and AppCompat installs its own during onCreate; the Iconics inflater is given the
        // AppCompat delegate instead.
        LayoutInflaterCompat.setFactory(getLayoutInflater(), new com.mikepenz.iconics.context.IconicsLayoutInflater(getDelegate()));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to super.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // An interrupted request delivers no results and counts as denied, as does any single
            // result that is not granted.
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // On success, only the stored callback runs; the other stored fields are not reset
            // here.
            if (granted) {
                grantedCallback.call();
                return;
            }
            // On denial, the dialog repeats the stored rationale. Confirm opens the settings
            // screen, whose return is handled in onActivityResult. Cancel closes the dialog and
            // clears state without calling the denied callback.
            ActionDialog dialog = new ActionDialog(this, ActionDialog.DialogType.ERROR_TYPE);
            dialog.setTitleText("权限申请失败")
                    .setContentText(rationale + "\n是否前往设置？")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .setConfirmClickListener(this::openSettingsAndDismiss)
                    .setCancelClickListener(this::dismissAndReset)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored; each pending permission is checked again for its real status.
        // Example: pending [CAMERA, LOCATION], and the user enables only CAMERA in settings;
        // unGranted becomes [LOCATION] and goes to onPermissionsDenied.
        if (requestCode == REQUEST_SETTING_PERMISSION_CODE) {
            List<String> unGranted = new ArrayList<>();
            for (String pendingPermission : pendingPermissions) {
                if ((ContextCompat.checkSelfPermission(this, pendingPermission) == PackageManager.PERMISSION_DENIED)) {
                    unGranted.add(pendingPermission);
                }
            }
            if (unGranted.size() > 0) {
                onPermissionsDenied(unGranted.toArray(new String[unGranted.size()]));
            } else {
                grantedCallback.call();
                clearState();
            }

        }
    }

    /**
     * Subclasses may override this. By default, state is cleared only when a denied callback
     * exists, so with none the fields keep their values.
     */
    protected void onPermissionsDenied(String[] permissions) {
        if (deniedCallback != null) {
            deniedCallback.call(permissions);
            clearState();
        }
    }

    /**
     * Resolves the string resource, then follows the same path as the String version.
     */
    public void requestPermissionsWithMessageRes(String[] permissions, Action0 granted, @StringRes int messageRes) {
        String message = getResources().getString(messageRes);
        requestPermissionsWithMessage(permissions, granted, message);
    }

    /**
     * Goes through the full flow with no denied callback.
     */
    public void requestPermissionsWithMessage(String[] permissions, Action0 granted, String message) {
        requestPermissionsWithRationale(permissions, granted, message, null);
    }

    public void requestPermissionsWithRationale(String[] permissions, Action0 granted,
                                                String message, Action1<String[]> denied) {
        // This is set before the early exit, and clearState resets it on that path.
        deniedCallback = denied;
        // 查看哪些权限未被授权
        pendingPermissions = null;
        // The list is created only when a permission is missing, so null here means all are
        // already granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                if (pendingPermissions == null) {
                    pendingPermissions = new ArrayList<>();
                }
                pendingPermissions.add(permission);
            }
        }
        // When nothing needs requesting, the callback runs synchronously, before this method
        // returns.
        if (pendingPermissions == null) {
            granted.call();
            clearState();
            return;
        }
        // 是否需要向用户展示为什么要申请权限
        boolean showRationale = false;
        // One pending permission for which the system advises an explanation is enough to show the
        // dialog for the whole request.
        for (String pendingPermission : pendingPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, pendingPermission)) {
                showRationale = true;
                break;
            }
        }
        // These are stored only on the asynchronous path, where the result handlers need them
        // later.
        grantedCallback = granted;
        rationale = message;
        if (showRationale) {
            // This dialog has only a confirm action; confirming sends the system request.
            ActionDialog dialog = new ActionDialog(this, ActionDialog.DialogType.NORMAL_TYPE);
            dialog.setTitleText("权限申请")
                    .setContentText(message)
                    .setConfirmClickListener(this::requestPermissionsAndDismiss)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[]{}), REQUEST_PERMISSION_CODE);
        }
    }

    private void requestPermissionsAndDismiss(ActionDialog dialog) {
        // The request is sent before the dialog closes, so the pending list is still in place.
        ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[]{}), REQUEST_PERMISSION_CODE);
        dialog.close();
    }

    private void openSettingsAndDismiss(ActionDialog dialog) {
        openAppSettings();
        dialog.close();
    }

    private void dismissAndReset(ActionDialog dialog) {
        dialog.close();
        clearState();
    }

    /**
     * Resets every piece of request state, so the next request starts with no leftover callbacks
     * or permissions.
     */
    private void clearState() {
        grantedCallback = null;
        deniedCallback = null;
        rationale = null;
        pendingPermissions = null;
    }

    private void openAppSettings() {
        // Opens the system details page for this app; it is started for a result so that coming
        // back triggers the re-check in onActivityResult.
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(settingsIntent, REQUEST_SETTING_PERMISSION_CODE);
    }
}
