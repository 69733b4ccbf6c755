package classmapping

import app.reflect.c
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.d_2

@Suppress("NOTHING_TO_INLINE")
public inline fun <T: Any> c<T>.getJavaClass(): Class<T> = (this as d_2).b() as Class<T>

@Suppress("NOTHING_TO_INLINE")
public inline fun <T: Any> c<T>.getJavaObjectType(): Class<T> {
    // Any receiver that is not a d_2 throws ClassCastException here.
    val t = (this as d_2).b()
    if (!t.isPrimitive) {
        return t as Class<T>
    }
    // Maps a primitive Class to its wrapper, e.g. "int" gives Integer and "void" gives Void.
    when (t.name) {
        "boolean" -> return java.lang.Boolean::class.java as Class<T>
        "char" -> return Character::class.java as Class<T>
        "byte" -> return java.lang.Byte::class.java as Class<T>
        "short" -> return java.lang.Short::class.java as Class<T>
        "int" -> return Integer::class.java as Class<T>
        "float" -> return java.lang.Float::class.java as Class<T>
        "long" -> return java.lang.Long::class.java as Class<T>
        "double" -> return java.lang.Double::class.java as Class<T>
        "void" -> return Void::class.java as Class<T>
    }
    // Reached only for a primitive name not listed above, which is returned unchanged.
    return t as Class<T>
}

@Suppress("NOTHING_TO_INLINE")
public inline fun <T: Any> Class<T>.getKotlinClass(): c<T> = c0_2.b(this)
