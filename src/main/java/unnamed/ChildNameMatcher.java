package unnamed;

public final class ChildNameMatcher extends df4 implements ra3 {
   public final n93 fqName;

   public ChildNameMatcher(n93 fqName) {
      super(1);
      this.fqName = fqName;
   }

   @Override
   public final Object invoke(Object value) {
      n93 name = (n93)value;
      q04.f(name, "it");
      // True only when d() is false and e() equals the stored name.
      return !name.d() && q04.a(name.e(), this.fqName);
   }
}
