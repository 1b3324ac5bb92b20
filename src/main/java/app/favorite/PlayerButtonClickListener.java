/*
 * Sends a click on one of the player screen's controls to the Act_Player that owns it, and picks
 * the action from a kind number fixed at construction. onClick switches on kind and hands host to
 * one private static helper, so each instance does one action for its whole life. Most kinds pass
 * a numbered option view and its number to selectOption. Kind 0 closes optionsDialog, kind 11
 * calls minimizeApp, and kind 22 calls StopAndClose and then finishes the activity. No state is
 * kept beyond the two final fields.
 */
package app.favorite;

import android.view.View;

import net.mediacode.essamsasa.Act_Player;

public final class PlayerButtonClickListener implements View.OnClickListener {
    /**
     * Selects the action. Values 0 to 28 each have their own case, and every other value falls to
     * the default branch, including 29, negatives and anything larger.
     */
    public final int kind;

    /**
     * The activity that every action reads fields from and calls into.
     */
    public final Act_Player host;

    /**
     * No range check is done here. An out-of-range kind is stored as given and later runs the
     * default branch, which selects option 95.
     */
    public PlayerButtonClickListener(Act_Player player, int kind) {
        this.kind = kind;
        this.host = player;
    }

    /**
     * Each case returns right after its helper, so no later case runs. Only kinds 11 and 22 also
     * forward the clicked view, which minimizeApp and StopAndClose take as their argument.
     */
    @Override
    public final void onClick(View view) {
        // Kinds do not map to option numbers in order. Kinds 1–10 select 71–80, 12 selects 8, 13
        // selects 81, 14–21 select 82–89, 23 selects 90, 24 selects 9, and 25–29 select 91–95.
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
                super11(this.host, view);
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
                super22(this.host, view);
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
            // Kind 29 and every unlisted value end here. For example, kind 30 or -1 selects option
            // 95 just as kind 29 does.
            default:
                super29(this.host);
        }
    }



    /**
     * optionsDialog is dismissed without a null or isShowing check, so the host must have created
     * it before a kind-0 listener can be clicked.
     */
    private static void super0(Act_Player player) {
        player.optionsDialog.dismiss();
    }

    /**
     * Like every selectOption helper in this class, it passes the field whose name ends in the
     * same number as the int argument, here optionView71 with 71.
     */
    private static void super1(Act_Player player) {
        player.selectOption(player.optionView71, 71);
    }

    private static void super2(Act_Player player) {
        player.selectOption(player.optionView72, 72);
    }

    private static void super3(Act_Player player) {
        player.selectOption(player.optionView73, 73);
    }

    private static void super4(Act_Player player) {
        player.selectOption(player.optionView74, 74);
    }

    private static void super5(Act_Player player) {
        player.selectOption(player.optionView75, 75);
    }

    private static void super6(Act_Player player) {
        player.selectOption(player.optionView76, 76);
    }

    private static void super7(Act_Player player) {
        player.selectOption(player.optionView77, 77);
    }

    private static void super8(Act_Player player) {
        player.selectOption(player.optionView78, 78);
    }

    private static void super9(Act_Player player) {
        player.selectOption(player.optionView79, 79);
    }

    private static void super10(Act_Player player) {
        player.selectOption(player.optionView80, 80);
    }

    /**
     * minimizeApp runs first. exitDialog is then closed only if it exists and is showing, so a
     * null or hidden exitDialog is skipped.
     */
    private static void super11(Act_Player player, View view) {
        player.minimizeApp(view);
        if (player.exitDialog != null && player.exitDialog.isShowing()) {
            player.exitDialog.dismiss();
        }
    }

    /**
     * Kind 12 breaks the run of two-digit options and selects option 8. The run resumes at 81 with
     * kind 13.
     */
    private static void super12(Act_Player player) {
        player.selectOption(player.optionView8, 8);
    }

    private static void super13(Act_Player player) {
        player.selectOption(player.optionView81, 81);
    }

    private static void super14(Act_Player player) {
        player.selectOption(player.optionView82, 82);
    }

    private static void super15(Act_Player player) {
        player.selectOption(player.optionView83, 83);
    }

    private static void super16(Act_Player player) {
        player.selectOption(player.optionView84, 84);
    }

    private static void super17(Act_Player player) {
        player.selectOption(player.optionView85, 85);
    }

    private static void super18(Act_Player player) {
        player.selectOption(player.optionView86, 86);
    }

    private static void super19(Act_Player player) {
        player.selectOption(player.optionView87, 87);
    }

    private static void super20(Act_Player player) {
        player.selectOption(player.optionView88, 88);
    }

    private static void super21(Act_Player player) {
        player.selectOption(player.optionView89, 89);
    }

    /**
     * The three steps run in order: StopAndClose with the clicked view, then closing exitDialog if
     * it is up, then finish(). Dismissing the dialog before finish() keeps a showing dialog from
     * outliving the activity's window.
     */
    private static void super22(Act_Player player, View view) {
        player.StopAndClose(view);
        if (player.exitDialog != null && player.exitDialog.isShowing()) {
            player.exitDialog.dismiss();
        }
        player.finish();
    }

    private static void super23(Act_Player player) {
        player.selectOption(player.optionView90, 90);
    }

    /**
     * Kind 24 selects the single-digit option 9, which sits between options 90 and 91.
     */
    private static void super24(Act_Player player) {
        player.selectOption(player.optionView9, 9);
    }

    private static void super25(Act_Player player) {
        player.selectOption(player.optionView91, 91);
    }

    private static void super26(Act_Player player) {
        player.selectOption(player.optionView92, 92);
    }

    private static void super27(Act_Player player) {
        player.selectOption(player.optionView93, 93);
    }

    private static void super28(Act_Player player) {
        player.selectOption(player.optionView94, 94);
    }

    /**
     * Reached by kind 29, and by the default branch for every other unlisted kind.
     */
    private static void super29(Act_Player player) {
        player.selectOption(player.optionView95, 95);
    }
}
