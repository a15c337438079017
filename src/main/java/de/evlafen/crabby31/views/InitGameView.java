/*
 * Builds the start screen in code on the activity returned by Game.getInstance(): the app icon at
 * top center, a welcome text below it and a start button below that, all on a green background.
 * Constructing the object replaces the activity's content view, so the screen appears as soon as
 * the constructor ends. The caller then attaches a handler through getStartButton.
 */
package de.evlafen.crabby31.views;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;

public class InitGameView {

    /**
     * Fixed ids 1 and 2 exist so the RelativeLayout BELOW rules can point at the icon and the
     * text.
     */
    private static final int IMAGE_ICON = 1;
    private static final int WELCOME_TEXT_ID = 2;

    private Button startButton;

    /**
     * constructor
     */
    public InitGameView() {

        ImageView titleImageView = new ImageView(Game.getInstance());
        titleImageView.setImageResource(R.drawable.ic_launcher);
        titleImageView.setId(IMAGE_ICON);

        TextView titleTextView = new TextView(Game.getInstance());
        titleTextView.setText(R.string.WelcomeText);
        titleTextView.setId(WELCOME_TEXT_ID);

        startButton = new Button(Game.getInstance());
        startButton.setText(R.string.startButton);

        RelativeLayout mainLayout = new RelativeLayout(Game.getInstance());
        mainLayout.setBackgroundColor(Game.getInstance().getResources().getColor(R.color.green));
        mainLayout.addView(titleImageView);
        mainLayout.addView(titleTextView);
        mainLayout.addView(startButton);


        // Params set after addView still apply, since RelativeLayout reads them when it measures
        // its children.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleImageView.setLayoutParams(imageParams);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The rule names a sibling by id, so the text lands below the icon only because the icon
        // carries IMAGE_ICON; the button depends on WELCOME_TEXT_ID the same way.
        textParams.addRule(RelativeLayout.BELOW, IMAGE_ICON);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleTextView.setLayoutParams(textParams);

        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        buttonParams.addRule(RelativeLayout.BELOW, WELCOME_TEXT_ID);
        startButton.setLayoutParams(buttonParams);

        // Replaces whatever the activity showed before with this screen.
        Game.getInstance().setContentView(mainLayout);

    }

    /**
     * returns start button
     *
     * @return
     */
    public Button getStartButton() {
        return startButton;
    }
}
