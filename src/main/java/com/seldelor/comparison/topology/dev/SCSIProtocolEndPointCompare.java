/*
 * Compares two SCSI protocol end point model objects attribute by attribute and builds an
 * ObjectCompareResults tree that holds one named entry for each attribute that differs. Each
 * compare object wraps one model object through originalObject. compareObject runs a fixed
 * sequence of compareAttribute_ methods, and each of them reads the same attribute from this
 * wrapper and from the other one. Array attributes pair their elements first by isSameObject and
 * then by the element compare class's similarObject, and recurse through compareObject with a
 * shared refMap so that a pair already being compared is not compared again. hasNotNullAttr and
 * similarObject support the class-type checks that other compare classes run against this one.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* This class contains the code to perform compare between an object of type SCSIProtocolEndPoint
* to another (this) object for functional equality.
*/
public class SCSIProtocolEndPointCompare extends ICompare {
    /**
     * One logger is shared by every instance. Most failures in this class are caught and logged
     * here instead of being thrown, so the log is often the only sign that a comparison step was
     * skipped.
     */
    private static Logger logger =
        com.seldelor.platform.logger.LogFactory.getLogger(SCSIProtocolEndPointCompare.class);

    /**
     * The wrapped model object that every compare method reads. It stays null until a constructor
     * or setOriginalObject supplies it. Nearly every method casts it to SCSIProtocolEndPoint, and
     * those casts sit inside try blocks, so a missing or wrongly typed object usually shows up as
     * a logged error or an empty result rather than an exception.
     */
    private SCSIProtocolEndPoint originalObject = null;

    /**
      * Default constructor
      */
    public SCSIProtocolEndPointCompare(){
        // Class.newInstance needs a no-argument constructor. This file builds compare objects by
        // class name in the same way, and an object made like that has a null originalObject until
        // setOriginalObject is called.
        super();
    }

    /**
      * Constructor
      * @param obj Object of type SCSIProtocolEndPoint
      */
    public SCSIProtocolEndPointCompare(SCSIProtocolEndPoint obj){
        super();
        // The object is stored as given. A null here is not rejected; it only shows up later, when
        // equals, hashCode or a comparison reads it.
        this.originalObject = obj;
    }

    /**
     * set the private originalObject
     * @param mo This compare class' associated object
     */
    public void setOriginalObject(ModelObject mo){
        // Takes the general ModelObject type because the reflective creation paths only know that
        // type. The downcast throws ClassCastException at once if mo is some other model type, so
        // a wrong pairing fails here and not deep inside a comparison.
        originalObject = (SCSIProtocolEndPoint) mo;
    }

    /**
      * Get originalObject object
      */
    public ModelObject getOriginalObject(){
        // Returns the stored object typed as ModelObject, so callers working through ICompare can
        // reach it without knowing the concrete type. Every attribute method in this class casts
        // the result back to SCSIProtocolEndPoint.
        return originalObject;
    }

    /**
      * Function to mainly define an equality function.
      * Two compare objects are equal if their original metadata objects have the same guid value.
      * @param obj Object to be compared for equality
      * @return true if equal; false otherwise
      */
    public boolean equals(Object obj) {
        try{
            // Any ICompare is accepted, not only this class. A wrapper of a different compare type
            // whose object has the same guid therefore counts as equal. A non-ICompare argument
            // throws ClassCastException, which the catch below turns into false.
            ICompare thatObj = (ICompare)obj;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // Equality rests only on the guid and ignores every attribute value. If either
            // original or its guid is null, a NullPointerException is thrown and handled by the
            // catch below.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch (Exception e){
            // Every failure path, such as a null argument, a wrong type, a missing original or a
            // null guid, ends here as false, so equals never throws.
            return false;
        }
    }

    /**
      * Function to return hashCode of this object; it will be the hashCode of the original object's guid.
      * @return hashCode of the original object's guid; or hashCode of this object
      */
    public int hashCode()
    {
        try{
            ModelObject thisOrig = this.getOriginalObject();

            // Uses the same guid that equals compares, so two wrappers that are equal also get the
            // same hash code. That keeps hash-based collections of these wrappers consistent.
            return thisOrig.getGuid().hashCode();
        }catch (Exception e){
            // Falls back to identity hashing when the original or its guid is missing. In that
            // case equals also returns false for the wrapper, so the two methods still agree.
            return super.hashCode();
        }
    }

    /**
      * Format class name and guid into a human readable form.
      * @return String representation of this compare class object information.
      */
    public String toString(){
      try{
        // Gives the runtime class name, not the SCSI type name, so a subclass wrapper reports its
        // own name. Example: a wrapper of an object with guid g prints as the full class name
        // followed by " of guid:g".
        return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
      }catch (Exception e){
        // Used when there is no original object to read a guid from, which the debug logs of the
        // array comparisons can hit.
        return super.toString();
      }
    }

    /**
     * Determine if the two objects are similar based on the value of a pre-determined set of logical key attributes.
     * Return true if all are the same; false otherwise.
     * @param obj Object to be compared for similarity
     * @return true (as similar) or false
     */
    public boolean similarObject(ICompare obj){
        // A null partner is never similar. This return happens before any logging, so nothing is
        // written for this case.
        if(obj == null){
            return false;
        }
        // Holds the outcome of the key currently being tested. It is reset before each later key,
        // so no result carries over from one key to the next.
        boolean notSimilar = false;
        try{
            // The guids are read only for this debug line. A failure here is logged and the
            // similarity test still goes on.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        logger.debug("attribute name: name");
        // The name key is tried first. This test is always true on entry because notSimilar was
        // just set to false.
        if (!notSimilar){
            try{
                Object left = null;
                Object right = null;

                // The has-flag guards the getter: a name is only read when it is marked present,
                // and otherwise left stays null and the key counts as not matching.
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasName() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                // The partner is cast to the same SCSI type. A partner wrapping another model type
                // throws ClassCastException, which the catch below turns into a non-match for this
                // key.
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasName() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // A key only counts as matching when both sides hold a value and the values are
                // equal. Two missing values do not match: if both names are absent, this key fails
                // and the next key is tried.
                if( left != null && right != null){
                  if( !left.equals(right) ){
                    notSimilar = true;
                  }
                }else{
                  notSimilar = true;
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
              // Any exception while reading the key is treated as a mismatch, so a failure can
              // never make two objects look similar.
              notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns true as soon as any one key matches. The three keys are therefore alternatives:
        // one key that agrees on both sides is enough, whatever the other keys hold.
        if (!notSimilar){
            return true;
        }

	// Clears the failed name result so that the worldWideName test starts fresh.
	notSimilar = false;
        logger.debug("attribute name: worldWideName");
        if (!notSimilar){
            try{
                Object left = null;
                Object right = null;

                // Same pattern as the name key: the value is read only when hasWorldWideName
                // reports it present, and otherwise it stays null.
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasWorldWideName() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getWorldWideName();
                    logger.debug("left=" + left);
                }

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasWorldWideName() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getWorldWideName();
                    logger.debug("right=" + right);
                }

                // As with name, both world wide names must be present and equal. Example: "a" on
                // the left and "a" on the right give true at the next return, even when the names
                // differed.
                if( left != null && right != null){
                  if( !left.equals(right) ){
                    notSimilar = true;
                  }
                }else{
                  notSimilar = true;
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
              notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // A matching world wide name ends the search with true, so managedSystemName is only read
        // when both name and worldWideName failed.
        if (!notSimilar){
            return true;
        }

	// Clears the failed world wide name result before the last key.
	notSimilar = false;
        // The third and last key. Unlike the first two, it has no compareAttribute_ method among
        // the ones compareObject runs, so it only affects pairing, not the reported differences.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar){
            try{
                Object left = null;
                Object right = null;

                // The has-check and getter on the left work the same way as for the other keys.
                // The right side is cast separately below, so a wrongly typed partner fails only
                // when its own value is read.
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasManagedSystemName() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasManagedSystemName() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }

                // Requires both managed system names to be present and equal, the same rule as the
                // earlier keys.
                if( left != null && right != null){
                  if( !left.equals(right) ){
                    notSimilar = true;
                  }
                }else{
                  notSimilar = true;
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
              notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar){
            return true;
        }


        // Reached only after all three keys failed, each because of a missing value, a differing
        // value or an exception.
        return false;
    }

    /**
     * Compares the hostPaths arrays of the two end points as unordered collections of SCSIPath
     * objects. Elements are paired, differences of paired elements go into the match list, and
     * unpaired elements become left-only or right-only entries. The array entry is added to
     * results only when something was found. Example: left holds p1 and p2 and right holds p1
     * alone; p1 pairs and is dropped, and p2 becomes a left-only entry.
     */
    void compareAttribute_hostPaths(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Wall-clock time at entry, used only for the timing debug line at the end.
        long starttime = System.currentTimeMillis();

        // Collects the element-level results: match entries for paired elements that differ, and
        // left-only or right-only entries for unpaired ones.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try{
            // An array is read only when its has-flag is set, so an attribute marked absent is
            // handled the same as an empty array.
            if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasHostPaths() ){
                leftArray = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getHostPaths();
            }
            if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasHostPaths() ){
                rightArray = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getHostPaths();
            }
        }catch (Exception e){
            // If reading either array fails, the error is logged and both arrays keep whatever
            // they were set to before the failure, so a failed read looks like an empty side.
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft= null;
            ICompare compareRight = null;

            // Null and zero-length arrays are treated alike. When both sides are empty, nothing is
            // recorded and arrayCmp stays empty.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
                //empty arrays. do nothing
            }
            else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
                // Only the right side has elements, so each of them becomes a right-only entry
                // with a null left object.
                for(int ri=0; ri<rightArray.length; ri++){
                    // The SCSIPathCompare wrapper is built only to hand back its original object.
                    // The cast throws if an element is not a SCSIPath, and that exception ends the
                    // whole method in the outer catch.
                    compareRight= new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = hostPaths, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
                // Mirror of the branch above: every left element is reported as missing on the
                // right.
                for(int li=0; li<leftArray.length; li++){
                    compareLeft = new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = hostPaths, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else{
                int li;
		int ri;
		// Both arrays are non-empty from here on, so the lengths can be read without a null check.
		logger.debug("hostPaths(" + "com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + ")" + "leftArray lengh=" + leftArray.length
                             + "; rightArray length=" + rightArray.length);
                // The elements are copied into lists because the pairing loops below remove
                // matched elements as they go; the arrays of the model objects stay as they are.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

                Object left;
                boolean matchFound;
		Class leftActualClass;
		// Walks the left list from the end. When an element is removed at index li, only the
		// elements after it shift, and those have already been visited.
		for(li=leftList.size()-1; li>=0; li--){
                    matchFound = false;
                    // Read by index, while the removals below use remove(Object). Those removals
                    // rely on the list's equality test for model objects finding this same
                    // element.
                    left = leftList.get(li);

                    // Resolves the model interface of the left element. This interface, not the
                    // implementation class, is what the class-type cases compare.
                    leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                    Object right;
		    Class rightActualClass;
		    // Scans the right list backwards. Every branch that removes an element also breaks out
		    // at once, so a shifted index is never used.
		    for(ri=rightList.size()-1; ri>=0; ri--){
                        right = rightList.get(ri);

                        // Identical objects pair silently: both are removed and no entry is
                        // written, because there is nothing to report.
                        if( com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)  ){
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }

                        // Reached only after the identity test failed, for each candidate on the
                        // right in turn.
                        logger.trace("(hostPaths"  + "same object NOT found.");

                        // The right element's model interface is computed anew for every
                        // candidate, because its relation to the left interface decides the
                        // compare case.
                        rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                        String compareClassName = null;
		        // Works out how the two element interfaces relate within the expected base type
		        // SCSIPath. The map it returns has the compare case as key and the compare class
		        // to use as value.
		        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIPath" );
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key of the map is read, so the code relies on the map
                        // holding one case. An empty map makes next() throw, and that ends the
                        // whole method in the outer catch.
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both wrappers are built by name from the same compare class, so
                        // similarObject and compareObject run with one class's view of the
                        // attributes. Any reflection failure here ends the whole array comparison,
                        // leaving the remaining elements unreported.
                        compareLeft  = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);

                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        // toString prints each wrapper's class name and guid, which is what this
                        // debug line shows.
                        logger.debug("(hostPaths" + " " + "left" + "Guid=" + compareLeft.toString() + "; " + "right" + "Guid=" + compareRight.toString());

                        //similar object checking is to be completed prior to deep equality checking
                        if(!compareLeft.similarObject(compareRight)){
                            //not a similar object. check next one
                        }else{
                            //it is a similar object. check the deep equality now
                            logger.debug("****** calling compareObject for attribute" + " " + "hostPaths");

                            // Deep comparison of the paired elements. Passing the shared refMap
                            // down means a pair already under comparison higher up returns at once
                            // instead of recursing without end.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // Any differing attribute makes the pair a match entry. The class-type
                            // checks are skipped then, because the pair is already reported.
                            if(!r.isEmpty()){
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else{
                                // The attribute values agree, so the only difference left to look
                                // for is the object class type. diff becomes true when the more
                                // specific object holds values of its own.
                                boolean diff = false;

                                String leftCompareClassName = null;
		                String rightCompareClassName = null;

                                //need to Do ObjectClassType comparison here
                                switch (compareCase) {
                                   // Case 5 is the null case, going by its log text. It only logs
                                   // a warning and adds nothing.
                                   case 5:
                                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                       break;

                                   // Case 1 means both elements share one interface. Equal values
                                   // then mean no difference, so nothing is added for the pair.
                                   case 1:
                                       //both objects have the same class type, carry on with comparison
                                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                       break;

                                   // Case 2: the left element is of the more general type. If the
                                   // right element holds any attribute value through its own
                                   // compare class, the interfaces differ in a way that matters,
                                   // and a class-type entry is recorded.
                                   case 2:
				       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       //the right(subclass) type object should not have no attribute value in it (diff)
                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                       // This replaces the wrapper used above with one built for
                                       // the right element's actual interface, so hasNotNullAttr
                                       // checks that type's attributes and not only the shared
                                       // base's.
                                       compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);

                                       // True as soon as the right element has any attribute set
                                       // under its own compare class.
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           // The right element's own check found nothing, so the
                                           // loop climbs its interface hierarchy and repeats the
                                           // check at each level that still extends the left type.
                                           Class sClass = rightActualClass;
					   logger.trace("sClass name: " + sClass.getName());
                                           // Looks the left interface up again by its name. Only
                                           // its name and isAssignableFrom are used below.
                                           Class rootCls = Class.forName( leftActualClass.getName() );

                                           boolean ctd = true;
                                           while (ctd) {
                                               // The interfaces directly extended by the current
                                               // level. sClass moves to one of them on each step,
                                               // so the next round reads a level higher.
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
				                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   // Reaching the left interface itself means no level
                                                   // in between showed a value, so the loop logs an
                                                   // unexpected same-value case and stops without
                                                   // adding an entry.
                                                   if (supers[i].getName().equals( rootCls.getName())) {
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;
                                                   }
                                                   // The walk moves to this interface before testing
                                                   // it, so the next round of the while loop starts
                                                   // from it.
                                                   sClass = supers[i];
                                                   // An interface that does not extend the left type is
                                                   // skipped. If it is the last one at this level, the
                                                   // walk ends with only a warning.
                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                       if(i==supers.length-1){
                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                           ctd = false;
                                                       }
				                   } else {
                                                       // An intermediate level that still extends the left
                                                       // type gets its own compare class, and the right
                                                       // element is checked through that class.
                                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                       compareRight.setOriginalObject((ModelObject)right);

                                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                   }
                                                   // The first level that shows values records a
                                                   // class-type entry, naming both actual interfaces,
                                                   // and ends the walk.
                                                   if( diff){
                                                       //all attributes of all classes are same types, added one for Object Class Type comparison
                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);

                                                       ctd = false;
                                                       break;
                                                   }
                                               }
                                           }
                                       }
                                       break;

                                   // Case 3 is the mirror of case 2: the right element is the
                                   // general one, so the left element's own attributes and its
                                   // interface chain up to the right type are the ones checked.
                                   case 3:
				       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       //the left(subclass) type object should not have no attribute value in it (diff)
                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       // The left wrapper is rebuilt for the left element's actual
                                       // interface so the check covers that type's attributes.
                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);

                                       // True when the left element holds any value under its own
                                       // compare class, and a class-type entry is then recorded.
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           // The walk starts at the left interface and climbs
                                           // toward the right one, checking the left element at
                                           // each level in between.
                                           Class sClass = leftActualClass;
					   logger.trace("sClass name: " + sClass.getName());
                                           Class rootCls = Class.forName( rightActualClass.getName() );

                                           boolean ctd = true;
                                           while (ctd) {
                                               Class[] supers = sClass.getInterfaces();

                                               for (int i = 0; i < supers.length; i++) {
				                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   // Reaching the right interface directly ends the
                                                   // walk with a warning and no entry.
                                                   if (supers[i].getName().equals( rootCls.getName())) {
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;
                                                   }
                                                   // Steps to this super-interface so that the next
                                                   // round of the while loop reads its parents.
                                                   sClass = supers[i];
                                                   // Levels that do not extend the right type are
                                                   // passed over. The walk only gives up at the last
                                                   // interface of a level.
                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                       if(i==supers.length-1){
                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                           ctd = false;
                                                       }
				                   } else {
                                                       // A level that still extends the right type is
                                                       // checked through its own compare class.
                                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                       compareLeft.setOriginalObject((ModelObject)left);

                                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   }

                                                   // The first level with a value records the
                                                   // class-type difference and stops the walk.
                                                   if( diff){
                                                       //all attributes of all classes are same types, added one for Object Class Type comparison
                                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                       arrayCmp.addNestedResultsMatch(r);

                                                       ctd = false;
                                                       break;
                                                   }
                                               }
                                           }
                                       }
                                       break;

                                   // Case 4 covers sibling interfaces, neither extending the
                                   // other. The left element is checked first and the right only
                                   // when the left has no values, so one class-type entry at most
                                   // is added.
                                   case 4:
				       //check if any non-null values in all subclass attributes within each object class compared.
				       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                       /* check all attributes of both objects */
                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       // The left element gets a wrapper for its own actual
                                       // interface before it is checked for values.
                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left); 
					
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                           // The right element is checked only after the left one
                                           // came up empty.
                                           compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right); 
					
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if( diff){
                                               //all attributes of all classes are same types, added one for Object Class Type comparison
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               arrayCmp.addNestedResultsMatch(r);
                                           }else{
                                               // Neither sibling holds any value of its own, so the
                                               // pair differs only in type with no data behind it;
                                               // this case is only logged.
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                           }
                                       }
				       break;

                                   // Case 6 is a relation between the types that is not supported.
                                   // It is logged and the pair is still treated as matched.
                                   case 6:
                                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                       break;
                                }//end of switch
                            }//end of else
                            // Once similarObject accepts a pair, the pair is always consumed,
                            // whether or not a difference was recorded. Each element is therefore
                            // paired at most once.
                            logger.debug("(hostPaths" +  "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }//end of similarity check for left/right objects
                    }//end of for-loop to compare left vs. right
                    // No candidate on the right was identical or similar, so this left element is
                    // reported as missing on the right.
                    if(!matchFound){
                        compareLeft= new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)left);
                        logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = hostPaths, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }//end of (for loop) checking each object in the left-over list

                logger.debug("(hostPaths) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Whatever is left in rightList was never paired with a left element, so each
                // remaining element is reported as missing on the left.
                for(ri=rightList.size()-1; ri>=0; ri--){
                    compareRight= new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = hostPaths, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

                //end of testing in actual property has anything that's not in expected property
            }//end of else (not empty array)


        }catch (Exception e){
            // A failure anywhere in the pairing stops the comparison of this array. Entries
            // already gathered in arrayCmp are still attached below.
            logger.error(e.toString(), e);
        }

        // An array with no differences leaves no hostPaths key in results, so an empty results
        // object keeps meaning no difference.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("hostPaths", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // Logs the elapsed milliseconds for this array. Example: entry at 1000 and exit at 1012
        // log 12.
        logger.debug("array comparison for hostPaths(" + "com.seldelor.comparison.topology.dev.SCSIPathCompare" + ")" + " exec time: " + (endtime-starttime) );

    }//end of func compareAttribute_hostPaths()


    /**
     * Compares the name values. A value counts only when hasName is set and the getter does not
     * return null. Presence on one side only gives a one-sided entry, and two present values are
     * compared with equals.
     */
    void compareAttribute_name(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                // The left value is read only when it is marked present, so a value that is set
                // but flagged absent is ignored.
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasName() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasName() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }

                // Two absent values are no difference, and nothing is written.
                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    // Missing on the left: the entry keeps null as the left value and the right
                    // value as is.
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Example: "x" and "x" add nothing, while "x" and "y" add a name entry holding
                  // both.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              // A failure while reading the values is logged and no name entry is added, so an
              // error cannot be told apart from equal values in the results.
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_name()


    /**
     * Compares the paths arrays by the same pairing as hostPaths and records results under the key
     * paths. Elements are SCSIPath objects, and the unpaired ones are wrapped in SCSIPathCompare
     * only to report them.
     */
    void compareAttribute_paths(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try{
            // Each side's array is read only when hasPaths says it is present; otherwise that side
            // stays null and counts as empty.
            if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasPaths() ){
                leftArray = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getPaths();
            }
            if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasPaths() ){
                rightArray = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getPaths();
            }
        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft= null;
            ICompare compareRight = null;

            // Null or zero-length paths on both sides produce nothing.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
                //empty arrays. do nothing
            }
            else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
                // Every right path is reported on its own as missing on the left.
                for(int ri=0; ri<rightArray.length; ri++){
                    compareRight= new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = paths, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
                // Every left path is reported on its own as missing on the right.
                for(int li=0; li<leftArray.length; li++){
                    compareLeft = new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = paths, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else{
                int li;
		int ri;
		logger.debug("paths(" + "com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + ")" + "leftArray lengh=" + leftArray.length
                             + "; rightArray length=" + rightArray.length);
                // Mutable lists so that paired elements can be removed as the search goes on.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

                Object left;
                boolean matchFound;
		Class leftActualClass;
		// The backward walk keeps indices valid after each removal, as in hostPaths.
		for(li=leftList.size()-1; li>=0; li--){
                    matchFound = false;
                    left = leftList.get(li);

                    leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                    Object right;
		    Class rightActualClass;
		    for(ri=rightList.size()-1; ri>=0; ri--){
                        right = rightList.get(ri);

                        // Identical paths are removed from both lists without any entry.
                        if( com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)  ){
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }

                        logger.trace("(paths"  + "same object NOT found.");

                        rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                        String compareClassName = null;
		        // The expected base type passed here is SCSIPath, the same element type as for
		        // hostPaths.
		        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIPath" );
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // The compare case is the first key of the returned map, and its value
                        // names the compare class.
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        compareLeft  = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);

                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(paths" + " " + "left" + "Guid=" + compareLeft.toString() + "; " + "right" + "Guid=" + compareRight.toString());

                        //similar object checking is to be completed prior to deep equality checking
                        if(!compareLeft.similarObject(compareRight)){
                            //not a similar object. check next one
                        }else{
                            //it is a similar object. check the deep equality now
                            logger.debug("****** calling compareObject for attribute" + " " + "paths");

                            // Recursion into the paired paths, sharing refMap so that cycles end.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            if(!r.isEmpty()){
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else{
                                boolean diff = false;

                                String leftCompareClassName = null;
		                String rightCompareClassName = null;

                                //need to Do ObjectClassType comparison here
                                switch (compareCase) {
                                   case 5:
                                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                       break;

                                   case 1:
                                       //both objects have the same class type, carry on with comparison
                                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                       break;

                                   case 2:
				       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       //the right(subclass) type object should not have no attribute value in it (diff)
                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                       compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);

                                       // For case 2 the right path's own attributes decide whether
                                       // the type difference is reported.
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           // Climbs from the right path's interface toward the
                                           // left one, looking for a level where the right path
                                           // holds values.
                                           Class sClass = rightActualClass;
					   logger.trace("sClass name: " + sClass.getName());
                                           Class rootCls = Class.forName( leftActualClass.getName() );

                                           boolean ctd = true;
                                           while (ctd) {
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
				                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals( rootCls.getName())) {
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;
                                                   }
                                                   sClass = supers[i];
                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                       if(i==supers.length-1){
                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                           ctd = false;
                                                       }
				                   } else {
                                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                       compareRight.setOriginalObject((ModelObject)right);

                                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                   }
                                                   if( diff){
                                                       //all attributes of all classes are same types, added one for Object Class Type comparison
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
				       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       //the left(subclass) type object should not have no attribute value in it (diff)
                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       // For case 3 the left path is checked under its own actual
                                       // interface first.
                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);

                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           // Climbs from the left path's interface toward the
                                           // right one.
                                           Class sClass = leftActualClass;
					   logger.trace("sClass name: " + sClass.getName());
                                           Class rootCls = Class.forName( rightActualClass.getName() );

                                           boolean ctd = true;
                                           while (ctd) {
                                               Class[] supers = sClass.getInterfaces();

                                               for (int i = 0; i < supers.length; i++) {
				                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals( rootCls.getName())) {
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;
                                                   }
                                                   sClass = supers[i];
                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                       if(i==supers.length-1){
                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                           ctd = false;
                                                       }
				                   } else {
                                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                       compareLeft.setOriginalObject((ModelObject)left);

                                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   }

                                                   if( diff){
                                                       //all attributes of all classes are same types, added one for Object Class Type comparison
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
				       //check if any non-null values in all subclass attributes within each object class compared.
				       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                       /* check all attributes of both objects */
                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left); 
					
                                       // Siblings: the left path is checked first, then the right
                                       // path if the left had nothing.
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                           compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right); 
					
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if( diff){
                                               //all attributes of all classes are same types, added one for Object Class Type comparison
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               arrayCmp.addNestedResultsMatch(r);
                                           }else{
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                           }
                                       }
				       break;

                                   case 6:
                                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                       break;
                                }//end of switch
                            }//end of else
                            logger.debug("(paths" +  "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // A similar pair is dropped from both lists so that no later element
                            // can pair with either of them.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }//end of similarity check for left/right objects
                    }//end of for-loop to compare left vs. right
                    // An unpaired left path becomes a left-only entry.
                    if(!matchFound){
                        compareLeft= new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)left);
                        logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = paths, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }//end of (for loop) checking each object in the left-over list

                logger.debug("(paths) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right paths that are still in the list were never paired and become right-only
                // entries.
                for(ri=rightList.size()-1; ri>=0; ri--){
                    compareRight= new com.seldelor.comparison.topology.dev.SCSIPathCompare((com.seldelor.platform.model.topology.dev.SCSIPath)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = paths, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

                //end of testing in actual property has anything that's not in expected property
            }//end of else (not empty array)


        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        // The paths key appears only when at least one element entry exists.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("paths", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for paths(" + "com.seldelor.comparison.topology.dev.SCSIPathCompare" + ")" + " exec time: " + (endtime-starttime) );

    }//end of func compareAttribute_paths()


    /**
     * Compares the worldWideName values with the same presence rules as name. A difference here is
     * reported even when similarObject paired the objects on another key.
     */
    void compareAttribute_worldWideName(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasWorldWideName() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getWorldWideName();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasWorldWideName() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getWorldWideName();
                    logger.debug("right=" + right);
                }

                // Both values absent means nothing is recorded.
                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Two present values are compared with equals and recorded together when they
                  // differ.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = worldWideName");
                    results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_worldWideName()


    /**
     * Compares the single orgEntity reference. Identical objects are skipped; otherwise both are
     * wrapped in the compare class chosen for the OrganizationalEntity base type and compared
     * deeply, and when their values agree the same class-type checks as in the array methods are
     * made.
     */
    void compareAttribute_orgEntity(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasOrgEntity() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getOrgEntity();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasOrgEntity() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOrgEntity();
                    logger.debug("right=" + right);
                }

                // No reference on either side means no entry.
                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = orgEntity");
                    // A reference on one side only is recorded as an ObjectCompareResults with a
                    // null on the missing side, not as a primitive entry.
                    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
                }
                else if(right == null){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Identical references need no deeper look, so this branch is left empty on
                  // purpose.
                  if(com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)){
                     
                  }
                  else{
                    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                    String compareClassName = null;
		    // OrganizationalEntity is the expected base type for this reference. The first key of
		    // the map is the compare case and its value the compare class.
		    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity" );
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Unlike the array methods, there is no similarObject test here: a single
                    // reference on each side is always compared deeply.
                    ICompare compareLeft  = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute" + " " + "orgEntity");
                    // Deep comparison that shares refMap, so a reference chain leading back to a
                    // pair already under comparison ends at once.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // Any difference inside the referenced object is recorded under orgEntity as a
                    // nested results object.
                    if(!r.isEmpty()){
                        results.addNestedResults("orgEntity", r);
                    }
                    else{
                        boolean diff = false;

                        String leftCompareClassName = null;
		        String rightCompareClassName = null;

                        //need to Do ObjectClassType comparison here
                        switch (compareCase) {
                           // Case 5 only logs. Nulls were already handled above, so this case is
                           // not expected here.
                           case 5:
                               logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                               break;

                           case 1:
                               //both objects have the same class type, carry on with comparison
                               logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                               break;

                           // When the left reference is of the super type, the right one's own
                           // attributes decide whether the type difference is recorded, and the
                           // entry goes straight into results.
                           case 2:
			       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               //the right(subclass) type object should not have no attribute value in it (diff)
                               rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                               compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);

                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               if( diff){
                                   //all attributes of all classes are same types, added one for Object Class Type comparison
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", r);
                               }else{
                                   // Climbs from the right reference's interface toward the left
                                   // one, checking each level that still extends it.
                                   Class sClass = rightActualClass;
				   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName( leftActualClass.getName() );

                                   boolean ctd = true;
                                   while (ctd) {
                                       Class[] supers = sClass.getInterfaces();
                                       for (int i = 0; i < supers.length; i++) {
			                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                           // Meeting the left interface directly ends the walk
                                           // with only a warning.
                                           if (supers[i].getName().equals( rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;
                                           }
                                           sClass = supers[i];
                                           if (!rootCls.isAssignableFrom(sClass)) {
                                               if(i==supers.length-1){
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
					   } else {
                                               // A level in between gets its own compare class, and
                                               // the right reference is checked through it.
                                               rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                               compareRight.setOriginalObject((ModelObject)right);

                                               diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           }
                                           if( diff){
                                               //all attributes of all classes are same types, added one for Object Class Type comparison
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("orgEntity", r);

                                               ctd = false;
                                               break;
                                           }
                                       }
                                   }
                               }
                               break;

                           // Mirror of case 2 for a right reference of the super type: the left
                           // reference's own values are checked.
                           case 3:
			       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                               //the left(subclass) type object should not have no attribute value in it (diff)
                               leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);

                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               if( diff){
                                   //all attributes of all classes are same types, added one for Object Class Type comparison
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", r);
                               }else{
                                   // Climbs from the left reference's interface toward the right
                                   // one.
                                   Class sClass = leftActualClass;
				   logger.trace("sClass name: " + sClass.getName());
                                   Class rootCls = Class.forName( rightActualClass.getName() );

                                   boolean ctd = true;
                                   while (ctd) {
                                       Class[] supers = sClass.getInterfaces();

                                       for (int i = 0; i < supers.length; i++) {
			                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                           if (supers[i].getName().equals( rootCls.getName())) {
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;
                                           }
                                           sClass = supers[i];
                                           if (!rootCls.isAssignableFrom(sClass)) {
                                               if(i==supers.length-1){
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
					   } else {
                                               leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                               compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                               compareLeft.setOriginalObject((ModelObject)left);

                                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           }

                                           if( diff){
                                               //all attributes of all classes are same types, added one for Object Class Type comparison
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("orgEntity", r);

                                               ctd = false;
                                               break;
                                           }
                                       }
                                   }
                               }
                               break;

                           // Siblings: the left reference is checked, then the right one, and at
                           // most one orgEntity class-type entry is added.
                           case 4:
			       //check if any non-null values in all subclass attributes within each object class compared.
			       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                               /* check all attributes of both objects */
                               leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                               compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left); 
			
                               diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               if( diff){
                                   //all attributes of all classes are same types, added one for Object Class Type comparison
                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", r);
                               }else{
                                   rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject)right); 
			
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   if( diff){
                                       //all attributes of all classes are same types, added one for Object Class Type comparison
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("orgEntity", r);
                                   }else{
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   }
                               }
			       break;

                           case 6:
                               logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                               break;
                        }//end of switch
                    }//end of else
                  }
                }
            }catch (Exception e){
              // Any failure, including reflection errors, is logged and leaves no orgEntity entry.
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_orgEntity()


    /**
     * Compares oslcChangeRegistrationTime. Presence comes only from the has-flags, since the
     * getter's value is never null-checked. A value on one side only is recorded next to null.
     */
    void compareAttribute_oslcChangeRegistrationTime(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasOslcChangeRegistrationTime();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

                // Neither side has the value, so there is nothing to compare.
                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    // The getter is called only on the side whose flag is set, and its result is
                    // stored next to a null.
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOslcChangeRegistrationTime()) );
                }
                else if(!right){
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getOslcChangeRegistrationTime(), null) );
                }
                else{//both left and right are not null
                  // Both values are present and are compared with != on the getter results, unlike
                  // the String form used for XA and XD.
                  if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOslcChangeRegistrationTime() ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOslcChangeRegistrationTime()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_oslcChangeRegistrationTime()


    /**
     * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime and reported under
     * that key.
     */
    void compareAttribute_oslcRegistrationTime(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasOslcRegistrationTime();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasOslcRegistrationTime();

                // Both flags unset means no entry.
                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOslcRegistrationTime()) );
                }
                else if(!right){
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getOslcRegistrationTime(), null) );
                }
                else{//both left and right are not null
                  // A difference records both getter values together.
                  if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOslcRegistrationTime() ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getOslcRegistrationTime()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_oslcRegistrationTime()


    /**
     * Compares the serviceInstances arrays with the same pairing as hostPaths, but the elements
     * are ServiceInstance objects, the expected base type is ServiceInstance, and unpaired
     * elements are wrapped in ServiceInstanceCompare.
     */
    void compareAttribute_serviceInstances(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        try{
            // The has-flags decide whether each array is read at all.
            if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasServiceInstances() ){
                leftArray = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getServiceInstances();
            }
            if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasServiceInstances() ){
                rightArray = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getServiceInstances();
            }
        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft= null;
            ICompare compareRight = null;

            // Both arrays null or empty means no entry.
            if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
                //empty arrays. do nothing
            }
            else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
                // Every right element becomes a right-only entry.
                for(int ri=0; ri<rightArray.length; ri++){
                    compareRight= new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
                // Every left element becomes a left-only entry.
                for(int li=0; li<leftArray.length; li++){
                    compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else{
                int li;
		int ri;
		logger.debug("serviceInstances(" + "com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + ")" + "leftArray lengh=" + leftArray.length
                             + "; rightArray length=" + rightArray.length);
                // The elements are copied into lists so that pairing can remove them.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

                Object left;
                boolean matchFound;
		Class leftActualClass;
		// Walks backwards so that removing the current element does not disturb the ones still to
		// be visited.
		for(li=leftList.size()-1; li>=0; li--){
                    matchFound = false;
                    left = leftList.get(li);

                    leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

                    Object right;
		    Class rightActualClass;
		    for(ri=rightList.size()-1; ri>=0; ri--){
                        right = rightList.get(ri);

                        // Identical service instances pair without producing any entry.
                        if( com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)  ){
                            leftList.remove(left);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }

                        logger.trace("(serviceInstances"  + "same object NOT found.");

                        rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

                        String compareClassName = null;
		        // ServiceInstance is the base type against which the relation between the two
		        // element interfaces is classified.
		        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" );
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = (String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                        // Both wrappers come from the same compare class, so the similarity and
                        // deep checks use one set of attributes.
                        compareLeft  = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);

                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(serviceInstances" + " " + "left" + "Guid=" + compareLeft.toString() + "; " + "right" + "Guid=" + compareRight.toString());

                        //similar object checking is to be completed prior to deep equality checking
                        if(!compareLeft.similarObject(compareRight)){
                            //not a similar object. check next one
                        }else{
                            //it is a similar object. check the deep equality now
                            logger.debug("****** calling compareObject for attribute" + " " + "serviceInstances");

                            // Deep comparison with the shared refMap.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            if(!r.isEmpty()){
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else{
                                boolean diff = false;

                                String leftCompareClassName = null;
		                String rightCompareClassName = null;

                                //need to Do ObjectClassType comparison here
                                switch (compareCase) {
                                   case 5:
                                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                       break;

                                   case 1:
                                       //both objects have the same class type, carry on with comparison
                                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                       break;

                                   case 2:
				       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       //the right(subclass) type object should not have no attribute value in it (diff)
                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                       compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                       compareRight.setOriginalObject((ModelObject)right);

                                       // Case 2: the right instance's own attribute values decide
                                       // whether a class-type entry is added.
                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           // Climbs the right instance's interfaces toward the
                                           // left interface.
                                           Class sClass = rightActualClass;
					   logger.trace("sClass name: " + sClass.getName());
                                           Class rootCls = Class.forName( leftActualClass.getName() );

                                           boolean ctd = true;
                                           while (ctd) {
                                               Class[] supers = sClass.getInterfaces();
                                               for (int i = 0; i < supers.length; i++) {
				                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals( rootCls.getName())) {
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;
                                                   }
                                                   sClass = supers[i];
                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                       if(i==supers.length-1){
                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                           ctd = false;
                                                       }
				                   } else {
                                                       rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                       compareRight.setOriginalObject((ModelObject)right);

                                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                   }
                                                   if( diff){
                                                       //all attributes of all classes are same types, added one for Object Class Type comparison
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
				       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                       //the left(subclass) type object should not have no attribute value in it (diff)
                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left);

                                       // Case 3: the left instance's own attribute values are
                                       // checked first.
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           // Climbs the left instance's interfaces toward the
                                           // right interface.
                                           Class sClass = leftActualClass;
					   logger.trace("sClass name: " + sClass.getName());
                                           Class rootCls = Class.forName( rightActualClass.getName() );

                                           boolean ctd = true;
                                           while (ctd) {
                                               Class[] supers = sClass.getInterfaces();

                                               for (int i = 0; i < supers.length; i++) {
				                   logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                   if (supers[i].getName().equals( rootCls.getName())) {
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                       ctd = false;
                                                       break;
                                                   }
                                                   sClass = supers[i];
                                                   if (!rootCls.isAssignableFrom(sClass)) {
                                                       if(i==supers.length-1){
                                                           logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                           ctd = false;
                                                       }
				                   } else {
                                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                       compareLeft.setOriginalObject((ModelObject)left);

                                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   }

                                                   if( diff){
                                                       //all attributes of all classes are same types, added one for Object Class Type comparison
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
				       //check if any non-null values in all subclass attributes within each object class compared.
				       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                       /* check all attributes of both objects */
                                       leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                       compareLeft  = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                       compareLeft.setOriginalObject((ModelObject)left); 
					
                                       // Siblings: the left instance is checked first, and the
                                       // right one only if the left had no values.
                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       if( diff){
                                           //all attributes of all classes are same types, added one for Object Class Type comparison
                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                           arrayCmp.addNestedResultsMatch(r);
                                       }else{
                                           rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                           compareRight  = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right); 
					
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if( diff){
                                               //all attributes of all classes are same types, added one for Object Class Type comparison
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               arrayCmp.addNestedResultsMatch(r);
                                           }else{
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                           }
                                       }
				       break;

                                   case 6:
                                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                       break;
                                }//end of switch
                            }//end of else
                            logger.debug("(serviceInstances" +  "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            // A similar pair is consumed whatever the outcome, so each instance
                            // pairs once at most.
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);

                            matchFound = true;
                            break;
                        }//end of similarity check for left/right objects
                    }//end of for-loop to compare left vs. right
                    // No partner was found, so the left instance is reported as missing on the
                    // right.
                    if(!matchFound){
                        compareLeft= new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }//end of (for loop) checking each object in the left-over list

                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                //end of testing in actual property has anything that's not in expected property
                for(ri=rightList.size()-1; ri>=0; ri--){
                    // Right instances still in the list are reported as missing on the left.
                    compareRight= new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                //end of else (not empty array)
            }


        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        // serviceInstances is added only when some element entry was recorded.
        if (!arrayCmp.isEmpty()){
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare" + ")" + " exec time: " + (endtime-starttime) );

    }//end of func compareAttribute_serviceInstances()


    /**
     * Compares XA. Presence comes from the has-flags, and present values are compared through
     * their String forms.
     */
    void compareAttribute_XA(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasXA();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasXA();

                // Neither side has XA, so nothing is recorded.
                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getXA()) );
                }
                else if(!right){
                    results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getXA(), null) );
                }
                else{//both left and right are not null
                  // Both values are turned into Strings before equals, so this works for any
                  // return type and null values cannot throw: two nulls both give "null" and count
                  // as equal. Example: 5 and 5 become "5" and "5" and add nothing.
                  if( !String.valueOf(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getXA())) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getXA()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_XA()


    /**
     * Same as XA, applied to XD.
     */
    void compareAttribute_XD(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasXD();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasXD();

                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getXD()) );
                }
                else if(!right){
                    results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getXD(), null) );
                }
                else{//both left and right are not null
                  // String-form comparison for XD, with the same null handling as XA.
                  if( !String.valueOf(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getXD())) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getXD()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_XD()


    /**
     * Compares addressScope with the has-flag and null rules of name.
     */
    void compareAttribute_addressScope(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasAddressScope() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasAddressScope() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getAddressScope();
                    logger.debug("right=" + right);
                }

                // Both absent means no entry.
                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Present values are compared with equals and recorded together when they
                  // differ.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_addressScope()


    /**
     * Compares adminState, with presence taken only from hasAdminState.
     */
    void compareAttribute_adminState(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasAdminState();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasAdminState();

                // Neither flag set means nothing to record.
                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getAdminState()) );
                }
                else if(!right){
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getAdminState(), null) );
                }
                else{//both left and right are not null
                  // Both values are present and are compared with != on the getter results.
                  if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getAdminState() ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getAdminState()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_adminState()


    /**
     * Compares bidiFlag, with presence taken from hasBidiFlag alone.
     */
    void compareAttribute_bidiFlag(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasBidiFlag();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasBidiFlag();

                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getBidiFlag()) );
                }
                else if(!right){
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getBidiFlag(), null) );
                }
                else{//both left and right are not null
                  // The two bidiFlag values are compared with != and both are recorded when they
                  // differ.
                  if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getBidiFlag() ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getBidiFlag()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_bidiFlag()


    /**
     * Compares bidiFormat with the has-flag and null rules used for name.
     */
    void compareAttribute_bidiFormat(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasBidiFormat() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasBidiFormat() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getBidiFormat();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // equals decides whether the two present formats differ.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_bidiFormat()


    /**
     * Compares cmdbSource with the has-flag and null rules used for name.
     */
    void compareAttribute_cmdbSource(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasCmdbSource() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasCmdbSource() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getCmdbSource();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Differing present values are recorded together under cmdbSource.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_cmdbSource()


    /**
     * Compares createdBy with no has-flag: the getter is always called, and a null result alone
     * means absent.
     */
    void compareAttribute_createdBy(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);

                right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);

                // Both getters returned null, so nothing is recorded.
                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Two non-null values are compared with equals.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_createdBy()


    /**
     * Compares description with the has-flag and null rules used for name.
     */
    void compareAttribute_description(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasDescription() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasDescription() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getDescription();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Differing descriptions are recorded together.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_description()


    /**
     * Compares hierarchyDomain with the has-flag and null rules used for name.
     */
    void compareAttribute_hierarchyDomain(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasHierarchyDomain() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasHierarchyDomain() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getHierarchyDomain();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // equals decides the difference for hierarchyDomain.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_hierarchyDomain()


    /**
     * Compares hierarchyType with the has-flag and null rules used for name.
     */
    void compareAttribute_hierarchyType(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasHierarchyType() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasHierarchyType() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getHierarchyType();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Differing hierarchy types are recorded together.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_hierarchyType()


    /**
     * Compares label with the has-flag and null rules used for name.
     */
    void compareAttribute_label(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasLabel() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasLabel() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getLabel();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // equals decides whether the labels differ.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_label()


    /**
     * Like createdBy, lastModifiedBy has no has-flag, so the getter result alone decides presence.
     */
    void compareAttribute_lastModifiedBy(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);

                right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Two non-null values that differ are recorded together.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_lastModifiedBy()


    void compareAttribute_lastModifiedTime(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

    }//end of func compareAttribute_lastModifiedTime()


    /**
     * Compares lastStoredTime, with presence taken from the has-flags alone.
     */
    void compareAttribute_lastStoredTime(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                boolean left 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).hasLastStoredTime();
                boolean right 	= ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasLastStoredTime();

                if(!left && !right){
                    //both null. skip.
                }
                else if(!left){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getLastStoredTime()) );
                }
                else if(!right){
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getLastStoredTime(), null) );
                }
                else{//both left and right are not null
                  // Present values are compared with != on the getter results.
                  if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getLastStoredTime() ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) this.getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getLastStoredTime()) );
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_lastStoredTime()


    /**
     * Compares locationTag with the has-flag and null rules used for name.
     */
    void compareAttribute_locationTag(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasLocationTag() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasLocationTag() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getLocationTag();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // Differing location tags are recorded together.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_locationTag()


    /**
     * Compares sourceToken with the has-flag and null rules used for name.
     */
    void compareAttribute_sourceToken(SCSIProtocolEndPointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

            try{
                Object left = null;
                Object right = null;

                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).hasSourceToken() ){
                    left = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if( ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).hasSourceToken() ){
                    right = ((com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint) obj.getOriginalObject()).getSourceToken();
                    logger.debug("right=" + right);
                }

                if(left == null && right == null){
                    //both null. skip.
                }
                else if(left == null){
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if(right == null){
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else{//both left and right are not null
                  // equals decides the difference for sourceToken.
                  if( !left.equals(right) ){
                    logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare" + " " + "- Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                  }
                  else{
                    //values are the same. ignore.
                  }
                }
            }catch (Exception e){
              logger.error(e.toString(), e);
            }
    }//end of func compareAttribute_sourceToken()


    /**
      * Function to get compare results.
      * Note: original objects should be set in compare class beforehand.
      * @param o Object to be compared to
      * @param includeDynamic Boolean to verify whether need to compare derived info
      * @return A ObjectCompareResults class initialized from comparison results from attribute_n
      */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
      // The top-level entry point: each call starts with an empty refMap, so pairs seen in an
      // earlier top-level comparison are not skipped.
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
      * Function to get compare results.
      * Note: original objects should be set in compare class beforehand.
      * @param o Object to be compared to
      * @param includeDynamic Boolean to verify whether need to compare derived info
      * @return A ObjectCompareResults class initialized from comparison results from attribute_n
      */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
        // Both originals must already be set, since they are read here without a null check.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName, rightActualClassName;
	// The actual interface names are used only in the debug line that follows.
	leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch (Exception e){
            logger.error(e.toString(), e);
        }

        // A pair that is already in refMap is not compared again; a new results object with no
        // nested entries comes back instead. Example: comparing A with A2 reaches B and B2, and if
        // these lead back to the pair A and A2, that inner visit returns empty and the recursion
        // ends.
        if(refMap.get(this, o) != null){
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

	// getAllAttributes is called on both originals before any attribute is compared; its return
	// value is not used here.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so recursive visits that reach
        // it again during the calls below stop at the check above.
        refMap.put(this, o, results);
	
	SCSIProtocolEndPointCompare obj;
	try{
        	  // A partner wrapper of another compare class gets back results with no nested
        	  // entries, because the per-attribute methods need this class's type.
        	  obj = (SCSIProtocolEndPointCompare) o;
        }catch(Exception ex)
		{return results;}


    // Each attribute method adds its own named entry to results only when it finds a difference,
    // so an empty results object means the two objects match on every attribute checked.
    compareAttribute_hostPaths(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_paths(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_worldWideName(obj, results, includeDynamic, includeDeep, refMap);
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

        // The same results object that was stored in refMap, now holding every attribute
        // difference found.
        return results;
    }


  
    /*
     * hasNotNullAttr() is mainly to identify a situation where
     * this subclass object in the subclass root cls comparison
     * has no attribute values. so we should be checking the
     * actual object for any attributes values. will only return
     * true if any one attribute value is not null.
     * @param includeDynamic Boolean to verify whether need to compare derived info
     * @return true if any one constituient attribute value is not null; else false
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){

        // Stays false unless an attribute is found set. Each branch below returns at the first
        // attribute that is present and non-empty, so the order of the checks only changes which
        // attribute ends the scan, not the answer.
        boolean foundNotNullAttr = false;

	getOriginalObject();
        // The cast inside the string does no more than the logger's string conversion would; it
        // logs the object being scanned.
        logger.trace("hasNotNullAttr() - this original object: " + (SCSIProtocolEndPoint) this.getOriginalObject());
       try{
        // Array attributes count only when they are flagged present and hold at least one element:
        // an empty array counts as unset.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasHostPaths() ){
            logger.trace("hostPaths=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getHostPaths());
	    logger.trace("hostPaths array length=" + (((SCSIProtocolEndPoint) this.getOriginalObject()).getHostPaths() == null ? null : ((SCSIProtocolEndPoint) this.getOriginalObject()).getHostPaths().length));
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getHostPaths()==null ||
		((SCSIProtocolEndPoint) this.getOriginalObject()).getHostPaths().length ==0){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("hostPaths is not null");
            	return foundNotNullAttr;
            }
        }

        // A name counts only when it is flagged present and the getter returns non-null.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasName() ){
            logger.trace("name=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getName());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getName()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("name is not null");
            	return foundNotNullAttr;
            }
        }

        // paths is tested like hostPaths: flagged present, not null and not empty.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasPaths() ){
            logger.trace("paths=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getPaths());
	    logger.trace("paths array length=" + (((SCSIProtocolEndPoint) this.getOriginalObject()).getPaths() == null ? null : ((SCSIProtocolEndPoint) this.getOriginalObject()).getPaths().length));
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getPaths()==null ||
		((SCSIProtocolEndPoint) this.getOriginalObject()).getPaths().length ==0){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("paths is not null");
            	return foundNotNullAttr;
            }
        }

        // worldWideName needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasWorldWideName() ){
            logger.trace("worldWideName=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getWorldWideName());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getWorldWideName()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("worldWideName is not null");
            	return foundNotNullAttr;
            }
        }

        // An orgEntity reference counts when it is flagged present and non-null.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasOrgEntity() ){
            logger.trace("orgEntity=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getOrgEntity());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getOrgEntity()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("orgEntity is not null");
            	return foundNotNullAttr;
            }
        }

        // For these flag-only attributes the has-flag alone is enough, since the value is logged
        // but never null-checked.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasOslcChangeRegistrationTime() ){
            logger.trace("oslcChangeRegistrationTime=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getOslcChangeRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcChangeRegistrationTime is not null");
            return foundNotNullAttr;
        }

        // oslcRegistrationTime counts as soon as its flag is set.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasOslcRegistrationTime() ){
            logger.trace("oslcRegistrationTime=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getOslcRegistrationTime());
            foundNotNullAttr = true;
            logger.trace("oslcRegistrationTime is not null");
            return foundNotNullAttr;
        }

        // serviceInstances counts only as a non-empty array.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasServiceInstances() ){
            logger.trace("serviceInstances=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getServiceInstances());
	    logger.trace("serviceInstances array length=" + (((SCSIProtocolEndPoint) this.getOriginalObject()).getServiceInstances() == null ? null : ((SCSIProtocolEndPoint) this.getOriginalObject()).getServiceInstances().length));
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getServiceInstances()==null ||
		((SCSIProtocolEndPoint) this.getOriginalObject()).getServiceInstances().length ==0){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("serviceInstances is not null");
            	return foundNotNullAttr;
            }
        }

        // XA counts when it is flagged present and not null.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasXA() ){
            logger.trace("XA=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getXA());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getXA()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("XA is not null");
            	return foundNotNullAttr;
            }
        }

        // XD follows the same rule as XA.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasXD() ){
            logger.trace("XD=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getXD());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getXD()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("XD is not null");
            	return foundNotNullAttr;
            }
        }

        // addressScope needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasAddressScope() ){
            logger.trace("addressScope=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getAddressScope());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getAddressScope()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("addressScope is not null");
            	return foundNotNullAttr;
            }
        }

        // adminState counts from its flag alone.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasAdminState() ){
            logger.trace("adminState=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getAdminState());
            foundNotNullAttr = true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }

        // bidiFlag counts from its flag alone.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasBidiFlag() ){
            logger.trace("bidiFlag=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr = true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }

        // bidiFormat needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasBidiFormat() ){
            logger.trace("bidiFormat=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getBidiFormat());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getBidiFormat()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("bidiFormat is not null");
            	return foundNotNullAttr;
            }
        }

        // cmdbSource needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasCmdbSource() ){
            logger.trace("cmdbSource=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getCmdbSource());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getCmdbSource()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("cmdbSource is not null");
            	return foundNotNullAttr;
            }
        }

        // createdBy has no has-flag, so a non-null getter result alone makes it count.
        logger.trace("createdBy=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getCreatedBy());
        if(((SCSIProtocolEndPoint) this.getOriginalObject()).getCreatedBy()==null){
        }else{
        	foundNotNullAttr = true;
	    	logger.trace("createdBy is not null");
        	return foundNotNullAttr;
        }

        // description needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasDescription() ){
            logger.trace("description=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getDescription());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getDescription()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("description is not null");
            	return foundNotNullAttr;
            }
        }

        // hierarchyDomain needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasHierarchyDomain() ){
            logger.trace("hierarchyDomain=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getHierarchyDomain());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getHierarchyDomain()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("hierarchyDomain is not null");
            	return foundNotNullAttr;
            }
        }

        // hierarchyType needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasHierarchyType() ){
            logger.trace("hierarchyType=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getHierarchyType());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getHierarchyType()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("hierarchyType is not null");
            	return foundNotNullAttr;
            }
        }

        // label needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasLabel() ){
            logger.trace("label=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getLabel());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getLabel()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("label is not null");
            	return foundNotNullAttr;
            }
        }

        // Like createdBy, lastModifiedBy counts whenever its getter returns non-null.
        logger.trace("lastModifiedBy=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getLastModifiedBy());
        if(((SCSIProtocolEndPoint) this.getOriginalObject()).getLastModifiedBy()==null){
        }else{
        	foundNotNullAttr = true;
	    	logger.trace("lastModifiedBy is not null");
        	return foundNotNullAttr;
        }

        // lastStoredTime counts from its flag alone.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasLastStoredTime() ){
            logger.trace("lastStoredTime=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr = true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }

        // locationTag needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasLocationTag() ){
            logger.trace("locationTag=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getLocationTag());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getLocationTag()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("locationTag is not null");
            	return foundNotNullAttr;
            }
        }

        // sourceToken is the last attribute scanned; it needs both the flag and a non-null value.
        if( ((SCSIProtocolEndPoint) this.getOriginalObject()).hasSourceToken() ){
            logger.trace("sourceToken=" + ((SCSIProtocolEndPoint) this.getOriginalObject()).getSourceToken());
            if(((SCSIProtocolEndPoint) this.getOriginalObject()).getSourceToken()==null){
            }else{
            	foundNotNullAttr = true;
	    	logger.trace("sourceToken is not null");
            	return foundNotNullAttr;
            }
        }

        }catch (Exception e){
              // An exception during the scan is logged and the method falls through to return
              // false. Because every positive finding has already returned, a failure can never
              // yield true.
              logger.error(e.toString(), e);
        }	

        // Reached only when no attribute was found set, or after an exception; both cases give
        // false.
        return foundNotNullAttr;
    }//end of func hasNotNullAttr

}//end of compare class
