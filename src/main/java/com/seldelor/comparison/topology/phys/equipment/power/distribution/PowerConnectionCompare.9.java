package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two PowerConnection model objects attribute by attribute. Each compareAttribute_ method
 * adds at most one nested result under its attribute name and never throws; failures are only
 * logged.
 */
public class PowerConnectionCompare extends PhysicalEquipmentCompare {
    private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);

    /**
     * Compares the primarypowerdistributionunit of this object (left) with that of obj (right). A
     * difference is added under "primarypowerdistributionunit". When both are absent, or
     * isSameObject holds, nothing is added.
     */
    void compareAttribute_primarypowerdistributionunit(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{

			Object left = null;
			Object right = null;
			// The getter is called only when the has method reports a value, so an unset attribute
			// and a null one both count as null below.
			if (((PowerConnection)this.getOriginalObject()).hasPrimarypowerdistributionunit())
            {
                left = ((PowerConnection)this.getOriginalObject()).getPrimarypowerdistributionunit();
                logger.debug("left=" + left);
			}
			if (((PowerConnection)obj.getOriginalObject()).hasPrimarypowerdistributionunit())
            {
                right = ((PowerConnection)obj.getOriginalObject()).getPrimarypowerdistributionunit();
                logger.debug("right=" + right);
			}

			// One side missing is a difference by itself. The present value is recorded against
			// null without being compared further.
			if ((left == null) && (right != null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = primarypowerdistributionunit");
				results.addNestedResults("primarypowerdistributionunit", new ObjectCompareResults(null, right));
            }

			else if ((left != null) && (right == null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = primarypowerdistributionunit");
				results.addNestedResults("primarypowerdistributionunit", new ObjectCompareResults(left, null));
            }

			else if ((left != null) || (right != null))
            {

				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Works out how the two runtime interfaces relate, relative to
					// PowerDistributionUnit. It returns the relation as an Integer case and the
					// compare class that both sides can use.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerDistributionUnit");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, so the map is expected to hold exactly one
					// entry. An empty map throws NoSuchElementException here, which the catch
					// below logs.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same compare class so that compareObject sees a common
					// type. It then only compares attributes that type defines, and attributes
					// that exist only in a subtype are checked separately below.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute primarypowerdistributionunit");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result already records the difference. Class-type checks run
					// only when the common attributes match.
					if (!r.isEmpty())
					{
						results.addNestedResults("primarypowerdistributionunit", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName=null, rightCompareClassName=null;
						// The case numbers match the labels logged in each branch: 1 same type, 2
						// left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
						// unsupported.
						switch (compareCase.intValue())
						{
							case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// do nothing.
								break;

							case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left object is WITHOUT any subclass attr.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("primarypowerdistributionunit", r);
								}
								else
								{
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = rightActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(leftActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        // Reaching the left type without finding any set attribute
                                        // means the values are equal but the types differ. This is
                                        // logged only, and no result is added.
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        // Only interfaces that extend the left type lie on the
                                        // path between the two types. The others are passed over,
                                        // and the walk ends only after the last one has been
                                        // tried.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }


                                        // diff can carry over from the check before the loop or
                                        // from an earlier interface. The class-type pair is added
                                        // to r, and r is then placed under the attribute name.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primarypowerdistributionunit", r);
                                            ctd = false;
                                            break;
                                        }


									}
								    }

								}
								break;

							case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right object is WITHOUT any subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("primarypowerdistributionunit", r);
								}
								else {
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = leftActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(rightActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }


                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("primarypowerdistributionunit", r);
                                            ctd = false;
                                            break;
                                        }


									}
								    }

								}
								break;

							// Neither type extends the other. The left subtype is checked first,
							// and the right one only when the left has no set attributes of its
							// own. Either one having such attributes records a class-type
							// difference.
							case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// neither left nor right objects are without subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("primarypowerdistributionunit", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									 if (diff)
									 {
										 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										 results.addNestedResults("primarypowerdistributionunit", r);
									 }
									 else
									 {
										// Equal common attributes and no subtype attributes on
										// either side still leave the types different. This is
										// logged only.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 }
								}
								break;

							// Never reached through the branches above, because nulls are handled
							// before the class info is looked up.
							case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								// do nothing.
								break;

							case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;


						}
					}


				}

			}

		}
		catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Compares the transferswitch of this object (left) with that of obj (right), using the same
     * rules as primarypowerdistributionunit. The root type is TransferSwitch, and differences go
     * under "transferswitch".
     */
    void compareAttribute_transferswitch(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try{

			Object left = null;
			Object right = null;
			// An unset attribute stays null, so presence is decided only by hasTransferswitch.
			if (((PowerConnection)this.getOriginalObject()).hasTransferswitch())
            {
                left = ((PowerConnection)this.getOriginalObject()).getTransferswitch();
                logger.debug("left=" + left);
			}
			if (((PowerConnection)obj.getOriginalObject()).hasTransferswitch())
            {
                right = ((PowerConnection)obj.getOriginalObject()).getTransferswitch();
                logger.debug("right=" + right);
			}

			if ((left == null) && (right != null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transferswitch");
				results.addNestedResults("transferswitch", new ObjectCompareResults(null, right));
            }

			else if ((left != null) && (right == null))
            {

				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transferswitch");
				results.addNestedResults("transferswitch", new ObjectCompareResults(left, null));
            }

			else if ((left != null) || (right != null))
            {

				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The relation case and the shared compare class are computed relative to
					// TransferSwitch.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.TransferSwitch");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Uses the single entry of the map. An empty map throws here and is caught
					// below.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					// The same compare class on both sides restricts compareObject to the
					// attributes the two types share.
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute transferswitch");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("transferswitch", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName=null, rightCompareClassName=null;
						// When the shared attributes are equal, the case decides whether
						// subtype-only attributes reveal a class-type difference.
						switch (compareCase.intValue())
						{
							case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								// do nothing.
								break;

							case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left object is WITHOUT any subclass attr.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("transferswitch", r);
								}
								else
								{
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = rightActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(leftActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        // Equal values with different types, found at the root,
                                        // are logged only.
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }


                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("transferswitch", r);
                                            ctd = false;
                                            break;
                                        }


									}
								    }

								}
								break;

							case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right object is WITHOUT any subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("transferswitch", r);
								}
								else {
								    // walk up the interface hierarchy and check the attributes of each level.
								    Class sClass = leftActualClass;
								    logger.trace("sClass name: " + sClass.getName());
								    Class rootCls = Class.forName(rightActualClass.getName());
								    boolean ctd = true;

								    while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
									    logger.trace("supers[" +i +"] name: " + supers[i].getName());

                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == supers.length-1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                            }
                                        }
                                        else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }


                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("transferswitch", r);
                                            ctd = false;
                                            break;
                                        }


									}
								    }

								}
								break;

							// For sibling types, the left is checked first and the right only when
							// the left shows nothing.
							case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// neither left nor right objects are without subclass attr.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("transferswitch", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									 if (diff)
									 {
										 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										 results.addNestedResults("transferswitch", r);
									 }
									 else
									 {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 }
								}
								break;

							case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								// do nothing.
								break;

							case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;


						}
					}


				}

			}

		}
		catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

    }

}
