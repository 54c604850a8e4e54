/*
 * Routes the platform's node-info callback to an overload that receives the node wrapped in
 * NodeInfoCompat. A subclass overrides that overload and can still call super to get the wrapped
 * delegate's default filling.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate that hands node info to subclasses wrapped in NodeInfoCompat and keeps
 * the delegate it was made over for the default work.
 */
public class AccessibilityDelegateBase extends View.AccessibilityDelegate {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate originalDelegate;

    public AccessibilityDelegateBase(View.AccessibilityDelegate originalDelegate) {
        this.originalDelegate = originalDelegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The raw node is wrapped once here and sent to the overload below. Because of this,
        // subclasses only ever need to override the NodeInfoCompat version.
        onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        // The wrapper is unwrapped back to the raw node and handed to originalDelegate, so
        // originalDelegate must be non-null for this call to work.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
