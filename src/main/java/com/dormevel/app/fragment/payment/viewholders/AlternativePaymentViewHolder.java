/*
 * A placeholder row for an alternative payment. binData ignores its argument, so the row shows
 * only its inflated layout.
 */
package com.dormevel.app.fragment.payment.viewholders;

import android.view.View;

public class AlternativePaymentViewHolder extends CardBaseViewHolder {

    public AlternativePaymentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void binData(Object object) {
    }


}
