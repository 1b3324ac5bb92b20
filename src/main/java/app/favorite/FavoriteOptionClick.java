/*
 * Maps thirty button positions of the favorites activity to openEntry calls. Each call passes an
 * entryFirst and entrySecond field with the same numeric suffix, together with that number. One
 * position opens a store listing instead. The index given at construction selects the case, so
 * each listener instance always makes the same call. Cases cover 0 to 28 explicitly, and any other
 * index, whether negative or too large, reaches the default.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.R;

public final class FavoriteOptionClick implements View.OnClickListener {
    /**
     * Button position fixed at construction; it never changes for this listener.
     */
    public final int index;
    public final Act_Favorite activity;

    public FavoriteOptionClick(Act_Favorite activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The entry numbers run 7, then 71 to 80, then 8, then 81 to 88, then the store page at
        // 20, then 89, 90, 9 and 91 to 96. The single-digit entries sit between the tens.
        switch (index) {
            case 0:
                activity.openEntry(activity.entryFirst7, activity.entrySecond7, 7);
                break;
            case 1:
                // Position 1 starts ten consecutive entries, 71 to 80, at positions 1 to 10.
                activity.openEntry(activity.entryFirst71, activity.entrySecond71, 71);
                break;
            case 2:
                activity.openEntry(activity.entryFirst72, activity.entrySecond72, 72);
                break;
            case 3:
                activity.openEntry(activity.entryFirst73, activity.entrySecond73, 73);
                break;
            case 4:
                activity.openEntry(activity.entryFirst74, activity.entrySecond74, 74);
                break;
            case 5:
                activity.openEntry(activity.entryFirst75, activity.entrySecond75, 75);
                break;
            case 6:
                activity.openEntry(activity.entryFirst76, activity.entrySecond76, 76);
                break;
            case 7:
                activity.openEntry(activity.entryFirst77, activity.entrySecond77, 77);
                break;
            case 8:
                activity.openEntry(activity.entryFirst78, activity.entrySecond78, 78);
                break;
            case 9:
                activity.openEntry(activity.entryFirst79, activity.entrySecond79, 79);
                break;
            case 10:
                activity.openEntry(activity.entryFirst80, activity.entrySecond80, 80);
                break;
            case 11:
                // For example, position 11 passes entryFirst8, entrySecond8 and 8, while position
                // 12 passes the 81 pair.
                activity.openEntry(activity.entryFirst8, activity.entrySecond8, 8);
                break;
            case 12:
                activity.openEntry(activity.entryFirst81, activity.entrySecond81, 81);
                break;
            case 13:
                activity.openEntry(activity.entryFirst82, activity.entrySecond82, 82);
                break;
            case 14:
                activity.openEntry(activity.entryFirst83, activity.entrySecond83, 83);
                break;
            case 15:
                activity.openEntry(activity.entryFirst84, activity.entrySecond84, 84);
                break;
            case 16:
                activity.openEntry(activity.entryFirst85, activity.entrySecond85, 85);
                break;
            case 17:
                activity.openEntry(activity.entryFirst86, activity.entrySecond86, 86);
                break;
            case 18:
                activity.openEntry(activity.entryFirst87, activity.entrySecond87, 87);
                break;
            case 19:
                // Position 19 is the last entry before the store slot.
                activity.openEntry(activity.entryFirst88, activity.entrySecond88, 88);
                break;
            case 20: {
                // Position 20 opens a store listing instead of an entry, and the package id comes
                // from a string resource.
                activity.openStorePage(activity.getString(R.string.other_app1));
                break;
            }
            // The store slot at 20 uses no entry number, so position 21 continues at 89 right
            // after 88 at position 19.
            case 21:
                activity.openEntry(activity.entryFirst89, activity.entrySecond89, 89);
                break;
            case 22:
                activity.openEntry(activity.entryFirst90, activity.entrySecond90, 90);
                break;
            case 23:
                // Position 23 drops to entry 9, and position 24 picks up at 91.
                activity.openEntry(activity.entryFirst9, activity.entrySecond9, 9);
                break;
            case 24:
                activity.openEntry(activity.entryFirst91, activity.entrySecond91, 91);
                break;
            case 25:
                activity.openEntry(activity.entryFirst92, activity.entrySecond92, 92);
                break;
            case 26:
                activity.openEntry(activity.entryFirst93, activity.entrySecond93, 93);
                break;
            case 27:
                activity.openEntry(activity.entryFirst94, activity.entrySecond94, 94);
                break;
            case 28:
                activity.openEntry(activity.entryFirst95, activity.entrySecond95, 95);
                break;
            default:
                // Position 29 and every index outside 0 to 28 open entry 96. Adding a case above
                // 28 would change which indexes reach this default.
                activity.openEntry(activity.entryFirst96, activity.entrySecond96, 96);
                break;
        }
    }
}
