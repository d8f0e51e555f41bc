/*
 * Creates the app's key-value store by passing the Context to HeaderStore, with no behaviour of
 * its own.
 */
package com.cynemex.yypassenger.data.store;

import android.content.Context;

import com.cynemex.utils.HeaderStore;

/**
 * The HeaderStore under the name DataStoreFactory builds; AppComponent.headerStore() hands out
 * this one instance.
 */
public class DataStore extends HeaderStore {

    public DataStore(Context context) {
        super(context);
    }
}
