// Stand-in for RxJava 1's rx.Subscription under its shrunk name f.j (a_() = unsubscribe, b() = isUnsubscribed).
package f;

import rx.Subscription;

public interface j extends Subscription {
    void a_();

    boolean b();

    @Override
    default void unsubscribe() {
        a_();
    }

    @Override
    default boolean isUnsubscribed() {
        return b();
    }

    static j wrap(final Subscription s) {
        if (s instanceof j) return (j) s;
        return new j() {
            @Override
            public void a_() {
                s.unsubscribe();
            }

            @Override
            public boolean b() {
                return s.isUnsubscribed();
            }
        };
    }
}
