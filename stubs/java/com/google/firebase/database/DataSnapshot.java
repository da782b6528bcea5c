/* Stand-in for the Firebase Realtime Database, which is not served here: it serves the JSON tree in the file that the system property firebase.database.file names. */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The children of an object node, in key order. */
    List<DataSnapshot> children() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            // Plain string order; Firebase puts integer keys first, in numeric order.
            Collections.sort(keys);
            for (String child : keys) {
                children.add(new DataSnapshot(child, ((JSONObject) value).opt(child)));
            }
        }
        return children;
    }

    /** The value as valueType: an object node maps its keys onto setters or public fields. */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value)) {
            return valueType.cast(value);
        }
        if (!(value instanceof JSONObject)) {
            throw new DatabaseException("Can't convert " + value + " at " + key + " to " + valueType.getName());
        }
        try {
            T bean = valueType.getConstructor().newInstance();
            for (DataSnapshot child : children()) {
                String name = child.key;
                Method setter = null;
                for (Method method : valueType.getMethods()) {
                    if (method.getParameterCount() == 1 && method.getName().equalsIgnoreCase("set" + name)) {
                        setter = method;
                    }
                }
                if (setter != null) {
                    setter.invoke(bean, child.value);
                } else {
                    // A key with neither setter nor field throws here; Firebase only warns and
                    // skips it.
                    valueType.getField(name).set(bean, child.value);
                }
            }
            return bean;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new DatabaseException("Can't convert " + key + " to " + valueType.getName() + ": " + e);
        }
    }
}
