/*
 * Downloads an order's invoice PDF into the shared Downloads folder and then opens it in an app
 * that can view PDFs. The PDFGeneric method stores a context and a PreferenceHelper in static
 * fields, builds the invoice URL from the cart ID, and starts DownloadFile, which works off the
 * main thread and calls FileDownloader.downloadFile. That method streams the HTTP response to
 * disk, then reads the same static fields to rebuild the file path and launch the viewer, so the
 * setup method must run before any download.
 */
package com.store.businessboomers.store_app_interface.comman.components.genericPackage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.store.businessboomers.store_app_interface.comman.helpers.MyApplication;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class PDFGeneric {

    /**
     * Static so the nested static FileDownloader can reach the context and preferences; each call
     * to the PDFGeneric method replaces both for every later download.
     */
    private static Context context;
    private static PreferenceHelper helper;

    /**
     * Declared with a void return type, so it is an ordinary method that callers invoke after
     * creating the object, not a constructor. Nothing starts unless "orderNumber" is stored and
     * non-empty; for order number "1005" the file name passed on is "1005_invoice.pdf".
     */
    public void PDFGeneric(Context context) {
        PDFGeneric.context = context;
        helper = new PreferenceHelper(context);
        if (helper.getData("orderNumber") != null && !(helper.getData("orderNumber").equals(""))) {
            new PDFGeneric.DownloadFile().execute(MyApplication.Invoice_Url + helper.getCart_ID(), helper.getData("orderNumber") + "_invoice" + ".pdf");
        }
    }

    /**
     * Receives two arguments in order: the full invoice URL, then the target file name inside
     * Downloads.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // The public Downloads directory; the viewer step later rebuilds the same path from
            // it.
            File folder = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);

            File pdfFile = new File(folder, fileName);

            // The return value is ignored and a failure is only printed, because FileOutputStream
            // creates or truncates the file on its own when writing starts.
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs on the AsyncTask worker thread, so the network read and file write happen off
            // the UI thread.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }
    }

    /**
     * Fetches a URL into a file and, on success, opens the invoice; errors are reported through
     * toasts posted to the main thread, since this code runs on a worker thread.
     */
    public static class FileDownloader {
        private static final String TAG = "FileDownloader";
        /**
         * Copy buffer of 1,048,576 bytes; each read moves at most this many bytes.
         */
        private static final int MEGABYTE = 1024 * 1024;

        public static void downloadFile(String fileUrl, File directory) {
            try {
                Log.v(TAG, "downloadFile() invoked ");
                Log.v(TAG, "downloadFile() fileUrl " + fileUrl);
                Log.v(TAG, "downloadFile() directory " + directory);
                URL url = new URL(fileUrl);
                // The connection is disconnected in the finally block whether the copy succeeds or
                // throws.
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                try {
                    con.connect();

                    // Try-with-resources closes both streams before the connection is
                    // disconnected.
                    try (InputStream in = con.getInputStream();
                         FileOutputStream fos = new FileOutputStream(directory)) {
                        byte[] buffer = new byte[MEGABYTE];
                        int length = 0;

                        // read returns -1 at end of stream, which ends the loop; each chunk is
                        // written with its actual length, so a final partial buffer is not padded.
                        while ((length = in.read(buffer)) > 0) {
                            fos.write(buffer, 0, length);
                        }
                    }
                } finally {
                    con.disconnect();
                }

                Log.v(TAG, "downloadFile() completed ");

                File folder = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS);
                // The viewed file is rebuilt from "orderNumber" rather than taken from the
                // parameter, so it matches the downloaded file only while that preference is
                // unchanged.
                if (helper.getData("orderNumber") != null && !(helper.getData("orderNumber").equals(""))) {
                    File file = new File(folder, helper.getData("orderNumber") + "_invoice" + ".pdf");

                    // The authority must match a FileProvider registered for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri path = FileProvider.getUriForFile(context, "store_app_interface.salesucreegypt.fileprovider", file);

                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    pdfIntent.setDataAndType(path, "application/pdf");
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Grants the receiving viewer temporary read access to the content URI.
                    pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    try {
                        context.startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles application/pdf; the toast is posted to the
                        // main looper because this code runs on a worker thread.
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show());
                    }
                }

            } catch (FileNotFoundException e) {
                // FileNotFoundException is caught before IOException because it is a subclass; the
                // partial or empty file is deleted so no broken PDF is left in Downloads.
                directory.delete();
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Invoice download failed", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
                Log.e(TAG, "downloadFile() error" + e.getMessage());
                Log.e(TAG, "downloadFile() error" + e.getStackTrace());
            } catch (MalformedURLException e) {
                // A bad URL fails before any connection or write, so there is no toast and no file
                // cleanup here.
                e.printStackTrace();
                Log.e(TAG, "downloadFile() error" + e.getMessage());
                Log.e(TAG, "downloadFile() error" + e.getStackTrace());
            } catch (IOException e) {
                // Any other read or write failure takes the same cleanup as FileNotFoundException.
                directory.delete();
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Invoice download failed", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
                Log.e(TAG, "downloadFile() error" + e.getMessage());
                Log.e(TAG, "downloadFile() error" + e.getStackTrace());
            }
        }
    }

}
