// Stand-in for AndroidX RecyclerView's GridLayoutManager: it only carries the span count, which
// the RecyclerView stand-in uses as its column count.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Only holds the span count; the AndroidX class lays out items itself.
 */
public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
