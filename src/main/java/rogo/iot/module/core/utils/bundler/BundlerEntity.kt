/*
 * Marks a class for Bundler to convert; classes without it are skipped.
 */
package rogo.iot.module.core.utils.bundler

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BundlerEntity
