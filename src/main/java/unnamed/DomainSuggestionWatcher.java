/*
 * Inline email-domain completion: after each edit, the text after '@' is completed with the first
 * listed domain it prefixes, and the added tail is marked with a ForegroundColorSpan in the given
 * color. That span's start separates typed text from suggestion; afterTextChanged rebuilds the
 * suggestion around it and onSpanChanged keeps the cursor out of it. Both flags stop re-entry,
 * since edits and setSpan calls made here fire these callbacks again.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DomainSuggestionWatcher implements TextWatcher, SpanWatcher {

  @ColorInt
  public final int color;
  public boolean isUpdating = false;
  public boolean isSelectionUpdating = false;
  private final String[] domains;

  public DomainSuggestionWatcher(@NonNull String[] domains, @ColorInt int color) {
    this.domains = domains;
    this.color = color;
  }

  /**
   * Returns where the suggestion begins: the start of the first color span, or the text length
   * when there is none, so empty text without a span yields 0.
   */
  public static int findColorSpanStart(@NonNull Spannable spannable) {
    int textLength = spannable.length();
    ForegroundColorSpan[] spans = spannable.getSpans(0, textLength, ForegroundColorSpan.class);
    int spanLength = spans != null ? spans.length : 0;
    return spanLength > 0 ? spannable.getSpanStart(spans[0]) : textLength;
  }

  @Override
  public void afterTextChanged(@NonNull Editable editable) {
    if (isUpdating) {
      return;
    }
    isUpdating = true;
    int oldColorSpanStart = findColorSpanStart(editable);

    // A suggestion starting at 0 means no typed text is left, so the whole field is cleared.
    if (oldColorSpanStart == 0) {
      if (editable.length() > 0) {
        editable.clear();
      }
      isUpdating = false;
    } else {
      // Drops the previous suggestion so that only typed text remains before a new one is
      // computed.
      editable.delete(oldColorSpanStart, editable.length());
      int newColorSpanStartUnconstrained = TextUtils.indexOf(editable, "@");
      int newColorSpanStart;
      if (newColorSpanStartUnconstrained < 0) {
        editable.append("@");
        newColorSpanStart = editable.length() - 1;
      } else {
        newColorSpanStart = newColorSpanStartUnconstrained;
      }
      int suggestionStart = newColorSpanStart + 1;
      String suggestion;
      // Example: typed text "ivan@g" with no span gives oldColorSpanStart 6 and suggestionStart 5,
      // so entry is "g"; the first domain starting with "g" replaces it, and the span later covers
      // only the added tail from 6. When '@' was just appended, suggestionStart exceeds
      // oldColorSpanStart and k[0] is appended instead.
      if (suggestionStart > 0 && oldColorSpanStart > suggestionStart) {
        String entry = TextUtils.substring(editable, suggestionStart, oldColorSpanStart);
        String[] domains = this.domains;
        // all given domains are checked in order
        int domainsLength = domains.length;
        int index = 0;
        while (true) {
          if (index < domainsLength) {
            String domain = domains[index];
            String domainSuggestion = domain;
            if (domainSuggestion.startsWith(entry)) {
              suggestion = domain;
              break;
            }
            index++;
          } else {
            suggestion = null;
            break;
          }
        }
        if (suggestion != null) {
          editable.replace(suggestionStart, editable.length(), suggestion);
        }
      } else {
        editable.append(com.yandex.passport.internal.ui.social.a.k[0]);
      }
      ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
      // Reuses the color span that is still attached, if any, rather than adding a second one.
      ForegroundColorSpan span = spans != null && spans.length > 0 ? spans[0] : new ForegroundColorSpan(color);
      editable.setSpan(span, oldColorSpanStart, editable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      isUpdating = false;
    }

  }

  @Override
  public void beforeTextChanged(@NonNull CharSequence charSequence, int start, int count, int after) {
    // do nothing;
  }

  @Override
  public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
    // do nothing;
  }

  @Override
  public void onSpanAdded(@NonNull Spannable spannable, @Nullable Object what, int start, int end) {
    // do nothing;
  }

  @Override
  public void onSpanRemoved(@NonNull Spannable spannable, @Nullable Object what, int start, int end) {
    // do nothing;
  }

  @Override
  public void onSpanChanged(@NonNull Spannable spannable, @Nullable Object what, int oldStart, int oldEnd, int newStart, int newEnd) {
    if (isSelectionUpdating) {
      return;
    }
    isSelectionUpdating = what == Selection.SELECTION_START || what == Selection.SELECTION_END;
    if (isSelectionUpdating) {
      int oldColorSpanStart = findColorSpanStart(spannable);
      // A cursor placed past the suggestion start is moved back to that start, so typed characters
      // land before the suggestion.
      if (oldColorSpanStart < newStart) {
        spannable.setSpan(what, oldColorSpanStart, oldColorSpanStart, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      }
      isSelectionUpdating = false;
    }

  }
}
