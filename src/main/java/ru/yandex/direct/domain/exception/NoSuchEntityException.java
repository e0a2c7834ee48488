package ru.yandex.direct.domain.exception;

import java.util.NoSuchElementException;

/**
 * Should be thrown when trying to get some object by its id.
 */
public class NoSuchEntityException extends NoSuchElementException {

    public NoSuchEntityException() {
        super();
    }

    /**
     * The id becomes the message text, so id 42 gives the message "42".
     */
    public NoSuchEntityException(long id) {
        super(String.valueOf(id));
    }

}
