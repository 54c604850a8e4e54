package app.ui;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * A named request. The name must be non-null and doubles as toString.
 */
public abstract class BaseRequest {
    public RequestQueue queue;
    public final boolean immediate;
    /**
     * Starts at -1 until a start time is stored.
     */
    public long startTime = -1L;
    public final String name;

    public BaseRequest(String str, boolean immediate) {
        Preconditions.checkParameterNotNull(str, יˉˎˊʿᴵʽʼᵎ.fJzNcᵎⁱᴵʾˈᵔﾞˈᴵˏʾᵢיﾞxetiV());
        this.name = str;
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
