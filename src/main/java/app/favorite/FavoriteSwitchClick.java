/*
 * Maps thirty button positions of the favorites activity to calls that open an item or an entry
 * numbered 7 to 9, 71 to 94 or 102 to 104. The index fixed at construction picks the case. Most
 * positions call openItem with an item field and its number, and three call openEntry with a
 * matching entryFirst and entrySecond pair. Positions 0 to 28 have their own cases, and any other
 * index falls to the default.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;

public final class FavoriteSwitchClick implements View.OnClickListener {
    public final int index;
    public final Act_Favorite activity;

    public FavoriteSwitchClick(Act_Favorite activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In every case the number passed matches the suffix of the fields, and this must stay
        // true when cases are added or moved.
        switch (this.index) {
            case 0: {
                // Positions 0 to 4 open item7 and then items 71 to 74.
                activity.openItem(activity.item7, 7);
                break;
            }
            case 1: {
                activity.openItem(activity.item71, 71);
                break;
            }
            case 2: {
                activity.openItem(activity.item72, 72);
                break;
            }
            case 3: {
                activity.openItem(activity.item73, 73);
                break;
            }
            case 4: {
                activity.openItem(activity.item74, 74);
                break;
            }
            case 5: {
                // Position 5 is the first openEntry case, using the 102 pair. The item sequence
                // resumes at 75 on position 6, so no item number is skipped.
                activity.openEntry(activity.entryFirst102, activity.entrySecond102, 102);
                break;
            }
            case 6: {
                activity.openItem(activity.item75, 75);
                break;
            }
            case 7: {
                activity.openItem(activity.item76, 76);
                break;
            }
            case 8: {
                activity.openItem(activity.item77, 77);
                break;
            }
            case 9: {
                activity.openItem(activity.item78, 78);
                break;
            }
            case 10: {
                activity.openItem(activity.item79, 79);
                break;
            }
            case 11: {
                activity.openItem(activity.item80, 80);
                break;
            }
            case 12: {
                // Position 12 opens item8, between item80 and item81.
                activity.openItem(activity.item8, 8);
                break;
            }
            case 13: {
                activity.openItem(activity.item81, 81);
                break;
            }
            case 14: {
                activity.openItem(activity.item82, 82);
                break;
            }
            case 15: {
                activity.openItem(activity.item83, 83);
                break;
            }
            case 16: {
                // Position 16 opens entry 103, and position 17 continues the items at 84.
                activity.openEntry(activity.entryFirst103, activity.entrySecond103, 103);
                break;
            }
            case 17: {
                activity.openItem(activity.item84, 84);
                break;
            }
            case 18: {
                activity.openItem(activity.item85, 85);
                break;
            }
            case 19: {
                activity.openItem(activity.item86, 86);
                break;
            }
            case 20: {
                activity.openItem(activity.item87, 87);
                break;
            }
            case 21: {
                activity.openItem(activity.item88, 88);
                break;
            }
            case 22: {
                activity.openItem(activity.item89, 89);
                break;
            }
            case 23: {
                activity.openItem(activity.item90, 90);
                break;
            }
            case 24: {
                // Position 24 opens item9, between items 90 and 91.
                activity.openItem(activity.item9, 9);
                break;
            }
            case 25: {
                activity.openItem(activity.item91, 91);
                break;
            }
            case 26: {
                activity.openItem(activity.item92, 92);
                break;
            }
            case 27: {
                // Position 27 opens entry 104. Position 28 and the default finish the items with
                // 93 and 94.
                activity.openEntry(activity.entryFirst104, activity.entrySecond104, 104);
                break;
            }
            case 28: {
                activity.openItem(activity.item93, 93);
                break;
            }
            default: {
                // Any index outside 0 to 28, negative ones included, also lands here and opens
                // item94.
                activity.openItem(activity.item94, 94);
                break;
            }
        }
    }
}
