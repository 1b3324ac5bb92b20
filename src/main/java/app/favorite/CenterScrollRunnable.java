package app.favorite;

import android.view.View;
import android.widget.ScrollView;

/**
 * Example: target top 400, bottom 500, scroll height 600 gives (400+500-600)/2 = 150. The target's
 * middle at 450 then sits at 150+300, the viewport's centre.
 */
public final class CenterScrollRunnable implements Runnable{
	public final int mode;
	public final View target;
	public final ScrollView scroll;

	public CenterScrollRunnable(View target, ScrollView scroll, int mode){
		this.mode = mode;
		this.target = target;
		this.scroll = scroll;
	}

	@Override
	public final void run(){
		switch(mode){
		case 0:
			// scroll so that the target view sits in the middle of the scroll view
			scroll.smoothScrollTo(0, (target.getTop()+target.getBottom()-scroll.getHeight())/2);
			break;
		// Any mode other than 0 scrolls exactly as mode 0 does.
		default:
			scroll.smoothScrollTo(0, (target.getTop()+target.getBottom()-scroll.getHeight())/2);
			break;
		}
	}
}
