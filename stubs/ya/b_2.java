// Stand-in for a Crashlytics report event (not served here).
package ya;

public interface b_2 {
}
