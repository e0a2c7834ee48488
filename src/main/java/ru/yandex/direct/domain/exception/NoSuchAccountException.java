package ru.yandex.direct.domain.exception;

/**
 * Thrown to indicate that the code has attempted to get account with an invalid id.
 */
public class NoSuchAccountException extends NoSuchEntityException {

    public NoSuchAccountException() {
        super();
    }

    /**
     * Passes the id up so that the exception message is the id as text.
     */
    public NoSuchAccountException(long id) {
        super(id);
    }

}
