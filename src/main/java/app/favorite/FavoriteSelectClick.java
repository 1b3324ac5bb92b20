/*
 * Maps thirty button positions of the favorites activity to openItem calls, each passing an item
 * field and the number in its name. The index fixed at construction selects the case. Positions 0
 * to 28 have their own cases, and any other value goes to the default. The numbers climb from 18
 * to 44 with items 2, 3 and 4 placed among them, so simple arithmetic cannot turn a position into
 * an item number.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;

public final class FavoriteSelectClick implements View.OnClickListener {
    public final int index;
    public final Act_Favorite activity;

    public FavoriteSelectClick(Act_Favorite activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because the index is final, a listener instance always opens the same item, and each
        // button needs its own instance.
        switch (this.index) {
            case 0: {
                // Positions 0 to 2 open items 18 to 20.
                activity.openItem(activity.item18, 18);
                break;
            }
            case 1: {
                activity.openItem(activity.item19, 19);
                break;
            }
            case 2: {
                activity.openItem(activity.item20, 20);
                break;
            }
            case 3: {
                // Position 3 opens item2, so position 4 continues at item21.
                activity.openItem(activity.item2, 2);
                break;
            }
            case 4: {
                // Positions 4 to 13 cover items 21 to 30 in order.
                activity.openItem(activity.item21, 21);
                break;
            }
            case 5: {
                activity.openItem(activity.item22, 22);
                break;
            }
            case 6: {
                activity.openItem(activity.item23, 23);
                break;
            }
            case 7: {
                activity.openItem(activity.item24, 24);
                break;
            }
            case 8: {
                activity.openItem(activity.item25, 25);
                break;
            }
            case 9: {
                activity.openItem(activity.item26, 26);
                break;
            }
            case 10: {
                activity.openItem(activity.item27, 27);
                break;
            }
            case 11: {
                activity.openItem(activity.item28, 28);
                break;
            }
            case 12: {
                activity.openItem(activity.item29, 29);
                break;
            }
            case 13: {
                activity.openItem(activity.item30, 30);
                break;
            }
            case 14: {
                // Position 14 opens item3, between items 30 and 31.
                activity.openItem(activity.item3, 3);
                break;
            }
            case 15: {
                // Positions 15 to 24 run through items 31 to 40 without a gap.
                activity.openItem(activity.item31, 31);
                break;
            }
            case 16: {
                activity.openItem(activity.item32, 32);
                break;
            }
            case 17: {
                activity.openItem(activity.item33, 33);
                break;
            }
            case 18: {
                activity.openItem(activity.item34, 34);
                break;
            }
            case 19: {
                activity.openItem(activity.item35, 35);
                break;
            }
            case 20: {
                activity.openItem(activity.item36, 36);
                break;
            }
            case 21: {
                activity.openItem(activity.item37, 37);
                break;
            }
            case 22: {
                activity.openItem(activity.item38, 38);
                break;
            }
            case 23: {
                activity.openItem(activity.item39, 39);
                break;
            }
            case 24: {
                activity.openItem(activity.item40, 40);
                break;
            }
            case 25: {
                // Position 25 opens item4, between items 40 and 41. Position 26 then passes item41
                // and 41.
                activity.openItem(activity.item4, 4);
                break;
            }
            case 26: {
                activity.openItem(activity.item41, 41);
                break;
            }
            case 27: {
                activity.openItem(activity.item42, 42);
                break;
            }
            case 28: {
                activity.openItem(activity.item43, 43);
                break;
            }
            default: {
                // Position 29 and every index outside 0 to 28, including negative ones, open
                // item44.
                activity.openItem(activity.item44, 44);
                break;
            }
        }
    }
}
