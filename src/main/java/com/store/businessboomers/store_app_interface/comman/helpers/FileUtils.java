package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.store.businessboomers.store_app_interface.R;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    private static final String[] extensions =
            {"avi", "3gp", "mp4", "mp3", "jpeg", "jpg", "gif",
                    "png", "pdf", "docx", "doc", "xls", "xlsx",
                    "csv", "ppt", "pptx", "txt", "zip", "rar"};


    /**
     * Opens the file through a FileProvider URI with a view intent. Throws
     * ActivityNotFoundException when no installed app handles the chosen type.
     */
    public static void openFile(Context context, File url) throws ActivityNotFoundException, IOException {

        // Create URI
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", url);

        // Lowercased so that ".PDF" matches ".pdf".
        String url1 = url.toString().toLowerCase();

        // The type is picked by substring test in branch order. ".doc" also matches ".docx" and
        // ".ppt" also matches ".pptx". A path like "a.pdf.txt" is typed as PDF because that branch
        // comes first.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Pick the MIME type from the file extension so Android knows
        // which application to use to open the file
        if (url1.toLowerCase().toLowerCase().contains(".doc") || url1.toLowerCase().contains(".docx")) {
            // Word document
            intent.setDataAndType(uri, "application/msword");
        } else if (url1.toLowerCase().contains(".pdf")) {

            // PDF file
            intent.setDataAndType(uri, "application/pdf");
        } else if (url1.toLowerCase().contains(".ppt") || url1.toLowerCase().contains(".pptx")) {

            // Powerpoint file
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        } else if (url1.toLowerCase().contains(".xls") || url1.toLowerCase().contains(".xlsx")) {

            // Excel file
            intent.setDataAndType(uri, "application/vnd.ms-excel");
        } else if (url1.toLowerCase().contains(".zip") || url1.toLowerCase().contains(".rar")) {

            // Archive file
            intent.setDataAndType(uri, url1.contains(".zip") ? "application/zip" : "application/x-rar-compressed");
        } else if (url1.toLowerCase().contains(".rtf")) {

            // RTF file
            intent.setDataAndType(uri, "application/rtf");
        } else if (url1.toLowerCase().contains(".wav") || url1.toLowerCase().contains(".mp3")) {

            // Audio file
            intent.setDataAndType(uri, "audio/*");
        } else if (url1.toLowerCase().contains(".gif")) {

            // GIF file
            intent.setDataAndType(uri, "image/gif");
        } else if (url1.toLowerCase().contains(".jpg") || url1.toLowerCase().contains(".jpeg") || url1.toLowerCase().contains(".png")) {

            // Image file
            intent.setDataAndType(uri, "image/jpeg");
        } else if (url1.toLowerCase().contains(".txt")) {

            // Text file
            intent.setDataAndType(uri, "text/plain");
        } else if (url1.toLowerCase().contains(".3gp") || url1.toLowerCase().contains(".mpg") ||
                url1.toLowerCase().contains(".mpeg") || url1.toLowerCase().contains(".mpe") ||
                url1.toLowerCase().contains(".mp4") || url1.toLowerCase().contains(".avi")) {

            // Video files
            intent.setDataAndType(uri, "video/*");
        } else {

            // Unknown extension: Android shows all applications that can open it
            intent.setDataAndType(uri, "*/*");
        }

        // The read grant on the intent gives only the launched viewer access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The viewer is not kept in the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    /**
     * Function to get app path where pdf save
     *
     * @param context context
     * @return app path
     */

    public static String getAppPath(Context context) {
        File dir;
        // Android 11 and later use Documents; older releases take the else path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Gives Documents/<app name>/ in public external storage.
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    + File.separator + context.getResources().getString(R.string.app_name)
                    + File.separator);
        } else {
            // Gives <external storage>/Purchases/PDF Files/<app name>/.
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Purchases/PDF Files"
                    + File.separator + context.getResources().getString(R.string.app_name)
                    + File.separator);
        }
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        // The path always ends with a separator, so callers can append a file name directly.
        return (dir.getPath() + File.separator);
    }


}
