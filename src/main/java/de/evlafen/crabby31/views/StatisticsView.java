/*
 * Builds the end-of-round statistics screen from two tables. One ranks players by card set, with
 * points and a knocked/lost status. The other ranks them by remaining lives. Player data and the
 * knocking player come from the PlayerManagerImpl and GameDataImpl singletons, and the ScoreHelper
 * set through setHelper supplies only the loser names, so setHelper must run before go(). As in
 * the score screen, the new-game button stays hidden unless setShowButton(true) was called.
 */
package de.evlafen.crabby31.views;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.helper.ScoreHelper;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.GameStatisticsService;
import de.evlafen.crabby31.services.GameStatisticsServiceImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

public class StatisticsView implements OutcomeView {

	private Activity activity;
	private ScoreHelper helper;

	private boolean showButton;

	public StatisticsView(Activity activity) {
		this.activity = activity;
	}

	public void setHelper(ScoreHelper helper) {
		this.helper = helper;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	@Override
	public void go() {

		activity.setContentView(R.layout.game_statistics_layout);
		final TableLayout cardSetTable = (TableLayout) activity
				.findViewById(R.id.cardSetLayout);

		// The human player is looked up here to bold that player's row in both tables.
		final PlayerManagerImpl playerManager = PlayerManagerImpl.getInstance();
		final GameData gameData = GameDataImpl.getInstance();

		final GameStatisticsService gameStatisticsService = new GameStatisticsServiceImpl(
				playerManager.getPlayers(), gameData.getKnockingPlayer());

		final TableRow.LayoutParams cellParams = new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT,
				TableRow.LayoutParams.WRAP_CONTENT);
		cellParams.setMargins(5, 0, 5, 0);

		int counter = 0;
		// A row shows its number only when its points differ from the row above, or when it
		// belongs to the knocking player. Otherwise the cell is left blank to mark a shared rank.
		// Points 31, 30, 30 show "1.", "2." and an empty cell. Starting at 35 makes the first row
		// numbered unless a hand scores exactly 35. Rows follow the order getPlayersByCardSet
		// returns.
		double previousPlayerPoints = 35;

		for (Player player : gameStatisticsService.getPlayersByCardSet()) {
			counter++;
			final TableRow playerRow = new TableRow(Game.getInstance());

			final TextView rankView = new TextView(Game.getInstance());
			rankView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				rankView.setTypeface(null, Typeface.BOLD);
			}
			double playerPoints = player.getCardSet().getPoints();
			// players tied with the previous one share its rank, unless they knocked
			String text = "";
			if (playerPoints != previousPlayerPoints
					|| player.equals(gameData.getKnockingPlayer())) {
				text = counter + ". ";
			}
			rankView.setText(text);
			rankView.setLayoutParams(cellParams);
			playerRow.addView(rankView);

			final TextView nameView = new TextView(Game.getInstance());
			nameView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				nameView.setTypeface(null, Typeface.BOLD);
			}
			text = player.getName();
			nameView.setText(text);
			nameView.setLayoutParams(cellParams);
			playerRow.addView(nameView);

			final TextView pointsView = new TextView(Game.getInstance());
			pointsView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				pointsView.setTypeface(null, Typeface.BOLD);
			}
			// Ordinary scores are doubles, so 30 points shows as "30.0" followed by the points
			// label.
			text = getPointsString(playerPoints);
			pointsView.setText(text);
			pointsView.setLayoutParams(cellParams);
			playerRow.addView(pointsView);

			final TextView statusView = new TextView(Game.getInstance());
			statusView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				statusView.setTypeface(null, Typeface.BOLD);
			}

			text = "";

			// The slash joins the knocked and lost labels when both apply, giving "knocked/lost".
			// A player who did neither gets an empty cell. Losers are matched by name, so the
			// helper's list must hold the same strings that getName returns.
			if (gameData.getKnockingPlayer() != null
					&& gameData.getKnockingPlayer().equals(player)) {
				if (!text.equals("")) {
					text += "/";
				}
				text += activity.getString(R.string.knocked);
			}

			if (helper.getLosers().contains(player.getName())) {
				if (!text.equals("")) {
					text += "/";
				}
				text += activity.getString(R.string.lost);
			}
			statusView.setText(text);
			statusView.setLayoutParams(cellParams);
			playerRow.addView(statusView);

			cardSetTable.addView(playerRow);

			previousPlayerPoints = playerPoints;
		}

		final TableLayout livesTable = (TableLayout) activity
				.findViewById(R.id.livesTable);

		counter = 0;
		// Uses the same blank-for-tie rule as the card-set table, except that players at -1 or
		// fewer lives always get their own number. Lives 3, 2, 2, -1, -1 show "1.", "2.", blank,
		// "4.", "5.". Starting at 4 numbers the first row unless a player has exactly 4 lives.
		double previousLives = 4;

		for (Player player : playerManager.getPlayersByLives()) {
			counter++;
			final TableRow playerRow = new TableRow(Game.getInstance());

			final TextView rankView = new TextView(Game.getInstance());
			rankView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				rankView.setTypeface(null, Typeface.BOLD);
			}
			// players with the same lives share a rank; eliminated players always get their own
			String text = "";

			if (player.getLives() != previousLives || player.getLives() <= -1) {
				text = counter + ". ";
			}

			rankView.setText(text);
			rankView.setLayoutParams(cellParams);
			playerRow.addView(rankView);

			final TextView nameView = new TextView(Game.getInstance());
			nameView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				nameView.setTypeface(null, Typeface.BOLD);
			}
			text = player.getName();
			nameView.setText(text);
			nameView.setLayoutParams(cellParams);
			playerRow.addView(nameView);

			final TextView livesView = new TextView(Game.getInstance());
			livesView.setTextAppearance(Game.getInstance(), R.style.BlackText);
			if (player.equals(playerManager.getHumanPlayer())) {
				livesView.setTypeface(null, Typeface.BOLD);
			}

			// Lives above 1 use the plural tokens label, other positive values the singular,
			// exactly 0 the free_ride label, and anything negative the eliminated label.
			if (player.getLives() > 1) {
				text = player.getLives() + " ";
				text += activity.getString(R.string.tokens);
			} else if (player.getLives() > 0) {
				text = player.getLives() + " ";
				text += activity.getString(R.string.token);
			} else if (player.getLives() == 0) {
				text = activity.getString(R.string.free_ride);
			} else {
				text = activity.getString(R.string.eliminated);
			}

			livesView.setText(text);
			livesView.setLayoutParams(cellParams);
			playerRow.addView(livesView);

			livesTable.addView(playerRow);

			previousLives = player.getLives();
		}

		final View newGameButtonView = activity
				.findViewById(R.id.newGameButtonView);
		if (!showButton) {
			newGameButtonView.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public Button getNewGameButton() {
		// Looks the button up in the current content view, so it finds the statistics layout's
		// button only after go().
		return (Button) activity.findViewById(R.id.newGameButtonView);
	}

	private String getPointsString(double points) {
		String result;
		// Exactly 33 shows the three_aces label and exactly 31 the blitz label instead of a
		// number. Any other value is printed with the points label.
		if (points == 33) {
			result = activity.getString(R.string.three_aces);
		} else if (points == 31) {
			result = activity.getString(R.string.blitz);
		} else {
			result = points + " ";
			result += activity.getString(R.string.points);
		}
		return result;
	}

}
