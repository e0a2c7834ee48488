/*
 * Callable that runs the global component's badges-config update use case for one fixed
 * environment and suspends until it returns.
 */
package unnamed

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent

internal class InitBadgesLambda(
    private val component: PassportProcessGlobalComponent,
) {

    suspend operator fun invoke() {
        component.updateBadgesConfigUseCase.run(Environment.c)
    }
}
