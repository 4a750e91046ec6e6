/*
 * Member-less marker annotation for types, kept at SOURCE retention, so reflection cannot see it
 * at run time.
 */
package app.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface ClassMarker {
}
