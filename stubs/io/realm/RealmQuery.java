// Stand-in for Realm (io.realm.RealmQuery): equality queries over the store's live objects; not the real library.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Conditions are ANDed. Numbers compare by value (an Integer matches a long field), others by equals.
 */
public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return is(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return is(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return is(field, value);
    }

    // findFirst: null when nothing matches.
    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    // findAll: never null; a snapshot holding the stored instances.
    public RealmResults<E> findAll() {
        // Realm's results are live and auto-updating, while this list never picks up objects
        // stored after the query ran.
        RealmResults<E> results = new RealmResults<>();
        synchronized (Realm.class) {
            for (Object row : Realm.rows(clazz)) {
                if (matches(row)) {
                    results.add(clazz.cast(row));
                }
            }
        }
        return results;
    }

    private RealmQuery<E> is(String name, Object value) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                fields.add(field);
                values.add(value);
                return this;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private boolean matches(Object row) {
        for (int i = 0; i < fields.size(); i++) {
            Object have;
            try {
                have = fields.get(i).get(row);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            Object want = values.get(i);
            boolean same = have instanceof Number && want instanceof Number
                    ? ((Number) have).longValue() == ((Number) want).longValue()
                    : Objects.equals(have, want);
            if (!same) {
                return false;
            }
        }
        return true;
    }
}
