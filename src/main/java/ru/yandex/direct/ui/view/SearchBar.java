/*
 * A vertical header widget that shows either a title row (title, alternate title, subtitle,
 * optional left icon and added icon buttons) or a search row with an edit field, and switches
 * between them. The query lives in searchQuery, which onTextChanged keeps in step with the field
 * and forwards to the Callback. showSearch records which row should be visible, but it is applied
 * to the views only while attached, and onAttachedToWindow applies both values again after a
 * restore. Subtitle changes resize the title through animateTitleFontSize, and
 * showAltText/hideAltText fade the main title in and out over the alternate one. SavedState
 * carries the query and mode across recreation.
 */
package ru.yandex.direct.ui.view;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.SimpleAnimatorEndListener;
import ru.yandex.direct.util.singletones.SystemUtils;

import unnamed.ComponentOrStringMapper;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * Элемент представляющий из себя строку заголовков и строку поиска, между ними можно переключаться и
 * менять заголовок
 */
public class SearchBar extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener {
    /**
     * Receives back, subtitle and query events; it may be null, and every call site checks it
     * before use.
     */
    private Callback mCallback;
    /**
     * Current query, starting empty; onTextChanged keeps it equal to the field text, and attach
     * pushes it back into the field.
     */
    String searchQuery = "";
    /**
     * True when the search row rather than the title row should be shown; only showSearch while
     * attached, or a restore, changes it.
     */
    boolean showSearch;
    /**
     * Lets showSearch change views only between attach and detach.
     */
    private boolean isAttachedToWindow;

    /**
     * Stays false until the first subtitle change, which sets the title size instantly; every
     * later change animates it.
     */
    private boolean mSubtitleWasChangedAtLeastOnce;
    /**
     * Pixel sizes the title switches between: large with no subtitle, medium with one.
     */
    private float mLargeTitleTextSize;
    private float mMediumTitleTextSize;
    /**
     * Short system animation duration in ms, shared by the fades, the font animation, its delay
     * and the layout transitions.
     */
    private int mTransitionAnimationTime;
    /**
     * The latest font-size animator, kept so the next subtitle change can finish it before
     * starting another.
     */
    @Nullable
    private ValueAnimator mTitleAnimationInProgress;

    @BindView(R.id.search_clear_btn)
    ImageView clearBtn;

    @BindView(R.id.search_container)
    View searchContainer;

    @BindView(R.id.search_edit_field)
    EditText searchField;

    @BindView(R.id.search_bar_title_search_btn)
    ImageView titleSearchBtn;

    @BindView(R.id.search_bar_title_back_btn)
    ImageView titleBackBtn;

    @BindView(R.id.search_bar_title_container)
    View titleContainer;

    @BindView(R.id.search_bar_title_text)
    TextView titleText;

    @BindView(R.id.search_bar_alt_title_text)
    TextView altTitleText;

    @BindView(R.id.search_bar_subtitle_text)
    TextView subTitleText;

    @BindView(R.id.search_bar_title_layout)
    ConstraintLayout titleLayout;

    @BindView(R.id.search_bar_title_btn_container)
    LinearLayout buttonContainer;

    @BindView(R.id.search_bar_compat_shadow)
    View compatShadow;

    // Идентификаторы всех добавленных кнопок.
    private List<Integer> buttonIds;

    public SearchBar(Context context) {
        super(context);
        init(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view and binds fields first, because every later step uses
     * them; it then wires listeners, sizes and transitions.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        setBackgroundColor(context.getResources().getColor(R.color.app_white));
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.view_search_bar, this);
        ButterKnife.bind(this, this);
        buttonIds = new ArrayList<>();
        searchField.addTextChangedListener(this);
        searchField.setOnEditorActionListener(this);

        Resources res = context.getResources();
        mLargeTitleTextSize = res.getDimension(R.dimen.search_bar_title_text_large);
        mMediumTitleTextSize = res.getDimension(R.dimen.search_bar_title_text_medium);
        mTransitionAnimationTime = res.getInteger(android.R.integer.config_shortAnimTime);
        // Layout transitions use the short duration, except the sibling shifts on appear and
        // disappear, which are instant until setSubtitle turns on the appearing one.
        LayoutTransition layoutTransition = titleLayout.getLayoutTransition();
        layoutTransition.setDuration(mTransitionAnimationTime);
        layoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 0);
        layoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, 0);
        // Both titles start at the large size, matching the state with no subtitle.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLargeTitleTextSize);
        altTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLargeTitleTextSize);

        if (attrs != null) {
            TypedArray styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.SearchBar);
            // Index 0 is the first attribute of the SearchBar styleable; elevation is on unless
            // that attribute is set to false.
            boolean hasElevation = styleAttrs.getBoolean(0, true);

            // In the layout editor, the compat shadow view is shown or hidden in place of setting
            // elevation.
            if (!isInEditMode()) {
                float elevation = res.getDimension(R.dimen.search_bar_elevation);
                setElevation(hasElevation ? elevation : 0);
            } else {
                //noinspection ConstantConditions
                compatShadow.setVisibility(hasElevation ? View.VISIBLE : View.GONE);
            }

            styleAttrs.recycle();
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Exactly one of the two rows is visible, chosen by showSearch.
     */
    private void updateSearchUi() {
        if (showSearch) {
            searchContainer.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.GONE);
        } else {
            searchContainer.setVisibility(View.GONE);
            titleContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * If the container already holds a view with this id, only its visibility and listener are
     * updated. Otherwise a centered 48dp icon button with padding and an oval selector is created,
     * and its id is recorded for hideAllButtons, so each id is recorded once.
     */
    @NonNull
    public ImageView addButton(int buttonId, @DrawableRes int buttonRes, String desc,
            View.OnClickListener clickListener) {
        ImageView btn = buttonContainer.findViewById(buttonId);

        if (btn == null) {
            buttonIds.add(buttonId);
            btn = new ImageView(getContext());
            btn.setContentDescription(desc);
            btn.setId(buttonId);
            btn.setImageResource(buttonRes);
            int padding = getResources().getDimensionPixelSize(R.dimen.icon_touch_padding);
            btn.setPadding(padding, padding, padding, padding);
            ViewCompat.setBackground(btn,
                    ResourcesCompat.getDrawable(getResources(), R.drawable.selector_light_oval, null));
            // The button has layout params only after addView, so its size is set afterwards.
            buttonContainer.addView(btn);
            btn.setScaleType(ImageView.ScaleType.CENTER);
            btn.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dimen_48dp);
            btn.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dimen_48dp);
        }

        btn.setVisibility(VISIBLE);
        btn.setOnClickListener(clickListener);
        return btn;
    }

    /**
     * Emits the field's current text first, then each later change; skipInitialValue keeps the
     * current text from being emitted twice. Each later change is mapped through
     * ComponentOrStringMapper(1).
     */
    @NonNull
    public Observable<String> getTextChanges() {
        return Observable.just(searchField.getText().toString())
                .concatWith(RxTextView.textChanges(searchField).skipInitialValue()
                        .map(new ComponentOrStringMapper(1)));
    }

    /**
     * Hides every button made by addButton; the ids stay recorded, so setButtonVisibility or
     * addButton can show them again.
     */
    public void hideAllButtons() {
        for (Integer btnId : buttonIds) {
            setButtonVisibility(btnId, false);
        }
    }

    /**
     * Fades the main title back in only when it is fully hidden. Setting alpha to a tiny nonzero
     * value first makes the == 0 check fail for repeat calls while the fade runs, so the fade is
     * not restarted. The end listener then swaps which title is selected.
     */
    public void hideAltText() {
        if (titleText.getAlpha() == 0) {
            titleText.setAlpha(0.0001f);
            titleText.animate().alpha(1).setDuration(mTransitionAnimationTime)
                    .setListener(new SimpleAnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            titleText.setSelected(true);
                            altTitleText.setSelected(false);
                            animation.removeAllListeners();
                        }
                    }).start();
        }
    }

    /**
     * Puts the stored query into the field, which also fires onTextChanged and the callback, and
     * applies the stored mode; this picks up values that a restore set before attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
        searchField.setText(searchQuery);
        clearBtn.setVisibility(searchQuery.isEmpty() ? GONE : VISIBLE);
        updateSearchUi();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared first, so showSearch stops changing views once detached; the keyboard is hidden
        // because the field is leaving the window.
        isAttachedToWindow = false;
        SystemUtils.hideKeyboard(searchField);
        super.onDetachedFromWindow();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State this class did not write goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        searchQuery = savedState.searchQuery;
        showSearch = savedState.showSearch;

        // Reopens search at once only when there is a query; showSearch touches views only if
        // attached, and onAttachedToWindow applies the restored fields again anyway.
        if (showSearch && !TextUtils.isEmpty(searchQuery)) {
            showSearch(true);
            clearBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The query and mode are stored on top of the superclass state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);

        state.searchQuery = searchQuery;
        state.showSearch = showSearch;

        return state;
    }

    /**
     * Clears the query before leaving search, so the callback also receives an empty query through
     * onTextChanged.
     */
    @OnClick(R.id.search_back_btn)
    public void onSearchBackClick() {
        searchField.setText("");
        showSearch(false);
    }

    /**
     * Opens search with an empty field, then focuses it and shows the keyboard.
     */
    @OnClick(R.id.search_bar_title_search_btn)
    public void onSearchClick() {
        searchField.setText("");
        showSearch(true);
        searchField.requestFocus();
        SystemUtils.showKeyboard(searchField);
    }

    @OnClick(R.id.search_bar_subtitle_text)
    public void onSubtitleClick() {
        if (mCallback != null) {
            mCallback.onSubtitleClick();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // nothing to do
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit, including setText calls made by this class, passes through here, keeping
        // searchQuery, the clear button and the callback in step.
        searchQuery = s.toString();
        clearBtn.setVisibility(searchQuery.isEmpty() ? View.GONE : View.VISIBLE);

        if (mCallback != null) {
            mCallback.onSearchQueryChanged(searchQuery);
        }
    }

    @OnClick(R.id.search_bar_title_back_btn)
    public void onTitleBackClick() {
        if (mCallback != null) {
            mCallback.onBackClick();
        }
    }

    /**
     * Does nothing for an id the container does not hold.
     */
    public void setButtonVisibility(int buttonId, boolean visible) {
        ImageView btn = buttonContainer.findViewById(buttonId);

        if (btn != null) {
            btn.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLeftIcon(@DrawableRes int resId, @StringRes int stringId) {
        Resources resources = getResources();
        setLeftIcon(ResourcesCompat.getDrawable(resources, resId, null), resources.getString(stringId));
    }

    /**
     * Устанавливаем текст подзаголовка с анимацией размера заголовка
     *
     * @param subtitle - текст сабтайтла
     */
    public void setSubtitle(@Nullable CharSequence subtitle) {
        // Null hides the subtitle and grows the title back after one animation delay, so the
        // growth follows the subtitle's exit; text shows the subtitle and shrinks the title at
        // once.
        if (subtitle == null) {
            subTitleText.setVisibility(GONE);
            animateTitleFontSize(mLargeTitleTextSize, true);
        } else {
            subTitleText.setVisibility(VISIBLE);
            subTitleText.setText(subtitle);
            animateTitleFontSize(mMediumTitleTextSize, false);
        }
        // Turns on the appearing transition from now on; before the first call it stays instant.
        titleLayout.getLayoutTransition().setDuration(LayoutTransition.CHANGE_APPEARING, mTransitionAnimationTime);
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getResources().getString(resId));
    }

    public void showAltText() {
        // Fades the main title out to reveal the alternate one, only when the alternate text is
        // non-empty and the main title is fully opaque. The value 0.9999 keeps a repeat call from
        // restarting the fade.
        if (!TextUtils.isEmpty(altTitleText.getText()) && titleText.getAlpha() == 1) {
            titleText.setAlpha(0.9999f);
            titleText.animate().alpha(0).setDuration(mTransitionAnimationTime)
                    .setListener(new SimpleAnimatorEndListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            titleText.setSelected(false);
                            altTitleText.setSelected(true);
                            animation.removeAllListeners();
                        }
                    }).start();
        }
    }

    public void showSearch(boolean show) {
        // Analytics is sent whenever the requested mode differs from the stored one, even while
        // detached. The flag and views change only while attached, and leaving search also clears
        // the field and hides the keyboard.
        if (showSearch ^ show) {
            AnalyticsEvents.sendAnalyticsEvent(show ? "m:searchEnter" : "m:searchExit");
        }
        if (isAttachedToWindow) {
            showSearch = show;
            if (!show) {
                searchField.setText("");
            }
            updateSearchUi();

            if (!showSearch) {
                SystemUtils.hideKeyboard(searchField);
            }
        }
    }

    public void showSearchBtn(boolean show) {
        // Hiding the search button also closes any open search.
        if (!show) {
            showSearch(false);
        }
        titleSearchBtn.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // прячем клавиатуру
            SystemUtils.hideKeyboard(v);
        }

        // Returning false lets the field go on with its own handling of the action.
        return false;
    }

    public void setAlternativeTitle(@Nullable CharSequence title) {
        altTitleText.setText(title);
    }

    public void setTitle(@Nullable CharSequence title) {
        titleText.setText(title);
        titleText.setSelected(true);
    }

    public void setLeftIcon(@Nullable Drawable icon, @Nullable CharSequence contentDescription) {
        titleBackBtn.setVisibility(View.VISIBLE);
        titleBackBtn.setImageDrawable(icon);
        titleBackBtn.setContentDescription(contentDescription);
    }

    public void hideLeftIcon() {
        titleBackBtn.setVisibility(View.GONE);
    }

    public boolean isSearchVisible() {
        return showSearch;
    }

    @NonNull
    public CharSequence getTitleText() {
        return titleText.getText();
    }

    @NonNull
    public Observable<Object> getBackClicks() {
        return RxView.clicks(titleBackBtn);
    }

    @NonNull
    public Observable<Object> getSubtitleClicks() {
        return RxView.clicks(subTitleText);
    }

    private void animateTitleFontSize(float fontSize, boolean withDelay) {
        // A running animation is ended, which jumps it to its end size, and then loses its
        // listeners so it stops touching the text. Example: with the title at medium and a
        // subtitle shown, setSubtitle(null) waits one short duration and then animates both titles
        // from medium up to large over another.
        if (mTitleAnimationInProgress != null && mTitleAnimationInProgress.isRunning()) {
            mTitleAnimationInProgress.end();
            mTitleAnimationInProgress.removeAllUpdateListeners();
        }

        if (!mSubtitleWasChangedAtLeastOnce) {
            mSubtitleWasChangedAtLeastOnce = true;
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            altTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        } else {
            // Starts from the current size, so an interrupted change goes on from where the
            // previous one was ended.
            mTitleAnimationInProgress = ValueAnimator
                    .ofFloat(titleText.getTextSize(), fontSize);
            if (withDelay) {
                mTitleAnimationInProgress.setStartDelay(mTransitionAnimationTime);
            }
            mTitleAnimationInProgress.setDuration(mTransitionAnimationTime);
            mTitleAnimationInProgress.addUpdateListener(
                    (ValueAnimator valueAnimator) -> {
                        float animatedValue = (float) valueAnimator.getAnimatedValue();
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
                        altTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
                    });
            mTitleAnimationInProgress.start();
        }
    }

    @OnClick(R.id.search_clear_btn)
    public void onClearClick() {
        // Clearing goes through onTextChanged, which hides this button again.
        searchField.setText("");
    }

    /**
     * No-op Callback, so callers can override only the events they need.
     */
    public static class SimpleCallback implements Callback {
        @Override
        public void onBackClick() {
            // nothing to do
        }

        @Override
        public void onSearchQueryChanged(@NonNull String query) {
            // nothing to do
        }

        @Override
        public void onSubtitleClick() {
            // nothing to do
        }
    }

    /**
     * Интерфейс предназначен для получения событий о действиях пользователя со строкой заголовков.
     */
    public interface Callback {
        void onBackClick();

        void onSearchQueryChanged(@NonNull String query);

        void onSubtitleClick();
    }

    /**
     * Saves the query and search mode so they survive view recreation.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        String searchQuery;
        boolean showSearch;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);

            // Fields are read in the order writeToParcel writes them: query string, then mode as a
            // byte.
            searchQuery = in.readString();
            showSearch = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeString(searchQuery);
            // The mode is written as a byte, 1 for search shown and 0 otherwise; the Parcel
            // constructor reads any nonzero byte as true.
            out.writeByte((byte) (showSearch ? 1 : 0));
        }
    }
}
