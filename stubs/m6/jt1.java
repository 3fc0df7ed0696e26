// Stand-in for a Mobile Ads SDK internal (not served here): the object a90.b holds; AdManager only reads it.
package m6;

public final class jt1 {
}
