/*
 * An Action that also exposes a URL string.
 */
package unnamed;

public interface CaptchaUrlAction extends Action {
    String getUrl();
}
