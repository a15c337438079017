/*
 * Base for presenters whose screens trigger game actions through a shared ActionController.
 * doComputerTurn lets an EasyRobot pick a move from the center cards and the current player's
 * hand, runs it through the controller, and hands the resulting Instruction to the subclass's
 * handleInstruction, which decides what happens next. A subclass may call doComputerTurn again
 * from there, so consecutive computer turns run in one call chain.
 */
package de.evlafen.crabby31.presenter;

import de.evlafen.crabby31.action.ActionController;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.robot.EasyRobot;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;

public abstract class ActionPresenter implements Presenter{
    protected ActionController actionController;

    public ActionPresenter(ActionController actionController) {
        this.actionController = actionController;
    }

    protected void doComputerTurn(Player currentPlayer) {
        GameData gameData = GameDataImpl.getInstance();
        CenterCards centerCards = CenterCardsImpl.getInstance();

        // Its result is not used here.
        gameData.isFirstRoundOver(currentPlayer);

        EasyRobot robot = new EasyRobot(centerCards.getCardset(), currentPlayer.getCardSet());
        ActionType actionType = robot.getActionType();
        Instruction instruction;
        // Only CHANGE_ONE needs the robot's chosen center and own card; every other action type is
        // run with just the player.
        if (actionType == ActionType.CHANGE_ONE) {
            instruction = actionController.runChangeOne(currentPlayer, robot.getCenterCard(), robot.getMyCard());
        } else {
            instruction = actionController.run(actionType, currentPlayer);
        }
        handleInstruction(instruction);
    }

    protected abstract void handleInstruction(Instruction instruction);

}
