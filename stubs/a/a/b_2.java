// Stand-in for Dagger's dagger.internal.Factory under its shrunk name a.a.b_2 (b() = get()).
package a.a;

public interface b_2<T> extends dagger.internal.Factory<T>, b.a.a_2<T> {
    @Override
    T b();

    @Override
    default T get() {
        return b();
    }
}
