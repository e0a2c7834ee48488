/*
 * Formats stack trace elements as tab-indented "at" lines, one per element. It skips frames whose
 * class name starts with io.opentelemetry.sdk.metrics or java.lang. An empty array yields a single
 * "at unknown source" line.
 */
package unnamed;

public final class StackTraceFormatter implements NamedValue {
    public final StackTraceElement[] elements;

    public StackTraceFormatter(StackTraceElement[] elements) {
        this.elements = elements;
    }

    @Override // unnamed.NamedValue
    public final String getLabel() {
        // Only an empty array gets the placeholder; an array whose frames are all filtered out
        // yields an empty string.
        if (this.elements.length <= 0) {
            return "\tat unknown source";
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : this.elements) {
            boolean shown = true;
            if (stackTraceElement.getClassName().startsWith("io.opentelemetry.sdk.metrics") || stackTraceElement.getClassName().startsWith("java.lang")) {
                shown = false;
            }
            if (shown) {
                sb.append("\tat ");
                sb.append(stackTraceElement);
                sb.append("\n");
            }
        }
        return sb.toString();
    }
}
