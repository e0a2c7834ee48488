/*
 * Base for Named types that keeps the EntityName given at construction and returns it from
 * getName.
 */
package unnamed;

public abstract class NamedBase
      implements Named
{
   public final EntityName _name;

   public NamedBase(EntityName name) { _name = name; }

   @Override
   public final EntityName getName() { return _name; }
}
