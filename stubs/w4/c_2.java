// Stand-in for DataTransport's dropped-event record (not served here): a_2, the reasons.
package w4;

public final class c_2 {
    private c_2() {
    }

    public enum a_2 {
        MAX_RETRIES_REACHED
    }
}
