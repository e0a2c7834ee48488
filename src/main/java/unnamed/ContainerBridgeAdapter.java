/*
 * Nullability resolver that keeps an annotated element, a nullable flag, its container context,
 * its annotations and an extra flag, and can map a type to a class reference. The four-argument
 * constructor defaults flagged to false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;

public final class ContainerBridgeAdapter extends NullabilityResolver<TypeAnnotation> {
	public final AnnotatedElement bridge;
	public final boolean nullable;
	public final ScopeOwner containerContext;
	public final AnnotationOwner annotations;
	public final boolean flagged;

	public ContainerBridgeAdapter(AnnotatedElement bridge, boolean nullable, ScopeOwner containerContext, AnnotationOwner annotations){
		this(bridge, nullable, containerContext, annotations, false);
	}

	/**
	 * Returns a reference only when the type constructor's declaration is a ClassDeclaration; any
	 * other classifier, such as a type variable, yields null. The argument must be a ParamScope,
	 * or the cast throws.
	 */
	public final ClassReference resolveClassId(TypeMarker type){
		ParamScope scope = (ParamScope) type;
		TypeSystemContext context = TypeSystems.DEFAULT;
		TypeVariableBase classifier = scope.typeConstructor().declaration();
		ClassDeclaration declaration;
		if (classifier instanceof ClassDeclaration) {
			declaration = (ClassDeclaration) classifier;
		} else {
			declaration = null;
		}

		return declaration != null ? ClassReferences.of(declaration) : null;
	}

	public ContainerBridgeAdapter(AnnotatedElement bridge, boolean nullable, ScopeOwner containerContext, AnnotationOwner annotations, boolean flagged){
		super();
		// Only containerContext is required; the other references may be null.
		Intrinsics.checkNotNullParameter(containerContext, "containerContext");
		this.bridge = bridge;
		this.nullable = nullable;
		this.containerContext = containerContext;
		this.annotations = annotations;
		this.flagged = flagged;
	}
}
