// Stand-in for the Realtime Database value listener (not served here): onDataChange(snapshot) with
// the data, onCancelled(error) when it cannot be read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onCancelled(DatabaseError error);

    void onDataChange(DataSnapshot snapshot);
}
