/*
 * Base for results of comparing a single left/right pair. Nested results are stored by attribute
 * name, with a matching attribute descriptor under the same name in a second map. Both maps keep
 * insertion order, so dump prints nested results in the order they were added. Emptiness depends
 * first on which sides are present and only then on the nested results.
 */
package com.seldelor.comparison;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OneToOneCompareResults extends CompareResultsBase {
	private static final long serialVersionUID = 1L;
	/**
	 * Keyed by attribute name; adding the same name again replaces the earlier result.
	 */
	Map<String, CompareResults> nestedResults_ = new LinkedHashMap<String, CompareResults>();
	
	Map<String, CompareAttribute> compareAttributes_ = new LinkedHashMap<String, CompareAttribute>();
	
    public OneToOneCompareResults(Object left, Object right)
    {
		super(left, right);
		
	}
    
	public void addNestedResults(String name, CompareResults value)
    {
		addNestedResults(name, null, value);
    }
	
	public void addNestedResults(String name, String clsName, CompareResults value) 
	{
		CompareAttribute attr = new CompareAttribute(name, clsName);
		// Both maps are written under the same key so getCompareAttribute stays in step with
		// getNestedResults.
		nestedResults_.put(name, value);
		compareAttributes_.put(name, attr);
	}
	
    public Map<String, CompareResults> getNestedResults()
    {
        // The live map is returned, so changes by callers change this result.
        return nestedResults_;
    }
    
    public CompareAttribute getCompareAttribute(String name)
    {
    	return compareAttributes_.get(name);
    }
    
    @Override
    public boolean isEmpty()
    {
        // Both sides missing means nothing to report; exactly one missing is itself a difference;
        // with both present the result is empty only when no nested result was added.
        if (getLeft() == null && getRight() == null)
        {
            return true;
        } 
        else if (getLeft() == null || getRight() == null)
        {
            return false;
        } else
        {
            return (nestedResults_.isEmpty());
        }
    }
    
    @Override
    public void dump(int indent)
    {
        super.dump(indent);
        
        for (Map.Entry<String, CompareResults> entry : nestedResults_.entrySet())
        {
            String name = entry.getKey();
            CompareResults cr = entry.getValue();
            // The attribute name is printed without indentation before the nested result's own
            // indented dump.
            System.out.println(name);
            cr.dump(indent + 1);
        }
    }
}
