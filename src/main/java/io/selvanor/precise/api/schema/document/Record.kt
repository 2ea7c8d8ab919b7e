/*
 * A typed record that exposes its fields as a set, its keys, and lookup by string key.
 */
package io.selvanor.precise.api.schema.document

interface Record {

    val type: String

    val fields: Set<Field<*>>

    operator fun get(key: String) : Field<*>

    val keys : Set<String>


}
