/*
 * Reads a JSON object into a GenericRecord whose type comes from its "type" member and whose
 * fields are all other members.
 */
package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.document.Field
import io.selvanor.precise.api.schema.document.Record
import io.selvanor.precise.api.schema.document.generic.GenericRecord

class JsonRecordDeserializer : JsonDeserializer<Record>("type"), RecordDeserializer {
    override fun build(keys: List<String>, fields: Set<Field<*>>) = GenericRecord(keys[0], fields)
}
