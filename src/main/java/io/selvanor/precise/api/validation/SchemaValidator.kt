/*
 * Checks records against a schema, given either directly or read from a file. A record is valid
 * when its type is a declared RecordType and it has no undeclared keys. Each declared field must
 * be present unless optional, hold a list exactly when multiValue, and have values that fit the
 * field type. Nested records are checked the same way.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.document.Record
import io.selvanor.precise.api.schema.type.EnumType
import io.selvanor.precise.api.schema.type.RecordType
import io.selvanor.precise.api.serialization.Deserializer
import java.io.File

abstract class SchemaValidator<T : Record>(private val deserializer: Deserializer<T>) : Validator<T> {

    override fun isValid(schema: Schema, type: T) = schema.valid(type)

    /**
     * Any exception while reading, such as malformed JSON, yields false.
     */
    override fun isValid(schema: Schema, file: File) =
        runCatching { deserializer.read(schema, file) }.map { schema.valid(it) }.getOrDefault(false)
}

private fun Schema.valid(record: Record): Boolean {
    val type = types.find { it.name == record.type } as? RecordType ?: return false
    return record.keys.all { key -> type.fields.any { it.name == key } } && type.fields.all { field ->
        val value = if (field.name in record.keys) record[field.name].value else null
        when {
            value == null -> field.optional
            field.multiValue -> value is List<*> && value.all { fits(field.type, it) }
            else -> value !is List<*> && fits(field.type, value)
        }
    }
}

private fun Schema.fits(type: String, value: Any?): Boolean = when (val declared = types.find { it.name == type }) {
    is RecordType -> value is Record && value.type == type && valid(value)
    is EnumType -> value in declared.values
    else -> value !is Record && value !is List<*>
}
