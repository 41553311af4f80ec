/*
 * Compares two JBossDestination model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. Each wrapper holds one original object. compareObject takes a
 * second wrapper and records the pair in a shared TwoDimensionalMap, so that nested comparisons
 * can see the pair was already compared. It then runs every compareAttribute_ method in a fixed
 * order, and each adds a named nested entry only when the two sides differ. Scalar attributes
 * produce PrimitiveCompareResults; the orgEntity reference and the serviceInstances array recurse
 * through compare classes picked by reflection. similarObject pairs list items, and hasNotNullAttr
 * detects differences that lie only in the object's type.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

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
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * COMPARE CLASS for : JBossDestination
 * 
 *
 */
public class JBossDestinationCompare extends ICompare {

	/**
	 * Shared by all instances. Most steps log at debug or trace level, and caught exceptions are
	 * logged at error level instead of being rethrown, so a comparison never fails outright
	 * because of one bad attribute.
	 */
	private static Logger logger =
			LogFactory.getLogger(com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare.class); 
				
	/**
	 * Holds the left side of every comparison; the right side is always read from the other
	 * wrapper's original object. It stays null until the constructor argument or setOriginalObject
	 * supplies a value.
	 */
	private JBossDestination originalObject;
	
	public JBossDestinationCompare(JBossDestination o) {
		originalObject = null;
		// Wraps the given destination directly. If the argument is null, equals returns false and
		// hashCode and toString fall back to the Object defaults, because their catch blocks
		// handle the null.
		originalObject = o;
	}     

	
	public JBossDestinationCompare() {
		// The reflective Class.forName(...).newInstance() pattern used further down in this file
		// needs a no-argument constructor; setOriginalObject must be called before the wrapper is
		// used.
		originalObject = null;
	}

	    
    public void setOriginalObject(ModelObject o) {
    	// The cast means that passing any ModelObject other than a JBossDestination throws
    	// ClassCastException here, not later in the middle of a comparison.
    	originalObject = (JBossDestination)o;
    }


    public ModelObject getOriginalObject() {
    	// Returned as ModelObject so that code working only through ICompare can read it; every
    	// method in this class casts it back to JBossDestination before reading attributes.
    	return originalObject;
    }

    
    /**
     * Equal when both original objects have the same guid
     * 
     * @param Object o
     * 
     * @return boolean
     * 
     */
    public boolean equals(Object o) {
		// Equality depends on the guid alone, so two wrappers around distinct objects with the
		// same guid are equal. Any exception makes the result false instead of propagating: o not
		// being an ICompare, o being null, a null original object on either side, or a null guid
		// on this side.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();			
			return thisOrig.getGuid().equals(thatOrig.getGuid()) ? true : false;
		} catch(Exception e) {
			// any type of cast exceptions
			return false;
		}
    }

    /**
     * Return original object's guid hashcode or
     * Call super to return default implementation
     * @return hashcode
     */
    public int hashCode() {
		try {			
			ModelObject thisOrig = getOriginalObject();		
			// Hashes the same guid that equals compares, so equal wrappers share a hash code. If
			// the original object or its guid is null, the caught exception leads to the identity
			// hash from Object instead.
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			// any type of runtime exceptions
			return super.hashCode();
		}    
    }


    /**
     * Return original object's guid toString
     * Call super to return default implementation
     * @return toString
     */
    public String toString() {
    	try {       	    		
    		// For example, a wrapper whose destination has guid g prints as this class's fully
    		// qualified name followed by " of guid:g". A null original object makes the call
    		// throw, and the Object form is returned instead.
    		return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();   		
    	} catch(Exception e) {
			// any type of runtime exceptions
			return super.toString();
		}       	    	    
   }

    
    /*
     * Similar when both serviceName and name match, otherwise when managedSystemName matches.
     */
    public boolean similarObject(ICompare obj) {
    	
    	// A null argument is never similar. Otherwise the pair is similar when serviceName and
    	// name both match, or, failing that, when managedSystemName matches.
    	if (obj == null) return false;

        try {
        	// The guid logging has its own try, so a null original object on either side only logs
        	// an error and the attribute checks below still run.
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
       } catch(Exception e) { 
    	   logger.error(e.toString(), e);
       }
    	   	   
       // Starts false; any failed check sets it. The first group, serviceName and then name, must
       // pass completely for the early true return.
       boolean notSimilar = false;
     
       // serviceName
       logger.debug("attribute name: serviceName");
       // For serviceName, both sides must report the value through hasServiceName, both values
       // must be non-null, and the values must be equal by equals. If the value is missing on
       // either side the pair is not similar, unlike the compareAttribute_ methods, where two
       // missing values count as equal.
       if (!notSimilar) {
    		if (!notSimilar) {
	    		try {
	    			Object left = null;
	    			Object right = null;
	    			      	       	    		
	        		if (((JBossDestination)getOriginalObject()).hasServiceName()) {
	    	    		left = ((JBossDestination)getOriginalObject()).getServiceName();
	    	    		logger.debug("left="+left);
	        		}
	        		    		
	        		// The other wrapper's object is cast to JBossDestination. If it holds another
	        		// model type, the ClassCastException is caught below and the pair counts as
	        		// not similar.
	        		if (((JBossDestination)obj.getOriginalObject()).hasServiceName()) {
	    	    		right = ((JBossDestination)obj.getOriginalObject()).getServiceName();
	    	    		logger.debug("right="+right);
	        		}
	        	
		    		if (left != null && right != null) {
		    			if (!left.equals(right)) notSimilar = true;
		    		} else {
		    			notSimilar = true;
		    		}
	    		} catch(Exception e) { 
		        	logger.error(e.toString(), e);
		        	// An exception while reading either side marks the pair not similar, so a side
		        	// that cannot be read never produces a match.
		        	notSimilar = true;
				}  
				logger.debug("notSimilar="+notSimilar);      	    		   	    		
    		}     		 			    	    	
       }       
   
       
       // name
       logger.debug("attribute name: name");
       // name is checked only when serviceName already matched. Example: serviceName "q1" on both
       // sides with names "A" and "A" returns true below; names "A" and "B" fall through to the
       // managedSystemName test.
       if (!notSimilar) {
    		if (!notSimilar) {
	    		try {
	    			Object left = null;
	    			Object right = null;
	    			      	       	    		
	        		if (((JBossDestination)getOriginalObject()).hasName()) {
	    	    		left = ((JBossDestination)getOriginalObject()).getName();
	    	    		logger.debug("left="+left);
	        		}
	        		    		
	        		if (((JBossDestination)obj.getOriginalObject()).hasName()) {
	    	    		right = ((JBossDestination)obj.getOriginalObject()).getName();
	    	    		logger.debug("right="+right);
	        		}
	        	
		    		if (left != null && right != null) {
		    			if (!left.equals(right)) notSimilar = true;
		    		} else {
		    			notSimilar = true;
		    		}
	    		} catch(Exception e) { 
		        	logger.error(e.toString(), e);
		        	notSimilar = true;
				}  
				logger.debug("notSimilar="+notSimilar);      	    		   	    		
    		}     		 			    	    	
       }       
    
       // Both serviceName and name matched, so managedSystemName is not consulted.
       if (!notSimilar) return true;
       
       // Reset so that the fallback test starts fresh; a failure in the first group must not block
       // the managedSystemName check.
       notSimilar = false;
     
       // managedSystemName
       logger.debug("attribute name: managedSystemName");
       // Fallback: the pair is also similar when both sides carry an equal managedSystemName,
       // whatever their serviceName and name hold. The same rules apply: it must be present on
       // both sides, non-null and equal.
       if (!notSimilar) {
    		if (!notSimilar) {
	    		try {
	    			Object left = null;
	    			Object right = null;
	    			      	       	    		
	        		if (((JBossDestination)getOriginalObject()).hasManagedSystemName()) {
	    	    		left = ((JBossDestination)getOriginalObject()).getManagedSystemName();
	    	    		logger.debug("left="+left);
	        		}
	        		    		
	        		if (((JBossDestination)obj.getOriginalObject()).hasManagedSystemName()) {
	    	    		right = ((JBossDestination)obj.getOriginalObject()).getManagedSystemName();
	    	    		logger.debug("right="+right);
	        		}
	        	
		    		if (left != null && right != null) {
		    			if (!left.equals(right)) notSimilar = true;
		    		} else {
		    			notSimilar = true;
		    		}
	    		} catch(Exception e) { 
		        	logger.error(e.toString(), e);
		        	notSimilar = true;
				}  
				logger.debug("notSimilar="+notSimilar);      	    		   	    		
    		}     		 			    	    	
       }       
    	      
       if (!notSimilar) return true;
       
       
       // Neither group matched, so the items are treated as unrelated.
       return false;
    }
    

	 // JNDIName
	 void compareAttribute_JNDIName(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// A side counts as having a JNDIName only when hasJNDIName says so; otherwise it stays
			// null. If both are null, nothing is added. If one is null, a PrimitiveCompareResults
			// with null on the missing side is added. If both are present and not equal by equals,
			// both values are added under the key "JNDIName". Any exception is logged and no entry
			// is added.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasJNDIName()) {
    	    		left = ((JBossDestination)getOriginalObject()).getJNDIName();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasJNDIName()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getJNDIName();
    	    		logger.debug("right="+right);
        		}
    		
		    // Two missing values count as equal. Example: left "queue/A" with right missing adds
		    // the entry ("queue/A", null); the reverse adds (null, "queue/A").
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = JNDIName");
					results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // maxDepth
	 void compareAttribute_maxDepth(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// For maxDepth, presence is judged by hasMaxDepth alone, and the getter is called only
			// for a side that has the value. The values are compared with the != operator rather
			// than equals. Example: 10 on the left and 20 on the right adds (10, 20) under
			// "maxDepth".
			boolean left = ((JBossDestination)getOriginalObject()).hasMaxDepth();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasMaxDepth();
			
		    // Neither side has maxDepth, so there is nothing to report.
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("maxDepth", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getMaxDepth()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("maxDepth", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getMaxDepth(), null));
				return;
			}
			// both not null.
			if (((JBossDestination)getOriginalObject()).getMaxDepth() != ((JBossDestination)obj.getOriginalObject()).getMaxDepth())
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = maxDepth");
				results.addNestedResults("maxDepth", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getMaxDepth(), 
										                  ((JBossDestination)obj.getOriginalObject()).getMaxDepth()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // name
	 void compareAttribute_name(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName. The values are read only when hasName is true and are
			// compared with equals. The key "name" is how this attribute appears in the results
			// tree.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasName()) {
    	    		left = ((JBossDestination)getOriginalObject()).getName();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasName()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getName();
    	    		logger.debug("right="+right);
        		}
    		
		    // Two missing names are equal. A name on only one side is reported with null on the
		    // other side.
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // serviceName
	 void compareAttribute_serviceName(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "serviceName". This attribute also forms the
			// first part of the test in similarObject, where a missing value counts as a mismatch
			// instead.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasServiceName()) {
    	    		left = ((JBossDestination)getOriginalObject()).getServiceName();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasServiceName()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getServiceName();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("serviceName", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("serviceName", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = serviceName");
					results.addNestedResults("serviceName", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // stateString
	 void compareAttribute_stateString(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "stateString": present-versus-missing and
			// unequal present values each add one entry.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasStateString()) {
    	    		left = ((JBossDestination)getOriginalObject()).getStateString();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasStateString()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getStateString();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = stateString");
					results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // orgEntity
	 void compareAttribute_orgEntity(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// orgEntity is a reference to another model object, so differences are reported as
			// ObjectCompareResults, not primitive ones. Unlike the scalar methods, the one-sided
			// checks come before the both-missing return and log the difference.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasOrgEntity()) {
    	    		left = ((JBossDestination)getOriginalObject()).getOrgEntity();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasOrgEntity()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getOrgEntity();
    	    		logger.debug("right="+right);
        		}
        	
			// check for nullity
			if (left == null && right != null) {				
		   		 logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				return;			
			}
			if (left != null && right == null) {
		   		 logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				return;
			}
        	
		    // Both missing means no entry. When both are present, CompareUtil.isSameObject ends
		    // the comparison early with no entry; otherwise the two referenced objects are
		    // compared attribute by attribute below.
		    if (left == null && right == null) return;
			
			// both not null.
		    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) return;
			
			// Get Actual class type
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			// The model interface of each side, not its implementation class, decides which
			// compare class is used, and it also drives the type checks further down.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			
			// Relates the two interfaces under the OrganizationalEntity base type. Only the first
			// key its iterator yields is read: that key is the case number, and its value is the
			// name of the compare class. The log labels give the cases: 1 same type, 2 left is the
			// supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported relation.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
			Set<Integer> keys = compareClassInfo.keySet();
			Iterator<Integer> iter = keys.iterator();
		    Integer  compareCase = iter.next();
			String compareClassName = compareClassInfo.get(compareCase);

			logger.debug("compareClassName="+compareClassName +"; case=" + compareCase);
			// Both sides get fresh instances of the same compare class, so one compareObject with
			// one set of attribute methods runs over both objects even when their actual types
			// differ.
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
						
			logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
			
			logger.debug("****** calling compareObject for attribute orgEntity");										 
			// The same refMap is passed down, so nested comparisons share the record of pairs
			// already compared in this run.
			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			

			// A non-empty result is reported as it is. An empty one may still hide a difference:
			// the shared compare class looked only at the attributes it covers, so the cases below
			// check whether the more specific side has other attributes set.
			if (!r.isEmpty()) {
				results.addNestedResults("orgEntity", r); 
		        return;	
			} else {
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;
				switch (compareCase.intValue()) {
				case 1:
					// With the same type on both sides, an empty result really means no
					// difference, so nothing is added.
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				case 5:
					// Cases 5 and 6 only log a warning and add no entry for orgEntity.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
				case 6:
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
				case 2: {
					// Left is the supertype. The right object is rewrapped in the compare class
					// for its own interface. If any attribute on it is set, an "Object Class Type"
					// entry holding both interface names is added to r, and r is reported under
					// orgEntity.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        results.addNestedResults("orgEntity", r); 
				        return;	
					}
					// traverse right class inherits relns and find matching left class type for comparison
					Class sClass = rightActualClass;
					// Walks up from the right type toward the left one. At each level every direct
					// interface is scanned. One whose name equals the left type's name ends the
					// walk with a warning. Otherwise sClass moves to that interface, and if it is
					// still a subtype of the left type, its compare class checks for set
					// attributes; a hit reports the type difference. The walk also ends when the
					// last interface at a level is not a subtype.
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					while (ctd) {
						// getInterfaces returns only the interfaces declared directly on sClass,
						// so each pass of the while loop looks one level higher.
						Class[] supers = sClass.getInterfaces();
						for (int i = 0; i < supers.length; i++) {
							logger.trace( "supers[" + i + "] name: " +  supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							} else {
								// sClass is reassigned inside the for loop, so the next level
								// scanned is the one above the last interface visited at this
								// level.
								sClass = supers[i];								
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length -1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;										
									}								
								} else {
									// The subtype's compare class is looked up by the interface's
									// name, and it inspects the same right object through that
									// narrower view.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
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
				}
				case 3: {
					// Right is the supertype. This mirrors case 2 with the sides swapped: the left
					// object is rewrapped with the compare class for its own interface, and the
					// walk goes up the left type's interfaces toward the right type.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        results.addNestedResults("orgEntity", r); 
				        return;	
					}
					// traverse left class inherits relns and find matching right class type for comparison
					Class sClass = leftActualClass;
					// Same walk as in case 2, starting from the left type. rootCls is now the
					// right type, and compareLeft is rebuilt for each interface that is still
					// assignable to it.
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
						Class[] supers = sClass.getInterfaces();
						for (int i = 0; i < supers.length; i++) {
							logger.trace( "supers[" + i + "] name: " +  supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							} else {
								sClass = supers[i];								
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length -1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										ctd = false;										
									}								
								} else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
				}
				case 4:
					// Sibling types: the left object's own compare class is checked first, then
					// the right object's. Any set attribute on either side reports the type
					// difference; if neither side has one, only a warning is logged and no entry
					// is added.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        results.addNestedResults("orgEntity", r); 
				        return;	
					}
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());										
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        results.addNestedResults("orgEntity", r); 
				        return;	
					} else {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					}
					break;
				}
			}        	
        } catch(Exception e) {
        	// Any exception, including a failed Class.forName or newInstance, is logged. orgEntity
        	// then stays unreported unless an entry was added before the failure.
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // oslcChangeRegistrationTime
	 void compareAttribute_oslcChangeRegistrationTime(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Same presence-only pattern as maxDepth. hasOslcChangeRegistrationTime decides
			// presence, and the two values are compared with the != operator.
			boolean left = ((JBossDestination)getOriginalObject()).hasOslcChangeRegistrationTime();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				return;
			}
			// both not null.
			if (((JBossDestination)getOriginalObject()).getOslcChangeRegistrationTime() != ((JBossDestination)obj.getOriginalObject()).getOslcChangeRegistrationTime())
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = oslcChangeRegistrationTime");
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getOslcChangeRegistrationTime(), 
										                  ((JBossDestination)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // oslcRegistrationTime
	 void compareAttribute_oslcRegistrationTime(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Same presence-only pattern as maxDepth, under the key "oslcRegistrationTime".
			boolean left = ((JBossDestination)getOriginalObject()).hasOslcRegistrationTime();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasOslcRegistrationTime();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getOslcRegistrationTime()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getOslcRegistrationTime(), null));
				return;
			}
			// both not null.
			if (((JBossDestination)getOriginalObject()).getOslcRegistrationTime() != ((JBossDestination)obj.getOriginalObject()).getOslcRegistrationTime())
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = oslcRegistrationTime");
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getOslcRegistrationTime(), 
										                  ((JBossDestination)obj.getOriginalObject()).getOslcRegistrationTime()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // serviceInstances
	 // --- Array part ------
	 void compareAttribute_serviceInstances(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		// Used only for the elapsed-time debug message at the end of this method.
		long starttime = System.currentTimeMillis();

		// Collects per-item outcomes in three groups: items only on the left, items only on the
		// right, and matched pairs that differ. It is added to results only if something ends up
		// in it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
			   	   
		Object[] leftArray = null;
   	       	    		
        Object[] rightArray = null;
        	
        try {
        		// The arrays are read in their own try, so a failure leaves that side null, and
        		// the branches below then treat it as empty.
        		if (((JBossDestination)getOriginalObject()).hasServiceInstances()) {
        			leftArray = ((JBossDestination)getOriginalObject()).getServiceInstances();
        		}
	        	
        		if (((JBossDestination)obj.getOriginalObject()).hasServiceInstances()) {
        			rightArray = ((JBossDestination)obj.getOriginalObject()).getServiceInstances();
        		}
        } catch(Exception e) { 
        	logger.error(e.toString(), e);
		}  

        try {
           
			ICompare compareLeft = null;
			ICompare compareRight = null;	     		   
  		
	        // Null and zero length are treated alike. If both sides are empty, nothing is
	        // reported. If only one side is empty, every item on the other side is reported as
	        // missing from the empty side; for example, an empty left and two right instances give
	        // two right-only entries.
	        if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))  {
	        	// do nothing
	        } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))   {
	    	   	for (int ri = 0; ri < rightArray.length; ri++) {
    		    	// Each item is wrapped only so that its original object can be passed into
    		    	// ObjectCompareResults; the cast requires the elements to be ServiceInstance
    		    	// objects.
    		    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
        		  	   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = serviceInstances, left missing");
        		  	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	    		}	    		    		   
	        } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))  {
	        	for (int li = 0; li < leftArray.length; li++) {
    		    	compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
        		   	logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = serviceInstances, right missing");
        		  	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	    		}
	    	    		    		   
	        } else {
	  	    		   
	        	// Both sides are non-empty, so items are paired one to one below.
	        	logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    	  
	    	  	   
	    	  	// 2. TWO-WAY MANY REFERENCED AGGREGATION.  
	    	  	// 2.a. using object reference compare, compare left list against right list one item at a time.
	    	  	//	if no match found, remove from compare, log event of "not-found"
	    	  	//	if match found, do an attribute by attribute compare of the two objects (if not yet compared).
	    	  	// 2.b. for all not-found on right list, log event of "not-contained".
	    	  	
	    	  	List leftList = CompareUtil.array2List(leftArray); 
	    	 	// Lists are built from the arrays so that paired items can be removed as they
	    	 	// match; whatever remains in rightList at the end has no partner on the left.
	    	 	List rightList = CompareUtil.array2List(rightArray);

				// Left items are visited from the end, so removing the current item does not shift
				// the indices still to be visited.
				for (int li = leftList.size()-1; li >= 0; li--) {
				
					boolean matchFound = false;

					// find matching right list item using guid
					Object left = leftList.get(li);
			
					// Get Actual class type
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			
					// For each left item, the right list is scanned from the end. The first right
					// item that is either the same object or similar becomes its partner; the scan
					// does not look for an identical item across the whole list before accepting a
					// similar one.
					for (int ri = rightList.size()-1; ri >=0; ri--) { 
   	  			
						Object right = rightList.get(ri);
							
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// The same object on both sides: the pair is consumed without adding
							// anything, because there is nothing to report.
							leftList.remove(left);
							rightList.remove(right);				
							matchFound = true;
							break;
						} else {	
				   			logger.trace("(serviceInstances" + "same object NOT found.");
						
							// ---- ATTRIBUTE BY ATTRIBUTE COMPARE -----
							
							// Get Actual class type
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
							// The per-pair compare class is chosen as for orgEntity, but under the
							// ServiceInstance base type. The first key is the case and its value
							// is the class name.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set<Integer> keys = compareClassInfo.keySet();
							Iterator<Integer> iter = keys.iterator();
							Integer compareCase = iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName="+compareClassName +"; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
					
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());

							// A pair that fails similarObject is skipped. The right item stays
							// available to earlier left items, or ends up in the right-only
							// report.
							if (!compareLeft.similarObject(compareRight)) {
					   			continue;
							}
				
							// calling compareObject()
   				
							logger.debug("****** calling compareObject for attribute serviceInstances");										 
							// The shared refMap is passed on, so a pair already compared elsewhere
							// in this run returns at the check in that compare class.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
							// A non-empty result goes into the match group. An empty one goes
							// through the same type checks as orgEntity, but any type difference
							// found is added to the match group instead of to results.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										// This break leaves the switch, not the scan loop, so
										// control still reaches the removal of the pair below.
										break;
									}
									// traverse right class inherits relns and find matching left class type for comparison
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace( "supers[" + i + "] name: " +  supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// As in orgEntity, sClass climbs one interface at a
												// time toward the left type, and each assignable
												// interface's compare class checks the right object
												// for set attributes.
												sClass = supers[i];								
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;										
													}								
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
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
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										// This break also leaves only the switch, so the pair is
										// consumed below whatever the type check found.
										break;
									}
									// traverse left class inherits relns and find matching right class type for comparison
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace( "supers[" + i + "] name: " +  supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												// Mirror of case 2: the walk climbs the left type's
												// interfaces toward the right type, rebuilding
												// compareLeft for each assignable one.
												sClass = supers[i];								
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length -1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;										
													}								
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
								}
								case 4:
									// Siblings: left is checked first, then right. Each break here
									// exits the switch and goes on to the removal of the pair.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());										
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
									break;
								}
							}
	   				
							// -- end of attribute by attribute compare
				   			logger.debug("(serviceInstances" + "similar object found.  shrinking list.");

				   			// A similar pair is consumed whether or not differences were found, so
				   			// neither side is later reported as missing.
				   			logger.debug("removing left: " + left);
				   			leftList.remove(left);
				   			logger.debug("removing right: " + right);
				   			rightList.remove(right);
							matchFound = true;
							// Stops the scan; each left item takes at most one partner.
							break;
						}
					} 
   


					// No same or similar right item was found, so the left item is reported as
					// right-missing. It stays in leftList, which does no harm because the loop
					// moves on to lower indices.
					if (!matchFound) {
						// not found in right list	
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						continue;		
					}
				}	  
   	  
				logger.debug("(serviceInstances) leftList lengh=" +  leftList.size() + "; rightList length=" + rightList.size());
				// log all the "not-contained" on right.
				for (int ri = rightList.size()-1; ri >= 0; ri--) { 
   	  			
					// Right items never paired are reported as left-missing. Example: left [a, b]
					// and right [b, c], where a and c are not similar. b pairs with b and is
					// removed, a is reported left-only, and c is reported right-only.
					Object right = rightList.get(ri);

					compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)right);
						 
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} 
    		  	// END OF TWO-WAY AGGREGATION MANY COMPARE
	    	} 

		} catch(Exception e) { 
        	// The exception is logged. Items gathered before it are still reported, because
        	// arrayCmp is added after this try.
        	logger.error(e.toString(), e);
		}  

		
		// Only a non-empty array result creates a "serviceInstances" entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);

		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole array comparison, including the nested compareObject
		// calls.
		logger.debug("array comparison" + " for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));

	 }
	 

	 // XA
	 void compareAttribute_XA(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Presence-only pattern: hasXA decides whether a side has a value. Present values are
			// compared by their String.valueOf text, so two values with the same text count as
			// equal whatever type the getter returns.
			boolean left = ((JBossDestination)getOriginalObject()).hasXA();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasXA();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getXA()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getXA(), null));
				return;
			}
			// both not null.
			if (!String.valueOf(((JBossDestination)getOriginalObject()).getXA()).equals(String.valueOf(((JBossDestination)obj.getOriginalObject()).getXA())))
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getXA(), 
										                  ((JBossDestination)obj.getOriginalObject()).getXA()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // XD
	 void compareAttribute_XD(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Same as XA, under the key "XD": presence comes from hasXD, and values are compared
			// by String.valueOf text.
			boolean left = ((JBossDestination)getOriginalObject()).hasXD();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasXD();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getXD()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getXD(), null));
				return;
			}
			// both not null.
			if (!String.valueOf(((JBossDestination)getOriginalObject()).getXD()).equals(String.valueOf(((JBossDestination)obj.getOriginalObject()).getXD())))
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getXD(), 
										                  ((JBossDestination)obj.getOriginalObject()).getXD()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // addressScope
	 void compareAttribute_addressScope(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "addressScope". The values are read only
			// when hasAddressScope is true.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasAddressScope()) {
    	    		left = ((JBossDestination)getOriginalObject()).getAddressScope();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasAddressScope()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getAddressScope();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // adminState
	 void compareAttribute_adminState(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Presence-only pattern: hasAdminState decides presence, and the values are compared
			// with the != operator. Example: 1 and 2 add (1, 2) under "adminState".
			boolean left = ((JBossDestination)getOriginalObject()).hasAdminState();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasAdminState();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getAdminState()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getAdminState(), null));
				return;
			}
			// both not null.
			if (((JBossDestination)getOriginalObject()).getAdminState() != ((JBossDestination)obj.getOriginalObject()).getAdminState())
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getAdminState(), 
										                  ((JBossDestination)obj.getOriginalObject()).getAdminState()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // bidiFlag
	 void compareAttribute_bidiFlag(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Same presence-only pattern, under the key "bidiFlag", with the values compared by
			// !=.
			boolean left = ((JBossDestination)getOriginalObject()).hasBidiFlag();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasBidiFlag();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getBidiFlag()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getBidiFlag(), null));
				return;
			}
			// both not null.
			if (((JBossDestination)getOriginalObject()).getBidiFlag() != ((JBossDestination)obj.getOriginalObject()).getBidiFlag())
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getBidiFlag(), 
										                  ((JBossDestination)obj.getOriginalObject()).getBidiFlag()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // bidiFormat
	 void compareAttribute_bidiFormat(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "bidiFormat", compared with equals.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasBidiFormat()) {
    	    		left = ((JBossDestination)getOriginalObject()).getBidiFormat();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasBidiFormat()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getBidiFormat();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // cmdbSource
	 void compareAttribute_cmdbSource(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "cmdbSource".
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasCmdbSource()) {
    	    		left = ((JBossDestination)getOriginalObject()).getCmdbSource();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasCmdbSource()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getCmdbSource();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // createdBy
	 void compareAttribute_createdBy(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			Object left = null;
			Object right = null;			
      	       	    				
    		// There is no has check for createdBy: the getter is read on both sides, and a null
    		// from it counts as missing.
    		left = ((JBossDestination)getOriginalObject()).getCreatedBy();
    		logger.debug("left="+left);    		
    		right = ((JBossDestination)obj.getOriginalObject()).getCreatedBy();
    		logger.debug("right="+right);
        	
		    // Both null adds nothing; otherwise the usual one-sided or unequal entries are added
		    // under "createdBy".
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // description
	 void compareAttribute_description(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "description".
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasDescription()) {
    	    		left = ((JBossDestination)getOriginalObject()).getDescription();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasDescription()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getDescription();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // hierarchyDomain
	 void compareAttribute_hierarchyDomain(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "hierarchyDomain".
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasHierarchyDomain()) {
    	    		left = ((JBossDestination)getOriginalObject()).getHierarchyDomain();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasHierarchyDomain()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getHierarchyDomain();
    	    		logger.debug("right="+right);
        		}
        	
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // hierarchyType
	 void compareAttribute_hierarchyType(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "hierarchyType".
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasHierarchyType()) {
    	    		left = ((JBossDestination)getOriginalObject()).getHierarchyType();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasHierarchyType()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getHierarchyType();
    	    		logger.debug("right="+right);
        		}
        	
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // label
	 void compareAttribute_label(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "label".
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasLabel()) {
    	    		left = ((JBossDestination)getOriginalObject()).getLabel();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasLabel()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getLabel();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // lastModifiedBy
	 void compareAttribute_lastModifiedBy(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			Object left = null;
			Object right = null;			
      	       	    				
    		// Like createdBy, lastModifiedBy is read without a has check, so a null from the
    		// getter is the only way it counts as missing.
    		left = ((JBossDestination)getOriginalObject()).getLastModifiedBy();
    		logger.debug("left="+left);    		
    		right = ((JBossDestination)obj.getOriginalObject()).getLastModifiedBy();
    		logger.debug("right="+right);
        	
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // lastModifiedTime
	void compareAttribute_lastModifiedTime(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	 // lastStoredTime
	 void compareAttribute_lastStoredTime(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {

			
			// Presence-only pattern under "lastStoredTime": hasLastStoredTime decides presence,
			// and values are compared by !=.
			boolean left = ((JBossDestination)getOriginalObject()).hasLastStoredTime();
			
			boolean right = ((JBossDestination)obj.getOriginalObject()).hasLastStoredTime();
			
		    if (!left && !right) return;
			// check for nullity
			if (!left && right) {				
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((JBossDestination)obj.getOriginalObject()).getLastStoredTime()));
				return;			
			}
			if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getLastStoredTime(), null));
				return;
			}
			// both not null.
			if (((JBossDestination)getOriginalObject()).getLastStoredTime() != ((JBossDestination)obj.getOriginalObject()).getLastStoredTime())
		    {
	   		   logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((JBossDestination)getOriginalObject()).getLastStoredTime(), 
										                  ((JBossDestination)obj.getOriginalObject()).getLastStoredTime()));
				return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // locationTag
	 void compareAttribute_locationTag(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "locationTag".
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasLocationTag()) {
    	    		left = ((JBossDestination)getOriginalObject()).getLocationTag();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasLocationTag()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getLocationTag();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 

	 // sourceToken
	 void compareAttribute_sourceToken(JBossDestinationCompare obj, ObjectCompareResults results, boolean includeDynamic, 
									boolean includeDeep, TwoDimensionalMap refMap) {
		
        try
        {
			// Same pattern as JNDIName, under the key "sourceToken"; this is the last attribute
			// compareObject visits.
			Object left = null;
			Object right = null;			
      	       	    		
        		if (((JBossDestination)getOriginalObject()).hasSourceToken()) {
    	    		left = ((JBossDestination)getOriginalObject()).getSourceToken();
    	    		logger.debug("left="+left);
        		}
        	
        		if (((JBossDestination)obj.getOriginalObject()).hasSourceToken()) {
    	    		right = ((JBossDestination)obj.getOriginalObject()).getSourceToken();
    	    		logger.debug("right="+right);
        		}
    		
		    if (left == null && right == null) return;
			// check for nullity
			if (left == null) {				
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				return;			
			}
			if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				return;
			}
			// both not null.
			if (!left.equals(right)) {
		       		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossDestinationCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					return;				
			}        	
        } catch(Exception e) {
        	logger.error(e.toString(), e);
		}
   			
	 }
	 


	
	/**
	 * Convenience form that starts with a new TwoDimensionalMap, so this comparison shares no
	 * record of compared pairs with any earlier run.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	
	
	/**
	 * Compares this wrapper's destination with o's and returns one ObjectCompareResults whose
	 * nested entries name the differing attributes.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String leftActualClassName;
		String rightActualClassName;
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only for logging. These calls run outside the try below, so
		// anything they throw reaches the caller.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        		
		try {       	    		
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
    	
    	// check if this GUID against that GUID has been compared BEFORE
    	
		if (refMap.get(this, o) != null) {
			// A pair already in refMap gets a new ObjectCompareResults for the two objects with no
			// attribute comparisons added, so repeated or cyclic references stop here.
			logger.debug("this " + this + " and o " + o + " have been compared already");    			
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());			
		}

        // instantiate Objects
		thisOriginalObject.getAllAttributes();
		// getAllAttributes is called on both objects before any attribute is read; the returned
		// value is not used. The results object is then stored in refMap before the attribute
		// methods run, so a nested comparison that reaches this same pair stops at the check
		// above.
		thatOriginalObject.getAllAttributes();
		
		// instantiate compare results object
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		
    	// place GUID comparison results into map to prevent recomparison
		refMap.put(this, o, results);
  	
    	JBossDestinationCompare obj;
        try {
			// The other wrapper must be a JBossDestinationCompare. Otherwise the results already
			// stored in refMap are returned with no attributes compared.
			obj = (JBossDestinationCompare)o;
        } catch (Exception ex) {
        	 return results;
        }   	
			
		// call of Compare Attribute Methods
		// -------------------------------------
		
		// JNDIName
		compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);

		// maxDepth
		compareAttribute_maxDepth(obj, results, includeDynamic, includeDeep, refMap);

		// name
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		// serviceName
		compareAttribute_serviceName(obj, results, includeDynamic, includeDeep, refMap);

		// stateString
		compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);

		// orgEntity
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		// oslcChangeRegistrationTime
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// oslcRegistrationTime
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		// serviceInstances
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

		// XA
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		// XD
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		// addressScope
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		// adminState
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		// bidiFlag
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		// bidiFormat
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		// cmdbSource
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		// createdBy
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		// description
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		// hierarchyDomain
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		// hierarchyType
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		// label
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		// lastModifiedBy
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		// lastModifiedTime
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		// lastStoredTime
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		// locationTag
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		// sourceToken
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);


		// Holds one nested entry per differing attribute, keyed by the attribute name, in the
		// order of the calls above. For example, destinations that differ only in JNDIName give a
		// single "JNDIName" entry.
		return results;
	
	}
	
	
	/*
	 *  Returns true as soon as any attribute of the original object holds a value.
	 * 
	 */	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Scans the attributes in the same order as compareObject and returns true at the first
		// one that holds a value. The type checks in orgEntity and serviceInstances use this to
		// tell whether a more specific type carries data.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
					
		logger.trace("hasNotNullAttr() - this original object: " + (JBossDestination)this.getOriginalObject());
		
		// Any exception is logged and false is returned, since every true result returns
		// immediately and the flag is still false at that point.
		try {
			
			// JNDIName
			if (((JBossDestination)this.getOriginalObject()).hasJNDIName()) {
				logger.trace("JNDIName=" + ((JBossDestination)this.getOriginalObject()).getJNDIName());
				if (((JBossDestination)this.getOriginalObject()).getJNDIName() != null) {
					foundNotNullAttr = true;
					logger.trace("JNDIName is not null");
					return foundNotNullAttr;
				}
			}
			

			// maxDepth
			if (((JBossDestination)this.getOriginalObject()).hasMaxDepth()) {
				// Presence-only attributes such as maxDepth count as set as soon as their has
				// method is true; the value itself is not tested.
				logger.trace("maxDepth=" + ((JBossDestination)this.getOriginalObject()).getMaxDepth());
	
					foundNotNullAttr = true;
					logger.trace("maxDepth is not null");
					return foundNotNullAttr;
			}
			

			// name
			if (((JBossDestination)this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((JBossDestination)this.getOriginalObject()).getName());
				// Reference-valued attributes need both the has flag and a non-null getter value
				// to count.
				if (((JBossDestination)this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			

			// serviceName
			if (((JBossDestination)this.getOriginalObject()).hasServiceName()) {
				logger.trace("serviceName=" + ((JBossDestination)this.getOriginalObject()).getServiceName());
				if (((JBossDestination)this.getOriginalObject()).getServiceName() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceName is not null");
					return foundNotNullAttr;
				}
			}
			

			// stateString
			if (((JBossDestination)this.getOriginalObject()).hasStateString()) {
				logger.trace("stateString=" + ((JBossDestination)this.getOriginalObject()).getStateString());
				if (((JBossDestination)this.getOriginalObject()).getStateString() != null) {
					foundNotNullAttr = true;
					logger.trace("stateString is not null");
					return foundNotNullAttr;
				}
			}
			

			// orgEntity
			if (((JBossDestination)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((JBossDestination)this.getOriginalObject()).getOrgEntity());
				if (((JBossDestination)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			

			// oslcChangeRegistrationTime
			if (((JBossDestination)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((JBossDestination)this.getOriginalObject()).getOslcChangeRegistrationTime());
	
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
			}
			

			// oslcRegistrationTime
			if (((JBossDestination)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((JBossDestination)this.getOriginalObject()).getOslcRegistrationTime());
	
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
			}
			

			// serviceInstances
			if (((JBossDestination)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((JBossDestination)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((JBossDestination)this.getOriginalObject()).getServiceInstances() == null ? null : ((JBossDestination)this.getOriginalObject()).getServiceInstances().length));
	
					// serviceInstances counts only when the array is non-null and non-empty, so an
					// empty array is treated like a missing value.
					if (((JBossDestination)this.getOriginalObject()).getServiceInstances() != null && ((JBossDestination)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			

			// XA
			if (((JBossDestination)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((JBossDestination)this.getOriginalObject()).getXA());
				if (((JBossDestination)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			

			// XD
			if (((JBossDestination)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((JBossDestination)this.getOriginalObject()).getXD());
				if (((JBossDestination)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			

			// addressScope
			if (((JBossDestination)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((JBossDestination)this.getOriginalObject()).getAddressScope());
				if (((JBossDestination)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			

			// adminState
			if (((JBossDestination)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((JBossDestination)this.getOriginalObject()).getAdminState());
	
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
			}
			

			// bidiFlag
			if (((JBossDestination)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((JBossDestination)this.getOriginalObject()).getBidiFlag());
	
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
			}
			

			// bidiFormat
			if (((JBossDestination)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((JBossDestination)this.getOriginalObject()).getBidiFormat());
				if (((JBossDestination)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			

			// cmdbSource
			if (((JBossDestination)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((JBossDestination)this.getOriginalObject()).getCmdbSource());
				if (((JBossDestination)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			

			// createdBy
			logger.trace("createdBy=" + ((JBossDestination)this.getOriginalObject()).getCreatedBy());
			// createdBy is read without a has check, so any non-null getter value counts as set.
			if (((JBossDestination)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			

			// description
			if (((JBossDestination)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((JBossDestination)this.getOriginalObject()).getDescription());
				if (((JBossDestination)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			

			// hierarchyDomain
			if (((JBossDestination)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((JBossDestination)this.getOriginalObject()).getHierarchyDomain());
				if (((JBossDestination)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			

			// hierarchyType
			if (((JBossDestination)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((JBossDestination)this.getOriginalObject()).getHierarchyType());
				if (((JBossDestination)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			

			// label
			if (((JBossDestination)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((JBossDestination)this.getOriginalObject()).getLabel());
				if (((JBossDestination)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			

			// lastModifiedBy
			logger.trace("lastModifiedBy=" + ((JBossDestination)this.getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy is treated like createdBy. lastModifiedTime is not checked anywhere
			// in this scan.
			if (((JBossDestination)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// lastStoredTime
			if (((JBossDestination)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((JBossDestination)this.getOriginalObject()).getLastStoredTime());
	
					// lastStoredTime counts as set as soon as hasLastStoredTime is true.
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
			}
			

			// locationTag
			if (((JBossDestination)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((JBossDestination)this.getOriginalObject()).getLocationTag());
				if (((JBossDestination)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			

			// sourceToken
			if (((JBossDestination)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((JBossDestination)this.getOriginalObject()).getSourceToken());
				if (((JBossDestination)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			

		} catch(Exception e) { 
        	logger.error(e.toString(), e);
		}  	
		
		// False when no attribute holds a value or when an exception interrupted the scan.
		return foundNotNullAttr;	
	}
	

}
