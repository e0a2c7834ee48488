/*
 * Static helpers plus an ErrorHandler2 whose two handlers rethrow the exception they receive,
 * unchanged. flowName maps the integer codes 1 to 13 to fixed flow-name strings. concatWithInt
 * joins a string, an int and a string. applyFunction passes its two operands to the given combiner
 * and returns its result.
 */
package unnamed;

public final class AuthFlowNames implements ErrorHandler2 {
    /**
     * Example: ("step", 3, "/") gives "step3/".
     */
    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Codes are tested in order from 1, so 9 yields "authQr". Any value outside 1..13 reaches
     * throw null, which raises NullPointerException.
     */
    public static String flowName(int type) {
        if (type == 1) {
            return "welcome";
        }
        if (type == 2) {
            return "registration";
        }
        if (type == 3) {
            return "phoneconfirm";
        }
        if (type == 4) {
            return "turbo";
        }
        if (type == 5) {
            return "phonish";
        }
        if (type == 6) {
            return "relogin";
        }
        if (type == 7) {
            return "upgrade";
        }
        if (type == 8) {
            return "childishRestrict";
        }
        if (type == 9) {
            return "authQr";
        }
        if (type == 10) {
            return "webUrlPush";
        }
        if (type == 11) {
            return "auth_sdk";
        }
        if (type == 12) {
            return "authQrWithoutQr";
        }
        if (type == 13) {
            return "userMenu";
        }
        throw null;
    }

    public static Object applyFunction(LeftOperand left, RightOperand right, OperandCombiner combiner) {
        return combiner.apply(left, right);
    }

    /**
     * Rethrows exc through sneakyThrow, so checked exceptions escape without being wrapped or
     * declared.
     */
    @Override
    public void handleError(Exception exc) {
        try {
            throw exc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same unwrapped rethrow as handleError.
     */
    @Override
    public void handleFailure(Exception exc) {
        try {
            throw exc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
