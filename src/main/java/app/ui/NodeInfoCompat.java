/*
 * Holds a platform AccessibilityNodeInfo and forwards setContentDescription to it unchanged.
 */
package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps the platform accessibility node info.
 */
public class NodeInfoCompat {
    public final AccessibilityNodeInfo nodeInfo;

    public NodeInfoCompat(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setContentDescription(CharSequence description) {
        nodeInfo.setContentDescription(description);
    }
}
