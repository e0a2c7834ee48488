/*
 * Holds a serializable half-open time range, start included and end excluded, whose two Long
 * bounds are read and written through TimestampSerializer.
 */
package ru.talnetro.certificatetransparency.internal.loglist.model.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TemporalInterval(
  @SerialName("start_inclusive")
  @Serializable(with = TimestampSerializer::class)
  val startInclusive: Long,
  @SerialName("end_exclusive")
  @Serializable(with = TimestampSerializer::class)
  val endExclusive: Long
)
