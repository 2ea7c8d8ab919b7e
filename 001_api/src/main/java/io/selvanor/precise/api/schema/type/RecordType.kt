package io.selvanor.precise.api.schema.type

import io.selvanor.precise.api.schema.field.Field

/**
 *  * Represents a normal type/class which has its properties inside the [fields] set
 */
data class RecordType(override val name: String, val fields: Set<Field>) : Type {
    override val type = Types.RECORD
}
