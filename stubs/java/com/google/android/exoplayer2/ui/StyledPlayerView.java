// Stand-in for ExoPlayer 2's StyledPlayerView: inflates the app's exo_styled_player_view and puts the control view in place of its placeholder; renders nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;
import com.rentafen.R;

public class StyledPlayerView extends FrameLayout {
    private final StyledPlayerControlView controller;
    private Player player;

    public StyledPlayerView(Context context) { this(context, null); }

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.exo_styled_player_view, this);
        View placeholder = findViewById(R.id.exo_controller_placeholder);
        if (placeholder != null) {
            controller = new StyledPlayerControlView(context);
            controller.setLayoutParams(placeholder.getLayoutParams());
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeView(placeholder);
            parent.addView(controller, index);
        } else {
            controller = null;
        }
    }

    public void setPlayer(Player newPlayer) {
        player = newPlayer;
        if (controller != null) controller.setPlayer(newPlayer);
    }

    public Player getPlayer() { return player; }
    /**
     * Only these calls show or hide the controller; unlike ExoPlayer 2, touches don't toggle it
     * and no video surface is made.
     */
    public void showController() { if (controller != null) controller.show(); }
    public void hideController() { if (controller != null) controller.hide(); }
    public boolean isControllerFullyVisible() { return controller != null && controller.isFullyVisible(); }
}
