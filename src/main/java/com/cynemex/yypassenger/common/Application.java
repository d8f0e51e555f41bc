/*
 * Sets the base URL and builds the component once per process in onCreate; the static getters
 * return null if read before that.
 */
package com.cynemex.yypassenger.common;

import com.cynemex.yypassenger.R;
import com.cynemex.yypassenger.api.UrlConfig;

/**
 * The app: sets the server's base URL (string app_config_host) and then builds the app component.
 */
public class Application extends android.app.Application {

    private static Application instance;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before the component is built, since each api reads its base URL when first
        // provided.
        UrlConfig.setBaseUrl(getString(R.string.app_config_host));
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static Application getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
