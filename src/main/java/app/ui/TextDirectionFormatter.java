/*
 * Wraps text in Unicode bidi control characters so it keeps its direction inside a surrounding
 * paragraph. unicodeWrap estimates the text's direction with the heuristic passed in. When that
 * direction differs from the context, it encloses the text in an LRE or RLE ... PDF embedding.
 * With isolate set, it adds an LRM or RLM before and after, chosen from the forward and backward
 * scans. getExitDirection and getEntryDirection use DirectionScanner to read directionality per
 * code point while tracking embedding levels from the explicit embedding and override characters.
 * Both return -1 for left-to-right, 1 for right-to-left and 0 for no decision.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

public final class TextDirectionFormatter {
    public static final TextDirectionHeuristic DEFAULT_HEURISTIC = BidiUtil.LTR_HEURISTIC;
    /**
     * Zero-width left-to-right and right-to-left marks (U+200E, U+200F); they add a strong
     * direction without visible text.
     */
    public static final String LRM = Character.toString('\u200e');
    public static final String RLM = Character.toString('\u200f');
    /**
     * Shared instances for each context direction; flag bit 2 lets unicodeWrap add the leading
     * mark when isolating.
     */
    public static final TextDirectionFormatter LTR_INSTANCE = new TextDirectionFormatter(false, 2, DEFAULT_HEURISTIC);
    public static final TextDirectionFormatter RTL_INSTANCE = new TextDirectionFormatter(true, 2, DEFAULT_HEURISTIC);
    /**
     * Only bit 2 is read, in unicodeWrap.
     */
    public final int flags;
    public final TextDirectionHeuristic heuristic;
    /**
     * Direction of the surrounding paragraph; unicodeWrap compares it with each text's estimated
     * direction.
     */
    public final boolean isRtlContext;

    // Walks a text by code point, optionally treating HTML tags and entities as single units.
    public static class DirectionScanner {
        /**
         * Directionality of every char below U+0700, filled once in the static block so common
         * characters avoid calling Character.getDirectionality.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        /**
         * A position between characters: a forward read takes text[index] and a backward read
         * takes text[index - 1].
         */
        public int index;
        public char current;
        public final int length;
        public final boolean isHtml;
        public final CharSequence text;

        public DirectionScanner(CharSequence charSequence, boolean isHtml) {
            this.text = charSequence;
            this.isHtml = isHtml;
            this.length = charSequence.length();
        }

        static {
            for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Moves index back over one code point and returns its directionality, so it requires
         * index > 0. For a low surrogate, codePointBefore returns the whole pair when a high
         * surrogate precedes it, and charCount then steps back 2. Otherwise it steps back 1. With
         * isHtml set, a '>' or ';' may consume a whole tag or entity.
         */
        public byte getPreviousDirectionality() {
            this.current = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.current)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            byte directionality;
            if (this.current < '\u0700') {
                directionality = DIRECTIONALITY_TABLE[this.current];
            } else {
                directionality = Character.getDirectionality(this.current);
            }
            if (this.isHtml) {
                if (this.current == '>') {
                    // Looks back for the '<' that opens this tag, skipping quoted values so a '<'
                    // or '>' inside quotes is ignored. A matched tag reads as whitespace (12).
                    int start = this.index;
                    while (this.index > 0) {
                        this.current = this.text.charAt(this.index - 1);
                        this.index--;
                        if (this.current == '<') {
                            return 12;
                        }
                        if (this.current == '>') {
                            break;
                        } else if (this.current == '\"' || this.current == '\'') {
                            char quote = this.current;
                            do {
                                if (this.index <= 0) {
                                    break;
                                }
                                CharSequence charSequence = this.text;
                                int previous = this.index - 1;
                                this.index = previous;
                                this.current = charSequence.charAt(previous);
                            } while (this.current != quote);
                        }
                    }
                    // If no '<' is found first, the index is restored to just before the '>', so
                    // only that character is consumed.
                    this.index = start;
                    this.current = '>';
                } else if (this.current == ';') {
                    // Looks back for the '&' that starts an entity; reaching another ';' or the
                    // start of the text first means there is no entity.
                    int start = this.index;
                    while (this.index > 0) {
                        CharSequence charSequence = this.text;
                        int previous = this.index - 1;
                        this.index = previous;
                        this.current = charSequence.charAt(previous);
                        if (this.current == '&') {
                            return 12;
                        }
                        if (this.current == ';') {
                            break;
                        }
                    }
                    this.index = start;
                    this.current = ';';
                } else {
                    return directionality;
                }
                // an unterminated tag or entity counts as a neutral character
                directionality = 13;
            }
            return directionality;
        }
    }

    /**
     * Reads the default locale on every call and returns one of the two shared instances.
     */
    public static TextDirectionFormatter getInstance() {
        boolean isRtlLocale = isRtlLocale(Locale.getDefault());
        return isRtlLocale ? RTL_INSTANCE : LTR_INSTANCE;
    }

    public static boolean isRtlLocale(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns null for null input, or otherwise a new SpannableStringBuilder holding the text plus
     * any marks and embedding characters.
     */
    public CharSequence unicodeWrap(CharSequence charSequence, TextDirectionHeuristic heuristic, boolean isolate) {
        if (charSequence == null) {
            return null;
        }
        // The heuristic must be a BidiUtil.BaseHeuristic, or this cast throws ClassCastException.
        boolean isRtlText = ((BidiUtil.BaseHeuristic) heuristic).isRtlText(charSequence, 0, charSequence.length());
        boolean isRtlStrong;
        TextDirectionHeuristic textDirectionHeuristic;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String mark = "";
        // In an LTR context, the leading mark is LRM when the strong check is true or the forward
        // scan gives 1 (right-to-left). In an RTL context, it is RLM when the check is false or
        // the scan gives -1. Otherwise it is empty.
        if ((this.flags & 2) != 0 && isolate) {
            textDirectionHeuristic = isRtlText ? BidiUtil.RTL : BidiUtil.LTR;
            isRtlStrong = ((BidiUtil.BaseHeuristic) textDirectionHeuristic).isRtlText(charSequence, 0, charSequence.length());
            spannableStringBuilder.append(!this.isRtlContext && (isRtlStrong || getExitDirection(charSequence) == 1) ? LRM
                    : this.isRtlContext && (!isRtlStrong || getExitDirection(charSequence) == -1) ? RLM : "");
        }
        // Embeds the text only when its estimated direction differs from the context. For example,
        // RTL text in LTR_INSTANCE becomes U+202B, the text, then U+202C; same-direction text is
        // copied unchanged.
        if (isRtlText != this.isRtlContext) {
            spannableStringBuilder.append(isRtlText ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark mirrors the leading one but uses the backward scan, so it depends on
        // how the text ends rather than how it begins.
        if (isolate) {
            textDirectionHeuristic = isRtlText ? BidiUtil.RTL : BidiUtil.LTR;
            isRtlStrong = ((BidiUtil.BaseHeuristic) textDirectionHeuristic).isRtlText(charSequence, 0, charSequence.length());
            if (!this.isRtlContext && (isRtlStrong || getEntryDirection(charSequence) == 1)) {
                mark = LRM;
            } else if (this.isRtlContext && (!isRtlStrong || getEntryDirection(charSequence) == -1)) {
                mark = RLM;
            }
            spannableStringBuilder.append(mark);
        }
        return spannableStringBuilder;
    }

    public TextDirectionFormatter(boolean isRtlContext, int flags, TextDirectionHeuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    // Scans forward from the start of the text.
    public static int getExitDirection(CharSequence charSequence) {
        // Returns the direction of the first strong character outside any embedding: -1 for L (0),
        // and 1 for R or AL (1, 2). Empty text, or text with no decision, gives 0.
        DirectionScanner directionScanner = new DirectionScanner(charSequence, false);
        directionScanner.index = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        int firstNonEmptyLevel = 0;
        // The loop stops on a strong character at level 0 by returning. It also stops at the first
        // non-control, non-boundary-neutral character inside an embedding, where
        // firstNonEmptyLevel becomes non-zero. Neutrals at level 0 leave it at 0, so scanning goes
        // on.
        while (directionScanner.index < directionScanner.length && firstNonEmptyLevel == 0) {
            byte directionality;
            directionScanner.current = directionScanner.text.charAt(directionScanner.index);
            if (Character.isHighSurrogate(directionScanner.current)) {
                int codePointAt = Character.codePointAt(directionScanner.text, directionScanner.index);
                directionScanner.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                directionScanner.index++;
                if (directionScanner.current < '\u0700') {
                    directionality = DirectionScanner.DIRECTIONALITY_TABLE[directionScanner.current];
                } else {
                    directionality = Character.getDirectionality(directionScanner.current);
                }
                if (directionScanner.isHtml) {
                    if (directionScanner.current == '<') {
                        int tagStart = directionScanner.index;
                        boolean tagClosed = false;
                        while (directionScanner.index < directionScanner.length) {
                            directionScanner.current = directionScanner.text.charAt(directionScanner.index);
                            directionScanner.index++;
                            if (directionScanner.current == '>') {
                                tagClosed = true;
                                break;
                            } else if (directionScanner.current == '\"' || directionScanner.current == '\'') {
                                char quote = directionScanner.current;
                                do {
                                    if (directionScanner.index >= directionScanner.length) {
                                        break;
                                    }
                                    CharSequence text = directionScanner.text;
                                    int next = directionScanner.index;
                                    directionScanner.index = next + 1;
                                    directionScanner.current = text.charAt(next);
                                } while (directionScanner.current != quote);
                            }
                        }
                        if (tagClosed) {
                            directionality = (byte) 12;
                        } else {
                            // an unterminated tag counts as a neutral character
                            directionScanner.index = tagStart;
                            directionScanner.current = '<';
                            directionality = (byte) 13;
                        }
                    } else if (directionScanner.current == '&') {
                        while (directionScanner.index < directionScanner.length) {
                            CharSequence text = directionScanner.text;
                            int next = directionScanner.index;
                            directionScanner.index = next + 1;
                            directionScanner.current = text.charAt(next);
                            if (directionScanner.current == ';') {
                                break;
                            }
                        }
                        directionality = (byte) 12;
                    }
                }
            }
            // Character directionality constants: 0 L, 1 R, 2 AL, 9 boundary neutral, 12
            // whitespace, 13 other neutral, 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF.
            switch (directionality) {
                case (byte) 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    break;
                case (byte) 1:
                case (byte) 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    break;
                case (byte) 9:
                    continue;
                case (byte) 14:
                case (byte) 15:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    continue;
                case (byte) 16:
                case (byte) 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    continue;
                case (byte) 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    continue;
                default:
                    break;
            }
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // The deciding character lies inside an embedding. If the last control seen opened an
        // embedding, that embedding's direction is the answer.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Otherwise a PDF came last, so the method walks back to find the embedding that opened
        // the level, counting PDFs up and other openers down. For example, in LRE RLE PDF 'a', 'a'
        // sits at level 1. Walking back, the PDF raises the count to 2, the RLE does not match at
        // level 2 and lowers it to 1, and the LRE matches, so the result is -1.
        while (directionScanner.index > 0) {
            switch (directionScanner.getPreviousDirectionality()) {
                case (byte) 14:
                case (byte) 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case (byte) 16:
                case (byte) 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case (byte) 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
            }
            embeddingLevel--;
        }
        return 0;
    }

    // Scans backward from the end of the text.
    public static int getEntryDirection(CharSequence charSequence) {
        // Walks back from the end. A strong character at level 0 decides at once. Otherwise the
        // first non-control character found inside an embedding, even a neutral or a digit, fixes
        // the level whose opening character decides. For example, 'x' RLE '1' PDF gives 1 from the
        // RLE. An opener at level 0 with nothing after it also decides, so "a" followed by RLE
        // returns 1.
        int embeddingLevel = 0;
        DirectionScanner directionScanner = new DirectionScanner(charSequence, false);
        directionScanner.index = directionScanner.length;
        int lastNonEmptyLevel = 0;
        while (directionScanner.index > 0) {
            switch (directionScanner.getPreviousDirectionality()) {
                case (byte) 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    continue;
                case (byte) 1:
                case (byte) 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    continue;
                case (byte) 9:
                    continue;
                case (byte) 14:
                case (byte) 15:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    continue;
                case (byte) 16:
                case (byte) 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    continue;
                case (byte) 18:
                    embeddingLevel++;
                    continue;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    continue;
            }
        }
        return 0;
    }
}
