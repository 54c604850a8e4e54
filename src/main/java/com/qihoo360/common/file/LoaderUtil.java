/*
 * Loads native libraries through a chain of fallbacks and keeps the extra directories that one of
 * those fallbacks searches. load tries System.loadLibrary, then each directory in extraLibPaths
 * when CommonEnv.EXT_LD_PATH is set, and finally NativeLoader. Directories reach the list through
 * addLibPath, directly or through addLibPathFromConfig, which reads one key from an XML config
 * section via readConfigMap and parseItems. The list and the cached config value are static, so
 * every caller in the process shares them.
 */
package com.qihoo360.common.file;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.common.env.CommonEnv;

import text.Concat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import encoded.strings.pool.LookupStrings;

/*
 * Load Native Library
 */
public class LoaderUtil {
    public static final String TAG = "LoaderUtil";
    public static final String VERSION = "1";

    public static final String DEFAULT_CONFIG_PATH = "res/xml/config.xml";
    public static final String ALT_CONFIG_PATH = "res/xml/qihoo_config.xml";

    public static final String TAG_EXT_PROP = "ExtProp";
    public static final String TAG_ITEM = "Item";
    public static final String ATTR_KEY = "key";
    public static final String ATTR_VALUE = "value";

    /**
     * Search directories for the load fallback, kept in insertion order without exact duplicates;
     * addLibPath writes to it while holding the LoaderUtil.class monitor.
     */
    public static final List<String> extraLibPaths = new ArrayList<String>(1);
    /**
     * Set by getLibPathConfig: null makes the next call read the config, while an empty string
     * records that no config map was found, so the XML is not parsed again.
     */
    public static String cachedLibPathConfig = null;

    /**
     * Find the absolute path of a library via the {@link ClassLoader}.
     *
     * @param libName Library name.
     * @return Path of the library, or the empty string if an error occurred.
     */
    public static String findLibraryViaReflection(ClassLoader loader,
                                                  String libName) {
        try {
            // Looks up a declared ClassLoader method that takes one String, with its name supplied
            // by LookupStrings, and uses setAccessible so that a non-public method can be invoked
            // on the given loader.
            Class<?>[] sig = new Class[]{String.class};
            String name = LookupStrings.findLibraryMethodName();
            Method m = ClassLoader.class.getDeclaredMethod(name, sig);
            m.setAccessible(true);
            return (String) m.invoke(loader, libName);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        // Reached when the method is missing, inaccessible or throws, so callers get an empty
        // string instead of an exception; a null returned by the invoked method is passed through
        // unchanged.
        return "";
    }

    /**
     * Add a given path to the library load path.
     * <p>
     * only for CommonEnv.EXT_LD_PATH = true
     *
     * @param path lib full path
     */
    public static void addLibPath(final String path) {
        if (CommonEnv.EXT_LD_PATH) {
            synchronized (LoaderUtil.class) {
                if (TextUtils.isEmpty(path)) {
                    throw new IllegalArgumentException(LookupStrings.emptyLibPathMessage());
                }

                // Duplicates are found by exact string equality, so two paths that differ only by
                // a trailing separator are both kept.
                for (String extraPath : extraLibPaths) {
                    if (extraPath.equals(path)) {
                        return;
                    }
                }

                extraLibPaths.add(path);
            }
        }
    }

    /**
     * Add a list of path(ld path) to the current library load path.
     * <p>
     * only for CommonEnv.EXT_LD_PATH = true
     * ld path using read prop
     *
     * @param context  app or application context
     * @param propPath config xml
     */
    public static void addLibPathFromConfig(Context context, String propPath) {
        if (CommonEnv.EXT_LD_PATH) {
            synchronized (LoaderUtil.class) {
                String ldpaths = getLibPathConfig(context, propPath);
                if (!TextUtils.isEmpty(ldpaths)) {
                    // The package-name placeholder is replaced before splitting, so each directory
                    // refers to this app's own package; String.split treats the separator from
                    // LookupStrings as a regular expression.
                    ldpaths = ldpaths.replace(LookupStrings.packageNamePlaceholder(), context.getPackageName());
                    String[] arrayLdPath = ldpaths.split(LookupStrings.libPathSeparator());
                    for (String path : arrayLdPath) {
                        addLibPath(path);
                    }
                }
            }
        }
    }

    /**
     * read config info
     * <p>
     * falls back to the default config when propPath is empty
     */
    public static Map<String, String> readConfigMap(Context context, String propPath) {
        XmlResourceParser xmlpp = null;
        try {
            if (!TextUtils.isEmpty(propPath)) {
                xmlpp = context.getAssets().openXmlResourceParser(propPath);
            } else {
                xmlpp = getDefaultConfigXml(context);
            }

            // Returning from inside try still runs the finally block, so the parser is closed on
            // success as well as after an IOException or XmlPullParserException.
            if (xmlpp != null) {
                return parseItems(xmlpp, LookupStrings.configSectionTag());
            }

        } catch (IOException ignore) {
        } catch (XmlPullParserException ignore) {
        } finally {
            if (xmlpp != null) {
                xmlpp.close();
            }
        }
        return null;
    }

    public static XmlResourceParser getDefaultConfigXml(Context context) {
        String[] configs = new String[]{LookupStrings.primaryConfigPath(), LookupStrings.secondaryConfigPath()};
        for (String config : configs) {
            try {
                return context.getAssets().openXmlResourceParser(config);
            } catch (IOException ignore) {
            }
        }
        return null;
    }

    public static boolean load(Context context, String libName, String libLoaderId, StringBuffer libPath) {
        try {
            // The standard search path is tried first; on success the recorded path is built from
            // nativeLibraryDir and the mapped file name (on Android "foo" maps to "libfoo.so") and
            // is not checked for existence.
            System.loadLibrary(libName);
            if (libPath != null) {
                libPath.append(new File(context.getApplicationInfo().nativeLibraryDir, System.mapLibraryName(libName)).getAbsoluteFile());
            }
            return true;
        } catch (Throwable t) { //UnsatisfiedLinkError can be thrown!
            Log.e(LookupStrings.loaderLogTag(), LookupStrings.loadLibraryFailedPrefix() + libName + LookupStrings.loadLibraryFailedSuffix(), t);
            if (CommonEnv.EXT_LD_PATH) {
                // Directories are tried in the order they were added; the first existing file that
                // loads wins, and a failed load is logged before the next directory is tried.
                for (String s : extraLibPaths) {
                    final File file = new File(s, System.mapLibraryName(libName));
                    if (file.exists()) {
                        try {
                            System.load(file.getAbsolutePath());
                            if (libPath != null) {
                                libPath.append(file.getAbsolutePath());
                            }
                            Log.i(LookupStrings.loaderLogTag(), LookupStrings.loadedMessagePrefix() + file.getAbsolutePath() + LookupStrings.loadedMessageSuffix());
                            return true;
                        } catch (Throwable e) {
                            Log.e(LookupStrings.loaderLogTag(), Concat.builder(LookupStrings.loadedMessagePrefix())
                                    .append(file.getAbsolutePath())
                                    .append(LookupStrings.extPathLoadFailedSuffix()).toString());
                        }
                    }
                }
            }
            // Last resort; NativeLoader.load empties libPath before writing its own result and
            // returns false if all of its own strategies fail.
            boolean ok = NativeLoader.load(context, libName, libLoaderId, libPath);
            if (ok) {
                Log.i(TAG, LookupStrings.loadedMessagePrefix() + libName + LookupStrings.loadedMessageSuffix());
            }
            return ok;
        }
    }

    public static String getLibPathConfig(Context context, String propPath) {
        // The config is read only while the cached value is null, so a later call with a different
        // propPath still gets the value cached by the earlier read.
        if (cachedLibPathConfig == null) {
            final Map<String, String> configMap = readConfigMap(context, propPath);
            if (configMap != null) {
                String v = configMap.get(LookupStrings.libPathConfigKey());
                cachedLibPathConfig = v;
            } else {
                cachedLibPathConfig = "";
            }
        }
        return cachedLibPathConfig;
    }

    public static Map<String, String> parseItems(XmlPullParser xmlpp, final String tag)
            throws IOException, XmlPullParserException {

        int eventType = xmlpp.getEventType();
        boolean hitStart = false;

        // skip to the event after the start tag
        while (hitStart == false && eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG && tag.equals(xmlpp.getName())) {
                hitStart = true;
            }
            // next() runs once more after the match, so the second loop starts on the event that
            // follows the section start tag; if no section is found, the result is an empty map,
            // not null.
            eventType = xmlpp.next();
        }

        Map<String, String> ret = new HashMap<String, String>();
        if (!hitStart) {
            return ret;
        }

        while (eventType != XmlPullParser.END_DOCUMENT) {
            String curTag = xmlpp.getName();
            // Each Item start tag inside the section adds its key and value attributes; a repeated
            // key keeps the last value, and a missing attribute becomes a null key or value, which
            // HashMap accepts.
            if (eventType == XmlPullParser.START_TAG && LookupStrings.itemTag().equals(curTag)) {
                ret.put(xmlpp.getAttributeValue(null, LookupStrings.itemKeyAttribute()),
                        xmlpp.getAttributeValue(null, LookupStrings.itemValueAttribute()));
            }

            // Example: with tag "S" and input <S><Item key="a" value="1"/></S><Item key="b"/>,
            // scanning stops at </S>, so the map is {a=1} and the later Item is ignored.
            if (eventType == XmlPullParser.END_TAG && tag.equals(curTag)) {
                break;
            }

            eventType = xmlpp.next();
        }

        return ret;
    }
}
