/*
 * Compares two NamingRule model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree. compareObject is the entry point: it records the pair in a
 * TwoDimensionalMap so the same pair is not compared twice, then calls one compareAttribute_
 * method per attribute. Each of these adds a nested entry only when the two sides differ. The two
 * array attributes are matched element by element: identical elements are paired off, other pairs
 * are handled by element comparers created by reflection and compared when they agree in
 * similarObject, and leftovers are reported as present on one side only. similarObject looks at
 * rulePriority alone, and hasNotNullAttr reports whether the rule holds any attribute value; the
 * wrapped NamingRule must be set through the constructor or setOriginalObject before any of these
 * run.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one NamingRule as the left side; the right side is the comparer passed in, and the
 * compareAttribute_ methods read the left value from getOriginalObject() and the right from
 * obj.getOriginalObject().
 */
public class NamingRuleCompare extends com.seldelor.comparison.ICompare {

    /**
     * Shared by all instances; each difference is logged at debug level and each caught exception
     * at error level, so a failure inside one attribute comparison does not stop the others.
     */
    private static com.seldelor.platform.logger.Logger logger =  com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.topology.meta.NamingRuleCompare.class);
    
    /**
     * The left-hand rule; while it is null, equals returns false and hashCode and toString fall
     * back to the superclass through their catch blocks.
     */
    private NamingRule originalObject = null;

    /**
     * Stores obj as the left side without a null check; a null obj leaves the comparer in the same
     * state as the no-argument constructor.
     */
    public NamingRuleCompare(NamingRule obj) {
        super();
        originalObject = obj;

}


    /**
     * Reflective creation through Class.forName(...).newInstance(), as this class does for its
     * element comparers, needs an accessible no-argument constructor; setOriginalObject must
     * follow before any comparison.
     */
    public NamingRuleCompare() {
	super();
    }

    /**
    * set the Model Object instance associated to this CompareWrapper instance
    * @param o the Model Object instance
    */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject o) {
	// Throws ClassCastException when o is a ModelObject other than a NamingRule; a null o is
	// accepted and clears the left side.
	originalObject = (NamingRule)o;
    }

    /**
    * get the Model Object instance associated to this CompareWrapper instance
    * @return the this Model Object instance
    */
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
	// Returns the stored rule typed as ModelObject, which is what the guid-based equals, hashCode
	// and toString and the generic comparison code work with.
	return originalObject;
    }


    /**
    * checks if the two CompareWrapper is equals. checks the guid of the original object.
    * @return true if guide of the two CompareWrapper is same
    */
    public boolean equals(Object o) {
	try{
	    // A non-ICompare argument throws ClassCastException here, and a null argument or a missing
	    // left rule throws NullPointerException below; the catch turns each such case into false.
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    // Equality rests on guid alone, not on class or attribute values, so comparers of
	    // different types that wrap objects with the same guid compare equal; hashCode uses the
	    // same guid.
	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	}catch(Exception ex){
	    return false;
	}
    }

    /**
    * HachCode code for this object, using guid as code
    * @return the guid as the code
    */
    public int hashCode() {
	try{
	    ModelObject thisOrig = getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	}catch(Exception ex){
	    // With no rule set, or a rule without a guid, the hash falls back to super.hashCode().
	    return super.hashCode();
	}
    }

    /**
    * print the string represetation of this object
    * @return the string
    */
    public String toString() {
	try {
	    // Used in the debug logs of the array matching; prints the class name plus guid, or
	    // super.toString() when no rule is set.
	    return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	}catch(Exception ex){
	     return super.toString();
	} 
    }


    /**
     * check if the two objects have the same rulePriority.
     * if return true, it means that these two objects can potentially be compared further down the detail level.
     * @param obj the object to be compared with
     * @return true or false
     */
    public boolean similarObject(ICompare obj){
	// A null comparer is never similar. Otherwise similarity rests on rulePriority alone: both
	// sides must have it and the values must be equal, e.g. 3 and 3 is similar, 3 and 5 is not,
	// and a rule lacking the priority is similar to nothing.
	if(obj == null)return false;
	try {
            // Logging only; a failure reading either guid is logged and does not affect the
            // result.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + 
		obj.getOriginalObject().getGuid());
	}catch(Exception ex){
            logger.error(ex.toString(), ex);
        }

	// Starts as similar; the check below can only flip it to true, and the return inverts it.
	boolean notSimilar = false;
			 
	logger.debug("attribute name: rulePriority");
	if(!notSimilar){
            try{
	        // A right side that is not a NamingRule throws ClassCastException here, which the
	        // catch below turns into not similar.
	        boolean left = ((NamingRule)getOriginalObject()).hasRulePriority();
                boolean right = ((NamingRule)obj.getOriginalObject()).hasRulePriority();
		if ( left && right ) {
                    if(((NamingRule)getOriginalObject()).getRulePriority()
			!= ((NamingRule)obj.getOriginalObject()).getRulePriority()){
			    notSimilar = true;
		    }else{
			logger.debug("left=" + ((NamingRule)getOriginalObject()).getRulePriority() 
		        + "; right=" + ((NamingRule)obj.getOriginalObject()).getRulePriority());
	            }
		}else{ /* at least one of them does not have the attribute value, then the two are different. */
                    notSimilar = true;
                }
            }catch(Exception ex){
                // If reading the priority throws, notSimilar is set and the pair is reported as
                // not similar.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }	
	    logger.debug("notSimilar=" + notSimilar);
	}

                  
	// Returns the inverse of notSimilar: true only when both priorities are present and equal.
	if(!notSimilar){
	    return true;
	}else{
	    return false;
	}
    }



      /**
       * Matches the nameAttributes arrays of the two rules and adds an ArrayCompareResults under
       * "nameAttributes" only when something was recorded. Missing or empty arrays on both sides
       * produce nothing, and one side missing reports every element of the other as one-sided.
       * Otherwise elements are paired through isSameObject or through reflective comparers that
       * agree in similarObject, and elements left over are reported on their own side. Elements
       * are cast to ObjectAttribute wherever a one-sided entry is built.
       */
      void compareAttribute_nameAttributes(NamingRuleCompare obj, ObjectCompareResults results,
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	long starttime;
	long endtime;


	// The start and end times bracket the whole array comparison and are only written to the debug
	// log at the end.
	starttime = System.currentTimeMillis();

        /** store results of this array comparison */
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	/** leftArray to keep track the ModelObject array of this object */
        Object[] leftArray = null;
	/** rightArray to keep track the ModelObject array of the other object to be compared */
        Object[] rightArray = null;

	// If reading either array throws, the error is logged and that side stays null, so it is
	// treated as empty below rather than ending the comparison.
	try{
	    /** retrieve the left ModelObject array if it has the value */
            if(((NamingRule)getOriginalObject()).hasNameAttributes()) 
                leftArray = ((NamingRule)getOriginalObject()).getNameAttributes();
	    /** retrieve the right ModelObject array if it has the value */
	    if(((NamingRule)obj.getOriginalObject()).hasNameAttributes())
	        rightArray = ((NamingRule)obj.getOriginalObject()).getNameAttributes();
	}catch(Exception ex){
	    logger.error(ex.toString(), ex);
	}

	// One try covers all matching: any exception, such as a ClassCastException from an element
	// that is not an ObjectAttribute or a ClassNotFoundException when loading a compare class by
	// name, is logged and ends matching early, keeping whatever arrayCmp already holds.
	try{
        ICompare compareLeft = null;
        ICompare compareRight = null;
        // Null and zero length are handled alike, so a rule with an empty array and one without
        // the attribute report no difference. Example: left null and right of length 2 goes to the
        // second branch and yields two right-only entries.
        if( ((leftArray == null) || (leftArray != null && leftArray.length == 0))
            && ((rightArray == null) || (rightArray != null && rightArray.length == 0))){
                /** nothing to compare. */
        }else if((leftArray == null || (leftArray != null && leftArray.length == 0))
            && (rightArray != null && rightArray.length != 0)){
             /** missing left, right side shows all values. no left lines items */
           for(int ri=0;ri<rightArray.length; ri++){
               // Each right-only element is wrapped in its comparer and read back through
               // getOriginalObject(); the entry carries null on the left.
               compareRight = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute) rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = nameAttributes, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
           }
        }else if((rightArray == null || (rightArray != null && rightArray.length == 0)) 
            && (leftArray != null && leftArray.length != 0)) {
             /** missing right, left side shows all values. no right lines items */
            for(int li=0; li<leftArray.length; li++) {
                // Each left-only element becomes an entry with null on the right; no element
                // comparison is run.
                compareLeft = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = nameAttributes, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else {
         /** converts arrays to lists and removes the matched objects. the remainings either on left or right side have no
          matching objects.
	  */

            logger.debug("nameAttributes(com.seldelor.comparison.topology.meta.NamingRuleCompare)" + "leftArray lengh=" + leftArray.length
                        + "; rightArray length=" + rightArray.length);


            // Works on lists built by array2List so that elements can be removed as they are
            // paired; what remains afterwards decides what is reported as one-sided.
            java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
            java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

            // Both loops run from the end toward index 0, so removing the current element does not
            // shift the elements still to be visited. Example: left [L0, L1] and right [R0, R1];
            // L1 is tried against R1 then R0, and if it pairs with R0 both are removed, after
            // which L0 is tried only against R1.
            for(int li=leftList.size()-1; li>=0; li--){
                boolean matchFound = false;
                Object left = leftList.get(li);

                // The class from getModelObjectInterface, computed once per left element, decides
                // which comparer and which class relation case apply to each pair.
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left); 
                for(int ri=rightList.size()-1; ri>=0; ri--){
		
		    Object right = rightList.get(ri);
		
		    /** check if the objects on left and right side are the same.
		    * if not, check if these objects are similar and compare them.
		    */
                    if(com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                        // An identical pair is consumed without adding any entry to arrayCmp, and
                        // the inner loop stops for this left element.
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
		
		    // Not identical: from here the pair is classified by how its two classes relate and
		    // then tested for similarity.
		    logger.trace("(nameAttributes"+ "same object NOT found.");

                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

		    // getCompareClassInfo maps a case number to the compare class name for the two element
		    // classes and the declared element type; only the first key from its iterator is read,
		    // so any further entries are ignored. The switch below handles cases 1 to 6.
		    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass,
			rightActualClass, "com.seldelor.platform.model.topology.meta.ObjectAttribute");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();

		    // The class named for this case is the comparer used for the attributes both elements
		    // share.
		    String compareClassName = compareClassInfo.get(compareCase);

		    logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

		    // Two separate comparers of the same compare class are built by reflection and loaded
		    // with the left and right elements, so similarObject and compareObject below run on
		    // that shared type.
		    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
 
                    logger.debug("(nameAttributes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" +
			compareRight.toString());

        	    // Pairing happens only when the element comparer judges the two similar; a right
        	    // element that is not similar is skipped and stays available for later left
        	    // elements.
        	    if(compareLeft.similarObject(compareRight)) { //similar to another item in the array
            		logger.debug("****** calling compareObject for attribute nameAttributes");
		        // The same refMap is passed down, so a pair already being compared higher up
		        // returns early instead of being compared again.
		        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        // Any attribute difference is recorded as a matched pair; the class type check
		        // below runs only when the common attributes show no difference.
		        if(!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }else{ /** no differences in the common attributes; check whether the class types
			differ by non-null subclass attributes.
                        */
			boolean diff = false;
			// Names of the comparers chosen for each element's own class, used when the two
			// classes differ.
			String leftCompareClassName = null;
			String rightCompareClassName = null;
                        switch(compareCase.intValue()){
                            // Same class and no attribute differences: the pair is consumed with
                            // nothing recorded.
                            case 1 :
				    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
			    case 2 :
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				// Case 2: the right element is rechecked with the comparer for its own class,
				// which can see attributes declared only for the right type. If any holds a value,
				// the two interface names are added under "Object Class Type" and the pair is
				// recorded.
				rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                		compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if(diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
						rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
		                    /* walk up the interfaces of the right-side class type and check
                                     * the attributes of each type assignable to the left-side class type.
                            	     */
				    Class sClass = rightActualClass;
				    // The walk starts from the right element's class and climbs its interfaces
				    // toward the left class, which rootCls holds as loaded by name.
				    logger.trace("sClass name: " + sClass.getName());
				    Class rootCls = Class.forName(leftActualClass.getName());
				    boolean ctd = true;
				    while(ctd) {
                                	// Each pass of the while loop reads the interfaces of the
                                	// current sClass.
                                	java.lang.Class[] supers = sClass.getInterfaces();
                                	for(int i=0; i< supers.length; i++) {
                                    	    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left class directly means no interface
                                            // passed on the way held a value, so it is only logged
                                            // as unexpected and the walk stops with nothing
                                            // recorded.
                                            if(supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    	ctd = false;
                                    	    	break;
                                	    }

					    // sClass ends up as the last interface visited in this pass, and its own
					    // interfaces are read when the while loop repeats.
					    sClass = supers[i];                                    	 

					    // Interfaces that are not subtypes of the left class are skipped; the walk
					    // stops with a warning only when the last interface of the pass is such a
					    // one.
					    if(!rootCls.isAssignableFrom(sClass)) {
						if(i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					            ctd = false;
                                                }
                                            }else{
						// For an interface lying between the two classes, the comparer for that
						// interface checks the right element for values in its attributes.
						rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                		    		compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                    	    // The first interface with a value records the class
                                    	    // type difference and ends both loops; otherwise diff
                                    	    // stays false and nothing is added for this pair.
                                    	    if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
							rightActualClass.getName()));
                                        	arrayCmp.addNestedResultsMatch(r);
						ctd = false;
                                    	    	break;
                                    	    }
                                        }

                                    }
				}
                    		break;
                            case 3 :
				    // Case 3 mirrors case 2 with the sides swapped: the left element is checked
				    // with its own comparer first, then its interfaces are walked up toward the
				    // right class.
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				// A value in the left element's own attributes records the class type difference
				// without walking any interfaces.
				if(diff) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
						rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r); 
                                }else{
		                    /* walk up the interfaces of the left-side class type and check
                                     * the attributes of each type assignable to the right-side class type.
                            	     */
				    Class sClass = leftActualClass;
				    // The walk starts from the left element's class, and the comparers it builds
				    // replace compareLeft as each assignable interface is checked.
				    logger.trace("sClass name: " + sClass.getName());
				    Class rootCls = Class.forName(rightActualClass.getName());
				    boolean ctd = true;
				    while(ctd) {
                                	java.lang.Class[] supers = sClass.getInterfaces();
                                	for(int i=0; i< supers.length; i++) {
                                    	    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    	ctd = false;
                                    	    	break;
                                	    }

					    sClass = supers[i];                                    	 

					    if(!rootCls.isAssignableFrom(sClass)) {
						if(i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					            ctd = false;
                                                }
                                            }else{
						leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                		    		compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                    	    if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
							rightActualClass.getName()));
                                        	arrayCmp.addNestedResultsMatch(r);
						ctd = false;
                                    	    	break;
                                    	    }
                                        }

                                    }
				}
                    		break;
                            case 4 :
				    // Case 4, sibling classes: there is no interface walk; only the comparers for
				    // each element's own class are consulted, left first.
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
						rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r); 
				    break;
                                }else{
                                    // Reached only when the left element showed no values, so the
                                    // right element is checked with the comparer for its own
                                    // class.
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                     }
                                }
                                // Reached only when neither side had a value, since both recording
                                // branches break out of the switch first.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
			    // Cases 5 and 6 record nothing and only log a warning; the pair is still removed
			    // from both lists below.
			    case 5 :
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6 :
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            default:
                                    break;
                        }
                    }


                    // A similar pair is consumed here whatever the switch recorded, so neither
                    // element is reported again as one-sided.
                    logger.debug("(nameAttributes"+ "similar object found.  shrinking list.");
		    logger.debug("removing left: " + left);
                       leftList.remove(left);
			logger.debug("removing right: " + right);
                        rightList.remove(right);

                    // Marks the left element as paired and stops searching right elements for it.
                    matchFound = true;
                    break;
                  }	
                }

                /** no match found.  tracking it to show no pair on the other side. */
                if(!matchFound) {
		    // A left element with no identical or similar partner becomes a left-only entry; it
		    // stays in leftList, so the size logged below can include unpaired left elements.
		    compareLeft = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute)left);
		    logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = nameAttributes, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }

	    // leftList may still hold unpaired left elements here, while rightList holds only right
	    // elements that were never paired.
	    logger.debug("(nameAttributes)" + "leftList lengh=" + leftList.size()
                        + "; rightList length=" + rightList.size());

            /** display the remaining on the right side as the missing key to the left hand side */
            for(int ri=rightList.size()-1; ri>=0; ri--){
                // Right elements still in the list were never paired with any left element and are
                // reported as right-only, walked from the end like the loops above.
                compareRight = new com.seldelor.comparison.topology.meta.ObjectAttributeCompare((com.seldelor.platform.model.topology.meta.ObjectAttribute)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = nameAttributes, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }

	}catch(Exception ex){
	    logger.error(ex.toString(), ex);
	}


	// Adds the array entry only when arrayCmp is not empty, so when both arrays are null or empty
	// the rule's results gain no nameAttributes entry.
	if(!arrayCmp.isEmpty())results.addNestedResults("nameAttributes", arrayCmp);

	endtime = System.currentTimeMillis();
	logger.debug("array comparison for nameAttributes(com.seldelor.comparison.topology.meta.ObjectAttributeCompare)" +" exec time: " + (endtime-starttime));

    }
      /**
       * Runs the same matching as compareAttribute_nameAttributes over the namingRuleAttributes
       * arrays, with NamingRuleAttribute as the declared element type and
       * NamingRuleAttributeCompare for one-sided entries, and adds any result under
       * "namingRuleAttributes". A change to the matching rules has to be made in both methods to
       * keep the two attributes consistent.
       */
      void compareAttribute_namingRuleAttributes(NamingRuleCompare obj, ObjectCompareResults results,
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	long starttime;
	long endtime;


	starttime = System.currentTimeMillis();

        /** store results of this array comparison */
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	/** leftArray to keep track the ModelObject array of this object */
        Object[] leftArray = null;
	/** rightArray to keep track the ModelObject array of the other object to be compared */
        Object[] rightArray = null;

	// A failed read leaves that side null, which the branches below treat the same as an empty
	// array.
	try{
	    /** retrieve the left ModelObject array if it has the value */
            if(((NamingRule)getOriginalObject()).hasNamingRuleAttributes()) 
                leftArray = ((NamingRule)getOriginalObject()).getNamingRuleAttributes();
	    /** retrieve the right ModelObject array if it has the value */
	    if(((NamingRule)obj.getOriginalObject()).hasNamingRuleAttributes())
	        rightArray = ((NamingRule)obj.getOriginalObject()).getNamingRuleAttributes();
	}catch(Exception ex){
	    logger.error(ex.toString(), ex);
	}

	try{
        ICompare compareLeft = null;
        ICompare compareRight = null;
        // Example: left with 3 elements and right null goes to the third branch, which records
        // three left-only entries and creates no comparer by reflection.
        if( ((leftArray == null) || (leftArray != null && leftArray.length == 0))
            && ((rightArray == null) || (rightArray != null && rightArray.length == 0))){
                /** nothing to compare. */
        }else if((leftArray == null || (leftArray != null && leftArray.length == 0))
            && (rightArray != null && rightArray.length != 0)){
             /** missing left, right side shows all values. no left lines items */
           for(int ri=0;ri<rightArray.length; ri++){
               // Elements are cast to NamingRuleAttribute here; an element of another type throws
               // ClassCastException, which the outer catch logs, keeping entries already added.
               compareRight = new com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare((com.seldelor.platform.model.topology.meta.NamingRuleAttribute) rightArray[ri]);
               logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = namingRuleAttributes, left missing");
               arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
           }
        }else if((rightArray == null || (rightArray != null && rightArray.length == 0)) 
            && (leftArray != null && leftArray.length != 0)) {
             /** missing right, left side shows all values. no right lines items */
            for(int li=0; li<leftArray.length; li++) {
                compareLeft = new com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare((com.seldelor.platform.model.topology.meta.NamingRuleAttribute)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = namingRuleAttributes, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        } else {
         /** converts arrays to lists and removes the matched objects. the remainings either on left or right side have no
          matching objects.
	  */

            logger.debug("namingRuleAttributes(com.seldelor.comparison.topology.meta.NamingRuleCompare)" + "leftArray lengh=" + leftArray.length
                        + "; rightArray length=" + rightArray.length);


            // The lists shrink as pairs are found; whatever is left in rightList after the loop is
            // reported as right-only.
            java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
            java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

            // Backward iteration keeps the indices of unvisited elements stable while paired
            // elements are removed.
            for(int li=leftList.size()-1; li>=0; li--){
                boolean matchFound = false;
                Object left = leftList.get(li);

                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left); 
                for(int ri=rightList.size()-1; ri>=0; ri--){
		
		    Object right = rightList.get(ri);
		
		    /** check if the objects on left and right side are the same.
		    * if not, check if these objects are similar and compare them.
		    */
                    if(com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
		
		    logger.trace("(namingRuleAttributes"+ "same object NOT found.");

                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

		    // The declared element type passed here lets getCompareClassInfo classify how the two
		    // element classes relate and choose the comparer for their shared attributes.
		    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass,
			rightActualClass, "com.seldelor.platform.model.topology.meta.NamingRuleAttribute");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();

		    String compareClassName = compareClassInfo.get(compareCase);

		    logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

		    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
 
                    logger.debug("(namingRuleAttributes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" +
			compareRight.toString());

        	    // A right element that is not similar is skipped, so a left element can end up
        	    // unpaired even when rightList still holds elements.
        	    if(compareLeft.similarObject(compareRight)) { //similar to another item in the array
            		logger.debug("****** calling compareObject for attribute namingRuleAttributes");
		        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		        if(!r.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(r);
                        }else{ /** no differences in the common attributes; check whether the class types
			differ by non-null subclass attributes.
                        */
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
                        // No differences in the common attributes: the case number decides whether
                        // either element's own type attributes are inspected before the pair is
                        // consumed.
                        switch(compareCase.intValue()){
                            case 1 :
				    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
			    // Left is the super type, so only the right element can carry extra attributes;
			    // its own comparer checks them first, then its interfaces are walked.
			    case 2 :
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                		compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if(diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
						rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                }else{
		                    /* walk up the interfaces of the right-side class type and check
                                     * the attributes of each type assignable to the left-side class type.
                            	     */
				    Class sClass = rightActualClass;
				    logger.trace("sClass name: " + sClass.getName());
				    Class rootCls = Class.forName(leftActualClass.getName());
				    boolean ctd = true;
				    // A pass ends either by stopping the walk or by leaving sClass at the last
				    // interface visited, whose interfaces the next pass reads.
				    while(ctd) {
                                	java.lang.Class[] supers = sClass.getInterfaces();
                                	for(int i=0; i< supers.length; i++) {
                                    	    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    	ctd = false;
                                    	    	break;
                                	    }

					    sClass = supers[i];                                    	 

					    if(!rootCls.isAssignableFrom(sClass)) {
						if(i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					            ctd = false;
                                                }
                                            }else{
						rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                		    		compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                    	    if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
							rightActualClass.getName()));
                                        	arrayCmp.addNestedResultsMatch(r);
						ctd = false;
                                    	    	break;
                                    	    }
                                        }

                                    }
				}
                    		break;
                            // Right is the super type; mirror of case 2 with the left element
                            // checked and its interfaces walked instead.
                            case 3 :
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				if(diff) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
						rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r); 
                                }else{
		                    /* walk up the interfaces of the left-side class type and check
                                     * the attributes of each type assignable to the right-side class type.
                            	     */
				    Class sClass = leftActualClass;
				    logger.trace("sClass name: " + sClass.getName());
				    Class rootCls = Class.forName(rightActualClass.getName());
				    boolean ctd = true;
				    while(ctd) {
                                	java.lang.Class[] supers = sClass.getInterfaces();
                                	for(int i=0; i< supers.length; i++) {
                                    	    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    	ctd = false;
                                    	    	break;
                                	    }

					    sClass = supers[i];                                    	 

					    if(!rootCls.isAssignableFrom(sClass)) {
						if(i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
					            ctd = false;
                                                }
                                            }else{
						leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                		    		compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                    	    if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
							rightActualClass.getName()));
                                        	arrayCmp.addNestedResultsMatch(r);
						ctd = false;
                                    	    	break;
                                    	    }
                                        }

                                    }
				}
                    		break;
                            // Siblings: each side is checked with the comparer for its own class,
                            // left first; a value on either side records the class type
                            // difference.
                            case 4 :
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff) {
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
						rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r); 
				    break;
                                }else{
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                     }
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
			    // Cases 5 and 6 record nothing; the pair is still consumed below like any similar
			    // pair.
			    case 5 :
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6 :
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            default:
                                    break;
                        }
                    }


                    logger.debug("(namingRuleAttributes"+ "similar object found.  shrinking list.");
		    logger.debug("removing left: " + left);
                       // Removing the pair after the switch applies whether or not a difference
                       // was recorded.
                       leftList.remove(left);
			logger.debug("removing right: " + right);
                        rightList.remove(right);

                    matchFound = true;
                    break;
                  }	
                }

                /** no match found.  tracking it to show no pair on the other side. */
                if(!matchFound) {
		    // An unpaired left element is reported right away with null on the right and remains
		    // in leftList.
		    compareLeft = new com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare((com.seldelor.platform.model.topology.meta.NamingRuleAttribute)left);
		    logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = namingRuleAttributes, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }

	    logger.debug("(namingRuleAttributes)" + "leftList lengh=" + leftList.size()
                        + "; rightList length=" + rightList.size());

            /** display the remaining on the right side as the missing key to the left hand side */
            for(int ri=rightList.size()-1; ri>=0; ri--){
                // Right-only entries for elements that no left element paired with.
                compareRight = new com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare((com.seldelor.platform.model.topology.meta.NamingRuleAttribute)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = namingRuleAttributes, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }

	}catch(Exception ex){
	    logger.error(ex.toString(), ex);
	}


	// When both arrays were null or empty, nothing was added to arrayCmp and the rule's results
	// gain no namingRuleAttributes entry.
	if(!arrayCmp.isEmpty())results.addNestedResults("namingRuleAttributes", arrayCmp);

	endtime = System.currentTimeMillis();
	logger.debug("array comparison for namingRuleAttributes(com.seldelor.comparison.topology.meta.NamingRuleAttributeCompare)" +" exec time: " + (endtime-starttime));

    }
    /**
     * Present on one side only gives that value against null; present on both with values
     * differing under != gives both, e.g. 2 and 5 gives (2, 5), while 4 and 4, or absent on both
     * sides, adds nothing.
     */
    void compareAttribute_rulePriority(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            boolean left = ((NamingRule)getOriginalObject()).hasRulePriority();
            boolean right = ((NamingRule)obj.getOriginalObject()).hasRulePriority();
            if ( left || right ) {
                if(!left && right ){
                    results.addNestedResults("rulePriority",
                    new PrimitiveCompareResults(null, ((NamingRule)obj.getOriginalObject()).getRulePriority()));
                }else if(left && !right) {
                    results.addNestedResults("rulePriority",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getRulePriority(), null));
                }else if(((NamingRule)getOriginalObject()).getRulePriority()
                    != ((NamingRule)obj.getOriginalObject()).getRulePriority()) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = rulePriority");
                    results.addNestedResults("rulePriority",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getRulePriority(),
                    ((NamingRule)obj.getOriginalObject()).getRulePriority()));
                }
            }                                 
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * XA values are compared through String.valueOf, so two null values, or two values with the
     * same string form, count as equal; one side without XA gives a result with null on the
     * missing side.
     */
    void compareAttribute_XA(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            boolean left = ((NamingRule)getOriginalObject()).hasXA();
            boolean right = ((NamingRule)obj.getOriginalObject()).hasXA();
            if ( left || right ) {
                if(!left && right ){
                    results.addNestedResults("XA",
                    new PrimitiveCompareResults(null, ((NamingRule)obj.getOriginalObject()).getXA()));
                }else if(left && !right) {
                    results.addNestedResults("XA",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getXA(), null));
                }else if(!String.valueOf(((NamingRule)getOriginalObject()).getXA()).equals(
                     String.valueOf(((NamingRule)obj.getOriginalObject()).getXA()))) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = XA");
                    results.addNestedResults("XA",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getXA(),
                    ((NamingRule)obj.getOriginalObject()).getXA()));
                }
            }                                 
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same presence and String.valueOf rules as XA, applied to XD.
     */
    void compareAttribute_XD(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            boolean left = ((NamingRule)getOriginalObject()).hasXD();
            boolean right = ((NamingRule)obj.getOriginalObject()).hasXD();
            if ( left || right ) {
                if(!left && right ){
                    results.addNestedResults("XD",
                    new PrimitiveCompareResults(null, ((NamingRule)obj.getOriginalObject()).getXD()));
                }else if(left && !right) {
                    results.addNestedResults("XD",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getXD(), null));
                }else if(!String.valueOf(((NamingRule)getOriginalObject()).getXD()).equals(
                     String.valueOf(((NamingRule)obj.getOriginalObject()).getXD()))) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = XD");
                    results.addNestedResults("XD",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getXD(),
                    ((NamingRule)obj.getOriginalObject()).getXD()));
                }
            }                                 
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Values are read only when the has-check passes, so an absent attribute and a present null
     * value both count as null; an entry is added only for one null side or for values unequal by
     * equals().
     */
    void compareAttribute_addressScope(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasAddressScope())
            {
                left = ((NamingRule)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((NamingRule)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    // Only the right has a value: recorded with null on the left.
                    results.addNestedResults("addressScope",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("addressScope",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = addressScope");
                   /*having totally differnet values */
                   results.addNestedResults("addressScope",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Compared like rulePriority, with != on the two values; an entry is added only when presence
     * differs or the values differ.
     */
    void compareAttribute_adminState(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            boolean left = ((NamingRule)getOriginalObject()).hasAdminState();
            boolean right = ((NamingRule)obj.getOriginalObject()).hasAdminState();
            if ( left || right ) {
                if(!left && right ){
                    results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, ((NamingRule)obj.getOriginalObject()).getAdminState()));
                }else if(left && !right) {
                    results.addNestedResults("adminState",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getAdminState(), null));
                }else if(((NamingRule)getOriginalObject()).getAdminState()
                    != ((NamingRule)obj.getOriginalObject()).getAdminState()) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getAdminState(),
                    ((NamingRule)obj.getOriginalObject()).getAdminState()));
                }
            }                                 
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same presence and != rule as adminState, applied to bidiFlag; both absent, or both present
     * and equal, adds nothing.
     */
    void compareAttribute_bidiFlag(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            boolean left = ((NamingRule)getOriginalObject()).hasBidiFlag();
            boolean right = ((NamingRule)obj.getOriginalObject()).hasBidiFlag();
            if ( left || right ) {
                if(!left && right ){
                    results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, ((NamingRule)obj.getOriginalObject()).getBidiFlag()));
                }else if(left && !right) {
                    results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getBidiFlag(), null));
                }else if(((NamingRule)getOriginalObject()).getBidiFlag()
                    != ((NamingRule)obj.getOriginalObject()).getBidiFlag()) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getBidiFlag(),
                    ((NamingRule)obj.getOriginalObject()).getBidiFlag()));
                }
            }                                 
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same has-check, null and equals() rule as addressScope, applied to bidiFormat.
     */
    void compareAttribute_bidiFormat(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasBidiFormat())
            {
                left = ((NamingRule)getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((NamingRule)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = bidiFormat");
                   /*having totally differnet values */
                   results.addNestedResults("bidiFormat",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Example: left cmdbSource present as "a" and right absent gives ("a", null); "a" against "b"
     * gives ("a", "b"); "a" against "a" adds nothing.
     */
    void compareAttribute_cmdbSource(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasCmdbSource())
            {
                left = ((NamingRule)getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((NamingRule)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("cmdbSource",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = cmdbSource");
                   /*having totally differnet values */
                   results.addNestedResults("cmdbSource",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Unlike the other object attributes, createdBy is read without a has-check, so a null from
     * the getter alone counts as absent.
     */
    void compareAttribute_createdBy(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            left = ((NamingRule)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((NamingRule)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = createdBy");
                   /*having totally differnet values */
                   results.addNestedResults("createdBy",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same has-check, null and equals() rule as addressScope, applied to description.
     */
    void compareAttribute_description(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasDescription())
            {
                left = ((NamingRule)getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasDescription())
            {
                right = ((NamingRule)obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("description",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("description",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = description");
                   /*having totally differnet values */
                   results.addNestedResults("description",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same has-check, null and equals() rule as addressScope, applied to hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasHierarchyDomain())
            {
                left = ((NamingRule)getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((NamingRule)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("hierarchyDomain",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("hierarchyDomain",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = hierarchyDomain");
                   /*having totally differnet values */
                   results.addNestedResults("hierarchyDomain",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same has-check, null and equals() rule as addressScope, applied to hierarchyType.
     */
    void compareAttribute_hierarchyType(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasHierarchyType())
            {
                left = ((NamingRule)getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((NamingRule)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("hierarchyType",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("hierarchyType",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = hierarchyType");
                   /*having totally differnet values */
                   results.addNestedResults("hierarchyType",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Example: left label "a" and right without a label gives ("a", null); "a" against "a" adds
     * nothing.
     */
    void compareAttribute_label(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasLabel())
            {
                left = ((NamingRule)getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasLabel())
            {
                right = ((NamingRule)obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("label",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("label",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = label");
                   /*having totally differnet values */
                   results.addNestedResults("label",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Like createdBy, lastModifiedBy is read without a has-check, so only a null getter result
     * counts as absent.
     */
    void compareAttribute_lastModifiedBy(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            left = ((NamingRule)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((NamingRule)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = lastModifiedBy");
                   /*having totally differnet values */
                   results.addNestedResults("lastModifiedBy",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /* lastModifiedTime is not compared */
    void compareAttribute_lastModifiedTime(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
    }
    /**
     * Compared with != like rulePriority: both present with different stored times gives both
     * values, and one missing gives the other against null.
     */
    void compareAttribute_lastStoredTime(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
	    boolean left = ((NamingRule)getOriginalObject()).hasLastStoredTime();
            boolean right = ((NamingRule)obj.getOriginalObject()).hasLastStoredTime();
            if ( left || right ) {
                if(!left && right ){
                    results.addNestedResults("lastStoredTime",
                    new PrimitiveCompareResults(null, ((NamingRule)obj.getOriginalObject()).getLastStoredTime()));
                }else if(left && !right) {
                    results.addNestedResults("lastStoredTime",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getLastStoredTime(), null));
                }else if(((NamingRule)getOriginalObject()).getLastStoredTime()
                    != ((NamingRule)obj.getOriginalObject()).getLastStoredTime()) {
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",
                    new PrimitiveCompareResults(((NamingRule)getOriginalObject()).getLastStoredTime(),
                    ((NamingRule)obj.getOriginalObject()).getLastStoredTime()));
                }
            }                                 
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same has-check, null and equals() rule as addressScope, applied to locationTag.
     */
    void compareAttribute_locationTag(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasLocationTag())
            {
                left = ((NamingRule)getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasLocationTag())
            {
                right = ((NamingRule)obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("locationTag",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("locationTag",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = locationTag");
                   /*having totally differnet values */
                   results.addNestedResults("locationTag",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }
    /**
     * Same has-check, null and equals() rule as addressScope, applied to sourceToken.
     */
    void compareAttribute_sourceToken(NamingRuleCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep, TwoDimensionalMap refMap) {
	try{
            Object left = null;
            Object right = null;
            if(((NamingRule)getOriginalObject()).hasSourceToken())
            {
                left = ((NamingRule)getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if(((NamingRule)obj.getOriginalObject()).hasSourceToken())
            {
                right = ((NamingRule)obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }
            /* at least, one of the right or left has value to compare */
            if( left != null || right != null ) {
                /* one of them has no values, just output the other one. if they have the same value, then nothing to report. */
                if(left == null){
                    results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, right));
                }else if(right == null) {
                    results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right)){
			logger.debug("com.seldelor.comparison.topology.meta.NamingRuleCompare - Diff = sourceToken");
                   /*having totally differnet values */
                   results.addNestedResults("sourceToken",
                   new PrimitiveCompareResults(left, right));
               }
           }  
	}catch (Exception ex){
	    logger.error(ex.toString(), ex);
	}
    }


    /**
     * performs comparing for given object, with a new TwoDimensionalMap ref 
     * @param o the other ICompare object to be compared with
     * @param includeDynamic passed on to the attribute comparisons
     * @param includeDeep passed on to the attribute comparisons
     * @return ObjectCompareResults the comparing results
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Each call to this overload starts from an empty TwoDimensionalMap, so no pair counts as
        // already compared; the nested element comparisons then share that one map.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /** 
    * performs the comparing logic for the given objects 
    * @param o the other ICompare object to be compared with
    * @param includeDynamic passed on to the attribute comparisons
    * @param includeDeep passed on to the attribute comparisons
    * @param refMap map to keep track compared objects, compared object results 
    * @return the comparing results.
    */
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap) {

                ModelObject thisOriginalObject = getOriginalObject();
                ModelObject thatOriginalObject = o.getOriginalObject();

                // The class names are used only in the debug message below.
                String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
                String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
		    logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch(Exception ex){
		    logger.error(ex.toString(), ex);
		}
	    
	    /* if this pair was already compared, return an empty result */
	    if(refMap.get(this, o) != null) {
		logger.debug("this " + this + " and o " + o +" have been compared already");

                // A pair already in refMap gets a fresh result holding just the two objects with
                // no nested entries, which stops a chain of references from comparing the same
                // pair again.
                return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    }
	    
	    thisOriginalObject.getAllAttributes();
	
	    thatOriginalObject.getAllAttributes();

             
	    // The result is stored in refMap before any attribute is compared, so a nested
	    // compareObject with this map on the same pair finds it and returns early.
	    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

	    refMap.put(this, o, results);
         
            NamingRuleCompare obj = null;
            try{
                obj = (NamingRuleCompare)o;
            }catch(Exception ex){
                // A right comparer of another type leaves the pair registered in refMap with an
                // empty result and no attributes compared.
                return results;
            }
            
            // Each attribute call adds to the same results object and shares refMap and the two
            // flags; each one catches its own exceptions, so one failing attribute does not
            // prevent the rest.
            this.compareAttribute_nameAttributes(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_namingRuleAttributes(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_rulePriority(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
            

            return results; 
        }
        
    /**
     * check if this object has any non-null value-type attribute. 
     * @return true or false
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        // Checks attributes in compareObject's order, without lastModifiedTime, and returns true
        // at the first one holding a value. Arrays need at least one element; rulePriority,
        // adminState, bidiFlag and lastStoredTime count as soon as they are present; the rest need
        // a non-null value.
        boolean foundNotNullAttr = false;

	getOriginalObject();

	logger.trace("hasNotNullAttr() - this original object: " + (NamingRule)getOriginalObject());

         
	try{
	    // Example: a rule with an empty nameAttributes array and only a label set passes over both
	    // array checks and returns true at the label check.
	    if(((NamingRule)getOriginalObject()).hasNameAttributes()) {
                logger.trace("nameAttributes=" + ((NamingRule)getOriginalObject()).getNameAttributes());
                logger.trace("nameAttributes array length=" + (((NamingRule)getOriginalObject()).getNameAttributes() == null ? null : ((NamingRule)getOriginalObject()).getNameAttributes().length));
		if(((NamingRule)getOriginalObject()).getNameAttributes() != null 
		    && ((NamingRule)getOriginalObject()).getNameAttributes().length != 0) {
			foundNotNullAttr = true;
			logger.trace("nameAttributes is not null");
	    		return foundNotNullAttr;
			
		}
            }

	    if(((NamingRule)getOriginalObject()).hasNamingRuleAttributes()) {
                logger.trace("namingRuleAttributes=" + ((NamingRule)getOriginalObject()).getNamingRuleAttributes());
                logger.trace("namingRuleAttributes array length=" + (((NamingRule)getOriginalObject()).getNamingRuleAttributes() == null ? null : ((NamingRule)getOriginalObject()).getNamingRuleAttributes().length));
		if(((NamingRule)getOriginalObject()).getNamingRuleAttributes() != null 
		    && ((NamingRule)getOriginalObject()).getNamingRuleAttributes().length != 0) {
			foundNotNullAttr = true;
			logger.trace("namingRuleAttributes is not null");
	    		return foundNotNullAttr;
			
		}
            }

	    // Presence alone counts for rulePriority; its value is not inspected.
	    if(((NamingRule)getOriginalObject()).hasRulePriority()) {
                logger.trace("rulePriority=" + ((NamingRule)getOriginalObject()).getRulePriority());
		foundNotNullAttr = true;
		logger.trace("rulePriority is not null");
	    	return foundNotNullAttr;
            }

	    if(((NamingRule)getOriginalObject()).hasXA()) {
                logger.trace("XA=" + ((NamingRule)getOriginalObject()).getXA());
		if(((NamingRule)getOriginalObject()).getXA() != null) {
		    foundNotNullAttr = true;
		    logger.trace("XA is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasXD()) {
                logger.trace("XD=" + ((NamingRule)getOriginalObject()).getXD());
		if(((NamingRule)getOriginalObject()).getXD() != null) {
		    foundNotNullAttr = true;
		    logger.trace("XD is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope=" + ((NamingRule)getOriginalObject()).getAddressScope());
		if(((NamingRule)getOriginalObject()).getAddressScope() != null) {
		    foundNotNullAttr = true;
		    logger.trace("addressScope is not null");
	    	    return foundNotNullAttr;
		}
            }

	    // As with rulePriority, adminState counts as soon as it is present.
	    if(((NamingRule)getOriginalObject()).hasAdminState()) {
                logger.trace("adminState=" + ((NamingRule)getOriginalObject()).getAdminState());
		foundNotNullAttr = true;
		logger.trace("adminState is not null");
	    	return foundNotNullAttr;
            }

	    if(((NamingRule)getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag=" + ((NamingRule)getOriginalObject()).getBidiFlag());
		foundNotNullAttr = true;
		logger.trace("bidiFlag is not null");
	    	return foundNotNullAttr;
            }

	    if(((NamingRule)getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat=" + ((NamingRule)getOriginalObject()).getBidiFormat());
		if(((NamingRule)getOriginalObject()).getBidiFormat() != null) {
		    foundNotNullAttr = true;
		    logger.trace("bidiFormat is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource=" + ((NamingRule)getOriginalObject()).getCmdbSource());
		if(((NamingRule)getOriginalObject()).getCmdbSource() != null) {
		    foundNotNullAttr = true;
		    logger.trace("cmdbSource is not null");
	    	    return foundNotNullAttr;
		}
            }

	    // createdBy has no has-check, so a non-null getter result alone makes the result true.
	    logger.trace("createdBy=" + ((NamingRule)getOriginalObject()).getCreatedBy());
	    if(((NamingRule)getOriginalObject()).getCreatedBy() != null) {
		    foundNotNullAttr = true;
		    logger.trace("createdBy is not null");
	    	    return foundNotNullAttr;
	    }

	    if(((NamingRule)getOriginalObject()).hasDescription()) {
                logger.trace("description=" + ((NamingRule)getOriginalObject()).getDescription());
		if(((NamingRule)getOriginalObject()).getDescription() != null) {
		    foundNotNullAttr = true;
		    logger.trace("description is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain=" + ((NamingRule)getOriginalObject()).getHierarchyDomain());
		if(((NamingRule)getOriginalObject()).getHierarchyDomain() != null) {
		    foundNotNullAttr = true;
		    logger.trace("hierarchyDomain is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType=" + ((NamingRule)getOriginalObject()).getHierarchyType());
		if(((NamingRule)getOriginalObject()).getHierarchyType() != null) {
		    foundNotNullAttr = true;
		    logger.trace("hierarchyType is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasLabel()) {
                logger.trace("label=" + ((NamingRule)getOriginalObject()).getLabel());
		if(((NamingRule)getOriginalObject()).getLabel() != null) {
		    foundNotNullAttr = true;
		    logger.trace("label is not null");
	    	    return foundNotNullAttr;
		}
            }

	    // Like createdBy, lastModifiedBy is judged by the getter result alone.
	    logger.trace("lastModifiedBy=" + ((NamingRule)getOriginalObject()).getLastModifiedBy());
	    if(((NamingRule)getOriginalObject()).getLastModifiedBy() != null) {
		    foundNotNullAttr = true;
		    logger.trace("lastModifiedBy is not null");
	    	    return foundNotNullAttr;
	    }

	    // lastStoredTime counts as soon as it is present; lastModifiedTime is not checked at all.
	    if(((NamingRule)getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime=" + ((NamingRule)getOriginalObject()).getLastStoredTime());
		foundNotNullAttr = true;
		logger.trace("lastStoredTime is not null");
	    	return foundNotNullAttr;
            }

	    if(((NamingRule)getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag=" + ((NamingRule)getOriginalObject()).getLocationTag());
		if(((NamingRule)getOriginalObject()).getLocationTag() != null) {
		    foundNotNullAttr = true;
		    logger.trace("locationTag is not null");
	    	    return foundNotNullAttr;
		}
            }

	    if(((NamingRule)getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken=" + ((NamingRule)getOriginalObject()).getSourceToken());
		if(((NamingRule)getOriginalObject()).getSourceToken() != null) {
		    foundNotNullAttr = true;
		    logger.trace("sourceToken is not null");
	    	    return foundNotNullAttr;
		}
            }


        }catch(Exception ex) {
                // An exception, such as no rule being set, is logged and the method returns false,
                // since every true result returns earlier.
                logger.error(ex.toString(), ex);
        }   
        return foundNotNullAttr;
    }

}
