/*
 * Validates Records against a schema, reading JSON files with a JsonRecordDeserializer.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.document.Record
import io.selvanor.precise.api.serialization.JsonRecordDeserializer

class GenericRecordValidator : SchemaValidator<Record>(JsonRecordDeserializer()), RecordValidator
