/*
 * Opens the component's private SharedPreferences and works out the path of a data file under the
 * app's internal files directory. It creates that file's parent directories at once, so the
 * directory exists whenever construction succeeds.
 */
package com.qihoo.antispam.holmes.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.antispam.device2.IoUtils2;
import com.qihoo.antispam.holmes.config.ConfigBuilder;
import com.qihoo.antispam.robust.ChangeQuickRedirect;

import app.ui.IntentFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

import strings.pool.table.LookupStrings;

public class PrefStore {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfigBuilder config;
    public final Context context;
    public final SharedPreferences prefs;
    public ExecutorService executor;
    public File dataFile;


    /**
     * config.context must already be set, because both the preferences and the files directory are
     * reached through it. Construction throws IOException when the parent directory is missing and
     * cannot be created.
     */
    public PrefStore(ConfigBuilder configBuilder, ExecutorService executor) throws IOException {
        this.config = configBuilder;
        this.context = this.config.context;
        String prefsName = LookupStrings.prefsName();
        // MODE_PRIVATE limits access to this app. Within one process, getSharedPreferences returns
        // the same instance for the same name.
        this.prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.executor = executor;
        // the preferences name is also the first path segment
        this.dataFile = IoUtils2.join(this.context.getFilesDir(), prefsName, LookupStrings.dataDirName(), LookupStrings.dataFileName());
        File file = this.dataFile.getParentFile();
        // The exists check comes first because mkdirs returns false for a directory that is
        // already there. Without it, an existing directory would be reported as an error.
        if (!file.exists() && !file.mkdirs()) {
            throw new IOException(IntentFactory.format(LookupStrings.mkdirsErrorFormat(), file));
        }
    }
}
