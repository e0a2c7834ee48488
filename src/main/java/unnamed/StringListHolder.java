/*
 * Abstract holder, marked immutable, that exposes a list of strings through getValues.
 */
package unnamed;

import java.util.List;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class StringListHolder {
    public abstract List<String> getValues();
}
