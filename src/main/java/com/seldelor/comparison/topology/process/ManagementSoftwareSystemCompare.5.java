package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of this object's ManagementSoftwareSystem (the left side) with those of
 * obj's (the right side). Each compareAttribute_ method adds a nested entry to results only when
 * it finds a difference.
 */
public class ManagementSoftwareSystemCompare extends ICompare
{
    private static Logger logger =
        LogFactory.getLogger(ManagementSoftwareSystemCompare.class);


    /**
     * Pairs the capabilities of the two sides and records three kinds of entry. A pair that is
     * similar but differs becomes a nested match, a left-only entry is reported as right missing,
     * and a right-only entry as left missing. If both sides are null or empty, nothing is
     * recorded.
     */
    void compareAttribute_capabilities(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray=null, rightArray=null;
    	// A side whose hasCapabilities() is false stays null. From here on, null and a zero-length
    	// array are handled the same way.
    	try {
    		if (((ManagementSoftwareSystem)getOriginalObject()).hasCapabilities())
    			leftArray = ((ManagementSoftwareSystem)getOriginalObject()).getCapabilities();
    		if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasCapabilities())
    			rightArray = ((ManagementSoftwareSystem)obj.getOriginalObject()).getCapabilities();
    	} 
    	catch (Exception e) {
       		logger.error(e.toString(), e);
    	}
    	
    	try {
    		ICompare compareLeft=null, compareRight=null;
			// This runs only when at least one side has entries. If both are empty, arrayCmp stays
			// empty and results is left untouched.
			if (((leftArray != null) && leftArray.length != 0) || 
				((rightArray != null) && rightArray.length != 0)) {
				// Left empty and right non-empty skips the pairing. Every right entry is then
				// reported as left missing in the outer else.
				if (!((leftArray == null || leftArray.length == 0) && 
					  (rightArray != null) && rightArray.length != 0)) {
					// Right empty and left non-empty skips the pairing. Every left entry is then
					// reported as right missing in the inner else. Reaching the pairing means both
					// arrays are non-null and non-empty.
					if (!((rightArray == null || rightArray.length == 0) && 
						  (leftArray != null) && leftArray.length != 0)) {
						logger.debug("capabilities(com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length=" + rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Both loops run from the highest index down. Removing the current element
						// then leaves the lower indices, which are still to be visited, where they
						// were. Each left entry is consumed by at most one right entry, because
						// both loops break after the first pairing.
						for (int li = leftList.size()-1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		
							for (int ri = rightList.size()-1; ri >= 0; ri--) {
								Object right = rightList.get(ri);
								// An identical object on both sides counts as no difference. Both
								// entries are dropped without adding anything to arrayCmp.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
                                else {
                                    logger.trace("(capabilities"+"same object NOT found.");
                                    // find out what relationship between the two instances of the two object class type: leftActualClass and rightActualClass
                                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                    // The map describes how the two model classes relate. Only its
                                    // first key is read, and that key is the case number used by
                                    // the switch below: 1 same class, 2 left is the superclass, 3
                                    // right is the superclass, 4 siblings, 5 null, 6 unsupported.
                                    // The named class is instantiated reflectively as the
                                    // comparator for both entries.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.process.Capability");
                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    Integer compareCase = (Integer) iter.next();
                                    String compareClassName = compareClassInfo.get(compareCase);
                                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    		                        compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
		                            compareRight=(ICompare)Class.forName(compareClassName).newInstance();
		                            compareRight.setOriginalObject((ModelObject) right);
		                            logger.debug("(capabilities"+ " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		                            // Only similar pairs are compared and consumed. A right entry
		                            // that is not similar is skipped, and the scan moves on to the
		                            // next lower index.
		                            if (compareLeft.similarObject(compareRight)) {
		                                logger.debug("****** calling compareObject for attribute capabilities");
		                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                                // A non-empty result means the similar pair differs in
		                                // some attribute, and it is recorded as a nested match. An
		                                // empty result falls through to the class-type check. That
		                                // check can still record a difference when the two objects
		                                // are equal in value but their concrete types differ.
		                                if (!r.isEmpty())
		                                	arrayCmp.addNestedResultsMatch(r);
		                                else {
                                            boolean diff=false;
                                            String leftCompareClassName=null, rightCompareClassName=null;
                                            switch (((Integer) compareCase).intValue()) {
                                                case 1:
                                                    // same value and same class type.  this is proper behaviour.  so do nothing and break.
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
                                                // Equal values, with the left object typed as the
                                                // superclass. The right subclass counts as different
                                                // when it carries any non-null attribute.
                                                case 2: {
                                                    // superclass on left, subclass on right.  check to see if anything has been specified for this attr in the subclass.  If yes, then difference.  If no, then match.  So check to see.
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // left is superclass.  check right subclass
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    // When a difference is found, the class names are
                                                    // added to r, and r is recorded as a match with a
                                                    // difference.
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    // walk up the interfaces of the right subclass towards the left superclass
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // Walks the interfaces of the right class looking
                                                    // for one assignable to the left class. At each
                                                    // assignable interface, the right object is checked
                                                    // again through that interface's comparator. The
                                                    // loop ends when a difference is recorded or a
                                                    // warning is logged.
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                // The warning and the stop happen only when the last
                                                                // interface of the current level is not assignable
                                                                // to the root class.
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                // The mirror of case 2: the right object is typed as
                                                // the superclass, and the left subclass is checked
                                                // for non-null attributes.
                                                case 3: {
                                                    // superclass on right, subclass on left.  check to see if anything has been specified for this attr in the subclass.  If yes, then difference.  If no, then match.  So check to see.
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // right is superclass.  check left subclass
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    // walk up the interfaces of the left subclass towards the right superclass
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    // Walks the interfaces of the left class towards the
                                                    // right class and ends under the same conditions as
                                                    // the walk in case 2.
                                                    while (ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i = 0; i < supers.length; i++) {
                                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == supers.length - 1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                // Sibling types: each side's own comparator checks
                                                // for non-null attributes, the left side first. The
                                                // first side found with a value records the
                                                // difference.
                                                case 4:
                                                    // check sub class for each.  need to check to see if anything has been specified for this attr in each subclass.  If yes, then difference.  If no, then match.  So check to see.
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                    compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        // superclass has no value for this attr, but subclass does so diff
                                                        r.addNestedResults("Object Class Type",
                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        break;
                                                    }
                                                    // Reached only when neither sibling has any non-null
                                                    // attribute. The pair is then consumed without
                                                    // recording a difference.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                                case 5:
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case 6:
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                            }
		                                }
		                                // Whatever the switch decided, a similar pair is always
		                                // removed from both lists. This keeps a right entry from
		                                // being paired twice, and keeps it out of the left-missing
		                                // pass.
		                                logger.debug("(capabilities"+"similar object found.  shrinking list.");
		                                logger.debug("removing left: "+left);
		                                leftList.remove(left);
		                                logger.debug("removing right: "+right);
		                                rightList.remove(right);
		                                matchFound = true;
		                                break;
		                            }
		                        }
							}
							// No right entry was identical or similar, so the left capability is
							// reported with a null right side.
							if (!matchFound) {
                                compareLeft = new CapabilityCompare((Capability) left);
                                logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, right missing");
                                arrayCmp.addNestedResultsLeft(
                                    new ObjectCompareResults(compareLeft.getOriginalObject(),
                                        null));
							}
						}
						// After pairing, rightList holds only the entries that no left entry
						// claimed.
						logger.debug("(capabilities)"+" leftList lengh="+leftList.size()+"; rightList length=" + rightList.size());
						// Each unclaimed right entry is reported as left missing, with a null left
						// side.
						for (int ri = rightList.size()-1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
                            compareRight = new CapabilityCompare((Capability) right);
                            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, left missing");
                            arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null,
                                        compareRight.getOriginalObject()));
						}
					}
					else {
						for (int li = 0; li < leftArray.length; li++) {
							Object left = leftArray[li];
                            compareLeft = new CapabilityCompare((Capability) left);
                            logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, right missing");
                            arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(compareLeft.getOriginalObject(),
                                        null));
						}
					}
				}
				else {
					for (int ri = 0; ri < rightArray.length; ri++) {
						Object right = rightArray[ri];
                        compareRight = new CapabilityCompare((Capability) right);
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = capabilities, left missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,
                                    compareRight.getOriginalObject()));
					}
				}
			}
       } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
		// The capabilities entry is added only when at least one difference was collected.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("capabilities", arrayCmp);
        
        // The elapsed time covers both the reading and the pairing, including any time spent after
        // a logged exception.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for capabilities(com.seldelor.comparison.topology.process.CapabilityCompare)"+" exec time: "+(endtime-starttime));
    }


    /**
     * Compares email. A value counts only when hasEmail() is true, so an unset attribute is
     * treated as null. Both null records nothing. One null records a one-sided entry. Two values
     * record an entry only when equals() is false.
     */
    void compareAttribute_email(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasEmail()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getEmail();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasEmail()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getEmail();
                logger.debug("right=" + right);
            }
            // For example, left "a" with right unset gives (a, null). "a" against "a" gives
            // nothing. "a" against "b" gives (a, b).
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("email",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("email",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    // equals() is called on the left value, so the comparison uses the equality of
                    // its runtime type.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = email");
                        results.addNestedResults("email",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }


    /**
     * Same rules as email, applied to fax: absent is treated as null, and an entry is added only
     * for a one-sided value or for values that are not equal.
     */
    void compareAttribute_fax(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasFax()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getFax();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasFax()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getFax();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("fax",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("fax",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = fax");
                        results.addNestedResults("fax",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }


    /**
     * Same rules as email, applied to hostname. The comparison is exact equals(), with no
     * normalising of the values.
     */
    void compareAttribute_hostname(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasHostname()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getHostname();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasHostname()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getHostname();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("hostname",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("hostname",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = hostname");
                        results.addNestedResults("hostname",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }


    /**
     * Same rules as email, applied to manufacturerName. The value goes into results only when the
     * two sides differ or only one side has it.
     */
    void compareAttribute_manufacturerName(ManagementSoftwareSystemCompare obj, ObjectCompareResults results,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((ManagementSoftwareSystem)getOriginalObject()).hasManufacturerName()) {
                left = ((ManagementSoftwareSystem)getOriginalObject()).getManufacturerName();
                logger.debug("left=" + left);
            }
            if (((ManagementSoftwareSystem)obj.getOriginalObject()).hasManufacturerName()) {
                right = ((ManagementSoftwareSystem)obj.getOriginalObject()).getManufacturerName();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("manufacturerName",
                            new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("manufacturerName",
                            new PrimitiveCompareResults(left, null));
                }
                else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare" + " - " + "Diff = manufacturerName");
                        results.addNestedResults("manufacturerName",
                                new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
       		logger.error(e.toString(), e);
        }
    }


}
