/*
 * Backs an InterestModel with a Realm row. Each userId, toUserId and interest accessor reads or
 * writes one column of the row held by the proxy state b, using the column keys stored in a. b()
 * must fill both fields from the context returned by d.b.a_2.h.get() before any accessor runs. The
 * static c() builds the three-column table schema once, and a(OsSchemaInfo) builds the matching
 * holder of column keys. Equality and hashing compare the realm path, table name and row key, not
 * the field values.
 */
package d.b;

import com.miriria.base_self_innovate.model.InterestModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class d0 extends InterestModel implements d.b.n0.o, e0 {

    // Column keys of the InterestModel table.
    public static final class a_2 extends d.b.n0.c_2 {
        public long f;
        public long g;
        public long h;
        public long e;

        /**
         * Looks up each column key by name in the InterestModel entry of the given schema; the 3
         * passed to super matches the three named keys filled in below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InterestModel");
            f = a("userId", "userId", objectSchemaInfo);
            g = a("toUserId", "toUserId", objectSchemaInfo);
            h = a("interest", "interest", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        @Override
        public final void a(d.b.n0.c_2 rawSrc, d.b.n0.c_2 rawDst) {
            d0.a_2 src = (d0.a_2) rawSrc;
            d0.a_2 dst = (d0.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.e = src.e;
        }
    }

    public static final OsObjectSchemaInfo c = c();
    public a_2 a;
    public l_2<InterestModel> b;

    public d0() {
        b.j();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        d.b.a_2.e_2 context = d.b.a_2.h.get();
        a = (a_2) context.c();
        b = new l_2<>(this);
        b.a(context.e());
        b.b(context.f());
        b.a(context.b());
        b.a(context.d());
    }

    @Override
    public l_2<?> a() {
        return b;
    }

    @Override
    public long realmGet$userId() {
        b.b().l();
        return b.c().g(a.f);
    }

    @Override
    public void realmSet$userId(long value) {
        // While under construction the value is written as the table's default.
        if (b.e()) {
            // When b.a() is false, the value is discarded without any error.
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.f, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.f, value);
    }

    @Override
    public long realmGet$toUserId() {
        b.b().l();
        return b.c().g(a.g);
    }

    @Override
    public void realmSet$toUserId(long value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.g, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.g, value);
    }

    @Override
    public boolean realmGet$interest() {
        b.b().l();
        return b.c().e(a.h);
    }

    @Override
    public void realmSet$interest(boolean value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.h, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.h, value);
    }

    public static OsObjectSchemaInfo c() {
        // The last flag is true for all three columns, so none of them is declared as accepting
        // null.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("InterestModel", 3, 0);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("toUserId", RealmFieldType.INTEGER, false, false, true);
        builder.a("interest", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo d() {
        return c;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object gets a fixed string, and no column is read.
        if (!t.isValid(this)) {
            return "Invalid object";
        }
        return "InterestModel = proxy[{userId:" + realmGet$userId() + "},{toUserId:" + realmGet$toUserId()
                + "},{interest:" + realmGet$interest() + "}]";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            // Only an exact class match counts, so an instance of a subclass never equals a d0.
            if (d0.class == otherClass) {
                d0 otherProxy = (d0) other;
                String path = b.b().p();
                String otherPath = otherProxy.b.b().p();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                String tableName = b.c().b().d();
                String otherTableName = otherProxy.b.c().b().d();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Two distinct proxy objects are equal when they refer to the same row key in the
                // same table of the same realm.
                return b.c().c() == otherProxy.b.c().c();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = b.b().p();
        String tableName = b.c().b().d();
        long rowKey = b.c().c();
        // For example, with a null path, a null table name and row key 5, the result is 527*31*31
        // + 5 = 506452. The row key's high and low 32 bits are XORed before the cast to int.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }
}
