package unnamed;

import java.util.List;

/** A check of a list: the type the merged validator classes (ItemValidator, ...) implement as c(List). */
public interface tk4 {
    boolean c(List list);
}
