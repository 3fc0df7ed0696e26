/*
 * Shows categories as rows of an icon and a label. Each row is inflated and checked for its two
 * child views, then bound with the label in the language saved in shared preferences and an icon
 * loaded by Glide. A tap on a row passes that row's CategoryModel to the selection callback
 * through CategoryClickListener.
 */
package animation.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;
import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.CategoryModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ui.components.ProfileItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final ArrayList<CategoryModel> arrayList;
    public final Function1<? super CategoryModel, Unit> onCategorySelected;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ProfileItemBinding binding;

        public CategoryViewHolder(ProfileItemBinding profileItemBinding) {
            super(profileItemBinding.container);
            this.binding = profileItemBinding;
        }
    }

    public CategoryAdapter(ArrayList<CategoryModel> arrayList, Function1<? super CategoryModel, Unit> onCategorySelected) {
        this.arrayList = arrayList;
        this.onCategorySelected = onCategorySelected;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemview_categories, viewGroup, false);
        // Id of the child view checked last, reported when it is missing
        int missingId = R.id.category_iv;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.category_iv);
        if (avatar != null) {
            // From here on, a failure names the label view instead of the icon.
            missingId = R.id.category_tv;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.category_tv);
            if (label != null) {
                ProfileItemBinding inflate = new ProfileItemBinding((RelativeLayout) view, avatar, label);
                return new CategoryViewHolder(inflate);
            }
        }
        // Reached when either child is missing. The message names the id looked up last, e.g.
        // category_tv when the icon was found but the label was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        CategoryModel categoryModel = this.arrayList.get(i);
        CategoryModel categoryModel2 = categoryModel;
        Function1<? super CategoryModel, Unit> onSelectedCategory = this.onCategorySelected;
        ProfileItemBinding binding = categoryViewHolder.binding;
        Context context = binding.label.getContext();
        // Defaults to "en" when nothing is saved. String.valueOf turns a stored null into the text
        // "null".
        String valueOf = String.valueOf(context.getSharedPreferences("PREF_NAME_LANGUAGE", 0).getString("BATTERY_ANIM_LANGUAGE", "en"));
        int hashCode = valueOf.hashCode();
        // Each hash is paired with an equals check of one code (ar, de, en, es, fr, hi, it, ko),
        // so a collision cannot pick the wrong getter. Any other code falls back to getBrazil.
        // Example: "fr" gives getFrench, while "ja" gives getBrazil.
        String brazil = hashCode != 3121 ? hashCode != 3201 ? hashCode != 3241 ? hashCode != 3246 ? hashCode != 3276 ? hashCode != 3329 ? hashCode != 3371 ? hashCode != 3428 ? categoryModel2.getBrazil() : valueOf.equals("ko") ? categoryModel2.getKorean() : categoryModel2.getBrazil() : valueOf.equals("it") ? categoryModel2.getItalian() : categoryModel2.getBrazil() : valueOf.equals("hi") ? categoryModel2.getHindi() : categoryModel2.getBrazil() : valueOf.equals("fr") ? categoryModel2.getFrench() : categoryModel2.getBrazil() : valueOf.equals("es") ? categoryModel2.getSpanish() : categoryModel2.getBrazil() : valueOf.equals("en") ? categoryModel2.getEnglish() : categoryModel2.getBrazil() : valueOf.equals("de") ? categoryModel2.getGerman() : categoryModel2.getBrazil() : valueOf.equals("ar") ? categoryModel2.getArabic() : categoryModel2.getBrazil();
        binding.label.setText(brazil);
        ShapeableImageView shapeableImageView = binding.avatar;
        // DiskCacheStrategy.ALL keeps both the source and the transformed icon in Glide's disk
        // cache.
        Glide.with(shapeableImageView.getContext()).load(categoryModel2.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(shapeableImageView);
        // A new listener is set on every bind, so a recycled holder reports the category of its
        // current row.
        categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(categoryViewHolder, i, onSelectedCategory, categoryModel2));
    }
}
