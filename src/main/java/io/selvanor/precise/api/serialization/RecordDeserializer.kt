/*
 * Fixes the Deserializer contract to produce Record values from any of its three input forms.
 */
package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.document.Record

interface RecordDeserializer : Deserializer<Record>
