/*
 * Computes attribute-by-attribute differences between two SFunction model objects and collects
 * them into an ObjectCompareResults tree, where each object is held by a comparator of this class.
 * compareObject is the entry point. It records the pair in a shared TwoDimensionalMap before
 * comparing, so a pair the map already holds returns early. It then runs one compareAttribute_
 * method per attribute in a fixed order. The two array attributes are paired element by element
 * through comparators created by reflection, and hasNotNullAttr-style checks decide whether a type
 * difference between otherwise equal elements is reported. The per-attribute methods catch and log
 * their own exceptions, so one failing attribute does not stop the others.
 */
package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.simple.SFunction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one SFunction through originalObject. Throughout, this instance's object is
 * called left and the object of the comparator passed as obj2 is called right. Every attribute
 * read casts getOriginalObject() back to SFunction.
 */
public class SFunctionCompare extends ICompare {
    /**
     * Shared by all instances. Most output is at debug or trace level. Caught exceptions are
     * logged at error level, and unexpected type relationships between paired elements are logged
     * at warning level.
     */
    private static Logger logger = LogFactory.getLogger(SFunctionCompare.class);

    /**
     * The SFunction that every comparison here reads as the left side. It is null until the
     * constructor or setOriginalObject supplies one, and equals, hashCode and toString fall back
     * to their exception paths while it is null.
     */
    private SFunction originalObject = null;

    /**
     * Binds obj at construction. No cast is needed because the parameter is already typed as
     * SFunction, and a null obj simply leaves the comparator unbound.
     */
    public SFunctionCompare(SFunction obj) {
        super();
        this.originalObject = obj;
    }

    /**
     * Leaves originalObject null. This is the form that Class.forName(name).newInstance() needs,
     * which is how this file builds its element comparators. setOriginalObject has to follow
     * before the instance can compare anything.
     */
    public SFunctionCompare() {}

    /**
     * Casts to SFunction, so any other ModelObject fails here with ClassCastException rather than
     * later inside a comparison. A null argument is stored as null without error.
     */
    public void setOriginalObject(ModelObject obj) {
        this.originalObject = (SFunction)obj;
    }
    
    /**
     * Returns the bound SFunction typed as ModelObject. This lets code that holds only an ICompare
     * reach the object, as compareObject does with obj2.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their bound objects carry equal guids, whichever comparator
     * class each one is. Every exception path returns false: a null obj, an obj that is not an
     * ICompare, a null bound object on either side, or a null guid on this side. Example: two
     * SFunctionCompare instances bound to distinct objects that both have guid g compare equal.
     */
    public boolean equals(Object obj) {
        try {
            ICompare compareObject = (ICompare)obj;
            ModelObject thisOriginalObject = getOriginalObject();
            ModelObject thatOriginalObject = compareObject.getOriginalObject();
            // The guid comparison uses the left guid's equals, so the argument order decides which
            // side a null guid makes fail.
            return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Hashes the guid, so comparators that are equal under equals get the same hash. When the
     * bound object is missing or its guid is null, the resulting exception falls back to the
     * inherited hashCode.
     */
    public int hashCode() {
        try {
            ModelObject thisOriginalObject = getOriginalObject();
            return thisOriginalObject.getGuid().hashCode();
        }
        catch (Exception ex) {
            return super.hashCode();
        }
    }

    /**
     * Gives the class name and the guid. This text is what debug lines such as the
     * leftGuid/rightGuid messages print for element comparators. When no object is bound, the
     * exception falls back to the inherited toString.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception ex) {
            return super.toString();
        }
    }

    /**
     * Decides whether two SFunctions count as the same element for pairing. Both must have a
     * provider with equal guids, and both must have equal scopedIds. Returns false at once for a
     * null argument. Example: providers with guids g1 and g1 and equal scopedIds give true. Guids
     * g1 and g2 give false, and the scopedId block never runs.
     */
    public boolean similarObject(ICompare obj2) {
    	if (obj2 == null)
    		return false;
        // Logging only. A failure here, such as an unbound object on either side, is logged and
        // the checks continue. The same failure then occurs again inside the provider block, where
        // it marks the pair not similar.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj2.getOriginalObject().getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        // Starts as "similar"; each attribute block may only switch it to true, and an exception
        // inside a block also switches it to true.
        boolean notSimilar = false;

            // The provider references are compared by guid only, not by their content. A side
            // whose hasProvider() is false keeps a null value. A cast failure on obj2's object
            // lands in the catch below, which also sets notSimilar.
            logger.debug("attribute name: provider");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasProvider()) {
                        left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getProvider();
                        logger.debug("left=" + left);
                    }
                    // The right value is read through obj2's bound object, so an obj2 bound to
                    // something other than an SFunction throws here.
                    if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasProvider()) {
                        right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getProvider();
                        logger.debug("right=" + right);
                    }
                    // Only the case where both sides are present reaches a guid comparison. A
                    // difference there sets notSimilar, while equal guids leave it false so the
                    // scopedId block still runs.
                    if (left != null && right != null) {
                        if (left != null && right != null) {
                            if (left != null && right != null) {
                                // The left guid's equals is called directly, so a null left guid
                                // throws and the catch marks the pair not similar.
                                if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                    notSimilar = true;
                                }
                            }
                            else {
                                notSimilar = false;
                            }
                        }
                        else {
                            notSimilar = false;
                        }
                    }
                    else {
                        // A provider missing on either side, or on both sides, counts as not
                        // similar. Example: two SFunctions that both lack a provider are never
                        // paired by this test.
                        notSimilar = true;
                    }
                }
                catch (Exception ex) {
                    // Every exception in this block, whether from a cast, a has-check or a getter,
                    // is treated as a difference.
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }
            // Runs only when the providers matched. The scopedIds are read after their has-checks,
            // and a side whose has-check is false counts as missing.
            logger.debug("attribute name: scopedId");
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasScopedId()) {
                        left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getScopedId();
                        logger.debug("left=" + left);
                    }
                    if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasScopedId()) {
                        right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getScopedId();
                        logger.debug("right=" + right);
                    }
                    // Both scopedIds present: the left value's equals decides. Either one missing
                    // makes the pair not similar.
                    if (left != null && right != null) {
                        notSimilar = !left.equals(right);
                    }
                    else {
                        notSimilar = true;
                    }
                }
                catch (Exception ex) {
                    logger.error(ex.toString(), ex);
                    notSimilar = true;
                }
                logger.debug("notSimilar=" + notSimilar);
            }

        // Inverts the flag. The result is true only when neither block found a difference and
        // neither block threw.
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Pairs the two bizAppDescriptors arrays and records the outcome under the key
     * bizAppDescriptors as an ArrayCompareResults. It holds three kinds of entry: elements only on
     * the left, elements only on the right, and matched pairs that showed differences. Nothing is
     * added to results when arrayCmp stays empty, for example when both arrays are null or empty
     * or every element pairs with an identical one. The elapsed milliseconds are logged at the
     * end.
     */
    void compareAttribute_bizAppDescriptors(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // The arrays are read in their own try, apart from the pairing. If obj2's read fails after
        // the left read succeeded, rightArray stays null, and every left element is then reported
        // as right-missing.
        try {
            if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasBizAppDescriptors()) {
                leftArray = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBizAppDescriptors();
            }
            if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasBizAppDescriptors()) {
                rightArray = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getBizAppDescriptors();
            }
        }
        catch (Exception ex) {
            // A read failure is only logged. The arrays read so far still go into the pairing
            // below.
            logger.error(ex.toString(), ex);
        }
        try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
        	// Null and zero-length arrays are treated alike in every branch. When both sides are
        	// empty in either sense, there is nothing to report.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			}
			else {
				// Only the right side has elements. Each element becomes a right-only entry with
				// null on the left of its ObjectCompareResults.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						// Each element is cast to BizAppDescriptor, so an element of another type
						// throws. The outer catch then ends the attribute, keeping the entries
						// added so far.
						compareRight = new com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = bizAppDescriptors, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
                }
				else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
					// The mirror case: every left element is reported as right-missing, with null
					// on the right side.
					for (int li=0; li<leftArray.length; li++) {
        				compareLeft = new com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare((com.seldelor.platform.model.topology.customCollection.BizAppDescriptor)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = bizAppDescriptors, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
                }
				else if ((leftArray != null && leftArray.length > 0) && (rightArray != null && rightArray.length > 0)) {

                    // Both sides have elements. Each left element is tried against the remaining
                    // right elements, and matched pairs leave both lists, so whatever is left over
                    // afterwards is one-sided.
                    logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SFunctionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // The elements are turned into lists because pairing removes matched ones with
                    // List.remove as it goes.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Walks the left list from its end, so removing the current left element does
                    // not shift the indices still to be visited. Example: left [A, B], right [B2,
                    // C], where B and B2 are the same object and C is similar to neither. B pairs
                    // with B2 and both leave their lists. A then finds no partner in [C], so A is
                    // reported right-missing and C left-missing.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        // Reset for each left element. It decides after the inner scan whether
                        // that element is reported as right-missing.
                        boolean matchFound = false;
                        Object leftObject = leftList.get(li);
        				// The left element's model interface is looked up once and reused for
        				// every right candidate.
        				Class tmpClassLeft = InterfaceIntrospector.getModelObjectInterface(leftObject);
                        // The inner scan also runs from the end. It breaks right after any
                        // pairing, so removing from rightList never disturbs its indices.
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object rightObject = rightList.get(ri);
                            // First test: CompareUtil.isSameObject. A pair that passes is removed
                            // at once with no nested comparison, so nothing about it reaches
                            // arrayCmp.
                            if (CompareUtil.isSameObject((ModelObject)leftObject, (ModelObject)rightObject)) {
                                // List.remove(Object) drops the first element that is equal by
                                // equals, not necessarily the one at index li.
                                leftList.remove(leftObject);
                                rightList.remove(rightObject);
                                matchFound = true;
                                break;
                            }
                            else {
            					logger.trace("(bizAppDescriptorssame object NOT found.");
                                // search deeper
                				Class tmpClassRight = InterfaceIntrospector.getModelObjectInterface(rightObject);
                				// The last argument is the declared element type of the attribute.
                				// It is passed alongside the two actual interfaces.
                				Map<Integer, String> tmpMap = CompareUtil.getCompareClassInfo(tmpClassLeft, tmpClassRight, "com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
                				Set keys = (Set)tmpMap.keySet();
                				Iterator iter = keys.iterator();
                				// Only the first key is read, as the case number, and its value is
                				// taken as the comparator class name. On an empty map, next()
                				// throws NoSuchElementException, which the outer catch turns into
                				// the end of the pairing.
                				Integer compareCase = (Integer)iter.next();
                				String tmpClassName = (String)tmpMap.get(compareCase);
                				logger.debug("compareClassName=" + tmpClassName + "; case=" + compareCase);
                				boolean diff = false;

                				// Both comparators come from the same class name and are then
                				// bound with setOriginalObject, so that class needs an accessible
                				// no-argument constructor. A lookup or instantiation failure
                				// throws to the outer catch and abandons the rest of the pairing
                				// for this attribute.
                				compareLeft = (ICompare)Class.forName(tmpClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)leftObject);
                				compareRight = (ICompare)Class.forName(tmpClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)rightObject);
                            	logger.debug("(bizAppDescriptors leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    			// A candidate that the element comparator does not judge similar
                    			// is skipped. It stays in rightList for later left elements, and
                    			// the current left element may end up unmatched.
                    			if (!compareLeft.similarObject(compareRight)) {
                    				continue;
                            	}
                            	logger.debug("****** calling compareObject for attribute bizAppDescriptors");
                            	// refMap is passed down, so the element comparator sees every pair
                            	// already recorded during this comparison run.
                            	ObjectCompareResults r = compareLeft.compareObject(compareRight, diffOnly, deepCompare, refMap);
                            	// When differences are found, the pair is stored as a match with
                            	// its nested results. An empty result is not yet final, because
                            	// equal attribute values may still sit on different interfaces,
                            	// and the switch below handles that.
                            	if (!r.isEmpty()) {
            						arrayCmp.addNestedResultsMatch(r);
            					}
            					else {
                					String leftCompareClassName = null;
                					String rightCompareClassName = null;
                                	// The log text in each branch names the relationship: 1 is the
                                	// same class type, 2 means the left is the super type, 3 means
                                	// the right is the super type, 4 is siblings, 5 is a null
                                	// case, and 6 is an unsupported relationship.
                                	switch (compareCase.intValue()) {
                    					// Same interface on both sides with an empty result: a
                    					// full match. Nothing is recorded, but the pair is still
                    					// removed below.
                    					case 1:
                                    		// same class type
                							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    						break;
                    					// The right element is of a subtype. Its own comparator is
                    					// asked whether any attribute holds a value. If so, an
                    					// Object Class Type entry with both interface names is
                    					// added to r and r is stored as a match.
                    					case 2:
                    					{
                							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							// Unlike tmpClassName, which both sides shared, this
                							// comparator class is looked up for the right
                							// element's own interface name.
                							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassRight.getName());
                        					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        	compareRight.setOriginalObject((ModelObject)rightObject);
                        					diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
                							// diff being true means the subtype level holds at
                							// least one value, so the type difference is reported
                							// even though the shared comparison found none.
                							if (diff) {
                            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                							}
                							else {
                								// The right's own level holds no value, so the code
                								// climbs its superinterfaces toward the left
                								// interface and checks each level in between with
                								// its own comparator.
                								Class sClass = tmpClassRight;

                								logger.trace("sClass name: " + sClass.getName());
                								// rootCls is loaded by the left interface's name.
                								// The name test and the isAssignableFrom test below
                								// both refer to it.
                								Class rootCls = Class.forName(tmpClassLeft.getName());
                								boolean ctd = true;
                								// Repeats until one of three conditions clears ctd.
                								// It stops when the left interface itself is
                								// reached, when the last interface of a set lies
                								// outside rootCls's hierarchy, or when a level
                								// reports a value.
                								while (ctd) {
                									// supers stays fixed for the whole for loop even
                									// though sClass changes inside it. The reassignments
                									// only decide where the next pass of the while loop
                									// starts.
                									Class[] supers = sClass.getInterfaces();

                    								for (int i=0; i<supers.length; i++) {
                										logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        								// Reaching the left interface means no level in
                        								// between held a value. The values are equal and
                        								// only the declared type differs, which is logged as
                        								// a warning without adding an entry.
                        								if (supers[i].getName().equals(rootCls.getName())) {
                        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                                    								" (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                                    								ctd = false;
                        									break;
                        								}
                        								else {
                        									// sClass follows each interface scanned in this
                        									// pass, so when the pass ends it holds the last one
                        									// scanned.
                        									sClass = supers[i];
                        									// An interface outside rootCls's hierarchy is passed
                        									// over, and the climb ends with a warning only if it
                        									// is last in the set. Example: with supers [X, Y]
                        									// where neither extends rootCls, X is skipped and Y,
                        									// at index 1 of length 2, stops the climb.
                        									if (!rootCls.isAssignableFrom(sClass)) {
                        										if (i == (supers.length - 1)) {
                        				            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    								ctd = false;
                        										}
                        									}
                        									else {
                        										// A level between the two interfaces gets its own
                        										// comparator, resolved from that interface's name,
                        										// and is asked whether it holds any value.
                        										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        						compareRight.setOriginalObject((ModelObject)rightObject);
                        										diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
                        									}
                        									// The first level that reports a value records the
                        									// Object Class Type entry and ends both loops, so at
                        									// most one such entry is added per pair here.
                        									if (diff) {
                                        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                        						arrayCmp.addNestedResultsMatch(r);
                                        						ctd = false;
                                        						break;
                        									}
                        								}
                    								}
                								}
                							}
                    						break;
                    					}
                    					// Mirror of case 2 with the sides swapped. The left
                    					// element is the subtype, so its comparators are the ones
                    					// checked, and r is stored as a match on a hit.
                    					case 3:
                    					{
                							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassLeft.getName());
                        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        	compareLeft.setOriginalObject((ModelObject)leftObject);
                        					diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
                							if (diff) {
                            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                							}
                							else {
                								// The climb starts at the left interface, the
                								// subtype, and searches for levels between it and
                								// the right interface, which serves as rootCls here.
                								Class sClass = tmpClassLeft;

                								logger.trace("sClass name: " + sClass.getName());
                								Class rootCls = Class.forName(tmpClassRight.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();

                    								for (int i=0; i<supers.length; i++) {
                										logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        								// Hitting the right interface itself ends the climb
                        								// with a warning and no class-type entry.
                        								if (supers[i].getName().equals(rootCls.getName())) {
                        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                                    								" (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                                    								ctd = false;
                        									break;
                        								}
                        								else {
                        									sClass = supers[i];
                        									if (!rootCls.isAssignableFrom(sClass)) {
                        										if (i == (supers.length - 1)) {
                        				            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            		ctd = false;
                        										}
                        									}
                        									else {
                        										// Each level between the two interfaces gets a
                        										// left-side comparator, resolved from that
                        										// interface's name.
                        										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        						compareLeft.setOriginalObject((ModelObject)leftObject);
                        										diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
                        									}
                        									if (diff) {
                                        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                        						arrayCmp.addNestedResultsMatch(r);
                                        						ctd = false;
                                        						break;
                        									}
                        								}
                    								}
                								}
                							}
                    						break;
                    					}
                    					// Sibling interfaces: neither side is a super type of the
                    					// other. Each side's own comparator is asked in turn
                    					// whether its object holds a value.
                    					case 4:
                							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassLeft.getName());
                        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        	compareLeft.setOriginalObject((ModelObject)leftObject);
                        					diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
                							// The left subtype is checked first. A hit records the
                							// entry and skips the right check.
                							if (diff) {
                            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                    							break;
                							}
                							else {
                    							// Reached only when the left showed no value. The
                    							// right subtype is now checked the same way.
                    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassRight.getName());
                            					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            	compareRight.setOriginalObject((ModelObject)rightObject);
                            					diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
                    							if (diff) {
                                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                    				arrayCmp.addNestedResultsMatch(r);
                        							break;
                    							}
                    							else {
                        							// same object value with sibling object class type
                        	        				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                        									" (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                        							// Every path through case 4 ends in break, so it
                        							// never runs on into case 5's warning.
                        							break;
                    							}
                    						}
                    					// A null case reaching here only logs a warning. The pair
                    					// is still treated as matched below and removed from both
                    					// lists.
                    					case 5:
                                    		// NULL case should have been handled previously.  need to check the null handling code.
                	        				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
                    								"  need to check the null handling code.");
                    						break;
                    					// An unsupported type relationship gets a warning that
                    					// names both interfaces. No entry is added, yet the pair
                    					// still counts as matched.
                    					case 6:
                    					{
                            				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                    						break;
                    					}
                    					// Any other case number does nothing here, and the pair is
                    					// still matched below.
                    					default:
                            		}
                            	}
                                // A similar candidate always ends the scan as a match, whether or
                                // not an entry was added, so each right element pairs with at most
                                // one left element.
                                logger.debug("(bizAppDescriptorssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + leftObject);
                                // Removing both elements makes this pairing final. Neither one is
                                // offered to later left elements.
                                leftList.remove(leftObject);
                                logger.debug("removing right: " + rightObject);
                                rightList.remove(rightObject);
                                matchFound = true;
                                break;
                            }
                        }
                        // No right element was the same object or similar, so the left element is
                        // recorded as present only on the left. The cast to BizAppDescriptor
                        // throws for any other element type and ends the pairing through the outer
                        // catch.
                        if (!matchFound) {
        					compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)leftObject);
            				logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = bizAppDescriptors, right missing");
            				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            			}
                    }

                    logger.debug("(bizAppDescriptors) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements still listed after every left element was tried had no
                    // partner. They become right-only entries, added from the end of the list.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
    					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightList.get(ri));
            			logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = bizAppDescriptors, left missing");
    					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,  compareRight.getOriginalObject()));
                        }
				}
            }
        }
        catch (Exception ex) {
            // Any failure during pairing, such as a failed reflective lookup or cast, abandons the
            // remaining elements. Entries already in arrayCmp are still reported below.
            logger.error(ex.toString(), ex);
        }
    	// The key is added only for a non-empty result, so an unchanged array leaves no trace in
    	// results.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("bizAppDescriptors", arrayCmp);
    	}
		// The elapsed time covers reading the arrays and the whole pairing. It is logged at debug
		// level whether or not an entry was added.
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares name with equals after each side's has-check. A side whose has-check is false
     * counts as null without its getter being called. Both null adds nothing. One null adds a
     * one-sided PrimitiveCompareResults, for example (n, null) when only the left has name n. Two
     * unequal values add both values, and equal values add nothing.
     */
    void compareAttribute_name(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasName()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasName()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both null means the attribute is absent on both sides, which is no difference.
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("name", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("name", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * provider is a model object reference, so only guids are compared and stored. The entry holds
     * guids, never the objects, and a provider whose content changed but whose guid stayed the
     * same counts as unchanged. No nested comparison is started for it.
     */
    void compareAttribute_provider(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasProvider()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasProvider()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }
                // In the one-sided branches, the present side's guid is stored opposite null. A
                // null guid there is simply stored as null.
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("provider", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
					}
                    else if (right == null) {
						results.addNestedResults("provider", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
					}
					else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = provider");
						results.addNestedResults("provider", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Handled like provider: compared and reported by guid. A missing side is recorded as null
     * opposite the other side's guid, and equal guids add nothing.
     */
    void compareAttribute_contextObject(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasContextObject()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getContextObject();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasContextObject()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getContextObject();
                    logger.debug("right=" + right);
                }
                // Both contextObject references absent adds nothing. Otherwise the guid of each
                // present side is what gets stored.
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
					}
                    else if (right == null) {
						results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
					}
					else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = contextObject");
						results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Presence comes from the has-checks alone, and a getter runs only for a side whose has-check
     * is true. One-sided values are stored opposite null. Both absent adds nothing.
     */
    void compareAttribute_scopedId(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasScopedId();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasScopedId();
                // Example: left has a scopedId and right does not, so the left value is stored as
                // (value, null) and the right getter is never called.
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("scopedId", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getScopedId()));
					}
                    else if (left && !right) {
						results.addNestedResults("scopedId", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getScopedId(), null));						
					}
					else if (!String.valueOf(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getScopedId()).equals(String.valueOf(((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getScopedId()))) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = scopedId");
						results.addNestedResults("scopedId", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getScopedId(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getScopedId()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Unlike provider and contextObject, orgEntity is compared in depth. A one-sided value is
     * stored as an ObjectCompareResults holding the object itself. Two values that are not the
     * same object are compared attribute by attribute through a comparator chosen by
     * getCompareClassInfo, followed by the same class-type checks as the array pairing. Both null,
     * or the same object on both sides, adds nothing.
     */
    void compareAttribute_orgEntity(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasOrgEntity()) {
                left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasOrgEntity()) {
                right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }
            // One-sided values are stored as whole objects, not guids, so this entry's shape
            // differs from the provider entry's.
            if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The last argument names OrganizationalEntity as the declared attribute type,
				// next to the two actual interfaces.
				Map<Integer, String> tmpMap = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = (Set)tmpMap.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is read. An empty map throws NoSuchElementException, which
				// the catch logs, leaving orgEntity without an entry.
				Integer compareCase = (Integer)iter.next();
				String tmpClassName = (String)tmpMap.get(compareCase);
				logger.debug("compareClassName=" + tmpClassName + "; case=" + compareCase);
				ObjectCompareResults r = null;
				boolean diff = false;
				ICompare compareLeft;
				ICompare compareRight;

        		// The comparators are created by reflection, so a missing class or constructor
        		// throws to the catch below and orgEntity gets no entry at all.
        		compareLeft = (ICompare)Class.forName(tmpClassName).newInstance();
            	compareLeft.setOriginalObject((ModelObject)left);
        		compareRight = (ICompare)Class.forName(tmpClassName).newInstance();
            	compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
            	// There is no similarObject check first, unlike in the array pairing, so any two
            	// different org entities are compared in full with the shared refMap.
            	r = compareLeft.compareObject(compareRight, diffOnly, deepCompare, refMap);
            	// A non-empty nested result is stored under orgEntity as it stands, and the switch
            	// is skipped.
            	if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
        			String leftCompareClassName = null;
        			String rightCompareClassName = null;
                	// Uses the same six cases as the array pairing, but each class-type difference
                	// is stored directly under the key orgEntity rather than as an array match.
                	switch (compareCase.intValue()) {
    					case 1:
                    		// same class type
    						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    						break;
    					// The right side is the subtype. On a hit from its own comparator, the
    					// Object Class Type entry is added to r before r is stored, so the stored
    					// result is not empty.
    					case 2:
    					{
    						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                	compareRight.setOriginalObject((ModelObject)right);
        					diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
							if (diff) {
            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// The climb matches the array version. Each pass scans the direct
								// superinterfaces of sClass, and sClass moves to each interface it
								// scans. It stops at the left interface itself, at a last
								// interface outside the hierarchy, or at the first level that
								// holds a value.
								Class sClass = rightActualClass;

								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();

    								for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
        								// The left interface was reached with nothing found, so
        								// only a warning is logged and no entry is added.
        								if (supers[i].getName().equals(rootCls.getName())) {
        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                    								" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    								ctd = false;
        									break;
        								}
        								else {
        									sClass = supers[i];
        									// Interfaces outside the left interface's hierarchy
        									// are passed over unless they are last in the set,
        									// which ends the climb with a warning.
        									if (!rootCls.isAssignableFrom(sClass)) {
        										if (i == (supers.length - 1)) {
        				            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    				ctd = false;
        										}
        									}
        									else {
        										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                        	compareRight.setOriginalObject((ModelObject)right);
        										diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
        									}
        									// The first level that reports a value stores r under
        									// orgEntity and ends both loops.
        									if (diff) {
                        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
                        						ctd = false;
                        						break;
        									}
        								}
    								}
								}
							}
    						break;
    					}
    					// The left side is the subtype here. The left comparators are checked, and
    					// the climb runs from the left interface toward the right interface.
    					case 3:
    					{
    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((ModelObject)left);
        					diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
							if (diff) {
            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// The climb starts at the left interface and treats the right
								// interface as rootCls.
								Class sClass = leftActualClass;

								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();

    								for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
        								if (supers[i].getName().equals(rootCls.getName())) {
        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                    								" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    								ctd = false;
        									break;
        								}
        								else {
        									sClass = supers[i];
        									if (!rootCls.isAssignableFrom(sClass)) {
        										if (i == (supers.length - 1)) {
        				            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                				ctd = false;
        										}
        									}
        									else {
        										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            	compareLeft.setOriginalObject((ModelObject)left);
        										diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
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
							}
    						break;
    					}
    					// Sibling interfaces: the left comparator is checked first, then the
    					// right. A single Object Class Type entry is stored when either one
    					// reports a value. Otherwise only a warning is logged.
    					case 4:
    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		                	compareLeft.setOriginalObject((ModelObject)left);
        					diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
							// A hit on the left stores the entry, and the right side is never
							// checked.
							if (diff) {
		        				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
        						break;
							}
							else {
        						// Checked only after the left side showed no value.
        						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		                    	compareRight.setOriginalObject((ModelObject)right);
                				diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
								if (diff) {
                    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
            						break;
								}
								else {
            						// same object value with sibling object class type
	        	    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
		        							" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        					break;
								}
							}
                    	// Every branch of case 4 breaks first, so this warning is reached only by
                    	// case number 5 itself.
                    	case 5:
                    		// NULL case should have been handled previously.  need to check the null handling code.
    	    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
        							"  need to check the null handling code.");
        					break;
    					// An unsupported relationship only logs a warning, and orgEntity gets no
    					// entry.
    					case 6:
    						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    						break;
    					default:
						}	// switch
            	}
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Presence comes from the has-checks. When both sides are present, the two getter results are
     * compared with !=. A missing side is stored as null opposite the present value, and both
     * absent adds nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasOslcChangeRegistrationTime();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasOslcChangeRegistrationTime();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
                    else if (left && !right) {
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcChangeRegistrationTime(), null));						
					}
					else if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcChangeRegistrationTime() != ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcChangeRegistrationTime(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Same shape as compareAttribute_oslcChangeRegistrationTime, recorded under the key
     * oslcRegistrationTime. The getter runs only on a side whose has-check is true.
     */
    void compareAttribute_oslcRegistrationTime(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasOslcRegistrationTime();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasOslcRegistrationTime();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOslcRegistrationTime()));
					}
                    else if (left && !right) {
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcRegistrationTime(), null));						
					}
					else if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcRegistrationTime() != ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcRegistrationTime(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getOslcRegistrationTime()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Same pairing algorithm as compareAttribute_bizAppDescriptors, applied to serviceInstances.
     * One-sided elements go through ServiceInstanceCompare, and ServiceInstance is passed as the
     * declared type. The outcome is stored under the key serviceInstances only when arrayCmp is
     * non-empty.
     */
    void compareAttribute_serviceInstances(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasServiceInstances()) {
                leftArray = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getServiceInstances();
            }
            if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
        	// Same three-way split as for bizAppDescriptors. Both empty adds nothing, one side
        	// empty turns each element into a one-sided entry, and both non-empty runs the
        	// pairing.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			}
			else {
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
                }
				else if ((leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0)) {
					for (int li=0; li<leftArray.length; li++) {
        				compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
                }
				else if ((leftArray != null && leftArray.length > 0) && (rightArray != null && rightArray.length > 0)) {

                    logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SFunctionCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // The backward walks and removal by object keep the indices valid exactly as
                    // in the bizAppDescriptors pairing.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object leftObject = leftList.get(li);
        				Class tmpClassLeft = InterfaceIntrospector.getModelObjectInterface(leftObject);
                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object rightObject = rightList.get(ri);
                            // The same object on both sides is removed without any entry or nested
                            // comparison.
                            if (CompareUtil.isSameObject((ModelObject)leftObject, (ModelObject)rightObject)) {
                                leftList.remove(leftObject);
                                rightList.remove(rightObject);
                                matchFound = true;
                                break;
                            }
                            else {
            					logger.trace("(serviceInstancessame object NOT found.");
                                // search deeper
                				Class tmpClassRight = InterfaceIntrospector.getModelObjectInterface(rightObject);
                				// The declared type passed here is ServiceInstance, together with
                				// the two actual interfaces.
                				Map<Integer, String> tmpMap = CompareUtil.getCompareClassInfo(tmpClassLeft, tmpClassRight, "com.seldelor.platform.model.topology.service.ServiceInstance");
                				Set keys = (Set)tmpMap.keySet();
                				Iterator iter = keys.iterator();
                				Integer compareCase = (Integer)iter.next();
                				String tmpClassName = (String)tmpMap.get(compareCase);
                				logger.debug("compareClassName=" + tmpClassName + "; case=" + compareCase);
                				boolean diff = false;

                				// The comparators are built by reflection from one class name. A
                				// failure throws to the outer catch and abandons the remaining
                				// service instances.
                				compareLeft = (ICompare)Class.forName(tmpClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)leftObject);
                				compareRight = (ICompare)Class.forName(tmpClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)rightObject);
                            	logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    			// Dissimilar candidates are skipped, so this right element stays
                    			// free for later left elements.
                    			if (!compareLeft.similarObject(compareRight)) {
                    				continue;
                            	}
                            	logger.debug("****** calling compareObject for attribute serviceInstances");
                            	ObjectCompareResults r = compareLeft.compareObject(compareRight, diffOnly, deepCompare, refMap);
                            	// A non-empty nested result is stored as a match. An empty result
                            	// goes on to the class-type switch.
                            	if (!r.isEmpty()) {
            						arrayCmp.addNestedResultsMatch(r);
            					}
            					else {
                					String leftCompareClassName = null;
                					String rightCompareClassName = null;
                                	// The case numbers have the same meaning as in the
                                	// bizAppDescriptors switch.
                                	switch (compareCase.intValue()) {
                    					case 1:
                                    		// same class type
                							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    						break;
                    					// The right element is the subtype. Its own comparator is
                    					// checked first, then the levels between it and the left
                    					// interface.
                    					case 2:
                    					{
                							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassRight.getName());
                        					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        	compareRight.setOriginalObject((ModelObject)rightObject);
                        					diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
                							if (diff) {
                            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                							}
                							else {
                								// The climb from the right interface toward the left
                								// interface follows the same stop rules as in the
                								// bizAppDescriptors pairing.
                								Class sClass = tmpClassRight;

                								logger.trace("sClass name: " + sClass.getName());
                								Class rootCls = Class.forName(tmpClassLeft.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();

                    								for (int i=0; i<supers.length; i++) {
                										logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        								if (supers[i].getName().equals(rootCls.getName())) {
                        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                                    								" (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                                    								ctd = false;
                        									break;
                        								}
                        								else {
                        									sClass = supers[i];
                        									if (!rootCls.isAssignableFrom(sClass)) {
                        										if (i == (supers.length - 1)) {
                        				            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    								ctd = false;
                        										}
                        									}
                        									else {
                        										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        						compareRight.setOriginalObject((ModelObject)rightObject);
                        										diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
                        									}
                        									if (diff) {
                                        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                        						arrayCmp.addNestedResultsMatch(r);
                                        						ctd = false;
                                        						break;
                        									}
                        								}
                    								}
                								}
                							}
                    						break;
                    					}
                    					// The left element is the subtype. The left comparators
                    					// are checked, and the climb runs from the left interface
                    					// toward the right interface.
                    					case 3:
                    					{
                							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassLeft.getName());
                        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        	compareLeft.setOriginalObject((ModelObject)leftObject);
                        					diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
                							if (diff) {
                            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                							}
                							else {
                								Class sClass = tmpClassLeft;

                								logger.trace("sClass name: " + sClass.getName());
                								Class rootCls = Class.forName(tmpClassRight.getName());
                								boolean ctd = true;
                								while (ctd) {
                									Class[] supers = sClass.getInterfaces();

                    								for (int i=0; i<supers.length; i++) {
                										logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        								if (supers[i].getName().equals(rootCls.getName())) {
                        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
                                    								" (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                                    								ctd = false;
                        									break;
                        								}
                        								else {
                        									sClass = supers[i];
                        									if (!rootCls.isAssignableFrom(sClass)) {
                        										if (i == (supers.length - 1)) {
                        				            				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            		ctd = false;
                        										}
                        									}
                        									else {
                        										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        						compareLeft.setOriginalObject((ModelObject)leftObject);
                        										diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
                        									}
                        									if (diff) {
                                        						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                        						arrayCmp.addNestedResultsMatch(r);
                                        						ctd = false;
                                        						break;
                        									}
                        								}
                    								}
                								}
                							}
                    						break;
                    					}
                    					// Siblings: the left subtype is checked first, then the
                    					// right subtype. Every branch ends in break.
                    					case 4:
                							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassLeft.getName());
                        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        	compareLeft.setOriginalObject((ModelObject)leftObject);
                        					diff = compareLeft.hasNotNullAttr(diffOnly, deepCompare);
                							if (diff) {
                            					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                				arrayCmp.addNestedResultsMatch(r);
                    							break;
                							}
                							else {
                    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(tmpClassRight.getName());
                            					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            	compareRight.setOriginalObject((ModelObject)rightObject);
                            					diff = compareRight.hasNotNullAttr(diffOnly, deepCompare);
                    							if (diff) {
                                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(tmpClassLeft.getName(), tmpClassRight.getName()));
                                    				arrayCmp.addNestedResultsMatch(r);
                        							break;
                    							}
                    							else {
                        							// same object value with sibling object class type
                        	        				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                        									" (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                        							break;
                    							}
                    						}
                    					case 5:
                                    		// NULL case should have been handled previously.  need to check the null handling code.
                	        				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
                    								"  need to check the null handling code.");
                    						break;
                    					case 6:
                    					{
                            				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + tmpClassLeft.getName() + "; right:" + tmpClassRight.getName() + ")");
                    						break;
                    					}
                    					default:
                            		}
                            	}
                                // Reached after any similar candidate, whatever the switch did, so
                                // the pair always leaves both lists.
                                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + leftObject);
                                leftList.remove(leftObject);
                                logger.debug("removing right: " + rightObject);
                                rightList.remove(rightObject);
                                matchFound = true;
                                break;
                            }
                        }
                        // No right element matched, so this service instance is reported as
                        // right-missing.
                        if (!matchFound) {
        					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftObject);
            				logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = serviceInstances, right missing");
            				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            			}
                    }

                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Right elements still listed had no partner and become left-missing entries.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
    					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
            			logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = serviceInstances, left missing");
    					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,  compareRight.getOriginalObject()));
                        }
				}
            }
        }
        catch (Exception ex) {
            // A failure here ends the pairing. Entries already collected are still stored below.
            logger.error(ex.toString(), ex);
        }
    	// An empty arrayCmp adds no serviceInstances key.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("serviceInstances", arrayCmp);
    	}
		long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Presence comes from hasXA on each side. Two present values are equal when their
     * String.valueOf text matches, and a one-sided value is stored opposite null.
     */
    void compareAttribute_XA(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasXA();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasXA();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getXA()));
					}
                    else if (left && !right) {
						results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXA(), null));						
					}
					else if (!String.valueOf(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXA()).equals(String.valueOf(((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXA(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getXA()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Same pattern as compareAttribute_XA, using hasXD and getXD and the key XD.
     */
    void compareAttribute_XD(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasXD();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasXD();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getXD()));
					}
                    else if (left && !right) {
						results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXD(), null));						
					}
					else if (!String.valueOf(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXD()).equals(String.valueOf(((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXD(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getXD()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Compared with equals after the has-checks, the same as name. A side whose has-check is false
     * counts as null even if its getter would return a value.
     */
    void compareAttribute_addressScope(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasAddressScope()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAddressScope();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasAddressScope()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getAddressScope();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Presence comes from the has-checks. Two present values are compared with !=, a one-sided
     * value is recorded opposite null, and both absent adds nothing.
     */
    void compareAttribute_adminState(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasAdminState();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasAdminState();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getAdminState()));
					}
                    else if (left && !right) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAdminState(), null));						
					}
					else if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getAdminState()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Same pattern as adminState: has-checks decide presence and != compares two present values.
     */
    void compareAttribute_bidiFlag(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasBidiFlag();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasBidiFlag();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getBidiFlag()));
					}
                    else if (left && !right) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFlag(), null));						
					}
					else if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getBidiFlag()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * bidiFormat follows the name pattern. The has-checks gate the getters, and the left value's
     * equals decides two present values.
     */
    void compareAttribute_bidiFormat(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasBidiFormat()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFormat();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasBidiFormat()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getBidiFormat();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * cmdbSource follows the name pattern, and unequal present values store both sides under
     * cmdbSource.
     */
    void compareAttribute_cmdbSource(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasCmdbSource()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getCmdbSource();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasCmdbSource()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getCmdbSource();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Unlike most attributes, createdBy is read without a has-check, so the getter value alone
     * decides and null means absent. Example: left value u and right null gives (u, null) under
     * createdBy.
     */
    void compareAttribute_createdBy(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                // Both getters run unconditionally, so an unbound object on either side throws
                // here and the catch leaves createdBy out.
                left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getCreatedBy();
                logger.debug("left=" + left);
                right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getCreatedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * description follows the name pattern: has-checks gate the getters, one-sided values are
     * stored opposite null, and equals compares two present values.
     */
    void compareAttribute_description(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasDescription()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getDescription();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasDescription()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getDescription();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * hierarchyDomain follows the name pattern, recorded under its own key.
     */
    void compareAttribute_hierarchyDomain(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasHierarchyDomain()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getHierarchyDomain();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasHierarchyDomain()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getHierarchyDomain();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * hierarchyType follows the name pattern. Equal values, or a value missing on both sides, add
     * nothing.
     */
    void compareAttribute_hierarchyType(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasHierarchyType()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getHierarchyType();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasHierarchyType()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getHierarchyType();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * label follows the name pattern, with the left value's equals deciding when both are present.
     */
    void compareAttribute_label(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasLabel()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLabel();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasLabel()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getLabel();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Like createdBy, lastModifiedBy has no has-check, so a null getter result is what marks a
     * side as absent.
     */
    void compareAttribute_lastModifiedBy(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                // Both getters run unconditionally, and an exception from either one is logged
                // with no entry added.
                left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastModifiedBy();
                logger.debug("left=" + left);
                right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getLastModifiedBy();
                logger.debug("right=" + right);
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    void compareAttribute_lastModifiedTime(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
    }

    /**
     * Presence comes from hasLastStoredTime. Two present values are compared with !=, and one
     * missing side stores the other side's value opposite null.
     */
    void compareAttribute_lastStoredTime(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                boolean left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasLastStoredTime();
                boolean right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasLastStoredTime();
                if (left || right) {
					if (!left && right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getLastStoredTime()));
					}
                    else if (left && !right) {
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastStoredTime(), null));						
					}
					else if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastStoredTime() != ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastStoredTime(), ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getLastStoredTime()));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * locationTag follows the name pattern, recorded under the key locationTag.
     */
    void compareAttribute_locationTag(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasLocationTag()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLocationTag();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasLocationTag()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getLocationTag();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * sourceToken follows the name pattern and is the last attribute compareObject checks.
     */
    void compareAttribute_sourceToken(SFunctionCompare obj2, ObjectCompareResults results, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasSourceToken()) {
                    left = ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getSourceToken();
                    logger.debug("left=" + left);
                }
                if (((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).hasSourceToken()) {
                    right = ((com.seldelor.platform.model.topology.simple.SFunction)obj2.getOriginalObject()).getSourceToken();
                    logger.debug("right=" + right);
                }
                if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					}
                    else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					}
					else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.simple.SFunctionCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
                }
            }
            catch (Exception ex) {
                logger.error(ex.toString(), ex);
            }
    }

    /**
     * Starts a fresh run with an empty refMap, so no pair counts as already compared. Every nested
     * call made from here shares that one map.
     */
    public ObjectCompareResults compareObject(ICompare obj2, boolean diffOnly, boolean deepCompare) {
        return compareObject(obj2, diffOnly, deepCompare, new TwoDimensionalMap());
    }
    
    /**
     * Compares this SFunction with obj2's SFunction and returns the tree of differences. The pair
     * is registered in refMap with its results before any attribute is compared, so a later call
     * for a pair the map already holds returns early instead of comparing again. The attributes
     * are then compared in a fixed order, and each one adds its own key only when it differs.
     */
    public ObjectCompareResults compareObject(ICompare obj2, boolean diffOnly, boolean deepCompare, TwoDimensionalMap refMap) {
        SFunctionCompare obj = null;
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject obj2OriginalObject = obj2.getOriginalObject();
        // The interface names are used only in the log line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(obj2OriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + obj2OriginalObject.getGuid());
        }
        catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // The early return gives a new ObjectCompareResults for the two objects rather than the
        // one stored in refMap. Whatever the first comparison of this pair collects is found only
        // through that first result.
        if (refMap.get(this, obj2) != null) {
        	logger.debug("this " + this + " and o " + obj2 + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), obj2.getOriginalObject());
        }
		
		// make sure all attributes are loaded before comparing
		thisOriginalObject.getAllAttributes();
		obj2OriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), obj2.getOriginalObject());
        // Registered before the cast below, so even an obj2 of another comparator class is marked
        // as compared.
        refMap.put((ICompare)this, (ICompare)obj2, results);
        try {
            // The attribute methods need an SFunctionCompare for obj2.
            obj = (SFunctionCompare)obj2;
        }
        catch (Exception ex) {
            // An obj2 of another comparator class gets back the registered results without any
            // attribute entries.
            return results;
        }
        // Each method writes under its own key. The array attributes and orgEntity may start
        // nested comparisons that share refMap, so a pair first met through an earlier attribute
        // is already recorded when a later one meets it.
        compareAttribute_bizAppDescriptors(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_name(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_provider(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_contextObject(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_scopedId(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_orgEntity(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_serviceInstances(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_XA(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_XD(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_addressScope(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_adminState(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_bidiFlag(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_bidiFormat(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_cmdbSource(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_createdBy(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_description(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_hierarchyDomain(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_hierarchyType(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_label(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_lastModifiedBy(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_lastModifiedTime(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_lastStoredTime(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_locationTag(obj, results, diffOnly, deepCompare, refMap);
        compareAttribute_sourceToken(obj, results, diffOnly, deepCompare, refMap);
        // results holds one key for each attribute that differed. An SFunction equal in every
        // compared attribute yields results with no entries added by this method.
        return results;
    }

    /**
     * Reports whether this SFunction carries any attribute value, returning true at the first one
     * found, in compareObject's order. Object values count when their has-check is true and the
     * value is non-null, and arrays count only when they are also non-empty.
     * oslcChangeRegistrationTime, oslcRegistrationTime, adminState, bidiFlag and lastStoredTime
     * count from the has-check alone. createdBy and lastModifiedBy count when non-null, with no
     * has-check. lastModifiedTime is not examined.
     */
    public boolean hasNotNullAttr(boolean diffOnly, boolean deepCompare) {
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject());
        try {
        	// Once a value is found the method returns, so later attributes are not read at all.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasBizAppDescriptors()) {
        		logger.trace("bizAppDescriptors=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBizAppDescriptors());
                logger.trace("bizAppDescriptors array length=" + (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBizAppDescriptors() == null ? null : ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBizAppDescriptors().length));
            	// An empty array is no value: a true has-check with length 0 falls through to the
            	// next attribute.
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBizAppDescriptors() != null && ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBizAppDescriptors().length != 0) {
					foundNotNullAttr = true;
        			logger.trace("bizAppDescriptors is not null");
					return foundNotNullAttr;
            	}
            }
        	// A true has-check with a null name also falls through, so only a real value counts.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasName()) {
        		logger.trace("name=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getName());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
        			logger.trace("name is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasProvider()) {
        		logger.trace("provider=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getProvider());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getProvider() != null) {
					foundNotNullAttr = true;
        			logger.trace("provider is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasContextObject()) {
        		logger.trace("contextObject=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getContextObject());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getContextObject() != null) {
					foundNotNullAttr = true;
        			logger.trace("contextObject is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasScopedId()) {
        		logger.trace("scopedId=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getScopedId());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getScopedId() != null) {
					foundNotNullAttr = true;
        			logger.trace("scopedId is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasOrgEntity()) {
        		logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOrgEntity());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
        			logger.trace("orgEntity is not null");
					return foundNotNullAttr;
            	}
            }
        	// The has-check alone decides here. The getter is read only for the trace line.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        		logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
    			logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasOslcRegistrationTime()) {
        		logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
    			logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
            }
        	// Like bizAppDescriptors, a present but empty serviceInstances array does not count.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasServiceInstances()) {
        		logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getServiceInstances().length));
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getServiceInstances() != null && ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
        			logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasXA()) {
        		logger.trace("XA=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXA());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
        			logger.trace("XA is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasXD()) {
        		logger.trace("XD=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXD());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
        			logger.trace("XD is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasAddressScope()) {
        		logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAddressScope());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
        			logger.trace("addressScope is not null");
					return foundNotNullAttr;
            	}
            }
        	// adminState and bidiFlag count as soon as their has-check is true, whatever their
        	// value.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasAdminState()) {
        		logger.trace("adminState=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
    			logger.trace("adminState is not null");
				return foundNotNullAttr;
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasBidiFlag()) {
        		logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
    			logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasBidiFormat()) {
        		logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFormat());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
        			logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasCmdbSource()) {
        		logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getCmdbSource());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
        			logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
            	}
            }
    		// createdBy has no has-check, so its getter is called directly and a non-null result
    		// counts.
    		logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getCreatedBy());
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
    			logger.trace("createdBy is not null");
				return foundNotNullAttr;
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasDescription()) {
        		logger.trace("description=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getDescription());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
        			logger.trace("description is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasHierarchyDomain()) {
        		logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getHierarchyDomain());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
        			logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasHierarchyType()) {
        		logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getHierarchyType());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
        			logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
            	}
            }
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasLabel()) {
        		logger.trace("label=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLabel());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
        			logger.trace("label is not null");
					return foundNotNullAttr;
            	}
            }
    		// lastModifiedBy is checked the same way as createdBy, by the getter result alone.
    		logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastModifiedBy());
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
    			logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
            }
        	// lastStoredTime counts from its has-check alone, like the other has-only attributes.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasLastStoredTime()) {
        		logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
    			logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
        	}
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasLocationTag()) {
        		logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLocationTag());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
        			logger.trace("locationTag is not null");
					return foundNotNullAttr;
            	}
            }
        	// sourceToken is the last attribute tried before the method concludes that nothing is
        	// present.
        	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).hasSourceToken()) {
        		logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getSourceToken());
            	if (((com.seldelor.platform.model.topology.simple.SFunction)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
        			logger.trace("sourceToken is not null");
					return foundNotNullAttr;
            	}
            }

            // No attribute holds a value, so the result is false. A caller in a class-type check
            // then treats this level as holding no data.
            return foundNotNullAttr;
        }
        catch (Exception ex) {
            // Any exception, such as an unbound object, returns false, because every true result
            // has already returned before this point.
            logger.error(ex.toString(), ex);
            return foundNotNullAttr;
        }
    }

}
