// Stand-in for the ForeSee survey SDK (no registry serves it): the measures a visitor is eligible for.
package com.foresee.sdk.common.configuration;

public class EligibleMeasureConfigurations {
    public MeasureConfiguration getChosenEligibleMeasureConfiguration() {
        return null;
    }
}
