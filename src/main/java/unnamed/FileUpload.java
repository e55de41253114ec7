package unnamed;

import java.io.File;

/**
 * What a multipart upload posts: a file or bytes under a file name and content type, with form fields.
 */
public final class FileUpload {
    public final File content;
    public final byte[] bytes;
    public final String fileName;
    public final String contentType;
    public final Params params;

    public FileUpload(File content, byte[] bytes, String fileName, String contentType, Params params) {
        this.content = content;
        this.bytes = bytes;
        this.fileName = fileName;
        this.contentType = contentType;
        this.params = params;
    }
}
