package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

/**
 * Scanning strategy used while a hierarchy walk is in progress.
 * 
 */
public class SkipWalk extends WalkStrategy {
    
    /**
     * Used while performScan runs; it returns an empty snapshot.
     */
    @Override
    public MaskSnapshot createMask(HierarchyWalker walker) {

        return new MaskSnapshot();
    }
    
    @Override
    public boolean shouldWalk(HierarchyWalker walker) {

        // Prevents a scan from starting inside a scan.
        return false;
    }
}
