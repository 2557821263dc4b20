/*
 * Defines a method annotation that is kept at runtime, so reflection can read its single byte
 * value, which defaults to 0x02.
 */
package valrito;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The annotation type is itself marked with Fabric's client environment.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Environment(EnvType.CLIENT)
public @interface ClientOnly {

	public byte value() default (byte) 0x02;
	
}
