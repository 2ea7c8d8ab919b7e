/*
 * Tests the validators against a schema of Book, Person and the Genre enum, through JSON files and
 * through in-memory records.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.document.generic.GenericField
import io.selvanor.precise.api.schema.document.generic.GenericRecord
import io.selvanor.precise.api.schema.field.Field
import io.selvanor.precise.api.schema.type.EnumType
import io.selvanor.precise.api.schema.type.RecordType
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class SchemaValidatorTest {
    private val schema = Schema(setOf(
        RecordType("Book", setOf(Field("genre", "Genre"), Field("tags", "String", true), Field("author", "Person"), Field("note", "String", optional = true))),
        RecordType("Person", setOf(Field("name", "String"))),
        EnumType("Genre", setOf("SF")),
    ))

    @Test
    fun checksJsonFiles() {
        val file = File.createTempFile("book", ".json").apply { deleteOnExit() }
        // The file is rewritten for each case. "{" is malformed JSON, which isValid turns into
        // false.
        for ((json, valid) in listOf("""{"type":"Book","id":"b","genre":"SF","tags":[],"author":{"name":"F"}}""" to true, "{" to false)) {
            file.writeText(json)
            assertEquals(valid, GenericDocumentValidator().isValid(schema, file))
        }
    }

    @Test
    fun appliesTheSchemaRules() {
        val valid = mapOf("genre" to "SF", "tags" to listOf("a"), "author" to GenericRecord("Person", setOf(GenericField("name", "F"))))
        // Each call overrides fields of the valid Book. A null value drops the field, and type
        // picks the record type.
        fun isValid(vararg change: Pair<String, Any?>, type: String = "Book") = GenericRecordValidator().isValid(schema,
            GenericRecord(type, (valid + change).filterValues { it != null }.map { GenericField(it.key, it.value) }.toSet()))
        assertEquals(true, isValid())
        // The nine failures, in order: an undeclared key, a missing required field, a non-member
        // enum value, a list in a single field, a scalar in a multiValue field, a Person missing
        // its name, an enum used as a record type, a record where a String is expected, and a
        // nested list.
        assertEquals(List(9) { false }, listOf(isValid("other" to 1), isValid("genre" to null), isValid("genre" to "X"),
            isValid("genre" to listOf("SF")), isValid("tags" to "a"), isValid("author" to GenericRecord("Person", emptySet())), isValid(type = "Genre"),
            isValid("note" to GenericRecord("String", emptySet())), isValid("tags" to listOf(listOf("a")))))
    }
}
