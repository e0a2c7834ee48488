/*
 * Loads data for Uri models. handles accepts only the file, content and android.resource schemes.
 * buildLoadData keys the load by the Uri and asks the injected factory for a fetcher. Each of the
 * three nested factories acts as both the ModelLoaderFactory and the DataFetcherFactory, so build
 * just wraps the factory itself. From its ContentResolver, each one creates a fetcher for streams,
 * parcel file descriptors or asset file descriptors.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader<Data> implements ModelLoader {

  /**
   * Example: a Uri with scheme content is handled and one with scheme https is not. A Uri with no
   * scheme gives null, which the set does not contain, so it is rejected too.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(
              ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_CONTENT,
              android.content.ContentResolver.SCHEME_ANDROID_RESOURCE)));
  public final UriModelLoader.DataFetcherFactory<Data> factory;

  public UriModelLoader(UriModelLoader.DataFetcherFactory<Data> factory) {
    this.factory = factory;
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height,
      @NonNull Options options) {
    Uri uri = (Uri) model;
    // Width, height and options are ignored. The ObjectKey wraps the Uri, so equal Uris are
    // treated as the same key.
    return new ModelLoader.LoadData<>(new ObjectKey(uri), factory.createFetcher(uri));
  }

  @Override
  public final boolean handles(@NonNull Object model) {
    // The model must be a Uri: any other type fails the cast, both here and in buildLoadData.
    Uri uri = (Uri) model;
    return SCHEMES.contains(uri.getScheme());
  }

  public interface DataFetcherFactory<Data> {
    DataFetcher<Data> createFetcher(Uri uri);
  }

  public static final class StreamFactory
      implements ModelLoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {

    public final ContentResolver resolver;

    public StreamFactory(ContentResolver resolver) {

      this.resolver = resolver;
    }

    @Override
    public final DataFetcher<InputStream> createFetcher(Uri uri) {
      return new StreamLocalUriFetcher(resolver, uri);
    }

    /**
     * Nothing to release: the factory holds only the ContentResolver it was given.
     */
    @Override
    public final void teardown() {
    }

    @NonNull
    @Override
    public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
    }
  }

  public static final class ParcelFileDescriptorFactory implements
      ModelLoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {

    public final ContentResolver resolver;

    public ParcelFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public final DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
      return new FileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    public final void teardown() {
    }

    @NonNull
    @Override
    public final ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
    }
  }

  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      DataFetcherFactory<AssetFileDescriptor> {

    public final ContentResolver resolver;

    public AssetFileDescriptorFactory(ContentResolver resolver) {
      this.resolver = resolver;
    }

    @Override
    public final DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
      return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
    }
  }
}
