/*
 * Static helpers plus one equality operator: finding an edge item of a linear RecyclerView,
 * reading values along key paths in nested JSONObjects, hashing a string to URL-safe Base64,
 * drawing a Drawable into a Bitmap, unwrapping a Context to its Activity, checking account and
 * flag conditions, and building star-projection types. The JSON helpers share one argument layout:
 * the dict first, then path keys, with the property name last. Their reported errors go through
 * failWithMessage, which never returns normally. createStarProjectionType feeds
 * buildStarProjectionType, and compareVariables implements VariableOperator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.CheckResult;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.div.core.view2.divs.widgets.DivRecyclerView;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.WebAmProperties;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppHelpers implements VariableOperator {
    /**
     * State keys for the fail, locked and unlocked states; the two EmptyValue holders below wrap
     * only the locked and unlocked keys.
     */
    public static final StateKey unlockFailState = new StateKey("UNLOCK_FAIL");
    public static final StateKey lockedState = new StateKey("LOCKED");
    public static final StateKey unlockedState = new StateKey("UNLOCKED");
    public static final EmptyValue lockedStateHolder = new EmptyValue(AppHelpers.lockedState);
    public static final EmptyValue unlockedStateHolder = new EmptyValue(AppHelpers.unlockedState);
    public static final String[] clientTokenKeys = new String[]{"client_token"};
    /**
     * Not final, so any code can replace this shared store; it starts as an ApplicationModule.
     */
    public static Transformer2 defaultStore = new ApplicationModule();

    /**
     * Returns the adapter position at one edge of a LinearLayoutManager list, preferring a
     * completely visible item and falling back to a partly visible one. Returns -1 when the
     * manager is not linear or no item is visible. direction is 1-based: 1 and 2 select the two
     * switch branches.
     */
    public static final int findEdgeVisiblePosition(DivRecyclerView view, int direction) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        LinearLayoutManager manager;
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        } else {
            manager = null;
        }

        int result = -1;
        int completelyVisible;
        if (manager == null) {
            completelyVisible = -1;
        } else {
            // direction 0 throws NullPointerException; values above 2 reach
            // UnmatchedBranchException.
            if (direction == 0) {
                throw null;
            }

            // direction 1 takes the first completely visible item while the list can still scroll
            // forward, and the last one once it cannot; direction 2 always takes the first
            // completely visible item.
            switch (direction - 1) {
                case 0: {
                    RecyclerView.LayoutManager currentLayoutManager = view.getLayoutManager();
                    LinearLayoutManager currentManager;
                    if (currentLayoutManager instanceof LinearLayoutManager) {
                        currentManager = (LinearLayoutManager) currentLayoutManager;
                    } else {
                        currentManager = null;
                    }

                    Integer orientation;
                    if (currentManager == null) {
                        orientation = null;
                    } else {
                        orientation = currentManager.getOrientation();
                    }

                    boolean canScrollForward;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL and 1 is VERTICAL; the
                    // argument 1 asks whether content remains toward the end.
                    if (orientation != null && orientation.intValue() == 0) {
                        canScrollForward = view.canScrollHorizontally(1);
                    } else if (orientation != null && orientation.intValue() == 1) {
                        canScrollForward = view.canScrollVertically(1);
                    } else {
                        canScrollForward = false;
                    }

                    // Example: a vertical list scrolled to its bottom cannot scroll forward, so
                    // direction 1 returns the last completely visible position.
                    if (canScrollForward) {
                        completelyVisible = manager.findFirstCompletelyVisibleItemPosition();
                    } else {
                        completelyVisible = manager.findLastCompletelyVisibleItemPosition();
                    }
                    break;
                }
                case 1:
                    completelyVisible = manager.findFirstCompletelyVisibleItemPosition();
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
        }

        Integer position = completelyVisible;
        // -1 is RecyclerView.NO_POSITION, meaning no item is completely visible; mapping it to
        // null selects the fallback.
        if (position.intValue() == -1) {
            position = null;
        }

        // Nothing is completely visible: fall back to the partially visible edge item.
        if (position == null) {
            RecyclerView.LayoutManager fallbackLayoutManager = view.getLayoutManager();
            LinearLayoutManager fallbackManager;
            if (fallbackLayoutManager instanceof LinearLayoutManager) {
                fallbackManager = (LinearLayoutManager) fallbackLayoutManager;
            } else {
                fallbackManager = null;
            }

            if (fallbackManager != null) {
                if (direction == 0) {
                    throw null;
                }

                // In the fallback, direction 1 takes the first partly visible position and
                // direction 2 the last; either can still be -1 when nothing is shown.
                switch (direction - 1) {
                    case 0:
                        result = fallbackManager.findFirstVisibleItemPosition();
                        break;
                    case 1:
                        result = fallbackManager.findLastVisibleItemPosition();
                        break;
                    default:
                        throw new UnmatchedBranchException();
                }
            }
        } else {
            result = position;
        }

        return result;
    }

    /**
     * Example: [dict, "a", "b", "c"] descends to dict.a, then dict.a.b, and returns its "c" value;
     * the failure message names whichever key failed.
     */
    public static final Object getNestedValue(String functionName, List args) {
        JSONObject dict = (JSONObject) ArrayConversionsKt.first(args);
        int lastIndex = args.size() - 1;

        // Intermediate keys run from index 1 to size-2, so with only [dict, "c"] the loop is
        // skipped and "c" is read from the root.
        for (int index = 1; index < lastIndex; index++) {
            String key = (String) args.get(index);

            Object result;
            try {
                Intrinsics.checkNotNull(dict);
                // A missing key or a non-dict value throws here and is reported as a missing
                // property at this key.
                Object value = dict.opt(key);
                if (value instanceof JSONObject) {
                    dict = (JSONObject) value;
                } else {
                    throw new IllegalStateException("Missing property " + key);
                }
                result = UnitValue.INSTANCE;
            } catch (Throwable e) {
                result = CommonUtils2.wrapFailure(e);
            }

            if (Result2.exceptionOrNull(result) != null) {
                failWithMessage(functionName, "Missing property \"" + key + "\" in the dict.", args);
                throw null;
            }
        }

        String propertyName = (String) ArrayConversionsKt.last(args);
        Object value;
        try {
            Intrinsics.checkNotNull(dict);
            // Unlike opt above, get throws JSONException for an absent key, so a missing final
            // property reaches the failure branch; a present value of any type is returned.
            value = dict.get(propertyName);
        } catch (Throwable e) {
            value = CommonUtils2.wrapFailure(e);
        }

        if (Result2.exceptionOrNull(value) != null) {
            failWithMessage(functionName, "Missing property \"" + propertyName + "\" in the dict.", args);
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(value, "runCatching { dict!!.get\u2026me, args, propName)\n    }");
        return value;
    }

    /**
     * Lenient path read: the root dict is at index 1, intermediate keys run from 2 to size-2, and
     * the property name is last. fallback is returned when index 1 is not a JSONObject or when an
     * intermediate key does not lead to one.
     */
    public static final Object optNestedValue(List args, Object fallback) {
        Object first = args.get(1);
        JSONObject root;
        if (first instanceof JSONObject) {
            root = (JSONObject) first;
        } else {
            root = null;
        }

        if (root == null) {
            return fallback;
        } else {
            int lastIndex = args.size() - 1;
            JSONObject dict = root;

            for (int index = 2; index < lastIndex; ++index) {
                dict = dict.optJSONObject((String) args.get(index));
                if (dict == null) {
                    return fallback;
                }
            }

            // A missing final property yields opt's null, not fallback. Example: for [x, dict,
            // "a", "b"], a dict without "a" gives fallback, while a dict.a without "b" gives null.
            return dict.opt((String) ArrayConversionsKt.last(args));
        }
    }

    /**
     * Always ends in failWithMessage. Example: a Boolean value where the expected type name is
     * "String" reports: expected "string", got "boolean".
     */
    public static final void throwIncorrectType(String functionName, List args, ValueType expectedType, Object value) {
        String actualType;
        // Integer and Double both report "number". Any other class, such as Long, reports its
        // lowercased simple name, so a null value throws NullPointerException at getClass.
        if (value instanceof Integer || value instanceof Double) {
            actualType = "number";
        } else if (value instanceof JSONObject) {
            actualType = "dict";
        } else if (value instanceof JSONArray) {
            actualType = "array";
        } else {
            actualType = value.getClass().getSimpleName().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(actualType, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }

        String expected = expectedType.typeName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(expected, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        failWithMessage(functionName, "Incorrect value type: expected \"" + expected + "\", got \"" + actualType + "\".", args);
        throw null;
    }

    /**
     * Hashes the UTF-8 bytes of source with SHA-256 and Base64-encodes the 32-byte digest. Flags
     * 11 combine URL_SAFE, NO_WRAP and NO_PADDING, so every result is 43 URL-safe characters with
     * no '=' and no line break.
     */
    @CheckResult
    public static final String sha256Base64(String source) {
        Intrinsics.checkNotNullParameter(source, "source");

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = Charset.forName("utf8");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
            byte[] bytes = source.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "digest");
            String encoded = Base64.encodeToString(hash, 11);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteArray\u2026ADDING or Base64.NO_WRAP)");
            return encoded;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Substitutes the first upper bound with OUT variance through a substitutor built from
     * typeConstructors; a null substitution falls back to the built-ins default bound.
     */
    public static final ParamScope buildStarProjectionType(ArrayList<ClassDescriptor> typeConstructors, List<? extends ParamScope> upperBounds, ClassIdHolder builtIns) {
        ParamScope type = CoilUtils2.createSubstitutor(new IterableWrapper(typeConstructors))
                .substitute((ParamScope) ArrayConversionsKt.first(upperBounds), ProjectionKind.OUT_VARIANCE);
        return type == null ? builtIns.getDefaultBound() : type;
    }

    /**
     * A BitmapDrawable's own bitmap is returned unchanged when its config matches and either an
     * inexact size is allowed or the size multiplier is exactly 1.0. Otherwise the drawable is
     * drawn into a new bitmap of the scaled size.
     */
    @WorkerThread
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Target2 size, int scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null config, or HARDWARE on API 26 and later, becomes ARGB_8888, because a
            // software Canvas cannot draw into a hardware bitmap. The same rule picks the config
            // of the new bitmap below.
            Bitmap.Config safeConfig = config != null && !(Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)
                    ? config : Bitmap.Config.ARGB_8888;
            // With an original size the destination equals the bitmap's own dimensions; otherwise
            // the destination comes from the size scaled by toScaleSize.
            if (bitmap.getConfig() == safeConfig && (allowInexactSize || PaymentErrorMapper.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(),
                    PassportHelpers.isOriginal(size) ? bitmap.getWidth() : CoilUtils.toScaleSize(size.width, scale),
                    PassportHelpers.isOriginal(size) ? bitmap.getHeight() : CoilUtils.toScaleSize(size.height, scale), scale) == 1.0)) {
                return bitmap;
            }
        }

        Drawable mutated = drawable.mutate();
        Bitmap.Config[] allowedConfigs = CoilUtils.ALLOWED_CONFIGS;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;

        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }

        Bitmap sourceBitmap;
        Integer bitmapWidth;
        if (widthSource != null && (sourceBitmap = widthSource.getBitmap()) != null) {
            bitmapWidth = sourceBitmap.getWidth();
        } else {
            bitmapWidth = null;
        }

        int width;
        if (bitmapWidth == null) {
            width = mutated.getIntrinsicWidth();
        } else {
            width = bitmapWidth;
        }
        // Drawables without an intrinsic size report -1, so a ColorDrawable, for example, is
        // measured as 512 by 512 before the multiplier applies.
        if (width <= 0) {
            width = 512;
        }

        BitmapDrawable heightSource;
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        } else {
            heightSource = null;
        }

        Integer bitmapHeight = null;
        if (heightSource != null) {
            Bitmap heightBitmap = heightSource.getBitmap();
            if (heightBitmap != null) {
                bitmapHeight = heightBitmap.getHeight();
            }
        }

        int height;
        if (bitmapHeight == null) {
            height = mutated.getIntrinsicHeight();
        } else {
            height = bitmapHeight;
        }
        if (height <= 0) {
            height = 512;
        }

        // One multiplier scales both sides, so the aspect ratio is kept; each target side is the
        // scaled side rounded.
        double multiplier = PaymentErrorMapper.computeSizeMultiplier(width, height,
                PassportHelpers.isOriginal(size) ? width : CoilUtils.toScaleSize(size.width, scale),
                PassportHelpers.isOriginal(size) ? height : CoilUtils.toScaleSize(size.height, scale), scale);
        int targetWidth = Target4.roundToIntSafe(width * multiplier);
        int targetHeight = Target4.roundToIntSafe(multiplier * height);

        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
                config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)
                ? Bitmap.Config.ARGB_8888 : config);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(width, height, config)");
        // The bounds are saved, set to the full bitmap for drawing, then restored, so the drawable
        // keeps its previous layout.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, targetWidth, targetHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    /**
     * Follows getBaseContext through ContextWrapper layers recursively until an Activity is found.
     * A chain ending at any other context, including null, throws IllegalArgumentException.
     */
    public static Activity getActivity(Context context) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalArgumentException("Unsupported context " + context);
            }

            activity = getActivity(((ContextWrapper) context).getBaseContext());
        }

        return activity;
    }

    /**
     * True only when loginProperties.u is null or its d is false, the SLOTH_LOGIN_UPGRADE flag is
     * off, masterAccount.R() returns 6, and either loginProperties.d.b(ClientType.SOCIAL) is false
     * or the SOCIAL_REGISTRATION flag is on.
     */
    public static boolean shouldShowAccountPicker(LoginProperties loginProperties, FlagRepository flagRepository, MasterAccount masterAccount) {
        Intrinsics.checkNotNullParameter(loginProperties, "loginProperties");
        Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
        Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
        // These three values, including the SOCIAL_REGISTRATION flag read, are computed on every
        // call, even when the gate below returns false.
        boolean isSocialAccount = masterAccount.R() == 6;
        boolean socialNotFiltered = !loginProperties.d.b(ClientType.SOCIAL);
        boolean socialRegistration = flagRepository.get(FeatureFlags.SOCIAL_REGISTRATION).booleanValue();

        WebAmProperties webAmProperties = loginProperties.u;
        if ((webAmProperties == null || !webAmProperties.d) && !flagRepository.get(FeatureFlags.SLOTH_LOGIN_UPGRADE).booleanValue()) {
            return isSocialAccount && (socialNotFiltered || socialRegistration);
        }

        return false;
    }

    /**
     * The containing declaration must be a SearchableItems, whose type constructor supplies the
     * parameters, or a DivDescriptor, whose own type parameters are used; any other kind throws
     * IllegalArgumentException. Each parameter's default type is collected in declaration order
     * and passed with the upper bounds to buildStarProjectionType.
     */
    public static final ParamScope createStarProjectionType(TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(typeParameter, "<this>");
        DeclarationDescriptor declaration = typeParameter.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(declaration, "this.containingDeclaration");
        ParamScope type;
        if (declaration instanceof SearchableItems) {
            List<TypeParameter> parameters = ((SearchableItems) declaration).getTypeConstructor().getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "descriptor.typeConstructor.parameters");
            Iterable<TypeParameter> iterable = parameters;
            ArrayList<ClassDescriptor> typeConstructors = new ArrayList<>(IterablesKt.sizeOrDefault(iterable, 10));

            for (TypeParameter parameter : iterable) {
                ClassDescriptor typeConstructor = parameter.getDefaultType();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
                typeConstructors.add(typeConstructor);
            }

            List<ParamScope> upperBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
            type = buildStarProjectionType(typeConstructors, upperBounds, TypeSource.getBuiltIns(typeParameter));
        } else {
            if (!(declaration instanceof DivDescriptor)) {
                throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
            }

            List<TypeParameter> typeParameters = ((DivDescriptor) declaration).getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "descriptor.typeParameters");
            Iterable<TypeParameter> iterable = typeParameters;
            ArrayList<ClassDescriptor> typeConstructors = new ArrayList<>(IterablesKt.sizeOrDefault(iterable, 10));

            for (TypeParameter parameter : iterable) {
                ClassDescriptor typeConstructor = parameter.getDefaultType();
                Intrinsics.checkNotNullExpressionValue(typeConstructor, "it.typeConstructor");
                typeConstructors.add(typeConstructor);
            }

            List<ParamScope> upperBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
            type = buildStarProjectionType(typeConstructors, upperBounds, TypeSource.getBuiltIns(typeParameter));
        }

        return type;
    }

    /**
     * Drops the first argument and shows it as <dict>. Example: name getDictString with [dict,
     * "a", "b"] renders getDictString(<dict>, ...), with "a" and "b" converted by ArgumentToString
     * and a closing parenthesis. Never returns normally: either throwError throws or the throw
     * after it does.
     */
    public static final void failWithMessage(String functionName, String message, List args) {
        ErrorReporter.throwError(ArrayConversionsKt.joinToString(args.subList(1, args.size()), null,
                Intrinsics.stringPlus(functionName, "(<dict>, "), ")", ArgumentToString.INSTANCE, 25), message, null);
        throw null;
    }

    /**
     * Tests two typed values for equality and returns a BooleanValue; Version values are passed to
     * VersionOperations.compare with argument 1.
     */
    @Override
    public TypedValue2 compareVariables(TypedValue2 variable1, TypedValue2 variable2) {
        Intrinsics.checkNotNullParameter(variable1, "variable1");
        Intrinsics.checkNotNullParameter(variable2, "variable2");
        ValueKind type1 = variable1.type;
        ValueKind type2 = variable2.type;
        // Values of different kinds are never compared: a mismatch throws TypeMismatchException
        // naming both kinds.
        if (type1 != type2) {
            throw new TypeMismatchException(type1, type2);
        }

        if (type1 == ValueKind.Boolean) {
            return new BooleanValue(variable1.asBoolean() == variable2.asBoolean());
        }
        if (type1 == ValueKind.Double) {
            return new BooleanValue(variable1.asDouble() == variable2.asDouble());
        }
        if (type1 == ValueKind.Int) {
            return new BooleanValue(variable1.asInt() == variable2.asInt());
        }
        if (type1 == ValueKind.Version) {
            return VersionOperations.compare(variable1, variable2, 1);
        }
        // Every other kind is compared by its string form with Intrinsics.areEqual, which treats
        // two nulls as equal.
        return new BooleanValue(Intrinsics.areEqual(variable1.asString(), variable2.asString()));
    }
}
