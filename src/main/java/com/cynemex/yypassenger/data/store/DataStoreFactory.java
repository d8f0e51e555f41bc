package com.cynemex.yypassenger.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Desc: DataStore Factory class used to create data store
 */
public final class DataStoreFactory implements Factory<DataStore> {

    private final Provider<Context> contextProvider;

    public DataStoreFactory(Provider<Context> contextProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider fails later,
        // on the first get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<DataStore> create(Provider<Context> contextProvider) {
        return new DataStoreFactory(contextProvider);
    }

    @Override
    public DataStore get() {
        return provideDataStore();
    }


    /**
     * Provides instance of DataStore
     *
     * @return DataStore instance which internally depends on the current android context.
     */
    public DataStore provideDataStore() {
        // Builds a new DataStore on every call and reads the context from the provider each time;
        // nothing is cached.
        return new DataStore(contextProvider.get());
    }
}
