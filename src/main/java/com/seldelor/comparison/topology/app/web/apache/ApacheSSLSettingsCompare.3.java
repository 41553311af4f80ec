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
	/**
	 * Logger
	 */	
	private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);

	/**
	 * Compares the caCertificateFile attribute of this settings object with the one held by obj,
	 * and adds any difference to results under the key "caCertificateFile". An attribute counts as
	 * present only when hasCaCertificateFile() is true. Any exception is logged and swallowed, so
	 * results keep whatever was added before the failure.
	 */
	void compareAttribute_caCertificateFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;

			if (((ApacheSSLSettings)getOriginalObject()).hasCaCertificateFile()) {
				left = ((ApacheSSLSettings)getOriginalObject()).getCaCertificateFile();
				logger.debug("left="+left);
			}

			if (((ApacheSSLSettings)obj.getOriginalObject()).hasCaCertificateFile()) {
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
				logger.debug("right="+right);
			}

			// Only one side is present, so the whole value is reported as a difference without a
			// deeper comparison.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				// Both values are cast to ModelObject. A value of another type throws
				// ClassCastException, which the catch below logs.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry of the map is used, so the map is expected to hold
					// exactly one case-to-class-name pair. An empty map throws
					// NoSuchElementException, which the catch below logs.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 

					// Both sides are wrapped in the same compare class from compareClassInfo, so
					// only the attributes of that common type are compared here.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute caCertificateFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// An empty r does not yet mean the values are equal. When the two runtime
					// types differ, attributes beyond the common type are checked in the switch
					// below.
					if (!r.isEmpty()) {
						results.addNestedResults("caCertificateFile", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers follow the debug text in each branch: 1 is the same
						// type, 2 means left is the supertype, 3 means right is the supertype, 4
						// is sibling types, 5 is a null side and 6 is an unsupported relation.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// A non-null attribute on the right's own subtype means the values
							// differ beyond the common type. In that case the type mismatch is
							// recorded in r, and r is added to results.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}
							//walk up the interfaces of the right class type towards the left (root) type, checking the attributes at each level
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// Reaching the root interface directly means no level in
									// between had a non-null attribute. The values are then equal
									// apart from their class type, which is only logged and not
									// reported.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									// Only levels that are still subtypes of the root are checked
									// for non-null attributes.
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									// The first level with a non-null attribute ends the walk and
									// records the type mismatch once.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("caCertificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
							
						case 3:
							// This mirrors case 2 with the sides swapped. The left subtype is
							// checked, and the walk climbs from the left type towards the right
							// type as the root.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}
							//walk up the interfaces of the left class type towards the right (root) type, checking the attributes at each level
							sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("caCertificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						case 4:
							// Sibling types share no subtype relation, so each side's own type is
							// checked on its own, left first. A difference is reported only if one
							// of them has a non-null attribute.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}		
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
								break;
							}							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
								
						case 5:
							// A null side is handled by the earlier branches, so this case only
							// logs.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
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
	 * Compares the certificateFile attribute of this settings object with the one held by obj, and
	 * adds any difference to results under the key "certificateFile". An attribute counts as
	 * present only when hasCertificateFile() is true. Its logic matches
	 * compareAttribute_caCertificateFile step for step, including the type hierarchy walk. Any
	 * exception is logged and swallowed.
	 */
	void compareAttribute_certificateFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null;

			if (((ApacheSSLSettings)getOriginalObject()).hasCertificateFile()) {
				left = ((ApacheSSLSettings)getOriginalObject()).getCertificateFile();
				logger.debug("left="+left);
			}

			if (((ApacheSSLSettings)obj.getOriginalObject()).hasCertificateFile()) {
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getCertificateFile();
				logger.debug("right="+right);
			}

			// Only one side is present, so the whole value is reported as a difference.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first map entry is used. An empty map throws an exception, which
					// the catch below logs.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase); 

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute certificateFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// An empty r can still hide a difference in subtype attributes. The switch
					// below checks for that.
					if (!r.isEmpty()) {
						results.addNestedResults("certificateFile", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// A non-null attribute on the right subtype marks a difference. The
							// class type pair is then added to r before r is reported.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}
							//walk up the interfaces of the right class type towards the left (root) type, checking the attributes at each level
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								// sClass moves to each visited interface, so the next pass
								// continues from the last interface examined.
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// Meeting the root directly means no subtype level differed.
									// Only a warning is logged.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("certificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
							
						case 3:
							// This mirrors case 2 with left and right swapped.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}
							//walk up the interfaces of the left class type towards the right (root) type, checking the attributes at each level
							sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while (ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (" +
												"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;
									}
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									else if (i == supers.length-1) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
												rootCls.getName());
										ctd = false;
									}
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("certificateFile", r);
										ctd = false;
										break;
									}
								}
							}
							break;
						case 4:
							// For sibling types, each side's own type is checked in turn. If
							// neither has a non-null attribute, the result is only logged.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}		
							
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
								break;
							}							
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
								
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
									"need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (" +
									"left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// The exception is logged and not rethrown, so the caller continues with the other
			// attributes.
			logger.error(e.toString(), e);
		}
	}
	

}
