/*
 * Listener told of intermediate updates and of the final result, each as a ClassDescriptor2.
 */
package unnamed;

public interface ResultListener3<T> {
    void onUpdate(ClassDescriptor2 paymentAuthState);

    void onResult(ClassDescriptor2 paymentAuthState);
}
