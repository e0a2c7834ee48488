/*
 * Turns errors from statistics loading into user-facing handling through the base class's
 * callbacks. resolve routes a ReportError to the report branch and a NoSuchEntityException to the
 * missing-entity branch. A branch that handles the error calls one callback and returns true, and
 * anything unmatched returns false.
 */
package ru.yandex.direct.newui.statistics

import ru.yandex.direct.R
import ru.yandex.direct.domain.exception.NoSuchBannerException
import ru.yandex.direct.domain.exception.NoSuchBannerGroupException
import ru.yandex.direct.domain.exception.NoSuchCampaignException
import ru.yandex.direct.domain.exception.NoSuchEntityException
import ru.yandex.direct.domain.exception.NoSuchPhraseException
import ru.yandex.direct.newui.error.resolution.ErrorResolution
import ru.yandex.direct.web.report.response.ReportError

class StatisticsErrorResolution : ErrorResolution() {

    /**
     * Each of the four missing-entity types gets its own warning text; any other subtype returns
     * false.
     */
    private fun handleNoSuchEntityException(exception: NoSuchEntityException): Boolean {
        return when {
            exception is NoSuchCampaignException -> {
                onWarning(R.string.error_loading_campaign)
                true
            }
            exception is NoSuchBannerGroupException -> {
                onWarning(R.string.error_loading_banner_group)
                true
            }
            exception is NoSuchBannerException -> {
                onWarning(R.string.error_loading_banner)
                true
            }
            exception is NoSuchPhraseException -> {
                onWarning(R.string.error_loading_phrase)
                true
            }
            else -> false
        }
    }

    /**
     * Flags are tested in order, so only the first true one acts: a request-limit error that also
     * has isBadAuth set shows the modal and never calls onBadAuth.
     */
    private fun handleReportError(reportError: ReportError) = when {
        // general report errors
        reportError.isRequestLimitError -> {
            onModalError(R.string.error_reports_limit_exceeded)
            true
        }
        reportError.isIllegalReportDateError -> {
            onError(R.string.error_illegal_report_date)
            true
        }
        reportError.isBadAuth -> {
            onBadAuth()
            true
        }
        reportError.isUsernameNotConnected -> {
            onCriticalError()
            true
        }
        else -> false
    }

    /**
     * tag plays no part in the choice.
     */
    override fun resolve(tag: String, throwable: Throwable): Boolean {
        return when (throwable) {
            is ReportError -> handleReportError(throwable)
            is NoSuchEntityException -> handleNoSuchEntityException(throwable)
            else -> false
        }
    }
}
