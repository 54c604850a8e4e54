/*
 * Holds and parses a status line made of protocol, numeric code and message. parse accepts two
 * prefix forms. It takes the protocol from the first form's minor version digit, or fixes it at
 * HTTP_1_0 for the second form, then reads a three-character code and an optional message after
 * one space. Malformed input ends in a ProtocolException that joins a shared error prefix with the
 * whole line. toString builds a line from the stored fields.
 */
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

    public StatusLine(Protocol protocol, int code, String message) {
        Preconditions.checkParameterNotNull(protocol, יˉˎˊʿᴵʽʼᵎ.UpJjGٴˑᐧᵔˆᵎיﾞˉʼˊʿʽʾʽᵔOcNji());
        Preconditions.checkParameterNotNull(message, יˉˎˊʿᴵʽʼᵎ.MHlBAⁱᵢﹶـˋˆˊˊـʻʼʼˏˑˉᵢٴـVvRqy());
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only HTTP_1_0 gets the first prefix constant, and every other protocol gets the second.
        // Space, code, space and message follow.
        if (this.protocol == Protocol.HTTP_1_0) {
            sb.append(יˉˎˊʿᴵʽʼᵎ.OtFfdˋᵔᐧﹳˋᴵﹳﾞˈʻﾞˈˈDsQXY());
        } else {
            sb.append(יˉˎˊʿᴵʽʼᵎ.zuuCWˋᵢˎـʾᵎʿˈᵎˑˑˈᐧﹶˆٴﹳٴwoTOl());
        }
        sb.append(' ');
        sb.append(this.code);
        sb.append(' ');
        sb.append(this.message);
        String text = sb.toString();
        Preconditions.checkValueNotNull(text, יˉˎˊʿᴵʽʼᵎ.FRheTᴵⁱˑᵢʼˏـˉᵎᵢٴˏˑʾˑᴵˋᴵETYkQ());
        return text;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final StatusLine parse(String statusLine) throws ProtocolException {
            int codeStart;
            Protocol protocol;
            String message;
            Preconditions.checkParameterNotNull(statusLine, יˉˎˊʿᴵʽʼᵎ.nIhQNʻﾞᐧٴᐧיˏˑˎᐧᴵˑﹳˑٴˋtAnnu());
            boolean hasVersionedPrefix = Strings.startsWith(statusLine, יˉˎˊʿᴵʽʼᵎ.EXQloˋʿٴᵢˆʾⁱˉיᵎﹳᐧˉʿktZfx(), false, 2);
            String errorPrefix = יˉˎˊʿᴵʽʼᵎ.UgJemᐧﹳˉˈᐧʽᴵᐧʾـᵎᴵʽˑʾˈـʼhluQX();
            if (hasVersionedPrefix) {
                // The first form needs at least nine characters with a space at index 8, and index
                // 7 holds the minor version digit. A '1' there gives 1 - '0' = 1 and HTTP_1_1, a
                // '0' gives HTTP_1_0, and any other character is rejected.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException(IntentFactory.join(errorPrefix, statusLine));
                }
                int minorVersion = statusLine.charAt(7) - '0';
                if (minorVersion == 0) {
                    protocol = Protocol.HTTP_1_0;
                } else if (minorVersion == 1) {
                    protocol = Protocol.HTTP_1_1;
                } else {
                    throw new ProtocolException(IntentFactory.join(errorPrefix, statusLine));
                }
                codeStart = 9;
            } else if (Strings.startsWith(statusLine, יˉˎˊʿᴵʽʼᵎ.CWrAAˊʻˊᵎˆˎˉـˆʾـˊʽـXSfcw(), false, 2)) {
                protocol = Protocol.HTTP_1_0;
                codeStart = 4;
            } else {
                throw new ProtocolException(IntentFactory.join(errorPrefix, statusLine));
            }
            // The code is exactly three chars. Example: with codeStart = 9 it spans 9..11, a space
            // must sit at 12, and the message starts at 13.
            int codeEnd = codeStart + 3;
            // A line that ends exactly at codeEnd is accepted with an empty message, while a
            // shorter one is rejected before substring could throw.
            if (statusLine.length() < codeEnd) {
                throw new ProtocolException(IntentFactory.join(errorPrefix, statusLine));
            }
            try {
                String codeText = statusLine.substring(codeStart, codeEnd);
                Preconditions.checkValueNotNull(codeText, יˉˎˊʿᴵʽʼᵎ.zvkHdˏʼˆˊﾞᵔﾞﹶᐧˉˑﹶˋʽיٴᵔˊᐧᵔNPCbO());
                // A code that is not numeric raises NumberFormatException, which the catch below
                // turns into a ProtocolException.
                int code = Integer.parseInt(codeText);
                if (statusLine.length() > codeEnd) {
                    if (statusLine.charAt(codeEnd) == ' ') {
                        // codeStart + 4 equals codeEnd + 1, which skips the separating space. With
                        // codeStart 4 and a line of length 12, the space sits at 7 and the message
                        // is indices 8 to 11.
                        String messageText = statusLine.substring(codeStart + 4);
                        Preconditions.checkValueNotNull(messageText, יˉˎˊʿᴵʽʼᵎ.stnilʽˉᐧٴʼʿˏˈᵔᵢhDgvg());
                        message = messageText;
                    } else {
                        throw new ProtocolException(IntentFactory.join(errorPrefix, statusLine));
                    }
                } else {
                    message = "";
                }
                return new StatusLine(protocol, code, message);
            } catch (NumberFormatException unused) {
                throw new ProtocolException(IntentFactory.join(errorPrefix, statusLine));
            }
        }
    }
}
