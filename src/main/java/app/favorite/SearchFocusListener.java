/*
 * Hides the search field's cursor when it loses focus, on either Act_Favorite (mode 0) or
 * Act_Player (any other mode); gaining focus changes nothing.
 */
package app.favorite;

import android.view.View;

import base.BaseActivity;
import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.Act_Player;

public final class SearchFocusListener implements View.OnFocusChangeListener{
	public final int mode;
	public final BaseActivity host;

	public SearchFocusListener(BaseActivity host, int mode){
		this.mode = mode;
		this.host = host;
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus){
		switch(this.mode){
		case 0:
			// The host must match the mode, or this cast throws ClassCastException.
			Act_Favorite favorite = (Act_Favorite)this.host;
			if(!hasFocus){
				favorite.searchField.setCursorVisible(false);
			}
			break;
		default:
			Act_Player player = (Act_Player)this.host;
			if(!hasFocus){
				player.searchField.setCursorVisible(false);
			}
			break;
		}
	}
}
