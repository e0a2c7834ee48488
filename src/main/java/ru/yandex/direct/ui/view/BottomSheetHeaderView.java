/*
 * A bottom sheet header with a title, a subtitle, a back button, icon buttons added at runtime,
 * and an elevation shadow tied to scrolling. The constructor inflates the layout and binds the
 * child views first, so the setters rely on construction having finished. The title and subtitle
 * each collapse whenever their text is empty. The shadow follows whether a connected scroll view
 * sits at its top. Back clicks are exposed as an RxJava Observable, fed by a shared click listener
 * on the back button.
 */
package ru.yandex.direct.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.view.click.SharedClickObservable;
import ru.yandex.direct.ui.view.click.SingleClickObservable;

import io.reactivex.Observable;

public class BottomSheetHeaderView extends ConstraintLayout {

    @BindView(R.id.bottom_sheet_header_title)
    TextView title;
    @BindView(R.id.bottom_sheet_header_subtitle)
    TextView subtitle;
    @BindView(R.id.bottom_sheet_header_back_btn)
    ImageView backButton;
    @BindView(R.id.bottom_sheet_header_shadow_compat)
    ImageView shadowCompat;
    @BindView(R.id.bottom_sheet_header_btn_container)
    LinearLayout buttonContainer;
    /**
     * Ids of the buttons created by addButton, so hideAllButtons can find them again; an id is
     * added once, since a repeat call finds the existing view.
     */
    @NonNull
    private List<Integer> buttonIds;
    /**
     * Installed as the back button's click listener; getBackClicks wraps it.
     */
    @NonNull
    private final SharedClickObservable mSharedClickObservable;

    public BottomSheetHeaderView(Context context) {
        this(context, null);
    }

    public BottomSheetHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_bottom_sheet_header, this);
        // Binding must follow inflate, because the bound ids exist only in the inflated layout.
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_bottom_sheet_header);
        buttonIds = new ArrayList<>();
        mSharedClickObservable = new SharedClickObservable();
        backButton.setOnClickListener(mSharedClickObservable);
    }

    public void setTitle(@Nullable String text) {
        title.setText(text);
        updateTitleSubtitleVisibility();
    }

    public void setSubtitle(@Nullable String text) {
        subtitle.setText(text);
        updateTitleSubtitleVisibility();
    }

    public void setTitle(@StringRes int textRes) {
        title.setText(textRes);
        updateTitleSubtitleVisibility();
    }

    public void setSubtitle(@StringRes int textRes) {
        subtitle.setText(textRes);
        updateTitleSubtitleVisibility();
    }

    public void showShadow() {
        setElevation(getResources().getDimensionPixelOffset(R.dimen.dimen_4dp));
    }

    public void hideShadow() {
        setElevation(0f);
    }

    private void updateTitleSubtitleVisibility() {
        // Runs after every text change, so setting null or an empty string hides that line with
        // GONE.
        title.setVisibility(TextUtils.isEmpty(title.getText()) ? View.GONE : View.VISIBLE);
        subtitle.setVisibility(TextUtils.isEmpty(subtitle.getText()) ? View.GONE : View.VISIBLE);
    }

    public void showBackButton() {
        backButton.setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        // INVISIBLE keeps the space the button takes in layout, unlike GONE used for the extra
        // buttons.
        backButton.setVisibility(View.INVISIBLE);
    }

    public void setBackButton(@DrawableRes int iconRes, @StringRes int contentDescRes) {
        Resources res = getResources();
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageDrawable(ResourcesCompat.getDrawable(res, iconRes, null));
        backButton.setContentDescription(res.getString(contentDescRes));
    }

    public void connectToScrollView(@NonNull NestedScrollView nestedScrollView) {
        // Replaces any scroll change listener already set on that scroll view.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                 int oldScrollY) {
        // Acts only when crossing the top: scrolling from 0 to 30 shows the shadow, from 30 to 45
        // changes nothing, and from 45 to 0 hides it; horizontal scroll is ignored.
        if (oldScrollY == 0 && scrollY != 0) {
            showShadow();
        } else if (oldScrollY != 0 && scrollY == 0) {
            hideShadow();
        }
    }

    @NonNull
    public ImageView addButton(@IdRes int id, @DrawableRes int iconRes,
                                      @NonNull String contentDescription,
                                      @NonNull OnClickListener listener) {
        // A second call with the same id finds this view, keeps its first icon and description,
        // and only resets visibility and listener.
        ImageView imageView = buttonContainer.findViewById(id);
        if (imageView == null) {
            Resources res = getResources();
            buttonIds.add(id);
            imageView = new ImageView(getContext());
            imageView.setContentDescription(contentDescription);
            imageView.setId(id);
            imageView.setImageResource(iconRes);

            int padding = res.getDimensionPixelSize(R.dimen.icon_touch_padding);
            imageView.setPadding(padding, padding, padding, padding);
            ViewCompat.setBackground(imageView,
                    ResourcesCompat.getDrawable(res, R.drawable.selector_light_oval, null));

            // The view has layout params only after it is added to the container, so the 48dp size
            // is set after addView.
            buttonContainer.addView(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.getLayoutParams().height = getResources()
                    .getDimensionPixelSize(R.dimen.dimen_48dp);
            imageView.getLayoutParams().width = getResources()
                    .getDimensionPixelSize(R.dimen.dimen_48dp);

            imageView.setColorFilter(res.getColor(R.color.app_blue));
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(listener);
        return imageView;
    }

    public void hideAllButtons() {
        // Uses GONE, so the remaining buttons close the gap; calling addButton with the same id
        // shows the button again.
        for (Integer id : buttonIds) {
            ImageView imageView = buttonContainer.findViewById(id);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    public Observable<Object> getBackClicks() {
        // Each call wraps the same shared source in a new SingleClickObservable.
        return new SingleClickObservable(mSharedClickObservable);
    }
}
