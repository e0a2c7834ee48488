package ru.yandex.direct.newui.error;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.junit.Test;

import ru.yandex.direct.R;
import ru.yandex.direct.newui.error.resolution.DefaultResolution;
import ru.yandex.direct.web.exception.ApiException;

/**
 * How the screens' default error resolution turns an error into what the user is shown: the
 * server's own text for an API error answer, a session action for auth errors, and a known message
 * for a wrapped network failure or an error without text.
 */
public class DefaultResolutionTest {

    /** Records what the resolution hands to the screen. */
    private static final class Screen implements ErrorResolver {
        String shown;

        @Override
        public void acceptError(@NonNull ErrorSeverity errorSeverity, @NonNull String message) {
            shown = errorSeverity + ":" + message;
        }

        @Override
        public void acceptError(@NonNull ErrorSeverity errorSeverity, int errorId) {
            shown = errorSeverity + ":#" + errorId;
        }
    }

    private static String resolve(Throwable error) {
        DefaultResolution resolution = new DefaultResolution();
        Screen screen = new Screen();
        resolution.attachResolver(screen);
        resolution.resolve("test", error);
        return screen.shown;
    }

    @Test
    public void serverAnswersAreShownOrActOnTheSession() {
        assertEquals(ErrorSeverity.NETWORK_ERROR + ":Campaign not found",
                resolve(new ApiException(8800, "Campaign not found")));
        assertEquals(ErrorSeverity.BAD_AUTH + ":", resolve(new ApiException(53, "Authorization error")));
        assertEquals(ErrorSeverity.CRITICAL_ERROR + ":", resolve(new ApiException(513, "Not connected")));
    }

    @Test
    public void otherErrorsGetAKnownMessage() {
        assertEquals(ErrorSeverity.NETWORK_ERROR + ":#" + R.string.error_no_network,
                resolve(new RuntimeException(new IOException("reset"))));
        assertEquals(ErrorSeverity.ERROR + ":#" + R.string.unexpected_error, resolve(new RuntimeException()));
    }
}
