package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;

public final class FocusOnEmptyListener extends Currency implements Object1 {
	public final PaymentFormViewHolder holder;

	@Override
	public final Object invoke(Object value){
		Intrinsics.checkNotNullParameter((Editable) value, "it");
		PaymentFormViewHolder viewHolder = holder;
		boolean empty;
		// Focus moves to the CVN field only once the expiration date view has a value; the
		// edited text is only null-checked.
		if (viewHolder.expirationDateView.getValue() != null) {
			empty = true;
		} else {
			empty = false;
		}

		if (empty) {
			viewHolder.cvnView.requestFocus();
		}

		return UnitValue.INSTANCE;
	}

	public FocusOnEmptyListener(PaymentFormViewHolder viewHolder){
		super(1);
		holder = viewHolder;
	}
}
