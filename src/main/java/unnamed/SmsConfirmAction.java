/*
 * Action enum with the three constants phoneConfirmed, relogin and smsSent.
 */
package unnamed;

public enum SmsConfirmAction implements Action {
   phoneConfirmed,
   relogin,
   smsSent
}
