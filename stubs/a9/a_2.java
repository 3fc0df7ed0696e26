// Stand-in for Firebase Installations' token result (not served here): b(), the token.
package a9;

public interface a_2 {
    String b();
}
