/*
 * Fixes the Deserializer contract to produce Document values from any of its three input forms.
 */
package io.selvanor.precise.api.serialization

import io.selvanor.precise.api.schema.document.Document

interface DocumentDeserializer : Deserializer<Document>
