/*
 * Reads a JSON object into a GenericDocument: the "type" and "id" members become its type and id,
 * and all other members its fields.
 */
package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.document.Document
import io.selvanor.precise.api.schema.document.Field
import io.selvanor.precise.api.schema.document.generic.GenericDocument

class JsonDocumentDeserializer : JsonDeserializer<Document>("type", "id"), DocumentDeserializer {
    override fun build(keys: List<String>, fields: Set<Field<*>>) = GenericDocument(keys[0], keys[1], fields)
}
