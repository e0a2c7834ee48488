// Stand-in for the payment SDK's runnable of a function (the payment SDK is not served). The SDK's
// class serves several lambdas, chosen by the case number; its callers here pass 1, run the function.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    private final Function0<?> function;

    public FunctionRunnable(Function0<?> function, int kind) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
