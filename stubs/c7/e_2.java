// Stand-in for the Tasks API failure listener (not served here).
package c7;

public interface e_2 {
    void onFailure(Exception exception);
}
