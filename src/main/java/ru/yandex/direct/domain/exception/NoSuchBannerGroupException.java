package ru.yandex.direct.domain.exception;

/**
 * Thrown to indicate that the code has attempted to get group with an invalid id.
 */
public class NoSuchBannerGroupException extends NoSuchEntityException {

    public NoSuchBannerGroupException() {
        super();
    }

    /**
     * Passes the id up so that the exception message is the id as text.
     */
    public NoSuchBannerGroupException(long id) {
        super(id);
    }

}
