// Stand-in for the policy mode (not served here) AppComponents starts from: DEFAULT.
package h6;

public enum PolicyMode {
    DEFAULT
}
