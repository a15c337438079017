/*
 * Builds the main-round screen for the human player. show() inflates the layout, may pop up one
 * rotating hint, fills the frames with center and player cards from the helper, looks up the four
 * action buttons and sets which of them can be pressed. setHelper must be called before show(),
 * and the getters return null or fail until show() has run, since the buttons and card layouts are
 * created there. Hints depend on two preference stores: the default store holds the HINTS on/off
 * flag, and a private store named by TIPPS keeps which of the five hints comes next.
 */
package de.evlafen.crabby31.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import de.evlafen.crabby31.activities.R;
import de.evlafen.crabby31.helper.ChooseActionHelper;
import de.evlafen.crabby31.ui.CardSetButtonsLayout;

import java.util.List;

public class ChooseActionView {

    private AlertDialog.Builder dialog;

    private static final String TIPPS = "Tipps";
    private static final String TIPP_NO = "TippNumber";
    /**
     * Number of hint texts in the switch in show(); the stored index cycles from 0 to MAX_TIPPS -
     * 1.
     */
    private static final int MAX_TIPPS = 5;

    private Activity activity;
    private ChooseActionHelper helper;

    private CardSetButtonsLayout playerCards;
    private CardSetButtonsLayout centerCards;

    private Button changeAllButton;
    private Button shiftButton;
    private Button knockButton;
    private Button newCardsButton;

    /**
     * Default preferences holding the HINTS flag, which ChooseCardsFirstView also reads, so
     * turning hints off here turns them off there too.
     */
    private SharedPreferences preferences;
    private SharedPreferences tipps;
    private SharedPreferences.Editor editor;


    /**
     * constructor
     *
     * @param activity
     */
    public ChooseActionView(Activity activity) {
        this.activity = activity;
    }

    public void setHelper(ChooseActionHelper helper) {
        this.helper = helper;
    }

    /**
     * show display of the view
     */
    public void show() {
        activity.setContentView(R.layout.choose_action_layout);

        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        tipps = activity.getSharedPreferences(TIPPS, Activity.MODE_PRIVATE);

        if (preferences.getBoolean("HINTS", true)) {
            dialog = new AlertDialog.Builder(activity);
            dialog.setTitle(R.string.hint);

            int tippNo = tipps.getInt(TIPP_NO, 0);
            editor = tipps.edit();

            // The next index is saved before the hint is shown: stored 2 shows the pass hint and
            // saves 3, while stored 4 shows the 789 hint and saves 0. A stored value outside 0 to
            // 4 is reset to 0 here but still reaches the default branch below and throws.
            if (tippNo >= (MAX_TIPPS - 1)) {
                editor.putInt(TIPP_NO, 0);
            } else {
                editor.putInt(TIPP_NO, tippNo + 1);
            }
            // commit writes synchronously, so the next show() sees the advanced index.
            editor.commit();

            switch (tippNo) {
                case 0:
                    dialog.setMessage(R.string.hint_change_one_card);
                    showDialog();
                    break;
                case 1:
                    dialog.setMessage(R.string.hint_change_all_cards);
                    showDialog();
                    break;
                case 2:
                    dialog.setMessage(R.string.hint_pass);
                    showDialog();
                    break;
                case 3:
                    dialog.setMessage(R.string.hint_knock);
                    showDialog();
                    break;
                case 4:
                    dialog.setMessage(R.string.hint_789);
                    showDialog();
                    break;
                default:
                    throw new AssertionError("cant't happen");
            }

        }

        ViewGroup centerCardsFrame = (ViewGroup) activity.findViewById(R.id.centerCardsFrame);
        centerCards = new CardSetButtonsLayout(activity, helper.getCenterCardSet());
        centerCardsFrame.addView(centerCards.getLayout());

        Resources resources = activity.getResources();
        TextView playerCardsTextView = (TextView) activity.findViewById(R.id.playerTextView);
        playerCardsTextView.setText(helper.getHumanName() + resources.getString(R.string.player_cards));

        ViewGroup playerCardsFrame = (ViewGroup) activity.findViewById(R.id.playerCardsFrame);
        playerCards = new CardSetButtonsLayout(activity, helper.getMyCardSet());
        playerCardsFrame.addView(playerCards.getLayout());

        changeAllButton = (Button) activity.findViewById(R.id.changeAllButton);
        shiftButton = (Button) activity.findViewById(R.id.shiftButton);
        knockButton = (Button) activity.findViewById(R.id.knockButton);
        newCardsButton = (Button) activity.findViewById(R.id.newCardsButton);

        // Knocking is allowed only after the first round is over and while nobody has knocked yet.
        if (!helper.isFirstRoundOver() || helper.isSomeoneKnocking()) {
            knockButton.setEnabled(false);
        } else {
            knockButton.setEnabled(true);
        }

        // New cards is only disabled when the center set is not 7-8-9; otherwise the button keeps
        // the enabled state it has from the inflated layout.
        if (!helper.getCenterCardSet().is789()) {
            newCardsButton.setEnabled(false);
        }

        ListView messageList = (ListView) activity.findViewById(R.id.infoPanelView);
        // The adapter wraps the helper's message list, showing one row per message with the
        // message_text_view layout.
        ArrayAdapter<String> messages = new ArrayAdapter<>(activity,
                R.layout.message_text_view, helper.getMessages());
        messageList.setAdapter(messages);
    }

    private void showDialog() {
        dialog.setPositiveButton("OK", null);
        // Choosing no hints clears the HINTS flag for later screens; OK only closes the dialog.
        dialog.setNegativeButton(R.string.no_hints, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                undoTips();
            }
        });
        // show does not block, so the screen below is built while the hint is still open.
        dialog.show();
    }

    private void undoTips() {
        editor = preferences.edit();
        editor.putBoolean("HINTS", false);
        editor.commit();
    }

    /**
     * returns button for flipping open cards
     *
     * @return
     */
    public List<ImageButton> getCenterCardsButtons() {
        // Each call assigns ids 10 to 12 to the center buttons again; getPlayerCardsButton gives
        // the player's buttons the same three ids.
        return centerCards.getImageButtons();
    }

    /**
     * returns card buttons of the player
     *
     * @return
     */
    public List<ImageButton> getPlayerCardsButton() {
        return playerCards.getImageButtons();
    }

    /**
     * returns "change all" button
     *
     * @return
     */
    public Button getChangeAllButton() {
        return changeAllButton;
    }

    /**
     * returns "shift" button
     *
     * @return
     */
    public Button getShiftButton() {
        return shiftButton;
    }

    /**
     * returns "knock" button
     *
     * @return
     */
    public Button getKnockButton() {
        return knockButton;
    }

    /**
     * returns "new cards" button
     *
     * @return
     */
    public Button getNewCardsButton() {
        return newCardsButton;
    }
}
