/*
 * A Gson exclusion strategy that drops any field carrying the runtime-retained SkipField
 * annotation and never drops whole classes; it holds no state, so one shared instance is handed
 * out by getInstance.
 */
package rogo.iot.module.rogocore.impl.impljson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Skip the field when encountered.
 *
 */
public final class SkipFieldStrategy
		implements
			ExclusionStrategy {

	private static final ExclusionStrategy instance = new SkipFieldStrategy();

	private SkipFieldStrategy() {
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldSkipClass(final Class<?> clazz) {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean shouldSkipField(final FieldAttributes attributes) {
		return attributes.getAnnotation(SkipField.class) != null;
	}

	public static ExclusionStrategy getInstance() {
		return instance;
	}

}
