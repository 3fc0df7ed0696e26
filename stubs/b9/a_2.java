// Stand-in for the deferred Firebase component type that t9.a_2 holds (not served here).
package b9;

public interface a_2 {
}
