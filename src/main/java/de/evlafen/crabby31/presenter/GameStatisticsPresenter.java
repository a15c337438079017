/*
 * Shows the statistics after a round and starts the next game from that screen. go() fills the
 * StatisticsView with a ScoreHelper built from the players, the loser strings and the game-over
 * flag. It then shows the view with its new-game button and binds that button. The button runs
 * GameConfiguration over the shared deck, player, game data, center card and info panel services,
 * then settles who picks first. A human dealer is prompted by a broadcast, while a computer dealer
 * acts at once through the inherited ActionController. handleInstruction turns the Instruction
 * that comes back into a broadcast or a further computer turn.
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
import de.evlafen.crabby31.views.StatisticsView;

import java.util.List;

public class GameStatisticsPresenter extends ActionPresenter{

	private PlayerManager playerManager;
	private GameData gameData;
	private LoserService loserService;

	private StatisticsView view;

	public GameStatisticsPresenter(StatisticsView view, PlayerManager playerManager, GameData gameData, LoserService loserService, ActionController actionController) {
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
		// Configuration runs before chooseNextTurn(), so the dealer check sees the services as
		// configure() leaves them.
		configuration.configure();
		
		chooseNextTurn();
		
	}

	private void chooseNextTurn() {

		// A computer dealer chooses right away on this thread. Only a human dealer is handed to
		// the activity via CHOOSE_CARDS_FIRST_ACTION.
		if (!isHumanPlayerEqualToDealer()) {
			computerChooseCardsFirst();
		} else {
			LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Game.getInstance());
			lbm.sendBroadcast(new Intent(IntentAction.CHOOSE_CARDS_FIRST_ACTION.toString()));
		}

	}

	private boolean isHumanPlayerEqualToDealer() {
		boolean ret = false;
		// The check uses Player.equals, so the result follows whatever equality Player defines.
		if (gameData.getDealer().equals(playerManager.getHumanPlayer())) {
			ret = true;
		}
		return ret;
	}

	private void computerChooseCardsFirst() {
		CenterCards centerCards = CenterCardsImpl.getInstance(); 
		Player player = gameData.getDealer();
		
		// The robot gets the center cards and the dealer's own hand and derives from them the
		// action type that run() performs for the dealer.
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
		
		// Each known Instruction has one effect. Four of them send a local broadcast, and
		// COMPUTER_TURN calls doComputerTurn with the current player of the PlayerManagerImpl
		// singleton. Any other value throws IllegalArgumentException.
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
