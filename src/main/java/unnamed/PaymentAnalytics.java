/*
 * Groups unrelated static helpers with three interface implementations on one stateless class. The
 * interface methods supply supertype neighbours for a depth-first walk over class descriptors,
 * create empty ordered sets, and schedule a model-store refresh when a feature check completes.
 * Many static methods build analytics events: each fills an insertion-ordered parameter map, bumps
 * the counter in EventusRegistry.config, and passes that counter and an id from config.idSource to
 * EnumMappings.buildEvent. The rest set colours, fonts, text and listeners on Android views, strip
 * a package prefix from qualified names, and parse zip central-directory entries, local headers
 * and extra-field records with little-endian integer reads.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class PaymentAnalytics implements DFS.Neighbors, ObjectConstructor, FeatureManager.Callback {
    /**
     * Holds no fields, so this and ALT_INSTANCE behave identically.
     */
    public static final PaymentAnalytics INSTANCE = new PaymentAnalytics();

    public static final PaymentAnalytics ALT_INSTANCE = new PaymentAnalytics();

    @Override
    public Iterable getNeighbors(Object obj) {
        // The neighbours of a class descriptor come from the supertypes of its type constructor.
        Collection<KotlinType> c = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(c, "it.typeConstructor.supertypes");
        // mapNotNull drops supertypes that SupertypeDescriptorMapper maps to null, so there may be
        // fewer neighbours than supertypes. The sequence is lazy, so mapping happens only as the
        // walk iterates.
        Sequence sequence = SequencesKt.mapNotNull(CollectionsKt.asSequence((Iterable) c), SupertypeDescriptorMapper.INSTANCE);
        return new SequenceIterable(sequence);
    }

    @Override
    public void onCompleted(boolean z) {
        // A false result does nothing; only a completed check that returned true schedules the
        // refresh.
        if (z) {
            ConcurrentHashMap concurrentHashMap = ModelManager.taskHandlers;
            // While CrashReporter marks ModelManager as crashing, the refresh is skipped entirely.
            if (!CrashReporter.isCrashing(ModelManager.class)) {
                try {
                    ModelStoreRefresher refresher = ModelStoreRefresher.INSTANCE;
                    int i = SdkUtils.initMarker;
                    try {
                        // Exceptions thrown while submitting to the executor are swallowed, so a
                        // rejected task is silently lost. Other throwables from this block go to
                        // CrashReporter instead of the caller.
                        FacebookSdk.getExecutor().execute(refresher);
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    CrashReporter.handleThrowable(ModelManager.class, th);
                }
            }
        }
    }

    @Override
    public Object construct() {
        // Returns a fresh empty set on every call; LinkedHashSet keeps insertion order for
        // whatever the caller adds.
        return new LinkedHashSet<>();
    }

    public static AnalyticsEvent newCardPayButtonActiveEvent(int scenario) {
        // The scenario is validated before use, and its name from ScenarioNames becomes the only
        // parameter.
        Preconditions2.checkValue(scenario, "scenario");
        LinkedHashMap map = new LinkedHashMap();
        EventParams eventParams = EnumMappers.putEntry(ScenarioNames.nameOf(scenario), map, "scenario", map);
        EventusConfig config = EventusRegistry.config;
        // The shared counter is advanced before the event is built, so the event carries the
        // updated counter value together with a fresh id from idSource.
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "new_card-pay_button-active", "new_card-pay_button-active", eventParams);
    }

    public static AnalyticsEvent dateValidationCompletedEvent(int i) {
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        // Validates the constant kind 6, not the caller's argument.
        Preconditions2.checkValue(6, "kind");
        // A scenario of 0 means none, so no scenario key is added and the event can go out with an
        // empty parameter map.
        String a = i == 0 ? null : ScenarioNames.nameOf(i);
        if (a != null) {
            MapUtils.putParam(linkedHashMap, "scenario", new ValueNode(a));
        }
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "payment_form_date_validation_completed", "payment_form_date_validation_completed", eventParams);
    }

    public static AnalyticsEvent validationErrorEvent(String err) {
        Intrinsics.checkNotNullParameter(err, "err");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The error text is stored under the key value; a null err throws before any counter
        // update.
        EventParams eventParams = EnumMappers.putEntry(err, linkedHashMap, "value", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "payment_form_validation_error", "payment_form_validation_error", eventParams);
    }

    public static AnalyticsEvent failedPaymentEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The error text becomes the reason parameter; validation happens first, so a null input
        // leaves the counter untouched.
        EventParams eventParams = EnumMappers.putEntry(str, linkedHashMap, "reason", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "failed_payment", "failed_payment", eventParams);
    }

    public static AnalyticsEvent selectOptionEvent(int i, boolean z) {
        Preconditions2.checkValue(i, "optionName");
        // The event name is derived from the option, so a payment-method name of card gives
        // select_card_option. The name is not one fixed string, unlike most events here.
        String str = "select_" + EnumMappers.toPaymentMethodName(i) + "_option";
        Map<String, ParamValue> params = new LinkedHashMap<>();
        // by_tap records whether the user tapped, as a boolean value rather than a string node.
        params.put("by_tap", new BooleanParamValue(z));
        Intrinsics.checkNotNullParameter(str, "eventName");
        EventParams eventParams = new EventParams(params);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", str, str, eventParams);
    }

    public static AnalyticsEvent testBooleanFlagEvent(boolean z) {
        Map<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        // A single boolean under value; there is no scenario or other context.
        linkedHashMap.put("value", new BooleanParamValue(z));
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "xflags_testBooleanFlagEnabled", "xflags_testBooleanFlagEnabled", eventParams);
    }

    public static AnalyticsEvent mainScreenSelectPaymentMethodEvent(boolean z) {
        Map<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        // preferred is the only parameter and is always present.
        linkedHashMap.put("preferred", new BooleanParamValue(z));
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "show_main_screen_select_payment_method", "show_main_screen_select_payment_method", eventParams);
    }

    public static AnalyticsEvent linkCardCheckboxEvent(boolean z, boolean z2) {
        // The scenario is fixed to 1 here rather than taken from the caller, so every checkbox
        // event reports the same scenario name.
        Preconditions2.checkValue(1, "scenario");
        String str = null;
        // check_box_status is sent only when z2 is true, as byDefault; otherwise the key is absent
        // rather than false.
        if (z2) {
            str = "byDefault";
        }
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        Preconditions2.checkValue(6, "kind");
        String a = ScenarioNames.nameOf(1);
        MapUtils.putParam(linkedHashMap, "scenario", new ValueNode(a));
        if (str != null) {
            MapUtils.putParam(linkedHashMap, "check_box_status", new ValueNode(str));
        }
        // Map order is scenario, then optional check_box_status, then value, because LinkedHashMap
        // keeps insertion order.
        MapUtils.putParam(linkedHashMap, "value", new BooleanParamValue(z));
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "link_card_checkbox-changed", "link_card_checkbox-changed", eventParams);
    }

    public static AnalyticsEvent cvnValidationCompletedEvent(int i) {
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        Preconditions2.checkValue(6, "kind");
        // Same rule as the date and card validation events: scenario 0 omits the key.
        String a = i == 0 ? null : ScenarioNames.nameOf(i);
        if (a != null) {
            MapUtils.putParam(linkedHashMap, "scenario", new ValueNode(a));
        }
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "payment_form_cvn_validation_completed", "payment_form_cvn_validation_completed", eventParams);
    }

    public static AnalyticsEvent cardDataFormInputEvent(int i, int i2) {
        // Both field and scenario must pass validation; the scenario is inserted first and the
        // field name is added through putEntry, which also wraps the map.
        Preconditions2.checkValue(i, "field");
        Preconditions2.checkValue(i2, "scenario");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String a = ScenarioNames.nameOf(i2);
        linkedHashMap.put("scenario", new ValueNode(a));
        EventParams eventParams = EnumMappers.putEntry(SocialCodeUtils.fieldName(i), linkedHashMap, "field", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "card_data_form-input", "card_data_form-input", eventParams);
    }

    public static AnalyticsEvent textFieldFocusEvent(int i, boolean z, int i2) {
        Preconditions2.checkValue(i, "field");
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        Preconditions2.checkValue(6, "kind");
        // The field name is always present, the scenario only when i2 is non-zero, and focus is
        // added last as a boolean.
        String c = SocialCodeUtils.fieldName(i);
        MapUtils.putParam(linkedHashMap, "field", new ValueNode(c));
        String a = i2 == 0 ? null : ScenarioNames.nameOf(i2);
        if (a != null) {
            MapUtils.putParam(linkedHashMap, "scenario", new ValueNode(a));
        }
        MapUtils.putParam(linkedHashMap, "focus", new BooleanParamValue(z));
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "text_field_focus_changed", "text_field_focus_changed", eventParams);
    }

    public static int parseCardBin(String str) {
        // Only strings of exactly 8 characters are parsed, in base 10. Any other length skips
        // parsing and throws. For example, 12345678 returns 12345678, while 1234567 or 1234567x
        // throws InvalidFormatException.
        Integer bin = str.length() == 8 ? StringNumbers.toIntOrNull(10, str) : null;
        if (bin == null) {
            throw new InvalidFormatException("Card BIN must contain exactly 8 digits");
        }
        return bin;
    }

    public static AnalyticsEvent newCardPayButtonTappedEvent(int i) {
        // The same payload shape as the active-button event, but sent under the tapped event name.
        Preconditions2.checkValue(i, "scenario");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EventParams eventParams = EnumMappers.putEntry(ScenarioNames.nameOf(i), linkedHashMap, "scenario", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "new_card_pay_button-tapped", "new_card_pay_button-tapped", eventParams);
    }

    public static AnalyticsEvent bindNewCardEvent(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "maskedCardNumber");
        Preconditions2.checkValue(i, "version");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The masked card number goes under value and the name of the bind version under
        // bind_version, in that order.
        linkedHashMap.put("value", new ValueNode(str));
        EventParams eventParams = EnumMappers.putEntry(EnumMappings.versionName(i), linkedHashMap, "bind_version", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "bind_new_card", "bind_new_card", eventParams);
    }

    public static AnalyticsEvent divkitParsingErrorEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "error");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The error text is reported under reason, matching failedPaymentEvent but with its own
        // event name.
        EventParams eventParams = EnumMappers.putEntry(str, linkedHashMap, "reason", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "divkit_parsing_error", "divkit_parsing_error", eventParams);
    }

    public static AnalyticsEvent cardDataFormShownEvent(int i) {
        // The scenario must be valid and is always sent, unlike the validation-completed events
        // where 0 omits it.
        Preconditions2.checkValue(i, "scenario");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EventParams eventParams = EnumMappers.putEntry(ScenarioNames.nameOf(i), linkedHashMap, "scenario", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "card_data_form-shown", "card_data_form-shown", eventParams);
    }

    public static AnalyticsEvent buildChallengeInfoEvent(String str, String str2, String str3) {
        // The method and verification id are required and always sent; format is optional and is
        // left out when str3 is null.
        Intrinsics.checkNotNullParameter(str, "method");
        Intrinsics.checkNotNullParameter(str2, "verificationId");
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        Preconditions2.checkValue(6, "kind");
        MapUtils.putParam(linkedHashMap, "challenge_method", new ValueNode(str));
        MapUtils.putParam(linkedHashMap, "verification_id", new ValueNode(str2));
        if (str3 != null) {
            MapUtils.putParam(linkedHashMap, "format", new ValueNode(str3));
        }
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "received_challenge_info", "received_challenge_info", eventParams);
    }

    /**
     * The colour resource id comes first here, unlike the other view helpers. The colour is
     * resolved with a null theme, so theme attributes do not apply.
     */
    public static final void setBackgroundColorRes(@ColorRes int i, View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setBackgroundColor(ResourcesCompat.getColor(view.getResources(), i, (Resources.Theme) null));
    }

    public static final void setClickAction(View view, Function1 function1) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // setOnClickListener replaces any earlier click listener; ClickHandler receives both the
        // view and the callback.
        view.setOnClickListener(new ClickHandler(view, function1));
    }

    public static final void setLongClickAction(ViewGroup viewGroup, Function1 function1) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Works on any ViewGroup and replaces its previous long-click listener.
        viewGroup.setOnLongClickListener(new LongClickHandler(viewGroup, function1));
    }

    public static final void setTextColorRes(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Resources resources = textView.getContext().getResources();
        // API 23 and above resolve the colour through ResourcesApi23; older versions fall back to
        // the theme-less Resources.getColor(int).
        textView.setTextColor(Build.VERSION.SDK_INT >= 23 ? ResourcesApi23.getColor(resources, i) : resources.getColor(i));
    }

    public static final void setTextFont(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // ResourcesCompat.getFont loads the font resource synchronously on the calling thread.
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), i));
    }

    public static final void setTextRes(TextView textView, int i) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Uses the resource-id overload of setText, so i must be a string resource id.
        textView.setText(i);
    }

    public static final void setLineSpacing(TextView textView, float f) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Sets only the extra spacing and keeps the current multiplier, because
        // TextView.setLineSpacing takes both values.
        textView.setLineSpacing(f, textView.getLineSpacingMultiplier());
    }

    public static final FqName stripPackagePrefix(FqName fqName, FqName prefix) {
        Intrinsics.checkNotNullParameter(fqName, "<this>");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        boolean z = true;
        // A name equal to the prefix counts as inside it, and so does any name under the root
        // prefix.
        if (!Intrinsics.areEqual(fqName, prefix) && !prefix.isRoot()) {
            String b = fqName.asString();
            Intrinsics.checkNotNullExpressionValue(b, "this.asString()");
            String b2 = prefix.asString();
            Intrinsics.checkNotNullExpressionValue(b2, "packageName.asString()");
            // Requiring a dot right after the prefix rejects siblings that only share leading
            // characters: a.bc is not treated as under a.b.
            if (!StringUtils.startsWith(b, b2, false) || b.charAt(b2.length()) != '.') {
                z = false;
            }
        }
        // A root prefix returns the name unchanged, because there is nothing to strip.
        if (z && !prefix.isRoot()) {
            // Stripping a prefix from itself leaves the root name.
            if (Intrinsics.areEqual(fqName, prefix)) {
                fqName = FqName.ROOT;
                Intrinsics.checkNotNullExpressionValue(fqName, "ROOT");
            } else {
                Object root = FqName.ROOT;
                String b3 = fqName.asString();
                Intrinsics.checkNotNullExpressionValue(b3, "asString()");
                // The extra 1 skips the dot after the prefix, so a.b.c with prefix a.b becomes c.
                String substring = b3.substring(prefix.asString().length() + 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                fqName = new FqName(substring);
            }
        }
        return fqName;
    }

    // Maps every path to its entry and adds the missing parent directories.
    public static final LinkedHashMap buildZipTree(ArrayList arrayList) {
        String separator = Path.DIRECTORY_SEPARATOR;
        // The root path anchors the tree, and every parent chain ends there.
        Path root = Path.Companion.get("/", false);
        ZipEntry rootEntry = new ZipEntry(root);
        LinkedHashMap map = MapsKt.mutableMapOf(new Pair[] {new Pair<>(root, rootEntry)});
        // Entries are processed in the order set by ValueComparator rather than the order given.
        for (Iterator iterator = CollectionsKt.sortedWith(arrayList, new ValueComparator()).iterator(); iterator.hasNext();) {
            ZipEntry entry = (ZipEntry) iterator.next();
            // put returns the previous entry for that path. Only a path seen for the first time is
            // linked to a parent; a duplicate replaces the stored entry without being added to
            // children again.
            if (((ZipEntry) map.put(entry.canonicalPath, entry)) == null) {
                while (true) {
                    // Walks upward until an existing directory entry is found. Each missing level
                    // gets a synthetic directory entry that links to the child below. For example,
                    // /a/b/c.txt with only the root present creates /a/b holding c.txt, then /a
                    // holding /a/b, and finally adds /a to the root.
                    Path parent = entry.canonicalPath.getParent();
                    if (parent == null) {
                        break;
                    }
                    ZipEntry parentEntry = (ZipEntry) map.get(parent);
                    if (parentEntry != null) {
                        parentEntry.children.add(entry.canonicalPath);
                        break;
                    }
                    ZipEntry newParent = new ZipEntry(parent);
                    map.put(parent, newParent);
                    newParent.children.add(entry.canonicalPath);
                    entry = newParent;
                }
            }
        }
        return map;
    }

    public static final String toHexString(int i) {
        CharsKt.checkRadix(16);
        // Lower-case hex without padding, so 255 gives 0xff; a negative value keeps its minus
        // sign, so -1 gives 0x-1.
        String num = Integer.toString(i, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        return "0x".concat(num);
    }

    public static final ZipEntry readCentralDirectoryEntry(RealBufferedSource bufferedSource) throws IOException {
        int v0 = bufferedSource.readIntLe();
        // The first four bytes must equal the central-directory signature; a mismatch reports both
        // values in hex.
        if (v0 != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(v0));
        }
        // Skips the two 16-bit version fields, version made by and version needed, that the ZIP
        // layout places before the flags.
        bufferedSource.skip(4L);
        int b = bufferedSource.readShortLe() & 65535;
        // Bit 0 of the general-purpose flags marks an encrypted entry in the ZIP format; such
        // entries are rejected.
        if ((b & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + toHexString(b));
        }
        int compressionMethod = bufferedSource.readShortLe() & 65535;
        int time = bufferedSource.readShortLe() & 65535;
        int date = bufferedSource.readShortLe() & 65535;
        Long l = null;
        if (time != -1) {
            // MS-DOS date and time fields
            Calendar instance = new GregorianCalendar();
            // Calendar field 14 is MILLISECOND; it is cleared so the result has whole-second
            // precision.
            instance.set(14, 0);
            // DOS fields are decoded as follows. The year is bits 9 to 15 plus 1980. The month is
            // bits 5 to 8 minus one, because Calendar months start at zero. The day is bits 0 to
            // 4. The hour is bits 11 to 15 and the minute bits 5 to 10. Seconds are stored halved
            // in bits 0 to 4, so they are doubled. For example, date 23151 with time 21450 gives
            // 15 March 2025, 10:30:20 in the default time zone.
            instance.set((date >> 9 & 127) + 1980, ((date >> 5) & 15) - 1, date & 31, (time >> 11) & 31, (time >> 5) & 63, (time & 31) << 1);
            l = instance.getTime().getTime();
        }
        // Reads the CRC-32 and discards it.
        bufferedSource.readIntLe();
        LongRef compressedSize = new LongRef();
        // Masking with 4294967295 reads the field as unsigned 32-bit, so large sizes stay positive
        // in the long.
        compressedSize.element = 4294967295L & bufferedSource.readIntLe();
        LongRef size = new LongRef();
        size.element = 4294967295L & bufferedSource.readIntLe();
        int nameLength = bufferedSource.readShortLe() & 65535;
        int extraLength = bufferedSource.readShortLe() & 65535;
        int commentLength = bufferedSource.readShortLe() & 65535;
        // Skips disk number start, internal attributes and external attributes (2, 2 and 4 bytes)
        // to reach the local header offset.
        bufferedSource.skip(8L);
        LongRef offset = new LongRef();
        offset.element = 4294967295L & bufferedSource.readIntLe();
        String name = bufferedSource.readUtf8((long) nameLength);
        // A NUL byte in the name is rejected outright.
        if (StringUtils2.contains(name, '\0')) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        // Bytes the zip64 extra field must hold for values that overflow 32 bits
        long j3 = size.element == 4294967295L ? 8 + 0L : 0L;
        // Each 32-bit field saturated at 4294967295 needs 8 more bytes of zip64 data. For example,
        // saturated size and offset with a normal compressed size require 16 bytes.
        if (compressedSize.element == 4294967295L) {
            j3 += (long) 8;
        }
        long j4 = offset.element == 4294967295L ? j3 + 8 : j3;
        BooleanRef hasZip64Extra = new BooleanRef();
        // The handler receives the required byte count and the three refs. Only it can set
        // hasZip64Extra, and the check below depends on that.
        readExtraFields(bufferedSource, extraLength, new CentralExtraFieldReader(hasZip64Extra, j4, size, bufferedSource, compressedSize, offset));
        // Any saturated field without a zip64 extra record makes the entry unreadable, so it
        // throws.
        if (j4 > 0L && !hasZip64Extra.element) {
            throw new IOException("bad zip: zip64 extra required but absent");
        }
        // The comment follows the extra field in the record, so it must be read after
        // readExtraFields has consumed exactly extraLength bytes.
        String comment = bufferedSource.readUtf8((long) commentLength);
        String separator = Path.DIRECTORY_SEPARATOR;
        Path path = Path.Companion.get("/", false).resolve(name);
        // A trailing slash in the raw name marks a directory entry.
        boolean isDirectory = StringUtils.endsWith(name, "/", false);
        return new ZipEntry(path, isDirectory, comment, compressedSize.element, size.element, compressionMethod, l, offset.element);
    }

    // Hands each extra field record (id, length) to the handler and skips whatever it left unread.
    public static final void readExtraFields(RealBufferedSource bufferedSource, int i, Function2 function2) throws IOException {
        // j counts the extra-field bytes still unread; the loop ends only when it reaches exactly
        // zero.
        long j = (long) i;
        while (j != 0) {
            // Fewer than 4 bytes left cannot hold a record id and length, so the field is treated
            // as truncated.
            if (j >= 4) {
                int b = bufferedSource.readShortLe() & 65535;
                long b2 = ((long) bufferedSource.readShortLe()) & 65535;
                long j2 = j - 4;
                if (j2 >= b2) {
                    // require buffers the whole value first, so the buffer-size difference below
                    // measures exactly what the handler consumed.
                    bufferedSource.require(b2);
                    Buffer buffer = bufferedSource.bufferField;
                    long j3 = buffer.size;
                    function2.invoke(Integer.valueOf(b), Long.valueOf(b2));
                    // This is the number of value bytes the handler left unread. For a 12-byte
                    // record where the handler reads 8, the buffer shrinks by 8 and 4 bytes are
                    // skipped. If the handler reads 16, the result is -4 and the method throws.
                    long j4 = (buffer.size + b2) - j3;
                    if (j4 < 0) {
                        throw new IOException(StringConcat.concat("unsupported zip: too many bytes processed for ", b));
                    } else if (j4 > 0) {
                        buffer.skip(j4);
                    }
                    // Advances past the 4-byte header and the declared value length.
                    j = j2 - b2;
                } else {
                    throw new IOException("bad zip: truncated value in extra field");
                }
            } else {
                throw new IOException("bad zip: truncated header in extra field");
            }
        }
    }

    public static final FileMetadata readLocalHeader(RealBufferedSource bufferedSource, FileMetadata metadata) {
        // With null metadata the method only moves the source past the header and returns null.
        // Otherwise it returns a copy whose timestamps come from the local extra fields.
        try {
            ObjectRef lastModified = new ObjectRef<>();
            // The last-modified time starts as the given metadata's value; the extra-field handler
            // can replace it, while created and lastAccessed start as null.
            lastModified.element = metadata != null ? metadata.lastModifiedAtMillis : null;
            ObjectRef lastAccessed = new ObjectRef<>();
            ObjectRef created = new ObjectRef<>();
            int v0 = bufferedSource.readIntLe();
            if (v0 != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(v0));
            }
            // Skips the 16-bit version-needed field before the flags.
            bufferedSource.skip(2L);
            int b = bufferedSource.readShortLe() & 65535;
            if ((b & 1) != 0) {
                throw new IOException("unsupported zip: general purpose bit flag=" + toHexString(b));
            }
            // Skips compression method, time, date, CRC-32 and both sizes (2+2+2+4+4+4 bytes) to
            // reach the name and extra lengths.
            bufferedSource.skip(18L);
            long b2 = ((long) bufferedSource.readShortLe()) & 65535;
            int b3 = bufferedSource.readShortLe() & 65535;
            // The file name is skipped unread; only the extra field is inspected.
            bufferedSource.skip(b2);
            if (metadata == null) {
                bufferedSource.skip((long) b3);
                return null;
            }
            readExtraFields(bufferedSource, b3, new LocalExtraFieldReader(bufferedSource, lastModified, lastAccessed, created));
            // Regular-file and directory flags and the size are kept from the given metadata, and
            // the symlink target is always null.
            return new FileMetadata(metadata.isRegularFile, metadata.isDirectory, null, metadata.size, (Long) created.element, (Long) lastModified.element, (Long) lastAccessed.element);
        } catch (Throwable thrown) {
            // Lets an IOException escape even though the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    public static AnalyticsEvent cardValidationCompletedEvent(int i) {
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        Preconditions2.checkValue(6, "kind");
        String str = null;
        // Scenario 0 yields no name, so the scenario key is omitted; this mirrors the date and CVN
        // events.
        if (i != 0) {
            str = ScenarioNames.nameOf(i);
        }
        if (str != null) {
            MapUtils.putParam(linkedHashMap, "scenario", new ValueNode(str));
        }
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "payment_form_card_validation_completed", "payment_form_card_validation_completed", eventParams);
    }

    public static AnalyticsEvent threeDsStatusEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "status3ds");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The 3-D Secure status string is sent as given under status_3ds, with no mapping.
        EventParams eventParams = EnumMappers.putEntry(str, linkedHashMap, "status_3ds", linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "3ds_status", "3ds_status", eventParams);
    }

    public static AnalyticsEvent closedEvent(int i, String str) {
        // The status is validated and mapped through statusName, and the reason is added only when
        // str is non-null.
        Preconditions2.checkValue(i, "status");
        LinkedHashMap<String, ParamValue> linkedHashMap = new LinkedHashMap<>();
        Preconditions2.checkValue(6, "kind");
        String name = EnumMappings.statusName(i);
        MapUtils.putParam(linkedHashMap, "status", new ValueNode(name));
        if (str != null) {
            MapUtils.putParam(linkedHashMap, "reason", new ValueNode(str));
        }
        EventParams eventParams = new EventParams(linkedHashMap);
        EventusConfig config = EventusRegistry.config;
        config.counter = Counters.add(1, config.counter);
        return EnumMappings.buildEvent(config.idSource.getId(), config.counter, eventParams, "eventus_id", "closed", "closed", eventParams);
    }

    public static AnalyticsEvent defaultClosedEvent() {
        // Delegates with status 4 and no reason, so the event has only the status key.
        return closedEvent(4, (String) null);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write throw rethrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}
