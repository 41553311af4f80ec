package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ApacheSSLSettingsCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);

    /**
     * Compares the cipherSuite attribute of this comparer's object with that of obj and adds a
     * nested "cipherSuite" entry to results only when they differ. includeDynamic, includeDeep and
     * refMap are not used here.
     */
    void compareAttribute_cipherSuite(ApacheSSLSettingsCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            // hasCipherSuite guards the getter, so an unset attribute is read as null and takes
            // part in the null branches below rather than in equals.
            if(((ApacheSSLSettings)getOriginalObject()).hasCipherSuite()) {
                left = ((ApacheSSLSettings)getOriginalObject()).getCipherSuite();
                logger.debug("left=" + left);
            }
            if(((ApacheSSLSettings)obj.getOriginalObject()).hasCipherSuite()) {
                right = ((ApacheSSLSettings)obj.getOriginalObject()).getCipherSuite();
                logger.debug("right=" + right);
            }

            // Two unset values count as equal and add no nested result.
            if(left==null&&right==null) {
                // XXX do nothing
            } else if(left==null&&right!=null) {
                // A value on only one side is reported with null in the other slot, keeping left
                // and right positions fixed.
                PrimitiveCompareResults r = new PrimitiveCompareResults(null, right);
                results.addNestedResults("cipherSuite", r);
            } else if(left!=null&&right==null) {
                PrimitiveCompareResults r = new PrimitiveCompareResults(left, null);
                results.addNestedResults("cipherSuite", r);                
            } else if(!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = cipherSuite");
                PrimitiveCompareResults r = new PrimitiveCompareResults(left, right);                    
                results.addNestedResults("cipherSuite", r);
            }
        }
        catch (Exception e)
        {
            // Any failure, including casts and reflective lookups, is logged and swallowed, so
            // results keeps whatever entries were added before the exception and the caller sees
            // no error.
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compares the privateKeyFile attribute as a nested model object. Differing values, or
     * matching values whose concrete interfaces differ and where the subtype carries extra
     * non-null attributes, are recorded under "privateKeyFile".
     */
    void compareAttribute_privateKeyFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if(((ApacheSSLSettings)getOriginalObject()).hasPrivateKeyFile()) {
                left = ((ApacheSSLSettings)getOriginalObject()).getPrivateKeyFile();
                logger.debug("left=" + left);
            }
            if(((ApacheSSLSettings)obj.getOriginalObject()).hasPrivateKeyFile()) {
                right = ((ApacheSSLSettings)obj.getOriginalObject()).getPrivateKeyFile();
                logger.debug("right=" + right);
            }
            
            if(left==null&&right==null) {
                // XXX do nothing
            } else if(left==null&&right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = privateKeyFile");
                // A one-sided object value is reported as an ObjectCompareResults, unlike
                // cipherSuite, which uses PrimitiveCompareResults.
                ObjectCompareResults r = new ObjectCompareResults(null, right);
                results.addNestedResults("privateKeyFile", r);
            } else if(left!=null&&right==null) {
                logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = privateKeyFile");
                ObjectCompareResults r = new ObjectCompareResults(left, null);
                results.addNestedResults("privateKeyFile", r);                
            }
            else if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
                // XXX: assume two objects are the same, but could also be the same object type with different attr values.
                // XXX: if two objects are the same, no needs to compare attr values (or even nested objects) so do nothing.
            }
            else
            {
                // The concrete model interface of each side decides which comparer class is used
                // and which case code is returned, so a subtype on either side is not compared
                // only as PrivateKeyFile.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // Base type for the attribute. getCompareClassInfo uses it with both actual
                // interfaces to pick the comparer and the inheritance case.
                String className = "com.seldelor.platform.model.topology.app.PrivateKeyFile";
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, className);                
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first entry of the map is read, so getCompareClassInfo is expected to
                // return a single case code mapped to the comparer class name for that case; an
                // empty map would throw NoSuchElementException here, which the outer catch logs.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                // Each side gets its own comparer instance because the comparer holds the object
                // it wraps via setOriginalObject.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute privateKeyFile");
                // A non-empty result means attribute or relationship values differ, so the
                // class-type check below is needed only when the values match.
                ObjectCompareResults r = (ObjectCompareResults)((ICompare)compareLeft).compareObject(compareRight , includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                    results.addNestedResults("privateKeyFile", r);
                }
                else
                {
                    // XXX: no difference in attr values and relns.
                    // XXX: still need to check same object type or different object type.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    // Case codes follow the log text in each branch: 1 same class type, 2 left is
                    // the super type, 3 right is the super type, 4 sibling types, 5 null, 6
                    // unrelated types. Any other code adds nothing.
                    switch(compareCase) {
                        case 1:
                            // XXX: same object type.  
                            // XXX: this case can happen when same object, but also when different objects with same attr values.
                            //      so, do nothing since no difference in the object class type.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            // XXX: left is super class type, and right is subclass type.
                            // XXX: check if right subclass has some non-null attr values (implying left is different from right).
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");                            
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // Matching values alone do not prove equality when right is a subtype,
                            // because any non-null attribute present only on the subtype makes the
                            // objects differ.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The class-type entry is added to r, which is empty at this
                                // point, so the nested result for privateKeyFile holds only the
                                // left and right interface names.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("privateKeyFile", r);                                                
                            } else {
                                
                                // XXX: However, if super class type is not comparable class (or not compareDeep), then subclasses could also exist.
                                // XXX: if so, need to check the super interfaces of right, if their attr are not empty, then set diff to true.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;     // XXX: "continue to do"
                                // Walks up right's interface hierarchy one level per pass,
                                // checking each interface that is assignable to left's type for
                                // non-null attributes. The loop ends only when ctd is set false,
                                // by a match, a diff, or the last interface at a level not being
                                // assignable.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());                                                                        
                                        if (supers[i].getName().equals("rootClass.getName()")) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass is reassigned for every interface at this
                                            // level, so the next pass starts from the last
                                            // interface examined, not necessarily from an
                                            // assignable one.
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                // Only the last interface at a level triggers the
                                                // stop, so an earlier non-assignable interface lets
                                                // the scan move on to its siblings.
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // diff keeps its value across iterations, so it is set
                                            // only by the subtype check or by a comparer built for
                                            // an assignable interface.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("privateKeyFile", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }                                                                                
                            break;
                        case 3:
                            // XXX: left is sub class type, and right is super class type.
                            // XXX: check if left subclass has some non-null attr values (implying left is different from right).
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");                            
                            // Mirrors case 2 with the roles swapped: left is the subtype, so
                            // left's own comparer is asked whether it carries non-null attributes
                            // beyond the shared values.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("privateKeyFile", r);                                                
                            } else {

                                // XXX: however, if super class type is not comparable class (or not compareDeep), then subclasses could also exist.
                                // XXX: if so, need to check the super interfaces of left, if their attr are not empty, then set diff to true.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;     // XXX: "continue to do"
                                // Same upward interface walk as case 2, starting from left's
                                // interface and using right's type as the root.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());                                                                        
                                        if (supers[i].getName().equals("rootClass.getName()")) {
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
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("privateKeyFile", r);        
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            
                            break;
                        case 4:
                            // XXX: same object value but with sibling class type
                            // XXX: check if left or right has some non-null attr value (implying left is different from right).
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling types share no subtype relation, so either side holding a
                            // non-null attribute is enough to report the class-type difference.
                            // Left is checked first, and right is checked only if left has none.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("privateKeyFile", r);
                            } else {
                                // XXX: now check right.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("privateKeyFile", r);                                    
                                } else {
                                    // XXX: This case shouldn't happen!
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        case 5:
                            // XXX: This case shouldn't happen since NULL cases are handled previously!
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            // XXX: no support for different and not inherited object class type.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;                            
                    }
                    
                }
            }
            
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
    }

}
