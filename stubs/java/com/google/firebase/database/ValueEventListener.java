/* Stand-in for the Firebase Realtime Database, which is not served here: it serves the JSON tree in the file that the system property firebase.database.file names. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
