/*
 * Wraps another ActionMode.Callback and forwards all four callbacks, but rebuilds part of the menu
 * before forwarding onPrepareActionMode. For each existing item whose intent has a given action,
 * it calls a reflected int-taking method on the menu with that item's index. Then, when the view's
 * context is an Activity, it adds one item for each activity that resolves the text intent and
 * that this app may start. The reflected class and method are looked up once and cached, with
 * methodFound recording whether that lookup succeeded.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Editable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import obfuscation.strings.table.LookupStrings;

public class TextActionModeCallback implements ActionMode.Callback {
    public final ActionMode.Callback delegate;
    /**
     * True only when the one-time lookup found both the class and its method.
     */
    public boolean methodFound;
    public Class<?> menuClass;
    public Method menuMethod;
    /**
     * Set on the first onPrepareActionMode, so the class lookup is tried at most once, even when
     * it fails.
     */
    public boolean menuPrepared;
    public final TextView textView;

    public TextActionModeCallback(ActionMode.Callback callback, TextView textView) {
        this.delegate = callback;
        this.textView = textView;
        this.menuPrepared = false;
    }

    /**
     * Returns a new intent on each call, because each added item modifies its own copy with an
     * extra and a class name.
     */
    public final Intent createTextIntent() {
        return new Intent().setAction(LookupStrings.QBqbGᵢʻᵔᵔﹶᵢˎﹳʿٴﹶʽﾞᴵRuVCJ()).setType(LookupStrings.IUtyMᵢʼˊʾˉˑᴵᵔˑـˋᴵʿʿˈᐧˋⁱﹶEjIRn());
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onCreateActionMode(actionMode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.onDestroyActionMode(actionMode);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        int i = 0;
        Context context = this.textView.getContext();
        PackageManager packageManager = context.getPackageManager();
        String methodName = LookupStrings.nXyOoʾˉᵔᐧʽʽᵔˎـᴵﹳٴUUZZr();
        if (!this.menuPrepared) {
            this.menuPrepared = true;
            try {
                this.menuClass = Class.forName(LookupStrings.HIoIQיˎᐧʻˊⁱﹳﹳﹳᴵLSKvV());
                this.menuMethod = this.menuClass.getDeclaredMethod(methodName, new Class[]{Integer.TYPE});
                this.methodFound = true;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                this.menuClass = null;
                this.menuMethod = null;
                this.methodFound = false;
            }
        }
        try {
            Method declaredMethod;
            // The cached method is used only when the menu is an instance of the looked-up class.
            // Otherwise the method is looked up on the menu's own class, and a
            // NoSuchMethodException there ends the rebuild before any item is added.
            if (!this.methodFound || !this.menuClass.isInstance(menu)) {
                declaredMethod = menu.getClass().getDeclaredMethod(methodName, new Class[]{Integer.TYPE});
            } else {
                declaredMethod = this.menuMethod;
            }
            // Walks indices from last to first, so if the reflected call removes the item, the
            // indices still to be visited stay valid.
            for (int size = menu.size() - 1; size >= 0; size--) {
                MenuItem item = menu.getItem(size);
                if (item.getIntent() != null && LookupStrings.VltwnˉˈˏˋﾞˏˋˑʿﾞʽـˊᴵbPkus().equals(item.getIntent().getAction())) {
                    declaredMethod.invoke(menu, new Object[]{Integer.valueOf(size)});
                }
            }
            // Stays empty when the context is not an Activity, so no items are added, though the
            // matching items above were already handled.
            List arrayList = new ArrayList();
            if (context instanceof Activity) {
                for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(createTextIntent(), 0)) {
                    // An activity qualifies if it is in this package, or is exported and needs
                    // either no permission or one already granted.
                    boolean qualifies = context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == PackageManager.PERMISSION_GRANTED));
                    if (qualifies) {
                        arrayList.add(resolveInfo);
                    }
                }
            }
            // For example, three qualifying activities become items with orders 100, 101 and 102.
            // Each intent is pointed by setClassName at its own activity.
            while (i < arrayList.size()) {
                ResolveInfo resolveInfo2 = (ResolveInfo) arrayList.get(i);
                // Orders start at 100 in query order. The boolean
                // extra is false only when the view is Editable, a text editor and enabled.
                menu.add(0, 0, i + 100, resolveInfo2.loadLabel(packageManager)).setIntent(createTextIntent().putExtra(LookupStrings.bwWwqˎˉʻᴵʾﾞʽʼʾˋˆיˆᐧGkufI(), !(this.textView instanceof Editable) || !this.textView.onCheckIsTextEditor() || !this.textView.isEnabled()).setClassName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
                i++;
            }
        } catch (NoSuchMethodException e2) {
        } catch (IllegalAccessException e3) {
        } catch (InvocationTargetException e4) {
        }
        // Reached even when a reflection exception ended the rebuild early, so the delegate always
        // gets the menu, possibly partly changed.
        return this.delegate.onPrepareActionMode(actionMode, menu);
    }
}
