/*
 * Shows the static info layout full-screen without a title bar; it does nothing beyond inflating
 * that layout.
 */
package de.evlafen.crabby31.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the info screen.
 */
public class Info extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.info_layout);
    }
}
