/*
 * Maps a MessageModel onto a row of the MessageModel table with six integer columns: id, userId,
 * toUserId, createTime, updateTime and lastChatId. b() attaches the proxy to the current context
 * by taking column keys from it into a and building the row state b. Only after that does each
 * getter read the row through b.c(), and each setter either writes a default during construction
 * or writes the live row. The schema is built once in the static field c, and proxies compare
 * equal when they share realm path, table name and row key.
 */
package d.b;

import com.miriria.base_self_innovate.model.MessageModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class f0 extends MessageModel implements d.b.n0.o, g0 {

    // Column keys of the MessageModel table.
    public static final class a_2 extends d.b.n0.c_2 {
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long e;

        /**
         * Resolves the six column keys by name from the MessageModel schema entry; super receives
         * 6, the count of keys resolved here.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageModel");
            f = a("id", "id", objectSchemaInfo);
            g = a("userId", "userId", objectSchemaInfo);
            h = a("toUserId", "toUserId", objectSchemaInfo);
            i = a("createTime", "createTime", objectSchemaInfo);
            j = a("updateTime", "updateTime", objectSchemaInfo);
            k = a("lastChatId", "lastChatId", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        @Override
        public final void a(d.b.n0.c_2 rawSrc, d.b.n0.c_2 rawDst) {
            f0.a_2 src = (f0.a_2) rawSrc;
            f0.a_2 dst = (f0.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.e = src.e;
        }
    }

    public static final OsObjectSchemaInfo c = c();
    public a_2 a;
    public l_2<MessageModel> b;

    public f0() {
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
    public long realmGet$id() {
        b.b().l();
        return b.c().g(a.f);
    }

    @Override
    public void realmSet$id(long value) {
        // While under construction the value is written as the table's default.
        if (b.e()) {
            // If b.a() reports false, this setter writes nothing and returns.
            if (!b.a()) {
                return;
            }
            // The write goes through the row's table and row key rather than through the row
            // itself.
            d.b.n0.q row = b.c();
            row.b().a(a.f, row.c(), value, true);
            return;
        }
        // Outside construction, l() is called on the realm from b.b() before the row is changed,
        // matching what every getter does before reading.
        b.b().l();
        b.c().a(a.f, value);
    }

    @Override
    public long realmGet$userId() {
        b.b().l();
        return b.c().g(a.g);
    }

    @Override
    public void realmSet$userId(long value) {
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
    public long realmGet$toUserId() {
        b.b().l();
        return b.c().g(a.h);
    }

    @Override
    public void realmSet$toUserId(long value) {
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

    @Override
    public long realmGet$createTime() {
        b.b().l();
        return b.c().g(a.i);
    }

    @Override
    public void realmSet$createTime(long value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.i, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.i, value);
    }

    @Override
    public long realmGet$updateTime() {
        b.b().l();
        return b.c().g(a.j);
    }

    @Override
    public void realmSet$updateTime(long value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.j, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.j, value);
    }

    @Override
    public long realmGet$lastChatId() {
        b.b().l();
        return b.c().g(a.k);
    }

    @Override
    public void realmSet$lastChatId(long value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.k, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.k, value);
    }

    public static OsObjectSchemaInfo c() {
        // The 6 matches the six properties added below. Each is INTEGER with the last flag true,
        // so unlike the String columns elsewhere in this package, none has a null branch in its
        // setter.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("MessageModel", 6, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("toUserId", RealmFieldType.INTEGER, false, false, true);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("updateTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("lastChatId", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo d() {
        // Returns the instance built once during class initialisation instead of building a new
        // schema.
        return c;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Each call creates a fresh key holder; nothing is cached.
        return new a_2(schemaInfo);
    }

    @Override
    public String toString() {
        // Returns "Invalid object" instead of reading the columns, so a proxy whose row is gone
        // can still be printed.
        if (!t.isValid(this)) {
            return "Invalid object";
        }
        return "MessageModel = proxy[{id:" + realmGet$id() + "},{userId:" + realmGet$userId() + "},{toUserId:"
                + realmGet$toUserId() + "},{createTime:" + realmGet$createTime() + "},{updateTime:"
                + realmGet$updateTime() + "},{lastChatId:" + realmGet$lastChatId() + "}]";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            // Objects of any other class, including subclasses, fall through to false.
            if (f0.class == otherClass) {
                f0 otherProxy = (f0) other;
                String path = b.b().p();
                String otherPath = otherProxy.b.b().p();
                // The path strings are compared null-safely: two null paths count as equal, but
                // null against non-null does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                String tableName = b.c().b().d();
                String otherTableName = otherProxy.b.c().b().d();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // Equal path and table leave the row key as the only deciding value.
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
        // With a null path, a null table name and row key 4294967298 (high word 1, low word 2),
        // the folded key is 1 XOR 2 = 3, giving 506447 + 3 = 506450.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }
}
