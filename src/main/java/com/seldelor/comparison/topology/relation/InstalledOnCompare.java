/*
 * Wraps one InstalledOn relationship for the comparison framework, giving it guid-based identity
 * and the matching and diff entry points that the framework calls. equals and hashCode both read
 * the wrapped object's guid, so wrappers of one relationship can stand in for each other as map
 * keys. similarObject tests type, target and source in that order, and it skips the later tests
 * after the first failure. compareObject skips pairs already recorded in the pair map, loads both
 * objects' attributes, and leaves the attribute comparison to RelationshipCompare. The wrapped
 * object has to be set through the constructor or setOriginalObject before these methods give
 * meaningful results.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.util.TwoDimensionalMap;

public class InstalledOnCompare extends RelationshipCompare {
	
	private static Logger logger = LogFactory.getLogger(InstalledOnCompare.class);
	
	/**
	 * The relationship being compared stays null until it is set, and all other methods reach it
	 * through getOriginalObject.
	 */
	private InstalledOn originalObject = null;
	
	public InstalledOnCompare(InstalledOn origObject) {
		originalObject = origObject;
	}
	
	/**
	 * Without an argument, the wrapper holds no relationship; equals then yields false, and
	 * hashCode and toString use the superclass versions until setOriginalObject is called.
	 */
	public InstalledOnCompare() {
		
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// Rejects any type other than InstalledOn with ClassCastException, while null is accepted
		// and stored.
		originalObject = (InstalledOn)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		
		try {
			// A null argument, an argument that is not an ICompare, or a missing original object
			// or guid throws inside the try, and equals returns false. Only the guids are
			// compared, so wrappers of different classes can be equal.
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			// check for equal guids
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Uses the guid that equals compares, so equal wrappers share a hash; if the guid
			// cannot be read, the superclass hash is returned.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * True only if every step leaves notSimilar false. An exception in a step is logged and that
	 * step counts as failed.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		
		// A null partner is never similar, and nothing is logged for it.
		if (obj == null) {
			return false;
		}
		
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		boolean notSimilar = false;
		
		logger.debug("attribute name: type");
		
		// type of this relationship object has to be not null and the same type of REL
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	// The type step runs first here, so a pair of different relationship classes fails
	        	// on this cast and the later steps never run. Example: equal types, targets both
	        	// at guid A, and sources both at guid B leave notSimilar false, so the method
	        	// returns true.
	        	if (((InstalledOn) this.getOriginalObject()).hasType()) {
	        		left = ((InstalledOn) this.getOriginalObject()).getType();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((InstalledOn) obj.getOriginalObject()).hasType()) {
	        		right = ((InstalledOn) obj.getOriginalObject()).getType();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	if (left == null || right == null) {
	        		notSimilar = true;
	        	} else {
	        		// Types are matched with equals on the type values themselves, whereas target
	        		// and source are matched by guid.
	        		if (!left.equals(right)) {
	        			notSimilar = true;
	        		}
	        	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: target");
		
		// targets of both relationship objects have to be set
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((InstalledOn) this.getOriginalObject()).hasTarget()) {
	        		left = ((InstalledOn) this.getOriginalObject()).getTarget();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((InstalledOn) obj.getOriginalObject()).hasTarget()) {
	        		right = ((InstalledOn) obj.getOriginalObject()).getTarget();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// Two non-null targets pass only when their guids are equal, and one missing
	        	// target fails.
	        	if (left != null && right != null) {
	        		if (left != null && right != null) {
	        			if (left != null && right != null) {
	        				// Identity of the targets is not required, only equal guids; a null
	        				// guid on the left throws here, and the catch block turns that into a
	        				// mismatch.
	        				if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
	        					notSimilar = true;
	        				}
	        			} else {
	        				notSimilar = false;
	        			}
	        		} else {
	        			notSimilar = false;
	        		}
	        	} else {
	        		notSimilar = true;
	        	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: source");
		
		// sources of both relationship objects have to be set
		//
		if (!notSimilar) {
			
			try {	
	        	Object left = null;
	        	Object right = null;

	        	if (((InstalledOn) this.getOriginalObject()).hasSource()) {
	        		left = ((InstalledOn) this.getOriginalObject()).getSource();
	        		logger.debug("left=" + left);
	        	}
	        	
	        	if (((InstalledOn) obj.getOriginalObject()).hasSource()) {
	        		right = ((InstalledOn) obj.getOriginalObject()).getSource();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// Same rule for sources: both set with equal guids passes, and either missing fails.
	        	if (left != null && right != null) {
	        		if (left != null && right != null) {
	        			if (left != null && right != null) {
	        				if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
	        					notSimilar = true;
	        				}
	        			} else {
	        				notSimilar = false;
	        			}
	        		} else {
	        			notSimilar = false;
	        		}
	        	} else {
	        		notSimilar = true;
	        	}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) {
			return true;
		}
		
		return false;
	}

	
	@Override
	public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
		// Passes a new empty pair map, so the top-level comparison begins with no pairs recorded.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,
                                                  boolean includeDynamic,
                                                  boolean includeDeep,
                                                  TwoDimensionalMap refMap) {
		
		//
		// have two model objects locally
		//
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		// The interface names serve only the debug message that follows.
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		
		//
		// check reference map here
		//
		if (refMap.get(this, o) != null) {
			
			// The pair (this, o) already has an entry, so the method returns a result that holds
			// only the two original objects and does not compare their attributes again.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			
			// o is not cast here, so this also works when o is not an InstalledOnCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		//
		// load the attributes of both objects
		//
		
		thisOriginalObject.getAllAttributes();
		
		// The loaded attributes are not kept here; the calls exist for their effect, which
		// completes before the superclass comparison below.
		thatOriginalObject.getAllAttributes();
		
		// RelationshipCompare carries out the comparison, with the caller's flags and the same
		// refMap passed straight through.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		try {
			
			InstalledOnCompare obj = (InstalledOnCompare)o;
			
			// if you need to do any extra parsing of object, you can do check here against actual subclasses

		} catch (Exception e) {
		}
		
		return results;
	}
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		InstalledOn thisOrigObject = (InstalledOn) this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + thisOrigObject);

		return foundNotNullAttr;
	}

}
