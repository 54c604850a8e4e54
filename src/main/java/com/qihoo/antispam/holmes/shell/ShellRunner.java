package com.qihoo.antispam.holmes.shell;

import java.io.BufferedReader;
import java.io.IOException;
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

        // On an IOException the lines read so far are returned, possibly none, and the error is
        // only printed.
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            BufferedReader stdInput = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = stdInput.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return lines;

    }
}
