/*
 * Describes an injectable component: the interfaces it provides, its dependencies, two integer
 * settings, the factory that makes its instance, and an exported class set. Instances come from
 * the static of method, which wraps a ready value in a factory, or from Builder, which collects
 * interfaces and dependencies and requires a factory in build. Interfaces and dependencies live in
 * sets, so duplicate entries collapse into one.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@KeepForSdk
public final class Component<T> {
    public final Set<Class<? super T>> interfaces;
    public final Set<Dependency> dependencies;
    public final int flags;
    public final int kind;
    public final ComponentFactory<T> factory;
    public final Set<Class<?>> exported;

    /**
     * Wraps each set in an unmodifiable view rather than copying it, so later changes to a passed
     * set still show through. of and build pass fresh copies of the interface and dependency sets,
     * but the exported set is passed as it is.
     */
    public Component(
            HashSet interfaces,
            HashSet dependencies,
            int flags,
            int kind,
            ComponentFactory factory,
            HashSet exported) {
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.flags = flags;
        this.kind = kind;
        this.factory = factory;
        this.exported = Collections.unmodifiableSet(exported);
    }

    /**
     * Builds a component with no dependencies, both integer settings 0 and an empty exported set.
     * Every interface is checked for null before any additional interface is added.
     */
    @SafeVarargs
    @KeepForSdk
    public static <T> Component<T> of(T value, Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        HashSet<Class<? super T>> interfaces = new HashSet<>();
        HashSet<Dependency> dependencies = new HashSet<>();
        HashSet<Class<?>> exported = new HashSet<>();
        Preconditions.checkNotNull(anInterface, "Null interface");
        interfaces.add(anInterface);
        for (Class<? super T> additionalInterface : additionalInterfaces) {
            Preconditions.checkNotNull(additionalInterface, "Null interface");
        }
        Collections.addAll(interfaces, additionalInterfaces);
        // The lambda ignores its argument and returns the captured value, so every factory call
        // yields the same instance.
        ComponentFactory<T> factory = Preconditions.checkNotNull(t -> value, "Null factory");
        Preconditions.checkState(factory != null, "Missing required property: factory.");
        return new Component<>(new HashSet<>(interfaces), new HashSet<>(dependencies), 0, 0, factory, exported);
    }


    @Override
    public String toString() {
        // HashSet iteration order decides the order of the listed interfaces and dependencies, so
        // that order is not fixed. flags is printed without a label and kind is printed as type.
        return "Component<"
                + Arrays.toString((Object[]) interfaces.toArray())
                + ">{"
                + flags
                + ", type="
                + kind
                + ", deps="
                + Arrays.toString((Object[]) dependencies.toArray())
                + "}";
    }

    /**
     * throw null raises a NullPointerException as soon as this constructor runs, so no component
     * can be made without arguments.
     */
    public Component() {
        throw null;
    }


    /**
     * The factory field is public and has to be assigned before build is called.
     */
    @KeepForSdk
    public static final class Builder<T> {
        public ComponentFactory<T> factory;
        public final HashSet<Class<? super T>> interfaces;
        public final HashSet<Dependency> dependencies;
        public int flags;
        public int kind;
        public final HashSet<Class<?>> exported;

        /**
         * As in of, every interface is null-checked before any additional interface is added to
         * the set.
         */
        public Builder(Class<T> anInterface, Class<? super T>[] additionalInterfaces) {
            this.interfaces = new HashSet<>();
            this.dependencies = new HashSet<>();
            this.flags = 0;
            this.kind = 0;
            this.exported = new HashSet<>();
            Preconditions.checkNotNull(anInterface, "Null interface");
            this.interfaces.add(anInterface);
            for (Class<? super T> additionalInterface : additionalInterfaces) {
                Preconditions.checkNotNull(additionalInterface, "Null interface");
            }
            Collections.addAll(this.interfaces, additionalInterfaces);
        }

        /**
         * Rejects a dependency whose interface this builder already provides. An equal dependency
         * added twice is kept only once.
         */
        @KeepForSdk
        public void add(Dependency dependency) {
            Preconditions.checkNotNull(dependency, "Null dependency");
            Preconditions.checkArgument(!this.interfaces.contains(dependency.iface), "Components are not allowed to depend on interfaces they themselves provide.");
            this.dependencies.add(dependency);
        }

        @KeepForSdk
        public Component<T> build() {
            Preconditions.checkState(this.factory != null, "Missing required property: factory.");
            return new Component<>(
                    new HashSet(this.interfaces), 
                    new HashSet(this.dependencies),
                    this.flags,
                    this.kind,
                    this.factory,
                    this.exported);
        }
    }
}
