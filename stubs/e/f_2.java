// Stand-in for a module of the component that ImpressionBuilder assembles (not served here).
package e;

public final class f_2 {
}
