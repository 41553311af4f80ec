/*
 * Compares computer system propagator configurations. Equality and hashing follow the wrapped
 * object's guid, and similarObject pairs configurations that share both name and familyName.
 * compareObject skips pairs already in the shared TwoDimensionalMap and runs the superclass
 * comparison. When the other comparator is of this class, it then calls the four compareAttribute_
 * helpers in turn, each adding at most one nested PrimitiveCompareResults entry to the same
 * results object. hasNotNullAttr reports whether any of those four attributes is present. The
 * wrapped object must be set before any method runs.
 */
package com.seldelor.comparison.casm.monitor.propagator;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ComputerSystemPropagatorConfigurationCompare extends PropagatorConfigurationCompare {
	//Create logger
	private static Logger logger = LogFactory.getLogger(ComputerSystemPropagatorConfigurationCompare.class);
	
	/**
	 * Left side of every comparison; each helper reads the right side from the other comparator's
	 * original object, cast to this same type.
	 */
	private com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration originalObject = null;
	
	public ComputerSystemPropagatorConfigurationCompare(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration originalObject){
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null; setOriginalObject must follow before comparing, or the helpers
	 * fail inside their catch blocks and record nothing.
	 */
	public ComputerSystemPropagatorConfigurationCompare(){
	}
	

	/**
	 * Throws ClassCastException for any model object that is not a computer system propagator
	 * configuration.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)mo;
	}
	

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality is by guid of the wrapped objects only; a non-ICompare argument, a missing original
	 * or a null guid lands in the catch and returns false.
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
	 * Kept consistent with equals by hashing the guid, falling back to identity hashing when it
	 * cannot be read.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Set by the first mismatching attribute; later attribute checks are then skipped.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
					Object left = null;
					Object right = null;
					if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).hasName()) {
						left = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasName()) {
						right = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
					
					// Similarity needs a non-null, equal name on both sides; a name missing on
					// either side, even on both, sets notSimilar.
					if ((left != null) && (right != null)) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						notSimilar = true;
					}
			} catch (Exception e) {
				// A ClassCastException, for example when obj wraps another configuration type, is
				// logged and treated as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: familyName");
		// Runs only after the names matched; familyName must likewise be present and equal on both
		// sides for the method to return true.
		if (!notSimilar) {
			try {
					Object left = null;
					Object right = null;
					if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).hasFamilyName()) {
						left = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getFamilyName();
						logger.debug("left=" + left);
					}
					if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasFamilyName()) {
						right = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getFamilyName();
						logger.debug("right=" + right);
					}
					
					if ((left != null) && (right != null)) {
						if (!left.equals(right)) {
							notSimilar = true;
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

	/**
	 * Records a difference in appServerPropagation under that key. If the attribute is absent on
	 * both sides nothing is added; if present on one side only, the missing side is null. If
	 * present on both, an entry is added only when the values differ by !=, so equal values leave
	 * results untouched.
	 */
	void compareAttribute_appServerPropagation(com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).hasAppServerPropagation();
			boolean right = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasAppServerPropagation();
			
			// Absent on both sides counts as no difference, so no entry is written.
			if (!left && !right) {
				return;
			}
			// If the attribute is only in that object
			if (!left && right) {
				results.addNestedResults("appServerPropagation", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getAppServerPropagation()));
			}
			// If the attribute is only in this original object
			else if (left && !right) {
				// Example: left has the attribute and right does not, giving an entry with the
				// left value and null.
				results.addNestedResults("appServerPropagation", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getAppServerPropagation(), null));
			} else {
				// Reached only when both sides have the attribute; equal values add nothing.
				if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getAppServerPropagation() != 
					((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getAppServerPropagation())
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = appServerPropagation");
					results.addNestedResults("appServerPropagation", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getAppServerPropagation(), ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getAppServerPropagation()));
				}
			}
		} catch (Exception e) {
			// Any failure, such as obj wrapping another type, is logged and swallowed, so this
			// attribute adds no entry and the remaining helpers still run.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-way rule as the other helpers, keyed by dependentAppServerPropagationDelta:
	 * nothing when absent on both sides, a null on the missing side when present on one, and an
	 * entry only for differing values when present on both.
	 */
	void compareAttribute_dependentAppServerPropagationDelta(com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).hasDependentAppServerPropagationDelta();
			boolean right = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasDependentAppServerPropagationDelta();
			
			if (!left && !right) {
				return;
			}
			// If the attribute is only in that object
			if (!left && right) {
				results.addNestedResults("dependentAppServerPropagationDelta", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDependentAppServerPropagationDelta()));
			}
			// If the attribute is only in this original object
			else if (left && !right) {
				results.addNestedResults("dependentAppServerPropagationDelta", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getDependentAppServerPropagationDelta(), null));
			} else {
				if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getDependentAppServerPropagationDelta() != 
					((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDependentAppServerPropagationDelta())
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = dependentAppServerPropagationDelta");
					results.addNestedResults("dependentAppServerPropagationDelta", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getDependentAppServerPropagationDelta(), ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDependentAppServerPropagationDelta()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-way rule, keyed by directAppServerPropagationDelta.
	 */
	void compareAttribute_directAppServerPropagationDelta(com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).hasDirectAppServerPropagationDelta();
			boolean right = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasDirectAppServerPropagationDelta();
			
			if (!left && !right) {
				return;
			}
			// If the attribute is only in that object
			if (!left && right) {
				results.addNestedResults("directAppServerPropagationDelta", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDirectAppServerPropagationDelta()));
			}
			// If the attribute is only in this original object
			else if (left && !right) {
				results.addNestedResults("directAppServerPropagationDelta", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getDirectAppServerPropagationDelta(), null));
			} else {
				if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getDirectAppServerPropagationDelta() != 
					((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDirectAppServerPropagationDelta())
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = directAppServerPropagationDelta");
					results.addNestedResults("directAppServerPropagationDelta", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getDirectAppServerPropagationDelta(), ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getDirectAppServerPropagationDelta()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same four-way rule, keyed by mergeThresholdPercentage. Example: right alone has the
	 * attribute, so the entry holds null on the left and the right value.
	 */
	void compareAttribute_mergeThresholdPercentage(com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).hasMergeThresholdPercentage();
			boolean right = ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).hasMergeThresholdPercentage();
			
			if (!left && !right) {
				return;
			}
			// If the attribute is only in that object
			if (!left && right) {
				results.addNestedResults("mergeThresholdPercentage", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getMergeThresholdPercentage()));
			}
			// If the attribute is only in this original object
			else if (left && !right) {
				results.addNestedResults("mergeThresholdPercentage", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getMergeThresholdPercentage(), null));
			} else {
				if (((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getMergeThresholdPercentage() != 
					((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getMergeThresholdPercentage())
				{
					logger.debug("com.seldelor.comparison.casm.monitor.propagator.ComputerSystemPropagatorConfigurationCompare - Diff = mergeThresholdPercentage");
					results.addNestedResults("mergeThresholdPercentage", new PrimitiveCompareResults(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)getOriginalObject()).getMergeThresholdPercentage(), ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)obj.getOriginalObject()).getMergeThresholdPercentage()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap means no pair counts as already compared at the start of a
		// top-level call.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These interface lookups and getName calls are outside any try block, so a failure in
		// them propagates to the caller.
		Class thisInterface = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		Class thatInterface = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String leftActualClassName = thisInterface.getName();
		String rightActualClassName = thatInterface.getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for this pair in refMap marks it as handled earlier in the same run, so
		// the attribute comparison is skipped.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a comparator of any type gets this empty result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass results are the base; the helpers below add their entries into this same
		// object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		ComputerSystemPropagatorConfigurationCompare obj;
		try {
			// Attribute comparison needs the other side to be this class; any other comparator
			// gets the superclass results only.
			obj = (ComputerSystemPropagatorConfigurationCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		// Each helper catches its own exceptions, so a failure on one attribute does not stop the
		// later ones.
		compareAttribute_appServerPropagation(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dependentAppServerPropagationDelta(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_directAppServerPropagationDelta(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_mergeThresholdPercentage(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless one of the four attributes is present on the wrapped object.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject());
		try {
			// Checks run in a fixed order and return true at the first present attribute. Example:
			// with only mergeThresholdPercentage set, the first three checks fail and the fourth
			// returns true.
			if(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).hasAppServerPropagation()) {
				logger.trace("appServerPropagation=" + ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).getAppServerPropagation());
				foundNotNullAttr = true;
				logger.trace("appServerPropagation is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).hasDependentAppServerPropagationDelta()) {
				logger.trace("dependentAppServerPropagationDelta=" + ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).getDependentAppServerPropagationDelta());
				foundNotNullAttr = true;
				logger.trace("dependentAppServerPropagationDelta is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).hasDirectAppServerPropagationDelta()) {
				logger.trace("directAppServerPropagationDelta=" + ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).getDirectAppServerPropagationDelta());
				foundNotNullAttr = true;
				logger.trace("directAppServerPropagationDelta is not null");
				return foundNotNullAttr;
			}
			if(((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).hasMergeThresholdPercentage()) {
				logger.trace("mergeThresholdPercentage=" + ((com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration)this.getOriginalObject()).getMergeThresholdPercentage());
				foundNotNullAttr = true;
				logger.trace("mergeThresholdPercentage is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e) {
			// A failure, such as a null or wrongly typed original, is logged and the method falls
			// through to return false.
			logger.error(e.toString(), e);
		}
		
		return foundNotNullAttr;
	}

}
