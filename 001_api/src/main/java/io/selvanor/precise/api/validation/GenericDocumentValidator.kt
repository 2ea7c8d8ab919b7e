package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.document.Document
import io.selvanor.precise.api.serialization.JsonDocumentDeserializer

/** Checks documents, as the records they are, against a schema; reads files with [JsonDocumentDeserializer]. */
class GenericDocumentValidator : SchemaValidator<Document>(JsonDocumentDeserializer()), DocumentValidator
