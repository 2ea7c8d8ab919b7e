/*
 * Derives one schema from any number of sources of type From.
 */
package io.selvanor.precise.api.schema.factory

import io.selvanor.precise.api.schema.Schema

interface SchemaFactory<in From> {

    fun deriveSchema(vararg from: From): Schema

}
