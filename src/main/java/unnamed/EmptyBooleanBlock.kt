package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Result block that ignores the delivered value.
 */
object EmptyBooleanBlock : Lambda<Unit>(1), (Boolean) -> Unit {
    /**
     * The Boolean result is discarded, so registering this has no effect.
     */
    override fun invoke(value: Boolean) {
    }
}
