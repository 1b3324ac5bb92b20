/*
 * Sends clicks from a group of player views to Act_Player, with the action fixed by a kind chosen
 * at construction. Most kinds call selectItem with an item view, its icon and a number from the
 * items 7, 8, 9 and 69 to 93. Kinds 8 and 19 call selectOption for options 103 and 104 instead.
 * onClick switches on kind, returns after one private static helper and never uses the clicked
 * view. No state exists beyond the two final fields.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerPadClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 have cases, and 29 and every other value run the default branch.
     */
    public final int kind;

    /**
     * The activity whose numbered item views, item icons and option views the helpers pass on.
     */
    public final Act_Player host;

    /**
     * Accepts any kind without checking. A value outside 0 to 28 later selects item 93.
     */
    public PlayerPadClickListener(Act_Player player, int kind) {
        this.kind = kind;
        this.host = player;
    }

    /**
     * One helper runs per click, chosen by kind. The view parameter goes unused.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                super0(this.host);
                return;
            case 1:
                super1(this.host);
                return;
            case 2:
                super2(this.host);
                return;
            case 3:
                super3(this.host);
                return;
            case 4:
                super4(this.host);
                return;
            case 5:
                super5(this.host);
                return;
            case 6:
                super6(this.host);
                return;
            case 7:
                super7(this.host);
                return;
            case 8:
                super8(this.host);
                return;
            case 9:
                super9(this.host);
                return;
            case 10:
                super10(this.host);
                return;
            case 11:
                super11(this.host);
                return;
            case 12:
                super12(this.host);
                return;
            case 13:
                super13(this.host);
                return;
            case 14:
                super14(this.host);
                return;
            case 15:
                super15(this.host);
                return;
            case 16:
                super16(this.host);
                return;
            case 17:
                super17(this.host);
                return;
            case 18:
                super18(this.host);
                return;
            case 19:
                super19(this.host);
                return;
            case 20:
                super20(this.host);
                return;
            case 21:
                super21(this.host);
                return;
            case 22:
                super22(this.host);
                return;
            case 23:
                super23(this.host);
                return;
            case 24:
                super24(this.host);
                return;
            case 25:
                super25(this.host);
                return;
            case 26:
                super26(this.host);
                return;
            case 27:
                super27(this.host);
                return;
            case 28:
                super28(this.host);
                return;
            default:
                super29(this.host);
        }
    }



    /**
     * Kinds 0 and 1 select items 69 and 70. Kind 2 below selects item 7 before the run continues
     * at 71.
     */
    private static void super0(Act_Player player) {
        player.selectItem(player.itemView69, player.itemIcon69, 69);
    }

    private static void super1(Act_Player player) {
        player.selectItem(player.itemView70, player.itemIcon70, 70);
    }

    private static void super2(Act_Player player) {
        player.selectItem(player.itemView7, player.itemIcon7, 7);
    }

    private static void super3(Act_Player player) {
        player.selectItem(player.itemView71, player.itemIcon71, 71);
    }

    private static void super4(Act_Player player) {
        player.selectItem(player.itemView72, player.itemIcon72, 72);
    }

    private static void super5(Act_Player player) {
        player.selectItem(player.itemView73, player.itemIcon73, 73);
    }

    private static void super6(Act_Player player) {
        player.selectItem(player.itemView74, player.itemIcon74, 74);
    }

    private static void super7(Act_Player player) {
        player.selectItem(player.itemView75, player.itemIcon75, 75);
    }

    /**
     * Kind 8 selects option 103 with no icon, between items 75 and 76.
     */
    private static void super8(Act_Player player) {
        player.selectOption(player.optionView103, 103);
    }

    private static void super9(Act_Player player) {
        player.selectItem(player.itemView76, player.itemIcon76, 76);
    }

    private static void super10(Act_Player player) {
        player.selectItem(player.itemView77, player.itemIcon77, 77);
    }

    private static void super11(Act_Player player) {
        player.selectItem(player.itemView78, player.itemIcon78, 78);
    }

    private static void super12(Act_Player player) {
        player.selectItem(player.itemView79, player.itemIcon79, 79);
    }

    private static void super13(Act_Player player) {
        player.selectItem(player.itemView80, player.itemIcon80, 80);
    }

    /**
     * Kind 14 selects item 8, between items 80 and 81.
     */
    private static void super14(Act_Player player) {
        player.selectItem(player.itemView8, player.itemIcon8, 8);
    }

    private static void super15(Act_Player player) {
        player.selectItem(player.itemView81, player.itemIcon81, 81);
    }

    private static void super16(Act_Player player) {
        player.selectItem(player.itemView82, player.itemIcon82, 82);
    }

    private static void super17(Act_Player player) {
        player.selectItem(player.itemView83, player.itemIcon83, 83);
    }

    private static void super18(Act_Player player) {
        player.selectItem(player.itemView84, player.itemIcon84, 84);
    }

    /**
     * Kind 19 selects option 104. Items resume at 85 with kind 20.
     */
    private static void super19(Act_Player player) {
        player.selectOption(player.optionView104, 104);
    }

    private static void super20(Act_Player player) {
        player.selectItem(player.itemView85, player.itemIcon85, 85);
    }

    private static void super21(Act_Player player) {
        player.selectItem(player.itemView86, player.itemIcon86, 86);
    }

    private static void super22(Act_Player player) {
        player.selectItem(player.itemView87, player.itemIcon87, 87);
    }

    private static void super23(Act_Player player) {
        player.selectItem(player.itemView88, player.itemIcon88, 88);
    }

    private static void super24(Act_Player player) {
        player.selectItem(player.itemView89, player.itemIcon89, 89);
    }

    private static void super25(Act_Player player) {
        player.selectItem(player.itemView90, player.itemIcon90, 90);
    }

    /**
     * Kind 26 selects item 9, between items 90 and 91.
     */
    private static void super26(Act_Player player) {
        player.selectItem(player.itemView9, player.itemIcon9, 9);
    }

    private static void super27(Act_Player player) {
        player.selectItem(player.itemView91, player.itemIcon91, 91);
    }

    private static void super28(Act_Player player) {
        player.selectItem(player.itemView92, player.itemIcon92, 92);
    }

    /**
     * The default target as well: kind 29 or, for example, kind 99 selects item 93.
     */
    private static void super29(Act_Player player) {
        player.selectItem(player.itemView93, player.itemIcon93, 93);
    }
}
