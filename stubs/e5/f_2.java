// Stand-in for the Mobile Ads SDK's AdSize (not served here): width and height in dp.
package e5;

public final class f_2 {
    /** The 320x50 banner that AdManager scales its adaptive height from. */
    public static final f_2 i = new f_2(320, 50);
    /** No known size (the SDK's INVALID), used when the screen height cannot be read. */
    public static final f_2 k = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Set by AdManager on adaptive sizes. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
