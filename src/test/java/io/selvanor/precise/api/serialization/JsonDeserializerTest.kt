/*
 * Tests both JSON deserializers against a schema declaring only Book.author as a Person, which
 * lets the nested author object become a Person record.
 */
package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.document.generic.GenericField
import io.selvanor.precise.api.schema.document.generic.GenericRecord
import io.selvanor.precise.api.schema.field.Field
import io.selvanor.precise.api.schema.type.RecordType
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class JsonDeserializerTest {
    private val schema = Schema(setOf(RecordType("Book", setOf(Field("author", "Person")))))

    @Test
    fun readsDocumentFromFileTextAndBytes() {
        // title, pages and tags are undeclared, so they come back as plain values: 412 as an Int
        // and the array as a List.
        val json = """{"type":"Book","id":"b1","title":"Dune","pages":412,"tags":["sf"],"author":{"name":"F"}}"""
        val file = File.createTempFile("book", ".json").apply { writeText(json); deleteOnExit() }
        val names = listOf("title", "pages", "tags", "author")
        val deserializer = JsonDocumentDeserializer()
        // All three read overloads must give the same document.
        for (document in listOf(deserializer.read(schema, file), deserializer.read(schema, json), deserializer.read(schema, json.toByteArray()))) {
            assertEquals(names.toSet(), document.keys)
            assertEquals(listOf("Book", "b1", "Dune", 412, listOf("sf"), GenericRecord("Person", setOf(GenericField("name", "F")))),
                listOf(document.type, document.id) + names.map { document[it].value })
        }
        // An explicit JSON null is kept as a field with a null value.
        assertEquals(GenericRecord("Book", setOf(GenericField("a", null))), JsonRecordDeserializer().read(schema, """{"type":"Book","a":null}"""))
    }

    @Test
    fun missingTypeIdOrDeclaredTypeIsRejected() {
        val record = JsonRecordDeserializer()
        // The cases are: no type, a document without an id, a nested object in an undeclared
        // field, and a nested object in a record of unknown type.
        for ((deserializer, json) in listOf(record to "{}", JsonDocumentDeserializer() to """{"type":"Book"}""",
            record to """{"type":"Book","a":{}}""", record to """{"type":"X","author":{}}"""))
            assertFailsWith<IllegalArgumentException> { deserializer.read(schema, json) }
    }
}
