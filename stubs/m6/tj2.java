// Stand-in for a Mobile Ads SDK internal that ResultForwarder keeps (not served here): passed through only.
package m6;

public final class tj2 {
}
