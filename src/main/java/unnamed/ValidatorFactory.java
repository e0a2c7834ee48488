/*
 * One class serving as a converter, a value check, a list predicate and a failure listener, with
 * the constructor's kind choosing the behavior of each method. Kinds without a case fall to each
 * switch's default. The static field reads inside the cases only load those fields, which can
 * trigger class initialization. Every result depends only on the argument. Unboxing a null Long or
 * Double argument throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;
import java.util.regex.Pattern;

import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.interactor.dict.RegionsInteractor;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.web.api5.clients.ClientGetItem;

public final class ValidatorFactory implements Predicate2, ValueCheck, OnFailureListener, Converter {
   public final int kind;

   public ValidatorFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object convert(Object object) {
      // Kind 28 converts a Long through RegionsInteractor.identityKey. Every other kind treats the
      // argument as a ClientGetItem.
      switch (this.kind) {
         case 28: {
            Long value = (Long)object;
            return RegionsInteractor.identityKey(value);
         }
         default: {
            ClientGetItem item = (ClientGetItem)object;
            return ClientInfo.fromApi5(item);
         }
      }
   }

   @Override
   public final boolean isValid(Object object) {
      switch (this.kind) {
         // Kinds 1, 6, 8 and 21 accept any string of length 1 or more and reject null through
         // checkNotNullParameter.
         case 1: {
            String it = (String)object;
            ny2<Boolean> expression = z32.e;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.length() >= 1;
         }
         case 4: {
            // Kinds 4, 10 and 12 accept a closed range: 0.0 and 1.0 pass, while -0.01 and 1.0001
            // fail.
            double it = (Double)object;
            ny2<Long> expression = e82.g;
            return it >= 0.0D && it <= 1.0D;
         }
         case 6: {
            String it = (String)object;
            ns1 ns = t82.L;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.length() >= 1;
         }
         case 8: {
            String it = (String)object;
            ns1 ns = a92.G;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.length() >= 1;
         }
         case 10: {
            double it = (Double)object;
            ns1 ns = o92.N;
            return it >= 0.0D && it <= 1.0D;
         }
         case 12: {
            double it = (Double)object;
            ns1 ns = ia2.F;
            return it >= 0.0D && it <= 1.0D;
         }
         case 15: {
            // Kinds 15 and 20, and the default, accept any long of 0 or more. For example, 0
            // passes and -1 fails.
            long it = (Long)object;
            ny2<Integer> expression = ib2.f.r;
            return it >= 0L;
         }
         case 20: {
            long it = (Long)object;
            ns1 ns = ld2.b0_2;
            return it >= 0L;
         }
         case 21: {
            String it = (String)object;
            ja1 expression = ld2.k1.e_3;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.length() >= 1;
         }
         // The default also covers kinds with no isValid case, such as 0 or 28, applying the
         // non-negative long check.
         default: {
            long it = (Long)object;
            ny2<l92> expression = ah2.d.c_4;
            return it >= 0L;
         }
      }
   }

   @Override
   public final boolean isNonEmptyList(List list) {
      // Every branch, including the default, performs the same check: a non-null list with at
      // least one element. For example, an empty list returns false. Only the field read before
      // the check differs by kind.
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 2: {
            ns1 ns = j52.G;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 3: {
            ns1 ns = f62.G;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 5: {
            ns1 ns = g82.L;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 7: {
            ns1 ns = t82.L;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 11: {
            ns1 ns = fa2.O;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 13: {
            ns1 ns = bb2.F;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 16: {
            ns1 ns = hc2.K;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 18: {
            ValidatorFactory e = jc2.k.e;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 19: {
            ns1 ns = ld2.b0_2;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 23: {
            ns1 ns = ye2.N;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         case 24: {
            ns1 ns = kf2.N;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
         default: {
            ns1 ns = kf2.N;
            Intrinsics.checkNotNullParameter(list, "it");
            return list.size() >= 1;
         }
      }
   }

   @Override
   public final void onFailure(Exception e) {
      // Ignores kind: every instance logs the failure and swallows it, with no rethrow.
      Pattern pattern = SmsRetrieverStarter.codePattern;
      PassportLogger.error("Error starting sms retriever", e);
   }
}
