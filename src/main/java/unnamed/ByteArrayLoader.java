/*
 * Adapts a byte-array model into a loadable data type through a pluggable decoder. buildLoadData
 * pairs a key wrapping the array with a fetcher; when asked to load, the fetcher decodes the array
 * at once and hands the result to the callback. The two nested factories create loaders whose
 * decoders yield a ByteBuffer or an InputStream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteArrayDecoder<Data> decoder;

    /**
     * Holds the array and the decoder; loading finishes inside loadData, so cleanup and cancel
     * have nothing to release or stop.
     */
    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final ByteArrayDecoder<Data> decoder;
        public final byte[] data;

        public ByteArrayFetcher(byte[] data, ByteArrayDecoder<Data> decoder) {
            this.data = data;
            this.decoder = decoder;
        }

        @Override
        public void loadData(@NonNull RequestPriority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Decoding runs on the caller's thread and the callback fires before loadData returns;
            // exceptions from decode are not caught here.
            callback.onDataReady(this.decoder.decode(this.data));
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Every fetch reports LOCAL as its source, whatever the bytes' origin.
            return DataSource.LOCAL;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }
    }

    public static final class ByteBufferFactory implements RequestCall<byte[], ByteBuffer> {
        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> execute(@NonNull LoaderRegistry multiFactory) {
            // The registry argument is ignored, and each call creates a new loader.
            return new ByteArrayLoader(new ByteBufferDecoder());
        }

        @Override
        public void cancel2() {
        }
    }

    public static final class InputStreamFactory implements RequestCall<byte[], InputStream> {
        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> execute(@NonNull LoaderRegistry unitModelLoaderFactory) {
            return new ByteArrayLoader(new InputStreamDecoder());
        }

        @Override
        public void cancel2() {
        }
    }

    public ByteArrayLoader(ByteArrayDecoder<Data> decoder) {
        this.decoder = decoder;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height, @NonNull DecodeOptions options) {
        // The cache key wraps the array object itself, and the fetcher reuses this loader's
        // decoder.
        return new LoadData(new ObjectKey(model), new ByteArrayFetcher(model, this.decoder));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Every byte array is accepted, including an empty one.
        return true;
    }

    /**
     * getDataClass should name the type that decode returns, because the fetcher reports it as its
     * data class.
     */
    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] data);
    }
}
