/*
 * Lists every launcher activity on the device except this app's own and shows their labels. A tap
 * closes the screen with a result that holds the picked package, its label and a free user id. The
 * apps list and the adapter's labels are filled in the same loop, so a list position indexes both.
 */
package com.tencent.MISS.ui.apps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.qihoo.msdocker.MSDocker;
import com.tencent.MISS.R;
import com.tencent.MISS.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

/**
 * Lists the device's launchable apps; a tap returns the app's package, its name and the first
 * user id that has no clone of it yet.
 */
public class AddAppActivity extends BaseActivity {
    public final List<ResolveInfo> apps = new ArrayList<>();
    public ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_app);
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            // One package can give several rows when it has more than one launcher activity,
            // because the query returns activities and not packages.
            if (!getPackageName().equals(info.activityInfo.packageName)) {
                apps.add(info);
                labels.add(info.loadLabel(pm).toString());
            }
        }
        list = findViewById(R.id.add_app_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
    }

    public void pick(int position) {
        ResolveInfo info = apps.get(position);
        String packageName = info.activityInfo.packageName;
        // User ids start at 1 and go up until the container finds no clone of the package there.
        // With clones at 1 and 2 and none at 3, the result carries 3.
        int userId = 1;
        while (MSDocker.pluginManager().find(packageName, userId) != null) {
            userId++;
        }
        Intent result = new Intent();
        result.putExtra(יˉˎˊʿᴵʽʼᵎ.UgkJiˏˑˈᵢʽʼʿˈᐧˈʿˉʿrrDgX(), packageName);
        result.putExtra(יˉˎˊʿᴵʽʼᵎ.nRkCbʻייˎיﹶˆˆˉᵎʾˈˆTiCAo(), info.loadLabel(getPackageManager()).toString());
        result.putExtra(יˉˎˊʿᴵʽʼᵎ.TrsxbـיˋᵢˏᐧˎˈʾˉEIJeB(), userId);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
