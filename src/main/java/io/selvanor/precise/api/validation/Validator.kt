/*
 * Checks either a value of the type parameter Type or a file against a Schema, answering true or
 * false.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.Schema
import java.io.File

interface Validator<Type> {
    fun isValid(schema: Schema, type: Type): Boolean
    fun isValid(schema: Schema, file: File): Boolean
}
