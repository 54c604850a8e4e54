/*
 * Click handler that opens a memory-cleaning screen on the first click and runs the clean directly
 * on later clicks. A stored boolean that defaults to true marks the first use and is cleared once
 * the screen has been opened. Every click also sends a count report.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qihoo360.mobilesafe.report.ReportClient;
import com.tencent.MISS.ui.cleanmemory.CleanMemoryActivity;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

public class CleanMemoryClickListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final HomeFragment     host;

    public CleanMemoryClickListener(HomeFragment host, FragmentActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String key = יˉˎˊʿᴵʽʼᵎ.KCbDCــˑˑʼʽʿᵎᵔיˉʽـˈULnFQ();
        boolean firstUse = PrefUtils.getBoolean(key, true);
        if (firstUse) {
            CleanMemoryActivity.start(host.getHostActivity());
            PrefUtils.put(key, Boolean.valueOf(false));
        } else {
            CleanHelper.prepareClean(host.getHostActivity());
            // Only the clean itself is handed to TaskExecutor; prepareClean has already run on the
            // thread that delivered the click.
            TaskExecutor.execute(() -> CleanHelper.clean(activity));
        }
        ReportClient.countReport(יˉˎˊʿᴵʽʼᵎ.IZzREᵢˊʻʻⁱٴˋˎייﹳᴵﾞʽᴵᵎksUJW());
    }
}
