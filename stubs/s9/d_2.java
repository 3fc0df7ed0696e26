// Stand-in for the Realtime Database reference (not served here): a repo and a path; a(listener)
// reads the value there once, b(path) is a child reference.
package s9;

public final class d_2 {
    private final x9.y repo;
    private final x9.m_2 path;

    public d_2(x9.y repo, x9.m_2 path) {
        this.repo = repo;
        this.path = path;
    }

    /** Reads the value at this reference off the main thread; the listener hears on the main thread. */
    public void a(m_2 listener) {
        repo.read(path, this, listener);
    }

    public d_2 b(String childPath) {
        return new d_2(repo, path.child(childPath));
    }
}
