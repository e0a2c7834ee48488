/*
 * Selector whose picker chooses a candidate index at random from a Random taken from the supplier,
 * with the fast-path limit passed to the base class.
 */
package unnamed;

import java.util.Random;
import java.util.function.Supplier;

public final class RandomSelector<T> extends Selector<T> {
  public RandomSelector(int fastPathLimit, Supplier randomSupplier) {
    super(fastPathLimit, new RandomPicker(randomSupplier));
  }

  public static final class RandomPicker implements Picker {
    public final Generator generator =
        Platform.FAST_RANDOM ? new FastGenerator() : new StandardGenerator();

    public final Supplier<Random> randomSupplier;

    public RandomPicker(Supplier randomSupplier) {
      this.randomSupplier = randomSupplier;
    }

    public final int pickIndex(Candidate[] values) {
      Generator generator = this.generator;
      // The bound is the generator's size plus one, and at least 1. For example, size 4 gives an
      // index in 0..4, and any index at or past the array length yields -1.
      int maxIndex = generator.size() + 1;
      int randomIndex = this.randomSupplier.get().nextInt(Math.max(maxIndex, 1));
      generator.advance();

      return randomIndex < values.length ? randomIndex : -1;
    }

    @Override
    public final int selectByLong(Candidate[] values, long i, Dependencies dependencies, Arguments arguments) {
      return pickIndex(values);
    }

    @Override
    public final int selectByDouble(Candidate[] values, double d) {
      return pickIndex(values);
    }
  }
}
