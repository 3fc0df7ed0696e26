// Stand-in for a media library's second event listener type (a library half of MediaEventForwarder; not served here): no members are called.
package m6;

public interface lm2 {
}
