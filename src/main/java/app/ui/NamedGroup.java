/*
 * Describes a labeled group of child content factories with a required flag. createContent turns
 * the whole description into a ContentGroup, and toString lists the label and each child.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 命名组内容工厂
 */
public class NamedGroup implements ContentFactory {
    public final String label;
    public final List<ContentFactory> items;
    public final boolean required;

    public NamedGroup(String label, List<ContentFactory> items, boolean required) {
        this.label = label;
        this.items = items;
        this.required = required;
    }

    @Override
    public ContentModel createContent(AnimationDrawable2 animationDrawable2, LottieComposition layerContext) {
        return new ContentGroup(animationDrawable2, layerContext, this);
    }

    @Override
    public String toString() {
        return StringUtil.builder(יˉˎˊʿᴵʽʼᵎ.npPXsˎٴיٴᵔʿﾞˑˆﾞˎˊˏʻˈᴵehBTw()).append(label)
                .append(יˉˎˊʿᴵʽʼᵎ.SjBtoٴˉٴᵢʼʼˈᵔᐧᐧˋˊˈˊNXONs())
                .append(Arrays.toString(items.toArray())).append('}').toString();
    }
}
