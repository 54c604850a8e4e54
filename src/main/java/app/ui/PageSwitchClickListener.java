/*
 * On click, jumps the main activity's ViewPager to page index 1. Passing false switches at once
 * instead of smooth-scrolling.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tencent.MISS.R;
import com.tencent.MISS.ui.main.MainActivity;

public class PageSwitchClickListener implements View.OnClickListener
{
    public final MainActivity activity;

    public PageSwitchClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        ((ViewPager) activity.findViewById(R.id.page_viewer1)).setCurrentItem(1, false);
    }
}
