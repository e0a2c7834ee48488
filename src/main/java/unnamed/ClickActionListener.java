/*
 * Dispatches view clicks to one of eight behaviours chosen by actionId, and each behaviour casts
 * the stored target to the type its case expects. The cases open an integer-flag override dialog,
 * dismiss or act on screens, report a webview exit event and show progress, pass a selected bank
 * position to a view model, or delegate to two payment fragments. The target and actionId must
 * match at construction, because a mismatch fails with ClassCastException only when the click
 * happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.yandex.passport.R;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.yandex.direct.newui.payment.amount.PaymentAmountFragment;
import ru.yandex.direct.newui.payment.way.PaymentWayFragment;

final public class ClickActionListener implements View.OnClickListener {
    /**
     * Any actionId outside 0 to 6 falls through to the default case, so the target must then be a
     * PaymentWayFragment.
     */
    public ClickActionListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        switch (i) {
            case 0:
                Object obj = this.target;
                Intrinsics.checkNotNullParameter((ExperimentsInternalTestActivity.g) obj, "this$0");
                ExperimentsInternalTestActivity.e<IntegerFlag, Integer> currentItem;
                currentItem = ((ExperimentsInternalTestActivity.g) obj).c;
                // currentItem is a late-initialised property, and when it is unset the click
                // throws an uninitialized-property exception instead of opening the dialog.
                if (currentItem != null) {
                    Context context = ((ExperimentsInternalTestActivity.g) obj).b.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "textCurrentValue.context");
                    // The builder uses the context of the value text view held by the item holder.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(R.layout.passport_fragment_dialog_int_flag);
                    com.yandex.passport.internal.flags.experiments.d dialogSetup = new com.yandex.passport.internal.flags.experiments.d(
                            (ExperimentsInternalTestActivity.g) obj, currentItem);
                    ExperimentsInternalTestActivity activity = ((ExperimentsInternalTestActivity.g) obj).this$0;
                    // OK and Don't override each get a listener bound to the activity and the
                    // current item, and Cancel gets a plain cancel listener.
                    DialogInterface.OnClickListener ok = new ExperimentsOverrideDialogListener(activity, currentItem);
                    builder.setPositiveButton("OK", ok);
                    DialogInterface.OnClickListener cancel = new CancelDialogClickListener();
                    builder.setNegativeButton("Cancel", cancel);
                    DialogInterface.OnClickListener dontOverride = new ExperimentsOverrideClickListener2(activity, currentItem);
                    builder.setNeutralButton("Don't override", dontOverride);
                    Dialog dialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                    // The setup callback runs on the created dialog before show(), so whatever it
                    // configures is in place when the dialog first appears.
                    dialogSetup.invoke(dialog);
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                    throw null;
                }
            case 1:
                TaggedScreen taggedScreen = (TaggedScreen) this.target;
                String tag = TaggedScreen.TAG;
                Intrinsics.checkNotNullParameter(taggedScreen, "this$0");
                taggedScreen.dismissScreen();
                return;
            case 2:
                DismissibleScreen dismissibleScreen = (DismissibleScreen) this.target;
                int screenId = DismissibleScreen.SCREEN_ID;
                dismissibleScreen.dismissScreen();
                return;

            case 3:
                ((ActionScreen) this.target).onActionClick();
                return;
            case 4:
                WebViewScreen screen = (WebViewScreen) this.target;
                int i6 = WebViewScreen.SCREEN_ID;
                Intrinsics.checkNotNullParameter(screen, "this$0");
                RequestDecorator reporter = screen.getEventReporter();
                Map<String, EventValue> mutableMap = new LinkedHashMap<>();
                String webViewTag = screen.getWebViewParams().tag;
                Intrinsics.checkNotNullParameter(webViewTag, "value");
                String tagKey = "webview_tag";
                mutableMap.put(tagKey, new ValueNode(webViewTag));
                EventParams eventParams = new EventParams(mutableMap);
                EventusConfig eventusConfig = EventusRegistry.config;
                // The registry's shared event counter is updated through Counters.add before the
                // event is built, and the updated value is passed along with the event.
                eventusConfig.eventCounter = Counters.add(1, eventusConfig.eventCounter);
                // Sent once under the name confirm_exit_screen_opened, carrying the screen's
                // webview tag as the webview_tag parameter.
                reporter.sendOneShotEvent(EnumMappings.buildEvent(eventusConfig.eventFactory.create(),
                        eventusConfig.eventCounter, eventParams, "eventus_id", "confirm_exit_screen_opened",
                        "confirm_exit_screen_opened", eventParams));
                ((SbpLoadingProgress) screen.progress.getValue()).show();
                return;
            case 5:
                com.yandex.payment.sdk.ui.payment.sbp.a fragment = (com.yandex.payment.sdk.ui.payment.sbp.a) this.target;
                int i7 = com.yandex.payment.sdk.ui.payment.sbp.a.g;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.yandex.payment.sdk.ui.payment.sbp.c viewModel = fragment.c;
                if (viewModel != null) {
                    ItemAdapter itemAdapter = fragment.e;
                    if (itemAdapter != null) {
                        // position stays null when no banks are visible, so the view model then
                        // receives the fallback 0.
                        Integer position = null;
                        int fallback = 0;
                        if (!itemAdapter.visibleBanks.isEmpty()) {
                            // Index of the selected bank in the full list, or -1 when absent
                            int index = 0;
                            // A linear scan: for example, with allBanks ids A, B, C and C
                            // selected, index is incremented twice and the scan stops at 2. The
                            // selected item's id is looked up again on every step.
                            Iterator<? extends ItemInfo> iterator = itemAdapter.allBanks.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (!Intrinsics.areEqual(iterator.next().id,
                                            itemAdapter.visibleBanks.get(itemAdapter.selectedIndex).id)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                position = index;
                                break;
                            }
                        }
                        viewModel.l(position != null ? position.intValue() : fallback);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("banksAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 6:
                // Cases 6 and default delegate to static handlers on the fragments and pass the
                // clicked view along.
                PaymentAmountFragment.onResultButtonClick((PaymentAmountFragment) this.target, view);
                return;
            default:
                PaymentWayFragment.showCorporateAppendixInfo((PaymentWayFragment) this.target, view);
                return;
         }
    }

    /**
     * Selects which onClick branch runs, and therefore which type target must have.
     */
    public final int actionId;

    /**
     * Receiver of the click action, stored as Object and cast separately in each branch.
     */
    public final Object target;

   
}
