/*
 * Builds on demand the annotation list for one class: a deprecated annotation at WARNING level
 * with a message saying the member may be absent or change signature, holding a nested
 * replace-with annotation with an empty expression and an empty imports array. As a zero-argument
 * Kotlin lambda, its work happens only when invoke is called.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ClassAnnotationsProvider extends Lambda implements Function0 {
    public final Owner owner;

    @Override
    public final Object invoke() {
        // The holder is read from the owner's component on every call, so each invocation builds
        // new descriptors tied to the current holder.
        ClassIdHolder module = this.owner.component.getClassIdHolder();
        PropertyName messageKey = PropertyNames.MESSAGE;
        Intrinsics.checkNotNullParameter(module, "<this>");
        // Static names read through a typed null reference.
        SessionState replaceWithName = ((ModuleDescriptors.Instance) null).replaceWith;
        TypedPair[] replaceWithArgs = new TypedPair[2];
        StringValue expression = new StringValue("");
        PropertyName expressionName = PropertyNames.EXPRESSION;
        replaceWithArgs[0] = new TypedPair<>(expressionName, expression);
        Collections2 emptyList = Collections2.EMPTY;
        ModuleClassResolver resolver = new ModuleClassResolver(module);
        ArrayValue imports = new ArrayValue(emptyList, resolver);
        PropertyName importsName = PropertyNames.IMPORTS;
        replaceWithArgs[1] = new TypedPair<>(importsName, imports);
        Map map = MapUtilsKt.mapOf(replaceWithArgs);
        // The replace-with descriptor must exist before the deprecated arguments, because it is
        // nested into them as a ValueLiteral.
        LazyAnnotationDescriptor replaceWith = new LazyAnnotationDescriptor(module, replaceWithName, map);
        SessionState deprecatedName = ((ModuleDescriptors.Instance) null).deprecated;
        TypedPair[] deprecatedArgs = new TypedPair[3];
        StringValue message = new StringValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version");
        PropertyName messageName = PropertyNames.MESSAGE;
        deprecatedArgs[0] = new TypedPair<>(messageName, message);
        ValueLiteral replaceWithValue = new ValueLiteral(replaceWith);
        PropertyName replaceWithKey = PropertyNames.REPLACE_WITH;
        deprecatedArgs[1] = new TypedPair<>(replaceWithKey, replaceWithValue);
        ClassId levelClass = ClassId.topLevel(((ModuleDescriptors.Instance) null).deprecationLevel);
        PropertyName warning = PropertyName.of("WARNING");
        // The level argument is an enum entry, given as the enum's class id plus the entry name
        // WARNING.
        EnumValue level = new EnumValue(levelClass, warning);
        PropertyName levelName = PropertyNames.LEVEL;
        deprecatedArgs[2] = new TypedPair<>(levelName, level);
        Map map1 = MapUtilsKt.mapOf(deprecatedArgs);
        List list = ViewBindingUtils.singletonList2(new LazyAnnotationDescriptor(module, deprecatedName, map1));
        // An empty list maps to the shared EMPTY annotations object; otherwise the list is wrapped
        // in ListAnnotations.
        return list.isEmpty() ? Annotations.AnnotationsCompanion.EMPTY : new ListAnnotations(list);
    }

    public ClassAnnotationsProvider(Owner owner) {
        super(0);
        this.owner = owner;
    }
}
