package com.qihoo360.v5;

/** Stands in for the update service's package record: the file a run waits for, and where it landed. */
public class UpdatePackageInfo {
    public final String fileName;
    public String filePath;

    public UpdatePackageInfo(String fileName) {
        this.fileName = fileName;
    }
}
