/*
 * Loads compile-time constant values of properties from class binary data. Each entry point picks
 * a callable kind and a selector, either field constants or property constants. loadConstant then
 * resolves the owning class, finds the member's signature, gets that class's ConstantStore from a
 * memoized per-class cache and applies the selector. When the expected type is unsigned, signed
 * integer constants are rewrapped as their unsigned counterparts. The constructor builds the cache
 * once, from a function wrapping this loader.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ConstantLoader<A, C> extends AbstractConstantLoader<A, ConstantLoader.ConstantStore<? extends A, ? extends C>> implements ChildFactory<A, C> {
    /**
     * Maps each ClassId to its ConstantStore; because the function is memoized, a class's store is
     * computed once rather than on every loadConstant call.
     */
    public final MemoryCache<ClassId, ConstantLoader.ConstantStore<A, C>> memberCache;

    public ConstantLoader(StorageManager memoizedFunction, ProtocolSource protocolSource) {
        super(protocolSource);
        this.memberCache = memoizedFunction.createMemoizedFunction(
                new ConstantLoaderFunction((ConstantLoader<Object, Object>) this)
        );
    }

    @Override
    public final C createLeft(ParamType paramType, ParamContext paramContext, ParamScope paramScope) {
        // Reads field constants and matches the member as PROPERTY_GETTER; only proto is
        // null-checked here, and the other arguments pass straight through.
        Intrinsics.checkNotNullParameter(paramContext, "proto");
        return loadConstant(paramType,
                paramContext,
                CallableKind.PROPERTY_GETTER,
                paramScope,
                FieldConstantSelector.INSTANCE);
    }

    @Override
    public final C createRight(ParamType paramType, ParamContext paramContext, ParamScope paramScope) {
        // Takes the same path as createLeft, but matches the member as PROPERTY and reads the
        // propertyConstants map.
        Intrinsics.checkNotNullParameter(paramContext, "proto");
        return loadConstant(paramType,
                paramContext,
                CallableKind.PROPERTY,
                paramScope,
                PropertyConstantSelector.INSTANCE
                );
    }

    public final C loadConstant(ParamType container, ParamContext proto, CallableKind kind, ParamScope expectedType, Function2<? super ConstantLoader.ConstantStore<? extends A, ? extends C>, ? super ItemInfo, ? extends C> valueLoader) {
        // First tries resolveClass with the class id decoded from proto.flags; a null result sends
        // the code to the fallback below.
        ClassId classId = resolveClass(container,
                true,
                true,
                NameResolver.ARG.getClassId(proto.flags),
                FlagsHelper.getFlags(proto));

        if (classId == null) {
            // Fall back to the class recorded in the container's binary source
            if (container instanceof ParamType.Nested) {
                Action source = ((ParamType.Nested) container).source;
                BinarySource binarySource;
                if (source instanceof BinarySource) {
                    binarySource = (BinarySource) source;
                } else {
                    binarySource = null;
                }
                if (binarySource != null) {
                    classId = binarySource.classId;
                } else {
                    classId = null;
                }
            } else {
                classId = null;
            }
        }
        // If neither route finds an owner, there is no constant, and null is returned instead of
        // an exception.
        if (classId == null) {
            return null;
        }
        LanguageVersion languageVersion = classId.getDescriptor().version;

        LanguageVersion currentVersion = VersionRequirements.CURRENT;

        // True when the class's recorded language version is at or above
        // VersionRequirements.CURRENT. This flag is passed to findMember together with the
        // container's name resolver and type table.
        boolean isAtLeastCurrent = languageVersion.isAtLeast(currentVersion.major, currentVersion.minor, currentVersion.patch);
        ItemInfo findMemberResult = AbstractConstantLoader.findMember(proto, container.nameResolver, container.typeTable, kind, isAtLeastCurrent);
        // If no member signature is found, the result is null.
        if (findMemberResult == null) {
            return null;
        }
        // Gets, or computes once, the ConstantStore for classId from memberCache, then lets the
        // selector read its field or property map keyed by the member; a missing entry gives null.
        Object constant = ((Function2) valueLoader).invoke(((StorageManager.Memoized) this.memberCache).invoke(classId), findMemberResult);
        if (constant == null) {
            return null;
        }
        if (ScopeUtils.isUnsigned(expectedType)) {
            // Signed constants of an unsigned expected type become their unsigned counterparts
            // Other constant kinds pass through unchanged even when the expected type is unsigned.
            if (constant instanceof ByteValue) {
                // Example: a ByteValue holding -1 becomes a UByteValue built from the same byte
                // -1; the bits are kept and only the wrapper type changes.
                constant = new UByteValue(((Number) ((ByteValue) constant).value).byteValue());
            } else if (constant instanceof ShortValue) {
                constant = new UShortValue(((Number) ((ShortValue) constant).value).shortValue());
            } else if (constant instanceof IntValue) {
                constant = new UIntValue(((Number) ((IntValue) constant).value).intValue());
            } else if (constant instanceof LongValue) {
                constant = new ULongValue(((Number) ((LongValue) constant).value).longValue());
            }
        }
        return (C) constant;
    }

    /**
     * Per-class results held in memberCache: annotations for each member, plus separate property
     * and field constant maps, so each selector reads only its own map. The constructor keeps
     * references to the HashMaps it is given.
     */
    public static final class ConstantStore<A, C> extends AbstractConstantLoader.Base<A> {
        public final Map<ItemInfo, List<A>> annotations;
        public final Map<ItemInfo, C> propertyConstants;
        public final Map<ItemInfo, C> fieldConstants;

        public ConstantStore(HashMap memberAnnotations, HashMap propertyConstants, HashMap fieldConstants) {
            this.annotations = memberAnnotations;
            this.propertyConstants = propertyConstants;
            this.fieldConstants = fieldConstants;
        }
    }
}
