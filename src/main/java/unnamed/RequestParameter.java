/*
 * A query parameter that is always visible, whose name depends on the constructor used: a String
 * gives device_id with that value, and a boolean gives show_close_button with the text true or
 * false.
 */
package unnamed;

public final class RequestParameter implements QueryParameter {
    public final String name;
    public final String value;

    @Override // unnamed.QueryParameter
    public final boolean isVisible() {
        return true;
    }

    public RequestParameter(String str) {
        this.name = "device_id";
        this.value = str;
    }

    public RequestParameter(boolean z) {
        this.name = "show_close_button";
        this.value = String.valueOf(z);
    }

    @Override // unnamed.QueryParameter
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.QueryParameter
    public final String getValue() {
        return this.value;
    }
}
