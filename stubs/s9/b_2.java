// Stand-in for the Realtime Database error (not served here): b, the message.
package s9;

public final class b_2 {
    public final String b;

    public b_2(String message) {
        this.b = message;
    }
}
