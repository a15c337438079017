/*
 * Shows the end-of-round score screen: go() swaps the activity's content to the score layout,
 * writes a sentence naming the losers from the ScoreHelper, adds one PlayerLayout per player to
 * the score container, and hides the new-game button unless setShowButton(true) was called.
 * setHelper must be called before go(), and getNewGameButton only finds the button after go() has
 * set the layout.
 */
package de.evlafen.crabby31.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.helper.ScoreHelper;
import de.evlafen.crabby31.ui.PlayerLayout;

public class ScoreView implements OutcomeView {

	private Activity context;

	private ScoreHelper helper;

	private boolean showButton;

	public ScoreView(Activity context) {
		this.context = context;
	}

	public void setHelper(ScoreHelper helper) {
		this.helper = helper;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	@Override
	public void go() {

		context.setContentView(R.layout.score_layout);

		final TextView loserView = (TextView) context
				.findViewById(R.id.loserView);

		// Needs at least one loser, because the first entry is read unchecked. Two losers A and B
		// give "A, B " plus the plural have_lost text, while a single loser gets the singular
		// has_lost text.
		String loserString = helper.getLosers().get(0);
		if (helper.getLosers().size() > 1) {
			for (int i = 1; i < helper.getLosers().size(); i++) {
				loserString += ", " + helper.getLosers().get(i);
			}
			loserString += " " + context.getString(R.string.have_lost);
		} else {
			loserString += " " + context.getString(R.string.has_lost);
		}

		loserView.setText(loserString);

		final ViewGroup scoreLayout = (ViewGroup) context
				.findViewById(R.id.scoreLayout);

		for (final Player player : helper.getPlayers()) {
			final PlayerLayout playerLayout = new PlayerLayout(context, player);
			final LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// A 10-pixel bottom margin separates the stacked player blocks.
			scoreParams.setMargins(0, 0, 0, 10);
			playerLayout.getLayout().setLayoutParams(scoreParams);
			scoreLayout.addView(playerLayout.getLayout());
		}

		final View newGameButtonView = context
				.findViewById(R.id.newGameButtonView);
		if (!showButton) {
			// INVISIBLE keeps the button's space in the layout, unlike GONE.
			newGameButtonView.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public Button getNewGameButton() {
		return (Button) context.findViewById(R.id.newGameButtonView);
	}

}
