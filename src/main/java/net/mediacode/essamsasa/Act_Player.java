/*
 * Builds the screen that lists every song: onCreate wires 115 rows, each with a row view and an
 * icon, to listener objects that are each given this activity and a number, then marks the saved
 * favourites and sets up search, the timer dialog, the exit dialog, three app buttons, a rating
 * prompt and an ad. onTrackClick, onTrackPairClick and selectOption all end in play, which passes
 * the current MediaPlayer to startSong and keeps the one it returns, while selectItem toggles one
 * favourite and saves the set. The fields and methods are public and every listener receives this
 * activity, so renaming a member can break code outside this class.
 */
package net.mediacode.essamsasa;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.favorite.PlayerButtonClickListener;
import app.favorite.PlayerControlClickListener;
import app.favorite.PlayerControlClickListener2;
import app.favorite.PlayerDialogRunnable;
import app.favorite.PlayerDialogTask;
import app.favorite.PlayerInputClickListener;
import app.favorite.PlayerKeypadClickListener;
import app.favorite.PlayerMenuClickListener;
import app.favorite.PlayerNavClickListener;
import app.favorite.PlayerPadClickListener;
import app.favorite.PlayerProgressRunnable;
import app.favorite.PlayerSocialClickListener;
import app.favorite.SearchFocusListener;
import app.favorite.SongFilterWatcher;
import base.BaseActivity;

/**
 * All the songs in one list: play one, follow and move it, search, mark favourites, the sleep
 * timer, the rating prompt, the exit dialog and the store links.
 */
public class Act_Player extends BaseActivity {
    /**
     * Static, so one flag is shared by every instance and can be read without holding one;
     * onResume sets it true and onPause false, so it is true only between those two callbacks.
     */
    public static boolean isActive;
    /**
     * Null when the activity is created, then replaced by whatever startSong or stopSong returns;
     * each of those is handed the previous value, so the field must not be reset elsewhere between
     * calls.
     */
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView timeText;
    public ImageView playButton;
    /**
     * optionsDialog and rateDialog are built in onCreate, while adDialog is set only when showAd
     * runs and stays null until then.
     */
    public Dialog optionsDialog, rateDialog, adDialog;
    /**
     * timerRunning keeps the result startTimer gets back from schedule.
     */
    public boolean adShowing, timerRunning;
    /**
     * The last delay, in milliseconds, passed to startTimer.
     */
    public long timerMillis;
    /**
     * Bound to the main looper, so any runnable posted to it runs on the UI thread, where views
     * may be changed.
     */
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Built with 1; play hands it to startSong and then runs it once, and StopAndClose hands it to
     * stopSong.
     */
    public final PlayerProgressRunnable progressRunnable = new PlayerProgressRunnable(this, 1);
    /**
     * The same runnable class built with 0; startTimer passes it to schedule together with
     * timerHandler and playButton.
     */
    public final PlayerProgressRunnable timerRunnable = new PlayerProgressRunnable(this, 0);
    /**
     * Row views for rows 1 to 9, 11 to 93 and 101 to 115; rows 10 and 94 to 100 have no itemView
     * field. Each holds the same object as the songLayout field of its number, not a copy.
     */
    public View itemView1, itemView2, itemView3, itemView4, itemView5, itemView6, itemView7, itemView8,
            itemView9, itemView11, itemView12, itemView13, itemView14, itemView15, itemView16,
            itemView17, itemView18, itemView19, itemView20, itemView21, itemView22, itemView23,
            itemView24, itemView25, itemView26, itemView27, itemView28, itemView29, itemView30,
            itemView31, itemView32, itemView33, itemView34, itemView35, itemView36, itemView37,
            itemView38, itemView39, itemView40, itemView41, itemView42, itemView43, itemView44,
            itemView45, itemView46, itemView47, itemView48, itemView49, itemView50, itemView51,
            itemView52, itemView53, itemView54, itemView55, itemView56, itemView57, itemView58,
            itemView59, itemView60, itemView61, itemView62, itemView63, itemView64, itemView65,
            itemView66, itemView67, itemView68, itemView69, itemView70, itemView71, itemView72,
            itemView73, itemView74, itemView75, itemView76, itemView77, itemView78, itemView79,
            itemView80, itemView81, itemView82, itemView83, itemView84, itemView85, itemView86,
            itemView87, itemView88, itemView89, itemView90, itemView91, itemView92, itemView93,
            itemView101, itemView102, itemView103, itemView104, itemView105, itemView106, itemView107,
            itemView108, itemView109, itemView110, itemView111, itemView112, itemView113, itemView114,
            itemView115;
    /**
     * For rows 1, 8, 9, 71 to 93 and 101 to 104 this is the row view, the same object as
     * songLayout; for rows 10 and 94 to 100 it is the icon view from icon(n, ...), since those
     * rows have no itemIcon field. One name therefore covers two kinds of view.
     */
    public View optionView1, optionView8, optionView9, optionView10, optionView71, optionView72,
            optionView73, optionView74, optionView75, optionView76, optionView77, optionView78,
            optionView79, optionView80, optionView81, optionView82, optionView83, optionView84,
            optionView85, optionView86, optionView87, optionView88, optionView89, optionView90,
            optionView91, optionView92, optionView93, optionView94, optionView95, optionView96,
            optionView97, optionView98, optionView99, optionView100, optionView101, optionView102,
            optionView103, optionView104;
    /**
     * Every row from 1 to 115 has one, set to what row(n, ...) returns; itemView, track and the
     * row-type optionView fields hold these same objects under other names.
     */
    public View songLayout1, songLayout2, songLayout3, songLayout4, songLayout5, songLayout6,
            songLayout7, songLayout8, songLayout9, songLayout10, songLayout11, songLayout12,
            songLayout13, songLayout14, songLayout15, songLayout16, songLayout17, songLayout18,
            songLayout19, songLayout20, songLayout21, songLayout22, songLayout23, songLayout24,
            songLayout25, songLayout26, songLayout27, songLayout28, songLayout29, songLayout30,
            songLayout31, songLayout32, songLayout33, songLayout34, songLayout35, songLayout36,
            songLayout37, songLayout38, songLayout39, songLayout40, songLayout41, songLayout42,
            songLayout43, songLayout44, songLayout45, songLayout46, songLayout47, songLayout48,
            songLayout49, songLayout50, songLayout51, songLayout52, songLayout53, songLayout54,
            songLayout55, songLayout56, songLayout57, songLayout58, songLayout59, songLayout60,
            songLayout61, songLayout62, songLayout63, songLayout64, songLayout65, songLayout66,
            songLayout67, songLayout68, songLayout69, songLayout70, songLayout71, songLayout72,
            songLayout73, songLayout74, songLayout75, songLayout76, songLayout77, songLayout78,
            songLayout79, songLayout80, songLayout81, songLayout82, songLayout83, songLayout84,
            songLayout85, songLayout86, songLayout87, songLayout88, songLayout89, songLayout90,
            songLayout91, songLayout92, songLayout93, songLayout94, songLayout95, songLayout96,
            songLayout97, songLayout98, songLayout99, songLayout100, songLayout101, songLayout102,
            songLayout103, songLayout104, songLayout105, songLayout106, songLayout107, songLayout108,
            songLayout109, songLayout110, songLayout111, songLayout112, songLayout113, songLayout114,
            songLayout115;
    /**
     * Row views for rows 2 to 7, 10 to 70, 94 to 100 and 105 to 115, aliasing songLayout; rows 1,
     * 8, 9 and 71 to 104 other than 94 to 100 have none.
     */
    public View track2, track3, track4, track5, track6, track7, track10, track11, track12, track13,
            track14, track15, track16, track17, track18, track19, track20, track21, track22, track23,
            track24, track25, track26, track27, track28, track29, track30, track31, track32, track33,
            track34, track35, track36, track37, track38, track39, track40, track41, track42, track43,
            track44, track45, track46, track47, track48, track49, track50, track51, track52, track53,
            track54, track55, track56, track57, track58, track59, track60, track61, track62, track63,
            track64, track65, track66, track67, track68, track69, track70, track94, track95, track96,
            track97, track98, track99, track100, track105, track106, track107, track108, track109,
            track110, track111, track112, track113, track114, track115;
    /**
     * The views title(n) returns for the eight rows 10 and 94 to 100, the only rows that look up
     * this second view.
     */
    public View track10Secondary, track94Secondary, track95Secondary, track96Secondary,
            track97Secondary, track98Secondary, track99Secondary, track100Secondary;
    /**
     * Icon views from icon(n, ...) for every row except 10 and 94 to 100, whose icons go to
     * optionView instead; icon returns an ImageView type, which these fields need and the
     * View-typed optionView fields also accept.
     */
    public ImageView itemIcon1, itemIcon2, itemIcon3, itemIcon4, itemIcon5, itemIcon6, itemIcon7,
            itemIcon8, itemIcon9, itemIcon11, itemIcon12, itemIcon13, itemIcon14, itemIcon15,
            itemIcon16, itemIcon17, itemIcon18, itemIcon19, itemIcon20, itemIcon21, itemIcon22,
            itemIcon23, itemIcon24, itemIcon25, itemIcon26, itemIcon27, itemIcon28, itemIcon29,
            itemIcon30, itemIcon31, itemIcon32, itemIcon33, itemIcon34, itemIcon35, itemIcon36,
            itemIcon37, itemIcon38, itemIcon39, itemIcon40, itemIcon41, itemIcon42, itemIcon43,
            itemIcon44, itemIcon45, itemIcon46, itemIcon47, itemIcon48, itemIcon49, itemIcon50,
            itemIcon51, itemIcon52, itemIcon53, itemIcon54, itemIcon55, itemIcon56, itemIcon57,
            itemIcon58, itemIcon59, itemIcon60, itemIcon61, itemIcon62, itemIcon63, itemIcon64,
            itemIcon65, itemIcon66, itemIcon67, itemIcon68, itemIcon69, itemIcon70, itemIcon71,
            itemIcon72, itemIcon73, itemIcon74, itemIcon75, itemIcon76, itemIcon77, itemIcon78,
            itemIcon79, itemIcon80, itemIcon81, itemIcon82, itemIcon83, itemIcon84, itemIcon85,
            itemIcon86, itemIcon87, itemIcon88, itemIcon89, itemIcon90, itemIcon91, itemIcon92,
            itemIcon93, itemIcon101, itemIcon102, itemIcon103, itemIcon104, itemIcon105, itemIcon106,
            itemIcon107, itemIcon108, itemIcon109, itemIcon110, itemIcon111, itemIcon112, itemIcon113,
            itemIcon114, itemIcon115;
    /**
     * Order matters where later steps use earlier ones: views are looked up before listeners are
     * attached to them, the favourites are loaded before their icons are set, and the ad is
     * requested last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Assigned first because the three listener calls further down are made on it and would
        // throw a NullPointerException on an unset field.
        searchField = findViewById(R.id.searchField);
        seekBar = findViewById(R.id.seekBar);
        timeText = findViewById(R.id.timeText);
        playButton = findViewById(R.id.playButton);
        // Chained assignment stores the single View that row returns in every field on the left;
        // row gets the row number and the listener object, and icon does the same for the row's
        // icon.
        songLayout1 = optionView1 = itemView1 = row(1, new PlayerControlClickListener(this, 4));
        itemIcon1 = icon(1, new PlayerKeypadClickListener(this, 6));
        // The number handed to each listener does not follow the row: row 2 gets
        // PlayerMenuClickListener 3 while row 18 gets 0, and a row and its icon use different
        // classes. In this file no number repeats within a listener class, running 0 to 29 (0 to 4
        // for PlayerNavClickListener), and some numbers are taken by dialog and button listeners
        // further down, so check the whole method before adding or changing one.
        songLayout2 = itemView2 = track2 = row(2, new PlayerMenuClickListener(this, 3));
        itemIcon2 = icon(2, new PlayerInputClickListener(this, 2));
        songLayout3 = itemView3 = track3 = row(3, new PlayerMenuClickListener(this, 15));
        itemIcon3 = icon(3, new PlayerInputClickListener(this, 14));
        songLayout4 = itemView4 = track4 = row(4, new PlayerMenuClickListener(this, 27));
        itemIcon4 = icon(4, new PlayerInputClickListener(this, 25));
        songLayout5 = itemView5 = track5 = row(5, new PlayerSocialClickListener(this, 9));
        itemIcon5 = icon(5, new PlayerControlClickListener(this, 7));
        songLayout6 = itemView6 = track6 = row(6, new PlayerSocialClickListener(this, 21));
        itemIcon6 = icon(6, new PlayerControlClickListener(this, 20));
        songLayout7 = track7 = itemView7 = row(7, new PlayerNavClickListener(this, 3));
        itemIcon7 = icon(7, new PlayerPadClickListener(this, 2));
        songLayout8 = optionView8 = itemView8 = row(8, new PlayerButtonClickListener(this, 12));
        itemIcon8 = icon(8, new PlayerPadClickListener(this, 14));
        songLayout9 = optionView9 = itemView9 = row(9, new PlayerButtonClickListener(this, 24));
        itemIcon9 = icon(9, new PlayerPadClickListener(this, 26));
        // Rows 10 and 94 to 100 differ from the rest: they also look up a view with title(n), keep
        // no itemView field, and store their icon in optionView rather than itemIcon.
        songLayout10 = track10 = row(10, new PlayerControlClickListener2(this, 8)); track10Secondary = title(10);
        optionView10 = icon(10, new PlayerKeypadClickListener(this, 5));
        songLayout11 = track11 = itemView11 = row(11, new PlayerControlClickListener2(this, 16));
        itemIcon11 = icon(11, new PlayerKeypadClickListener(this, 17));
        songLayout12 = track12 = itemView12 = row(12, new PlayerControlClickListener2(this, 23));
        itemIcon12 = icon(12, new PlayerKeypadClickListener(this, 23));
        songLayout13 = track13 = itemView13 = row(13, new PlayerControlClickListener2(this, 24));
        itemIcon13 = icon(13, new PlayerKeypadClickListener(this, 24));
        songLayout14 = track14 = itemView14 = row(14, new PlayerControlClickListener2(this, 25));
        itemIcon14 = icon(14, new PlayerKeypadClickListener(this, 25));
        songLayout15 = track15 = itemView15 = row(15, new PlayerControlClickListener2(this, 26));
        itemIcon15 = icon(15, new PlayerKeypadClickListener(this, 26));
        songLayout16 = track16 = itemView16 = row(16, new PlayerControlClickListener2(this, 27));
        itemIcon16 = icon(16, new PlayerKeypadClickListener(this, 27));
        songLayout17 = track17 = itemView17 = row(17, new PlayerControlClickListener2(this, 29));
        itemIcon17 = icon(17, new PlayerKeypadClickListener(this, 28));
        // Row 18 still takes a PlayerKeypadClickListener icon, and from row 19 the icons switch to
        // PlayerInputClickListener, so a row's icon class cannot be told from its row class or
        // from its neighbours.
        songLayout18 = itemView18 = track18 = row(18, new PlayerMenuClickListener(this, 0));
        itemIcon18 = icon(18, new PlayerKeypadClickListener(this, 29));
        songLayout19 = itemView19 = track19 = row(19, new PlayerMenuClickListener(this, 1));
        itemIcon19 = icon(19, new PlayerInputClickListener(this, 0));
        songLayout20 = itemView20 = track20 = row(20, new PlayerMenuClickListener(this, 2));
        itemIcon20 = icon(20, new PlayerInputClickListener(this, 1));
        songLayout21 = itemView21 = track21 = row(21, new PlayerMenuClickListener(this, 4));
        itemIcon21 = icon(21, new PlayerInputClickListener(this, 4));
        songLayout22 = itemView22 = track22 = row(22, new PlayerMenuClickListener(this, 5));
        itemIcon22 = icon(22, new PlayerInputClickListener(this, 5));
        songLayout23 = itemView23 = track23 = row(23, new PlayerMenuClickListener(this, 6));
        itemIcon23 = icon(23, new PlayerInputClickListener(this, 6));
        songLayout24 = itemView24 = track24 = row(24, new PlayerMenuClickListener(this, 7));
        itemIcon24 = icon(24, new PlayerInputClickListener(this, 7));
        songLayout25 = itemView25 = track25 = row(25, new PlayerMenuClickListener(this, 8));
        itemIcon25 = icon(25, new PlayerInputClickListener(this, 8));
        songLayout26 = itemView26 = track26 = row(26, new PlayerMenuClickListener(this, 10));
        itemIcon26 = icon(26, new PlayerInputClickListener(this, 9));
        songLayout27 = itemView27 = track27 = row(27, new PlayerMenuClickListener(this, 11));
        itemIcon27 = icon(27, new PlayerInputClickListener(this, 10));
        songLayout28 = itemView28 = track28 = row(28, new PlayerMenuClickListener(this, 12));
        itemIcon28 = icon(28, new PlayerInputClickListener(this, 11));
        songLayout29 = itemView29 = track29 = row(29, new PlayerMenuClickListener(this, 13));
        itemIcon29 = icon(29, new PlayerInputClickListener(this, 12));
        songLayout30 = itemView30 = track30 = row(30, new PlayerMenuClickListener(this, 14));
        itemIcon30 = icon(30, new PlayerInputClickListener(this, 13));
        songLayout31 = itemView31 = track31 = row(31, new PlayerMenuClickListener(this, 16));
        itemIcon31 = icon(31, new PlayerInputClickListener(this, 15));
        songLayout32 = itemView32 = track32 = row(32, new PlayerMenuClickListener(this, 17));
        itemIcon32 = icon(32, new PlayerInputClickListener(this, 16));
        songLayout33 = itemView33 = track33 = row(33, new PlayerMenuClickListener(this, 18));
        itemIcon33 = icon(33, new PlayerInputClickListener(this, 17));
        songLayout34 = itemView34 = track34 = row(34, new PlayerMenuClickListener(this, 19));
        itemIcon34 = icon(34, new PlayerInputClickListener(this, 18));
        songLayout35 = itemView35 = track35 = row(35, new PlayerMenuClickListener(this, 21));
        itemIcon35 = icon(35, new PlayerInputClickListener(this, 19));
        songLayout36 = itemView36 = track36 = row(36, new PlayerMenuClickListener(this, 22));
        itemIcon36 = icon(36, new PlayerInputClickListener(this, 20));
        songLayout37 = itemView37 = track37 = row(37, new PlayerMenuClickListener(this, 23));
        itemIcon37 = icon(37, new PlayerInputClickListener(this, 21));
        songLayout38 = itemView38 = track38 = row(38, new PlayerMenuClickListener(this, 24));
        itemIcon38 = icon(38, new PlayerInputClickListener(this, 22));
        songLayout39 = itemView39 = track39 = row(39, new PlayerMenuClickListener(this, 25));
        itemIcon39 = icon(39, new PlayerInputClickListener(this, 23));
        songLayout40 = itemView40 = track40 = row(40, new PlayerMenuClickListener(this, 26));
        itemIcon40 = icon(40, new PlayerInputClickListener(this, 24));
        songLayout41 = itemView41 = track41 = row(41, new PlayerMenuClickListener(this, 28));
        itemIcon41 = icon(41, new PlayerInputClickListener(this, 26));
        songLayout42 = itemView42 = track42 = row(42, new PlayerMenuClickListener(this, 29));
        itemIcon42 = icon(42, new PlayerInputClickListener(this, 27));
        // Rows 43 to 67 use PlayerSocialClickListener for the row; their icons change to
        // PlayerControlClickListener from row 45 on.
        songLayout43 = itemView43 = track43 = row(43, new PlayerSocialClickListener(this, 0));
        itemIcon43 = icon(43, new PlayerInputClickListener(this, 28));
        songLayout44 = itemView44 = track44 = row(44, new PlayerSocialClickListener(this, 2));
        itemIcon44 = icon(44, new PlayerInputClickListener(this, 29));
        songLayout45 = itemView45 = track45 = row(45, new PlayerSocialClickListener(this, 3));
        itemIcon45 = icon(45, new PlayerControlClickListener(this, 0));
        songLayout46 = itemView46 = track46 = row(46, new PlayerSocialClickListener(this, 4));
        itemIcon46 = icon(46, new PlayerControlClickListener(this, 1));
        songLayout47 = itemView47 = track47 = row(47, new PlayerSocialClickListener(this, 5));
        itemIcon47 = icon(47, new PlayerControlClickListener(this, 2));
        songLayout48 = itemView48 = track48 = row(48, new PlayerSocialClickListener(this, 6));
        itemIcon48 = icon(48, new PlayerControlClickListener(this, 3));
        songLayout49 = itemView49 = track49 = row(49, new PlayerSocialClickListener(this, 7));
        itemIcon49 = icon(49, new PlayerControlClickListener(this, 5));
        songLayout50 = itemView50 = track50 = row(50, new PlayerSocialClickListener(this, 8));
        itemIcon50 = icon(50, new PlayerControlClickListener(this, 6));
        songLayout51 = itemView51 = track51 = row(51, new PlayerSocialClickListener(this, 10));
        itemIcon51 = icon(51, new PlayerControlClickListener(this, 8));
        songLayout52 = itemView52 = track52 = row(52, new PlayerSocialClickListener(this, 11));
        itemIcon52 = icon(52, new PlayerControlClickListener(this, 9));
        songLayout53 = itemView53 = track53 = row(53, new PlayerSocialClickListener(this, 13));
        itemIcon53 = icon(53, new PlayerControlClickListener(this, 10));
        songLayout54 = itemView54 = track54 = row(54, new PlayerSocialClickListener(this, 14));
        itemIcon54 = icon(54, new PlayerControlClickListener(this, 11));
        songLayout55 = itemView55 = track55 = row(55, new PlayerSocialClickListener(this, 15));
        itemIcon55 = icon(55, new PlayerControlClickListener(this, 12));
        songLayout56 = itemView56 = track56 = row(56, new PlayerSocialClickListener(this, 16));
        itemIcon56 = icon(56, new PlayerControlClickListener(this, 13));
        songLayout57 = itemView57 = track57 = row(57, new PlayerSocialClickListener(this, 17));
        itemIcon57 = icon(57, new PlayerControlClickListener(this, 14));
        songLayout58 = itemView58 = track58 = row(58, new PlayerSocialClickListener(this, 18));
        itemIcon58 = icon(58, new PlayerControlClickListener(this, 17));
        songLayout59 = itemView59 = track59 = row(59, new PlayerSocialClickListener(this, 19));
        itemIcon59 = icon(59, new PlayerControlClickListener(this, 18));
        songLayout60 = itemView60 = track60 = row(60, new PlayerSocialClickListener(this, 20));
        itemIcon60 = icon(60, new PlayerControlClickListener(this, 19));
        songLayout61 = itemView61 = track61 = row(61, new PlayerSocialClickListener(this, 22));
        itemIcon61 = icon(61, new PlayerControlClickListener(this, 21));
        songLayout62 = itemView62 = track62 = row(62, new PlayerSocialClickListener(this, 24));
        itemIcon62 = icon(62, new PlayerControlClickListener(this, 22));
        songLayout63 = itemView63 = track63 = row(63, new PlayerSocialClickListener(this, 25));
        itemIcon63 = icon(63, new PlayerControlClickListener(this, 23));
        songLayout64 = itemView64 = track64 = row(64, new PlayerSocialClickListener(this, 26));
        itemIcon64 = icon(64, new PlayerControlClickListener(this, 24));
        songLayout65 = itemView65 = track65 = row(65, new PlayerSocialClickListener(this, 27));
        itemIcon65 = icon(65, new PlayerControlClickListener(this, 25));
        songLayout66 = itemView66 = track66 = row(66, new PlayerSocialClickListener(this, 28));
        itemIcon66 = icon(66, new PlayerControlClickListener(this, 26));
        songLayout67 = itemView67 = track67 = row(67, new PlayerSocialClickListener(this, 29));
        itemIcon67 = icon(67, new PlayerControlClickListener(this, 28));
        // Rows 68 to 70 take PlayerNavClickListener 0 to 2; 3 is row 7 and 4 is the exit dialog's
        // menu button, which together use every number that class gets in this file.
        songLayout68 = itemView68 = track68 = row(68, new PlayerNavClickListener(this, 0));
        itemIcon68 = icon(68, new PlayerControlClickListener(this, 29));
        songLayout69 = track69 = itemView69 = row(69, new PlayerNavClickListener(this, 1));
        itemIcon69 = icon(69, new PlayerPadClickListener(this, 0));
        songLayout70 = track70 = itemView70 = row(70, new PlayerNavClickListener(this, 2));
        itemIcon70 = icon(70, new PlayerPadClickListener(this, 1));
        // Rows 71 to 93 store their row in optionView and itemView but not track, in the same way
        // as rows 1, 8 and 9.
        songLayout71 = optionView71 = itemView71 = row(71, new PlayerButtonClickListener(this, 1));
        itemIcon71 = icon(71, new PlayerPadClickListener(this, 3));
        songLayout72 = optionView72 = itemView72 = row(72, new PlayerButtonClickListener(this, 2));
        itemIcon72 = icon(72, new PlayerPadClickListener(this, 4));
        songLayout73 = optionView73 = itemView73 = row(73, new PlayerButtonClickListener(this, 3));
        itemIcon73 = icon(73, new PlayerPadClickListener(this, 5));
        songLayout74 = optionView74 = itemView74 = row(74, new PlayerButtonClickListener(this, 4));
        itemIcon74 = icon(74, new PlayerPadClickListener(this, 6));
        songLayout75 = optionView75 = itemView75 = row(75, new PlayerButtonClickListener(this, 5));
        itemIcon75 = icon(75, new PlayerPadClickListener(this, 7));
        songLayout76 = optionView76 = itemView76 = row(76, new PlayerButtonClickListener(this, 6));
        itemIcon76 = icon(76, new PlayerPadClickListener(this, 9));
        songLayout77 = optionView77 = itemView77 = row(77, new PlayerButtonClickListener(this, 7));
        itemIcon77 = icon(77, new PlayerPadClickListener(this, 10));
        songLayout78 = optionView78 = itemView78 = row(78, new PlayerButtonClickListener(this, 8));
        itemIcon78 = icon(78, new PlayerPadClickListener(this, 11));
        songLayout79 = optionView79 = itemView79 = row(79, new PlayerButtonClickListener(this, 9));
        itemIcon79 = icon(79, new PlayerPadClickListener(this, 12));
        songLayout80 = optionView80 = itemView80 = row(80, new PlayerButtonClickListener(this, 10));
        itemIcon80 = icon(80, new PlayerPadClickListener(this, 13));
        songLayout81 = optionView81 = itemView81 = row(81, new PlayerButtonClickListener(this, 13));
        itemIcon81 = icon(81, new PlayerPadClickListener(this, 15));
        songLayout82 = optionView82 = itemView82 = row(82, new PlayerButtonClickListener(this, 14));
        itemIcon82 = icon(82, new PlayerPadClickListener(this, 16));
        songLayout83 = optionView83 = itemView83 = row(83, new PlayerButtonClickListener(this, 15));
        itemIcon83 = icon(83, new PlayerPadClickListener(this, 17));
        songLayout84 = optionView84 = itemView84 = row(84, new PlayerButtonClickListener(this, 16));
        itemIcon84 = icon(84, new PlayerPadClickListener(this, 18));
        songLayout85 = optionView85 = itemView85 = row(85, new PlayerButtonClickListener(this, 17));
        itemIcon85 = icon(85, new PlayerPadClickListener(this, 20));
        songLayout86 = optionView86 = itemView86 = row(86, new PlayerButtonClickListener(this, 18));
        itemIcon86 = icon(86, new PlayerPadClickListener(this, 21));
        songLayout87 = optionView87 = itemView87 = row(87, new PlayerButtonClickListener(this, 19));
        itemIcon87 = icon(87, new PlayerPadClickListener(this, 22));
        songLayout88 = optionView88 = itemView88 = row(88, new PlayerButtonClickListener(this, 20));
        itemIcon88 = icon(88, new PlayerPadClickListener(this, 23));
        songLayout89 = optionView89 = itemView89 = row(89, new PlayerButtonClickListener(this, 21));
        itemIcon89 = icon(89, new PlayerPadClickListener(this, 24));
        songLayout90 = optionView90 = itemView90 = row(90, new PlayerButtonClickListener(this, 23));
        itemIcon90 = icon(90, new PlayerPadClickListener(this, 25));
        songLayout91 = optionView91 = itemView91 = row(91, new PlayerButtonClickListener(this, 25));
        itemIcon91 = icon(91, new PlayerPadClickListener(this, 27));
        songLayout92 = optionView92 = itemView92 = row(92, new PlayerButtonClickListener(this, 26));
        itemIcon92 = icon(92, new PlayerPadClickListener(this, 28));
        songLayout93 = optionView93 = itemView93 = row(93, new PlayerButtonClickListener(this, 27));
        itemIcon93 = icon(93, new PlayerPadClickListener(this, 29));
        // Same shape as row 10: a row view plus a title view, with the icon kept in optionView.
        songLayout94 = track94 = row(94, new PlayerControlClickListener2(this, 1)); track94Secondary = title(94);
        optionView94 = icon(94, new PlayerButtonClickListener(this, 28));
        songLayout95 = track95 = row(95, new PlayerControlClickListener2(this, 2)); track95Secondary = title(95);
        optionView95 = icon(95, new PlayerButtonClickListener(this, 29));
        songLayout96 = track96 = row(96, new PlayerControlClickListener2(this, 3)); track96Secondary = title(96);
        optionView96 = icon(96, new PlayerKeypadClickListener(this, 0));
        songLayout97 = track97 = row(97, new PlayerControlClickListener2(this, 4)); track97Secondary = title(97);
        optionView97 = icon(97, new PlayerKeypadClickListener(this, 1));
        songLayout98 = track98 = row(98, new PlayerControlClickListener2(this, 5)); track98Secondary = title(98);
        optionView98 = icon(98, new PlayerKeypadClickListener(this, 2));
        songLayout99 = track99 = row(99, new PlayerControlClickListener2(this, 6)); track99Secondary = title(99);
        optionView99 = icon(99, new PlayerKeypadClickListener(this, 3));
        songLayout100 = track100 = row(100, new PlayerControlClickListener2(this, 7)); track100Secondary = title(100);
        optionView100 = icon(100, new PlayerKeypadClickListener(this, 4));
        // Rows 101 to 104 are again stored as optionView and itemView; rows 103 and 104 use
        // PlayerPadClickListener for the row itself.
        songLayout101 = optionView101 = itemView101 = row(101, new PlayerControlClickListener(this, 15));
        itemIcon101 = icon(101, new PlayerKeypadClickListener(this, 7));
        songLayout102 = optionView102 = itemView102 = row(102, new PlayerControlClickListener(this, 27));
        itemIcon102 = icon(102, new PlayerKeypadClickListener(this, 8));
        songLayout103 = itemView103 = optionView103 = row(103, new PlayerPadClickListener(this, 8));
        itemIcon103 = icon(103, new PlayerKeypadClickListener(this, 9));
        songLayout104 = itemView104 = optionView104 = row(104, new PlayerPadClickListener(this, 19));
        itemIcon104 = icon(104, new PlayerKeypadClickListener(this, 10));
        // Rows 105 to 115 close the list as track rows with PlayerControlClickListener2 rows and
        // PlayerKeypadClickListener icons.
        songLayout105 = track105 = itemView105 = row(105, new PlayerControlClickListener2(this, 0));
        itemIcon105 = icon(105, new PlayerKeypadClickListener(this, 11));
        songLayout106 = track106 = itemView106 = row(106, new PlayerControlClickListener2(this, 10));
        itemIcon106 = icon(106, new PlayerKeypadClickListener(this, 12));
        songLayout107 = track107 = itemView107 = row(107, new PlayerControlClickListener2(this, 12));
        itemIcon107 = icon(107, new PlayerKeypadClickListener(this, 13));
        songLayout108 = track108 = itemView108 = row(108, new PlayerControlClickListener2(this, 13));
        itemIcon108 = icon(108, new PlayerKeypadClickListener(this, 14));
        songLayout109 = track109 = itemView109 = row(109, new PlayerControlClickListener2(this, 14));
        itemIcon109 = icon(109, new PlayerKeypadClickListener(this, 15));
        songLayout110 = track110 = itemView110 = row(110, new PlayerControlClickListener2(this, 15));
        itemIcon110 = icon(110, new PlayerKeypadClickListener(this, 16));
        songLayout111 = track111 = itemView111 = row(111, new PlayerControlClickListener2(this, 18));
        itemIcon111 = icon(111, new PlayerKeypadClickListener(this, 18));
        songLayout112 = track112 = itemView112 = row(112, new PlayerControlClickListener2(this, 19));
        itemIcon112 = icon(112, new PlayerKeypadClickListener(this, 19));
        songLayout113 = track113 = itemView113 = row(113, new PlayerControlClickListener2(this, 20));
        itemIcon113 = icon(113, new PlayerKeypadClickListener(this, 20));
        songLayout114 = track114 = itemView114 = row(114, new PlayerControlClickListener2(this, 21));
        itemIcon114 = icon(114, new PlayerKeypadClickListener(this, 21));
        songLayout115 = track115 = itemView115 = row(115, new PlayerControlClickListener2(this, 22));
        itemIcon115 = icon(115, new PlayerKeypadClickListener(this, 22));
        // Must come before the loop below, which reads favoriteSongs.
        loadFavorites();
        // Icons are looked up again by name and number through find, not through the itemIcon
        // fields, and are only set to favorite_on; icons of songs not in the set are left
        // unchanged here.
        for (int n : favoriteSongs) {
            ((ImageView) find("iconSong", n)).setImageResource(R.drawable.favorite_on);
        }
        searchField.addTextChangedListener(new SongFilterWatcher(this, 1));
        searchField.setOnFocusChangeListener(new SearchFocusListener(this, 1));
        searchField.setOnClickListener(new PlayerInputClickListener(this, 3));
        centerOnSearch(1);
        // Built from the timer layout with five buttons; the play button's lambda below reads
        // optionsDialog only when clicked, so the field has to be set before the first click.
        optionsDialog = dialog(R.layout.dialog_timer);
        onClick(optionsDialog, R.id.btnAdd2, new PlayerControlClickListener2(this, 17));
        onClick(optionsDialog, R.id.btnAdd5, new PlayerControlClickListener2(this, 28));
        onClick(optionsDialog, R.id.btnReset, new PlayerMenuClickListener(this, 9));
        onClick(optionsDialog, R.id.btnClose, new PlayerButtonClickListener(this, 0));
        onClick(optionsDialog, R.id.btnCloseTop, new PlayerControlClickListener(this, 16));
        // The play button opens the options dialog rather than starting playback; startTimer also
        // hands this same button to schedule.
        playButton.setOnClickListener(view -> optionsDialog.show());
        // exitDialog is not declared here, so it is inherited from BaseActivity and reassigned
        // with this screen's exit layout and four button listeners.
        exitDialog = dialog(R.layout.dialog_exit);
        onClick(exitDialog, R.id.btnToMenu, new PlayerNavClickListener(this, 4));
        onClick(exitDialog, R.id.btnSocial, new PlayerSocialClickListener(this, 23));
        onClick(exitDialog, R.id.btnMinimize, new PlayerButtonClickListener(this, 11));
        onClick(exitDialog, R.id.btnStopClose, new PlayerButtonClickListener(this, 22));
        // These three buttons sit in the activity layout, not in a dialog, so they are found with
        // findViewById instead of going through onClick.
        findViewById(R.id.btnApp1).setOnClickListener(new PlayerMenuClickListener(this, 20));
        findViewById(R.id.btnApp2).setOnClickListener(new PlayerSocialClickListener(this, 1));
        findViewById(R.id.btnApp3).setOnClickListener(new PlayerSocialClickListener(this, 12));
        // promptRating receives a PlayerDialogRunnable built with 1 and returns the dialog kept in
        // rateDialog; showAd builds the same class with 0.
        rateDialog = promptRating(new PlayerDialogRunnable(this, 1));
        // loadAd gets a PlayerDialogTask with 0 here, whereas continueAfterAd hands goOn one built
        // with 1, and Act_MenuStartup passes null to the same method.
        loadAd(new PlayerDialogTask(this, 0));
    }

    /**
     * The flag is set after super.onResume, and cleared in onPause after super.onPause, so it
     * tracks the two lifecycle callbacks one to one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    /**
     * Plays song n with the clicked view as the only view passed on to startSong.
     */
    public void onTrackClick(View track, int n) {
        play(n, track);
    }

    /**
     * Plays song n and passes both views to startSong, in the order given.
     */
    public void onTrackPairClick(View track, View secondary, int n) {
        play(n, track, secondary);
    }

    /**
     * Same path as onTrackClick: song n with one view.
     */
    public void selectOption(View option, int n) {
        play(n, option);
    }

    /**
     * Hands startSong the current player and the progress runnable and keeps the player it
     * returns, then runs progressRunnable once straight away on the calling thread; views may be
     * one or two, as the three callers pass.
     */
    private void play(int n, View... views) {
        mediaPlayer = startSong(mediaPlayer, progressRunnable, n, views);
        progressRunnable.run();
    }

    /** Adds song n to the favourites or takes it out, its icon showing which. */
    public void selectItem(View item, ImageView icon, int n) {
        // Toggle: remove reports whether n was present, so only an absent n is added. For n = 5
        // not yet in the set, remove gives false, 5 is added and the icon turns favorite_on; a
        // second click removes 5 and shows favorite_off.
        if (!favoriteSongs.remove(n)) {
            favoriteSongs.add(n);
        }
        // The image is chosen from contains after the change, so it matches the set whichever
        // branch ran.
        icon.setImageResource(favoriteSongs.contains(n) ? R.drawable.favorite_on : R.drawable.favorite_off);
        // Called once per click, after each toggle.
        saveFavorites();
    }

    /**
     * timerMillis is updated whatever schedule returns, so it always holds the last requested
     * delay.
     */
    public void startTimer(long ms) {
        timerMillis = ms;
        timerRunning = schedule(timerHandler, timerRunnable, ms, playButton);
    }

    /**
     * Keeps the dialog showWait returns, because continueAfterAd needs it later.
     */
    public void showAd() {
        adDialog = showWait(new PlayerDialogRunnable(this, 0));
    }

    /**
     * Passes goOn the dialog saved by showAd, which is still null if showAd has not run first.
     */
    public void continueAfterAd() {
        goOn(adDialog, new PlayerDialogTask(this, 1));
    }

    /**
     * getPackageName gives this app's own package, so the store page opened is this app's.
     */
    public void resumeAfterTask() {
        openStorePage(getPackageName());
    }

    /**
     * The View parameter is not read; a public void method taking one View is the shape an
     * android:onClick attribute in a layout needs.
     */
    public void RateNow(View view) {
        runReview(1);
    }

    /**
     * stopSong gets the current player and the progress runnable, and its return value replaces
     * mediaPlayer, so the next play hands that value to startSong.
     */
    public void StopAndClose(View view) {
        mediaPlayer = stopSong(mediaPlayer, progressRunnable);
    }
}
