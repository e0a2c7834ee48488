/*
 * Holds three maps from error codes to optional sub-code sets, which sort failed requests into
 * permanent, transient and login-recoverable groups. A shared default is built lazily on first
 * read and fills only the transient and login groups. parseErrorCodes turns a JSON config's
 * "items" array into a map of the same shape that can be passed to the constructor.
 */
package unnamed

import org.json.JSONObject

/**
 * Classification of failed requests by their error codes and sub codes.
 */
class FacebookRequestErrorClassification(
    otherErrorMap: HashMap<Int, Set<Int>?>?,
    transientErrorMap: HashMap<Int, Set<Int>?>?,
    loginRecoverableErrorMap: HashMap<Int, Set<Int>?>?,
    loginRecoverableDefaultMessage: String?,
    otherDefaultMessage: String?,
    transientDefaultMessage: String?
) {
    // Map of error codes to sub codes
    val permanentErrors: Map<Int, Set<Int>?>?
    val transientErrors: Map<Int, Set<Int>?>?
    val loginErrors: Map<Int, Set<Int>?>?

    companion object {
        // Cache for the instance getter; it stays null until the first read.
        private var defaultInstance: FacebookRequestErrorClassification? = null

        val instance: FacebookRequestErrorClassification
            // The getter is synchronized, so concurrent first reads build only one default, and
            // later reads return the same cached object.
            @Synchronized get() {
                if (defaultInstance == null) {
                    defaultInstance = createDefault()
                }
                return defaultInstance as FacebookRequestErrorClassification
            }

        fun createDefault(): FacebookRequestErrorClassification {
            // A null sub-code set marks a code listed without sub-codes; here every code, for
            // example 17, maps to null.
            val transientErrors = hashMapOf<Int, Set<Int>?>(2 to null, 4 to null, 9 to null, 17 to null, 341 to null)
            val loginRecoverableErrors = hashMapOf<Int, Set<Int>?>(102 to null, 190 to null, 412 to null)
            // Permanent errors stay null in the default, and all three default messages are null.
            return FacebookRequestErrorClassification(null, transientErrors, loginRecoverableErrors, null, null, null)
        }

        // Builds a map of error codes to their sub codes from the "items" array; zero codes are skipped.
        fun parseErrorCodes(config: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = config.optJSONArray("items")
            // A missing or empty array yields null rather than an empty map, so callers must
            // handle null.
            if (items == null || items.length() == 0) {
                return null
            }
            val errorClassification = HashMap<Int, Set<Int>?>()

            for (i in 0 until items.length()) {
                // Entries that are not JSON objects are skipped.
                val item = items.optJSONObject(i) ?: continue
                // optInt returns 0 when "code" is absent or not numeric, so such items fail the
                // zero check below and are dropped.
                val code = item.optInt("code")
                if (code != 0) {
                    val subCodes = item.optJSONArray("subcodes")
                    var subCodeSet: HashSet<Int>? = null
                    // Missing or empty subcodes leave the set null, e.g. {"code":190} gives 190 ->
                    // null, while {"code":1,"subcodes":[0]} gives 1 -> an empty set because zero
                    // sub-codes are skipped.
                    if (subCodes != null && subCodes.length() > 0) {
                        subCodeSet = HashSet()
                        for (j in 0 until subCodes.length()) {
                            val subCode = subCodes.optInt(j)
                            if (subCode != 0) {
                                subCodeSet.add(subCode)
                            }
                        }
                    }
                    // A later item with the same code replaces the earlier entry.
                    errorClassification[code] = subCodeSet
                }
            }

            return errorClassification
        }
    }

    init {
        // The constructor's other-error map becomes permanentErrors, and all three maps are kept
        // by reference.
        permanentErrors = otherErrorMap
        transientErrors = transientErrorMap
        loginErrors = loginRecoverableErrorMap
    }
}
