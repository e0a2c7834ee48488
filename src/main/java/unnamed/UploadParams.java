package unnamed;

/**
 * Describes an upload: source, name, size, fallback, preview and encoding.
 */
public interface UploadParams {

    DictItem getSource();

    String getName();

    int getSize();

    DictItem getFallback();

    DictItem getPreview();

    Sized encoding();
}
