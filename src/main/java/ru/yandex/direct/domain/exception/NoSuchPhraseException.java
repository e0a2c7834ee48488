package ru.yandex.direct.domain.exception;

/**
 * Thrown to indicate that the code has attempted to get phrase with an invalid id.
 */
public class NoSuchPhraseException extends NoSuchEntityException {

    public NoSuchPhraseException() {
        super();
    }

    /**
     * Passes the id up so that the exception message is the id as text.
     */
    public NoSuchPhraseException(long id) {
        super(id);
    }

}
