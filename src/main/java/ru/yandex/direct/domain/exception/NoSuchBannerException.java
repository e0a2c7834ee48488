package ru.yandex.direct.domain.exception;

/**
 * Thrown to indicate that the code has attempted to get banner with an invalid id.
 */
public class NoSuchBannerException extends NoSuchEntityException {

    public NoSuchBannerException() {
        super();
    }

    /**
     * Passes the id up so that the exception message is the id as text.
     */
    public NoSuchBannerException(long id) {
        super(id);
    }

}
