// Stand-in for the Mobile Ads SDK's native ad (not served here): none is ever loaded.
package s5;

public abstract class b_2 {
    /** Listener for a loaded native ad; never called here, as no native ad loads. */
    public interface c_2 {
    }
}
