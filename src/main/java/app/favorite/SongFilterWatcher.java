/*
 * Filters the song list as the search text changes, on either the favorites screen (mode 0) or the
 * player screen (any other mode). Each change first hides rows, then walks song numbers from
 * songCount down to 1. For each number it looks up the titleMusicN string, its view and the
 * LLSongN row by name, rewrites the title, and shows the row when the title contains the query.
 * The favorites path also requires the number to be in favoriteSongs. Only onTextChanged does any
 * work.
 */
package app.favorite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

import base.BaseActivity;
import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.Act_Player;

public final class SongFilterWatcher implements TextWatcher{
	public final int mode;
	public final BaseActivity host;

	public SongFilterWatcher(BaseActivity host, int mode){
		this.mode = mode;
		this.host = host;
	}

	@Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count){
		switch(this.mode){
		case 0:
			// As in SearchFocusListener, mode 0 needs an Act_Favorite host; a mismatched host
			// throws ClassCastException on the first keystroke.
			Act_Favorite favorite = (Act_Favorite)this.host;
			String query = charSequence.toString();
			// Everything is hidden before the loop, so a row stays visible only if this pass shows
			// it again.
			favorite.hideAllSongs();
			// refresh every title and show the favorite rows whose title contains the query
			for(int titleMusicInt=favorite.songCount; titleMusicInt>=1; titleMusicInt--){
				// getIdentifier returns 0 when no titleMusicN string exists, and getText(0) then
				// throws Resources.NotFoundException, so each number from 1 to songCount needs a
				// titleMusicN string and a view with that id.
				int titleMusic = favorite.getResources().getIdentifier("titleMusic" + titleMusicInt, "string", favorite.getPackageName());
				TextView resourceTextView = favorite.findViewById(favorite.getResources().getIdentifier("titleMusic" + titleMusicInt, "id", favorite.getPackageName()));
				// Titles are written back on every change, so each visited TextView ends up
				// showing its resource text.
				resourceTextView.setText(favorite.getText(titleMusic));

				String titleInfo = favorite.getString(titleMusic);
				// Pattern.quote makes the query literal, so characters such as '.' or '(' match
				// only themselves, and CASE_INSENSITIVE lets 'Love' match 'love'. An empty query
				// matches at index 0, so clearing the field brings back every row the rest of the
				// test allows.
				if(Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(titleInfo).find()){
					// matchLayout is overwritten for each match; because numbers run downward,
					// after the loop it holds the lowest-numbered matching row, favorite or not.
					favorite.matchLayout = favorite.findViewById(favorite.getResources().getIdentifier("LLSong" + titleMusicInt, "id", favorite.getPackageName()));
					// A matching song that is not in favoriteSongs stays hidden from the
					// hideAllSongs call.
					if(favorite.favoriteSongs.contains(titleMusicInt)){
						favorite.matchLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		break;
		default:
			Act_Player player = (Act_Player)this.host;
			// query was declared in case 0, but a declaration in one case is in scope for the
			// whole switch block, so it is only assigned here.
			query = charSequence.toString();
			// Only these 115 named row fields are hidden; a row not in this list keeps its current
			// visibility whatever the query.
			player.songLayout1.setVisibility(View.GONE);
			player.songLayout2.setVisibility(View.GONE);
			player.songLayout3.setVisibility(View.GONE);
			player.songLayout4.setVisibility(View.GONE);
			player.songLayout5.setVisibility(View.GONE);
			player.songLayout6.setVisibility(View.GONE);
			player.songLayout7.setVisibility(View.GONE);
			player.songLayout8.setVisibility(View.GONE);
			player.songLayout9.setVisibility(View.GONE);
			player.songLayout10.setVisibility(View.GONE);
			player.songLayout11.setVisibility(View.GONE);
			player.songLayout12.setVisibility(View.GONE);
			player.songLayout13.setVisibility(View.GONE);
			player.songLayout14.setVisibility(View.GONE);
			player.songLayout15.setVisibility(View.GONE);
			player.songLayout16.setVisibility(View.GONE);
			player.songLayout17.setVisibility(View.GONE);
			player.songLayout18.setVisibility(View.GONE);
			player.songLayout19.setVisibility(View.GONE);
			player.songLayout20.setVisibility(View.GONE);
			player.songLayout21.setVisibility(View.GONE);
			player.songLayout22.setVisibility(View.GONE);
			player.songLayout23.setVisibility(View.GONE);
			player.songLayout24.setVisibility(View.GONE);
			player.songLayout25.setVisibility(View.GONE);
			player.songLayout26.setVisibility(View.GONE);
			player.songLayout27.setVisibility(View.GONE);
			player.songLayout28.setVisibility(View.GONE);
			player.songLayout29.setVisibility(View.GONE);
			player.songLayout30.setVisibility(View.GONE);
			player.songLayout31.setVisibility(View.GONE);
			player.songLayout32.setVisibility(View.GONE);
			player.songLayout33.setVisibility(View.GONE);
			player.songLayout34.setVisibility(View.GONE);
			player.songLayout35.setVisibility(View.GONE);
			player.songLayout36.setVisibility(View.GONE);
			player.songLayout37.setVisibility(View.GONE);
			player.songLayout38.setVisibility(View.GONE);
			player.songLayout39.setVisibility(View.GONE);
			player.songLayout40.setVisibility(View.GONE);
			player.songLayout41.setVisibility(View.GONE);
			player.songLayout42.setVisibility(View.GONE);
			player.songLayout43.setVisibility(View.GONE);
			player.songLayout44.setVisibility(View.GONE);
			player.songLayout45.setVisibility(View.GONE);
			player.songLayout46.setVisibility(View.GONE);
			player.songLayout47.setVisibility(View.GONE);
			player.songLayout48.setVisibility(View.GONE);
			player.songLayout49.setVisibility(View.GONE);
			player.songLayout50.setVisibility(View.GONE);
			player.songLayout51.setVisibility(View.GONE);
			player.songLayout52.setVisibility(View.GONE);
			player.songLayout53.setVisibility(View.GONE);
			player.songLayout54.setVisibility(View.GONE);
			player.songLayout55.setVisibility(View.GONE);
			player.songLayout56.setVisibility(View.GONE);
			player.songLayout57.setVisibility(View.GONE);
			player.songLayout58.setVisibility(View.GONE);
			player.songLayout59.setVisibility(View.GONE);
			player.songLayout60.setVisibility(View.GONE);
			player.songLayout61.setVisibility(View.GONE);
			player.songLayout62.setVisibility(View.GONE);
			player.songLayout63.setVisibility(View.GONE);
			player.songLayout64.setVisibility(View.GONE);
			player.songLayout65.setVisibility(View.GONE);
			player.songLayout66.setVisibility(View.GONE);
			player.songLayout67.setVisibility(View.GONE);
			player.songLayout68.setVisibility(View.GONE);
			player.songLayout69.setVisibility(View.GONE);
			player.songLayout70.setVisibility(View.GONE);
			player.songLayout71.setVisibility(View.GONE);
			player.songLayout72.setVisibility(View.GONE);
			player.songLayout73.setVisibility(View.GONE);
			player.songLayout74.setVisibility(View.GONE);
			player.songLayout75.setVisibility(View.GONE);
			player.songLayout76.setVisibility(View.GONE);
			player.songLayout77.setVisibility(View.GONE);
			player.songLayout78.setVisibility(View.GONE);
			player.songLayout79.setVisibility(View.GONE);
			player.songLayout80.setVisibility(View.GONE);
			player.songLayout81.setVisibility(View.GONE);
			player.songLayout82.setVisibility(View.GONE);
			player.songLayout83.setVisibility(View.GONE);
			player.songLayout84.setVisibility(View.GONE);
			player.songLayout85.setVisibility(View.GONE);
			player.songLayout86.setVisibility(View.GONE);
			player.songLayout87.setVisibility(View.GONE);
			player.songLayout88.setVisibility(View.GONE);
			player.songLayout89.setVisibility(View.GONE);
			player.songLayout90.setVisibility(View.GONE);
			player.songLayout91.setVisibility(View.GONE);
			player.songLayout92.setVisibility(View.GONE);
			player.songLayout93.setVisibility(View.GONE);
			player.songLayout94.setVisibility(View.GONE);
			player.songLayout95.setVisibility(View.GONE);
			player.songLayout96.setVisibility(View.GONE);
			player.songLayout97.setVisibility(View.GONE);
			player.songLayout98.setVisibility(View.GONE);
			player.songLayout99.setVisibility(View.GONE);
			player.songLayout100.setVisibility(View.GONE);
			player.songLayout101.setVisibility(View.GONE);
			player.songLayout102.setVisibility(View.GONE);
			player.songLayout103.setVisibility(View.GONE);
			player.songLayout104.setVisibility(View.GONE);
			player.songLayout105.setVisibility(View.GONE);
			player.songLayout106.setVisibility(View.GONE);
			player.songLayout107.setVisibility(View.GONE);
			player.songLayout108.setVisibility(View.GONE);
			player.songLayout109.setVisibility(View.GONE);
			player.songLayout110.setVisibility(View.GONE);
			player.songLayout111.setVisibility(View.GONE);
			player.songLayout112.setVisibility(View.GONE);
			player.songLayout113.setVisibility(View.GONE);
			player.songLayout114.setVisibility(View.GONE);
			player.songLayout115.setVisibility(View.GONE);
			// refresh every title and show the rows whose title contains the query
			for(int i = player.songCount; i >= 1; i--){
				int titleMusic = player.getResources().getIdentifier("titleMusic" + i, "string", player.getPackageName());
				TextView titleMusicTextView = player.findViewById(player.getResources().getIdentifier("titleMusic" + i, "id", player.getPackageName()));
				titleMusicTextView.setText(player.getText(titleMusic));

				String titleInfo = player.getString(titleMusic);
				// This uses the same literal, case-insensitive test as the favorites path, but
				// here any matching row is shown, with no favorites check.
				if(Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(titleInfo).find()){
					player.matchLayout = player.findViewById(player.getResources().getIdentifier("LLSong" + i, "id", player.getPackageName()));
					player.matchLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * afterTextChanged and beforeTextChanged are required by TextWatcher and do nothing; all
	 * filtering happens in onTextChanged.
	 */
	@Override
	public final void afterTextChanged(Editable edit){
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after){
	}
}
