/*
 * One class implements several functional interfaces, and the int given to the constructor chooses
 * which behaviour validate, validateList, accept and get take. convert, apply and test ignore that
 * int. The selector is fixed per instance, so one instance serves one case; for example, validate
 * on an instance made with 13 checks that a Double lies between 0 and 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.BitmapFactory;

import java.util.List;

import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.statistics.ReportRow;
import ru.yandex.direct.interactor.audiencetargets.AudienceTargetsInteractor;
import ru.yandex.direct.interactor.campaigns.CampaignsInteractor;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListPresenter;
import ru.yandex.direct.newui.bidmodifiers.typelist.BidModifierTypeListView;
import ru.yandex.direct.newui.campaigns.CampaignItem;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartPresenter;
import ru.yandex.direct.newui.statistics.StatisticsChartView;
import ru.yandex.direct.util.functional.BiConverter;
import ru.yandex.direct.util.functional.Predicate;
import ru.yandex.direct.util.functional.Supplier;

public final class FunctionalAdapter2 implements Converter, ListValidator, ValueValidator, Factory, BiConverter, Supplier, Predicate, Acceptor
{

    /**
     * Case selector read by the switch statements below, not a length. Values with no matching
     * case go to each switch's default branch.
     */
    public final int length;

    /**
     * Decodes the whole array as an image. BitmapFactory returns null when the bytes cannot be
     * decoded, and a null array fails when its length is read.
     */
    @Override
    public Object convert(Object obj)
    {
        byte[] imageBytes = (byte[]) obj;
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Accepts a list only when it has at least one element. Every selector, including the default,
     * applies the same rule, so an empty list gives false and a one-item list gives true. A null
     * list is rejected by the not-null check before size is read.
     */
    @Override
    public boolean validateList(java.util.List list)
    {
        boolean result = false;
        switch (this.length)
        {
            case 15:
            {
                filterSpec filterSpec = StateSpec.STATES_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1)
                    return result;
                return true;
            }
            case 8:
            {
                filterSpec filterSpec = GridSpec.ITEMS_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1)
                    return result;
                return true;
            }
            case 6:
            {
                filterSpec filterSpec = GallerySpec.ITEMS_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1)
                    return result;
                return true;
            }
            case 4:
            {
                filterSpec filterSpec = CustomSpec.ITEMS_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1)
                    return result;
                return true;
            }
            case 3:
            {
                filterSpec filterSpec = ContainerSpec.ITEMS_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1)
                    return result;
                return true;
            }
            default:
                filterSpec filterSpec = TabsSpec.ITEMS_VALIDATOR;
                Intrinsics.checkNotNullParameter(list, "it");
                if (list.size() < 1)
                    return result;
                return true;
        }
    }

    /**
     * Checks one scalar by selector, casting obj to the boxed type that case expects. A wrong type
     * raises ClassCastException, and a null number fails on unboxing.
     */
    @Override
    public boolean validate(Object obj)
    {
        boolean result = false;
        switch (this.length)
        {
            // Selectors 0, 16 and any unlisted value require a non-null String whose length is one
            // or more.
            case 0:
            {
                String strLength = (String) obj;
                Intrinsics.checkNotNullParameter(strLength, "it");
                if (strLength.length() < 1)
                    return result;
                return true;
            }
            // Selector 1 accepts only a strictly positive Double: 0.0 and -1.5 give false, and
            // 0.01 gives true.
            case 1:
            {
                double doubleValue = (Double) obj;
                DoubleValidator valueValidator = DoubleValueTemplate.valueValidator;
                if (doubleValue <= 0.0d)
                    return result;
                return true;
            }
            // Selector 2 admits zero, unlike selector 1: 0.0 gives true and -0.1 gives false.
            case 2:
            {
                double value = (Double) obj;
                reference2<Long> sum = NumberSpec.DEFAULT_VALUE;
                if (value < 0.0d)
                    return result;
                return true;
            }
            // Selectors 9, 10, 14, 17, 18 and 19 share the non-negative Long rule. 9 and 14 test
            // value >= 0, and the others reject value < 0, which is the same test.
            case 9:
            {
                long value3 = (Long) obj;
                reference2<ValueKind> sum2 = GridSpec.TEMPLATE.columnCount;
                if (value3 >= 0L)
                    return true;
                return result;
            }
            case 10:
            {
                long value4 = (Long) obj;
                filterSpec filterSpec = IndicatorSpec.SPACE_VALIDATOR;
                if (value4 < 0L)
                    return result;
                return true;
            }
            // Selectors 11 and 21 need a strictly positive Long, so 0 fails here even though it
            // passes selector 10.
            case 11:
            {
                long value5 = (Long) obj;
                FixedSize intermediateDefaultItemSpacing = ItemListTemplate.defaultItemSpacing;
                if (value5 <= 0L)
                    return result;
                return true;
            }
            case 13:
            {
                double value6 = (Double) obj;
                filterSpec filterSpec = PagerSpec.ALPHA_VALIDATOR;
                // Both bounds are inclusive: 0.0 and 1.0 pass, while 1.01 and -0.01 fail.
                if (value6 < 0.0d || value6 > 1.0d)
                    return result;
                return true;
            }
            case 14:
            {
                long value7 = (Long) obj;
                reference2<Integer> lengthBigTitle = PagerSpec.TEMPLATE.fontSize;
                if (value7 >= 0L)
                    return true;
                return result;
            }
            case 16:
            {
                String it = (String) obj;
                reference2<ValueKind> sum3 = StateSpec.TEMPLATE.defaultStateId;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() < 1)
                    return result;
                return true;
            }
            case 17:
            {
                long i = (Long) obj;
                filterSpec filterSpec = ConfigFieldParsers.NON_NEGATIVE_VALIDATOR;
                if (i < 0L)
                    return result;
                return true;
            }
            case 18:
            {
                long value9 = (Long) obj;
                filterSpec filterSpec = ConfigFieldParsers.NON_NEGATIVE_VALIDATOR;
                if (value9 < 0L)
                    return result;
                return true;
            }
            case 19:
            {
                long i2 = (Long) obj;
                reference2<ValueKind> strokeWidth = ConfigFieldParsers.TEMPLATE.strokeWidth;
                if (i2 < 0L)
                    return result;
                return true;
            }
            case 21:
            {
                long height = ((Long) obj);
                Validator heightValidator = VideoSource.Resolution.HEIGHT_VALIDATOR;
                if (height <= 0L)
                    return result;
                return true;
            }
            case 23:
            {
                long value10 = (Long) obj;
                reference2<Long> shadowBlur = ShadowSpec.DEFAULT_BLUR;
                // The range is 1 to 100 inclusive: 0 and 101 fail, and 100 passes.
                if (value10 <= 0L || value10 > 100L)
                    return result;
                return true;
            }
            default:
                String strLength2 = (String) obj;
                Intrinsics.checkNotNullParameter(strLength2, "it");
                if (strLength2.length() < 1)
                    return result;
                return true;
        }
    }

    /**
     * Stores the selector without checking it, so any int is accepted and unmatched values reach
     * the default branches.
     */
    public FunctionalAdapter2(int obj)
    {
        this.length = obj;
    }

    /**
     * Sends obj to one of four static handlers by selector. Selectors 0, 1 and 2 have their own
     * handlers, and any other value clears a statistics chart's report error. obj must match that
     * handler's parameter type.
     */
    @Override
    public void accept(Object obj)
    {
        switch (this.length)
        {
            case 0:
                YandexDirectApp.reportRxError((Throwable) obj);
                return;
            case 1:
                BidModifierTypeListPresenter.hideCampaignLoadError((BidModifierTypeListView) obj);
                return;
            case 2:
                PinCodeSettingsPresenter.showPasswordEnabledAfterChange((PinCodeSettingsFragment) obj);
                return;
            default:
                StatisticsChartPresenter.clearReportError((StatisticsChartView) obj);
        }
    }

    /**
     * Merges two ReportRow values by calling gluedTogetherWith on the first. Both arguments must
     * be ReportRow.
     */
    @Override
    public Object apply(Object obj, Object obj2)
    {
        return ((ReportRow) obj).gluedTogetherWith((ReportRow) obj2);
    }

    /**
     * Selector 26 supplies the default curve points. Every other selector yields the forced-fetch
     * not-found error from AudienceTargetsInteractor.
     */
    @Override
    public Object get()
    {
        switch (this.length)
        {
            case 26:
                return CommonUtils2.createDefaultCurvePoints();
            default:
                return AudienceTargetsInteractor.newForcedFetchNotFoundError();
        }
    }

    /**
     * Returns CampaignsInteractor's verdict on whether the CampaignItem is moderation-approved.
     */
    @Override
    public boolean test(Object obj)
    {
        return CampaignsInteractor.isModerationApproved((CampaignItem) obj);
    }
}
