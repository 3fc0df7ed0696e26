// Stand-in for Firebase Storage's download-URL task (not served here): resolves the object's path
// against the storage location (an http(s) base URL, checked with HEAD, or a folder / file: URL,
// checked on disk) and completes the source with its Uri, or with the failure.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetDownloadUrlTask implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Uri> source;

    public GetDownloadUrlTask(StorageReference reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        Uri url;
        try {
            // Firebase Storage asks its REST service for the object's metadata and returns an
            // https URL carrying a download token, failing with a StorageException. This stub
            // instead returns the configured location's URL or a file: Uri, and fails with a plain
            // IOException (FileNotFoundException for a 404 or a missing file).
            url = resolve();
        } catch (IOException e) {
            source.setException(e);
            return;
        }
        source.setResult(url);
    }

    private Uri resolve() throws IOException {
        String location = reference.storage.location();
        if (location.isEmpty()) {
            throw new IOException("no storage location set (string resource firebase_storage_url)");
        }
        String path = reference.path();
        String lower = location.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            Uri.Builder builder = Uri.parse(location.replaceAll("/+$", "")).buildUpon();
            for (String segment : path.split("/")) {
                builder.appendPath(segment);
            }
            Uri url = builder.build();
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                    throw new FileNotFoundException("Object does not exist at location: " + url);
                }
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
            } finally {
                connection.disconnect();
            }
            return url;
        }
        File folder = lower.startsWith("file:") ? new File(Uri.parse(location).getPath()) : new File(location);
        File file = new File(folder, path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + file);
        }
        return Uri.fromFile(file);
    }
}
