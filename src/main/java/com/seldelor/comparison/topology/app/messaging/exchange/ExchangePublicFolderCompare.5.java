package com.seldelor.comparison.topology.app.messaging.exchange;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ExchangePublicFolder model objects attribute by attribute; each compareAttribute_
 * method takes this object as the left side and obj as the right side, and adds an entry to
 * results only for a difference.
 */
public class ExchangePublicFolderCompare extends ICompare {

	private static Logger logger = LogFactory
	.getLogger(ExchangePublicFolderCompare.class);

	
	/**
	 * A side that lacks the attribute is recorded as null against the other side's value; when
	 * both have it, only unequal values are recorded; when neither has it, nothing is added.
	 */
	void compareAttribute_useDatabaseQuotaDefaults(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			// The has* flags decide presence, so a false value that was never set is not taken as
			// equal to an explicit false.
			left = ((ExchangePublicFolder)getOriginalObject()).hasUseDatabaseQuotaDefaults();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUseDatabaseQuotaDefaults();

			// Nothing is added when neither side has the attribute.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("useDatabaseQuotaDefaults",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseQuotaDefaults())));	
				}
				else if (left && !right) {
					results.addNestedResults("useDatabaseQuotaDefaults",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseQuotaDefaults()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseQuotaDefaults() == ((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseQuotaDefaults()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = useDatabaseQuotaDefaults");		
					results.addNestedResults("useDatabaseQuotaDefaults",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseQuotaDefaults()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseQuotaDefaults())));
				}
			}
		}
		catch (Exception e) {
			// Any failure is logged and swallowed, so this attribute adds no result and the
			// comparison of other attributes goes on.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as useDatabaseQuotaDefaults: one-sided presence records null on the
	 * missing side, both present records only unequal values.
	 */
	void compareAttribute_useDatabaseReplicationSchedule(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUseDatabaseReplicationSchedule();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUseDatabaseReplicationSchedule();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("useDatabaseReplicationSchedule",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseReplicationSchedule())));	
				}
				else if (left && !right) {
					results.addNestedResults("useDatabaseReplicationSchedule",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseReplicationSchedule()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseReplicationSchedule() == ((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseReplicationSchedule()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = useDatabaseReplicationSchedule");		
					results.addNestedResults("useDatabaseReplicationSchedule",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUseDatabaseReplicationSchedule()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUseDatabaseReplicationSchedule())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as useDatabaseQuotaDefaults, for usePublicStoreAgeLimits.
	 */
	void compareAttribute_usePublicStoreAgeLimits(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUsePublicStoreAgeLimits();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUsePublicStoreAgeLimits();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("usePublicStoreAgeLimits",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreAgeLimits())));	
				}
				else if (left && !right) {
					results.addNestedResults("usePublicStoreAgeLimits",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreAgeLimits()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreAgeLimits() == ((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreAgeLimits()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = usePublicStoreAgeLimits");		
					results.addNestedResults("usePublicStoreAgeLimits",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreAgeLimits()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreAgeLimits())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence rules as useDatabaseQuotaDefaults, for usePublicStoreDeletedLifetime.
	 */
	void compareAttribute_usePublicStoreDeletedLifetime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasUsePublicStoreDeletedLifetime();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasUsePublicStoreDeletedLifetime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("usePublicStoreDeletedLifetime",
						new PrimitiveCompareResults(null,
								Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreDeletedLifetime())));	
				}
				else if (left && !right) {
					results.addNestedResults("usePublicStoreDeletedLifetime",
							new PrimitiveCompareResults(
								Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreDeletedLifetime()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreDeletedLifetime() == ((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreDeletedLifetime()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = usePublicStoreDeletedLifetime");		
					results.addNestedResults("usePublicStoreDeletedLifetime",
								new PrimitiveCompareResults(
									Boolean.valueOf(((ExchangePublicFolder)getOriginalObject()).getUsePublicStoreDeletedLifetime()),
									Boolean.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getUsePublicStoreDeletedLifetime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Long-valued attribute with the same presence rules; values are compared with == on the
	 * primitive long, so 100 and 100 give no entry and 100 and 200 give one.
	 */
	void compareAttribute_warningLimit(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasWarningLimit();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasWarningLimit();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("warningLimit",
						new PrimitiveCompareResults(null,
								Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getWarningLimit())));	
				}
				else if (left && !right) {
					results.addNestedResults("warningLimit",
							new PrimitiveCompareResults(
									Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getWarningLimit()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getWarningLimit() == ((ExchangePublicFolder)obj.getOriginalObject()).getWarningLimit()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = warningLimit");		
					results.addNestedResults("warningLimit",
								new PrimitiveCompareResults(
										Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getWarningLimit()),
										Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getWarningLimit())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}



	/**
	 * Object attribute: presence is taken from hasOrgEntity, and an absent side is held as null so
	 * the null checks below can tell one-sided presence apart.
	 */
	void compareAttribute_orgEntity(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((ExchangePublicFolder)getOriginalObject()).hasOrgEntity()) {
				left = ((ExchangePublicFolder)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ExchangePublicFolder)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ExchangePublicFolder)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			// Only one side has an orgEntity; the whole object is recorded against null and no
			// nested compare is made.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = orgEntity");		
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = orgEntity");		
				results.addNestedResults("orgEntity", 
					new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Reference equality per CompareUtil.isSameObject means both sides point at one
				// value object, so no nested result is recorded for orgEntity.
				if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// same value object reference.  do nothing
				}
				else {
					// Left and right can be different model interfaces under OrganizationalEntity;
					// the pair of actual interfaces decides which compare class and which case
					// below apply.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					String compareClassName = null;
					Integer compareCase = null;
					
					// The returned map is read as holding one entry: its key is the relationship
					// case (1 to 6 in the switch below) and its value is the compare class name to
					// use for both sides.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is taken; an empty map makes next() throw, which the
					// catch at the end turns into a logged error with no orgEntity result.
					compareCase = (Integer) iter.next();
					compareClassName = compareClassInfo.get(compareCase);
	
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
					// Both sides get a fresh instance of the same compare class, so they are
					// compared through one common attribute set even when their actual types
					// differ.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
	
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	
	
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Deep and dynamic flags and the reference map are passed through unchanged,
					// so nested compares follow the same rules as this one.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
					// A non-empty result is recorded as is; the class-type checks below run only
					// when the common attributes match.
					if (!r.isEmpty())  {
						results.addNestedResults("orgEntity", r);
					}
					else {
						// Equal common attributes can still hide a difference in attributes that
						// only the more specific type has; diff records whether such an attribute
						// is set.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
		
		
						switch (compareCase.intValue()) {
							case 1: // same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");		
								break;
							case 2: // left is super class type
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
	
		
								// Left is the super type, so only the right object can carry extra
								// attributes; it is checked with the compare class for its own
								// actual type.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// A set subclass attribute counts as a difference, recorded as the
								// two interface names under "Object Class Type" next to the
								// otherwise empty nested result.
								if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
				    						leftActualClass.getName(),
				    						rightActualClass.getName()));  			
	
				    				results.addNestedResults("orgEntity", r);
								}
								else {
									// Walk up the right type's interfaces, checking each one the
									// left type is assignable from, until one of them shows a set
									// attribute or none is left.
									Class sClass = (Class) rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									
									Class rootCls = Class.forName(leftActualClass.getName());
									//iterate super classes to determine least common that exists in a CompareResults case
									boolean ctd = true;
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
												ctd = false;
												break;
											}	
											else {
												sClass = (Class) supers[i];
												//stop once the last super type is not assignable to the left side class
												if (!rootCls.isAssignableFrom(sClass)) {
													// Only the last interface in the list ends the walk
													// when none is assignable; earlier non-assignable
													// ones just move sClass on to the next candidate.
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
														ctd = false;
														break;
													}
												}
												else {
													//candidate super class type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
								    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
								    						leftActualClass.getName(),
								    						rightActualClass.getName()));  			
													// The first interface that shows a set attribute
													// ends the walk; later ones are not checked.
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										}
									}
	
								}
								break;
							case 3: // right is super class type
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");		
	
								// Mirror of case 2: right is the super type, so the left object's
								// own type is checked for set attributes first.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
				    						leftActualClass.getName(),
				    						rightActualClass.getName()));  			
	
				    				results.addNestedResults("orgEntity", r);
								}
								else {
									// Walk up the left type's interfaces, looking for ones the
									// right type is assignable from.
									Class sClass = (Class) leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									
									Class rootCls = Class.forName(rightActualClass.getName());
									//iterate super classes to determine least common that exists in a CompareResults case
									boolean ctd = true;
									while (ctd == true) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
												ctd = false;
												break;
											}	
											else {
												sClass = (Class) supers[i];
												//stop once the last super type is not assignable to the right side class
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
														ctd = false;
														break;
													}
												}
												else {
													//candidate super class type
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
								    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
								    						leftActualClass.getName(),
								    						rightActualClass.getName()));  			
													results.addNestedResults("orgEntity", r);
													ctd = false;
													break;
												}
											}
										}
									}
			
	
								}

								break;
							case 4: // sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");		
		
								// Sibling types share no subtype relation, so each side's own
								// compare class is checked in turn; the left is checked first and
								// the right only if the left shows nothing.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
				    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
				    						leftActualClass.getName(),
				    						rightActualClass.getName()));  			
	
				    				results.addNestedResults("orgEntity", r);
								}
								else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
					    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
					    						leftActualClass.getName(),
					    						rightActualClass.getName()));  			

					    				results.addNestedResults("orgEntity", r);
									}
									else {
										// Reached when neither sibling has a set attribute of its
										// own; nothing is added to the results.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
									}
								}
								break;
							// Both objects are non-null by this point, since the single-sided null
							// cases return earlier in this method.
							case 5: // null case
								//we handle the null scenario above, so this should always be false.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				
								break;
							case 6: // not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");		
								break;
							default: 
								break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Long-valued attribute with the same presence rules as warningLimit.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime",
						new PrimitiveCompareResults(null,
								Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcChangeRegistrationTime())));	
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(
								Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcChangeRegistrationTime()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getOslcChangeRegistrationTime() == ((ExchangePublicFolder)obj.getOriginalObject()).getOslcChangeRegistrationTime()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = oslcChangeRegistrationTime");		
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(
									Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcChangeRegistrationTime()),
									Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Long-valued attribute with the same presence rules as warningLimit.
	 */
	void compareAttribute_oslcRegistrationTime(ExchangePublicFolderCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((ExchangePublicFolder)getOriginalObject()).hasOslcRegistrationTime();
			right = ((ExchangePublicFolder)obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime",
						new PrimitiveCompareResults(null,
								Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcRegistrationTime())));	
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(
								Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcRegistrationTime()),
								null));	
				}
				else if (!(((ExchangePublicFolder)getOriginalObject()).getOslcRegistrationTime() == ((ExchangePublicFolder)obj.getOriginalObject()).getOslcRegistrationTime()))		 {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderCompare" + " - Diff = oslcRegistrationTime");		
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(
									Long.valueOf(((ExchangePublicFolder)getOriginalObject()).getOslcRegistrationTime()),
									Long.valueOf(((ExchangePublicFolder)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
