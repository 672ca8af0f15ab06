// Stand-in for EventBus (j.a.a.j_2 = org.greenrobot.eventbus.Subscribe): marks an event handler method; not the real library.
package j.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface j_2 {
}
