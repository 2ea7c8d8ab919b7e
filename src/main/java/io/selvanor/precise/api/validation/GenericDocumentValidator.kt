/*
 * Validates Documents against a schema, reading JSON files with a JsonDocumentDeserializer.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.document.Document
import io.selvanor.precise.api.serialization.JsonDocumentDeserializer

class GenericDocumentValidator : SchemaValidator<Document>(JsonDocumentDeserializer()), DocumentValidator
