/*
 * Contract that describes a failure in text and decides whether a throwable is recoverable.
 */
package unnamed;

public interface FailureHandler<T> extends DeclarationContainer, AnnotatedElement, Classifier {
    String getDescription();

    String getErrorMessage();

    boolean isRecoverable(Throwable throwable);
}
