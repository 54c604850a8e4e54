/*
 * Reads whole files for the permission guide and turns any read failure into an empty array, so
 * callers never see an IOException.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** File helper of the permission guide. */
public class PermissionChecker {

    /** The whole file, or no bytes when it cannot be read. */
    public static byte[] readFile(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // An empty file also gives an empty array, so callers cannot tell it from a failed
            // read.
            return new byte[0];
        }
    }
}
