/*
 * Expression function named padEnd that writes an integer in decimal and appends padding built by
 * st3.f for the remaining length. The static ARGUMENTS, RESULT_TYPE and VAR_ARGS describe the
 * signature that b, d and f report. a relies on its arguments arriving in the declared order and
 * types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** The "padEnd" expression function for an integer value, a target length and a padding string. */
public final class PadEndFunction extends oa3 {
    public static final PadEndFunction INSTANCE = new PadEndFunction();

    public static final fs2 RESULT_TYPE;
    public static final List<wb3> ARGUMENTS;
    public static final boolean VAR_ARGS = true;

    static {
        fs2 integerType = fs2.INTEGER;
        fs2 stringType = fs2.STRING;
        // Declared order is value, target length, padding text; a reads the list by these same
        // positions.
        ARGUMENTS = t16.o(new wb3[]{new wb3(integerType, false), new wb3(integerType, false), new wb3(stringType, false)});
        RESULT_TYPE = stringType;
    }

    public PadEndFunction() {
        super(0);
    }

    @Override
    public String c() {
        return "padEnd";
    }

    @Override
    public List<wb3> b() {
        return ARGUMENTS;
    }

    @Override
    public fs2 d() {
        return RESULT_TYPE;
    }

    @Override
    public boolean f() {
        return VAR_ARGS;
    }

    @Override
    public Object a(List list, is2 evaluationContext) {
        String value = String.valueOf(((Long) list.get(0)).longValue());
        long length = (Long) list.get(1);
        String pad = (String) list.get(2);
        // For value 42 and length 5 the text is "42" and st3.f receives 3, the number of
        // characters still missing; the cast to int truncates a length beyond the int range.
        return Intrinsics.stringPlus(value, st3.f((int) (length - value.length()), pad, evaluationContext));
    }
}
