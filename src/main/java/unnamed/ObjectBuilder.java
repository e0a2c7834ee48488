/*
 * Single-method interface for anything that produces a BuiltObject on request.
 */
package unnamed;

public interface ObjectBuilder {
    BuiltObject build();
}
