/*
 * Bridges a local broadcast to one presenter: every received intent, whatever its action or
 * extras, just calls that presenter's go method.
 */
package de.evlafen.crabby31.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.evlafen.crabby31.presenter.Presenter;

public class ActionReceiver extends BroadcastReceiver {
    private Presenter presenter;

    public ActionReceiver(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        presenter.go();
    }
}
