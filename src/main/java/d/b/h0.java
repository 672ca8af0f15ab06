/*
 * Keeps a TopicCircleModel in a row of the TopicCircleModel table with seven columns: three
 * integer ids, the nullable Strings content and img, the integer likes and the boolean blackList.
 * b() must run first to set the column keys a and the row state b from the context given by
 * d.b.a_2.h.get(). After that, getters read through b.c(), and setters either record defaults
 * during construction or update the live row. The two String setters have separate null branches
 * because those are the only columns the schema declares as accepting null. Identity for equals
 * and hashCode is realm path, table name and row key.
 */
package d.b;

import com.miriria.base_self_innovate.model.TopicCircleModel;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public class h0 extends TopicCircleModel implements d.b.n0.o, i0 {

    // Column keys of the TopicCircleModel table.
    public static final class a_2 extends d.b.n0.c_2 {
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long e;

        /**
         * The 7 given to super equals the seven keys resolved here from the TopicCircleModel
         * schema entry.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TopicCircleModel");
            f = a("id", "id", objectSchemaInfo);
            g = a("topicId", "topicId", objectSchemaInfo);
            h = a("userId", "userId", objectSchemaInfo);
            i = a("content", "content", objectSchemaInfo);
            j = a("img", "img", objectSchemaInfo);
            k = a("likes", "likes", objectSchemaInfo);
            l = a("blackList", "blackList", objectSchemaInfo);
            e = objectSchemaInfo.a();
        }

        @Override
        public final void a(d.b.n0.c_2 rawSrc, d.b.n0.c_2 rawDst) {
            h0.a_2 src = (h0.a_2) rawSrc;
            h0.a_2 dst = (h0.a_2) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.e = src.e;
        }
    }

    public static final OsObjectSchemaInfo c = c();
    public a_2 a;
    public l_2<TopicCircleModel> b;

    public h0() {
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
            // When b.a() is false, no default is written and the call returns quietly.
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
    public long realmGet$topicId() {
        b.b().l();
        return b.c().g(a.g);
    }

    @Override
    public void realmSet$topicId(long value) {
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
    public long realmGet$userId() {
        b.b().l();
        return b.c().g(a.h);
    }

    @Override
    public void realmSet$userId(long value) {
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
    public String realmGet$content() {
        b.b().l();
        return b.c().h(a.i);
    }

    @Override
    public void realmSet$content(String value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            // A null String during construction uses a separate table call that takes no value,
            // instead of passing null as the default.
            if (value == null) {
                row.b().a(a.i, row.c(), true);
                return;
            }
            row.b().a(a.i, row.c(), value, true);
            return;
        }
        b.b().l();
        // A null on a live row goes to b.c().b(...), so the column is set through a separate call;
        // non-null values use the String write below.
        if (value == null) {
            b.c().b(a.i);
            return;
        }
        b.c().a(a.i, value);
    }

    @Override
    public String realmGet$img() {
        b.b().l();
        return b.c().h(a.j);
    }

    @Override
    public void realmSet$img(String value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            if (value == null) {
                row.b().a(a.j, row.c(), true);
                return;
            }
            row.b().a(a.j, row.c(), value, true);
            return;
        }
        b.b().l();
        if (value == null) {
            b.c().b(a.j);
            return;
        }
        b.c().a(a.j, value);
    }

    @Override
    public int realmGet$likes() {
        b.b().l();
        // The column is read as a long and narrowed to int, so a stored value of 4294967297 would
        // come back as 1.
        return (int) b.c().g(a.k);
    }

    @Override
    public void realmSet$likes(int value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.k, row.c(), value, true);
            return;
        }
        b.b().l();
        // The int widens to a long for the write, so every int value is stored unchanged.
        b.c().a(a.k, value);
    }

    @Override
    public boolean realmGet$blackList() {
        b.b().l();
        return b.c().e(a.l);
    }

    @Override
    public void realmSet$blackList(boolean value) {
        if (b.e()) {
            if (!b.a()) {
                return;
            }
            d.b.n0.q row = b.c();
            row.b().a(a.l, row.c(), value, true);
            return;
        }
        b.b().l();
        b.c().a(a.l, value);
    }

    public static OsObjectSchemaInfo c() {
        // content and img pass false as the last flag, while the other five pass true; this
        // matches the setters, where only those two have a null branch.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("TopicCircleModel", 7, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, true);
        builder.a("topicId", RealmFieldType.INTEGER, false, false, true);
        builder.a("userId", RealmFieldType.INTEGER, false, false, true);
        builder.a("content", RealmFieldType.STRING, false, false, false);
        builder.a("img", RealmFieldType.STRING, false, false, false);
        builder.a("likes", RealmFieldType.INTEGER, false, false, true);
        builder.a("blackList", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo d() {
        // Hands out the schema instance created once when the class was initialised.
        return c;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        // Builds a new key holder on every call.
        return new a_2(schemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object is reported as "Invalid object" without touching any column.
        if (!t.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("TopicCircleModel = proxy[").append("{id:").append(realmGet$id()).append("}")
                .append(",").append("{topicId:").append(realmGet$topicId()).append("}").append(",").append("{userId:")
                .append(realmGet$userId()).append("}").append(",").append("{content:")
                .append(realmGet$content() != null ? realmGet$content() : "null").append("}").append(",")
                .append("{img:").append(realmGet$img() != null ? realmGet$img() : "null").append("}").append(",")
                .append("{likes:").append(realmGet$likes()).append("}").append(",").append("{blackList:")
                .append(realmGet$blackList()).append("}").append("]").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> otherClass = other.getClass();
            // Only exact h0 instances are compared further; anything else, including a subclass,
            // is unequal.
            if (h0.class == otherClass) {
                h0 otherProxy = (h0) other;
                String path = b.b().p();
                String otherPath = otherProxy.b.b().p();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                String tableName = b.c().b().d();
                String otherTableName = otherProxy.b.c().b().d();
                // Table names are compared null-safely in the same way as the realm paths above.
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The final test is row key identity, so two separate proxies for one row are
                // equal.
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
        // With a null path, a null table name and row key 7, the result is 506447 + 7 = 506454,
        // where 506447 = 527*31*31.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }
}
