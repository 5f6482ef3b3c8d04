/*
 * Declares both directions of a mapping, so one mapper object converts an entity or DTO to its
 * model and back.
 */
package com.melnerio.core.utils

/**
 * Two-way conversion between a stored or transferred shape [A] (entity or DTO) and the model [B]
 * the caller treats as its domain side. Implementations are plain field copies; any value one side
 * lacks is left to the other side's default.
 */
interface DomainObjectsMapper<A, B> {
    fun fromDomainModel(model: B): A

    fun toDomainModel(model: A): B
}
