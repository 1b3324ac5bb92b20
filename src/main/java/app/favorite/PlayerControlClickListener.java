/*
 * Routes clicks on a set of player controls to Act_Player, using a kind fixed at construction.
 * Most kinds call selectItem with an item view, its icon and its number. Kinds 4, 15 and 27
 * instead call selectOption with options 1, 101 and 102, and kind 16 closes optionsDialog. onClick
 * only switches on kind and calls one private static helper with host, and the clicked view is
 * never used.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Chosen once per listener. Values 0 to 28 each have a case, and 29 or any other value runs
     * the default branch.
     */
    public final int kind;

    /**
     * The activity whose item views, item icons, option views and optionsDialog the helpers read.
     */
    public final Act_Player host;

    /**
     * No validation is done here. A kind outside 0 to 28 is stored as given and, when clicked,
     * selects item 68.
     */
    public PlayerControlClickListener(Act_Player player, int kind) {
        this.kind = kind;
        this.host = player;
    }

    /**
     * Item numbers run from 45 to 68 for most kinds. Item 5 at kind 7 and item 6 at kind 20 break
     * that sequence.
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
     * Each selectItem call passes a view, an icon and a number that share a suffix, here
     * itemView45, itemIcon45 and 45.
     */
    private static void super0(Act_Player player) {
        player.selectItem(player.itemView45, player.itemIcon45, 45);
    }

    private static void super1(Act_Player player) {
        player.selectItem(player.itemView46, player.itemIcon46, 46);
    }

    private static void super2(Act_Player player) {
        player.selectItem(player.itemView47, player.itemIcon47, 47);
    }

    private static void super3(Act_Player player) {
        player.selectItem(player.itemView48, player.itemIcon48, 48);
    }

    /**
     * Kind 4 is one of three kinds here that call selectOption rather than selectItem. It selects
     * option 1 and passes no icon.
     */
    private static void super4(Act_Player player) {
        player.selectOption(player.optionView1, 1);
    }

    private static void super5(Act_Player player) {
        player.selectItem(player.itemView49, player.itemIcon49, 49);
    }

    private static void super6(Act_Player player) {
        player.selectItem(player.itemView50, player.itemIcon50, 50);
    }

    /**
     * Kind 7 selects item 5, which sits between items 50 and 51 in kind order.
     */
    private static void super7(Act_Player player) {
        player.selectItem(player.itemView5, player.itemIcon5, 5);
    }

    private static void super8(Act_Player player) {
        player.selectItem(player.itemView51, player.itemIcon51, 51);
    }

    private static void super9(Act_Player player) {
        player.selectItem(player.itemView52, player.itemIcon52, 52);
    }

    private static void super10(Act_Player player) {
        player.selectItem(player.itemView53, player.itemIcon53, 53);
    }

    private static void super11(Act_Player player) {
        player.selectItem(player.itemView54, player.itemIcon54, 54);
    }

    private static void super12(Act_Player player) {
        player.selectItem(player.itemView55, player.itemIcon55, 55);
    }

    private static void super13(Act_Player player) {
        player.selectItem(player.itemView56, player.itemIcon56, 56);
    }

    private static void super14(Act_Player player) {
        player.selectItem(player.itemView57, player.itemIcon57, 57);
    }

    /**
     * Kind 15 selects option 101 instead of an item. The item sequence continues at 58 after kind
     * 16.
     */
    private static void super15(Act_Player player) {
        player.selectOption(player.optionView101, 101);
    }

    /**
     * optionsDialog must already exist, since it is dismissed with no null or isShowing check.
     */
    private static void super16(Act_Player player) {
        player.optionsDialog.dismiss();
    }

    private static void super17(Act_Player player) {
        player.selectItem(player.itemView58, player.itemIcon58, 58);
    }

    private static void super18(Act_Player player) {
        player.selectItem(player.itemView59, player.itemIcon59, 59);
    }

    private static void super19(Act_Player player) {
        player.selectItem(player.itemView60, player.itemIcon60, 60);
    }

    /**
     * Kind 20 selects item 6, between items 60 and 61.
     */
    private static void super20(Act_Player player) {
        player.selectItem(player.itemView6, player.itemIcon6, 6);
    }

    private static void super21(Act_Player player) {
        player.selectItem(player.itemView61, player.itemIcon61, 61);
    }

    private static void super22(Act_Player player) {
        player.selectItem(player.itemView62, player.itemIcon62, 62);
    }

    private static void super23(Act_Player player) {
        player.selectItem(player.itemView63, player.itemIcon63, 63);
    }

    private static void super24(Act_Player player) {
        player.selectItem(player.itemView64, player.itemIcon64, 64);
    }

    private static void super25(Act_Player player) {
        player.selectItem(player.itemView65, player.itemIcon65, 65);
    }

    private static void super26(Act_Player player) {
        player.selectItem(player.itemView66, player.itemIcon66, 66);
    }

    /**
     * Kind 27 selects option 102, the last option this listener touches.
     */
    private static void super27(Act_Player player) {
        player.selectOption(player.optionView102, 102);
    }

    private static void super28(Act_Player player) {
        player.selectItem(player.itemView67, player.itemIcon67, 67);
    }

    /**
     * The default target: kind 29 and every unlisted kind select item 68.
     */
    private static void super29(Act_Player player) {
        player.selectItem(player.itemView68, player.itemIcon68, 68);
    }
}
