/*
 * Lists the kinds a schema Type can report: record or enum.
 */
package io.selvanor.precise.api.schema.type

enum class Types {
    RECORD,
    ENUM
}
