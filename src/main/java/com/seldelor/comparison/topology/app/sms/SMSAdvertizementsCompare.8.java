package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for SMS advertisement objects.
 * Compares the attributes of two SMSAdvertizements one by one in compareObject.
 */
public class SMSAdvertizementsCompare extends ICompare {

	private static Logger logger =
			LogFactory.getLogger(SMSAdvertizementsCompare.class);

	void compareAttribute_lastAuditTime(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		try {
			// has... tells whether the attribute is set, so unset and set-to-default are not the
			// same.
			boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastAuditTime();
			// Nothing is recorded when neither side has the attribute. When only one side has it,
			// the missing side is recorded as null.
			if (left || right) {
				if (!left && right) results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,  (((SMSAdvertizements)obj.getOriginalObject()).getLastAuditTime())));
				else if (left && !right) results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastAuditTime(), null));
				else if (((SMSAdvertizements)this.getOriginalObject()).getLastAuditTime() != ((SMSAdvertizements)obj.getOriginalObject()).getLastAuditTime()) { 
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = lastAuditTime"); 
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastAuditTime(),  (((SMSAdvertizements)obj.getOriginalObject()).getLastAuditTime()))); 
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}

	void compareAttribute_lastLifecycleStateTime(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLastLifecycleStateTime();
			if (left || right) {
				if (!left && right) results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,  (((SMSAdvertizements)obj.getOriginalObject()).getLastLifecycleStateTime())));
				else if (left && !right) results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastLifecycleStateTime(), null));
				else if (((SMSAdvertizements)this.getOriginalObject()).getLastLifecycleStateTime() != ((SMSAdvertizements)obj.getOriginalObject()).getLastLifecycleStateTime()) { 
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = lastLifecycleStateTime"); 
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLastLifecycleStateTime(),  (((SMSAdvertizements)obj.getOriginalObject()).getLastLifecycleStateTime()))); 
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}

	/**
	 * Same presence-then-value rule as compareAttribute_lastAuditTime.
	 */
	void compareAttribute_lifecycleState(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		try {
			boolean left = ((SMSAdvertizements)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasLifecycleState();
			if (left || right) {
				if (!left && right) results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,  (((SMSAdvertizements)obj.getOriginalObject()).getLifecycleState())));
				else if (left && !right) results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLifecycleState(), null));
				else if (((SMSAdvertizements)this.getOriginalObject()).getLifecycleState() != ((SMSAdvertizements)obj.getOriginalObject()).getLifecycleState()) { 
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = lifecycleState"); 
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SMSAdvertizements)this.getOriginalObject()).getLifecycleState(),  (((SMSAdvertizements)obj.getOriginalObject()).getLifecycleState()))); 
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }
	}

	/**
	 * Compares the owning object. When the values are equal but the interface types differ, it
	 * digs further to decide whether the type difference matters.
	 */
	void compareAttribute_primaryOwner(SMSAdvertizementsCompare obj,
											ObjectCompareResults results,
											boolean includeDynamic,
											boolean includeDeep,
		                                    TwoDimensionalMap refMap) {
		try {
		Object left = null;
		Object right = null;
		if (((SMSAdvertizements)this.getOriginalObject()).hasPrimaryOwner()) {
		left = ((SMSAdvertizements)this.getOriginalObject()).getPrimaryOwner();
			logger.debug("left="+left);
		}
		if (((SMSAdvertizements)obj.getOriginalObject()).hasPrimaryOwner()) {
		right = ((SMSAdvertizements)obj.getOriginalObject()).getPrimaryOwner();
			logger.debug("right="+right);
		}
		// A missing owner is recorded as null on that side.
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
		} else if (left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
		} else if ((left == null && right == null) || CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			;
		} else {
				// Reached only when both owners are present and not the same object, so both
				// interface lookups receive non-null values.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				String rootClassName = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
				// The returned map is read for its first key only: that key is the compare case (1
				// to 6) and its value is the name of the compare class to use for both sides.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,rootClassName);
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Assumes the map holds at least one entry; an empty map throws here and the catch
				// below logs it, leaving no primaryOwner entry in the results.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String) compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Compare classes are loaded by name, so a missing or non-instantiable class ends
				// in the catch below and no primaryOwner difference is recorded.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
				// The same refMap is passed down so that a pair already compared higher up returns
				// its cached result instead of recursing again.
				ObjectCompareResults subResults =(ObjectCompareResults)(compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap));
				// Any difference found by the shared compare class is recorded under primaryOwner
				// as a nested result.
				if (!subResults.isEmpty()) {
					results.addNestedResults("primaryOwner", subResults);
				} else {
					// same values: check whether the differing class types carry extra attributes
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Reached only when the shared compare class finds no difference. A differing
					// interface is then reported only when the more specific side has a non-null
					// attribute beyond what the shared class compares.
					switch (compareCase){
						case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. " + "break.");
							break;
						// The right owner is the more specific type, so its own compare class is
						// used to look for set attributes.
						case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE." + " check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
									//now walk up the super interfaces of the right class.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// This compares against the literal text
											// "rootClass.getName()", not a variable's value.
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												continueSearch=false;
												break;
											}
											// sClass moves to each super-interface in turn, so
											// after the for loop the while loop continues from the
											// last interface in the array.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// The search stops only when the last
												// super-interface is not assignable to the left
												// type. A non-assignable interface earlier in the
												// array does not stop it.
												if (i == (supers.length-1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													continueSearch=false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
             								}
											if (diff) {
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", subResults);
												continueSearch=false;
												break;
											}
										} //end for loop
									} //end while
		   						}
							break;
						case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE." + " check subclass attr.");
								// Mirror of case 2 with the left owner as the more specific type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);

								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
									//now walk up the super interfaces of the left class.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i< supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												continueSearch=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													continueSearch=false;
												}
											} else {
												// This branch reloads compareRight but then tests
												// compareLeft, which still uses the compare class
												// chosen for the left interface.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
             								}
											if (diff) {
												subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", subResults);
												continueSearch=false;
												break;
											}
										} //end for loop
									} //end while
		   						}
								break;
						// Neither type derives from the other, so each side is checked on its own.
						// A set attribute on either side is reported as a class-type difference.
						case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE." + " check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", subResults);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
												"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
								}
							break;	
						// Case 5 is for null owners, which the checks above already handle before
						// the switch is reached.
						case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");break;
						case 6:logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns " +
											"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");break;
		
	}
		//end case
				}
		}
		} catch (Exception e) { logger.error(e.toString(), e); }
	 

	}


	/**
	 * Convenience overload that starts a new comparison with an empty cycle-detection map.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare other,
		    boolean includeDynamic,
		    boolean includeDeep) {
		return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares every attribute of the two advertisements and returns the nested differences.
	 * refMap holds pairs already seen so that cyclic object graphs end.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare other,
											boolean includeDynamic,
											boolean includeDeep,
											TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = other.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// Only the debug message is guarded; a failed getGuid must not stop the comparison.
		try {logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + 
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) { logger.error(e.toString(), e); }
		// A pair that is already being compared returns an empty result rather than its cached
		// one, so each difference is reported once.
		if (refMap.get(this, other) != null) {
			logger.debug("this " + this + " and o " + other + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), ((SMSAdvertizementsCompare)other).getOriginalObject());
		}
        // Both objects load all their attributes before any has/get calls are made on them.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();


		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), ((SMSAdvertizementsCompare)other).getOriginalObject());

		// The pair is registered before attribute comparison, so a recursive reference back to
		// this pair stops at the check above.
		refMap.put(this, other, results); //save this compare binary to prevent re-compare of same combination.


		// If other is not an SMSAdvertizementsCompare, the cast fails and only the empty results
		// are returned.
		SMSAdvertizementsCompare obj = null;
		try {
			obj = (SMSAdvertizementsCompare)other;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute adds its own nested entry, so the order of these calls sets only the
		// order of entries in the results.
		compareAttribute_ISVData(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_ISVDataSize(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSCollection(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSHierarchy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSPackage(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_SMSSite(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_actionInProgress(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertFlags(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertisementID(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertisementName(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_advertisementPriority(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assignedScheduleEnabled(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assignedScheduleIsGMT(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_comment(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_deviceFlags(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_expirationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_expirationTimeEnabled(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_expirationTimeIsGMT(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyPath(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_includeSubCollection(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_packageID(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_presentTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_presentTimeEnabled(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_presentTimeIsGMT(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_programName(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_remoteClientsFlags(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_timeFlags(obj, results, includeDynamic,includeDeep, refMap);

		compareAttribute_orgEntity(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic,includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic,includeDeep, refMap);

		return results;
		}

}
