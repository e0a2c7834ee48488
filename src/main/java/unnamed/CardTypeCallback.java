package unnamed;

public final class CardTypeCallback extends LambdaBase implements Function1 {
    public final PaymentFormViewHolder holder;

    @Override
    public final Object invoke(Object cardType) {
        CardType type = (CardType) cardType;
        Intrinsics.f(type, "cardType");
        this.holder.cvnView.setCardType(type);
        return Unit.INSTANCE;
    }

    public CardTypeCallback(PaymentFormViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
