package unnamed;

public final class FqNameGetter extends df4 implements ra3 {
   public static final FqNameGetter INSTANCE = new FqNameGetter();

   public FqNameGetter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // Maps a fragment to its e() name, which is then used to list names.
      rq5 fragment = (rq5)value;
      q04.f(fragment, "it");
      return fragment.e();
   }

}
