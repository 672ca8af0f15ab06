// Stand-in for ARouter (com.alibaba.android.arouter.launcher.ARouter): small router over the generated route groups; not the real library.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.obnolia.wb58cs.base_x.BaseApplication_x;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Routes live in com.alibaba.android.arouter.routes.ARouter$$Group$$<group>, the group being the
 * first path segment; a group is loaded the first time one of its paths is asked for.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    /**
     * No init call is needed here, while ARouter's getInstance throws until ARouter.init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Any path is accepted here, even an empty one, which ARouter's build rejects by throwing.
     */
    public Postcard build(String path) {
        return new Postcard(path);
    }

    // No services are registered here, so a service lookup finds none.
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    // Fills the target's @Autowired fields through its generated <Class>$$ARouter$$Autowired.
    public void inject(Object target) {
        ISyringe syringe;
        try {
            syringe = (ISyringe) Class.forName(target.getClass().getName() + "$$ARouter$$Autowired")
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return; // no @Autowired field
        } catch (ReflectiveOperationException e) {
            // ARouter's injector lookup swallows such failures, but here they throw
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        syringe.inject(target);
    }

    /**
     * Starts the route's activity with the postcard's extras (for a result when requestCode >= 0
     * and the context is an activity). A null context means the application context.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        // No interceptors run and no lost-route callback or degrade service is tried, unlike
        // ARouter; a missing route only logs.
        RouteMeta meta = find(postcard.getPath());
        if (meta == null) {
            Log.w("ARouter", "There is no route match the path [" + postcard.getPath() + "]");
            return null;
        }
        Context from = context != null ? context : BaseApplication_x.getContext();
        Intent intent = new Intent(from, meta.getDestination()).putExtras(postcard.getExtras());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        } else if (requestCode >= 0) {
            ((Activity) from).startActivityForResult(intent, requestCode);
        } else {
            from.startActivity(intent);
        }
        return null;
    }

    private synchronized RouteMeta find(String path) {
        int end = path == null || !path.startsWith("/") ? -1 : path.indexOf('/', 1);
        if (end <= 1) {
            return null;
        }
        String group = path.substring(1, end);
        if (loadedGroups.add(group)) {
            try {
                ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group)
                        .getDeclaredConstructor().newInstance()).loadInto(routes);
            } catch (ClassNotFoundException e) {
                // no routes in this group
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return routes.get(path);
    }
}
