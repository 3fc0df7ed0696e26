// Stand-in for the Realtime Database reference (not served here): a repo and a path;
// addValueEventListener reads the value there (once: the data read here does not change), child(path)
// is a child reference.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public final class DatabaseReference {
    private final Repo repo;
    private final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    /** Reads the value at this reference off the main thread; the listener hears on the main thread. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.read(path, this, listener);
        return listener;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(repo, path.child(pathString));
    }
}
