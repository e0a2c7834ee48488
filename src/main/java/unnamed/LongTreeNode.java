/*
 * Maps long keys to values in an immutable, size-balanced binary tree in which every branch ends
 * in the shared EMPTY node. The height field counts the nodes in a subtree, and balance uses those
 * counts to rotate once one side reaches five times the size of the other. put returns a new root
 * that shares all untouched subtrees with the old one, so older roots stay usable as snapshots.
 * Because keys are relative to the parent, every rotation must restate moved keys in the frame of
 * their new parent; remove does this by copying a node under a new key.
 */
package unnamed;

import io.reactivex.internal.operators.observable.AbstractObservableWithUpstream;

// Keys of child nodes are stored relative to the key of their parent node.
public final class LongTreeNode<V> {
  public static final LongTreeNode<Object> EMPTY = new LongTreeNode<>();

  public final int height;
  public final long key;
  public final V value;
  public final LongTreeNode<V> left;
  public final LongTreeNode<V> right;

  public LongTreeNode(long key, V value, LongTreeNode<V> left, LongTreeNode<V> right) {
    this.key = key;
    this.value = value;
    this.left = left;
    this.right = right;
    // The count is both children's counts plus one, so a leaf over EMPTY children gets 1 and a
    // node with a leaf on each side gets 3.
    this.height = left.height + 1 + right.height;
  }

  public LongTreeNode() {
    this.height = 0;
    this.key = 0L;
    this.value = null;
    this.left = null;
    this.right = null;
  }

  public final V get(long j2) {
    if ((this.height == 0 ? 1 : 0) != 0) {
      return null;
    }
    long j3 = this.key;
    // Subtracting this node's key moves the lookup key into the child's frame; for example a root
    // at 10 with its left child stored at -3 finds key 7 through left.get(-3).
    return j2 < j3 ? this.left.get(j2 - j3) : j2 > j3 ? this.right.get(j2 - j3) : this.value;
  }

  public final LongTreeNode put(long j, NodeValue AbstractObservableWithUpstream) {
    if (this.height == 0) {
      // A new leaf uses this empty node for both children, so its count starts at 1.
      return new LongTreeNode(j, AbstractObservableWithUpstream, this, this);
    }
    LongTreeNode<V> rightNode = this.right;
    LongTreeNode<V> leftNode = this.left;
    long j3 = this.key;
    if (j < j3) {
      return balance(leftNode.put(j - j3, AbstractObservableWithUpstream), rightNode);
    }
    if (j > j3) {
      return balance(leftNode, rightNode.put(j - j3, AbstractObservableWithUpstream));
    }
    // When the value is the same reference, this node is returned, and balance then returns each
    // ancestor unchanged too, so nothing is allocated.
    if (AbstractObservableWithUpstream == this.value) {
      return this;
    }
    return new LongTreeNode(j, AbstractObservableWithUpstream, leftNode, rightNode);
  }

  public final LongTreeNode<V> balance(LongTreeNode<V> longTreeNode, LongTreeNode<V> longTreeNode2) {
    // Unchanged children mean the existing node can be reused.
    if (longTreeNode == this.left && longTreeNode2 == this.right) {
      return this;
    }
    long j = this.key;
    V AbstractObservableWithUpstream = this.value;
    int i2 = longTreeNode.height;
    int i3 = longTreeNode2.height;
    // A tree with 0 or 1 nodes in total is never rotated; above that, an empty side counts as
    // unbalanced as soon as the other side holds two nodes.
    if (i2 + i3 > 1) {
      if (i2 >= i3 * 5) {
        LongTreeNode<V> inner = longTreeNode.right;
        int innerHeight = inner.height;
        LongTreeNode<V> outer = longTreeNode.left;
        int twiceOuterHeight = outer.height * 2;
        long leftKey = longTreeNode.key;
        long innerKey = inner.key;
        // Uses a single rotation when the inner grandchild has fewer than twice the outer
        // grandchild's nodes, otherwise a double rotation. Example with this node at j=0 and the
        // left child at -5: the new root sits at -5 with the old root at +5 below it, and an inner
        // grandchild stored at 2 (absolute -3) is re-keyed by remove(2 + -5) to -3 relative to the
        // old root.
        return innerHeight < twiceOuterHeight
            ? new LongTreeNode<>(leftKey + j, longTreeNode.value, outer,
                new LongTreeNode<>(-leftKey, AbstractObservableWithUpstream, inner.remove(innerKey + leftKey), longTreeNode2))
            : new LongTreeNode<>(innerKey + leftKey + j, inner.value,
                new LongTreeNode<>(-innerKey, longTreeNode.value, outer, inner.left.remove(inner.left.key + innerKey)),
                new LongTreeNode<>(-leftKey - innerKey, AbstractObservableWithUpstream, inner.right.remove(inner.right.key + innerKey + leftKey), longTreeNode2));
      }
      if (i3 >= i2 * 5) {
        LongTreeNode<V> inner = longTreeNode2.left;
        int innerHeight = inner.height;
        LongTreeNode<V> outer = longTreeNode2.right;
        int twiceOuterHeight = outer.height * 2;
        long rightKey = longTreeNode2.key;
        long innerKey = inner.key;
        // Mirrors the left case: the right child or its inner left grandchild becomes the subtree
        // root, and moved keys are restated the same way.
        return innerHeight < twiceOuterHeight
            ? new LongTreeNode<>(rightKey + j, longTreeNode2.value,
                new LongTreeNode<>(-rightKey, AbstractObservableWithUpstream, longTreeNode, inner.remove(innerKey + rightKey)), outer)
            : new LongTreeNode<>(innerKey + rightKey + j, inner.value,
                new LongTreeNode<>(-rightKey - innerKey, AbstractObservableWithUpstream, longTreeNode, inner.left.remove(inner.left.key + innerKey + rightKey)),
                new LongTreeNode<>(-innerKey, longTreeNode2.value, inner.right.remove(inner.right.key + innerKey), outer));
      }
    }
    // No rotation is needed, so a new node is built over the given children.
    return new LongTreeNode<>(j, AbstractObservableWithUpstream, longTreeNode, longTreeNode2);
  }

  // Returns this node moved to key j, or this node itself when empty or already at j.
  public final LongTreeNode<V> remove(long j) {
    if (this.height != 0 && j != this.key) {
      return new LongTreeNode<>(j, this.value, this.left, this.right);
    }
    return this;
  }
}
