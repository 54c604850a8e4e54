/*
 * Keeps a restored Bundle whose sub-bundles are handed out once per key, a map of named providers
 * queried on save, and a Recreator provider listing classes to rebuild. saveState merges leftover
 * restored entries with fresh provider output under one key. consumeRestoredState may only run
 * once restored is true.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.savedstate.Recreator;

import java.util.Iterator;
import java.util.Map;

import text.encoded.store.LookupStrings;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
    public Recreator.SavedStateProvider recreatorInfo;
    public Bundle savedState;
    public boolean restored;
    public boolean registrationOpen = true;
    public SafeIterableMap<String, SavedStateProvider> providers = new SafeIterableMap<>();

    public interface OnRecreateListener {
        void onRecreated(LayoutState state);
    }

    public interface SavedStateProvider {
        Bundle saveState();
    }

    /**
     * Each key is removed after reading, so a second call for it returns null; the whole bundle is
     * dropped once it is empty.
     */
    public Bundle consumeRestoredState(String key) {
        if (!this.restored) {
            throw new IllegalStateException(LookupStrings.restoreNotReadyMessage());
        }
        if (this.savedState != null) {
            Bundle result = this.savedState.getBundle(key);
            this.savedState.remove(key);
            if (this.savedState.isEmpty()) {
                this.savedState = null;
            }
            return result;
        }
        return null;
    }

    public void registerProvider(String key, SavedStateProvider provider) {
        // A non-null result from getOrAdd means the key already had a provider; that earlier
        // provider is kept and this call throws.
        if (this.providers.getOrAdd(key, provider) != null) {
            throw new IllegalArgumentException(LookupStrings.duplicateProviderMessage());
        }
    }

    public void registerRecreation(Class<? extends OnRecreateListener> clazz) {
        if (!this.registrationOpen) {
            throw new IllegalStateException(LookupStrings.recreationClosedMessage());
        }
        if (this.recreatorInfo == null) {
            // Created before the constructor check, so it exists even when the registration then
            // fails.
            this.recreatorInfo = new Recreator.SavedStateProvider(this);
        }
        try {
            // Only checks that a no-argument constructor is declared; the class name is added only
            // if it is.
            clazz.getDeclaredConstructor();
            Recreator.SavedStateProvider provider = this.recreatorInfo;
            String clazzName = clazz.getName();
            provider.mClasses.add(clazzName);
        }
        catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(StringConcat.builder(LookupStrings.missingConstructorPrefix()).append(clazz.getSimpleName()).append(LookupStrings.missingConstructorSuffix()).toString(), e);
        }
    }

    public void saveState(Bundle outBundle) {
        Bundle res = new Bundle();
        if (this.savedState != null) {
            // Restored entries nobody consumed are carried forward; a provider with the same key
            // overwrites them below.
            res.putAll(this.savedState);
        }
        Iterator iterator = this.providers.safeIterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            Bundle value = ((SavedStateProvider) next.getValue()).saveState();
            res.putBundle((String) next.getKey(), value);
        }
        outBundle.putBundle(LookupStrings.savedStateKey(), res);
    }
}
