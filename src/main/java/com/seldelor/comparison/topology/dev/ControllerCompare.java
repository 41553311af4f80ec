package com.seldelor.comparison.topology.dev;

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
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ControllerCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(ControllerCompare.class);
	private Controller originalObject = null;

	/**
	 * Wraps the Controller whose attributes are compared against another wrapper's object.
	 */
	public ControllerCompare(Controller o) {
		this.originalObject = o;

	}

	/**
	 * The no-argument constructor is needed because compare classes are created by reflection with
	 * Class.forName(...).newInstance(), followed by setOriginalObject.
	 */
	public ControllerCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast fails with ClassCastException when the model object is not a Controller, so
		// each wrapper only ever holds a Controller or null.
		this.originalObject = (Controller) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o)
	{
		try
		{
			// Two compare wrappers are equal when their original objects have equal guids. A
			// wrapper of any other ICompare class counts as equal if the guid matches. A failed
			// cast, a missing original or a null guid gives false instead of throwing.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			String thisGuid = thisOrig.getGuid().toString();
			String thatGuid = thatOrig.getGuid().toString();

			return thisGuid.equals(thatGuid);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	@Override
	public int hashCode() {
		try
		{
			// The hash comes from the same guid as equals, so wrappers that are equal hash alike.
			// If no guid can be read, it falls back to the identity hash.
			ModelObject thisOrig = this.getOriginalObject();
			String thisGuid = thisOrig.getGuid().toString();

			return thisGuid.hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}

	@Override
	public String toString() {
		try
		{
			// The text shows the concrete compare class and the guid. A missing original or guid
			// falls back to the default Object form.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}

	}

	@Override
	public boolean similarObject(ICompare obj) {

		// A null candidate is never similar. Without this check, the debug line below would only
		// log an error and carry on.
		if (obj == null)
		{
			return false;
		}

		// The debug lookup of both guids sits in its own try. A missing original object or guid is
		// logged here, and the comparison itself still runs.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
					obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;

		// 1) check name
		logger.debug("attribute name: name");
		// similarObject decides in two stages. If both names are set and equal, the objects are
		// similar and the method returns at once. Otherwise the result depends only on
		// managedSystemName.
		if (!notSimilar) {
			try {
				// check non-object attribute
				Object left = null;
				Object right = null;
				if (((Controller) this.getOriginalObject()).hasName()) {
					left = ((Controller) this.getOriginalObject()).getName();
					logger.debug("left=" + left);

				}
				// A name missing on either side counts as not matching, even when both are
				// missing. The decision then falls through to managedSystemName.
				if (((Controller) obj.getOriginalObject()).hasName()) {
					right = ((Controller) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// check if they are not the same
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// if they are not both set
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}

		// Reset so the managedSystemName stage starts fresh. The earlier name mismatch is not
		// carried into the final answer.
		notSimilar = false;

		// 2) check managedSystemName
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				// check non-object attribute
				Object left = null;
				Object right = null;
				if (((Controller) this.getOriginalObject()).hasManagedSystemName()) {
					left = ((Controller) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);

				}
				if (((Controller) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((Controller) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				// check if they are not the same
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// if they are not both set
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar) {
			return false;
		}else {
			return true;
		}
	}

	/*
	 * This method compares non-object attributes only
	 */
	void compareAttribute_name(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			// A value counts as present only when hasName() is true. Whatever getName() returns
			// while hasName() is false is ignored.
			if (((Controller) this.getOriginalObject()).hasName()) {
				left = ((Controller) this.getOriginalObject()).getName();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasName()) {
				right = ((Controller) obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = name");
						results.addNestedResults("name", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares the single-valued object attribute physicalPackage
	 */
	void compareAttribute_physicalPackage(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasPhysicalPackage()) {
				left = ((Controller) this.getOriginalObject()).getPhysicalPackage();
				logger.debug("left=" + left);
			}
			if (((Controller) obj.getOriginalObject()).hasPhysicalPackage()) {
				right = ((Controller) obj.getOriginalObject()).getPhysicalPackage();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = physicalPackage");
				results.addNestedResults("physicalPackage", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = physicalPackage");
				results.addNestedResults("physicalPackage", new ObjectCompareResults(left, null));
			} else {
				// if they are not both null
				if (left != null || right != null)
				{
					// Objects that CompareUtil.isSameObject treats as the same produce no entry,
					// and no deeper comparison is made.
					if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
					{
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// get compare class name
						Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
						// The map from getCompareClassInfo is read only for its first key. That
						// key is the case code (1 to 6) used by the switch below, and its value is
						// the name of the compare class to create. The last argument is the
						// declared interface name for this attribute.
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both wrappers are built from the same compare class, so the recursive
						// compare first covers only the attributes that class knows.
						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// recursively call CompareObject
						logger.debug("****** calling compareObject for attribute physicalPackage");
						// The shared refMap is passed down, so cycles through this attribute end
						// at the already-recorded pair.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// A non-empty recursive result is recorded as it is. The class-type checks
						// below run only when the common attributes showed no difference.
						if (!r.isEmpty()) {
							results.addNestedResults("physicalPackage", r);
						} else
						{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// handle different case
							switch (compareCase)
							{
							// Case 1: both sides have the same interface, so there are no extra
							// subtype attributes to check.
							case 1: // same class type
								// no need to check attributes in sub class type since they are not present.
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Case 2: the left side is the supertype. If the right object has any
							// non-null attribute in its own compare class, the result gets an
							// "Object Class Type" entry with both interface names.
							case 2: // left is super class type
								// need to check attributes in right sub class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get compare class name
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// get right object instance
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// check right object does not contain any not-null attribute (static or dynamic)
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// add both the diff attribute values
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalPackage", r);

								}else
								{	// walk up rightActualClass hierarchy tree until super type = the root class type
									// The walk climbs the right side's interfaces toward the left
									// interface. It stops when that interface is listed directly,
									// when an assignable super interface reports non-null
									// attributes, or when the last listed interface is not
									// assignable.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									Class[] supers;
									boolean ctd = true;
									// if there are multiple inheritance, there will be multiple super class
									while (ctd)
									{
										supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else
											{	// check if root class type can be assigned from super type
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													// get compare class name
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													// get right object instance
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													// check right object does not contain any not-null attribute (static or dynamic)
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												}else if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											if(diff)
											{
												// add both the diff attribute values
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("physicalPackage", r);
												ctd = false;
												break;
											}

										} // for

									} // while

								} // no diff

								break;
							// Case 3 mirrors case 2 with the sides swapped, climbing the left
							// side's interfaces toward the right interface.
							case 3: // right is super class type
								// need to check attributes in left sub class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get compare class name
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// get left object instance
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// check left object does not contain any not-null attribute (static or dynamic)
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// add both the diff attribute values
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalPackage", r);

								}
								else
								{	// walk up leftActualClass hierarchy tree until super type = the root class type
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									Class[] supers;
									boolean ctd = true;
									// if there are multiple inheritance, there will be multiple super class
									while (ctd)
									{
										supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else
											{	// check if root class type can be assigned from super type
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													// get compare class name
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													// check left object does not contain any not-null attribute (static or dynamic)
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												}else if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											if(diff)
											{
												// add both the diff attribute values
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("physicalPackage", r);
												ctd = false;
												break;
											}

										} // for

									} // while

								} // no diff

								break;
							// Case 4: the two types are siblings. Left is checked first and right
							// only if left had no non-null attribute. A type entry is added as
							// soon as either side has one.
							case 4: // sibling class type
								// need to check attributes in left and right, each of sub class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get compare class name
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// get left object instance
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// check left object does not contain any not-null attribute (static or dynamic)
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// add both the diff attribute values
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalPackage", r);

								}
								else
								{
									// get compare class name
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									// get right object instance
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// check right object does not contain any not-null attribute (static or dynamic)
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add both the diff attribute values
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("physicalPackage", r);

									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
												"sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							// Cases 5 and 6 only log a warning. No entry is added, so these pairs
							// appear to have no difference.
							case 5: // null class type
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // not supported class type
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares the single-valued object attribute orgEntity
	 */
	void compareAttribute_orgEntity(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasOrgEntity()) {
				left = ((Controller) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Controller) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else {
				// if they are not both null
				if (left != null || right != null)
				{
					// Same-object pairs are skipped. Any other pair goes through the same
					// compare-class lookup and type-case handling as physicalPackage.
					if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
					{
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// get compare class name
						Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// recursively call CompareObject
						logger.debug("****** calling compareObject for attribute orgEntity");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

						// A non-empty recursive result is recorded as it is. The type-case checks
						// below run only when the shared attributes showed no difference.
						if (!r.isEmpty()) {
							results.addNestedResults("orgEntity", r);
						} else
						{
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// handle different case
							switch (compareCase)
							{
							// Same case handling as physicalPackage: 1 adds nothing, 2 and 3 check
							// the subtype side, 4 checks both sides, and 5 and 6 only log.
							case 1: // same class type
								// no need to check attributes in sub class type since they are not present.
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // left is super class type
								// need to check attributes in right sub class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get compare class name
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// get right object instance
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// check right object does not contain any not-null attribute (static or dynamic)
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// add both the diff attribute values
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);

								}else
								{	// walk up rightActualClass hierarchy tree until super type = the root class type
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									Class[] supers;
									boolean ctd = true;
									// if there are multiple inheritance, there will be multiple super class
									while (ctd)
									{
										supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else
											{	// check if root class type can be assigned from super type
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													// get compare class name
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													// get right object instance
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													// check right object does not contain any not-null attribute (static or dynamic)
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												}else if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											if(diff)
											{
												// add both the diff attribute values
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}

										} // for

									} // while

								} // no diff

								break;
							case 3: // right is super class type
								// need to check attributes in left sub class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// get compare class name
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// get left object instance
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// check left object does not contain any not-null attribute (static or dynamic)
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// add both the diff attribute values
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);

								}
								else
								{	// walk up leftActualClass hierarchy tree until super type = the root class type
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									Class[] supers;
									boolean ctd = true;
									// if there are multiple inheritance, there will be multiple super class
									while (ctd)
									{
										supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++)
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else
											{	// check if root class type can be assigned from super type
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													// get compare class name
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													// check left object does not contain any not-null attribute (static or dynamic)
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

												}else if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											if(diff)
											{
												// add both the diff attribute values
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}

										} // for

									} // while

								} // no diff

								break;
							case 4: // sibling class type
								// need to check attributes in left and right, each of sub class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// get compare class name
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// get left object instance
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								// check left object does not contain any not-null attribute (static or dynamic)
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// add both the diff attribute values
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);

								}
								else
								{
									// get compare class name
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									// get right object instance
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// check right object does not contain any not-null attribute (static or dynamic)
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add both the diff attribute values
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);

									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
												"sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							case 5: // null class type
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // not supported class type
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						}
					}
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_oslcChangeRegistrationTime(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Controller) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else {
					if (((Controller) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Controller) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((Controller) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_oslcRegistrationTime(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Controller) obj.getOriginalObject()).hasOslcRegistrationTime();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else {
					if (((Controller) this.getOriginalObject()).getOslcRegistrationTime() != ((Controller) obj.getOriginalObject()).getOslcRegistrationTime()) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getOslcRegistrationTime(), ((Controller) obj.getOriginalObject()).getOslcRegistrationTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/*
	 * Compares the multi-valued object attribute serviceInstances
	 */
	void compareAttribute_serviceInstances(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// now get left array and right array objects
		try {
			// A missing has-flag leaves the array null, and null is treated like an empty array
			// below. An exception while reading is logged, and the comparison goes on with
			// whatever arrays were read.
			if (((Controller) this.getOriginalObject())
					.hasServiceInstances()) {
				leftArray = ((Controller) this.getOriginalObject())
						.getServiceInstances();
			}
			if (((Controller) obj.getOriginalObject())
					.hasServiceInstances()) {
				rightArray = ((Controller) obj.getOriginalObject())
						.getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// if both left array and right array are empty => no diff
			if ( (leftArray == null || leftArray.length == 0)
					&& (rightArray == null || rightArray.length == 0) )
			{
				// do nothing
			}
			else {
				// if this array is null or empty and other array has array objects => all diff for other array
				if ((leftArray == null || leftArray.length == 0)
						&& rightArray != null && rightArray.length != 0)
				{
					// Example: no left entries and three right entries give three right-only
					// results and no matched results.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				// if the left array has array objects and the right array is null or empty => all diff for leftArray
				else if ((rightArray == null || rightArray.length == 0)
						&& leftArray != null && leftArray.length != 0) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					// now put the left array and right array into buffer list
					logger.debug("serviceInstances(com.seldelor.comparison.topology.dev.ControllerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Working copies are made because matched elements are removed as they are
					// found.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					/* iterate backwards since matched elements are removed from the lists */
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						// proceed to find similar object in list
						// 1) if similar found, CompareObject() on
						// 2 objects and remove both of them from buffer
						// lists
						// 2) if not found, add left object to results

						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							// check if same object
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
							{
								// remove left and right from their respective
								// list
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;

							} else {
								logger.trace("(serviceInstancessame object NOT found.");
							}

							// check if the similar objects
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// get compare class name
							Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Pairs that are not similar are skipped. Only the first similar right
							// element, scanning from the end, is compared with this left element.
							if (!compareLeft.similarObject(compareRight)) {
								// if they are not similar
								continue;
							} else
							{
								// recursively call CompareObject
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The compare of a similar pair shares refMap, so a service
								// instance that leads back here is not compared twice.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A matched pair with differences goes into the matched results. A
								// matched pair without differences is still checked for class-type
								// differences by the same case handling as physicalPackage.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else
								{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// handle different case
									switch (compareCase)
									{
									case 1: // same class type
										// no need to check attributes in sub class type since they are not present.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is super class type
										// need to check attributes in right sub class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get compare class name
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										// get right object instance
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// check right object does not contain any not-null attribute (static or dynamic)
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											// add both the diff attribute values
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

										}else
										{	// walk up rightActualClass hierarchy tree until super type = the root class type
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											Class[] supers;
											boolean ctd = true;
											// if there are multiple inheritance, there will be multiple super class
											while (ctd)
											{
												supers = sClass.getInterfaces();
												for (int i=0; i< supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{	// check if root class type can be assigned from super type
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass))
														{
															// get compare class name
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															// get right object instance
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															// check right object does not contain any not-null attribute (static or dynamic)
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

														}else if (i==supers.length-1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													if(diff)
													{
														// add both the diff attribute values
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}

												} // for

											} // while

										} // no diff

										break;
									case 3: // right is super class type
										// need to check attributes in left sub class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// get compare class name
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// get left object instance
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// check left object does not contain any not-null attribute (static or dynamic)
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											// add both the diff attribute values
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

										}
										else
										{	// walk up leftActualClass hierarchy tree until super type = the root class type
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											Class[] supers;
											boolean ctd = true;
											// if there are multiple inheritance, there will be multiple super class
											while (ctd)
											{
												supers = sClass.getInterfaces();
												for (int i=0; i< supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
																"different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{	// check if root class type can be assigned from super type
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass))
														{
															// get compare class name
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															// check left object does not contain any not-null attribute (static or dynamic)
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

														}else if (i==supers.length-1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
													}
													if(diff)
													{
														// add both the diff attribute values
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}

												} // for

											} // while

										} // no diff

										break;
									case 4: // sibling class type
										// need to check attributes in left and right, each of sub class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// get compare class name
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										// get left object instance
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										// check left object does not contain any not-null attribute (static or dynamic)
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											// add both the diff attribute values
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);

										}
										else
										{
											// get compare class name
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// get right object instance
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// check right object does not contain any not-null attribute (static or dynamic)
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{
												// add both the diff attribute values
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);

											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with " +
														"sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5: // null class type
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // not supported class type
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									}
								}

								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// A similar pair is removed from both lists whether or not it
								// differed, so neither side is later reported as unmatched.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							} // else similar object found
						}
						// A left element with no same or similar partner is reported as left-only.
						if (!matchFound) {

							// no match found for this left object
							// add this left object with no match to the
							// results
							compareLeft = new ServiceInstanceCompare(
									(ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// any objects left in the rightList don't match up
					// any objects in the leftList; add them to the
					// results
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare(
								(ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));

					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The serviceInstances entry is added only when at least one element-level difference was
		// recorded.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
				+ (endtime - starttime));
	}


	void compareAttribute_XA(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasXA();
			boolean right = ((Controller) obj.getOriginalObject()).hasXA();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getXA(), null));
				} else {
					if (!String.valueOf(((Controller) this.getOriginalObject()).getXA()).equals(String.valueOf(((Controller) obj.getOriginalObject()).getXA()))) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getXA(), ((Controller) obj.getOriginalObject()).getXA()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_XD(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasXD();
			boolean right = ((Controller) obj.getOriginalObject()).hasXD();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getXD(), null));
				} else {
					if (!String.valueOf(((Controller) this.getOriginalObject()).getXD()).equals(String.valueOf(((Controller) obj.getOriginalObject()).getXD()))) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getXD(), ((Controller) obj.getOriginalObject()).getXD()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_addressScope(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasAddressScope()) {
				left = ((Controller) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasAddressScope()) {
				right = ((Controller) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_adminState(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasAdminState();
			boolean right = ((Controller) obj.getOriginalObject()).hasAdminState();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getAdminState(), null));
				} else {
					if (((Controller) this.getOriginalObject()).getAdminState() != ((Controller) obj.getOriginalObject()).getAdminState()) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getAdminState(), ((Controller) obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_bidiFlag(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((Controller) obj.getOriginalObject()).hasBidiFlag();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getBidiFlag(), null));
				} else {
					if (((Controller) this.getOriginalObject()).getBidiFlag() != ((Controller) obj.getOriginalObject()).getBidiFlag()) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getBidiFlag(), ((Controller) obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_bidiFormat(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasBidiFormat()) {
				left = ((Controller) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Controller) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_cmdbSource(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasCmdbSource()) {
				left = ((Controller) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Controller) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_createdBy(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			// createdBy is read directly with no has-check, so only a null value counts as absent.
			left = ((Controller) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((Controller) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_description(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasDescription()) {
				left = ((Controller) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasDescription()) {
				right = ((Controller) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_hierarchyDomain(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((Controller) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((Controller) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_hierarchyType(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasHierarchyType()) {
				left = ((Controller) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Controller) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_label(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasLabel()) {
				left = ((Controller) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasLabel()) {
				right = ((Controller) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_lastModifiedBy(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			// lastModifiedBy, like createdBy, has no has-check; a null return counts as absent.
			left = ((Controller) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((Controller) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/*
	 * lastModifiedTime is intentionally not compared.
	 */
	void compareAttribute_lastModifiedTime(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

	}


	void compareAttribute_lastStoredTime(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			boolean left = ((Controller) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((Controller) obj.getOriginalObject()).hasLastStoredTime();
			// check if they are not the same
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Controller) obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getLastStoredTime(), null));
				} else {
					if (((Controller) this.getOriginalObject()).getLastStoredTime() != ((Controller) obj.getOriginalObject()).getLastStoredTime()) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Controller) this.getOriginalObject()).getLastStoredTime(), ((Controller) obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_locationTag(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasLocationTag()) {
				left = ((Controller) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasLocationTag()) {
				right = ((Controller) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_sourceToken(ControllerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		try {
			// check non-object attribute
			Object left = null;
			Object right = null;
			if (((Controller) this.getOriginalObject()).hasSourceToken()) {
				left = ((Controller) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);

			}
			if (((Controller) obj.getOriginalObject()).hasSourceToken()) {
				right = ((Controller) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			// check if they are not the same
			if (left == null && right != null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			} else if (left != null && right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else
			{
				// if they are not both null
				if (left != null || right != null)
				{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.dev.ControllerCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Every top-level call starts with an empty refMap, so pairs seen in an earlier, unrelated
		// comparison are never skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called " +
					"for this object " + leftActualClassName +
					" of guid " + thisOriginalObject.getGuid() +
					"  and that object "
					+ rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());


		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// If a comparison for the same 2 objects exist, return
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o "+o +" have been compared already");
			// For a pair already seen, a new result holding only the two original objects is
			// returned, with no nested attribute results. The full result for that pair lives in
			// refMap under the same key.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both originals before any attribute is read; its return
		// values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Create & add the results object in the map
		// before going through the attributes, to avoid cycles
		ObjectCompareResults results =	new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The result is stored before any attribute is compared. A recursive compareObject on the
		// same pair, reached through physicalPackage, orgEntity or serviceInstances, then hits the
		// refMap check above instead of recursing again. Moving this put below the attribute calls
		// would remove that cycle guard.
		refMap.put(this, o, results);

		ControllerCompare obj;

		// Cast to its own interface
		try {
			// When o is not a ControllerCompare, results goes back with no attribute entries.
			obj = (ControllerCompare) o;
		}
		catch (Exception ex) // Couldn't cast to its own interface - no attributes to compare
		{
			return results;
		}

		// Call the compare functions of all the attributes

		this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_physicalPackage(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	// returns true as soon as any attribute is found to have a not-null value
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		ModelObject originalObject = this.getOriginalObject();
		// hasNotNullAttr checks the attributes in the same order as compareObject. It returns true
		// at the first attribute that has a value and false when none do. An exception is logged
		// and gives false unless a value was already found.
		logger.trace("hasNotNullAttr() - this original object: " + (Controller)this.getOriginalObject());
		try
		{
			// check static attributes
			if (((Controller) this.getOriginalObject()).hasName())
			{
				logger.trace("name=" + ((Controller) this.getOriginalObject()).getName());
				if (((Controller) this.getOriginalObject()).getName() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;

				}
			}


			// check object attributes
			if (((Controller) this.getOriginalObject()).hasPhysicalPackage())
			{
				logger.trace("physicalPackage=" + ((Controller) this.getOriginalObject()).getPhysicalPackage());
				if (((Controller) this.getOriginalObject()).getPhysicalPackage() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("physicalPackage is not null");
					return foundNotNullAttr;

				}
			}


			if (((Controller) this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity=" + ((Controller) this.getOriginalObject()).getOrgEntity());
				if (((Controller) this.getOriginalObject()).getOrgEntity() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime=" + ((Controller) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime=" + ((Controller) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}


			// check object attributes
			if (((Controller) this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances=" + ((Controller) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Controller) this.getOriginalObject()).getServiceInstances() == null ? null : ((Controller) this.getOriginalObject()).getServiceInstances().length));
				if (((Controller) this.getOriginalObject()).getServiceInstances() !=null &&
						((Controller) this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((Controller) this.getOriginalObject()).getXA());
				if (((Controller) this.getOriginalObject()).getXA() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((Controller) this.getOriginalObject()).getXD());
				if (((Controller) this.getOriginalObject()).getXD() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((Controller) this.getOriginalObject()).getAddressScope());
				if (((Controller) this.getOriginalObject()).getAddressScope() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((Controller) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((Controller) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((Controller) this.getOriginalObject()).getBidiFormat());
				if (((Controller) this.getOriginalObject()).getBidiFormat() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((Controller) this.getOriginalObject()).getCmdbSource());
				if (((Controller) this.getOriginalObject()).getCmdbSource() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			logger.trace("createdBy=" + ((Controller) this.getOriginalObject()).getCreatedBy());
			if (((Controller) this.getOriginalObject()).getCreatedBy() !=null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;

			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((Controller) this.getOriginalObject()).getDescription());
				if (((Controller) this.getOriginalObject()).getDescription() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((Controller) this.getOriginalObject()).getHierarchyDomain());
				if (((Controller) this.getOriginalObject()).getHierarchyDomain() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((Controller) this.getOriginalObject()).getHierarchyType());
				if (((Controller) this.getOriginalObject()).getHierarchyType() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((Controller) this.getOriginalObject()).getLabel());
				if (((Controller) this.getOriginalObject()).getLabel() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			logger.trace("lastModifiedBy=" + ((Controller) this.getOriginalObject()).getLastModifiedBy());
			if (((Controller) this.getOriginalObject()).getLastModifiedBy() !=null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;

			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((Controller) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((Controller) this.getOriginalObject()).getLocationTag());
				if (((Controller) this.getOriginalObject()).getLocationTag() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;

				}
			}


			// check non-object attributes
			if (((Controller) this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((Controller) this.getOriginalObject()).getSourceToken());
				if (((Controller) this.getOriginalObject()).getSourceToken() !=null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;

				}
			}


		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// No attribute with a value was found, or an exception ended the scan before one was
		// found.
		return foundNotNullAttr;
	}

}
