/*
 * Sets up and flushes billing purchase logging. initialize returns early unless the billing
 * library's Purchase class loads. Under BillingInternal.LOCK it initializes storage with the
 * context on the first call, then either schedules a ScheduledFlushTask or flushes at once.
 * flushCache merges the storage cache with BillingInternal.secondaryMap and then empties the
 * cache, and both nested Runnable tasks just call it. Each step is skipped when
 * CrashReporter.isDisabled is true for its owner, and any Throwable goes to CrashReporter.report
 * instead of reaching the caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.RestrictTo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class BillingAutoLogger {
   public static final BillingAutoLogger INSTANCE = new BillingAutoLogger();

   /**
    * The logger argument only scopes the disabled check and the error report; the work itself
    * reads static BillingInternal state.
    */
   public static final void flushCache(BillingAutoLogger logger) {
      if (CrashReporter.isDisabled(BillingAutoLogger.class)) {
         return;
      }
      try {
         if (!CrashReporter.isDisabled(logger)) {
            try {
               ConcurrentHashMap cache = BillingInternal.storage.getCache();
               ConcurrentHashMap secondaryMap;
               if (!CrashReporter.isDisabled(BillingInternal.class)) {
                  try {
                     secondaryMap = BillingInternal.secondaryMap;
                  } catch (Throwable e) {
                     CrashReporter.report(BillingInternal.class, e);
                     secondaryMap = null;
                  }
               } else {
                  secondaryMap = null;
               }

               // The merge runs before the clear, so if mergeCaches throws, control jumps to the
               // catch and the cached entries stay in place for a later flush.
               BillingUtils.mergeCaches(cache, secondaryMap);
               BillingInternal.storage.getCache().clear();
            } catch (Throwable e) {
               CrashReporter.report(logger, e);
            }
         }

      } catch (Throwable e) {
         CrashReporter.report(BillingAutoLogger.class, e);
      }
   }

   public static final void initialize(Context context) {
      if (CrashReporter.isDisabled(BillingAutoLogger.class)) {
         return;
      }
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         // If ReflectionUtils.forName yields null for the billing library's Purchase class,
         // nothing is initialized or flushed.
         if (ReflectionUtils.forName("com.android.billingclient.api.Purchase") == null) {
            return;
         }

         BillingInternal billing;
         // Holding BillingInternal.LOCK makes reading initialized and the storage setup one step,
         // so two concurrent initialize calls cannot both run storage.initialize.
         synchronized(BillingInternal.LOCK) {
            AtomicBoolean flag = null;
            AtomicBoolean initialized;
            if (!CrashReporter.isDisabled(BillingInternal.class)) {
               try {
                  initialized = BillingInternal.initialized;
               } catch (Throwable e) {
                  CrashReporter.report(BillingInternal.class, e);
                  initialized = null;
               }
            } else {
               initialized = null;
            }
            if (initialized.get()) {
               billing = BillingInternal.getInstance();
            } else {
               BillingInternal.storage.initialize(context);
               if (!CrashReporter.isDisabled(BillingInternal.class)) {
                  try {
                     flag = BillingInternal.initialized;
                  } catch (Throwable e) {
                     CrashReporter.report(BillingInternal.class, e);
                  }
               }
               flag.set(true);
               billing = BillingInternal.getInstance();
            }
         }

         if (billing != null && BillingInternal.storage.getEnabled().get()) {
            // When BillingUtils.isEnabled is true the flush is deferred through billing.schedule;
            // otherwise flushNow is called directly.
            if (BillingUtils.isEnabled()) {
               if (!CrashReporter.isDisabled(billing)) {
                  try {
                     billing.schedule(new ScheduledFlushTask(billing));
                  } catch (Throwable e) {
                     CrashReporter.report(billing, e);
                  }
               }
            } else {
               billing.flushNow();
            }
         }

      } catch (Throwable e) {
         CrashReporter.report(BillingAutoLogger.class, e);
      }
   }

   /**
    * Runnable wrapper around flushCache; CacheFlushTask below does exactly the same, so either can
    * be handed to a scheduler.
    */
   public static final class DelayedFlushTask implements Runnable {
      public static final DelayedFlushTask INSTANCE = new DelayedFlushTask();

      @Override
      public final void run() {
         if (!CrashReporter.isDisabled(this)) {
            try {
               BillingAutoLogger.flushCache(BillingAutoLogger.INSTANCE);
            } catch (Throwable e) {
               CrashReporter.report(this, e);
            }

         }
      }
   }

   public static final class CacheFlushTask implements Runnable {
      public static final CacheFlushTask INSTANCE = new CacheFlushTask();

      @Override
      public final void run() {
         if (!CrashReporter.isDisabled(this)) {
            try {
               BillingAutoLogger.flushCache(BillingAutoLogger.INSTANCE);
            } catch (Throwable e) {
               CrashReporter.report(this, e);
            }

         }
      }
   }
}
