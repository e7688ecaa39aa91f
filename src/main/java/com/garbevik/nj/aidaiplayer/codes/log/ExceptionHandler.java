/*
 * Installs itself as the default handler for uncaught exceptions once init is called. It writes
 * each exception's stack trace to savePath, then passes the exception on to the handler that was
 * in place before. Until init runs, savePath is null and this handler is not installed.
 */
package com.garbevik.nj.aidaiplayer.codes.log;

import android.content.Context;
import android.text.format.DateFormat;

import com.garbevik.nj.aidaiplayer.codes.utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Context context;
    private String savePath;
    private boolean isSaveInSameFile;
    /**
     * This is captured when the class is first loaded, which happens at construction, before init
     * replaces the default. It therefore holds the earlier handler and not this one, so
     * uncaughtException does not call itself.
     */
    private static final Thread.UncaughtExceptionHandler sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    public ExceptionHandler(Context context) {
        this.context = context;
    }

    public void init(String path, boolean isSaveInSameFile) {
        this.savePath = path;
        this.isSaveInSameFile = isSaveInSameFile;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, final Throwable ex) {
        handleException(ex);
        // The log is written first and on the crashing thread, so the file exists before the
        // earlier handler runs.
        sDefaultHandler.uncaughtException(t, ex);
    }

    private void handleException(final Throwable ex) {
        /**
         * Error handling log is done synchronously, before the default handler ends the process
         */
        saveLog(ex);
    }

    private void saveLog(Throwable ex) {
        ByteArrayOutputStream baos = null;
        PrintStream printStream = null;
        try {
            baos = new ByteArrayOutputStream();
            printStream = new PrintStream(baos);
            ex.printStackTrace(printStream);
            byte[] data = baos.toByteArray();
            String info = new String(data);
            // With isSaveInSameFile set, each trace is wrapped in a timestamped banner and a
            // dashed trailer so entries written to one file can be told apart.
            if (isSaveInSameFile) {
                String start = "===================" +
                        DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()) + "==========================\n\n";
                String end = "\n\n------------------------------------------------------------------------\n\n\n";
                info = start + info + end;
            }
            new FileUtil().writeString2File(info, savePath, isSaveInSameFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (printStream != null)
                    printStream.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
