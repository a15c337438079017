package de.evlafen.crabby31.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts a series as a user does: name and player count on Main, then its start button, and the
 * Game that Main starts. The Game started before is destroyed first, so that only one Game's
 * presenters listen.
 */
public final class GameStart {
    private static ActivityController<Game> running;

    private GameStart() {
    }

    public static Main main() {
        return Robolectric.buildActivity(Main.class).setup().get();
    }

    public static Game start(String name, int playerCount) {
        Main main = main();
        ((EditText) main.findViewById(R.id.nameEditText)).setText(name);
        ((SeekBar) main.findViewById(R.id.playerCountSeekBar)).setProgress(playerCount - 2);
        main.findViewById(R.id.startButton).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (running != null) {
            running.destroy();
        }
        running = Robolectric.buildActivity(Game.class, intent).setup();
        idle();
        return running.get();
    }

    /** Delivers the local broadcasts that wait on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
