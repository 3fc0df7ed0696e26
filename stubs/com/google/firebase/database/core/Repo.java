// Stand-in for the Realtime Database repo (not served here): reads the tree as JSON from the
// location set in firebase_database_url — http(s) as <location>/<path>.json, or a JSON file
// (file: URL or path) holding the whole tree — off the main thread, and answers on the main thread.
package com.google.firebase.database.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

/**
 * Reads run one at a time on a single shared daemon thread, and each answer is posted to the main
 * thread; unlike the SDK's Repo, no connection stays open and nothing is cached between reads.
 */
public final class Repo {
    private static final ExecutorService READS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database-reads");
        thread.setDaemon(true);
        return thread;
    });

    public final String location;

    private Repo(String location) {
        this.location = location;
    }

    /** The repo of app's database at location. */
    public static Repo create(String location, FirebaseApp app) {
        return new Repo(location);
    }

    /** Reads the node at path; listener.onDataChange gets the snapshot, or listener.onCancelled the failure. */
    public void read(Path path, DatabaseReference reference, ValueEventListener listener) {
        READS.execute(() -> {
            Node node;
            try {
                node = fetch(path);
            } catch (IOException | JsonParseException e) {
                String message = "Could not read /" + path + " from " + location + ": " + e.getMessage();
                new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(new DatabaseError(message)));
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(reference, IndexedNode.from(node))));
        });
    }

    private Node fetch(Path path) throws IOException {
        if (location.isEmpty()) {
            throw new IOException("no database location set (string resource firebase_database_url)");
        }
        String lower = location.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            StringBuilder url = new StringBuilder(location.replaceAll("/+$", ""));
            for (String segment : path.segments()) {
                url.append('/').append(Uri.encode(segment));
            }
            url.append(path.segments().isEmpty() ? "/.json" : ".json");
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                try (InputStream in = connection.getInputStream()) {
                    return parse(in);
                }
            } finally {
                connection.disconnect();
            }
        }
        File file = lower.startsWith("file:") ? new File(Uri.parse(location).getPath()) : new File(location);
        try (InputStream in = new FileInputStream(file)) {
            return parse(in).child(path.toString());
        }
    }

    private static Node parse(InputStream in) throws IOException {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        JsonReader json = new JsonReader(reader);
        JsonElement tree = new Gson().getAdapter(JsonElement.class).read(json);
        if (json.peek() != JsonToken.END_DOCUMENT) {
            throw new JsonParseException("text after the JSON value");
        }
        return Node.from(tree);
    }
}
