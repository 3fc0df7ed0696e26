// Stand-in for a Mobile Ads SDK internal (not served here): the holder of the instance b that AdManager reads.
package m6;

public final class a90 {
    public static final jt1 b = new jt1();
}
