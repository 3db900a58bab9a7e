/*
 * Groups several ReflectName entries into one annotation kept at runtime, so a type or method can
 * carry them together for reflection to read as an array; the annotation is flagged as internal
 * API.
 */
package raltetia.TimedCommands.mlib.xseries.reflection.proxy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.cryptomorin.xseries.reflection.proxy.annotations.ReflectName;
import org.jetbrains.annotations.ApiStatus;

/**
 * A container java annotation for multiple {@link ReflectName}
 * 
 * @see ReflectName
 *
 */
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@ApiStatus.Internal
public @interface ReflectNames {
	ReflectName[] value();
}
