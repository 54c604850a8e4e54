/*
 * A provider that exposes a root directory.
 */
package app.ui;

import java.io.File;

/**
 * The cache directory provider, with the directory itself.
 */
public interface DirectoryProvider extends Sentinel {
    File getRootDirectory();
}
