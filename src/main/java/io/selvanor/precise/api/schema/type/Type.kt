/*
 * Declares a contract for named schema types, each reporting its kind as a Types value.
 */
package io.selvanor.precise.api.schema.type

interface Type {
    val name: String
    val type: Types
}
