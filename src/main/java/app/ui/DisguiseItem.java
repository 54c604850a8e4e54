/*
 * Holds one disguise entry for the disguise list: the constructor copies the text, size, count and
 * enabled values it is given into public fields, checked and order start at false and 0, and
 * viewType reports a fixed type for every instance.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/**
 * Data item representing a disguise/icon in the disguise list.
 */
public class DisguiseItem extends AppInfo {

    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public Drawable icon;

    public String name;

    public int width;

    public int height;

    public int count;

    public String image;

    public String url;

    public String packageName;

    public String className;

    public String desc;

    public String extra;

    public boolean enabled;

    public boolean checked = false;

    public int order = 0;

    /**
     * imageResId and iconName are accepted but not stored in any field.
     */
    public DisguiseItem(String name, int width, int height, int count,
                        int imageResId, String iconName, String image, String url,
                        String packageName, String className, String desc,
                        String extra, boolean enabled) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.count = count;
        this.image = image;
        this.url = url;
        this.packageName = packageName;
        this.className = className;
        this.desc = desc;
        this.extra = extra;
        this.enabled = enabled;
    }

    @Override
    public int viewType() {
        // The constant 0 is returned whatever the field values are.
        return 0;
    }
}
