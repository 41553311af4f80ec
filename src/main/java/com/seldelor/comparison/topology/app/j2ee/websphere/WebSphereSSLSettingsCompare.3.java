package com.seldelor.comparison.topology.app.j2ee.websphere;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two WebSphereSSLSettings model objects attribute by attribute. Each method adds an
 * entry to results under the attribute's name only when the two sides differ.
 */
public class WebSphereSSLSettingsCompare extends ICompare{

	private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);
	
	/**
	 * Compares caCertificateFile of this object with that of obj. Object-valued attributes are
	 * compared through a compare class resolved for the pair's class relation under the
	 * CertificateFile root. includeDynamic, includeDeep and refMap are passed through to the
	 * nested comparisons.
	 */
	void compareAttribute_caCertificateFile(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left=null, right=null;
			// The has-check runs before the getter, so an attribute that was never set is treated
			// as null instead of being fetched.
			if (((WebSphereSSLSettings)getOriginalObject()).hasCaCertificateFile()) {
				left= ((WebSphereSSLSettings)getOriginalObject()).getCaCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebSphereSSLSettings)obj.getOriginalObject()).hasCaCertificateFile()) {
				right= ((WebSphereSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
				logger.debug("right="+right);
			}
			// A value on only one side is recorded as a nested object result whose missing side is
			// null.
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,right));
			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(left,null));
			} else if (left!=null || right!=null) {
				// Both sides are non-null here, because the two branches above take the one-sided
				// cases and the enclosing test skips the case where both are null. The casts to
				// ModelObject therefore assume the getter returns a model object.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read, so the map is expected to hold
					// exactly one case-to-class entry. An empty map makes next() throw; the catch
					// at the end of the method logs that and leaves this attribute unrecorded.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides are wrapped in the same compare class, chosen from the class
					// relation under the CertificateFile root. compareObject therefore sees only
					// the attributes the two types share, and class-specific attributes are
					// checked afterwards per case.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute caCertificateFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is recorded as is. An empty result only means the shared
					// attributes agree, so the switch below decides whether a difference in class
					// type still counts as a difference.
					if (!r.isEmpty()){
						results.addNestedResults("caCertificateFile", r);
					} else { 
						Class sClass, rootCls;
						boolean diff=false;
						boolean ctd=true;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						switch (compareCase.intValue()){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// Right is the more specific type. If its own compare class finds any
							// attribute set, the objects differ in more than their shared part, so
							// the class names are added to r and r is recorded.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
							} else {
								sClass=rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								ctd=true;
								// Climb right's interface hierarchy toward left's type, checking
								// each intermediate type for set attributes. The walk stops on
								// reaching left's type directly, on the first difference found, or
								// when no interface at a level is assignable to left's type.
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// A direct super interface equal to left's type means no
										// intermediate type set anything. The objects then match
										// in value and differ only in class type, which is logged
										// and not recorded.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											// An interface assignable to the root lies between
											// right's type and left's type, so its attributes are
											// checked with its own compare class.
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// A warning is logged only after the last interface
												// at a level has failed the assignability test.
												// Earlier non-assignable interfaces just move on to
												// the next one.
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										// diff is tested after every interface, so the first
										// intermediate type with a set attribute ends both loops
										// and records the class difference once.
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on right, so check its super types)
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// This mirrors case 2 with the sides swapped. Left is the more
							// specific type, and any attribute set on it counts as a difference.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
							} else {
								// Climb left's interface hierarchy toward right's type, with the
								// same stop rules as in case 2.
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd=true;
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on left, so check its super types)
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// Siblings share only the root type. Each side is checked for
							// attributes of its own type, left first, and the first side with one
							// set records the difference.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("caCertificateFile", r);
								} else {
									// Neither sibling sets an attribute of its own type, so the
									// values match even though the class types differ. This is
									// logged only.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							} 
							break;
						case 5:
							// Null pairs cannot reach this point, because the null checks above
							// handle them before the class lookup.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;	
						}
					} // end of else (no nested diff, check the class type case)
				} // end of if object not same case.
			}
		}
		catch (Exception e)
		{ 
			// Any failure, whether reflection, a cast or the lookup, is logged and swallowed.
			// Entries already added to results stay, and the caller's comparison continues with
			// the next attribute.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares certificateFile with the same steps as caCertificateFile, recording under
	 * "certificateFile".
	 */
	void compareAttribute_certificateFile(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left=null, right=null;
			if (((WebSphereSSLSettings)getOriginalObject()).hasCertificateFile()) {
				left= ((WebSphereSSLSettings)getOriginalObject()).getCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebSphereSSLSettings)obj.getOriginalObject()).hasCertificateFile()) {
				right= ((WebSphereSSLSettings)obj.getOriginalObject()).getCertificateFile();
				logger.debug("right="+right);
			}
			if (left==null && right!=null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(null,right));
			} else if (left!=null && right==null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(left,null));
			} else if (left!=null || right!=null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The root type bounds the class relation. Both sides are expected to be
					// CertificateFile types or subtypes of it.
					Map <Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute certificateFile");
					// An empty r is reused below and gains an "Object Class Type" entry when only
					// the class type differs.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()){
						results.addNestedResults("certificateFile", r);
					} else { 
						Class sClass, rootCls;
						boolean diff=false;
						boolean ctd=true;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						switch (compareCase.intValue()){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
							} else {
								sClass=rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								ctd=true;
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on right, so check its super types)
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
							} else {
								sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd=true;
								while (ctd) {
									Class[] supers=sClass.getInterfaces();
									for (int i=0;i<supers.length;i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false;
											break;
										} else {
											sClass=supers[i];
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i==supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd=false;
													break;
												}
											}
										}
										if (diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile", r);
											ctd=false;
											break;
										}
									}
								}
							} // end else (no subclass attr set on left, so check its super types)
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff){
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("certificateFile", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							} 
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;	
						}
					} // end of else (no nested diff, check the class type case)
				} // end of if object not same case.
			}
		}
		catch (Exception e)
		{ 
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares cipherSuite as a primitive value. A one-sided value or an unequal pair is recorded,
	 * and equal values record nothing.
	 */
	void compareAttribute_cipherSuite(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left=null, right=null;
			if (((WebSphereSSLSettings)getOriginalObject()).hasCipherSuite()) {
				left= ((WebSphereSSLSettings)getOriginalObject()).getCipherSuite();
				logger.debug("left="+left);
			}
			if (((WebSphereSSLSettings)obj.getOriginalObject()).hasCipherSuite()) {
				right= ((WebSphereSSLSettings)obj.getOriginalObject()).getCipherSuite();
				logger.debug("right="+right);
			}	
			// When both sides are null, nothing is recorded.
			if (left!=null || right!=null) {
				if (left==null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null, right));
				} else if (right==null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = cipherSuite");
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,right));
				}
			}
		}
		catch (Exception e)
		{ 
			// Errors are logged and swallowed, as in the other attribute methods.
			logger.error(e.toString(),e);
		}
	}
}
