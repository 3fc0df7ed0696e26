// Stand-in for EventBus's subscribe annotation (not served here): marks a public one-parameter method as a subscriber.
package nc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h_2 {
    ThreadMode threadMode();

    int priority() default 0;

    boolean sticky() default false;
}
