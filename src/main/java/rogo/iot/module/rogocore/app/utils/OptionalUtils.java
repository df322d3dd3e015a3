/*
 * Runs action only when value is non-null, then returns the value wrapped in an Optional.
 */
package rogo.iot.module.rogocore.app.utils;

import java.util.Optional;
import java.util.function.Consumer;

public class OptionalUtils {
    public static <T> Optional<T> ifNotNull(T value, Consumer<? super T> action) {
        Optional<T> obj = Optional.ofNullable(value);
        obj.ifPresent(action);
        return obj;
    }
}
