/*
 * Holds one process-wide Kotlin ReflectionFactory and static shortcuts to it for Kotlin class
 * lookup, property references and KType building. The static initializer tries to create a
 * ReflectionFactoryImpl and keeps a plain ReflectionFactory if that fails. Every method below goes
 * through whichever factory was chosen.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.PropertyReference0;

public final class ReflectionFactories {
    public static final ReflectionFactory reflectionFactory;
    public static final KClass[] emptyClassArray;

    static {
        ReflectionFactory factory = null;
        try {
            // Keeps ClassNotFoundException catchable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Reflective creation failures and a failed cast are caught below and leave factory
            // null.
            factory = (ReflectionFactory) ReflectionFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // falls back to the default factory below
        }
        // A null here can only come from a caught failure, which falls back to the plain factory.
        reflectionFactory = factory == null ? new ReflectionFactory() : factory;
        emptyClassArray = new KClass[0];
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        return reflectionFactory.getOrCreateKotlinClass(cls);
    }

    public static KMutableProperty0 mutableProperty0(MutablePropertyReference0 reference) {
        return reflectionFactory.mutableProperty0(reference);
    }

    public static KProperty0 property0(PropertyReference0 reference) {
        return reflectionFactory.property0(reference);
    }

    public static KType typeOf(Class cls) {
        KClass kClass = getOrCreateKotlinClass(cls);
        List list = Collections.emptyList();
        // No type arguments and not marked nullable, so typeOf(String.class) gives String rather
        // than String?.
        return reflectionFactory.typeOf(kClass, list, false);
    }

    public static KType typeOfWithArguments(Class cls, KTypeProjection first, KTypeProjection second) {
        KClass kClass = getOrCreateKotlinClass(cls);
        // Exactly two projections, kept in the given order, such as the key and value of a Map
        // type.
        List list = Arrays.asList(new KTypeProjection[]{first, second});
        return reflectionFactory.typeOf(kClass, list, false);
    }
}
