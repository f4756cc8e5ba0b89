package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

/**
 * Scanning strategy used to activate masking process.
 * 
 */
public class ScanWalk extends WalkStrategy {
    
    /**
     * {@inheritDoc}
     * 
     * @return A new {@link MaskSnapshot} instance representing a mask.
     */
    @Override
    public MaskSnapshot createMask(HierarchyWalker walker) {

        // An empty snapshot, so no masks are drawn before the first scan finishes.
        return new MaskSnapshot();
    }
    
    /**
     * {@inheritDoc}
     * 
     * Performs a scan.
     */
    @Override
    public boolean shouldWalk(HierarchyWalker walker) {

        // performScan switches to SkipWalk and then to MaskingWalk.
        return walker.performScan();
    }
}
