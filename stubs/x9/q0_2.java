// Stand-in for the Realtime Database token provider (not served here): a_2, its completion listener.
package x9;

public interface q0_2 {
    interface a_2 {
    }
}
