/*
 * Runs a batch of visibility or disappear actions when invoked as a no-argument callback. Each
 * action gets a per-key counter in the executor's shownCounts map. An action is skipped once its
 * evaluated log limit is reached. Otherwise the context's handler or the shared handling gets a
 * chance to take it; if neither does, it is logged and, when requests are enabled and a URL and
 * client exist, request headers start to be built. The counter grows by one for each action that
 * gets past the limit check and returns normally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionsRunner extends Lambda implements Function0 {
  /**
   * Walked in array order by invoke; set once at construction.
   */
  public final TrackedAction[] actions;

  public final DivContext scope;

  public final View view;

  public final ActionExecutor executor;

  public ActionsRunner(TrackedAction[] on, final ActionExecutor runtimeVisitor,
      final DivContext expressionResolver,
      final View recursive) {
    // Arity 0 matches Function0, so this object acts as a no-argument lambda.
    super(0);
    actions = on;
    executor = runtimeVisitor;
    scope = expressionResolver;
    view = recursive;
  }

  @Override
  public final Object invoke() {
    TrackedAction[] object427 = actions;
    int length = object427.length;
    int index = 0;
    while (index < length) {
      TrackedAction h92Var = object427[index];
      index++;
      ActionExecutor arg_9 = executor;
      arg_9.getClass();
      DivContext arg_7 = scope;
      Intrinsics.checkNotNullParameter(arg_7, "scope");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(h92Var, "action");
      // Key under which shown counts are stored; actions that map to the same key share one
      // counter.
      LogEventKey logEvent = CommonUtils.toLogEvent(arg_7, h92Var);
      Map linkedHashMap = arg_9.shownCounts;
      Object objectA = linkedHashMap.get(logEvent);
      // The first time a key is seen it is stored as 0, so later puts always overwrite an existing
      // entry.
      if (objectA == null) {
        objectA = 0;
        linkedHashMap.put(logEvent, objectA);
      }
      int count = ((Number) objectA).intValue();
      // The limit is re-evaluated on every run through the context's resolver. Example: with limit
      // 2, a key already counted twice is skipped on the third run.
      long limit = ((Number) h92Var.getLogLimit().evaluate(arg_7.getExpressionResolver())).longValue();
      // A zero limit means the action may be logged any number of times
      if (limit != 0L && count >= limit) {
        continue;
      }
      arg_9.actionHandler.getClass();
      // If the context has a handler, tryHandle is called and, if that fails, called again; with
      // no handler only the second call runs. Logging follows only when every call made returns
      // false.
      if ((arg_7.getActionHandler() == null ? true : !ActionHandling.tryHandle(h92Var, arg_7))
              && !ActionHandling.tryHandle(h92Var, arg_7)) {
        boolean isVisibilityAction = h92Var instanceof VisibilityAction;
        ActionLogger reporter = arg_9.logger;
        // Actions reaching this point must be one of these two types; any other type fails the
        // cast below.
        if (isVisibilityAction) {
          VisibilityAction it6i = (VisibilityAction) h92Var;
          reporter.logVisibilityAction();
        } else {
          DisappearAction it6iou = (DisappearAction) h92Var;
          reporter.logDisappearAction();
        }
        ExpressionResolver2 ty2Var15 = arg_7.getExpressionResolver();
        RequestSender ty2Var20 = arg_9.requestSender;
        ty2Var20.getClass();
        Intrinsics.checkNotNullParameter(ty2Var15, "resolver");
        Expression2<Uri> ny2Vs15i0 = h92Var.getUrl();
        // A missing URL expression gives a null URI, which skips the request branch.
        Uri uri = ny2Vs15i0 == null ? null : ny2Vs15i0.evaluate(ty2Var15);
        // All three conditions must hold, and the client provider is queried on each pass.
        if (ty2Var20.enabled && uri != null && (RequestClient) ty2Var20.clientProvider.get() != null) {
          Map mMap = new LinkedHashMap<>();
          Expression2<Uri> ny2Vs153 = h92Var.getReferer();
          // The Referer header is added only when the action defines a referer expression.
          if (ny2Vs153 != null) {
            String uriString = ny2Vs153.evaluate(ty2Var15).toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "referer.evaluate(resolver).toString()");
            mMap.put("Referer", uriString);
          }
          h92Var.getPayload();
          throw null;
        }
      }
      // Counting also happens when a handler took the action, so handled actions use up the limit
      // too.
      count++;
      linkedHashMap.put(logEvent, count);
      int level = LogSettings.level;
    }
    return Unit.INSTANCE;
  }
}
