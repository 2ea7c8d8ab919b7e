/*
 * Holds a typed record without an id, with fields looked up by name.
 */
package io.selvanor.precise.api.schema.document.generic

import io.selvanor.precise.api.schema.document.Field
import io.selvanor.precise.api.schema.document.Record

data class GenericRecord(
    override val type: String,
    override val fields: Set<Field<*>>
) : Record {
    /**
     * Throws NoSuchElementException when no field has that name.
     */
    override operator fun get(key: String): Field<*> = fields.first { it.name == key }

    override val keys: Set<String>
        get() = fields.map { it.name }.toSet()
}
