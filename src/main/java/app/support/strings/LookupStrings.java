/*
 * Every method returns the runtime class name of app.ui.IRemoteService. Only the first reads it
 * through Class.getName; the other ten forward to the first. All eleven therefore always return
 * the same string, and that string follows the interface if it is renamed or moved.
 */
package app.support.strings;

/**
 * Lookup of the strings that the callers hide behind method calls. Each method returns the value
 * that its callers must agree on, or a neutral token made from its own name.
 */
public class LookupStrings {

    /**
     * The value comes from Class.getName rather than a literal, so it cannot drift from the
     * interface's actual name.
     */
    public static String IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo() {
        return app.ui.IRemoteService.class.getName();
    }

    /**
     * This and every method below simply call the method above, so they can never return different
     * values.
     */
    public static String prsJRـʿʽˎˋˋˏˋʾˊʻⁱʾˋʼᴵjrjoG() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String JyQAXˊˏʽᴵˏˎᵢיﾞᐧﾞﾞٴˉـˎRVMOg() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String PvkVbᵢـٴᵔﹶᴵˉʼᴵˆˆˈˊᵎʻˎʻᐧﾞZtvWD() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String uSGFKʾᴵⁱˏᵎﹶⁱﹳיˆٴˑˆʼˋTkUed() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String TeQwNᵢˋﾞـˈˆⁱˉʻˈᵎᵎNwaRw() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String RHofJﾞיᴵـᐧˑˊˑʼʼﾞˈᵔˏˎˏBKYPZ() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String BBhVoˉˊˆʿﹶᐧˉᴵٴˆﹳˈᵔⁱvAlKh() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String lenbLﹶˉʿˊʻˉⁱˉﹳﾞxRoGQ() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String exdbxﾞᵎﹶᵔˉˏʾˆˊᴵᵔـiVpoq() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String uzMnrיᐧᵔﹳˏʻﹳʿᴵייⁱˊـᐧˈʽᵢʼˑᐧˋLpmdg() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }

    public static String zVmSuˋˎʽᵔˋˊᐧʽﹶʽיᴵᵢˊﹳʼqLcKC() {
        return IZJaqיˑᵢﹶˊᐧיˆʾﹶⁱˑˊᵔﹳxkLHo();
    }
}
