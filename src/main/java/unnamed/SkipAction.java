/*
 * Action constants; SocialRegSkipFragment passes skip to its stateful reporter.
 */
package unnamed;

public enum SkipAction implements Action {
   phoneConfirmed,
   skip
}
