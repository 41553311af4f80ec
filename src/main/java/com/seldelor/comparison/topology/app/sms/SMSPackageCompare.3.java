package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.model.topology.app.sms.SMSProgram;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Object Compare Class
public class SMSPackageCompare extends ICompare{
  private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);

  /**
   * compare array attribute : SMSPrograms
   */
    void compareAttribute_SMSPrograms(SMSPackageCompare obj, ObjectCompareResults results, boolean includeDynamic,
                boolean includeDeep,
            TwoDimensionalMap refMap)
        {
            long starttime = System.currentTimeMillis();
            ArrayCompareResults arrayCmp = new ArrayCompareResults();

            Object[] leftArray = null;
            Object[] rightArray = null;

            try {
                // A package without programs leaves its side null. If either read throws, the
                // exception is only logged, and any side still null is treated as empty below.
                if (((SMSPackage)getOriginalObject()).hasSMSPrograms())
                {
                    leftArray = ((SMSPackage)getOriginalObject()).getSMSPrograms();
                }
                if (((SMSPackage)obj.getOriginalObject()).hasSMSPrograms())
                {
                    rightArray = ((SMSPackage)obj.getOriginalObject()).getSMSPrograms();
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }

            try {
                ICompare compareLeft = null;
                ICompare compareRight = null;

                // When both sides are null or empty, nothing is recorded.
                if ((leftArray != null && leftArray.length!=0) || (rightArray != null && rightArray.length!=0))
                {
                    // With the left side empty, every right element is reported as right-only, and
                    // no pairing is tried.
                    if (leftArray == null || leftArray.length ==0)
                    {
                        for (int ri=0;ri<rightArray.length;ri++)
                        {
                            compareRight = new SMSProgramCompare((SMSProgram)rightArray[ri]);
                            logger.debug(SMSPackageCompare.class.getName()+" - Diff = SMSPrograms, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                    else if (rightArray == null || rightArray.length==0)
                    {
                        for (int li=0;li<leftArray.length;li++)
                        {
                            compareLeft = new SMSProgramCompare((SMSProgram)leftArray[li]);
                            logger.debug(SMSPackageCompare.class.getName()+" - Diff = SMSPrograms, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                        }
                    }
                    else
                    {
                        logger.debug("SMSPrograms(com.seldelor.comparison.topology.app.sms.SMSPackageCompare)leftArray lengh="
                                +leftArray.length+"; rightArray length="+rightArray.length);

                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);

                        // Walks backwards because matched elements are removed from leftList. A
                        // removal at index li only shifts later indices, so the elements still to
                        // be visited keep their positions.
                        for (int li=leftList.size()-1;li>=0;li--)
                        {
                            boolean matchFound = false;
                            Object left = (Object)leftList.get(li);

                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                            // The right list is also walked backwards. Every removal here is
                            // followed by a break, so the index is never reused after the list
                            // shrinks.
                            for (int ri=rightList.size()-1;ri>=0;ri--)
                            {
                                Object right = (Object)rightList.get(ri);
                                // check if same object
                                ModelObject leftMO = (ModelObject)left;
                                ModelObject rightMO = (ModelObject)right;

                                // Identical objects cancel out. Both are removed and no result is
                                // recorded for them.
                                if (CompareUtil.isSameObject(leftMO, rightMO))
                                {
                                    // remove matched elements
                                    leftList.remove(left);
                                    rightList.remove(right);

                                    matchFound = true;
                                    break;
                                }
                                logger.trace("(SMSProgramssame object NOT found.");

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                String compareClassName = null;

                                // Map<Integer, String>.  Integer is case number for class relation and String is compare class name
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSProgram");

                                // Only the first key is used, so the map is expected to hold
                                // exactly one case and its class name. An empty map throws here,
                                // and the outer catch ends the whole pairing while keeping the
                                // results gathered so far.
                                Set keys = compareClassInfo.keySet();

                                Iterator iter = keys.iterator();

                                Integer compareCase = (Integer)iter.next();
                                compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                // Comparators are built by reflection from the class name. That
                                // class must be an ICompare with a public no-argument constructor.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                //get key and compare
                                logger.debug("(SMSPrograms leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                // Not similar means this is not the partner of left. The next
                                // right element is tried, and left stays in the list.
                                if(!compareLeft.similarObject(compareRight))
                                {
                                    continue;
                                }
                                //both are not null, call their own comparison function
                                logger.debug("****** calling compareObject for attribute SMSPrograms");
                                // A non-empty result is recorded as a matched pair that has
                                // differences.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()){
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else
                                {
                                    // The attribute compare found no difference, but the two
                                    // objects may still be of different model types. The cases
                                    // below record an "Object Class Type" difference only when the
                                    // more specific side has attributes set beyond what the shared
                                    // type compares.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;

                                    switch(compareCase.intValue())
                                    {
                                        // Same type and no differences, so nothing is recorded for
                                        // this pair.
                                        case 1: // same class type
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                        case 2: // left is super class type
                                            // check the right subclass and its super types for not null attributes
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Left is the supertype, so the right object is
                                            // checked with the comparator for its own actual type.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                // No extra attributes were set at the right's own
                                                // level. Its interfaces are walked upward, checking
                                                // each one that the left type is assignable from,
                                                // until one reports set attributes or none of them
                                                // is assignable.
                                                Class sClass = rightActualClass;

                                                logger.trace("sClass name: "+sClass.getName());

                                                Class rootCls = Class.forName(leftActualClass.getName());

                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++)
                                                    {
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if (supers[i].getName().equals("rootClass.getName()"))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i==supers.length-1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                        break;

                                        case 3: // right is super class type
                                          // check the left subclass and its super types for not null attributes
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                            // Right is the supertype, so the left object is
                                            // checked with the comparator for its own actual type.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                    Class sClass = leftActualClass;

                                                    logger.trace("sClass name: "+sClass.getName());

                                                    Class rootCls = Class.forName(rightActualClass.getName());

                                                    boolean ctd = true;
                                                    while (ctd)
                                                    {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for (int i=0; i<supers.length; i++)
                                                        {
                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                            if (supers[i].getName().equals("rootClass.getName()"))
                                                            {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass))
                                                            {
                                                                if (i==supers.length-1)
                                                                {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            }
                                                            else
                                                            {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff)
                                                            {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                        break;

                                        case 4: // sibling class type
                                          // check both the left and the right subclass for not null attributes
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Sibling types are checked side by side, left first.
                                            // A class-type difference is recorded as soon as
                                            // either side has set attributes.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else
                                                {
                                                    // Sibling types with no set attributes on either
                                                    // side are only logged, and nothing is recorded for
                                                    // the pair.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                }
                                            }
                                        break;

                                        case 5: // null case
                                        // Null elements are expected to be handled before this
                                        // point, so this case is only logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                        case 6: // unsupported class relation
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                        default:
                                        break;
                                  }
                                }
                                // Reached for every similar pair, whether or not a difference was
                                // recorded. Removing both sides keeps each element paired at most
                                // once.
                                logger.debug("(SMSProgramssimilar object found.  shrinking list.");

                                logger.debug("removing left: "+left);
                                leftList.remove(left);

                                logger.debug("removing right: "+right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            // No right element was identical or similar, so left is reported as
                            // left-only.
                            if(!matchFound)
                            {
                                compareLeft = new SMSProgramCompare((SMSProgram)left);
                                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSPrograms, right missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                            }
                        }
                        logger.debug("(SMSPrograms) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                        // right elements left over had no match on the left side
                        for (int ri=rightList.size()-1;ri>=0;ri--)
                        {
                            compareRight = new SMSProgramCompare((SMSProgram)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSPrograms, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
            }

            // An empty comparison is not added, so callers can read an absent "SMSPrograms" entry
            // as no difference.
            if(!arrayCmp.isEmpty())
            {
                results.addNestedResults("SMSPrograms", arrayCmp);
            }

            // The elapsed time in milliseconds is logged at debug level only. It includes any work
            // done before an exception was caught.
            long endtime=System.currentTimeMillis();
            logger.debug("array comparison for SMSPrograms(com.seldelor.comparison.topology.app.sms.SMSProgramCompare) exec time: " +
                (endtime-starttime));
        }

}
