/*
 * Click listener whose kind selects one of five actions on a target, which is cast to a different
 * type for each kind. Kind 0 opens a dialog to override an experiment flag's enum value. Kind 1
 * submits trimmed login and password, unless it only moves focus. Kind 2 reports an event and
 * starts WebViewActivity with the optional trimmed login. Kind 3 toggles a checkable item, and any
 * other kind handles a delayed click. Kinds 1 and 2 trim by hand, removing characters with codes
 * of 32 or lower from both ends. Callers must pair each kind with the matching target type, or the
 * cast fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.flags.experiments.ExperimentsInternalTestActivity;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DebugClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        String login = null;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ExperimentsInternalTestActivity.c holder = (ExperimentsInternalTestActivity.c) obj3;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The holder must already have a current item bound; if it is unset, the Kotlin
                // uninitialized-property exception is thrown.
                ExperimentsInternalTestActivity.e flagWithValue = holder.c;
                if (flagWithValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentItem");
                    throw null;
                }
                // The converter from the current item supplies both the enum constants shown as
                // choices and the key used as the dialog title.
                EnumValueConverter enumValueConverter = (EnumValueConverter) flagWithValue.a;
                Enum[] enumArr = enumValueConverter.values;
                ArrayList arrayList = new ArrayList(enumArr.length);
                // Each enum constant becomes a pair of its toString label and the constant itself.
                for (Enum entry : enumArr) {
                    arrayList.add(new TypedPair(entry.toString(), entry));
                }
                // A "Don't override" choice with a null value is appended after the constants, and
                // toMap turns the list into a label-to-value map.
                TypedPair pair = new TypedPair("Don't override", null);
                Map options = MapUtilsKt.toMap(ArrayConversionsKt.plus(arrayList, pair));
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String value = enumValueConverter.key;
                Intrinsics.checkNotNullParameter(value, "value");
                builder.setTitle(value);
                // Dialog items follow the map's key-set order. ExperimentDialogClickListener
                // receives the holder, the current item and that same map.
                List pairs = ArrayConversionsKt.toList(options.keySet());
                String[] items = new String[pairs.size()];
                for (int i3 = 0; i3 < items.length; i3++) {
                    items[i3] = pairs.get(i3).toString();
                }
                builder.setItems((CharSequence[]) items, new ExperimentDialogClickListener(holder, flagWithValue, options));
                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.show();
                return;
            case 1:
                BaseLoginFragment2 baseLoginFragment2 = (BaseLoginFragment2) obj3;
                int i4 = BaseLoginFragment2.staticValue;
                Intrinsics.checkNotNullParameter(baseLoginFragment2, "this$0");
                // If the login field has focus and the password field is shown, the click only
                // moves focus to the password field and returns without submitting.
                if (baseLoginFragment2.getEditLogin().isFocused()) {
                    View view2 = baseLoginFragment2.editPassword;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editPassword");
                        throw null;
                    }
                    if (view2.isShown()) {
                        View view3 = baseLoginFragment2.editPassword;
                        if (view3 != null) {
                            view3.requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editPassword");
                            throw null;
                        }
                    }
                }
                // Trim loop: i5 moves forward past blank characters until it reaches a non-blank
                // one, which sets z2; length then moves back past trailing blanks. For example, "
                // bob " ends with i5=2 and length=4, giving "bob". All-blank or empty text gives
                // an empty string.
                String string = String.valueOf(baseLoginFragment2.getEditLogin().getText());
                int length = string.length() - 1;
                int i5 = 0;
                boolean z2 = false;
                while (i5 <= length) {
                    boolean z3 = Intrinsics.compare((int) string.charAt(!z2 ? i5 : length), 32) <= 0;
                    if (z2) {
                        if (!z3) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (!z3) {
                        z2 = true;
                    } else {
                        i5++;
                    }
                }
                String string2 = string.subSequence(i5, length + 1).toString();
                // The password field must be initialized here as well; its text is trimmed with
                // the same loop.
                EditText editText = baseLoginFragment2.editPassword;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editPassword");
                    throw null;
                }
                String string3 = editText.getText().toString();
                int length2 = string3.length() - 1;
                boolean z4 = false;
                int i6 = 0;
                while (i6 <= length2) {
                    boolean z5 = Intrinsics.compare((int) string3.charAt(!z4 ? i6 : length2), 32) <= 0;
                    if (z4) {
                        if (!z5) {
                            break;
                        } else {
                            length2--;
                        }
                    } else if (!z5) {
                        z4 = true;
                    } else {
                        i6++;
                    }
                }
                String string4 = string3.subSequence(i6, length2 + 1).toString();
                // The submit event is reported before onSuggestionSelected receives the trimmed
                // login and password.
                baseLoginFragment2.eventReporter.reportSubmit();
                baseLoginFragment2.onSuggestionSelected(string2, string4);
                return;
            case 2:
                PasswordFragment passwordFragment = (PasswordFragment) obj3;
                String str = PasswordFragment.TAG;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                // The current track must be an AuthTrack, or the cast throws; the event is
                // reported before any field of the track is examined.
                BaseTrack currentTrack = passwordFragment.currentTrack;
                Intrinsics.checkNotNullExpressionValue(currentTrack, "currentTrack");
                AuthTrack track = (AuthTrack) currentTrack;
                passwordFragment.eventReporter.reportEvent(4, 14);
                // login stays null when track.h is null; otherwise it is track.j() trimmed with
                // the same loop.
                if (track.h != null) {
                    String strJ = track.j();
                    int length3 = strJ.length() - 1;
                    int i7 = 0;
                    boolean z6 = false;
                    while (i7 <= length3) {
                        boolean z7 = Intrinsics.compare((int) strJ.charAt(!z6 ? i7 : length3), 32) <= 0;
                        if (z6) {
                            if (!z7) {
                                break;
                            } else {
                                length3--;
                            }
                        } else if (!z7) {
                            z6 = true;
                        } else {
                            i7++;
                        }
                    }
                    login = strJ.subSequence(i7, length3 + 1).toString();
                }
                int i8 = WebViewActivity.h;
                Environment environmentH = track.h();
                Context contextRequireContext = passwordFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                ThemeMode theme = track.f.e;
                // The bundle may carry a null login under key-login. The activity is started for a
                // result, so the answer returns to this fragment with request code 102.
                Bundle bundle = new Bundle();
                bundle.putString("key-login", login);
                passwordFragment.startActivityForResult(WebViewActivity.a.a(environmentH, contextRequireContext, theme, 5, bundle), 102);
                return;
            case 3:
                CheckableItemHolder checkableItemHolder = (CheckableItemHolder) obj3;
                // Kind 3 only flips the checkable state.
                checkableItemHolder.checkable.toggle();
                return;
            default:
                DelayedClickHandler delayedClickHandler = (DelayedClickHandler) obj3;
                Intrinsics.checkNotNullParameter(delayedClickHandler, "this$0");
                // The handler is marked clicked and stopped first. onClick runs only if readyAt is
                // already in the past; for example, readyAt 500 ms ago fires it, while a future
                // readyAt does nothing further.
                delayedClickHandler.clicked = true;
                delayedClickHandler.stop();
                if (delayedClickHandler.readyAt < System.currentTimeMillis()) {
                    delayedClickHandler.onClick.invoke();
                    return;
                }
                return;
        }
    }

    /**
     * Arguments come as (target, kind), the reverse order of ActionClickListener2's constructor.
     */
    public DebugClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
