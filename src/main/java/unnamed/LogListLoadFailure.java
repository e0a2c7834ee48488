/*
 * An empty log-list result that records the exception which stopped the list from loading.
 * Equality and hash follow the cause. toString gives the fixed message followed by the cause's
 * full stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ExceptionsKt;

public final class LogListLoadFailure extends RawLogListResult.Empty
{
	public final Exception cause;

	public LogListLoadFailure(Exception cause)
	{
		super();

		this.cause = cause;
	}

	@Override
	public boolean equals(Object other)
	{
		if (this == other) return true;

		if (!(other instanceof LogListLoadFailure))
		{
			return false;
		}
		else
		{
			if (!Intrinsics.areEqual(this.cause, ((LogListLoadFailure) other).cause))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
	}

	@Override
	public int hashCode()
	{
		// Requires a non-null cause. Instances whose causes are equal produce the same hash.
		return this.cause.hashCode();
	}

	@Override
	public String toString()
	{
		return Intrinsics.stringPlus("log-list.sig failed to load with ", ExceptionsKt.stackTraceToString(this.cause));
	}
}
