// Stand-in for Amplify (not served here): plugins are added, then configure(Context) reads
// res/raw/amplifyconfiguration.json once; Storage.list goes to the configured S3 storage plugin.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();

    private static boolean configured;
    private static AWSS3StoragePlugin addedStoragePlugin;
    private static AWSS3StoragePlugin storagePlugin;

    private Amplify() {
    }

    /**
     * The auth plugin is dropped in this stub, unlike Amplify, which registers it and configures
     * its Auth category from the same configuration file.
     */
    public static synchronized void addPlugin(AWSCognitoAuthPlugin plugin) throws AmplifyException {
        requireNotConfigured();
    }

    public static synchronized void addPlugin(AWSS3StoragePlugin plugin) throws AmplifyException {
        requireNotConfigured();
        addedStoragePlugin = plugin;
    }

    public static synchronized void configure(Context context) throws AmplifyException {
        requireNotConfigured();
        int id = context.getResources().getIdentifier("amplifyconfiguration", "raw", context.getPackageName());
        if (id == 0) {
            throw new AmplifyException("No res/raw/amplifyconfiguration.json", null);
        }
        JSONObject configuration;
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
            configuration = new JSONObject(new String(text.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new AmplifyException("Could not read amplifyconfiguration.json", e);
        }
        if (addedStoragePlugin != null) {
            JSONObject storage = configuration.optJSONObject("storage");
            JSONObject plugins = storage == null ? null : storage.optJSONObject("plugins");
            addedStoragePlugin.configure(plugins == null ? null : plugins.optJSONObject("awsS3StoragePlugin"), context);
        }
        storagePlugin = addedStoragePlugin;
        configured = true;
    }

    private static void requireNotConfigured() throws AmplifyException {
        if (configured) {
            throw new AmplifyException("Amplify has already been configured; plugins are added before configure", null);
        }
    }

    public static final class StorageCategory {
        /** onSuccess or onError is called off the main thread. */
        public void list(String path, StorageListOptions options, Consumer<? super StorageListResult> onSuccess, Consumer<? super StorageException> onError) {
            // This stub's list returns nothing, unlike Amplify's, which hands back a
            // StorageListOperation for the request.
            AWSS3StoragePlugin plugin;
            synchronized (Amplify.class) {
                plugin = storagePlugin;
            }
            // An unconfigured plugin reports that through onError.
            (plugin != null ? plugin : new AWSS3StoragePlugin()).list(path, options, onSuccess, onError);
        }
    }
}
