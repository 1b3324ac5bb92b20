/*
 * Maps thirty button positions of the favorites activity to three kinds of call. These are
 * openEntry with an entry pair and its number, openItem with an item field and its number, or
 * openStorePage with a value read from a string resource. The index fixed at construction selects
 * the case. Positions 0 to 28 have their own case, and all others fall to the default. In each
 * openEntry and openItem case, the number passed equals the fields' suffix.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.R;

public final class FavoriteMarketClick implements View.OnClickListener {
    public final int index;
    public final Act_Favorite activity;

    public FavoriteMarketClick(Act_Favorite activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Positions 0 and 2 to 5 use openEntry with pairs 97 to 100 and then 10. Position 1 breaks
        // that run with a store page.
        switch (index) {
            case 0:
                activity.openEntry(activity.entryFirst97, activity.entrySecond97, 97);
                break;
            case 1: {
                // getString is called on each click, so the value follows the current resources
                // and configuration.
                activity.openStorePage(activity.getString(R.string.other_app2));
                break;
            }
            case 2:
                activity.openEntry(activity.entryFirst98, activity.entrySecond98, 98);
                break;
            case 3:
                activity.openEntry(activity.entryFirst99, activity.entrySecond99, 99);
                break;
            case 4:
                activity.openEntry(activity.entryFirst100, activity.entrySecond100, 100);
                break;
            case 5:
                activity.openEntry(activity.entryFirst10, activity.entrySecond10, 10);
                break;
            case 6:
                // From position 6 on, openItem takes over: item1, then items 101 to 105 at
                // positions 7 to 11.
                activity.openItem(activity.item1, 1);
                break;
            case 7:
                activity.openItem(activity.item101, 101);
                break;
            case 8:
                activity.openItem(activity.item102, 102);
                break;
            case 9:
                activity.openItem(activity.item103, 103);
                break;
            case 10:
                activity.openItem(activity.item104, 104);
                break;
            case 11:
                activity.openItem(activity.item105, 105);
                break;
            case 12: {
                // Position 12 is the second store page, using the other_app3 string.
                activity.openStorePage(activity.getString(R.string.other_app3));
                break;
            }
            case 13:
                // Positions 13 to 17 continue with items 106 to 110.
                activity.openItem(activity.item106, 106);
                break;
            case 14:
                activity.openItem(activity.item107, 107);
                break;
            case 15:
                activity.openItem(activity.item108, 108);
                break;
            case 16:
                activity.openItem(activity.item109, 109);
                break;
            case 17:
                activity.openItem(activity.item110, 110);
                break;
            case 18:
                // Position 18 drops to item11, between 110 and 111. Positions 24 to 28 then go to
                // items 12 to 16.
                activity.openItem(activity.item11, 11);
                break;
            case 19:
                activity.openItem(activity.item111, 111);
                break;
            case 20:
                activity.openItem(activity.item112, 112);
                break;
            case 21:
                activity.openItem(activity.item113, 113);
                break;
            case 22:
                activity.openItem(activity.item114, 114);
                break;
            case 23:
                activity.openItem(activity.item115, 115);
                break;
            case 24:
                activity.openItem(activity.item12, 12);
                break;
            case 25:
                activity.openItem(activity.item13, 13);
                break;
            case 26:
                activity.openItem(activity.item14, 14);
                break;
            case 27:
                activity.openItem(activity.item15, 15);
                break;
            case 28:
                activity.openItem(activity.item16, 16);
                break;
            default:
                // Position 29 and every index outside 0 to 28 open item17.
                activity.openItem(activity.item17, 17);
                break;
        }
    }
}
