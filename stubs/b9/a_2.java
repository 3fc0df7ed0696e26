// Stand-in for Firebase's analytics connector type (not served here).
package b9;

public interface a_2 {
}
