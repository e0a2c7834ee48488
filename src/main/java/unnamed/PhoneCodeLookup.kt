package unnamed

import org.json.JSONObject

/**
 * Утилита для определения кода страны по номеру телефона.
 */
internal object PhoneCodeLookup {

    /**
     * This must stay above DEFAULT_FORMAT, which reads it during object initialisation.
     */
    val digitRules = listOf(ValidationRules.DigitRule('0', "\\d", '_'))

    /**
     * A blank number returns the fixed prefix without walking the tree.
     */
    fun resolveCountryPrefix(phone: String) = if (phone.isBlank()) {
        "000000000000000"
    } else {
        var code: JSONObject = PhoneCodeTable.codeTree
        var index = 0
        // The tree is walked one character at a time. A character with no branch follows "*", and
        // the walk stops at the first node holding "value".
        while (!code.has("value")) {
            if (index >= phone.length) {
                // past the end of the number only the wildcard branch is taken, once
                code = code.get("*") as JSONObject
                break
            }
            val to = phone[index].toString().takeIf {
                code.has(it)
            } ?: "*"
            code = code.get(to) as JSONObject
            index++
        }
        "00${code.getString("value")}"
    }

    val DEFAULT_FORMAT: ValidationRules.DigitFormat = let {
        val code = resolveCountryPrefix("")
        ValidationRules.DigitFormat(
            prefix = code,
            updateWithCurrentText = false,
            digitRules = digitRules,
        )
    }
}
