/*
 * Exception type for a missing audience target, built on NoSuchEntityException.
 */
package ru.yandex.direct.domain.exception

class NoSuchAudienceTargetException : NoSuchEntityException()
