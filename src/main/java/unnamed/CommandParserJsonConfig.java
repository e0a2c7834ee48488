package unnamed;

/**
 * Builder block for the parser's Json instance; it only switches on flags c and e.
 */
public final class CommandParserJsonConfig extends df4 implements ra3 {
    public static final CommandParserJsonConfig INSTANCE = new CommandParserJsonConfig();

    public CommandParserJsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        y54 builder = (y54) p0;
        q04.f(builder, "$this$Json");

        builder.c = true;
        builder.e = true;

        return a78.a;
    }
}
