// Stand-in for florent37 expansionpanel's ExpansionHeader (com.github.florent37.expansionpanel), not served here: a header toggling its ExpansionLayout.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.rentafen.R;

public class ExpansionHeader extends FrameLayout {
    private final int layoutId, indicatorId;
    private final boolean toggleOnClick;
    private ExpansionLayout expansionLayout;
    private View indicator;
    private final ExpansionLayout.Listener listener = (l, expanded) -> rotate(expanded);

    public ExpansionHeader(Context context) { this(context, null); }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
        layoutId = a.getResourceId(R.styleable.ExpansionHeader_expansion_layout, 0);
        indicatorId = a.getResourceId(R.styleable.ExpansionHeader_expansion_headerIndicator, 0);
        toggleOnClick = a.getBoolean(R.styleable.ExpansionHeader_expansion_toggleOnClick, true);
        a.recycle();
        setOnClickListener(v -> { if (toggleOnClick && getExpansionLayout() != null) expansionLayout.toggle(true); });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getExpansionLayout() != null) {
            expansionLayout.addListener(listener);
            rotate(expansionLayout.isExpanded());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (expansionLayout != null) expansionLayout.removeListener(listener);
        super.onDetachedFromWindow();
    }

    public ExpansionLayout getExpansionLayout() {
        if (expansionLayout == null && layoutId != 0 && getParent() instanceof View)
            expansionLayout = ((View) getParent()).findViewById(layoutId);
        return expansionLayout;
    }

    private void rotate(boolean expanded) {
        if (indicator == null && indicatorId != 0) {
            indicator = findViewById(indicatorId);
            if (indicator == null && getParent() instanceof View) indicator = ((View) getParent()).findViewById(indicatorId);
        }
        if (indicator != null) indicator.setRotation(expanded ? 180 : 0);
    }
}
