/*
 * Shows one onboarding page. Its OnboardingPage comes from the fragment's arguments through
 * getPage. The title, description and art are set through the show methods, and the presenter
 * comes from OnboardingComponent via the app injector. hideArt and showArt slide the art between
 * its laid-out place and the bottom edge of the root layout. OnboardingFragment calls hideArt on
 * each live page before closing, and closeOnboarding finishes the host activity directly.
 */
package ru.yandex.direct.newui.onboarding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.newui.base.BaseFragment;
import ru.yandex.direct.util.BindLayout;

@BindLayout(R.layout.fragment_onboarding_page)
public class OnboardingPageFragment extends BaseFragment<OnboardingPagePresenter> {

    @NonNull
    private static final String ARG_PAGE = "OnboardingPageFragment.ARG_PAGE";
    @BindView(R.id.onboarding_root)
    View rootLayout;
    @BindView(R.id.onboarding_page_image)
    ImageView art;
    @BindView(R.id.onboarding_page_title)
    TextView title;
    @BindView(R.id.onboarding_page_description)
    TextView description;

    @NonNull
    public static OnboardingPageFragment newInstance(@NonNull OnboardingPage page) {
        final Bundle args = new Bundle();
        args.putSerializable(ARG_PAGE, page);
        final OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public OnboardingPage getPage() {
        // A fragment made without newInstance, or one missing the page argument, throws here
        // instead of returning null.
        final Bundle args = Objects.requireNonNull(getArguments());
        final OnboardingPage page = (OnboardingPage) args.getSerializable(ARG_PAGE);
        return Objects.requireNonNull(page);
    }

    public void showTitle(@StringRes int titleRes) {
        title.setText(titleRes);
    }

    public void showDescription(@StringRes int descriptionRes) {
        description.setText(descriptionRes);
    }

    public void hideArt() {
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // The offset moves the art's top to the root's bottom edge. For example, with a 1000 px
        // root and the art at y 300, the art slides 700 px down, out of view.
        float offset = rootLayout.getHeight() - art.getY();
        art.animate()
                .setDuration(duration)
                .translationY(offset)
                .start();
    }

    /**
     * The art area stays empty when its image failed to load; it is shown or hidden here.
     */
    public void setFailedLoadingVisible(boolean visible) {
        art.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void showArt(@NonNull Bitmap bitmap) {
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        float offset = rootLayout.getHeight() - art.getY();
        // The art first jumps below the bottom edge, then rises back to its laid-out place after a
        // delay of one short duration. The bitmap is set right away, so it is already visible
        // while it slides in.
        art.setTranslationY(offset);
        art.animate()
                .setStartDelay(duration)
                .setDuration(duration)
                .translationY(0)
                .start();
        art.setImageBitmap(bitmap);
    }

    @NonNull
    @Override
    public OnboardingPagePresenter createPresenter() {
        return YandexDirectApp.getInjector().get(OnboardingComponent.class)
                .createOnboardingPagePresenter();
    }

    public void closeOnboarding() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().finish();
    }

}
