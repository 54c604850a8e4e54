/*
 * Compares two files by name only, using String's case-sensitive order, so "B.txt" sorts before
 * "a.txt".
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

/** Orders the entries of a folder in a crash report's tree by name. */
public class FileOrderComparator implements Comparator<File> {
    public final CrashReporter2 reporter;

    public FileOrderComparator(CrashReporter2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public int compare(File a, File b) {
        // Only the last path element counts, so files with equal names in different folders
        // compare as 0.
        return a.getName().compareTo(b.getName());
    }
}
