package unnamed;

public final class CircularBuffer<T> {
   public int head;
   public int tail;
   /**
    * Starts with 16 slots; head and tail both start at 0.
    */
   public Object[] elements = new Object[16];
}
