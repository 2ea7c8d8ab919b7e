/*
 * Defines a record type that also carries a string id for identifying it.
 */
package io.selvanor.precise.api.schema.document

interface Document : Record {
    val id: String
}
