package net.garrimex.ui.preview.data;

import java.io.Serializable;

/**
 * What the preview page shows: a URL, with the file's name and size when it is an attachment.
 */
public class PreviewInfo implements Serializable {
    /**
     * The fields are final, so an instance is fixed once built and travels in an Intent through
     * Serializable.
     */
    private final String url;
    private final String fileName;
    private final long fileSize;

    private PreviewInfo(String url, String fileName, long fileSize) {
        this.url = url;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    /**
     * The shorter factories leave fileName null and fileSize 0.
     */
    public static PreviewInfo get(String url) {
        return new PreviewInfo(url, null, 0L);
    }

    public static PreviewInfo get(String url, String fileName) {
        return new PreviewInfo(url, fileName, 0L);
    }

    public static PreviewInfo get(String url, String fileName, long fileSize) {
        return new PreviewInfo(url, fileName, fileSize);
    }

    /**
     * The flag tells whether the file is a video; the preview page shows either kind.
     */
    public static PreviewInfo get(String url, String fileName, long fileSize, boolean isVideo) {
        return new PreviewInfo(url, fileName, fileSize);
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
