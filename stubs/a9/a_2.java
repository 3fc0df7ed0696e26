// Stand-in for a Firebase token result (not served here): b(), the token handed to the Realtime
// Database token listener.
package a9;

public interface a_2 {
    String b();
}
