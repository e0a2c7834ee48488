/*
 * Two constants, BindOnly and PayAndBind, with no fields or behavior.
 */
package unnamed;

public enum PaymentBindMode {

   BindOnly,
   PayAndBind;

   private PaymentBindMode() {}
}
