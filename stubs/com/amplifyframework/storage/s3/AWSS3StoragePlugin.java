// Stand-in for Amplify's S3 storage plugin (not served here): configured from the
// awsS3StoragePlugin entry of res/raw/amplifyconfiguration.json, whose "endpoint" names where the
// objects are: an http(s) URL of an S3-style bucket (ListObjectsV2) or a local folder / file: URL.
// list answers off the main thread.
package com.amplifyframework.storage.s3;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.regions.Region;
import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.s3.service.StorageService;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AWSS3StoragePlugin {
    private static final ExecutorService WORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "amplify-storage");
        thread.setDaemon(true);
        return thread;
    });

    private StorageService service;

    /** Makes the service from the plugin's configuration entry. */
    public void configure(JSONObject configuration, Context context) throws AmplifyException {
        if (configuration == null) {
            throw new AmplifyException("amplifyconfiguration.json has no storage.plugins.awsS3StoragePlugin entry", null);
        }
        service = a(null, context, Region.getRegion(configuration.optString("region")), configuration.optString("endpoint"));
    }

    /** Lists the objects under path; the keys handed on leave out the access level's prefix. */
    public void list(String path, StorageListOptions options, Consumer<? super StorageListResult> onSuccess, Consumer<? super StorageException> onError) {
        StorageService listing = service;
        WORK.execute(() -> {
            List<StorageItem> items = new ArrayList<>();
            try {
                if (listing == null) {
                    throw new StorageException("Amplify storage is not configured", null);
                }
                String prefix = options.getAccessLevel().prefix;
                for (StorageItem item : listing.listFiles(prefix + path)) {
                    items.add(new StorageItem(item.getKey().substring(prefix.length())));
                }
            } catch (StorageException e) {
                onError.accept(e);
                return;
            }
            onSuccess.accept(new StorageListResult(items));
        });
    }

    /** The service for the objects at serviceEndpoint. */
    public static StorageService a(CognitoAuthProvider authProvider, Context context, Region region, String serviceEndpoint) {
        // Region, context and auth provider are all ignored here, unlike Amplify's storage
        // service, which builds an S3 client for that region using credentials from the auth
        // plugin.
        return prefix -> {
            if (serviceEndpoint.isEmpty()) {
                throw new StorageException("no storage endpoint set (amplifyconfiguration.json)", null);
            }
            String lower = serviceEndpoint.toLowerCase();
            // Any endpoint that is not http(s) is read as a local folder in this stub, while
            // Amplify's plugin lists objects only from S3.
            List<String> keys = lower.startsWith("http://") || lower.startsWith("https://")
                    ? listBucket(serviceEndpoint, prefix)
                    : listFolder(lower.startsWith("file:") ? new File(Uri.parse(serviceEndpoint).getPath()) : new File(serviceEndpoint), prefix);
            List<StorageItem> items = new ArrayList<>();
            for (String key : keys) {
                items.add(new StorageItem(key));
            }
            return items;
        };
    }

    private static List<String> listBucket(String endpoint, String prefix) throws StorageException {
        String url = Uri.parse(endpoint).buildUpon().appendQueryParameter("list-type", "2").appendQueryParameter("prefix", prefix).build().toString();
        try {
            // The request goes out unsigned in this stub, while Amplify signs its ListObjectsV2
            // calls with credentials from the auth plugin.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new StorageException("HTTP " + code + " for " + url, null);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                List<String> keys = new ArrayList<>();
                Matcher key = Pattern.compile("<Key>(.*?)</Key>", Pattern.DOTALL).matcher(new String(body.toByteArray(), StandardCharsets.UTF_8));
                while (key.find()) {
                    keys.add(key.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&"));
                }
                return keys;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new StorageException("Could not list " + url + ": " + e.getMessage(), e);
        }
    }

    private static List<String> listFolder(File root, String prefix) throws StorageException {
        if (!root.isDirectory()) {
            throw new StorageException("No storage folder at " + root, null);
        }
        String folder = prefix.substring(0, prefix.lastIndexOf('/') + 1);
        List<String> keys = new ArrayList<>();
        collect(new File(root, folder), folder, prefix, keys);
        Collections.sort(keys);
        return keys;
    }

    private static void collect(File directory, String keyPrefix, String prefix, List<String> keys) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String key = keyPrefix + file.getName();
            if (file.isDirectory()) {
                collect(file, key + "/", prefix, keys);
            } else if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
    }
}
