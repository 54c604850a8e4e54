/*
 * Binds one data item at a position to a page provider.
 */
package app.ui;

public interface ItemHandler<T extends KdProvider, D extends AppInfo> {
	void bind(T tBasePage, int position, D data);
}
