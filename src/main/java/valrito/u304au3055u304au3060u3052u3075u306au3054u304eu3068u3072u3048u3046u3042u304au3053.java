package valrito;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Another name of the event handler mark {@link Hook}.
@Hook
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface u304au3055u304au3060u3052u3075u306au3054u304eu3068u3072u3048u3046u3042u304au3053 {
}
