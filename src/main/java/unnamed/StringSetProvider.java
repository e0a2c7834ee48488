package unnamed;

import java.util.Set;

/**
 * Тип, поставляющий набор строк.
 */
public interface StringSetProvider {

    /**
     * Возвращает набор строк.
     *
     * @return набор строк
     */
    Set<String> getNames();

}
