// Stand-in for Dagger's dagger.internal.MembersInjectors under its shrunk name a.a.c_2; hands on to it.
package a.a;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class c_2 {
    private c_2() {
    }

    /** injectMembers(MembersInjector, T) */
    public static <T> T a(MembersInjector<T> membersInjector, T instance) {
        return MembersInjectors.injectMembers(membersInjector, instance);
    }
}
