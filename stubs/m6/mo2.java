// Stand-in for a media library's media load data (not served here): passed through only.
package m6;

public final class mo2 {
}
