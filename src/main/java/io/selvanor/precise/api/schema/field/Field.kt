/*
 * Holds a named, typed field that may be optional or multi-valued.
 */
package io.selvanor.precise.api.schema.field

/**
 * Equality covers all four properties, so identical fields merge in a RecordType's Set.
 */
data class Field(
    val name: String,
    val type: String,
    val multiValue: Boolean = false,
    val optional: Boolean = false,
)
