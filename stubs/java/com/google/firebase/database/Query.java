/* Stand-in for the Firebase Realtime Database, which is not served here: it serves the JSON tree in the file that the system property firebase.database.file names. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Listeners hear the node on the main looper after they are added: child listeners each child in
 * key order, value listeners the whole node; an unreadable file reaches them as onCancelled.
 */
public class Query {
    final String path;
    private final Set<Object> childListeners = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> valueListeners = Collections.newSetFromMap(new IdentityHashMap<>());

    Query(String path) {
        this.path = path;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listen(childListeners, listener);
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listen(valueListeners, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        valueListeners.remove(listener);
    }

    private void listen(Set<Object> listeners, Object listener) {
        listeners.add(listener);
        // Delivered once only: later changes to the file are never heard, unlike Firebase.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                deliver(listeners == childListeners, listener);
            }
        });
    }

    private void deliver(boolean child, Object listener) {
        DataSnapshot snapshot;
        try {
            snapshot = new DataSnapshot(path.substring(path.lastIndexOf('/') + 1), FirebaseDatabase.read(path));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e.toString());
            if (child) {
                ((ChildEventListener) listener).onCancelled(error);
            } else {
                ((ValueEventListener) listener).onCancelled(error);
            }
            return;
        }
        if (!child) {
            ((ValueEventListener) listener).onDataChange(snapshot);
            return;
        }
        String previous = null;
        for (DataSnapshot item : snapshot.children()) {
            ((ChildEventListener) listener).onChildAdded(item, previous);
            previous = item.getKey();
        }
    }
}
