/*
 * An element's byte offset is BASE_OFFSET + (index << INDEX_SHIFT). With 4-byte references and a
 * base of 16, index 3 is at 28. getVolatile performs a volatile read, and putOrdered an ordered
 * store that keeps earlier writes before it.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Access to elements of {@code Object[]} arrays through {@link Unsafe}.
 */
public final class UnsafeArrays {
  public static final long BASE_OFFSET;
  public static int INDEX_SHIFT;

  public static <E> E getVolatile(E[] buffer, final long offset) {
    return (E) UnsafeHolder.unsafe.getObjectVolatile(buffer, offset);
  }

  public static <E> void putOrdered(
      E[] buffer, final long offset, E value) {
    UnsafeHolder.unsafe.putOrderedObject(buffer, offset, value);
  }


  /**
   * Plain store of {@code null} at the given offset.
   */
  public static void putNull(Object[] buffer, final long offset) {
    UnsafeHolder.unsafe.putObject(buffer, offset, null);
  }

  static {
    Unsafe unsafe = UnsafeHolder.unsafe;

    Class<Object[]> arrayClass = Object[].class;

    int index = unsafe.arrayIndexScale(arrayClass);
    Unsafe baseUnsafe;
    Class<Object[]> baseArrayClass;

    // The reference size decides the shift, with 4 bytes giving 2 and 8 bytes giving 3. Any other
    // scale aborts class initialisation with IllegalStateException.
    if (4 == index) {
      INDEX_SHIFT = 2;
    } else if (8 == index) {
      INDEX_SHIFT = 3;
    } else {
      String message = Strings.concat("Unknown pointer size: ", index);

      throw new IllegalStateException(message);
    }

    baseUnsafe = UnsafeHolder.unsafe;
    baseArrayClass = Object[].class;

    long baseOffset = baseUnsafe.arrayBaseOffset(baseArrayClass);

    BASE_OFFSET = baseOffset;
  }
}
