/*
 * Renders the find-local interactive block on an article detail page from either of two models: an
 * ArticleDetail's FindLocalInteractive through bindData, or a DetailComponent through
 * bindDetailData. Each path sets the title and short description, wires the two buttons to open
 * web pages, and shows or hides the register-online section. Only the DetailComponent path also
 * sets button labels and the register description.
 */
package com.dormevel.app.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.FindLocalInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.utility.AppUtility;

public class FindLocalInteractiveViewHolder extends ArticleDetailBaseViewHolder {

    private final TextView titleView;
    private final TextView findLocalButton;
    private final TextView registerButton;
    private final TextView shortDescView;
    private final LinearLayout registerLayout;
    private final TextView registerDescView;

    public FindLocalInteractiveViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.interactive_title);
        findLocalButton = itemView.findViewById(R.id.find_local_btn);
        registerButton = itemView.findViewById(R.id.register_btn);
        shortDescView = itemView.findViewById(R.id.interactive_short_desc);
        registerLayout = itemView.findViewById(R.id.register_online_layout);
        registerDescView=itemView.findViewById(R.id.register_desc);
    }

    /**
     * Does nothing when the component or its detail data is null, leaving the views as the
     * previous bind left them.
     */
    private void bindComponent(DetailComponent component) {
        if(component !=null) {
            final DetailData detailData = component.getDetailData();
            if(detailData !=null) {
                titleView.setText(detailData.getTitle());
                shortDescView.setText(detailData.getShortDescription());
                findLocalButton.setText(detailData.getCtaButtonSelect());
                // The listener captures detailData, so the link opened is the one from this bind.
                findLocalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtility.launchWebPage(view.getContext(),detailData.getButtonLink());
                    }
                });

                // A non-null second link is what decides whether the register section appears; its
                // label comes from the second CTA button text.
                if(detailData.getButtonLink2()!=null){

                    registerLayout.setVisibility(View.VISIBLE);
                    registerButton.setText(detailData.getCtaButtonSelect2());
                    // When the description is empty, the view is cleared.
                    if(!TextUtils.isEmpty(detailData.getCtaDescription())){
                        registerDescView.setText(detailData.getCtaDescription());
                    }else{
                        registerDescView.setText("");
                    }

                    // Only wired while the register section is visible; in the hidden branch the
                    // button keeps any listener from an earlier bind.
                    registerButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppUtility.launchWebPage(view.getContext(),detailData.getButtonLink2());
                        }
                    });

                }else {
                    registerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindData(ArticleDetail  detail){
        if(detail !=null){
            // The cast requires the article's interactive element to be a FindLocalInteractive;
            // any other type throws ClassCastException.
            final FindLocalInteractive localInteractive = (FindLocalInteractive) detail.getInteractiveElement();
            if (localInteractive != null) {
                titleView.setText(localInteractive.getTitle());
                shortDescView.setText(localInteractive.getShortDescription());
                findLocalButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtility.launchWebPage(view.getContext(),localInteractive.getFindYourLocalUrl());
                    }
                });
                // Wired every time, but the button can be seen only when the interactive says
                // online registration is available.
                registerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtility.launchWebPage(view.getContext(),localInteractive.getRegisterOnlineUrl());
                    }
                });

                if(localInteractive.isRegisterOnlineAvailable()) {
                    registerLayout.setVisibility(View.VISIBLE);
                }else{
                    registerLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel data) {
        // The cast requires the detail model to be a DetailComponent.
        bindComponent((DetailComponent) data);
    }


}
