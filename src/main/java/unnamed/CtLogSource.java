/*
 * Supplies the bytes downloaded from the URL of a remote source config, using the OkHttp client it
 * was given.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class CtLogSource implements ByteSource {
    public final SourceConfig provider;
    public final OkHttpClient client;

    public CtLogSource(SourceConfigs.Remote provider, OkHttpClient client) {
        this.provider = provider;
        this.client = client;
    }

    @Override
    public byte[] getData() {
        // The constructor accepts only a Remote config, so this cast always matches the stored
        // provider.
        String url = String.valueOf(((SourceConfigs.Remote) provider).endpoint.getUrl());
        // Passes the URL, 1048576 (1024 × 1024) and the client to the task, and casts whatever
        // na1.F returns to a byte array.
        return (byte[]) na1.F(new DownloadBytesTask(url, 1048576L, client, null));
    }

    @Override
    public void release() {
        provider.getClass();
    }

}
