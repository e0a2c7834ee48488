/*
 * Wires a component graph. The constructor builds a chain of providers from ApplicationModule, and
 * the renderer, payment info and render cache getters read from those providers. createStorage and
 * createApi instead build new objects on every call. createApi assembles an OkHttp client and a
 * Retrofit service whose base URL depends on the environment held in ApiEnvironment. The
 * application, modules, merchant, payer, event reporter, build config and header producer are all
 * fixed at construction.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import com.yandex.payment.sdk.core.data.Merchant;
import com.yandex.payment.sdk.core.data.Payer;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import dagger.internal.InstanceFactory;

public final class DivKitComponent implements ComponentApi {
  public final Application application;
  public final GatewayModule gatewayModule;
  public final AppModule appModule;
  public final Merchant merchant;
  public final Payer payer;
  public final ApiEnvironment buildConfig;
  public Provider<Object> apiProvider;
  public Provider<ConfigStore> configProvider;
  public Provider<StateHolder> rendererProvider;
  public Provider<ViewHolder> paymentProvider;
  public NetworkLayer networkLayer;
  public Provider<Repository> repositoryProvider;
  public Provider<Flow> storeProvider;
  public final PairListSource headerProducer;
  public Provider<Consumer2> mappingProvider;
  public Provider<RenderCache> renderConfigProvider;
  public final ApplicationModule coreModule;
  public final RequestDecorator eventReporter;
  public Provider<SessionManager> sessionProvider;

  public DivKitComponent(
      ApplicationModule coreModule,
      AppModule appModule,
      GatewayModule gatewayModule,
      Application application,
      Merchant merchant,
      Payer payer,
      RequestDecorator eventReporter,
      ApiEnvironment buildConfig,
      PairListSource headerProducer) {
    this.application = application;
    this.gatewayModule = gatewayModule;
    this.appModule = appModule;
    this.merchant = merchant;
    this.payer = payer;
    this.buildConfig = buildConfig;
    this.headerProducer = headerProducer;
    this.coreModule = coreModule;
    this.eventReporter = eventReporter;
    InstanceFactory applicationFactory = InstanceFactory.a(application);
    this.networkLayer = new NetworkLayer(coreModule, applicationFactory, 1);
    // Providers are built in dependency order: storeProvider feeds sessionProvider, which feeds
    // repositoryProvider, and configProvider feeds mappingProvider and apiProvider. storeProvider
    // also feeds renderConfigProvider. Moving a line above the provider it reads would pass null
    // into that factory.
    Provider storeProvider = this.storeProvider = ek2.b(new MultiProvider(coreModule, 1));
    Provider sessionProvider = this.sessionProvider =
        ek2.b(new StorageBackedProvider(coreModule, storeProvider, 2));
    this.repositoryProvider = ek2.b(new RepositoryFactory(coreModule, sessionProvider, 1));
    Provider configProvider = this.configProvider = ek2.b(new SwitchingProvider6(coreModule, 4));
    this.mappingProvider = ek2.b(new SwitchFactory(coreModule, configProvider));
    InstanceFactory eventReporterFactory = InstanceFactory.a(eventReporter);
    NetworkLayer networkLayer = this.networkLayer;
    Provider<Repository> repositoryProvider = this.repositoryProvider;
    Provider<Consumer2> mappingProvider = this.mappingProvider;
    // paymentProvider combines the network layer, the repository and mapping providers and the
    // event reporter, so all of them must be assigned before this line.
    this.paymentProvider = ek2.b(new SwitchingProvider2(coreModule, networkLayer,
        repositoryProvider, mappingProvider, eventReporterFactory));
    this.rendererProvider = ek2.b(new RendererFactory(coreModule, 3));
    this.renderConfigProvider = ek2.b(new RenderConfigFactory(coreModule, this.storeProvider, 1));
    this.apiProvider = ek2.b(new PassportDatabaseModule(coreModule, this.configProvider, 2));
  }

  @Override
  public final RequestDecorator getEventReporter() {
    return eventReporter;
  }

  @Override
  public final StateHolder getRenderer() {
    return rendererProvider.get();
  }

  @Override
  public final ViewHolder getPaymentInfo() {
    return paymentProvider.get();
  }

  @Override
  public final RenderCache getRenderCache() {
    return renderConfigProvider.get();
  }

  @Override
  public final Context getAppContext() {
    // getClass only dereferences coreModule, so a null module throws NullPointerException here.
    coreModule.getClass();
    Context application = this.application;
    Intrinsics.checkNotNullParameter(application, "application");
    Context applicationContext = application.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
    return applicationContext;
  }

  @Override
  public final Storage createStorage() {
    // Each call builds a new Storage on the application context; nothing is cached.
    Context context = getAppContext();
    gatewayModule.getClass();
    return new Storage(context);
  }

  @Override
  public final RenderApi createApi() {
    Context context = getAppContext();
    this.appModule.getClass();
    Merchant merchant = this.merchant;
    Intrinsics.checkNotNullParameter(merchant, "merchant");
    Payer payer = this.payer;
    Intrinsics.checkNotNullParameter(payer, "payer");
    ApiEnvironment buildConfig = this.buildConfig;
    Intrinsics.checkNotNullParameter(buildConfig, "libraryBuildConfig");
    PairListSource headerProducer = this.headerProducer;
    Intrinsics.checkNotNullParameter(headerProducer, "headerProducer");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Interceptors run in the order they are added. The headers interceptor therefore handles the
    // request first, and the BASIC logging interceptor sees the request after it has passed
    // through.
    builder.addInterceptor(new HeadersInterceptor(context, merchant, headerProducer, payer));
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
    builder.addInterceptor(interceptor);
    OkHttpClient client = builder.build();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // The base URL is chosen by the environment's enum position. Ordinals 0 and 3 share one host,
    // 1 and 2 share a test host, and 4 points to a local address. Any other ordinal throws
    // NoWhenBranchMatchedException; for example, ordinal 2 gives the test host.
    int ordinal = buildConfig.environment.ordinal();
    String baseUrl;
    if (ordinal != 0) {
      if (ordinal == 1 || ordinal == 2) {
        baseUrl = "https://renderer-test.example/api/";
      } else if (ordinal != 3) {
        if (ordinal != 4) {
          throw new NoWhenBranchMatchedException();
        }
        baseUrl = "http://127.0.0.1:8080/api/";
      } else {
        baseUrl = "https://renderer.example/api/";
      }
    } else {
      baseUrl = "https://renderer.example/api/";
    }
    // Retrofit requires a base URL that ends in a slash, and every branch above meets that rule.
    // Each call builds a new client and a new service.
    Object api = retrofitBuilder.baseUrl(baseUrl).client(client).build().create(RenderApi.class);
    Intrinsics.checkNotNullExpressionValue(api, "build.create(DivKitApi::class.java)");
    return (RenderApi) api;
  }
}
