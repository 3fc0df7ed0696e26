// Stand-in for a dependency-injection single-instance provider wrapper (not served here): b wraps a provider once.
package p8;

public final class v_2 implements w_2 {
    public final w_2 a;

    private v_2(w_2 a) {
        this.a = a;
    }

    public static w_2 b(w_2 provider) {
        return provider instanceof v_2 ? provider : new v_2(provider);
    }
}
