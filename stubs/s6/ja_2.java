// Stand-in for a generated message type that AdConfig.zza_2 builds (a library internal; not served here): s = default instance, zza() = builder, j() = build.
package s6;

public final class ja_2 {
    public static final ja_2 s = new ja_2();

    public Builder zza() {
        return new Builder();
    }

    public static final class Builder {
        public ja_2 j() {
            return new ja_2();
        }
    }
}
