/*
 * Builds a crash report for a throwable or string origin: writeReport writes a header, the thread,
 * the originating frame and the cause-chain trace to a ReportWriter, then copies a log file, dumps
 * the app's data directory tree and captures an external command's output. describeOrigin and
 * hashStackTrace both walk the cause chain and skip frames whose class starts with one of
 * ignoredPrefixes, to name and fingerprint the crash. attach must run before writeReport, because
 * the directory dump reads the stored context. Most helpers catch their own exceptions, so a
 * partial report is still written.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class CrashReporter2 extends BaseReporter {

    /**
     * Set by attach; writeReport dereferences it, so a report written before attach throws inside
     * its try and ends in the catch-branch entry.
     */
    public Context context;


    /**
     * For a Throwable, returns the first non-ignored frame found in the cause chain, built from
     * class, method, file and line with separators from the accessor calls. For a non-empty
     * String, returns a prefix plus the text before the first split match. Anything else gets the
     * fallback at the end.
     */
    public static String describeOrigin(Object origin) {

        try {
            if(origin!=null && origin instanceof Throwable) {

                String result = null;

                try {

                    Throwable tf = (Throwable) origin;

                    // Moves to the cause only while no frame has matched, and stops when the cause
                    // is null or points back to origin.
                    while(true)
                    {
                        if (tf.getStackTrace() != null) {
                            StackTraceElement[] elements = tf.getStackTrace();

                            if (elements.length > 0) {

                                for (StackTraceElement element : elements) {

                                    boolean ignored = false;

                                    if (isIgnoredClass(element.getClassName()))
                                        ignored = true;

                                    if (!ignored) {
                                        // The break keeps the frame nearest the throw point, since
                                        // getStackTrace lists the innermost call first.
                                        result = element.getClassName() + יˉˎˊʿᴵʽʼᵎ.nqdmFʻـﾞʿˆﾞʽⁱᵢـʿᐧʿᵎﹶʽˊˈWXIhK() + element.getMethodName() + יˉˎˊʿᴵʽʼᵎ.mFYSzˆᐧʾˆᴵﹶـייﹶⁱᐧˎˏʻʼˈˉᵔˋRZwZF() + element.getFileName() + יˉˎˊʿᴵʽʼᵎ.VLBvvᵎᵎˎˊᐧᵢʽʼʻᵎˎˈˋᴵxdjaw() + element.getLineNumber() + יˉˎˊʿᴵʽʼᵎ.PpiIaᐧᐧˏـٴـᵢˉיﾞˈיˈʾʻʽˑˉʿٴioQmq();
                                        break;
                                    }
                                }
                            }
                        }

                        // When the chain runs out without a match, control falls through to the
                        // fallback branch below.
                        if (TextUtils.isEmpty(result)) {
                            tf = tf.getCause();
                            if (tf != null && tf != origin)
                                continue;
                        }

                        if(!TextUtils.isEmpty(result) )
                            return result;

                        else
                        {
                            // The fallback names only the class of origin's own top frame, not of
                            // any cause; any exception here ends in the final return.
                            StackTraceElement[] elements=((Throwable) origin).getStackTrace();
                            return elements[0].getClassName();
                        }
                    }

                }
                catch (Exception ei)
                {
                    ei.printStackTrace();
                }

            }
            else
            {
                if(origin!=null && origin instanceof String) {

                    // split takes a regular expression, and element 0 is the whole string when the
                    // pattern never matches.
                    if (!TextUtils.isEmpty((String) origin))
                         return יˉˎˊʿᴵʽʼᵎ.uAxyVˑᵎˏʻˆˏˉˎᴵˊᵎʿʿᵎˏᴵﾞٴʿˋupBHt()+((String) origin).split(יˉˎˊʿᴵʽʼᵎ.yqyyHﹶʿᵢᐧˏᵎﾞﾞᴵⁱᐧﹳˑqNKvl())[0];

                }
            }

        }
        catch (Exception e)
        {

        }
        return יˉˎˊʿᴵʽʼᵎ.fQtCtˆᴵˋˑˋᵔﾞᵎᵎˆⁱˑﾞٴˋˋrBgVm();
    }

    // Hashes the frames of the cause chain; frames outside the ignored prefixes also feed a line-aware digest that is preferred when present.
    public static String hashStackTrace(Object origin)
    {
        // Both digests use this algorithm name; if it is unsupported, getInstance throws, and the
        // inner catch leads to the fallback return.
        String algorithm = יˉˎˊʿᴵʽʼᵎ.bkEHwᴵᵎٴˊˉᵢʿᵔᵎʿʾʽˉﹶـˏᴵˈpbVdY();

        try {

            if(origin!=null && origin instanceof Throwable) {

                Throwable t = (Throwable)origin;
                if(t.getStackTrace()!=null) {

                    try {
                        MessageDigest ma = MessageDigest.getInstance(algorithm);
                        MessageDigest mb = MessageDigest.getInstance(algorithm);

                        // idx counts frames hashed across the whole chain; loop becomes 1 once any
                        // non-ignored frame has fed mb.
                        int idx = 0;
                        int loop = 0;

                        while (true) {

                            StackTraceElement[] elements = t.getStackTrace();

                            if (elements.length > 0) {
                                for (StackTraceElement element : elements) {
                                    // Ignored frames feed ma with class plus method only;
                                    // non-ignored frames have el extended with the line number
                                    // first, so ma receives that longer text for them too.
                                    String el = element.getClassName() + element.getMethodName();

                                    if (!isIgnoredClass(element.getClassName())) {

                                        el = el + element.getLineNumber();
                                        mb.update(el.getBytes());
                                        loop = 1;

                                    }

                                    idx++;

                                    ma.update(el.getBytes());
                                }
                            }

                            // The chain is followed only while fewer than 50 frames have been
                            // hashed, checked after each whole throwable: a 20-frame top throwable
                            // continues to its cause, a 60-frame one stops, so idx may pass 50.
                            if (idx < 50) {
                                t = t.getCause();
                                if (t != null && t != origin)
                                    continue;
                            }
                            break;

                        }

                        // Example: if every frame is ignored, loop stays 0 and ma's digest is
                        // used; otherwise the line-aware mb digest wins. Either is converted by
                        // Logger.toHex and upper-cased.
                        String hash = Logger.toHex((loop == 1) ? mb.digest() : ma.digest()).toUpperCase();

                        return hash;

                    } catch (Exception ei) {
                        ei.printStackTrace();
                    }
                }

            }
            else
            if(origin!=null && origin instanceof String)
            {
                String sr = (String)origin;
                if(!TextUtils.isEmpty(sr))
                {
                    // Non-empty strings are hashed through StringUtils.hash; empty ones reach the
                    // fallback return.
                    return StringUtils.hash(sr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return יˉˎˊʿᴵʽʼᵎ.SkPGhᵔˈˋﾞˈʼʾﹳⁱᵎٴʿʾˉˎﹳJpgtP();
    }

    @Override
    public void attach(Context apctx, ReportSettings settings)
    {
        // Keeps the context for the directory dump in writeReport.
        context = apctx;
    }

    @Override
    public void writeReport(int category, Thread thread, Object origin, ReportWriter out) {

        // crsid labels both the full trace entry and the error entry written from the catch block.
        String crsid = יˉˎˊʿᴵʽʼᵎ.PUfVnˏٴʻˏˉᵢⁱﹶᵢˈﹳᵢﹳיˑᐧـˏᵔﾞˑʻQYQws();

        out.writeHeader(יˉˎˊʿᴵʽʼᵎ.UEgnkʼⁱיʼˈʿיٴᵢᵎˉˊˏBLiPT());
        out.writeLine(יˉˎˊʿᴵʽʼᵎ.RvjinʻⁱˈיˎﹳˉˈᵔᵎﹶʾﹳBZulw());

        try {

            out.writeLine(formatEntry(יˉˎˊʿᴵʽʼᵎ.yOehGˎˉﹶˏˎʻᐧᵔﹳﹶיˉʾˆˋـﾞbQEzB(), describeThread(thread)));
            out.writeLine(formatEntry(יˉˎˊʿᴵʽʼᵎ.AWENAᵢᵔـﹶﹶˑˈˎٴˆיyEsYh(), describeOrigin(origin)));

            out.writeLine(formatEntry(crsid, describeException(origin)));
            // copyLastLog places a file in out's directory, while the dump and command capture
            // below open their own ReportWriter on out.getPath().
            copyLastLog(out);

            // The parent of getFilesDir is the app's data directory, so the dump covers files and
            // its sibling folders.
            dumpDirectory(context.getFilesDir().getParent(), out.getPath(), יˉˎˊʿᴵʽʼᵎ.buSKNʼⁱʾʼـᐧᴵᐧˑʻᵢˊˑʾᴵˈFQIxA());

            collectLogcat(out.getPath(), יˉˎˊʿᴵʽʼᵎ.oGJeUˉʼˋʻʼᐧـﹳʾⁱAZQXo());

        } catch (Exception e) {
            e.printStackTrace();
            // A throw in any step skips the remaining steps; the failure is then described under
            // the same crsid label.
            out.writeLine(formatEntry(crsid, describeException(e)));
        }

        // The empty line closes this report block.
        out.writeLine("");
    }


    public final String describeThread(Thread thread){
        try {

            // Joins id, name, priority and state with accessor-supplied labels; a null thread
            // throws here and returns the fallback.
            return יˉˎˊʿᴵʽʼᵎ.SaPFjˋᐧʽʽⁱʼʻˎᴵⁱٴˉCpksa() + thread.getId() + יˉˎˊʿᴵʽʼᵎ.fUCoeיᵎʼˆᵔˋˊˎᵎˏˉˆubseT() + thread.getName() + יˉˎˊʿᴵʽʼᵎ.XgBilᵢʼᐧיᴵـᴵᵔˎٴˆʼʻˎʿᴵﹳWOnWi() + thread.getPriority() + יˉˎˊʿᴵʽʼᵎ.KMhFjﹶˋˏˉـʾʽˋˊˈᐧˑᵢﾞﹳʿʽﾞᵢUxsEl() + thread.getState().toString();

        } catch (Exception e) {
            return יˉˎˊʿᴵʽʼᵎ.OoTolˆʽˎˑˉˈˊⁱˏﹶʾˎgbVVw();
        }
    }

    public final String describeException(Object origin) {

        try {

            if(origin!=null && origin instanceof Throwable) {
                if(((Throwable) origin).getStackTrace()!=null) {

                    StringWriter sw = null;
                    PrintWriter pw = null;

                    try {
                        sw = new StringWriter();
                        pw = new PrintWriter(sw);

                        Throwable error = (Throwable)origin;
                        // Prints origin's trace, then each cause's trace in turn, into the same
                        // PrintWriter.
                        for (;;) {

                            error.printStackTrace(pw);
                            // checkError flushes the writer and reports whether it has failed; the
                            // loop stops then.
                            if (pw.checkError())
                                break;

                            error = error.getCause();
                            // Stops at the end of the chain or when the chain loops back to
                            // origin.
                            if (error == null || error == origin)
                                break;

                        }
                        String result = sw.toString();

                        if(TextUtils.isEmpty(result))
                            return יˉˎˊʿᴵʽʼᵎ.kNhQtˉʽˑⁱٴـʽˆᵎˎˎﹶᵔʽⁱٴˆˈיʼʿDLvzb();

                        return result;

                    } catch (Exception ei) {
                        ei.printStackTrace();

                        // Recursing on the caught exception makes the result describe that failure
                        // instead of origin.
                        return describeException(ei);

                    }
                    finally {

                        try {
                            if (sw != null) {
                                sw.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            else
            {
                if(origin!=null && origin instanceof String)
                {
                    if(!TextUtils.isEmpty((String)origin))
                        return יˉˎˊʿᴵʽʼᵎ.OFeNdיـٴـʽﹶˈˆˏʻﹶᵢˎˉvfnAY() + ((String)origin);
                }
            }

        } catch (Exception e) {
        }
        // Null, other types, empty strings and a null stack trace all reach this fallback.
        return יˉˎˊʿᴵʽʼᵎ.BRcwaᐧٴᵔˋˋˑﹳˋᵢʽˋʾYKLPH();
    }


    /**
     * Runs a single-element command with Runtime.exec and copies each line of its standard output
     * into a new ReportWriter at fPath under header hDr. Errors are swallowed, so a failed command
     * leaves just the header, or nothing.
     */
    public final void collectLogcat(String fPath, String hDr) {

        final ArrayList<String> commandLine = new ArrayList<String>();
        commandLine.add(יˉˎˊʿᴵʽʼᵎ.rQLQZˏˊﹶˆٴʽˎᴵⁱﹳʾʼoUUtx());

        Process logcatProcess = null;
        ReportWriter level = null;

        try {
                level = new ReportWriter(fPath);

                level.writeHeader(hDr);

                logcatProcess = Runtime.getRuntime().exec(commandLine.toArray(new String[commandLine.size()]));
                InputStreamReader reader = new InputStreamReader(logcatProcess.getInputStream());
                    try {
                            BufferedReader br = new BufferedReader(reader, 1024);

                            // Reads until end of stream, that is until the process closes its
                            // output.
                            for (String line = br.readLine(); line != null; line = br.readLine())
                                level.writeLine(line);

                    }
                    catch (Exception e)
                    {

                    }
                    finally {
                        try {reader.close();} catch (Exception e) {}
                        // Destroying the process after reading keeps it from outliving the report.
                        try {logcatProcess.destroy();} catch (Exception e) {}
                    }

        }
        catch (Exception e)
        {

        }
        finally {
            // level is null if the constructor threw; the resulting exception is swallowed here.
            try {level.flush();level.close();} catch (Exception e) {}
        }
    }

    public static boolean isIgnoredClass(String className) {
        // Linear prefix scan: the first matching prefix returns true, and no match returns false.
        for (String prefix : ignoredPrefixes)
            if (className.startsWith(prefix))
                return true;
        return false;
    }

    /**
     * Copies a file at a fixed path into out's directory via Logger.copyFile. typ records the
     * outcome: 0 copied, with nothing written; 1 missing; 2 present but unreadable; -1 exception.
     */
    public final void copyLastLog(ReportWriter out) {

        int typ = 0;

        File iFile1 = new File(out.getPath(), יˉˎˊʿᴵʽʼᵎ.uDGNMˑˈייˆــˉfSkFV());
        try {

            File iFile2 = new File(יˉˎˊʿᴵʽʼᵎ.zuAJgˏᐧﹶⁱﹳʿʻʻﹳיˊـﹳᵎʿʾᴵᴵMOJhi());
            if (iFile2.exists() && iFile2.canRead()) {
                Logger.copyFile(iFile2, iFile1);
                typ = 0;
            }
            else
                if (iFile2.exists()) typ = 2;
                else typ = 1;

        } catch (Exception e1) {
            e1.printStackTrace();
            // An exception from either the existence checks or the copy lands here.
            typ = -1;
        }
        switch (typ) {
            case 0:{}
            break;
            case 1: out.writeLine(יˉˎˊʿᴵʽʼᵎ.sKbYyˉʿˑٴـﾞˉʿNuiiX()); break;
            case 2: out.writeLine(יˉˎˊʿᴵʽʼᵎ.BWoUOˑⁱᐧﾞˈⁱˎˈˑᴵˋⁱﹳᴵʼˉᵎᴵˉʼــٴynFAY()); break;
            case -1: {
                out.writeLine(יˉˎˊʿᴵʽʼᵎ.ecYjyﹶــˎﹳʿʽˈˆˆﹶﹶˈᵔˆـˏˈʻיhvLQG());
                break;
            }
        }

    }


    /**
     * Writes the header, the root path, the rendered tree and a blank line to a new ReportWriter
     * at oPath, closing it in the finally block.
     */
    public final void dumpDirectory(String iPath, String oPath, String hDr) {

        ReportWriter outReportFile = null;

        try {
                File rootFile = null;

                try {


                    outReportFile = new ReportWriter(oPath);

                    outReportFile.writeHeader(hDr);

                     rootFile = new File(iPath);
                    outReportFile.writeLine(iPath);

                    StringBuffer dumpString  = new StringBuffer();
                    // An empty prefix starts the root at the left margin.
                    appendFileTree(rootFile, dumpString, new StringBuffer());

                    outReportFile.writeLine(dumpString.toString());

                    outReportFile.writeLine("");

                }
                catch (Exception e1)
                {
                    e1.printStackTrace();
                }
                finally {
                    try {
                        if(outReportFile!=null)
                            outReportFile.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders root recursively. A directory adds prefix, a marker, its name, separator, modified
     * date and row end, then its children rendered with prefix plus rowSep; a file adds prefix,
     * name, size and date. Example: directory a holding file b gives a row for a, then a row for b
     * indented by one rowSep.
     */
    public final void appendFileTree(File root, StringBuffer outTree, StringBuffer appendTo) {

        boolean dir = root.isDirectory();
        String dateFormat = יˉˎˊʿᴵʽʼᵎ.XIPQvʿﹳᵎᵔיᵎʾˋﹶˏﾞˏـᴵˊʾpcgej();
        String rowRet = יˉˎˊʿᴵʽʼᵎ.vYDdnˊٴיʿﹳˆﹶﹳˑʽᐧᵔˆـˉˉnkGNx();
        String rowSep = יˉˎˊʿᴵʽʼᵎ.JwUBtˏˎﹶˎᐧʽـˆᐧʾʽʽʼـٴˋˈﾞmOEsk();

        if(dir)
        {
            outTree.append(appendTo);
            outTree.append(יˉˎˊʿᴵʽʼᵎ.NocNTˋᴵˆˏᵎᵎʼʾﹳʽʿˎˈʿיˊˏˊﹳcvRze());
            outTree.append(root.getName());

            StringBuffer childBuffer = new StringBuffer();

            // Shared by all siblings; callees only read it and build their own longer copy, so it
            // is never altered.
            StringBuffer tempBuffer = new StringBuffer(appendTo + rowSep);

            List<File> childList = Arrays.asList(root.listFiles());
            // Arrays.asList is backed by the array and allows sort, fixing the child order from
            // FileOrderComparator.
            Collections.sort(childList, new FileOrderComparator(this));

            for (File file : childList) {
                    appendFileTree(file, childBuffer, tempBuffer);
            }
            outTree.append(rowSep);
            long dt = root.lastModified();
            // A new SimpleDateFormat per row formats the millisecond modified time with the
            // pattern above.
            outTree.append(new SimpleDateFormat(dateFormat).format(new Date(dt)));
            outTree.append(rowRet);
            outTree.append(childBuffer);
        }
        else
        {
            long fSize = root.length();
            outTree.append(appendTo);
            outTree.append(root.getName());
            outTree.append(rowSep);
            outTree.append(fSize);
            outTree.append(rowSep);
            long dt = root.lastModified();
            outTree.append(new SimpleDateFormat(dateFormat).format(new Date(dt)));
            outTree.append(rowRet);
        }
    }


    // Class name prefixes skipped when looking for the frame a crash came from.
    public static final String[] ignoredPrefixes = {
            יˉˎˊʿᴵʽʼᵎ.NPWSgˏˏʿˋʿʾᴵˉﾞˋᴵـᵎᴵʽʻHIkZo(),
            יˉˎˊʿᴵʽʼᵎ.XTxSMʿʾʼʻˋˉﹳʼᵎᵢˊʾʼﹶᵎᴵـיٴـoShcP(),
            יˉˎˊʿᴵʽʼᵎ.FtUbHˊʼיﹳˊᴵʿʿˆʾⁱˉVETAc(),
            יˉˎˊʿᴵʽʼᵎ.lKwBzˊˊˎᴵᵢﹶﹶʾـﹳʻﹶgEYjB(),
            יˉˎˊʿᴵʽʼᵎ.VoqGZــʼˈʻʿﾞˉʿʼˈᐧˈDmCdf(),
            יˉˎˊʿᴵʽʼᵎ.AykODʻˈˎⁱˏˈˎᴵˆﹳˉﹶʼיRiOPP(),
            יˉˎˊʿᴵʽʼᵎ.GNfXiᵔʿᵢיʻﾞﹶᵢᐧיᵎˆʼʼˆˉˋⁱʽˎIyHvO(),
            יˉˎˊʿᴵʽʼᵎ.jPCVNᵔˏˆʻⁱᐧʼˏⁱᵔﹶיˋhycDi(),
            יˉˎˊʿᴵʽʼᵎ.WkQaEⁱˊـיٴʾⁱᵔʿᵢˑˈˉᵔᵔـﾞﹳtAtZH(),
            יˉˎˊʿᴵʽʼᵎ.AtgcgˉˎﹶᵔﹶˈʿˎﾞˈﹳﹶkyXQP(),
    };
}
