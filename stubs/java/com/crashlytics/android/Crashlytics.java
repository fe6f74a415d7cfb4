// Stand-in for com.crashlytics.android.Crashlytics (not served by any registry reached here).
// BaseApplication only creates it and hands it to Fabric.with. Nothing is uploaded: once started,
// it keeps a local crash report. An uncaught exception is written, with its stack trace, to
// <files dir>/crash-reports/crash-<time>.txt, then passed on to the handler that was installed
// before (so the app still crashes as it would have).
package com.crashlytics.android;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    /** Where reports go; the last application that started the kit wins. */
    private static volatile File reportDir;
    private static boolean handlerInstalled;

    @Override
    protected void onInit(Context applicationContext) {
        reportDir = new File(applicationContext.getFilesDir(), "crash-reports");
        synchronized (Crashlytics.class) {
            // One handler per process, however often the application is created.
            if (handlerInstalled) {
                return;
            }
            handlerInstalled = true;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                writeReport(thread, error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    private static void writeReport(Thread thread, Throwable error) {
        File dir = reportDir;
        if (dir == null) {
            return;
        }
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return;
            }
            StringWriter text = new StringWriter();
            PrintWriter writer = new PrintWriter(text);
            writer.println("thread: " + thread.getName());
            error.printStackTrace(writer);
            writer.flush();
            FileOutputStream out = new FileOutputStream(new File(dir, "crash-" + System.currentTimeMillis() + ".txt"));
            try {
                out.write(text.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception ignored) {
            // A failed report must not hide the crash itself.
        }
    }
}
