/*
 * FrameLayout container attached to a host ViewGroup through
 * ViewGroupUtils.createLayoutImpl(host). It can be found again through a tag on the host, and it
 * detaches itself when its last child is removed.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.transition.R;

import java.util.ArrayList;

import ˋˏـʻˉᵎᐧˈﹶˊⁱˊⁱᐧﹳˆⁱﹳ.ʿʿﹶᐧ.ˆˉʾיˊᵔﹶᴵᵢ.יˉˎˊʿᴵʽʼᵎ;

//  ![anim] 挂在宿主ViewGroup上的容器,用于承载GhostView
@SuppressLint("ViewConstructor")
public class GhostViewHolder extends FrameLayout {

    public ViewGroup host;
    public boolean attached;

    public GhostViewHolder(ViewGroup parent) {
        super(parent.getContext());
        // Turning off clipping lets children draw outside this container's bounds.
        setClipChildren(false);

        host = parent;
        //  在宿主上记录自身,便于getGhostView查找
        host.setTag(R.id.ghost_view_holder, this);
        ViewGroupUtils.createLayoutImpl(host).add(this);
        attached = true;
    }

    public static GhostViewHolder getGhostView(ViewGroup group) {
        return (GhostViewHolder) group.getTag(R.id.ghost_view_holder);
    }

    @Override
    public void onViewAdded(View child) {
        // Once detached, the host tag is null, so getGhostView no longer returns this instance.
        // Adding to it then throws.
        if (!attached) {
            throw new IllegalStateException(יˉˎˊʿᴵʽʼᵎ.LfKwQٴᵎˏﹳᵔᵎᵎﹶﾞﹳʼᵢיﹶʿˑיʿـˆJKugQ());
        }
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        //  最后一个子View被移除时从宿主上解除
        if ((getChildCount() == 1 && getChildAt(0) == view) || getChildCount() == 0) {
            host.setTag(R.id.ghost_view_holder, null);
            ViewGroupUtils.createLayoutImpl(host).remove(this);
            attached = false;
        }
    }

    //  先放入所有祖先ViewGroup,最后放入原View
    public static void collectAncestors(View v, ArrayList<View> list) {
        //  recursive
        ViewParent parent = v.getParent();
        // Recursion stops at the first parent that is not a ViewGroup, so the list runs from the
        // topmost ViewGroup down to v itself.
        if (parent instanceof ViewGroup) {
            collectAncestors(((View) parent), list);
        }
        //  e.g. parentView, ViewGroup, View
        list.add(v);
    }

}
