/*
 * Implements many small callbacks in one class, with an integer kind choosing the behavior where a
 * method has more than one branch. accept opens the CVV entry screen or shows statistics group
 * info. convert maps bid modifiers to type items or passes values through unchanged. consume logs
 * app icon load errors, and get builds a fixed map of metric weights. validateList and
 * validateValue are validators: lists must reach a minimum size, and values must be non-empty
 * strings, non-negative longs or a ratio from 0 to 1. The default-value locals read in each branch
 * are not used afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import ru.yandex.direct.domain.bidmodifiers.BidModifier;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.payment.amount.PaymentAmountView;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.newui.statistics.StatisticsTableView;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.singletones.CollectionUtils;

public final class MultiPurposeAdapter implements ValueConsumer, ListCheck, Predicate2, Observer3, Provider, Converter {
   /**
    * Chooses the branch. Each method has its own mapping, and any kind it does not list falls to
    * that method's default branch.
    */
   public final int kind;

   public MultiPurposeAdapter(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object value) {
      // Only kind 0 navigates to CVV entry; every other kind shows group info.
      if (kind == 0) {
         ((PaymentAmountView)value).navigateToEnterCvvFragment();
      } else {
         StatisticsTablePresenter.showGroupInfo((StatisticsTableView)value);
      }
   }

   @Override
   public final Object convert(Object value) {
      // Only kind 28 converts; all other kinds return the value through the identity helper.
      if (kind == 28) {
         return BidModifierTypeListPresenter.toTypeItem((BidModifier)value);
      }
      return CollectionUtils.identity(value);
   }

   @Override
   public final void consume(Object value) {
      // Ignores kind. The error is logged at error level only when the logger is enabled, and
      // otherwise nothing happens.
      Throwable error = (Throwable)value;
      int viewType = AppIconViewHolder.VIEW_TYPE;
      if (Logger6.isEnabled()) {
         Logger6.log(LogLevel.ERROR, null, "Error loading app icon", error);
      }
   }

   @Override
   public final Object get() {
      // Each call returns a new map sized for its four entries. The weights sum to 1.0 (0.2 + 0.3
      // + 0.2 + 0.3).
      HashMap weights = new HashMap(4);
      weights.put("FirstFrameDrawn", 0.2);
      weights.put("FirstContentShown", 0.3);
      weights.put("FirstInputDelay", 0.2);
      weights.put("TimeToInteractive", 0.3);
      return weights;
   }

   @Override
   public final boolean validateList(List items) {
      int kind = this.kind;
      boolean result = false;
      // Kinds 1, 2, 6, 10, 12, 15, 20, 21, 22 and any unlisted kind require at least one item;
      // only kind 3 requires two. An empty list fails every kind, and a null list is rejected by
      // the null check with an exception.
      switch (kind) {
         case 1:
            {
               DivValueHolder defaultValue = PagerDiv.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 2:
            {
               DivValueHolder defaultValue = AppConstants.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 3:
            {
               GroupStyle.Item defaultItem = GroupTemplate.DEFAULT_ITEM;
               Intrinsics.checkNotNullParameter(items, "it");
               // For example, a one-item list passes every other kind but fails here.
               return items.size() >= 2 ? true : result;
            }
         case 6:
            {
               DivValueHolder defaultValue = ItemsTextTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 10:
            {
               DivValueHolder defaultValue = ItemsTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 12:
            {
               DivValueHolder defaultValue = ListTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 15:
            {
               DivValueHolder defaultValue = EntriesTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 20:
            {
               ViewAction defaultAction = JsonFieldReaders.Actions.DEFAULT_ACTION;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 21:
            {
               DivTemplateValue<Long> defaultValue = LongValueTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         case 22:
            {
               DivValueHolder defaultValue = ChildrenTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
         default:
            {
               DivValueHolder defaultValue = RatioTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(items, "it");
               return items.size() >= 1 ? true : result;
            }
      }
   }

   @Override
   public final boolean validateValue(Object value) {
      int kind = this.kind;
      boolean result = false;
      // Strings (kinds 5, 9 and 16) must be non-empty. Longs (kinds 8, 13, 14, 19 and any unlisted
      // kind) must be zero or more. Kind 23 takes a double.
      switch (kind) {
         case 5:
            {
               String text = (String)value;
               DivValueHolder defaultValue = ItemsTextTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(text, "it");
               return text.length() >= 1 ? true : result;
            }
         case 8:
            {
               // Unboxing throws NullPointerException on a null value, and a value that is not a
               // Long fails the cast.
               long number = (Long)value;
               DivValueHolder defaultValue = DurationTemplate.DEFAULT_VALUE;
               return number >= 0L ? true : result;
            }
         case 9:
            {
               String text = (String)value;
               DivValueHolder defaultValue = TextTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(text, "it");
               return text.length() >= 1 ? true : result;
            }
         case 13:
            {
               long number = (Long)value;
               DivTemplateValue<TemplateItem> defaultValue = IndexTemplate.DEFAULT_VALUE;
               return number >= 0L ? true : result;
            }
         case 14:
            {
               long number = (Long)value;
               DivTemplateValue<Integer> defaultValue = TabsData.Style.DEFAULT_VALUE;
               return number >= 0L ? true : result;
            }
         case 16:
            {
               String text = (String)value;
               DivValueHolder defaultValue = InputTemplate.DEFAULT_VALUE;
               Intrinsics.checkNotNullParameter(text, "it");
               return text.length() >= 1 ? true : result;
            }
         case 19:
            {
               long number = (Long)value;
               DivValueHolder defaultValue = JsonFieldReaders.DEFAULT_FIELD;
               return number >= 0L ? true : result;
            }
         case 23:
            {
               double ratio = (Double)value;
               DivValueHolder defaultValue = RatioTemplate.DEFAULT_VALUE;
               // Both ends are inclusive: 0.0 and 1.0 pass, while 1.01 and -0.1 fail. NaN fails
               // both comparisons and is rejected.
               return ratio >= 0.0 && ratio <= 1.0 ? true : result;
            }
         default:
            {
               long number = (Long)value;
               DivTemplateValue<Long> defaultValue = OffsetTemplate.DEFAULT_VALUE;
               return number >= 0L ? true : result;
            }
      }
   }
}
