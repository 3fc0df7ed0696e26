// Stand-in for Play Core's task completion source (not served here): a, the task it completes.
package u8;

public final class j_2<T> {
    public final n_2<T> a = new n_2<>();
}
