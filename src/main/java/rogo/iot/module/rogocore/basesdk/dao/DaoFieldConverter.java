/*
 * Names a converter class for a field; DaoEntityHandler passes that class to its callback and
 * stores the returned DaoColumnConverter under the field's column name.
 */
package rogo.iot.module.rogocore.basesdk.dao;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.TYPE, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface DaoFieldConverter {
    Class<?> value();
}
