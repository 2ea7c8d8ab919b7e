/*
 * Pairs a name with a value whose type is set by the ValueType parameter.
 */
package io.selvanor.precise.api.schema.document

interface Field<ValueType> {
    val name: String
    val value: ValueType
}
