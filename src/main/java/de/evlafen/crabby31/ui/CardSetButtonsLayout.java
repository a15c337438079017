/*
 * Shows a card set as clickable image buttons, one per card, each showing that card's image
 * resource.
 */
package de.evlafen.crabby31.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

import java.util.ArrayList;
import java.util.List;

public class CardSetButtonsLayout extends CardSetLayout {

    /**
     * constructor
     *
     * @param context
     * @param cardSet
     */
    public CardSetButtonsLayout(Context context, CardSet cardSet) {
        super(context, cardSet);
    }

    /**
     * returns image buttons
     *
     * @return
     */
    public List<ImageButton> getImageButtons() {

        // Assumes at least three cards: views.get throws IndexOutOfBoundsException for a smaller
        // set, and cards past the third are left out of the result.
        List<ImageButton> result = new ArrayList<ImageButton>();

        for (int i = 0; i < 3; i++) {
            ImageButton button = (ImageButton) views.get(i);
            // The ids become 10, 11 and 12, the values of ButtonIds.CENTER_CARD_ONE to
            // CENTER_CARD_THREE; each call sets them again on the same buttons.
            button.setId(i + 10);
            result.add(button);

        }
        return result;
    }


    /**
     * creates an image button for a card
     *
     * @return
     */
    @Override
    protected View createView(Card card) {
        ImageButton imageButton = new ImageButton(context);
        int imageIndex = getCardImageIndex(card);
        imageButton.setImageResource(imageIndex);
        return imageButton;
    }

}
