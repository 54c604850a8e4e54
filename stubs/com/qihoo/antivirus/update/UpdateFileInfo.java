package com.qihoo.antivirus.update;

import java.util.Map;

/** Stands in for the update service's description of one update file. */
public class UpdateFileInfo {
    public String name;
    public String desc;
    public String path;
    public String ver;
    public int flag;
    public long size;
    public boolean allowDownload;
    public Map<String, String> extra;
}
