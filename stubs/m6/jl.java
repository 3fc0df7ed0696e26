// Stand-in for a module of the component that ImpressionBuilder assembles (not served here).
package m6;

public final class jl {
}
