// Stand-in for an immutable byte string (a library internal that AdConfig.escapeBytes reads; not served here): h = size, f(i) = byte at i.
package s6;

public final class r6_2 {
    private final byte[] bytes;

    public r6_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int h() {
        return bytes.length;
    }

    public byte f(int index) {
        return bytes[index];
    }
}
