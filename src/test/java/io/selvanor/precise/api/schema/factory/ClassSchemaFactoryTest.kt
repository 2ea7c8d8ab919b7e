/*
 * Checks that an enum becomes an EnumType of its constant names and a data class a RecordType. A
 * List property's field takes the element type, a nullable one is optional, and a class-typed one
 * names the class by its simple name.
 */
package io.selvanor.precise.api.schema.factory

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.field.Field
import io.selvanor.precise.api.schema.type.EnumType
import io.selvanor.precise.api.schema.type.RecordType
import kotlin.test.Test
import kotlin.test.assertEquals

class ClassSchemaFactoryTest {
    enum class Genre { SF }
    class Person
    data class Book(val title: String, val note: String?, val tags: List<String>, val author: Person)

    @Test
    fun derivesEnumAndRecordTypes() = assertEquals(Schema(setOf(
        EnumType("Genre", setOf("SF")),
        RecordType("Book", setOf(Field("title", "String"), Field("note", "String", optional = true), Field("tags", "String", true), Field("author", "Person"))),
    )), ClassSchemaFactory().deriveSchema(Genre::class, Book::class))
}
