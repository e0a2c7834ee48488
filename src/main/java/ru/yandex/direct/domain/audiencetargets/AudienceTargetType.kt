/*
 * Kinds of audience target: interest-based or retargeting-list-based.
 */
package ru.yandex.direct.domain.audiencetargets

enum class AudienceTargetType { INTEREST, RETARGETING }
