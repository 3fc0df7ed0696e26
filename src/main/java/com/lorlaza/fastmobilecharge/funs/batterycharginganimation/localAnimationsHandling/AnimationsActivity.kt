/*
 * Shows a screen for picking a charging animation. A category list starts with twelve built-in
 * entries and may gain more from the Firebase path "/Categories", and a two-column grid lists the
 * animations of the chosen category. The grid's entries come from loadAnimations, which reads the
 * app's external "BatteryAnimations" folder and a same-named assets folder. Tapping a grid entry
 * opens PreviewAnimationActivity. The grid list, the chosen name and the category live in static
 * companion fields, so they outlive this activity and are shared with other classes. onCreate must
 * bind the views before initActivity runs, because every later step goes through binding.
 */
package com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling

import com.google.firebase.database.core.utilities.Validation
import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.ListScreenBinding
import animation.preview.CategoryAdapter
import animation.preview.PreviewAdapter
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R
import toast.ToastHelper
import androidx.viewbinding.ViewBindings
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.Repo
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper
import com.google.firebase.database.snapshot.IndexedNode
import java.io.File
import java.util.ArrayList

class AnimationsActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate once every required view is found; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListScreenBinding
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var categoryDataAdapter: PreviewAdapter
    /**
     * Holds the twelve built-in categories first; remote entries from onDataChange are appended
     * after them, and categoryAdapter is then refreshed with notifyDataSetChanged.
     */
    var categories = ArrayList<CategoryModel>()

    companion object {
        @JvmField
        var selectedAnimationNames: ArrayList<String> = arrayListOf()
        @JvmField
        var animationNames: ArrayList<String> = arrayListOf()
        @JvmField
        var selectedCategory = "Local"
        @JvmField
        var unusedCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is attached later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_animations, null, false)
        // Bind the layout's views, failing on the first one that is missing
        var missingId = R.id.adContainer
        val adContainer = ViewBindings.findChildViewById<View>(view, R.id.adContainer) as FrameLayout?
        if (adContainer != null) {
            missingId = R.id.adText
            if ((ViewBindings.findChildViewById<View>(view, R.id.adText) as TextView?) != null) {
                missingId = R.id.back_btn
                if ((ViewBindings.findChildViewById<View>(view, R.id.back_btn) as ImageView?) != null) {
                    missingId = R.id.categories_rv
                    val categoriesRv = ViewBindings.findChildViewById<View>(view, R.id.categories_rv) as RecyclerView?
                    if (categoriesRv != null) {
                        missingId = R.id.data_rv
                        val dataRv = ViewBindings.findChildViewById<View>(view, R.id.data_rv) as RecyclerView?
                        if (dataRv != null) {
                            missingId = R.id.noInternetTv
                            if ((ViewBindings.findChildViewById<View>(view, R.id.noInternetTv) as TextView?) != null) {
                                missingId = R.id.progressBar
                                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                                if (progressBar != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    val root = view as ConstraintLayout
                                    binding = ListScreenBinding(root, adContainer, categoriesRv, dataRv, progressBar)
                                    setContentView(root)

                                    initActivity()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last ID checked, so if progressBar is absent the message names
        // R.id.progressBar.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun initActivity() {

        categories.apply {
            add(CategoryModel("محلي", "Local", "Local", "Local", "स्थानीय", R.drawable.ic_app_icon_new, "Locale", "Local", "Local", "Local"))
            add(CategoryModel("البطارية", "bateria", "Battery", "batterie", "बैटरी", R.drawable.ic_battery, "batteria", "batería", "Batterie", "배터리"))
            add(CategoryModel("كرتون", "desenho animado", "Cartoon", "dessin animé", "कार्टून", R.drawable.ic_cartoon, "cartone animato", "dibujos animados", "Karikatur", "만화"))
            add(CategoryModel("الرموز التعبيرية", "emojis", "Emojies", "émojis", "emojis", R.drawable.ic_emojis, "emoji", "emojis", "Emojies", "이모티콘"))
            add(CategoryModel("مضحك", "engraçado", "Funny", "marrant", "मज़ेदार", R.drawable.ic_funny, "buffo", "divertido", "lustig", "재미있는"))
            add(CategoryModel("ألعاب", "jogos", "Game", "Jeux", "खेल", R.drawable.ic_games, "Giochi", "juegos", "Spiele", "계략"))
            add(CategoryModel("جار التحميل", "Carregando", "Loading", "Chargement en cours", "लोड हो रहा है", R.drawable.ic_loading, "Caricamento in corso", "cargando", "Wird geladen", "로딩"))
            add(CategoryModel("نيون", "néon", "Neon", "néon", "नीयन", R.drawable.ic_neon, "neon", "neón", "Neon", "네온"))
            add(CategoryModel("حيوانات أليفة", "animais de estimação", "Pets", "animaux domestiques", "पालतू जानवर", R.drawable.ic_pets, "animali domestici", "mascotas", "Haustiere", "애완 동물"))
            add(CategoryModel("الشمس", "sol", "Sun", "Soleil", "रवि", R.drawable.ic_sun, "sole", "sol", "Sonne", "태양"))
            add(CategoryModel("مركبة", "veículo", "Vehicle", "véhicule", "वाहन", R.drawable.ic_vehicles, "veicolo", "vehículo", "Fahrzeug", "차량"))
            add(CategoryModel("حرف", "personagem", "Character", "personnage", "चरित्र", R.drawable.ic_character, "carattere", "personaje", "Charakter", "캐릭터"))
        }

        // On a tap, the grid is emptied and hidden only when it has entries; loadAnimations then
        // makes it visible again and refills it for the tapped category.
        categoryAdapter = CategoryAdapter(categories, { category ->
            if (animationNames.size > 0) {
                binding.gridRecycler.removeAllViews()
                binding.gridRecycler.visibility = View.GONE
                animationNames.clear()
                categoryDataAdapter.notifyDataSetChanged()
            }

            // Lookups use the english name, so it must match an assets folder name, or be "Local"
            // for the on-device folder.
            selectedCategory = category.english
            loadAnimations(category.english)// Load animations for selected category
        })
        binding.recycler.adapter = categoryAdapter

        // Initialize Data Adapter
        categoryDataAdapter = PreviewAdapter(animationNames) { category ->
            val intent = Intent(this@AnimationsActivity, PreviewAnimationActivity::class.java)
            Log.d("TAGG", "initActivity: $category")
            // The extra is the raw grid entry: a file URI string for a downloaded animation or a
            // bare asset name for a bundled one.
            intent.putExtra("gif_name", category)
            selectedAnimationNames.clear()
            selectedAnimationNames.add(category)
            startActivity(intent)
        }
        // Two columns per row; a category with five entries fills three rows, the last holding one
        // item.
        binding.gridRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.gridRecycler.adapter = categoryDataAdapter
        // The grid shows local animations before the remote categories arrive.
        // The companion keeps the category of an earlier visit, so it is set to match this grid.
        selectedCategory = "Local"
        // Must come after categoryDataAdapter is assigned, since loadAnimations calls
        // notifyDataSetChanged on it.
        loadAnimations("Local")

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only Wi-Fi and mobile networks count; any other network type, or none, takes the else
        // branch with the no-internet toast.
        val activeNetwork = connectivityManager.activeNetworkInfo

        // Check for Wi-Fi or Mobile Data
        if (activeNetwork != null &&
            (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
        ) {
            binding.progress.visibility = View.VISIBLE
            val database = FirebaseDatabase.getInstance()
            // Create the database connection on first use
            synchronized(database) {
                // The lock keeps two callers from both seeing a null repo and creating two
                // connections.
                if (database.repo == null) {
                    database.repo = Repo.create(database.url, database.app)
                }
            }
            // Throws a DatabaseException on an invalid path string; the path is fixed here.
            Validation.validatePathString("/Categories")
            val firebaseManager = DatabaseReference(database.repo, Path("/Categories"))

            // The listener stays attached, so onDataChange runs on the first load and again on
            // every later change, and each run appends every child it finds.
            firebaseManager.addValueEventListener(object : ValueEventListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onDataChange(snapshot: DataSnapshot) {
                    for (child in snapshot.node) {
                        // Reference of the child entry; the result is not used
                        snapshot.query.child(child.name.key)
                        // Only children whose node has a non-null value are converted; the others
                        // are skipped without a message.
                        val node = IndexedNode.from(child.node)
                        if (node.node.value != null) {
                            // Maps the stored fields onto CategoryModel; a child whose shape does
                            // not fit makes the mapper throw.
                            val value = CustomClassMapper.convertToCustomClass(node.node.value, CategoryModel::class.java)!!
                            categories.add(value)
                        }
                    }

                    // The count includes the twelve built-in entries added before the request.
                    if (categories.size > 0) {
                        binding.progress.visibility = View.GONE
                        categoryAdapter.notifyDataSetChanged()
                    } else {
                        binding.progress.visibility = View.GONE
                        ToastHelper.makeText(this@AnimationsActivity, getString(R.string.no_record)).show()
                    }
                }

                // Runs if the read is refused or fails; the progress bar is hidden and a toast is
                // shown.
                override fun onCancelled(error: DatabaseError) {
                    binding.progress.visibility = View.GONE
                    ToastHelper.makeText(this@AnimationsActivity, getString(R.string.internet_problem)).show()
                }
            })

        } else {
            ToastHelper.makeText(this, getString(R.string.no_internet)).show()
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * Replaces the grid's contents with the given category's animations and refreshes the adapter.
     */
    fun loadAnimations(category: String) {
        binding.gridRecycler.visibility = View.VISIBLE
        animationNames.clear()

        // Only "Local" adds downloaded files; listFiles returns null when the folder is missing,
        // and then no files are added.
        if (category == "Local") {
            val folder = File(
                getExternalFilesDir(null),
                "BatteryAnimations"
            )
            val files = folder.listFiles()
            files?.forEach {
                animationNames.add(Uri.fromFile(it).toString())
            }
        }
        val assets = applicationContext.assets
        // Runs for every category, "Local" included. For example, two downloaded files plus three
        // assets under "Local" give five entries, with the file URIs first.
        val list = assets.list(category)!!
        for (s in list) {
            animationNames.add(s)
        }
        // Needed because animationNames is changed in place.
        categoryDataAdapter.notifyDataSetChanged()
    }
}
