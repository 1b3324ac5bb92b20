/*
 * Routes clicks on the favorites screen to Act_Favorite using a fixed action code chosen at
 * construction. Most codes select one numbered song, either through selectSongItem with a single
 * item view or through selectSong with a row and its button. One code closes the popup dialog
 * instead. The song fields all live in Act_Favorite, so this class keeps no state beyond the code
 * and the activity.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;

public final class FavoriteClickListener implements View.OnClickListener{
	public final int action;
	public final Act_Favorite favorite;
	
	public FavoriteClickListener(Act_Favorite favorite, int action){
		this.action = action;
		this.favorite = favorite;
	}

	@Override
	public final void onClick(View v){
		// The action code is not the song number: code 0 selects song 95, code 6 selects song 10
		// and code 13 selects song 11, so check this table before reusing a code.
		switch(action){
		// Any code outside 0 to 28, including negatives, falls here and selects song 2.
		default:
			favorite.selectSong(favorite.songRow2, favorite.songButton2, 2);
			return;
		case 0:
			// Codes 0 to 6 pass only the item view and number, unlike the row-and-button form used
			// by the other song codes.
			favorite.selectSongItem(favorite.songItem95, 95);
			return;
		case 1:
			favorite.selectSongItem(favorite.songItem96, 96);
			return;
		case 2:
			favorite.selectSongItem(favorite.songItem97, 97);
			return;
		case 3:
			favorite.selectSongItem(favorite.songItem98, 98);
			return;
		case 4:
			favorite.selectSongItem(favorite.songItem99, 99);
			return;
		case 5:
			favorite.selectSongItem(favorite.songItem100, 100);
			return;
		case 6:
			favorite.selectSongItem(favorite.songItem10, 10);
			return;
		case 7:
			favorite.selectSong(favorite.songRow105, favorite.songButton105, 105);
			return;
		case 8:
			favorite.selectSong(favorite.songRow106, favorite.songButton106, 106);
			return;
		case 9:
			favorite.selectSong(favorite.songRow107, favorite.songButton107, 107);
			return;
		case 10:
			favorite.selectSong(favorite.songRow108, favorite.songButton108, 108);
			return;
		case 11:
			favorite.selectSong(favorite.songRow109, favorite.songButton109, 109);
			return;
		case 12:
			favorite.selectSong(favorite.songRow110, favorite.songButton110, 110);
			return;
		case 13:
			favorite.selectSong(favorite.songRow11, favorite.songButton11, 11);
			return;
		case 14:
			favorite.selectSong(favorite.songRow111, favorite.songButton111, 111);
			return;
		case 15:
			favorite.selectSong(favorite.songRow112, favorite.songButton112, 112);
			return;
		case 16:
			favorite.selectSong(favorite.songRow113, favorite.songButton113, 113);
			return;
		case 17:
			favorite.selectSong(favorite.songRow114, favorite.songButton114, 114);
			return;
		case 18:
			favorite.selectSong(favorite.songRow115, favorite.songButton115, 115);
			return;
		case 19:
			favorite.selectSong(favorite.songRow12, favorite.songButton12, 12);
			return;
		case 20:
			favorite.selectSong(favorite.songRow13, favorite.songButton13, 13);
			return;
		case 21:
			favorite.selectSong(favorite.songRow14, favorite.songButton14, 14);
			return;
		case 22:
			favorite.selectSong(favorite.songRow15, favorite.songButton15, 15);
			return;
		case 23:
			// Code 23 selects no song; it only dismisses the popup dialog.
			favorite.popupDialog.dismiss();
			return;
		case 24:
			favorite.selectSong(favorite.songRow16, favorite.songButton16, 16);
			return;
		case 25:
			favorite.selectSong(favorite.songRow17, favorite.songButton17, 17);
			return;
		case 26:
			favorite.selectSong(favorite.songRow18, favorite.songButton18, 18);
			return;
		case 27:
			favorite.selectSong(favorite.songRow19, favorite.songButton19, 19);
			return;
		case 28:
			favorite.selectSong(favorite.songRow20, favorite.songButton20, 20);
			return;
		}
	}
}
