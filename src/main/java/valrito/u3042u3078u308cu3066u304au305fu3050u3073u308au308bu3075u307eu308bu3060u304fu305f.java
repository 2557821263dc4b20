package valrito;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Another name of the event handler mark {@link Hook}.
@Hook
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface u3042u3078u308cu3066u304au305fu3050u3073u308au308bu3075u307eu308bu3060u304fu305f {
}
