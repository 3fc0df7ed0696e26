/*
 * Groups a list screen's frame, two RecyclerViews and progress bar as final fields. Both
 * RecyclerViews share one type, so passing recycler and gridRecycler in swapped order still
 * compiles and binds the wrong views.
 */
package app.ui.components;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    public final FrameLayout frame;

    public final RecyclerView recycler;

    public final RecyclerView gridRecycler;

    public final ProgressBar progress;

    public ListScreenBinding(ConstraintLayout rootView, FrameLayout frame,
                                 RecyclerView recycler, RecyclerView gridRecycler, ProgressBar progress) {
        this.frame = frame;
        this.recycler = recycler;
        this.gridRecycler = gridRecycler;
        this.progress = progress;
    }
}
