package app.ui.components;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import m6.cx1;
import m6.dg0;
import m6.f80;
import m6.ig0;
import m6.jl;
import m6.ko0;
import m6.mo0;
import m6.or0;
import m6.wk1;
import m6.zj1;

/**
 * Fluent builder: a and b store their argument and return this, so the calls can chain before e
 * assembles the result.
 */
public final class ImpressionBuilder implements ko0 {
    
    public final Object source;
    public Object sourceOwner;
    public Object creativeType;
    public Object primaryView;
    public Object secondaryView;

    public ImpressionBuilder(ConstraintLayout source, ConstraintLayout sourceOwner, ImageView creativeType,
                             TextView primaryView, TextView secondaryView) {
        this.source = source;
        this.sourceOwner = sourceOwner;
        this.creativeType = creativeType;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Leaves the other fields null until a and b set them.
     */
    public ImpressionBuilder(dg0 source) {
        this.source = source;
    }

    @Override
    public final ko0 a(wk1 sourceOwner) {
        this.sourceOwner = sourceOwner;
        return this;
    }

    @Override
    public final ko0 b(zj1 creativeType) {
        this.creativeType = creativeType;
        return this;
    }

    /**
     * Works only after the dg0 constructor, then a and b: it checks the parts that a and b set.
     * The casts need source to be a dg0, primaryView an or0 and secondaryView an mo0 (null after
     * that constructor), or they throw ClassCastException.
     */
    @Override
    public final Object e() {
        cx1.f(wk1.class, (wk1) this.sourceOwner);
        cx1.f(zj1.class, (zj1) this.creativeType);
        h9.d_2 firstModule = new h9.d_2();
        jl secondModule = new jl();
        return new ig0((dg0) source, firstModule, secondModule, new e.f_2(), new f80(),
                (or0) primaryView,
                (mo0) secondaryView,
                (wk1) sourceOwner,
                (zj1) creativeType);
    }

}
