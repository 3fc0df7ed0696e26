/*
 * Shows a tabbed grid of charging animations, taken either from GIFs already saved under
 * Downloads/FineAnimations or from thumbnail listings in an Amplify Storage folder chosen by
 * folderName. onCreate builds the category list and one tab per category, then loads the Local
 * category. onIntentReady reloads whatever folder is current. The adapter's selection callback
 * calls downloadGif. downloadGif either opens AnimationPreviewActivity for a file already on disk
 * or enqueues a DownloadManager request. That request runs under a non-cancelable dialog, and its
 * progress is polled on a worker thread and sent to the main-looper handler. The path list and the
 * last bound row binding live in the companion object, so every instance of the activity shares
 * them.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.startups.mainNavigation

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageListOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.CategoryModel
import com.google.android.material.progressindicator.LinearProgressIndicator

import ads.AdManager
import ads.IntentCallback

import app.animation.ui.CategoryClickListener
import app.animation.ui.DownloadCompleteHandler
import app.animation.ui.DownloadProgressPoller
import app.animation.ui.TabSelectListener
import app.animation.ui.ThumbnailsErrorConsumer
import app.animation.ui.ThumbnailsSuccessConsumer
import app.ui.ExitDialogClickListener
import components.AnimationsCategoryBinding
import app.ui.components.MediaEventForwarder

import java.io.File
import java.util.concurrent.Executors

/**
 * Implements IntentCallback so that onIntentReady can restore the ad area and refresh the current
 * folder.
 */
class AnimationsCategoryActivity : AppCompatActivity(), IntentCallback {
    /**
     * Both the remote branch of loadCategory and getFolderPrefix compare this value against tab
     * texts. The default matches none of their cases, so until it holds a tab name such as "Neon",
     * the thumbnail folder is blank and the GIF prefix is empty.
     */
    @JvmField
    var folderName: String = "folderName"
    var cancelButton: ImageView? = null
    /**
     * A new dialog is created for each download that starts, and reading this before the first one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var animationDialog: Dialog
    /**
     * Filled in onCreate in tab order, so tab 0 is Local, followed by Battery, Cartoon and the
     * rest. Only each entry's english value is read here, as the tab text.
     */
    var categories: ArrayList<CategoryModel> = ArrayList<CategoryModel>()
    lateinit var mBinding: AnimationsCategoryBinding
    // Set in onCreate from the animations_bucket_url setting, which the thumbnail URLs also use.
    lateinit var baseUrl: String
    /**
     * Replaced only in the Local branch of loadCategory, and notified by loadCategory after the
     * shared path list is cleared.
     */
    @JvmField
    var categoryAdapter: ImageAdapter? = null

    /**
     * Messages posted from the DownloadProgressPoller worker thread are handled on the main looper
     * by DownloadCompleteHandler.
     */
    @SuppressLint("SetTextI18n")
    private val handler = Handler(Looper.getMainLooper(), DownloadCompleteHandler(this)
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trailing slash lets GIF URLs be built as baseUrl + prefix + "/" + name + ".gif". For
        // example, folder Neon and name abc give the bucket URL followed by
        // animations/neonanimations/abc.gif.
        baseUrl = getString(R.string.animations_bucket_url) + "animations/"
        val inflate = AnimationsCategoryBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        mBinding = inflate
        AdManager.showAds(this, null, false)
        // Local comes first, and loadCategory serves it from device storage instead of from the
        // bucket.
        categories.add(
            CategoryModel(
                "محلي",
                "Local",
                "Local",
                "Local",
                "स्थानीय",
                R.drawable.ic_app_icon_new,
                "Locale",
                "Local",
                "Local",
                "Local"
            )
        )
        categories.add(
            CategoryModel(
                "البطارية",
                "bateria",
                "Battery",
                "batterie",
                "बैटरी",
                R.drawable.ic_battery,
                "batteria",
                "batería",
                "Batterie",
                "배터리"
            )
        )
        categories.add(
            CategoryModel(
                "كرتون",
                "desenho animado",
                "Cartoon",
                "dessin animé",
                "कार्टून",
                R.drawable.ic_cartoon,
                "cartone animato",
                "dibujos animados",
                "Karikatur",
                "만화"
            )
        )
        categories.add(
            CategoryModel(
                "الرموز التعبيرية",
                "emojis",
                "Emojies",
                "émojis",
                "emojis",
                R.drawable.ic_emojis,
                "emoji",
                "emojis",
                "Emojies",
                "이모티콘"
            )
        )
        categories.add(
            CategoryModel(
                "مضحك",
                "engraçado",
                "Funny",
                "marrant",
                "मज़ेदार",
                R.drawable.ic_funny,
                "buffo",
                "divertido",
                "lustig",
                "재미있는"
            )
        )
        categories.add(
            CategoryModel(
                "ألعاب",
                "jogos",
                "Game",
                "Jeux",
                "खेल",
                R.drawable.ic_games,
                "Giochi",
                "juegos",
                "Spiele",
                "계략"
            )
        )
        categories.add(
            CategoryModel(
                "جار التحميل",
                "Carregando",
                "Loading",
                "Chargement en cours",
                "लोड हो रहा है",
                R.drawable.ic_loading,
                "Caricamento in corso",
                "cargando",
                "Wird geladen",
                "로딩"
            )
        )
        categories.add(
            CategoryModel(
                "نيون",
                "néon",
                "Neon",
                "néon",
                "नीयन",
                R.drawable.ic_neon,
                "neon",
                "neón",
                "Neon",
                "네온"
            )
        )
        categories.add(
            CategoryModel(
                "حيوانات أليفة",
                "animais de estimação",
                "Pets",
                "animaux domestiques",
                "पालतू जानवर",
                R.drawable.ic_pets,
                "animali domestici",
                "mascotas",
                "Haustiere",
                "애완 동물"
            )
        )
        categories.add(
            CategoryModel(
                "الشمس",
                "sol",
                "Sun",
                "Soleil",
                "रवि",
                R.drawable.ic_sun,
                "sole",
                "sol",
                "Sonne",
                "태양"
            )
        )
        categories.add(
            CategoryModel(
                "مركبة",
                "veículo",
                "Vehicle",
                "véhicule",
                "वाहन",
                R.drawable.ic_vehicles,
                "veicolo",
                "vehículo",
                "Fahrzeug",
                "차량"
            )
        )
        categories.add(
            CategoryModel(
                "حرف",
                "personagem",
                "Character",
                "personnage",
                "चरित्र",
                R.drawable.ic_character,
                "carattere",
                "personaje",
                "Charakter",
                "캐릭터"
            )
        )

        // Tab texts are the english values, which are the same strings that loadCategory and
        // getFolderPrefix compare folderName against, spelled exactly as here (for example
        // "Emojies").
        for (category in categories) {
            mBinding.categoryTabs.addTab(
                mBinding.categoryTabs.newTab().setText(category.english)
            )
        }
        mBinding.categoryTabs.addOnTabSelectedListener(TabSelectListener(this))
        // folderName still holds its default at this point, and the Local branch reads it only
        // later, when a row is selected.
        loadCategory("Local")
    }

    /**
     * The category argument only chooses between Local and remote, and the remote branch reads
     * folderName instead, so callers must set folderName first. The Local branch finishes
     * synchronously and sets both the progress and no-data views. The remote branch starts an
     * asynchronous list call and does not hide the progress indicator itself.
     */
    fun loadCategory(category: String) {
        Log.d("MyAmplifyApp", "list size: " + localImagePaths.size)
        // Clearing empties the list that the current Local adapter wraps, so the notify below
        // keeps the RecyclerView in step with the now-empty data.
        if(localImagePaths.size>0){
            localImagePaths.clear()
        }
        mBinding.progress.visibility = View.VISIBLE
        categoryAdapter?.notifyDataSetChanged()
        mBinding.nodataImg.visibility = View.GONE
        if (category == "Local") {
            try {
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "/FineAnimations"
                )
                    .also {
                        // listFiles returns null when the folder is missing or unreadable.
                        // isNullOrEmpty covers that case and the empty case alike, leaving the
                        // no-data image to show.
                        val listFiles = it.listFiles()
                        if (!listFiles.isNullOrEmpty()) {
                            listFiles.forEach {
                                Log.d("fileList", it.toString())
                                // Stores absolute file paths. Glide loads them as local files, and
                                // the adapter checks each one's base name against this same
                                // folder.
                                localImagePaths.add(it.toString())
                            }
                        }
                    }
            } catch (e: NullPointerException) {
            }
            if (localImagePaths.size > 0) {
                // Builds a new adapter over the shared list. The callback builds a bucket URL from
                // folderName as it is at click time, but downloadGif only uses that URL when the
                // GIF is not already on disk.
                categoryAdapter = ImageAdapter(localImagePaths) { imageName ->
                    downloadGif(this, baseUrl + getFolderPrefix(this) + "/" + imageName + ".gif", imageName)
                }
                mBinding.animationThumbnailRV.setLayoutManager(GridLayoutManager(this, 3))
                mBinding.animationThumbnailRV.setAdapter(categoryAdapter)
                mBinding.progress.visibility = View.GONE
                mBinding.nodataImg.visibility = View.GONE
            } else {
                mBinding.progress.visibility = View.GONE
                mBinding.nodataImg.visibility = View.VISIBLE
            }
        } else {
            val options = StorageListOptions.builder()
                .accessLevel(StorageAccessLevel.PUBLIC)
                .targetIdentityId("")
                .build()
            var foldernameforAws = ""
            Log.d("TAG", "getFolderName: $folderName")
            // Thumbnails of each category live in their own storage folder
            if (folderName == "Battery") {
                foldernameforAws = "batteryanimationsthumbnails"
            } else if (folderName == "Cartoon") {
                foldernameforAws = "cartoonanimationsthumbnails"
            } else if (folderName == "Emojies") {
                foldernameforAws = "emojisanimationsthumbnails"
            } else if (folderName == "Funny") {
                foldernameforAws = "funanimationsthumbnails"
            } else if (folderName == "Game") {
                foldernameforAws = "gameanimationsthumbnails"
            } else if (folderName == "Neon") {
                foldernameforAws = "neonanimationsthumbnails"
            } else if (folderName == "Pets") {
                foldernameforAws = "petsanimationsthumbnails"
            } else if (folderName == "Vehicle") {
                foldernameforAws = "vehicleanimationsthumbnails"
            } else if (folderName == "Character") {
                foldernameforAws = "characteranimationsthumbnails"
            } else if (folderName == "Sun") {
                foldernameforAws = "sunanimationsthumbnails"
            } else if (folderName == "Loading") {
                foldernameforAws = "loadinganimationsthumbnails"
            }
            Log.d("MyAmplifyApp", "s3 thumbnail folder:$foldernameforAws ")
            // Lists the keys under animations/<folder>/. For example, Pets gives
            // animations/petsanimationsthumbnails/, and an unmatched folderName gives
            // animations//. The results go to the two consumers, each constructed with this
            // activity.
            Amplify.Storage.list(
                "animations/$foldernameforAws/",
                options,
                ThumbnailsSuccessConsumer(this),
                ThumbnailsErrorConsumer(this)
            )
        }
    }

    /**
     * Stores the caller's list by reference rather than copying it, so changes made to
     * localImagePaths appear once the adapter is notified.
     */
    class ImageAdapter(
        private val imagePaths: ArrayList<String>,
        private val onItemSelected: (String) -> Unit
    ) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        class ImageViewHolder(val binding: MediaEventForwarder) :
            RecyclerView.ViewHolder(binding.windowHolder as View)

        override fun getItemCount(): Int = imagePaths.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = MediaEventForwarder.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imagePath = imagePaths[position]
            // Every bind overwrites the companion-wide itemBinding, so it refers to the most
            // recently bound row, which after scrolling need not be this position's.
            itemBinding = holder.binding

            // For example, a/b/abc.gif or a URL ending in /abc.png both give abc, which is then
            // looked up as abc.gif in the download folder.
            val fileName = ImageNameUtils.getImageNameFromUrl(imagePath)

            // True when Downloads/FineAnimations/<name>.gif exists, which is the same path that
            // downloadGif checks and downloads to.
            val filePath =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "/FineAnimations/$fileName.gif"
                )
                    .exists()

            // Already downloaded animations hide the download marker
            if (filePath) {
                (itemBinding.source as View).visibility = View.GONE
            } else {
                (itemBinding.source as View).visibility = View.VISIBLE
            }

            Log.d("TAGG", "URL/URI: $imagePath")
            // The prefix test only affects the log text: paths starting with https are labelled
            // URL, and everything else, including local file paths, is labelled URI.
            Log.d(
                "TAGG",
                when {
                    imagePath.startsWith("https") -> "URL $imagePath"
                    else -> "URI $imagePath"
                }
            )

            // DiskCacheStrategy.ALL keeps both the fetched data and the center-cropped result, so
            // a thumbnail is not fetched again when its row is rebound.
            Glide.with((itemBinding.loadListener as ImageView).context)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(itemBinding.loadListener as ImageView)

            // Each bind sets a fresh listener, replacing the one left on a recycled view. It gets
            // this holder, this row's path and the selection callback.
            holder.itemView.setOnClickListener(
                CategoryClickListener(
                    holder,
                    imagePath,
                    onItemSelected
                )
            )
        }


        object ImageNameUtils {

            @JvmStatic
            fun getImageNameFromUrl(urlOrUriString: String): String {
                Log.d("TAG", "getImageNameFromUrl: $urlOrUriString")
                val startIndex = urlOrUriString.lastIndexOf("/")
                val fileName = when {
                    // Takes everything after the last slash, so a/b/abc.gif gives abc.gif. A
                    // string with no slash is used whole.
                    startIndex != -1 -> urlOrUriString.substring(startIndex + 1, urlOrUriString.length)
                    else -> urlOrUriString
                }
                // Cuts at the first dot, so abc.gif gives abc and a.b.gif gives a. A string ending
                // in a slash gives an empty name.
                return fileName.substringBefore(".")

            }
        }


    }

    /**
     * State held here outlives a single activity and is shared by all of its instances.
     */
    companion object {
        @JvmField
        var localImagePaths = ArrayList<String>()
        lateinit var itemBinding: MediaEventForwarder

        @JvmStatic
        fun getFolderPrefix(activity: AnimationsCategoryActivity): String {
            Log.d("TAG", "getFolderName: ${activity.folderName}")
            return when (activity.folderName) {
                "Battery" -> "batteryanimations"
                "Cartoon" -> "cartoonanimations"
                "Emojies" -> "emojisanimations"
                "Funny" -> "funanimations"
                "Game" -> "gameanimations"
                "Neon" -> "neonanimations"
                "Pets" -> "petsanimations"
                "Vehicle" -> "vehicleanimations"
                "Character" -> "characteranimations"
                "Sun" -> "sunanimations"
                "Loading" -> "loadinganimations"
                else -> ""
            }
        }

        @JvmStatic
        fun downloadGif(
            activity: AnimationsCategoryActivity,
            url: String?,
            imageName: String
        ) {
            Log.d("TAG", "downloadGifFromAWS: $imageName")
            val path = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "/FineAnimations/$imageName.gif"
            )
            // A file that already exists skips the download and opens the preview, passing its
            // absolute path as img_uri.
            if (path.exists()) {
                val numbers = path.toString().filter { it.isDigit() }.substring(1)
                Intent(
                    activity,
                    AnimationPreviewActivity::class.java
                ).apply {
                    putExtra("img_uri", path.toString())
                }.also { activity.startActivity(it) }
            } else {
                activity.apply {
                    val handler = activity.handler
                    // INVISIBLE keeps the ad container's space in the layout, and onIntentReady
                    // makes it visible again.
                    mBinding.adContainer.visibility = View.INVISIBLE
                    animationDialog = Dialog(this)
                    animationDialog.setContentView(R.layout.animation_dialog_box)
                    animationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val dialog = animationDialog
                    val progress = dialog.findViewById<View>(R.id.progress) as LinearProgressIndicator
                    val prefs = getSharedPreferences("com.example.hass", Context.MODE_PRIVATE)
                    // Back presses and outside touches do not dismiss the dialog; the cancel
                    // button's ExitDialogClickListener is the only listener this method attaches
                    // to it.
                    dialog.setCancelable(false)
                    cancelButton = dialog.findViewById<View>(R.id.cancelButton) as ImageView

                    AdManager.showAds(this, dialog,true)
                    dialog.show()
                    cancelButton!!.setOnClickListener(ExitDialogClickListener(this, 1))
                    // The destination matches the exists() checks above and in onBindViewHolder,
                    // so after completion a rebind hides the marker and a new selection opens the
                    // preview. url!! throws NullPointerException if the URL is null.
                    val request =
                        DownloadManager.Request(Uri.parse(url!!))
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "/FineAnimations/$imageName.gif"
                            )
                            .setTitle("Animation")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    val manager =
                        getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The id returned by enqueue is handed to the poller so it can follow this
                    // particular download.
                    val downloadId = manager.enqueue(request)
                    // Progress of the download is polled off the main thread and reported through the handler
                    Executors.newFixedThreadPool(1).apply {
                        // Each download gets its own single-thread pool, and the pool itself is
                        // passed to the poller as its last argument.
                        execute(
                            DownloadProgressPoller(
                                manager,
                                downloadId,
                                activity,
                                handler,
                                progress,
                                this
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Restores the ad container hidden by downloadGif and reloads the current folder, which
     * rebinds the rows and recomputes their download markers.
     */
    override fun onIntentReady(intent: Intent) {
        mBinding.adContainer.visibility = View.VISIBLE
        loadCategory(folderName)
    }
}
