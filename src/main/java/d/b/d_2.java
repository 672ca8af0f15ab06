/*
 * Supplies a schema variant whose field-path lookup passes the superclass's b() and c() values,
 * with the path and allowed types, to d.b.n0.v.c_2.a.
 */
package d.b;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class d_2 extends v {

    public d_2(d.b.a_2 realm, x schema, Table table, d.b.n0.c_2 columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    @Override
    public d.b.n0.v.c_2 a(String fieldPath, RealmFieldType... types) {
        return d.b.n0.v.c_2.a(b(), c(), fieldPath, types);
    }
}
