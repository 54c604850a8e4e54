/*
 * Pairs each cached file kind with a Lottie FileExtension: DEFAULT with JSON and ALTERNATE with
 * ZIP.
 */
package app.ui;

import com.airbnb.lottie.network.FileExtension;

/**
 * Kind of a cached file, with Lottie's extensions for it.
 */
public enum FileType {
    DEFAULT(FileExtension.JSON),
    ALTERNATE(FileExtension.ZIP);

    public final FileExtension fileExtension;
    public final String extension;

    FileType(FileExtension fileExtension) {
        this.fileExtension = fileExtension;
        // The extension string is copied once here, so reading extension later needs no call to
        // the FileExtension.
        this.extension = fileExtension.extension;
    }

    public String tempExtension() {
        // Delegated to the stored FileExtension on every call.
        return fileExtension.tempExtension();
    }
}
