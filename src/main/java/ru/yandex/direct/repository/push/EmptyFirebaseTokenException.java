package ru.yandex.direct.repository.push;

/**
 * This exception is thrown when {@link com.google.firebase.iid.FirebaseInstanceId#getToken()} returns
 * null.
 */
public class EmptyFirebaseTokenException extends Exception {
    /**
     * Takes no arguments, and the message is fixed.
     */
    public EmptyFirebaseTokenException() {
        super("FirebaseInstanceId.getToken() returned null.");
    }
}
