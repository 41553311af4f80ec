/*
 * Wraps one DependsOn relationship so the comparison framework can pair and diff it, with equals,
 * hashCode and toString keyed on the wrapped object's guid. similarObject matches two wrappers on
 * source guid, then target guid, then type. compareObject skips a pair already in the supplied map
 * and otherwise delegates the attribute diff to RelationshipCompare. The wrapped object must be
 * set by a constructor or setOriginalObject before use.
 */
package com.seldelor.comparison.topology.relation;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.core.RelationshipCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DependsOn;
import com.seldelor.platform.util.TwoDimensionalMap;

public class DependsOnCompare extends RelationshipCompare{

	private static Logger logger = LogFactory.getLogger(DependsOnCompare.class);	
	/**
	 * Null after the no-argument constructor until setOriginalObject supplies a DependsOn.
	 */
	private DependsOn originalObject = null;	

	public DependsOnCompare(DependsOn _originalObject) {
		this.originalObject = _originalObject;
	}

	public DependsOnCompare() {

	}	

	/**
	 * Any ModelObject that is not a DependsOn throws ClassCastException here.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (DependsOn)mo;
	}		

	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Equality depends on guids alone, not on the wrapper class. A null or non-ICompare argument,
	 * or a null wrapped object or guid on this side, is caught and yields false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid that equals compares, so equal wrappers share a hash. Without a readable
	 * guid it uses the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Prints the class name and guid, or the superclass text when the wrapped object is null.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Checks source, then target, then type, and stops at the first mismatch. Similar needs both
	 * sources with equal guids, both targets with equal guids and equal types.
	 */
	public boolean similarObject(ICompare obj) {
		// Stops before the debug line below would dereference a null argument.
		if(obj==null) {
			return false;
		}
		// Only logs a failure. A null wrapped object then fails again in the source block, which
		// records a mismatch.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// Each block below runs only while this is false, and none sets it back once it is true.
		boolean notSimilar = false;

		// source
		logger.debug("attribute name: source" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				// hasSource guards the read, so a relationship without a source keeps null and is
				// never similar to anything.
				if(((DependsOn)getOriginalObject()).hasSource()) {						
					left = ((DependsOn)getOriginalObject()).getSource();
					logger.debug("left=" + left);
				} 
				if(((DependsOn)obj.getOriginalObject()).hasSource()) {
					right = ((DependsOn)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				// Once both sources are present, the nested branches compare their guids, and
				// different guids set notSimilar.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if ((left != null) && (right != null)) {
						if ((left != null) && (right != null)) {
							// Sources are cast to ModelObject to read their guids. A source of any
							// other kind throws, and the catch below treats that as a mismatch.
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
			} catch(Exception e) {
				// Exceptions, for example from obj wrapping another relationship class, are logged
				// and count as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// target
		logger.debug("attribute name: target" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				if(((DependsOn)getOriginalObject()).hasTarget()) {						
					left = ((DependsOn)getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				} 
				if(((DependsOn)obj.getOriginalObject()).hasTarget()) {
					right = ((DependsOn)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				// As with source, a missing target on either side ends the check, and present
				// targets must share a guid.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if ((left != null) && (right != null)) {
						if ((left != null) && (right != null)) {
							if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
								notSimilar = true;
							}
						} else {
							notSimilar = false;
						}
					} else {
						notSimilar = false;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// type
		logger.debug("attribute name: type" );
		if(!notSimilar) {
			// check notSimilar
			try{
				// check null
				Object left = null;
				Object right = null;
				// Unlike source and target, type is read as a plain value.
				if(((DependsOn)getOriginalObject()).hasType()) {						
					left = ((DependsOn)getOriginalObject()).getType();
					logger.debug("left=" + left);
				} 
				if(((DependsOn)obj.getOriginalObject()).hasType()) {
					right = ((DependsOn)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				// A missing type on either side is a mismatch. Present types must be equal by
				// equals, not by guid.
				if((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// check equals
					if(!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);				
		}	

		// Example: sources with guid s1 on both sides and targets with guids x and y fail at
		// target, so the type block never runs and false is returned.
		if(!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Supplies a new empty pair map for a top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,includeDynamic, includeDeep,new TwoDimensionalMap());
	}

	/**
	 * refMap records the wrapper pairs compared during one walk, which stops cyclic references
	 * from recursing indefinitely.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + 
					rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
		} catch(Exception e) {			
			logger.error(e.toString(), e);
		}		

		// check circular ref
		if(refMap.get(this,o) != null) {
			// An already-visited pair returns a new result built from the two objects alone, with
			// no further diff. This method never writes to the map.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The return values are unused, and any effect on the objects occurs before the superclass
		// diff runs.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// RelationshipCompare produces the actual differences using the same flags and pair map.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		try {
			DependsOnCompare rightWrapper = (DependsOnCompare)o;			
		} catch (Exception ex) {				
		}		
		return results;
	}
	
	/**
	 * Returns false for any flags, only tracing the wrapped object first.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		getOriginalObject();

		// print
		logger.trace("hasNotNullAttr() - this original object: " + (DependsOn)getOriginalObject());

		return foundNotNullAttr;
	}
}
