/*
 * Implements many small callbacks in one class. The int type chosen at construction selects the
 * branch that each switching method runs, and any number without its own case falls to default.
 * hasItems and isValid are guards: they accept a list or value only when it is non-empty,
 * non-negative or inside a range. accept, convert and test pick a target call by type. apply and
 * run ignore type entirely.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import ru.yandex.direct.domain.retargetingList.RetargetingItem;
import ru.yandex.direct.interactor.push.PushInteractor;
import ru.yandex.direct.newui.bidmodifiers.BidModifierAdapter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListView;
import ru.yandex.direct.newui.phrases.PhrasePresenter;
import ru.yandex.direct.newui.phrases.PhraseView;
import ru.yandex.direct.newui.splash.SplashPresenter;
import ru.yandex.direct.newui.statistics.StatisticsTablePresenter;
import ru.yandex.direct.newui.statistics.StatisticsTableView;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.singletones.TextFormatUtils;
import ru.yandex.direct.web.api5.result.ActionResult;

public final class DispatchFunction implements Function, InputValidator, Predicate2, Consumer, ThrowingPredicate, Converter, ActionCallback, Predicate {
    /**
     * Shared numbering for every switching method. For example, type 3 has no case anywhere, so
     * isValid treats its argument as a String and accept treats it as a StatisticsTableView.
     */
    public final int type;

    public DispatchFunction(final int type) {
        this.type = type;
    }

    @Override
    public final void accept(final Object o) {
        // Type 0 shows the bid-modifier action loading dialog and type 1 shows price-set info.
        // Every other type shows banner loading, so the argument must be the view type matching
        // the instance's type.
        switch (this.type) {
            default: {
                StatisticsTablePresenter.showBannerLoading((StatisticsTableView)o);
                return;
            }
            case 0: {
                BidModifierTypeListPresenter.showActionLoadingDialog((BidModifierTypeListView)o);
                return;
            }
            case 1: {
                PhrasePresenter.callShowPriceSetInfo((PhraseView)o);
                return;
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        // Ignores type; the argument must be a SupportSQLiteDatabase, and its file path is
        // returned.
        return ((SupportSQLiteDatabase)o).getPath();
    }

    @Override
    public final Object convert(final Object o) {
        // Type 1 returns the label of a retargeting item; every other type reads the id of an
        // ActionResult.
        switch (this.type) {
            default: {
                return ((ActionResult)o).getId();
            }
            case 1: {
                return BidModifierAdapter.getRetargetingItemLabel((RetargetingItem)o);
            }
        }
    }

    @Override
    public final boolean hasItems(final List list) {
        // Every case, default included, returns true exactly when the list holds at least one
        // element. A list of size 0 gives false and a list of size 1 gives true. The cases differ
        // only in which template constant they read first.
        boolean passes = true;
        switch (this.type) {
            default: {
                final FilterSpec spec = EntryItemsTemplate.SPEC;
                // checkParameter is called on the list before size() is read.
                Checks.checkParameter(list, "it");
                boolean result = passes;
                // size() < 1 is the emptiness test that turns the preset true into false.
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 5: {
                // Case 5 reads no template constant but applies the same non-empty test as the
                // other cases.
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 6: {
                final FilterSpec spec = ListItemsTemplate.SPEC;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 7: {
                final FilterSpec spec = ListItemsTemplate.SPEC;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 9: {
                final FilterSpec spec = ChildItemsTemplate.SPEC;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 13: {
                // Case 13 reads a Boolean expression rather than a FilterSpec; the list check
                // itself is unchanged.
                final Expression2<Boolean> expression = ToggleItemsTemplate.DEFAULT_EXPRESSION;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 14: {
                final DefaultValues defaults = DefaultItemsTemplate.DEFAULTS;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 19: {
                final FilterSpec spec = ContentItemsTemplate.SPEC;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 22: {
                final Expression2<Double> expression = ScaledItemsTemplate.DEFAULT_EXPRESSION;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
            case 23: {
                final FilterSpec spec = GroupItemsTemplate.SPEC;
                Checks.checkParameter(list, "it");
                boolean result = passes;
                if (list.size() < 1) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public final boolean isValid(final Object o) {
        // String cases pass when the string is non-empty, and Long cases pass when the value is
        // zero or greater. The single Double case passes only within 0.0 to 1.0 inclusive. The
        // argument must have the boxed type of its case, or the cast fails; a null Long or Double
        // fails when it is unboxed.
        boolean passes = true;
        switch (this.type) {
            default: {
                // Default covers every type not listed below and treats the argument as a String:
                // "" fails and "a" passes.
                final String s = (String)o;
                final FilterSpec spec = TextTemplate.SPEC;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 2: {
                // Unboxes a Long: -1 fails, while 0 and 5 pass. Cases 4, 12, 15 and 25 apply the
                // same test.
                final long longValue = (Long)o;
                final Expression2<Long> expression = DurationTemplate.DEFAULT_EXPRESSION;
                boolean result = passes;
                if (longValue < 0L) {
                    result = false;
                }
                return result;
            }
            case 4: {
                final long longValue = (Long)o;
                final Expression2<Long> expression = DelayTemplate.DEFAULT_EXPRESSION;
                boolean result = passes;
                if (longValue < 0L) {
                    result = false;
                }
                return result;
            }
            case 8: {
                final String s = (String)o;
                // Case 8 reads a duration validator but only checks that the string is non-empty.
                final DurationReadValidator durationReadValidator = TimeTextTemplate.VALIDATOR;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 10: {
                final String s = (String)o;
                final Expression2<Long> expression = IdentifierTemplate.DEFAULT_EXPRESSION;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 12: {
                final long longValue = (Long)o;
                // The value is unboxed as a Long even though the template constant is a Double
                // expression; the test is still value >= 0.
                final Expression2<Double> expression = WeightTemplate.DEFAULT_EXPRESSION;
                boolean result = passes;
                if (longValue < 0L) {
                    result = false;
                }
                return result;
            }
            case 15: {
                final long longValue = (Long)o;
                final FilterSpec spec = CountTemplate.SPEC;
                boolean result = passes;
                if (longValue < 0L) {
                    result = false;
                }
                return result;
            }
            case 16: {
                final double doubleValue = (Double)o;
                final FilterSpec spec = FractionTemplate.SPEC;
                boolean result = passes;
                // Written as a negated range so that NaN also fails: 0.5 and 1.0 pass, while 1.5,
                // -0.1 and NaN fail.
                if (!(doubleValue >= 0.0 && doubleValue <= 1.0)) {
                    result = false;
                }
                return result;
            }
            case 17: {
                final String s = (String)o;
                final FilterSpec spec = LabelTemplate.SPEC;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 18: {
                final String s = (String)o;
                final FilterSpec spec = NameTemplate.SPEC;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 20: {
                final String s = (String)o;
                final FilterSpec spec = KeyTemplate.SPEC;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 25: {
                final long longValue = (Long)o;
                final FilterSpec spec = IndexTemplate.SPEC;
                boolean result = passes;
                if (longValue < 0L) {
                    result = false;
                }
                return result;
            }
            case 27: {
                final String s = (String)o;
                final FilterSpec spec = TitleTemplate.SPEC;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
            case 28: {
                final String s = (String)o;
                // Case 28 reads a Boolean expression, but the argument is checked as a non-empty
                // String like the other text cases.
                final Expression2<Boolean> expression = FlagTemplate.DEFAULT_EXPRESSION;
                Checks.checkParameter(s, "it");
                boolean result = passes;
                if (s.length() < 1) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public final void run() {
        // Ignores type; run only calls the splash presenter's no-op push-subscription success
        // handler.
        SplashPresenter.noOpPushSubscriptionSuccess();
    }

    @Override
    public final boolean test(final Object o) {
        // Type 0 checks a Boolean through PushInteractor.isTrue, and every other type checks a
        // Long with TextFormatUtils.isNonNegative.
        switch (this.type) {
            default: {
                return TextFormatUtils.isNonNegative((Long)o);
            }
            case 0: {
                return PushInteractor.isTrue((Boolean)o);
            }
        }
    }
}
