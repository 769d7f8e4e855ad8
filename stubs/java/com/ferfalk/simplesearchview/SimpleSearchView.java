// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview), not served here: a hideable search box.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class SimpleSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
        boolean onQueryTextChange(String newText);
        boolean onQueryTextCleared();
    }

    private final EditText editText;
    private final ImageButton clearButton;
    private OnQueryTextListener listener;
    private boolean open;

    public SimpleSearchView(Context context) { this(context, null); }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.hint });
        editText.setHint(a.getText(0));
        a.recycle();
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> { submit(); return true; });
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
            public void onTextChanged(CharSequence s, int a, int b, int c) {
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (listener != null) listener.onQueryTextChange(s.toString());
            }
            public void afterTextChanged(Editable s) {}
        });
        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setBackground(null);
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> {
            editText.setText(null);
            if (listener != null) listener.onQueryTextCleared();
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        setVisibility(GONE);
    }

    private void submit() {
        String q = editText.getText().toString();
        if (q.trim().length() > 0 && (listener == null || !listener.onQueryTextSubmit(q))) closeSearch();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) { this.listener = listener; }

    /**
     * Makes the box visible at once, with no animation. The library's showSearch() plays a reveal
     * animation by default.
     */
    public void showSearch() {
        open = true;
        setVisibility(VISIBLE);
        editText.requestFocus();
    }

    public void closeSearch() {
        setQuery(null, false);
        open = false;
        editText.clearFocus();
        setVisibility(GONE);
    }

    public boolean isSearchOpen() { return open; }

    public void setQuery(String query, boolean submit) {
        editText.setText(query);
        if (query != null) editText.setSelection(query.length());
        if (submit) submit();
    }

    /** Closes an open search; true when it did. */
    public boolean onBackPressed() {
        if (!open) return false;
        closeSearch();
        return true;
    }
}
