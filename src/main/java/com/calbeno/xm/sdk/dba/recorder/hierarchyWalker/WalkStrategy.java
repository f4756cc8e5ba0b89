package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

/**
 * Base class used to implement a walking strategy.
 * 
 */
public abstract class WalkStrategy {

	/**
	 * Called when the walking strategy begins.
	 * 
	 * @param walker	The caller invoking the strategy.
	 */
	public void begin(HierarchyWalker walker) {

		// By default, beginning a walk switches to ClearWalk. setStrategy ignores a switch to the
		// class already in use.
		walker.setStrategy(new ClearWalk());
	}

	/**
	 * Creates a mask.
	 * 
	 * @param walker The caller invoking the strategy.
	 */
	public abstract MaskSnapshot createMask(HierarchyWalker walker);

	/**
	 * Performs the walk if the strategy allows it.
	 * 
	 * @param walker The caller invoking the strategy.
	 */
	public abstract boolean shouldWalk(HierarchyWalker walker);

	/**
	 * Called when the walking strategy ends.
	 * 
	 * @param walker The caller invoking the strategy.
	 */
	public void end(HierarchyWalker walker) {

		// By default, ending a walk switches to MaskingWalk, so the next shouldWalk scans again.
		walker.setStrategy(new MaskingWalk());
	}

}
