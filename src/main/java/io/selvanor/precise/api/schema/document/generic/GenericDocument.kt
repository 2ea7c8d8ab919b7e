/*
 * Holds a typed, identified document whose named fields are looked up by name.
 */
package io.selvanor.precise.api.schema.document.generic

import io.selvanor.precise.api.schema.document.Document
import io.selvanor.precise.api.schema.document.Field

data class GenericDocument(
    override val type: String,
    override val id: String,
    override val fields: Set<Field<*>>
) : Document {
    /**
     * Returns the first matching field; throws NoSuchElementException when none matches.
     */
    override operator fun get(key: String): Field<*> = fields.first { it.name == key }

    override val keys: Set<String>
        get() = fields.map { it.name }.toSet()
}
