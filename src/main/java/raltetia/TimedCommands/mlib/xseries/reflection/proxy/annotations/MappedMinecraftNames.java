/*
 * Groups several MappedMinecraftName entries into one annotation kept at runtime, so a single type
 * or method can carry them together and reflection can read them back as one array.
 */
package raltetia.TimedCommands.mlib.xseries.reflection.proxy.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.cryptomorin.xseries.reflection.proxy.annotations.MappedMinecraftName;

/**
 * A container java annotation for multiple {@link MappedMinecraftName}
 * 
 * @see MappedMinecraftName
 *
 */
@Target({ ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface MappedMinecraftNames {
	MappedMinecraftName[] value();
}
