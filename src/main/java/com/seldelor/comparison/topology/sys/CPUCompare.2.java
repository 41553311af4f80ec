package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CPUCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(CPUCompare.class);

    void compareAttribute_boardParent(CPUCompare obj,
                                      ObjectCompareResults results,
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((CPU)getOriginalObject()).hasBoardParent()) {
                left = ((CPU)getOriginalObject()).getBoardParent();
                logger.debug("left="+left);
            }
            if (((CPU)obj.getOriginalObject()).hasBoardParent()){
                right = ((CPU)obj.getOriginalObject()).getBoardParent();
                logger.debug("right="+right);
            }
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = boardParent" );
                results.addNestedResults("boardParent", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = boardParent" );
                results.addNestedResults("boardParent", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // Both sides are set here; the earlier branches already recorded a diff when only
                // one side is present.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.Board");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key is used, so compareClassInfo is expected to hold exactly
                    // one entry whose key is the compare case and whose value is the compare class
                    // name. An empty map makes next() throw, and the catch below only logs it.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    // Both sides use the compare class chosen for the pair, so compareObject can
                    // run on matching types even when the actual interfaces differ.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    ObjectCompareResults r = null;
                    logger.debug("****** calling compareObject for attribute "+"boardParent");
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);


                    // compareObject suggests some diffs, replace Diff in place; otherwise double-check
                    if (!r.isEmpty()) {
                        results.addNestedResults("boardParent", r);
                    } else {
                        // empty diff results either means same or not checked yet,
                        // e.g. left is subclass the includeDeep is false
                        // need to check attr of sub class for hasNotNullAttr
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // 1 means same type, 2 means left is the supertype, 3 means right is the
                        // supertype, 4 means siblings, 5 means a null side and 6 means an
                        // unsupported relation, as the log messages in each case state.
                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // The right side is checked with its own compare class, so
                                // attributes that exist only on the subtype are seen.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // r is still empty at this point, so the only entry recorded
                                    // for boardParent is the class type mismatch.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("boardParent", r);
                                } else {
                                    // Any attribute is enough for a diff. Without one, walk the
                                    // right type's interfaces upward and test each intermediate
                                    // type that is still below the left type.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    // The loop stops only when the left type is reached, a diff is
                                    // found, or the last interface of a level is not assignable. A
                                    // level with no interfaces never clears ctd, so the while
                                    // keeps running.
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            // Reaching the left type itself without any diff means
                                            // the values match while the types differ, which is
                                            // only logged as a warning.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                // sClass moves to each interface in turn, so the
                                                // next while pass goes up from the last one visited
                                                // at this level, not from the first.
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    // Only types still assignable to the left type are
                                                    // checked, so no attribute above the left type's
                                                    // level is counted.
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    // The warning and stop happen only when the last
                                                    // interface of a level is not assignable; earlier
                                                    // non-assignable ones are skipped.
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                // A diff found at any level ends both loops, so
                                                // boardParent is recorded at most once from this
                                                // walk.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("boardParent", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // This mirrors case 2 with the sides swapped. The left side is the
                                // subtype here, so its own compare class is checked for extra
                                // attributes.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("boardParent", r);
                                } else {
                                    // This is the same upward walk as case 2, starting from the
                                    // left type and stopping at the right type.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean ctd = true;
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (rootCls.isAssignableFrom(sClass)) {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                } else {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("boardParent", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // With sibling types neither side is covered by the other, so each
                                // side is checked with its own compare class, left first.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("boardParent", r);
                                } else {
                                    // The right side is checked only when the left side shows no
                                    // extra attributes. A diff on either side records the same
                                    // class type entry.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("boardParent", r);
                                    } else {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                            case 5:
                                // Case 5 is logged only, because both sides are known to be
                                // non-null before this switch.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure is logged and swallowed, including a bad class name, a failed
            // instantiation and an empty map. That can leave results with no boardParent entry
            // even though the values differ.
            logger.error(e.toString(), e);
        }
    }



}
