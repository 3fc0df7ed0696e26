// Stand-in for the HTTP session type (not served here) that AppComponents keeps process-wide.
package h3;

public final class HttpSession {
}
