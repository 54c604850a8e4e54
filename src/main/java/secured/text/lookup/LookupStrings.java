/*
 * Supplies shortcut, preference and settings-screen strings as stateless static calls. Apart from
 * the shortcut service name and guideDismissPrefKey, every value is a literal equal to its method
 * name. Each rom-prefixed accessor opens a group of package, class and extra names that follows
 * it.
 */
package secured.text.lookup;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * The system service name for ShortcutManager, which exists from API level 25;
     * Context.getSystemService returns null for it on older releases.
     */
    public static String shortcutServiceName() {
        return android.content.Context.SHORTCUT_SERVICE;
    }

    public static String shortcutLaunchAction() {
        return "shortcutLaunchAction";
    }

    public static String shortcutIdExtra() {
        return "shortcutIdExtra";
    }

    public static String shortcutUpdatedPrefix() {
        return "shortcutUpdatedPrefix";
    }

    public static String shortcutUpdatedSuffix() {
        return "shortcutUpdatedSuffix";
    }

    public static String pinCallbackAction() {
        return "pinCallbackAction";
    }

    public static String shortcutLabelExtra() {
        return "shortcutLabelExtra";
    }

    public static String showGuidePrefKey() {
        return "showGuidePrefKey";
    }

    /**
     * Returns the same key as showGuidePrefKey, so the show and dismiss states share one
     * preference entry, and writing either replaces the other.
     */
    public static String guideDismissPrefKey() {
        return showGuidePrefKey();
    }

    public static String romWithDirectSettings() {
        return "romWithDirectSettings";
    }

    public static String directSettingsPackage() {
        return "directSettingsPackage";
    }

    public static String directSettingsClass() {
        return "directSettingsClass";
    }

    public static String romWithVersionProperty() {
        return "romWithVersionProperty";
    }

    public static String versionPropertyKey() {
        return "versionPropertyKey";
    }

    public static String propertyCommand() {
        return "propertyCommand";
    }

    public static String packageNameExtra() {
        return "packageNameExtra";
    }

    public static String appPermissionAction() {
        return "appPermissionAction";
    }

    public static String permissionEditorPackage() {
        return "permissionEditorPackage";
    }

    public static String permissionEditorClass() {
        return "permissionEditorClass";
    }

    /**
     * The class-name and component groups each hold a primary package and class plus a fallback
     * pair, all distinct literals, so the fallback names never equal the primary ones.
     */
    public static String romWithClassNameSettings() {
        return "romWithClassNameSettings";
    }

    public static String classNameSettingsPackageExtra() {
        return "classNameSettingsPackageExtra";
    }

    public static String classNameSettingsPackage() {
        return "classNameSettingsPackage";
    }

    public static String classNameSettingsClass() {
        return "classNameSettingsClass";
    }

    public static String classNameFallbackPackage() {
        return "classNameFallbackPackage";
    }

    public static String classNameFallbackClass() {
        return "classNameFallbackClass";
    }

    public static String romWithComponentSettings() {
        return "romWithComponentSettings";
    }

    public static String componentSettingsPackageExtra() {
        return "componentSettingsPackageExtra";
    }

    public static String componentSettingsPackage() {
        return "componentSettingsPackage";
    }

    public static String componentSettingsClass() {
        return "componentSettingsClass";
    }

    public static String componentFallbackPackage() {
        return "componentFallbackPackage";
    }

    public static String componentFallbackClass() {
        return "componentFallbackClass";
    }

    /**
     * Unlike the other rom-prefixed accessors, this one has no package or class names after it.
     */
    public static String romWithDefaultSettings() {
        return "romWithDefaultSettings";
    }

    public static String confirmDialogReport() {
        return "confirmDialogReport";
    }
}
