/*
 * Exposes three strings through getFirst, getSecond and getThird accessors.
 */
package unnamed;

public interface TextInfo {
    public String getFirst();

    public String getSecond();

    public String getThird();
}
