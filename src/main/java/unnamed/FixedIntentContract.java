/*
 * An activity result contract that always launches the Intent given at construction and ignores
 * its Unit input. It wraps the returned result code and data in a ContractResult.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class FixedIntentContract extends ActivityResultContract {
   public final Intent intent;

   public FixedIntentContract(Intent intent) {
      this.intent = intent;
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      Unit unit = (Unit)input;
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(unit, "input");
      return this.intent;
   }

   @Override
   public final Object parseResult(int resultCode, Intent data) {
      ActivityResultCode code;
      // -1 (RESULT_OK) maps to Ok, 0 (RESULT_CANCELED) maps to Canceled, and any other code, such
      // as 5, becomes Other(5). The data Intent is passed through as given, null included.
      if (resultCode != -1) {
         if (resultCode != 0) {
            code = new ActivityResultCode.Other(resultCode);
         } else {
            code = ActivityResultCode.Canceled.INSTANCE;
         }
      } else {
         code = ActivityResultCode.Ok.INSTANCE;
      }

      return new ContractResult(code, data);
   }
}
