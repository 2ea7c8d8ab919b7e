/*
 * Reads a value of the type parameter Type from a file, a string or raw bytes, always against a
 * Schema; this Type is a generic parameter, not the schema Type interface.
 */
package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.Schema
import java.io.File

interface Deserializer<Type> {

    fun read(schema: Schema, file: File): Type

    fun read(schema: Schema, json: String): Type

    fun read(schema: Schema, rawJson: ByteArray): Type

}
