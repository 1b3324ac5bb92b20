/*
 * Shows the menu layout and opens either the player screen or the favourites screen, each as a new
 * activity started over this one.
 */
package net.mediacode.essamsasa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The catalogue's menu: all the songs or the favourites.
 */
public class Act_Menu extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Each lambda builds its Intent only at click time, with this activity as the context.
        findViewById(R.id.btnAllSongs).setOnClickListener(view -> startActivity(new Intent(this, Act_Player.class)));
        findViewById(R.id.btnFavorites).setOnClickListener(view -> startActivity(new Intent(this, Act_Favorite.class)));
    }
}
