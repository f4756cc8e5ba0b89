package com.calbeno.xm.sdk.common.product;

/**
 * Contract shared by SDK products: report the started state and stop on request.
 */
public interface Product {

  enum Products {
    DBA,
    /**
     * The Predictive product
     */
    PREDICTIVE,
    /**
     * The Digital product
     */
    DIGITAL,
    /**
     * The Survey Management product
     */
    SURVEY_MANAGEMENT,
    /**
     * The Story Engine product
     */
    STORY_ENGINE
  }

  boolean getIsStarted();

  void stopProduct();
}
