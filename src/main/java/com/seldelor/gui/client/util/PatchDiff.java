package com.seldelor.gui.client.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * A class that does a diff between two lists of patch names
 *
 */
public class PatchDiff
{
    /**
     * The text is kept in the class but never read by it.
     */
    private static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Vendor\n" +
        "5724-N55\n" +
        "(C)Copyright Example Vendor 2006, 2007, 2012, 2013.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    
	private Set<String> firstList;
	private Set<String> secondList;
    /**
     * One row per patch key, holding the name from each set. An empty string means that set has no
     * patch with this key.
     */
    private HashMap<String, PatchDiffRow> fullList = new HashMap<String, PatchDiffRow>();
    private boolean onlyShowDifferences = false;
	
	public PatchDiff(Set<String> firstSet, Set<String> secondSet)
	{
		firstList=firstSet;
		secondList=secondSet;
        extractResults();
	}
    public PatchDiff(Set<String> firstSet, Set<String> secondSet, boolean onlyShowDifferences)
    {
        firstList=firstSet;
        secondList=secondSet;
        this.onlyShowDifferences=onlyShowDifferences;
        extractResults();
    }
    
    /**
     * Do the diff between the two lists
     */

    private void extractResults()
    {
    	// The first set is read in full before the second. Because of that, a match is only seen
    	// while the second set is read, and the first loop only fills the first column.
    	Iterator i = firstList.iterator();
    	while(i.hasNext())
    	{
    		String name = (String)i.next();
    		// The key is built from the trimmed name, but the stored name and the equality check
    		// use the untrimmed name. If two names in one set share a key, the later name
    		// overwrites the earlier one.
    		String key = createKey(name.trim());
    		PatchDiffRow row = fullList.get(key);
    		
    		if(row==null)
    		{
    			row = new PatchDiffRow();
    		}
    		
            /*Is the current row exactly the same
             * In patch only mode we don't need to show exactly the same keys
             * and so we can remove them from the list, depending on the value of onlyShowDifferences
             */
            if(onlyShowDifferences && row.getSecond().equals(name))
            {
            	fullList.remove(key);
                continue;
            }
            
    		row.setFirst(name);
    		fullList.put(key,row);
    	}
    	
    	Iterator i2 = secondList.iterator();
    	while(i2.hasNext())
    	{
    		String name = (String)i2.next();
    		String key = createKey(name.trim());
    		PatchDiffRow row = fullList.get(key);
    		
    		if(row==null)
    		{
    			row = new PatchDiffRow();
    		}
    		
            /*Is the current row exactly the same
             * In patch only mode we don't need to show exactly the same keys
             * and so we can remove them from the list, depending on the value of onlyShowDifferences
             */
            if(onlyShowDifferences && row.getFirst().equals(name))
            {
            	// In differences-only mode, a key whose names are identical in both sets is
            	// dropped entirely.
            	fullList.remove(key);
            	continue;
            }
            
    		row.setSecond(name);
    		fullList.put(key,row);
    	}
    }
    
    /**
     * We make certain assumptions about a Patch's name
     * and use these to create keys for the HashMaps in PatchDiff.
     */
    public String createKey(String input)
    {
    	// Example: "12345-fix-a" gives the key "12345", so "12345-fix-b" in the other set lands on
    	// the same row. "abc-1", "123" and "" are kept whole.
    	String out = input;
    	
    	/*If we have a Patch that starts with a digit, the key will be
         * everything until the first "-" has been found*/
    	if(input.length()>0 && Character.isDigit(input.charAt(0)))
    	{
    		int i = input.indexOf('-');
    		
    		if(i>=0)
    		{
    			out = input.substring(0,i);
    		}
    	}
    	
    	return out;
    }
    
    /**
     * Returns the live map, so changes made by the caller affect this object.
     */
    public HashMap<String, PatchDiffRow> getFullList()
    {
    	return fullList;
    }
    
    public class PatchDiffRow
    {
    	private String first;
    	private String second;
    	
    	public PatchDiffRow()
    	{
    		first = "";
    		second = "";
    	}
    	
    	public String getFirst()
		{
			return first;
		}
		public void setFirst(String name)
		{
			first = name;
		}
		public String getSecond()
		{
			return second;
		}
		public void setSecond(String second)
		{
			this.second = second;
		}
    }
}
