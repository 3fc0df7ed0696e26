// Stand-in for a Realtime Database child key (not served here): r, the key.
package fa;

public final class ChildKey {
    public final String r;

    public ChildKey(String key) {
        this.r = key;
    }
}
