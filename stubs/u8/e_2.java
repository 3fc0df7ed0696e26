// Stand-in for Play Core's task executors (not served here): a, the main-thread one.
package u8;

public final class e_2 {
    public static final m_2 a = new m_2();
}
