/*
 * Supplies the base URLs that the authentication flows use for each environment. Each
 * environment-based getter tries the same three sources in order: an explicit override looked up
 * by login source and environment, then the first valid entry of a backup list from a feature
 * flag, then a default built from per-environment templates. Overrides come from the resolver
 * captured from the properties at construction and backup lists from the flag repository. The
 * properties' webamUrl and host fields feed the defaults. getSocialUrl reuses getUrlWithParam, so
 * the frontend override and backups also shape the social URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.yandex.passport.internal.Environment;

import java.util.Arrays;
import java.util.Iterator;

public final class PassportUrlProvider implements EnvironmentUrls {
  /**
   * Source of the backup URL lists, queried afresh on every URL lookup.
   */
  public final FlagRepository flagRepository;
  /**
   * Taken once from properties.hostOverrideResolver in the constructor; reassigning that property
   * afterwards does not change what this provider consults.
   */
  public final HostOverrideResolver overrideStore;
  /**
   * Supplies the webamUrl fallback for getApiUrl and the host fallback for getAuthUrl.
   */
  public final AccountProperties properties;

  public PassportUrlProvider(AccountProperties properties, FlagRepository flagRepository) {
    Intrinsics.checkNotNullParameter(properties, "properties");
    Intrinsics.checkNotNullParameter(flagRepository, "flagRepository");
    this.properties = properties;
    this.flagRepository = flagRepository;
    this.overrideStore = properties.hostOverrideResolver;
  }

  @Override
  public final String getHost() {
    // Always formats the same template with "ru", so the result depends on no environment,
    // override or flag.
    String host = StringFormats.format(new Object[]{"ru"}, 1, "https://yandex.%s", "format(format, *args)");
    AuthUrl.Companion companion = AuthUrl.Companion;
    return host;
  }

  /**
   * Resolves the URL for LoginSource.WEBAM in this order: override, the WEB_AM_URL_BACKUP list,
   * properties.webamUrl, then an environment template with "/am" appended.
   */
  @Override
  public final String getApiUrl(Environment environment) {
    String template;
    Intrinsics.checkNotNullParameter(environment, "environment");
    LoginSource loginSource = LoginSource.WEBAM;
    FeatureFlag WEB_AM_URL_BACKUP = FeatureFlags.UrlBackupFlags.WEB_AM_URL_BACKUP;
    TypedPair typedPair = new TypedPair(loginSource, environment);
    // A non-null override skips both the backup list and the defaults and is returned as is,
    // without the https prefixing applied to backups.
    String overrideUrl = this.overrideStore.getOverrideUrl(typedPair);
    if (overrideUrl == null) {
      // The first valid backup URL from the feature flag wins.
      Iterator it = ((Iterable) this.flagRepository.getValues(WEB_AM_URL_BACKUP)).iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        String candidate = (String) it.next();
        if (!StringUtils.startsWith(candidate, "http", false)) {
          candidate = "https://".concat(candidate);
          Intrinsics.checkNotNullParameter(candidate, "urlString");
        }
        AuthUrl authUrl = new AuthUrl(candidate);
        // Candidates that fail AuthUrl.isValid are dropped and the loop moves on; if none pass,
        // overrideUrl stays null and the defaults below apply.
        if (!AuthUrl.isValid(candidate)) {
          authUrl = null;
        }
        String validUrl = authUrl != null ? authUrl.url : null;
        if (validUrl != null) {
          overrideUrl = validUrl;
          break;
        }
      }
    }
    if (overrideUrl == null) {
      String webamUrl = this.properties.webamUrl;
      if (webamUrl != null) {
        if (!StringUtils2.contains(webamUrl, "://", false)) {
          webamUrl = "https://".concat(webamUrl);
        }
        overrideUrl = webamUrl;
      } else {
        // Each known environment maps to one template; any other Environment value fails with
        // IllegalStateException instead of returning a URL.
        if (Intrinsics.areEqual(environment, Environment.c)) {
          template = "https://passport.yandex.%s";
        } else if (Intrinsics.areEqual(environment, Environment.e)) {
          template = "https://passport-test.yandex.%s";
        } else if (Intrinsics.areEqual(environment, Environment.g)) {
          template = "https://passport-rc.yandex.%s";
        } else if (Intrinsics.areEqual(environment, Environment.d)) {
          template = "https://passport.yandex-team.ru";
        } else if (Intrinsics.areEqual(environment, Environment.f)) {
          template = "https://passport-test.yandex-team.ru";
        } else {
          throw new IllegalStateException(("Unknown environment " + environment).toString());
        }
        // Formatting with "ru" fills the %s placeholder; the Environment.d and Environment.f
        // templates have none, so String.format returns them unchanged before "/am" is appended.
        String formatted = String.format(template, Arrays.copyOf(new Object[]{"ru"}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        overrideUrl = formatted.concat("/am");
      }
      AuthUrl.Companion companion = AuthUrl.Companion;
      Intrinsics.checkNotNullParameter(overrideUrl, "urlString");
    }
    return overrideUrl;
  }

  /**
   * Resolves the URL for LoginSource.BACKEND: override, then the BACKEND_URL_BACKUP list, then a
   * fixed per-environment default.
   */
  @Override
  public final String getAuthUrl(Environment environment) {
    String defaultUrl;
    Intrinsics.checkNotNullParameter(environment, "environment");
    LoginSource loginSource = LoginSource.BACKEND;
    FeatureFlag BACKEND_URL_BACKUP = FeatureFlags.UrlBackupFlags.BACKEND_URL_BACKUP;
    TypedPair typedPair = new TypedPair(loginSource, environment);
    String overrideUrl = this.overrideStore.getOverrideUrl(typedPair);
    if (overrideUrl == null) {
      // The first valid backup URL from the feature flag wins.
      Iterator it = ((Iterable) this.flagRepository.getValues(BACKEND_URL_BACKUP)).iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        String candidate = (String) it.next();
        // Same prefixing and validity filtering as in getApiUrl, but driven by the backend backup
        // list.
        if (!StringUtils.startsWith(candidate, "http", false)) {
          candidate = "https://".concat(candidate);
          Intrinsics.checkNotNullParameter(candidate, "urlString");
        }
        AuthUrl authUrl = new AuthUrl(candidate);
        if (!AuthUrl.isValid(candidate)) {
          authUrl = null;
        }
        String validUrl = authUrl != null ? authUrl.url : null;
        if (validUrl != null) {
          overrideUrl = validUrl;
          break;
        }
      }
    }
    if (overrideUrl == null) {
      if (Intrinsics.areEqual(environment, Environment.c)) {
        String host = this.properties.host;
        String productionUrl = "https://mobileproxy.passport.yandex.net";
        if (host != null && !StringUtils.isBlank(host)) {
          productionUrl = "https://" + this.properties.host;
        }
        defaultUrl = productionUrl;
      } else if (Intrinsics.areEqual(environment, Environment.e)) {
        defaultUrl = "https://mobileproxy-test.passport.yandex.net";
      } else if (Intrinsics.areEqual(environment, Environment.g)) {
        defaultUrl = "https://mobileproxy-rc.passport.yandex.net";
      } else if (Intrinsics.areEqual(environment, Environment.d)) {
        defaultUrl = "https://mobileproxy-yateam.passport.yandex.net";
      } else if (Intrinsics.areEqual(environment, Environment.f)) {
        defaultUrl = "https://mobileproxy-yateam-test.passport.yandex.net";
      } else {
        throw new IllegalStateException(("Unknown environment: " + environment).toString());
      }
      overrideUrl = defaultUrl;
      AuthUrl.Companion companion = AuthUrl.Companion;
      Intrinsics.checkNotNullParameter(overrideUrl, "urlString");
    }
    return overrideUrl;
  }

  /**
   * Resolves the URL for LoginSource.APP_LINK from the APPLINK_URL_BACKUP list; unlike the other
   * getters, its default embeds clientId rather than a domain suffix.
   */
  @Override
  public final String getUrlWithPath(Environment environment, String clientId) {
    String template;
    Intrinsics.checkNotNullParameter(environment, "environment");
    Intrinsics.checkNotNullParameter(clientId, "clientId");
    LoginSource loginSource = LoginSource.APP_LINK;
    FeatureFlag APPLINK_URL_BACKUP = FeatureFlags.UrlBackupFlags.APPLINK_URL_BACKUP;
    TypedPair typedPair = new TypedPair(loginSource, environment);
    String overrideUrl = this.overrideStore.getOverrideUrl(typedPair);
    if (overrideUrl == null) {
      // The first valid backup URL from the feature flag wins.
      Iterator it = ((Iterable) this.flagRepository.getValues(APPLINK_URL_BACKUP)).iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        String candidate = (String) it.next();
        if (!StringUtils.startsWith(candidate, "http", false)) {
          candidate = "https://".concat(candidate);
          Intrinsics.checkNotNullParameter(candidate, "urlString");
        }
        AuthUrl authUrl = new AuthUrl(candidate);
        if (!AuthUrl.isValid(candidate)) {
          authUrl = null;
        }
        String validUrl = authUrl != null ? authUrl.url : null;
        if (validUrl != null) {
          overrideUrl = validUrl;
          break;
        }
      }
    }
    if (overrideUrl == null) {
      if (Intrinsics.areEqual(environment, Environment.c)) {
        // The %s directly follows "yx", so the client id becomes part of the host name; for
        // example a clientId of "abc" gives a host starting with "yxabc".
        template = "https://yx%s.oauth.yandex.ru";
      } else if (Intrinsics.areEqual(environment, Environment.e)) {
        template = "https://yx%s.oauth-test.yandex.ru";
      } else if (Intrinsics.areEqual(environment, Environment.g)) {
        template = "https://yx%s.oauth-rc.yandex.ru";
      } else if (Intrinsics.areEqual(environment, Environment.d) || Intrinsics.areEqual(environment, Environment.f)) {
        template = "";
      } else {
        throw new IllegalStateException(("Unknown environment " + environment).toString());
      }
      // Defaults here get neither the "/am" suffix nor any https prefixing beyond what the chosen
      // template already holds.
      overrideUrl = StringFormats.format(new Object[]{clientId}, 1, template, "format(format, *args)");
      AuthUrl.Companion companion = AuthUrl.Companion;
    }
    return overrideUrl;
  }

  @Override
  public final void setEnvironment(Environment environment) {
    AuthUrl.Companion companion = AuthUrl.Companion;
  }

  /**
   * Resolves the URL for LoginSource.SOCIAL with the SOCIAL_URL_BACKUP list; the default fills the
   * template with the same "ru" suffix that getHost uses.
   */
  @Override
  public final String getMailUrl(Environment environment) {
    String template;
    Intrinsics.checkNotNullParameter(environment, "environment");
    LoginSource loginSource = LoginSource.SOCIAL;
    FeatureFlag SOCIAL_URL_BACKUP = FeatureFlags.UrlBackupFlags.SOCIAL_URL_BACKUP;
    TypedPair typedPair = new TypedPair(loginSource, environment);
    String overrideUrl = this.overrideStore.getOverrideUrl(typedPair);
    if (overrideUrl == null) {
      // The first valid backup URL from the feature flag wins.
      Iterator it = ((Iterable) this.flagRepository.getValues(SOCIAL_URL_BACKUP)).iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        String candidate = (String) it.next();
        if (!StringUtils.startsWith(candidate, "http", false)) {
          candidate = "https://".concat(candidate);
          Intrinsics.checkNotNullParameter(candidate, "urlString");
        }
        AuthUrl authUrl = new AuthUrl(candidate);
        if (!AuthUrl.isValid(candidate)) {
          authUrl = null;
        }
        String validUrl = authUrl != null ? authUrl.url : null;
        if (validUrl != null) {
          overrideUrl = validUrl;
          break;
        }
      }
    }
    if (overrideUrl == null) {
      if (Intrinsics.areEqual(environment, Environment.c)) {
        template = "https://social.yandex.%s";
      } else if (Intrinsics.areEqual(environment, Environment.e)) {
        template = "https://social-test.yandex.%s";
      } else if (Intrinsics.areEqual(environment, Environment.g)) {
        // Environment.g reuses the Environment.c template here, so both yield the same default.
        template = "https://social.yandex.%s";
      } else if (Intrinsics.areEqual(environment, Environment.d) || Intrinsics.areEqual(environment, Environment.f)) {
        template = "";
      } else {
        throw new IllegalStateException(("Unknown environment " + environment).toString());
      }
      overrideUrl = StringFormats.format(new Object[]{"ru"}, 1, template, "format(format, *args)");
      AuthUrl.Companion companion = AuthUrl.Companion;
    }
    return overrideUrl;
  }

  /**
   * Builds on getUrlWithParam with a null param, so the "ru" default applies unless a frontend
   * override or backup wins. The "closewebview" segment is appended through the Uri builder, so it
   * is added as a path segment rather than by raw string concatenation.
   */
  @Override
  public final String getSocialUrl(Environment environment) {
    Intrinsics.checkNotNullParameter(environment, "environment");
    String urlWithParam = getUrlWithParam(environment, null);
    Uri uri = AuthUrl.parse(urlWithParam).buildUpon().appendEncodedPath("closewebview").build();
    return AuthUrl.Companion.toUrlString(uri);
  }

  /**
   * Resolves the URL for LoginSource.FRONTEND from the FRONTEND_URL_BACKUP list; param replaces
   * the domain suffix in the default template.
   */
  @Override
  public final String getUrlWithParam(Environment environment, String param) {
    String template;
    Intrinsics.checkNotNullParameter(environment, "environment");
    LoginSource loginSource = LoginSource.FRONTEND;
    FeatureFlag FRONTEND_URL_BACKUP = FeatureFlags.UrlBackupFlags.FRONTEND_URL_BACKUP;
    TypedPair typedPair = new TypedPair(loginSource, environment);
    String overrideUrl = this.overrideStore.getOverrideUrl(typedPair);
    if (overrideUrl == null) {
      // The first valid backup URL from the feature flag wins.
      Iterator it = ((Iterable) this.flagRepository.getValues(FRONTEND_URL_BACKUP)).iterator();
      while (true) {
        if (!it.hasNext()) {
          break;
        }
        String candidate = (String) it.next();
        if (!StringUtils.startsWith(candidate, "http", false)) {
          candidate = "https://".concat(candidate);
          Intrinsics.checkNotNullParameter(candidate, "urlString");
        }
        AuthUrl authUrl = new AuthUrl(candidate);
        if (!AuthUrl.isValid(candidate)) {
          authUrl = null;
        }
        String validUrl = authUrl != null ? authUrl.url : null;
        if (validUrl != null) {
          overrideUrl = validUrl;
          break;
        }
      }
    }
    if (overrideUrl == null) {
      // The null-to-"ru" default is applied only after the override and backup steps, since those
      // ignore param altogether.
      if (param == null) {
        param = "ru";
      }
      if (Intrinsics.areEqual(environment, Environment.c)) {
        template = "https://passport.yandex.%s";
      } else if (Intrinsics.areEqual(environment, Environment.e)) {
        template = "https://passport-test.yandex.%s";
      } else if (Intrinsics.areEqual(environment, Environment.g)) {
        template = "https://passport-rc.yandex.%s";
      } else if (Intrinsics.areEqual(environment, Environment.d)) {
        template = "https://passport.yandex-team.ru";
      } else if (Intrinsics.areEqual(environment, Environment.f)) {
        template = "https://passport-test.yandex-team.ru";
      } else {
        throw new IllegalStateException(("Unknown environment " + environment).toString());
      }
      // With param "com" and Environment.c, the template yields the passport host ending in
      // ".com"; the Environment.d and Environment.f templates have no placeholder, so param has no
      // effect there.
      overrideUrl = StringFormats.format(new Object[]{param}, 1, template, "format(format, *args)");
      AuthUrl.Companion companion = AuthUrl.Companion;
    }
    return overrideUrl;
  }
}
