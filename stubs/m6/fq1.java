// Stand-in for a measurement library's creative type (not served here).
package m6;

public enum fq1 {
    DEFINED_BY_JAVASCRIPT
}
