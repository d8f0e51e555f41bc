// Stand-in for RxJava 1's rx.Observable under its shrunk name f.c_2; hands on to rx.Observable.
package f;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class c_2<T> extends Observable<T> {

    protected c_2(OnSubscribe<T> f) {
        super(f);
    }

    /** compose's parameter; an abstract class, not a functional interface, so lambdas never pick it. */
    public abstract static class Tr<T, R> implements Observable.Transformer<T, R> {
    }

    @SuppressWarnings("unchecked")
    public static <T> c_2<T> wrap(final Observable<? extends T> o) {
        if (o instanceof c_2) return (c_2<T>) o;
        return new c_2<T>(s -> o.unsafeSubscribe(s));
    }

    // ---- static ----

    /** empty() */
    public static <T> c_2<T> b() {
        return wrap(Observable.<T>empty());
    }

    /** just(T) */
    public static <T> c_2<T> a(T t) {
        return wrap(Observable.just(t));
    }

    /** from(Iterable) */
    public static <T> c_2<T> a(Iterable<? extends T> it) {
        return wrap(Observable.from(it));
    }

    /** error(Throwable) */
    public static <T> c_2<T> a(Throwable e) {
        return wrap(Observable.<T>error(e));
    }

    /** timer(long, TimeUnit) */
    public static c_2<Long> a(long delay, TimeUnit unit) {
        return wrap(Observable.timer(delay, unit));
    }

    /** interval(long, long, TimeUnit) */
    public static c_2<Long> a(long initialDelay, long period, TimeUnit unit) {
        return wrap(Observable.interval(initialDelay, period, unit));
    }

    /** concat(Observable, Observable) */
    public static <T> c_2<T> a(Observable<? extends T> o1, Observable<? extends T> o2) {
        return wrap(Observable.<T>concat(o1, o2));
    }

    // ---- instance ----

    /** observeOn(Scheduler) */
    public final c_2<T> a(Scheduler s) {
        return wrap(observeOn(s));
    }

    /** compose(Transformer) */
    public final <R> c_2<R> a(Tr<? super T, ? extends R> t) {
        return wrap(compose(t));
    }

    /** take(int) */
    public final c_2<T> a(int n) {
        return wrap(take(n));
    }

    /** doOnSubscribe(Action0) */
    public final c_2<T> a(Action0 a) {
        return wrap(doOnSubscribe(a));
    }

    /** doOnError(Action1) */
    public final c_2<T> a(Action1<? super Throwable> a) {
        return wrap(doOnError(a));
    }

    /** subscribe(onNext, onError) */
    public final j a(Action1<? super T> onNext, Action1<? super Throwable> onError) {
        return j.wrap(subscribe(onNext, onError::call));
    }

    /** subscribe(onNext, onError, onCompleted) */
    public final j a(Action1<? super T> onNext, Action1<? super Throwable> onError, Action0 onCompleted) {
        return j.wrap(subscribe(onNext, onError::call, onCompleted));
    }

    /** doOnNext(Action1) */
    public final c_2<T> b(Action1<? super T> a) {
        return wrap(doOnNext(a));
    }

    /** doOnTerminate(Action0) (doAfterTerminate has the same shape; the code cannot tell them apart) */
    public final c_2<T> c(Action0 a) {
        return wrap(doOnTerminate(a));
    }

    /** switchIfEmpty(Observable) */
    public final c_2<T> c(Observable<? extends T> o) {
        return wrap(switchIfEmpty(o));
    }

    /** subscribe(onNext) */
    public final j c(Action1<? super T> onNext) {
        return j.wrap(subscribe(onNext));
    }

    /** concatMapIterable(Func1) */
    public final <R> c_2<R> d(Func1<? super T, ? extends Iterable<? extends R>> f) {
        return wrap(concatMapIterable(f));
    }

    /** map(Func1) */
    public final <R> c_2<R> e(Func1<? super T, ? extends R> f) {
        return wrap(map(f));
    }

    /** toList() */
    public final c_2<List<T>> g() {
        return wrap(toList());
    }

    /** first(Func1) (takeFirst has the same shape but completes empty instead of failing) */
    public final c_2<T> g(Func1<? super T, Boolean> p) {
        return wrap(first(p));
    }
}
