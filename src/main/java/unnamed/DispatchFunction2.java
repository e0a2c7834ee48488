/*
 * One class acts as several small functional objects, and the variant number given to the
 * constructor picks the behaviour. Each interface method switches on variant. accept triggers a
 * view action. checkNotEmpty and checkValid test lists, strings or longs for being non-empty or
 * non-negative. convert maps a campaign or a region, and test reads a banner or phrase flag. A
 * variant with no case in a method goes to that method's default branch. Callers must pair each
 * variant with the method meant for it, because a mismatched argument fails the cast with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.yandex.direct.db.campaign.CampaignDao;
import ru.yandex.direct.domain.RegionInfo;
import ru.yandex.direct.domain.ShortCampaignInfo;
import ru.yandex.direct.domain.banners.ShortBannerInfo;
import ru.yandex.direct.domain.banners.ShortBannerPhraseInfo;
import ru.yandex.direct.newui.base.BaseView;
import ru.yandex.direct.newui.phrases.PhrasesListPresenter;
import ru.yandex.direct.newui.phrases.PhrasesListView;
import ru.yandex.direct.util.functional.Converter;
import ru.yandex.direct.util.functional.Predicate;

public final class DispatchFunction2 implements Acceptor, Predicate2, ValueConverter, Converter, Predicate {
    /**
     * Fixed at construction and read by every method's switch. The cases shown use numbers from 0
     * to 26, and any other value takes each method's default branch.
     */
    public final int variant;

    public DispatchFunction2(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 0 tells a BaseView to open the account manager. Every other variant passes obj to
     * PhrasesListPresenter.showAddPhraseLoading, so obj must then be a PhrasesListView.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                ((BaseView) obj).navigateToAccountManager();
                return;
            default:
                PhrasesListPresenter.showAddPhraseLoading((PhrasesListView) obj);
                return;
        }
    }

    // The unused locals below read a parser's static field, which makes sure that parser class is initialized.
    @Override
    public boolean checkNotEmpty(List list) {
        // Every branch gives the same answer: true when the list has at least one element. For
        // example, size 0 gives false and size 1 gives true. A null list fails the not-null check
        // and throws. Branches differ only in which class they touch, and variant 0 touches none.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 1: {
                ConfigDescriptor descriptor = ListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 5: {
                ConfigDescriptor descriptor = TextListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 6: {
                ConfigDescriptor descriptor = ArrayFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 8: {
                ConfigDescriptor descriptor = CollectionFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 10: {
                ConfigDescriptor descriptor = ItemListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 11: {
                ConfigDescriptor descriptor = EntryListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 16: {
                ConfigDescriptor descriptor = MixedFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 18: {
                ConfigDescriptor descriptor = ConfigFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 19: {
                ConfigEntry entry = ConfigFieldParsers.DEFAULTS.entry;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 21: {
                ConfigDescriptor descriptor = ElementListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            case 22: {
                ConfigDescriptor descriptor = ValueListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
            default: {
                ConfigDescriptor descriptor = ValueListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            }
        }
    }

    /**
     * Long variants (2, 12, 14, 17 and default) accept zero or more, so 0 passes and -1 fails.
     * String variants (4, 9, 13, 15) accept any non-empty text. A null Long throws
     * NullPointerException on unboxing, and a null String fails the not-null check.
     */
    @Override
    public boolean checkValid(Object obj) {
        switch (this.variant) {
            case 2: {
                long value = (Long) obj;
                ConfigField<Long> field = CounterFieldParsers.FIELD;
                return value >= 0L;
            }
            case 4: {
                String text = (String) obj;
                ConfigDescriptor descriptor = TextListFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 9: {
                String text = (String) obj;
                ConfigDescriptor descriptor = TextFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 12: {
                long value = (Long) obj;
                ConfigDescriptor descriptor = NumberFieldParsers.DESCRIPTOR;
                return value >= 0L;
            }
            case 13: {
                String text = (String) obj;
                ConfigField<Integer> field = NumberFieldParsers.FIELDS.countField;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 14: {
                long value = (Long) obj;
                ConfigDescriptor descriptor = IdFieldParsers.DESCRIPTOR;
                return value >= 0L;
            }
            case 15: {
                String text = (String) obj;
                ConfigDescriptor descriptor = MixedFieldParsers.DESCRIPTOR;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            }
            case 17: {
                long value = (Long) obj;
                ConfigSection section = LongFieldParsers.SECTION;
                return value >= 0L;
            }
            default: {
                long value = (Long) obj;
                ConfigField<ConfigValue> field = AmountFieldParsers.FIELDS.valueField;
                return value >= 0L;
            }
        }
    }

    /**
     * Variant 25 turns a ShortCampaignInfo into whatever CampaignDao.fromShortCampaignInfo
     * returns. Every other variant returns the id of a RegionInfo.
     */
    @Override
    public Object convert(Object obj) {
        switch (this.variant) {
            case 25:
                return CampaignDao.fromShortCampaignInfo((ShortCampaignInfo) obj);
            default:
                return ((RegionInfo) obj).getId();
        }
    }

    /**
     * Variant 26 reports whether a banner's status can be changed. All other variants report
     * whether a banner phrase is declined.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.variant) {
            case 26:
                return ((ShortBannerInfo) obj).canChangeStatus();
            default:
                return ((ShortBannerPhraseInfo) obj).isDeclined();
        }
    }
}
