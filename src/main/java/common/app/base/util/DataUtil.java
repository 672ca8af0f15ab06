package common.app.base.util;

import c.g.a.f.g_2;

import com.base.app.util.AppData;
import com.common.app.util.LogUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.model.TopicCircleModel;
import com.miriria.base_self_innovate.model.TopicModel;
import com.miriria.base_self_innovate.model.UserModel;
import com.obnolia.wb58cs.base_x.BaseApplication_x;
import com.tools.app.date.DateUtil;

import app.store.m;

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
        m store = m.v();
        if (store.b(TopicModel.class).a().size() > 0) {
            return;
        }
        JsonObject data;
        try {
            data = g_2.a(read(FILE), JsonObject.class);
        } catch (IOException e) {
            LogUtil.log("DataUtil: " + e);
            return;
        }
        String staticUrl = AppData.getInitData() == null ? "" : AppData.getInitData().getInitDataVo().getStaticUrl();
        store.k();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            RealmQuery<UserModel> query = store.b(UserModel.class);
            query.a("id", u.get("id").getAsLong());
            if (query.b() != null) {
                continue;
            }
            UserModel user = store.a(UserModel.class);
            user.setId(u.get("id").getAsLong());
            user.setName(u.get("name").getAsString());
            user.setFace(staticUrl + u.get("face").getAsString());
            user.setSex(u.get("sex").getAsInt());
            user.setBirthday(u.get("birthday").getAsString());
            user.setAge(DateUtil.getAge(user.getBirthday()));
            user.setConstellation(DateUtil.getConstellation(user.getBirthday()));
            user.setSign(u.get("sign").getAsString());
            user.setLabel(u.get("label").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            TopicModel topic = store.a(TopicModel.class);
            topic.setId(t.get("id").getAsLong());
            topic.setTitle(t.get("title").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("circles")) {
            JsonObject c = e.getAsJsonObject();
            // ids follow the row count, as the plaza tab numbers its circles
            int id = store.b(TopicCircleModel.class).a().size();
            TopicCircleModel circle = store.a(TopicCircleModel.class);
            circle.setId(id);
            circle.setTopicId(c.get("topicId").getAsLong());
            circle.setUserId(c.get("userId").getAsLong());
            circle.setImg(staticUrl + c.get("img").getAsString());
            circle.setContent(c.get("content").getAsString());
            circle.setLikes(c.get("likes").getAsInt());
            circle.setBlackList(false);
        }
        store.m();
    }

    private static String read(String name) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BaseApplication_x.getContext().getAssets().open(name), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }
}
