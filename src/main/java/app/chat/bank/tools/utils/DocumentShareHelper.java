package app.chat.bank.tools.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Draws the whole page of a WebView into a PNG: into the cache for sharing through the app's
 * FileProvider, or into the gallery folder Pictures/DemoApp.
 */
public class DocumentShareHelper {

    private static final String GALLERY_FOLDER = "DemoApp";
    private static final String SHARE_FOLDER = "documents";

    private String imagePath;
    private String savePath;

    /**
     * Writes the page image to the cache (cache/documents/document.png, replaced each time).
     *
     * @return false when the page has no size yet or the file cannot be written
     */
    public boolean prepareImage(WebView webView, Context context) {
        Bitmap bitmap = drawPage(webView);
        if (bitmap == null) {
            return false;
        }
        File dir = new File(context.getCacheDir(), SHARE_FOLDER);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, "document.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
        }
        imagePath = file.getAbsolutePath();
        return true;
    }

    /**
     * Path of the file written by the last successful prepareImage, else null.
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Saves the page image to the gallery under Pictures/DemoApp: through MediaStore from Android
     * Q on, as a scanned file in the public Pictures directory below Q.
     *
     * @return false when the page has no size yet or the image cannot be stored
     */
    public boolean saveWebViewImage(WebView webView, Context context) {
        Bitmap bitmap = drawPage(webView);
        if (bitmap == null) {
            return false;
        }
        String fileName = "document_" + System.currentTimeMillis() + ".png";
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), GALLERY_FOLDER);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + GALLERY_FOLDER);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null) {
                        return false;
                    }
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } else {
                if (!folder.exists() && !folder.mkdirs()) {
                    return false;
                }
                File file = new File(folder, fileName);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
        }
        savePath = folder.getAbsolutePath();
        return true;
    }

    /**
     * Folder the last successful saveWebViewImage stored the image in, else null.
     */
    public String getSavePath() {
        return savePath;
    }

    /**
     * The page is drawn at the view's width and the full content height, on white.
     */
    private Bitmap drawPage(WebView webView) {
        int width = webView.getWidth();
        int height = Math.round(webView.getContentHeight() * webView.getResources().getDisplayMetrics().density);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }
}
