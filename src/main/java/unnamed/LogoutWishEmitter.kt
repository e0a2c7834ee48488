package unnamed

class LogoutWishEmitter(private val flow: FlowCollector<LogoutEvent>) {
    /**
     * Suspends until the flow's collector has taken the wish event.
     */
    suspend fun wish() {
        flow.emit(LogoutEvent.Wish)
    }
}
