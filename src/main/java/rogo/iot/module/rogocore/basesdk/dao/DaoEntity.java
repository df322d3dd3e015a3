/*
 * Runtime class annotation that DaoEntityHandler requires: it gives the table name and a schema
 * version, which defaults to 1.
 */
package rogo.iot.module.rogocore.basesdk.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DaoEntity {
    String tableName() default "";

    int version() default 1;
}
