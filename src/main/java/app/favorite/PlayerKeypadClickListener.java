/*
 * Maps clicks on a group of player views to Act_Player calls, with the call fixed by a kind number
 * given at construction. Kinds 0 to 5 call selectOption for options 96 to 100 and then option 10.
 * Kinds 6 to 29 call selectItem for item 1, items 101 to 115 and items 11 to 18. onClick switches
 * on kind and hands host to one private static helper. The clicked view is unused, and the
 * listener holds no other state.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerKeypadClickListener implements View.OnClickListener {
    /**
     * The kind is chosen at construction and never changed. Values 0 to 28 have explicit cases.
     */
    public final int kind;

    /**
     * The owner of the option and item fields that the helpers pass on.
     */
    public final Act_Player host;

    /**
     * No range check is done here, so any int is accepted. Out-of-range values are handled by the
     * default branch in onClick.
     */
    public PlayerKeypadClickListener(Act_Player player, int kind) {
        this.kind = kind;
        this.host = player;
    }

    /**
     * One helper runs per click, then the method returns. No branch uses the view argument.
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
            // Any kind not listed selects item 18, including negatives and values above 29.
            default:
                super29(this.host);
        }
    }



    /**
     * Kinds 0 to 4 select options 96 to 100, each passing the option view whose name ends in the
     * same number.
     */
    private static void super0(Act_Player player) {
        player.selectOption(player.optionView96, 96);
    }

    private static void super1(Act_Player player) {
        player.selectOption(player.optionView97, 97);
    }

    private static void super2(Act_Player player) {
        player.selectOption(player.optionView98, 98);
    }

    private static void super3(Act_Player player) {
        player.selectOption(player.optionView99, 99);
    }

    private static void super4(Act_Player player) {
        player.selectOption(player.optionView100, 100);
    }

    /**
     * Kind 5 selects option 10, the last option here. Every later kind selects an item.
     */
    private static void super5(Act_Player player) {
        player.selectOption(player.optionView10, 10);
    }

    /**
     * Kind 6 selects item 1. The helpers for kinds 7 to 16 then cover items 101 to 110.
     */
    private static void super6(Act_Player player) {
        player.selectItem(player.itemView1, player.itemIcon1, 1);
    }

    private static void super7(Act_Player player) {
        player.selectItem(player.itemView101, player.itemIcon101, 101);
    }

    private static void super8(Act_Player player) {
        player.selectItem(player.itemView102, player.itemIcon102, 102);
    }

    private static void super9(Act_Player player) {
        player.selectItem(player.itemView103, player.itemIcon103, 103);
    }

    private static void super10(Act_Player player) {
        player.selectItem(player.itemView104, player.itemIcon104, 104);
    }

    private static void super11(Act_Player player) {
        player.selectItem(player.itemView105, player.itemIcon105, 105);
    }

    private static void super12(Act_Player player) {
        player.selectItem(player.itemView106, player.itemIcon106, 106);
    }

    private static void super13(Act_Player player) {
        player.selectItem(player.itemView107, player.itemIcon107, 107);
    }

    private static void super14(Act_Player player) {
        player.selectItem(player.itemView108, player.itemIcon108, 108);
    }

    private static void super15(Act_Player player) {
        player.selectItem(player.itemView109, player.itemIcon109, 109);
    }

    private static void super16(Act_Player player) {
        player.selectItem(player.itemView110, player.itemIcon110, 110);
    }

    /**
     * Kind 17 drops to item 11, and kinds 18 to 22 then continue with items 111 to 115.
     */
    private static void super17(Act_Player player) {
        player.selectItem(player.itemView11, player.itemIcon11, 11);
    }

    private static void super18(Act_Player player) {
        player.selectItem(player.itemView111, player.itemIcon111, 111);
    }

    private static void super19(Act_Player player) {
        player.selectItem(player.itemView112, player.itemIcon112, 112);
    }

    private static void super20(Act_Player player) {
        player.selectItem(player.itemView113, player.itemIcon113, 113);
    }

    private static void super21(Act_Player player) {
        player.selectItem(player.itemView114, player.itemIcon114, 114);
    }

    private static void super22(Act_Player player) {
        player.selectItem(player.itemView115, player.itemIcon115, 115);
    }

    /**
     * From kind 23 through kind 29, the items run from 12 to 18, one apart.
     */
    private static void super23(Act_Player player) {
        player.selectItem(player.itemView12, player.itemIcon12, 12);
    }

    private static void super24(Act_Player player) {
        player.selectItem(player.itemView13, player.itemIcon13, 13);
    }

    private static void super25(Act_Player player) {
        player.selectItem(player.itemView14, player.itemIcon14, 14);
    }

    private static void super26(Act_Player player) {
        player.selectItem(player.itemView15, player.itemIcon15, 15);
    }

    private static void super27(Act_Player player) {
        player.selectItem(player.itemView16, player.itemIcon16, 16);
    }

    private static void super28(Act_Player player) {
        player.selectItem(player.itemView17, player.itemIcon17, 17);
    }

    /**
     * Also reached by the default branch. For example, kind 42 selects item 18.
     */
    private static void super29(Act_Player player) {
        player.selectItem(player.itemView18, player.itemIcon18, 18);
    }
}
