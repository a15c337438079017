/*
 * Drives the main in-game screen where the human picks an action. go and update take a fresh
 * snapshot of the name, cards, messages and flags from the services, hand it to the view, show it
 * and attach click listeners. Clicking one center card and one own card, in either order, swaps
 * them; the other buttons run change-all, shift, knock or new-cards for the human. Each action's
 * Instruction is then handled by redrawing here, running computer turns, or broadcasting a local
 * intent so another screen takes over.
 */
package de.evlafen.crabby31.presenter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageButton;

import de.evlafen.crabby31.action.ActionController;
import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.IntentAction;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Instruction;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.helper.ChooseActionHelper;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.InfoPanelImpl;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.views.ChooseActionView;

import java.util.List;

public class ChooseActionPresenter extends ActionPresenter {
    private ChooseActionView view;
    private PlayerManager playerManager;
    private Player human;
    private GameData gameData;
    private CenterCards centerCards;
    private InfoPanel infoPanel;
    /**
     * Index of the chosen center card, or -1 while none is chosen; chosenMyCard below works the
     * same way for the human's own cards.
     */
    private int chosenCenterCard = -1;
    private int chosenMyCard = -1;

    public ChooseActionPresenter(ChooseActionView view,
                                 PlayerManager playerManager,
                                 GameData gameData, CenterCards centerCards, InfoPanel infoPanel,
                                 ActionController actionController) {
        super(actionController);
        this.view = view;
        this.playerManager = playerManager;
        human = playerManager.getHumanPlayer();
        this.gameData = gameData;
        this.centerCards = centerCards;
        this.infoPanel = infoPanel;
    }

    @Override
    public void go() {
        ChooseActionHelper dto = new ChooseActionHelper.Builder()
            .humanName(human.getName())
            .centerCards(centerCards.getCardset())
            .myCards(human.getCardSet())
            .messages(infoPanel.getMessageStrings())
            .myTurn(human.hasTurn())
            .isSomeoneKnocking(gameData.isSomeoneKnocking())
            .firstRoundOver(gameData.isFirstRoundOver(human))
            .build();

        view.setHelper(dto);
        view.show();

        bind();
    }

    /**
     * Runs after every show, calling the info panel's init and attaching fresh listeners to the
     * buttons the view now returns.
     */
    private void bind() {
        InfoPanelImpl.getInstance().init();
        List<ImageButton> centerCards = view.getCenterCardsButtons();
        int i;
        // Three center-card buttons are expected; a shorter list would throw here.
        for (i = 0; i < 3; i++) {
            centerCards.get(i).setOnClickListener( new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // Here view is the clicked button, since the parameter shadows the field. Ids
                    // are offset by 10, so a button with id 12 means card index 2.
                    chosenCenterCard = view.getId() - 10;
                    // A swap runs only once both sides are chosen. Both choices are cleared before
                    // handling, so the next pick starts from scratch even if handling triggers
                    // further turns.
                    if (chosenMyCard != -1) {
                        Instruction instruction = actionController.runChangeOne(human, chosenCenterCard, chosenMyCard);
                        chosenMyCard = -1;
                        chosenCenterCard = -1;
                        handleInstruction(instruction);
                    }
                }
            });
        }
        List<ImageButton> playerCards = view.getPlayerCardsButton();
        for (i = 0; i < 3; i++) {
            playerCards.get(i).setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same offset as above; if a center card is already chosen, this second pick
                    // completes the swap.
                    chosenMyCard = view.getId() - 10;
                    if (chosenCenterCard != -1) {
                        Instruction instruction = actionController.runChangeOne(human, chosenCenterCard, chosenMyCard);
                        chosenMyCard = -1;
                        chosenCenterCard = -1;
                        handleInstruction(instruction);
                    }
                }
            });
        }
        // The remaining four buttons each map directly to one action type and need no card choice.
        view.getChangeAllButton().setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View v) {
                Instruction instruction = actionController.run(ActionType.CHANGE_ALL, human);
                handleInstruction(instruction);
            }
        });
        view.getShiftButton().setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View v) {
                Instruction instruction = actionController.run(ActionType.SHIFT, human);
                handleInstruction(instruction);
            }
        });
        view.getKnockButton().setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View v) {
                Instruction instruction = actionController.run(ActionType.KNOCK, human);
                handleInstruction(instruction);
            }
        });
        view.getNewCardsButton().setOnClickListener( new View.OnClickListener() {
            @Override public void onClick(View v) {
                Instruction instruction = actionController.run(ActionType.NEW_CARDS, human);
                handleInstruction(instruction);
            }
        });
    }

    /**
     * UPDATE_ACTION redraws this screen in place. COMPUTER_TURN plays the current computer player
     * at once, and that turn's own instruction comes back into this method. SCORE, GAME_STATISTICS
     * and FINAL are broadcast locally so a listener can switch screens. Any other instruction is
     * rejected with an exception.
     */
    @Override
    protected void handleInstruction(Instruction instruction) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Game.getInstance());

        switch (instruction) {
            case UPDATE_ACTION:
                update();
                break;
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
            default:
                throw new IllegalArgumentException( "Wrong instruction");
        }
    }

    /**
     * Same steps as go, repeated after an action because cards, messages and flags may have
     * changed.
     */
    private void update() {
        ChooseActionHelper dto = new ChooseActionHelper.Builder()
            .humanName(human.getName())
            .centerCards(centerCards.getCardset())
            .myCards(human.getCardSet())
            .messages(infoPanel.getMessageStrings())
            .myTurn(human.hasTurn())
            .isSomeoneKnocking(gameData.isSomeoneKnocking())
            .firstRoundOver(gameData.isFirstRoundOver(human))
            .build();

        view.setHelper(dto);
        view.show();

        bind();
    }
}
