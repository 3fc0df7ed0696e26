/*
 * Plays one of three roles chosen by constructor: a category item binding, a validated holder of
 * creative type, impression type and owners, or a forwarder of media load events. As a forwarder,
 * each zo2/lm2 callback first runs updateDispatchers. That call remaps the period id into the
 * window and rebuilds the yo2 and km2 dispatchers when the index or period changed. The event then
 * passes to the current yo2. Forwarding needs the cj2/aj2 constructor, because the casts require
 * those types.
 */
package app.ui.components;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlaza.fastmobilecharge.funs.batterycharginganimation.R;

import java.io.IOException;

import androidx.viewbinding.ViewBindings;

import m6.aj2;
import m6.cj2;
import m6.fq1;
import m6.ho2;
import m6.hq1;
import m6.iq1;
import m6.km2;
import m6.lm2;
import m6.mo2;
import m6.po2;
import m6.ra1;
import m6.yo2;
import m6.zo2;

public final class MediaEventForwarder implements zo2, lm2 {

    public final Object source;
    public Object mediaListener;
    public Object loadListener;
    public final Object windowHolder;

    /**
     * Starts from the source's own f and g dispatchers; updateDispatchers later swaps in copies
     * tied to this window's index and period.
     */
    public MediaEventForwarder(cj2 mediaSource, aj2 window) {
        source = mediaSource;
        mediaListener = mediaSource.f;
        loadListener = mediaSource.g;
        windowHolder = window;
    }

    /**
     * Used by inflate: windowHolder and mediaListener get the root, loadListener the category
     * image, and source the download icon.
     */
    public MediaEventForwarder(RelativeLayout root, ImageView tvTitle, RelativeLayout clItem, ImageView image) {
        this.windowHolder = root;
        this.loadListener = tvTitle;
        this.mediaListener = clItem;
        this.source = image;
    }

    public MediaEventForwarder(fq1 creativeType, hq1 impressionType, iq1 impressionOwner, iq1 mediaEventsOwner) {
        loadListener = creativeType;
        source = impressionType;
        windowHolder = impressionOwner;
        // A missing media-events owner is stored as iq1.NONE, so mediaListener is not null after
        // this constructor.
        if (mediaEventsOwner == null) {
            mediaListener = iq1.NONE;
        } else {
            mediaListener = mediaEventsOwner;
        }
    }

    /**
     * Inflates the item layout without attaching it to parent. It then requires category_iv and
     * ic_download, in that order, and the layout root must be a RelativeLayout for the cast below.
     */
    public static MediaEventForwarder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.itemview_categories_data, parent, false);
        // i tracks the id being checked so the exception names the first missing view. For
        // example, with category_iv present but ic_download absent, the message names ic_download.
        int i = R.id.category_iv;
        ImageView ivBgImg = (ImageView) ViewBindings.findChildViewById(root, R.id.category_iv);
        if (ivBgImg != null) {
            RelativeLayout clItem = (RelativeLayout) root;
            ImageView imDownlaod = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_download);
            if (imDownlaod != null) {
                return new MediaEventForwarder(clItem, ivBgImg, clItem, imDownlaod);
            }
            i = R.id.ic_download;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Checks run in order and the first failure throws IllegalArgumentException. creativeType is
     * not null-checked, and a null mediaEventsOwner becomes NONE.
     */
    public static MediaEventForwarder create(
            fq1 creativeType,
            hq1 impressionType,
            iq1 impressionOwner,
            iq1 mediaEventsOwner) {
        if (impressionType == null) {
            throw new IllegalArgumentException("ImpressionType is null");
        }

        if (impressionOwner == null) {
            throw new IllegalArgumentException("Impression owner is null");
        }

        if (impressionOwner == iq1.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }

        // JavaScript-defined types are rejected only with a NATIVE owner. For example,
        // DEFINED_BY_JAVASCRIPT with any owner that is neither NATIVE nor NONE passes.
        if ((creativeType == fq1.DEFINED_BY_JAVASCRIPT)
                && (impressionOwner == iq1.NATIVE)) {
            throw new IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT "
                            + "if Impression Owner is JavaScript");
        }

        if ((impressionType == hq1.DEFINED_BY_JAVASCRIPT)
                && (impressionOwner == iq1.NATIVE)) {
            throw new IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT "
                            + "if Impression Owner is JavaScript");
        }

        return new MediaEventForwarder(
                creativeType,
                impressionType,
                impressionOwner,
                mediaEventsOwner);
    }

    /**
     * Each callback drops the event when updateDispatchers returns false. Otherwise it reads
     * mediaListener after that call, so the event reaches a dispatcher that may just have been
     * rebuilt. This one hands the error and flag to the listener's d.
     */
    @Override
    public final void a(
            int i,
            po2 periodId,
            ho2 loadEvent,
            mo2 mediaData,
            IOException exception,
            boolean flag) {
        if (updateDispatchers(i, periodId)) {
            ((yo2) mediaListener).d(loadEvent, mediaData, exception, flag);
        }
    }

    /**
     * Forwards to the listener's c, while the callback c below forwards to the listener's b.
     */
    @Override
    public final void b(int i, po2 periodId, ho2 loadEvent, mo2 mediaData) {
        if (updateDispatchers(i, periodId)) {
            ((yo2) mediaListener).c(loadEvent, mediaData);
        }
    }

    @Override
    public final void c(int i, po2 periodId, ho2 loadEvent, mo2 mediaData) {
        if (updateDispatchers(i, periodId)) {
            ((yo2) mediaListener).b(loadEvent, mediaData);
        }
    }

    /**
     * Carries no load event; only mediaData reaches the listener's a.
     */
    @Override
    public final void d(int i, po2 periodId, mo2 mediaData) {
        if (updateDispatchers(i, periodId)) {
            ((yo2) mediaListener).a(mediaData);
        }
    }

    @Override
    public final void e(int i, po2 periodId, ho2 loadEvent, mo2 mediaData) {
        if (updateDispatchers(i, periodId)) {
            ((yo2) mediaListener).e(loadEvent, mediaData);
        }
    }

    // Maps the period id into this window and rebuilds the dispatchers when the index or id changed.
    public final boolean updateDispatchers(int i, po2 periodId) {
        // A null periodId skips the lookup and stays null; only a non-null id matching no window
        // entry drops the event.
        if (periodId != null) {
            aj2 window = ((aj2) windowHolder);
            int index = 0;
            while (true) {
                // Running past the end, including on an empty window.c, means no match, so the id
                // is cleared.
                if (index >= window.c.size()) {
                    periodId = null;
                    break;
                }
                po2 candidate = (po2) window.c.get(index);
                // The first entry whose d equals the id's d wins, and the id is rewritten with a
                // pair of window.b and its own a.
                if (candidate.d == periodId.d) {
                    periodId = periodId.b(Pair.create(window.b, periodId.a));
                    break;
                }
                index++;
            }
            if (periodId == null) {
                return false;
            }
        }
        // Shifts the caller's index by the window's d; for example, i = 2 with d = 5 gives j = 7.
        int j = i + ((aj2) windowHolder).d;
        yo2 dispatcher = (yo2) mediaListener;
        // Rebuilds only when the index or period differs, so repeated events for one period reuse
        // the same dispatcher. The new dispatcher keeps the source dispatcher's c.
        if (dispatcher.a != j || !ra1.d(dispatcher.b, periodId)) {
            yo2 baseDispatcher = ((cj2) source).f;
            mediaListener = new yo2(baseDispatcher.c, j, periodId);
        }
        // The load dispatcher is checked and rebuilt the same way, starting from the source's g.
        km2 loadDispatcher = (km2) loadListener;
        if (loadDispatcher.a != j || !ra1.d(loadDispatcher.b, periodId)) {
            km2 baseLoadDispatcher = ((cj2) source).g;
            loadListener = new km2(baseLoadDispatcher.c, j, periodId);
        }
        return true;
    }
}
