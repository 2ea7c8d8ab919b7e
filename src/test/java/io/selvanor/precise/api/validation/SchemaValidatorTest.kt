package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.document.generic.GenericField
import io.selvanor.precise.api.schema.document.generic.GenericRecord
import io.selvanor.precise.api.schema.field.Field
import io.selvanor.precise.api.schema.type.EnumType
import io.selvanor.precise.api.schema.type.RecordType
import java.io.File
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class SchemaValidatorTest {
    private val schema = Schema(setOf(
        RecordType("Book", setOf(Field("genre", "Genre"), Field("tags", "String", true), Field("author", "Person"), Field("note", "String", optional = true))),
        RecordType("Person", setOf(Field("name", "String"))),
        EnumType("Genre", setOf("SF")),
    ))

    private fun file(json: String) = File.createTempFile("book", ".json").apply { writeText(json); deleteOnExit() }

    @Test
    fun checksJsonFiles() {
        val book = """"type":"Book","genre":"SF","tags":["a"],"author":{"name":"F"}"""
        assertTrue(GenericDocumentValidator().isValid(schema, file("""{"id":"b1",$book}""")))
        assertTrue(GenericRecordValidator().isValid(schema, file("{$book}")))
        assertFalse(GenericDocumentValidator().isValid(schema, file("{$book")))
    }

    @Test
    fun appliesTheSchemaRules() {
        val author = GenericField("author", GenericRecord("Person", setOf(GenericField("name", "F"))))
        val valid = mapOf("genre" to GenericField("genre", "SF"), "tags" to GenericField("tags", listOf("a")), "author" to author)
        fun isValid(vararg change: Pair<String, GenericField<*>?>, type: String = "Book") =
            GenericRecordValidator().isValid(schema, GenericRecord(type, (valid + change).values.filterNotNull().toSet()))
        assertTrue(isValid())
        assertFalse(isValid("other" to GenericField("other", 1)))
        assertFalse(isValid("genre" to null))
        assertTrue(isValid("note" to null))
        assertFalse(isValid("genre" to GenericField("genre", "X")))
        assertFalse(isValid("genre" to GenericField("genre", listOf("SF"))))
        assertFalse(isValid("tags" to GenericField("tags", "a")))
        assertFalse(isValid("author" to GenericField("author", GenericRecord("Person", emptySet()))))
        assertFalse(isValid(type = "Genre"))
    }
}
