/*
 * Narrows a set of available payment methods according to Options2 and returns the result as an
 * already-succeeded promise. Three predicates pick out non-partner methods of type 2, partner
 * methods, and methods of type 1. Each group is kept only when its option is on, and the groups
 * are concatenated in that order. The isGooglePayAvailable, isSpbQrAvailable and isCashAvailable
 * flags stay true only when both the option and the incoming flag are true, while
 * isApplePayAvailable is cleared.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.yandex.xplat.payment.sdk.AvailableMethods;
import com.yandex.xplat.payment.sdk.PartnerInfo;
import com.yandex.xplat.payment.sdk.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public final class AvailableMethodsFilter2 implements AvailableMethodsTransformer {
   public final Options2 options;

   public AvailableMethodsFilter2(Options2 options) {
      this.options = options;
   }

   @Override
   public final Promise<AvailableMethods> filter(AvailableMethods methods) {
      Intrinsics.checkNotNullParameter(methods, "methods");
      // Builder taken from the input methods; the fields assigned below are the ones this filter
      // decides.
      AvailableMethodsBuilder result = methods.a();
      Options2 options = this.options;
      boolean nonPartnerTypeTwoEnabled = options.nonPartnerTypeTwoEnabled;
      List<PaymentMethod> paymentMethods = methods.a;
      ArrayList nonPartnerTypeTwo;
      // A disabled group contributes an empty list instead of being filtered.
      if (nonPartnerTypeTwoEnabled) {
         nonPartnerTypeTwo = Exceptions.filter((Iterable) paymentMethods, AvailableMethodsFilter2.NonPartnerTypeTwoPredicate.INSTANCE);
      } else {
         nonPartnerTypeTwo = new ArrayList<>();
      }

      ArrayList partner;
      if (options.partnerEnabled) {
         partner = Exceptions.filter((Iterable) paymentMethods, AvailableMethodsFilter2.PartnerPredicate.INSTANCE);
      } else {
         partner = new ArrayList<>();
      }

      ArrayList typeOne;
      if (options.typeOneEnabled) {
         typeOne = Exceptions.filter((Iterable) paymentMethods, AvailableMethodsFilter2.TypeOnePredicate.INSTANCE);
      } else {
         typeOne = new ArrayList<>();
      }

      // Result order is non-partner type-2 methods, then partner methods, then type-1 methods.
      result.paymentMethods = Exceptions.concat(Exceptions.concat(nonPartnerTypeTwo, partner), typeOne);
      // Set to false regardless of options or input.
      result.isApplePayAvailable = false;
      // Each flag needs both the option and the matching input flag; e.g. googlePayEnabled true
      // with methods.c false gives false.
      result.isGooglePayAvailable = options.googlePayEnabled && methods.c;
      result.isSpbQrAvailable = options.spbQrEnabled && methods.d;
      result.isCashAvailable = options.cashEnabled && methods.e;
      return Results.success(result.build());
   }

   /**
    * Matches methods whose j is 2 and that have either no partner info or partner info whose flag
    * a is false.
    */
   public static final class NonPartnerTypeTwoPredicate extends Lambda implements Function1 {
      public static final AvailableMethodsFilter2.NonPartnerTypeTwoPredicate INSTANCE = new AvailableMethodsFilter2.NonPartnerTypeTwoPredicate();

      public NonPartnerTypeTwoPredicate() {
         super(1);
      }

      public final boolean matches(PaymentMethod method) {
         Intrinsics.checkNotNullParameter(method, "method");
         PartnerInfo partnerInfo = method.l;
         return (partnerInfo == null || !partnerInfo.a) && method.j == 2;
      }

      /**
       * Function1 entry point for the filter helper; the boolean result is boxed.
       */
      @Override
      public final Object invoke(Object o) {
         return this.matches((PaymentMethod) o);
      }
   }

   /**
    * Matches methods whose partner info exists with flag a true, whatever their j, so a partner
    * method with j of 1 also passes TypeOnePredicate.
    */
   public static final class PartnerPredicate extends Lambda implements Function1 {
      public static final AvailableMethodsFilter2.PartnerPredicate INSTANCE = new AvailableMethodsFilter2.PartnerPredicate();

      public PartnerPredicate() {
         super(1);
      }

      public final boolean matches(PaymentMethod method) {
         Intrinsics.checkNotNullParameter(method, "method");
         PartnerInfo partnerInfo = method.l;
         boolean isPartner = false;
         if (partnerInfo != null) {
            if (partnerInfo.a) {
               isPartner = true;
            }
         }

         return isPartner;
      }

      @Override
      public final Object invoke(Object o) {
         return this.matches((PaymentMethod) o);
      }
   }

   /**
    * Matches methods whose j is 1, partner or not.
    */
   public static final class TypeOnePredicate extends Lambda implements Function1 {
      public static final AvailableMethodsFilter2.TypeOnePredicate INSTANCE = new AvailableMethodsFilter2.TypeOnePredicate();

      public TypeOnePredicate() {
         super(1);
      }

      public final boolean matches(PaymentMethod method) {
         Intrinsics.checkNotNullParameter(method, "method");
         return method.j == 1;
      }

      @Override
      public final Object invoke(Object o) {
         return this.matches((PaymentMethod) o);
      }
   }
}
