package net.garrimex.data.model.rpa.msg.base;

/**
 * A file sent in a chat or ticket; the content is its URL.
 */
public class FileMessage extends Message {
    private String fileName;
    /**
     * The size is kept as text exactly as given; nothing here parses a number or unit.
     */
    private String fileSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
