package com.calbeno.xm.sdk.common.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The measures that passed their criteria at a check, and the one whose invite is shown.
 */
public class EligibleMeasureConfigurations {
    private final List<MeasureConfigurationInternal> eligibleMeasureConfigurations;
    private final MeasureConfigurationInternal chosenEligibleMeasureConfiguration;

    public EligibleMeasureConfigurations(List<MeasureConfigurationInternal> eligible, MeasureConfigurationInternal chosen) {
        this.eligibleMeasureConfigurations = eligible == null ? new ArrayList<MeasureConfigurationInternal>() : eligible;
        this.chosenEligibleMeasureConfiguration = chosen;
    }

    public List<MeasureConfigurationInternal> getEligibleMeasureConfigurations() {
        return eligibleMeasureConfigurations;
    }

    public MeasureConfigurationInternal getChosenEligibleMeasureConfiguration() {
        return chosenEligibleMeasureConfiguration;
    }
}
