package unnamed;

/**
 * Implementations supply getName alongside every ValueProvider member.
 */
public interface TextProvider2 extends ValueProvider {
    String getName();
}
