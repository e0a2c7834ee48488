/*
 * Holds a serializable log operator; init uses require, so an empty name, email list or log list
 * throws.
 */
package ru.talnetro.certificatetransparency.internal.loglist.model.v2

import kotlinx.serialization.Serializable

@Serializable
internal data class Operator(
  val name: String,
  val email: List<String>,
  val logs: List<Log>
) {
  init {
    require(name.isNotEmpty())
    require(email.isNotEmpty())
    require(logs.isNotEmpty())
  }
}
