// Stand-in for EventBus (j.a.a.c_2 = org.greenrobot.eventbus.EventBus): synchronous bus over @j_2 methods; not the real library.
package j.a.a;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A posted event goes, on the posting thread, to every registered object's public @j_2 method
 * whose one parameter type accepts the event's class.
 */
public class c_2 {
    private static final c_2 DEFAULT = new c_2();
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    // getDefault
    public static c_2 b() {
        return DEFAULT;
    }

    // register
    public void b(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    // unregister
    public void c(Object subscriber) {
        subscribers.remove(subscriber);
    }

    // post
    public void a(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (method.isAnnotationPresent(j_2.class) && params.length == 1
                        && params[0].isAssignableFrom(event.getClass())) {
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        // As the library does by default: log the subscriber's failure, go on.
                        Log.e("EventBus", "Could not dispatch event: " + event.getClass()
                                + " to subscribing class " + subscriber.getClass(), e);
                    }
                }
            }
        }
    }
}
