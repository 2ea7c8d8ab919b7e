/*
 * Fixes the Validator contract to check Record values or files against a Schema.
 */
package io.selvanor.precise.api.validation

import io.selvanor.precise.api.schema.document.Record

interface RecordValidator : Validator<Record>
