/*
 * Turns a Kotlin type into its Java reflection type, generic arguments included; all three members
 * do the same.
 */
package app.net.http

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
object TypeResolver {
    @JvmStatic
    fun resolve(type: KType): Type = type.javaType

    @JvmStatic
    fun toJavaType(type: KType): Type = type.javaType

    @JvmStatic
    fun typeOf(type: KType): Type = type.javaType
}
