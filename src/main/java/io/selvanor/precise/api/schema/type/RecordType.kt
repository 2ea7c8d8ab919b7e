package io.selvanor.precise.api.schema.type

import io.selvanor.precise.api.schema.field.Field

/**
 * A record represents a java data class. Each value, that can be inserted to
 * a field, must consist of all fields of this record.
 *
 * @property name Name of the record
 * @property fields All fields, that this record consist of
 */
data class RecordType(
    override val name: String,
    val fields: Set<Field>,
) : Type {

    /**
     * Kept out of the constructor, so data-class equality compares only name and fields.
     */
    override val type = Types.RECORD
}
