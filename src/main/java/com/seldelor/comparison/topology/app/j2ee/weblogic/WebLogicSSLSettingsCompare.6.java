package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two WebLogic SSL settings objects attribute by attribute.
 */
public class WebLogicSSLSettingsCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebLogicSSLSettingsCompare.class);

	/**
	 * Compares the orgEntity reference of this object with obj's and records any difference under
	 * the "orgEntity" key in results. Any exception is logged and swallowed, so a failed
	 * comparison adds nothing to results.
	 */
	void compareAttribute_orgEntity(WebLogicSSLSettingsCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((WebLogicSSLSettings) this.getOriginalObject()).hasOrgEntity()){
				left = ((WebLogicSSLSettings) this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((WebLogicSSLSettings) obj.getOriginalObject()).hasOrgEntity()){
				right = ((WebLogicSSLSettings) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// Only one side set counts as a difference, with the missing side recorded as null;
			// when both are null no branch runs and nothing is recorded.
			if (left==null && right!=null
					){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null,right));
			}else if (left!=null && right==null
					){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left,null));
			}else if ((left!=null || right!=null)
					){
				// Both sides are set here; the detailed class-type comparison only runs when
				// isSameObject reports them as not the same object.
				if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// special check if both object values are different type:
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// determine the class type comparison:
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					// Only the first entry of compareClassInfo is read, so the map is expected to
					// hold exactly one case number mapped to the name of the ICompare class to use
					// for both sides.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

					// Both sides are compared through the same ICompare class chosen for the class
					// relationship, so only attributes of that shared type take part in this first
					// pass.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is reported as is; an empty one can still hide a
					// difference when the two values have different model interfaces, which the
					// cases below check.
					if (!r.isEmpty()){
						results.addNestedResults("orgEntity",r);
					}else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Cases 2 to 4 report a difference when the more specific side carries
						// non-null attributes beyond the shared type; the result then gets an
						// extra "Object Class Type" node holding both interface names.
						switch(compareCase){
						case 1: // same class type
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// added special node to identify the class type for displaying:
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								// Leaves the switch directly; no later case is reached.
								break;
							} else {
								// iterate all subclass interfaces to see if the subclass has not null attr:
								// try to find the next subclass having not-null attr based on the
								// right def[Object] to left def[Super Object] is assignable
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Walks up the right side's interface hierarchy, one interface at
								// a time, until a level assignable to the left type shows non-null
								// attributes or no interface in the current level is assignable.
								while (ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// The comparison is against the literal text
										// "rootClass.getName()", not against rootCls.
										if (supers[i].getName().equals("rootClass.getName()")){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}else{
											// sClass moves to each interface in turn, so after the
											// for loop the next getInterfaces call starts from the
											// last interface of this level.
											sClass = supers[i];
										}
										// check to see if root level super interface is covered:
										if (rootCls.isAssignableFrom(sClass)){
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// Each assignable interface level gets its own
											// ICompare for the right object, and diff is taken
											// from that level's hasNotNullAttr.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}else if (i == supers.length-1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										if (diff){
											// added special node to identify the class type for displaying:
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);
											ctd = false;
											break;
										}
									}
								}
								// Ends case 2 whether or not a difference was found, so control
								// never falls through into case 3.
								break;
							}
						case 3: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// added special node to identify the class type for displaying:
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								break;
							} else {
								// iterate all subclass interfaces to see if the subclass has not null attr:
								// try to find the next subclass having not-null attr based on the
								// left def[Object] to right def[Super Object] is assignable
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals("rootClass.getName()")){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}else{
											sClass = supers[i];
										}
										// check to see if root level super interface is covered:
										if (rootCls.isAssignableFrom(sClass)){
											// compareRight is rebuilt here, but diff is taken
											// again from compareLeft, which keeps the left object
											// and the ICompare class set before the loop.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}else if (i == supers.length-1){
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}

										if (diff){
											// added special node to identify the class type for displaying:
											r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass.getName(),
															rightActualClass.getName()));
											results.addNestedResults("orgEntity",r);
											ctd = false;
											break;
										}
									}
								}
								break;
							}
						// For sibling types the left side is checked first; the right side is only
						// checked when the left has no non-null attributes.
						case 4: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								// added special node to identify the class type for displaying:
								r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(
												leftActualClass.getName(),
												rightActualClass.getName()));
								results.addNestedResults("orgEntity",r);
								break;
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									// added special node to identify the class type for displaying:
									r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
									break;
								}else{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
								}
							}
						// Null values never reach here, since both-null and one-null are handled
						// before isSameObject.
						case 5: // null type
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // not supported class type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),
					e);
		}
	}
	/**
	 * Compares the optional oslcChangeRegistrationTime of both objects. An absent side is recorded
	 * as null; when both are present, only unequal values are recorded, both boxed as Long.
	 */
	void compareAttribute_oslcChangeRegistrationTime(WebLogicSSLSettingsCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap){
		try {
			boolean left = ((WebLogicSSLSettings)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Both sides absent means no entry is added.
			if ((left || right)
					){
				if ((!left) && right
						){
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null,Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}else if (left && (!right)
						){
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime()),null));
				}else if ((((WebLogicSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebLogicSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())
						){
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcChangeRegistrationTime()),Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),
					e);
		}
	}
	/**
	 * Same rules as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(WebLogicSSLSettingsCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap){
		try {
			boolean left = ((WebLogicSSLSettings)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((WebLogicSSLSettings)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ((left || right)
					){
				if ((!left) && right
						){
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null,Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())));
				}else if (left && (!right)
						){
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcRegistrationTime()),null));
				}else if ((((WebLogicSSLSettings)this.getOriginalObject()).getOslcRegistrationTime() != ((WebLogicSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())
						){
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicSSLSettingsCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(Long.valueOf(((WebLogicSSLSettings)this.getOriginalObject()).getOslcRegistrationTime()),Long.valueOf(((WebLogicSSLSettings)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),
					e);
		}
	}
}
