/*
 * Compares two JBoss web module model objects and records their differences in an
 * ObjectCompareResults tree. compareObject first lets the superclass compare the inherited
 * attributes, then runs one compareAttribute_ method for each attribute declared here. The servlet
 * array is paired element by element, the deployment descriptor and deployed flag are compared by
 * value, and the application reference is compared through a compare class chosen at run time by
 * reflection. similarObject decides by name which elements count as the same module, and equals
 * and hashCode key instances on the wrapped object's GUID. The wrapped model object must be set,
 * by the constructor or by setOriginalObject, before any method here reads it.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison class for com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule.
 */
public class JBossWebModuleCompare extends com.seldelor.comparison.topology.app.j2ee.WebModuleCompare{

    /**
     * One logger is shared by all instances. Every comparison step logs its left and right values
     * at debug or trace level, and every caught exception is logged at error level rather than
     * rethrown.
     */
    private static com.seldelor.platform.logger.Logger logger
        = com.seldelor.platform.logger.LogFactory.getLogger(
                com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare.class);
	/**
	 * The model object this wrapper compares; it is the left side of every comparison started on
	 * this instance. It stays null until the constructor or setOriginalObject supplies it, and
	 * most methods here cast it to JBossWebModule on each access.
	 */
	private com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule originalObject = null;

	/**
	 * Wraps a module directly, so the left side is ready for compareObject without a later
	 * setOriginalObject call.
	 */
	public JBossWebModuleCompare(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule originalObject){
		this.originalObject = originalObject;
	}

	/**
	 * A no-argument constructor lets Class.forName(...).newInstance() create instances, which is
	 * how this file builds compare objects for other types; setOriginalObject must then be called
	 * before use.
	 */
	public JBossWebModuleCompare() {
	}
	
	/**
	 * Takes the generic ModelObject type that reflective callers hold and casts it. Passing
	 * anything that is not a JBossWebModule throws ClassCastException here, at set time, rather
	 * than later during a comparison.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
	    this.originalObject = (com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)mo;
    }
	
	/**
	 * Returned as the generic ModelObject type, so each caller that needs module attributes casts
	 * it back to JBossWebModule.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
	    return originalObject;
    }

	/**
	 * Two compare wrappers are equal when their wrapped objects share a GUID, whatever wrapper
	 * classes they are. Any exception, such as a ClassCastException when o is not an ICompare, or
	 * a NullPointerException when o, either wrapped object or this GUID is null, turns the result
	 * into false.
	 */
	public boolean equals(Object o){
		try{
    		com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
        	com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
    		com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
    		return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e){
			return false;
		}
	}

	/**
	 * Hashes the GUID so that it agrees with equals. If the GUID cannot be read, for example
	 * because no object is wrapped yet, it falls back to the superclass hashCode.
	 */
	public int hashCode(){
		try{
    		com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
    		return thisOrig.getGuid().hashCode();
		}
		catch(Exception e){
			return super.hashCode();
		}
	}

	/**
	 * The text reads as the class name followed by " of guid:" and the GUID. If that string cannot
	 * be built, the superclass text is used instead.
	 */
	public String toString(){
		try{
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}

	/**
	 * Decides whether two modules are the same logical module, so that the array pairing in a
	 * parent comparison can match them. The result is true only when both sides have a name and
	 * the names are equal. For example, "web1" and "web1" give true, "web1" and "web2" give false,
	 * and a missing name on either side gives false.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj){
        if(obj == null)
        	return false;
        // The debug log sits in its own try, so a failure to read a GUID is only logged and does
        // not stop the name check that follows.
        try{
        	logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch(Exception e){
        	logger.error(e.toString(), e);
        }
        // notSimilar starts out false, and each check below sets it to true on a missing value, a
        // differing value or an exception.
        boolean notSimilar = false;
        // Look for one pair of attrs to be
        // different, if found then these are not 
        // similar objects
        // check attr name
        logger.debug("attribute name: " + "name");
        // First check: reads the name from each side, but only when hasName() says the name is
        // set; otherwise that side stays null.
        if(!notSimilar){
        	try{
        		Object left = null;
                Object right = null;
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasName()){
                	left = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getName();
                	logger.debug("left=" + left);
                }
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).hasName()){
                	right = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getName();
                	logger.debug("right=" + right);
                }
                // A null name on either side counts as not similar, even when both are null, so
                // two unnamed modules are never paired.
                if ((left != null) && (right != null) ) {
                    if(!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
        	}catch(Exception e){
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar=" + notSimilar);
        }

        // Equal names end the method with true. Otherwise the flag is reset so that the second
        // check starts from a clean state.
        if(!notSimilar)	// these two objects are similar if name is the same
            return true;
         else 
         	notSimilar = false;
        // check attr Key
        logger.debug("attribute name: " + "name");
        // Second check: it reads and compares the name in the same way as the first, so it gives
        // the same outcome for the same pair of objects.
        if(!notSimilar){
        	try{
        		Object left = null;
                Object right = null;
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasName()){
                	left = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getName();
                	logger.debug("left=" + left);
                }
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).hasName()){
                	right = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getName();
                	logger.debug("right=" + right);
                }
                if ((left != null) && (right != null) ) {
                    if(!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
        	}catch(Exception e){
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
        	logger.debug("notSimilar=" + notSimilar);
        }

        // The method reaches false only when both name checks have set notSimilar.
        if(!notSimilar)	// these two objects are similar if key is the same
            return true;
        return false;

    }

    /**
     * Pairs the servlet arrays of both modules and stores the differences under "JBossServlets" in
     * results. Elements found only on the left or only on the right are recorded as one-sided
     * results. Matched pairs are compared recursively through their own compare classes, and the
     * resulting entries are kept only when they hold differences.
     */
    void compareAttribute_JBossServlets(JBossWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // handle array attributes
         long starttime = System.currentTimeMillis();
         // arrayCmp collects the left-only, right-only and matched entries for this attribute. It
         // is attached to results only at the end, and only if it is not empty.
         ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // An array is read only when its has-flag is set, so an unset attribute is treated the
        // same as null. A failure here is logged, and the affected side is left null, which means
        // "no elements" below.
        try{
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasJBossServlets()){
                leftArray = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossServlets();
            }
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).hasJBossServlets()){
                rightArray = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getJBossServlets();
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }

        try{
            com.seldelor.comparison.ICompare compareLeft = null;
            com.seldelor.comparison.ICompare compareRight = null;
            // Null and zero-length arrays are treated alike. The first branch below handles both
            // sides empty and records nothing; the next two record every element of the side that
            // is not empty as unmatched.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
                // no need to compare each elem in the arrays since both are null
                // or with 0 values
            }else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)){
                // left array is null , right array has value
                for(int ri = 0; ri < rightArray.length; ri++){
                    // Each right element is wrapped in its compare class only to read back the
                    // original object, which becomes the right half of a result whose left half is
                    // null.
                    compareRight = new com.seldelor.comparison.topology.app.j2ee.jboss.JBossServletsCompare((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = JBossServlets, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }else if((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)){
                // left array has value, right array is null
                for(int li = 0; li < leftArray.length; li++){
                    // This is the mirror of the right-only branch: each left element becomes a
                    // result with a null right half.
                    compareLeft = new com.seldelor.comparison.topology.app.j2ee.jboss.JBossServletsCompare((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = JBossServlets, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }else{ //(leftArray != null  && rightArray != null)
                    // Both arrays have elements here; the branch comment says "!= null", but the
                    // earlier branches also guarantee that both lengths are greater than zero.
                    logger.debug("JBossServlets(com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare)leftArray lengh="+leftArray.length + "; rightArray length=" + rightArray.length);
                    // Work on list copies of both arrays, iterating from the last elem to the 0 elem.
                    // Each left object is compared to the elems of the right list, and matching
                    // left and right objects are removed from the lists, so whatever remains
                    // on either side has no counterpart on the other side.
                    java.util.List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                    java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                    // Walking from the last index down keeps the remaining lower indices valid
                    // after an element is removed. Example: with left [A, B] and right [B2, C], B
                    // is handled first. If B and B2 are the same object, both are removed. Then A
                    // is compared with C, and if they are not similar A becomes left-only.
                    // Afterwards C, still in rightList, becomes right-only.
                    for(int li=leftList.size() -1; li >=0; li--){
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The model interface of the left element is resolved once per left
                        // element and reused against every right candidate.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Each right candidate is tried from the end of the list. The first
                        // candidate that either is the same object or is similar claims the left
                        // element, and the inner loop stops at that point.
                        for(int ri = rightList.size() - 1; ri >= 0; ri--){
                                Object right = rightList.get(ri);
                                // Identical objects are paired and removed without recording any
                                // difference, so they do not appear in arrayCmp at all.
                                if((com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right))){
                                    // shrink this left and right list if matching is found
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                                logger.trace("(JBossServletssame object NOT found.");
                                // When the pair is not the same object, the element types decide
                                // which compare class is used. This lets a left element of a
                                // supertype be compared with a right element of a subtype.
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                // The map holds the compare case as its key and the name of a
                                // compare class as its value. The base type name passed in is the
                                // servlet model type.
                                java.util.Map<Integer, String> compareClassInfo =
                                    com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                            "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets");
                                java.util.Set keys = compareClassInfo.keySet();
                                java.util.Iterator iter = keys.iterator();
                                // Only the first key returned by the iterator is used as the
                                // compare case. If the map is empty, next() throws, and the outer
                                // catch ends the whole array comparison.
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // Both wrappers are created from the same compare class, so
                                // similarObject and compareObject run one set of attribute checks
                                // on both sides.
                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

                                logger.debug("(JBossServlets leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // only similar objects are compared and paired up
                                if(compareLeft.similarObject(compareRight)){
                                    logger.debug("****** calling compareObject for attribute JBossServlets");
                                    // A non-empty result means the attributes differ, and it is
                                    // recorded as a matched pair. An empty result means the values
                                    // agree on the shared type, but the subclass-specific
                                    // attributes still have to be checked below.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if(!r.isEmpty()){
                                        arrayCmp.addNestedResultsMatch(r);
                                    }else{
                                        // diff becomes true once a compare wrapper for a more
                                        // specific type reports that at least one of its own
                                        // attributes has a value. Such a value means the element
                                        // types differ in a way that matters, so the pair is
                                        // recorded with an "Object Class Type" entry.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The case numbers follow the log text: 1 same type, 2
                                        // left is the supertype, 3 right is the supertype, 4
                                        // sibling types, 5 null, and 6 an unsupported relation.
                                        switch(compareCase){
                                            case 1:
                                                // no need to check.  same case
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. "
                                                        + "break.");
                                                break;
                                            // The left element has the more general type, so only
                                            // the right element can carry attributes beyond those
                                            // already compared. Those attributes are tested here.
                                            case 2:
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. "
                                                        + "check subclass attr.");
                                                // This builds a compare wrapper for the right
                                                // element's own interface, so that hasNotNullAttr
                                                // checks its attributes.
                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                // If the right element sets any attribute at its
                                                // most specific level, the pair is recorded with the
                                                // two type names, even though compareObject found no
                                                // differences.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff){
                                                    r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }else{
                                                    // walk up the interfaces of the subclass type
                                                    Class sClass = rightActualClass;
                                                    // If the most specific level has no values, the
                                                    // search moves up the right element's interface
                                                    // hierarchy toward the left type, one level at a
                                                    // time, testing each intermediate level for set
                                                    // attributes.
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    // rootCls is the left type, loaded again by name. It
                                                    // is the ceiling of the upward search, and it is
                                                    // used for the name check and for isAssignableFrom.
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // ctd keeps the walk going. Reaching the root,
                                                    // finding a level with values, or running out of
                                                    // assignable interfaces sets it to false.
                                                    while(ctd){
                                                        // Only the direct super-interfaces of the current
                                                        // level are listed. The loop variable sClass carries
                                                        // the walk up to the next level.
                                                        Class[] supers = sClass.getInterfaces();
                                                        
                                                            // Example: the left type is Base, and the right type
                                                            // is Leaf, which extends Mid, which extends Base.
                                                            // Leaf has no values set, so the walk first lists
                                                            // [Mid]; Base can be assigned from Mid, so Mid's
                                                            // attributes are tested. If none are set, the next
                                                            // pass lists [Base], which matches the root, so the
                                                            // walk logs a warning and stops.
                                                            for(int i=0; i < supers.length; i++){
                                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                // Reaching the left type itself means that every
                                                                // intermediate level has been tested without finding
                                                                // values, so only the type names differ. The pair is
                                                                // logged and not recorded.
                                                                if(supers[i].getName().equals(rootCls.getName())){
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                                            + " with different object class type (left: "
                                                                            + leftActualClass.getName()
                                                                            + "; right:"
                                                                            + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                                else{
                                                                    // The walk continues from this interface whether or
                                                                    // not it lies under the root. The next pass of the
                                                                    // while loop lists the interfaces of whatever sClass
                                                                    // holds last.
                                                                    sClass = supers[i];
                                                                    // Only interfaces below the left type in the
                                                                    // hierarchy are tested; interfaces from unrelated
                                                                    // branches are skipped.
                                                                    if(rootCls.isAssignableFrom(sClass)){
                                                                        // get the compare class for this super type and 
                                                                        // check its attrs
                                                                        rightCompareClassName = 
                                                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    }else{
                                                                        // An unrelated interface in the last position ends
                                                                        // the walk, because no remaining interface at this
                                                                        // level leads back to the left type.
                                                                        if(i == (supers.length -1)){
                                                                            logger.warning("UNEXPECTED: no super class type is assignable"
                                                                            + " from root leve: " + rootCls.getName());
                                                                            ctd = false;
                                                                        }
                                                                        // An unrelated interface skips the diff check below,
                                                                        // so a diff value from an earlier interface is not
                                                                        // acted on again here.
                                                                        continue;
                                                                    }
                                                                }
                                                                // The first level with a set attribute records the
                                                                // pair and ends both loops.
                                                                if(diff){
                                                                    r.addNestedResults("Object Class Type", 
                                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            } // end for loop
                                                    } // end while
                                                }// end else
                                                break;
                                            // This mirrors case 2 with the sides swapped: the
                                            // right element has the more general type, so the left
                                            // element's more specific attributes are the ones
                                            // tested.
                                            case 3:
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. "
                                                        + "check subclass attr.");
                                                // This builds a compare wrapper for the left
                                                // element's own interface, so that its most specific
                                                // attributes are tested first.
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff){
                                                    r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }else{
                                                    // walk up the interfaces of the subclass type
                                                    Class sClass = leftActualClass;
                                                    // The upward walk starts from the left element's
                                                    // type and stops at the right element's type, with
                                                    // the same exits as in case 2.
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while(ctd){
                                                        Class[] supers = sClass.getInterfaces();
                                                        
                                                            for(int i=0; i < supers.length; i++){
                                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                if(supers[i].getName().equals(rootCls.getName())){
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"
                                                                            + " with different object class type (left: "
                                                                            + leftActualClass.getName()
                                                                            + "; right:"
                                                                            + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                                else{
                                                                    sClass = supers[i];
                                                                    if(rootCls.isAssignableFrom(sClass)){
                                                                        // get the compare class for this super type and 
                                                                        // check its attrs
                                                                        leftCompareClassName = 
                                                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    }else{
                                                                        if(i == (supers.length -1)){
                                                                            logger.warning("UNEXPECTED: no super class type is assignable"
                                                                            + " from root leve: " + rootCls.getName());
                                                                            ctd = false;
                                                                        }
                                                                        continue;
                                                                    }
                                                                }
                                                                if(diff){
                                                                    r.addNestedResults("Object Class Type", 
                                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            } // end for loop
                                                    } // end while
                                                }// end else
                                                break;
                                            // Neither type extends the other, so each side's own
                                            // attributes are tested: the left side first, then the
                                            // right side only if the left side has none set.
                                            case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. "
                                                        + "check each subclass attr.");
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff){
                                                    r.addNestedResults("Object Class Type", 
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }else{
                                                    // The right side is checked only after the left side
                                                    // showed no values. A single set attribute on either
                                                    // side is enough to record the pair.
                                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if(diff){
                                                        r.addNestedResults("Object Class Type", 
                                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    }else{
                                                        // Both sibling elements have all their specific
                                                        // attributes unset, so only the type names differ.
                                                        // The pair is logged and not recorded.
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value "
                                                        + "with sibling object class type (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                    }
                                                }
                                                break;
                                            // Null elements are already handled when the element
                                            // is read, so this case only logs.
                                            case 5:
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. "  
                                                        + " need to check the null handling code.");
                                                break;
                                            // No comparison strategy exists for this type
                                            // relation. The pair is logged, and it is still
                                            // removed as a similar pair below.
                                            case 6:
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                        + leftActualClass.getName()
                                                        + "; right:"
                                                        + rightActualClass.getName() + ")");
                                                break;
                                        }
                                    }
                                    // the two objects are similar, shrink the 2 lists
                                    logger.debug("(JBossServletssimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    // Every similar pair is removed from both lists, whether or
                                    // not a difference was recorded, so neither element is
                                    // reported again as unmatched.
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                            // A left element with no identical or similar partner among the
                            // remaining right elements is recorded as having no right counterpart.
                            // It stays in leftList, which is only logged afterwards.
                            if(!matchFound){ // left is unique from all in the right
                                compareLeft = new com.seldelor.comparison.topology.app.j2ee.jboss.JBossServletsCompare((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets)left);
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = JBossServlets, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }
                    }

                    // The sizes logged here still include any left elements that found no match.
                    logger.debug("(JBossServlets) leftList lengh="+leftList.size() + "; rightList length=" + rightList.size());
                    // any remaining objects in rightList = exceeding count
                    for(int ri = rightList.size() -1; ri >=0; ri--){
                        // Every right element left over after all left elements have been
                        // processed has no left counterpart, and is recorded with a null left
                        // half.
                        compareRight = new com.seldelor.comparison.topology.app.j2ee.jboss.JBossServletsCompare((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = JBossServlets, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
           }// end else
        }catch(Exception e){
            logger.error(e.toString(), e);
        }

        // Empty array results are not attached, so an attribute without differences adds no key to
        // results.
        if(!arrayCmp.isEmpty())
            results.addNestedResults("JBossServlets", arrayCmp);
        
        // The timing covers reading the arrays, pairing the elements and recording the results,
        // and it is only logged at debug level.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for JBossServlets(com.seldelor.comparison.topology.app.j2ee.jboss.JBossServletsCompare)"
                + " exec time: " + (endtime - starttime) );

    }
    /**
     * Compares the deployment descriptor by value with equals. Both sides unset or null adds
     * nothing, and exactly one side null records that side against null.
     */
    void compareAttribute_JBossWebDeploymentDescriptor(JBossWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // handle primitive attributes
        try{
            Object left = null;
            Object right = null;
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasJBossWebDeploymentDescriptor()){
                left = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossWebDeploymentDescriptor();
                logger.debug("left=" + left);
            }
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).hasJBossWebDeploymentDescriptor()){
                right = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getJBossWebDeploymentDescriptor();
                logger.debug("right=" + right);
            }
			// Null and unset are treated alike, because unset leaves the value null. For example,
			// null against "x" records (null, "x"), and "x" against "x" records nothing.
			if((left != null) || (right != null)){
                if(left == null)
                {
                   	results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(null, right));
                }else if(right == null){
                   	results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(left, null));
                }else if(!left.equals(right))
                {
            		logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = JBossWebDeploymentDescriptor");
            		results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(left, right));
                }
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the application reference. A value present on only one side is recorded as a
     * one-sided object result. When both sides are present, the two objects are compared in depth
     * through a compare class chosen for their types, and that nested result is stored under
     * "application".
     */
    void compareAttribute_application(JBossWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // handle class attribute 
        try{
            Object left = null;
            Object right = null;
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasApplication()){
                left = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getApplication();
                logger.debug("left=" + left);
            }
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).hasApplication()){
                right = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getApplication();
                logger.debug("right=" + right);
            }

            // Each one-sided case records the whole present object against null, without comparing
            // it in depth.
            if(left == null && right != null) // flag the missing left value
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = application");
                results.addNestedResults("application",new ObjectCompareResults(null, right));
            }else if(left != null && right == null) // flag the missing right value
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = application");
                results.addNestedResults("application",new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null)){
            	// This branch runs only when both sides are non-null, since the two branches
            	// before it cover exactly one side missing. The same object on both sides is not
            	// compared further.
            	if(!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,
                        (com.seldelor.platform.model.ModelObject)right)){
	                // The actual model interfaces of the two applications select the compare case
	                // and the compare class, as in the servlet array comparison. Here the base
	                // type is the JBoss application model type.
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
	                java.util.Map<Integer, String> compareClassInfo =
	                    com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	                            "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication");
	                java.util.Set keys = compareClassInfo.keySet();
	                java.util.Iterator iter = keys.iterator();
	                // Only the first key returned by the iterator is used as the compare case. An
	                // empty map throws here, and the exception is logged by the outer catch.
	                Integer compareCase = (Integer)iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	                com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                    logger.debug("****** calling compareObject for attribute application");
	                    // The nested comparison shares refMap with the caller, so a pair that
	                    // refMap already holds is not compared in depth again on this path.
	                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                    
	                    // As with the servlet elements, an empty result leads to the type-specific
	                    // checks below, which can still record an "Object Class Type" difference.
	                    if(!r.isEmpty()){
	                        results.addNestedResults("application", r);
	                    }else{
	                        boolean diff = false;
	                        String leftCompareClassName = null;
	                        String rightCompareClassName = null;
	                        switch(compareCase){
	                            case 1:
	                                // no need to check.  same case
	                                logger.debug("COMPARE_SAME_CLASS_TYPE. "
	                                        + "break.");
	                                break;
	                            // The left application has the more general type, so the right
	                            // application's more specific attributes are tested. The walk up
	                            // the interface hierarchy toward the left type follows the same
	                            // steps as in the servlet comparison.
	                            case 2:
	                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. "
	                                        + "check subclass attr.");
	                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                if(diff){
	                                    r.addNestedResults("Object Class Type", 
	                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    results.addNestedResults("application", r);
	                                }else{
	                                    // walk up the interfaces of the subclass type
	                                    Class sClass = rightActualClass;
	                                    logger.trace("sClass name: " + sClass.getName());
	                                    Class rootCls = Class.forName(leftActualClass.getName());
	                                    boolean ctd = true;
	                                    while(ctd){
	                                        Class[] supers = sClass.getInterfaces();
	                                        
	                                            for(int i=0; i < supers.length; i++){
	                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                                if(supers[i].getName().equals(rootCls.getName())){
	                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"
	                                                            + " with different object class type (left: "
	                                                            + leftActualClass.getName()
	                                                            + "; right:"
	                                                            + rightActualClass.getName() + ")");
	                                                    ctd = false;
	                                                    break;
	                                                }
	                                                else{
	                                                    sClass = supers[i];
	                                                    if(rootCls.isAssignableFrom(sClass)){
	                                                        // get the compare class for this super type and 
	                                                        // check its attrs
	                                                        rightCompareClassName = 
	                                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                    }else{
	                                                        if(i == (supers.length -1)){
	                                                            logger.warning("UNEXPECTED: no super class type is assignable"
	                                                            + " from root leve: " + rootCls.getName());
	                                                            ctd = false;
	                                                        }
	                                                        continue;
	                                                    }
	                                                }
	                                                if(diff){
	                                                    r.addNestedResults("Object Class Type", 
	                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    results.addNestedResults("application", r);
	                                                    ctd = false;
	                                                    break;
	                                                }
	                                            } // end for loop
	                                    } // end while
	                                }// end else
	                                break;
	                            // The right application has the more general type, so the walk
	                            // starts from the left application's type and stops at the right
	                            // application's type.
	                            case 3:
	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. "
	                                        + "check subclass attr.");
	                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if(diff){
	                                    r.addNestedResults("Object Class Type", 
	                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    results.addNestedResults("application", r);
	                                }else{
	                                    // walk up the interfaces of the subclass type
	                                    Class sClass = leftActualClass;
	                                    logger.trace("sClass name: " + sClass.getName());
	                                    Class rootCls = Class.forName(rightActualClass.getName());
	                                    boolean ctd = true;
	                                    while(ctd){
	                                        Class[] supers = sClass.getInterfaces();
	                                        
	                                            for(int i=0; i < supers.length; i++){
	                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                                if(supers[i].getName().equals(rootCls.getName())){
	                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value"
	                                                            + " with different object class type (left: "
	                                                            + leftActualClass.getName()
	                                                            + "; right:"
	                                                            + rightActualClass.getName() + ")");
	                                                    ctd = false;
	                                                    break;
	                                                }
	                                                else{
	                                                    sClass = supers[i];
	                                                    if(rootCls.isAssignableFrom(sClass)){
	                                                        // get the compare class for this super type and 
	                                                        // check its attrs
	                                                        leftCompareClassName = 
	                                                            com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                    }else{
	                                                        if(i == (supers.length -1)){
	                                                            logger.warning("UNEXPECTED: no super class type is assignable"
	                                                            + " from root leve: " + rootCls.getName());
	                                                            ctd = false;
	                                                        }
	                                                        continue;
	                                                    }
	                                                }
	                                                if(diff){
	                                                    r.addNestedResults("Object Class Type", 
	                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    results.addNestedResults("application", r);
	                                                    ctd = false;
	                                                    break;
	                                                }
	                                            } // end for loop
	                                    } // end while
	                                }// end else
	                                break;
	                            // With sibling types, the left application's attributes are tested
	                            // first, and the right application's attributes only if none are
	                            // set on the left.
	                            case 4:
	                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. "
	                                        + "check each subclass attr.");
	                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if(diff){
	                                    r.addNestedResults("Object Class Type", 
	                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    results.addNestedResults("application", r);
	                                }else{
	                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
	                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    if(diff){
	                                        r.addNestedResults("Object Class Type", 
	                                                new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        results.addNestedResults("application", r);
	                                    }else{
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value "
	                                        + "with sibling object class type (left: "
	                                        + leftActualClass.getName()
	                                        + "; right:"
	                                        + rightActualClass.getName() + ")");
	                                    }
	                                }
	                                break;
	                            // Cases 5 and 6 only log a warning and leave results unchanged for
	                            // this attribute.
	                            case 5:
	                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. "  
	                                        + " need to check the null handling code.");
	                                break;
	                            case 6:
	                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
	                                        + leftActualClass.getName()
	                                        + "; right:"
	                                        + rightActualClass.getName() + ")");
	                                break;
	                        }
	               		}
            	}// end if old and new not same
           }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the deployed value, using the has-flags to tell an unset value apart from any real
     * value. One side set records that value against null; both sides set records both values when
     * they differ.
     */
    void compareAttribute_deployed(JBossWebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // handle primitive attributes
        try{
            // The has-flags are read, not the values, so a value that is set to its default still
            // counts as present.
            boolean left = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasDeployed();
            boolean right = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).hasDeployed();
            // Example: left set to true, right unset, records (true, null); both set to true
            // records nothing; both unset records nothing.
            if(!left && !right){
                    // no need to compare since neither side has a value
            }else if(!left && right ){
                    results.addNestedResults("deployed", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getDeployed()));
            }else if(left && !right){
                    results.addNestedResults("deployed", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getDeployed(), null));
            }else{ // both are true
                // The values are compared with != rather than equals.
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getDeployed() != ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getDeployed()){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossWebModuleCompare - Diff = deployed");
                    results.addNestedResults("deployed", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getDeployed(), ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)obj.getOriginalObject()).getDeployed()));
                }
            }
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
	/**
	 * Starts a top-level comparison with a new, empty refMap, so no pair is treated as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compares this module with o. The superclass compares the inherited attributes first, and the
     * attribute comparisons of this class then add their entries to the same results object. If o
     * wraps some other type, only the superclass results are returned.
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Find the actual class name of this and that
        com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        // Both interfaces are resolved before the try block, so a null wrapped object on either
        // side throws from this method instead of being caught.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + " "
                    + " and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception e){
            logger.error(e.toString(), e);
        }

		// A pair that refMap already holds returns at once with a results object that only names
		// the two objects, so the comparison is not repeated.
		if(refMap.get(this, o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		else{
			// getAllAttributes is called on both objects before any attribute is read; its return
			// values are not used.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// The superclass creates the results object, so the entries this class adds sit beside
			// the inherited ones in a single tree.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			JBossWebModuleCompare obj = null;
			try
			{
				// A failed cast means that o is not a JBoss web module wrapper, and the attributes
				// of this class have nothing to compare against.
				obj = (JBossWebModuleCompare)o;			
			}
			catch(Exception ex)
			{
				return results;
			}
        	// The four attribute comparisons run in this fixed order, and each one adds its own
        	// key to results. A failure inside one is logged there and does not stop the others.
        	compareAttribute_JBossServlets(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_JBossWebDeploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_application(obj, results, includeDynamic, includeDeep, refMap);
        	compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
			return results;
		}
    }

    /**
     * Reports whether this module has at least one of its own attributes set. It checks the
     * servlets, the deployment descriptor, the application and the deployed flag in that order,
     * and returns at the first one found. Compare logic calls it to decide whether a subtype's
     * extra attributes make a type difference matter.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        boolean foundNotNullAttr = false;
        // find out if this object has any attr with a value
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " 
                + (com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject());
        try{
            // An empty servlet array counts as not set, even when its has-flag is true.
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasJBossServlets()){
                logger.trace("JBossServlets=" + ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossServlets());
                logger.trace("JBossServlets array length=" + (((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossServlets() == null ? null : ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossServlets().length));
                // Example: a servlet array of length 0 falls through to the next attribute, while
                // a length of 2 returns true at once.
                if((((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossServlets() != null) && (((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossServlets().length !=0)){
                    foundNotNullAttr = true;
                    logger.trace("JBossServlets is not null");
                    return foundNotNullAttr;
                }
            }
            // A descriptor that is flagged as set but is null does not count.
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasJBossWebDeploymentDescriptor()){
                logger.trace("JBossWebDeploymentDescriptor=" + ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossWebDeploymentDescriptor());
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getJBossWebDeploymentDescriptor() != null){
                    foundNotNullAttr = true;
                    logger.trace("JBossWebDeploymentDescriptor is not null");
                    return foundNotNullAttr;
                }
            }
            // The same rule applies to the application reference: it must be flagged as set and
            // must not be null.
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasApplication()){
                logger.trace("application=" + ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getApplication());
                if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getApplication() != null){
                    foundNotNullAttr = true;
                    logger.trace("application is not null");
                    return foundNotNullAttr;
                }
            }
            // For deployed, the has-flag alone decides; the value itself is never inspected.
            if(((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).hasDeployed()){
                logger.trace("deployed=" + ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule)this.getOriginalObject()).getDeployed());
                foundNotNullAttr = true;
                logger.trace("deployed is not null");
                return foundNotNullAttr;
            }
        }catch(Exception e){
            // An exception, such as the wrapped object failing the cast, is logged, and the method
            // returns whatever was found before the failure, which here can only be false.
            logger.error(e.toString(), e);
        }
        // if nothing, return the default value
        return foundNotNullAttr;
    }
}
