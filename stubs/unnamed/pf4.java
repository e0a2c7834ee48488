// Stand-in for the lazily computed value the decompiled lazy holders implement (its library class is
// named only by its short name).
package unnamed;

public interface pf4<T> {
    T getValue();
}
