/*
 * Reports a size of 2 and wraps a pending result in a trace span that starts at once; the span and
 * its start time go to the success and failure callbacks.
 */
package unnamed

object CommonUtilsSupport : Sized, Transformer2 {
    override fun size(): Int = 2

    override fun transform(promise: PendingResult): PendingResult {
        val span: TraceSpan = Tracer.span("xflags_".plus("activate_flags"))
        val startedAt: Long = Clocks.system.now()
        val startMark = StartMark(startedAt)
        span.start()

        promise.then(SpanSuccessCallback(span, startMark)).onError(SpanFailureCallback(span, startMark))
        return promise
    }
}
