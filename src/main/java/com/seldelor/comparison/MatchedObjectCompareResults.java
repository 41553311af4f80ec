/*
 * Extends many-to-many compare results with an ordered list of nested results for matched objects.
 * That list counts toward emptiness and is printed after the inherited dump, one indent level
 * deeper.
 */
package com.seldelor.comparison;

import java.util.List;
import java.util.Vector;

/**
 * Many-to-many compare results that additionally hold the nested results
 * of the matched objects.
 */
public class MatchedObjectCompareResults extends ManyToManyCompareResults {
    
	private static final long serialVersionUID = 1L;
	List<CompareResults> nestedResultsMatch_ = new Vector<CompareResults>();
    
    public void addNestedResultsMatch(CompareResults r)
    {
        nestedResultsMatch_.add(r);
    }
    
    public CompareResults [] getNestedResultsMatch()
    {
        // Returns a new array in insertion order, so changing the array does not change the stored
        // list.
        return nestedResultsMatch_.toArray(new CompareResults[nestedResultsMatch_.size()]);
    }
    
    @Override
	public boolean isEmpty() {
		// Empty only when no matched-object results were added and the inherited results are empty
		// too.
		return nestedResultsMatch_.isEmpty() && super.isEmpty();
	}
    
    @Override
    public void dump(int indent)
    {
    	super.dump(indent);
    	for (CompareResults cr:nestedResultsMatch_)
        {
            cr.dump(indent + 1);
        }
    }
}
