/* Stand-in for the Firebase Realtime Database, which is not served here: it serves the JSON tree in the file that the system property firebase.database.file names. */
package com.google.firebase.database;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    public static FirebaseDatabase getInstance() {
        // A new instance each call; Firebase returns the same one.
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    /** The node at path, read from the file anew each time; null where there is none. */
    static Object read(String path) throws Exception {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new DatabaseException("No database file: set -D" + FILE_PROPERTY);
        }
        Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return node;
    }
}
