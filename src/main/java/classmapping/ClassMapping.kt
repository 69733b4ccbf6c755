/*
 * Extension functions that convert between Kotlin KClass and Java Class objects. getJavaObjectType
 * differs from getJavaClass only for primitive types, which it maps to their boxed wrapper
 * classes.
 */
package classmapping

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Short as JavaShort
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Double as JavaDouble

/**
 * Returns jClass as it is, so a primitive KClass yields the primitive Class, such as int.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T: Any> KClass<T>.getJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

@Suppress("NOTHING_TO_INLINE")
public inline fun <T: Any> KClass<T>.getJavaObjectType(): Class<T> {
    // Any receiver that is not a ClassBasedDeclarationContainer throws ClassCastException here.
    val t = (this as ClassBasedDeclarationContainer).jClass
    // Non-primitive classes, boxed wrappers included, pass through unchanged.
    if (!t.isPrimitive) {
        return t as Class<T>
    }
    // Matches on the primitive's Class.name: Int::class has jClass int with name "int", so the
    // result is java.lang.Integer.
    when (t.name) {
        "boolean" -> return JavaBoolean::class.java as Class<T>
        "char" -> return Character::class.java as Class<T>
        "byte" -> return JavaByte::class.java as Class<T>
        "short" -> return JavaShort::class.java as Class<T>
        "int" -> return Integer::class.java as Class<T>
        "float" -> return JavaFloat::class.java as Class<T>
        "long" -> return JavaLong::class.java as Class<T>
        "double" -> return JavaDouble::class.java as Class<T>
        "void" -> return Void::class.java as Class<T>
    }
    return t as Class<T>
}

/**
 * Looks up or creates the KClass for this Java class, then casts it back to KClass<T>.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T: Any> Class<T>.getKotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>
