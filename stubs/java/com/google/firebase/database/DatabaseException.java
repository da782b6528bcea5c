/* Stand-in for the Firebase Realtime Database, which is not served here: it serves the JSON tree in the file that the system property firebase.database.file names. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
