/*
 * Click handler that switches the activity's page_viewer1 ViewPager to its first page.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.main.MainActivity;

/**
 * Function: 点击后切换到 ViewPager 的第一页
 *
 */
public class TabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public TabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.page_viewer1);
        // false jumps straight to page 0 without the smooth-scroll animation.
        viewPager.setCurrentItem(0, false);
    }
}
