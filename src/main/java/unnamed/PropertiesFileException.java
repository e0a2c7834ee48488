/*
 * Checked exception signalling an invalid properties file, with a fixed message or a wrapped
 * cause.
 */
package unnamed;

public final class PropertiesFileException extends Exception {
  public PropertiesFileException() {
    super("Invalid properties file");
  }

  public PropertiesFileException(Exception exception) {
    super(exception);
  }
}
