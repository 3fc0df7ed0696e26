// Stand-in for the Realtime Database repo (not served here): reads the tree as JSON from the
// location set in firebase_database_url — http(s) as <location>/<path>.json, or a JSON file
// (file: URL or path) holding the whole tree — off the main thread, and answers on the main thread.
package x9;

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

import fa.Node;

public final class y {
    private static final ExecutorService READS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "database-reads");
        thread.setDaemon(true);
        return thread;
    });

    public final String location;

    private y(String location) {
        this.location = location;
    }

    /** The repo of app's database at location. */
    public static y a(String location, FirebaseApp app) {
        return new y(location);
    }

    /** Reads the node at path; listener.b gets the snapshot, or listener.a the failure. */
    public void read(m_2 path, s9.d_2 reference, s9.m_2 listener) {
        READS.execute(() -> {
            Node node;
            try {
                node = fetch(path);
            } catch (IOException | JsonParseException e) {
                String message = "Could not read /" + path + " from " + location + ": " + e.getMessage();
                new Handler(Looper.getMainLooper()).post(() -> listener.a(new s9.b_2(message)));
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.b(new s9.a_2(reference, fa.i_2.g(node))));
        });
    }

    private Node fetch(m_2 path) throws IOException {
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
