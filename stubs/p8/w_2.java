// Stand-in for a dependency-injection provider type (a library half of DashboardComponent; not served here): nothing is asked of it here.
package p8;

public interface w_2 {
}
