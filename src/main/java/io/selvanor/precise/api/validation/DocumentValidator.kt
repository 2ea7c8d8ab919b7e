/*
 * Fixes the Validator contract to check Document values or files against a Schema.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.document.Document

interface DocumentValidator : Validator<Document>
