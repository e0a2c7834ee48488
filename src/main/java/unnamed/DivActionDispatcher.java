/*
 * Routes UI actions to handlers. dispatchActions wraps the actions in a DispatchActionsTask for
 * the DivContext. For each action the task logs it by trigger type, sends its beacon and calls
 * dispatchAction, where the view's own handler goes first and actionHandler only gets actions it
 * declined. PopupMenuCallback fills a popup menu with item texts evaluated by the view's
 * expression resolver and gives each entry a click handler. LongClickParentFinder passes a long
 * click up the view hierarchy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.PopupMenu;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class DivActionDispatcher {

    public final ActionHandler actionHandler;
    public final ActionLogger logger;
    public final DivActionBeaconSender divActionBeaconSender;
    public final boolean logActions;
    public final boolean sendBeacons;
    public final boolean longClickEnabled;
    public final LongClickParentFinder longClickFinder = LongClickParentFinder.INSTANCE;

    public DivActionDispatcher(
            ActionHandler actionHandler,
            ActionLogger logger,
            DivActionBeaconSender divActionBeaconSender,
            boolean logActions,
            boolean sendBeacons,
            boolean longClickEnabled
    ) {
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(divActionBeaconSender, "divActionBeaconSender");
        this.actionHandler = actionHandler;
        this.logger = logger;
        this.divActionBeaconSender = divActionBeaconSender;
        this.logActions = logActions;
        this.sendBeacons = sendBeacons;
        this.longClickEnabled = longClickEnabled;
    }

    /**
     * The view handler returns whether it consumed the action; a null view handler or a false
     * result falls through to actionHandler, whose own result is ignored.
     */
    public final void dispatchAction(DivContext divView, ParseModes action) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionHandler viewHandler = divView.getActionHandler();
        ActionHandler mainActionHandler = actionHandler;
        boolean isHandled = false;
        if (viewHandler != null) {
            isHandled = viewHandler.handleAction(action, divView);
        }
        if (!isHandled) {
            mainActionHandler.handleAction(action, divView);
        }

    }

    /**
     * The actions are not run here; they are wrapped in a task and passed to divView.runActions.
     */
    public final void dispatchActions(DivContext divView, View target, List<? extends ParseModes> actions, String actionLogType) {
        Intrinsics.checkNotNullParameter(divView, "divView");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(actionLogType, "actionLogType");
        divView.runActions(new DispatchActionsTask(actions, actionLogType, this, divView, target));
    }

    /**
     * Builds one menu entry per item, in list order, and attaches a click handler to each.
     */
    public final class PopupMenuCallback extends PopupMenuWrapper.Listener.PopupMenuCallbackBase {
        public final DivContext divView;
        public final List<ParseModes.Item> menuActions;

        public PopupMenuCallback(DivContext divView, List<? extends ParseModes.Item> menuActions) {
            Intrinsics.checkNotNullParameter(divView, "divView");
            this.divView = divView;
            this.menuActions = (List<ParseModes.Item>) menuActions;
        }

        @Override
        public final void onPopupMenuCreated(final PopupMenu popupMenu) {
            ExpressionResolver resolver = divView.getExpressionResolver();
            Menu menu = popupMenu.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "popupMenu.menu");
            Iterator<ParseModes.Item> it = menuActions.iterator();
            while (it.hasNext()) {
                ParseModes.Item item = it.next();
                // Reading menu.size() before add gives the index the new entry will take, so three
                // items on an empty menu get positions 0, 1 and 2 in their click handlers.
                int position = menu.size();
                MenuItem menuItem = menu.add(item.text.evaluate(resolver));
                menuItem.setOnMenuItemClickListener(new MenuItemClickHandler(this, item, DivActionDispatcher.this, position, resolver));
            }
        }
    }

    /**
     * Handles the actions strictly in list order, finishing the log, beacon and dispatch for one
     * action before starting the next.
     */
    public static final class DispatchActionsTask extends Lambda implements Function0<Unit> {
        public final List<ParseModes> actions;
        public final String actionLogType;
        public final DivActionDispatcher dispatcher;
        public final DivContext divView;

        public DispatchActionsTask(List<? extends ParseModes> actions, String actionLogType, DivActionDispatcher dispatcher, DivContext divView, View target) {
            super(0);
            this.actions = (List<ParseModes>) actions;
            this.actionLogType = actionLogType;
            this.dispatcher = dispatcher;
            this.divView = divView;
        }

        @Override
        public final Unit invoke() {
            Intrinsics.checkNotNullExpressionValue(UUID.randomUUID().toString(), "randomUUID().toString()");
            for (ParseModes action : actions) {
                // Log the action according to the kind of event that triggered it
                switch (actionLogType) {
                    case "long_click":
                        dispatcher.logger.logLongClick();
                        break;
                    // Both blur and focus log through logFocusChanged, so the log does not tell
                    // them apart; an unknown type logs nothing but still sends the beacon and
                    // dispatches.
                    case "blur":
                        dispatcher.logger.logFocusChanged();
                        break;
                    case "click":
                        dispatcher.logger.logClick();
                        break;
                    case "focus":
                        dispatcher.logger.logFocusChanged();
                        break;
                    case "double_click":
                        dispatcher.logger.logDoubleClick();
                        break;
                    default:
                        break;
                }
                // The beacon is sent before dispatch, using the resolver read from divView at that
                // moment.
                dispatcher.divActionBeaconSender.sendBeacon(action, divView.getExpressionResolver());
                dispatcher.dispatchAction(divView, action);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Answers whether some ancestor of the given view consumed a long click, asking the nearest
     * ancestor first.
     */
    public static final class LongClickParentFinder extends Lambda implements Function1<View, Boolean> {
        public static final LongClickParentFinder INSTANCE = new LongClickParentFinder();

        @Override
        public final Boolean invoke(View p1) {
            Intrinsics.checkNotNullParameter(p1, "view");
            View view = p1;
            boolean result = false;
            // Walk up the parents until one of them handles the long click
            while(true) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    view = (ViewGroup) parent;
                }
                else {
                    view = null;
                }
                // The walk stops at a parent that is not a ViewGroup or at a ViewGroup with no
                // parent, which is never asked; for a chain view→A→B where B has no parent, only A
                // is tried.
                if (view == null || view.getParent() == null) {
                    break;
                }
                else {
                    // The first ancestor whose performLongClick returns true ends the walk with
                    // true; if none does, the result stays false.
                    boolean isHandled = view.performLongClick();
                    if (isHandled) {
                        result = true;
                        break;
                    }
                }
            }
            return result;
        }

        public LongClickParentFinder() {
            super(1);
        }
    }
}
