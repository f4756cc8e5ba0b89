package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

/**
 * Default strategy used after a scanning operation completes.
 * 
 */
public class MaskingWalk extends WalkStrategy {
    
    /**
     * {@inheritDoc}
     * 
     * @return The mask built by the walker.
     */
    @Override
    public MaskSnapshot createMask(HierarchyWalker walker) {

        // Masks come from the policy's result of the last scan.
        return walker.buildMask();
    }
    
    /**
     * {@inheritDoc}
     * 
     * Performs a scan.
     */
    @Override
    public boolean shouldWalk(HierarchyWalker walker) {

        // Every shouldWalk call rescans the whole hierarchy.
        return walker.performScan();
    }
}
