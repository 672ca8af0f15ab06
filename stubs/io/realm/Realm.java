// Stand-in for Realm (io.realm.Realm): small object store kept in <filesDir>/store.json; not the real library.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnolia.wb58cs.base_x.BaseApplication_x;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One process-wide store behind every handle.
 * Tables hold the live objects in insertion order; queries return those same instances.
 */
public class Realm {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    // The file the tables are kept in; null while there is no app context (memory only).
    private static File file;

    protected Realm() {
    }

    /**
     * Realm throws here until Realm.init has set up a default configuration, while this stub needs
     * no set-up and keeps the tables only in memory while there is no app context.
     */
    public static Realm getDefaultInstance() {
        open();
        return new Realm();
    }

    /**
     * Loads the tables from the app's files folder the first time that folder is seen
     * (a new folder means a new app, e.g. a new test).
     */
    protected static synchronized void open() {
        Context context = BaseApplication_x.getContext();
        if (context == null) {
            return;
        }
        File f = new File(context.getFilesDir(), "store.json");
        if (f.equals(file)) {
            return;
        }
        file = f;
        tables.clear();
        if (!f.exists()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                Class<?> clazz = Class.forName(table.getKey());
                List<Object> rows = new ArrayList<>();
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(GSON.fromJson(row, clazz));
                }
                tables.put(clazz, rows);
            }
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            throw new IllegalStateException("Cannot read the store " + f, e);
        }
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    // Writes go straight to the live objects; commit saves them.
    public void beginTransaction() {
    }

    /**
     * Realm throws when no transaction is open, while this stub saves the store whether or not
     * beginTransaction was called.
     */
    public void commitTransaction() {
        save();
    }

    // Handles hold nothing of their own: closing one leaves the shared store as it is.
    public void close() {
    }

    /**
     * Realm throws when createObject is called outside a write transaction, while this stub adds
     * the object to its table at any time.
     */
    public <E> E createObject(Class<E> clazz) {
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        synchronized (Realm.class) {
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        }
        return object;
    }

    // The stored objects of one class, in insertion order (callers lock on Realm.class).
    static List<Object> rows(Class<?> clazz) {
        List<Object> rows = tables.get(clazz);
        return rows == null ? Collections.emptyList() : rows;
    }

    private static synchronized void save() {
        if (file == null) {
            return;
        }
        JsonObject root = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (Object row : table.getValue()) {
                rows.add(GSON.toJsonTree(row));
            }
            root.add(table.getKey().getName(), rows);
        }
        // Written aside, then moved over the old file, so a failed write keeps the old store.
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(root, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the store " + file, e);
        }
        if (!tmp.renameTo(file)) {
            throw new IllegalStateException("Cannot write the store " + file);
        }
    }
}
