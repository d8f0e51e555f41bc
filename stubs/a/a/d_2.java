// Stand-in for Dagger's dagger.internal.Preconditions under its shrunk name a.a.d_2; hands on to it.
package a.a;

import dagger.internal.Preconditions;

public final class d_2 {
    private d_2() {
    }

    /** checkNotNull(T) */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull(T, String) */
    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
