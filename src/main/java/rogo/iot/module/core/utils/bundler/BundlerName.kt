/*
 * Sets the bundle key Bundler uses for a field in place of the field's own name.
 */
package rogo.iot.module.core.utils.bundler

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class BundlerName(val name: String)
