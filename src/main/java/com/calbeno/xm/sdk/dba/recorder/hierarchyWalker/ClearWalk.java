package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

/**
 * Scanning strategy used to remove masking from a view.
 * 
 */
public class ClearWalk extends WalkStrategy {
    
    /**
     * {@inheritDoc}
     * 
     * @return A new {@link MaskSnapshot} instance representing a mask.
     */
    @Override
    public MaskSnapshot createMask(HierarchyWalker walker) {

        // An empty snapshot, so no masks are drawn while a picker scrolls.
        return new MaskSnapshot();
    }
    
    /**
     * {@inheritDoc}
     * 
     * Never performs a scan.
     */
    @Override
    public boolean shouldWalk(HierarchyWalker walker) {

        // Stays in place until the scroll-idle task installs ScanWalk.
        return false;
    }
}
