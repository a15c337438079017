/*
 * Drives the opening screen where the human decides whether to change or keep the first cards
 * dealt. go shows the human's name, the center cards and the human's own cards, then binds the
 * change and keep buttons, which run FIRST_CHANGE or FIRST_KEEP through the controller. The
 * resulting Instruction is handled much as in ChooseActionPresenter, except that UPDATE_ACTION
 * leaves this screen by broadcasting CHOOSE_ACTION instead of redrawing.
 */
package de.evlafen.crabby31.presenter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import de.evlafen.crabby31.action.ActionController;
import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.IntentAction;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.helper.ChooseActionHelper;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.views.ChooseCardsFirstView;

public class ChooseCardsFirstPresenter extends ActionPresenter {
    private ChooseCardsFirstView view;
    private PlayerManager playerManager;
    private CenterCards centerCards;
    private Player human;


    public ChooseCardsFirstPresenter(ChooseCardsFirstView view, PlayerManager playerManager, CenterCards centerCards, ActionController actionController) {
        super(actionController);
        this.view = view;
        this.playerManager = playerManager;
        this.centerCards = centerCards;
        human = playerManager.getHumanPlayer();
    }

    @Override
    public void go() {
        // Only the name and the card sets are set; the messages stay null and all three flags stay
        // false, and the view receives the helper that way.
        ChooseActionHelper helper = new ChooseActionHelper.Builder()
            .humanName(human.getName())
            .centerCards(centerCards.getCardset())
            .myCards(human.getCardSet()).build();
        view.setHelper(helper);
        view.go();
        bind();
    }

    private void bind() {
        view.getChangeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeButtonAction();
            }
        });
        view.getKeepButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keepButtonAction();
            }
        });
    }

    private void changeButtonAction() {
        Instruction instruction = actionController.run(ActionType.FIRST_CHANGE, human);
        handleInstruction(instruction);
    }

    private void keepButtonAction() {
        Instruction instruction = actionController.run(ActionType.FIRST_KEEP, human);
        handleInstruction(instruction);
    }

    @Override
    protected void handleInstruction(Instruction instruction) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Game.getInstance());
        switch (instruction) {
            // An update is not drawn in place here; instead, a CHOOSE_ACTION broadcast asks for
            // the choose-action screen.
            case UPDATE_ACTION:
                lbm.sendBroadcast(new Intent(IntentAction.CHOOSE_ACTION.toString()));
                break;
            // A computer player moves right away, and the robot's Instruction returns to this same
            // method, so a chain of computer turns can end in any of the other cases.
            case COMPUTER_TURN:
                doComputerTurn(playerManager.getCurrentPlayer());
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
            // Instructions other than the five listed are rejected.
            default:
                throw new IllegalArgumentException( "Wrong instruction");
        }
    }
}
