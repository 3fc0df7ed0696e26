// Stand-in for a component library's preconditions (not served here): f fails when a builder part is unset.
package m6;

public final class cx1 {
    public static void f(Class<?> type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
