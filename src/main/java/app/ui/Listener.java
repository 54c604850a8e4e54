package app.ui;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * 监听抽象类
 */
public abstract class Listener {
    /**
     * A listener that overrides nothing, so every event only checks its arguments for null and has
     * no other effect.
     */
    public static final Listener NONE = new Listener() {
    };

    /**
     * callStart
     *
     * @param call Call object
     */
    public void callStart(Call call) {
        // Every callback here passes its arguments to ObjectUtil.checkNotNull and does nothing
        // else. A subclass that overrides a callback without calling super skips these checks.
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.LtgIeˉᴵˈﹶˊʿᵔˏʻᵎʾיʿﾞebZFs());
    }

    /**
     * callFailed
     *
     * @param call Call object
     * @param e    IOException
     */
    public void callFailed(Call call, IOException e) {
        // The exception is checked as well as the call, so a failure can only be reported together
        // with its IOException.
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.wFicVˋיᵔʾⁱˋˈʼʻˋʻˊˋʻᐧˎᐧᵎﹶᐧMthwL());
        ObjectUtil.checkNotNull(e, יˉˎˊʿᴵʽʼᵎ.ozVBmˉﾞʻˆـᵎⁱיʻﹳˉʼrJyWL());
    }

    /**
     * callEnd
     *
     * @param call Call object
     */
    public void callEnd(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.YsvsXˆˏᵔᵔˆﹶzyKwS());
    }

    /**
     * dnsStart
     *
     * @param call       Call object
     * @param domainName Domain name
     */
    public void dnsStart(Call call, String domainName) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.PANxjʿﹳـٴˊﹳﹶˎʾיʻˋʿᴵˆʽˆᵔʾᴵˎˑnrOBU());
        ObjectUtil.checkNotNull(domainName, יˉˎˊʿᴵʽʼᵎ.uoRvqᵢﾞـʼʾʿᵢˋˊˏˏⁱˊᵔBeBXO());
    }

    /**
     * dnsEnd
     *
     * @param call         Call object
     * @param domainName   Domain name
     * @param inetAddressL inetAddressL
     */
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressL) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.CARDPᵔˆﹳˈˉᵔˈـˉـﹶᐧـˈˉˈˑHkoxE());
        ObjectUtil.checkNotNull(domainName, יˉˎˊʿᴵʽʼᵎ.iOAFtᵎᐧʻᵢʾٴˑـᵢᴵˉʼShqDq());
        // Only null is checked, so an empty address list passes.
        ObjectUtil.checkNotNull(inetAddressL, יˉˎˊʿᴵʽʼᵎ.GqKFCʼⁱⁱᴵـᵢˈˋᵢᴵـʾⁱʿXoKXO());
    }

    /**
     * connectStart
     *
     * @param call         Call object
     * @param inetSocketAd InetSocketAddress object
     * @param proxy        Proxy object
     */
    public void connectStart(Call call, InetSocketAddress inetSocketAd, Proxy proxy) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.pqSoIˋʾᐧʽˑᵔיᵢﹶٴˋˎᵢᴵᵢﹶﾞᵢjpjnd());
        ObjectUtil.checkNotNull(inetSocketAd, יˉˎˊʿᴵʽʼᵎ.ktgPyٴˑʽⁱᵢʻˈˉـᵔⁱᵢⁱʾˋᐧˎˊiJWFD());
        // The proxy is checked too, so a direct connection still has to pass a Proxy object, such
        // as Proxy.NO_PROXY.
        ObjectUtil.checkNotNull(proxy, יˉˎˊʿᴵʽʼᵎ.ClEbXﹶᵎᵢʾיᵔᴵˆʽʿᵔʻᵔᵎToDKA());
    }

    /**
     * secureConnectStart
     *
     * @param call Call object
     */
    public void secureConnectStart(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.MXIdJٴʽﹶـﾞʼˎˈˆٴˑᵎיـᵢˆˉﹳuJMzE());
    }

    /**
     * secureConnectEnd
     *
     * @param call Call object
     */
    public void secureConnectEnd(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.pStPvיˏⁱʽˏʼـʾʿˑـﾞʾˋrImrh());
    }

    /**
     * connectFailed
     *
     * @param call Call object
     * @param ioe  IOException
     */
    public void connectFailed(Call call, IOException ioe) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.nByxBـʻˉﹶᵔʻˑᐧʿᵎhzjJI());
        // Like callFailed, this requires both the call and its IOException.
        ObjectUtil.checkNotNull(ioe, יˉˎˊʿᴵʽʼᵎ.uciuZᐧⁱـיـˋʿˊˎˏʽﹶˑٴʾʿʿᴵⁱˏRbKIr());
    }

    /**
     * connectionAcquired
     *
     * @param call       Call object
     * @param connection RequestUrl object
     */
    public void connectionAcquired(Call call, RequestUrl connection) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.RtNAzʿʾʾˋˊʻˋˆᵔʽיٴˎﾞgKsSx());
        // The RequestUrl argument is checked in the same way as the call.
        ObjectUtil.checkNotNull(connection, יˉˎˊʿᴵʽʼᵎ.PezSRˊﹳᵢˊﹶˉיˎʾᴵˈـlFhZl());
    }

    /**
     * connectionReleased
     *
     * @param call Call object
     */
    public void connectionReleased(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.QiUoBˈיˋﹶʻיﾞⁱʼⁱˊיwVDBQ());
    }

    /**
     * proxySelectEnd
     *
     * @param call Call object
     * @param url  RequestUrl object
     * @param list inet Proxies
     */
    public void proxySelectEnd(Call call, RequestUrl url, List<Proxy> list) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.lhqvEⁱᴵᴵˏʼˆˆﹳᐧˑﾞʽˈˆˋˎˆʼﾞˋˎˆˎᵔVjnPV());
        ObjectUtil.checkNotNull(url, יˉˎˊʿᴵʽʼᵎ.apIyoᵢᵔˏʽٴᵎـˋʾˋٴיˎˈיⁱˋˈʽdaTme());
        // Only null is checked, so an empty proxy list passes.
        ObjectUtil.checkNotNull(list, יˉˎˊʿᴵʽʼᵎ.tqGfHיⁱיˊﾞˈˈﹶˊʻʼˈnYGaH());
    }

    /**
     * requestHeadersStart
     *
     * @param call Call object
     */
    public void requestHeadersStart(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.vKVKGﹶˆᵢˏˈיʾˑᐧﾞᵢٴˏﹳʿⁱﹶᵔJwrDc());
    }

    /**
     * requestHeadersEnd
     *
     * @param call Call object
     */
    public void requestHeadersEnd(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.KXWbjⁱᐧᵎᴵˏٴᵢˋˊʾˆיʻˑʻᵔFaFvf());
    }

    /**
     * requestFailed
     *
     * @param call Call object
     * @param ioe  IOException
     */
    public void requestFailed(Call call, IOException ioe) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.UnRyWʿˎʿˏᵎˆxIhdn());
        // Both the call and the exception must be non-null.
        ObjectUtil.checkNotNull(ioe, יˉˎˊʿᴵʽʼᵎ.KhEPzˈﹳﾞˑʻـﾞٴˑˏᵎʼⁱﾞiFMyg());
    }

    /**
     * requestBodyStart
     *
     * @param call Call object
     */
    public void requestBodyStart(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.rFFXcˊʽﾞـˈיᵢיᵎˋᐧᐧᐧˆVVhZY());
    }

    /**
     * requestBodyEnd
     *
     * @param call Call object
     */
    public void requestBodyEnd(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.hzghzᵢˑʿᵢˆـﹶᐧﾞʿˊʻٴʽbSeSx());
    }

    /**
     * requestStart
     *
     * @param call     Call object
     * @param response ResponseResult object
     */
    public void requestStart(Call call, ResponseResult response) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.wDvRoﹳᵔᵢٴˆˊـˉﾞˆʾˈʾˊˊﾞˉoOzlZ());
        // This event takes a ResponseResult, while the other response callbacks take
        // ResponseHeaders.
        ObjectUtil.checkNotNull(response, יˉˎˊʿᴵʽʼᵎ.GVuIgʼיʿﾞﹶˈʿʿᐧיʿʼـᐧˑˈﹶˎXCjsU());
    }

    /**
     * responseHeadersStart
     *
     * @param call Call object
     */
    public void responseHeadersStart(Call call) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.rjXGjᵢʾʾˎˑⁱʿʽmRswB());
    }

    /**
     * responseStart
     *
     * @param call          Call object
     * @param responseStart ResponseHeaders object
     */
    public void responseStart(Call call, ResponseHeaders responseStart) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.QBLPSʿⁱᵎــʿـﹳᵎˋˑˏᵔʼᵎᵢﹶʽhzHtq());
        ObjectUtil.checkNotNull(responseStart, יˉˎˊʿᴵʽʼᵎ.FafRgﾞˋʽˋﾞﹳᵢـˉᐧʻᵎᐧʻʾʾʻWjZZj());
    }

    /**
     * responseEnd
     *
     * @param call        Call object
     * @param responseEnd ResponseHeaders object
     */
    public void responseEnd(Call call, ResponseHeaders responseEnd) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.NZxkJʾⁱﹳʿˎˈʾⁱⁱﹳᵔٴـˑᐧʽMQuQu());
        ObjectUtil.checkNotNull(responseEnd, יˉˎˊʿᴵʽʼᵎ.eEEYAᐧˉᐧˆﹶיᐧᵔˉᵔⁱᵢᵢᐧﾞˉᴵˆٴʿⁱﹳsNnHh());
    }

    /**
     * handshakeStart
     *
     * @param call Call object
     * @param tag  Tag2 object
     */
    public void handshakeStart(Call call, Tag2 tag) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.LryMjˆˏᴵﹶﾞˎʻיⁱʻˉʾᐧﾞᴵٴoWAnf());
        // The Tag2 argument must be non-null at both handshake start and end.
        ObjectUtil.checkNotNull(tag, יˉˎˊʿᴵʽʼᵎ.aaUWuﹶˈˆـٴﹶٴᐧᵢﹶˉٴיﾞˎQkxeb());
    }

    /**
     * handshakeEnd
     *
     * @param call Call object
     * @param tag  Tag2 object
     */
    public void handshakeEnd(Call call, Tag2 tag) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.ZvfUzˉˎˏʼˆٴʼﾞˏˊᵎʿﹶיˋˋᵎﹶeGkLc());
        ObjectUtil.checkNotNull(tag, יˉˎˊʿᴵʽʼᵎ.DSGKtʽˋᐧﾞˋˋˉⁱיˉʻˆˆʻˎDGjDd());
    }

    /**
     * responseBodyStart
     *
     * @param call     Call object
     * @param response ResponseHeaders object
     */
    public void responseBodyStart(Call call, ResponseHeaders response) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.VsrxYˋʽʽʿⁱˋˊʻˉᐧʾʿᴵﹳⁱˆwjSlt());
        ObjectUtil.checkNotNull(response, יˉˎˊʿᴵʽʼᵎ.NcSfLˑᵔﹶʾᵔʿʽﾞʿˆˏʽdtwMi());
    }

    /**
     * responseReceived
     *
     * @param call     Call object
     * @param response ResponseHeaders object
     */
    public void responseReceived(Call call, ResponseHeaders response) {
        ObjectUtil.checkNotNull(call, יˉˎˊʿᴵʽʼᵎ.DBFdpˈˆᴵˈـᐧﾞˎᐧᵔˑʻˈˈˊיʼיᵔˉʿᵎUfncW());
        ObjectUtil.checkNotNull(response, יˉˎˊʿᴵʽʼᵎ.gBMDSⁱᵢʾᵔˆﹳˑﹶʽˑـEXwCw());
    }

    /**
     * Declares no members, so implementing it adds no obligations.
     */
    public interface Marker {
    }
}
