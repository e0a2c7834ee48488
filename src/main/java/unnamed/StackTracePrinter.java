package unnamed;

/**
 * Shared one-argument function that prints the exception's stack trace and returns Unit. Any
 * argument that is not a MessageRuntimeException throws ClassCastException.
 */
public final class StackTracePrinter extends AbstractLambda implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public final Object invoke(Object obj) {
        MessageRuntimeException messageRuntimeException = (MessageRuntimeException) obj;
        Intrinsics.f(messageRuntimeException, "it");
        messageRuntimeException.printStackTrace();
        return Unit.INSTANCE;
    }

    public StackTracePrinter() {
        super(1);
    }
}
