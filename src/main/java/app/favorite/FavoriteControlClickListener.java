/*
 * Maps a fixed action code to an Act_Favorite action when a control is clicked. Most codes select
 * a numbered song by row and button. Code 7 restarts the timer from zero, and code 18 shows the
 * search field's cursor. clickCount is a field on the activity and FavoriteOptionClickListener's
 * timer codes also increment it, so the every-third-click ad counts presses across both listeners.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.R;

public final class FavoriteControlClickListener implements View.OnClickListener{
	public final int action;
	public final Act_Favorite favorite;
	
	public FavoriteControlClickListener(Act_Favorite favorite, int action){
		this.action = action;
		this.favorite = favorite;
	}

	@Override
	public final void onClick(View v){
		switch(this.action){
		case 0:
			favorite.selectSong(favorite.songRow46, favorite.songButton46, 46);
			return;
		case 1:
			favorite.selectSong(favorite.songRow47, favorite.songButton47, 47);
			return;
		case 2:
			favorite.selectSong(favorite.songRow48, favorite.songButton48, 48);
			return;
		case 3:
			favorite.selectSong(favorite.songRow49, favorite.songButton49, 49);
			return;
		case 4:
			favorite.selectSong(favorite.songRow50, favorite.songButton50, 50);
			return;
		case 5:
			favorite.selectSong(favorite.songRow5, favorite.songButton5, 5);
			return;
		case 6:
			favorite.selectSong(favorite.songRow51, favorite.songButton51, 51);
			return;
		case 7:
			// Pending tickRunnable posts are removed first so that a tick queued before this click
			// does not run after the restart; when ticking is false, nothing is removed.
			if(favorite.ticking){
				favorite.handler.removeCallbacks(favorite.tickRunnable);
			}
			favorite.startAt(0);
			favorite.controlButton.setImageResource(R.drawable.timer_off);
			// Pre-increment then modulo 3: with clickCount at 2 it becomes 3, 3 % 3 is 0 and
			// showAd runs; at 3 it becomes 4 and no ad is shown.
			if(++favorite.clickCount % 3 == 0){
				favorite.showAd();
			}
			return;
		case 8:
			favorite.selectSong(favorite.songRow52, favorite.songButton52, 52);
			return;
		case 9:
			favorite.selectSong(favorite.songRow53, favorite.songButton53, 53);
			return;
		case 10:
			favorite.selectSong(favorite.songRow54, favorite.songButton54, 54);
			return;
		case 11:
			favorite.selectSong(favorite.songRow55, favorite.songButton55, 55);
			return;
		case 12:
			favorite.selectSong(favorite.songRow56, favorite.songButton56, 56);
			return;
		case 13:
			favorite.selectSong(favorite.songRow57, favorite.songButton57, 57);
			return;
		case 14:
			favorite.selectSong(favorite.songRow58, favorite.songButton58, 58);
			return;
		case 15:
			favorite.selectSong(favorite.songRow59, favorite.songButton59, 59);
			return;
		case 16:
			favorite.selectSong(favorite.songRow60, favorite.songButton60, 60);
			return;
		case 17:
			favorite.selectSong(favorite.songRow6, favorite.songButton6, 6);
			return;
		case 18:
			// Only the cursor is turned on here; SearchFocusListener turns it back off when the
			// field loses focus.
			favorite.searchField.setCursorVisible(true);
			return;
		case 19:
			favorite.selectSong(favorite.songRow61, favorite.songButton61, 61);
			return;
		case 20:
			favorite.selectSong(favorite.songRow62, favorite.songButton62, 62);
			return;
		case 21:
			favorite.selectSong(favorite.songRow63, favorite.songButton63, 63);
			return;
		case 22:
			favorite.selectSong(favorite.songRow64, favorite.songButton64, 64);
			return;
		case 23:
			favorite.selectSong(favorite.songRow65, favorite.songButton65, 65);
			return;
		case 24:
			favorite.selectSong(favorite.songRow66, favorite.songButton66, 66);
			return;
		case 25:
			favorite.selectSong(favorite.songRow67, favorite.songButton67, 67);
			return;
		case 26:
			favorite.selectSong(favorite.songRow68, favorite.songButton68, 68);
			return;
		case 27:
			favorite.selectSong(favorite.songRow69, favorite.songButton69, 69);
			return;
		// Codes 28 and above, and negative codes, select song 70.
		default:
			favorite.selectSong(favorite.songRow70, favorite.songButton70, 70);
			return;
		}
	}
}
