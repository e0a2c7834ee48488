/*
 * Identifies where a config is downloaded from. The environment factories join the application
 * name and config name as two path segments under a host that depends on the environment. The
 * custom factories accept any URL. Every string is parsed into a URL when the source is created.
 */
package ru.yandex.telepathy

import java.net.URL

class ConfigSource private constructor(val url: URL) {
    /**
     * The URL string constructor throws MalformedURLException for a malformed string, so invalid
     * names fail at construction.
     */
    private constructor(url: String) : this(url = URL(url))

    companion object {
        @JvmStatic
        fun custom(url: URL) = ConfigSource(url)

        @JvmStatic
        fun custom(url: String) = ConfigSource(url)

        @JvmStatic
        fun internalProd(applicationName: String, configName: String) = ConfigSource(
            "https://mobile-configs.s3.internal.example/$applicationName/$configName"
        )

        @JvmStatic
        fun externalProd(applicationName: String, configName: String) = ConfigSource(
            "https://mobile-configs.s3.example/$applicationName/$configName"
        )

        @JvmStatic
        fun testing(applicationName: String, configName: String) = ConfigSource(
            "https://mobile-configs.s3.testing.example/$applicationName/$configName"
        )
    }
}
