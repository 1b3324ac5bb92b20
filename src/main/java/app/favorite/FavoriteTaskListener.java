/*
 * Listens for completion of a Play services Task. If the completion came soon enough after
 * startTime, it resumes either the favorites activity (index 0) or the player activity (any other
 * index).
 */
package app.favorite;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import base.BaseActivity;

import net.mediacode.essamsasa.Act_Favorite;
import net.mediacode.essamsasa.Act_Player;

public final class FavoriteTaskListener
        implements OnCompleteListener {
    public final int index;
    public final long startTime;
    public final BaseActivity owner;

    public FavoriteTaskListener(BaseActivity baseActivity, long startTime, int index) {
        this.index = index;
        this.owner = baseActivity;
        this.startTime = startTime;
    }

    @Override // OnCompleteListener
    public final void onComplete(Task task) {

        // Continue only when the task finished within three seconds
        switch (index) {
            case 0:
                Act_Favorite favorite = (Act_Favorite) owner;
                // The task's result is not read, so a failed task continues the same way as a
                // successful one. For example, with startTime 1000, completion at 3999 gives 2999
                // and continues, while completion at 4000 gives 3000 and does nothing.
                if (System.currentTimeMillis() - startTime < 3000L) {
                    favorite.continueAfterTask();
                    break;
                }
                break;
            default:
                Act_Player player = (Act_Player) owner;
                if (System.currentTimeMillis() - startTime < 3000L) {
                    player.resumeAfterTask();
                    break;
                }
                break;
        }
    }
}
