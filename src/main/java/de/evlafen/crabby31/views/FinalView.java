/*
 * Shows the end-of-game screen, whose background image depends on the achievement: won, won with
 * crown, or lost. setAchievement must be called before show(), and the final score button can only
 * be found after show() has set the content view.
 */
package de.evlafen.crabby31.views;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.Button;

import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Achievement;

public class FinalView {

    private Activity activity;

    private Achievement achievement;

    public FinalView(Activity activity) {
        this.activity = activity;
    }

    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public void show() {
        activity.setContentView(R.layout.final_layout);

        ViewGroup mainLayout = (ViewGroup) activity.findViewById(R.id.mainLayout);
        // A null achievement makes the switch in getDrawable throw NullPointerException, and any
        // constant not listed there throws AssertionError.
        Drawable image = getDrawable(achievement);
        mainLayout.setBackgroundDrawable(image);
    }

    public Button getFinalScoreButton() {
        // Looked up on each call; before show() the button is not part of the content view and the
        // result is null.
        return (Button) activity.findViewById(R.id.finalScoreButton);
    }

    private Drawable getDrawable(Achievement achievement) {
        Resources resources = activity.getResources();
        Drawable result;
        switch (achievement) {
            case WON:
                result = resources.getDrawable(R.drawable.sieg);
                break;
            case WON_WITH_CROWN:
                result = resources.getDrawable(R.drawable.kronensieg);
                break;
            case LOST:
                result = resources.getDrawable(R.drawable.verloren);
                break;
            default:
                throw new AssertionError("Can't happen!");
        }
        return result;
    }

}
