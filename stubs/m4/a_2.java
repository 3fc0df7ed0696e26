// Stand-in for the toggle library's on-toggled listener (not served here): b gets the switch's new state.
package m4;

public interface a_2 {
    void b(boolean isOn);
}
