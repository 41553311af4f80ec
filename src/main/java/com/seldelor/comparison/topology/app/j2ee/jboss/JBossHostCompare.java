/*
 * Compares two JBossHost model objects and decides whether they stand for the same host.
 * compareObject first lets the parent class compare the inherited attributes. It then adds nested
 * results for configFile, configFilePath and typeInDomain through three package-level helpers,
 * each of which catches its own exceptions. similarObject decides identity in two tiers: first
 * containingGroup, configFilePath and host together, then openId alone. hasNotNullAttr reports
 * whether any of the three own attributes is set, and the configFile helper calls it on other
 * compare classes when the two config files differ only in class type.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SGroupCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHost;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JBossHostCompare extends SLogicalGroupCompare {
	private static Logger logger = LogFactory.getLogger(JBossHostCompare.class);
	/**
	 * The wrapped host. setOriginalObject casts to JBossHost, so passing any other model type
	 * throws ClassCastException there rather than later in a compare helper.
	 */
	private JBossHost originalObject = null;
	public JBossHostCompare(JBossHost originalObject) {
		super();
	    this.originalObject = originalObject;
	}
	/**
	 * Leaves originalObject null, which allows reflective creation with newInstance as done in
	 * compareAttribute_configFile. setOriginalObject must be called before any compare, equals or
	 * hashCode call gives a meaningful answer.
	 */
	public JBossHostCompare() {
		super();
	}
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (JBossHost)mo;
	}
	public ModelObject getOriginalObject() {
		
		return originalObject;
	}
	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever compare class
	 * the other side is. Any failure gives false instead of an exception: o not being an ICompare,
	 * a null wrapped object or a null guid.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e){
			return false;
		}
	}
	/**
	 * Matches equals by hashing the guid. When the object or its guid is missing, it falls back to
	 * the superclass hash.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e){
			return super.hashCode();
		}
	}
	/**
	 * Used by the debug logging, for example when the config file compare wrappers are logged.
	 */
	public String toString(){
		try{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e){
			return super.toString();
		}
	}
	/**
	 * Returns true if either of two tiers matches. Tier one needs containingGroup, configFilePath
	 * and host present on both sides and matching. Group and host are matched by recursive
	 * similarObject calls on SGroupCompare and ComputerSystemCompare. Otherwise openId alone must
	 * be present on both sides and equal. If obj wraps a non-JBossHost, each cast throws inside
	 * its try, so every attribute counts as not similar and the result is false.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) return false;
		try {
			// Logging only; a null wrapped object here is logged and the checks below still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: containingGroup");
		// The !notSimilar guards make tier one short-circuit: after the first mismatch the
		// remaining tier-one attributes are skipped.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((JBossHost)getOriginalObject()).hasContainingGroup()){
					left = ((JBossHost)getOriginalObject()).getContainingGroup();
					logger.debug("left=" + left);
				}
				if (((JBossHost)obj.getOriginalObject()).hasContainingGroup()){
					right = ((JBossHost)obj.getOriginalObject()).getContainingGroup();
					logger.debug("right=" + right);
				}
				// A value missing on either side counts as a mismatch, so two hosts that both lack
				// a containingGroup fail tier one.
				if (left == null || right == null) {
					notSimilar = true;
				} else if(!(new SGroupCompare(((JBossHost)getOriginalObject()).getContainingGroup())).similarObject(new SGroupCompare(((JBossHost)obj.getOriginalObject()).getContainingGroup()))){
					notSimilar = true;
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: configFilePath");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((JBossHost)getOriginalObject()).hasConfigFilePath()){
					left = ((JBossHost)getOriginalObject()).getConfigFilePath();
					logger.debug("left=" + left);
				}
				if (((JBossHost)obj.getOriginalObject()).hasConfigFilePath()){
					right = ((JBossHost)obj.getOriginalObject()).getConfigFilePath();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if(!left.equals(right)){
					notSimilar = true;
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: host");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((JBossHost)getOriginalObject()).hasHost()){
					left = ((JBossHost)getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if (((JBossHost)obj.getOriginalObject()).hasHost()){
					right = ((JBossHost)obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				// Example: same group and same config path, but the two host systems are not
				// similar per ComputerSystemCompare, so tier one fails here and the openId tier
				// decides.
				if (left == null || right == null) {
					notSimilar = true;
				} else if(!(new ComputerSystemCompare(((JBossHost)getOriginalObject()).getHost())).similarObject(new ComputerSystemCompare(((JBossHost)obj.getOriginalObject()).getHost()))){
					notSimilar = true;
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Tier one passed only if every attribute matched. Otherwise notSimilar must be reset to
		// false, or the openId check below would be skipped by its guard and the method would
		// always return false.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		logger.debug("attribute name: openId");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((JBossHost)getOriginalObject()).hasOpenId()){
					left = ((JBossHost)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((JBossHost)obj.getOriginalObject()).hasOpenId()){
					right = ((JBossHost)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				// Example: tier one fails on configFilePath, yet both hosts carry openId "x". Both
				// sides are then non-null and equal, notSimilar stays false, and the method
				// returns true.
				if (left == null || right == null) {
					notSimilar = true;
				} else if(!left.equals(right)){
					notSimilar = true;
				}
			} catch (Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}
	/**
	 * Adds a nested "configFile" result whenever the two config files differ. If only one side has
	 * one, the entry carries null on the missing side. If both have one and
	 * CompareUtil.isSameObject says they are not the same, a deep compare runs and the class types
	 * are checked. Both sides null adds nothing. Any exception is logged and leaves results
	 * unchanged.
	 */
	void compareAttribute_configFile(JBossHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((JBossHost)getOriginalObject()).hasConfigFile()){
				left = ((JBossHost)getOriginalObject()).getConfigFile();
				logger.debug("left=" + left);
			}
			if (((JBossHost)obj.getOriginalObject()).hasConfigFile()){
				right = ((JBossHost)obj.getOriginalObject()).getConfigFile();
				logger.debug("right=" + right);
			}
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHostCompare - Diff = configFile");
				results.addNestedResults("configFile", new ObjectCompareResults(null, right));
			} else if (left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHostCompare - Diff = configFile");
				results.addNestedResults("configFile", new ObjectCompareResults(left, null));	
			} else if (left != null || right != null){
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					
					// Special Case Handling:
					// when object classes do not match excatly, i.e. not the same object class type, need to check object class relationships
					// if object class type does not have any non-null attributes, we could still have the same object value (guid).
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The returned map is read as holding a single entry: a case code keyed to the
					// compare class name for that class pairing. Only the first key is used. An
					// empty map makes iter.next() throw, which the outer catch logs.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in the same compare class, so compareObject compares
					// them on a common type. refMap is passed on so that cycles reached through
					// configFile are caught.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute configFile");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty deep result is recorded as it stands. An empty one means the
					// shared attributes match, and the switch then decides whether the class
					// difference alone is worth a result.
					if (!r.isEmpty()){
						results.addNestedResults("configFile", r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Case codes as named by the log lines: 1 same class, 2 left is the super
						// type, 3 right is the super type, 4 siblings, 5 null, 6 unsupported.
						switch(compareCase){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								// check each sub class attribute
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 2: the right object has the narrower type, so its own
								// compare class is asked whether any of its attributes is set. If
								// one is, an "Object Class Type" entry with both interface names
								// is added to r, and r is recorded.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configFile", r);
								} else {					
									// walk up the interface hierarchy of the right class towards the left (root) class
									Class sClass =  rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// The walk ends only when diff turns true, an interface matches
									// the root name, or the last interface of a level is not
									// assignable to the root. If sClass has no interfaces, the for
									// loop never runs, ctd stays true and the while loop does not
									// end.
									while(ctd){
										// Each pass reads the interfaces of sClass. Because sClass
										// is moved to every interface in turn, the next pass reads
										// the interfaces of the last one visited at this level.
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the root interface itself means no
											// intermediate interface had a set attribute. The two
											// values are then taken as the same apart from class
											// type, and only a warning is logged.
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Example: right implements B, B extends A, and A is
											// the left (root) type. Pass one sees [B]; B is not A
											// but is assignable to A, so B's compare class checks
											// for set attributes. If none is set, pass two sees
											// [A], which matches the root and ends the walk.
											if (rootCls.isAssignableFrom(sClass)){
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);			
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												// A non-assignable interface ends the walk only when
												// it is the last one at its level. Earlier ones just
												// move sClass on.
												if (i == (supers.length-1)){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}								
											if (diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("configFile", r);
												ctd = false;
												break;
											}	
										}
									}
								}
								break;
							case 3:
								// check each sub class attribute
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Case 3 starts like case 2 with the sides swapped: the left
								// object has the narrower type and is checked first through its
								// own compare class.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);		
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configFile", r);
								} else {
									// walk up the interface hierarchy of the left class towards the right (root) class
									Class sClass =  leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											// Case 3 mirrors case 2 with sides swapped: compareLeft is
											// rebuilt from the interface name and hasNotNullAttr is
											// asked of it with the left object.
											if (rootCls.isAssignableFrom(sClass)){
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else {
												if (i == (supers.length-1)){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}								
											if (diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("configFile", r);
												ctd = false;
												break;
											}	
										}
									}						
								}
								break;
							case 4:
								// check each sub class attribute
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Siblings share no subtype line to walk. The left object's
								// compare class is checked first, then the right's. A set
								// attribute on either side records the class type difference;
								// neither records nothing and only warns.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configFile", r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("configFile", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
									}
								}
								break;
							// Cases 5 and 6 only log a warning and add no result; unknown codes do
							// nothing.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;	
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:"+ rightActualClass.getName() + ")");
								break;
							default:
								break;
						}	
					}
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}		
	}
	/**
	 * Compares configFilePath by equals. A one-sided value gives an entry with null on the missing
	 * side, and two missing values give no entry. Example: "a.xml" against "b.xml" adds
	 * PrimitiveCompareResults("a.xml", "b.xml").
	 */
	void compareAttribute_configFilePath(JBossHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left = null;
			Object right = null;
			if (((JBossHost)getOriginalObject()).hasConfigFilePath()){
				left = ((JBossHost)getOriginalObject()).getConfigFilePath();
				logger.debug("left=" + left);
			}
			if (((JBossHost)obj.getOriginalObject()).hasConfigFilePath()){
				right = ((JBossHost)obj.getOriginalObject()).getConfigFilePath();
				logger.debug("right=" + right);
			}
			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("configFilePath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("configFilePath", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)){
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHostCompare - Diff = configFilePath");
					results.addNestedResults("configFilePath", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * typeInDomain is an int, so presence comes from the hasTypeInDomain flags rather than a null
	 * check. Values are boxed so that a missing side can be shown as null. Example: left unset and
	 * right 3 gives (null, 3); 2 against 3 gives (2, 3).
	 */
	void compareAttribute_typeInDomain(JBossHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			boolean left = ((JBossHost)getOriginalObject()).hasTypeInDomain();
			boolean right = ((JBossHost)obj.getOriginalObject()).hasTypeInDomain();
			if (left || right){
				if (!left && right){
					results.addNestedResults("typeInDomain", new PrimitiveCompareResults(null, Integer.valueOf(((JBossHost)obj.getOriginalObject()).getTypeInDomain())));
				} else if (left && !right) {
					results.addNestedResults("typeInDomain", new PrimitiveCompareResults(Integer.valueOf(((JBossHost)getOriginalObject()).getTypeInDomain()), null));
				} else if (((JBossHost)getOriginalObject()).getTypeInDomain() != ((JBossHost)obj.getOriginalObject()).getTypeInDomain()){
					logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossHostCompare - Diff = typeInDomain");
					results.addNestedResults("typeInDomain", new PrimitiveCompareResults(Integer.valueOf(((JBossHost)getOriginalObject()).getTypeInDomain()), Integer.valueOf(((JBossHost)obj.getOriginalObject()).getTypeInDomain())));
				}
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Starts a fresh refMap, so this overload is the entry point for a top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		// refMap records pairs already compared and guards against endless recursion through
		// cyclic references; a repeat pair returns an empty result for the two objects. o is not
		// cast, so this holds whatever compare class o is.
		if (refMap.get(this, o) != null){
			logger.debug("this " + this +" and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Both objects are asked for all their attributes before any attribute is read; the
		// returned values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The parent's results become the container to which this class's nested attribute results
		// are added.
		ObjectCompareResults results = (ObjectCompareResults)super.compareObject(o, includeDynamic, includeDeep, refMap);
		JBossHostCompare obj = null;
		try {
			// If o is not a JBossHostCompare the cast fails, and only the parent's results for the
			// inherited attributes are returned.
			obj = (JBossHostCompare)o;
		} catch (Exception ex) {
			return results;
		}
		// Each helper catches and logs its own exceptions, so a failure in one attribute does not
		// stop the next.
		this.compareAttribute_configFile(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_configFilePath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_typeInDomain(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	/**
	 * Checks only this class's own three attributes, in order, and returns true at the first one
	 * that is set. typeInDomain counts as soon as its flag is set, since an int cannot be null.
	 * includeDynamic and includeDeep are not consulted here. An exception is logged and gives
	 * false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (JBossHost)(this.getOriginalObject()));
		try {
			if (((JBossHost)(this.getOriginalObject())).hasConfigFile() ) {
				logger.trace("configFile=" + ((JBossHost)(this.getOriginalObject())).getConfigFile());
				if (((JBossHost)(this.getOriginalObject())).getConfigFile() != null){
					foundNotNullAttr = true;
					logger.trace("configFile is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossHost)(this.getOriginalObject())).hasConfigFilePath() ) {
				logger.trace("configFilePath=" + ((JBossHost)(this.getOriginalObject())).getConfigFilePath());
				if (((JBossHost)(this.getOriginalObject())).getConfigFilePath() != null){
					foundNotNullAttr = true;
					logger.trace("configFilePath is not null");
					return foundNotNullAttr;
				}
			}
			if (((JBossHost)(this.getOriginalObject())).hasTypeInDomain() ) {
				logger.trace("typeInDomain=" + ((JBossHost)(this.getOriginalObject())).getTypeInDomain());
				foundNotNullAttr = true;
				logger.trace("typeInDomain is not null");
				return foundNotNullAttr;
			}
		} catch (Exception e){
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
