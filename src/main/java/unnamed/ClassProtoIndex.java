/*
 * Indexes the class entries of a proto by class id and builds a us0 on request. The constructor
 * keys each entry by Preconditions.n applied to the name resolver and the entry's e value. a()
 * looks an id up, returns null on a miss, and otherwise pairs the entry with the resolver,
 * containerSource and a source from classFactory.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class ClassProtoIndex implements vs0 {
    public final l85 nameResolver;
    public final l60 containerSource;
    public final Function1<gt0, ri7> classFactory;
    public final LinkedHashMap classesById;

    public ClassProtoIndex(pa6 proto, m85 nameResolver, l60 containerSource, yk1 classFactory) {
        this.nameResolver = nameResolver;
        this.containerSource = containerSource;
        this.classFactory = classFactory;
        List<fa6> classList = proto.g;
        Intrinsics.checkNotNullExpressionValue(classList, "proto.class_List");
        Iterable<fa6> classes = (Iterable) classList;
        int capacity = q53.D(ew0.y(classes, 10));
        // Capacities below 16 are raised to 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap(initialCapacity);

        // put overwrites, so if two entries give the same key, the later entry wins.
        for (fa6 classProto : classes) {
            map.put(Preconditions.n(this.nameResolver, classProto.e), classProto);
        }

        this.classesById = map;
    }

    @Override
    public final us0 a(gt0 classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        fa6 classProto = (fa6) this.classesById.get(classId);
        if (classProto == null) {
            return null;
        }
        // classFactory runs only for ids that are present, so a miss never builds a source.
        ri7 source = this.classFactory.invoke(classId);
        l85 resolver = this.nameResolver;
        l60 version = this.containerSource;
        return new us0(resolver, classProto, version, source);
    }
}
