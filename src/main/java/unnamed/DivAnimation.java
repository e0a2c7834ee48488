/*
 * Sum type of animation kinds: each nested class wraps one parsed transition, and PARSER turns
 * JSON into the right subclass.
 */
package unnamed;

public abstract class DivAnimation implements Template {
   /**
    * Same object as AnimationParser.INSTANCE, which also reads this field to parse the items of a
    * set.
    */
   public static final AnimationParser PARSER = AnimationParser.INSTANCE;

   public static final class Fade2 extends DivAnimation {
      public final FadeTransition value;

      public Fade2(FadeTransition value) {
         this.value = value;
      }
   }

   public static final class Scale extends DivAnimation {
      public final ScaleTransition value;

      public Scale(ScaleTransition value) {
         this.value = value;
      }
   }

   public static final class Set2 extends DivAnimation {
      public final SetTransition value;

      public Set2(SetTransition value) {
         this.value = value;
      }
   }

   public static final class Slide extends DivAnimation {
      public final SlideTransition value;

      public Slide(SlideTransition value) {
         this.value = value;
      }
   }
}
