/*
 * Shows a creative's preview image, loaded with Glide from the URL passed into newInstance through
 * the fragment arguments. onViewCreated reads that URL back, starts the load and wires the back
 * button to pop the navigation stack. In landscape it also starts with the top bar hidden and lets
 * taps on the image toggle it. screenRotationHelper receives configuration, pause and resume
 * events. Its @State annotation has CreativeFragment$$StateSaver keep it across recreation.
 */
package ru.yandex.direct.newui.banners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evernote.android.state.State;

import java.util.Objects;

import ru.yandex.direct.R;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.BaseFragment;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.ScreenRotationHelper;

@BindLayout(R.layout.fragment_creative)
public class CreativeFragment extends BaseFragment implements HasTag {
    /**
     * Returned from getTagValue as this fragment's tag.
     */
    public static final String FRAGMENT_TAG = "CreativeShowFragmentFragmentTag";

    private static final String ARG_PREVIEW_URL = "ARG_PREVIEW_URL";

    @BindView(R.id.simple_top_bar) View topBar;
    @BindView(R.id.simple_top_bar_back_button) View backButton;
    @BindView(R.id.creative_image) ImageView creativeImageView;
    /**
     * Left package-visible so CreativeFragment$$StateSaver can read and assign it. A fresh helper
     * exists until a saved one is restored over it.
     */
    @State @NonNull ScreenRotationHelper screenRotationHelper = new ScreenRotationHelper();

    private void loadCreativeImage(@NonNull String imageUrl) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is dropped
        // if the fragment goes away.
        com.bumptech.glide.Glide.with(this)
                .load(imageUrl)
                .into(creativeImageView);
    }

    @NonNull
    public static CreativeFragment newInstance(@NonNull String previewUrl) {
        CreativeFragment fragment = new CreativeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PREVIEW_URL, previewUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenRotationHelper.onConfigurationChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        screenRotationHelper.onPause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        screenRotationHelper.onResume(getActivity());
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Both requireNonNull calls throw NullPointerException if the fragment was built without
        // arguments or without a URL, so newInstance is the expected way to create it.
        String imageUrl = Objects.requireNonNull(getArguments()).getString(ARG_PREVIEW_URL);
        loadCreativeImage(Objects.requireNonNull(imageUrl));

        // In landscape the top bar is hidden and toggled by tapping the image
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            topBar.setVisibility(View.GONE);
            creativeImageView.setClickable(true);
            creativeImageView.setOnClickListener(this::handleImageClick);
        }
        // This is set in both orientations. In portrait no image listener is attached, so the bar
        // simply stays visible.
        backButton.setOnClickListener(this::handleBackClick);
    }


    private void handleImageClick(View v) {
        onCreativeImageClick();
    }

    private void handleBackClick(View v) {
        getNavigationStack().popBackStack();
    }

    private void onCreativeImageClick() {
        // Only VISIBLE flips to GONE. Any other state, GONE or INVISIBLE, becomes VISIBLE.
        topBar.setVisibility(
                topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
        );
    }

    @Override
    @NonNull
    public String getTagValue() {
        return FRAGMENT_TAG;
    }
}
