/*
 * Turns clicks from one group of player views into calls on Act_Player, picking the call by a kind
 * fixed when the listener is built. Every kind except 3 calls selectItem with a matching item
 * view, icon and number, covering items 2, 3, 4 and 19 through 44. Kind 3 instead acts on
 * searchField. onClick switches on kind and runs one private static helper with host, without
 * using the clicked view, and the listener keeps no state of its own.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerInputClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 28 have cases, and every other value, such as 29, 30 or -5,
     * takes the default branch.
     */
    public final int kind;

    /**
     * The activity that holds searchField and the numbered item views and icons used below.
     */
    public final Act_Player host;

    /**
     * Stores both values as passed. The kind range is not checked, so a value outside 0 to 28
     * selects item 44 when clicked.
     */
    public PlayerInputClickListener(Act_Player player, int kind) {
        this.kind = kind;
        this.host = player;
    }

    /**
     * Each case returns after one helper, so one action runs per click. The view parameter is not
     * forwarded to any helper.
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
     * Kinds 0 and 1 select items 19 and 20.
     */
    private static void super0(Act_Player player) {
        player.selectItem(player.itemView19, player.itemIcon19, 19);
    }

    private static void super1(Act_Player player) {
        player.selectItem(player.itemView20, player.itemIcon20, 20);
    }

    /**
     * Kind 2 drops to the single-digit item 2. The run resumes at item 21 with kind 4.
     */
    private static void super2(Act_Player player) {
        player.selectItem(player.itemView2, player.itemIcon2, 2);
    }

    /**
     * Kind 3 is the only one here that selects nothing. It only makes the cursor visible in
     * searchField.
     */
    private static void super3(Act_Player player) {
        // Only the cursor visibility changes. The field's text and selection are left as they are.
        player.searchField.setCursorVisible(true);
    }

    /**
     * Kinds 4 to 13 step through items 21 to 30 in order, and each passes fields ending in the
     * same number.
     */
    private static void super4(Act_Player player) {
        player.selectItem(player.itemView21, player.itemIcon21, 21);
    }

    private static void super5(Act_Player player) {
        player.selectItem(player.itemView22, player.itemIcon22, 22);
    }

    private static void super6(Act_Player player) {
        player.selectItem(player.itemView23, player.itemIcon23, 23);
    }

    private static void super7(Act_Player player) {
        player.selectItem(player.itemView24, player.itemIcon24, 24);
    }

    private static void super8(Act_Player player) {
        player.selectItem(player.itemView25, player.itemIcon25, 25);
    }

    private static void super9(Act_Player player) {
        player.selectItem(player.itemView26, player.itemIcon26, 26);
    }

    private static void super10(Act_Player player) {
        player.selectItem(player.itemView27, player.itemIcon27, 27);
    }

    private static void super11(Act_Player player) {
        player.selectItem(player.itemView28, player.itemIcon28, 28);
    }

    private static void super12(Act_Player player) {
        player.selectItem(player.itemView29, player.itemIcon29, 29);
    }

    private static void super13(Act_Player player) {
        player.selectItem(player.itemView30, player.itemIcon30, 30);
    }

    /**
     * Kind 14 selects item 3, between items 30 and 31.
     */
    private static void super14(Act_Player player) {
        player.selectItem(player.itemView3, player.itemIcon3, 3);
    }

    private static void super15(Act_Player player) {
        player.selectItem(player.itemView31, player.itemIcon31, 31);
    }

    private static void super16(Act_Player player) {
        player.selectItem(player.itemView32, player.itemIcon32, 32);
    }

    private static void super17(Act_Player player) {
        player.selectItem(player.itemView33, player.itemIcon33, 33);
    }

    private static void super18(Act_Player player) {
        player.selectItem(player.itemView34, player.itemIcon34, 34);
    }

    private static void super19(Act_Player player) {
        player.selectItem(player.itemView35, player.itemIcon35, 35);
    }

    private static void super20(Act_Player player) {
        player.selectItem(player.itemView36, player.itemIcon36, 36);
    }

    private static void super21(Act_Player player) {
        player.selectItem(player.itemView37, player.itemIcon37, 37);
    }

    private static void super22(Act_Player player) {
        player.selectItem(player.itemView38, player.itemIcon38, 38);
    }

    private static void super23(Act_Player player) {
        player.selectItem(player.itemView39, player.itemIcon39, 39);
    }

    private static void super24(Act_Player player) {
        player.selectItem(player.itemView40, player.itemIcon40, 40);
    }

    /**
     * Kind 25 selects item 4, between items 40 and 41.
     */
    private static void super25(Act_Player player) {
        player.selectItem(player.itemView4, player.itemIcon4, 4);
    }

    private static void super26(Act_Player player) {
        player.selectItem(player.itemView41, player.itemIcon41, 41);
    }

    private static void super27(Act_Player player) {
        player.selectItem(player.itemView42, player.itemIcon42, 42);
    }

    private static void super28(Act_Player player) {
        player.selectItem(player.itemView43, player.itemIcon43, 43);
    }

    /**
     * The target of the default branch: kind 29 and any unlisted value select item 44.
     */
    private static void super29(Act_Player player) {
        player.selectItem(player.itemView44, player.itemIcon44, 44);
    }
}
