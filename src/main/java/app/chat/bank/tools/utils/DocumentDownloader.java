/*
 * Saves an HTTP response body as a timestamped PDF file in the app's internal files directory.
 * downloadDocument wraps the copy in a cold Observable: nothing is read until it is subscribed,
 * and the work then runs on the computation scheduler. IO failures are logged, sent to
 * CrashReporter and passed on to the subscriber as errors.
 */
package app.chat.bank.tools.utils;

import android.content.Context;
import android.util.Log;

import app.chat.bank.crash.CrashReporter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DocumentDownloader {

    /**
     * The name has one-second resolution, so two downloads in the same second resolve to the same
     * file, and the later one replaces its contents.
     */
    private static String documentFileName() {
        return "Document_" + DateHelper.formatDate(DateHelper.now(), "yyyy_MM_dd_HH_mm_ss") + ".pdf";
    }

    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static Observable<File> downloadDocument(final ResponseBody body, final Context context){
    return Observable.fromCallable(() -> {
        try {
            File downloadDir = context.getFilesDir();
            File downloadFolderFile = new File(downloadDir.getAbsolutePath());

            // getFilesDir normally exists already; the mkdirs call covers the case where it does
            // not.
            if (!downloadFolderFile.exists()) {
                downloadFolderFile.mkdirs();
            }

            File outputFile = new File(downloadFolderFile, documentFileName());
            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }


            InputStream inputStream = null;
            FileOutputStream outputStream = null;

            try {
                int read;
                byte[] buffer = new byte[4096];
                // Used only in the progress log line; OkHttp reports -1 when the length is
                // unknown.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(outputFile);

                // Copies in 4096-byte chunks until read returns -1 at end of stream. The running
                // total feeds the debug log only.
                while (true) {
                    read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("FileUtils", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                CrashReporter.reportThrowable(e);
                throw e;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return outputFile;
        } catch (IOException e) {
            e.printStackTrace();
            CrashReporter.reportThrowable(e);
            throw e;
        }

    }).subscribeOn(Schedulers.computation());

    }

}
