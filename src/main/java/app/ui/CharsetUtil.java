package app.ui;

import java.nio.charset.Charset;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class CharsetUtil {
    public static final @Deprecated Charset defaultCharset = Charset.forName(יˉˎˊʿᴵʽʼᵎ.bfaQYʻٴᐧᴵˊʽˏʼˉˉᵎﹶﹶﹳʾˊiNxOy());

    /**
     * A null charset falls back to the platform default charset, not to the deprecated field
     * above.
     */
    public static Charset orDefault(Charset charset) {
        return charset != null ? charset : Charset.defaultCharset();
    }
}
