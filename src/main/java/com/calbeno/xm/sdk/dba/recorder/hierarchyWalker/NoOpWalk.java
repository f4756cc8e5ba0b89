package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

/**
 * Scanning strategy used to disable masking.
 * 
 */
public class NoOpWalk extends WalkStrategy {
    
    /**
     * {@inheritDoc}
     * 
     * Does nothing when called.
     */
    @Override
    public void begin(HierarchyWalker walker) {

        
    }
    
    /**
     * {@inheritDoc}
     * 
     * @return A new {@link MaskSnapshot} instance.
     */
    @Override
    public MaskSnapshot createMask(HierarchyWalker walker) {

        // begin and end are overridden as empty, so NoOpWalk never switches to ClearWalk or
        // MaskingWalk. Only setRootView or the scroll-idle task replace it.
        return new MaskSnapshot();
    }
    
    /**
     * {@inheritDoc}
     * 
     * Never performs a scan.
     */
    @Override
    public boolean shouldWalk(HierarchyWalker walker) {

        // Masking stays off until another strategy is set.
        return false;
    }
    
    /**
     * {@inheritDoc}
     * 
     * Does nothing when called.
     */
    @Override
    public void end(HierarchyWalker walker) {

        
    }
}
