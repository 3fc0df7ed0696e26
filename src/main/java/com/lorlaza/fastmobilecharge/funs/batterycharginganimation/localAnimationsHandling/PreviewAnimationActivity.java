/*
 * Shows a swipeable preview of charging animations and lets the user download one or apply it.
 * onCreate fills a ViewPager2 from one of two static name lists on AnimationsActivity, picked by
 * whether the selected category is "Local", and gives the adapter two callbacks that each receive
 * a Uri and a name. The download callback, and the apply callback's storage-URL branch, set
 * currentAction and then run FileLoadRunnable on a fresh background thread. readFileBytes and
 * saveToFile read and write the animation bytes and post progress or completion runnables back to
 * the UI thread. Applying first needs the overlay permission and a running battery service; if
 * either is missing, a permission dialog opens, is kept in the dialog field, and is dismissed in
 * onStop.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.components.DashboardComponent;

import animation.preview.ActionClickListener;
import animation.preview.ApplySelectionListener;
import animation.preview.DownloadCompleteRunnable;
import animation.preview.DialogOrStoreListener;
import animation.preview.FileLoadRunnable;
import animation.preview.HalfProgressRunnable;
import animation.preview.HideProgressRunnable;
import animation.preview.NavigationClickListener;
import animation.preview.PreviewPagerAdapter;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.connections.ConnectionService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.relex.circleindicator.CircleIndicator3;
import toast.ToastHelper;
import kotlin.text.StringsKt;

public final class PreviewAnimationActivity extends AppCompatActivity {
    public static int defaultValue;
    /**
     * Built in onCreate from the checked views. Later code reads the pager back through
     * serviceProvider and the indicator through repositoryProvider, casting each one to its view
     * type.
     */
    public DashboardComponent binding;
    /**
     * Holds only the permission dialog. showConfirmDialog keeps its dialog in a local variable, so
     * onStop can reach only the permission dialog stored here last. The field stays null until the
     * first permission dialog is built.
     */
    public Dialog dialog;
    /**
     * Starts as "Download". The pager callbacks overwrite it with "DownloadAnim" or "ApplyAnim"
     * just before starting a background load, so it always names the most recently started flow.
     */
    public String currentAction = "Download";

    /**
     * Opens a non-cancelable dialog asking whether to apply the animation at uri. Yes hands this
     * activity, uri and the dialog to ApplySelectionListener; no gets a DialogOrStoreListener
     * built with 0 and the dialog. ApplyCallback calls this for URIs that do not start with the
     * storage prefix.
     */
    public final void showConfirmDialog(final String uri) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_confirm_to_apply, null, false);
        // Each required view must exist, otherwise the id of the missing one is reported
        int missingId = R.id.apply_iv;
        // apply_iv and confirm_text are only checked for presence. missingId moves forward before
        // each lookup, so the exception at the end names the first view that was not found.
        if (ViewBindings.findChildViewById(view, R.id.apply_iv) != null) {
            missingId = R.id.confirm_text;
            if (ViewBindings.findChildViewById(view, R.id.confirm_text) != null) {
                missingId = R.id.no_tv;
                TextView noTv = ViewBindings.findChildViewById(view, R.id.no_tv);
                if (noTv != null) {
                    missingId = R.id.yes_tv;
                    TextView yesTv = ViewBindings.findChildViewById(view, R.id.yes_tv);
                    if (yesTv != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        dialog.setContentView((ConstraintLayout) view);
                        yesTv.setOnClickListener(new ApplySelectionListener(this, uri, dialog));
                        noTv.setOnClickListener(new DialogOrStoreListener(0, dialog));
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // WRAP_CONTENT in both directions sizes the dialog to its content. The -1
                        // ColorDrawable is opaque white as an ARGB int, and clearing
                        // FLAG_DIM_BEHIND leaves the activity behind the dialog undimmed.
                        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        Window window2 = dialog.getWindow();
                        Intrinsics.checkNotNull(window2);
                        window2.setBackgroundDrawable(new ColorDrawable(-1));
                        Window window3 = dialog.getWindow();
                        Intrinsics.checkNotNull(window3);
                        window3.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        dialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/name form of that id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    public final byte[] readFileBytes(final File file) throws IOException {
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        InputStream inputStream = new FileInputStream(file);
        int offset = 0;
        try {
            if (length <= Integer.MAX_VALUE) {
                int numRead = 0;
                // The loop repeats because one read may return fewer bytes than asked, and it
                // stops when offset reaches the array length or read returns -1 at end of stream.
                // A 1000-byte file read as 600 then 400 bytes ends with offset 1000.
                while (offset < bytes.length && (numRead = inputStream.read(bytes, offset, bytes.length - offset)) >= 0) {
                    offset += numRead;
                }
            } else {
                throw new IOException("File is too large!");
            }
        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
        } finally {
            // The stream is closed whether the read worked or its error was only logged. An error
            // from close itself propagates to the caller as IOException.
            inputStream.close();
        }
        // A zero-length file passes at once (0 >= 0) and yields an empty array while still posting
        // progress. A file that shrank during reading hits -1 early and falls through to the
        // throw, which names the file.
        if (offset >= bytes.length) {
            runOnUiThread(new HalfProgressRunnable(this));
            return bytes;
        }
        StringBuilder message = new StringBuilder("Could not completely read file ");
        message.append(file.getName());
        throw new IOException(message.toString());
    }

    /**
     * Builds the permission dialog into the dialog field and shows it. permissionType 1 shows the
     * overlay section; any other value shows the battery-service section. ApplyCallback passes 1
     * when drawing over other apps is not allowed and 2 when the battery service is not running.
     * no_tv and open_tv get ActionClickListener and NavigationClickListener, each built with this
     * activity and 0.
     */
    public final void showPermissionDialog(final int permissionType) {
        // Replaces any earlier reference in the field, so onStop dismisses only the dialog built
        // by the latest call.
        this.dialog = new Dialog(this);
        final Dialog dialog = this.dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Dialog dialog2 = this.dialog;
        // Each read of the field is guarded like a Kotlin lateinit property: a null would throw
        // UninitializedPropertyAccessException naming "dialog".
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog2.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_permissions_check, null, false);
        // Each required view must exist, otherwise the id of the missing one is reported
        int missingId = R.id.apply_iv;
        // apply_iv is only checked for presence. The other views are kept for the text, visibility
        // and click changes below.
        if (ViewBindings.findChildViewById(view, R.id.apply_iv) != null) {
            missingId = R.id.no_tv;
            TextView noTv = ViewBindings.findChildViewById(view, R.id.no_tv);
            if (noTv != null) {
                missingId = R.id.noteTv;
                TextView noteTv = ViewBindings.findChildViewById(view, R.id.noteTv);
                if (noteTv != null) {
                    missingId = R.id.open_tv;
                    TextView openTv = ViewBindings.findChildViewById(view, R.id.open_tv);
                    if (openTv != null) {
                        missingId = R.id.overlayRl;
                        RelativeLayout overlayRl = ViewBindings.findChildViewById(view, R.id.overlayRl);
                        if (overlayRl != null) {
                            missingId = R.id.serviceRl;
                            RelativeLayout serviceRl = ViewBindings.findChildViewById(view, R.id.serviceRl);
                            if (serviceRl != null) {
                                // The layout's root must be a LinearLayout for this cast to
                                // succeed.
                                LinearLayout root = (LinearLayout) view;
                                Dialog dialog3 = this.dialog;
                                if (dialog3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                dialog3.setContentView(root);
                                // Exactly one section stays visible. Type 1 hides serviceRl; any
                                // other value, such as 2 from ApplyCallback, hides overlayRl. Only
                                // this note text and that visibility differ between the two modes.
                                if (permissionType == 1) {
                                    noteTv.setText(getString(R.string.allow_apps_text));
                                    serviceRl.setVisibility(View.GONE);
                                } else {
                                    noteTv.setText(getString(R.string.battery_service_text));
                                    overlayRl.setVisibility(View.GONE);
                                }
                                noTv.setOnClickListener(new ActionClickListener(this, 0));
                                openTv.setOnClickListener(new NavigationClickListener(this, 0));
                                Dialog dialog4 = this.dialog;
                                if (dialog4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                Window window = dialog4.getWindow();
                                Intrinsics.checkNotNull(window);
                                // As in showConfirmDialog, -1 gives an opaque white background and
                                // the activity behind is not dimmed. Unlike that dialog, the
                                // window size is left at its default.
                                window.setBackgroundDrawable(new ColorDrawable(-1));
                                Dialog dialog5 = this.dialog;
                                if (dialog5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                Window window2 = dialog5.getWindow();
                                Intrinsics.checkNotNull(window2);
                                window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                Dialog dialog6 = this.dialog;
                                if (dialog6 != null) {
                                    dialog6.show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_preview_animation, null, false);
        // Each required view must exist, otherwise the id of the missing one is reported
        int missingId = R.id.downloading_tv;
        TextView downloadingTv = ViewBindings.findChildViewById(view, R.id.downloading_tv);
        if (downloadingTv != null) {
            missingId = R.id.indicator;
            CircleIndicator3 indicator = ViewBindings.findChildViewById(view, R.id.indicator);
            if (indicator != null) {
                missingId = R.id.percentage_tv;
                TextView percentageTv = ViewBindings.findChildViewById(view, R.id.percentage_tv);
                if (percentageTv != null) {
                    missingId = R.id.preview_vp;
                    ViewPager2 previewPager = ViewBindings.findChildViewById(view, R.id.preview_vp);
                    if (previewPager != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.progress_dialog;
                            RelativeLayout progressDialog = ViewBindings.findChildViewById(view, R.id.progress_dialog);
                            if (progressDialog != null) {
                                // The root must be a ConstraintLayout. binding is assigned before
                                // setContentView so the pager setup below can read the views
                                // through the field.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new DashboardComponent(root, downloadingTv, indicator, percentageTv,
                                        previewPager, progressBar, progressDialog);
                                setContentView(root);
                                // The names are copied into a new list, so later additions to or
                                // removals from AnimationsActivity's lists do not reach the
                                // adapter. Only the category "Local" uses animationNames; every
                                // other value, null included, uses selectedAnimationNames.
                                ArrayList animationList = new ArrayList<>();
                                animationList.addAll(Intrinsics.areEqual(AnimationsActivity.selectedCategory, "Local")
                                        ? AnimationsActivity.animationNames
                                        : AnimationsActivity.selectedAnimationNames);

                                // Passed to the adapter with a Uri and a String name. A null in
                                // either throws before currentAction changes. It marks the flow as
                                // "DownloadAnim" and loads the file on its own background thread.
                                final class DownloadCallback extends Lambda implements Function2 {
                                    DownloadCallback() {
                                        super(2);
                                    }

                                    @Override
                                    public final Object invoke(Object o, Object o1) {
                                        Uri uri = (Uri) o;
                                        String name = (String) o1;
                                        Intrinsics.checkNotNullParameter(uri, "uri");
                                        Intrinsics.checkNotNullParameter(name, "onDownloadSelectedUnit");
                                        PreviewAnimationActivity activity = PreviewAnimationActivity.this;
                                        activity.currentAction = "DownloadAnim";
                                        // Each download gets its own single-thread executor, which
                                        // keeps the file work off the UI thread and is shut down
                                        // once that work ends.
                                        ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
                                        loadExecutor.execute(new FileLoadRunnable(activity, uri, name));
                                        loadExecutor.shutdown();
                                        return Unit.INSTANCE;
                                    }
                                }

                                // Checks the overlay permission first and the battery service
                                // second, so a user missing both sees only the overlay dialog on
                                // this attempt. Nothing is loaded or confirmed unless both checks
                                // pass.
                                final class ApplyCallback extends Lambda implements Function2 {
                                    ApplyCallback() {
                                        super(2);
                                    }

                                    @Override
                                    public final Object invoke(Object o, Object o1) {
                                        Uri uri = (Uri) o;
                                        String name = (String) o1;
                                        Intrinsics.checkNotNullParameter(uri, "uri");
                                        Intrinsics.checkNotNullParameter(name, "onApplySelectedUnit");
                                        PreviewAnimationActivity activity = PreviewAnimationActivity.this;
                                        // Applying needs the overlay permission and the running battery service
                                        boolean permissionsGranted = true;
                                        if (!Settings.canDrawOverlays(activity)) {
                                            ToastHelper.makeText(activity, "Allow Apps Overlay Permission from StartUpp Screen").show();
                                            activity.showPermissionDialog(1);
                                            permissionsGranted = false;
                                        } else if (!ConnectionService.serviceRunning) {
                                            ToastHelper.makeText(activity, "You are required to Turn Battery Service On").show();
                                            activity.showPermissionDialog(2);
                                            permissionsGranted = false;
                                        }
                                        if (permissionsGranted) {
                                            String uriString = uri.toString();
                                            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                                            // When the startsWith test against the storage URL
                                            // prefix passes, the file is loaded in the background
                                            // with action "ApplyAnim". Any other URI goes straight
                                            // to the confirm dialog as a string.
                                            if (StringsKt.startsWith(uriString, "https://firebasestorage.googleapis.com/", false)) {
                                                // Set before execute, so the load started below
                                                // begins with "ApplyAnim" already stored in the
                                                // field.
                                                activity.currentAction = "ApplyAnim";
                                                ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
                                                loadExecutor.execute(new FileLoadRunnable(activity, uri, name));
                                                loadExecutor.shutdown();
                                            } else {
                                                String localUri = uri.toString();
                                                Intrinsics.checkNotNullExpressionValue(localUri, "uri.toString()");
                                                activity.showConfirmDialog(localUri);
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }

                                DownloadCallback downloadCallback = new DownloadCallback();
                                ApplyCallback applyCallback = new ApplyCallback();
                                PreviewPagerAdapter adapter = new PreviewPagerAdapter(animationList, downloadCallback, applyCallback);
                                DashboardComponent binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ViewPager2) binding.serviceProvider).setAdapter(adapter);
                                DashboardComponent binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ViewPager2) binding2.serviceProvider).setCurrentItem(AnimationsActivity.unusedCount, false);
                                DashboardComponent binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((CircleIndicator3) binding3.repositoryProvider).setViewPager((ViewPager2) binding3.serviceProvider);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup failed. The message names the first missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Writes bytes to a file named str inside a BatteryAnimations folder under the app's external
     * files directory, and creates the folder and file when they are absent. A successful write
     * posts DownloadCompleteRunnable with the file to the UI thread. A failed write posts
     * HideProgressRunnable and logs the message instead of throwing.
     */
    public static final void saveToFile(final PreviewAnimationActivity previewAnimationActivity, final byte[] bytes, final String str) throws IOException {
        // getClass works as a null check: a null activity throws NullPointerException here, before
        // any file is touched.
        previewAnimationActivity.getClass();
        File file = new File(previewAnimationActivity.getExternalFilesDir(null), "BatteryAnimations");
        if (!file.exists()) {
            // mkdir creates only the last path element, so the directory returned by
            // getExternalFilesDir must already exist.
            file.mkdir();
        }
        // str is joined with "/" as given, so "anim1" becomes .../BatteryAnimations/anim1, and a
        // name containing "/" points into a subfolder.
        File file2 = new File(file.getAbsolutePath() + "/" + str);
        if (!file2.exists()) {
            file2.createNewFile();
        }
        // Failures in mkdir or createNewFile above reach the caller as IOException. Failures while
        // writing are caught below instead.
        // The stream is a try resource, so a failed write still closes it.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            // Opening a FileOutputStream without append mode truncates an existing file, so these
            // bytes replace any old content instead of being added to it.
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Posted only after flush and close, so the completion runnable gets a file whose
            // contents have already been written out.
            previewAnimationActivity.runOnUiThread(new DownloadCompleteRunnable(previewAnimationActivity, file2));
        } catch (Exception e) {
            previewAnimationActivity.runOnUiThread(new HideProgressRunnable(previewAnimationActivity));
            Log.e("TAG", String.valueOf(e.getMessage()));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
    }
}
