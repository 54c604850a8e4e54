package app.ui;

/** The launch screen's loader as PluginLoader.getInstance() hands it out. */
public interface PluginCallbackHolder {
}
