/*
 * Forwards a tap on a category row to the selection callback, passing the CategoryModel captured
 * when CategoryAdapter bound the row.
 */
package animation.preview;

import android.view.View;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.localAnimationsHandling.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryModel category;
    public final Function1<? super CategoryModel, Unit> onSelectedCategory;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder categoryViewHolder, int i, Function1<? super CategoryModel, Unit> onSelectedCategory, CategoryModel categoryModel) {
        this.holder = categoryViewHolder;
        this.onSelectedCategory = onSelectedCategory;
        this.category = categoryModel;
    }

    @Override
    public final void onClick(View view) {
        // Uses the captured model rather than the holder's current position, so the item passed is
        // the one shown at bind time.
        this.onSelectedCategory.invoke(this.category);
    }
}
