// Stand-in for a media library's load event info (not served here): passed through only.
package m6;

public final class ho2 {
}
