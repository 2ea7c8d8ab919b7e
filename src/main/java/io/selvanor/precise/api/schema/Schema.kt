/*
 * Wraps a set of types; equal types are stored once.
 */
package io.selvanor.precise.api.schema

import io.selvanor.precise.api.schema.type.Type

data class Schema(
    val types: Set<Type>
)
