/*
 * Compares two Sybase engine process model objects for the comparison framework, each wrapped in a
 * compare object that holds it as its original object. compareObject first lets the inherited
 * runtime-process comparison fill the results, then adds a nested "name" difference through
 * compareAttribute_name, passing the shared refMap along. similarObject decides whether two
 * wrappers describe the same process, by PID first and managed system name second. equals,
 * hashCode and toString all key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

public class SybaseEngineProcessCompare extends RuntimeProcessCompare {

    private static Logger logger = LogFactory.getLogger(SybaseEngineProcessCompare.class);
	/**
	 * Narrowed to SybaseEngineProcess; setOriginalObject casts its argument, so handing it any
	 * other model type throws ClassCastException at that call rather than later during a
	 * comparison.
	 */
	private SybaseEngineProcess originalObject = null;
    
    public SybaseEngineProcessCompare(SybaseEngineProcess originalObject) {
	this.originalObject = originalObject;
    }

    /**
     * Allows creation through Class.forName(...).newInstance(); setOriginalObject must follow
     * before any other call, since every method reads the wrapped object.
     */
    public SybaseEngineProcessCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
	this.originalObject = (SybaseEngineProcess)mo;
    }

    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Equality depends only on the wrapped objects' guids, not on the wrapper class, so any
     * ICompare holding an object with the same guid matches. A non-ICompare argument, a missing
     * wrapped object or a null guid on this side ends in the catch and yields false.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = this.getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return thisOrig.getGuid().equals(thatOrig.getGuid()) ? true : false;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Hashes the same guid that equals compares, keeping the two consistent; without a wrapped
     * object or guid it falls back to the inherited hash.
     */
    public int hashCode() {
	try {
	    ModelObject thisOrig = this.getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	} catch (Exception e) {
	    return super.hashCode();
	}
    }

    public String toString() {
	try {
	    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) {
	    return super.toString();
	}
    }

    /**
     * Two processes are similar when both report a PID and the PIDs match, or failing that, when
     * both have a managed system name and the names are equal. For example, PIDs 100 and 200 with
     * the same managed system name still give true, because the PID outcome is reset before the
     * second test. A null argument gives false, and an exception in either test counts as not
     * similar.
     */
    public boolean similarObject(ICompare obj) {
	if (obj == null) {
	    return false;
	}
	try { logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                + " and " + obj.getOriginalObject().getGuid()); } catch(Exception e) { logger.error(e.toString(), e); }
	boolean notSimilar = false;

        logger.debug("attribute name: PID");
        if (!notSimilar)
        {
            try
            {
                boolean left1 = ((SybaseEngineProcess)this.getOriginalObject()).hasPID();
                boolean right1 = ((SybaseEngineProcess)obj.getOriginalObject()).hasPID();
                if (left1 && right1)
                {
                    if (((SybaseEngineProcess)this.getOriginalObject()).getPID() != ((SybaseEngineProcess)obj.getOriginalObject()).getPID())
                    {
                        notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left=" + ((SybaseEngineProcess)this.getOriginalObject()).getPID() + "; right=" + ((SybaseEngineProcess)obj.getOriginalObject()).getPID());
                    }
                } else
                {
                    // A PID missing on either side counts as a mismatch, which hands the decision
                    // to the managed-system-name test.
                    notSimilar = true;
                }
            } catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
        // Cleared so the managed-system-name test starts fresh; the PID outcome no longer matters
        // past this point.
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        if (!notSimilar)
        {
            try
            {
             Object left1 = null;
             Object right1 = null;
             if (((SybaseEngineProcess)this.getOriginalObject()).hasManagedSystemName())
             {
                 left1 = ((SybaseEngineProcess)this.getOriginalObject()).getManagedSystemName();
                 logger.debug("left=" + left1);
             }
             if (((SybaseEngineProcess)obj.getOriginalObject()).hasManagedSystemName())
             {
                 right1 = ((SybaseEngineProcess)obj.getOriginalObject()).getManagedSystemName();
                 logger.debug("right=" + right1);
             }
             // A name missing on either side, including both sides, means not similar.
             if (left1 == null || right1 == null)
             {
                 notSimilar = true;
             }
             else if (! left1.equals(right1))
             {
                 notSimilar = true;
             }
            }
            catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

	return false;
    }

	/**
	 * Returns true only when the name attribute is set and non-null; the two flags are not used.
	 * Any exception is logged and the result is false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)  
	{ 
		boolean foundNotNullAttr = false;
                this.getOriginalObject();
                logger.trace("hasNotNullAttr() - this original object: "+ ((SybaseEngineProcess)this.getOriginalObject()));
                try
                {
                    boolean hasName=((SybaseEngineProcess)this.getOriginalObject()).hasName();
                    if ((!hasName))  { return foundNotNullAttr; }
                    else
                    {
                         logger.trace("name=" + ((SybaseEngineProcess)this.getOriginalObject()).getName());
                         if ( ((SybaseEngineProcess)this.getOriginalObject()).getName() == null)
                         { 
                             return foundNotNullAttr;
                         }
                         else
                         {
                             foundNotNullAttr = true;
                             logger.trace("name is not null");
                             return foundNotNullAttr;
                         } 
                    } 
                }
                catch(Exception e)
                {
                    logger.error(e.toString(), e);
                }
	
		return foundNotNullAttr;
	}


    /**
     * Adds one "name" entry holding the left and right values when they differ, treating an unset
     * name as null: "a" against an unset name gives ("a", null), while two unset names add
     * nothing. Exceptions are logged and swallowed, leaving results as they were.
     */
    void compareAttribute_name(SybaseEngineProcessCompare obj, 
	ObjectCompareResults results, boolean includeDynamic,
	boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    {
		if(((SybaseEngineProcess)this.getOriginalObject()).hasName())
		{
		    left = ((SybaseEngineProcess)this.getOriginalObject()).getName();
		    logger.debug("left=" + left );
		}
		if(((SybaseEngineProcess)obj.getOriginalObject()).hasName())
		{
		    right = ((SybaseEngineProcess)obj.getOriginalObject()).getName();
		    logger.debug("right=" + right );
		}
		// if both are null, that's the same, declare it right now.
		if ( (left != null) || (right != null) )
		{
                    if (left == null) {
			// left is null, right is not null.
                	results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                    }
                    else if (right == null) {
			// right is null left is not null.
                	results.addNestedResults("name", new PrimitiveCompareResults(left, null));
		    } else if (!left.equals(right))
                    {
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseEngineProcessCompare - Diff = name");
                	results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                    }
		}	        
	    }
	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty refMap.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
	TwoDimensionalMap refMap = new TwoDimensionalMap();
    	return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * The refMap check comes before any attribute work, and the inherited comparison fills results
     * before the name is added. When o is not a SybaseEngineProcessCompare, only the inherited
     * results come back.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try { logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid() ); } catch(Exception e) { logger.error(e.toString(), e); }

	// A pair already present in refMap yields a fresh result for the two objects with no attribute
	// differences, so a pair reached again through nested references is not compared a second
	// time.
	if (refMap.get(this,o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}		
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
	
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SybaseEngineProcessCompare obj;
	try {
	    obj = (SybaseEngineProcessCompare)o;
	} catch (Exception ex) {
	    return results;
	}

        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

	
        return results;
    }

}
