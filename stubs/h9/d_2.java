// Stand-in for a module of the component that ImpressionBuilder assembles (not served here).
package h9;

public final class d_2 {
}
