// Stand-in for the FenroVio navigation drawer (com.fenrovio.Ui), not served here: content plus a side drawer with header, menu items and footer.
package com.fenrovio.Ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.rentafen.R;
import org.xmlpull.v1.XmlPullParser;

public class FenroVio extends FrameLayout {
    public interface OnMenuItemClickListener { void onMenuItemClick(int id); }

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final FrameLayout content, drawer;
    private final View scrim;
    private final ImageView backgroundImage;
    private final LinearLayout menu;
    private View headerView, footerView;
    private OnMenuItemClickListener listener;
    private final boolean closeOnClick;
    private final int textColor, iconColor;
    private final float textSize;
    private boolean inflated;

    public FenroVio(Context context) { this(context, null); }

    public FenroVio(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FenroVio);
        closeOnClick = a.getBoolean(R.styleable.FenroVio_closeDrawerOnMenuClick, true);
        textColor = a.getColor(R.styleable.FenroVio_menuItemTextColor, Color.WHITE);
        iconColor = a.getColor(R.styleable.FenroVio_menuItemIconColor, textColor);
        textSize = a.getDimension(R.styleable.FenroVio_menuItemTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        int bg = a.getColor(R.styleable.FenroVio_navigationDrawerBackgroundColor, Color.DKGRAY);
        int header = a.getResourceId(R.styleable.FenroVio_headerLayout, 0);
        int footer = a.getResourceId(R.styleable.FenroVio_footerlayout, 0);
        int menuRes = a.getResourceId(R.styleable.FenroVio_menuItems, 0);
        a.recycle();

        content = new FrameLayout(context);
        scrim = new View(context);
        scrim.setBackgroundColor(0x99000000);
        scrim.setVisibility(GONE);
        scrim.setOnClickListener(v -> closeDrawer());
        drawer = new FrameLayout(context);
        drawer.setBackgroundColor(bg);
        drawer.setVisibility(GONE);
        drawer.setClickable(true);
        backgroundImage = new ImageView(context);
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (header != 0) { headerView = inflater.inflate(header, column, false); column.addView(headerView); }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(menu);
        column.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        if (footer != 0) { footerView = inflater.inflate(footer, column, false); column.addView(footerView); }
        drawer.addView(backgroundImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawer.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (menuRes != 0) addMenuItems(menuRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 0) { View v = getChildAt(0); removeViewAt(0); content.addView(v); }
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scrim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int width = Math.min(getResources().getDisplayMetrics().widthPixels * 4 / 5, (int) (320 * getResources().getDisplayMetrics().density));
        addView(drawer, new LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.START));
        inflated = true;
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (inflated && child != content && child != scrim && child != drawer) content.addView(child, index, params);
        else super.addView(child, index, params);
    }

    private void addMenuItems(int menuRes) {
        try (XmlResourceParser p = getResources().getXml(menuRes)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG || !"item".equals(p.getName())) continue;
                int titleRes = p.getAttributeResourceValue(ANDROID, "title", 0);
                addMenuItem(p.getAttributeResourceValue(ANDROID, "id", View.NO_ID),
                        titleRes != 0 ? getResources().getString(titleRes) : p.getAttributeValue(ANDROID, "title"),
                        p.getAttributeResourceValue(ANDROID, "icon", 0));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read drawer menu resource " + menuRes, e);
        }
    }

    private void addMenuItem(int id, CharSequence title, int icon) {
        Context c = getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(c);
        row.setId(id);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        ImageView iv = new ImageView(c);
        if (icon != 0) { iv.setImageResource(icon); iv.setColorFilter(iconColor); }
        TextView tv = new TextView(c);
        tv.setText(title);
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setPadding(pad, 0, 0, 0);
        row.addView(iv, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        row.addView(tv);
        row.setOnClickListener(v -> {
            if (closeOnClick) closeDrawer();
            if (listener != null) listener.onMenuItemClick(id);
        });
        menu.addView(row);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) { this.listener = listener; }

    public void openDrawer() { scrim.setVisibility(VISIBLE); drawer.setVisibility(VISIBLE); drawer.bringToFront(); }

    public void closeDrawer() { scrim.setVisibility(GONE); drawer.setVisibility(GONE); }

    public boolean isDrawerOpen() { return drawer.getVisibility() == VISIBLE; }

    public View getHeaderView() { return headerView; }

    public View getFooterView() { return footerView; }

    /** The image behind the drawer's items (for a server-given drawer background). */
    public ImageView getBackgroundImageView() { return backgroundImage; }
}
