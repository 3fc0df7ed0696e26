// Stand-in for the component that ImpressionBuilder.e assembles (not served here): holds its parts.
package m6;

public final class ig0 {
    public final dg0 a;
    public final h9.d_2 b;
    public final jl c;
    public final e.f_2 d;
    public final f80 e;
    public final or0 f;
    public final mo0 g;
    public final wk1 h;
    public final zj1 i;

    public ig0(dg0 a, h9.d_2 b, jl c, e.f_2 d, f80 e, or0 f, mo0 g, wk1 h, zj1 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
