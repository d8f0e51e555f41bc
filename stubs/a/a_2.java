// Stand-in for Dagger's dagger.MembersInjector under its shrunk name a.a_2 (a(T) = injectMembers(T)).
package a;

public interface a_2<T> extends dagger.MembersInjector<T> {
    void a(T instance);

    @Override
    default void injectMembers(T instance) {
        a(instance);
    }
}
