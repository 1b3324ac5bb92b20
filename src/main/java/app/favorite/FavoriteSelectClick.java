package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Favorite;

/**
 * Click handler for a third block of positions, where every position opens a single item.
 */
public final class FavoriteSelectClick implements View.OnClickListener {
    public final int index;
    public final Act_Favorite activity;

    public FavoriteSelectClick(Act_Favorite myAudioActivity, int index) {
        this.index = index;
        this.activity = myAudioActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Positions 0 to 2 open 18 to 20, 3 opens 2, 4 to 13 open 21 to 30, 14 opens 3, 15 to 24
        // open 31 to 40, 25 opens 4 and 26 to 28 open 41 to 43. The single-digit items sit between
        // the tens, so a new position cannot be computed as position plus an offset. Check its
        // place in this order instead.
        switch (this.index) {
            case 0: {
                Act_Favorite activity = this.activity;
                // Each case passes an item field together with its number. Keep the two in step
                // when editing a case.
                activity.openItem(activity.item18, 18);
                break;
            }
            case 1: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item19, 19);
                break;
            }
            case 2: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item20, 20);
                break;
            }
            case 3: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item2, 2);
                break;
            }
            case 4: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item21, 21);
                break;
            }
            case 5: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item22, 22);
                break;
            }
            case 6: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item23, 23);
                break;
            }
            case 7: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item24, 24);
                break;
            }
            case 8: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item25, 25);
                break;
            }
            case 9: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item26, 26);
                break;
            }
            case 10: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item27, 27);
                break;
            }
            case 11: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item28, 28);
                break;
            }
            case 12: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item29, 29);
                break;
            }
            case 13: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item30, 30);
                break;
            }
            case 14: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item3, 3);
                break;
            }
            case 15: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item31, 31);
                break;
            }
            case 16: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item32, 32);
                break;
            }
            case 17: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item33, 33);
                break;
            }
            case 18: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item34, 34);
                break;
            }
            case 19: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item35, 35);
                break;
            }
            case 20: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item36, 36);
                break;
            }
            case 21: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item37, 37);
                break;
            }
            case 22: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item38, 38);
                break;
            }
            case 23: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item39, 39);
                break;
            }
            case 24: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item40, 40);
                break;
            }
            case 25: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item4, 4);
                break;
            }
            case 26: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item41, 41);
                break;
            }
            case 27: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item42, 42);
                break;
            }
            case 28: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item43, 43);
                break;
            }
            // Indexes above 28 and negative ones also land here and open 44, with no error for an
            // unexpected index.
            default: {
                Act_Favorite activity = this.activity;
                activity.openItem(activity.item44, 44);
                break;
            }
        }
    }
}
