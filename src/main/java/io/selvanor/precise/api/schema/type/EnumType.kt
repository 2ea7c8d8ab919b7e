package io.selvanor.precise.api.schema.type

/**
 * An enum type can have one value of the [values] list as value.
 *
 * @property name Name of the enum
 * @property values All possible values of this enum type
 */
data class EnumType(
    override val name: String,
    val values: Set<String>,
) : Type {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override val type = Types.ENUM
}
