/*
 * Collects several unrelated roles behind one abstract base that implements gm8, vd1 and g11.
 * Static helpers compare two mm8 values entry by entry (sameNames calling sameComponents), label
 * tag classes and fill alternating boolean runs. In the decoding methods, each read keyed by a
 * descriptor and index ignores the index and calls the matching untyped read. The untyped reads
 * that are not abstract throw through throwUntypedError unless a subclass overrides them.
 * parseValue turns '#'-prefixed hex or plain text into a value, h0 draws the output of toBitArray
 * as scaled bars, and the bind methods are view hooks that do nothing except bindStateLayout,
 * which is abstract.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout;
import com.yandex.div.core.view2.divs.widgets.DivGifImageView;
import com.yandex.div.core.view2.divs.widgets.DivGridLayout;
import com.yandex.div.core.view2.divs.widgets.DivImageView;
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView;
import com.yandex.div.core.view2.divs.widgets.DivLinearLayout;
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView;
import com.yandex.div.core.view2.divs.widgets.DivSeparatorView;
import com.yandex.div.core.view2.divs.widgets.DivSliderView;
import com.yandex.div.core.view2.divs.widgets.DivStateLayout;
import com.yandex.div.core.view2.divs.widgets.DivVideoView;
import com.yandex.div.internal.widget.tabs.TabsLayout;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class AbstractDecoder implements gm8, vd1, g11 {
    public static DefaultFactory defaultFactory;

    /**
     * Chooses the label from tagClass alone: 64, 128 and 192 give APPLICATION, CONTEXT and
     * PRIVATE, and every other value, including 0, falls to UNIVERSAL. For example, (128, 3)
     * returns "[CONTEXT 3]".
     */
    public static String tagClassLabel(int tagClass, int tagValue)
    {
        switch (tagClass)
        {
        case 64:
            return "[APPLICATION " + tagValue + "]";
        case 128:
            return "[CONTEXT " + tagValue + "]";
        default:
            return "[UNIVERSAL " + tagValue + "]";
        case 192:
            return "[PRIVATE " + tagValue + "]";
        }
    }

    /**
     * Returns true only when a.a.a and b.a.a have equal lengths and the arrays from l() match pair
     * by pair. A pair passes when both are the same reference (including two nulls), fails when
     * only one is null, and otherwise needs o to accept the a fields and ah1.r to give equal
     * strings for the b fields.
     */
    public static boolean sameComponents(zf6 a, zf6 b)
    {
        int size = a.a.a.length;
        if (size != b.a.a.length)
        {
            return false;
        }

        nm[] aSTs = a.l();
        nm[] bSTs = b.l();
        if (aSTs.length != bSTs.length)
        {
            return false;
        }

        boolean equal = true;
        for (int i = 0; i != aSTs.length; i++)
        {
            nm aST = aSTs[i];
            nm bST = bSTs[i];

            if (aST != bST)
            {
                if (aST != null && bST != null)
                {
                    if (aST.a.o(bST.a))
                    {
                        String aValue = ah1.r(aST.b);
                        String bValue = ah1.r(bST.b);
                        if (!aValue.equals(bValue))
                        {
                            equal = false;
                        }
                    }
                    else
                    {
                        equal = false;
                    }
                }
                else
                {
                    equal = false;
                }
            }

            // Returns at the first failing pair, so later entries are never compared.
            if (equal == false)
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes runs of alternating values into to from position onward, with the first run taking
     * firstRun, and returns the sum of the run lengths. For example, runs {2, 1, 3} with true
     * write T T F T T T and return 6. to must have room for position plus that sum, or an
     * ArrayIndexOutOfBoundsException is thrown part way through.
     */
    public static int fillAlternating(boolean[] to, int position, int[] runs, boolean firstRun) {
        int total = 0;
        for (int a : runs) {
            for (int i = 0; i < a; i++) {
                to[position++] = firstRun;
            }
            total += a;
            firstRun = !firstRun;
        }

        return total;
    }

    /**
     * Matches the entries as a multiset: each entry of a.d must pair through sameComponents with a
     * distinct, still unused entry of b.d. Both arrays are cloned so matched entries can be set to
     * null without touching a or b, and because of that a duplicate in a needs its own duplicate
     * in b. Both arrays must be non-empty, since element 0 is read before the loop.
     */
    public static boolean sameNames(mm8 a, mm8 b)
    {
        zf6[] aPOSs = (zf6[]) a.d.clone();
        zf6[] bPOSs = (zf6[]) b.d.clone();

        if (aPOSs.length != bPOSs.length)
        {
            return false;
        }

        // When both first entries have a k() and o rejects their a fields, b is scanned from the
        // end. The direction only changes which of several matching entries is used up first.
        boolean reverse = aPOSs[0].k() != null && bPOSs[0].k() != null
                          ? !aPOSs[0].k().a.o(bPOSs[0].k().a)
                          : false;

        for (int i = 0; i != aPOSs.length; i++)
        {
            boolean found = false;
            zf6 aPOS = aPOSs[i];

            if (reverse)
            {
                for (int j = bPOSs.length - 1; j >= 0; j--)
                {
                    if (bPOSs[j] != null && sameComponents(aPOS, bPOSs[j]))
                    {
                        bPOSs[j] = null;
                        found = true;
                        break;
                    }
                }
            }
            else
            {
                for (int j = 0; j != bPOSs.length; j++)
                {
                    if (bPOSs[j] != null && sameComponents(aPOS, bPOSs[j]))
                    {
                        bPOSs[j] = null;
                        found = true;
                        break;
                    }
                }
            }

            if (!found)
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object A(j27 descriptor, int index, ad4 deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // Decodes when the deserializer's descriptor reports b() or when i0() is true, and i0() is
        // always true in this class. Only a subclass that returns false from i0 reaches l() and
        // the null result.
        if (deserializer.getDescriptor().b() || i0()) {
            return e(deserializer);
        }
        l();
        return null;
    }

    @Override
    public boolean i0() {
        return true;
    }

    /**
     * Returns null when getLoader has no provider for type, and otherwise whatever that provider's
     * get() returns.
     */
    public Object getByClass(Class type) {
        kb6 provider = getLoader(type);
        if (provider == null)
            return null;
        return provider.get();
    }

    /**
     * Here and in the other descriptor-and-index reads, descriptor must be non-null, but neither
     * it nor index picks the value; the matching untyped read, here n(), supplies it.
     */
    @Override
    public long I(j27 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return n();
    }

    @Override
    public double Y(y76 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return K();
    }

    @Override
    public short a0(y76 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return F();
    }

    @Override
    public Object c0(j27 descriptor, int index, hk1 deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return e(deserializer);
    }

    @Override
    public Object e(hk1 deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    /**
     * Always ends in throwUntypedError. The throw null runs only if an override of
     * throwUntypedError returns, and then raises NullPointerException.
     */
    @Override
    public int e0(j27 enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        throwUntypedError();
        throw null;
    }

    /**
     * For a value starting with '#', the characters after it are taken in pairs, ah1.x is applied
     * to each character, and the pair becomes one byte as hi << 4 | lo before all bytes go to
     * j0.p. "#0a1b" gives two bytes from "0a" and "1b", and an odd trailing character, as in
     * "#abc", is dropped. An IOException on this path becomes h0 naming oid.a.
     */
    public o parseValue(d0 oid, String value)
    {
        // are we a hex encoding of the value?
        if (value.length() != 0 && value.charAt(0) == '#')
        {
            try
            {
                byte[] bytes = new byte[(value.length() - 1) / 2];

                for (int i = 0; i != bytes.length; i++)
                {
                    char c1 = value.charAt(2 * i + 1);
                    char c2 = value.charAt(2 * i + 2);

                    int hi = ah1.x(c1);
                    int lo = ah1.x(c2);
                    bytes[i] = (byte)((hi << 4) | lo);
                }
                return j0.p(bytes);
            }
            catch (IOException e)
            {
                throw new h0("can't recode value for oid " + oid.a);
            }
        }

        // at this point we treat the value as a string
        if (value.length() != 0 && value.charAt(0) == '\\')
        {
            // Only one leading backslash is removed, so text that really starts with '#' can be
            // passed as "\#..." and still reach createStringValue. The empty string skips both
            // checks.
            value = value.substring(1);
        }
        return createStringValue(oid, value);
    }

    /**
     * The default wraps the text in c91 whatever the oid is; a subclass can override this to pick
     * a type per oid.
     */
    public o createStringValue(d0 oid, String value)
    {
        return new c91(value);
    }

    @Override
    public char f(y76 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return P();
    }

    @Override
    public float g(y76 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return H();
    }

    /**
     * Like K, O, P and d0, this read throws unless a subclass overrides it, while n0, F, k and n
     * are abstract and must be supplied.
     */
    @Override
    public float H() {
        throwUntypedError();
        throw null;
    }

    @Override
    public vd1 D(wv3 inlineDescriptor) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "inlineDescriptor");
        return this;
    }

    /**
     * Rejects empty contents. The margin comes from the MARGIN hint when present (parsed from its
     * toString, so a non-numeric hint throws NumberFormatException) and from getDefaultMargin
     * otherwise.
     */
    @Override
    public za0 h0(String contents, uz format, EnumMap hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        int defaultMargin = getDefaultMargin();
        qo2 hintKey = qo2.MARGIN;
        if (hints.containsKey(hintKey))
            defaultMargin = Integer.parseInt(hints.get(hintKey).toString());

        boolean[] code = toBitArray(contents);
        int codeWidth = code.length;
        int inputWidth = codeWidth + defaultMargin;
        // The canvas is at least 200 wide and always 200 high, scaleX is the whole number of
        // pixels per module, and leftPadding centres the bars. With 40 modules and margin 10:
        // inputWidth 50, width 200, scaleX 4, leftPadding (200 - 160) / 2 = 20. With 195 modules:
        // width 205, scaleX 1, leftPadding 5.
        int width = Math.max(200, inputWidth);
        int height = Math.max(1, 200);
        int scaleX = width / inputWidth;
        int leftPadding = (width - codeWidth * scaleX) / 2;
        za0 output = new za0(width, height);
        // Draw a vertical line every 'scaleX' pixels, where the bar is set to black
        for (int barWidth = 0, inputX = leftPadding; barWidth < codeWidth; barWidth++, inputX += scaleX) {
            // Each true module calls output.c with its x, top 0, width scaleX and the full height;
            // false modules leave the canvas as created.
            if (code[barWidth]) {
                output.c(inputX, 0, scaleX, height);
            }
        }

        return output;
    }

    /**
     * Used only when the hints have no MARGIN entry.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Must return one boolean per module, and its length sets codeWidth in h0. Only true entries
     * are passed to output.c.
     */
    public abstract boolean[] toBitArray(String contents);

    @Override
    public byte i(y76 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return n0();
    }

    @Override
    public String j(j27 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return d0();
    }

    @Override
    public boolean k0(j27 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return O();
    }

    @Override
    public int m(j27 descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return k();
    }

    public abstract ad4 findPolymorphicSerializer(fb4 type, List typeArguments);

    public abstract hk1 findPolymorphicDecoder(String string, fb4 type);

    public abstract x27 findPolymorphicEncoder(Object value, fb4 type);

    public abstract FrozenMap unwrapTagged(FrozenMap map);

    public abstract Object decodeNullableValue();

    public abstract void decodeTo(DecodeTarget target);

    @Override
    public abstract byte n0();

    public abstract ParamScope resolveDescriptor(ScopeDescriptor descriptor);

    @Override
    public abstract short F();

    @Override
    public abstract int k();

    @Override
    public abstract long n();

    public abstract long decodeUnsignedLong();

    public abstract long decodeLongValue();

    @KeepForSdk
    public abstract kb6 getLoader(Class type);

    @Override
    public double K() {
        throwUntypedError();
        throw null;
    }


    @Override
    public boolean O() {
        throwUntypedError();
        throw null;
    }

    @Override
    public char P() {
        throwUntypedError();
        throw null;
    }

    @Override
    public String d0() {
        throwUntypedError();
        throw null;
    }

    /**
     * Always throws w27 with a message built from hl6.a(getClass()); this is the shared failure
     * for untyped reads that a subclass does not support.
     */
    public void throwUntypedError() {
        throw new w27(hl6.a(getClass()) + " can't retrieve untyped values");
    }

    /**
     * l, a and w do nothing here; A calls l() when it skips decoding.
     */
    @Override
    public void l() {
    }

    @Override
    public void a(j27 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public void w() {
    }

    /**
     * Returns this, so reads made through the returned g11 go to this same object.
     */
    @Override
    public g11 b(j27 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    /**
     * Casts whatever the provider from getSetLoader returns to Set; any other value throws
     * ClassCastException.
     */
    public Set getSet() {
        return (Set) getSetLoader().get();
    }

    @KeepForSdk
    public abstract kb6 getSetLoader();

    public abstract String formatName(mm8 name);

    /**
     * This and the other non-abstract bind methods only null-check the view. bindStateLayout is
     * abstract and must be supplied by every concrete subclass.
     */
    public void bindDivRootView(DivRootView divRootView) {
        Intrinsics.checkNotNullParameter(divRootView, "view");
    }

    public void bindDivView(SeparatedListView divView) {
        Intrinsics.checkNotNullParameter(divView, "view");
    }

    public void bindTabsLayout(TabsLayout tabsLayout) {
        Intrinsics.checkNotNullParameter(tabsLayout, "view");
    }

    public void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void bindFrameLayout(DivFrameLayout divFrameLayout) {
        Intrinsics.checkNotNullParameter(divFrameLayout, "view");
    }

    public void bindGifImageView(DivGifImageView divGifImageView) {
        Intrinsics.checkNotNullParameter(divGifImageView, "view");
    }

    public void bindGridLayout(DivGridLayout divGridLayout) {
        Intrinsics.checkNotNullParameter(divGridLayout, "view");
    }

    public void bindImageView(DivImageView divImageView) {
        Intrinsics.checkNotNullParameter(divImageView, "view");
    }

    public void bindLineHeightTextView(DivLineHeightTextView divLineHeightTextView) {
        Intrinsics.checkNotNullParameter(divLineHeightTextView, "view");
    }

    public void bindLinearLayout(DivLinearLayout divLinearLayout) {
        Intrinsics.checkNotNullParameter(divLinearLayout, "view");
    }

    public void bindPagerIndicatorView(DivPagerIndicatorView divPagerIndicatorView) {
        Intrinsics.checkNotNullParameter(divPagerIndicatorView, "view");
    }

    public void bindPagerView(DivPagerView divPagerView) {
        Intrinsics.checkNotNullParameter(divPagerView, "view");
    }

    public void bindRecyclerView(DivRecyclerView divRecyclerView) {
        Intrinsics.checkNotNullParameter(divRecyclerView, "view");
    }

    public void bindSeparatorView(DivSeparatorView divSeparatorView) {
        Intrinsics.checkNotNullParameter(divSeparatorView, "view");
    }

    public void bindSliderView(DivSliderView divSliderView) {
        Intrinsics.checkNotNullParameter(divSliderView, "view");
    }

    public abstract void bindStateLayout(DivStateLayout divStateLayout);

    public void bindVideoView(DivVideoView divVideoView) {
        Intrinsics.checkNotNullParameter(divVideoView, "view");
    }

}
