// Stand-in for a message-schema registry (a library internal that AdConfig.zza_2 touches; not served here): a is its shared instance.
package y6;

public final class o1_2 {
    public static final o1_2 a = new o1_2();
}
