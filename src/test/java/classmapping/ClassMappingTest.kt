/*
 * Checks the class-mapping calls: primitive Kotlin classes map to their Java wrapper classes,
 * String maps to itself, and Long's Java class maps back to Long.
 */
package classmapping

import org.junit.Assert.assertEquals
import org.junit.Test

class ClassMappingTest {
    @Test
    fun javaObjectTypeMapsPrimitivesToWrappers() {
        assertEquals(Integer::class.java, Int::class.getJavaObjectType())
        assertEquals(java.lang.Boolean::class.java, Boolean::class.getJavaObjectType())
        assertEquals(String::class.java, String::class.getJavaObjectType())
        assertEquals(Long::class, Long::class.java.getKotlinClass())
    }
}
