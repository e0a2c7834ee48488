/*
 * A handler taking SlothParams, a data object and a continuation, returning an Object.
 */
package unnamed;

import com.yandex.passport.sloth.data.SlothParams;

public interface SlothHandler<D> {
	Object handle(SlothParams slothParams, Object d, CoroutineContinuation coroutineContinuation);
}
