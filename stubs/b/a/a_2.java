// Stand-in for javax.inject.Provider under its shrunk name b.a.a_2 (b() = get()).
package b.a;

public interface a_2<T> extends javax.inject.Provider<T> {
    T b();

    @Override
    default T get() {
        return b();
    }
}
