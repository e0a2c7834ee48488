package unnamed;

public final class ChallengeInfoHandler extends df4 implements ra3 {
    public final go0 $handler;

    public ChallengeInfoHandler(final go0 handler) {
        super(1);
        this.$handler = handler;
    }

    @Override
    public final Object invoke(final Object o) {
        final fy5 challengeInfo = (fy5) o;
        q04.f(challengeInfo, "challengeInfo");
        this.$handler.b(challengeInfo);
        return a78.a;
    }
}
