/*
 * Drives a two-step login. The send button requests an SMS code for the typed mobile, and the
 * login button sends mobile and code. Both requests go through call, which keeps only the newest
 * subscription. A sent code's result is toasted as-is, and a login success closes the screen.
 * Either failure goes to onError, and onDestroy cancels whatever request is still running.
 */
package com.cynemex.yypassenger.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.cynemex.network.RequestError;
import com.cynemex.utils.Schedulers;
import com.cynemex.utils.ToastHelper;
import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.common.Application;
import com.cynemex.yypassenger.common.BaseActivity;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Logs the passenger in with the mobile and the SMS code the server sends to it. The repository
 * stores the passenger and its token, and the screen closes; the menu reads the user back on
 * resume. A failure shows the server's message (or the network error) and the screen stays.
 */
public class LoginActivity extends BaseActivity {

    private EditText mobile;
    private EditText code;
    /**
     * Holds only the latest request's subscription; call replaces it and onDestroy releases it.
     */
    private Subscription subscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobile = findViewById(R.id.et_login_mobile);
        code = findViewById(R.id.et_login_code);
        // sendIdentifyCode's emitted value is shown directly as a toast, and the fields are read
        // at click time, not when the listener is set.
        findViewById(R.id.btn_login_send).setOnClickListener(v -> call(Application.getAppComponent()
                .passengerRepository().sendIdentifyCode(mobile.getText().toString()), ToastHelper.getInstance()::show));
        // Success ignores the emitted passenger and just closes the screen.
        findViewById(R.id.btn_login).setOnClickListener(v -> call(Application.getAppComponent().passengerRepository()
                .login(mobile.getText().toString(), code.getText().toString()), passenger -> finish()));
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    private <T> void call(Observable<T> request, Action1<T> onDone) {
        // Cancelling the previous request first means a later tap drops the earlier result. For
        // example, if the user taps send and then login quickly, only the login outcome reaches a
        // callback.
        if (subscription != null) subscription.unsubscribe();
        subscription = request.compose(Schedulers.applySchedulers()).subscribe(onDone, this::onError);
    }

    void onError(Throwable throwable) {
        // Only a RequestError found as the cause shows its own message. Any other failure,
        // including a RequestError thrown directly rather than wrapped, falls back to
        // network_error.
        if (throwable.getCause() instanceof RequestError) ToastHelper.getInstance().show(throwable.getCause().getMessage());
        else showToast(R.string.network_error);
    }
}
