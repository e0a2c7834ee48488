/*
 * Unbounded linked queue that many threads may offer to while a single thread polls. A producer
 * atomically swaps the tail to its new node and then links the old tail to it. The consumer
 * follows links from head, which always points at a node whose value is already taken, and head
 * equal to tail means empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MpscLinkedQueue<T> implements SimpleQueue<T>
{
  public final AtomicReference<Node<T>> tail;
  public final AtomicReference<Node<T>> head;

  public MpscLinkedQueue() {
    this.tail = new AtomicReference<Node<T>>();
    this.head = new AtomicReference<Node<T>>();

    // A valueless dummy node starts as both head and tail, so the first offer links onto it.
    Node<T> node = new Node<T>();
    head.lazySet(node);
    tail.getAndSet(node);
  }

  @Override
  public final boolean isEmpty() {
    return head.get() == tail.get();
  }

  @Override
  public final boolean offer(final T v) {

    if (v == null) { throw new NullPointerException("Null is not a valid element"); }

    final Node<T> node = new Node<T>(v);
    final Node<T> prev = tail.getAndSet(node);
    // Between getAndSet and this link, the tail has already moved but the old tail has no
    // successor yet; poll covers that gap by spinning.
    prev.lazySet(node);
    return true;
  }

  @Override
  public final T poll() {
    final AtomicReference<Node<T>> head = this.head;
    final Node<T> headNode = head.get();
    final Node<T> next = headNode.get();
    if (next != null) {
      final T v = next.value;
      // Clearing the value lets this node become the new dummy head without keeping the element
      // reachable.
      next.value = null;
      head.lazySet(next);
      return v;
    }

    if (headNode != tail.get()) {

      // a producer has swapped the tail but not linked the new node yet
      Node<T> nn;
      do {
        nn = headNode.get();
      } while (nn == null);

      final T v = nn.value;
      nn.value = null;
      head.lazySet(nn);
      return v;
    }
    return null;
  }

  @Override
  public final void clear() {

    while (poll() != null && !isEmpty());
  }

  public static final class Node<E> extends AtomicReference<Node<E>>
  {

    private static final long serialVersionUID = 2404266111789071508L;

    public E value;

    public Node() {
    }

    public Node(E val) {
      value = val;
    }
  }
}
