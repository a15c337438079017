/*
 * Shows a card set as plain image views for display only, with no click handling.
 */
package de.evlafen.crabby31.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import de.evlafen.crabby31.entities.Card;
import de.evlafen.crabby31.entities.CardSet;

import java.util.List;

public class CardSetViewLayout extends CardSetLayout {


    public CardSetViewLayout(Context context, CardSet cardSet) {
        super(context, cardSet);
    }

    /**
     * Returns the base class's list itself, so callers see and change the same views that are in
     * the layout.
     */
    public List<View> getImageViews() {
        return views;
    }


    @Override
    protected View createView(Card card) {
        ImageView imageView = new ImageView(context);
        int imageIndex = getCardImageIndex(card);
        imageView.setImageResource(imageIndex);
        return imageView;
    }
}
