// Stand-in for a measurement library's impression type (not served here).
package m6;

public enum hq1 {
    DEFINED_BY_JAVASCRIPT
}
