/*
 * Compares two wrapped filter preference model objects for the comparison framework. Each instance
 * wraps one model object, and equals and hashCode are keyed on its guid string. similarObject
 * matches on name alone. compareObject takes the superclass results and then adds nested entries
 * for containedNodes, dependencyLevels, objectId and typesOfClasses, in that order. A
 * TwoDimensionalMap is passed down through compareObject so that a pair already present returns
 * early, and hasNotNullAttr reports whether any of those four attributes is set.
 */
package com.seldelor.comparison.gui.preferences;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.gui.preferences.FilterPreference;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FilterPreferenceCompare extends PreferenceCompare {
	
	/**
	 * Static logger shared by every instance; each attribute check logs its own exceptions here
	 * instead of rethrowing them.
	 */
	private static Logger logger = LogFactory.getLogger(FilterPreferenceCompare.class);
	
	/**
	 * Wrapped preference, null until a constructor argument or setOriginalObject supplies it; all
	 * reads go through getOriginalObject.
	 */
	private com.seldelor.platform.model.gui.preferences.FilterPreference originalObject;

	{
		originalObject = null;
	}
	
	public FilterPreferenceCompare(com.seldelor.platform.model.gui.preferences.FilterPreference from) {
		super();
		originalObject = from;
	}
	
	/**
	 * Leaves originalObject null; compareObject calls getAllAttributes on it, so it must be set
	 * first.
	 */
	public FilterPreferenceCompare() {
		
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a FilterPreference; null
	 * is accepted.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (com.seldelor.platform.model.gui.preferences.FilterPreference)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
    /**
     * Equality rests only on the guid strings of the two original objects, so wrappers of
     * different ICompare classes can be equal. A cast failure, a null original object or a null
     * guid all give false.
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
     * Keeps to the equals rule by hashing the guid string; when that fails, the superclass hash is
     * returned.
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
    
	/**
	 * Falls back to the superclass string when there is no original object or guid.
	 */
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
		// Returns true only when both preferences have a name and the names are equal. A null
		// argument, a name missing on either side, or a failed cast of obj's original object to
		// FilterPreference all give false.
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;
		// check name
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
                Object left = null;
                Object right = null;
			    if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasName()) {
				    left = ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getName();
				    logger.debug("left=" + left);
			    }
			    if (((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).hasName()) {
				    right = ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getName();
				    logger.debug("right=" + right);
			    }
			    // A name missing on either side is a mismatch, so two nameless preferences are not
			    // similar.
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
	void compareAttribute_containedNodes(FilterPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Presence is decided by the has flag, not by a null check. When only one side has
		// containedNodes, its value is recorded against null. When both have it, both values are
		// recorded if the != test on the two getter results is true.
		try {
		
			boolean left = ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasContainedNodes();
			boolean right = ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).hasContainedNodes();

			// Skipped entirely when neither side has containedNodes.
			if (!(!left && !right)) {
				if (left == false && right == true) {
					results.addNestedResults("containedNodes", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getContainedNodes()));
				}
				else if (left == true && right == false) {
					results.addNestedResults("containedNodes", new PrimitiveCompareResults(((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getContainedNodes(), null));
				}
				else if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getContainedNodes() != ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getContainedNodes()) {
					logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = containedNodes");
					results.addNestedResults("containedNodes", new PrimitiveCompareResults(((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getContainedNodes(), ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getContainedNodes()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	
	void compareAttribute_dependencyLevels(FilterPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Each side is held as a Number and left null when its has flag is false. A value on one
		// side only is recorded against null; for example, left absent and right 3 gives (null,
		// 3). When both are present, the entry is written only if the != test on the two getters
		// is true. Exceptions are logged and the entry is dropped.
		try {
		
			Number left = null;
			Number right = null;
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasDependencyLevels()) {
				left = ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getDependencyLevels();
			}
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).hasDependencyLevels()) {
				right = ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getDependencyLevels();
			}

			if (left == null && right == null) {
				// both are null - do nothing
			}
			else if (left == null) {
				// The getter is called again here for the recorded value instead of reusing right.
				results.addNestedResults("dependencyLevels", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getDependencyLevels()));
			}
			else if (right == null) {
				results.addNestedResults("dependencyLevels", new PrimitiveCompareResults(((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getDependencyLevels(), null));
			}
			else if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getDependencyLevels() != ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getDependencyLevels()) {
				logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = dependencyLevels");
				results.addNestedResults("dependencyLevels", new PrimitiveCompareResults(((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getDependencyLevels(), ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getDependencyLevels()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	
	void compareAttribute_objectId(FilterPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Follows the same presence rules as dependencyLevels under the key "objectId". The
		// getters are called again for the recorded values instead of reusing left and right.
		try {
		
			Number left = null;
			Number right = null;
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasObjectId()) {
				left = ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getObjectId();
			}
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).hasObjectId()) {
				right = ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getObjectId();
			}

			if (left == null && right == null) {
				// both are null - do nothing
			}
			else if (left == null) {
				results.addNestedResults("objectId", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getObjectId()));
			}
			else if (right == null) {
				results.addNestedResults("objectId", new PrimitiveCompareResults(((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getObjectId(), null));
			}
			else if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getObjectId() != ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getObjectId()) {
				logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = objectId");
				results.addNestedResults("objectId", new PrimitiveCompareResults(((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getObjectId(), ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getObjectId()));
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	
	void compareAttribute_typesOfClasses(FilterPreferenceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Compares with equals, so equal contents held in distinct objects add nothing. Presence
		// on one side only gives null on the other side. Any exception is logged and leaves no
		// typesOfClasses entry.
		try {
		
			Object left = null;
			Object right = null;
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasTypesOfClasses()) {
				left = ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getTypesOfClasses();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).hasTypesOfClasses()) {
				right = ((com.seldelor.platform.model.gui.preferences.FilterPreference)obj.getOriginalObject()).getTypesOfClasses();
				logger.debug("right=" + right);
			}

			if (left == null && right == null) {
				// both are null - do nothing
			}
			else if (left == null) {
				results.addNestedResults("typesOfClasses", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("typesOfClasses", new PrimitiveCompareResults(left, null));
			}
			else if (left.equals(right) == false) {
				logger.debug("com.seldelor.comparison.gui.preferences.FilterPreferenceCompare - Diff = typesOfClasses");
				results.addNestedResults("typesOfClasses", new PrimitiveCompareResults(left, right));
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
		
        // o must be non-null. The interface lookups are outside the try, so their exceptions
        // propagate to the caller.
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
	        // A pair already recorded in refMap ends the comparison here with a results object
	        // built from just the two originals.
	        logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Results are discarded and only side effects matter. Both calls come before the
        // superclass comparison and the attribute checks.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass fills results first, and the four attribute checks below add to that same
        // object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        FilterPreferenceCompare obj = null;
        try {
            // For any other ICompare type the cast fails and only the superclass results are
            // returned.
            obj = (FilterPreferenceCompare)o;
        } catch (Exception ex) {
            return results;
        }
        
        // The four checks run in this fixed order. Each adds at most one nested entry and swallows
        // its own exceptions, so one failing attribute does not stop the rest.
        compareAttribute_containedNodes(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_dependencyLevels(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_objectId(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_typesOfClasses(obj, results, includeDynamic, includeDeep, refMap);

        return results;

    }

	/**
	 * Returns true at the first set attribute in the order containedNodes, dependencyLevels,
	 * objectId, typesOfClasses. The first three count as set on their has flag alone, while
	 * typesOfClasses also needs a non-null value. Exceptions are logged and give false, and both
	 * flags are unused.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean retVal = false;
		this.getOriginalObject();
        
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject());
        try {
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasContainedNodes()) {
			    logger.trace("containedNodes=" + ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getContainedNodes());
			    retVal = true;
				logger.trace("containedNodes is not null");
				return retVal;
		    }
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasDependencyLevels()) {
			    logger.trace("dependencyLevels=" + ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getDependencyLevels());
			    retVal = true;
				logger.trace("dependencyLevels is not null");
				return retVal;
		    }
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasObjectId()) {
			    logger.trace("objectId=" + ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getObjectId());
			    retVal = true;
				logger.trace("objectId is not null");
				return retVal;
		    }
			if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).hasTypesOfClasses()) {
			    logger.trace("typesOfClasses=" + ((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getTypesOfClasses());
			    if (((com.seldelor.platform.model.gui.preferences.FilterPreference)this.getOriginalObject()).getTypesOfClasses() != null) {
				    retVal = true;
				    logger.trace("typesOfClasses is not null");
				    return retVal;
			    }
		    }
		    
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

        return retVal;
    }

}
