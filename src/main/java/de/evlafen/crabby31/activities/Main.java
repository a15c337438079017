/*
 * Launcher screen where the user picks a player count with a seek bar, enters a name and starts
 * the game. Start rejects the reserved computer-player names. Otherwise it builds a fresh
 * SeriesConfiguration over the shared service singletons, runs configure, and only then launches
 * the Game activity, which reads those same singletons. The options menu opens the options,
 * statistics and info activities.
 */
package de.evlafen.crabby31.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import de.evlafen.crabby31.configuration.Configuration;
import de.evlafen.crabby31.configuration.SeriesConfiguration;
import de.evlafen.crabby31.services.CenterCardsImpl;
import de.evlafen.crabby31.services.DeckImpl;
import de.evlafen.crabby31.services.GameDataImpl;
import de.evlafen.crabby31.services.InfoPanelImpl;
import de.evlafen.crabby31.services.PlayerManagerImpl;

/**
 * The launcher activity class.
 * Allows to set name and player count and start the first game session.
 *
 */
public class Main extends Activity {
    /**
     * Starts at 3 and changes only through progressChangedAction when the seek bar reports a new
     * position.
     */
    private Integer playerCount = 3;

    private MenuItem infoItem;
    private MenuItem optionsItem;
    private MenuItem statisticsItem;

    private static final int INFO_MENU_ITEM = 0;
    private static final int OPTIONS_MENU_ITEM = 1;
    private static final int STATISTICS_MENU_ITEM = 2;

    @TargetApi(11)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below Honeycomb there is no action bar, so the title bar is simply hidden. From
        // Honeycomb on, the action bar is requested, and the options menu appears there. Both
        // requests must come before setContentView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            requestWindowFeature(Window.FEATURE_ACTION_BAR);
        }

        setContentView(R.layout.main_layout);

        bind();
    }

    private void bind() {
        SeekBar seekBar = (SeekBar) findViewById(R.id.playerCountSeekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and programmatic changes alike; fromUser is ignored.
                progressChangedAction(progress);
            }
        });

        Button startButton = (Button) findViewById(R.id.startButton);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startButtonAction();
            }
        });
    }

    /**
     * Converts the seek bar position to a player count and displays it. For example, progress 4
     * gives playerCount 6, shown as "6".
     */
    private void progressChangedAction(int progress) {
        TextView playerCountView = (TextView) findViewById(R.id.playerCountView);
        // seek bar position 0 means two players
        playerCount = progress + 2;
        playerCountView.setText(playerCount.toString());
    }

    private void startButtonAction() {
        EditText nameEditText = (EditText) findViewById(R.id.nameEditText);
        String name = nameEditText.getText().toString();
        String message = "Bitte wähle einen anderen Namen!";

        // A reserved name only shows the German toast and keeps the user on this screen; no
        // configuration is built.
        if (!isRegularName(name)) {
            Toast toast = Toast.makeText(Main.this, message, Toast.LENGTH_LONG);
            toast.show();
        } else {
            // every time a new configuration
            Configuration configuration = new SeriesConfiguration(name, playerCount, this);
            // configure must run before Game starts, because Game.onCreate builds its presenters
            // from the players and game data held in these singletons.
            configuration.setServices(DeckImpl.getInstance(), PlayerManagerImpl.getInstance(),
                    GameDataImpl.getInstance(), CenterCardsImpl.getInstance(), InfoPanelImpl.getInstance());
            configuration.configure();

            Intent intent = new Intent(Main.this, Game.class);
            // This activity is not finished, so pressing back in the game returns to this screen.
            startActivity(intent);
        }
    }

    // there are 9 hard-coded names for the computer players
    // normal players must not have those names
    private boolean isRegularName(String name) {
        // The comparison is exact and case-sensitive, so "computer 1" or "Computer 10" is
        // accepted. Any other string, the empty one included, counts as regular.
        return !name.equals("Computer 1") &&
                !name.equals("Computer 2") &&
                    !name.equals("Computer 3") &&
                        !name.equals("Computer 4") &&
                            !name.equals("Computer 5") &&
                                !name.equals("Computer 6") &&
                                    !name.equals("Computer 7") &&
                                        !name.equals("Computer 8") &&
                                            !name.equals("Computer 9");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @TargetApi(11)
    private void setActionBar() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is discarded. True is returned only for the three handled items;
        // false marks any other item as unhandled.
        super.onOptionsItemSelected(item);
        boolean result = true;

        Intent intent;
        switch(item.getItemId()) {
            case R.id.options_menu_item:
                intent = new Intent(this, OptionsActivity.class);
                startActivity(intent);
                break;
            case R.id.statistics_menu_item:
                intent = new Intent(this, StatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.info_menu_item:
                intent = new Intent(this, Info.class);
                startActivity(intent);
                break;
            default: result = false;
        }

        return result;
    }
}
