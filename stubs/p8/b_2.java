// Stand-in for the in-app review service's binder stub (Play Core, not served here): r is the service descriptor.
package p8;

public final class b_2 {
    public static final String r = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
}
