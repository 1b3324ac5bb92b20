/*
 * Handles a second set of clicks on the favorites screen, turning a fixed action code into an
 * Act_Favorite call. Most codes select a numbered song by row and button, code 4 dismisses the
 * popup dialog, and codes 15 and 26 move the timer forward. The timer codes share offsetMillis,
 * ticking, handler and clickCount with the activity and with FavoriteControlClickListener's reset
 * code, so presses add up across both listeners.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;

public final class FavoriteOptionClickListener implements View.OnClickListener{
	public final int action;
	public final Act_Favorite favorite;
	
	public FavoriteOptionClickListener(Act_Favorite favorite, int action){
		this.action = action;
		this.favorite = favorite;
	}

	@Override
	public final void onClick(View v){
		switch(action){
		// Any code outside 0 to 28 lands here and selects song 45.
		default:
			favorite.selectSong(favorite.songRow45, favorite.songButton45, 45);
			return;
		case 0:
			favorite.selectSong(favorite.songRow21, favorite.songButton21, 21);
			return;
		case 1:
			favorite.selectSong(favorite.songRow22, favorite.songButton22, 22);
			return;
		case 2:
			favorite.selectSong(favorite.songRow23, favorite.songButton23, 23);
			return;
		case 3:
			favorite.selectSong(favorite.songRow24, favorite.songButton24, 24);
			return;
		case 4:
			favorite.popupDialog.dismiss();
			return;
		case 5:
			favorite.selectSong(favorite.songRow25, favorite.songButton25, 25);
			return;
		case 6:
			favorite.selectSong(favorite.songRow26, favorite.songButton26, 26);
			return;
		case 7:
			favorite.selectSong(favorite.songRow27, favorite.songButton27, 27);
			return;
		case 8:
			favorite.selectSong(favorite.songRow28, favorite.songButton28, 28);
			return;
		case 9:
			favorite.selectSong(favorite.songRow29, favorite.songButton29, 29);
			return;
		case 10:
			favorite.selectSong(favorite.songRow30, favorite.songButton30, 30);
			return;
		case 11:
			favorite.selectSong(favorite.songRow3, favorite.songButton3, 3);
			return;
		case 12:
			favorite.selectSong(favorite.songRow31, favorite.songButton31, 31);
			return;
		case 13:
			favorite.selectSong(favorite.songRow32, favorite.songButton32, 32);
			return;
		case 14:
			favorite.selectSong(favorite.songRow33, favorite.songButton33, 33);
			return;
		case 15:
			// Queued tickRunnable posts are dropped before the restart, as in the other timer
			// codes.
			if(favorite.ticking){
				favorite.handler.removeCallbacks(favorite.tickRunnable);
			}
			// advance by 121 seconds
			favorite.startAt(favorite.offsetMillis+=11*11*1000);
			if(++favorite.clickCount % 3 == 0){
				favorite.showAd();
			}
			return;
		case 16:
			favorite.selectSong(favorite.songRow34, favorite.songButton34, 34);
			return;
		case 17:
			favorite.selectSong(favorite.songRow35, favorite.songButton35, 35);
			return;
		case 18:
			favorite.selectSong(favorite.songRow36, favorite.songButton36, 36);
			return;
		case 19:
			favorite.selectSong(favorite.songRow37, favorite.songButton37, 37);
			return;
		case 20:
			favorite.selectSong(favorite.songRow38, favorite.songButton38, 38);
			return;
		case 21:
			favorite.selectSong(favorite.songRow39, favorite.songButton39, 39);
			return;
		case 22:
			favorite.selectSong(favorite.songRow40, favorite.songButton40, 40);
			return;
		case 23:
			favorite.selectSong(favorite.songRow4, favorite.songButton4, 4);
			return;
		case 24:
			favorite.selectSong(favorite.songRow41, favorite.songButton41, 41);
			return;
		case 25:
			favorite.selectSong(favorite.songRow42, favorite.songButton42, 42);
			return;
		case 26:
			if(favorite.ticking){
				favorite.handler.removeCallbacks(favorite.tickRunnable);
			}
			// advance by 301 seconds
			favorite.startAt(favorite.offsetMillis+=5*60*1000+1000);
			// clickCount is shared with the other timer presses, so an ad shows on every third
			// press counted across both listeners.
			if(++favorite.clickCount % 3 == 0){
				favorite.showAd();
			}
			return;
		case 27:
			favorite.selectSong(favorite.songRow43, favorite.songButton43, 43);
			return;
		case 28:
			favorite.selectSong(favorite.songRow44, favorite.songButton44, 44);
			return;
		}
	}
}
