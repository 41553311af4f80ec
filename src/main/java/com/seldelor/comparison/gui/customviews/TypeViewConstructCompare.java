/*
 * Compares two wrapped type view construct model objects for the comparison framework. Each
 * instance holds one model object, and equals and hashCode are keyed on that object's guid string.
 * similarObject decides whether two instances stand for the same thing, first by typeName and then
 * by name. compareObject builds a result tree: it takes the superclass results and then adds a
 * nested entry for typeName. A TwoDimensionalMap is passed down through compareObject, and a pair
 * already present in it returns early instead of being compared again.
 */
package com.seldelor.comparison.gui.customviews;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.customviews.TypeViewConstruct;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TypeViewConstructCompare extends ViewConstructCompare {
	
	/**
	 * One static logger is shared by all instances; the methods below write debug, trace and error
	 * output to it.
	 */
	private static Logger logger = LogFactory.getLogger(TypeViewConstructCompare.class);
	
	/**
	 * Wrapped model object. It is null until the one-argument constructor or setOriginalObject
	 * sets it, and every method below reads it through getOriginalObject.
	 */
	private com.seldelor.platform.model.gui.customviews.TypeViewConstruct originalObject;

	{
		originalObject = null;
	}
	
	public TypeViewConstructCompare(com.seldelor.platform.model.gui.customviews.TypeViewConstruct from) {
		super();
		originalObject = from;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before compareObject, which
	 * dereferences it.
	 */
	public TypeViewConstructCompare() {
		
	}
	
	/**
	 * Casts to TypeViewConstruct, so any other ModelObject type throws ClassCastException; null is
	 * stored as it is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (com.seldelor.platform.model.gui.customviews.TypeViewConstruct)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
    /**
     * Two compare wrappers are equal when the guids of their original objects have the same string
     * form, whatever their concrete ICompare classes are. Any exception becomes false instead of
     * propagating, whether it comes from a non-ICompare argument, a null original object or a null
     * guid.
     */
    public boolean equals(Object o) {
		try {
			
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			String thisOrigGuid = thisOrig.getGuid().toString();
			String thatOrigGuid = thatOrig.getGuid().toString();

			return thisOrigGuid.equals(thatOrigGuid);
			
		} catch (Exception e) {
			return false;
		}
    }
	
    /**
     * Hashes the guid string so that equal instances hash alike. If the original object or its
     * guid is null, the exception is swallowed and the superclass hash is used.
     */
    public int hashCode() {
		try {
			
			ModelObject thisOrig = this.getOriginalObject();
			String thisOrigGuid = thisOrig.getGuid().toString();
			return thisOrigGuid.hashCode();
			
		} catch (Exception e) {
    		return super.hashCode();
		}
    }
    
	public String toString() {
		try {
			
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
			
		} catch (Exception e) {
			return super.toString();
		}
	}

    ////////////////////////////////////
	// similarObject method
	////////////////////////////////////
	public boolean similarObject(ICompare obj) {
		// Returns true when the two original objects share a non-null typeName or, failing that, a
		// non-null name. For example, typeName "A" against "B" with name "x" on both sides gives
		// true through the second check. A null argument gives false.
		if (obj == null) {
			return false;
		}
		// Logging only; a failure here is logged and the checks go on.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;
		// check typeName
		logger.debug("attribute name: typeName");
		if (notSimilar == false) {
			try {
                Object left = null;
                Object right = null;
			    if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).hasTypeName()) {
				    left = ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).getTypeName();
				    logger.debug("left=" + left);
			    }
			    if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)obj.getOriginalObject()).hasTypeName()) {
				    right = ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)obj.getOriginalObject()).getTypeName();
				    logger.debug("right=" + right);
			    }
			    // A side without typeName counts as a mismatch, so two objects that both lack it
			    // are not similar on this attribute.
			    if (left == null || right == null) {
				    notSimilar = true;
			    }
			    else if (left.equals(right) == false) {
				    notSimilar = true;
		    	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		    logger.debug("notSimilar=" + notSimilar);
		}
		
		// A typeName match alone is enough; name is checked only when typeName is absent on a side
		// or differs.
		if (notSimilar == false) {
			return true;
		}

		notSimilar = false;
		// check name
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
                Object left = null;
                Object right = null;
			    if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).hasName()) {
				    left = ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).getName();
				    logger.debug("left=" + left);
			    }
			    if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)obj.getOriginalObject()).hasName()) {
				    right = ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)obj.getOriginalObject()).getName();
				    logger.debug("right=" + right);
			    }
			    if (left == null || right == null) {
				    notSimilar = true;
			    }
			    else if (left.equals(right) == false) {
				    notSimilar = true;
		    	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		    logger.debug("notSimilar=" + notSimilar);
		}
		
		if (notSimilar == false) {
			return true;
		}

		return false;
	}
	    
	////////////////////////////////////
	// methods to compare attributes
	////////////////////////////////////
	void compareAttribute_typeName(TypeViewConstructCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Adds a "typeName" entry only when the attribute differs. If one side is missing, that
		// side is null: left absent and right "Foo" gives (null, "Foo"). If both are missing or
		// the values are equal, nothing is added. The flags and refMap are unused here. Any
		// exception is logged and swallowed, which leaves results without this entry.
		try {
		
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).hasTypeName()) {
				left = ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).getTypeName();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)obj.getOriginalObject()).hasTypeName()) {
				right = ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)obj.getOriginalObject()).getTypeName();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// both are null - do nothing
			}
			else if (left == null) {
				results.addNestedResults("typeName", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("typeName", new PrimitiveCompareResults(left, null));
			}
			else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.gui.customviews.TypeViewConstructCompare - Diff = typeName");
				results.addNestedResults("typeName", new PrimitiveCompareResults(left, right));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

	////////////////////////////////////////
	// main compareObject method
	////////////////////////////////////////
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts the comparison with a new, empty pair map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	////////////////////////////////////////
	// compareObject with refMap passed
	////////////////////////////////////////
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
        // o must be non-null. The interface lookups run outside any try, so their exceptions reach
        // the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
	        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
        
        //////////////////////////////////////////////
        // detect infinite loops due to recursive pairs of objects
        //////////////////////////////////////////////
        if (refMap.get(this, o) != null) {
	        // A pair already present in refMap returns a new results object built from just the
	        // two originals, with no nested entries added here.
	        logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a different ICompare type already recorded with this one in
			// refMap also gets the empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The return values are discarded. Both calls run before the superclass comparison, so
        // only their side effects matter.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Superclass attributes are compared first, into the same results object that typeName is
        // then added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        TypeViewConstructCompare obj = null;
        try {
            // If o is not a TypeViewConstructCompare, the cast throws and the superclass results
            // are returned without a typeName entry.
            obj = (TypeViewConstructCompare)o;
        } catch (Exception ex) {
            return results;
        }
        
        compareAttribute_typeName(obj, results, includeDynamic, includeDeep, refMap);

        return results;

    }

	/**
	 * Returns true only when typeName is present and non-null; both flags are unused. An exception
	 * is logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean retVal = false;
		this.getOriginalObject();
        
        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject());
        try {
		
			if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).hasTypeName()) {
			    logger.trace("typeName=" + ((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).getTypeName());
			    if (((com.seldelor.platform.model.gui.customviews.TypeViewConstruct)this.getOriginalObject()).getTypeName() != null) {
				    retVal = true;
				    logger.trace("typeName is not null");
				    return retVal;
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

        return retVal;
    }

}
