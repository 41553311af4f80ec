/*
 * Wraps a JavaRuntimeProcess model object so that it can be compared with another wrapper and its
 * attribute differences recorded in an ObjectCompareResults. compareObject checks refMap for a
 * pair that has already been compared. It then calls getAllAttributes on both model objects and
 * takes its results object from the superclass compareObject. Eight compareAttribute_ helpers add
 * to that object, each recording a nested PrimitiveCompareResults under the attribute name when
 * only one side has the value or the two values differ. similarObject matches on PID first and
 * falls back to managedSystemName, while equals, hashCode and toString rely on the wrapped
 * object's guid.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.JavaRuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The model object (JavaRuntimeProcess) specific implementation of the ICompare interface.  See ICompare documentation for more details on this code.
 */

public class JavaRuntimeProcessCompare  extends RuntimeProcessCompare   {

	/**
	 * One logger is shared by all instances; difference detection and the similarity steps log at
	 * debug level, hasNotNullAttr logs at trace level, and every caught exception is logged at
	 * error level.
	 */
	private static Logger logger = LogFactory.getLogger(JavaRuntimeProcessCompare.class); 
	/**
	 * The wrapped model object, which stays null until it is set by the constructor or
	 * setOriginalObject; most methods cast it to JavaRuntimeProcess and catch the resulting
	 * exceptions, so an unset object mostly shows up as false or missing results rather than a
	 * thrown error.
	 */
	private JavaRuntimeProcess originalObject = null;

	/**
	 * The object is held as given, with no null check.
	 */
	public JavaRuntimeProcessCompare (JavaRuntimeProcess mo) { this.originalObject = mo; }
	/**
	 * With this constructor, setOriginalObject has to be called before comparing; until then
	 * equals returns false and hashCode and toString fall back to the Object versions.
	 */
	public JavaRuntimeProcessCompare() {}

	/**
	 *  Set the original object to be compared.
	 */
	@Override
	public void setOriginalObject(ModelObject o) { originalObject = (JavaRuntimeProcess) o; }


	/**
	 * Get the original object that we are wrapping.
	 */
	@Override
	public ModelObject getOriginalObject() { return (ModelObject) originalObject; }
	
	/**
	 * Override the equals() method and default to the guid comparison.
	 */
	@Override
	public boolean equals(Object o) {
		// Equality is decided by guid alone, so any ICompare whose original object has the same
		// guid counts as equal, whatever its concrete type.
		try {
			// A non-ICompare argument throws ClassCastException here, and a null argument or null
			// original object throws NullPointerException below; the catch turns all of these into
			// false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} 
		catch (Exception e) {
		  return false;
		}
	}
	/**
	 * Override the hashCode() method to equal to that of this original object's guid hash
	 */
	@Override
	public int hashCode() {
		// Uses the same guid as equals, so two wrappers that are equal by guid also hash alike,
		// which keeps them consistent as keys in hash-based collections.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			// When the original object is unset or its guid is null, the exception sends this to
			// the identity hash from Object.
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) { return super.hashCode(); }
	}

	/**
	 * Override the toString() method and return the class name and the guid of the original object.
	 */
	@Override
	public String toString() {
		try {
			// For example, a wrapper whose guid is g1 prints its full class name followed by " of
			// guid:g1"; if reading the guid throws, the Object form is returned instead.
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) { return super.toString(); }
	}

  /**
   * Returns true if obj is similar.
   */
	@Override
	public boolean similarObject(ICompare obj) {
		// Decides whether two wrappers describe the same process. A matching PID decides at once,
		// and only when PIDs cannot settle it is managedSystemName tried, so one equal attribute
		// is enough. For example, PIDs 100 and 100 give true; PIDs 100 and 200 with both names
		// "hostA" also give true; a missing PID with differing names gives false.
		if (obj==null)  return false;
   		String attrName;
 		// This logging sits in its own try so that a null original object on either side only logs
 		// an error and the checks below still run.
 		try { logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +  " and " + obj.getOriginalObject().getGuid());	}
		catch (Exception e)  { logger.error(e.toString(), e);  }
		// notSimilar starts false, so the guarded block for the first attribute always runs.
		boolean notSimilar = false;
		 
		attrName = "PID";
		logger.debug("attribute name: "+ attrName);
		if ( !notSimilar) {
			 
		try {
			 boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasPID();
			 boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasPID();
			 // Both sides must carry a PID; if either lacks one, PID cannot show similarity and
			 // the check moves on to the name.
			 if (left && right) {
				 if (((JavaRuntimeProcess) this.getOriginalObject()).getPID() != ((JavaRuntimeProcess) obj.getOriginalObject()).getPID()) { notSimilar = true; }
				 else  logger.debug("left=" + ((JavaRuntimeProcess) this.getOriginalObject()).getPID() + "; right=" +  ((JavaRuntimeProcess) obj.getOriginalObject()).getPID());			
			 }
			 else notSimilar = true;
 		}
		catch (Exception e)   { logger.error(e.toString(), e); notSimilar = true;	  }
		logger.debug("notSimilar=" + notSimilar);
		}
		// Returning early on a PID match means managedSystemName is never consulted for processes
		// with equal PIDs, even if their names differ.
		if ( !notSimilar ) return true;
		// The flag is reset so the failed PID check does not block the managedSystemName check.
		notSimilar = false;
		 
		attrName = "managedSystemName";
		logger.debug("attribute name: "+ attrName);
		if ( !notSimilar) {
			 
		try {
			 Object left = null,  right = null;
 			if (((JavaRuntimeProcess) this.getOriginalObject()).hasManagedSystemName()) { left =  ((JavaRuntimeProcess) this.getOriginalObject()).getManagedSystemName();	logger.debug("left=" + left); }			
 			if (((JavaRuntimeProcess) obj.getOriginalObject()).hasManagedSystemName()) { right =  ((JavaRuntimeProcess) obj.getOriginalObject()).getManagedSystemName();				logger.debug("right=" + right); }
			 // Absence on either side counts as not similar, so two processes that both lack a
			 // name are not matched through it.
			 if (left == null || right == null) { notSimilar = true; }
			  else if (!left.equals(right)) { notSimilar = true; }
		}
		catch (Exception e)   { logger.error(e.toString(), e); notSimilar = true;	  }
		logger.debug("notSimilar=" + notSimilar);
		}
		if ( !notSimilar ) return true;
		 
		// Reached only when both the PID check and the name check failed.
		return false;
  }

	/**
	 * Records a JVMVersion difference in results. Nothing is added when neither side has the
	 * value; when only one side has it, the other side of the result is null; when both have it, a
	 * result is added only if the values differ. Any exception is logged and leaves results
	 * without this entry.
	 */
	void compareAttribute_JVMVersion(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasJVMVersion();
			boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasJVMVersion();
			if ( left || right ) 	{
				// Only the other side has a value, so this side is reported as null and the other
				// side's value is cast to int.
				if (!left && right) results.addNestedResults("JVMVersion",  new PrimitiveCompareResults(null, (int) ((JavaRuntimeProcess) obj.getOriginalObject()).getJVMVersion() ));
				else if (left && !right) results.addNestedResults("JVMVersion",  new PrimitiveCompareResults( (int)  ((JavaRuntimeProcess) this.getOriginalObject()).getJVMVersion(), null ));
				else if (((JavaRuntimeProcess) this.getOriginalObject()).getJVMVersion() != ((JavaRuntimeProcess) obj.getOriginalObject()).getJVMVersion() ) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = JVMVersion");
				  results.addNestedResults("JVMVersion", new PrimitiveCompareResults((int) ( (JavaRuntimeProcess) this.getOriginalObject()).getJVMVersion(), (int) ( (JavaRuntimeProcess) obj.getOriginalObject()).getJVMVersion() ));
	    }
				}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Compares classPath by equals. A side counts as absent when hasClassPath is false or the
	 * getter returns null, so a present-but-null value is reported like a missing one. For
	 * example, "a.jar" against an absent value adds ("a.jar", null), and two equal strings add
	 * nothing.
	 */
	void compareAttribute_classPath(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
   			Object left = null,  right = null;
  			if (((JavaRuntimeProcess) this.getOriginalObject()).hasClassPath()) { left =  ((JavaRuntimeProcess) this.getOriginalObject()).getClassPath();	logger.debug("left=" + left); }			
  			if (((JavaRuntimeProcess) obj.getOriginalObject()).hasClassPath()) { right =  ((JavaRuntimeProcess) obj.getOriginalObject()).getClassPath();				logger.debug("right=" + right); }
			// Two absent values are treated as no difference.
			if (! (left == null && right == null) ) {
				if (left == null) results.addNestedResults("classPath",  new PrimitiveCompareResults(null, right ));
				else if (right == null) results.addNestedResults("classPath",  new PrimitiveCompareResults(left, null  ));
				else if (!left.equals(right)) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = classPath");
				  results.addNestedResults("classPath", new PrimitiveCompareResults(left , right ));
	    	}
			}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Same three-case pattern as JVMVersion, applied to the boolean hotSpotEnabled; when both
	 * sides have the flag, a result is added only when one is true and the other false.
	 */
	void compareAttribute_hotSpotEnabled(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasHotSpotEnabled();
			boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasHotSpotEnabled();
			if ( left || right ) 	{
				if (!left && right) results.addNestedResults("hotSpotEnabled",  new PrimitiveCompareResults(null, (boolean) ((JavaRuntimeProcess) obj.getOriginalObject()).getHotSpotEnabled() ));
				else if (left && !right) results.addNestedResults("hotSpotEnabled",  new PrimitiveCompareResults( (boolean)  ((JavaRuntimeProcess) this.getOriginalObject()).getHotSpotEnabled(), null ));
				else if (((JavaRuntimeProcess) this.getOriginalObject()).getHotSpotEnabled() !=  ((JavaRuntimeProcess) obj.getOriginalObject()).getHotSpotEnabled() ) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = hotSpotEnabled");
				  results.addNestedResults("hotSpotEnabled", new PrimitiveCompareResults((boolean)((JavaRuntimeProcess) this.getOriginalObject()).getHotSpotEnabled(), (boolean)((JavaRuntimeProcess) obj.getOriginalObject()).getHotSpotEnabled() ));
	    }
				}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Boolean comparison of incrementalGCEnabled; presence is decided by hasIncrementalGCEnabled,
	 * not by the flag's value, so a false value on one side and no value on the other is still
	 * reported as a difference.
	 */
	void compareAttribute_incrementalGCEnabled(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasIncrementalGCEnabled();
			boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasIncrementalGCEnabled();
			if ( left || right ) 	{
				if (!left && right) results.addNestedResults("incrementalGCEnabled",  new PrimitiveCompareResults(null, (boolean) ((JavaRuntimeProcess) obj.getOriginalObject()).getIncrementalGCEnabled() ));
				else if (left && !right) results.addNestedResults("incrementalGCEnabled",  new PrimitiveCompareResults( (boolean)  ((JavaRuntimeProcess) this.getOriginalObject()).getIncrementalGCEnabled(), null ));
				else if (((JavaRuntimeProcess) this.getOriginalObject()).getIncrementalGCEnabled() !=  ((JavaRuntimeProcess) obj.getOriginalObject()).getIncrementalGCEnabled() ) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = incrementalGCEnabled");
				  results.addNestedResults("incrementalGCEnabled", new PrimitiveCompareResults((boolean)((JavaRuntimeProcess) this.getOriginalObject()).getIncrementalGCEnabled(), (boolean)((JavaRuntimeProcess) obj.getOriginalObject()).getIncrementalGCEnabled() ));
	    }
				}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Compares initialHeapSize with the int pattern used for JVMVersion: for example, 256 against
	 * 512 records (256, 512), and 256 against an absent value records (256, null).
	 */
	void compareAttribute_initialHeapSize(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasInitialHeapSize();
			boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasInitialHeapSize();
			if ( left || right ) 	{
				if (!left && right) results.addNestedResults("initialHeapSize",  new PrimitiveCompareResults(null, (int) ((JavaRuntimeProcess) obj.getOriginalObject()).getInitialHeapSize() ));
				else if (left && !right) results.addNestedResults("initialHeapSize",  new PrimitiveCompareResults( (int)  ((JavaRuntimeProcess) this.getOriginalObject()).getInitialHeapSize(), null ));
				else if (((JavaRuntimeProcess) this.getOriginalObject()).getInitialHeapSize() != ((JavaRuntimeProcess) obj.getOriginalObject()).getInitialHeapSize() ) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = initialHeapSize");
				  results.addNestedResults("initialHeapSize", new PrimitiveCompareResults((int)((JavaRuntimeProcess) this.getOriginalObject()).getInitialHeapSize(), (int)((JavaRuntimeProcess) obj.getOriginalObject()).getInitialHeapSize() ));
	    }
				}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Compares javaClassName with equals, treating a null getter result like a missing value, in
	 * the same way as classPath.
	 */
	void compareAttribute_javaClassName(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
   			Object left = null,  right = null;
  			if (((JavaRuntimeProcess) this.getOriginalObject()).hasJavaClassName()) { left =  ((JavaRuntimeProcess) this.getOriginalObject()).getJavaClassName();	logger.debug("left=" + left); }			
  			if (((JavaRuntimeProcess) obj.getOriginalObject()).hasJavaClassName()) { right =  ((JavaRuntimeProcess) obj.getOriginalObject()).getJavaClassName();				logger.debug("right=" + right); }
			if (! (left == null && right == null) ) {
				if (left == null) results.addNestedResults("javaClassName",  new PrimitiveCompareResults(null, right ));
				else if (right == null) results.addNestedResults("javaClassName",  new PrimitiveCompareResults(left, null  ));
				else if (!left.equals(right)) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = javaClassName");
				  results.addNestedResults("javaClassName", new PrimitiveCompareResults(left , right ));
	    	}
			}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Compares maxHeapSize with the int pattern; presence on each side comes from hasMaxHeapSize,
	 * and the values are compared only when both are present.
	 */
	void compareAttribute_maxHeapSize(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasMaxHeapSize();
			boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasMaxHeapSize();
			if ( left || right ) 	{
				if (!left && right) results.addNestedResults("maxHeapSize",  new PrimitiveCompareResults(null, (int) ((JavaRuntimeProcess) obj.getOriginalObject()).getMaxHeapSize() ));
				else if (left && !right) results.addNestedResults("maxHeapSize",  new PrimitiveCompareResults( (int)  ((JavaRuntimeProcess) this.getOriginalObject()).getMaxHeapSize(), null ));
				else if (((JavaRuntimeProcess) this.getOriginalObject()).getMaxHeapSize() != ((JavaRuntimeProcess) obj.getOriginalObject()).getMaxHeapSize() ) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = maxHeapSize");
				  results.addNestedResults("maxHeapSize", new PrimitiveCompareResults((int)((JavaRuntimeProcess) this.getOriginalObject()).getMaxHeapSize(), (int)((JavaRuntimeProcess) obj.getOriginalObject()).getMaxHeapSize() ));
	    }
				}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 * Compares stackSize with the int pattern; equal values on both sides add nothing to results.
	 */
	void compareAttribute_stackSize(com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((JavaRuntimeProcess) this.getOriginalObject()).hasStackSize();
			boolean right = ((JavaRuntimeProcess) obj.getOriginalObject()).hasStackSize();
			if ( left || right ) 	{
				if (!left && right) results.addNestedResults("stackSize",  new PrimitiveCompareResults(null, (int) ((JavaRuntimeProcess) obj.getOriginalObject()).getStackSize() ));
				else if (left && !right) results.addNestedResults("stackSize",  new PrimitiveCompareResults( (int)  ((JavaRuntimeProcess) this.getOriginalObject()).getStackSize(), null ));
				else if (((JavaRuntimeProcess) this.getOriginalObject()).getStackSize() != ((JavaRuntimeProcess) obj.getOriginalObject()).getStackSize() ) {
				  logger.debug("com.seldelor.comparison.topology.sys.JavaRuntimeProcessCompare" + " - Diff = stackSize");
				  results.addNestedResults("stackSize", new PrimitiveCompareResults((int)((JavaRuntimeProcess) this.getOriginalObject()).getStackSize(), (int)((JavaRuntimeProcess) obj.getOriginalObject()).getStackSize() ));
	    }
				}

		}
		catch (Exception e) { logger.error(e.toString(), e);  }
	}

	/**
	 *  Compares this object to object o.
	 *  
	 *  @param o object to compare with
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) { return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); }

	/**
	 *  Compares this object to object o, using refMap to skip pairs that have been compared already.
	 *  
	 *  @param o object to compare with
	 *  @param refMap the TwoDimensionalMap for using when comparing this object and o.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// These lines are outside any try, so a null o or a null original object makes this method
		// throw instead of returning results.
		ModelObject thisOriginalObject = getOriginalObject();  ModelObject thatOriginalObject = o.getOriginalObject(); 
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try { logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName+ " of guid " + thatOriginalObject.getGuid()); 		}
		catch (Exception e) { logger.error(e.toString(), e);  }
		// A pair already present in refMap gets a fresh results object holding both original
		// objects, and no attributes are compared again; this method only reads refMap and never
		// adds to it.
		if (refMap.get(this, o) != null){ logger.debug("this " + this + " and o " + o + " have been compared already"); return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());}
		// The return values are discarded; the calls run on both model objects before any has or
		// get check below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass results object becomes the one that the helpers below add their entries
		// to, so inherited and JavaRuntimeProcess differences end up together.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
 		JavaRuntimeProcessCompare obj;
 		// If o wraps some other model type, only the superclass results are returned and none of
 		// the attributes below are compared.
 		try { obj = (JavaRuntimeProcessCompare)  o; }
		catch (Exception ex) { return results; }
		// Each helper catches its own exceptions, so a failure in one attribute does not stop the
		// later ones from being compared.
		compareAttribute_JVMVersion( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_classPath( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_hotSpotEnabled( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_incrementalGCEnabled( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_initialHeapSize( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_javaClassName( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_maxHeapSize( obj,  results,  includeDynamic,  includeDeep,  refMap);
		compareAttribute_stackSize( obj,  results,  includeDynamic,  includeDeep,  refMap);
		return results;
	}

	/**
	 * Check at least one attribute is not NULL 
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
  		// Reports whether this object has any of the eight attributes compared in this class; PID
  		// and managedSystemName are not checked here, and the two flags passed in play no part.
  		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (JavaRuntimeProcess)getOriginalObject());
		try {
			// Returns at the first attribute found, in the same order as the compare helpers, so
			// the later checks run only when the earlier attributes are absent.
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasJVMVersion()) { logger.trace("JVMVersion=" + ((JavaRuntimeProcess) this.getOriginalObject()).getJVMVersion()); foundNotNullAttr = true; logger.trace("JVMVersion is not null"); return foundNotNullAttr; }
			// For the two object-valued attributes, a present flag is not enough: the getter must
			// also return non-null for the attribute to count.
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasClassPath()) { logger.trace("classPath=" + ((JavaRuntimeProcess) this.getOriginalObject()).getClassPath()); if (((JavaRuntimeProcess) this.getOriginalObject()).getClassPath() != null) { foundNotNullAttr = true; logger.trace("classPath is not null"); return foundNotNullAttr; } }
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasHotSpotEnabled()) { logger.trace("hotSpotEnabled=" + ((JavaRuntimeProcess) this.getOriginalObject()).getHotSpotEnabled()); foundNotNullAttr = true; logger.trace("hotSpotEnabled is not null"); return foundNotNullAttr; }
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasIncrementalGCEnabled()) { logger.trace("incrementalGCEnabled=" + ((JavaRuntimeProcess) this.getOriginalObject()).getIncrementalGCEnabled()); foundNotNullAttr = true; logger.trace("incrementalGCEnabled is not null"); return foundNotNullAttr; }
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasInitialHeapSize()) { logger.trace("initialHeapSize=" + ((JavaRuntimeProcess) this.getOriginalObject()).getInitialHeapSize()); foundNotNullAttr = true; logger.trace("initialHeapSize is not null"); return foundNotNullAttr; }
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasJavaClassName()) { logger.trace("javaClassName=" + ((JavaRuntimeProcess) this.getOriginalObject()).getJavaClassName()); if (((JavaRuntimeProcess) this.getOriginalObject()).getJavaClassName() != null) { foundNotNullAttr = true; logger.trace("javaClassName is not null"); return foundNotNullAttr; } }
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasMaxHeapSize()) { logger.trace("maxHeapSize=" + ((JavaRuntimeProcess) this.getOriginalObject()).getMaxHeapSize()); foundNotNullAttr = true; logger.trace("maxHeapSize is not null"); return foundNotNullAttr; }
			if (((JavaRuntimeProcess) this.getOriginalObject()).hasStackSize()) { logger.trace("stackSize=" + ((JavaRuntimeProcess) this.getOriginalObject()).getStackSize()); foundNotNullAttr = true; logger.trace("stackSize is not null"); return foundNotNullAttr; }
 		}
		catch (Exception e)   { logger.error(e.toString(), e);	  }
		// False when none of the attributes is present, or when an exception, such as a failed
		// cast of the original object, was thrown before one was found.
		return foundNotNullAttr;
  }

}
