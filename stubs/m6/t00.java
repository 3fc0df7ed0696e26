// Stand-in for the Mobile Ads SDK's mediation adapter creator (not served here): no adapters here.
package m6;

public final class t00 {
}
