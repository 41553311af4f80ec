package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparison support for message flow model objects.
 */
public class MBMessageFlowCompare extends SDeployableComponentCompare {

	private static Logger logger = LogFactory.getLogger(MBMessageFlowCompare.class);

	/**
	 * Compares the execution group attribute of this message flow with that of obj
	 * and records any difference in results.
	 */
	void compareAttribute_messageFlowExecutionGroup(MBMessageFlowCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-check guards the getter, so left stays null when the attribute is unset.
			if (((MBMessageFlow)this.getOriginalObject()).hasMessageFlowExecutionGroup()) {
				left = ((MBMessageFlow)this.getOriginalObject()).getMessageFlowExecutionGroup();
				logger.debug("left=" + left);
			}
			if (((MBMessageFlow)obj.getOriginalObject()).hasMessageFlowExecutionGroup()) {
				right = ((MBMessageFlow)obj.getOriginalObject()).getMessageFlowExecutionGroup();
				logger.debug("right=" + right);
			}

			// When only one side has an execution group, the difference is recorded with null on
			// the missing side and no deeper comparison is made.
			if (left == null && right != null) {

				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = messageFlowExecutionGroup");
				results.addNestedResults("messageFlowExecutionGroup", new ObjectCompareResults(null,
						right));

			} else if (left != null && right == null) {

				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare - Diff = messageFlowExecutionGroup");
				results.addNestedResults("messageFlowExecutionGroup", new ObjectCompareResults(left,
						null));

			} else if (!(left == null && right == null)) {
				// Only objects that CompareUtil does not treat as the same go through the
				// reflective comparison below. When they match, nothing is recorded for this
				// attribute.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The returned map is read as holding one entry. Its key is the compare case
					// (1 same class, 2 left is super type, 3 right is super type, 4 siblings, 5
					// null, 6 unsupported) and its value is the compare class to instantiate.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup");
					
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// An empty map makes next() throw. The outer catch then logs it, and this
					// attribute adds nothing to results.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Each side gets its own compare instance because each one holds its own
					// original object.
					ICompare compareLeft = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = 
						(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute messageFlowExecutionGroup");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result means the shared attributes differ. An empty result only
					// says they agree, so in cases 2 to 4 the attributes that exist only on the
					// more specific type still have to be checked.
					if (!r.isEmpty()) {
						results.addNestedResults("messageFlowExecutionGroup", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// The right object is the more specific type here. Its own compare
							// class tells whether it carries any non-null attribute that the left
							// type lacks.
							rightCompareClassName = 
									(String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								// r is empty at this point. The class type pair becomes the only
								// recorded difference under this attribute.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
							} else {
							
								// walk up the interfaces of the right class towards the left (root) class
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// sClass is reassigned to each interface examined, so the next
									// pass of the while loop continues from the last interface in
									// this array.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										// Interfaces that are not subtypes of the root type are
										// passed over. The loop stops only if none of them
										// qualify.
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											// Each interface that is still a subtype of the root
											// gets its own compare class, which checks whether the
											// right object sets attributes at that level.
											rightCompareClassName = 
												(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										// The first level with a non-null attribute records the
										// type difference once and ends both loops.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("messageFlowExecutionGroup", r);
											ctd = false;
											break;
										}
									} //for
								} //while
							} //else
							
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// This mirrors case 2 with the sides swapped: the left object is the
							// more specific type.
							leftCompareClassName = 
									(String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
							} else {
							
								// walk up the interfaces of the left class towards the right (root) class
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									// The same interface walk as case 2, with the left class as
									// the start and the right class as the root.
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
													+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length-1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = 
												(String)CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
													rightActualClass.getName()));
											results.addNestedResults("messageFlowExecutionGroup", r);
											ctd = false;
											break;
										}
									} //for
								} //while
							} //else
										
							
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// Sibling types each may have attributes the other lacks. The left
							// side is checked first.
							leftCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
								// This leaves the switch, so the right side is never checked once
								// the left side already shows a difference.
								break;
							} else {
							
							// The right side is checked only when the left side has no extra
							// non-null attributes.
							rightCompareClassName = (String)CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							}
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
										rightActualClass.getName()));
								results.addNestedResults("messageFlowExecutionGroup", r);
							} else {
								// Both objects compare equal and neither sets a type-specific
								// attribute, so only this warning is logged and no difference is
								// recorded.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
										+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							
							break;
						case 5:
							// Cases where either side is null are handled before this point, so
							// this case is only logged.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
									+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						} //switch
					} //else
				}

			}

		} catch (Exception e) {
			// Any failure, including class loading or instantiation in the reflective steps, is
			// only logged. The results keep whatever was added before the failure.
			logger.error(e.toString(), e);
		}

	}

}
