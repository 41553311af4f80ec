/*
 * Compares two ViewConstruct model objects attribute by attribute. Each object is wrapped in one
 * of these ICompare adapters, which holds it as originalObject. compareObject is the entry point:
 * it records the pair in a TwoDimensionalMap so a pair met again gets an empty result, then calls
 * one compareAttribute_ method per attribute in a fixed order. Each of those adds a named
 * PrimitiveCompareResults entry to the shared ObjectCompareResults only when the two sides differ
 * in presence or value. similarObject looks at the name alone, equals and hashCode identify a
 * wrapper by its object's guid, and hasNotNullAttr scans the same attributes on one side and stops
 * at the first one that is set.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.ViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Instances travel through the comparison code as ICompare, so the methods below cast the other
 * side back to ViewConstruct or ViewConstructCompare. A failed cast is treated as a mismatch or
 * ends the comparison early; it is not passed to the caller.
 */
public class ViewConstructCompare extends ICompare {
	/**
	 * Shared by all instances; it gets debug lines for each attribute difference and trace lines
	 * from hasNotNullAttr, and caught exceptions are logged here at error level.
	 */
	private static Logger logger = LogFactory.getLogger(ViewConstructCompare.class);

	/**
	 * The wrapped object, null until the one-argument constructor or setOriginalObject supplies
	 * one. While it is null, equals returns false, hashCode and toString fall back to the
	 * superclass, similarObject returns false, and each attribute comparison logs a
	 * NullPointerException instead of adding an entry.
	 */
	private ViewConstruct originalObject = null;

	/**
	 * Stores the given object as is; a null argument is kept and behaves like the no-argument
	 * constructor.
	 */
	public ViewConstructCompare(ViewConstruct objParam) {
		originalObject = objParam;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before this wrapper is
	 * compared or hashed.
	 */
	public ViewConstructCompare()
	{
	}
	
	public void setOriginalObject(ModelObject originalModelObjectParam)
	{
		// The cast throws ClassCastException for any ModelObject that is not a ViewConstruct, and
		// the field then keeps its previous value; null passes the cast and clears the field.
		originalObject = (ViewConstruct )originalModelObjectParam;
	}
	
	/**
	 * Returned as ModelObject so callers holding only an ICompare can reach it; the code in this
	 * class casts it back to ViewConstruct before reading attributes.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

    /**
     * Two wrappers are equal when their objects share a guid, even if they wrap different
     * ViewConstruct instances or o is another ICompare subtype with the same guid. A non-ICompare
     * o fails the cast, and a null o, a null original on this side or a null guid on this side
     * throws NullPointerException; all of these end in the catch and return false.
     */
    public boolean equals(Object o) {
    	try
    	{
        	ICompare thatObj = (ICompare)o;
        	ModelObject thisOrig = this.getOriginalObject();
        	ModelObject thatOrig = thatObj.getOriginalObject();
        	
        	// The guid is the only field compared here; every other attribute is ignored, so two
        	// objects with one guid but different names are still equal.
        	return (thisOrig.getGuid().equals(thatOrig.getGuid()));        		
    	}
    	catch(Exception ex)
    	{
    		return false;
    	}
    }

    /**
     * Derived from the same guid that equals compares, so equal wrappers hash alike and can be
     * found in hash-based collections.
     */
    public int hashCode()
    {
    	try
    	{ 
        	ModelObject thisOrig = this.getOriginalObject();
    		return (thisOrig.getGuid().hashCode());
    	}
    	catch(Exception ex)
    	{
    		// Reached when the original object or its guid is null; that hash is unrelated to any
    		// guid, which stays consistent with equals because equals returns false in the same
    		// cases.
    		return super.hashCode();
    	}
    }

    public String toString()
    {
    	try
    	{
    		// getClass() gives the runtime class, so a subclass reports its own name; with a null
    		// original, the getGuid call throws and the catch falls back to the superclass text.
    		return getClass().getName()+" of guid:"+((ViewConstruct)getOriginalObject()).getGuid();
    	}
    	catch(Exception ex)
    	{
    		return super.toString();
    	}
    }
    
    /**
     * Returns true only when both objects have a name and the names are equal; no other attribute
     * takes part. A null argument returns false at once, before anything is logged.
     */
    public boolean similarObject(ICompare obj)
    {
    	if(obj == null)
    		return false;
    	
    	try
    	{
        	// The debug message is built inside its own try, so a failure here (for example a null
        	// original on either side) is only logged; the same failure then recurs in the name
        	// check below and makes the result false.
        	logger.debug("similarObject called for : "+((ViewConstruct)getOriginalObject()).getGuid()+" and "+((ViewConstruct)obj.getOriginalObject()).getGuid());
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(), ex);
    	}
    	// Starts as "similar"; any missing name, unequal name or exception below flips it to true,
    	// and nothing sets it back.
    	boolean notSimilar = false;
    	
        logger.debug("attribute name: "+"name");
        // notSimilar was set to false just above, so this block always runs.
        if(notSimilar == false)
        {
	    	try
	    	{
	    		Object left = null;
	    		Object right = null;
	
	    		// The name is read only when hasName reports it present; otherwise left stays null
	    		// and is handled by the check below.
	    		if(((ViewConstruct)this.getOriginalObject()).hasName())
	    		{
	    			left = ((ViewConstruct)this.getOriginalObject()).getName();
	        		logger.debug("left="+left);
	    		}
	    		if(((ViewConstruct)obj.getOriginalObject()).hasName())
	    		{
	    			right = ((ViewConstruct)obj.getOriginalObject()).getName();
	    			logger.debug("right="+right);
	    		}
	    		
	        	// A missing name on either side counts as not similar, including when both sides
	        	// lack one: two name-less objects give false, while two objects both named "Main"
	        	// give true.
	        	if(left == null || right == null)
	        	{
	        		notSimilar = true;
	        	}
	        	else if(!left.equals(right))
	        		notSimilar = true;
	    	}
	    	catch(Exception ex)
	    	{
	    		// An exception while reading the names is logged and sets notSimilar.
	    		// For example, a failed cast of obj's original object results in false.
	    		logger.error(ex.toString(), ex);
	    		notSimilar = true;
	    	}    	
        	// Logged inside the guarded block, so it also records the value after an exception.
        	logger.debug("notSimilar="+notSimilar);
        }

        // The flag is inverted on return: notSimilar false means true.
        if(notSimilar == false)
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
	/**
	 * Presence is checked before values, giving four cases: both absent adds nothing, one side
	 * present adds an entry with null for the missing side, and both present adds an entry only
	 * when the values differ by the != operator.
	 */
	void compareAttribute_level(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
    		// The flags come from hasLevel, so the getter is called only on a side that reports
    		// the attribute as present.
    		boolean left = ((ViewConstruct)this.getOriginalObject()).hasLevel();
    		boolean right = ((ViewConstruct)obj.getOriginalObject()).hasLevel();

        	// With neither side present there is nothing to report, and results is left unchanged.
        	if(left == false && right == false)
        		return;

        	if(left == false && right == true)
        	{
        		// Example: this side lacks level and the other side has it, so the entry holds
        		// null on the left and the other object's level on the right.
        		results.addNestedResults("level", new PrimitiveCompareResults(null, ((ViewConstruct)obj.getOriginalObject()).getLevel()));
        	}
        	else if(left == true && right == false)
        	{
        		results.addNestedResults("level", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getLevel(), null));        		
        	}
        	else if(((ViewConstruct)this.getOriginalObject()).getLevel() != ((ViewConstruct)obj.getOriginalObject()).getLevel())
        	{
        		// Reached only when both sides have the attribute and the two values differ by !=.
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = level");
        		results.addNestedResults("level", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getLevel(), ((ViewConstruct)obj.getOriginalObject()).getLevel()));
            }
        }
        catch(Exception ex)
        {
        	// The exception is only logged and any entry already added stays, so compareObject
        	// goes on to the next attribute.
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Object-valued pattern: each side's value is read only when hasName is true, so a name that
	 * is flagged present but null is treated the same as an absent one.
	 */
	void compareAttribute_name(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasName())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getName();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasName())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getName();
    			logger.debug("right="+right);
    		}
    		    		
    		// Covers both absent and both null, and adds nothing to results.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		// Example: left absent and right "Main" adds the entry ("name", null, "Main").
        		results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = name");
        		results.addNestedResults("name", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Presence works as for level, but two present values are compared by their String.valueOf
	 * text, so values whose text matches add no entry even when they are different objects.
	 */
	void compareAttribute_XA(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
    		boolean left = ((ViewConstruct)this.getOriginalObject()).hasXA();
    		boolean right = ((ViewConstruct)obj.getOriginalObject()).hasXA();

        	// Neither side has the attribute, so nothing is added.
        	if(left == false && right == false)
        		return;

        	if(left == false && right == true)
        	{
        		results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ViewConstruct)obj.getOriginalObject()).getXA()));
        	}
        	else if(left == true && right == false)
        	{
        		// Only the left side has the attribute; the right side of the entry is null.
        		results.addNestedResults("XA", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getXA(), null));        		
        	}
        	else if(!String.valueOf(((ViewConstruct)this.getOriginalObject()).getXA()).equals(String.valueOf(((ViewConstruct)obj.getOriginalObject()).getXA())))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = XA");
        		results.addNestedResults("XA", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getXA(), ((ViewConstruct)obj.getOriginalObject()).getXA()));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same handling as XA: presence through hasXD, then the String.valueOf text of both values
	 * decides whether an entry with both values is added.
	 */
	void compareAttribute_XD(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
    		boolean left = ((ViewConstruct)this.getOriginalObject()).hasXD();
    		boolean right = ((ViewConstruct)obj.getOriginalObject()).hasXD();

        	// Neither side has the attribute, so nothing is added.
        	if(left == false && right == false)
        		return;

        	if(left == false && right == true)
        	{
        		results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ViewConstruct)obj.getOriginalObject()).getXD()));
        	}
        	else if(left == true && right == false)
        	{
        		results.addNestedResults("XD", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getXD(), null));        		
        	}
        	else if(!String.valueOf(((ViewConstruct)this.getOriginalObject()).getXD()).equals(String.valueOf(((ViewConstruct)obj.getOriginalObject()).getXD())))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = XD");
        		results.addNestedResults("XD", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getXD(), ((ViewConstruct)obj.getOriginalObject()).getXD()));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name: the value is read only when hasAddressScope is true, and
	 * present-but-null counts as absent.
	 */
	void compareAttribute_addressScope(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasAddressScope())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getAddressScope();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasAddressScope())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getAddressScope();
    			logger.debug("right="+right);
    		}
    		    		
    		if(left == null && right == null)
    			return;
    		
        	// One-sided cases are checked before equals, so the equals call below always has a
        	// non-null left.
        	if(left == null && right != null)
        	{
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = addressScope");
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same presence-then-!= handling as level, keyed "adminState".
	 */
	void compareAttribute_adminState(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
    		boolean left = ((ViewConstruct)this.getOriginalObject()).hasAdminState();
    		boolean right = ((ViewConstruct)obj.getOriginalObject()).hasAdminState();

        	// Neither side has the attribute, so nothing is added.
        	if(left == false && right == false)
        		return;

        	if(left == false && right == true)
        	{
        		results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ViewConstruct)obj.getOriginalObject()).getAdminState()));
        	}
        	else if(left == true && right == false)
        	{
        		results.addNestedResults("adminState", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getAdminState(), null));        		
        	}
        	else if(((ViewConstruct)this.getOriginalObject()).getAdminState() != ((ViewConstruct)obj.getOriginalObject()).getAdminState())
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = adminState");
        		results.addNestedResults("adminState", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getAdminState(), ((ViewConstruct)obj.getOriginalObject()).getAdminState()));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same presence-then-!= handling as level, keyed "bidiFlag".
	 */
	void compareAttribute_bidiFlag(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
    		boolean left = ((ViewConstruct)this.getOriginalObject()).hasBidiFlag();
    		boolean right = ((ViewConstruct)obj.getOriginalObject()).hasBidiFlag();

        	// Neither side has the attribute, so nothing is added.
        	if(left == false && right == false)
        		return;

        	if(left == false && right == true)
        	{
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ViewConstruct)obj.getOriginalObject()).getBidiFlag()));
        	}
        	else if(left == true && right == false)
        	{
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getBidiFlag(), null));        		
        	}
        	else if(((ViewConstruct)this.getOriginalObject()).getBidiFlag() != ((ViewConstruct)obj.getOriginalObject()).getBidiFlag())
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = bidiFlag");
        		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getBidiFlag(), ((ViewConstruct)obj.getOriginalObject()).getBidiFlag()));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasBidiFormat and compared with equals.
	 */
	void compareAttribute_bidiFormat(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasBidiFormat())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getBidiFormat();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasBidiFormat())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getBidiFormat();
    			logger.debug("right="+right);
    		}
    		    		
    		if(left == null && right == null)
    			return;
    		
        	// Example: left "X" and right absent adds ("bidiFormat", "X", null); both "X" adds
        	// nothing.
        	if(left == null && right != null)
        	{
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = bidiFormat");
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasCmdbSource and compared with equals.
	 */
	void compareAttribute_cmdbSource(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasCmdbSource())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getCmdbSource();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasCmdbSource())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getCmdbSource();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = cmdbSource");
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Unlike most attributes, createdBy has no presence check: both values are read directly, so
	 * null is the only way a side counts as missing.
	 */
	void compareAttribute_createdBy(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

    		left = ((ViewConstruct)this.getOriginalObject()).getCreatedBy();
    		logger.debug("left="+left);
    		right = ((ViewConstruct)obj.getOriginalObject()).getCreatedBy();
    		logger.debug("right="+right);
    		    		
    		// Two null values add nothing; a value on one side only adds an entry with null on the
    		// other side.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = createdBy");
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasDescription and compared with equals.
	 */
	void compareAttribute_description(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasDescription())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getDescription();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasDescription())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getDescription();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = description");
        		results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasHierarchyDomain and compared with equals.
	 */
	void compareAttribute_hierarchyDomain(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasHierarchyDomain())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getHierarchyDomain();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasHierarchyDomain())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getHierarchyDomain();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = hierarchyDomain");
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasHierarchyType and compared with equals.
	 */
	void compareAttribute_hierarchyType(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasHierarchyType())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getHierarchyType();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasHierarchyType())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getHierarchyType();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = hierarchyType");
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasLabel and compared with equals.
	 */
	void compareAttribute_label(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasLabel())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getLabel();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasLabel())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getLabel();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = label");
        		results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Like createdBy, read without a presence check, so only a null value counts as missing.
	 */
	void compareAttribute_lastModifiedBy(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

    		left = ((ViewConstruct)this.getOriginalObject()).getLastModifiedBy();
    		logger.debug("left="+left);
    		right = ((ViewConstruct)obj.getOriginalObject()).getLastModifiedBy();
    		logger.debug("right="+right);
    		    		
    		// Two null values add nothing to results.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = lastModifiedBy");
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	void compareAttribute_lastModifiedTime(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}

	/**
	 * Same presence-then-!= handling as level, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
    		boolean left = ((ViewConstruct)this.getOriginalObject()).hasLastStoredTime();
    		boolean right = ((ViewConstruct)obj.getOriginalObject()).hasLastStoredTime();

        	// Neither side has the attribute, so nothing is added.
        	if(left == false && right == false)
        		return;

        	if(left == false && right == true)
        	{
        		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((ViewConstruct)obj.getOriginalObject()).getLastStoredTime()));
        	}
        	else if(left == true && right == false)
        	{
        		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getLastStoredTime(), null));        		
        	}
        	else if(((ViewConstruct)this.getOriginalObject()).getLastStoredTime() != ((ViewConstruct)obj.getOriginalObject()).getLastStoredTime())
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = lastStoredTime");
        		results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((ViewConstruct)this.getOriginalObject()).getLastStoredTime(), ((ViewConstruct)obj.getOriginalObject()).getLastStoredTime()));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasLocationTag and compared with equals.
	 */
	void compareAttribute_locationTag(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasLocationTag())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getLocationTag();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasLocationTag())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getLocationTag();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = locationTag");
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

	/**
	 * Same object-valued pattern as name, gated by hasSourceToken and compared with equals.
	 */
	void compareAttribute_sourceToken(ViewConstructCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
        try
        {
        	Object left = null;
        	Object right = null;

        	if(((ViewConstruct)this.getOriginalObject()).hasSourceToken())
    		{
        		left = ((ViewConstruct)this.getOriginalObject()).getSourceToken();
        		logger.debug("left="+left);
    		}
    		if(((ViewConstruct)obj.getOriginalObject()).hasSourceToken())
    		{
    			right = ((ViewConstruct)obj.getOriginalObject()).getSourceToken();
    			logger.debug("right="+right);
    		}
    		    		
    		// Both absent or both null adds nothing.
    		if(left == null && right == null)
    			return;
    		
        	if(left == null && right != null)
        	{
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        	}
        	else if(left != null && right == null)
        	{
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        	}
        	else if(!left.equals(right))
        	{
        		logger.debug("com.seldelor.comparison.gui.customviews.ViewConstructCompare - Diff = sourceToken");
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }
        }
        catch(Exception ex)
        {
        	logger.error(ex.toString(), ex);
        }
	}

    /**
     * Starts a new comparison with an empty pair map, so pair history is shared only among the
     * calls that one top-level call passes the map to.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns one ObjectCompareResults for the pair, holding a nested entry for each attribute
     * that differs; refMap is read and written here and passed to every attribute comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
        // The interface names are used only in the debug message below, but they are computed
        // outside its try.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
        	// The debug message is guarded, so a failure while building it is only logged and the
        	// comparison goes on.
        	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(), ex);
    	}
        
        // A pair that already has an entry in refMap is not compared again; the caller gets a
        // fresh result for the same two objects with no nested entries, not the stored one.
        if(refMap.get(this, o) != null)
        {
        	//two arguments 'this' & 'o' already compared
        	logger.debug("this "+this+" and o "+o+" have been compared already");
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        		
        // Called on both objects before any attribute is read; the return values are discarded.
        thisOriginalObject.getAllAttributes();        
        thatOriginalObject.getAllAttributes();        
        
    	// The result is created and stored in refMap before any attribute is compared, so the pair
    	// counts as seen even when the cast below fails and the method returns early.
    	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

    	//put objects 'this' & 'o' and its compareResult
    	refMap.put(this, o, results);
    	
        ViewConstructCompare obj = null;
        
        try
        {
        	// A wrapper of another type cannot supply ViewConstruct attributes; the cast fails and
        	// the still-empty results is returned, with the pair left recorded in refMap.
        	obj = (ViewConstructCompare)o;
        }
        catch(Exception ex)
        {
        	return results;
        }

        // Each attribute method catches and logs its own exceptions, so one failing attribute does
        // not stop the rest, and entries are added in this fixed order.
        compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);      
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);      

        // Entries are added only for differences, so a result with no nested entries means no
        // attribute differed. For example, if only the labels "A" and "B" differ, the result holds
        // the single entry "label".
        return results;
    }

    
    /**
     * Returns true at the first attribute found set, checking them in the same order compareObject
     * uses. Attributes compared with != count once their has-flag is true; object-valued ones also
     * need a non-null value; createdBy and lastModifiedBy need only a non-null value; a scan that
     * finds nothing, or throws, returns false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {    	
        // Set to true only just before an early return, so the final return always yields false.
        boolean foundNotNullAttr = false;
        
        getOriginalObject();
        
        // Outside the try; casting a null original to ViewConstruct does not throw, and string
        // concatenation prints it as "null".
        logger.trace("hasNotNullAttr() - this original object: "+(ViewConstruct)this.getOriginalObject());
        
        try
        {
           // Presence alone decides here: the value is logged but not tested, so any level that
           // hasLevel reports as present returns true.
           if(((ViewConstruct)this.getOriginalObject()).hasLevel())
        	{
        		logger.trace("level="+((ViewConstruct)this.getOriginalObject()).getLevel());
        		foundNotNullAttr = true;        		
        		logger.trace("level is not null");
        		return foundNotNullAttr;
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasName())
        	{
        		logger.trace("name="+((ViewConstruct)this.getOriginalObject()).getName());
        		// A name flagged present but null does not count, and the scan moves on to the
        		// next attribute.
        		if(((ViewConstruct)this.getOriginalObject()).getName() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("name is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasXA())
        	{
        		logger.trace("XA="+((ViewConstruct)this.getOriginalObject()).getXA());
        		if(((ViewConstruct)this.getOriginalObject()).getXA() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("XA is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasXD())
        	{
        		logger.trace("XD="+((ViewConstruct)this.getOriginalObject()).getXD());
        		if(((ViewConstruct)this.getOriginalObject()).getXD() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("XD is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasAddressScope())
        	{
        		logger.trace("addressScope="+((ViewConstruct)this.getOriginalObject()).getAddressScope());
        		if(((ViewConstruct)this.getOriginalObject()).getAddressScope() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("addressScope is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           // Like level, adminState counts as soon as its has-flag is true.
           if(((ViewConstruct)this.getOriginalObject()).hasAdminState())
        	{
        		logger.trace("adminState="+((ViewConstruct)this.getOriginalObject()).getAdminState());
        		foundNotNullAttr = true;        		
        		logger.trace("adminState is not null");
        		return foundNotNullAttr;
        	}
          
           // bidiFlag likewise counts on its has-flag alone.
           if(((ViewConstruct)this.getOriginalObject()).hasBidiFlag())
        	{
        		logger.trace("bidiFlag="+((ViewConstruct)this.getOriginalObject()).getBidiFlag());
        		foundNotNullAttr = true;        		
        		logger.trace("bidiFlag is not null");
        		return foundNotNullAttr;
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasBidiFormat())
        	{
        		logger.trace("bidiFormat="+((ViewConstruct)this.getOriginalObject()).getBidiFormat());
        		if(((ViewConstruct)this.getOriginalObject()).getBidiFormat() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("bidiFormat is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasCmdbSource())
        	{
        		logger.trace("cmdbSource="+((ViewConstruct)this.getOriginalObject()).getCmdbSource());
        		if(((ViewConstruct)this.getOriginalObject()).getCmdbSource() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("cmdbSource is not null");
        			return foundNotNullAttr;
        		}
        	}
          
        	// No presence check for createdBy: any non-null value returns true, for example an
        	// object whose only value is createdBy "alice".
        	logger.trace("createdBy="+((ViewConstruct)this.getOriginalObject()).getCreatedBy());
        	if(((ViewConstruct)this.getOriginalObject()).getCreatedBy() != null)
        	{
        		foundNotNullAttr = true;
        		logger.trace("createdBy is not null");
        		return foundNotNullAttr;
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasDescription())
        	{
        		logger.trace("description="+((ViewConstruct)this.getOriginalObject()).getDescription());
        		if(((ViewConstruct)this.getOriginalObject()).getDescription() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("description is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasHierarchyDomain())
        	{
        		logger.trace("hierarchyDomain="+((ViewConstruct)this.getOriginalObject()).getHierarchyDomain());
        		if(((ViewConstruct)this.getOriginalObject()).getHierarchyDomain() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("hierarchyDomain is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasHierarchyType())
        	{
        		logger.trace("hierarchyType="+((ViewConstruct)this.getOriginalObject()).getHierarchyType());
        		if(((ViewConstruct)this.getOriginalObject()).getHierarchyType() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("hierarchyType is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasLabel())
        	{
        		logger.trace("label="+((ViewConstruct)this.getOriginalObject()).getLabel());
        		if(((ViewConstruct)this.getOriginalObject()).getLabel() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("label is not null");
        			return foundNotNullAttr;
        		}
        	}
          
        	// Same as createdBy: a non-null lastModifiedBy returns true without a has-check.
        	logger.trace("lastModifiedBy="+((ViewConstruct)this.getOriginalObject()).getLastModifiedBy());
        	if(((ViewConstruct)this.getOriginalObject()).getLastModifiedBy() != null)
        	{
        		foundNotNullAttr = true;
        		logger.trace("lastModifiedBy is not null");
        		return foundNotNullAttr;
        	}
          
           // lastStoredTime counts on its has-flag alone, like level.
           if(((ViewConstruct)this.getOriginalObject()).hasLastStoredTime())
        	{
        		logger.trace("lastStoredTime="+((ViewConstruct)this.getOriginalObject()).getLastStoredTime());
        		foundNotNullAttr = true;        		
        		logger.trace("lastStoredTime is not null");
        		return foundNotNullAttr;
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasLocationTag())
        	{
        		logger.trace("locationTag="+((ViewConstruct)this.getOriginalObject()).getLocationTag());
        		if(((ViewConstruct)this.getOriginalObject()).getLocationTag() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("locationTag is not null");
        			return foundNotNullAttr;
        		}
        	}
          
           if(((ViewConstruct)this.getOriginalObject()).hasSourceToken())
        	{
        		logger.trace("sourceToken="+((ViewConstruct)this.getOriginalObject()).getSourceToken());
        		if(((ViewConstruct)this.getOriginalObject()).getSourceToken() != null)
        		{
        			foundNotNullAttr = true;
        			logger.trace("sourceToken is not null");
        			return foundNotNullAttr;
        		}
        	}
          
        }
        catch(Exception ex)
        {
            // Any exception ends the scan and the method returns false, even if a later attribute
            // is set. For example, if reading description throws, a set label after it is never
            // checked.
            logger.error(ex.toString(), ex);
        }
	
        // Reached when no attribute was found set or an exception ended the scan; both cases
        // return false.
        return foundNotNullAttr;
    }
}
