/*
 * Binds episode_count_item, a LinearLayout root holding a single CustomTextView for the episode
 * count, so callers update that text through a typed field. inflate builds the tree and passes the
 * root to bind, which looks up the text view by id and throws if it is missing.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;

/**
 * 集数选择Item
 */
public final class EpisodeCountItemBinding implements ViewBinding {
    // episode_count_item.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns; it is the only child view bound.
     */
    @NonNull
    public final CustomTextView txtEpisodeCount;

    private EpisodeCountItemBinding(@NonNull LinearLayout rootView, // 这个LinearLayout指的是根视图：layout标签里的那个
                                    @NonNull CustomTextView txtEpisodeCount) {
        this.rootView = rootView;
        this.txtEpisodeCount = txtEpisodeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.episode_count_item, parent, false);
        // Attach after inflation so that inflate returns the item root for bind; a null parent
        // with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeCountItemBinding bind(@NonNull View rootView) {
        // With only one lookup, a missing child always reports R.id.txt_episode_count by its
        // resource name.
        int id;
        missingId:
        {
            // 这个才是查找的id指向的视图：layout标签的下方那一个
            id = R.id.txt_episode_count;
            CustomTextView txtEpisodeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtEpisodeCount == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new EpisodeCountItemBinding((LinearLayout) rootView, txtEpisodeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
