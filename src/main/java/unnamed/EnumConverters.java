/*
 * Static int-to-name and name-to-int lookups, plus an RxJava Consumer whose accept passes the
 * received BannersListView to BannersListPresenter.hideAddBannerProgress. The lookups are
 * independent of each other. For unknown input they either throw or return the string "null".
 */
package unnamed;

import io.reactivex.functions.Consumer;

import ru.yandex.direct.newui.banners.BannersListPresenter;
import ru.yandex.direct.newui.banners.BannersListView;

public final class EnumConverters implements Consumer {
    @Override
    public void accept(Object t) {
        BannersListPresenter.hideAddBannerProgress((BannersListView) t);
    }

    /**
     * Codes 1 to 5 map to info, debug, warn, error and fatal; any other code reaches throw null,
     * which throws NullPointerException.
     */
    public static String levelName(int level) {
        String result = "";
        switch (level) {
            case 1: {
                result = "info";
                break;
            }
            case 2: {
                result = "debug";
                break;
            }
            case 3: {
                result = "warn";
                break;
            }
            case 4: {
                result = "error";
                break;
            }
            case 5: {
                result = "fatal";
                break;
            }
            default: {
                throw null;
            }
        }

        return result;
    }

    /**
     * Shifts percent by from, scales by maxValue and offsets by to: percent 0.5, from 0.25,
     * maxValue 100 and to 10 give 10 + 0.25 * 100 = 35.
     */
    public static float mapRange(float percent, float from, float maxValue, float to) {
        return to + ((percent - from) * maxValue);
    }

    /**
     * Codes other than 1 and 2 return the four-letter string "null", not a null reference.
     */
    public static String platformName(int platform) {
        String result = "null";

        if (platform == 1)
            result = "android";
        else if (platform == 2)
            result = "ios";

        return result;
    }

    /**
     * Codes 1 to 7 map in order; anything else returns the string "null".
     */
    public static String hashAlgorithmName(int hashingType) {
        String result = "null";

        if (hashingType == 1)
            result = "NONE";
        else if (hashingType == 2)
            result = "MD5";
        else if (hashingType == 3)
            result = "SHA1";
        else if (hashingType == 4)
            result = "SHA224";
        else if (hashingType == 5)
            result = "SHA256";
        else if (hashingType == 6)
            result = "SHA384";
        else if (hashingType == 7)
            result = "SHA512";

        return result;
    }

    public static int mappingMethodFromName(String name) {
        // Throw exception if argument null
        if (name == null)
            throw new NullPointerException("Name is null");
        // MANUAL gives 1 and INFERENCE gives 2, and the match is case-sensitive.
        int comparison;
        // Convert name to its constant number
        if (name.equals("MANUAL"))
            comparison = 1;
        else if (!name.equals("INFERENCE")) {
            // Throw exception if name does not match any of the enum options
            String message = "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(name);
            throw new IllegalArgumentException(message);
        } else comparison = 2;

        return comparison;
    }

}
