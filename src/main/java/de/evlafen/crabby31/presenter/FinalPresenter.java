/*
 * Records the finished game in persistent totals and shows the end screen. go() first updates
 * counters kept in a private SharedPreferences file, keyed by the starting player count. Because
 * that happens on every go() call, each call adds one game. It then passes the achievement to the
 * FinalView, shows the view and binds its score button. Pressing the button builds a ScoreHelper
 * from the current players and loser strings. It then opens a StatisticsView or a ScoreView, each
 * with its button hidden.
 */
package de.evlafen.crabby31.presenter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.entities.Achievement;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.helper.ScoreHelper;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.views.FinalView;
import de.evlafen.crabby31.views.ScoreView;
import de.evlafen.crabby31.views.StatisticsView;

import java.util.List;

public class FinalPresenter implements Presenter {

	/**
	 * Name of the private preferences file holding the totals. It is separate from the default
	 * preferences that hold the STATISTICS switch.
	 */
	private static final String OVERALL_STATISTICS = "Overall Statistics";

	private PlayerManager playerManager;
	private GameData gameData;
	private LoserService loserService;

	private FinalView view;

	public FinalPresenter(PlayerManager playerManager, GameData gameData, LoserService loserService, FinalView view) {
		this.playerManager = playerManager;
		this.gameData = gameData;
		this.loserService = loserService;
		this.view = view;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.evlafen.crabby31.presenter.Presenter#go()
	 */
	@Override
	public void go() {
		setOverallStatistics();
		view.setAchievement(gameData.getAchievement());
		view.show();
		bind();
	}
	
	private void bind() {
		view.getFinalScoreButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finalScoreButtonAction();
			}
		});
	}


	private void finalScoreButtonAction() {
		List<Player> players = playerManager.getPlayers();
		List<String> losers = loserService.getLoserStrings();
		
		ScoreHelper helper = new ScoreHelper(players, losers, playerManager.isGameOver());
		
		// The StatisticsView opens only when the STATISTICS setting is on and the list does not
		// hold exactly two players; the setting counts as on when it was never stored. For
		// example, 3 players with the setting unset get the StatisticsView, while 2 players always
		// get the ScoreView.
		if (PreferenceManager.getDefaultSharedPreferences(
				Game.getInstance()).getBoolean(
				"STATISTICS", true) && players.size() != 2) {

			StatisticsView view =new StatisticsView(Game.getInstance());
			view.setHelper(helper);
			view.setShowButton(false);
			view.go();
		} else {

			ScoreView view = new ScoreView(Game.getInstance());
			view.setHelper(helper);
			view.setShowButton(false);
			view.go();
		}
	}

	private void setOverallStatistics() {
		// Keys use the starting count, not the size of getPlayers(). For example, 4 gives
		// GAMES_WITH_4_PLAYERS, WON_WITH_4_PLAYERS and CROWN_WON_WITH_4_PLAYERS.
		int anzahl = playerManager.getOriginalPlayerCount();
		boolean gewonnen = playerManager.getHumanPlayer().getLives() == 3;

		String gespielte = "GAMES_WITH_" + anzahl + "_PLAYERS";
		String gewonneneSpiele = "WON_WITH_" + anzahl + "_PLAYERS";
		String gewonneneKronen = "CROWN_WON_WITH_" + anzahl + "_PLAYERS";

		SharedPreferences sharedPref = Game.getInstance()
				.getSharedPreferences(OVERALL_STATISTICS,
						android.content.Context.MODE_PRIVATE);

		int gespieltePerPreferences = sharedPref.getInt(gespielte, 0);
		int gewonnenePerPreferences = sharedPref.getInt(gewonneneSpiele, 0);
		int gewonneneKroPreference = sharedPref.getInt(gewonneneKronen, 0);

		SharedPreferences.Editor editor = sharedPref.edit();

		editor.putInt(gespielte, gespieltePerPreferences + 1);

		// Any achievement other than LOST counts as a win, whatever the lives check below decides.
		if (gameData.getAchievement() != Achievement.LOST)
			editor.putInt(gewonneneSpiele, gewonnenePerPreferences + 1);

		// The crown counter rises only if the human player ends with exactly 3 lives.
		if (gewonnen)
			editor.putInt(gewonneneKronen, gewonneneKroPreference + 1);

		// commit() writes synchronously, so the totals are stored before go() shows the view.
		editor.commit();

	}

}
