/*
 * Parses JSON from a file, a string or bytes into a Jackson tree, then turns its top-level object
 * into a T built by the subclass from the key values and the fields. The values of the
 * constructor's keys are read as text in order. Every other member becomes a GenericField whose
 * value is converted recursively: objects become GenericRecords typed by the schema's declared
 * field type, arrays become lists, and scalars become plain Java values.
 */
package io.selvanor.precise.api.serialization

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.document.Field
import io.selvanor.precise.api.schema.document.generic.GenericField
import io.selvanor.precise.api.schema.document.generic.GenericRecord
import io.selvanor.precise.api.schema.type.RecordType
import java.io.File

private val mapper = ObjectMapper()

/** Reads one JSON object: its members named by [keys], the type first, are not fields. */
abstract class JsonDeserializer<T>(private vararg val keys: String) : Deserializer<T> {

    override fun read(schema: Schema, file: File) = record(schema, mapper.readTree(file))

    override fun read(schema: Schema, json: String) = record(schema, mapper.readTree(json))

    override fun read(schema: Schema, rawJson: ByteArray) = record(schema, mapper.readTree(rawJson))

    protected abstract fun build(keys: List<String>, fields: Set<Field<*>>): T

    private fun record(schema: Schema, node: JsonNode): T {
        // A missing key throws. values[0], the first key, names the record type used to look up
        // the declared fields.
        val values = keys.map { node[it]?.asText() ?: throw IllegalArgumentException("Missing \"$it\"") }
        return build(values, fields(schema, values[0], node, *keys))
    }

    private fun fields(schema: Schema, type: String, node: JsonNode, vararg skip: String): Set<Field<*>> {
        // declared is null when the schema has no record type with this name. Scalars still read,
        // but a nested object then throws.
        val declared = schema.types.filterIsInstance<RecordType>().find { it.name == type }?.fields
        return node.properties().filter { it.key !in skip }.map { (name, value) ->
            GenericField(name, value(schema, declared?.find { it.name == name }?.type, value, name))
        }.toSet()
    }

    private fun value(schema: Schema, type: String?, node: JsonNode, name: String): Any? = when {
        node.isObject ->
            GenericRecord(type ?: throw IllegalArgumentException("No type for field \"$name\""), fields(schema, type, node))
        // Array elements share the field's declared type, so an array of objects becomes a list of
        // GenericRecords of that type.
        node.isArray -> node.map { value(schema, type, it, name) }
        else -> mapper.treeToValue(node, Any::class.java)
    }
}
