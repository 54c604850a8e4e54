/*
 * Immutable value: every field is set once in the constructor and never changed, so one frame can
 * be handed out as a keyframe value many times.
 */
package app.ui;

/**
 * One text document of a text layer: text, font, size, alignment, spacing and colours.
 */
public class TextFrame {
    /**
     * DEFAULT is a third choice beside left and right. The constructor does not reject null here.
     */
    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        DEFAULT
    }

    public final String text;
    public final String fontName;
    public final float size;
    public final Alignment alignment;
    public final int tracking;
    public final float lineHeight;
    public final float baselineShift;
    /**
     * color and strokeColor are colour ints. strokeWidth and strokeOverFill are kept exactly as
     * the caller gives them.
     */
    public final int color;
    public final int strokeColor;
    public final float strokeWidth;
    public final boolean strokeOverFill;

    public TextFrame(String text, String fontName, float size, Alignment alignment, int tracking, float lineHeight,
                     float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.alignment = alignment;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
