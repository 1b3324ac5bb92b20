/*
 * Lists only the songs saved as favourites, plays the one tapped and lets the user drop songs from
 * the list. onCreate wires every song's row, title and icon by number, hides all 115 rows and
 * shows those in the saved set. A tap reaches play, which stops the current player, highlights the
 * tapped views and prepares a fresh MediaPlayer asynchronously from the raw resource. The player
 * and song number are static, so they outlive the screen instance, and a 10 ms loop on
 * progressHandler keeps the seek bar in step until stopSong or the completion listener removes it.
 * The sleep timer runs on a separate handler, and the ad, review and store steps go through
 * BaseActivity's helpers.
 */
package net.mediacode.essamsasa;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.IOException;

import app.favorite.DialogDismissTask;
import app.favorite.FavoriteClickListener;
import app.favorite.FavoriteCloseRunnable;
import app.favorite.FavoriteControlClickListener;
import app.favorite.FavoriteExitClick;
import app.favorite.FavoriteFlagClick;
import app.favorite.FavoriteMarketClick;
import app.favorite.FavoriteOptionClick;
import app.favorite.FavoriteOptionClickListener;
import app.favorite.FavoritePreparedListener;
import app.favorite.FavoriteSelectClick;
import app.favorite.FavoriteSwitchClick;
import app.favorite.PlaybackCompletionListener;
import app.favorite.SearchFocusListener;
import app.favorite.SongFilterWatcher;
import base.BaseActivity;

/**
 * The favourite songs only: play one through a prepared player and the playback notification,
 * pause it, take songs out, search, the sleep timer, the rate button, the exit dialog and the store
 * links.
 */
public class Act_Favorite extends BaseActivity {
    /**
     * Static, so one player is shared by every instance of this screen and survives the activity
     * being recreated. play replaces it and StopAndClose sets it to null, and both
     * progressRunnable and playPause check for null before using it.
     */
    public static MediaPlayer mediaPlayer;
    /** The song that plays, which NotificationService names. */
    public static int songNumber;
    /**
     * progressRunnable skips its update on every tick while this field is null.
     */
    public SeekBar seekBar;
    /**
     * playPauseImage and stateImage always change together, in playPause and in the completion
     * listener. controlButton opens the timer dialog and is switched to timer_on by schedule.
     */
    public ImageView playPauseImage, stateImage, controlButton;
    /**
     * play shows loadingView and hides playingView. playPause does nothing unless playingView is
     * visible, so that view's visibility serves as the sign that a prepared song is on screen.
     */
    public View playingView, loadingView;
    /**
     * popupDialog is the sleep timer dialog built once in onCreate. loadingDialog is the wait
     * dialog from showAd, kept so that proceed can dismiss it.
     */
    public Dialog popupDialog, loadingDialog;
    /**
     * ticking holds schedule's result and is true only when a timer longer than 0 ms was posted.
     * progressStarted is cleared whenever the progress loop is stopped or a new song starts
     * preparing.
     */
    public boolean busy, ticking, progressStarted;
    /**
     * The last time passed to startAt, in milliseconds. It is stored even when it is 0 and no
     * timer runs.
     */
    public long offsetMillis;
    /**
     * Posts the sleep timer's runnable. It is a different Handler from progressHandler, so a
     * posted timer has to be removed through this handler, not through progressHandler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by startAt, through schedule, after the chosen delay.
     */
    public final FavoriteCloseRunnable tickRunnable = new FavoriteCloseRunnable(this, 1);
    /** The progress loop: the seek bar follows the song every 10 ms. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Either field can be null: the player between StopAndClose and the next play, the
            // seek bar until it is assigned. In that case the tick only reposts itself.
            if (mediaPlayer != null && seekBar != null) {
                // Max is set on every tick, not once, because play swaps in a new player with its
                // own duration. For a 3-minute song max becomes 180000 and progress moves from 0
                // to 180000 in ms.
                seekBar.setMax(mediaPlayer.getDuration());
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                // The loop reads the static field afresh on each tick, so setting the listener on
                // every tick also covers a player created by a later play call.
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(Act_Favorite.this, 0));
            }
            // Reposts unconditionally, so the loop runs until progressHandler.removeCallbacks
            // takes it out, which stopSong and the completion listener do. At 10 ms that is about
            // 100 updates a second.
            progressHandler.postDelayed(this, 10L);
        }
    };
    /**
     * Views of songs 1, 7 to 10 and 71 to 104: entryFirst holds each row and entrySecond each
     * title. Together with songRow and songButton below, every song from 1 to 115 has exactly one
     * row field and one title field.
     */
    public View entryFirst1, entryFirst7, entryFirst8, entryFirst9, entryFirst10, entryFirst71,
            entryFirst72, entryFirst73, entryFirst74, entryFirst75, entryFirst76, entryFirst77,
            entryFirst78, entryFirst79, entryFirst80, entryFirst81, entryFirst82, entryFirst83,
            entryFirst84, entryFirst85, entryFirst86, entryFirst87, entryFirst88, entryFirst89,
            entryFirst90, entryFirst91, entryFirst92, entryFirst93, entryFirst94, entryFirst95,
            entryFirst96, entryFirst97, entryFirst98, entryFirst99, entryFirst100, entryFirst101,
            entryFirst102, entryFirst103, entryFirst104;
    public View entrySecond1, entrySecond7, entrySecond8, entrySecond9, entrySecond10, entrySecond71,
            entrySecond72, entrySecond73, entrySecond74, entrySecond75, entrySecond76, entrySecond77,
            entrySecond78, entrySecond79, entrySecond80, entrySecond81, entrySecond82, entrySecond83,
            entrySecond84, entrySecond85, entrySecond86, entrySecond87, entrySecond88, entrySecond89,
            entrySecond90, entrySecond91, entrySecond92, entrySecond93, entrySecond94, entrySecond95,
            entrySecond96, entrySecond97, entrySecond98, entrySecond99, entrySecond100, entrySecond101,
            entrySecond102, entrySecond103, entrySecond104;
    /**
     * Icons of every song except 10 and 95 to 100, whose icons are in the songItem fields.
     */
    public View item1, item2, item3, item4, item5, item6, item7, item8, item9, item11, item12, item13,
            item14, item15, item16, item17, item18, item19, item20, item21, item22, item23, item24,
            item25, item26, item27, item28, item29, item30, item31, item32, item33, item34, item35,
            item36, item37, item38, item39, item40, item41, item42, item43, item44, item45, item46,
            item47, item48, item49, item50, item51, item52, item53, item54, item55, item56, item57,
            item58, item59, item60, item61, item62, item63, item64, item65, item66, item67, item68,
            item69, item70, item71, item72, item73, item74, item75, item76, item77, item78, item79,
            item80, item81, item82, item83, item84, item85, item86, item87, item88, item89, item90,
            item91, item92, item93, item94, item101, item102, item103, item104, item105, item106,
            item107, item108, item109, item110, item111, item112, item113, item114, item115;
    /**
     * Titles of songs 2 to 6, 11 to 70 and 105 to 115; the matching rows are in songRow with the
     * same number.
     */
    public View songButton2, songButton3, songButton4, songButton5, songButton6, songButton11,
            songButton12, songButton13, songButton14, songButton15, songButton16, songButton17,
            songButton18, songButton19, songButton20, songButton21, songButton22, songButton23,
            songButton24, songButton25, songButton26, songButton27, songButton28, songButton29,
            songButton30, songButton31, songButton32, songButton33, songButton34, songButton35,
            songButton36, songButton37, songButton38, songButton39, songButton40, songButton41,
            songButton42, songButton43, songButton44, songButton45, songButton46, songButton47,
            songButton48, songButton49, songButton50, songButton51, songButton52, songButton53,
            songButton54, songButton55, songButton56, songButton57, songButton58, songButton59,
            songButton60, songButton61, songButton62, songButton63, songButton64, songButton65,
            songButton66, songButton67, songButton68, songButton69, songButton70, songButton105,
            songButton106, songButton107, songButton108, songButton109, songButton110, songButton111,
            songButton112, songButton113, songButton114, songButton115;
    /**
     * Icons of songs 10 and 95 to 100.
     */
    public View songItem10, songItem95, songItem96, songItem97, songItem98, songItem99, songItem100;
    public View songRow2, songRow3, songRow4, songRow5, songRow6, songRow11, songRow12, songRow13,
            songRow14, songRow15, songRow16, songRow17, songRow18, songRow19, songRow20, songRow21,
            songRow22, songRow23, songRow24, songRow25, songRow26, songRow27, songRow28, songRow29,
            songRow30, songRow31, songRow32, songRow33, songRow34, songRow35, songRow36, songRow37,
            songRow38, songRow39, songRow40, songRow41, songRow42, songRow43, songRow44, songRow45,
            songRow46, songRow47, songRow48, songRow49, songRow50, songRow51, songRow52, songRow53,
            songRow54, songRow55, songRow56, songRow57, songRow58, songRow59, songRow60, songRow61,
            songRow62, songRow63, songRow64, songRow65, songRow66, songRow67, songRow68, songRow69,
            songRow70, songRow105, songRow106, songRow107, songRow108, songRow109, songRow110,
            songRow111, songRow112, songRow113, songRow114, songRow115;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById or find call below, or every lookup
        // returns null.
        setContentView(R.layout.activity_favorite);
        // searchField must be assigned before centerOnSearch further down, which sets its editor
        // action listener and would otherwise throw.
        searchField = findViewById(R.id.searchField);
        playPauseImage = findViewById(R.id.playPauseImage);
        stateImage = findViewById(R.id.stateImage);
        controlButton = findViewById(R.id.controlButton);
        playingView = findViewById(R.id.playingView);
        loadingView = findViewById(R.id.loadingView);
        // Each song n gets three lookups by name plus n through BaseActivity.find. row wires the
        // LLSong row, title fetches titleMusic and icon wires iconSong. The row and the icon each
        // get a listener class with an int code, and these pairs do not follow song order, so a
        // song's listener must be read from its own line, not worked out from n. If an id is
        // missing from the layout, find returns null and row or icon throws NullPointerException.
        entryFirst1 = row(1, new FavoriteFlagClick(this, 13)); entrySecond1 = title(1);
        item1 = icon(1, new FavoriteMarketClick(this, 6));
        songRow2 = row(2, new FavoriteClickListener(this, 29)); songButton2 = title(2);
        item2 = icon(2, new FavoriteSelectClick(this, 3));
        songRow3 = row(3, new FavoriteOptionClickListener(this, 11)); songButton3 = title(3);
        item3 = icon(3, new FavoriteSelectClick(this, 14));
        songRow4 = row(4, new FavoriteOptionClickListener(this, 23)); songButton4 = title(4);
        item4 = icon(4, new FavoriteSelectClick(this, 25));
        songRow5 = row(5, new FavoriteControlClickListener(this, 5)); songButton5 = title(5);
        item5 = icon(5, new FavoriteFlagClick(this, 6));
        songRow6 = row(6, new FavoriteControlClickListener(this, 17)); songButton6 = title(6);
        item6 = icon(6, new FavoriteFlagClick(this, 18));
        entryFirst7 = row(7, new FavoriteOptionClick(this, 0)); entrySecond7 = title(7);
        item7 = icon(7, new FavoriteSwitchClick(this, 0));
        entryFirst8 = row(8, new FavoriteOptionClick(this, 11)); entrySecond8 = title(8);
        item8 = icon(8, new FavoriteSwitchClick(this, 12));
        entryFirst9 = row(9, new FavoriteOptionClick(this, 23)); entrySecond9 = title(9);
        item9 = icon(9, new FavoriteSwitchClick(this, 24));
        // From song 10 the icon is stored in songItem rather than item, matching the field lists
        // above.
        entryFirst10 = row(10, new FavoriteMarketClick(this, 5)); entrySecond10 = title(10);
        songItem10 = icon(10, new FavoriteClickListener(this, 6));
        songRow11 = row(11, new FavoriteClickListener(this, 13)); songButton11 = title(11);
        item11 = icon(11, new FavoriteMarketClick(this, 18));
        songRow12 = row(12, new FavoriteClickListener(this, 19)); songButton12 = title(12);
        item12 = icon(12, new FavoriteMarketClick(this, 24));
        songRow13 = row(13, new FavoriteClickListener(this, 20)); songButton13 = title(13);
        item13 = icon(13, new FavoriteMarketClick(this, 25));
        songRow14 = row(14, new FavoriteClickListener(this, 21)); songButton14 = title(14);
        item14 = icon(14, new FavoriteMarketClick(this, 26));
        songRow15 = row(15, new FavoriteClickListener(this, 22)); songButton15 = title(15);
        item15 = icon(15, new FavoriteMarketClick(this, 27));
        songRow16 = row(16, new FavoriteClickListener(this, 24)); songButton16 = title(16);
        item16 = icon(16, new FavoriteMarketClick(this, 28));
        songRow17 = row(17, new FavoriteClickListener(this, 25)); songButton17 = title(17);
        item17 = icon(17, new FavoriteMarketClick(this, 29));
        songRow18 = row(18, new FavoriteClickListener(this, 26)); songButton18 = title(18);
        item18 = icon(18, new FavoriteSelectClick(this, 0));
        songRow19 = row(19, new FavoriteClickListener(this, 27)); songButton19 = title(19);
        item19 = icon(19, new FavoriteSelectClick(this, 1));
        songRow20 = row(20, new FavoriteClickListener(this, 28)); songButton20 = title(20);
        item20 = icon(20, new FavoriteSelectClick(this, 2));
        songRow21 = row(21, new FavoriteOptionClickListener(this, 0)); songButton21 = title(21);
        item21 = icon(21, new FavoriteSelectClick(this, 4));
        songRow22 = row(22, new FavoriteOptionClickListener(this, 1)); songButton22 = title(22);
        item22 = icon(22, new FavoriteSelectClick(this, 5));
        songRow23 = row(23, new FavoriteOptionClickListener(this, 2)); songButton23 = title(23);
        item23 = icon(23, new FavoriteSelectClick(this, 6));
        songRow24 = row(24, new FavoriteOptionClickListener(this, 3)); songButton24 = title(24);
        item24 = icon(24, new FavoriteSelectClick(this, 7));
        songRow25 = row(25, new FavoriteOptionClickListener(this, 5)); songButton25 = title(25);
        item25 = icon(25, new FavoriteSelectClick(this, 8));
        songRow26 = row(26, new FavoriteOptionClickListener(this, 6)); songButton26 = title(26);
        item26 = icon(26, new FavoriteSelectClick(this, 9));
        songRow27 = row(27, new FavoriteOptionClickListener(this, 7)); songButton27 = title(27);
        item27 = icon(27, new FavoriteSelectClick(this, 10));
        songRow28 = row(28, new FavoriteOptionClickListener(this, 8)); songButton28 = title(28);
        item28 = icon(28, new FavoriteSelectClick(this, 11));
        songRow29 = row(29, new FavoriteOptionClickListener(this, 9)); songButton29 = title(29);
        item29 = icon(29, new FavoriteSelectClick(this, 12));
        songRow30 = row(30, new FavoriteOptionClickListener(this, 10)); songButton30 = title(30);
        item30 = icon(30, new FavoriteSelectClick(this, 13));
        songRow31 = row(31, new FavoriteOptionClickListener(this, 12)); songButton31 = title(31);
        item31 = icon(31, new FavoriteSelectClick(this, 15));
        songRow32 = row(32, new FavoriteOptionClickListener(this, 13)); songButton32 = title(32);
        item32 = icon(32, new FavoriteSelectClick(this, 16));
        songRow33 = row(33, new FavoriteOptionClickListener(this, 14)); songButton33 = title(33);
        item33 = icon(33, new FavoriteSelectClick(this, 17));
        songRow34 = row(34, new FavoriteOptionClickListener(this, 16)); songButton34 = title(34);
        item34 = icon(34, new FavoriteSelectClick(this, 18));
        songRow35 = row(35, new FavoriteOptionClickListener(this, 17)); songButton35 = title(35);
        item35 = icon(35, new FavoriteSelectClick(this, 19));
        songRow36 = row(36, new FavoriteOptionClickListener(this, 18)); songButton36 = title(36);
        item36 = icon(36, new FavoriteSelectClick(this, 20));
        songRow37 = row(37, new FavoriteOptionClickListener(this, 19)); songButton37 = title(37);
        item37 = icon(37, new FavoriteSelectClick(this, 21));
        songRow38 = row(38, new FavoriteOptionClickListener(this, 20)); songButton38 = title(38);
        item38 = icon(38, new FavoriteSelectClick(this, 22));
        songRow39 = row(39, new FavoriteOptionClickListener(this, 21)); songButton39 = title(39);
        item39 = icon(39, new FavoriteSelectClick(this, 23));
        songRow40 = row(40, new FavoriteOptionClickListener(this, 22)); songButton40 = title(40);
        item40 = icon(40, new FavoriteSelectClick(this, 24));
        songRow41 = row(41, new FavoriteOptionClickListener(this, 24)); songButton41 = title(41);
        item41 = icon(41, new FavoriteSelectClick(this, 26));
        songRow42 = row(42, new FavoriteOptionClickListener(this, 25)); songButton42 = title(42);
        item42 = icon(42, new FavoriteSelectClick(this, 27));
        songRow43 = row(43, new FavoriteOptionClickListener(this, 27)); songButton43 = title(43);
        item43 = icon(43, new FavoriteSelectClick(this, 28));
        songRow44 = row(44, new FavoriteOptionClickListener(this, 28)); songButton44 = title(44);
        item44 = icon(44, new FavoriteSelectClick(this, 29));
        songRow45 = row(45, new FavoriteOptionClickListener(this, 29)); songButton45 = title(45);
        item45 = icon(45, new FavoriteFlagClick(this, 0));
        songRow46 = row(46, new FavoriteControlClickListener(this, 0)); songButton46 = title(46);
        item46 = icon(46, new FavoriteFlagClick(this, 1));
        songRow47 = row(47, new FavoriteControlClickListener(this, 1)); songButton47 = title(47);
        item47 = icon(47, new FavoriteFlagClick(this, 2));
        songRow48 = row(48, new FavoriteControlClickListener(this, 2)); songButton48 = title(48);
        item48 = icon(48, new FavoriteFlagClick(this, 3));
        songRow49 = row(49, new FavoriteControlClickListener(this, 3)); songButton49 = title(49);
        item49 = icon(49, new FavoriteFlagClick(this, 4));
        songRow50 = row(50, new FavoriteControlClickListener(this, 4)); songButton50 = title(50);
        item50 = icon(50, new FavoriteFlagClick(this, 5));
        songRow51 = row(51, new FavoriteControlClickListener(this, 6)); songButton51 = title(51);
        item51 = icon(51, new FavoriteFlagClick(this, 7));
        songRow52 = row(52, new FavoriteControlClickListener(this, 8)); songButton52 = title(52);
        item52 = icon(52, new FavoriteFlagClick(this, 8));
        songRow53 = row(53, new FavoriteControlClickListener(this, 9)); songButton53 = title(53);
        item53 = icon(53, new FavoriteFlagClick(this, 9));
        songRow54 = row(54, new FavoriteControlClickListener(this, 10)); songButton54 = title(54);
        item54 = icon(54, new FavoriteFlagClick(this, 10));
        songRow55 = row(55, new FavoriteControlClickListener(this, 11)); songButton55 = title(55);
        item55 = icon(55, new FavoriteFlagClick(this, 11));
        songRow56 = row(56, new FavoriteControlClickListener(this, 12)); songButton56 = title(56);
        item56 = icon(56, new FavoriteFlagClick(this, 12));
        songRow57 = row(57, new FavoriteControlClickListener(this, 13)); songButton57 = title(57);
        item57 = icon(57, new FavoriteFlagClick(this, 14));
        songRow58 = row(58, new FavoriteControlClickListener(this, 14)); songButton58 = title(58);
        item58 = icon(58, new FavoriteFlagClick(this, 15));
        songRow59 = row(59, new FavoriteControlClickListener(this, 15)); songButton59 = title(59);
        item59 = icon(59, new FavoriteFlagClick(this, 16));
        songRow60 = row(60, new FavoriteControlClickListener(this, 16)); songButton60 = title(60);
        item60 = icon(60, new FavoriteFlagClick(this, 17));
        songRow61 = row(61, new FavoriteControlClickListener(this, 19)); songButton61 = title(61);
        item61 = icon(61, new FavoriteFlagClick(this, 19));
        songRow62 = row(62, new FavoriteControlClickListener(this, 20)); songButton62 = title(62);
        item62 = icon(62, new FavoriteFlagClick(this, 20));
        songRow63 = row(63, new FavoriteControlClickListener(this, 21)); songButton63 = title(63);
        item63 = icon(63, new FavoriteFlagClick(this, 21));
        songRow64 = row(64, new FavoriteControlClickListener(this, 22)); songButton64 = title(64);
        item64 = icon(64, new FavoriteFlagClick(this, 22));
        songRow65 = row(65, new FavoriteControlClickListener(this, 23)); songButton65 = title(65);
        item65 = icon(65, new FavoriteFlagClick(this, 23));
        songRow66 = row(66, new FavoriteControlClickListener(this, 24)); songButton66 = title(66);
        item66 = icon(66, new FavoriteFlagClick(this, 25));
        songRow67 = row(67, new FavoriteControlClickListener(this, 25)); songButton67 = title(67);
        item67 = icon(67, new FavoriteFlagClick(this, 26));
        songRow68 = row(68, new FavoriteControlClickListener(this, 26)); songButton68 = title(68);
        item68 = icon(68, new FavoriteFlagClick(this, 27));
        songRow69 = row(69, new FavoriteControlClickListener(this, 27)); songButton69 = title(69);
        item69 = icon(69, new FavoriteFlagClick(this, 28));
        songRow70 = row(70, new FavoriteControlClickListener(this, 28)); songButton70 = title(70);
        item70 = icon(70, new FavoriteFlagClick(this, 29));
        // Songs 71 to 104 use the entryFirst and entrySecond fields, as songs 1 and 7 to 10 do.
        entryFirst71 = row(71, new FavoriteOptionClick(this, 1)); entrySecond71 = title(71);
        item71 = icon(71, new FavoriteSwitchClick(this, 1));
        entryFirst72 = row(72, new FavoriteOptionClick(this, 2)); entrySecond72 = title(72);
        item72 = icon(72, new FavoriteSwitchClick(this, 2));
        entryFirst73 = row(73, new FavoriteOptionClick(this, 3)); entrySecond73 = title(73);
        item73 = icon(73, new FavoriteSwitchClick(this, 3));
        entryFirst74 = row(74, new FavoriteOptionClick(this, 4)); entrySecond74 = title(74);
        item74 = icon(74, new FavoriteSwitchClick(this, 4));
        entryFirst75 = row(75, new FavoriteOptionClick(this, 5)); entrySecond75 = title(75);
        item75 = icon(75, new FavoriteSwitchClick(this, 6));
        entryFirst76 = row(76, new FavoriteOptionClick(this, 6)); entrySecond76 = title(76);
        item76 = icon(76, new FavoriteSwitchClick(this, 7));
        entryFirst77 = row(77, new FavoriteOptionClick(this, 7)); entrySecond77 = title(77);
        item77 = icon(77, new FavoriteSwitchClick(this, 8));
        entryFirst78 = row(78, new FavoriteOptionClick(this, 8)); entrySecond78 = title(78);
        item78 = icon(78, new FavoriteSwitchClick(this, 9));
        entryFirst79 = row(79, new FavoriteOptionClick(this, 9)); entrySecond79 = title(79);
        item79 = icon(79, new FavoriteSwitchClick(this, 10));
        entryFirst80 = row(80, new FavoriteOptionClick(this, 10)); entrySecond80 = title(80);
        item80 = icon(80, new FavoriteSwitchClick(this, 11));
        entryFirst81 = row(81, new FavoriteOptionClick(this, 12)); entrySecond81 = title(81);
        item81 = icon(81, new FavoriteSwitchClick(this, 13));
        entryFirst82 = row(82, new FavoriteOptionClick(this, 13)); entrySecond82 = title(82);
        item82 = icon(82, new FavoriteSwitchClick(this, 14));
        entryFirst83 = row(83, new FavoriteOptionClick(this, 14)); entrySecond83 = title(83);
        item83 = icon(83, new FavoriteSwitchClick(this, 15));
        entryFirst84 = row(84, new FavoriteOptionClick(this, 15)); entrySecond84 = title(84);
        item84 = icon(84, new FavoriteSwitchClick(this, 17));
        entryFirst85 = row(85, new FavoriteOptionClick(this, 16)); entrySecond85 = title(85);
        item85 = icon(85, new FavoriteSwitchClick(this, 18));
        entryFirst86 = row(86, new FavoriteOptionClick(this, 17)); entrySecond86 = title(86);
        item86 = icon(86, new FavoriteSwitchClick(this, 19));
        entryFirst87 = row(87, new FavoriteOptionClick(this, 18)); entrySecond87 = title(87);
        item87 = icon(87, new FavoriteSwitchClick(this, 20));
        entryFirst88 = row(88, new FavoriteOptionClick(this, 19)); entrySecond88 = title(88);
        item88 = icon(88, new FavoriteSwitchClick(this, 21));
        entryFirst89 = row(89, new FavoriteOptionClick(this, 21)); entrySecond89 = title(89);
        item89 = icon(89, new FavoriteSwitchClick(this, 22));
        entryFirst90 = row(90, new FavoriteOptionClick(this, 22)); entrySecond90 = title(90);
        item90 = icon(90, new FavoriteSwitchClick(this, 23));
        entryFirst91 = row(91, new FavoriteOptionClick(this, 24)); entrySecond91 = title(91);
        item91 = icon(91, new FavoriteSwitchClick(this, 25));
        entryFirst92 = row(92, new FavoriteOptionClick(this, 25)); entrySecond92 = title(92);
        item92 = icon(92, new FavoriteSwitchClick(this, 26));
        entryFirst93 = row(93, new FavoriteOptionClick(this, 26)); entrySecond93 = title(93);
        item93 = icon(93, new FavoriteSwitchClick(this, 28));
        entryFirst94 = row(94, new FavoriteOptionClick(this, 27)); entrySecond94 = title(94);
        item94 = icon(94, new FavoriteSwitchClick(this, 29));
        entryFirst95 = row(95, new FavoriteOptionClick(this, 28)); entrySecond95 = title(95);
        songItem95 = icon(95, new FavoriteClickListener(this, 0));
        entryFirst96 = row(96, new FavoriteOptionClick(this, 29)); entrySecond96 = title(96);
        songItem96 = icon(96, new FavoriteClickListener(this, 1));
        // Songs 97 to 100 put FavoriteMarketClick on the row and FavoriteClickListener on the
        // icon, the reverse of songs 11 to 17.
        entryFirst97 = row(97, new FavoriteMarketClick(this, 0)); entrySecond97 = title(97);
        songItem97 = icon(97, new FavoriteClickListener(this, 2));
        entryFirst98 = row(98, new FavoriteMarketClick(this, 2)); entrySecond98 = title(98);
        songItem98 = icon(98, new FavoriteClickListener(this, 3));
        entryFirst99 = row(99, new FavoriteMarketClick(this, 3)); entrySecond99 = title(99);
        songItem99 = icon(99, new FavoriteClickListener(this, 4));
        entryFirst100 = row(100, new FavoriteMarketClick(this, 4)); entrySecond100 = title(100);
        songItem100 = icon(100, new FavoriteClickListener(this, 5));
        entryFirst101 = row(101, new FavoriteFlagClick(this, 24)); entrySecond101 = title(101);
        item101 = icon(101, new FavoriteMarketClick(this, 7));
        entryFirst102 = row(102, new FavoriteSwitchClick(this, 5)); entrySecond102 = title(102);
        item102 = icon(102, new FavoriteMarketClick(this, 8));
        entryFirst103 = row(103, new FavoriteSwitchClick(this, 16)); entrySecond103 = title(103);
        item103 = icon(103, new FavoriteMarketClick(this, 9));
        entryFirst104 = row(104, new FavoriteSwitchClick(this, 27)); entrySecond104 = title(104);
        item104 = icon(104, new FavoriteMarketClick(this, 10));
        // Songs 105 to 115 go back to songRow and songButton. 115 is the last song, matching
        // songCount, which is the upper bound hideAllSongs loops to.
        songRow105 = row(105, new FavoriteClickListener(this, 7)); songButton105 = title(105);
        item105 = icon(105, new FavoriteMarketClick(this, 11));
        songRow106 = row(106, new FavoriteClickListener(this, 8)); songButton106 = title(106);
        item106 = icon(106, new FavoriteMarketClick(this, 13));
        songRow107 = row(107, new FavoriteClickListener(this, 9)); songButton107 = title(107);
        item107 = icon(107, new FavoriteMarketClick(this, 14));
        songRow108 = row(108, new FavoriteClickListener(this, 10)); songButton108 = title(108);
        item108 = icon(108, new FavoriteMarketClick(this, 15));
        songRow109 = row(109, new FavoriteClickListener(this, 11)); songButton109 = title(109);
        item109 = icon(109, new FavoriteMarketClick(this, 16));
        songRow110 = row(110, new FavoriteClickListener(this, 12)); songButton110 = title(110);
        item110 = icon(110, new FavoriteMarketClick(this, 17));
        songRow111 = row(111, new FavoriteClickListener(this, 14)); songButton111 = title(111);
        item111 = icon(111, new FavoriteMarketClick(this, 19));
        songRow112 = row(112, new FavoriteClickListener(this, 15)); songButton112 = title(112);
        item112 = icon(112, new FavoriteMarketClick(this, 20));
        songRow113 = row(113, new FavoriteClickListener(this, 16)); songButton113 = title(113);
        item113 = icon(113, new FavoriteMarketClick(this, 21));
        songRow114 = row(114, new FavoriteClickListener(this, 17)); songButton114 = title(114);
        item114 = icon(114, new FavoriteMarketClick(this, 22));
        songRow115 = row(115, new FavoriteClickListener(this, 18)); songButton115 = title(115);
        item115 = icon(115, new FavoriteMarketClick(this, 23));
        // Fills favoriteSongs from preferences before any row is shown. The set is a TreeSet, so
        // the loop below visits songs in ascending number.
        loadFavorites();
        // Hiding all 115 rows first and then showing the saved ones leaves only favourites
        // visible, whatever the layout's default visibility is.
        hideAllSongs();
        // Each saved number must lie between 1 and 115: any other number makes find return null
        // and the setVisibility call throw. For favourites {3, 40}, rows 3 and 40 become visible
        // with the favorite_on icon and the other 113 stay hidden.
        for (int n : favoriteSongs) {
            find("LLSong", n).setVisibility(View.VISIBLE);
            ((ImageView) find("iconSong", n)).setImageResource(R.drawable.favorite_on);
        }
        // searchField gets three separate listeners: one for text changes, one for focus changes
        // and one for taps.
        searchField.addTextChangedListener(new SongFilterWatcher(this, 0));
        searchField.setOnFocusChangeListener(new SearchFocusListener(this, 0));
        searchField.setOnClickListener(new FavoriteControlClickListener(this, 18));
        // Mode 0 is handed to CenterScrollRunnable each time the search key is pressed.
        centerOnSearch(0);
        // Taps go to playPause, which ignores them while no prepared song is shown.
        playPauseImage.setOnClickListener(view -> playPause());
        // The timer dialog is built once and reused; its five buttons are wired here, and only
        // controlButton opens it.
        popupDialog = dialog(R.layout.dialog_timer);
        onClick(popupDialog, R.id.btnAdd2, new FavoriteOptionClickListener(this, 15));
        onClick(popupDialog, R.id.btnAdd5, new FavoriteOptionClickListener(this, 26));
        onClick(popupDialog, R.id.btnReset, new FavoriteControlClickListener(this, 7));
        onClick(popupDialog, R.id.btnClose, new FavoriteClickListener(this, 23));
        onClick(popupDialog, R.id.btnCloseTop, new FavoriteOptionClickListener(this, 4));
        controlButton.setOnClickListener(view -> popupDialog.show());
        // exitDialog must be set because BaseActivity.onBackPressed shows it without a null check.
        // Each of its four buttons gets FavoriteExitClick with this dialog and its own code from 0
        // to 3.
        exitDialog = dialog(R.layout.dialog_exit);
        onClick(exitDialog, R.id.btnToMenu, new FavoriteExitClick(this, exitDialog, 0));
        onClick(exitDialog, R.id.btnSocial, new FavoriteExitClick(this, exitDialog, 1));
        onClick(exitDialog, R.id.btnMinimize, new FavoriteExitClick(this, exitDialog, 2));
        onClick(exitDialog, R.id.btnStopClose, new FavoriteExitClick(this, exitDialog, 3));
        // The three app buttons in the main layout get listeners with codes of their own.
        findViewById(R.id.btnApp1).setOnClickListener(new FavoriteOptionClick(this, 20));
        findViewById(R.id.btnApp2).setOnClickListener(new FavoriteMarketClick(this, 1));
        findViewById(R.id.btnApp3).setOnClickListener(new FavoriteMarketClick(this, 12));
        // An interstitial ad starts loading when the screen is created. BaseActivity.loadAd stores
        // it in interstitialAd when it arrives, with DialogDismissTask code 0 as its callback.
        loadAd(new DialogDismissTask(this, 0));
    }

    /**
     * Loops over songs 1 to songCount. Each LLSong id must exist in the layout, or find returns
     * null and this throws.
     */
    public void hideAllSongs() {
        for (int n = 1; n <= songCount; n++) {
            find("LLSong", n).setVisibility(View.GONE);
        }
    }

    /**
     * Both the row and the button are highlighted through play, and whatever views were
     * highlighted before are cleared.
     */
    public void selectSong(View row, View button, int n) {
        play(n, row, button);
    }

    /**
     * Only the single view given is highlighted.
     */
    public void selectSongItem(View item, int n) {
        play(n, item);
    }

    /**
     * Works exactly like selectSong; both views are passed on to play to be marked as playing.
     */
    public void openEntry(View first, View second, int n) {
        play(n, first, second);
    }

    /** Takes song n out of the favourites and hides its row. */
    public void openItem(View item, int n) {
        // With n boxed to an Integer, Set.remove removes by value, not by index. Removing a song
        // that is not in the set changes nothing, but saveFavorites still writes the whole current
        // set back, so the removal lasts across launches.
        favoriteSongs.remove(n);
        saveFavorites();
        ((View) item.getParent()).setVisibility(View.GONE);
    }

    /** Prepares song n with a progress dialog; FavoritePreparedListener starts it. */
    private void play(int n, View... views) {
        // Stopping first removes the progress loop and releases the old player. Without it the old
        // song would keep playing out of reach, and the loop would call getDuration on the new
        // player before it is prepared. The null that stopSong returns is not stored because
        // mediaPlayer is replaced a few lines below.
        stopSong(mediaPlayer, progressRunnable);
        // Clears the previous song's highlight and marks these views; this happens even if
        // preparation later fails.
        markPlaying(views);
        progressStarted = false;
        // Set before preparation starts, so anything that reads songNumber while the song prepares
        // already sees the new song.
        songNumber = n;
        // Hiding playingView also makes playPause ignore taps until that view is shown again, so a
        // tap during preparation cannot start an unprepared player.
        loadingView.setVisibility(View.VISIBLE);
        playingView.setVisibility(View.GONE);
        // Shown now and passed to FavoritePreparedListener; if the data source cannot be set, it
        // is dismissed here instead.
        ProgressDialog dialog = ProgressDialog.show(this, null, getString(R.string.loading));
        // A new player for each song, rather than MediaPlayer.create, which prepares
        // synchronously, so preparation runs asynchronously through prepareAsync.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + songResource(n)));
        } catch (IOException e) {
            // On failure prepareAsync is never called, so the prepared listener never runs for
            // this player.
            dialog.dismiss();
            return;
        }
        // The listener is set before prepareAsync so that it cannot miss the prepared event.
        mediaPlayer.setOnPreparedListener(new FavoritePreparedListener(this, dialog));
        mediaPlayer.prepareAsync();
    }

    public void playPause() {
        // No player, or playingView hidden, means no prepared song is on screen, so the tap is
        // ignored.
        if (mediaPlayer == null || playingView.getVisibility() != View.VISIBLE) {
            return;
        }
        // The icons follow the new state: pausing shows play and state_paused, and resuming shows
        // pause and state_playing. The completion listener sets the same pair as pausing when a
        // song ends.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseImage.setImageResource(R.drawable.play);
            stateImage.setImageResource(R.drawable.state_paused);
        } else {
            mediaPlayer.start();
            playPauseImage.setImageResource(R.drawable.pause);
            stateImage.setImageResource(R.drawable.state_playing);
        }
    }

    public void startAt(long ms) {
        // Example: startAt(300000) stores 300000, posts tickRunnable on handler 5 minutes later,
        // sets the timer_on icon and shows a toast ending in 05:00 (300000 / 1000 = 300 s, 300 /
        // 60 = 5, 300 % 60 = 0). startAt(0) only stores 0 and sets ticking to false.
        offsetMillis = ms;
        ticking = schedule(handler, tickRunnable, ms, controlButton);
    }

    public void showAd() {
        // The wait dialog is kept in loadingDialog so that proceed can close it.
        // FavoriteCloseRunnable code 0 is posted on progressHandler one second after the dialog
        // appears.
        loadingDialog = showWait(new FavoriteCloseRunnable(this, 0));
    }

    public void proceed() {
        // Closes loadingDialog if it is still showing. It then loads another ad, with
        // DialogDismissTask code 1, only when interstitialAd is null; an ad already held is kept
        // as it is.
        goOn(loadingDialog, new DialogDismissTask(this, 1));
    }

    public void continueAfterTask() {
        // Opens this app's own store page: in the store app if one handles market: links,
        // otherwise on the web.
        openStorePage(getPackageName());
    }

    /**
     * The View parameter gives this method the signature Android requires for a method named in a
     * layout's onClick attribute. runReview gets index 0 and passes it, along with the start time,
     * to FavoriteTaskListener.
     */
    public void RateNow(View view) {
        runReview(0);
    }

    public void StopAndClose(View view) {
        // stopSong removes the progress loop, releases the player and returns null. The static
        // field therefore ends up null, and playPause and the loop treat playback as gone.
        mediaPlayer = stopSong(mediaPlayer, progressRunnable);
        progressStarted = false;
        // Also stops NotificationService; stopService does nothing if that service is not running.
        stopService(new Intent(this, NotificationService.class));
    }
}
