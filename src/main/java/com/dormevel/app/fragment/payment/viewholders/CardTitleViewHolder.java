/*
 * Binds a CardSectionTitle into a section header row with a title, an optional arrow image, a
 * background, an optional badge and an optional preamble. A resource id of 0 in the model means
 * "not set", and that step is skipped.
 */
package com.dormevel.app.fragment.payment.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dormevel.app.R;
import com.dormevel.app.model.payment.CardSectionTitle;

import customview.BaseTextView;

import org.apache.commons.lang3.StringUtils;

public class CardTitleViewHolder extends CardBaseViewHolder {

    private final TextView titleView;
    private final View layoutView;
    private final ImageView arrowView;
    private final BaseTextView preambleView;

    public CardTitleViewHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.txt_title);
        layoutView = itemView.findViewById(R.id.text_layout);
        arrowView = (ImageView) itemView.findViewById(R.id.red_arrow);
        preambleView = (BaseTextView) itemView.findViewById(R.id.preamble);
    }

    @Override
    public void binData(Object object) {
        // The bound object must be a CardSectionTitle, or this cast throws ClassCastException.
        CardSectionTitle sectionTitle = (CardSectionTitle) object;
        titleView.setText(sectionTitle.getSectionName());

        // With a 0 resource the arrow keeps whatever drawable it already had, including one from
        // an earlier bind of this reused holder.
        if (sectionTitle.getTriangleResource() != 0) {
            arrowView.setImageDrawable(ContextCompat.getDrawable(arrowView.getContext(), sectionTitle.getTriangleResource()));
        }
        if (sectionTitle.getSectionHeaderColorResource() != 0) {
            layoutView.setBackgroundColor(ContextCompat.getColor(layoutView.getContext(), sectionTitle.getSectionHeaderColorResource()));
        }
        // When both a colour and a drawable are given, the drawable is applied second and replaces
        // the colour.
        if (sectionTitle.getSectionHeaderDrawableResource() != 0) {
            layoutView.setBackgroundResource(sectionTitle.getSectionHeaderDrawableResource());
        }

        // Unlike the arrow and background, the badge is hidden explicitly in the else branch, so a
        // reused holder never shows a stale badge.
        if (sectionTitle.getBadgeResource() != 0) {
            ((TextView) layoutView.findViewById(R.id.txt_badge)).setText(layoutView.getContext().getString(sectionTitle.getBadgeResource()));
            layoutView.findViewById(R.id.badge_layout).setVisibility(View.VISIBLE);
        } else {
            layoutView.findViewById(R.id.badge_layout).setVisibility(View.GONE);
        }

        // isNotEmpty hides the preamble for both null and "", but whitespace-only text is still
        // shown.
        if (StringUtils.isNotEmpty(sectionTitle.getPreambleText())) {
            preambleView.setVisibility(View.VISIBLE);
            preambleView.setText(sectionTitle.getPreambleText());
        } else {
            preambleView.setVisibility(View.GONE);
        }
    }

}
