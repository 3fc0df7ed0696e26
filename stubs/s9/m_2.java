// Stand-in for the Realtime Database value listener (not served here): b(snapshot) with the data,
// a(error) when it cannot be read.
package s9;

public interface m_2 {
    void a(b_2 error);

    void b(a_2 snapshot);
}
