package com.qihoo.antispam.holmes.shell;

import com.qihoo.antispam.device2.IoUtils2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command line and collects its standard output, one list entry per line.
 */
public class ShellRunner {

    /**
     * 执行并获得返回结果
     * @param cmd  命令和参数
     */
    public static List execute(String cmd) {

        String line;
        List lines = new ArrayList();
        Process process = null;
        BufferedReader stdInput = null;

        // On an IOException the lines read so far are returned, possibly none, and the error is
        // only printed. The error stream is drained on its own thread, so a child that writes much
        // there cannot stall, and the reader and the process are released at the end.
        try {
            process = Runtime.getRuntime().exec(cmd);
            final InputStream stdError = process.getErrorStream();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] buffer = new byte[4096];
                    try {
                        while (stdError.read(buffer) != -1) {
                        }
                    } catch (IOException ignored) {
                    }
                }
            }).start();
            stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = stdInput.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils2.closeQuietly(stdInput);
            if (process != null) {
                process.destroy();
            }
        }

        return lines;

    }
}
