package unnamed;

public final class CodecTable extends AbstractDecoder {
    public static final int[] table;

    static {
        // The converted alphabet is not kept.
        "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".toCharArray();
        table = new int[]{};
    }
}
