/*
 * Tests WebViewActivity in two ways: by driving the whole app through AppDriver from the profile's
 * About screen, and by building the activity alone with Robolectric from the intent that
 * prepareIntent makes. The web view's shadow reports what was loaded and exposes the
 * WebViewClient. Calling the client's shouldOverrideUrlLoading directly shows which links leave
 * the page. The pinning test hands an unknown certificate chain to RestClient's shared trust
 * manager. It idles the main looper before looking up the warning fragment, because the screen's
 * reaction is only checked after queued main-thread work has run.
 */
package ru.yandex.direct.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.web.RestClient;

import unnamed.PinningDialogFragment;

/**
 * The license agreement, opened from the profile's About screen, shows in WebViewActivity
 * under a back-only bar, and a mail link goes to a mail app; while a screen is
 * in front, a server certificate that fails the pinning check brings up the warning dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * This is the page the license item must load; the mailto tests open the same page, but only
     * check how links are handled.
     */
    private static final String URL = "http://localhost/legal/eula";
    /**
     * The warning dialog fragment is looked up under this fragment-manager tag, so a dialog added
     * under any other tag reads as absent.
     */
    private static final String PINNING_DIALOG_TAG = "com.yandex.sslpinning.extended.pinning_dialog";
    /** A self-signed certificate that no trust store holds. */
    private static final String UNTRUSTED_CERTIFICATE =
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICIjCCAYugAwIBAgIUH3FuZFLYDJWigVBZHj8SVvtWemMwDQYJKoZIhvcNAQEL\n" +
            "BQAwIjEgMB4GA1UEAwwXaW50ZXJjZXB0aW5nLnByb3h5LnRlc3QwIBcNMjYxMjE3\n" +
            "MDEzODM5WhgPMjEyNjExMjMwMTM4MzlaMCIxIDAeBgNVBAMMF2ludGVyY2VwdGlu\n" +
            "Zy5wcm94eS50ZXN0MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDFej7tl2cQ\n" +
            "1yjHpQ/1uhGqx1LbVYyh8rXLfkmyHRhnmjfeAjOC9HT9nkFHZkpuyfkuYy5Qjims\n" +
            "fX7MIchvvyYKg4Anu4VxQhf2FaCNkdyCXJAOphCZuVowCRAFn3Newk5VYzVJWHCT\n" +
            "Urorqk6BDQHkDHE0F5hNe8O5HkFPmKx5gQIDAQABo1MwUTAdBgNVHQ4EFgQUVN2a\n" +
            "q/uZxchA+ULaZKlQLZ1MUUkwHwYDVR0jBBgwFoAUVN2aq/uZxchA+ULaZKlQLZ1M\n" +
            "UUkwDwYDVR0TAQH/BAUwAwEB/zANBgkqhkiG9w0BAQsFAAOBgQCaZLsJAXRzYlBS\n" +
            "K8mcYANVoTwtu1Qz7VzS6BFSzFa2hvWexL38+gfb5XIB6IcoZYdnmY9ElY6G94NK\n" +
            "KcvabMDbXifJi3K+bGm1HzugUr4BENUF8zsZ2sIAVBClIyPhCUSoW940jPVUXVpx\n" +
            "cxogQMmuAeDtGGwN8m5wt/mRRtQmGA==\n" +
            "-----END CERTIFICATE-----\n";

    /**
     * prepareIntent supplies the url and title, and setClass points the intent at WebViewActivity
     * in the test application. setup() runs create, start, resume and visible, so the returned
     * controller holds a resumed activity that a test can later pause.
     */
    private ActivityController<WebViewActivity> open(String url, String title) {
        Intent intent = WebViewActivity.prepareIntent(url, title);
        intent.setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void licenseFromAboutShowsUnderItsTitleAndGoesBack() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("action_profile");
        RecyclerView profile = (RecyclerView) app.view("abstract_list_recycler_view");
        // The About row is the last one in the profile list, and a RecyclerView binds only the
        // rows on screen. Scrolling there and settling lays that row out so that tapText can find
        // it.
        profile.scrollToPosition(profile.getAdapter().getItemCount() - 1);
        app.settle();
        app.tapText("About");
        app.tap("about_license_view");
        // The license screen is started as a new activity, so the test waits until it is current
        // before the cast below.
        app.waitFor("the page", () -> app.current() instanceof WebViewActivity);
        WebViewActivity activity = (WebViewActivity) app.current();

        WebView webView = activity.findViewById(R.id.yandex_money_auth_web_view);
        // getLastLoadedUrl records the last loadUrl call, so this checks what the activity asked
        // the web view to load, with no network fetch.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        TextView title = activity.findViewById(R.id.search_bar_title_text);
        assertEquals("License agreement", title.getText().toString());

        // A click on the bar's back button must end the activity; isFinishing turns true as soon
        // as finish() has been called.
        activity.findViewById(R.id.search_bar_title_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mailtoLinkGoesToMailApp() {
        WebViewActivity activity = open(URL, "Help").get();
        WebView webView = activity.findViewById(R.id.yandex_money_auth_web_view);

        // Calling the client directly tests the link routing without loading a page; true means
        // the activity handled the link itself.
        boolean handled = shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "mailto:support@localhost?subject=Question");
        assertTrue(handled);
        // getNextStartedActivity takes the recorded started intent, here the chooser, which wraps
        // the mail intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject query parameter of the mailto URI becomes EXTRA_SUBJECT: "?subject=Question"
        // gives "Question".
        assertEquals("Question", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // any other link stays in the page
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/help"));
    }

    @Test
    public void mailtoLinkKeepsItsCcRecipients() {
        WebViewActivity activity = open(URL, "Help").get();
        WebView webView = activity.findViewById(R.id.yandex_money_auth_web_view);

        shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, "mailto:support@localhost?cc=a@localhost,b@localhost");
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The cc value "a@localhost,b@localhost" must be split at the comma into a two-element
        // EXTRA_CC array, in the same order.
        assertArrayEquals(new String[]{"a@localhost", "b@localhost"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
    }

    @Test
    public void failedPinningShowsWarningWhileResumed() throws Exception {
        ActivityController<WebViewActivity> controller = open(URL, "Help");
        WebViewActivity activity = controller.get();
        // The PEM text is parsed as an X.509 certificate; it is plain ASCII, so US_ASCII encodes
        // it unchanged.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(UNTRUSTED_CERTIFICATE.getBytes(StandardCharsets.US_ASCII)));

        try {
            // The test calls the shared trust manager directly instead of opening a connection;
            // its refusal is what the screen in front reacts to.
            RestClient.getInstance().getTrustManager().checkServerTrusted(new X509Certificate[]{certificate}, "RSA");
            // fail throws an AssertionError, which the CertificateException catch does not take,
            // so an accepted chain fails the test.
            fail("an untrusted chain must be refused");
        } catch (CertificateException expected) {
            // the connection is refused and the screen is told
        }
        // The warning appears only once queued main-thread work runs, so the looper is idled
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(PINNING_DIALOG_TAG);
        assertTrue(fragment instanceof PinningDialogFragment);
        Dialog dialog = ((PinningDialogFragment) fragment).getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        // The message must name the refused certificate, and the test looks for that name in the
        // dialog's text.
        assertTrue(message.getText().toString().contains("intercepting.proxy.test"));

        // leaving the screen closes the warning and stops listening
        controller.pause();
        // After the pause, idling lets the dialog fragment's removal complete before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PINNING_DIALOG_TAG));
        try {
            // Here either outcome of the check passes. What matters is that a paused activity
            // shows no new warning.
            RestClient.getInstance().getTrustManager().checkServerTrusted(new X509Certificate[]{certificate}, "RSA");
        } catch (CertificateException expected) {
            // still refused
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Idling again gives any posted warning its chance to appear; a null lookup shows that the
        // paused screen no longer listens.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PINNING_DIALOG_TAG));
    }
}
