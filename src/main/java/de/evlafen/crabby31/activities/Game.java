/*
 * Builds the whole game object graph when the activity is created and hands it to an
 * AppController, which starts play by broadcasting the first intent action. getPresenters fetches
 * the shared service singletons and creates one action per ActionType behind an ActionController.
 * It then creates one presenter per screen, each with a view bound to this activity and keyed by
 * an IntentAction name. The activity keeps a static reference to itself for getInstance, and on
 * destroy the controller unregisters its broadcast receivers.
 */
package de.evlafen.crabby31.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import de.evlafen.crabby31.action.Action;
import de.evlafen.crabby31.action.ActionController;
import de.evlafen.crabby31.action.ActionImpl;
import de.evlafen.crabby31.action.ChangeAllAction;
import de.evlafen.crabby31.action.ChangeOneActionImpl;
import de.evlafen.crabby31.action.FirstChangeAction;
import de.evlafen.crabby31.action.FirstKeepAction;
import de.evlafen.crabby31.action.KnockAction;
import de.evlafen.crabby31.action.NewCardsAction;
import de.evlafen.crabby31.action.ShiftAction;
import de.evlafen.crabby31.entities.ActionType;
import de.evlafen.crabby31.entities.Player;
import de.evlafen.crabby31.presenter.ChooseActionPresenter;
import de.evlafen.crabby31.presenter.ChooseCardsFirstPresenter;
import de.evlafen.crabby31.presenter.FinalPresenter;
import de.evlafen.crabby31.presenter.GameStatisticsPresenter;
import de.evlafen.crabby31.presenter.Presenter;
import de.evlafen.crabby31.presenter.ScorePresenter;
import de.evlafen.crabby31.services.CenterCards;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.Deck;
import de.evlafen.crabby31.services.DeckImpl;
import de.evlafen.crabby31.services.GameData;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.InfoPanel;
import de.evlafen.crabby31.services.InfoPanelImpl;
import de.evlafen.crabby31.services.LoserService;
import de.evlafen.crabby31.services.LoserServiceImpl;
import de.evlafen.crabby31.services.PlayerManager;
import de.evlafen.crabby31.services.PlayerManagerImpl;
import de.evlafen.crabby31.views.ChooseActionView;
import de.evlafen.crabby31.views.ChooseCardsFirstView;
import de.evlafen.crabby31.views.FinalView;
import de.evlafen.crabby31.views.ScoreView;
import de.evlafen.crabby31.views.StatisticsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Umsetzung für Android.
 *
 */
public class Game extends Activity {
    /**
     * Set in onCreate and never cleared, so it holds the most recently created Game.
     */
    private static Game instance;

    private AppController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before any content view is set, because Android rejects window
        // features requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Assigned before the presenters are built, so getInstance returns this activity from then
        // on.
        instance = this;
        controller = new AppController(getPresenters(), this);
        controller.run();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receivers so that broadcasts sent after this activity is gone no longer
        // reach its presenters.
        controller.destroy();
    }

    public static Activity getInstance() {
        return instance;
    }

    private Map<String, Presenter> getPresenters() {
        // These are process-wide singletons that Main configures before it starts this activity.
        // Every action and presenter below gets the same instances, so they all share one game
        // state.
        PlayerManager playerManager = PlayerManagerImpl.getInstance();
        CenterCards centerCards = CenterCardsImpl.getInstance();
        GameData gameData = GameDataImpl.getInstance();
        InfoPanel infoPanel = InfoPanelImpl.getInstance();
        Deck deck = DeckImpl.getInstance();
        List<Player> players = playerManager.getPlayers();
        Player knockingPlayer = gameData.getKnockingPlayer();
        boolean isSomeoneKnocking = gameData.isSomeoneKnocking();
        // players, knockingPlayer and isSomeoneKnocking are read once, here. The boolean is a copy
        // of the value at activity creation, not a live view of GameData.
        LoserService loserService = new LoserServiceImpl(players, knockingPlayer, isSomeoneKnocking);

        ActionImpl firstKeepAction = new FirstKeepAction(playerManager, gameData, infoPanel, loserService);
        ActionImpl firstChangeAction = new FirstChangeAction(playerManager, gameData, infoPanel, loserService, centerCards);
        ActionImpl shiftAction = new ShiftAction(playerManager, gameData, infoPanel, loserService, centerCards, deck);
        ActionImpl changeAllAction = new ChangeAllAction(playerManager, gameData, infoPanel, loserService, centerCards);
        ActionImpl knockAction = new KnockAction(playerManager, gameData, infoPanel, loserService);
        ActionImpl newCardsAction = new NewCardsAction(playerManager, gameData, infoPanel, loserService, centerCards, deck);
        ActionImpl changeOneAction =  new ChangeOneActionImpl(playerManager, gameData, infoPanel, loserService, centerCards);

        // One action per ActionType. The ActionController built from this map is shared by four of
        // the five presenters.
        Map<ActionType, Action> actions = new HashMap<>();
        actions.put(ActionType.FIRST_KEEP, firstKeepAction);
        actions.put(ActionType.FIRST_CHANGE, firstChangeAction);
        actions.put(ActionType.SHIFT, shiftAction);
        actions.put(ActionType.CHANGE_ALL, changeAllAction);
        actions.put(ActionType.KNOCK, knockAction);
        actions.put(ActionType.NEW_CARDS, newCardsAction);
        actions.put(ActionType.CHANGE_ONE, changeOneAction);

        ActionController actionController = new ActionController(actions);

        ChooseCardsFirstView chooseCardsFirstView = new ChooseCardsFirstView();
        // The activity is set before the presenter is built, because this view, unlike the others,
        // takes no activity in its constructor.
        chooseCardsFirstView.setActivity(this);
        Presenter chooseCardsFirstPresenter = new ChooseCardsFirstPresenter(chooseCardsFirstView, playerManager,
                centerCards, actionController);

        ChooseActionView chooseActionView = new ChooseActionView(this);
        Presenter chooseActionPresenter = new ChooseActionPresenter(chooseActionView, playerManager,
                gameData, centerCards, infoPanel, actionController);

        ScoreView scoreView = new ScoreView(this);
        Presenter scorePresenter = new ScorePresenter(scoreView, playerManager, gameData,
                loserService, actionController);

        StatisticsView statisticsView = new StatisticsView(this);
        Presenter gameStatisticsPresenter = new GameStatisticsPresenter(statisticsView, playerManager,
                gameData, loserService, actionController);

        FinalView finalView = new FinalView(this);
        // The final presenter takes its view as the last argument and gets no ActionController.
        Presenter finalPresenter = new FinalPresenter(playerManager,
                gameData, loserService, finalView);

        // The keys are IntentAction names. AppController turns each key into an IntentFilter
        // action, so a broadcast of Score runs scorePresenter. Each IntentAction value is put
        // once, so no entry is overwritten.
        Map<String, Presenter> presenters = new HashMap<>();
        presenters.put(IntentAction.CHOOSE_CARDS_FIRST_ACTION.toString(), chooseCardsFirstPresenter);
        presenters.put(IntentAction.CHOOSE_ACTION.toString(), chooseActionPresenter);
        presenters.put(IntentAction.SCORE.toString(), scorePresenter);
        presenters.put(IntentAction.GAME_STATISTICS.toString(), gameStatisticsPresenter);
        presenters.put(IntentAction.FINAL.toString(), finalPresenter);

        return presenters;
    }
}
