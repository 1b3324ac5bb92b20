/*
 * Maps each of thirty button positions in the favorites activity to one openItem or openEntry
 * call. The index fixed at construction selects the case. openItem gets an item field and its
 * number, and openEntry gets a matching pair of entry fields and their number. Positions 0 to 28
 * have explicit cases, and every other value, including negative ones, falls to the default. In
 * every case the number passed equals the suffix of the fields passed, so a new case must keep the
 * two in step.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;

public final class FavoriteFlagClick implements View.OnClickListener {
    public final int index;
    public final Act_Favorite activity;

    public FavoriteFlagClick(Act_Favorite activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch reads the final index on each click, so one listener instance always opens
        // the same item.
        switch (this.index) {
            case 0: {
                // Positions run through items 45 to 70 in order, with items 5 and 6 and entries 1
                // and 101 slotted in. Position 7 therefore opens item51, not item52, because
                // position 6 goes to item5.
                activity.openItem(activity.item45, 45);
                break;
            }
            case 1: {
                activity.openItem(activity.item46, 46);
                break;
            }
            case 2: {
                activity.openItem(activity.item47, 47);
                break;
            }
            case 3: {
                activity.openItem(activity.item48, 48);
                break;
            }
            case 4: {
                activity.openItem(activity.item49, 49);
                break;
            }
            case 5: {
                activity.openItem(activity.item50, 50);
                break;
            }
            case 6: {
                activity.openItem(activity.item5, 5);
                break;
            }
            case 7: {
                activity.openItem(activity.item51, 51);
                break;
            }
            case 8: {
                activity.openItem(activity.item52, 52);
                break;
            }
            case 9: {
                activity.openItem(activity.item53, 53);
                break;
            }
            case 10: {
                activity.openItem(activity.item54, 54);
                break;
            }
            case 11: {
                activity.openItem(activity.item55, 55);
                break;
            }
            case 12: {
                activity.openItem(activity.item56, 56);
                break;
            }
            case 13: {
                // Position 13 switches to openEntry with the entryFirst1 and entrySecond1 pair and
                // number 1.
                activity.openEntry(activity.entryFirst1, activity.entrySecond1, 1);
                break;
            }
            case 14: {
                activity.openItem(activity.item57, 57);
                break;
            }
            case 15: {
                activity.openItem(activity.item58, 58);
                break;
            }
            case 16: {
                activity.openItem(activity.item59, 59);
                break;
            }
            case 17: {
                activity.openItem(activity.item60, 60);
                break;
            }
            case 18: {
                activity.openItem(activity.item6, 6);
                break;
            }
            case 19: {
                activity.openItem(activity.item61, 61);
                break;
            }
            case 20: {
                activity.openItem(activity.item62, 62);
                break;
            }
            case 21: {
                activity.openItem(activity.item63, 63);
                break;
            }
            case 22: {
                activity.openItem(activity.item64, 64);
                break;
            }
            case 23: {
                activity.openItem(activity.item65, 65);
                break;
            }
            case 24: {
                // Position 24 is the other openEntry case, using the pair numbered 101.
                activity.openEntry(activity.entryFirst101, activity.entrySecond101, 101);
                break;
            }
            case 25: {
                activity.openItem(activity.item66, 66);
                break;
            }
            case 26: {
                activity.openItem(activity.item67, 67);
                break;
            }
            case 27: {
                activity.openItem(activity.item68, 68);
                break;
            }
            case 28: {
                activity.openItem(activity.item69, 69);
                break;
            }
            default: {
                // Position 29 and any index outside 0 to 28 open item70, so an unexpected index
                // still opens an item rather than doing nothing.
                activity.openItem(activity.item70, 70);
                break;
            }
        }
    }
}
