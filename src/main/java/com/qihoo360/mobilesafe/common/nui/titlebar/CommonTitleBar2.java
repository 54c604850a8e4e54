/*
 * Builds a vertical title bar in code: an optional status-bar filler strip above a 48dp row
 * holding a back icon, a single-line title, three circular icons on the right and a button that is
 * placed only on demand. initView reads the title, two right-icon drawables and the immersive flag
 * from XML attributes; the public setters then change text, drawables, listeners and visibility of
 * those children. Clicks routed to this view finish the hosting Activity, which is what the back
 * area does unless a caller replaces the back icon's listener. CircleIconView wraps each right
 * icon in a fixed-width cell with a pressed-state oval highlight.
 */
package com.qihoo360.mobilesafe.common.nui.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qihoo360.factory.R;
import com.qihoo360.mobilesafe.common.nui.btn.CommonButton;

import app.ui.DensityUtils;

import app.ui.text.Columns;

public class CommonTitleBar2 extends LinearLayout implements View.OnClickListener {
    /**
     * Row of fixed 48dp height holding the back frame, title and right icons; setRightIcon3 adds
     * the button to it later.
     */
    public RelativeLayout titleLayout;

    /**
     * Strip above the row, hidden unless the immersive attribute or
     * setTitlebarImmersiveEnable(true) shows it; setBarBackground colors it together with the row.
     */
    public CommonImmersiveView immersiveView;

    public ImageView backIcon;
    public TextView titleView;
    public CircleIconView icon0;
    public CircleIconView icon1;
    public CircleIconView icon2;
    public CommonButton icon3Button;

    /**
     * Holds the android:text value only; a later title from the raw attribute or setTitle changes
     * the shown text but not this field.
     */
    public String title;

    public CommonTitleBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    public CommonTitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * A 40dp square, centered inside the 48dp back frame.
     */
    private FrameLayout.LayoutParams getBackIconLayoutParams() {
        return new FrameLayout.LayoutParams(DensityUtils.dipToPx(getContext(), 40.0F),
                DensityUtils.dipToPx(getContext(), 40.0F));
    }

    /**
     * Wrap width and full row height, so each right cell is 48dp tall and CircleIconView.onMeasure
     * fixes its width.
     */
    private RelativeLayout.LayoutParams getIconLayoutParams() {
        return new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
    }

    public final void initView(AttributeSet attrs) {
        int[] attrArray = new int[] {
                android.R.attr.text
        };
        TypedArray a = null;
        // Without attrs, title stays null and the title view starts empty.
        if (attrs != null) {
            a = getContext().obtainStyledAttributes(attrs, attrArray);
            title = a.getString(a.getIndex(0));
            a.recycle();
        }

        LayoutParams params = null;
        setOrientation(VERTICAL);

        // 通知栏底色填充
        immersiveView = new CommonImmersiveView(getContext());
        immersiveView.setId(R.id.common_titlebar_immersive_id);
        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        immersiveView.setLayoutParams(params);
        immersiveView.setBackgroundColor(getResources().getColor(R.color.tab_default_color));
        immersiveView.setVisibility(View.GONE);
        addView(immersiveView, params);

        titleLayout = new RelativeLayout(getContext());
        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtils.dipToPx(getContext(), 48.0F));
        titleLayout.setLayoutParams(params);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        titleLayout.setBackgroundResource(R.color.tab_default_color);

        // The 48dp frame around the back icon also listens, so a tap on its margin still finishes
        // the Activity; its id lets the title sit RIGHT_OF it.
        FrameLayout ll_parent_left = new FrameLayout(getContext(), attrs);
        ll_parent_left.setOnClickListener(this);
        RelativeLayout.LayoutParams param_parent_left = new RelativeLayout.LayoutParams(
                DensityUtils.dipToPx(getContext(), 48.0F), DensityUtils.dipToPx(getContext(), 48.0F));
        param_parent_left.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        param_parent_left.addRule(RelativeLayout.CENTER_VERTICAL);
        ll_parent_left.setId(R.id.common_ll_parent_left);
        titleLayout.addView(ll_parent_left, param_parent_left);

        backIcon = new ImageView(getContext());
        backIcon.setContentDescription(getResources().getString(R.string.inner_common_return));
        backIcon.setBackgroundResource(R.drawable.common_title_back_bg);
        backIcon.setImageResource(R.drawable.inner_common_icon_back_normal);
        backIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        backIcon.setId(R.id.common_ll_left);
        backIcon.setOnClickListener(this);
        FrameLayout.LayoutParams paramsBack = getBackIconLayoutParams();
        paramsBack.gravity = Gravity.CENTER;
        ll_parent_left.addView(backIcon, paramsBack);

        titleView = new TextView(getContext());
        titleView.setId(R.id.common_ll_middle);
        titleView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        titleView.setTextColor(getResources().getColor(R.color.inner_common_text_color_10));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.inner_common_font_size_d));
        titleView.setSingleLine();
        titleView.setIncludeFontPadding(false);
        // A right padding of 48dp while the back icon shows; setLeftIconVisible swaps it for a
        // 10dp left padding when hidden.
        titleView.setPadding(0, 0, DensityUtils.dipToPx(getContext(), 48.0F), 0);
        titleView.setText(title);
        RelativeLayout.LayoutParams param_middle = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        param_middle.addRule(RelativeLayout.RIGHT_OF, ll_parent_left.getId());
        param_middle.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(titleView, param_middle);

        // icon0 gets no id because nothing is positioned relative to it, while icon1 and icon2
        // need ids for the LEFT_OF rules below.
        icon0 = new CircleIconView(getContext());
        icon1 = new CircleIconView(getContext());
        icon1.setId(R.id.common_ll_right_icon1);
        icon2 = new CircleIconView(getContext());
        icon2.setId(R.id.common_ll_right);
        // Created here but not added to the row until setRightIcon3 is called.
        icon3Button = new CommonButton(getContext());
        RelativeLayout.LayoutParams p = null;

        // 右侧图标从右向左依次为 icon2、icon1、icon0
        p = getIconLayoutParams();
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(icon2, p);
        p = getIconLayoutParams();
        p.addRule(RelativeLayout.LEFT_OF, icon2.getId());
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(icon1, p);
        p = getIconLayoutParams();
        p.addRule(RelativeLayout.LEFT_OF, icon1.getId());
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        titleLayout.addView(icon0, p);

        // params still holds the 48dp-high LinearLayout params built for titleLayout, so the row
        // stacks below the immersive strip.
        addView(titleLayout, params);

        TypedArray a2 = getContext().obtainStyledAttributes(attrs, R.styleable.inner_common_pref);
        Drawable iconRight1 = a2.getDrawable(R.styleable.inner_common_pref_ui_right_icon1);
        Drawable iconRight2 = a2.getDrawable(R.styleable.inner_common_pref_ui_right_icon2);
        // The raw attribute value is read so a leading prefix can mark a resource reference: the
        // first character is dropped and the trimmed rest parsed as a string id, e.g. a
        // one-character prefix followed by 123 gives strId 123.
        String strTitle = getAttributeString(attrs, Columns.getAttributeKey());
        if (!TextUtils.isEmpty(strTitle)
                && strTitle.startsWith(Columns.getValuePrefix())) {
            String strIdText = strTitle.substring(1);
            int strId;
            try {
                if (!TextUtils.isEmpty(strIdText)) {
                    strId = Integer.parseInt(strIdText.trim());
                } else {
                    // -1 means no lookup: it covers an empty remainder and, through the catch, any
                    // text that is not an integer.
                    strId = -1;
                }
            } catch (Exception e) {
                strId = -1;
            }
            if (strId != -1) {
                // If the id does not resolve, the exception is swallowed and the raw attribute
                // text, prefix included, becomes the title.
                try {
                    strTitle = getContext().getString(strId);
                } catch (Exception e) {
                }
            }
        }
        if (!TextUtils.isEmpty(strTitle)) {
            setTitle(strTitle);
        }
        // Called even when the attributes are absent, in which case a null drawable leaves the
        // icon without an image.
        setIcon1Drawable(iconRight1);
        setIcon2Drawable(iconRight2);

        a2.recycle();
        TypedArray a3 = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        // Defaults to false, keeping the strip GONE as set earlier.
        setTitlebarImmersiveEnable(a3.getBoolean(R.styleable.CommonTitleBar_immersive, false));
        a3.recycle();
    }

    /**
     * 返回名称与 name 相同的属性的原始值，没有则返回 null
     */
    private static String getAttributeString(AttributeSet attrs, String name) {
        // Compares attribute names only, and the first match wins; null attrs or no match returns
        // null.
        if (attrs != null) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                String attrName = attrs.getAttributeName(i);
                if (!TextUtils.isEmpty(attrName) && attrName.equals(name)) {
                    return attrs.getAttributeValue(i);
                }
            }
        }
        return null;
    }

    public View getIcon0View() {
        return icon0;
    }

    public View getIcon1View() {
        return icon1;
    }

    public View getIcon2View() {
        return icon2;
    }

    public View getIcon3View() {
        return icon3Button;
    }

    /**
     * Shared by the back frame and back icon; when the context is not an Activity a click does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    /**
     * Replaces only the back icon's listener; the surrounding 48dp frame keeps calling onClick and
     * finishing the Activity.
     */
    public void setBackOnClickListener(OnClickListener listener) {
        backIcon.setOnClickListener(listener);
    }

    /**
     * bgRes is resolved as a color resource and applied to both strip and row, replacing the
     * backgrounds set in initView.
     */
    public void setBarBackground(int bgRes) {
        immersiveView.setBackgroundColor(getResources().getColor(bgRes));
        titleLayout.setBackgroundColor(getResources().getColor(bgRes));
    }

    public void setIcon0Description(CharSequence text) {
        // Description and drawable go to the inner ImageView, while listeners go to the outer cell
        // so the whole 48dp cell is tappable.
        icon0.imageView.setContentDescription(text);
    }

    public void setIcon0Drawable(Drawable drawable) {
        icon0.imageView.setImageDrawable(drawable);
    }

    public void setIcon0OnClickListener(OnClickListener listener) {
        icon0.setOnClickListener(listener);
    }

    public void setIcon1DesCription(CharSequence text) {
        icon1.imageView.setContentDescription(text);
    }

    public void setIcon1Drawable(Drawable drawable) {
        icon1.imageView.setImageDrawable(drawable);
    }

    public void setIcon1OnClickListener(OnClickListener listener) {
        icon1.setOnClickListener(listener);
    }

    public void setIcon2DesCription(CharSequence text) {
        icon2.imageView.setContentDescription(text);
    }

    public void setIcon2Drawable(Drawable drawable) {
        icon2.imageView.setImageDrawable(drawable);
    }

    public void setIcon2OnClickListener(OnClickListener listener) {
        icon2.setOnClickListener(listener);
    }

    public void setIcon3OnClickListener(OnClickListener listener) {
        icon3Button.setOnClickListener(listener);
    }

    public void setLeftIconVisible(boolean visible) {
        // Only the icon is hidden; its 48dp frame stays in the row, so the title keeps its place
        // to the right of it.
        backIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            titleView.setPadding(0, 0, DensityUtils.dipToPx(getContext(), 48.0F), 0);
        } else {
            titleView.setPadding(DensityUtils.dipToPx(getContext(), 10.0F), 0, 0, 0);
        }
    }

    public void setOnBackListener(OnClickListener listener) {
        backIcon.setOnClickListener(listener);
    }

    public void setRightIcon0Visible(boolean visible) {
        // INVISIBLE rather than GONE keeps the cell's width, so icons placed LEFT_OF it do not
        // shift.
        icon0.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightIcon1Visible(boolean visible) {
        icon1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightIcon2Visible(boolean visible) {
        icon2.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 给Icon3设置按钮样式
     */
    public void setRightIcon3(CommonButton.UIButtonStyle style) {
        icon3Button.setUIButtonStyle(style);
        // The id is given only here, once the button is styled and placed.
        icon3Button.setId(R.id.common_title_button);

        RelativeLayout.LayoutParams p = getIconLayoutParams();
        p.rightMargin = getResources().getDimensionPixelOffset(R.dimen.inner_common_dimen_18dp);
        p.height = getResources().getDimensionPixelOffset(R.dimen.inner_common_dimen_30dp);
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        // Removing first lets repeated calls re-apply the layout instead of adding a view that
        // already has a parent; the button is anchored to the right edge like icon2, inset by the
        // 18dp margin and 30dp tall.
        titleLayout.removeView(icon3Button);
        titleLayout.addView(icon3Button, p);
    }

    /**
     * 设置Icon3 Button 是否可以点击
     */
    public void setRightIcon3Enable(boolean enable) {
        // Delegates the enabled look and state to CommonButton; visibility is set separately.
        icon3Button.setUIButtonEnable(enable);
    }

    /**
     * 设置右边文本
     */
    public void setRightIcon3Text(CharSequence text) {
        icon3Button.setText(text);
    }

    /**
     * 设置右边文本是否可见
     */
    public void setRightIcon3Visible(boolean visible) {
        // INVISIBLE keeps the button's space in the row when it is hidden.
        icon3Button.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitle(CharSequence text) {
        // The same text doubles as the accessibility description.
        titleView.setText(text);
        titleView.setContentDescription(text);
    }

    /**
     * 设置是否显示沉浸式顶部填充栏
     */
    public void setTitlebarImmersiveEnable(boolean isAddImmersiveContainer) {
        immersiveView.setVisibility(isAddImmersiveContainer ? View.VISIBLE : View.GONE);
    }

    /**
     * Right-hand icon cell: an ImageView centered in a 40dp inner frame, itself centered in a cell
     * forced to 48dp width.
     */
    public static class CircleIconView extends FrameLayout {
        public ImageView imageView;

        public CircleIconView(Context context) {
            super(context);

            // The inner frame carries the pressed background, so the highlight is a 40dp circle
            // and not the full cell.
            FrameLayout clickedBg = new FrameLayout(getContext());
            int dp40 = DensityUtils.dipToPx(getContext(), 40.0F);
            LayoutParams p = new LayoutParams(dp40, dp40);
            p.gravity = Gravity.CENTER;
            imageView = new ImageView(getContext());
            LayoutParams p2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            p2.gravity = Gravity.CENTER;
            clickedBg.addView(imageView, p2);
            ShapeDrawable shape = new ShapeDrawable(new OvalShape()); // 创建一个圆形的ShapeDrawable
            // 设置shape的颜色
            shape.getPaint().setColor(0x33ffffff);
            StateListDrawable background = new StateListDrawable(); // 创建一个背景选择器
            // Only the pressed state has a drawable, so the frame shows no background otherwise.
            background.addState(new int[] { android.R.attr.state_pressed }, shape); // 设置按下状态的背景为上面新建的shape
            clickedBg.setBackgroundDrawable(background); // 设置控件的背景
            addView(clickedBg, p);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Width is forced to exactly 48dp whatever the parent offers; height follows the
            // parent's spec, which getIconLayoutParams sets to the row height.
            super.onMeasure(MeasureSpec.makeMeasureSpec(DensityUtils.dipToPx(getContext(), 48.0F),
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        }

    }
}
