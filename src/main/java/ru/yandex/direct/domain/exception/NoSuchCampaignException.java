package ru.yandex.direct.domain.exception;

/**
 * Thrown to indicate that the code has attempted to get campaign with an invalid id.
 */
public class NoSuchCampaignException extends NoSuchEntityException {

    public NoSuchCampaignException() {
        super();
    }

    /**
     * Passes the id up so that the exception message is the id as text.
     */
    public NoSuchCampaignException(long id) {
        super(id);
    }

}
