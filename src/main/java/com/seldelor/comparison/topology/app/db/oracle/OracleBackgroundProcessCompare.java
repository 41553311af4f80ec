/*
 * Compares two OracleBackgroundProcess model objects attribute by attribute and builds a tree of
 * differences. compareObject is the entry point. It records the pair in a shared TwoDimensionalMap
 * so cyclic references stop, then calls one compareAttribute_ method per attribute; these add a
 * named nested result only when the two sides differ. The nested orgEntity reference and the
 * serviceInstances array are compared by creating comparators reflectively from class names
 * supplied by CompareUtil, then recursing with the same map. similarObject (a name or
 * managedSystemName match) and hasNotNullAttr (any attribute set) support element pairing and the
 * class-type checks, and all of it works on the wrapped originalObject, which must be set before
 * any compare call.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OracleBackgroundProcessCompare
extends ICompare
{
    /**
     * Shared by all instances; most steps log at debug or trace, and exceptions caught inside the
     * attribute methods are logged at error and not rethrown, so callers never see them.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare.class);
    /**
     * The process this comparator wraps; null until set by the one-argument constructor or
     * setOriginalObject. Methods read it through getOriginalObject and cast it to
     * OracleBackgroundProcess; while it is null, the guarded methods end up in their catch blocks.
     */
    private OracleBackgroundProcess originalObject = null;

    /**
     * Stores the reference as given, with no type or null check.
     */
    public OracleBackgroundProcessCompare(OracleBackgroundProcess orig) {
		originalObject = orig;
    }
    /**
     * Class.newInstance, which this file uses to build comparators from class names, needs a
     * public no-argument constructor; an instance made this way wraps nothing until
     * setOriginalObject is called.
     */
    public OracleBackgroundProcessCompare() {}
    
    public void setOriginalObject(ModelObject mo)
    {
		// Accepts any ModelObject but casts at once, so passing a model object that is not an
		// OracleBackgroundProcess throws ClassCastException here to the caller instead of failing
		// later inside a compare method.
		this.originalObject = ((OracleBackgroundProcess)mo);
    }
    
    public ModelObject getOriginalObject()
    {
		return originalObject;
    }
    
    @Override
	public boolean equals(Object o)
    {
    	// Identity is the GUID of the wrapped object, so two comparators over different instances
    	// with the same GUID are equal, whatever the comparator class, as long as o is an
    	// ICompare. A non-ICompare argument (ClassCastException), a null argument, or a missing
    	// wrapped object on either side (NullPointerException) all yield false.
    	try {
	    	ICompare thatObj = (ICompare)o;
	    	ModelObject thisOrig = getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
    	} catch (Exception e) {
    		return false;
    	}
    }
    
    @Override
	public int hashCode() {
	  // Derived from the same GUID as equals so equal comparators hash alike; when the GUID cannot
	  // be read, for example with no wrapped process, it falls back to the superclass hashCode.
	  try {
          ModelObject thisOrig = getOriginalObject();
          return thisOrig.getGuid().hashCode();
	  } catch (Exception e) {
		  return super.hashCode();
	  }	
	}
    
    @Override
	public String toString() {
    	// Appears in debug logs as leftGuid and rightGuid; prints the runtime class name and GUID,
    	// falling back to the superclass form when the GUID cannot be read.
    	try {
	    	return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	} catch (Exception e) {
    		return super.toString();
    	}
	}
    
    /**
     * Decides whether two processes describe the same thing without comparing every attribute.
     * They are similar when both have a name and the names are equal, or else when both have a
     * managedSystemName and those are equal; a null argument is never similar. Example: names "p1"
     * and "p1" return true at the first check; names "a" and "b" with both managedSystemName "m1"
     * return true at the second; a value missing on either side counts as a mismatch.
     */
    @Override
	public boolean similarObject(ICompare obj) {
    	if (obj == null)
    		return false;
    	
    	try {
  			// Logging only; a failure to read either GUID is logged and does not stop the check.
  			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(), e);
    	}
       
       // Set when the attribute under test fails to match, then tested to decide whether to return
       // early or try the next attribute.
       boolean notSimilar = false;
    	
     logger.debug("attribute name: " + "name");
    // Always true on entry because notSimilar starts false, so the name check always runs.
    if (!notSimilar)
    {
  	  //
  	  // name attribute
  	  //
    	try {
    		Object left = null;
    		Object right = null;
        // A name counts only when its has-flag is set; an unset name leaves that side null, which
        // the test below treats as a mismatch even when both sides are unset.
        if (((OracleBackgroundProcess)getOriginalObject()).hasName())
    	{
    		left = ((OracleBackgroundProcess)getOriginalObject()).getName();
    		logger.debug("left=" + left);
    	}
        // obj may be a comparator for another model type; casting its object then throws
        // ClassCastException, which the catch below turns into a mismatch.
        if (((OracleBackgroundProcess)obj.getOriginalObject()).hasName())
    	{
    		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getName();
    		logger.debug("right=" + right);
    	}

        // A match needs both values present and equal by equals, so two missing names do not make
        // the objects similar.
        if ((left != null) && (right != null))
  	    	{
  		    	if (!left.equals(right)) {
  		    		notSimilar = true;
  		    	}
  	    	}
  	    	else
  	    	{
  	    		notSimilar = true;
  	    	}
    	} catch (Exception e) {
        	// Any failure counts as a mismatch for this attribute rather than aborting the whole
        	// check.
        	logger.error(e.toString(), e);
        	notSimilar = true;
        }
    	logger.debug("notSimilar=" + notSimilar);
    	// A name match alone is enough; managedSystemName is then never consulted.
    	if (notSimilar == false) {
    		return true;
    	}
    	// Cleared so the managedSystemName check below gets its own chance after a name mismatch;
    	// without this reset the next block would be skipped and the answer would rest on the name
    	// alone.
    	notSimilar = false;
    }
     logger.debug("attribute name: " + "managedSystemName");
    // Reached only after a name mismatch or error, and since notSimilar was just cleared, this
    // block always runs in that case.
    if (!notSimilar)
    {
  	  //
  	  // managedSystemName attribute
  	  //
    	try {
    		Object left = null;
    		Object right = null;
	      // Same has-flag rule as for name. managedSystemName is used only in this similarity test
	      // and is not among the attributes compareObject reports.
	      if (((OracleBackgroundProcess)getOriginalObject()).hasManagedSystemName())
	  	  	{
	  	  		left = ((OracleBackgroundProcess)getOriginalObject()).getManagedSystemName();
	    		logger.debug("left=" + left);
	  	  	}
	        if (((OracleBackgroundProcess)obj.getOriginalObject()).hasManagedSystemName())
	  	  	{
	  	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getManagedSystemName();
	    		logger.debug("right=" + right);
	  	  	}
	
	      if ((left != null) && (right != null))
	        	{
	  		    	if (!left.equals(right)) {
	  		    		notSimilar = true;
	  		    	}
	        	}
	        	else
	        	{
	        		notSimilar = true;
	        	}
    	} catch (Exception e) {
        	logger.error(e.toString(), e);
        	notSimilar = true;
        }
    	logger.debug("notSimilar=" + notSimilar);
    	// Second chance: a managedSystemName match makes the objects similar even though their
    	// names differed.
    	if (notSimilar == false) {
    		return true;
    	}
    }
    
  	// Only reached when managedSystemName also failed, so notSimilar is true here and the method
  	// returns false.
  	if (notSimilar)
  		return false;
  	else
  		return true;
	}


void compareAttribute_name(OracleBackgroundProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// Reports a name difference under the key "name" as a PrimitiveCompareResults of the two
	// values, left first. A name set on one side only is recorded with null for the other side;
	// nothing is added when both are unset or when the values are equal.
	try {
  		Object left = null;
  		Object right = null;
  	// Reading through the has-flag means a name that was never set is treated the same as a null
  	// name.
  	if (((OracleBackgroundProcess)getOriginalObject()).hasName())
  	{
  		left = ((OracleBackgroundProcess)getOriginalObject()).getName();
    	logger.debug("left=" + left);
  	}
  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasName())
  	{
  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getName();
    	logger.debug("right=" + right);
  	}
  	
    // Four outcomes: both absent adds nothing, one absent adds a one-sided entry with null for the
    // missing side, and both present adds an entry only when equals says they differ.
    if ((left == null) && (right == null)) 
    	{
    		//no op
    	}
    	else if (left == null)
    	{
    		results.addNestedResults("name", new PrimitiveCompareResults(null, right));
    	}
    	else if (right == null)
    	{
    		results.addNestedResults("name", new PrimitiveCompareResults(left, null));
    	}
    	else
    	{
    		if (!left.equals(right)) {
		        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
    		}
    	}
  	} catch (Exception e) {
	 // A failure reading either side, such as a NullPointerException when either comparator wraps
	 // no process, is logged and swallowed. The name then simply gets no entry, so in the results
	 // an error looks the same as no difference.
	 logger.error(e.toString(), e);
	}
}

void compareAttribute_orgEntity(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Compares the single nested orgEntity reference. Presence on one side only is reported as an
	 // ObjectCompareResults with null for the missing side. The same object on both sides, by
	 // CompareUtil.isSameObject, adds nothing. Otherwise the two entities are compared in depth by
	 // a comparator chosen for their type relationship, and if that finds nothing, the code checks
	 // whether the differing interface types themselves count as a difference.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasOrgEntity())
		  	{
		      left = ((OracleBackgroundProcess)getOriginalObject()).getOrgEntity();
		    	logger.debug("left=" + left);
		  	}
      if (((OracleBackgroundProcess)obj.getOriginalObject()).hasOrgEntity())
          {
      	right = ((OracleBackgroundProcess)obj.getOriginalObject()).getOrgEntity();
      	logger.debug("right=" + right);
          }
	  	// Unlike the primitive attributes, a one-sided reference is wrapped in
	  	// ObjectCompareResults so consumers see a nested object rather than a plain value.
	  	if ((left == null) && (right != null)) 
	    	{
	    		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = orgEntity");
	    		results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
	    	}
	    	else if ((left != null) && (right == null))
	    	{
	    		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = orgEntity");
	    		results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
	    	}
	    	else if ((left == null) && (right == null))
	    	{
	    		// Both sides unset means no difference, so the method returns before the deep
	    		// compare.
	    		return;
	    	}
	    	//
	    	// now compare
	    	//
		else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    	        //no op.  identical object
		}
		else 
		{
		  	//
		  	// we determine if the target objects are compatible before comparing them.
	  		// the objects are to be identical (single objects) but doesn't have to be
	  		// an identical object type.  compatible types are:
	  		//  1) same class type
	  		//  2) same class subclass type
	  		//  3) same class sibling subclass type
	  		//
	  		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	  		// Both sides are reduced to their model interface rather than their implementation
	  		// class, so the case analysis runs on the model type hierarchy rooted at
	  		// OrganizationalEntity.
	  		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	  		// Returns a map from a relationship case to the comparator class name to use. Going by
	  		// the switch below, 1 is the same type, 2 means left is the supertype, 3 means right
	  		// is the supertype, 4 is siblings, 5 is a null side and 6 is an unsupported
	  		// relationship.
	  		Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
	  		Set keys = compareClassInfo.keySet();
	  		Iterator iter = keys.iterator();
	  		// Only the first key the iterator yields is read. An empty map throws
	  		// NoSuchElementException, which the outer catch logs, leaving orgEntity without an
	  		// entry.
	  		Integer compareCase = (Integer)iter.next();
	  		String compareClassName = compareClassInfo.get(compareCase);
	  		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
	            	// Both sides get a comparator of the same class, the one chosen for the pair,
	            	// so the deep compare sees only the attributes that class checks.
	            	// Class.forName plus newInstance needs the named class to be loadable and to
	            	// have a public no-argument constructor; any failure lands in the outer catch.
	            	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	            	compareLeft.setOriginalObject(((ModelObject)left));
	
	            	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	            	compareRight.setOriginalObject(((ModelObject)right));
	            	
	            	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	            	
		logger.debug("****** calling compareObject for attribute " + "orgEntity");
		// Recurses with the same refMap, so if this pair is met again further down, the nested
		// compareObject returns at once instead of looping.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		if (!r.isEmpty())
		{
	                // Attribute differences take precedence: once they are reported, the type
	                // checks below are skipped, so a type mismatch is never added on top of them.
	                results.addNestedResults("orgEntity", (ObjectCompareResults)r);
	                return;
		}
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
	  	// Reached only when the common comparator found no attribute difference. The question now
	  	// is whether the more specific type on one side carries data that the common comparator
	  	// could not see.
	  	switch (compareCase.intValue()) {
	  	case 1:
	  		// Same interface on both sides and no attribute difference, so there is nothing to
	  		// report.
	  		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	  		break;
	  	case 2:
	  		//add the class type difference if right contains subclass attr.
	  		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	  		// Case 2: the left is the supertype. A comparator for the right side's own interface
	  		// is built and asked whether any attribute is set; if so, the type mismatch is
	  		// recorded as an "Object Class Type" entry holding the two interface names, and r is
	  		// added under orgEntity.
	  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                compareRight.setOriginalObject(((ModelObject)right));
	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                if (diff) {
	                // r came back empty from the deep compare, so the type entry is the only thing
	                // it carries when it is added under orgEntity.
	                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                results.addNestedResults("orgEntity", r);
	  		}
			else {
		 		// No data was found at the right side's own level, so the code climbs its
		 		// interface hierarchy one level at a time toward the left's interface, checking
		 		// each intermediate interface the same way.
		 		Class sClass = rightActualClass;
		 		logger.trace("sClass name: " + sClass.getName());
		 		Class rootCls = Class.forName(leftActualClass.getName());
		 		Class [] supers;
		 		boolean ctd = true;
		 		// Example: left interface A, right interface C, where C extends B and B extends A.
		 		// First pass: C's interfaces are [B]; B is not A, sClass becomes B, and A is
		 		// assignable from B, so a comparator for B is checked. If B's comparator finds
		 		// nothing, the next pass reads B's interfaces [A]; that name equals the root, a
		 		// warning is logged and the loop stops with nothing added.
		 		while (ctd) {
		 			// getInterfaces lists only the direct superinterfaces of sClass, so each pass
		 			// of the while loop climbs a single level.
		 			supers = sClass.getInterfaces();
		 			for (int i=0; i<supers.length; i++) {
		 			    logger.trace("supers["+i+"] name: " + supers[i].getName());
		 				// Arriving at the left's own interface means no intermediate level held
		 				// data, which is logged as an unexpected case and ends the walk.
		 				if (supers[i].getName().equals(rootCls.getName())) {
		 				    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 					ctd = false;
		 					break;
		 				}
		 				// sClass moves to each inspected interface in turn, so the next while pass
		 				// continues from the last interface seen in this for loop.
		 				sClass = supers[i];
		 				// Only interfaces that are still subtypes of the left's interface get a
		 				// comparator.
		 				if (rootCls.isAssignableFrom(sClass)) {
		 			  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 			  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		 			        compareRight.setOriginalObject(((ModelObject)right));
		 			        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				  		}
		 				else {
		 				    // A non-assignable interface ends the walk only when it is the last
		 				    // one in the list; earlier ones just advance sClass.
		 				    if (i == supers.length-1) {
		 				    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		 				        ctd = false;
		 				    }
		 				}
		 				// The first level whose comparator finds a set attribute records the type
		 				// difference once and ends both loops.
		 				if (diff) {
		 					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 					results.addNestedResults("orgEntity", r);
		 			  		ctd = false;
		 			  	        break;
		 				} 
		 			}
		 		}
	  		}
	  		break;
	  	case 3:
	  		//add the class type difference if left contains subclass attr.
	  		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	  		// Case 3 mirrors case 2 with the sides swapped: the right is the supertype, so the
	  		// left side's own interface and then its superinterfaces are checked, with the left
	  		// name still recorded first and the right name second.
	  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                compareLeft.setOriginalObject(((ModelObject)left));
	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
                    }
	  		else { 	
		 		// Climbs the left hierarchy toward the right's interface, with the same stopping
		 		// rules as in case 2.
		 		Class sClass = leftActualClass;
		 		logger.trace("sClass name: " + sClass.getName());
		 		Class rootCls = Class.forName(rightActualClass.getName());
		 		Class [] supers;
		 		boolean ctd = true;
		 		while (ctd) {
		 			supers = sClass.getInterfaces();
		 			for (int i=0; i<supers.length; i++) {
					    logger.trace("supers["+i+"] name: " + supers[i].getName());
		 				if (supers[i].getName().equals(rootCls.getName())) {
		 				    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 					ctd = false;
		 					break;
		 				}
		 				sClass = supers[i];
		 				if (rootCls.isAssignableFrom(sClass)) {
		 			  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		 			  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		 			        compareLeft.setOriginalObject(((ModelObject)left));
		 			        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				  		}
		 				else {
		 				    if (i == supers.length-1) {
		 				    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		 				        ctd = false;
		 				    }
		 				}
		 				if (diff) {
		 					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		 					results.addNestedResults("orgEntity", r);
		 			  		ctd = false;
		 			  	        break;
		 				} 
		 			}
		 		}
	  	    }
	  		break;
	  	case 4:
	  		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	  		// Case 4: neither type contains the other. The left's own comparator is checked first,
	  		// and the right's only if the left has no set attribute. When neither has any, a
	  		// warning is logged and nothing is added, so two empty sibling objects are treated as
	  		// equal.
	  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                compareLeft.setOriginalObject(((ModelObject)left));
	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		  		if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    results.addNestedResults("orgEntity", r);
			}
	            	else {
		  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                compareRight.setOriginalObject(((ModelObject)right));
		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("orgEntity", r);
	    		} 
	    		else {
	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	}
	            	}
	  		break;
	  	case 5:
	  		// Case 5 is the null case, which the presence checks above already handle, so reaching
	  		// it only logs a warning.
	  		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	  		break;
	  	case 6:
	  		// Unsupported type relationships are logged and otherwise ignored, so no difference is
	  		// reported for them.
	  		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	  		break;
	  	}  
				}
  	} catch (Exception e) {
	 // Failures anywhere in the deep compare, reflection errors included, are logged and
	 // swallowed; entries already added to results before the failure stay there.
	 logger.error(e.toString(), e);
	}
}


void compareAttribute_oslcChangeRegistrationTime(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Compares a primitive long attribute, so presence comes from the has-flag alone and never
	 // from null. Values are boxed with Long.valueOf only for storing in the result, while
	 // equality is tested with !=. Example: left 100 and right unset adds (100, null); both 100
	 // adds nothing; 100 against 200 adds (100, 200).
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasOslcChangeRegistrationTime();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
         // Nothing is added when neither side has the attribute set.
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
             }
             else if (left && !right)
             {
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((OracleBackgroundProcess)getOriginalObject()).getOslcChangeRegistrationTime()), null));
             }
             else if (((OracleBackgroundProcess)getOriginalObject()).getOslcChangeRegistrationTime() != ((OracleBackgroundProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = oslcChangeRegistrationTime");
                 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((OracleBackgroundProcess)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_oslcRegistrationTime(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same long-valued scheme as oslcChangeRegistrationTime, reported under oslcRegistrationTime.
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasOslcRegistrationTime();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasOslcRegistrationTime();
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getOslcRegistrationTime())));
             }
             else if (left && !right)
             {
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((OracleBackgroundProcess)getOriginalObject()).getOslcRegistrationTime()), null));
             }
             else if (((OracleBackgroundProcess)getOriginalObject()).getOslcRegistrationTime() != ((OracleBackgroundProcess)obj.getOriginalObject()).getOslcRegistrationTime())
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = oslcRegistrationTime");
                 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((OracleBackgroundProcess)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getOslcRegistrationTime())));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_serviceInstances(OracleBackgroundProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	//tracking array compare time!
	long starttime = System.currentTimeMillis();
	// Compares the serviceInstances arrays as unordered collections. All element-level differences
	// go into this single ArrayCompareResults: elements only on the left, elements only on the
	// right, and matched pairs whose deep compare found differences. It is added to results under
	// serviceInstances only when non-empty, and that happens after the comparison even if an
	// exception cut it short.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
  Object[] leftArray = null;
  Object[] rightArray = null;
  try {
    // A failure reading either array is logged and that array stays null. The comparison then goes
    // on as if that side had no instances, and may report every element of the other side as
    // missing.
    if (((OracleBackgroundProcess)getOriginalObject()).hasServiceInstances())
		  	{
		  		leftArray = ((OracleBackgroundProcess)getOriginalObject()).getServiceInstances();
		  	}
          if (((OracleBackgroundProcess)obj.getOriginalObject()).hasServiceInstances())
          	{
          		rightArray = ((OracleBackgroundProcess)obj.getOriginalObject()).getServiceInstances();
          	}  } catch (Exception e) {
	 logger.error(e.toString(), e);
	}  try {
  ICompare compareLeft = null;
  ICompare compareRight = null;
	  // A null array and an empty array are treated alike throughout.
	  if (((leftArray == null) || (leftArray.length == 0)) &&
	      ((rightArray == null) || (rightArray.length == 0)))
      {
		//no op.  same attr value
        }
      else if (((leftArray == null) || (leftArray.length == 0)) &&
            (rightArray != null) && (rightArray.length != 0))
        {
	  // Only the right has instances, so each one is reported as right-only with null on the left.
	  // An element that is not a ServiceInstance fails the cast and ends the comparison in the
	  // outer catch.
	  for (int ri=0; ri<rightArray.length; ri++) {
	                compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = serviceInstances, left missing");
                          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	  }
	}
      else if (((leftArray != null) && (leftArray.length != 0)) &&
            ((rightArray == null) || (rightArray.length == 0)))
        {
	  // Only the left has instances, so each one is reported as left-only with null on the right.
	  for (int li=0; li<leftArray.length; li++) {
	                compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = serviceInstances, right missing");
                          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	  }
	}
      else
      {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

	//
	//we will do a pair wise comparing using CompareUtil device.
    //
	List leftList = CompareUtil.array2List(leftArray);
	// Both arrays are turned into lists so matched elements can be removed; whatever remains
	// unmatched afterwards is reported as one-sided.
	List rightList = CompareUtil.array2List(rightArray);
	// Pairing is greedy. Each left element, taken from the end, is tried against the remaining
	// right elements, also from the end, and the first acceptable right element is consumed.
	// Example: with left [L1, L2] and right [R1, R2], where L2 is the same object as R1 and R2 is
	// not similar to L2, L2 is tried first, R2 is skipped, R1 matches and both are removed; then
	// L1 is tried against the remaining R2.
	for (int li=leftList.size()-1; li>=0; li--) {
	  boolean matchFound = false;
	  Object left = leftList.get(li);
	  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    for (int ri=rightList.size()-1; ri>=0; ri--) {
	      Object right = rightList.get(ri);
	      // Identical objects match at once, with nothing to report.
	      if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	    	//
	    	// remove the identical objects
	    	//
	    	  leftList.remove(left);
	    	  rightList.remove(right);
	    	  matchFound = true;
	    	  break;
	      }
	      else {
	      	logger.trace("(serviceInstances" + "same object NOT found.");
	      	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	      	// For a non-identical pair, the comparator class is chosen from the type relationship
	      	// under the ServiceInstance root, in the same way as for orgEntity.
	      	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
		Set keys = compareClassInfo.keySet();
		Iterator iter = keys.iterator();
		// As for orgEntity, only the first key is read. The case is computed for each candidate
		// pair, so different left-right attempts may pick different comparator classes.
		Integer compareCase = (Integer)iter.next();
		String compareClassName = compareClassInfo.get(compareCase);
		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		// A fresh pair of comparators is built reflectively for every left-right attempt that is
		// not an identical object.
		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		compareLeft.setOriginalObject(((ModelObject)left));

		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		compareRight.setOriginalObject(((ModelObject)right));

	      	logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	      	// A pair the chosen comparator's similarObject rejects is not matched; the inner loop
	      	// moves on to the next right element.
	      	if (!compareLeft.similarObject(compareRight)) 
	      	{
	      	    continue;
	      	}
		    logger.debug("****** calling compareObject for attribute " + "serviceInstances");
	      		// Similar elements are treated as the same instance whose contents may differ. The
	      		// deep compare shares refMap, and any differences are recorded as a matched-pair
	      		// entry.
	      		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	      	        if (!r.isEmpty())
		    	{
		    	    arrayCmp.addNestedResultsMatch(r);
	      	    }
	      	    else
	      	    {
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
	  	  // With no attribute difference, the same case analysis as for orgEntity decides whether
	  	  // the differing interface types are worth reporting, except that entries go into
	  	  // arrayCmp as matches instead of into results.
	  	  switch (compareCase.intValue()) {
	  	  case 1:
	  		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	  		break;
	  	  case 2:
	  		//add the class type difference if right contains subclass attr.
	  		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                compareRight.setOriginalObject(((ModelObject)right));
	                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                if (diff) {
	                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
   		  		}
				else {
			 		Class sClass = rightActualClass;
			 		logger.trace("sClass name: " + sClass.getName());
			 		Class rootCls = Class.forName(leftActualClass.getName());
			 		Class [] supers;
			 		boolean ctd = true;
			 		while (ctd) {
			 			supers = sClass.getInterfaces();
			 			for (int i=0; i<supers.length; i++) {
					        logger.trace("supers["+i+"] name: " + supers[i].getName());
			 				if (supers[i].getName().equals(rootCls.getName())) {
			 				    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 					ctd = false;
			 					break;
			 				}
			 				sClass = supers[i];
			 				if (rootCls.isAssignableFrom(sClass)) {
			 			  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			 			  		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 			        compareRight.setOriginalObject(((ModelObject)right));
			 			        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					  		}
			 				else {
			 				    if (i == supers.length-1) {
			 				    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			 				        ctd = false;
			 				    }
			 				}
			 				if (diff) {
			 					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 					arrayCmp.addNestedResultsMatch(r);
			 			  		ctd = false;
			 			  	        break;
			 				} 
			 			}
			 		}
		  		}
	  		break;
	  	  case 3:
	  		//add the class type difference if left contains subclass attr.
	  		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                compareLeft.setOriginalObject(((ModelObject)left));
	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
                    }
	  		else { 	
			 		Class sClass = leftActualClass;
			 		logger.trace("sClass name: " + sClass.getName());
			 		Class rootCls = Class.forName(rightActualClass.getName());
			 		Class [] supers;
			 		boolean ctd = true;
			 		while (ctd) {
			 			supers = sClass.getInterfaces();
			 			for (int i=0; i<supers.length; i++) {
					        logger.trace("supers["+i+"] name: " + supers[i].getName());
			 				if (supers[i].getName().equals(rootCls.getName())) {
			 				    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 					ctd = false;
			 					break;
			 				}
			 				sClass = supers[i];
			 				if (rootCls.isAssignableFrom(sClass)) {
			 			  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			 			  		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			 			        compareLeft.setOriginalObject(((ModelObject)left));
			 			        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					  		}
			 				else {
			 				    if (i == supers.length-1) {
			 				    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			 				        ctd = false;
			 				    }
			 				}
			 				if (diff) {
			 					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			 					arrayCmp.addNestedResultsMatch(r);
			 			  		ctd = false;
			 			  	        break;
			 				} 
			 			}
			 		}
		  		}
	  		break;
	  	  case 4:
	  		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	  		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	            	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                compareLeft.setOriginalObject(((ModelObject)left));
	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		  		if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    arrayCmp.addNestedResultsMatch(r);
			}
	            	else {
		  		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                compareRight.setOriginalObject(((ModelObject)right));
		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    		if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
	    		} 
	    		else {
	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	}
	            	}
	  		break;
	  	  case 5:
	  		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	  		break;
	  	  case 6:
	  		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	  		break;
	  	  }  
	      	    }
              }
              // Reached for every similar pair, whatever the switch decided. Both elements are
              // consumed, so neither is later reported as missing.
              logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
              logger.debug("removing left: " + left);
              leftList.remove(left);
              logger.debug("removing right: " + right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            // A left element with neither an identical nor a similar partner is reported as
            // left-only.
            if (!matchFound)
            {
            compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = serviceInstances, right missing");
                          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        }
  		logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Whatever is left in rightList matched no left element, so each one is reported as
        // right-only.
        for (int ri=rightList.size()-1; ri>=0; ri--) {
        	compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
        	logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = serviceInstances, left missing");
        	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
	}
  	} catch (Exception e) {
	 // Errors during pairing, including reflection failures and ClassCastException from elements
	 // that are not ServiceInstance, are logged. Differences gathered up to that point are still
	 // added to results below.
	 logger.error(e.toString(), e);
	}
	
	//only if array comparison found something different, another element is added to results.
	if (!arrayCmp.isEmpty()) {
	    // The attribute entry appears only when at least one element-level difference was
	    // recorded.
	    results.addNestedResults("serviceInstances", arrayCmp);
	}
	
	//tracking time!
	long endtime = System.currentTimeMillis();
	// Elapsed wall-clock time of the whole array comparison in milliseconds, logged at debug.
	logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime)); 
}
void compareAttribute_XA(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // XA values are compared by their String.valueOf text rather than by equals, so two values
	 // with the same text count as equal whatever their types. Presence still comes from the
	 // has-flag, and a value present on one side only is reported with null for the other.
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasXA();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasXA();
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OracleBackgroundProcess)obj.getOriginalObject()).getXA()));
             }
             else if (left && !right)
             {
                 results.addNestedResults("XA", new PrimitiveCompareResults(((OracleBackgroundProcess)getOriginalObject()).getXA(), null));
             }
             else if (!String.valueOf(((OracleBackgroundProcess)getOriginalObject()).getXA()).equals(String.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getXA())))
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = XA");
                 results.addNestedResults("XA", new PrimitiveCompareResults(((OracleBackgroundProcess)getOriginalObject()).getXA(), ((OracleBackgroundProcess)obj.getOriginalObject()).getXA()));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_XD(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same text-based comparison as XA, reported under XD.
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasXD();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasXD();
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OracleBackgroundProcess)obj.getOriginalObject()).getXD()));
             }
             else if (left && !right)
             {
                 results.addNestedResults("XD", new PrimitiveCompareResults(((OracleBackgroundProcess)getOriginalObject()).getXD(), null));
             }
             else if (!String.valueOf(((OracleBackgroundProcess)getOriginalObject()).getXD()).equals(String.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getXD())))
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = XD");
                 results.addNestedResults("XD", new PrimitiveCompareResults(((OracleBackgroundProcess)getOriginalObject()).getXD(), ((OracleBackgroundProcess)obj.getOriginalObject()).getXD()));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_addressScope(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under addressScope: one-sided values
	 // carry null for the missing side, and equal values add nothing.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasAddressScope())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getAddressScope();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasAddressScope())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getAddressScope();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_adminState(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // An int-valued attribute: presence comes from the has-flag, equality is tested with !=, and
	 // values are boxed with Integer.valueOf only to build the result. Example: 1 against 2 adds
	 // (1, 2); left 1 with right unset adds (1, null).
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasAdminState();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasAdminState();
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getAdminState())));
             }
             else if (left && !right)
             {
                 results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((OracleBackgroundProcess)getOriginalObject()).getAdminState()), null));
             }
             else if (((OracleBackgroundProcess)getOriginalObject()).getAdminState() != ((OracleBackgroundProcess)obj.getOriginalObject()).getAdminState())
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = adminState");
                 results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((OracleBackgroundProcess)getOriginalObject()).getAdminState()), Integer.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getAdminState())));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_bidiFlag(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same int-valued scheme as adminState, reported under bidiFlag.
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasBidiFlag();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasBidiFlag();
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getBidiFlag())));
             }
             else if (left && !right)
             {
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((OracleBackgroundProcess)getOriginalObject()).getBidiFlag()), null));
             }
             else if (((OracleBackgroundProcess)getOriginalObject()).getBidiFlag() != ((OracleBackgroundProcess)obj.getOriginalObject()).getBidiFlag())
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = bidiFlag");
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((OracleBackgroundProcess)getOriginalObject()).getBidiFlag()), Integer.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getBidiFlag())));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_bidiFormat(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under bidiFormat.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasBidiFormat())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getBidiFormat();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasBidiFormat())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getBidiFormat();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_cmdbSource(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under cmdbSource.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasCmdbSource())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getCmdbSource();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasCmdbSource())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getCmdbSource();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_createdBy(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // createdBy is read with no has-flag check, so only a null getter result counts as absent,
	 // and the getter is called even when the attribute was never set.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	left = ((OracleBackgroundProcess)getOriginalObject()).getCreatedBy();
	  	logger.debug("left=" + left);
	  	right = ((OracleBackgroundProcess)obj.getOriginalObject()).getCreatedBy();
	  	logger.debug("right=" + right);
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_description(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under description.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasDescription())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getDescription();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasDescription())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getDescription();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("description", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_hierarchyDomain(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under hierarchyDomain.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasHierarchyDomain())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getHierarchyDomain();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasHierarchyDomain())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getHierarchyDomain();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_hierarchyType(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under hierarchyType.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasHierarchyType())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getHierarchyType();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasHierarchyType())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getHierarchyType();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_label(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under label.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasLabel())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getLabel();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasLabel())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getLabel();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("label", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_lastModifiedBy(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Like createdBy, lastModifiedBy is read with no has-flag check; only a null getter result
	 // counts as absent.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	left = ((OracleBackgroundProcess)getOriginalObject()).getLastModifiedBy();
	  	logger.debug("left=" + left);
	  	right = ((OracleBackgroundProcess)obj.getOriginalObject()).getLastModifiedBy();
	  	logger.debug("right=" + right);
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_lastModifiedTime(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	//Hide this attribute of comparison
}void compareAttribute_lastStoredTime(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Unlike lastModifiedTime, whose method above adds nothing, lastStoredTime is compared with
	 // the long-valued scheme: presence from the has-flag and equality by !=.
	 try {
	     boolean left = ((OracleBackgroundProcess)getOriginalObject()).hasLastStoredTime();
         boolean right = ((OracleBackgroundProcess)obj.getOriginalObject()).hasLastStoredTime();
         if (left || right)
         {
             if (!left && right)
             {
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getLastStoredTime())));
             }
             else if (left && !right)
             {
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((OracleBackgroundProcess)getOriginalObject()).getLastStoredTime()), null));
             }
             else if (((OracleBackgroundProcess)getOriginalObject()).getLastStoredTime() != ((OracleBackgroundProcess)obj.getOriginalObject()).getLastStoredTime())
             {
                 logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = lastStoredTime");
                 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((OracleBackgroundProcess)getOriginalObject()).getLastStoredTime()), Long.valueOf(((OracleBackgroundProcess)obj.getOriginalObject()).getLastStoredTime())));
             }
         }
  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_locationTag(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under locationTag.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasLocationTag())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getLocationTag();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasLocationTag())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getLocationTag();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}void compareAttribute_sourceToken(OracleBackgroundProcessCompare obj, ObjectCompareResults results,
	  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	 // Same has-flag and equals scheme as name, reported under sourceToken.
	 try {
	  	Object left = null;
	  	Object right = null;
	  	if (((OracleBackgroundProcess)getOriginalObject()).hasSourceToken())
	  	{
	  		left = ((OracleBackgroundProcess)getOriginalObject()).getSourceToken();
	    	logger.debug("left=" + left);
	  	}
	  	if (((OracleBackgroundProcess)obj.getOriginalObject()).hasSourceToken())
	  	{
	  		right = ((OracleBackgroundProcess)obj.getOriginalObject()).getSourceToken();
	    	logger.debug("right=" + right);
	  	}
	  	
	    if ((left == null) && (right == null)) 
	    	{
	    		//no op
	    	}
	    	else if (left == null)
	    	{
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
	    	}
	    	else if (right == null)
	    	{
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	    	}
	    	else
	    	{
	    		if (!left.equals(right)) {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleBackgroundProcessCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	    		}
	    	}
	  	} catch (Exception e) {
	 logger.error(e.toString(), e);
	}
}

    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
       // Starts with a fresh TwoDimensionalMap, so cycle tracking covers only the comparisons
       // reached from this top-level call.
       return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved outside any try block, so an exception thrown here propagates to the caller;
		// the names are used only for logging.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
						 thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + 
						 thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
		// A pair already in refMap is being compared, or has been compared, higher up. Returning
		// here stops endless recursion through cyclic references, and that earlier visit is the
		// one that records the pair's differences.
		if (refMap.get((ICompare)this, (ICompare)o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Returns a new, empty result for the pair, not the one stored in refMap, so the
			// caller sees no differences from this revisit.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
	
		//Build all / remaining ModelObjects and attributes
		 thisOriginalObject.getAllAttributes();
		 // Called on both sides before any has-flag is read, so the attribute methods see the full
		 // set of attributes rather than only those already built.
		 thatOriginalObject.getAllAttributes();
	
		// This results object is both the return value and what refMap stores for the pair. It
		// must be stored before the attribute methods run, because orgEntity and serviceInstances
		// recurse and may meet this pair again.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	
		//need to save the resultObject before going deeping into nested comparison in case we hit the cycles.
		refMap.put((ICompare)this, (ICompare)o, results);
	
		OracleBackgroundProcessCompare obj;
	    try {
	        // A comparator of another class cannot serve as obj for the attribute methods, so the
	        // comparison ends with an empty result, which stays registered in refMap.
	        obj = (OracleBackgroundProcessCompare)o;
	    } catch (Exception ex) {
	    	return results;
	    }


    // The attribute methods append their entries to results in this call order. managedSystemName
    // is not compared here, and lastModifiedTime is called but adds nothing.
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
            compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
	
		// An empty result means either that no differences were found or that errors were
		// swallowed inside the attribute methods.
		return results;
    }
    
    /**
     * Answers whether the wrapped process has any attribute with a value; the class-type checks
     * use it to decide whether a more specific type carries data. Attributes are checked in the
     * order compareObject lists them, and the method returns true at the first one that is set.
     */
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    // Stays false unless a check returns early, so reaching the end, or the catch path,
	    // returns false.
	    boolean foundNotNullAttr = false;
	    getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: " + (OracleBackgroundProcess)getOriginalObject());
	    
	    try {
    if (((OracleBackgroundProcess)getOriginalObject()).hasName())
    {
        logger.trace("name=" + ((OracleBackgroundProcess)getOriginalObject()).getName());
        if (((OracleBackgroundProcess)getOriginalObject()).getName() != null) {
        foundNotNullAttr = true;
        logger.trace("name is not null");
        return foundNotNullAttr;
        }
    }
    if (((OracleBackgroundProcess)getOriginalObject()).hasOrgEntity())
    	{
    		logger.trace("orgEntity=" + ((OracleBackgroundProcess)getOriginalObject()).getOrgEntity());
    		if (((OracleBackgroundProcess)getOriginalObject()).getOrgEntity() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("orgEntity is not null");
    		    return foundNotNullAttr;
    		}
    	}
    // Primitive attributes count as set from the has-flag alone, whatever their value, so a time
    // of 0 still yields true.
    if (((OracleBackgroundProcess)getOriginalObject()).hasOslcChangeRegistrationTime())
        {
            logger.trace("oslcChangeRegistrationTime=" + ((OracleBackgroundProcess)getOriginalObject()).getOslcChangeRegistrationTime());
                    foundNotNullAttr = true;
                    logger.trace("oslcChangeRegistrationTime is not null");
                    return foundNotNullAttr;
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasOslcRegistrationTime())
        {
            logger.trace("oslcRegistrationTime=" + ((OracleBackgroundProcess)getOriginalObject()).getOslcRegistrationTime());
                    foundNotNullAttr = true;
                    logger.trace("oslcRegistrationTime is not null");
                    return foundNotNullAttr;
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasServiceInstances())
        {
            logger.trace("serviceInstances=" + ((OracleBackgroundProcess)getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length=" + (((OracleBackgroundProcess)getOriginalObject()).getServiceInstances() == null ? null : ((OracleBackgroundProcess)getOriginalObject()).getServiceInstances().length));
            // An array counts only if it is non-null and non-empty, matching how
            // compareAttribute_serviceInstances treats empty arrays.
            if (((OracleBackgroundProcess)getOriginalObject()).getServiceInstances() != null && 
                ((OracleBackgroundProcess)getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
            }
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasXA())
        {
            logger.trace("XA=" + ((OracleBackgroundProcess)getOriginalObject()).getXA());
            // XA and XD need both the has-flag and a non-null value, so a flag set on a null value
            // does not count.
            if (((OracleBackgroundProcess)getOriginalObject()).getXA() != null)
            {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
                return foundNotNullAttr;
            }
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasXD())
        {
            logger.trace("XD=" + ((OracleBackgroundProcess)getOriginalObject()).getXD());
            if (((OracleBackgroundProcess)getOriginalObject()).getXD() != null)
            {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
                return foundNotNullAttr;
            }
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasAddressScope())
    	{
    		logger.trace("addressScope=" + ((OracleBackgroundProcess)getOriginalObject()).getAddressScope());
    		if (((OracleBackgroundProcess)getOriginalObject()).getAddressScope() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("addressScope is not null");
    		    return foundNotNullAttr;
    		}
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasAdminState())
        {
            logger.trace("adminState=" + ((OracleBackgroundProcess)getOriginalObject()).getAdminState());
                    foundNotNullAttr = true;
                    logger.trace("adminState is not null");
                    return foundNotNullAttr;
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasBidiFlag())
        {
            logger.trace("bidiFlag=" + ((OracleBackgroundProcess)getOriginalObject()).getBidiFlag());
                    foundNotNullAttr = true;
                    logger.trace("bidiFlag is not null");
                    return foundNotNullAttr;
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasBidiFormat())
    	{
    		logger.trace("bidiFormat=" + ((OracleBackgroundProcess)getOriginalObject()).getBidiFormat());
    		if (((OracleBackgroundProcess)getOriginalObject()).getBidiFormat() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("bidiFormat is not null");
    		    return foundNotNullAttr;
    		}
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasCmdbSource())
    	{
    		logger.trace("cmdbSource=" + ((OracleBackgroundProcess)getOriginalObject()).getCmdbSource());
    		if (((OracleBackgroundProcess)getOriginalObject()).getCmdbSource() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("cmdbSource is not null");
    		    return foundNotNullAttr;
    		}
    	}
    	// As in the compare methods, createdBy has no has-flag check; only a non-null getter
    	// result counts.
    	logger.trace("createdBy=" + ((OracleBackgroundProcess)getOriginalObject()).getCreatedBy());
    	if (((OracleBackgroundProcess)getOriginalObject()).getCreatedBy() != null) {
    		foundNotNullAttr = true;
    		logger.trace("createdBy is not null");
    		return foundNotNullAttr;
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasDescription())
    	{
    		logger.trace("description=" + ((OracleBackgroundProcess)getOriginalObject()).getDescription());
    		if (((OracleBackgroundProcess)getOriginalObject()).getDescription() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("description is not null");
    		    return foundNotNullAttr;
    		}
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasHierarchyDomain())
    	{
    		logger.trace("hierarchyDomain=" + ((OracleBackgroundProcess)getOriginalObject()).getHierarchyDomain());
    		if (((OracleBackgroundProcess)getOriginalObject()).getHierarchyDomain() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("hierarchyDomain is not null");
    		    return foundNotNullAttr;
    		}
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasHierarchyType())
    	{
    		logger.trace("hierarchyType=" + ((OracleBackgroundProcess)getOriginalObject()).getHierarchyType());
    		if (((OracleBackgroundProcess)getOriginalObject()).getHierarchyType() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("hierarchyType is not null");
    		    return foundNotNullAttr;
    		}
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasLabel())
    	{
    		logger.trace("label=" + ((OracleBackgroundProcess)getOriginalObject()).getLabel());
    		if (((OracleBackgroundProcess)getOriginalObject()).getLabel() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("label is not null");
    		    return foundNotNullAttr;
    		}
    	}
    	// lastModifiedBy is likewise read directly, without a has-flag check.
    	logger.trace("lastModifiedBy=" + ((OracleBackgroundProcess)getOriginalObject()).getLastModifiedBy());
    	if (((OracleBackgroundProcess)getOriginalObject()).getLastModifiedBy() != null) {
    		foundNotNullAttr = true;
    		logger.trace("lastModifiedBy is not null");
    		return foundNotNullAttr;
    	}
    // lastModifiedTime and managedSystemName are not checked here, so a process whose only set
    // attributes are those returns false.
    if (((OracleBackgroundProcess)getOriginalObject()).hasLastStoredTime())
        {
            logger.trace("lastStoredTime=" + ((OracleBackgroundProcess)getOriginalObject()).getLastStoredTime());
                    foundNotNullAttr = true;
                    logger.trace("lastStoredTime is not null");
                    return foundNotNullAttr;
        }
    if (((OracleBackgroundProcess)getOriginalObject()).hasLocationTag())
    	{
    		logger.trace("locationTag=" + ((OracleBackgroundProcess)getOriginalObject()).getLocationTag());
    		if (((OracleBackgroundProcess)getOriginalObject()).getLocationTag() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("locationTag is not null");
    		    return foundNotNullAttr;
    		}
    	}
    if (((OracleBackgroundProcess)getOriginalObject()).hasSourceToken())
    	{
    		logger.trace("sourceToken=" + ((OracleBackgroundProcess)getOriginalObject()).getSourceToken());
    		if (((OracleBackgroundProcess)getOriginalObject()).getSourceToken() != null) {
    		    foundNotNullAttr = true;
    		    logger.trace("sourceToken is not null");
    		    return foundNotNullAttr;
    		}
    	}
      } catch (Exception e) {
        // An exception, such as a NullPointerException when no process is wrapped, is logged, and
        // the method returns false as if no attribute were set.
        logger.error(e.toString(), e);
    }
    
    	return foundNotNullAttr;
    }
}
