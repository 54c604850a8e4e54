package app.ui;

import java.net.ProtocolException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Protocol;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public final class StatusLine {
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final String message;
    public final Protocol protocol;

    public StatusLine(Protocol protocol2, int i, String message2) {
        Preconditions.checkParameterNotNull(protocol2, יˉˎˊʿᴵʽʼᵎ.UpJjGٴˑᐧᵔˆᵎיﾞˉʼˊʿʽʾʽᵔOcNji());
        Preconditions.checkParameterNotNull(message2, יˉˎˊʿᴵʽʼᵎ.MHlBAⁱᵢﹶـˋˆˊˊـʻʼʼˏˑˉᵢٴـVvRqy());
        this.protocol = protocol2;
        this.code = i;
        this.message = message2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only HTTP_1_0 gets the first prefix. Every other protocol value is rendered with the
        // second.
        if (this.protocol == Protocol.HTTP_1_0) {
            sb.append(יˉˎˊʿᴵʽʼᵎ.OtFfdˋᵔᐧﹳˋᴵﹳﾞˈʻﾞˈˈDsQXY());
        } else {
            sb.append(יˉˎˊʿᴵʽʼᵎ.zuuCWˋᵢˎـʾᵎʿˈᵎˑˑˈᐧﹶˆٴﹳٴwoTOl());
        }
        sb.append(' ');
        sb.append(this.code);
        sb.append(' ');
        sb.append(this.message);
        String sb2 = sb.toString();
        Preconditions.checkValueNotNull(sb2, יˉˎˊʿᴵʽʼᵎ.FRheTᴵⁱˑᵢʼˏـˉᵎᵢٴˏˑʾˑᴵˋᴵETYkQ());
        return sb2;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Splits a status line into protocol, numeric code and optional message. Every malformed
         * form becomes ProtocolException carrying the whole line.
         */
        public final StatusLine parse(String str) throws ProtocolException {
            int i;
            Protocol protocol;
            String str2;
            Preconditions.checkParameterNotNull(str, יˉˎˊʿᴵʽʼᵎ.nIhQNʻﾞᐧٴᐧיˏˑˎᐧᴵˑﹳˑٴˋtAnnu());
            boolean a = Strings.startsWith(str, יˉˎˊʿᴵʽʼᵎ.EXQloˋʿٴᵢˆʾⁱˉיᵎﹳᐧˉʿktZfx(), false, 2);
            String str3 = יˉˎˊʿᴵʽʼᵎ.UgJemᐧﹳˉˈᐧʽᴵᐧʾـᵎᴵʽˑʾˈـʼhluQX();
            if (a) {
                // The first prefix form needs at least 9 chars with a space at index 8. The digit
                // at index 7 selects the minor version, and only 0 or 1 is accepted.
                if (str.length() < 9 || str.charAt(8) != ' ') {
                    throw new ProtocolException(IntentFactory.join(str3, str));
                }
                int charAt = str.charAt(7) - '0';
                if (charAt == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else if (charAt == 1) {
                    protocol = Protocol.HTTP_1_1;
                } else {
                    throw new ProtocolException(IntentFactory.join(str3, str));
                }
                i = 9;
            } else if (Strings.startsWith(str, יˉˎˊʿᴵʽʼᵎ.CWrAAˊʻˊᵎˆˎˉـˆʾـˊʽـXSfcw(), false, 2)) {
                protocol = Protocol.HTTP_1_0;
                // The shorter prefix form puts the code at index 4 and always means HTTP_1_0.
                i = 4;
            } else {
                throw new ProtocolException(IntentFactory.join(str3, str));
            }
            // The code is exactly three chars. Example: with i = 9 it spans 9..11, a space must
            // sit at 12, and the message starts at 13.
            int i2 = i + 3;
            if (str.length() < i2) {
                throw new ProtocolException(IntentFactory.join(str3, str));
            }
            try {
                String substring = str.substring(i, i2);
                Preconditions.checkValueNotNull(substring, יˉˎˊʿᴵʽʼᵎ.zvkHdˏʼˆˊﾞᵔﾞﹶᐧˉˑﹶˋʽיٴᵔˊᐧᵔNPCbO());
                int parseInt = Integer.parseInt(substring);
                if (str.length() > i2) {
                    if (str.charAt(i2) == ' ') {
                        String substring2 = str.substring(i + 4);
                        Preconditions.checkValueNotNull(substring2, יˉˎˊʿᴵʽʼᵎ.stnilʽˉᐧٴʼʿˏˈᵔᵢhDgvg());
                        str2 = substring2;
                    } else {
                        throw new ProtocolException(IntentFactory.join(str3, str));
                    }
                } else {
                    // A line ending right after the code yields an empty message, not null.
                    str2 = "";
                }
                return new StatusLine(protocol, parseInt, str2);
            } catch (NumberFormatException unused) {
                throw new ProtocolException(IntentFactory.join(str3, str));
            }
        }
    }
}
