package io.selvanor.precise.api.schema.factory

import io.selvanor.precise.api.schema.Schema
import io.selvanor.precise.api.schema.field.Field
import io.selvanor.precise.api.schema.type.EnumType
import io.selvanor.precise.api.schema.type.RecordType
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties

/**
 * Derives a schema from Kotlin classes: an enum class gives an [EnumType] of its constants' names,
 * any other class a [RecordType] with a [Field] for each of its properties.
 */
class ClassSchemaFactory : SchemaFactory<KClass<*>> {

    /**
     * An enum class yields its constant names; any other class yields its member properties. A
     * class without a simple name, such as an anonymous one, fails here.
     */
    override fun deriveSchema(vararg from: KClass<*>) = Schema(from.map { type ->
        if (type.java.isEnum) EnumType(type.simpleName!!, type.java.enumConstants.map { (it as Enum<*>).name }.toSet())
        else RecordType(type.simpleName!!, type.memberProperties.map { property ->
            val returnType = property.returnType
            // A collection property becomes a multi-value field named after its first type
            // argument. Optionality follows the nullability of the collection type, never of its
            // element.
            val multiValue = (returnType.classifier as KClass<*>).isSubclassOf(Collection::class)
            val element = if (multiValue) returnType.arguments[0].type!! else returnType
            Field(property.name, (element.classifier as KClass<*>).simpleName!!, multiValue, returnType.isMarkedNullable)
        }.toSet())
    }.toSet())
}
