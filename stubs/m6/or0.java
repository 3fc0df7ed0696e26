// Stand-in for a part of the component that ImpressionBuilder assembles (not served here): passed through only.
package m6;

public final class or0 {
}
