/*
 * Base for named requests with a fixed immediate flag. Subclasses supply the duration, and the
 * name also serves as the string form.
 */
package app.ui;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public abstract class BaseRequest {
    public RequestQueue queue;
    public final boolean immediate;
    /**
     * Starts at -1, and nothing in this class assigns it.
     */
    public long startTime = -1L;
    public final String name;

    public BaseRequest(String name, boolean immediate) {
        Preconditions.checkParameterNotNull(name, יˉˎˊʿᴵʽʼᵎ.fJzNcᵎⁱᴵʾˈᵔﾞˈᴵˏʾᵢיﾞxetiV());
        this.name = name;
        this.immediate = immediate;
    }

    public final String getName() {
        return this.name;
    }

    public abstract long getDuration();

    @Override
    public String toString() {
        return this.name;
    }
}
