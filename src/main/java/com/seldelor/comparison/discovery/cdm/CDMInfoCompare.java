/*
 * Compares two CDMInfo model objects attribute by attribute and collects each difference into an
 * ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it records
 * the pair in a shared TwoDimensionalMap so recursive comparisons stop on cycles, then calls one
 * compareAttribute_ method per attribute in a fixed order. Scalar attributes are compared
 * directly, while the scope and orgEntity references and the serviceInstances array go to compare
 * classes chosen by reflection, which may recurse with the same map. similarObject pairs array
 * elements by name and sourceHostName, and hasNotNullAttr tells callers whether any attribute is
 * set.
 */
package com.seldelor.comparison.discovery.cdm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.cdm.CDMInfo;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one CDMInfo as the left or right side of a comparison; every method reads the wrapped
 * object through getOriginalObject and casts it back to CDMInfo. A wrapper made with the
 * no-argument constructor must receive setOriginalObject before any comparison. While the object
 * is unset, equals, hashCode and toString fall back to their non-guid results.
 */
public class CDMInfoCompare extends ICompare
{

    /**
     * One logger is shared by all instances; attribute values of both sides go to debug in the
     * compare methods and to trace in hasNotNullAttr.
     */
    private static Logger logger = LogFactory.getLogger(CDMInfoCompare.class);
    /**
     * Null until a constructor or setOriginalObject sets it. The attribute comparisons read it
     * afresh on every call rather than caching its values.
     */
    private CDMInfo originalObject = null;

    /**
     * Stores the given reference as is, so changes made to that object before a comparison are
     * seen by it.
     */
    public CDMInfoCompare(CDMInfo instance)
    {
        this.originalObject = instance;
    }

    /**
     * Lets the class be created reflectively with Class.forName(name).newInstance(), which is how
     * this class builds the compare objects it picks for nested values; callers then supply the
     * object through setOriginalObject.
     */
    public CDMInfoCompare()
    {
    }

    @Override
    public void setOriginalObject(ModelObject obj)
    {
        // The cast throws ClassCastException for any ModelObject that is not a CDMInfo, and the
        // previously wrapped object stays in place; a null argument is accepted and clears the
        // field.
        this.originalObject = (CDMInfo) obj;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // Returned as the declared ModelObject type; the methods of this class cast it back to
        // CDMInfo before reading attributes.
        return originalObject;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two wrappers are equal when their wrapped objects have equal guids, whatever their
        // concrete ICompare class. Any failure is caught and reported as not equal, including obj
        // not being an ICompare, obj being null, either side wrapping nothing, or a null guid on
        // this side.
        try
        {
            ICompare that = (ICompare)obj;
            ModelObject thisOriginalObject = getOriginalObject();
            ModelObject thatOriginalObject = that.getOriginalObject();

            return (thisOriginalObject.getGuid().equals( thatOriginalObject.getGuid()));
        }
        catch (Exception ex)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Hashes the guid so that wrappers equal under equals share a hash; when there is no
        // wrapped object or its guid is null, the superclass hash is used instead.
        try
        {
            ModelObject thisOriginalObject = getOriginalObject();

            return thisOriginalObject.getGuid().hashCode();
        }
        catch (Exception ex)
        {
            return super.hashCode();
        }
    }

    @Override
    public String toString()
    {
        // Gives the class name followed by the guid, the form used in the debug lines naming both
        // sides of a nested comparison; falls back to the superclass text when the guid cannot be
        // read.
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception ex)
        {
            return super.toString();
        }
    }

    @Override
    public boolean similarObject(ICompare that)
    {
        // Decides whether two wrappers hold the same logical CDMInfo when pairing array elements:
        // name and sourceHostName must both be present, non-null and equal on both sides. A null
        // argument is never similar.
        if (that == null)
            return false;

        // Logging only; a failure reading either guid is logged and leaves the result unchanged.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + that.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // notSimilar starts false and can only turn true; each later attribute check runs only
        // while it is still false, so the first mismatch skips the rest.
        boolean notSimilar = false;
        Object left, right;

        String attrName = "name";
        logger.debug("attribute name: " + attrName);

        // Unlike compareAttribute_name, a name missing on both sides counts as a mismatch here,
        // because similarity needs a positive match. Example: names "db1" and "db1" pass this
        // check, while "db1" against an absent name fails it.
        if (!notSimilar)
        {
            try
            {
                left = right = null;

                if (((CDMInfo)getOriginalObject()).hasName()) {
                	left = ((CDMInfo)getOriginalObject()).getName();
                	logger.debug("left=" + left);
				}
                if (((CDMInfo)that.getOriginalObject()).hasName()) {
                	right = ((CDMInfo)that.getOriginalObject()).getName();
                	logger.debug("right=" + right);
                }

                // A missing or null value on either side takes the else branch and marks the pair
                // not similar.
                if (left != null && right != null)
                {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                // A failure reading either object, for example when that wraps something other
                // than a CDMInfo, counts as not similar instead of propagating.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        attrName = "sourceHostName";
        logger.debug("attribute name: " + attrName);

        // Runs only when the names matched. Example: name "a" on both sides with sourceHostName
        // "h1" against "h2" sets notSimilar and gives a false result.
        if (!notSimilar)
        {
            try
            {
                left = right = null;

                if (((CDMInfo)getOriginalObject()).hasSourceHostName()) {
                	left = ((CDMInfo)getOriginalObject()).getSourceHostName();
                	logger.debug("left=" + left);
                }
                if (((CDMInfo)that.getOriginalObject()).hasSourceHostName()) {
                	right = ((CDMInfo)that.getOriginalObject()).getSourceHostName();
                	logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }

            logger.debug("notSimilar=" + notSimilar);
        }

        // Returns the inverse of notSimilar, so true only when both attribute checks passed.
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Compares a primitive long attribute, using hasCreateTime for presence because a primitive
     * getter cannot signal absence with null. Absent on both sides records nothing; present on one
     * side records the boxed value against null; present on both records both values only when
     * they differ. Example: left 100 and right absent adds createTime (100, null).
     */
    void compareAttribute_createTime(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasCreateTime();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasCreateTime();

			// !(leftHas || rightHas) is true only when both flags are false, the one case with
			// nothing to report.
			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					// Long.valueOf boxes the primitive so PrimitiveCompareResults receives an
					// object, with null standing for the missing side.
					results.addNestedResults("createTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMInfo)that.getOriginalObject()).getCreateTime())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("createTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getCreateTime()), null));
					return;
				} else {
					// != compares the long values themselves, so equal times add no entry for this
					// attribute.
					if (((CDMInfo)getOriginalObject()).getCreateTime()!= ((CDMInfo)that.getOriginalObject()).getCreateTime()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = createTime");

						results.addNestedResults("createTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getCreateTime()), Long.valueOf(((CDMInfo)that.getOriginalObject()).getCreateTime())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            // Any failure, such as that wrapping no object, is logged and leaves results without
            // this attribute; the other attributes are still compared because compareObject calls
            // each method on its own.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Follows the presence-then-value rules of compareAttribute_createTime on hasModifiedTime and
     * getModifiedTime. Example: left 5 and right 7 add modifiedTime (5, 7), while 7 on both sides
     * adds nothing.
     */
    void compareAttribute_modifiedTime(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasModifiedTime();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasModifiedTime();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("modifiedTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMInfo)that.getOriginalObject()).getModifiedTime())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("modifiedTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getModifiedTime()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getModifiedTime()!= ((CDMInfo)that.getOriginalObject()).getModifiedTime()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = modifiedTime");

						results.addNestedResults("modifiedTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getModifiedTime()), Long.valueOf(((CDMInfo)that.getOriginalObject()).getModifiedTime())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares an object-valued attribute: a value counts only when hasName is true, and a present
     * but null value is treated exactly like an absent one. Both missing records nothing, one
     * missing records the value against null, and both present records the pair only when equals
     * says they differ. Example: "a" against absent adds name ("a", null).
     */
    void compareAttribute_name(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasName()) {
				left = ((CDMInfo)getOriginalObject()).getName();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasName()) {
            	right = ((CDMInfo)that.getOriginalObject()).getName();
            	logger.debug("right=" + right);
            }

            // Both null covers absent against absent, absent against null and null against null
            // alike.
            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
					return;
				} else {
					// equals is called on the left value, which is non-null here because both
					// one-sided cases returned above.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = name");

						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Applies the presence and equality rules of compareAttribute_name to hasPassWord and
     * getPassWord. Example: present and equal on both sides adds nothing, and present on the left
     * only adds passWord with null on the right.
     */
    void compareAttribute_passWord(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasPassWord()) {
				left = ((CDMInfo)getOriginalObject()).getPassWord();
            	// the password value itself is never logged
            	logger.debug("left=" + (left != null ? "********" : null));
            }
            if (((CDMInfo)that.getOriginalObject()).hasPassWord()) {
            	right = ((CDMInfo)that.getOriginalObject()).getPassWord();
            	logger.debug("right=" + (right != null ? "********" : null));
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("passWord", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("passWord", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = passWord");

						results.addNestedResults("passWord", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the int port, with hasPort for presence and Integer.valueOf boxing for the results.
     * Example: ports 8080 and 8443 add port (8080, 8443), and a port only on the right adds (null,
     * 8443).
     */
    void compareAttribute_port(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasPort();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasPort();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("port", new PrimitiveCompareResults(null, Integer.valueOf(((CDMInfo)that.getOriginalObject()).getPort())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((CDMInfo)getOriginalObject()).getPort()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getPort()!= ((CDMInfo)that.getOriginalObject()).getPort()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = port");

						results.addNestedResults("port", new PrimitiveCompareResults(Integer.valueOf(((CDMInfo)getOriginalObject()).getPort()), Integer.valueOf(((CDMInfo)that.getOriginalObject()).getPort())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the scope reference. A value on one side only is recorded as an
     * ObjectCompareResults against null. When both are present and CompareUtil.isSameObject calls
     * them the same, nothing is recorded; otherwise a compare class chosen from both runtime model
     * types compares them deeply, and when that finds no difference the type relation case decides
     * whether a class-type difference is still recorded.
     */
    void compareAttribute_scope(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasScope()) {
				left = ((CDMInfo)getOriginalObject()).getScope();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasScope()) {
            	right = ((CDMInfo)that.getOriginalObject()).getScope();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = scope");

					results.addNestedResults("scope", new ObjectCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = scope");

					results.addNestedResults("scope", new ObjectCompareResults(left, null));
					return;
				} else {
					// Both values are non-null in this branch, so the outcome rests on
					// isSameObject; a same result ends the method with no scope entry.
					if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						// The runtime model interface of each value, not the declared Scope type,
						// drives both the choice of compare class and the type relation case.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
						// The returned map pairs a case number with the name of the compare class
						// to use, and only its first key is read. Going by the log texts below,
						// case 1 is the same type, 2 left is the supertype, 3 right is the
						// supertype, 4 siblings, 5 a null side and 6 an unsupported relation.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.scope.Scope"); 
						Set keys = compareClassInfo.keySet();
					    Iterator iter = keys.iterator();
					    Integer compareCase = (Integer) iter.next();
					    String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName +
                            "; case=" + compareCase);
						// Two new compare objects of the chosen class wrap the values through the
						// no-argument constructor and setOriginalObject; an unknown class name or
						// a class that is not an ICompare throws, is caught at the end of this
						// method, and leaves scope unreported.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute scope");

						// The nested comparison shares refMap, so a scope that leads back to a
						// pair already under comparison returns early instead of recursing again;
						// a non-empty result is recorded under scope as is.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("scope", r);
						} else {
							// An empty nested result can still come with different model types on
							// the two sides. As the log texts say, cases 2 to 4 then check
							// subclass attributes: when the more specific side reports a set
							// attribute through hasNotNullAttr, an Object Class Type entry with
							// both interface names is added to the nested result, which is then
							// recorded.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
								case 1:
									// Same type on both sides, so an empty nested result means no
									// difference and nothing is recorded.
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									// Left is the supertype: the right value is rewrapped with the
									// compare class of its own interface, and if that reports any
									// set attribute the class-type difference is recorded at once.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compare class name of right class
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("scope", r);
										break;
									} else {
										// get super classes of right class. 

										Class sClass = rightActualClass;
										// Otherwise the interfaces above the right type are
										// walked. Each direct superinterface either matches the
										// left type by name, ending the walk with a warning, or
										// becomes sClass; while it is still a subtype of the left
										// type its own compare class is asked hasNotNullAttr, and
										// a true answer records the difference and ends the walk.
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// ctd is the only exit from this loop; it is cleared by a
										// name match with the left type, by a recorded difference,
										// or when the last superinterface in the list is not a
										// subtype of the left type. Example: right C extends B
										// extends left A; B is checked first, and if nothing is
										// set the next pass reaches A and stops with a warning.
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// A name match means the walk reached the left type
												// without finding a set attribute on the way, which
												// the warning reports as one value seen under two
												// class types.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                            "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													// sClass changes inside the for loop, so the next
													// pass of the while loop starts from the last
													// superinterface visited in this pass.
													sClass = supers[i];
													// isAssignableFrom keeps the walk inside the left
													// type's hierarchy: only superinterfaces that are
													// still subtypes of the left type get a compare
													// class built for them.
													if (rootCls.isAssignableFrom(sClass) == false) {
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

													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("scope", r);
														ctd = false;
														break;
													}													
												}
											}
										}
									}
									break;
								case 3:
									// Mirror of case 2 with the sides swapped: the left value is
									// the more specific one, so its own compare class and then
									// those of its superinterfaces are asked hasNotNullAttr, and
									// the walk stops on reaching the right type's name.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compare class name of left class
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("scope", r);
										break;
									} else {
										// get super classes of left class 
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										// Same loop exits as in case 2: a name match with the
										// right type, a recorded difference, or an unrelated last
										// superinterface.
										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
													   "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:"
                                                       + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == supers.length-1) {
															logger.warning(
                                                            	"UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}

													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("scope", r);
														ctd = false;
														break;
													}													
												}
											}
										}										
									}
									break;
								case 4:
									// Sibling types: each side is rewrapped with its own compare
									// class, left first; the first one reporting a set attribute
									// records the class-type difference, and when neither does
									// only a warning is logged.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// get subclass compare class name of left class
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("scope", r);
										break;
									} else {
										// get subclass compare class name of right class
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("scope", r);
											break;
										} else {

											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:
									// Cases 5 and 6 only log warnings; null values cannot reach
									// here because the one-sided branches above return first.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                            "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
							}
						}
					}
					// Every path through the both-present branch ends here; a recorded scope entry
					// is either the nested result or that result plus the Object Class Type entry.
					return;
				}
			}
		}
        catch (Exception ex)
        {
            // Reflection failures and exceptions from the nested comparison land here, so scope is
            // left unreported while compareObject goes on to the next attribute.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Uses the rules of compareAttribute_name on hasSourceHostName and getSourceHostName. Example:
     * "h1" against "h1" adds nothing, while "h1" against "h2" adds sourceHostName ("h1", "h2").
     */
    void compareAttribute_sourceHostName(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasSourceHostName()) {
				left = ((CDMInfo)getOriginalObject()).getSourceHostName();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasSourceHostName()) {
            	right = ((CDMInfo)that.getOriginalObject()).getSourceHostName();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("sourceHostName", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("sourceHostName", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = sourceHostName");

						results.addNestedResults("sourceHostName", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Uses the same presence and equality rules as name, on hasUserName and getUserName. Example:
     * a value only on the left adds userName with null on the right.
     */
    void compareAttribute_userName(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasUserName()) {
				left = ((CDMInfo)getOriginalObject()).getUserName();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasUserName()) {
            	right = ((CDMInfo)that.getOriginalObject()).getUserName();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("userName", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("userName", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = userName");

						results.addNestedResults("userName", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the orgEntity reference with the same flow as scope: one-sided presence records an
     * ObjectCompareResults against null, isSameObject suppresses any entry, and otherwise a
     * compare class chosen with the OrganizationalEntity base type name runs a deep comparison
     * that shares refMap.
     */
    void compareAttribute_orgEntity(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasOrgEntity()) {
				left = ((CDMInfo)getOriginalObject()).getOrgEntity();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasOrgEntity()) {
            	right = ((CDMInfo)that.getOriginalObject()).getOrgEntity();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = orgEntity");

					results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = orgEntity");

					results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
					return;
				} else {
					if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity"); 
						Set keys = compareClassInfo.keySet();
					    Iterator iter = keys.iterator();
					    Integer compareCase = (Integer) iter.next();
					    String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName +
                            "; case=" + compareCase);
						// As for scope, a missing compare class or one that is not an ICompare
						// throws here and is caught at the end, leaving orgEntity unreported.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute orgEntity");

						// A non-empty nested result is recorded under orgEntity; an empty one goes
						// through the same type relation cases as scope, with entries recorded
						// under orgEntity.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									// Example: the left interface is the base type and the right
									// one a subinterface with one set attribute; hasNotNullAttr on
									// the right's own compare class returns true, and orgEntity
									// gains the nested result plus Object Class Type (left name,
									// right name).
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compare class name of right class
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);

									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									} else {
										// get super classes of right class. 

										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// The walk climbs from the right type toward the left one
										// and stops through ctd only: on reaching the left type's
										// name, on a recorded difference, or when the last
										// superinterface lies outside the left type's hierarchy.
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                            "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
								case 3:
									// Right is the supertype, so the checks run on the left
									// value's own compare class and then on those of its
									// superinterfaces, mirroring case 2.
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compare class name of left class
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									} else {
										// get super classes of left class 
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class [] supers = sClass.getInterfaces();
											for (int i = 0; i < supers.length; i++) {
												
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning(
													   "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                       leftActualClass.getName() + "; right:"
                                                       + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														if (i == supers.length-1) {
															logger.warning(
                                                            	"UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
								case 4:
									// Siblings: the left side's own compare class is asked first
									// and the right side's second; if neither finds a set
									// attribute, only a warning is logged and orgEntity gets no
									// entry.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// get subclass compare class name of left class
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);

									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									} else {
										// get subclass compare class name of right class
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break;
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                            "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
							}
						}
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            // Reflection or nested comparison failures are logged here and leave orgEntity
            // unreported.
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Long attribute compared like createTime through hasOslcChangeRegistrationTime. Example: 10
     * on both sides adds nothing, while left 10 and right 20 add (10, 20).
     */
    void compareAttribute_oslcChangeRegistrationTime(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasOslcChangeRegistrationTime();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMInfo)that.getOriginalObject()).getOslcChangeRegistrationTime())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getOslcChangeRegistrationTime()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getOslcChangeRegistrationTime()!= ((CDMInfo)that.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = oslcChangeRegistrationTime");

						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((CDMInfo)that.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Long attribute compared like createTime through hasOslcRegistrationTime. Example: present
     * only on the right with value 30 adds (null, 30).
     */
    void compareAttribute_oslcRegistrationTime(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasOslcRegistrationTime();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasOslcRegistrationTime();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMInfo)that.getOriginalObject()).getOslcRegistrationTime())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getOslcRegistrationTime()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getOslcRegistrationTime()!= ((CDMInfo)that.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = oslcRegistrationTime");

						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((CDMInfo)that.getOriginalObject()).getOslcRegistrationTime())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Compares the serviceInstances arrays as unordered collections. Elements are paired first by
     * CompareUtil.isSameObject, which records nothing for the pair, and otherwise by similarObject
     * of the compare class chosen for their two types, whose deep difference becomes a match
     * entry. Unpaired left elements become left-only entries and leftover right elements
     * right-only entries, collected in an ArrayCompareResults.
     */
    void compareAttribute_serviceInstances(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the elapsed-time debug line written at the end of the method.
        long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object [] leftArray, rightArray;
        leftArray = rightArray = null;

        // Fetching the arrays has its own try, so a failure here is logged and leaves that side
        // null, which the comparison below treats as an empty array.
        try {
            if (((CDMInfo)getOriginalObject()).hasServiceInstances()) {
            	leftArray = ((CDMInfo)getOriginalObject()).getServiceInstances();
            }

            if (((CDMInfo)that.getOriginalObject()).hasServiceInstances()) {
            	rightArray = ((CDMInfo)that.getOriginalObject()).getServiceInstances();
            }
        }
        catch (Exception ex) {
              logger.error(ex.toString(), ex);
        }

        try
        {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike; when both sides are empty nothing is
			// added and arrayCmp stays empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right has elements, so each becomes a right-only entry. Example: left
				// absent and right holding two instances add two right-only entries.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						// Each element is wrapped in a ServiceInstanceCompare and read back
						// through getOriginalObject for the entry; an element that is not a
						// ServiceInstance fails the cast and the catch below logs it.
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)rightArray[ri]);

						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = serviceInstances, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
					// Only the left has elements, so each becomes a left-only entry.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);

						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = serviceInstances, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					logger.debug("serviceInstances" + "(com.seldelor.comparison.discovery.cdm.CDMInfoCompare)" + 
                            "leftArray lengh=" + leftArray.length + "; rightArray length="
                            + rightArray.length);
					// Matched elements are removed from these lists, so each right element is
					// paired with at most one left element.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					// Both loops run from the end of their list so that removing the current
					// element does not shift the elements still to be visited.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);

						// check if left has corresponding component in rightList or not.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// Each left element is tried against the remaining right elements from
						// last to first, and the first partner found ends the search.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							// A pair accepted by isSameObject is removed from both lists and adds
							// no entry to arrayCmp.
							if (CompareUtil.isSameObject(((ModelObject)left), ((ModelObject)right))) {
								// remove left and right from consideration for comparison.
								leftList.remove(left);
								rightList.remove(right);

								matchFound = true;
								break;
							} else {
								logger.trace("(serviceInstancessame object NOT found.");
								// Otherwise the compare class is chosen from both elements' model
								// interfaces with ServiceInstance as the base type name, as for
								// scope.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);

								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance"); 
								Set keys = compareClassInfo.keySet();
							    Iterator iter = keys.iterator();
							    Integer compareCase = (Integer) iter.next();
							    String compareClassName = (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName +
                                    "; case=" + compareCase);
								// The same chosen class wraps both elements, so similarObject and
								// compareObject below run on that class's rules; a reflection
								// failure aborts the whole array comparison through the outer
								// catch.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(((ModelObject)right));

								logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

								// A pair rejected by similarObject is skipped without a deep
								// comparison, and the left element goes on to the next right
								// element.
								if (!compareLeft.similarObject(compareRight)) {
									continue;
								}
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// A similar pair is compared deeply with the shared refMap, and a
								// non-empty result is added as a match entry.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// An empty result goes through the same type relation cases as
									// scope and orgEntity, except that a class-type difference is
									// added as a match entry in arrayCmp.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											// Left is the supertype: the right element's own
											// compare class, then those of its superinterfaces
											// below the left type, are asked hasNotNullAttr.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get subclass compare class name of right class
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												// get super classes of right class. 

												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Exits only through ctd: a name match with the left
												// type, a recorded match entry, or an unrelated last
												// superinterface.
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                                    "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass) == false) {
																if (i == supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}

															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}													
														}
													}
												}
											}
											break;
										case 3:
											// Right is the supertype: the same search runs from
											// the left element's own type upward toward the right
											// type.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get subclass compare class name of left class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												// get super classes of left class 
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {

														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning(
															   "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                   leftActualClass.getName() + "; right:"
                                                                   + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass) == false) {
																if (i == supers.length-1) {
																	logger.warning(
                                                                    	"UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															} else {
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}

															if (diff) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}													
														}
													}
												}										
											}
											break;
										case 4:
											// Siblings: the left element's compare class is asked
											// first, then the right's; if neither reports a set
											// attribute only a warning is logged.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// get subclass compare class name of left class
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											} else {
												// get subclass compare class name of right class
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                            "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                    "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;

									}
								}
								// Once similar, the pair leaves both lists whether or not a
								// difference was recorded, so neither element appears as one-sided
								// later.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							}
						}

						// A left element with no partner is reported as left-only at once; it
						// stays in leftList, which afterwards only feeds the size in the debug
						// line below.
						if (!matchFound) {
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)left);
							logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Right elements still in rightList matched no left element and are reported
					// as right-only. Example: left [A, B] and right [B, C], where B pairs with B
					// through isSameObject and A is not similar to C, give one left-only entry for
					// A and one right-only entry for C.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((ServiceInstance)rightList.get(ri));

						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = serviceInstances, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));						
					}
				}
			}
		}
        catch (Exception ex)
        {
            // A failure partway through keeps the entries arrayCmp already holds, and they are
            // still added below.
            logger.error(ex.toString(), ex);
        }
        // The attribute appears in results only when at least one entry was collected.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }
    
    /**
     * Presence depends on hasXA. When both sides have a value, they are compared by their text
     * (String.valueOf of what getXA returns).
     */
    void compareAttribute_XA(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasXA();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasXA();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				// A value on one side only is recorded as the raw getXA value against null, with
				// no conversion to text.
				if (!leftHas && rightHas) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((CDMInfo)that.getOriginalObject()).getXA()));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((CDMInfo)getOriginalObject()).getXA(), null));
					return;
				} else {
					if (!String.valueOf(((CDMInfo)getOriginalObject()).getXA()).equals(String.valueOf(((CDMInfo)that.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = XA");

						results.addNestedResults("XA", new PrimitiveCompareResults(((CDMInfo)getOriginalObject()).getXA(), ((CDMInfo)that.getOriginalObject()).getXA()));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Presence depends on hasXD. When both sides have a value, they are compared by their text
     * (String.valueOf of what getXD returns).
     */
    void compareAttribute_XD(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasXD();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasXD();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					// As for XA, a value on only one side is recorded against null without
					// converting it to text.
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((CDMInfo)that.getOriginalObject()).getXD()));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((CDMInfo)getOriginalObject()).getXD(), null));
					return;
				} else {
					if (!String.valueOf(((CDMInfo)getOriginalObject()).getXD()).equals(String.valueOf(((CDMInfo)that.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = XD");

						results.addNestedResults("XD", new PrimitiveCompareResults(((CDMInfo)getOriginalObject()).getXD(), ((CDMInfo)that.getOriginalObject()).getXD()));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Uses the rules of compareAttribute_name on hasAddressScope and getAddressScope; the
     * comparison uses equals, so the runtime class of the value decides what counts as equal.
     */
    void compareAttribute_addressScope(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasAddressScope()) {
				left = ((CDMInfo)getOriginalObject()).getAddressScope();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasAddressScope()) {
            	right = ((CDMInfo)that.getOriginalObject()).getAddressScope();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = addressScope");

						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Int attribute compared like port. Example: adminState 1 on the left and 2 on the right add
     * (1, 2), and absent on both sides adds nothing.
     */
    void compareAttribute_adminState(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasAdminState();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasAdminState();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CDMInfo)that.getOriginalObject()).getAdminState())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CDMInfo)getOriginalObject()).getAdminState()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getAdminState()!= ((CDMInfo)that.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = adminState");

						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CDMInfo)getOriginalObject()).getAdminState()), Integer.valueOf(((CDMInfo)that.getOriginalObject()).getAdminState())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Int attribute gated by hasBidiFlag; a present value of 0 still counts, since presence comes
     * from the flag and not from the value. Example: left 0 present and right absent adds bidiFlag
     * (0, null).
     */
    void compareAttribute_bidiFlag(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasBidiFlag();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasBidiFlag();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CDMInfo)that.getOriginalObject()).getBidiFlag())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CDMInfo)getOriginalObject()).getBidiFlag()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getBidiFlag()!= ((CDMInfo)that.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = bidiFlag");

						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CDMInfo)getOriginalObject()).getBidiFlag()), Integer.valueOf(((CDMInfo)that.getOriginalObject()).getBidiFlag())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the rules of compareAttribute_name on hasBidiFormat and
     * getBidiFormat. Example: the same value on both sides adds nothing.
     */
    void compareAttribute_bidiFormat(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasBidiFormat()) {
				left = ((CDMInfo)getOriginalObject()).getBidiFormat();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasBidiFormat()) {
            	right = ((CDMInfo)that.getOriginalObject()).getBidiFormat();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = bidiFormat");

						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasCmdbSource and getCmdbSource; a present
     * null counts as absent.
     */
    void compareAttribute_cmdbSource(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasCmdbSource()) {
				left = ((CDMInfo)getOriginalObject()).getCmdbSource();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasCmdbSource()) {
            	right = ((CDMInfo)that.getOriginalObject()).getCmdbSource();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = cmdbSource");

						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Presence is not checked through a has method here: getCreatedBy is read on both sides and a
     * null value alone means missing. Example: null against "u" adds createdBy (null, "u").
     */
    void compareAttribute_createdBy(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			left = ((CDMInfo)getOriginalObject()).getCreatedBy();
        	logger.debug("left=" + left);

        	right = ((CDMInfo)that.getOriginalObject()).getCreatedBy();
        	logger.debug("right=" + right);

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = createdBy");

						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasDescription and getDescription; equal
     * values on both sides add nothing.
     */
    void compareAttribute_description(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasDescription()) {
				left = ((CDMInfo)getOriginalObject()).getDescription();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasDescription()) {
            	right = ((CDMInfo)that.getOriginalObject()).getDescription();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = description");

						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasHierarchyDomain and getHierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasHierarchyDomain()) {
				left = ((CDMInfo)getOriginalObject()).getHierarchyDomain();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasHierarchyDomain()) {
            	right = ((CDMInfo)that.getOriginalObject()).getHierarchyDomain();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = hierarchyDomain");

						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasHierarchyType and getHierarchyType; a
     * value on one side is recorded against null.
     */
    void compareAttribute_hierarchyType(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasHierarchyType()) {
				left = ((CDMInfo)getOriginalObject()).getHierarchyType();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasHierarchyType()) {
            	right = ((CDMInfo)that.getOriginalObject()).getHierarchyType();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = hierarchyType");

						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasLabel and getLabel. Example: "x" against
     * "y" adds label ("x", "y").
     */
    void compareAttribute_label(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasLabel()) {
				left = ((CDMInfo)getOriginalObject()).getLabel();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasLabel()) {
            	right = ((CDMInfo)that.getOriginalObject()).getLabel();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = label");

						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Like createdBy, presence comes only from a non-null getLastModifiedBy value, with no has
     * check.
     */
    void compareAttribute_lastModifiedBy(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			left = ((CDMInfo)getOriginalObject()).getLastModifiedBy();
        	logger.debug("left=" + left);

        	right = ((CDMInfo)that.getOriginalObject()).getLastModifiedBy();
        	logger.debug("right=" + right);

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = lastModifiedBy");

						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    void compareAttribute_lastModifiedTime(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {}
    /**
     * Long attribute compared like createTime through hasLastStoredTime. Example: left 50 and
     * right absent add lastStoredTime (50, null).
     */
    void compareAttribute_lastStoredTime(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			boolean leftHas = false;
			boolean rightHas = false;

			leftHas = ((CDMInfo)getOriginalObject()).hasLastStoredTime();
			rightHas = ((CDMInfo)that.getOriginalObject()).hasLastStoredTime();

			if (!(leftHas || rightHas)) {
				return;
			} else {
				if (!leftHas && rightHas) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CDMInfo)that.getOriginalObject()).getLastStoredTime())));
					return;
				} else if (leftHas && !rightHas) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getLastStoredTime()), null));
					return;
				} else {
					if (((CDMInfo)getOriginalObject()).getLastStoredTime()!= ((CDMInfo)that.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = lastStoredTime");

						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CDMInfo)getOriginalObject()).getLastStoredTime()), Long.valueOf(((CDMInfo)that.getOriginalObject()).getLastStoredTime())));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasLocationTag and getLocationTag.
     */
    void compareAttribute_locationTag(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasLocationTag()) {
				left = ((CDMInfo)getOriginalObject()).getLocationTag();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasLocationTag()) {
            	right = ((CDMInfo)that.getOriginalObject()).getLocationTag();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = locationTag");

						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }
    /**
     * Object attribute compared with the name rules on hasSourceToken and getSourceToken; a
     * present null on both sides adds nothing.
     */
    void compareAttribute_sourceToken(CDMInfoCompare that, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
			Object left, right;
			left = right = null;

			if (((CDMInfo)getOriginalObject()).hasSourceToken()) {
				left = ((CDMInfo)getOriginalObject()).getSourceToken();
            	logger.debug("left=" + left);
            }
            if (((CDMInfo)that.getOriginalObject()).hasSourceToken()) {
            	right = ((CDMInfo)that.getOriginalObject()).getSourceToken();
            	logger.debug("right=" + right);
            }

            if (left == null && right == null) {
                return;
            } else {
                if (left == null && right != null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					return;
				} else if (left != null && right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					return;
				} else {
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.discovery.cdm.CDMInfoCompare - Diff = sourceToken");

						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
					return;
				}
			}
		}
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
    }

    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare that, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(that, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns a results object holding both original objects, with one nested entry per differing
     * attribute; nested comparisons of scope, orgEntity and service instances receive the same
     * refMap.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare that, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = that.getOriginalObject();

        // The interface names are used only for the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                    " of guid " + thisOriginalObject.getGuid() + " " +
                    " and that object " + rightActualClassName +
                    " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // A pair already in refMap has been or is being compared higher up the call chain, so a
        // new results object for the two objects is returned instead of recursing again; this ends
        // cycles such as A referring to B and B back to A.
        if (refMap.get(this, that) != null) {
            logger.debug("this " + this + " and o " + that + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), that.getOriginalObject());
        }

        // Invoked on both objects before any has or get call reads their attributes.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), that.getOriginalObject());
        // The pair is registered before any attribute method runs, because those methods may reach
        // this same pair again through nested comparisons and must then find it in refMap.
        refMap.put(this, that, results);

        CDMInfoCompare obj = null;

        try {
        	// When that is another compare type the cast fails and the results return with no
        	// attribute entries, while the pair stays registered in refMap.
        	obj = (CDMInfoCompare)that;
        } catch (Exception ex) {
            return results;
        }

        // The calls run in a fixed order, which is the order entries are added to results; each
        // method catches its own failures, so one failing attribute does not stop the others.
        compareAttribute_createTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_modifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_passWord(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_scope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceHostName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_userName(obj, results, includeDynamic, includeDeep, refMap);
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

        return results;
    }

    /**
     * Reports whether the wrapped object sets at least one attribute, checking them in
     * compareObject's order and returning true at the first one found. Primitive attributes count
     * when their has method is true, object attributes also need a non-null value,
     * serviceInstances needs a non-empty array, and createdBy and lastModifiedBy are judged by
     * their getter alone.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Set to true only just before a return, so reaching the end or the catch means no
        // attribute was found and false is returned.
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = getOriginalObject();

        // The object is concatenated into the trace text, so its toString runs whenever this
        // message string is built.
        logger.trace("hasNotNullAttr() - this original object: " + (CDMInfo)getOriginalObject());

        try {
        	// For the primitive createTime presence alone decides; the value is only logged.
        	if (((CDMInfo)getOriginalObject()).hasCreateTime())
        	{
				logger.trace("createTime=" + ((CDMInfo)getOriginalObject()).getCreateTime());
				foundNotNullAttr = true;
				logger.trace("createTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((CDMInfo)getOriginalObject()).hasModifiedTime())
        	{
				logger.trace("modifiedTime=" + ((CDMInfo)getOriginalObject()).getModifiedTime());
				foundNotNullAttr = true;
				logger.trace("modifiedTime is not null");
        		return foundNotNullAttr;
        	}
        	// Object attributes need both the has flag and a non-null value; a present null name
        	// falls through to the next check.
        	if (((CDMInfo)getOriginalObject()).hasName())
        	{
				logger.trace("name=" + ((CDMInfo)getOriginalObject()).getName());
        		if (((CDMInfo)getOriginalObject()).getName() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("name is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasPassWord())
        	{
				// the password value itself is never logged
				logger.trace("passWord=" + (((CDMInfo)getOriginalObject()).getPassWord() != null ? "********" : null));
        		if (((CDMInfo)getOriginalObject()).getPassWord() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("passWord is not null");
        			return foundNotNullAttr;
        		}
        	}
        	// Port is primitive, so hasPort alone makes it count, whatever its value.
        	if (((CDMInfo)getOriginalObject()).hasPort())
        	{
				logger.trace("port=" + ((CDMInfo)getOriginalObject()).getPort());
				foundNotNullAttr = true;
				logger.trace("port is not null");
        		return foundNotNullAttr;
        	}
        	if (((CDMInfo)getOriginalObject()).hasScope())
        	{
				logger.trace("scope=" + ((CDMInfo)getOriginalObject()).getScope());
        		if (((CDMInfo)getOriginalObject()).getScope() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("scope is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasSourceHostName())
        	{
				logger.trace("sourceHostName=" + ((CDMInfo)getOriginalObject()).getSourceHostName());
        		if (((CDMInfo)getOriginalObject()).getSourceHostName() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("sourceHostName is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasUserName())
        	{
				logger.trace("userName=" + ((CDMInfo)getOriginalObject()).getUserName());
        		if (((CDMInfo)getOriginalObject()).getUserName() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("userName is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasOrgEntity())
        	{
				logger.trace("orgEntity=" + ((CDMInfo)getOriginalObject()).getOrgEntity());
        		if (((CDMInfo)getOriginalObject()).getOrgEntity() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("orgEntity is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasOslcChangeRegistrationTime())
        	{
				logger.trace("oslcChangeRegistrationTime=" + ((CDMInfo)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((CDMInfo)getOriginalObject()).hasOslcRegistrationTime())
        	{
				logger.trace("oslcRegistrationTime=" + ((CDMInfo)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
        		return foundNotNullAttr;
        	}
        	// serviceInstances counts only when the array has at least one element; a present but
        	// empty array falls through.
        	if (((CDMInfo)getOriginalObject()).hasServiceInstances())
        	{
				logger.trace("serviceInstances=" + ((CDMInfo)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((CDMInfo)getOriginalObject()).getServiceInstances() == null ? null : ((CDMInfo)getOriginalObject()).getServiceInstances().length));
        		if (((CDMInfo)getOriginalObject()).getServiceInstances() != null && ((CDMInfo)getOriginalObject()).getServiceInstances().length != 0)
        		{
					foundNotNullAttr = true;
        			logger.trace("serviceInstances is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasXA())
        	{
				logger.trace("XA=" + ((CDMInfo)getOriginalObject()).getXA());
        		if (((CDMInfo)getOriginalObject()).getXA() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("XA is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasXD())
        	{
				logger.trace("XD=" + ((CDMInfo)getOriginalObject()).getXD());
        		if (((CDMInfo)getOriginalObject()).getXD() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("XD is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasAddressScope())
        	{
				logger.trace("addressScope=" + ((CDMInfo)getOriginalObject()).getAddressScope());
        		if (((CDMInfo)getOriginalObject()).getAddressScope() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("addressScope is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasAdminState())
        	{
				logger.trace("adminState=" + ((CDMInfo)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
        		return foundNotNullAttr;
        	}
        	if (((CDMInfo)getOriginalObject()).hasBidiFlag())
        	{
				logger.trace("bidiFlag=" + ((CDMInfo)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
        		return foundNotNullAttr;
        	}
        	if (((CDMInfo)getOriginalObject()).hasBidiFormat())
        	{
				logger.trace("bidiFormat=" + ((CDMInfo)getOriginalObject()).getBidiFormat());
        		if (((CDMInfo)getOriginalObject()).getBidiFormat() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("bidiFormat is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasCmdbSource())
        	{
				logger.trace("cmdbSource=" + ((CDMInfo)getOriginalObject()).getCmdbSource());
        		if (((CDMInfo)getOriginalObject()).getCmdbSource() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("cmdbSource is not null");
        			return foundNotNullAttr;
        		}
        	}
			// createdBy has no has check here, the same as in compareAttribute_createdBy.
			logger.trace("createdBy=" + ((CDMInfo)getOriginalObject()).getCreatedBy());
    		if (((CDMInfo)getOriginalObject()).getCreatedBy() != null)
    		{
				foundNotNullAttr = true;
    			logger.trace("createdBy is not null");
    			return foundNotNullAttr;
    		}
        	if (((CDMInfo)getOriginalObject()).hasDescription())
        	{
				logger.trace("description=" + ((CDMInfo)getOriginalObject()).getDescription());
        		if (((CDMInfo)getOriginalObject()).getDescription() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("description is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasHierarchyDomain())
        	{
				logger.trace("hierarchyDomain=" + ((CDMInfo)getOriginalObject()).getHierarchyDomain());
        		if (((CDMInfo)getOriginalObject()).getHierarchyDomain() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("hierarchyDomain is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasHierarchyType())
        	{
				logger.trace("hierarchyType=" + ((CDMInfo)getOriginalObject()).getHierarchyType());
        		if (((CDMInfo)getOriginalObject()).getHierarchyType() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("hierarchyType is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasLabel())
        	{
				logger.trace("label=" + ((CDMInfo)getOriginalObject()).getLabel());
        		if (((CDMInfo)getOriginalObject()).getLabel() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("label is not null");
        			return foundNotNullAttr;
        		}
        	}
			// lastModifiedBy is likewise judged by a non-null getter value alone.
			logger.trace("lastModifiedBy=" + ((CDMInfo)getOriginalObject()).getLastModifiedBy());
    		if (((CDMInfo)getOriginalObject()).getLastModifiedBy() != null)
    		{
				foundNotNullAttr = true;
    			logger.trace("lastModifiedBy is not null");
    			return foundNotNullAttr;
    		}
        	if (((CDMInfo)getOriginalObject()).hasLastStoredTime())
        	{
				logger.trace("lastStoredTime=" + ((CDMInfo)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
        		return foundNotNullAttr;
        	}
        	if (((CDMInfo)getOriginalObject()).hasLocationTag())
        	{
				logger.trace("locationTag=" + ((CDMInfo)getOriginalObject()).getLocationTag());
        		if (((CDMInfo)getOriginalObject()).getLocationTag() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("locationTag is not null");
        			return foundNotNullAttr;
        		}
        	}
        	if (((CDMInfo)getOriginalObject()).hasSourceToken())
        	{
				logger.trace("sourceToken=" + ((CDMInfo)getOriginalObject()).getSourceToken());
        		if (((CDMInfo)getOriginalObject()).getSourceToken() != null)
        		{
					foundNotNullAttr = true;
        			logger.trace("sourceToken is not null");
        			return foundNotNullAttr;
        		}
            }

        }
        catch (Exception ex)
        {
            // A failure in any getter ends the scan, and since foundNotNullAttr is still false the
            // method returns false.
            logger.error(ex.toString(), ex);
        }
        return foundNotNullAttr;
    }
}
