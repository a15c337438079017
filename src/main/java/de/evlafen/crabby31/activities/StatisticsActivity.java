/*
 * Builds the statistics screen entirely in code and fills it from counters stored in the "Overall
 * Statistics" shared preferences. onCreate places a heading, then one four-line block for each
 * player count from 2 to 9: a label, the number of games, the win percentage and the crown-win
 * percentage. The three helpers each open the same preferences and read one integer key built from
 * the player count. Both percentage helpers call getGamesCount, so every percentage is measured
 * against the stored games count.
 */
package de.evlafen.crabby31.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

public class StatisticsActivity extends Activity {

	private static final String OVERALL_STATISTICS = "Overall Statistics";
	/**
	 * Equals 1 * 10 + 3, the id the first block's label looks for as its previous block's last
	 * view, so the label for two players sits under this heading.
	 */
	private static final int HEADING_ID = 13;
	/**
	 * Upper bound of the block loop; with ids i * 10 to i * 10 + 3, the highest id used is 93.
	 */
	private static final int MAX_PLAYER = 9;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before content is set, so this must
		// stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ScrollView scrollView = new ScrollView(this);
		scrollView.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.background));

		RelativeLayout mainLayout = new RelativeLayout(this);

		TextView heading = new TextView(this);
		heading.setTextAppearance(this, R.style.BlackText);

		heading.setText(R.string.statistics_menu_item);
		heading.setTextSize(28);
		heading.setTypeface(null, Typeface.BOLD);
		heading.setId(HEADING_ID);
		LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		params.topMargin = 20;
		params.bottomMargin = 20;
		heading.setLayoutParams(params);
		mainLayout.addView(heading);

		// add stat views for games with 2 to 9 players:
		// each block uses the ids i * 10 to i * 10 + 3 and sits below the previous block
		for (int i = 2; i <= MAX_PLAYER; i++) {

			TextView playerCountHeading = new TextView(this);
			playerCountHeading.setTextAppearance(this, R.style.BlackText);

			playerCountHeading.setText(i + " " + getString(R.string.players));

			playerCountHeading.setTextSize(20);
			playerCountHeading.setTypeface(null, Typeface.BOLD);
			playerCountHeading.setId(i * 10);
			LayoutParams playerCountParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			playerCountParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			// Refers to the previous block's last id: for i = 2 this is 13, the heading, and for i
			// = 3 it is 23, the crown line of the two-player block.
			playerCountParams.addRule(RelativeLayout.BELOW, i * 10 - 10 + 3);
			playerCountHeading.setLayoutParams(playerCountParams);
			mainLayout.addView(playerCountHeading);

			TextView gamesCountView = new TextView(this);
			int gamesCount = getGamesCount(i);

			String gamesCountString = gamesCount + " ";
			// Only exactly one game takes the singular word; zero and larger counts use the
			// plural.
			if (gamesCount == 1)
				gamesCountString += getString(R.string.game);
			else
				gamesCountString += getString(R.string.games);
			gamesCountView.setText(gamesCountString);

			gamesCountView.setId(i * 10 + 1);
			gamesCountView.setTextAppearance(this, R.style.BlackText);
			LayoutParams gamesCountParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			gamesCountParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			gamesCountParams.addRule(RelativeLayout.BELOW, i * 10);
			gamesCountView.setLayoutParams(gamesCountParams);
			mainLayout.addView(gamesCountView);

			TextView wonPercentView = new TextView(this);
			wonPercentView.setText(getWonPercent(i)
					+ getString(R.string.won_percent));
			wonPercentView.setId(i * 10 + 2);
			wonPercentView.setTextAppearance(this, R.style.BlackText);
			LayoutParams wonPercentParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			wonPercentParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			wonPercentParams.addRule(RelativeLayout.BELOW, i * 10 + 1);
			wonPercentView.setLayoutParams(wonPercentParams);
			mainLayout.addView(wonPercentView);

			TextView crownWonPercentView = new TextView(this);
			crownWonPercentView.setText(getCrownWonPercent(i)
					+ getString(R.string.won_with_crown_percent));
			crownWonPercentView.setId(i * 10 + 3);
			// The bottom padding on each block's last line is the only gap between consecutive
			// blocks.
			crownWonPercentView.setPadding(0, 0, 0, 20);
			crownWonPercentView.setTextAppearance(this, R.style.BlackText);
			LayoutParams crownWonPercentParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			crownWonPercentParams
					.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			crownWonPercentParams.addRule(RelativeLayout.BELOW, i * 10 + 2);
			crownWonPercentView.setLayoutParams(crownWonPercentParams);
			mainLayout.addView(crownWonPercentView);

		}

		// The relative layout is the scroll view's single child, so all blocks scroll together.
		scrollView.addView(mainLayout);

		setContentView(scrollView);

	}

	private int getGamesCount(int i) {
		// The same key pattern is used for every player count, for example GAMES_WITH_4_PLAYERS.
		String playerCountKey = "GAMES_WITH_" + i + "_PLAYERS";
		// Missing keys read as 0, so player counts never played show zero games and 0%.
		SharedPreferences statistics = getSharedPreferences(OVERALL_STATISTICS,
				MODE_PRIVATE);
		return statistics.getInt(playerCountKey, 0);

	}

	private int getWonPercent(int i) {
		String playerCountKey = "WON_WITH_" + i + "_PLAYERS";
		SharedPreferences statistics = getSharedPreferences(OVERALL_STATISTICS,
				MODE_PRIVATE);
		int wonCount = statistics.getInt(playerCountKey, 0);
		int gamesCount = getGamesCount(i);
		int result = 0;
		// The guard leaves zero games at 0% instead of dividing by zero. Multiplying by 100f keeps
		// the division in floating point: 3 wins in 7 games gives 300 / 7 = 42.86, which rounds to
		// 43.
		if (gamesCount > 0)
			result = Math.round(wonCount * 100f / gamesCount);
		return result;
	}

	private int getCrownWonPercent(int i) {
		String playerCountKey = "CROWN_WON_WITH_" + i + "_PLAYERS";
		SharedPreferences statistics = getSharedPreferences(OVERALL_STATISTICS,
				MODE_PRIVATE);
		int crownWonCount = statistics.getInt(playerCountKey, 0);
		int gamesCount = getGamesCount(i);
		int result = 0;
		// Crown wins are divided by the games count, just like ordinary wins: 1 crown win in 3
		// games gives 33.3, which rounds to 33.
		if (gamesCount > 0)
			result = Math.round(crownWonCount * 100f / gamesCount);
		return result;
	}
}
