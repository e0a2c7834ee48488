/*
 * Joins the criterion-screen and base view contracts for the audience target screen.
 */
package ru.yandex.direct.newui.audiencetargets

import ru.yandex.direct.newui.base.BaseView
import ru.yandex.direct.newui.criterion.BaseCriterionView

interface AudienceTargetView: BaseCriterionView, BaseView
