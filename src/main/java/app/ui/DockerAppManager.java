/*
 * Lists the packages of the clones installed in the container, each package once, through one
 * shared instance.
 */
package app.ui;

import android.content.Context;

import com.qihoo.msdocker.MSDocker;

import java.util.ArrayList;
import java.util.List;

/**
 * The clones that the container holds.
 */
public class DockerAppManager {
    /**
     * Created when the class loads; every caller gets this one.
     */
    public static final DockerAppManager instance = new DockerAppManager();

    public static DockerAppManager getInstance() {
        return instance;
    }

    /** The package of each clone, once per package. */
    public List<String> getPackageNames(Context context) {
        List<String> names = new ArrayList<>();
        // Clones of the same package with different users collapse into one entry.
        for (MSDocker.Clone clone : MSDocker.pluginManager().getInstalledClones()) {
            // contains makes this quadratic in the number of clones, and keeps the order in which
            // packages first appear.
            if (!names.contains(clone.packageName)) {
                names.add(clone.packageName);
            }
        }
        return names;
    }
}
