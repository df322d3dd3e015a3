/*
 * Two-way conversion contract between an entity type E and a model type M.
 */
package rogo.iot.module.core.utils.sdk.domain.mapper

interface DomainMapper<E,M> {
    fun fromDomain(model : M) : E
    fun toDomain(entity : E) : M
}
