/*
 * Acts as an ad-dismiss callback for Act_Favorite: it closes the loading dialog if one is showing,
 * may call proceed, then clears busy.
 */
package app.favorite;

import ads.AdCallback;
import net.mediacode.essamsasa.Act_Favorite;

public final class DialogDismissTask extends AdCallback{
	public final int mode;
	public final Act_Favorite favorite;
	
	public DialogDismissTask(Act_Favorite favorite, int mode){
		this.mode = mode;
		this.favorite = favorite;
	}
	
	@Override
	public final void onAdDismissed(){
		switch(mode){
		case 0:
			if(favorite.loadingDialog!=null && favorite.loadingDialog.isShowing()){
				favorite.loadingDialog.dismiss();
			}
			favorite.busy = false;
			break;
		default:
			if(favorite.loadingDialog!=null && favorite.loadingDialog.isShowing()){
				favorite.loadingDialog.dismiss();
			}
			// Any mode other than 0 continues with proceed, and busy is cleared only after that
			// call returns.
			favorite.proceed();
			favorite.busy = false;
			break;
		}
	}
}
