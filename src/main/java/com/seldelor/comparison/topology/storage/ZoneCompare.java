/*
 * Compares two Zone model objects attribute by attribute and collects the differences into a tree
 * of nested ObjectCompareResults. compareObject is the entry point: the superclass compares the
 * inherited attributes first, then one compareAttribute_ helper per Zone attribute reads both
 * sides through their has/get pairs and adds an entry only when a value differs or one side is
 * absent. The fiberChannelPorts and members arrays are paired element by element, first by
 * CompareUtil.isSameObject and then by similarObject on compare objects built by reflection, and
 * each matched pair is compared recursively. similarObject and hasNotNullAttr are the ICompare
 * hooks that this matching code also calls on element and owner compare objects. A
 * TwoDimensionalMap is passed down every call so that a pair reached again through nested
 * references is not compared a second time.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.FCPortCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.storage.Zone;
import com.seldelor.platform.model.topology.storage.ZoneMember;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method below assumes that the held original object is a Zone and casts to it on each
 * access. A non-Zone object therefore shows up as a ClassCastException, and most methods catch and
 * log it instead of throwing. The superclass supplies the comparison of the inherited attributes
 * that compareObject builds on.
 */
public class ZoneCompare extends SLogicalGroupCompare {
			
	/**
	 * One logger is shared by all instances. Most failures in this class are logged here instead
	 * of being thrown, so a broken comparison often shows up only as an error entry and a shorter
	 * result tree.
	 */
	private static Logger logger = LogFactory.getLogger(ZoneCompare.class);
	
    /**
     * The zone under comparison. It stays null until a constructor or setOriginalObject supplies
     * it, and every comparison method dereferences it, so it has to be set before any call to
     * compareObject, similarObject or hasNotNullAttr.
     */
    private Zone originalObject = null;
    
    /**
     * Wraps the zone that acts as the left side whenever compareObject or similarObject is called
     * on this instance; the argument of those calls is the right side.
     */
    public ZoneCompare(Zone obj) {
         originalObject = obj;
    }
    
    /**
     * A no-argument form fits the Class.forName(...).newInstance() creation pattern that this file
     * uses for compare classes. Such an instance is unusable until setOriginalObject is called.
     */
    public ZoneCompare() {}
	
    /**
     * The cast means that passing any ModelObject that is not a Zone throws ClassCastException
     * here, at set time, and not later during a comparison.
     */
    public void setOriginalObject(ModelObject obj) {
         originalObject = (Zone) obj;
    }
	
    /**
     * Returns the zone typed as ModelObject. Code in this class casts it back to Zone each time it
     * reads an attribute.
     */
    public ModelObject getOriginalObject() { 
         return originalObject;
    }
	
    /**
     * Two compare wrappers are equal when their original objects carry equal guids, whatever the
     * wrapper class is. Any failure is caught and yields false: o not being an ICompare, a null
     * original object on either side, or a null guid on this side.
     */
    public boolean equals(Object o) {
        try {
             ICompare thatObj = (ICompare) o;
             ModelObject thisOrig = getOriginalObject();
             ModelObject thatOrig = thatObj.getOriginalObject();
             return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
              return false;
        }
    }
	
    /**
     * Hashes by the guid so that the result agrees with equals. If the original object or its guid
     * is null, the exception falls back to the identity-based Object hash; equals already returns
     * false for such an instance.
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
     * Produces the class name followed by the guid. The matching code uses this form in its log
     * lines to identify the two sides. It falls back to the default Object form when the guid
     * cannot be read.
     */
    public String toString() {		
        try {
             return getClass().getName() + (" of guid:") + getOriginalObject().getGuid();
        } catch (Exception e) {
             return super.toString();
        }	
    }
	
    /**
     * includes the comparison of all pkey attributes of this class type in 
     * the logic to identify same object.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is never similar. Otherwise key groups are tried in order, and true is
        // returned as soon as one group matches in full. Within a group, any attribute missing on
        // either side, any unequal value or any exception marks the group as not matching.
        if (obj == null) {
            return false;
        }
	    
        // This step only logs the two guids. A failure here, such as a null original object, is
        // logged and matching continues, so the same fault is met and caught again in the group
        // checks.
        try {
             logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
	    
        // notSimilar is the running verdict for the current key group. It starts false, any failed
        // check sets it, later checks in the same group are skipped once it is set, and it is
        // reset before the next group.
        boolean notSimilar = false;
		
        // attrName only labels the debug output; it does not choose which attribute is read.
        String attrName = "name";
        logger.debug("attribute name: "+attrName);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Each name is read only when its has flag is set, so an unset name stays null and
                // counts as missing instead of being compared.
                if (((Zone)getOriginalObject()).hasName()) {
                    left = ((Zone)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((Zone)obj.getOriginalObject()).hasName()) {
                    right = ((Zone)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                // Both names must be present and equal by equals(). Two zones without names are
                // therefore not similar by this group. Example: names "z1" and "z1" keep the group
                // alive; "z1" against an absent name ends it.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        attrName = "active";
        logger.debug("attribute name: "+attrName);
        // Runs only when the names matched. active must be set on both sides and the getter values
        // are compared with !=. Example: true and true passes; true against false, or one side
        // unset, fails the group.
        if (!notSimilar) {
            try {
                boolean left = ((Zone)getOriginalObject()).hasActive();
                boolean right =((Zone)obj.getOriginalObject()).hasActive();
                if ((left == true) && (right == true)) {
                    if (((Zone)getOriginalObject()).getActive() != ((Zone)obj.getOriginalObject()).getActive()) {
                         notSimilar = true;
                    } else {
                         logger.debug("left="+((Zone)getOriginalObject()).getActive()+"; right="+((Zone)obj.getOriginalObject()).getActive());
                    }	    
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // Name and active both matched, so the pair is treated as the same zone without looking at
        // further keys.
        if (!notSimilar) {
             return true;
        }
		
        // reset so that we can check other logical object key attributes
        notSimilar = false;

        // The second group checks name and active again, with the same presence and equality rules
        // as the first group.
        attrName = "name";
        logger.debug("attribute name: "+attrName);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Zone)getOriginalObject()).hasName()) {
                    left = ((Zone)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((Zone)obj.getOriginalObject()).hasName()) {
                    right = ((Zone)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error((e.toString()),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // As in the first group, active is checked only after a name match and must be present and
        // equal on both sides.
        attrName = "active";
        logger.debug("attribute name: "+attrName);
        if (!notSimilar) {
            try {
                boolean left = ((Zone)getOriginalObject()).hasActive();
                boolean right =((Zone)obj.getOriginalObject()).hasActive();
                if ((left == true) && (right == true)) {
                    if (((Zone)getOriginalObject()).getActive() != ((Zone)obj.getOriginalObject()).getActive()) {
                         notSimilar = true;
                    } else {
                         logger.debug("left="+((Zone)getOriginalObject()).getActive()+"; right="+((Zone)obj.getOriginalObject()).getActive());
                    }	    
                } else {
                    notSimilar = true;
                }
    
            } catch (Exception e) {
                logger.error((e.toString()),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // Returns true if the second name-and-active group matched in full.
        if (!notSimilar) {
            return true;
        }
		
        // reset so that we can check other logical object key attributes
        notSimilar = false;

        // managedSystemName on its own is enough for similarity. This lets two zones whose names
        // or active flags differ still be paired when they share this value.
        attrName = "managedSystemName";
        logger.debug("attribute name: "+attrName);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Zone)getOriginalObject()).hasManagedSystemName()) {
                    left = ((Zone)getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if (((Zone)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((Zone)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                // Requires presence on both sides and equality by equals(). Example: "m1" and "m1"
                // makes the zones similar; "m1" against an unset value does not.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) {
             return true;
        }
		
        // reset so that we can check other logical object key attributes
        notSimilar = false;

        // The last group uses openId on its own, with the same presence and equality rules. If it
        // also fails, the method returns false.
        attrName = "openId";
        logger.debug("attribute name: "+attrName);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((Zone)getOriginalObject()).hasOpenId()) {
                    left = ((Zone)getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }
                if (((Zone)obj.getOriginalObject()).hasOpenId()) {
                    right = ((Zone)obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) {
             return true;
        }
		
        // No key group matched in full, so the array and reference matching treats the two zones
        // as different objects.
        return false;
    }


    /**
     * compares whether the current object has different attribute value that obj.
     */
    void compareAttribute_active(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Reads the presence flags first; getActive is called only on a side whose flag is set. If
        // both are absent, nothing is added. If one side is absent, a PrimitiveCompareResults with
        // null on that side is added. If both are present and differ by !=, both values are added.
        // Example: left true and right unset gives (true, null). includeDynamic, includeDeep and
        // refMap are not read here.
        try {
             boolean left = ((Zone)getOriginalObject()).hasActive();
             boolean right = ((Zone)obj.getOriginalObject()).hasActive();
             if ((!left) && (!right)) {
                 // do nothing if both are null values
             } else {
                  if ((!left) && (right)) {
                      results.addNestedResults("active", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getActive()));
                  } else if ((left) && (!right)) {
                      results.addNestedResults("active", new PrimitiveCompareResults(((Zone)getOriginalObject()).getActive(), null));
                  } else if (((Zone)getOriginalObject()).getActive() != ((Zone)obj.getOriginalObject()).getActive()) {
                      logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = active");
                      results.addNestedResults("active", new PrimitiveCompareResults(((Zone)getOriginalObject()).getActive(), ((Zone)obj.getOriginalObject()).getActive()));
                  } 
             }
        } catch (Exception e) {
             // Any exception is logged and swallowed, so this attribute simply contributes no
             // entry to results.
             logger.error(e.toString(),e);
        }
    }
    /**
     * Diffs the fiberChannelPorts arrays of the two zones and adds one ArrayCompareResults under
     * "fiberChannelPorts" if anything differs. Elements are sorted into left-only, right-only and
     * matched-with-changes entries; identical or unchanged pairs contribute nothing.
     */
    void compareAttribute_fiberChannelPorts(ZoneCompare obj, ObjectCompareResults results,
    				   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the elapsed-time debug line written at the end.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // An array is read only when its has flag is set. A failure while reading leaves that side
        // null, which the code below treats the same as an empty array.
        try {
             if (((Zone)getOriginalObject()).hasFiberChannelPorts()) {
                 leftArray = ((Zone)getOriginalObject()).getFiberChannelPorts();
             }
             if (((Zone)obj.getOriginalObject()).hasFiberChannelPorts()) {
                 rightArray = ((Zone)obj.getOriginalObject()).getFiberChannelPorts();
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
         }

         try {
             ICompare compareLeft = null;
             ICompare compareRight = null;
             // Nothing is recorded when both sides are null or empty. Example: left null and right
             // of length 3 takes the first branch below and records three right-only entries.
             if (!((leftArray == null) || (leftArray.length == 0))
                 || !((rightArray == null) || (rightArray.length == 0))){
   				
                 if ((leftArray == null) || (leftArray.length == 0)) {
                     // rightArray exists when left does not have the same object
                     for (int ri=0; ri<rightArray.length; ri++) {
    		
                          // Each right element is wrapped in an FCPortCompare only to get back its
                          // original object for the right-only entry. A non-FCPort element fails
                          // the cast and ends the whole loop through the outer catch.
                          compareRight = new FCPortCompare((FCPort) rightArray[ri]);
                          logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = fiberChannelPorts, left missing");
                          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                     }
                 } else if ((rightArray == null) || (rightArray.length == 0)) {
                            // leftArray exists when right does not have the same object
                            for (int li=0; li<leftArray.length; li++) {

                                 // The mirror case: every left element is recorded as left-only,
                                 // with null on the right side.
                                 compareLeft = new FCPortCompare((FCPort) leftArray[li]);
                                 logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = fiberChannelPorts, right missing");
                                 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }	
                 } else {
					// both leftArray and rightArray exists in the relationship
				
					// using leftList to act as a marker when going through entire rightList
                     logger.debug("fiberChannelPorts(com.seldelor.comparison.topology.storage.ZoneCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                     // These lists are the working sets for matching. Matched elements are removed
                     // from both, so whatever remains afterwards was not matched.
                     List leftList = CompareUtil.array2List(leftArray);
                     List rightList = CompareUtil.array2List(rightArray);
                     // Walks the left elements from the end. Removing the current element from
                     // leftList then does not shift the indexes still to be visited, which are all
                     // lower. Each left element is paired with at most one right element: the
                     // first one, scanning rightList from its end, that is the same object or a
                     // similar one.
                     for (int li=leftList.size()-1; li>=0; li--) {
					
                          // Set only when the current left element is consumed by a same or
                          // similar right element. It decides whether the element is reported as
                          // left-only after the scan.
                          boolean matchFound = false;

                          Object left = leftList.get(li);
						// lowest possible class type	
                          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
                          // Also scans backwards. Every removal from rightList is followed by a
                          // break, so the shifted list is never indexed again during this inner
                          // pass.
                          for (int ri=rightList.size()-1; ri>=0; ri--) {

                               Object right = rightList.get(ri);
						
                               // Elements that CompareUtil.isSameObject reports as the same are
                               // removed from both lists without recording any result.
                               if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            	    leftList.remove(left);
                    		   	rightList.remove(right);
                            	    matchFound = true;
        						
                            	    break;
                               } else {
                                      logger.trace("(fiberChannelPortssame object NOT found.");

                                      // getCompareClassInfo takes both actual types and FCPort as
                                      // the base type of the relationship. It returns a map whose
                                      // key is a class-relation case number and whose value names
                                      // the compare class to instantiate. The messages logged
                                      // below label the cases: 1 same class type, 2 left is the
                                      // super type, 3 right is the super type, 4 sibling types, 5
                                      // null, 6 unsupported relation.
                                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            	    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            						    rightActualClass,
                            						    "com.seldelor.platform.model.topology.dev.FCPort");
                            	    Set keys = compareClassInfo.keySet();
                            	    Iterator iter = keys.iterator();
                            	    // Only the first key of the map is read. An empty map would
                            	    // make next() throw NoSuchElementException, which the outer
                            	    // catch logs, ending the comparison of this array.
                            	    Integer compareCase =(Integer) iter.next();
                            	    String compareClassName = compareClassInfo.get(compareCase);
                            	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    
                            	    // Both sides are wrapped in instances of the same chosen
                            	    // compare class. similarObject and compareObject therefore
                            	    // apply that one class's rules even when the actual element
                            	    // types differ.
                            	    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            	    compareLeft.setOriginalObject((ModelObject) left);		
    		
                            	    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            	    compareRight.setOriginalObject((ModelObject) right);		
    		
                            	    logger.debug("(fiberChannelPorts leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
                            	    // Only a similar pair counts as a match. A pair that is not
                            	    // similar leaves both lists untouched, and the scan moves on
                            	    // to the next right element.
                            	    if (compareLeft.similarObject(compareRight)) {
    						
                                         logger.debug("****** calling compareObject for attribute fiberChannelPorts");                            
                            		// Recursive comparison of the matched pair. It shares refMap,
                            		// so pairs that were already compared are not compared again
                            		// deeper down.
                            		ObjectCompareResults r =
                            		compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    						
                                         // Any attribute difference makes this pair a
                                         // matched-with-changes entry.
                                         if (!r.isEmpty()){
                                              arrayCmp.addNestedResultsMatch(r);		    		
                                         } else {
	    	   				 	    
                            			// found same object but not same object attr value
                            			// check for any null subclass attr but whose other superclass
                            			// has non null attr values
                            			// no such finding means this is a current attr value difference.
	
                            			boolean diff = false;
                            			// An empty result can still hide a difference when the two
                            			// elements have different model types, because the chosen
                            			// compare class only looks at the attributes its type
                            			// defines. The switch checks whether the more specific
                            			// side carries attributes of its own. If it does, an
                            			// "Object Class Type" entry with both type names is added
                            			// to r, and r is recorded as a match.
                            			String leftCompareClassName = null;
                            			String rightCompareClassName = null;
                            			switch (compareCase.intValue()) {
		    							
        		  					    // parent classes have diff attr values
        		  					    case 1:
	
                            					// Same type and no attribute difference, so nothing
                            					// is recorded for this pair.
                            					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            					break;
                            				    // no sub classes involved, parent classes have common null values
                            				    case 2:
	
                            					// Left is the super type, so right may carry extra
                            					// attributes. Right is rewrapped in the compare
                            					// class for its own actual type and asked whether
                            					// any of its attributes is set.
                            					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
                            					// check "this" current
                              				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            					compareRight = (ICompare)
                            						       Class.forName(rightCompareClassName).newInstance();
                            					compareRight.setOriginalObject((ModelObject) right);
	
                            					diff =compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff){
                            						 // found diff in attribute value
                            	    		  	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            											                   rightActualClass.getName()));
                                                     	 arrayCmp.addNestedResultsMatch(r);		    		
                            					 break;
                            				    } else {
        						
                            					// no super class, try each super inteface until find
                                                              //  or leftClass level
                            					Class sClass =rightActualClass;
                                                         // Otherwise the interfaces of right's type are
                                                         // walked up toward left's type. Each intermediate
                                                         // interface that is a subtype of left's type is
                                                         // checked for set attributes. The walk stops on
                                                         // reaching left's type itself, on finding set
                                                         // attributes, or when the last interface at a level
                                                         // lies outside left's hierarchy.
                                                         logger.trace("sClass name: "+sClass.getName());
                            					Class rootCls = Class.forName(leftActualClass.getName());
                            					boolean ctd = true;
                            					// When the for loop finishes without stopping,
                            					// sClass holds the last interface visited, and the
                            					// next pass walks that interface's parents. Example:
                            					// left type A, right type C extends B extends A.
                            					// Pass one checks B as an intermediate. If B shows
                            					// nothing set, pass two reaches A, logs a warning
                            					// and stops with nothing recorded.
                            					while (ctd) {
                            						Class[] supers = sClass.getInterfaces();
                            						for (int i=0;i<supers.length; i++) {
                            							logger.trace("supers["+i+"] name: "+supers[i].getName());
                            							// Reaching left's own type means no intermediate
                            							// type had set attributes. This is logged as
                            							// unexpected and the walk ends without an entry.
                            							if (supers[i].getName().equals(rootCls.getName())) {
                            				    		    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+
                            				    		    				   		       			rightActualClass.getName()+")");
                            							    ctd = false;
                            							    break;
                            							}
                            							sClass = supers[i];
                            							// An interface outside left's hierarchy is skipped.
                            							// If it is the last one at this level, the walk
                            							// ends.
                            							if (!rootCls.isAssignableFrom(sClass)) {
                            							    if (i == (supers.length-1)) {
                            								logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            								ctd = false;
                            							    }
                            							} else {
		
                            							    // An interface between the two types: right is
                            							    // compared through that interface's compare class
                            							    // and checked for set attributes.
                            							    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            							    compareRight = (ICompare)
                            										   Class.forName(rightCompareClassName).newInstance();
                            							    compareRight.setOriginalObject((ModelObject) right);
		
                            							    diff =compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            							}
                            							// Set attributes at an intermediate level count as a
                            							// type difference: r gets the "Object Class Type"
                            							// entry, is recorded as a match, and the walk ends.
                            							if (diff){
                            							    // found diff in attribute value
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
                            				    // no sub classes involved, parent classes have common null values
                            				    case 3:
	
                            					// Mirror of case 2 with the roles swapped. Right is
                            					// the super type, so the left element is checked for
                            					// attributes that its own type adds.
                            					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		
                              				    // check "this" current
                              				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            					compareLeft.setOriginalObject((ModelObject) left);
	
                            					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff) {
                            				    	    // found diff in attribute value
                            				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            										     					rightActualClass.getName()));
                                                             arrayCmp.addNestedResultsMatch(r);		    		
                            				    	    break;
                            				    } else {
	
                            					// no super class, try each super inteface until find
                                                             //  or leftClass level
                            					Class sClass =leftActualClass;
                                                         // The walk climbs from left's type toward right's
                                                         // type, with the same stop rules as in case 2.
                                                         logger.trace("sClass name: "+sClass.getName());
                            					Class rootCls = Class.forName(rightActualClass.getName());
                            					boolean ctd = true;
                            					while (ctd) {
                            						Class[] supers = sClass.getInterfaces();
                            						for (int i=0;i<supers.length; i++) {
                            							logger.trace("supers["+i+"] name: "+supers[i].getName());
                            							if (supers[i].getName().equals(rootCls.getName())) {
                            				    		    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+
                            				    		    				   		       			rightActualClass.getName()+")");
                            							    ctd = false;
                            							    break;
                            							}
                            							sClass = supers[i];
                            							if (!rootCls.isAssignableFrom(sClass)) {
                            							    if (i == (supers.length-1)) {
                            								logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            								ctd = false;
                            							    }
                            							} else {
		
                            							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            							    compareLeft = (ICompare)
                            									   Class.forName(leftCompareClassName).newInstance();
                            							    compareLeft.setOriginalObject((ModelObject) left);
		
                            							    diff =compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            							}
                            							if (diff){
                            							    // found diff in attribute value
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
                            				    // sub classes has common null values, parent class null values.
                            				    case 4:
	
                            					// Sibling types: left is checked first, then right,
                            					// each through the compare class for its own type.
                            					// The first side with any set attribute records the
                            					// type difference. If neither has one, a warning is
                            					// logged and nothing is recorded.
                            					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		
                              				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            					compareLeft.setOriginalObject((ModelObject) left);
	
                            					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff) {
                            				    // found diff in attribute value
                            				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            										     				   rightActualClass.getName()));
                                                         arrayCmp.addNestedResultsMatch(r);		    		
                            				    	break;
                            				    } else {
		
                                         	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            					compareRight.setOriginalObject((ModelObject) right);
	
                            					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff) {
                            				    // found diff in attribute value
                            				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            										     				   rightActualClass.getName()));
                                                         arrayCmp.addNestedResultsMatch(r);		    		
                            				    	break;
                            				    }
		
                            				    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+
                            				    				   				  rightActualClass.getName()+")");	
                            				    	break;
                            				    }
                            				    case 5:
                            				    	// Cases 5 and 6 only log a warning. The pair is
                            				    	// still consumed below as a match, so no entry
                            				    	// appears for it.
                            				    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            					break;
                            				    case 6:
                            					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+
                            					 					       rightActualClass.getName()+")");
    						}
                            		    } 
						 
                            	    	    // Reached for every similar pair, whether or not a
                            	    	    // result was recorded. Both elements leave their
                            	    	    // lists, so neither is reported as one-sided, and the
                            	    	    // break ends the inner scan for this left element.
                            	    	    logger.debug("(fiberChannelPortssimilar object found.  shrinking list.");   
    						
                            	    	    logger.debug("removing left: "+left);
                            	    	    // List.remove(Object) removes the first element that
                            	    	    // is equal to left, so how equals behaves on these
                            	    	    // model objects decides which entry goes.
                            	    	    leftList.remove(left);
					   	
                            	    	    logger.debug("removing right: "+right);
                            	    	    rightList.remove(right);
	
                            	    	    matchFound = true;
    						
                            					break;
                            	    	  }
                               }
                          }
                          // No same or similar right element was found, so this left element is
                          // reported as left-only ("right missing").
                          if (!matchFound) {
                          	 
                               compareLeft = new FCPortCompare((FCPort) left);
                               logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = fiberChannelPorts, right missing");
                               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                          }
                         	
                     }
                     
                      logger.debug("(fiberChannelPorts) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
                      // Elements still in rightList matched nothing on the left. They are reported
                      // as right-only, in reverse list order. Example: left [A, B] and right [B2,
                      // C], with B similar to B2, leaves only C here.
                      for (int ri=rightList.size()-1; ri>=0; ri--) {

                            compareRight = new FCPortCompare((FCPort) rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = fiberChannelPorts, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                      }
                 }
             }
         } catch (Exception e) {
             // Any failure, including cast or reflection errors, is logged. Entries already added
             // to arrayCmp are kept and still reported below.
             logger.error(e.toString(), e);
         }

         // The array entry is added only when at least one element produced a result, so unchanged
         // arrays leave no trace in results.
         if (!arrayCmp.isEmpty()) {
             results.addNestedResults("fiberChannelPorts", arrayCmp);
         }

         long endtime = System.currentTimeMillis();
         logger.debug("array comparison for fiberChannelPorts(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: "+(endtime - starttime));

    }
    /**
     * Uses the same matching algorithm as the fiberChannelPorts helper, applied to the members
     * arrays. ZoneMemberCompare supplies the one-sided entries, and ZoneMember is the base type
     * when compare classes are chosen. Results go under "members".
     */
    void compareAttribute_members(ZoneCompare obj, ObjectCompareResults results,
    				   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
             if (((Zone)getOriginalObject()).hasMembers()) {
                 leftArray = ((Zone)getOriginalObject()).getMembers();
             }
             if (((Zone)obj.getOriginalObject()).hasMembers()) {
                 rightArray = ((Zone)obj.getOriginalObject()).getMembers();
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
         }

         try {
             ICompare compareLeft = null;
             ICompare compareRight = null;
             // Proceeds when at least one side has a non-empty members array. Null and length 0
             // are treated alike on both sides.
             if (!((leftArray == null) || (leftArray.length == 0))
                 || !((rightArray == null) || (rightArray.length == 0))){
   				
                 if ((leftArray == null) || (leftArray.length == 0)) {
                     // rightArray exists when left does not have the same object
                     for (int ri=0; ri<rightArray.length; ri++) {
    		
                          // Left has no members, so every right member becomes a right-only entry
                          // wrapped through ZoneMemberCompare.
                          compareRight = new ZoneMemberCompare((ZoneMember) rightArray[ri]);
                          logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = members, left missing");
                          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                     }
                 } else if ((rightArray == null) || (rightArray.length == 0)) {
                            // leftArray exists when right does not have the same object
                            for (int li=0; li<leftArray.length; li++) {

                                 compareLeft = new ZoneMemberCompare((ZoneMember) leftArray[li]);
                                 logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = members, right missing");
                                 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                            }	
                 } else {
					// both leftArray and rightArray exists in the relationship
				
					// using leftList to act as a marker when going through entire rightList
                     logger.debug("members(com.seldelor.comparison.topology.storage.ZoneCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                     // Worked trace with left [m1, m2] and right [m2b, m3], where m2 is similar to
                     // m2b. m2 is tried against m3 and fails, then against m2b, which matches:
                     // both are compared recursively and removed. m1 is tried against m3, fails,
                     // and is reported left-only. m3 remains and is reported right-only.
                     List leftList = CompareUtil.array2List(leftArray);
                     List rightList = CompareUtil.array2List(rightArray);
                     for (int li=leftList.size()-1; li>=0; li--) {
					
                          boolean matchFound = false;

                          Object left = leftList.get(li);
						// lowest possible class type	
                          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
                          for (int ri=rightList.size()-1; ri>=0; ri--) {

                               Object right = rightList.get(ri);
						
                               // Same-object members are dropped from both lists silently, so they
                               // never appear in the results.
                               if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            	    leftList.remove(left);
                    		   	rightList.remove(right);
                            	    matchFound = true;
        						
                            	    break;
                               } else {
                                      logger.trace("(memberssame object NOT found.");

                                      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            	    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                            						    rightActualClass,
                            						    "com.seldelor.platform.model.topology.storage.ZoneMember");
                            	    Set keys = compareClassInfo.keySet();
                            	    Iterator iter = keys.iterator();
                            	    // The case number read here drives the switch below whenever a
                            	    // similar pair compares with no attribute difference.
                            	    Integer compareCase =(Integer) iter.next();
                            	    String compareClassName = compareClassInfo.get(compareCase);
                            	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    
                            	    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            	    compareLeft.setOriginalObject((ModelObject) left);		
    		
                            	    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            	    compareRight.setOriginalObject((ModelObject) right);		
    		
                            	    logger.debug("(members leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
                            	    // Similarity is decided by the chosen compare class's own key
                            	    // rules. For members, those are ZoneMember-related rules, not
                            	    // the zone keys in this file.
                            	    if (compareLeft.similarObject(compareRight)) {
    						
                                         logger.debug("****** calling compareObject for attribute members");                            
                            		ObjectCompareResults r =
                            		compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    						
                                         // A non-empty recursive result is recorded as one matched
                                         // entry of the members array.
                                         if (!r.isEmpty()){
                                              arrayCmp.addNestedResultsMatch(r);		    		
                                         } else {
	    	   				 	    
                            			// found same object but not same object attr value
                            			// check for any null subclass attr but whose other superclass
                            			// has non null attr values
                            			// no such finding means this is a current attr value difference.
	
                            			boolean diff = false;
                            			String leftCompareClassName = null;
                            			String rightCompareClassName = null;
                            			// The class-relation checks here follow the
                            			// fiberChannelPorts helper exactly, with members as the
                            			// source elements.
                            			switch (compareCase.intValue()) {
		    							
        		  					    // parent classes have diff attr values
        		  					    case 1:
	
                            					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            					break;
                            				    // no sub classes involved, parent classes have common null values
                            				    case 2:
	
                            					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	
                            					// check "this" current
                              				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            					compareRight = (ICompare)
                            						       Class.forName(rightCompareClassName).newInstance();
                            					compareRight.setOriginalObject((ModelObject) right);
	
                            					// True when the right member, seen through its own
                            					// type's compare class, has any attribute set that
                            					// the shared super type cannot compare.
                            					diff =compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff){
                            						 // found diff in attribute value
                            	    		  	 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            											                   rightActualClass.getName()));
                                                     	 arrayCmp.addNestedResultsMatch(r);		    		
                            					 break;
                            				    } else {
        						
                            					// no super class, try each super inteface until find
                                                              //  or leftClass level
                            					Class sClass =rightActualClass;
                                                         logger.trace("sClass name: "+sClass.getName());
                            					Class rootCls = Class.forName(leftActualClass.getName());
                            					boolean ctd = true;
                            					// Climbs right's interface hierarchy toward left's
                            					// type, stopping at left's type, at the first level
                            					// with set attributes, or when the last interface at
                            					// a level falls outside left's hierarchy.
                            					while (ctd) {
                            						Class[] supers = sClass.getInterfaces();
                            						for (int i=0;i<supers.length; i++) {
                            							logger.trace("supers["+i+"] name: "+supers[i].getName());
                            							if (supers[i].getName().equals(rootCls.getName())) {
                            				    		    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+
                            				    		    				   		       			rightActualClass.getName()+")");
                            							    ctd = false;
                            							    break;
                            							}
                            							sClass = supers[i];
                            							if (!rootCls.isAssignableFrom(sClass)) {
                            							    if (i == (supers.length-1)) {
                            								logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            								ctd = false;
                            							    }
                            							} else {
		
                            							    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            							    compareRight = (ICompare)
                            										   Class.forName(rightCompareClassName).newInstance();
                            							    compareRight.setOriginalObject((ModelObject) right);
		
                            							    diff =compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            							}
                            							if (diff){
                            							    // found diff in attribute value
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
                            				    // no sub classes involved, parent classes have common null values
                            				    case 3:
	
                            					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		
                              				    // check "this" current
                              				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            					// Left is rewrapped in the compare class for its own
                            					// actual type so that attributes beyond right's
                            					// super type are checked.
                            					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            					compareLeft.setOriginalObject((ModelObject) left);
	
                            					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff) {
                            				    	    // found diff in attribute value
                            				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            										     					rightActualClass.getName()));
                                                             arrayCmp.addNestedResultsMatch(r);		    		
                            				    	    break;
                            				    } else {
	
                            					// no super class, try each super inteface until find
                                                             //  or leftClass level
                            					Class sClass =leftActualClass;
                                                         logger.trace("sClass name: "+sClass.getName());
                            					// The root of this walk is right's type, because in
                            					// case 3 right is the super type.
                            					Class rootCls = Class.forName(rightActualClass.getName());
                            					boolean ctd = true;
                            					while (ctd) {
                            						Class[] supers = sClass.getInterfaces();
                            						for (int i=0;i<supers.length; i++) {
                            							logger.trace("supers["+i+"] name: "+supers[i].getName());
                            							if (supers[i].getName().equals(rootCls.getName())) {
                            				    		    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+
                            				    		    				   		       			rightActualClass.getName()+")");
                            							    ctd = false;
                            							    break;
                            							}
                            							sClass = supers[i];
                            							if (!rootCls.isAssignableFrom(sClass)) {
                            							    if (i == (supers.length-1)) {
                            								logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                            								ctd = false;
                            							    }
                            							} else {
		
                            							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            							    compareLeft = (ICompare)
                            									   Class.forName(leftCompareClassName).newInstance();
                            							    compareLeft.setOriginalObject((ModelObject) left);
		
                            							    diff =compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            							}
                            							if (diff){
                            							    // found diff in attribute value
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
                            				    // sub classes has common null values, parent class null values.
                            				    case 4:
	
                            					// For sibling member types, either side having its
                            					// own set attributes is enough to record the type
                            					// difference.
                            					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		
                              				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            					compareLeft.setOriginalObject((ModelObject) left);
	
                            					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff) {
                            				    // found diff in attribute value
                            				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            										     				   rightActualClass.getName()));
                                                         arrayCmp.addNestedResultsMatch(r);		    		
                            				    	break;
                            				    } else {
		
                                         	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            					compareRight.setOriginalObject((ModelObject) right);
	
                            					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            					if (diff) {
                            				    // found diff in attribute value
                            				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                            										     				   rightActualClass.getName()));
                                                         arrayCmp.addNestedResultsMatch(r);		    		
                            				    	break;
                            				    }
		
                            				    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+
                            				    				   				  rightActualClass.getName()+")");	
                            				    	break;
                            				    }
                            				    case 5:
                            				    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            					break;
                            				    case 6:
                            					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+
                            					 					       rightActualClass.getName()+")");
    						}
                            		    } 
						 
                            	    	    // Every similar member pair is consumed here,
                            	    	    // including pairs that recorded nothing. This keeps
                            	    	    // them out of the one-sided entries.
                            	    	    logger.debug("(memberssimilar object found.  shrinking list.");   
    						
                            	    	    logger.debug("removing left: "+left);
                            	    	    leftList.remove(left);
					   	
                            	    	    logger.debug("removing right: "+right);
                            	    	    rightList.remove(right);
	
                            	    	    matchFound = true;
    						
                            					break;
                            	    	  }
                               }
                          }
                          // The current left member found no same or similar partner, so it is
                          // reported as left-only.
                          if (!matchFound) {
                          	 
                               compareLeft = new ZoneMemberCompare((ZoneMember) left);
                               logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = members, right missing");
                               arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                          }
                         	
                     }
                     
                      logger.debug("(members) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
                      // What is left in rightList after all left members were processed is
                      // reported as right-only.
                      for (int ri=rightList.size()-1; ri>=0; ri--) {

                            compareRight = new ZoneMemberCompare((ZoneMember) rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = members, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                      }
                 }
             }
         } catch (Exception e) {
             logger.error(e.toString(), e);
         }

         // "members" is added to results only if some member was one-sided or matched with
         // changes.
         if (!arrayCmp.isEmpty()) {
             results.addNestedResults("members", arrayCmp);
         }

         long endtime = System.currentTimeMillis();
         logger.debug("array comparison for members(com.seldelor.comparison.topology.storage.ZoneMemberCompare) exec time: "+(endtime - starttime));

    }
    /**
     * An object-valued attribute: each side is read only when its has flag is set, and values are
     * compared by equals() instead of by reference. Both absent adds nothing; one absent records
     * null on that side. Example: left "A" and right "B" adds ("A", "B"); left "A" and right unset
     * adds ("A", null).
     */
    void compareAttribute_CICategory(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             Object left = null;
             Object right = null;
             if (((Zone)getOriginalObject()).hasCICategory()) {
                 left = ((Zone)getOriginalObject()).getCICategory();
                 logger.debug("left="+left);
             }
             if (((Zone)obj.getOriginalObject()).hasCICategory()) {
                 right = ((Zone)obj.getOriginalObject()).getCICategory();
                 logger.debug("right="+right);
             }
             if ((left == null) && (right == null)) {
                 // do nothing if both are null values
             } else {
                 if (left == null) {
                     results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                 } else if (right == null) {
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));				
                 } else if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = CICategory");
                            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                 } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * Flag-guarded like active: presence decides the one-sided cases, and values are compared with
     * !=. For a primitive getter that compares values; for an object getter it compares
     * references.
     */
    void compareAttribute_CIRole(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             boolean left = ((Zone)getOriginalObject()).hasCIRole();
             boolean right = ((Zone)obj.getOriginalObject()).hasCIRole();
             if ((!left) && (!right)) {
                 // do nothing if both are null values
             } else {
                  if ((!left) && (right)) {
                      results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getCIRole()));
                  } else if ((left) && (!right)) {
                      results.addNestedResults("CIRole", new PrimitiveCompareResults(((Zone)getOriginalObject()).getCIRole(), null));
                  } else if (((Zone)getOriginalObject()).getCIRole() != ((Zone)obj.getOriginalObject()).getCIRole()) {
                      logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = CIRole");
                      results.addNestedResults("CIRole", new PrimitiveCompareResults(((Zone)getOriginalObject()).getCIRole(), ((Zone)obj.getOriginalObject()).getCIRole()));
                  } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * assetID follows the object-valued pattern: read only when flagged, missing on both sides
     * means no entry, otherwise a one-sided or unequal-by-equals pair is recorded.
     */
    void compareAttribute_assetID(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             Object left = null;
             Object right = null;
             if (((Zone)getOriginalObject()).hasAssetID()) {
                 left = ((Zone)getOriginalObject()).getAssetID();
                 logger.debug("left="+left);
             }
             if (((Zone)obj.getOriginalObject()).hasAssetID()) {
                 right = ((Zone)obj.getOriginalObject()).getAssetID();
                 logger.debug("right="+right);
             }
             if ((left == null) && (right == null)) {
                 // do nothing if both are null values
             } else {
                 if (left == null) {
                     results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                 } else if (right == null) {
                            results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));				
                 } else if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = assetID");
                            results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                 } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * assetTag uses the same null and equals rules as assetID. Example: a tag present only on the
     * right is recorded as (null, tag).
     */
    void compareAttribute_assetTag(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             Object left = null;
             Object right = null;
             if (((Zone)getOriginalObject()).hasAssetTag()) {
                 left = ((Zone)getOriginalObject()).getAssetTag();
                 logger.debug("left="+left);
             }
             if (((Zone)obj.getOriginalObject()).hasAssetTag()) {
                 right = ((Zone)obj.getOriginalObject()).getAssetTag();
                 logger.debug("right="+right);
             }
             if ((left == null) && (right == null)) {
                 // do nothing if both are null values
             } else {
                 if (left == null) {
                     results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                 } else if (right == null) {
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));				
                 } else if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = assetTag");
                            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                 } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * configLastUpdate is compared by equals() after the presence check, so two values that are
     * equal by equals() produce no entry.
     */
    void compareAttribute_configLastUpdate(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             Object left = null;
             Object right = null;
             if (((Zone)getOriginalObject()).hasConfigLastUpdate()) {
                 left = ((Zone)getOriginalObject()).getConfigLastUpdate();
                 logger.debug("left="+left);
             }
             if (((Zone)obj.getOriginalObject()).hasConfigLastUpdate()) {
                 right = ((Zone)obj.getOriginalObject()).getConfigLastUpdate();
                 logger.debug("right="+right);
             }
             if ((left == null) && (right == null)) {
                 // do nothing if both are null values
             } else {
                 if (left == null) {
                     results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                 } else if (right == null) {
                            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));				
                 } else if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = configLastUpdate");
                            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                 } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * generalCIRole follows the same read-if-flagged, compare-by-equals pattern as the other
     * object-valued attributes.
     */
    void compareAttribute_generalCIRole(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             Object left = null;
             Object right = null;
             if (((Zone)getOriginalObject()).hasGeneralCIRole()) {
                 left = ((Zone)getOriginalObject()).getGeneralCIRole();
                 logger.debug("left="+left);
             }
             if (((Zone)obj.getOriginalObject()).hasGeneralCIRole()) {
                 right = ((Zone)obj.getOriginalObject()).getGeneralCIRole();
                 logger.debug("right="+right);
             }
             if ((left == null) && (right == null)) {
                 // do nothing if both are null values
             } else {
                 if (left == null) {
                     results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                 } else if (right == null) {
                            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));				
                 } else if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = generalCIRole");
                            results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                 } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * lastAuditState is flag-guarded: the getter is called only for a side whose flag is set, and
     * two set values are compared with !=.
     */
    void compareAttribute_lastAuditState(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             boolean left = ((Zone)getOriginalObject()).hasLastAuditState();
             boolean right = ((Zone)obj.getOriginalObject()).hasLastAuditState();
             if ((!left) && (!right)) {
                 // do nothing if both are null values
             } else {
                  if ((!left) && (right)) {
                      results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLastAuditState()));
                  } else if ((left) && (!right)) {
                      results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditState(), null));
                  } else if (((Zone)getOriginalObject()).getLastAuditState() != ((Zone)obj.getOriginalObject()).getLastAuditState()) {
                      logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastAuditState");
                      results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditState(), ((Zone)obj.getOriginalObject()).getLastAuditState()));
                  } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * lastAuditTime follows the flag-guarded pattern. Example: left set and right unset records
     * (leftValue, null) without reading the right value.
     */
    void compareAttribute_lastAuditTime(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             boolean left = ((Zone)getOriginalObject()).hasLastAuditTime();
             boolean right = ((Zone)obj.getOriginalObject()).hasLastAuditTime();
             if ((!left) && (!right)) {
                 // do nothing if both are null values
             } else {
                  if ((!left) && (right)) {
                      results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLastAuditTime()));
                  } else if ((left) && (!right)) {
                      results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditTime(), null));
                  } else if (((Zone)getOriginalObject()).getLastAuditTime() != ((Zone)obj.getOriginalObject()).getLastAuditTime()) {
                      logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastAuditTime");
                      results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastAuditTime(), ((Zone)obj.getOriginalObject()).getLastAuditTime()));
                  } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * lastLifecycleStateTime uses the same presence rules, with != deciding whether two present
     * values differ.
     */
    void compareAttribute_lastLifecycleStateTime(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             boolean left = ((Zone)getOriginalObject()).hasLastLifecycleStateTime();
             boolean right = ((Zone)obj.getOriginalObject()).hasLastLifecycleStateTime();
             if ((!left) && (!right)) {
                 // do nothing if both are null values
             } else {
                  if ((!left) && (right)) {
                      results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLastLifecycleStateTime()));
                  } else if ((left) && (!right)) {
                      results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastLifecycleStateTime(), null));
                  } else if (((Zone)getOriginalObject()).getLastLifecycleStateTime() != ((Zone)obj.getOriginalObject()).getLastLifecycleStateTime()) {
                      logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lastLifecycleStateTime");
                      results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLastLifecycleStateTime(), ((Zone)obj.getOriginalObject()).getLastLifecycleStateTime()));
                  } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * lifecycleState is flag-guarded, and its absent/absent case adds nothing to results.
     */
    void compareAttribute_lifecycleState(ZoneCompare obj, ObjectCompareResults results, 
    			     boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             boolean left = ((Zone)getOriginalObject()).hasLifecycleState();
             boolean right = ((Zone)obj.getOriginalObject()).hasLifecycleState();
             if ((!left) && (!right)) {
                 // do nothing if both are null values
             } else {
                  if ((!left) && (right)) {
                      results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((Zone)obj.getOriginalObject()).getLifecycleState()));
                  } else if ((left) && (!right)) {
                      results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLifecycleState(), null));
                  } else if (((Zone)getOriginalObject()).getLifecycleState() != ((Zone)obj.getOriginalObject()).getLifecycleState()) {
                      logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = lifecycleState");
                      results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Zone)getOriginalObject()).getLifecycleState(), ((Zone)obj.getOriginalObject()).getLifecycleState()));
                  } 
             }
        } catch (Exception e) {
             logger.error(e.toString(),e);
        }
    }
    /**
     * Compares the primaryOwner reference. One side missing records an ObjectCompareResults with
     * that side null. Both missing, or both the same object by isSameObject, records nothing.
     * Otherwise the owners are compared recursively through a compare class chosen for the
     * OrganizationalEntity relationship, with no similarObject test first, and a differing result
     * goes under "primaryOwner".
     */
    void compareAttribute_primaryOwner(ZoneCompare obj, ObjectCompareResults results,
    				   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
             Object left = null;
             Object right = null;
		
             if (((Zone)getOriginalObject()).hasPrimaryOwner()) {
                 left = ((Zone)getOriginalObject()).getPrimaryOwner();
                 logger.debug("left="+left);
             }
             if (((Zone)obj.getOriginalObject()).hasPrimaryOwner()) {
                 right = ((Zone)obj.getOriginalObject()).getPrimaryOwner();
                 logger.debug("right="+right);				    					    		
             }
             // Handles the one-sided cases first, so the branch below runs only when both owners
             // are present.
             if ((left == null) && (right != null)) {
                 logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = primaryOwner");
                 results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
             } else if ((left != null) && (right == null)) {
                        logger.debug("com.seldelor.comparison.topology.storage.ZoneCompare - Diff = primaryOwner");
                        results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));							   
                    } else if (!((left == null) && (right == null))) {
						   
                               // Same-object owners are skipped; only owners that are distinct
                               // objects are compared.
                               if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {							
    						
                                	  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                                	  Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                	  // The case number and compare class are chosen as in the
                                	  // array helpers, with OrganizationalEntity as the base type
                                	  // of the relationship.
                                	  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, 
                                	    						      rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                                	  Set keys = compareClassInfo.keySet();
                                	  Iterator iter = keys.iterator();
                                	  Integer compareCase =(Integer) iter.next();
                                	  String compareClassName = compareClassInfo.get(compareCase);
                                	  logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    						
                                	  ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                	  compareLeft.setOriginalObject((ModelObject) left);
    						
                                	  ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                	  compareRight.setOriginalObject((ModelObject) right);
    						
                                	  logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
    								
                                        logger.debug("****** calling compareObject for attribute primaryOwner");                            
                                	  // Recursive comparison with the shared refMap. An owner pair
                                	  // that was already compared returns without comparing again.
                                	  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        
                                        // A non-empty nested result is recorded directly. An empty
                                        // one goes through the class-relation checks, which record
                                        // an "Object Class Type" entry when the more specific
                                        // owner has attributes of its own set.
                                        if (!r.isEmpty()){
                                             results.addNestedResults("primaryOwner", r);		    		
                                        } else {

                        			// found same object but not same object attr value
                        			// check for any null subclass attr but whose other superclass
                        			// has non null attr values
                        			// no such finding means this is a current attr value difference.

                        			boolean diff = false;
                        			String leftCompareClassName = null;
                        			String rightCompareClassName = null;
                        			switch (compareCase.intValue()) {
						
                        			    // parent classes have diff attr values
                        			    case 1:

                        				// Same type and no difference, so primaryOwner adds no
                        				// entry.
                        				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        				break;
                        			    // no sub classes involved, parent classes have common null values
                        			    case 2:

                        				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                             
                        				// check "this" current
                              			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        				compareRight = (ICompare)
                        					       Class.forName(rightCompareClassName).newInstance();
                        				compareRight.setOriginalObject((ModelObject) right);

                        				diff =compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        				if (diff){
                        				     // found diff in attribute value
                        	    		   	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                        											                   rightActualClass.getName()));
                        				     // Recorded under the attribute key itself, since
                        				     // there is no array to collect matches into.
                        				     results.addNestedResults("primaryOwner", r);		    		
                        				    break;
                        			    }	else {
								
                        				// no super class, try each super inteface until find
                                             //  or leftClass level
                        				Class sClass =rightActualClass;
                                             logger.trace("sClass name: "+sClass.getName());
						
                        				Class rootCls = Class.forName(leftActualClass.getName());
                        				boolean ctd = true;
                        				// Climbs from the right owner's type toward the left
                        				// owner's type with the same stop rules as in the array
                        				// helpers.
                        				while (ctd) {
                        				    Class[] supers = sClass.getInterfaces();
                        				    for (int i=0;i<supers.length; i++) {
                        					logger.trace("supers["+i+"] name: "+supers[i].getName());
                        					if (supers[i].getName().equals(rootCls.getName())) {
                        			    		   	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+
                        			    		   				   		       			rightActualClass.getName()+")");
									   ctd = false;
									   break;
								   }
								   sClass = supers[i];
                        					if (!rootCls.isAssignableFrom(sClass)) {
								       if (i == (supers.length-1)) {
								           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									    ctd = false;
								       }
                        					} else {
						    
                        			            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        				       compareRight = (ICompare)
                        			                      Class.forName(rightCompareClassName).newInstance();
                        				       compareRight.setOriginalObject((ModelObject) right);

                        			            diff =compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        					}
                        					if (diff){
                        					     // found diff in attribute value
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                        							 				   rightActualClass.getName()));
                        					     results.addNestedResults("primaryOwner", r);		    		
									     ctd = false;
									      break;
                        					}
                        				    }				    	  
                        			       }
                        			     }
                        			break;
                        			// no sub classes involved, parent classes have common null values
                        			case 3:

                        				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                          			    // check "this" current
                          			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        				compareLeft.setOriginalObject((ModelObject) left);

                        				// Case 3 checks the left owner, because right's type is
                        				// the super type here.
                        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        				if (diff) {
                        			    	     // found diff in attribute value
                        			    	     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                        										     					rightActualClass.getName()));
                        				     results.addNestedResults("primaryOwner", r);		    		
                        			    	     break;
								    } else {

                        				// no super class, try each super inteface until find
                                             //  or leftClass level
                        				Class sClass = leftActualClass;
                                             logger.trace("sClass name: "+sClass.getName());
						
                        				Class rootCls = Class.forName(rightActualClass.getName());
                        				boolean ctd = true;
                        				while (ctd) {
                        				    Class[] supers = sClass.getInterfaces();
                        				    for (int i=0;i<supers.length; i++) {
                        					logger.trace("supers["+i+"] name: "+supers[i].getName());
                        					if (supers[i].getName().equals(rootCls.getName())) {
                        			    		   	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+
                        			    		   				   		       			rightActualClass.getName()+")");
									   ctd = false;
									   break;
								   }
								   sClass = supers[i];
                        					if (!rootCls.isAssignableFrom(sClass)) {
								       if (i == (supers.length-1)) {
								           logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									    ctd = false;
								       }
                        					} else {
						    
                        			            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        				       compareLeft = (ICompare)
                        			                      Class.forName(leftCompareClassName).newInstance();
                                                      compareLeft.setOriginalObject((ModelObject) left);

                        			            diff =compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        					}
                        					if (diff){
                        					     // found diff in attribute value
                        	    		   	     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                        											      				   rightActualClass.getName()));
                        				     results.addNestedResults("primaryOwner", r);		    		
									    ctd = false;
									    break;
                        					}
                        				    }				    	  
                        			       }
                         			     }
                        			break;
                        			// sub classes has common null values, parent class null values.
                        			case 4:

                        				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                          			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                        				compareLeft.setOriginalObject((ModelObject) left);

                        				// Sibling owner types: the left owner is checked first,
                        				// then the right owner, and the first one with set
                        				// attributes records the type difference.
                        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        				if (diff) {
                        		    	     // found diff in attribute value
                        		    	     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                        									     				   rightActualClass.getName()));
                        				     results.addNestedResults("primaryOwner", r);		    		
                        		    	     break;
								} else {

                         		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        		      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject) right);

                        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        				if (diff) {
                        		    	     // found diff in attribute value
                        		    	     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                        									     				   rightActualClass.getName()));
                        				     results.addNestedResults("primaryOwner", r);		    		
                        		    	     break;
                        				}

                        			    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+
                        			    				   				  rightActualClass.getName()+")");	
                        			    	break;
								}
                        			    case 5:
                        			    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        				break;
                        			    case 6:
                        				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+
                        				 					       rightActualClass.getName()+")");
							}
                  			 }                		    	  
                               } 
                        }
        } catch (Exception e) {
             // Any failure is logged and primaryOwner contributes no entry, or only what was added
             // before the failure.
             logger.error(e.toString(), e);
        }
    }
        
    /**
     * Convenience entry point that starts a new comparison with an empty refMap, so no pair counts
     * as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Full comparison of this zone, the left side, with o, the right side. It logs, checks refMap,
     * lets the superclass fill results with the inherited attributes, and then adds the
     * Zone-specific entries.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		    
        try {
             logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
			         "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
		    
        // A non-null refMap entry means this pair has been compared already. A bare
        // ObjectCompareResults holding both originals is returned instead of comparing again,
        // which keeps nested references that lead back to this pair from recursing without end.
        if (refMap.get(this, o) != null) {
             logger.debug("this "+this+" and o "+o+" have been compared already");
             return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass comparison runs first, and its result object is the one the Zone helpers
        // add to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
        ZoneCompare obj = null;
        try {
             // If o is not a ZoneCompare, only the superclass results are returned and no Zone
             // attribute is compared.
             obj = (ZoneCompare) o;
        } catch (Exception ex) {
             return  results;
        }	    		    

        // Each helper adds at most one entry, under its own attribute name, and catches its own
        // failures, so one failing attribute does not stop the rest.
        compareAttribute_active(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_fiberChannelPorts(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
		    
        return results;
    }
    
    /**
     * return true when this object has at least one non null attr 
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	    
        // Checks attributes in a fixed order and returns true at the first one that is set.
        // Flag-only attributes need just their has flag; object attributes also need a non-null
        // value; arrays need a non-null, non-empty array. Example: a zone whose only set attribute
        // is an empty members array returns false.
        boolean foundNotNullAttr = false;

        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(Zone)this.getOriginalObject());
	    
        try {
            if (((Zone)getOriginalObject()).hasActive()) {
                logger.trace("active="+((Zone)getOriginalObject()).getActive());
                foundNotNullAttr = true;
                logger.trace("active is not null");
                return foundNotNullAttr;
            }
            // A set flag with a null or empty array does not count, so the check falls through to
            // members.
            if (((Zone)getOriginalObject()).hasFiberChannelPorts()) {
                logger.trace("fiberChannelPorts="+((Zone)getOriginalObject()).getFiberChannelPorts());
                logger.trace("fiberChannelPorts array length="+(((Zone)getOriginalObject()).getFiberChannelPorts() == null ? null : ((Zone)getOriginalObject()).getFiberChannelPorts().length));
                if ((((Zone)getOriginalObject()).getFiberChannelPorts() != null) 
                    && (((Zone)getOriginalObject()).getFiberChannelPorts().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("fiberChannelPorts is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Zone)getOriginalObject()).hasMembers()) {
                logger.trace("members="+((Zone)getOriginalObject()).getMembers());
                logger.trace("members array length="+(((Zone)getOriginalObject()).getMembers() == null ? null : ((Zone)getOriginalObject()).getMembers().length));
                if ((((Zone)getOriginalObject()).getMembers() != null) 
                    && (((Zone)getOriginalObject()).getMembers().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("members is not null");
                    return foundNotNullAttr;
                }
            }
            // For object-valued attributes the has flag alone is not enough; the value must also
            // be non-null.
            if (((Zone)getOriginalObject()).hasCICategory()) {
                logger.trace("CICategory="+((Zone)getOriginalObject()).getCICategory());
                if (((Zone)getOriginalObject()).getCICategory() != null) {
                    foundNotNullAttr = true;
                    logger.trace("CICategory is not null");
                    return foundNotNullAttr;
                }
            }
            // Flag-only attributes such as CIRole count as soon as their has flag is set; the
            // value itself is only logged.
            if (((Zone)getOriginalObject()).hasCIRole()) {
                logger.trace("CIRole="+((Zone)getOriginalObject()).getCIRole());
                foundNotNullAttr = true;
                logger.trace("CIRole is not null");
                return foundNotNullAttr;
            }
            if (((Zone)getOriginalObject()).hasAssetID()) {
                logger.trace("assetID="+((Zone)getOriginalObject()).getAssetID());
                if (((Zone)getOriginalObject()).getAssetID() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetID is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Zone)getOriginalObject()).hasAssetTag()) {
                logger.trace("assetTag="+((Zone)getOriginalObject()).getAssetTag());
                if (((Zone)getOriginalObject()).getAssetTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("assetTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Zone)getOriginalObject()).hasConfigLastUpdate()) {
                logger.trace("configLastUpdate="+((Zone)getOriginalObject()).getConfigLastUpdate());
                if (((Zone)getOriginalObject()).getConfigLastUpdate() != null) {
                    foundNotNullAttr = true;
                    logger.trace("configLastUpdate is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Zone)getOriginalObject()).hasGeneralCIRole()) {
                logger.trace("generalCIRole="+((Zone)getOriginalObject()).getGeneralCIRole());
                if (((Zone)getOriginalObject()).getGeneralCIRole() != null) {
                    foundNotNullAttr = true;
                    logger.trace("generalCIRole is not null");
                    return foundNotNullAttr;
                }
            }
            if (((Zone)getOriginalObject()).hasLastAuditState()) {
                logger.trace("lastAuditState="+((Zone)getOriginalObject()).getLastAuditState());
                foundNotNullAttr = true;
                logger.trace("lastAuditState is not null");
                return foundNotNullAttr;
            }
            if (((Zone)getOriginalObject()).hasLastAuditTime()) {
                logger.trace("lastAuditTime="+((Zone)getOriginalObject()).getLastAuditTime());
                foundNotNullAttr = true;
                logger.trace("lastAuditTime is not null");
                return foundNotNullAttr;
            }
            if (((Zone)getOriginalObject()).hasLastLifecycleStateTime()) {
                logger.trace("lastLifecycleStateTime="+((Zone)getOriginalObject()).getLastLifecycleStateTime());
                foundNotNullAttr = true;
                logger.trace("lastLifecycleStateTime is not null");
                return foundNotNullAttr;
            }
            if (((Zone)getOriginalObject()).hasLifecycleState()) {
                logger.trace("lifecycleState="+((Zone)getOriginalObject()).getLifecycleState());
                foundNotNullAttr = true;
                logger.trace("lifecycleState is not null");
                return foundNotNullAttr;
            }
            // primaryOwner is checked last; a set owner reference counts like any other non-null
            // attribute.
            if (((Zone)getOriginalObject()).hasPrimaryOwner()) {
                logger.trace("primaryOwner="+((Zone)getOriginalObject()).getPrimaryOwner());
                if (((Zone)getOriginalObject()).getPrimaryOwner() != null) {
                    foundNotNullAttr = true;
                    logger.trace("primaryOwner is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // An exception is logged and false is returned, because every true result returns
            // before an exception could be reached.
            logger.error(e.toString(), e);
        }
	    
        // Reached only when no attribute was set or an exception was caught; the value is false in
        // both cases.
        return foundNotNullAttr;	    
    }

}
