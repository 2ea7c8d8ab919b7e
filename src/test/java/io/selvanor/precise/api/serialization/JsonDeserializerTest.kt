package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.document.Record
import io.selvanor.precise.api.schema.document.generic.GenericField
import io.selvanor.precise.api.schema.document.generic.GenericRecord
import io.selvanor.precise.api.schema.field.Field
import io.selvanor.precise.api.schema.type.RecordType
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class JsonDeserializerTest {
    private val schema = Schema(setOf(
        RecordType("Book", setOf(Field("title", "String"), Field("pages", "Int"), Field("tags", "String", true), Field("author", "Person"))),
        RecordType("Person", setOf(Field("name", "String"))),
    ))
    private val json = """{"type":"Book","id":"b1","title":"Dune","pages":412,"tags":["sf",null],"author":{"name":"Frank"}}"""

    @Test
    fun readsDocumentFromFileTextAndBytes() {
        val file = File.createTempFile("book", ".json").apply { writeText(json); deleteOnExit() }
        val deserializer = JsonDocumentDeserializer()
        for (document in listOf(deserializer.read(schema, file), deserializer.read(schema, json), deserializer.read(schema, json.toByteArray()))) {
            assertEquals("Book" to "b1", document.type to document.id)
            assertEquals(setOf("title", "pages", "tags", "author"), document.keys)
            assertEquals("Dune", document["title"].value)
            assertEquals(412, document["pages"].value)
            assertEquals(listOf("sf", null), document["tags"].value)
            assertEquals(GenericRecord("Person", setOf(GenericField("name", "Frank"))), document["author"].value)
        }
        val record = JsonRecordDeserializer().read(schema, """{"type":"Book","title":"x"}""")
        assertEquals(GenericRecord("Book", setOf(GenericField("title", "x"))), record)
    }

    @Test
    fun missingTypeIdOrNestedTypeIsRejected() {
        for ((deserializer, input) in listOf<Pair<Deserializer<out Record>, String>>(
            JsonRecordDeserializer() to """{"title":"x"}""",
            JsonDocumentDeserializer() to """{"type":"Book"}""",
            JsonRecordDeserializer() to """{"type":"Book","other":{"a":1}}""",
            JsonRecordDeserializer() to """{"type":"Nothing","author":{"a":1}}""",
        )) assertFailsWith<IllegalArgumentException> { deserializer.read(schema, input) }
    }
}
