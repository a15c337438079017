/*
 * Wires presenters to local broadcasts. The constructor registers one ActionReceiver per map key
 * and uses the key as the intent action, so broadcasting that action runs the matching presenter.
 * run starts the flow by broadcasting the first-cards action. destroy unregisters every receiver
 * that bind created.
 */
package de.evlafen.crabby31.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import de.evlafen.crabby31.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppController {
    private LocalBroadcastManager lbm;

    private Activity activity;

    private Map<String, Presenter> presenters;

    private List<ActionReceiver> actionReceivers = new ArrayList<>();

    public AppController(Map<String, Presenter> presenters, Activity activity) {
        this.presenters = presenters;
        this.activity = activity;
        bind();
    }

    public void destroy() {
        unbind();
    }

    private void bind() {
        lbm = LocalBroadcastManager.getInstance(activity);
        for (String intentString : presenters.keySet()) {
            ActionReceiver actionReceiver = new ActionReceiver(presenters.get(intentString));
            actionReceivers.add(actionReceiver);
            lbm.registerReceiver(actionReceiver,
                    new IntentFilter(intentString));
        }
    }

    private void unbind() {
        for (ActionReceiver actionReceiver : actionReceivers) {
            lbm.unregisterReceiver(actionReceiver);
        }
    }

    /**
     * LocalBroadcastManager queues this broadcast for delivery on the main thread. The presenter's
     * go therefore runs after run returns, not inside it.
     */
    public void run() {
        lbm.sendBroadcast(new Intent(IntentAction.CHOOSE_CARDS_FIRST_ACTION.toString()));
    }
}
