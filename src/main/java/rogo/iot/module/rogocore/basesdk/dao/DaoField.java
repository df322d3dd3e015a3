/*
 * Names the column for a field; DaoEntityHandler uses a non-blank value as the column name and
 * otherwise keeps the field's own name.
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
public @interface DaoField {
    String value() default "";
}
