package unnamed;

import java.util.List;

/** A check of a list: the type the merged validator classes (ItemValidator, ...) implement as isValidList(List). */
public interface ListCheck {
    boolean isValidList(List list);
}
