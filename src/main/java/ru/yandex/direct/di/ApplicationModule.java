/*
 * Supplies application-level objects built from one stored Context: RxJava schedulers for
 * computation, I/O, main-thread and network work, the Configuration, a LocaleProvider, Resources,
 * an AccountDataSource and the PerfRecorder. Each provide method builds or fetches its value on
 * every call, and the matching factory classes call them and reject null results.
 */
package ru.yandex.direct.di;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

import ru.yandex.direct.Configuration;
import ru.yandex.direct.newui.contract.LocaleProvider;
import ru.yandex.direct.perf.PerfRecorder;
import ru.yandex.direct.util.CustomSchedulers;

import unnamed.AccountDataSource;
import unnamed.MetricaInitializer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("WeakerAccess")
class ApplicationModule {

    @NonNull
    private final Context mContext;

    public ApplicationModule(@NonNull Context context) {
        this.mContext = context;
    }

    @NonNull
    public Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

    @NonNull
    public Configuration provideConfiguration() {
        return Configuration.get();
    }

    @NonNull
    public Context provideContext() {
        return mContext;
    }

    @NonNull
    public Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @NonNull
    public LocaleProvider provideLocaleProvider() {
        // A new provider is returned on each call; it keeps no locale itself and reads the current
        // configuration every time getLocale runs.
        return new LocaleProvider() {

            @NonNull
            @Override
            public Locale getLocale() {
                // From API 24 the first entry of the LocaleList is used, with Locale.US when the
                // list is empty; older versions read the single locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = mContext.getResources().getConfiguration().getLocales();

                    if (localeList.size() > 0) {
                        return localeList.get(0);
                    } else {
                        return Locale.US;
                    }
                } else {
                    return mContext.getResources().getConfiguration().locale;
                }
            }

            @NonNull
            @Override
            public String getLanguageCode() {
                // Any language code containing "ru" gives "ru" and everything else gives "en"; for
                // example "fr" yields "en".
                return !getLocale().getLanguage().contains("ru") ? "en" : "ru";
            }
        };
    }

    @NonNull
    public Scheduler provideMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    public Scheduler provideNetworkScheduler() {
        return CustomSchedulers.network();
    }

    @NonNull
    public AccountDataSource providePassportApi() {
        // Calls MetricaInitializer.init with the stored context each time this method runs.
        return MetricaInitializer.init(mContext);
    }

    @NonNull
    public PerfRecorder providePerfRecorder() {
        return PerfRecorder.getInstance();
    }

    @NonNull
    public Resources provideResources() {
        return mContext.getResources();
    }
}
