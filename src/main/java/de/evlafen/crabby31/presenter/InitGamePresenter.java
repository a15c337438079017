/*
 * Shows the start screen and, when its start button is pressed, sends CHOOSE_CARDS_FIRST_ACTION
 * through the LocalBroadcastManager of the Game instance.
 */
package de.evlafen.crabby31.presenter;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;

import de.evlafen.crabby31.activities.Game;
import de.evlafen.crabby31.activities.IntentAction;
import de.evlafen.crabby31.views.InitGameView;

public class InitGamePresenter implements Presenter {

	
	private InitGameView view;

	@Override
	public void go() {
		
		// The view only exists from here on, so bind() must run after this line and never before
		// go().
		view = new InitGameView();
		bind();

	}
	
	private void bind() {
		Button startButton = view.getStartButton();
		startButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(Game.getInstance());
				lbm.sendBroadcast(new Intent(IntentAction.CHOOSE_CARDS_FIRST_ACTION.toString()));
			}
		});
		
		
	}

}
