/*
 * Lets callers reach the reporting SDK through a ContentResolver update call, which is the only
 * method here that does anything. update reads a type string from the ContentValues and sends the
 * call down one of three recording paths (timed, labeled or plain event) or rejects a fourth type.
 * Each path parses its JSON fields, initializes EventManager with this provider's context, stores
 * extra JSON in EventExtras under the action name, and records through the shared recorder. The
 * result is 1 for success or an unmatched type and -1 for the rejected type or any throwable.
 */
package com.qihoo.sdk.report.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.event.EventRecorder;
import com.qihoo.sdk.report.event.EventManager;
import com.qihoo.sdk.report.common.CommonUtils;
import com.qihoo.sdk.report.common.EventExtras;

import org.json.JSONObject;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class HostContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // No setup is done here; the context is fetched only when update runs.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // An empty string is returned instead of a MIME type.
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted; -1 is returned instead of a row count.
        return -1;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        try {
            CommonUtils.log(יˉˎˊʿᴵʽʼᵎ.DmVOQʼʼᵢⁱٴʿᐧᴵⁱᵎˊﾞʿﹶﾞʾVDFHF(), יˉˎˊʿᴵʽʼᵎ.xSUnFˈיﹶⁱˉˈʽˎᴵˋⁱRCnwl());
            // A missing type makes the equals call below throw NullPointerException, which the
            // outer catch turns into -1.
            String type = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.vAVThᴵˏˉʿᵔʼᵔʾᴵˆﾞـᵔⁱʻʻˋⁱˆᴵٴsxbjT());
            String actionName = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.CReCmᴵᵎᵎʿـﾞᵔᴵˊᴵˈʿˋᵔoUDSm());
            if (type.equals(יˉˎˊʿᴵʽʼᵎ.VUAXrﾞˋᵢˏˉﹳﾞʿᵢʾﾞᵔᐧᴵEAlPB())) {
                try {
                    // getAsLong returns a Long, so a missing delay fails on unboxing and this
                    // branch returns -1.
                    long delay = contentValues.getAsLong(יˉˎˊʿᴵʽʼᵎ.BwTbcˉᵔˆⁱᵔᐧʼˈـʼˑⁱﹶיᴵˆᵔˆˑⁱLXhxH());
                    String varPoints = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.LLuwpˎـʿᴵᵔʿﾞᴵⁱˉˉʾHHdan());
                    String level = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.LTQJJᴵˆˈᐧʽᵎﾞˏיـﹶᴵـٴٴᴵˏٴᐧˎCBNKd());
                    // varPoints must be JSON object text; malformed text throws JSONException and
                    // this branch returns -1.
                    JSONObject jsonObject = new JSONObject(varPoints);
                    EventManager.init(getContext());
                    EventRecorder recorder = EventManager.getRecorder();
                    // The same JSONObject goes both into EventExtras and to the recorder.
                    EventExtras.put(actionName, jsonObject);

                    // valueOf needs the exact name of a DataUploadLevel constant; any other value
                    // throws and this branch returns -1.
                    recorder.recordTimedEvent(getContext(), actionName, jsonObject, delay, QHStatAgent.DataUploadLevel.valueOf(level));
                    return 1;
                } catch (Throwable e) {
                    CommonUtils.logError(יˉˎˊʿᴵʽʼᵎ.YStdIᵎʼʽﹶـˊˎˆˆˎᵢˎʿʽˎⁱlIIhH(), "", e);
                    return -1;
                }
            } else if (type.equals(יˉˎˊʿᴵʽʼᵎ.QeIPNʼˎʽˏٴˏˑᴵˈˈˆˆﹳˉᴵˑˊﹶˉKhhvV())) {
                try {
                    String jsonShake = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.iwdDHˉـʾʼˈיᵔˈkidki());
                    String durationString = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.wVkmQʿˑᵔᵢˈﹶˏʾⁱﹳᵢˋᐧˑʿʿיˎCsozq());
                    String jsonEventInfo = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.uiqiwᵔˆﹶˉٴʿٴיﹳᐧᵎᵔﾞᵢˎʼˉﹶᴵʼᵔˏTFkYk());
                    String jsonVarPoints = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.CzITrˋˋᐧⁱʻˎﾞᵎﹳˆʼᵔˑʾˏˊᵢˏʼיʾˑglzQI());
                    String extraInfo = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.fKGmGﹶᴵʽᵎˋﹳﾞʽיᐧʾʻˊˎqgFBg());

                    // Here the shake JSON goes to EventExtras, while the var-points JSON goes to
                    // the recorder.
                    EventExtras.put(actionName, new JSONObject(jsonShake));
                    JSONObject jsonVPS = new JSONObject(jsonVarPoints);

                    EventManager.init(getContext());
                    // durationString is what is passed to DataUploadLevel.valueOf; extraInfo is
                    // passed on unparsed.
                    EventManager.getRecorder().recordLabeledEvent(getContext(), actionName, jsonEventInfo, extraInfo, jsonVPS, QHStatAgent.DataUploadLevel.valueOf(durationString));
                    // Unlike the timed path, the labeled and plain paths call notifyDataChanged
                    // after recording.
                    CommonUtils.notifyDataChanged(getContext(), false);
                    return 1;
                } catch (Throwable e) {
                    CommonUtils.logError(יˉˎˊʿᴵʽʼᵎ.kafisˆˈᐧˉˎˎﾞⁱﾞʿʼﹳˈˎˏʿיᵢʾJFigF(), "", e);
                    return -1;
                }
            } else if (type.equals(יˉˎˊʿᴵʽʼᵎ.NwDYcˏﾞיﹶᵢﹳᵔˑˈـⁱʼʼˑˑˏٴﹶkDwDF())) {
                try {
                    String jsonShake = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.ZszITᴵˋᵎˆˏˈʽיᵢʾᵢʻˏᐧibVgw());
                    String durationString = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.dUIZkʻـˎⁱˋˑʿˎⁱـʻיʼﾞRrEht());
                    String jsonEventInfo = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.TlXyJˋʿٴⁱᐧˏᐧᵢٴﾞEAKoS());
                    String jsonVarPoints = contentValues.getAsString(יˉˎˊʿᴵʽʼᵎ.GAdipᵢٴʼᴵﹶˏﾞᵔᵢﹶᴵˋᵎˑˋـᵢᐧᵢˎwLisy());

                    EventExtras.put(actionName, new JSONObject(jsonShake));
                    JSONObject jsonVPS = new JSONObject(jsonVarPoints);

                    EventManager.init(getContext());
                    EventManager.getRecorder().recordEvent(getContext(), actionName, jsonEventInfo, jsonVPS, QHStatAgent.DataUploadLevel.valueOf(durationString));
                    CommonUtils.notifyDataChanged(getContext(), false);
                    return 1;
                } catch (Throwable e) {
                    CommonUtils.logError(יˉˎˊʿᴵʽʼᵎ.vlnVvᵔʿיﹳˉיˉﹳٴˊʼﹶˑᵢʽʾˈˆcmqFF(), "", e);
                    return -1;
                }
            } else if (type.equals(יˉˎˊʿᴵʽʼᵎ.NaVxRـᵔˋٴˈﾞʼˏʾˊˆAjNpf())) {
                // This type is rejected without recording anything.
                return -1;
            }
        } catch (Throwable e) {
            CommonUtils.logError(יˉˎˊʿᴵʽʼᵎ.CAxGcⁱᵎˉˈᵢᴵˋᵎˎⁱⁱˆʼˆᴵـkSJIZ(), "", e);
            return -1;
        }
        // A type matching none of the four keys ends up here and reports success without recording
        // anything.
        return 1;
    }

}
