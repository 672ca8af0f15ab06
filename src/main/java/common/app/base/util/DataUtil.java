/*
 * Seeds the local Realm store once from a bundled JSON asset. init reads the asset through read,
 * then creates users, topics and circles, in that order, inside one transaction. A store that
 * already holds any topic counts as seeded and is left alone. Image paths from the asset get the
 * static URL of the loaded init data as a prefix, or stay as they are when that data is not loaded
 * yet.
 */
package common.app.base.util;

import com.common.app.util.JsonUtil;

import com.base.app.util.AppData;
import com.common.app.util.LogUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.TopicModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.obnolia.wb58cs.base_x.BaseApplication_x;
import com.tools.app.date.DateUtil;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Local data: seeds the topics, their circles and the circles' authors once, from
 * assets/topics.json. Image paths there are relative to the static file server.
 */
public class DataUtil {
    private static final String FILE = "topics.json";

    public static void init() {
        Realm store = Realm.getDefaultInstance();
        // Any topic row means an earlier run seeded the store. Only topics are checked, so users
        // or circles on their own do not block seeding.
        if (store.where(TopicModel.class).findAll().size() > 0) {
            return;
        }
        JsonObject data;
        try {
            data = JsonUtil.fromJson(read(FILE), JsonObject.class);
        } catch (IOException e) {
            LogUtil.log("DataUtil: " + e);
            return;
        }
        // With no init data the prefix is empty, so face and img keep the asset's relative paths.
        String staticUrl = AppData.getInitData() == null ? "" : AppData.getInitData().getInitDataVo().getStaticUrl();
        store.beginTransaction();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            // An existing user is kept as it is. The query also sees rows created earlier in this
            // transaction, so when the asset repeats an id, its first entry wins.
            RealmQuery<UserModel> query = store.where(UserModel.class);
            query.equalTo("id", u.get("id").getAsLong());
            if (query.findFirst() != null) {
                continue;
            }
            UserModel user = store.createObject(UserModel.class);
            user.setId(u.get("id").getAsLong());
            user.setName(u.get("name").getAsString());
            user.setFace(staticUrl + u.get("face").getAsString());
            user.setSex(u.get("sex").getAsInt());
            user.setBirthday(u.get("birthday").getAsString());
            // Age and constellation are computed by DateUtil from the birthday string just stored.
            user.setAge(DateUtil.getAge(user.getBirthday()));
            user.setConstellation(DateUtil.getConstellation(user.getBirthday()));
            user.setSign(u.get("sign").getAsString());
            user.setLabel(u.get("label").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            // Topics get no duplicate check; the topic guard at the top is what keeps them from
            // being created twice.
            TopicModel topic = store.createObject(TopicModel.class);
            topic.setId(t.get("id").getAsLong());
            topic.setTitle(t.get("title").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("circles")) {
            JsonObject c = e.getAsJsonObject();
            // ids follow the row count, as the plaza tab numbers its circles
            int id = store.where(TopicCircleModel.class).findAll().size();
            TopicCircleModel circle = store.createObject(TopicCircleModel.class);
            circle.setId(id);
            circle.setTopicId(c.get("topicId").getAsLong());
            circle.setUserId(c.get("userId").getAsLong());
            circle.setImg(staticUrl + c.get("img").getAsString());
            circle.setContent(c.get("content").getAsString());
            circle.setLikes(c.get("likes").getAsInt());
            circle.setBlackList(false);
        }
        // A single commit makes the whole seed visible at once.
        store.commitTransaction();
    }

    private static String read(String name) throws IOException {
        StringBuilder text = new StringBuilder();
        // The asset is decoded as UTF-8 whatever the platform default is.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BaseApplication_x.getContext().getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Each line gets a '\n', so line endings are normalised and a non-empty result
                // always ends with one.
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }
}
