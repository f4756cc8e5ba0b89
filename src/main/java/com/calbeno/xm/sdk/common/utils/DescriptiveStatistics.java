package com.calbeno.xm.sdk.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Keeps a bounded sliding window of values and computes simple statistics
 * (min, max, mean, percentile) over it.
 */

public class DescriptiveStatistics extends ArrayList<Double>
{
    /**
     * Next slot to write. It wraps to 0 at windowSize, so once the window is full each add
     * overwrites the oldest value, and list order is no longer insertion order.
     */
    private int insertIndex = 0;
	
	/**
	 * Running total of the values currently in the window, kept in step by add so getMean never
	 * has to re-sum.
	 */
	private double sum = 0;
	
	private int windowSize;
    
	public void addValue(Integer val)
    {
    	addValue((double)val);
    }
    
	
	
    @Override
	public boolean add(Double d)
	{
	    if (size() < windowSize)
	    {
	        // While filling, insertIndex equals size() as long as values only enter through add,
	        // so this appends.
	        super.add(insertIndex, d);
	        sum += d;
	    }
	    else
	    {
	        // Window full: subtract the value being replaced, then add the new one. E.g. window of
	        // 3 holding 1,2,3 (sum 6): adding 4 replaces index 0, giving 6 - 1 + 4 = 9.
	        sum -= get(insertIndex);
	        sum += d;
	        super.set(insertIndex, d);
	    }
	
	    insertIndex++;
	    if (insertIndex >= windowSize)
	    {
	        insertIndex = 0;
	    }
        
        return true;
	}

    public void addValue(double val)
	{
	    this.add(val);
	}
	

    /**
     * Constructs instance with the specified bounded window size.
     * 
     * @param size Maximum number of values kept in memory for stats calculations
     */
    public DescriptiveStatistics(int size)
    {
        super(size);
        
        windowSize = size;
    }

    public double getMax()
    {
        // Collections.max throws NoSuchElementException on an empty window, unlike getMean, which
        // returns 0.
        return Collections.max(this);
    }

    public double getMean()
    {
        return isEmpty() ? 0 : (sum / size());
    }

    public double getMin()
    {
        return Collections.min(this);
    }

    /**
     * Gets the number of values saved in the sliding window.
     * 
     * @return number of values in the window
     */
    public double getN()
    {
        return size();
    }

    /**
     * Obtain the quantile, given a percentile.
     *
     * @param p Quantile to calculate, based on a percentile (0 < p <= 100)
     * @return quantile value given a percentile
     * @throws IllegalArgumentException if p is outside (0, 100]
     */
    public double getPercentile(int p)
    {
        if ((p > 100) || (p <= 0))
        {
            throw new IllegalArgumentException("invalid quantile value: " + p);
        }
        
        // Handle cases with fewer than two values directly.
        if (size() == 0)
        {
            return Double.NaN;
        }
        else if (size() == 1)
        {
            return get(0);
        }
        
        double quantile = 0;
        int size = size();
        // Sort a copy so the window's ring order is left untouched.
        double[] dblArray = new double[size];
        for (int i = 0; i < size(); i++)
        {
            dblArray[i] = get(i);
        }
        
        Arrays.sort(dblArray);
        
        // Rank is (n + 1) * p / 100; interpolate linearly between neighbouring values.
        double rank = ((double)size + 1) * p / 100.0;
        double ip_part = Math.floor(rank);
        int ip = (int)ip_part;
        double fp = rank - ip_part;
        // Ranks outside [1, n) clamp to the smallest or largest value. E.g. n=4, p=10 gives rank
        // 0.5, so the minimum is returned.
        if (rank < 1) {
            quantile = dblArray[0];
        }
        else if (rank >= size) {
            quantile = dblArray[size - 1];
        }
        else {
            // E.g. sorted {10,20,30,40}, p=50: rank 2.5, ip 2, fp 0.5, giving 20 + 0.5 * (30 - 20)
            // = 25.
            quantile = dblArray[ip - 1] + fp * (dblArray[ip] - dblArray[ip - 1]);
        }

        return quantile;
    }
}
