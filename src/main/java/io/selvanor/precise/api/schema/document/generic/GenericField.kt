/*
 * Pairs a field name with a value of any type T.
 */
package io.selvanor.precise.api.schema.document.generic

import io.selvanor.precise.api.schema.document.Field

data class GenericField<T>(
    override val name: String,
    override val value: T
) : Field<T>
