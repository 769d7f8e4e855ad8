// Stand-in for florent37 expansionpanel's ExpansionLayout (com.github.florent37.expansionpanel), not served here: shows or hides its content.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.rentafen.R;
import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {
    public interface Listener { void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded); }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;

    public ExpansionLayout(Context context) { this(context, null); }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionLayout);
        expanded = a.getBoolean(R.styleable.ExpansionLayout_expansion_expanded, false);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
    }

    private void set(boolean expanded) {
        if (this.expanded == expanded) return;
        this.expanded = expanded;
        apply();
        for (Listener l : new ArrayList<>(listeners)) l.onExpansionChanged(this, expanded);
    }

    /**
     * The animated argument is ignored, so content is shown or hidden at once. The library's
     * ExpansionLayout animates the change when animated is true.
     */
    public void expand(boolean animated) { set(true); }

    public void collapse(boolean animated) { set(false); }

    public void toggle(boolean animated) { set(!expanded); }

    public boolean isExpanded() { return expanded; }

    public void addListener(Listener listener) { listeners.add(listener); }

    public void removeListener(Listener listener) { listeners.remove(listener); }
}
