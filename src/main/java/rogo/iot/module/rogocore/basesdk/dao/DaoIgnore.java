/*
 * Marker that makes DaoEntityHandler leave a field out entirely, so no column name, data type or
 * map entry is recorded.
 */
package rogo.iot.module.rogocore.basesdk.dao;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface DaoIgnore {
}
