/*
 * Applies one option per button click. Score-screen choices update the Options singleton and the
 * STATISTICS preference. Hint choices set the HINTS preference, and switching hints on also resets
 * the stored tip number in the separate Tipps preferences file.
 */
package de.evlafen.crabby31.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;

import de.evlafen.crabby31.services.Options;

/**
 * Sets user preferences.
 *
 * Stores whether hints are shown and what the score screen shows.
 *
 */
public class OptionsActivity extends Activity {
    private SharedPreferences tipps;

    private SharedPreferences.Editor editor;

    private static final String TIPPS = "Tipps";

    private static final String TIPP_NO = "TippNumber";

    private static final String HINTS = "HINTS";

    private static final String STATISTICS = "STATISTICS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.options_layout);
    }

    public void onScoreOptionsClicked(View view) {
        Options options = Options.getInstance();
        // HINTS and STATISTICS go to the default preferences, where the game's screens read them.
        SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(this).edit();

        // The Tipps file is separate from the default preferences, and its editor is committed
        // only in the show-hints case.
        tipps = getSharedPreferences(TIPPS, Context.MODE_PRIVATE);
        editor = tipps.edit();
        switch (view.getId()) {
            case R.id.showCardsButton:
                options.setShowCardsOnScoreScreen(true);
                settings.putBoolean(STATISTICS, false);
                break;
            case R.id.showStatisticsButton:
                options.setShowCardsOnScoreScreen(false);
                // In both score-screen cases, STATISTICS is stored as the inverse of the
                // showCardsOnScoreScreen flag set just before it.
                settings.putBoolean(STATISTICS, true);
                break;
            case R.id.showHintsButton:
                settings.putBoolean(HINTS, true);
                // The tip number is reset to 0 only when hints are switched on; hiding hints
                // leaves the stored number unchanged.
                editor.putInt(TIPP_NO, 0);
                editor.commit();
                break;
            case R.id.hideHintsButton:
                settings.putBoolean(HINTS, false);
                break;
            // An unlisted view id throws before settings.commit, so nothing from the
            // default-preferences editor is saved.
            default: throw new AssertionError("can't happen");
        }
        settings.commit();
    }
}
