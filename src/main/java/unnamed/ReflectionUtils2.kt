/*
 * Pairs a small open class with a companion of mostly independent static helpers. The annotation
 * helpers read annotations through Java reflection and pass each class, enum, nested annotation,
 * array or constant value to visitor callbacks, calling a() on every visitor they finish.
 * classToClassId turns a Java class with array dimensions into an it0, and the annotation walk
 * calls it for class values. Other helpers copy value parameters onto a new owner, search
 * supertypes for a static scope, pick a Lazy by mode, report repeated subscriptions to
 * RxJavaPlugins, write length-prefixed big-endian bytes and build a Bundle.
 */
package unnamed

import io.reactivex.plugins.RxJavaPlugins

import android.os.Bundle
import androidx.core.os.bundleOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.ln
import kotlin.math.pow

open class ReflectionUtils2 : z13.a, yg5, t77, j60 {

    /**
     * Never returns normally: every path ends in a throw, and only the pd8.String_ to pd8.Map case
     * throws something other than vt3.
     */
    override fun c(variable1: cd8, variable2: cd8): cd8 {
        val first = variable1.a
        val second = variable2.a
        if (first == pd8.String_) {
            if (second == pd8.Map) {
                val map = if (second == pd8.Map) variable2 as lu4 else null
                val error = dd8(variable2, pd8.Map)
                if (map != null) {
                    variable1.f()
                    throw NullPointerException()
                }
                throw error
            }
        }
        throw vt3(first, second)
    }

    override fun e(enabled: Boolean) {
        if (enabled) {
            // The body runs only when enabled is true and x61.b reports false for lt3; any
            // Throwable from the set or the call goes to x61.a together with the lt3 class.
            if (!x61.b(lt3::class.java)) {
                try {
                    lt3.a.set(true)
                    lt3.a()
                } catch (e: Throwable) {
                    x61.a(lt3::class.java, e)
                }
            }
        }
    }

    /**
     * Each call returns a new empty list, so callers never share the same instance.
     */
    override fun d(): Any = ArrayList<Any?>()

    override fun lock() {}

    override fun unlock() {}

    companion object {
        /**
         * INSTANCE and SHARED are two separate objects, so an identity check between them fails.
         */
        @JvmField
        val INSTANCE = ReflectionUtils2()

        @JvmField
        val SHARED = ReflectionUtils2()

        /**
         * Companion initializers run in declaration order, so this oq7 is built after INSTANCE and
         * SHARED and before DEFAULT; the result is discarded.
         */
        init {
            oq7<Any?>()
        }

        @JvmField
        val DEFAULT = pq7<Any?>()

        @JvmStatic
        fun visitClassAnnotations(klass: Class<*>, kotlinVisitor: zd4.c) {
            // declaredAnnotations holds only annotations placed directly on klass, not inherited
            // ones; kotlinVisitor.a() runs once, after all of them.
            for (annotation in klass.declaredAnnotations) {
                visitAnnotation(kotlinVisitor, annotation)
            }

            kotlinVisitor.a()
        }


        @JvmStatic
        fun visitAnnotation(kotlinVisitor: zd4.c, annotation: Annotation) {
            val annotationClass = annotation.annotationClass.java
            val classId = uj6.a(annotationClass)

            // When b returns null the annotation's arguments are skipped entirely.
            val annotationVisitor = kotlinVisitor.b(classId, tj6(annotation)) ?: return

            visitAnnotationArguments(annotationVisitor, annotation, annotationClass)
        }


        @JvmStatic
        fun visitAnnotationArguments(
            annotationVisitor: zd4.a, annotation: Annotation, annotationClass: Class<*>
        ) {
            val methods = annotationClass.declaredMethods
            for (method in methods) {
                // Each declared method of an annotation type returns one element value; an
                // IllegalAccessException skips that element, while other reflection exceptions
                // propagate out of the loop.
                val value = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }

                val name = k85.e(method.name)
                val clazz: Class<*> = value.javaClass
                when {
                    clazz == Class::class.java ->
                        annotationVisitor.b(name, classToClassId(value as Class<*>))
                    clazz in el6.a ->
                        annotationVisitor.f(value, name) // Java's primitives and strings are the same as Kotlin's
                    Enum::class.java.isAssignableFrom(clazz) -> {
                        // An enum constant with its own body is an anonymous subclass that is not
                        // itself an enum, so its enclosing class supplies the enum's class id.
                        val enumClass = if (clazz.isEnum) clazz else clazz.enclosingClass
                        annotationVisitor.d(name, uj6.a(enumClass), k85.e((value as Enum<*>).name))
                    }
                    Annotation::class.java.isAssignableFrom(clazz) -> {
                        // At runtime an annotation instance is a proxy whose only interface is the
                        // annotation type; single() throws if there is not exactly one.
                        val nestedAnnotationClass = clazz.interfaces.single()
                        val classId = uj6.a(nestedAnnotationClass)
                        val nestedAnnotationVisitor = annotationVisitor.e(classId, name)
                        if (nestedAnnotationVisitor != null) {
                            visitAnnotationArguments(nestedAnnotationVisitor, value as Annotation, nestedAnnotationClass)
                        }
                    }
                    clazz.isArray -> {
                        // A null array visitor skips this element, including the closing
                        // arrayVisitor.a().
                        val arrayVisitor = annotationVisitor.c(name) ?: continue
                        val componentType = clazz.componentType
                        when {
                            componentType.isEnum -> {
                                val classId = uj6.a(componentType)
                                for (element in value as Array<*>) {
                                    arrayVisitor.d(classId, k85.e((element as Enum<*>).name))
                                }
                            }
                            componentType == Class::class.java -> for (element in value as Array<*>) {
                                arrayVisitor.e(classToClassId(element as Class<*>))
                            }
                            Annotation::class.java.isAssignableFrom(componentType) -> {
                                for (element in value as Array<*>) {
                                    // A fresh nested visitor is requested for every element, and
                                    // each element is visited against the array's component type.
                                    val nestedAnnotationVisitor = arrayVisitor.b(uj6.a(componentType))
                                    if (nestedAnnotationVisitor != null) {
                                        visitAnnotationArguments(nestedAnnotationVisitor, element as Annotation, componentType)
                                    }
                                }
                            }
                            // Java primitives and strings are the same as Kotlins.
                            else -> for (element in value as Array<Any?>) {
                                arrayVisitor.c(element)
                            }
                        }
                        arrayVisitor.a()
                    }
                    else -> throw UnsupportedOperationException("Unsupported annotation argument value ($clazz): $value")
                }
            }
            annotationVisitor.a()
        }

        @JvmStatic
        fun classToClassId(klass: Class<*>): it0 {
            // The loop counts array dimensions down to the element class; for example int[][]
            // gives arrayNestedness 2 and int.
            var javaClass = klass
            var arrayNestedness = 0
            while (javaClass.isArray) {
                arrayNestedness++
                javaClass = javaClass.componentType
            }

            if (javaClass.isPrimitive) {
                if (javaClass === Void.TYPE) {
                    // void keeps its nestedness as counted.
                    return it0(gt0.l(ol7.a.d.h()), arrayNestedness)
                }
                val primitiveType = oa4.b(javaClass.name)
                // For primitive arrays the innermost level folds into the class id taken from .d,
                // so int[][] yields it0(that id, 1) while plain int yields it0(the id from .c, 0).
                return if (arrayNestedness > 0) { // Array of primitives.
                    it0(gt0.l(primitiveType.d().d.value), arrayNestedness - 1)
                } else {
                    it0(gt0.l(primitiveType.d().c.value), arrayNestedness)
                }
            }

            val classId = uj6.a(javaClass)
            // If w34.f gives a mapping for the class, it replaces the direct id; the dimension
            // count stays the same either way.
            val mappedClassId = w34.f(classId.b())
            return it0(mappedClassId ?: classId, arrayNestedness)
        }

        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: ArrayList<je4>,
            oldValueParameters: Collection<vc8>,
            newOwner: ui0
        ): ArrayList<xc8> {
            // Both collections are expected to have the same size.
            newValueParameterTypes.size
            oldValueParameters.size
            // zip stops at the shorter input, so the result has min(size of both) entries and any
            // extra elements are dropped silently.
            val pairs = newValueParameterTypes.zip(oldValueParameters)
            val copied = ArrayList<xc8>(pairs.size)
            for ((newType, oldParameter) in pairs) {
                val index = oldParameter.index
                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val declaresDefaultValue = oldParameter.y0()
                val isCrossinline = oldParameter.q0()
                val isNoinline = oldParameter.p0()
                // Vararg parameters get the element type of the new array type.
                val varargElementType = if (oldParameter.t0() != null) xj1.j(newOwner).j().g(newType) else null
                val source = oldParameter.source
                // Index, annotations, name, flags and source come from the old parameter; only the
                // owner and type are new, and the second constructor argument is always null.
                copied.add(
                    xc8(
                        newOwner, null, index, annotations, name, newType,
                        declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source
                    )
                )
            }
            return copied
        }

        /**
         * Walks up the supertypes (skipping Any) to the nearest class or enum class and returns its static scope.
         */
        @JvmStatic
        fun findParentStaticScope(classDescriptor: xs0): xg4? {
            var superClass: xs0? = null
            // Only the first supertype that passes the wj1.n check with 1 or 3 is used; the loop
            // stops there.
            for (type in classDescriptor.m().I0().c()) {
                if (wd4.y(type)) {
                    continue
                }
                val descriptor = type.I0().b()
                if (wj1.n(descriptor, 1) || wj1.n(descriptor, 3)) {
                    superClass = descriptor as xs0
                    break
                }
            }
            if (superClass == null) {
                return null
            }
            val staticScope = superClass.l0() as? xg4
            // If that class has no xg4 scope, the search repeats from it; it returns null once a
            // class has no matching supertype.
            return staticScope ?: findParentStaticScope(superClass)
        }

        @JvmStatic
        fun <T> lazy(mode: Int, initializer: () -> T): Lazy<T> {
            // Mode 0 stands for a missing mode.
            if (mode == 0) {
                throw NullPointerException()
            }
            // Modes map as 1 to jt7, 2 to wu6 and 3 to q78; for example mode 3 gives
            // q78(initializer), and mode 4 or any negative mode throws e01.
            return when (mode - 1) {
                0 -> jt7(initializer)
                1 -> wu6(initializer)
                2 -> q78(initializer)
                else -> throw e01()
            }
        }

        @JvmStatic
        fun <T> lazy(initializer: () -> T): jt7<T> = jt7(initializer)

        @JvmStatic
        fun rejectRepeatedSubscribe(source: Class<*>) {
            val name = source.name
            // The error is passed to RxJavaPlugins.b rather than thrown here.
            RxJavaPlugins.onError(
                ib6(
                    "It is not allowed to subscribe with a(n) " + name +
                        " multiple times. Please create a fresh instance of " + name +
                        " and subscribe that to the target source instead."
                )
            )
        }

        /**
         * Writes [value] big-endian into exactly [sizeInBytes] bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLongBytes(destination: ByteArrayOutputStream, value: Long, sizeInBytes: Int) {
            var longValue = value
            var bytes = sizeInBytes
            require(longValue >= 0)
            // With sizeInBytes 2, values up to 65535 pass. A size of 0 accepts only 0 and writes
            // nothing.
            require(longValue < 256.0.pow(bytes)) { "Value $longValue cannot be stored in $bytes bytes" }

            while (bytes > 0) {
                --bytes
                // The most significant byte goes first: value 258 with size 2 writes 0x01 and then
                // 0x02.
                destination.write((longValue shr (bytes * 8) and 0xFF).toByte().toInt())
            }
        }

        /**
         * Writes the length of [array] followed by its content; the length field is sized from [expectedSize].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeByteArray(destination: ByteArrayOutputStream, array: ByteArray, expectedSize: Int) {
            require(array.size <= expectedSize)
            // The prefix width depends only on expectedSize, not on the actual length, so a reader
            // using the same expectedSize knows how many bytes to read.
            val sizeOfSize = Math.ceil(Math.ceil(ln(expectedSize.toDouble()) / y21.a) / 8).toInt()
            // writeLongBytes rejects the length if it does not fit in sizeOfSize bytes, so a
            // too-narrow prefix causes an IllegalArgumentException.
            writeLongBytes(destination, array.size.toLong(), sizeOfSize)
            destination.write(array, 0, array.size)
        }

        @JvmStatic
        fun toBundle(data: Array<Pair<String, Any?>>): Bundle =
            bundleOf(*data)
    }
}
