/*
 * Feeds a RecyclerView of animation preview rows from a list of file paths. For remote categories,
 * each row loads a still preview from app assets, derives a GIF name from the path, and asks
 * Firebase Storage for that GIF's download URL; a UriLoadListener then receives the result. For
 * the "Local" category, the URI is built directly and the images load at once. Every row wires its
 * download and apply buttons to the two callbacks, passing a shared URI holder and the path. The
 * category is read from the static AnimationsActivity.selectedCategory, so it must be set before
 * rows are bound.
 */
package animation.preview;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import app.collections.CollectionHelpers;
import com.google.firebase.storage.internal.Util;
import com.google.firebase.FirebaseApp;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.range.IntProgression;
import app.range.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.sequences.SequenceIterable;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.GetDownloadUrlTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import app.text.DelimiterMatcher;
import app.text.DelimiterRanges;
import app.text.StringHelpers;
import app.ui.components.PreviewItemBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.AnimationsActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class PreviewPagerAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is a file name or path, and positions in this list map one-to-one to rows.
     */
    public final ArrayList<String> items;
    /**
     * Both callbacks take a URI and the row's path, and they are handed to the row's apply and
     * download click listeners in onBindViewHolder.
     */
    public final Function2<Uri, String, Unit> onApplySelectedItem;
    public final Function2<Uri, String, Unit> onDownloadSelected;

    public PreviewPagerAdapter(ArrayList<String> items, Function2<Uri, String, Unit> onDownloadSelected, Function2<Uri, String, Unit> onApplySelectedItem) {
        this.items = items;
        this.onDownloadSelected = onDownloadSelected;
        this.onApplySelectedItem = onApplySelectedItem;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so the view only sees list changes after
        // the matching notify call.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewHolder previewHolder = (PreviewHolder) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
        final String path = (String) item;
        final Function2<Uri, String, Unit> onDownload = this.onDownloadSelected;
        Function2<Uri, String, Unit> onApply = this.onApplySelectedItem;
        Intrinsics.checkNotNullParameter(onDownload, "onDownloadSelected");
        Intrinsics.checkNotNullParameter(onApply, "onApplySelectedItem");
        // This is a mutable holder for the row's URI. For local items it is filled right here, and
        // for remote items it is passed to UriLoadListener along with the row. The click listeners
        // read whatever the holder contains at the moment of the tap.
        final Ref.ObjectRef selectedUri = new Ref.ObjectRef();
        PreviewItemBinding previewItemBinding = previewHolder.binding;
        // The progress bar is made visible on every bind because a recycled row may have been
        // hidden by an earlier local item.
        previewItemBinding.progressBar.setVisibility(View.VISIBLE);
        // Any category other than exactly "Local" is treated as remote, and areEqual also copes
        // with a null category.
        if (!Intrinsics.areEqual(AnimationsActivity.selectedCategory, "Local")) {
            Uri assetUri = Uri.parse("file:///android_asset/" + AnimationsActivity.selectedCategory + '/' + path);
            RequestManager previewManager = Glide.with(previewItemBinding.categoryIv.getContext());
            previewManager.load(assetUri).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(previewItemBinding.previewIv);

            // The part before the first '.' names the GIF in the storage bucket
            String[] delimiters = {"."};
            String delimiter = delimiters[0];
            List<String> parts;
            // The path is cut at every "." it contains. "fire.webp" gives ["fire", "webp"],
            // "a.b.webp" gives ["a", "b", "webp"], and a name with no dot gives a one-element list
            // holding the whole name.
            if (delimiter.length() != 0) {
                StringHelpers.requireNonNegativeLimit(0);
                int index = StringsKt.indexOf(path, delimiter, 0, false);
                if (index != -1) {
                    parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(path.subSequence(start, index).toString());
                        // The search resumes just past the delimiter, so adjacent dots yield empty
                        // parts; for example, "a..b" gives ["a", "", "b"].
                        start = delimiter.length() + index;
                        index = StringsKt.indexOf(path, delimiter, start, false);
                    } while (index != -1);
                    // The text after the last dot is added once the loop ends, so a trailing dot
                    // yields a final empty part.
                    parts.add(path.subSequence(start, path.length()).toString());
                } else {
                    parts = Collections.singletonList(path);
                }
            } else {
                StringHelpers.requireNonNegativeLimit(0);
                List delimiterList = Arrays.asList(delimiters);
                DelimiterRanges ranges = new DelimiterRanges(path, 0, 0, new DelimiterMatcher(delimiterList, false));
                SequenceIterable rangeIterable = new SequenceIterable(ranges);
                parts = new ArrayList<>(CollectionHelpers.sizeOrDefault(rangeIterable));
                Iterator iterator = rangeIterable.iterator();
                while (iterator.hasNext()) {
                    IntProgression range = (IntRange) iterator.next();
                    parts.add(path.subSequence(range.first, range.last + 1).toString());
                }
            }

            // Only the first part is kept, so "fire.webp" and "fire.anim.webp" both map to
            // "fire.gif", and a path that starts with a dot gives ".gif".
            String gifName = Intrinsics.stringPlus(parts.get(0), ".gif");
            StringBuilder sb = new StringBuilder();
            sb.append("https://firebasestorage.googleapis.com/b/YOUR_STORAGE_BUCKET/o/Gifs/");
            sb.append(AnimationsActivity.selectedCategory);
            sb.append('/');
            sb.append(gifName);
            // Example: category "Neon" with "fire.gif" makes the URL end in /o/Gifs/Neon/fire.gif.
            String url = sb.toString();
            Log.e("TAG", "Final Url -- " + gifName);
            FirebaseStorage storage = previewHolder.storage;
            storage.getClass();
            Preconditions.checkArgument(!TextUtils.isEmpty(url), "location must not be null or empty");
            String lowerCase = url.toLowerCase();
            if (lowerCase.startsWith("gs://") || lowerCase.startsWith("https://") || lowerCase.startsWith("http://")) {
                try {
                    Uri storageUri = Util.normalize(url);
                    // A null result from normalize is turned into the same parse error used for
                    // the other rejected URLs.
                    if (storageUri == null) {
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                    String bucket = storage.bucketName;
                    // When this storage instance has a bucket name, the parsed URI's authority
                    // must equal it, ignoring case, or checkArgument throws
                    // IllegalArgumentException.
                    Preconditions.checkArgument(TextUtils.isEmpty(bucket) || storageUri.getAuthority().equalsIgnoreCase(bucket), "The supplied bucketname does not match the storage bucket of the current instance.");
                    StorageReference reference = new StorageReference(storageUri, storage);
                    // GetDownloadUrlTask completes this source, and the listeners below attach to
                    // the task that it exposes.
                    TaskCompletionSource taskSource = new TaskCompletionSource();
                    LinkedBlockingQueue pendingQueue = StorageTaskScheduler.commandQueue;
                    // The download-URL lookup runs on the scheduler's executor, and its result
                    // comes back only through taskSource.getTask().
                    StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(new GetDownloadUrlTask(reference, taskSource));
                    Task task = taskSource.getTask();
                    UriLoadListener uriLoadListener = new UriLoadListener(selectedUri, previewHolder, previewItemBinding);
                    task.getClass();
                    // The success listener is given the main-thread executor, so UriLoadListener
                    // runs where it may touch the row's views. Failures go to a
                    // MultiPurposeFunction of type 0.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, uriLoadListener);
                    task.addOnFailureListener(new MultiPurposeFunction(0));
                } catch (UnsupportedEncodingException exception) {
                    // The encoding failure is logged along with the URL, then reported as the same
                    // IllegalArgumentException used for the other parse failures.
                    Log.e("FirebaseStorage", "Unable to parse location:" + url, exception);
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            } else {
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        } else {
            // Local rows hide the remote-only views, including the download button, and show the
            // image in categoryIv and smallIv instead.
            previewItemBinding.loadingPreview.setVisibility(View.GONE);
            previewItemBinding.previewIv.setVisibility(View.GONE);
            previewItemBinding.progressBar.setVisibility(View.GONE);
            previewItemBinding.downloadIv.setVisibility(View.GONE);
            selectedUri.element = !StringsKt.contains(path, "BatteryAnimations", false) ? Uri.parse("file:///android_asset/Local/" + path) : Uri.parse(path);
            RequestManager categoryManager = Glide.with(previewItemBinding.categoryIv.getContext());
            categoryManager.load((Uri) selectedUri.element).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(previewItemBinding.categoryIv);
            RequestManager smallManager = Glide.with(previewItemBinding.categoryIv.getContext());
            // Both image views load the same URI, and AUTOMATIC lets Glide choose what to keep in
            // its disk cache for it.
            smallManager.load((Uri) selectedUri.element).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().into(previewItemBinding.smallIv);
        }
        // Listeners are set on every bind and replace those left from the row's previous item, so
        // each button acts on the current path and URI holder.
        previewItemBinding.categoryIv.setOnClickListener(new LoadingPreviewClickListener(previewItemBinding));
        previewItemBinding.downloadIv.setOnClickListener(new DownloadClickListener(previewItemBinding, onDownload, selectedUri, path));
        previewItemBinding.applyIv.setOnClickListener(new ApplyClickListener(previewItemBinding, onApply, selectedUri, path));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.itemview_preview, recyclerView, false);
        // missingId records which child lookup is in progress, so the exception at the end names
        // the first required view the layout lacks.
        int missingId = R.id.apply_iv;
        TextView applyIv = (TextView) ViewBindings.findChildViewById(view, R.id.apply_iv);
        if (applyIv != null) {
            missingId = R.id.category_iv;
            ImageView categoryIv = (ImageView) ViewBindings.findChildViewById(view, R.id.category_iv);
            if (categoryIv != null) {
                // The inflated root is cast straight to ConstraintLayout, so the layout's top
                // element must be one.
                ConstraintLayout root = (ConstraintLayout) view;
                missingId = R.id.download_iv;
                ImageView downloadIv = (ImageView) ViewBindings.findChildViewById(view, R.id.download_iv);
                if (downloadIv != null) {
                    missingId = R.id.loading_preview;
                    TextView loadingPreview = (TextView) ViewBindings.findChildViewById(view, R.id.loading_preview);
                    if (loadingPreview != null) {
                        missingId = R.id.preview_iv;
                        ImageView previewIv = (ImageView) ViewBindings.findChildViewById(view, R.id.preview_iv);
                        if (previewIv != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.small_iv;
                                ImageView smallIv = (ImageView) ViewBindings.findChildViewById(view, R.id.small_iv);
                                if (smallIv != null) {
                                    return new PreviewHolder(new PreviewItemBinding(root, applyIv, categoryIv, downloadIv, loadingPreview, previewIv, progressBar, smallIv));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // This is reached only when a required child view is absent, and the message names that
        // view's resource, for example one ending in id/small_iv.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the row binding plus a FirebaseStorage instance for the default app's configured bucket.
     */
    public static final class PreviewHolder extends RecyclerView.ViewHolder {
        public final PreviewItemBinding binding;
        public final FirebaseStorage storage;

        public PreviewHolder(PreviewItemBinding previewItemBinding) {
            super(previewItemBinding.rootView);
            this.binding = previewItemBinding;
            FirebaseStorage instance;
            // FirebaseApp.getInstance() returns the default app and throws if it has not been
            // initialized, so Firebase must be set up before the first row is created.
            FirebaseApp app = FirebaseApp.getInstance();
            app.ensureAlive();
            String bucket = app.options.storageBucket;
            if (bucket == null) {
                instance = FirebaseStorage.create(app, null);
            } else {
                try {
                    app.ensureAlive();
                    instance = FirebaseStorage.create(app, Util.normalize("gs://" + app.options.storageBucket));
                } catch (UnsupportedEncodingException exception) {
                    Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, exception);
                    throw new IllegalArgumentException("The storage Uri could not be parsed.");
                }
            }
            // Every holder calls FirebaseStorage.create separately while it is being constructed,
            // instead of receiving a shared instance.
            this.storage = instance;
        }
    }
}
