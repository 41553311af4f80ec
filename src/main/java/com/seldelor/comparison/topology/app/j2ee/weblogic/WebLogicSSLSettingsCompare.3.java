package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Map;

public class WebLogicSSLSettingsCompare extends ICompare {

	
	private static Logger logger = 
	   		LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

	/**
	 * This method compares the caCertificateFile attribute of this object with the same attribute
	 * of obj. Any difference is added to results under the key "caCertificateFile", and the method
	 * returns nothing even when the comparison fails.
	 */
	void compareAttribute_caCertificateFile(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicSSLSettings)getOriginalObject()).hasCaCertificateFile())
			{
				left = ((WebLogicSSLSettings)getOriginalObject()).getCaCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCaCertificateFile())
			{
				right = ((WebLogicSSLSettings)obj.getOriginalObject()).getCaCertificateFile();
				logger.debug("right="+right);
			}

			// A value on one side only is recorded as an ObjectCompareResults with null on the
			// missing side. When both sides are absent, nothing is recorded.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(null,right));
			} 
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = caCertificateFile");
				results.addNestedResults("caCertificateFile", new ObjectCompareResults(left,null));
			}
			else if (left != null || right != null)
			{
				// When both values are present, the attribute is recorded only if isSameObject
				// returns false. After that, the nested compare results decide the outcome, or, if
				// those are empty, the class-type checks in the switch do.
				if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
				{
		            // first create the appropriate compare class
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
					
					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					// Only the first key of the map returned by getCompareClassInfo is used. Its
					// value selects one of the switch cases below, and any key outside 1 to 6
					// matches no case, so nothing further is recorded.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
					// The left and right comparers are both created from the shared compare class
					// returned for this case, so compareObject sees only the attributes the two
					// types have in common and any attributes that exist only in a subtype get
					// checked further down.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute caCertificateFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result from the shared-type comparison is recorded as it is. The
					// class-type checks run only when the shared attributes match.
					if (!r.isEmpty()) 
					{
						results.addNestedResults("caCertificateFile",r);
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
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// The right value's type extends the left value's type, so any
							// non-null attribute it holds beyond the shared ones counts as a
							// difference. That difference is then reported together with both
							// class names.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile",r);
							} else {
								// if compareRight.hasNotNullAttr is false then just check each superclass of rightCompareClassName
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// This walk goes up the interface hierarchy of the right type, one
								// level for each pass of the while loop, starting from the
								// interfaces of the value's own type. Each pass checks the
								// interfaces of the type reached so far, skips any interface not
								// assignable to the left root type, and then asks that interface's
								// comparer whether the right value has non-null attributes at that
								// level.
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Reaching the root interface itself ends the walk without
										// recording a difference.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass is reassigned before the assignability check, so
										// the next pass of the while loop climbs from the last
										// interface seen in this pass, whichever one that was.
										sClass = supers[i];
										if(!(rootCls.isAssignableFrom(sClass))){
											// The walk stops with a warning only when the last
											// interface at this level is also not assignable. If
											// an earlier interface fails the check, the loop just
											// moves on to the next one.
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												// If an interface level is empty, the for loop does
												// no work and ctd stays true, so the while loop
												// repeats with the same sClass.
												ctd = false;
											}
											continue;
										}
										else {
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// Case 3 mirrors case 2 with the sides swapped. The left value's type
							// extends the right's type, so the left-side subtype and its interface
							// chain are the ones inspected.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile",r);
							} else {
								// if compareLeft.hasNotNullAttr is false then just check each superclass of leftCompareClassName
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd){
									// Same upward interface walk as in case 2, except that here it
									// starts from the left type and uses the right type as the
									// root.
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("caCertificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// With sibling types, neither type extends the other, so the left
							// subtype is checked first, and the right subtype is checked only when
							// the left one has no non-null attributes.
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("caCertificateFile",r);
							} else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("caCertificateFile",r);
								} else{
									// If neither sibling carries any extra non-null attribute, the
									// values are treated as equal and only a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}

							}
							break;
						case 5:
							// Case 5 is the null case. It is not expected to be reached here,
							// because the branches above already handle one or both values being
							// null.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						}
					}
				}
			}
				
		} catch (Exception e) {
			// Any exception, for example a failed Class.forName or a failed instantiation, is
			// logged and then swallowed. In that case this attribute adds no entry, or only the
			// entries it had recorded before the failure.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * This method has the same structure as compareAttribute_caCertificateFile, applied to the
	 * certificateFile attribute. Both methods compare against the same base class,
	 * CertificateFile.
	 */
	void compareAttribute_certificateFile(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicSSLSettings)getOriginalObject()).hasCertificateFile())
			{
				left = ((WebLogicSSLSettings)getOriginalObject()).getCertificateFile();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCertificateFile())
			{
				right = ((WebLogicSSLSettings)obj.getOriginalObject()).getCertificateFile();
				logger.debug("right="+right);
			}

			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(null,right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = certificateFile");
				results.addNestedResults("certificateFile", new ObjectCompareResults(left,null));
			}
			else if (left != null || right != null)
			{
				// Both values are non-null here, because the two branches above have already
				// handled the cases where one side is missing.
				if	(!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
		            // first create the appropriate compare class
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.CertificateFile");
					java.util.Set keys = compareClassInfo.keySet();
					java.util.Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute certificateFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("certificateFile",r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile",r);
							} else {
								// if compareRight.hasNotNullAttr is false then just check each superclass of rightCompareClassName
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}

							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile",r);
							} else {
								// if compareLeft.hasNotNullAttr is false then just check each superclass of leftCompareClassName
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while(ctd){
									Class[] supers = sClass.getInterfaces();
									for(int i = 0; i < supers.length; i++ ){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if(!(rootCls.isAssignableFrom(sClass))){
											if(i == supers.length -1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd = false;
											}
											continue;
										}
										else {
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if(diff){
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("certificateFile",r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff){
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("certificateFile",r);
							} else {
								rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("certificateFile",r);
								} else{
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
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}


	/**
	 * cipherSuite is compared as a primitive value, so unlike the certificate attributes it needs
	 * no comparer class and no class-type checks.
	 */
	void compareAttribute_cipherSuite(WebLogicSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicSSLSettings)getOriginalObject()).hasCipherSuite())
			{
				left = ((WebLogicSSLSettings)getOriginalObject()).getCipherSuite();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings)obj.getOriginalObject()).hasCipherSuite())
			{
				right = ((WebLogicSSLSettings)obj.getOriginalObject()).getCipherSuite();
				logger.debug("right="+right);
			}

			// When both sides are absent, nothing is recorded. When only one side is present, the
			// difference is recorded with null on the missing side, and unlike the equals check
			// this case is not logged.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(null,right));
				} else if (right == null) {
					results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,null));
				} else if (left != null && right != null) {
					// Equality here comes from the value's own equals method, not from
					// isSameObject.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = cipherSuite");
					    results.addNestedResults("cipherSuite", new PrimitiveCompareResults(left,right));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
