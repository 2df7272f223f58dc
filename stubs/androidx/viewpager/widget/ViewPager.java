// Stand-in for AndroidX ViewPager: shows the adapter's current page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps only one page, unlike the library, which also keeps offscreen neighbors.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int current;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        page = null;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        if (page != null) {
            adapter.destroyItem(this, current, page);
            page = null;
        }
        current = item;
        if (item < adapter.getCount()) {
            page = adapter.instantiateItem(this, item);
        }
    }
}
