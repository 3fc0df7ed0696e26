// Stand-in for a Play Core task listener that ignores the outcome (the library's own is not served here).
package app.io;

public final class NoOpCompleteListener implements u8.a_2 {
    @Override
    public void a(u8.n_2 task) {
    }
}
