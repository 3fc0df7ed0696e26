// Stand-in for Mobile Ads SDK start-up switches (not served here): a and b pick the initialisation thread; both off (calling thread).
package m6;

public final class ms {
    public static final ms a = new ms(Boolean.FALSE);
    public static final ms b = new ms(Boolean.FALSE);

    private final Boolean value;

    private ms(Boolean value) {
        this.value = value;
    }

    public Boolean d() {
        return value;
    }
}
