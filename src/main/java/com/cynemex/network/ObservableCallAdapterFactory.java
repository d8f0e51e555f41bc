package com.cynemex.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Scheduler;

/**
 * Lets api methods return f.c_2&lt;T&gt;: the call is adapted as rx.Observable&lt;T&gt; by
 * RxJavaCallAdapterFactory and then wrapped.
 */
public final class ObservableCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory delegate;

    private ObservableCallAdapterFactory(RxJavaCallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    public static ObservableCallAdapterFactory createWithScheduler(Scheduler scheduler) {
        return new ObservableCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(scheduler));
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != f.c_2.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        final Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
        ParameterizedType observableType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return arguments;
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        final CallAdapter<Object, Object> observableAdapter =
                (CallAdapter<Object, Object>) delegate.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return observableAdapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return f.c_2.wrap((Observable<?>) observableAdapter.adapt(call));
            }
        };
    }
}
