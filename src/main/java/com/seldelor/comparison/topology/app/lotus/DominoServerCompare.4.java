package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two DominoServer models attribute by attribute; each compareAttribute_ method reads the
 * attribute from this object (left) and from obj (right) and records any difference under the
 * attribute name in results.
 */
public class DominoServerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

	/**
	 * SMTPConfig is a nested model object, so it is compared recursively through its own compare
	 * class rather than with equals, and a type mismatch can itself count as a difference.
	 */
	void compareAttribute_SMTPConfig(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// The has-check runs before the getter so an unset attribute stays null here and is
			// reported as missing rather than read.
			if ( ((DominoServer) this.getOriginalObject()).hasSMTPConfig() ) {
				left = ((DominoServer) getOriginalObject()).getSMTPConfig();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSMTPConfig() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSMTPConfig();
				logger.debug("right="+right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SMTPConfig");
				results.addNestedResults("SMTPConfig", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SMTPConfig");
				results.addNestedResults("SMTPConfig", new ObjectCompareResults(left, null));
			} else if ( left != null || right != null) {
				// Skips the deep compare entirely when CompareUtil treats the two as the same
				// object.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
					ObjectCompareResults r = null;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SMTPConfig"); 
					
					// The map is expected to hold a single entry whose key is the compare case (1
					// to 6) and whose value is the compare class to use for both sides; only the
					// first key is read.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Left and right get separate compare instances of the same class so that
					// compareObject sees both through a common type even when the actual types
					// differ.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					
					logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);
					logger.debug("****** calling compareObject for attribute SMTPConfig");
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result means contained objects already differ, and the
					// class-type check below is skipped.
					if ( !r.isEmpty() ) {
						//don't check attribute diff if there are already diffs in contained objects.
						results.addNestedResults("SMTPConfig", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;  //may or may not be the same left and right type
						String rightCompareClassName = null;
						
						// With no value differences, the types still decide the result: a subtype
						// counts as different only if it sets attributes the common type lacks.
						switch (compareCase) {
							case 1: // COMPARE_SAME_CLASS_TYPE: nothing more to check
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// Asks whether the right object has any non-null attribute defined
								// by its own subtype; if so, the type difference is reported with
								// the left and right interface names.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMTPConfig", r);
								} else {
									//keep climbing class hierarchy to check if all of them has defined attr.
									Class sClass = rightActualClass;  //start check at subclass.
									logger.trace("sClass name: "+sClass.getName());
									Class[] supers = null;
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) { //while there is still some attributes that are defined
										supers = sClass.getInterfaces();
										for ( int i=0; i< supers.length; i++ ) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName()) ) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												continueSearch = false;
												break;
											} else {
												sClass = supers[i];
												// An interface not assignable to the root is left as
												// sClass; the warning fires only when the last
												// interface of this level also fails, which ends the
												// search.
												if ( !rootCls.isAssignableFrom(sClass) ) {
													if ( i == supers.length-1 ) {
														//reach end of all primary interfaces
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														continueSearch = false;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												// diff may still be false from the first check here,
												// so the loop continues to the next interface or
												// level.
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("SMTPConfig", r);
													continueSearch = false;
													break;
												}
											}
										}
									}
								}
								break;
							case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2 with sides swapped: the left object is the
								// subtype and is checked against the right type.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMTPConfig", r);
								} else {
									//keep climbing class hierarchy to check if all of them has defined attr. 
									Class sClass = leftActualClass;  //start check at subclass.
									logger.trace("sClass name: "+sClass.getName());
									Class[] supers = null;
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean continueSearch = true;
									while (continueSearch) { //while there is still some attributes that are defined
										supers = sClass.getInterfaces();
										for ( int i=0; i< supers.length; i++ ) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if ( supers[i].getName().equals(rootCls.getName()) ) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												continueSearch = false;
												break;
											} else {
												sClass = supers[i];
												if ( !rootCls.isAssignableFrom(sClass) ) {
													if ( i == supers.length-1 ) {
														//reach end of all primary interfaces
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														continueSearch = false;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if ( diff ) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("SMTPConfig", r);
													continueSearch = false;
													break;
												}
											}
										}
									}
								}
								break;
							case 4: // COMPARE_SIBLING_CLASS_TYPE
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Siblings share no direct sub/super relation, so each side is
								// checked for attributes of its own type; left first, and right
								// only if left has none.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if ( diff ) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("SMTPConfig", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("SMTPConfig", r);
									} else {
										//two objects with the same value but sibling class types
										//and no interface attribute set.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							// Should not occur because null sides return earlier; it is only
							// logged.
							case 5: // COMPARE_NULL
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6: // COMPARE_NOT_SUPPORTED_CASE
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				} 
			} 
		} catch (Exception e) {
			// Any failure, including reflective lookups and instantiation of compare classes, is
			// logged and swallowed, so a failed attribute compare adds no result and does not stop
			// the other attributes.
			logger.error(e.toString(), e);
		}
	} 
	
	/**
	 * SMTPListenerTask is compared as a plain value with equals; a value present on only one side
	 * is recorded with null on the other side.
	 */
	void compareAttribute_SMTPListenerTask(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((DominoServer) this.getOriginalObject()).hasSMTPListenerTask() ) {
				left = ((DominoServer) getOriginalObject()).getSMTPListenerTask();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSMTPListenerTask() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSMTPListenerTask();
				logger.debug("right="+right);
			}
			// Both null means both unset, which is not a difference.
			if ( left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(null, right));
				} 
				else if (right == null) {
					results.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(left, null));
				}
				else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SMTPListenerTask");
						results.addNestedResults("SMTPListenerTask", new PrimitiveCompareResults(left, right));
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} 
	
	/**
	 * Same value comparison as SMTPListenerTask, applied to SOCKSProxy.
	 */
	void compareAttribute_SOCKSProxy(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((DominoServer) this.getOriginalObject()).hasSOCKSProxy() ) {
				left = ((DominoServer) getOriginalObject()).getSOCKSProxy();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSOCKSProxy() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSOCKSProxy();
				logger.debug("right="+right);
			}
			if ( left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(null, right));
				} 
				else if (right == null) {
					results.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(left, null));
				}
				else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SOCKSProxy");
						results.addNestedResults("SOCKSProxy", new PrimitiveCompareResults(left, right));
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} 
	
	/**
	 * Same value comparison as SMTPListenerTask, applied to SSLSecurityProxy.
	 */
	void compareAttribute_SSLSecurityProxy(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if ( ((DominoServer) this.getOriginalObject()).hasSSLSecurityProxy() ) {
				left = ((DominoServer) getOriginalObject()).getSSLSecurityProxy();
				logger.debug("left="+left);
			}
			if ( ((DominoServer) obj.getOriginalObject()).hasSSLSecurityProxy() ) {
				right = ((DominoServer) obj.getOriginalObject()).getSSLSecurityProxy();
				logger.debug("right="+right);
			}
			if ( left != null || right != null) {
				if (left == null) {
					results.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(null, right));
				} 
				else if (right == null) {
					results.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(left, null));
				}
				else {
					if ( !left.equals(right) ) {
						logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SSLSecurityProxy");
						results.addNestedResults("SSLSecurityProxy", new PrimitiveCompareResults(left, right));
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	} 
	
}
