package unnamed

/** A sequence of index ranges of substrings in a char sequence, separated by the matches that [nextMatch] finds. */
class DelimitedRangeSequence(
    /**
     * A [CharSequence] that is used to produce substrings during iteration.
     */
    private val input: CharSequence,
    /**
     * An index to start search for the next substring with.
     */
    private val startIndex: Int,
    /**
     * A limit for the number of produced substrings.
     */
    private val limit: Int,
    /**
     * A function that is called with the current character index to determine whether
     * and how many characters need to be skipped to get to the next substring.
     */
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {

    override fun iterator() = object : Iterator<IntRange> {
        // -1 means the next range is not computed yet, 0 means the sequence is exhausted, and 1
        // means nextItem holds the range to return.
        var nextState = -1
        var nextItem: IntRange? = null
        var currentStartIndex: Int = zv4.t(startIndex, input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter = 0

        private fun computeNext() {
            // A negative nextSearchIndex means the final range, which runs to the end of input,
            // was already produced.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2, the first call searches for a match and the second returns the
                // rest of input, so at most limit ranges are produced.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val match = nextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        // The range stops before the match, so the delimiter itself is never part
                        // of a range.
                        nextItem = currentStartIndex until index
                        currentStartIndex = index + length
                        // A zero-length match moves the search on by one so it can't match the
                        // same spot forever. A match at 3 gives a range starting at 3 and a search
                        // from 4.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                computeNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                computeNext()
            return nextState == 1
        }
    }
}
