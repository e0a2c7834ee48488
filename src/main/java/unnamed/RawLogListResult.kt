/*
 * Models a raw log list fetch as either Success, which carries the list bytes and an optional
 * signature, or Empty.
 */
package unnamed

sealed class RawLogListResult {

    data class Success(val logList: ByteArray, val signature: ByteArray?): RawLogListResult() {

        /**
         * Arrays compare by identity by default, so equality and hash use array contents. A null
         * signature equals only another null signature.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            if (!logList.contentEquals(other.logList)) return false
            if (!signature.contentEquals(other.signature)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = logList.contentHashCode()
            // A null signature contributes a content hash of 0.
            result = 31 * result + signature.contentHashCode()
            return result
        }
    }
    open class Empty: RawLogListResult()
}
