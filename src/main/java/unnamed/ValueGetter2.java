/*
 * A no-argument function that reads the holder's value field on every invoke, so later changes to
 * it show up.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ValueGetter2 extends Lambda implements Function0 {
	public final PagerPageTransformerOwner.Holder holder;

	@Override
	public final Object invoke() {
		return this.holder.value;
	}

	public ValueGetter2(PagerPageTransformerOwner.Holder holder) {
		super(0);
		this.holder = holder;
	}
}
