/*
 * Computes a field-by-field difference between two WebSphereUser model objects: a left one held by
 * this instance and a right one held by another compare instance. compareObject registers the pair
 * in a shared reference map, then runs one compareAttribute_ method per attribute, and each adds a
 * nested entry to a single ObjectCompareResults only when the two sides differ. Scalar attributes
 * become PrimitiveCompareResults, and orgEntity is compared as one nested object. The groups,
 * userRoles and serviceInstances arrays are paired element by element and reported as matched,
 * left-only or right-only entries. similarObject and hasNotNullAttr let callers pair users and
 * spot populated subtypes.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUser;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one WebSphereUser as the left side of a comparison; the right side always comes from the
 * ICompare passed into compareObject or similarObject. An instance gets its user either through
 * the one-argument constructor or through the no-argument constructor followed by
 * setOriginalObject. All methods read the user through getOriginalObject and cast it back to
 * WebSphereUser at each use.
 */
public  class WebSphereUserCompare extends ICompare {
    
    /**
     * One logger shared by every instance. Per-attribute detail goes to debug and trace level,
     * while failures inside attribute comparisons are reported only through error logging and are
     * never rethrown to the caller.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereUserCompare.class);
    
    /**
     * The left-side user. It stays null until a constructor argument or setOriginalObject supplies
     * it; while it is null, equals answers false and hashCode and toString fall back to the
     * inherited behaviour, because reading its guid throws inside their try blocks.
     */
    private WebSphereUser originalObject = null;
    
    public WebSphereUserCompare(WebSphereUser originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * The reflective code below creates compare objects with Class.forName(...).newInstance(),
     * which needs a no-argument constructor, so compare classes reached that way must have one.
     * setOriginalObject has to be called before any comparison, or every attribute read will fail
     * on a null user.
     */
    public WebSphereUserCompare(){
    
    }
    
    /**
     * Casts without checking the type, so passing a model object that is not a WebSphereUser
     * throws ClassCastException here instead of failing later inside a comparison.
     */
    public void setOriginalObject(ModelObject modelObject){
        originalObject = (WebSphereUser)modelObject;
    }
    
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two compare objects are equal when their wrapped objects have equal guids, whichever compare
     * class the other side is. Any failure is caught and yields false instead of an exception: o
     * that is not an ICompare, a null o, or a null wrapped object on either side.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal compare objects hash alike. When the
     * guid cannot be read, for example because no user is wrapped yet, it falls back to the
     * inherited identity-based hash.
     */
    public int hashCode() {
         try {
            ModelObject thisOrig = getOriginalObject();
    
            return thisOrig.getGuid().hashCode();
        } catch(Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Produces the class name followed by " of guid:" and the guid. The array loops in this class
     * log this form as leftGuid and rightGuid, which makes paired elements easy to follow in debug
     * output.
     */
    public String toString() {
    	try{
    		return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}catch(Exception e){
    		return super.toString();
    	}
    }

    /**
     * Decides whether two users may be paired as versions of the same user, and only userId
     * counts. The result is true only when both sides have a userId and the two are equal. For
     * example U1 against U1 gives true, U1 against an unset userId gives false, and unset against
     * unset also gives false. A null obj returns false before anything is read.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }
        
        try {
        	// This block only logs. A failure here, such as a null wrapped object on either side,
        	// is logged and the check below still runs, where the same failure is caught again and
        	// makes the result false.
        	logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
            // notSimilar starts false and is only ever set to true, so the method returns true
            // only when the userId check leaves it untouched.
            boolean notSimilar= false;
            logger.debug("attribute name: userId");
            	if (!notSimilar){
	            	    try {
		            	Object left = null;
		            	Object right=null;
		            	// hasUserId decides presence. A userId that is not flagged as set stays
		            	// null here even if the getter would return a value.
		            	if (((WebSphereUser)getOriginalObject()).hasUserId()){
	                   		left = ((WebSphereUser)getOriginalObject()).getUserId();
		            		logger.debug("left="+left);
		            	}
		            	if (((WebSphereUser)obj.getOriginalObject()).hasUserId()){
		            		right = ((WebSphereUser)obj.getOriginalObject()).getUserId();
		            		logger.debug("right="+right);
		            	}
		            	// If both values are present, any inequality marks the pair as not
		            	// similar. If either value is absent, the else branch marks it as not
		            	// similar too, so users without a userId never pair with anything.
		            	if (!(left==null || right==null)){
			                  if (!left.equals(right)) notSimilar = true;
		            	}
		            	else  notSimilar = true;
	                    }
	                    catch (Exception e){
				logger.error(e.toString(), e);
				// Any exception while reading, including a ClassCastException when obj wraps a
				// different model type, counts as not similar. A failed read therefore cannot make
				// two users pair up.
				notSimilar = true;
	                    }
	            	logger.debug("notSimilar="+notSimilar);
	            	
                	}
            if (!notSimilar) return true;
            else return false;
    }

    /**
     * Records email only when the two sides differ in presence or in value. A side counts as
     * absent when hasEmail is false, and also when the value is set but null. Outcomes: A against
     * unset gives (A, null), unset against B gives (null, B), A against A adds nothing, and unset
     * against unset adds nothing. obj must wrap a WebSphereUser, because its original object is
     * cast directly.
     */
    void compareAttribute_email(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasEmail()){
                   		left = ((WebSphereUser)getOriginalObject()).getEmail();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasEmail()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getEmail();
	    			logger.debug("right="+right);
	    		}
	    		
	    		// The outer test removes the case where both sides are absent, so only the three
	    		// differing shapes can reach addNestedResults.
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("email",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("email",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					// Both values are non-null at this point, so calling equals on the left value
					// cannot hit a null receiver. Equal values add no entry, which keeps results
					// empty for unchanged attributes.
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"email");
		        					  results.addNestedResults("email",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				// The error is logged and swallowed. The attribute then simply has no entry in
				// results, and compareObject goes on with the next attribute.
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the same rule as email, under the key firstName. For example, left X against right Y
	 * records (X, Y), and left X against an unset right records (X, null).
	 */
	void compareAttribute_firstName(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasFirstName()){
                   		left = ((WebSphereUser)getOriginalObject()).getFirstName();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasFirstName()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getFirstName();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("firstName",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("firstName",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"firstName");
		        					  results.addNestedResults("firstName",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the groups arrays as unordered collections of WebSphereGroup elements, treating
	 * missing and empty arrays alike. When only one side has elements, each element becomes a
	 * one-sided entry. Otherwise elements are paired first by identity through
	 * CompareUtil.isSameObject, then by similarObject through a compare class chosen for each
	 * pair, and paired elements are compared deeply. Everything is collected in one
	 * ArrayCompareResults, which is attached under groups only if it holds an entry.
	 */
	void compareAttribute_groups(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
        // Used only for the execution-time debug message at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // Loading is guarded separately from pairing. If a read fails, each array keeps whatever
        // was read before the failure. For example, a failure on the right leaves rightArray null,
        // and every left group is then reported as missing on the right.
        try{
            if (((WebSphereUser)getOriginalObject()).hasGroups()) { 
                leftArray = ((WebSphereUser)getOriginalObject()).getGroups();
            }
            
            if (((WebSphereUser)obj.getOriginalObject()).hasGroups()) {
                rightArray= ((WebSphereUser)obj.getOriginalObject()).getGroups();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try{
        	ICompare compareLeft = null;
        	ICompare compareRight =null;
        	// Null and zero-length arrays are handled the same way on both sides, so an empty
        	// array against a null array produces no entry at all.
        	if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)){
                // nothing to compare on either side
        	}
	        else if ((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0){
	        	// every entry is missing on the left
	        	for (int i=0; i < rightArray.length;i++){
		        	 		// The WebSphereGroupCompare is built only to hand its original object
		        	 		// back. Each right-only element becomes an ObjectCompareResults with
		        	 		// null on the left and is added as a right entry.
		        	 		compareRight = new WebSphereGroupCompare((WebSphereGroup)rightArray[i]);
				         	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = groups, left missing");
		        			arrayCmp.addNestedResultsRight(
		        				new ObjectCompareResults((ModelObject)null,compareRight.getOriginalObject()));
	        	}
	        }
	        else if (rightArray==null || rightArray.length==0){
	        	// every entry is missing on the right
	        	for (int i=0; i < leftArray.length;i++){
		        	 		compareLeft = new WebSphereGroupCompare((WebSphereGroup)leftArray[i]);
				         	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = groups, right missing");
		        			arrayCmp.addNestedResultsLeft(
		        				new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
	        	}        	
	        }
	        else {
			// From here on both arrays have at least one element, so both lengths can be read
			// without a null check.
			logger.debug("groups(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// first find paired list
			List leftList = CompareUtil.array2List(leftArray);
			// The pairing works on lists so that matched entries can be removed as they are found.
			// Whatever is still in rightList after the loop had no partner.
			List rightList = CompareUtil.array2List(rightArray);

			// The loop counts down so that taking entries out of leftList while it runs does not
			// shift the positions still to be visited, as long as the entry removed is the one at
			// li.
			for (int li = leftList.size() - 1; li >= 0; li--) {
			boolean matchFound = false;
			Object left = leftList.get(li);
			// Worked out once per left element, because every remaining right candidate is
			// classified against this same interface.
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			// Identity comes first. Pairs that CompareUtil.isSameObject accepts leave both lists
			// with no attribute comparison and no result entry, so they add nothing to the output.
			if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					  //same object
					  leftList.remove(left);
					  rightList.remove(right);
					  matchFound = true;
					  break;
					  }
			logger.trace("(groups" + "same object NOT found.");
			// Only pairs that failed the identity check get this far, so the right element's
			// interface is worked out just for candidates that need classifying.
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// find out how the two class types relate and which compare class to use
	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGroup");
		Set keys = compareClassInfo.keySet();
    		Iterator iter = keys.iterator();
		// Only the first key of the returned map is used, and that key is the case number handled
		// by the switch below.
		Integer compareCase = (Integer)iter.next();
		String compareClassName =
		compareClassInfo.get(compareCase);
		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		// Both elements are wrapped in the same compare class, so that similarObject and
		// compareObject work on a common attribute set even when the actual types differ.
		compareLeft =
		(ICompare)Class.forName(compareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		logger.debug("(groups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		// A candidate that the chosen compare class does not find similar is skipped. The left
		// element then tries the next right element further down the list, and stays unmatched if
		// none is found.
		if (!compareLeft.similarObject(compareRight)) {
		continue;
		}
		logger.debug("****** calling compareObject for attribute groups");
		// refMap is passed down, so a pair that is already being compared further up the tree
		// returns early instead of recursing again.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		// A difference in the shared attributes is enough: the pair is recorded as a match with
		// its nested differences, and the type checks below are skipped.
		if (r.isEmpty() == false) {
		arrayCmp.addNestedResultsMatch(
		r);
		} else {
		// equal values: check whether the more specific class type carries further non-null attributes
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
		// The shared attributes are equal, so the switch decides whether the difference in type
		// alone must be reported. Case 1 is the same type and needs nothing more. In case 2 the
		// right side is the subtype, in case 3 the left side is, and case 4 means siblings. Cases
		// 5 and 6 are only logged.
		switch(compareCase) {
		case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
		case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		// Wraps the right element in the compare class for its own most specific interface and
		// asks whether anything there is set. If so, the pair is recorded with an Object Class
		// Type entry holding both interface names.
		rightCompareClassName =
		   CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	  arrayCmp.addNestedResultsMatch(
	    	      r);
		} else {
		// Nothing is set at the most specific level, so the walk climbs the right element's
		// interfaces toward the left's type and asks the compare class of each interface between
		// them. Reaching the left type ends the walk with a warning, and so does a level where
		// none of the interfaces extends the root type.
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
		Class[] supers = sClass.getInterfaces();
		//for some class they have more than 1 super class
		for (int i = 0; i < supers.length; i++) {
		logger.trace("supers[" + i + "] name: " + supers[i].getName());
		if (supers[i].getName().equals(rootCls.getName())) {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		ctd = false;
		break;
		} else {
		sClass = supers[i];
		// Interfaces outside the root's hierarchy are stepped over. The walk stops only when the
		// last interface at this level is also outside the hierarchy.
		if (!rootCls.isAssignableFrom(sClass)) {
		if (i == supers.length - 1) {
		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		ctd = false;
		}
		} else {
		// An interface between the two types gets its own compare object around the same right
		// element. Its hasNotNullAttr answer decides whether the type difference is worth
		// reporting.
		rightCompareClassName =
		  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		}
		// The first level that reports a set attribute records the type difference once, and then
		// leaves both the for loop and the while loop.
		if (diff) {
		r.addNestedResults("Object Class Type",
                new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		ctd = false;
		//exit the loop
		break;
		}
		}
		}
		}
		}
		break;
		case 3:
		// Mirror of case 2 with the roles swapped. The left element is the subtype, so its compare
		// classes are asked while the walk climbs toward the right element's type.
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		  r.addNestedResults("Object Class Type",
                		new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		  arrayCmp.addNestedResultsMatch(
		  r);
	    } else {
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		// In this mirrored walk the right element's interface is the type to reach, and each
		// level's check wraps the left element.
		Class rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
		Class[] supers = sClass.getInterfaces();
		//for some class they have more than 1 super class
		for (int i = 0; i < supers.length; i++) {
		logger.trace("supers[" + i + "] name: " + supers[i].getName());
		if (supers[i].getName().equals(rootCls.getName())) {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		ctd = false;
		break;
		} else {
		sClass = supers[i];
		if (!rootCls.isAssignableFrom(sClass)) {
		if (i == supers.length - 1) {
		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		ctd = false;
		}
		} else {
		leftCompareClassName =
		   CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		}
		if (diff) {
		r.addNestedResults("Object Class Type",
                new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(
		r);
		ctd = false;
		//exit the loop
		break;
		}
		}
		}
		}
		}
		break;
		case 4:
		// Siblings have no subtype path between them, so each side's own most specific compare
		// class is asked directly, left first. The pair goes unreported, with a warning, only if
		// neither side has a set attribute.
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		r.addNestedResults("Object Class Type",
             	new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		} else {
		rightCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		} else {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		}
		}
		break;
		case 5:
		// Cases 5 and 6 add nothing to the results. The pair is still treated as matched below and
		// removed from both lists.
		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		break;
		case 6:
		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		break;
		}
		}
		// Reached for every similar pair whatever the switch decided. Each left element therefore
		// pairs with at most one right element, and the other way round.
		logger.debug("(groups" + "similar object found.  shrinking list.");
		logger.debug("removing left: " + left);
		leftList.remove(left);
		logger.debug("removing right: " + right);
		rightList.remove(right);
		matchFound = true;
		break;
		} //for loop
		// No identical or similar partner was found among the right elements that were still
		// unclaimed, so the left group is reported as missing on the right.
		if (matchFound == false) {
			compareLeft = new WebSphereGroupCompare((WebSphereGroup)left);
		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = groups, right missing");
		arrayCmp.addNestedResultsLeft(
		new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
		}
		}
		logger.debug("(groups) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Right elements that no left element claimed are reported as missing on the left, with
		// null standing for the left side.
		for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			compareRight = new WebSphereGroupCompare((WebSphereGroup)rightList.get(ri));
		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = groups, left missing");
		arrayCmp.addNestedResultsRight(
		new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
		}
        }
        }
	        catch (Exception e){
				// A failure, for example a ClassNotFoundException for a compare class name, stops
				// the rest of the pairing. Entries already added to arrayCmp are still attached
				// below.
				logger.error(e.toString(), e);
	        }
		// Arrays that pair up without differences attach nothing, which keeps results empty for
		// equal users.
		if (!arrayCmp.isEmpty()) {
		results.addNestedResults("groups",
			       arrayCmp);
		}
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for groups(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGroupCompare) exec time: "+(endtime - starttime));		
    }
		
    /**
     * Uses the presence-and-value rule of email under the key lastName. A set but null last name
     * counts the same as an unset one.
     */
    void compareAttribute_lastName(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasLastName()){
                   		left = ((WebSphereUser)getOriginalObject()).getLastName();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasLastName()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getLastName();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("lastName",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("lastName",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"lastName");
		        					  results.addNestedResults("lastName",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Unlike similarObject, which treats a missing userId as grounds not to pair two users, this
	 * records a missing side as (value, null) or (null, value). For example, U1 against U2 records
	 * (U1, U2) under userId.
	 */
	void compareAttribute_userId(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasUserId()){
                   		left = ((WebSphereUser)getOriginalObject()).getUserId();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasUserId()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getUserId();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("userId",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("userId",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"userId");
		        					  results.addNestedResults("userId",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Runs the same pairing procedure as groups, for WebSphereRole elements. WebSphereRoleCompare
	 * is used for one-sided entries, WebSphereRole is the root type for classification, and the
	 * differences are attached under userRoles.
	 */
	void compareAttribute_userRoles(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        try{
            if (((WebSphereUser)getOriginalObject()).hasUserRoles()) { 
                leftArray = ((WebSphereUser)getOriginalObject()).getUserRoles();
            }
            
            if (((WebSphereUser)obj.getOriginalObject()).hasUserRoles()) {
                rightArray= ((WebSphereUser)obj.getOriginalObject()).getUserRoles();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try{
        	ICompare compareLeft = null;
        	ICompare compareRight =null;
        	// For example, two users with no roles, or one with an empty array and one with none,
        	// give no userRoles entry at all.
        	if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)){
                // nothing to compare on either side
        	}
	        else if ((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0){
	        	// every entry is missing on the left
	        	for (int i=0; i < rightArray.length;i++){
		        	 		compareRight = new WebSphereRoleCompare((WebSphereRole)rightArray[i]);
				         	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = userRoles, left missing");
		        			arrayCmp.addNestedResultsRight(
		        				new ObjectCompareResults((ModelObject)null,compareRight.getOriginalObject()));
	        	}
	        }
	        else if (rightArray==null || rightArray.length==0){
	        	// every entry is missing on the right
	        	for (int i=0; i < leftArray.length;i++){
		        	 		// Every role on the left is reported alone when the right has none.
		        	 		// For example, three roles against none give three left entries.
		        	 		compareLeft = new WebSphereRoleCompare((WebSphereRole)leftArray[i]);
				         	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = userRoles, right missing");
		        			arrayCmp.addNestedResultsLeft(
		        				new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
	        	}        	
	        }
	        else {
			logger.debug("userRoles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// first find paired list
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);

			// Trace with left [A, B] and right [B, C], where B is the same object on both sides.
			// At li=1, B meets C first and is skipped when not similar, then meets B, and both are
			// removed. At li=0, A sees only C; if they are not similar, A is reported as missing
			// on the right, and the final loop reports C as missing on the left.
			for (int li = leftList.size() - 1; li >= 0; li--) {
			boolean matchFound = false;
			Object left = leftList.get(li);
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			// Identical roles are dropped from both lists without a deeper look, so two users
			// sharing the same role objects add nothing for them.
			if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					  //same object
					  leftList.remove(left);
					  rightList.remove(right);
					  matchFound = true;
					  break;
					  }
			logger.trace("(userRoles" + "same object NOT found.");
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// find out how the two class types relate and which compare class to use
	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereRole");
		Set keys = compareClassInfo.keySet();
    		Iterator iter = keys.iterator();
		// Only the first key of the map is read. If the map held more than one key, the one used
		// would depend on the map's iteration order.
		Integer compareCase = (Integer)iter.next();
		String compareClassName =
		compareClassInfo.get(compareCase);
		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		compareLeft =
		(ICompare)Class.forName(compareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		logger.debug("(userRoles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		// The similarity test belongs to whichever compare class was chosen for the pair, not to
		// this class.
		if (!compareLeft.similarObject(compareRight)) {
		continue;
		}
		logger.debug("****** calling compareObject for attribute userRoles");
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		// A matched role with nested differences is recorded as it is, and the type checks below
		// are not needed.
		if (r.isEmpty() == false) {
		arrayCmp.addNestedResultsMatch(
		r);
		} else {
		// equal values: check whether the more specific class type carries further non-null attributes
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
		// Case numbers match the log labels in each branch: same type, left as supertype, right as
		// supertype, sibling types, a null case and an unsupported relation.
		switch(compareCase) {
		case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
		case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName =
		   CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	  arrayCmp.addNestedResultsMatch(
	    	      r);
		} else {
		// The walk starts at the right role's own interface, moves up one interface level per pass
		// of the while loop, and stops at the first level whose compare class finds a set
		// attribute.
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
		Class[] supers = sClass.getInterfaces();
		//for some class they have more than 1 super class
		for (int i = 0; i < supers.length; i++) {
		logger.trace("supers[" + i + "] name: " + supers[i].getName());
		if (supers[i].getName().equals(rootCls.getName())) {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		ctd = false;
		break;
		} else {
		sClass = supers[i];
		if (!rootCls.isAssignableFrom(sClass)) {
		if (i == supers.length - 1) {
		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		ctd = false;
		}
		} else {
		rightCompareClassName =
		  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		}
		if (diff) {
		r.addNestedResults("Object Class Type",
                new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		ctd = false;
		//exit the loop
		break;
		}
		}
		}
		}
		}
		break;
		case 3:
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		// With the right side as the supertype, the left role's most specific compare class is
		// asked first, before any walk up its interfaces.
		leftCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		  r.addNestedResults("Object Class Type",
                		new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		  arrayCmp.addNestedResultsMatch(
		  r);
	    } else {
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
		Class[] supers = sClass.getInterfaces();
		//for some class they have more than 1 super class
		for (int i = 0; i < supers.length; i++) {
		logger.trace("supers[" + i + "] name: " + supers[i].getName());
		if (supers[i].getName().equals(rootCls.getName())) {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		ctd = false;
		break;
		} else {
		sClass = supers[i];
		if (!rootCls.isAssignableFrom(sClass)) {
		if (i == supers.length - 1) {
		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		ctd = false;
		}
		} else {
		leftCompareClassName =
		   CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		}
		if (diff) {
		r.addNestedResults("Object Class Type",
                new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(
		r);
		ctd = false;
		//exit the loop
		break;
		}
		}
		}
		}
		}
		break;
		case 4:
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		// Sibling roles are checked left then right. Either side having a set attribute is enough
		// to record the Object Class Type entry.
		leftCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		r.addNestedResults("Object Class Type",
             	new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		} else {
		rightCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		} else {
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
		// The pair is consumed here however the switch ended, so neither role can be paired a
		// second time.
		logger.debug("(userRoles" + "similar object found.  shrinking list.");
		logger.debug("removing left: " + left);
		leftList.remove(left);
		logger.debug("removing right: " + right);
		rightList.remove(right);
		matchFound = true;
		break;
		} //for loop
		// The left role had neither an identical nor a similar partner among the remaining right
		// roles.
		if (matchFound == false) {
			compareLeft = new WebSphereRoleCompare((WebSphereRole)left);
		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = userRoles, right missing");
		arrayCmp.addNestedResultsLeft(
		new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
		}
		}
		logger.debug("(userRoles) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Roles left in rightList here were never claimed, so each is reported as missing on the
		// left.
		for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			compareRight = new WebSphereRoleCompare((WebSphereRole)rightList.get(ri));
		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = userRoles, left missing");
		arrayCmp.addNestedResultsRight(
		new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
		}
        }
        }
	        catch (Exception e){
				// After a failure the rest of the pairing is skipped, but entries added so far
				// still reach results below.
				logger.error(e.toString(), e);
	        }
		// The userRoles entry is attached only when at least one role produced a matched or
		// one-sided entry.
		if (!arrayCmp.isEmpty()) {
		results.addNestedResults("userRoles",
			       arrayCmp);
		}
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for userRoles(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereRoleCompare) exec time: "+(endtime - starttime));		
    }
		
    /**
     * Compares the single orgEntity reference as a nested object, with OrganizationalEntity as the
     * root type. A one-sided value is recorded as an ObjectCompareResults with null on the missing
     * side, and identical objects add nothing. Unlike the array attributes, no similarObject check
     * gates the deep comparison, so any two different entities are compared attribute by attribute
     * and the differences are nested under orgEntity.
     */
    void compareAttribute_orgEntity(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    	Object left = null;
	    	Object right = null;
	    		
	    	if (((WebSphereUser)getOriginalObject()).hasOrgEntity()){
               left = ((WebSphereUser)getOriginalObject()).getOrgEntity();
	    		logger.debug("left="+left);
	    	}
	    	if (((WebSphereUser)obj.getOriginalObject()).hasOrgEntity()){
	    		right = ((WebSphereUser)obj.getOriginalObject()).getOrgEntity();
	    		logger.debug("right="+right);
	    	}
	    		
	    	// A one-sided entity is reported as an object result rather than a primitive one, so
	    	// the entity itself is carried into the output.
	    	if (left==null && right!=null){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"orgEntity");
			results.addNestedResults("orgEntity",new ObjectCompareResults((ModelObject)null,right));
	    	}
	    	else if (left!=null && right==null){
        			  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"orgEntity");
	     			results.addNestedResults("orgEntity",new ObjectCompareResults(left,(ModelObject)null));						
	    	} else if (left==null && right==null) {
	    	} else if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
	    	// same object, nothing to compare

	    	} else {
			 	// Past the identity check, both sides hold different entities, so their interfaces
			 	// are classified to choose a common compare class.
			 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    	Map<Integer, String> compareClassInfo =
			    CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName =
			compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			logger.debug("****** calling compareObject for attribute orgEntity");			 	
	    	// The same refMap is shared with the nested comparison, so cycles through the
	    	// organisational entity do not recurse without end.
	    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);						 		
	    	// Differences in the shared attributes are nested directly under orgEntity, and the
	    	// type checks are skipped.
	    	if (r.isEmpty() == false) {
		   	results.addNestedResults("orgEntity", r);
	     	} else {
		// equal values: check whether the more specific class type carries further non-null attributes
			 	boolean diff = false;
			 	String leftCompareClassName = null;
			 	String rightCompareClassName = null;
		// Runs the same type-difference rules as the array attributes, except that any entry is
		// attached straight to results under orgEntity instead of to an array result.
		switch(compareCase) {
		case 1:
		    //no other checking required
		    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    break;
		case 2:
		    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    rightCompareClassName = 
			    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			
		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		      r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	      results.addNestedResults("orgEntity", r);
		    } else {
				// The walk climbs the right entity's interfaces toward the left's type, asking the
				// compare class of each level between them whether anything is set.
				Class sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while (ctd) {
					Class[] supers = sClass.getInterfaces();
					//for some class they have more than 1 super class
					for(int i=0;i<supers.length;i++){
						logger.trace("supers["+i+"] name: "+supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())){
						    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;break;
						}
						else{
							sClass = supers[i];
							if (!rootCls.isAssignableFrom(sClass)){
								if (i == supers.length - 1){
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
								ctd=false;
								}
							}
							else{
								rightCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}
							if (diff){
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    							results.addNestedResults("orgEntity", r);
								ctd = false;
				                                //exit the loop
				                break;
							}
						}
					}
				}
 		    }
		    break;
		case 3:
		    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			    leftCompareClassName = 
			    CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			   compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	       results.addNestedResults("orgEntity", r);
		    } else {
				// Mirror walk: it climbs the left entity's interfaces toward the right's type, and
				// each level's compare class wraps the left entity.
				Class sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while (ctd) {
					Class[] supers = sClass.getInterfaces();
					//for some class they have more than 1 super class
					for(int i=0;i<supers.length;i++){
						logger.trace("supers["+i+"] name: "+supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())){
						    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							ctd = false;break;
						}
						else{
							sClass = supers[i];
							if (!rootCls.isAssignableFrom(sClass)){
								if (i == supers.length - 1){
								logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
								ctd=false;
								}
							}
							else{
								leftCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							}
							if (diff){
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    							results.addNestedResults("orgEntity", r);
								ctd = false;
				                                //exit the loop
				                break;
							}
						}					
					}
				}
		    }
		    break;
		case 4:
		    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			   leftCompareClassName = 
			   CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    // For sibling types the left entity's own compare class is asked first; the right one
		    // is asked only if the left reports nothing set.
		    compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	       results.addNestedResults("orgEntity", r);
		    } else {
			    rightCompareClassName = 
			    CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    if (diff) {
		       r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	       results.addNestedResults("orgEntity", r);
		    } else {
		       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    }
		    }
		    break;
		case 5:
		    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    break;
		case 6:
		    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    break;
		    }
		}
		}
		}
		catch (Exception e){
				// A failure here, including one from the reflective instantiation, leaves
				// orgEntity without an entry and compareObject continues with the next attribute.
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares a numeric attribute whose presence is tracked by a has-flag rather than by null.
	 * Values are boxed with Long.valueOf only to store them in the result. For example, left 100
	 * against an unset right gives (100, null), 100 against 200 gives (100, 200), and two unset
	 * sides add nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasOslcChangeRegistrationTime();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("oslcChangeRegistrationTime",
						   new PrimitiveCompareResults(null, Long.valueOf(((WebSphereUser)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("oslcChangeRegistrationTime",
						   new PrimitiveCompareResults(Long.valueOf(((WebSphereUser)getOriginalObject()).getOslcChangeRegistrationTime()), null));
	    				
	    			}
	    			else{
					// Both sides are set here, so the raw values are compared directly with !=,
					// and equal values add no entry.
					if (((WebSphereUser)getOriginalObject()).getOslcChangeRegistrationTime() !=((WebSphereUser)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"oslcChangeRegistrationTime");
		        					  results.addNestedResults("oslcChangeRegistrationTime",
							   new PrimitiveCompareResults(Long.valueOf(((WebSphereUser)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((WebSphereUser)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the flag-and-value rule of oslcChangeRegistrationTime under the key
	 * oslcRegistrationTime. For example, both set to 5 adds nothing, while 5 against 7 records (5,
	 * 7).
	 */
	void compareAttribute_oslcRegistrationTime(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasOslcRegistrationTime();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasOslcRegistrationTime();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("oslcRegistrationTime",
						   new PrimitiveCompareResults(null, Long.valueOf(((WebSphereUser)obj.getOriginalObject()).getOslcRegistrationTime())));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("oslcRegistrationTime",
						   new PrimitiveCompareResults(Long.valueOf(((WebSphereUser)getOriginalObject()).getOslcRegistrationTime()), null));
	    				
	    			}
	    			else{
					if (((WebSphereUser)getOriginalObject()).getOslcRegistrationTime() !=((WebSphereUser)obj.getOriginalObject()).getOslcRegistrationTime()) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"oslcRegistrationTime");
		        					  results.addNestedResults("oslcRegistrationTime",
							   new PrimitiveCompareResults(Long.valueOf(((WebSphereUser)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((WebSphereUser)obj.getOriginalObject()).getOslcRegistrationTime())));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Runs the same pairing procedure as groups, for ServiceInstance elements.
	 * ServiceInstanceCompare is used for one-sided entries, ServiceInstance is the root type for
	 * classification, and the differences are attached under serviceInstances.
	 */
	void compareAttribute_serviceInstances(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // As with groups, a failed read leaves the array null, and the comparison below then
        // treats that side as having no service instances.
        try{
            if (((WebSphereUser)getOriginalObject()).hasServiceInstances()) { 
                leftArray = ((WebSphereUser)getOriginalObject()).getServiceInstances();
            }
            
            if (((WebSphereUser)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray= ((WebSphereUser)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try{
        	ICompare compareLeft = null;
        	ICompare compareRight =null;
        	if ((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)){
                // nothing to compare on either side
        	}
	        else if ((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0){
	        	// every entry is missing on the left
	        	for (int i=0; i < rightArray.length;i++){
		        	 		compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[i]);
				         	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = serviceInstances, left missing");
		        			arrayCmp.addNestedResultsRight(
		        				new ObjectCompareResults((ModelObject)null,compareRight.getOriginalObject()));
	        	}
	        }
	        else if (rightArray==null || rightArray.length==0){
	        	// every entry is missing on the right
	        	for (int i=0; i < leftArray.length;i++){
		        	 		compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[i]);
				         	 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = serviceInstances, right missing");
		        			arrayCmp.addNestedResultsLeft(
		        				new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
	        	}        	
	        }
	        else {
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// first find paired list
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);

			// Each left service instance looks for a partner among the right instances still
			// unclaimed, so the right elements are consumed as pairs are found.
			for (int li = leftList.size() - 1; li >= 0; li--) {
			boolean matchFound = false;
			Object left = leftList.get(li);
			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			// Service instances that CompareUtil.isSameObject accepts are taken off both lists
			// without an attribute comparison.
			if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					  //same object
					  leftList.remove(left);
					  rightList.remove(right);
					  matchFound = true;
					  break;
					  }
			logger.trace("(serviceInstances" + "same object NOT found.");
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// find out how the two class types relate and which compare class to use
	        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
		Set keys = compareClassInfo.keySet();
    		Iterator iter = keys.iterator();
		Integer compareCase = (Integer)iter.next();
		String compareClassName =
		compareClassInfo.get(compareCase);
		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		compareLeft =
		(ICompare)Class.forName(compareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		// When the chosen compare class finds the two instances not similar, the next right
		// candidate is tried.
		if (!compareLeft.similarObject(compareRight)) {
		continue;
		}
		logger.debug("****** calling compareObject for attribute serviceInstances");
		// The deep comparison of a paired instance goes through its own compare class and shares
		// refMap with this one.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		if (r.isEmpty() == false) {
		arrayCmp.addNestedResultsMatch(
		r);
		} else {
		// equal values: check whether the more specific class type carries further non-null attributes
		boolean diff = false;
		String leftCompareClassName = null;
		String rightCompareClassName = null;
		// Only reached when the deep comparison found no shared-attribute difference, to decide
		// whether the type difference needs reporting.
		switch(compareCase) {
		case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
		case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		rightCompareClassName =
		   CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    	  arrayCmp.addNestedResultsMatch(
	    	      r);
		} else {
		// Climbs from the right instance's interface toward the left's type, asking each level
		// between them whether anything is set.
		Class sClass = rightActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = Class.forName(leftActualClass.getName());
		boolean ctd = true;
		while (ctd) {
		Class[] supers = sClass.getInterfaces();
		//for some class they have more than 1 super class
		for (int i = 0; i < supers.length; i++) {
		logger.trace("supers[" + i + "] name: " + supers[i].getName());
		if (supers[i].getName().equals(rootCls.getName())) {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		ctd = false;
		break;
		} else {
		sClass = supers[i];
		if (!rootCls.isAssignableFrom(sClass)) {
		if (i == supers.length - 1) {
		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		ctd = false;
		}
		} else {
		rightCompareClassName =
		  CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		}
		if (diff) {
		r.addNestedResults("Object Class Type",
                new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		ctd = false;
		//exit the loop
		break;
		}
		}
		}
		}
		}
		break;
		case 3:
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		  r.addNestedResults("Object Class Type",
                		new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		  arrayCmp.addNestedResultsMatch(
		  r);
	    } else {
		// Climbs from the left instance's interface toward the right's type; this is the mirror of
		// the walk in case 2.
		Class sClass = leftActualClass;
		logger.trace("sClass name: " + sClass.getName());
		Class rootCls = Class.forName(rightActualClass.getName());
		boolean ctd = true;
		while (ctd) {
		Class[] supers = sClass.getInterfaces();
		//for some class they have more than 1 super class
		for (int i = 0; i < supers.length; i++) {
		logger.trace("supers[" + i + "] name: " + supers[i].getName());
		if (supers[i].getName().equals(rootCls.getName())) {
		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		ctd = false;
		break;
		} else {
		sClass = supers[i];
		if (!rootCls.isAssignableFrom(sClass)) {
		if (i == supers.length - 1) {
		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		ctd = false;
		}
		} else {
		leftCompareClassName =
		   CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		}
		if (diff) {
		r.addNestedResults("Object Class Type",
                new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(
		r);
		ctd = false;
		//exit the loop
		break;
		}
		}
		}
		}
		}
		break;
		case 4:
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		// For sibling service instances, the left side's own compare class is asked first.
		compareLeft =(ICompare)Class.forName(leftCompareClassName).newInstance();
		compareLeft.setOriginalObject((ModelObject)left);
		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		r.addNestedResults("Object Class Type",
             	new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		} else {
		rightCompareClassName =
		CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
		compareRight.setOriginalObject((ModelObject)right);
		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		if (diff) {
		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		arrayCmp.addNestedResultsMatch(r);
		} else {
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
		// Every similar pair is consumed here, whether or not the switch added an entry.
		logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
		logger.debug("removing left: " + left);
		leftList.remove(left);
		logger.debug("removing right: " + right);
		rightList.remove(right);
		matchFound = true;
		break;
		} //for loop
		// A left service instance with no partner is reported with null standing for the right
		// side.
		if (matchFound == false) {
			compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = serviceInstances, right missing");
		arrayCmp.addNestedResultsLeft(
		new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
		}
		}
		logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Service instances still in rightList had no partner on the left.
		for (int ri = rightList.size() - 1; ri >= 0; ri--) {
			compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = serviceInstances, left missing");
		arrayCmp.addNestedResultsRight(
		new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
		}
        }
        }
	        catch (Exception e){
				logger.error(e.toString(), e);
	        }
		// Nothing is attached when every service instance paired up without differences.
		if (!arrayCmp.isEmpty()) {
		results.addNestedResults("serviceInstances",
			       arrayCmp);
		}
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime - starttime));		
    }
		
    /**
     * Presence comes from hasXA. When both sides are set, the values are compared through
     * String.valueOf, so a null value turns into text instead of throwing, and two null values
     * compare equal. For example, set against unset records (value, null), and unset against unset
     * adds nothing.
     */
    void compareAttribute_XA(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasXA();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasXA();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("XA",
						   new PrimitiveCompareResults(null, ((WebSphereUser)obj.getOriginalObject()).getXA()));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("XA",
						   new PrimitiveCompareResults(((WebSphereUser)getOriginalObject()).getXA(), null));
	    				
	    			}
	    			else{
					if (!String.valueOf(((WebSphereUser)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereUser)obj.getOriginalObject()).getXA()))) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"XA");
		        					  results.addNestedResults("XA",
							   new PrimitiveCompareResults(((WebSphereUser)getOriginalObject()).getXA(), ((WebSphereUser)obj.getOriginalObject()).getXA()));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same flag-plus-string-form rule as XA, under the key XD.
	 */
	void compareAttribute_XD(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasXD();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasXD();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("XD",
						   new PrimitiveCompareResults(null, ((WebSphereUser)obj.getOriginalObject()).getXD()));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("XD",
						   new PrimitiveCompareResults(((WebSphereUser)getOriginalObject()).getXD(), null));
	    				
	    			}
	    			else{
					if (!String.valueOf(((WebSphereUser)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereUser)obj.getOriginalObject()).getXD()))) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"XD");
		        					  results.addNestedResults("XD",
							   new PrimitiveCompareResults(((WebSphereUser)getOriginalObject()).getXD(), ((WebSphereUser)obj.getOriginalObject()).getXD()));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key addressScope.
	 */
	void compareAttribute_addressScope(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasAddressScope()){
                   		left = ((WebSphereUser)getOriginalObject()).getAddressScope();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasAddressScope()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getAddressScope();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("addressScope",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("addressScope",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"addressScope");
		        					  results.addNestedResults("addressScope",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares an integer attribute with a has-flag. Values are boxed with Integer.valueOf for the
	 * result, so for example 1 against 2 records (1, 2), and a set value against an unset one
	 * records (1, null).
	 */
	void compareAttribute_adminState(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasAdminState();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasAdminState();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("adminState",
						   new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereUser)obj.getOriginalObject()).getAdminState())));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("adminState",
						   new PrimitiveCompareResults(Integer.valueOf(((WebSphereUser)getOriginalObject()).getAdminState()), null));
	    				
	    			}
	    			else{
					if (((WebSphereUser)getOriginalObject()).getAdminState() !=((WebSphereUser)obj.getOriginalObject()).getAdminState()) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"adminState");
		        					  results.addNestedResults("adminState",
							   new PrimitiveCompareResults(Integer.valueOf(((WebSphereUser)getOriginalObject()).getAdminState()), Integer.valueOf(((WebSphereUser)obj.getOriginalObject()).getAdminState())));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same flag-and-integer rule as adminState, under the key bidiFlag.
	 */
	void compareAttribute_bidiFlag(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasBidiFlag();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasBidiFlag();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("bidiFlag",
						   new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereUser)obj.getOriginalObject()).getBidiFlag())));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("bidiFlag",
						   new PrimitiveCompareResults(Integer.valueOf(((WebSphereUser)getOriginalObject()).getBidiFlag()), null));
	    				
	    			}
	    			else{
					if (((WebSphereUser)getOriginalObject()).getBidiFlag() !=((WebSphereUser)obj.getOriginalObject()).getBidiFlag()) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"bidiFlag");
		        					  results.addNestedResults("bidiFlag",
							   new PrimitiveCompareResults(Integer.valueOf(((WebSphereUser)getOriginalObject()).getBidiFlag()), Integer.valueOf(((WebSphereUser)obj.getOriginalObject()).getBidiFlag())));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key bidiFormat.
	 */
	void compareAttribute_bidiFormat(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasBidiFormat()){
                   		left = ((WebSphereUser)getOriginalObject()).getBidiFormat();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasBidiFormat()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getBidiFormat();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("bidiFormat",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("bidiFormat",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"bidiFormat");
		        					  results.addNestedResults("bidiFormat",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key cmdbSource.
	 */
	void compareAttribute_cmdbSource(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasCmdbSource()){
                   		left = ((WebSphereUser)getOriginalObject()).getCmdbSource();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasCmdbSource()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getCmdbSource();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("cmdbSource",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("cmdbSource",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"cmdbSource");
		        					  results.addNestedResults("cmdbSource",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * There is no has-check for createdBy: both getters are called directly, and a null result
	 * means absent. Null on both sides adds nothing, and X against null records (X, null).
	 */
	void compareAttribute_createdBy(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
                		left = ((WebSphereUser)getOriginalObject()).getCreatedBy();
	    		logger.debug("left="+left);
	    		
	    		right = ((WebSphereUser)obj.getOriginalObject()).getCreatedBy();
	    		logger.debug("right="+right);
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("createdBy",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("createdBy",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"createdBy");
		        					  results.addNestedResults("createdBy",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key description.
	 */
	void compareAttribute_description(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasDescription()){
                   		left = ((WebSphereUser)getOriginalObject()).getDescription();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasDescription()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getDescription();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("description",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("description",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"description");
		        					  results.addNestedResults("description",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasHierarchyDomain()){
                   		left = ((WebSphereUser)getOriginalObject()).getHierarchyDomain();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasHierarchyDomain()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getHierarchyDomain();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("hierarchyDomain",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("hierarchyDomain",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"hierarchyDomain");
		        					  results.addNestedResults("hierarchyDomain",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key hierarchyType.
	 */
	void compareAttribute_hierarchyType(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasHierarchyType()){
                   		left = ((WebSphereUser)getOriginalObject()).getHierarchyType();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasHierarchyType()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getHierarchyType();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("hierarchyType",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("hierarchyType",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"hierarchyType");
		        					  results.addNestedResults("hierarchyType",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key label.
	 */
	void compareAttribute_label(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasLabel()){
                   		left = ((WebSphereUser)getOriginalObject()).getLabel();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasLabel()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getLabel();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("label",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("label",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"label");
		        					  results.addNestedResults("label",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, this reads lastModifiedBy without a has-check, so only a null value counts
	 * as absent.
	 */
	void compareAttribute_lastModifiedBy(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
                		left = ((WebSphereUser)getOriginalObject()).getLastModifiedBy();
	    		logger.debug("left="+left);
	    		
	    		right = ((WebSphereUser)obj.getOriginalObject()).getLastModifiedBy();
	    		logger.debug("right="+right);
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("lastModifiedBy",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("lastModifiedBy",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"lastModifiedBy");
		        					  results.addNestedResults("lastModifiedBy",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	void compareAttribute_lastModifiedTime(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
	}
	/**
	 * Follows the flag-and-long rule of the oslc time attributes, under the key lastStoredTime.
	 * For example, 10 against 20 records (10, 20).
	 */
	void compareAttribute_lastStoredTime(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		boolean left = ((WebSphereUser)getOriginalObject()).hasLastStoredTime();
	    		boolean right = ((WebSphereUser)obj.getOriginalObject()).hasLastStoredTime();
	    		
	    		if (left||right){
	    			if (!left && right){
		    			results.addNestedResults("lastStoredTime",
						   new PrimitiveCompareResults(null, Long.valueOf(((WebSphereUser)obj.getOriginalObject()).getLastStoredTime())));
	    			}
	    			else if (left && !right){
		    			results.addNestedResults("lastStoredTime",
						   new PrimitiveCompareResults(Long.valueOf(((WebSphereUser)getOriginalObject()).getLastStoredTime()), null));
	    				
	    			}
	    			else{
					if (((WebSphereUser)getOriginalObject()).getLastStoredTime() !=((WebSphereUser)obj.getOriginalObject()).getLastStoredTime()) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"lastStoredTime");
		        					  results.addNestedResults("lastStoredTime",
							   new PrimitiveCompareResults(Long.valueOf(((WebSphereUser)getOriginalObject()).getLastStoredTime()), Long.valueOf(((WebSphereUser)obj.getOriginalObject()).getLastStoredTime())));
					} 
	    			}
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key locationTag.
	 */
	void compareAttribute_locationTag(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasLocationTag()){
                   		left = ((WebSphereUser)getOriginalObject()).getLocationTag();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasLocationTag()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getLocationTag();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("locationTag",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("locationTag",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"locationTag");
		        					  results.addNestedResults("locationTag",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the presence-and-value rule of email, under the key sourceToken.
	 */
	void compareAttribute_sourceToken(WebSphereUserCompare obj, ObjectCompareResults results, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap){
		try {
	    		Object left = null;
	    		Object right = null;
	    		
	    		if (((WebSphereUser)getOriginalObject()).hasSourceToken()){
                   		left = ((WebSphereUser)getOriginalObject()).getSourceToken();
	    			logger.debug("left="+left);
	    		}
	    		if (((WebSphereUser)obj.getOriginalObject()).hasSourceToken()){
	    			right = ((WebSphereUser)obj.getOriginalObject()).getSourceToken();
	    			logger.debug("right="+right);
	    		}
	    		
	    		if (!(left==null && right==null)){
	    			if (left == null){
		    			results.addNestedResults("sourceToken",
						   new PrimitiveCompareResults(null, right));
	    			}
	    			else if (right == null){
		    			results.addNestedResults("sourceToken",
						   new PrimitiveCompareResults(left, null));
	    				
	    			}
	    			else{
					if (!left.equals(right)) {
									  logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserCompare - Diff = "+"sourceToken");
		        					  results.addNestedResults("sourceToken",
							   new PrimitiveCompareResults(left, right));
					}				
	    			} 
	    		}
		}
		catch (Exception e){
				logger.error(e.toString(), e);
		}
	}
    
    /**
     * Starts a fresh reference map for this call, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares every attribute of this user with the user held by o and returns one
     * ObjectCompareResults with a nested entry for each difference. refMap records pairs already
     * under comparison, and nested comparisons share it. Both wrapped objects must be present,
     * because their interfaces are looked up before any guard.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
	        logger.debug("****** compareObject called for this object "+
						leftActualClassName+ " of guid "+thisOriginalObject.getGuid()+
						"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch(Exception e) {
        	logger.error(e.toString(), e);
        }
        // if the left and right has been compared already, we do not compare again
        if (refMap.get((ICompare)this, (ICompare)o) != null) {
        	logger.debug("this "+this+" and o "+o+" have been compared already");
        	// The early result carries only the two objects and no nested entries, so a path that
        	// loops back to a pair already being compared ends here instead of recursing.
        	return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so nested comparisons that lead
        // back to this same pair are caught by the check above.
        refMap.put((ICompare)this, (ICompare)o, results);
        		
		//cast o into a helper class that has capability for compare
	WebSphereUserCompare obj = null;
	try{
		// If o is a different compare class, the cast fails, and the registered result is returned
		// without any attribute entries.
		obj = (WebSphereUserCompare) o;
	}catch (Exception ex){
		return results;
	}

		// Attributes are compared in this fixed order, which is also the order in which their
		// entries are added to results.
		compareAttribute_email(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_firstName(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_groups(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastName(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_userId(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_userRoles(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic,includeDeep, refMap);
        // This is the same object stored in refMap, so a caller holding the map sees the finished
        // comparison there too.
        return results;
    }

    /**
     * Tells whether the wrapped user carries any populated attribute, returning true at the first
     * one found, in the order compareObject uses. Reference attributes must be set and non-null,
     * arrays must be set and non-empty, and flag-tracked numbers only need to be set. The
     * type-difference checks in the array and orgEntity comparisons call this on the subtype side
     * to decide whether a change of type should be reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep){
    		boolean foundNotNullAttr = false;
    		getOriginalObject();
    		logger.trace("hasNotNullAttr() - this original object: "+(WebSphereUser)getOriginalObject());
    		try{
				//use local has function to test if the non null attr are there
				if (((WebSphereUser)getOriginalObject()).hasEmail()){
	    				logger.trace("email="+((WebSphereUser)getOriginalObject()).getEmail());					  
    					if (((WebSphereUser)getOriginalObject()).getEmail()!=null){
    						foundNotNullAttr = true;
    						logger.trace("email is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasFirstName()){
	    				logger.trace("firstName="+((WebSphereUser)getOriginalObject()).getFirstName());					  
    					if (((WebSphereUser)getOriginalObject()).getFirstName()!=null){
    						foundNotNullAttr = true;
    						logger.trace("firstName is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasGroups()){
	    				logger.trace("groups="+((WebSphereUser)getOriginalObject()).getGroups());					  
	    				logger.trace("groups array length="+(((WebSphereUser)getOriginalObject()).getGroups() == null ? null : ((WebSphereUser)getOriginalObject()).getGroups().length));					  
    					// An empty groups array counts as unpopulated, which matches how the array
    					// comparison treats empty and missing arrays alike.
    					if (((WebSphereUser)getOriginalObject()).getGroups()!=null && ((WebSphereUser)getOriginalObject()).getGroups().length!=0){
    						foundNotNullAttr = true;
    						logger.trace("groups is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasLastName()){
	    				logger.trace("lastName="+((WebSphereUser)getOriginalObject()).getLastName());					  
    					if (((WebSphereUser)getOriginalObject()).getLastName()!=null){
    						foundNotNullAttr = true;
    						logger.trace("lastName is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasUserId()){
	    				logger.trace("userId="+((WebSphereUser)getOriginalObject()).getUserId());					  
    					if (((WebSphereUser)getOriginalObject()).getUserId()!=null){
    						foundNotNullAttr = true;
    						logger.trace("userId is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasUserRoles()){
	    				logger.trace("userRoles="+((WebSphereUser)getOriginalObject()).getUserRoles());					  
	    				logger.trace("userRoles array length="+(((WebSphereUser)getOriginalObject()).getUserRoles() == null ? null : ((WebSphereUser)getOriginalObject()).getUserRoles().length));					  
    					// A set but empty userRoles array does not count, so a user whose only
    					// content is an empty role list still reports false here.
    					if (((WebSphereUser)getOriginalObject()).getUserRoles()!=null && ((WebSphereUser)getOriginalObject()).getUserRoles().length!=0){
    						foundNotNullAttr = true;
    						logger.trace("userRoles is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasOrgEntity()){
	    				logger.trace("orgEntity="+((WebSphereUser)getOriginalObject()).getOrgEntity());					  
    					if (((WebSphereUser)getOriginalObject()).getOrgEntity()!=null){
    						foundNotNullAttr = true;
    						logger.trace("orgEntity is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				// primitive attribute: being set is enough
				if (((WebSphereUser)getOriginalObject()).hasOslcChangeRegistrationTime()){
	    				logger.trace("oslcChangeRegistrationTime="+((WebSphereUser)getOriginalObject()).getOslcChangeRegistrationTime());					  
    					if (true){
    						foundNotNullAttr = true;
    						logger.trace("oslcChangeRegistrationTime is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasOslcRegistrationTime()){
	    				logger.trace("oslcRegistrationTime="+((WebSphereUser)getOriginalObject()).getOslcRegistrationTime());					  
    					if (true){
    						foundNotNullAttr = true;
    						logger.trace("oslcRegistrationTime is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasServiceInstances()){
	    				logger.trace("serviceInstances="+((WebSphereUser)getOriginalObject()).getServiceInstances());					  
	    				logger.trace("serviceInstances array length="+(((WebSphereUser)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereUser)getOriginalObject()).getServiceInstances().length));					  
    					// Like groups and userRoles, serviceInstances counts only when it has at
    					// least one element.
    					if (((WebSphereUser)getOriginalObject()).getServiceInstances()!=null && ((WebSphereUser)getOriginalObject()).getServiceInstances().length!=0){
    						foundNotNullAttr = true;
    						logger.trace("serviceInstances is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasXA()){
	    				logger.trace("XA="+((WebSphereUser)getOriginalObject()).getXA());					  
    					// XA counts only when it is both flagged as set and non-null, unlike the
    					// flag-only numeric attributes above.
    					if (((WebSphereUser)getOriginalObject()).getXA()!=null){
    						foundNotNullAttr = true;
    						logger.trace("XA is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasXD()){
	    				logger.trace("XD="+((WebSphereUser)getOriginalObject()).getXD());					  
    					if (((WebSphereUser)getOriginalObject()).getXD()!=null){
    						foundNotNullAttr = true;
    						logger.trace("XD is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasAddressScope()){
	    				logger.trace("addressScope="+((WebSphereUser)getOriginalObject()).getAddressScope());					  
    					if (((WebSphereUser)getOriginalObject()).getAddressScope()!=null){
    						foundNotNullAttr = true;
    						logger.trace("addressScope is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasAdminState()){
	    				logger.trace("adminState="+((WebSphereUser)getOriginalObject()).getAdminState());					  
    					if (true){
    						foundNotNullAttr = true;
    						logger.trace("adminState is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasBidiFlag()){
	    				logger.trace("bidiFlag="+((WebSphereUser)getOriginalObject()).getBidiFlag());					  
    					if (true){
    						foundNotNullAttr = true;
    						logger.trace("bidiFlag is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasBidiFormat()){
	    				logger.trace("bidiFormat="+((WebSphereUser)getOriginalObject()).getBidiFormat());					  
    					if (((WebSphereUser)getOriginalObject()).getBidiFormat()!=null){
    						foundNotNullAttr = true;
    						logger.trace("bidiFormat is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasCmdbSource()){
	    				logger.trace("cmdbSource="+((WebSphereUser)getOriginalObject()).getCmdbSource());					  
    					if (((WebSphereUser)getOriginalObject()).getCmdbSource()!=null){
    						foundNotNullAttr = true;
    						logger.trace("cmdbSource is not null");
    						return foundNotNullAttr;
    					} 
	    		}
	    		// no has check here: the attribute is not optional
	    				logger.trace("createdBy="+((WebSphereUser)getOriginalObject()).getCreatedBy());					  
    					if (((WebSphereUser)getOriginalObject()).getCreatedBy()!=null){
    						foundNotNullAttr = true;
    						logger.trace("createdBy is not null");
    						return foundNotNullAttr;
    					} 
				if (((WebSphereUser)getOriginalObject()).hasDescription()){
	    				logger.trace("description="+((WebSphereUser)getOriginalObject()).getDescription());					  
    					if (((WebSphereUser)getOriginalObject()).getDescription()!=null){
    						foundNotNullAttr = true;
    						logger.trace("description is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasHierarchyDomain()){
	    				logger.trace("hierarchyDomain="+((WebSphereUser)getOriginalObject()).getHierarchyDomain());					  
    					if (((WebSphereUser)getOriginalObject()).getHierarchyDomain()!=null){
    						foundNotNullAttr = true;
    						logger.trace("hierarchyDomain is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasHierarchyType()){
	    				logger.trace("hierarchyType="+((WebSphereUser)getOriginalObject()).getHierarchyType());					  
    					if (((WebSphereUser)getOriginalObject()).getHierarchyType()!=null){
    						foundNotNullAttr = true;
    						logger.trace("hierarchyType is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasLabel()){
	    				logger.trace("label="+((WebSphereUser)getOriginalObject()).getLabel());					  
    					if (((WebSphereUser)getOriginalObject()).getLabel()!=null){
    						foundNotNullAttr = true;
    						logger.trace("label is not null");
    						return foundNotNullAttr;
    					} 
	    		}
	    		// no has check here: the attribute is not optional
	    				logger.trace("lastModifiedBy="+((WebSphereUser)getOriginalObject()).getLastModifiedBy());					  
    					if (((WebSphereUser)getOriginalObject()).getLastModifiedBy()!=null){
    						foundNotNullAttr = true;
    						logger.trace("lastModifiedBy is not null");
    						return foundNotNullAttr;
    					} 
				if (((WebSphereUser)getOriginalObject()).hasLastStoredTime()){
	    				logger.trace("lastStoredTime="+((WebSphereUser)getOriginalObject()).getLastStoredTime());					  
    					if (true){
    						foundNotNullAttr = true;
    						logger.trace("lastStoredTime is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasLocationTag()){
	    				logger.trace("locationTag="+((WebSphereUser)getOriginalObject()).getLocationTag());					  
    					if (((WebSphereUser)getOriginalObject()).getLocationTag()!=null){
    						foundNotNullAttr = true;
    						logger.trace("locationTag is not null");
    						return foundNotNullAttr;
    					} 
	    		}
				if (((WebSphereUser)getOriginalObject()).hasSourceToken()){
	    				logger.trace("sourceToken="+((WebSphereUser)getOriginalObject()).getSourceToken());					  
    					if (((WebSphereUser)getOriginalObject()).getSourceToken()!=null){
    						foundNotNullAttr = true;
    						logger.trace("sourceToken is not null");
    						return foundNotNullAttr;
    					} 
	    		}
    		}
    		catch (Exception e){
    			// An exception is logged and the method then answers false, which callers treat as
    			// the user having no populated attribute.
    			logger.error(e.toString(), e);
    		}
	    	return foundNotNullAttr;
    }
}
