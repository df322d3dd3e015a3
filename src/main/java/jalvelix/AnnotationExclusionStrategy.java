/*
 * Gson exclusion rule that skips every field annotated with FieldMarker and never excludes a whole
 * class; INSTANCE is one shared, stateless instance.
 */
package jalvelix;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class AnnotationExclusionStrategy
        implements ExclusionStrategy {
    public static final AnnotationExclusionStrategy INSTANCE = new AnnotationExclusionStrategy();

    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(FieldMarker.class) != null;
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
