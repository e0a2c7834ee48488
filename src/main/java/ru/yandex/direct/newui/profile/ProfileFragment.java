/*
 * Renders the profile list and carries out the navigation and dialog requests that
 * ProfilePresenter makes through ProfileView. createPresenter takes the presenter from the app
 * injector's ProfileComponent, and createAdapter supplies a ProfileAdapter. Actions leave the
 * screen in three ways. Intents open other apps or activities for email, phone calls, the help
 * page and onboarding. Fragment switches go onto the global navigation stack. The agency client
 * picker returns its choice through onActivityResult to beginSaveClient. Confirmation dialogs are
 * handed to an RxDialogHelper bound to this fragment.
 */
package ru.yandex.direct.newui.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ru.yandex.direct.R;
import ru.yandex.direct.YandexDirectApp;
import ru.yandex.direct.domain.clients.ClientInfo;
import ru.yandex.direct.newui.base.BaseListFragment;
import ru.yandex.direct.newui.clients.AgencyClientsActivity;
import ru.yandex.direct.newui.onboarding.OnboardingActivity;
import ru.yandex.direct.newui.profile.items.ProfileItem;
import ru.yandex.direct.newui.push.PushSettingsFragment;
import ru.yandex.direct.newui.settings.pincode.PinCodeSettingsFragment;
import ru.yandex.direct.ui.activity.WebViewActivity;
import ru.yandex.direct.ui.callback.HasTag;
import ru.yandex.direct.ui.fragment.AboutFragment;
import ru.yandex.direct.ui.fragment.CommonDialogFragment;
import ru.yandex.direct.ui.fragment.RateDialogFragment;
import ru.yandex.direct.ui.view.SearchBar;
import ru.yandex.direct.util.AnalyticsEvents;
import ru.yandex.direct.util.BindLayout;
import ru.yandex.direct.util.RxDialogHelper;

import io.reactivex.Maybe;

/**
 * Fragment with account info
 */
@BindLayout(R.layout.fragment_abstract_list_search)
public class ProfileFragment extends BaseListFragment<ProfilePresenter, ProfileItem, ProfileAdapter> implements ProfileView,
        CommonDialogFragment.OnDialogConfirmListener, HasTag {

    /**
     * Returned by getTagValue as this fragment's tag; it reads AccountFragment, not the class
     * name.
     */
    private static final String TAG = "AccountFragment";

    /**
     * Request codes for the client picker activity and for the CALL_PHONE permission request; the
     * two must stay distinct.
     */
    private static final int REQUEST_CODE_SELECT_CLIENT = 1924;
    private static final int REQUEST_CODE_CALL_PHONE = 1925;

    @NonNull
    private final RxDialogHelper<ProfileFragment> dialogHelper = new RxDialogHelper<>(this);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setup standard search bar
        SearchBar searchBar = view.findViewById(R.id.abstract_list_search_bar);
        // The shared list layout has a search bar. Here it shows only the account title, and both
        // the search button and the search field are hidden.
        searchBar.setTitle(R.string.account_title);
        searchBar.showSearchBtn(false);
        searchBar.showSearch(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leads to no call on the
        // presenter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_CLIENT: {
                    // The picker must store its result under exactly this string key. If the extra
                    // is absent, getParcelableExtra returns null, and that null goes on to
                    // beginSaveClient.
                    ClientInfo clientInfo = data.getParcelableExtra("Constants.EXTRA_CLIENT_INFO");
                    getPresenter().beginSaveClient(clientInfo);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing, so popups the presenter asks for are not shown on this screen.
     */
    @Override
    public void showPopup(@NonNull View anchorView, @NonNull ProfileItem item) {

    }

    @Override
    public void navigateToEmailActivity(@NonNull String email) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A mailto URI with ACTION_SENDTO limits the chooser to email apps. The analytics event is
        // sent as soon as the chooser starts, whether or not any mail is sent.
        emailIntent.setData(Uri.fromParts("mailto", email, null));
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        AnalyticsEvents.sendAnalyticsEvent("m:profileEmailSent");
    }

    @Override
    public void navigateToSplashActivity() {
        // Only finishes the hosting activity; this fragment starts no new screen.
        requireActivity().finish();
    }

    @Override
    public void navigateToOnboarding() {
        Context context = getContext();
        // getContext is null while the fragment is detached, and the onboarding request is then
        // dropped.
        if (context != null) {
            startActivity(OnboardingActivity.intentForAppTutorial(context));
        }
    }

    @Override
    public void openFeedbackDialog() {
        RateDialogFragment.showFeedbackThemeDialog(requireContext());
        AnalyticsEvents.sendAnalyticsEvent("m:feedback");
    }

    @Override
    public void navigateToHelpActivity() {
        Intent intent = WebViewActivity.prepareIntent(
                getString(R.string.help_url),
                getString(R.string.side_menu_item_help));
        // setClass makes the intent explicit, so it targets WebViewActivity with the help URL and
        // title taken from resources.
        intent.setClass(requireContext(), WebViewActivity.class);
        startActivity(intent);
        AnalyticsEvents.sendAnalyticsEvent("Open help");
    }

    @Override
    public void navigateToPhoneActivity(@NonNull String phone) {
        // On a device without telephony the method returns with no call, no dialog and no
        // analytics event.
        PackageManager pm = requireContext().getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return;
        }

        // With CALL_PHONE granted, ACTION_CALL dials the number at once. Otherwise the system's
        // rationale decision chooses between the explanatory dialog and a direct permission
        // request. In both of those cases nothing is dialed now, and the number is not kept.
        if (hasPermissionToCallPhone()) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
            AnalyticsEvents.sendAnalyticsEvent("m:profilePhoneCalled");
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.CALL_PHONE)) {
            showCallPermissionDialog();
        } else {
            requestPermissionToCallPhone();
        }
    }

    @Override
    public void navigateToPushSettings() {
        // Pushes a fresh push settings fragment onto the global navigation stack. The next two
        // methods do the same for the about and PIN code screens.
        getGlobalNavigationStack().switchFragment(PushSettingsFragment.newInstance(), true);
    }

    @Override
    public void navigateToAboutFragment() {
        getGlobalNavigationStack().switchFragment(AboutFragment.newInstance(), true);
    }

    @Override
    public void navigateToPinCodeSettings() {
        getGlobalNavigationStack().switchFragment(PinCodeSettingsFragment.newInstance(), true);
    }

    @Override
    public void navigateToAgencyClientsActivity() {
        Intent intent = new Intent(getActivity(), AgencyClientsActivity.class);
        // Started for a result, so the chosen client comes back to onActivityResult under
        // REQUEST_CODE_SELECT_CLIENT.
        startActivityForResult(intent, REQUEST_CODE_SELECT_CLIENT);
    }

    private boolean hasPermissionToCallPhone() {
        // Checked on every call attempt, since the user can revoke the permission at any time.
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionToCallPhone() {
        // The fragment's own requestPermissions sends the outcome back to this fragment under
        // REQUEST_CODE_CALL_PHONE.
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE);
    }

    private void showCallPermissionDialog() {
        // The OK button has no listener; the permission request is tied to dismissal instead. It
        // therefore runs however the dialog closes, including back press or a tap outside.
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_phone_message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener((di) -> requestPermissionToCallPhone())
                .show();
    }

    @NonNull
    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @NonNull
    @Override
    public ProfileAdapter createAdapter() {
        return new ProfileAdapter();
    }

    @NonNull
    @Override
    public ProfileAdapter getAdapter() {
        // Only narrows the contract with @NonNull and returns the base adapter as is.
        return super.getAdapter();
    }

    @NonNull
    @Override
    public ProfilePresenter createPresenter() {
        // Each call fetches the presenter from the ProfileComponent held by the app-wide injector.
        return YandexDirectApp.getInjector().get(ProfileComponent.class).getProfilePresenter();
    }

    @NonNull
    @Override
    public String getNothingFoundMessage() {
        return getString(R.string.default_nothing_found);
    }

    @Override
    public void onDialogConfirm(int requestCode) {
        // Forwarded so the Maybe that showConfirmDialog returned for the same
        // requestCode can complete.
        dialogHelper.onDialogConfirm(requestCode);
    }

    @NonNull
    @Override
    public Maybe<Integer> showConfirmDialog(
            final int requestCode,
            @NonNull String title,
            @NonNull String message,
            @NonNull String positiveButtonText) {
        // Delegates entirely to dialogHelper, which was built with this fragment as its host.
        return dialogHelper.showConfirmDialog(requestCode, title, message, positiveButtonText);
    }

    @Override
    @NonNull
    public String getTagValue() {
        return TAG;
    }
}
