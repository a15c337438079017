/*
 * Base for views of a card set. The constructor asks the subclass for one view per card through
 * createView, in the set's card order, then puts the views side by side in a LinearLayout with a
 * small gap between them. Subclasses decide only the view type, while the shared image lookup
 * lives in getCardImageIndex.
 */
package de.evlafen.crabby31.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.evlafen.crabby31.activities.CardImage;
import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

import java.util.ArrayList;
import java.util.List;

public abstract class CardSetLayout {

    protected List<View> views = new ArrayList<>();

    private LinearLayout layout;
    protected Context context;
    /**
     * constructor
     *
     * @param context
     * @param cardSet
     */
    public CardSetLayout(Context context, CardSet cardSet) {
        // Set before createViews, because createView runs during this constructor, before any
        // subclass constructor body, and subclasses build their views from context.
        this.context = context;
        createViews(cardSet);
        createLayout();
    }

    /**
     * returns the layout
     *
     * @return
     */
    public ViewGroup getLayout() {
        return layout;
    }

    /**
     * creates set Views
     *
     * @param cardSet
     */
    private void createViews(CardSet cardSet) {
        for (Card card : cardSet.getCards()) {
            View view = createView(card);
            views.add(view);
        }
    }

    /**
     * creates layout for the card views
     */
    private void createLayout() {

        layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Adds 2 pixels on the left and right of every card; the single params object is shared by
        // all card views.
        layoutParams.setMargins(2, 0, 2, 0);

        for (View view : views) {
            view.setLayoutParams(layoutParams);
            layout.addView(view);
        }
    }

    /**
     * creates a view for provided card
     *
     * @return
     */
    protected abstract View createView(Card card);

    /**
     * returns card image resource
     *
     * @return
     */
    protected int getCardImageIndex(Card card) {
        // The returned int is a drawable resource id, which subclasses pass to setImageResource.
        CardImage cardImage = new CardImage(card.getRank(), card.getSuit());
        return cardImage.getCard();
    }
}
