package unnamed;

public final class StackTraceFormatter implements NamedValue {
    public final StackTraceElement[] elements;

    public StackTraceFormatter(StackTraceElement[] stackTraceElementArr) {
        this.elements = stackTraceElementArr;
    }

    /**
     * Writes one "\tat <frame>" line per element, skipping frames from the metrics SDK and
     * java.lang. An empty array gives "\tat unknown source"; if every frame is skipped, the result
     * is empty.
     */
    @Override // unnamed.NamedValue
    public final String getLabel() {
        StackTraceElement[] stackTraceElementArr = this.elements;
        if (stackTraceElementArr.length <= 0) {
            return "\tat unknown source";
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            boolean z = true;
            if (stackTraceElement.getClassName().startsWith("io.opentelemetry.sdk.metrics") || stackTraceElement.getClassName().startsWith("java.lang")) {
                z = false;
            }
            if (z) {
                sb.append("\tat ");
                sb.append(stackTraceElement);
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
