// Stand-in for the module that DashboardComponent's second constructor takes (not served here).
package j8;

public final class g_2 {
}
