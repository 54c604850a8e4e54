/*
 * Supplies action names, extra keys, log labels and report values for the permission-guide
 * dispatcher. watchAction01 through watchAction16 each forward to one action method. A list of
 * actions built from the watch methods therefore uses exactly the same strings that the action
 * methods hand out. keyCount forwards to app.ui.Logger.KEY_TOTAL_COUNT, so it shares that key with
 * Logger. Every other method returns a literal equal to its own name.
 */
package text.lookup.strings;

/**
 * Lookup of the strings that the permission-guide dispatcher hides behind method calls. Each method
 * returns the value that its callers must agree on, or a neutral token made from its own name.
 */
public class Columns {

    /**
     * The debug and release variants of the start and stop actions are different literals, so an
     * action sent under one name never matches the other variant.
     */
    public static String storagePathSuffix() {
        return "storagePathSuffix";
    }

    public static String startActionDebug() {
        return "startActionDebug";
    }

    public static String startActionRelease() {
        return "startActionRelease";
    }

    public static String stopActionDebug() {
        return "stopActionDebug";
    }

    public static String stopActionRelease() {
        return "stopActionRelease";
    }

    /**
     * The watch numbers follow this mapping: 01 actionExtras, 02 reportAction, 03
     * actionHandlerMessage, 04 actionQueryOpState, 05 actionRefreshPermissions, 06
     * actionResetPermissions, 07 actionDumpStatusA, 08 actionDumpStatusB, 09 actionRefreshApp, 10
     * actionDumpFiles, 11 actionSetEnabled, 12 actionCheckAppState, 13 actionCheckPermission, 14
     * actionShowToast, 15 actionNoop and 16 actionReportEvent. actionReportOp and
     * actionReportEnabled are returned by no watch method.
     */
    public static String watchAction01() {
        return actionExtras();
    }

    public static String watchAction02() {
        return reportAction();
    }

    public static String watchAction03() {
        return actionHandlerMessage();
    }

    public static String watchAction04() {
        return actionQueryOpState();
    }

    public static String watchAction05() {
        return actionRefreshPermissions();
    }

    public static String watchAction06() {
        return actionResetPermissions();
    }

    public static String watchAction07() {
        return actionDumpStatusA();
    }

    public static String watchAction08() {
        return actionDumpStatusB();
    }

    public static String watchAction09() {
        return actionRefreshApp();
    }

    public static String watchAction10() {
        return actionDumpFiles();
    }

    public static String watchAction11() {
        return actionSetEnabled();
    }

    public static String watchAction12() {
        return actionCheckAppState();
    }

    public static String watchAction13() {
        return actionCheckPermission();
    }

    public static String watchAction14() {
        return actionShowToast();
    }

    public static String watchAction15() {
        return actionNoop();
    }

    public static String watchAction16() {
        return actionReportEvent();
    }

    /**
     * The extra keys for flag, code, value, names, type, states and ids are all distinct literals,
     * so values put under them in one bundle never replace each other.
     */
    public static String extraFlag() {
        return "extraFlag";
    }

    public static String actionExtras() {
        return "actionExtras";
    }

    public static String reportAction() {
        return "reportAction";
    }

    public static String extraCode() {
        return "extraCode";
    }

    public static String extraValue() {
        return "extraValue";
    }

    public static String extraNames() {
        return "extraNames";
    }

    public static String extraType() {
        return "extraType";
    }

    public static String extraStates() {
        return "extraStates";
    }

    public static String extraIds() {
        return "extraIds";
    }

    /**
     * itemA, itemB and itemC are separate literals, with statusKey between them in this list. A
     * change to one item name leaves the others as they are.
     */
    public static String itemA() {
        return "itemA";
    }

    public static String statusKey() {
        return "statusKey";
    }

    public static String itemB() {
        return "itemB";
    }

    public static String itemC() {
        return "itemC";
    }

    /**
     * Marks the start and the end of a batch in the log as two different literals.
     */
    public static String logBatchStart() {
        return "logBatchStart";
    }

    public static String logBatchEnd() {
        return "logBatchEnd";
    }

    /**
     * From here on, most actions are followed by a matching log label, such as actionQueryOpState
     * with logQueryOpState. Renaming an action leaves its log label unchanged, because the two are
     * separate literals.
     */
    public static String actionHandlerMessage() {
        return "actionHandlerMessage";
    }

    public static String logHandlerMessage() {
        return "logHandlerMessage";
    }

    public static String actionQueryOpState() {
        return "actionQueryOpState";
    }

    public static String logQueryOpState() {
        return "logQueryOpState";
    }

    public static String actionRefreshPermissions() {
        return "actionRefreshPermissions";
    }

    public static String logRefreshPermissions() {
        return "logRefreshPermissions";
    }

    public static String actionResetPermissions() {
        return "actionResetPermissions";
    }

    public static String logResetPermissions() {
        return "logResetPermissions";
    }

    public static String actionDumpStatusA() {
        return "actionDumpStatusA";
    }

    /**
     * separator, msgNotInitialized and labelPrefix sit between the two dump-status actions. Each
     * of those actions has its own start and end log labels, suffixed A and B.
     */
    public static String separator() {
        return "separator";
    }

    public static String msgNotInitialized() {
        return "msgNotInitialized";
    }

    public static String labelPrefix() {
        return "labelPrefix";
    }

    public static String logDumpStartA() {
        return "logDumpStartA";
    }

    public static String logDumpEndA() {
        return "logDumpEndA";
    }

    public static String actionDumpStatusB() {
        return "actionDumpStatusB";
    }

    public static String logDumpStartB() {
        return "logDumpStartB";
    }

    public static String logDumpEndB() {
        return "logDumpEndB";
    }

    public static String actionRefreshApp() {
        return "actionRefreshApp";
    }

    public static String logRefreshApp() {
        return "logRefreshApp";
    }

    /**
     * keyLastTime and statKey are this class's own literals. keyCount, below, is the only key here
     * taken from Logger.
     */
    public static String keyLastTime() {
        return "keyLastTime";
    }

    /**
     * Returns Logger.KEY_TOTAL_COUNT, so a count stored by Logger and one read through this method
     * use the same key.
     */
    public static String keyCount() {
        return app.ui.Logger.KEY_TOTAL_COUNT;
    }

    public static String statKey() {
        return "statKey";
    }

    public static String logNoAppState() {
        return "logNoAppState";
    }

    /**
     * The dump-files action comes with a sub-path, a path suffix, a log-file prefix and a
     * completion label, each a separate literal.
     */
    public static String actionDumpFiles() {
        return "actionDumpFiles";
    }

    public static String logDumpFiles() {
        return "logDumpFiles";
    }

    public static String fileSubpath() {
        return "fileSubpath";
    }

    public static String pathSuffix() {
        return "pathSuffix";
    }

    public static String logFilePrefix() {
        return "logFilePrefix";
    }

    public static String logDumpFilesDone() {
        return "logDumpFilesDone";
    }

    public static String actionSetEnabled() {
        return "actionSetEnabled";
    }

    /**
     * extraEnabled is the key that goes with actionSetEnabled. logSetEnabled is that action's log
     * label.
     */
    public static String extraEnabled() {
        return "extraEnabled";
    }

    public static String logSetEnabled() {
        return "logSetEnabled";
    }

    public static String actionCheckAppState() {
        return "actionCheckAppState";
    }

    public static String logCheckAppState() {
        return "logCheckAppState";
    }

    /**
     * logCheckStart and logCheckResult mark the start and the outcome of the app-state check. The
     * permission check has its own start and result labels just below.
     */
    public static String logCheckStart() {
        return "logCheckStart";
    }

    public static String logCheckResult() {
        return "logCheckResult";
    }

    public static String actionCheckPermission() {
        return "actionCheckPermission";
    }

    public static String logCheckPermission() {
        return "logCheckPermission";
    }

    public static String logCheckPermissionStart() {
        return "logCheckPermissionStart";
    }

    public static String logCheckPermissionResult() {
        return "logCheckPermissionResult";
    }

    public static String actionShowToast() {
        return "actionShowToast";
    }

    public static String logToastResult() {
        return "logToastResult";
    }

    /**
     * toastPrefix and logToastResult are separate from actionShowToast, so the toast text, the log
     * label and the action name can each change on its own.
     */
    public static String toastPrefix() {
        return "toastPrefix";
    }

    public static String actionNoop() {
        return "actionNoop";
    }

    /**
     * extraTimestamp and extraUid are key literals that sit next to actionNoop.
     * logMissingTimestamp is a separate label whose name pairs it with the timestamp key.
     */
    public static String extraTimestamp() {
        return "extraTimestamp";
    }

    public static String logMissingTimestamp() {
        return "logMissingTimestamp";
    }

    public static String extraUid() {
        return "extraUid";
    }

    public static String actionReportEvent() {
        return "actionReportEvent";
    }

    /**
     * reportStateOn and reportStateOff are two distinct values under actionReportEvent, and
     * msgReportFailed is a separate message literal.
     */
    public static String reportStateOn() {
        return "reportStateOn";
    }

    public static String reportStateOff() {
        return "reportStateOff";
    }

    public static String msgReportFailed() {
        return "msgReportFailed";
    }

    /**
     * The op report has three distinct values: unknown, allowed and restricted. The enabled report
     * that follows has two, on and off.
     */
    public static String actionReportOp() {
        return "actionReportOp";
    }

    public static String reportUnknown() {
        return "reportUnknown";
    }

    public static String reportAllowed() {
        return "reportAllowed";
    }

    public static String reportRestricted() {
        return "reportRestricted";
    }

    public static String actionReportEnabled() {
        return "actionReportEnabled";
    }

    public static String reportEnabledOn() {
        return "reportEnabledOn";
    }

    public static String reportEnabledOff() {
        return "reportEnabledOff";
    }
}
