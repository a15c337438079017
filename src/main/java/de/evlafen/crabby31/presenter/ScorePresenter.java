/*
 * Shows the score after a round and starts the next game from that screen. It follows the same
 * flow as GameStatisticsPresenter but uses a ScoreView. go() fills the view with a ScoreHelper
 * built from the players, the loser strings and the game-over flag, shows its new-game button and
 * binds it. The button reconfigures the shared deck, player, game data, center card and info panel
 * services through GameConfiguration, then settles who picks first. A human dealer is prompted by
 * a broadcast, while a computer dealer acts at once through the inherited ActionController. The
 * resulting Instruction becomes a broadcast or a further computer turn.
 */
package de.evlafen.crabby31.presenter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import de.evlafen.crabby31.action.ActionController;
import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.IntentAction;
import de.evlafen.crabby31.configuration.Configuration;
import de.evlafen.crabby31.configuration.GameConfiguration;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.helper.ScoreHelper;
import de.evlafen.crabby31.robot.ChooseFirstRobot;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.DeckImpl;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanelImpl;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.services.PlayerManagerImpl;
import de.evlafen.crabby31.views.ScoreView;

import java.util.List;

public class ScorePresenter extends ActionPresenter {

	private PlayerManager playerManager;
	private GameData gameData;
	private LoserService loserService;

	private ScoreView view;

	public ScorePresenter(ScoreView view, PlayerManager playerManager, GameData gameData, LoserService loserService, ActionController actionController) {
		super(actionController);
		this.playerManager = playerManager;
		this.gameData = gameData;
		this.loserService = loserService;
		this.view = view;
	}
	
	@Override
	public void go() {
		List<Player> players = playerManager.getPlayers();
		List<String> losers = loserService.getLoserStrings();
		
		ScoreHelper helper = new ScoreHelper(players, losers, playerManager.isGameOver());
		
		view.setHelper(helper);
		// Unlike the FinalPresenter path, which hides it, the button is shown here because bind()
		// attaches the new-game action to it.
		view.setShowButton(true);
		view.go();
		bind();
	}
	
	private void bind() {
		view.getNewGameButton().setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				newGameButtonAction();
			}
		});
	}
	
	private void newGameButtonAction() {
		Configuration configuration = new GameConfiguration();
		configuration.setServices(DeckImpl.getInstance(), playerManager, gameData, CenterCardsImpl.getInstance(), InfoPanelImpl.getInstance());
		// Configuration has to run first so that chooseNextTurn() reads the dealer from the
		// services as configure() leaves them.
		configuration.configure();
		
		chooseNextTurn();
		
	}

	private void chooseNextTurn() {

		// A computer dealer chooses immediately. Only a human dealer is left to the activity,
		// through the CHOOSE_CARDS_FIRST_ACTION broadcast.
		if (!isHumanPlayerEqualToDealer()) {
			computerChooseCardsFirst();
		} else {
			LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Game.getInstance());
			lbm.sendBroadcast(new Intent(IntentAction.CHOOSE_CARDS_FIRST_ACTION.toString()));
		}

	}

	private boolean isHumanPlayerEqualToDealer() {
		boolean ret = false;
		// The check uses Player.equals, so the result follows the equality Player defines.
		if (gameData.getDealer().equals(playerManager.getHumanPlayer())) {
			ret = true;
		}
		return ret;
	}

	private void computerChooseCardsFirst() {
		CenterCards centerCards = CenterCardsImpl.getInstance(); 
		Player player = gameData.getDealer();
		
		// The robot decides from the center cards and the dealer's hand. run() then carries out
		// its action type for the dealer and returns the next Instruction.
		ChooseFirstRobot robot = new ChooseFirstRobot(centerCards.getCardset(),
				player.getCardSet());
		Instruction instruction = actionController.run(robot.getActionType(), player);

		handleInstruction(instruction);
	}
	
	/*
	 * liest die Anweisungen {@link Instruction} vom {@link ActionController} aus
	 * und handelt entsprechend.
	 */
	@Override
	protected void handleInstruction(Instruction instruction) {
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Game.getInstance());
		
		// Each known Instruction has exactly one effect. SCORE, GAME_STATISTICS, FINAL and
		// UPDATE_ACTION become broadcasts, the last one as CHOOSE_ACTION. COMPUTER_TURN goes to
		// doComputerTurn with the current player of the PlayerManagerImpl singleton. Any other
		// value throws IllegalArgumentException.
		switch (instruction) {
		case UPDATE_ACTION:
			lbm.sendBroadcast(new Intent(IntentAction.CHOOSE_ACTION.toString()));
			break;
		case COMPUTER_TURN:
			doComputerTurn(PlayerManagerImpl.getInstance().getCurrentPlayer());
			break;
		case SCORE:
			lbm.sendBroadcast(new Intent(IntentAction.SCORE.toString()));
			break;
		case GAME_STATISTICS:
			lbm.sendBroadcast(new Intent(IntentAction.GAME_STATISTICS.toString()));
			break;
		case FINAL:
			lbm.sendBroadcast(new Intent(IntentAction.FINAL.toString()));
			break;
		default:
			throw new IllegalArgumentException("Wrong Instruction");
		}
	}

}
