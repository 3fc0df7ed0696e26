// Stand-in for the Mobile Ads SDK's initialisation listener (not served here): tied to its settings manager.
package l5;

public final class l2_2 {
    public final m2_2 a;

    public l2_2(m2_2 a) {
        this.a = a;
    }
}
