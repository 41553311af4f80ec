/*
 * Compares two SPhysicalFile model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree of their differences. An instance wraps one object as the left side,
 * and compareObject takes another comparer as the right side. compareObject records the pair in a
 * TwoDimensionalMap and then runs one compareAttribute method per attribute; each adds a keyed
 * entry when the two sides differ. Reference-valued attributes pick a comparer class through
 * CompareUtil, create it reflectively and recurse with the same map, so a pair already recorded
 * returns at once instead of being compared again. similarObject decides whether two files stand
 * for the same thing, and hasNotNullAttr reports whether any attribute is set; both feed the
 * type-hierarchy checks that comparers run on each other. The wrapped object must be set, by
 * constructor or by setOriginalObject, before any other method is called.
 */
package com.seldelor.comparison.topology.simple;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method reads the wrapped object through getOriginalObject and casts it to SPhysicalFile,
 * and casts the other comparer's object the same way, so both sides must hold SPhysicalFile
 * instances. A failed cast inside similarObject or a compareAttribute method is caught and logged
 * rather than thrown.
 */
public class SPhysicalFileCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(SPhysicalFileCompare.class);
	
	/**
	 * The left-hand file of every comparison. It stays null until a constructor or
	 * setOriginalObject assigns it. While it is null, equals returns false, hashCode and toString
	 * fall back to Object's versions, and most other methods fail with exceptions that they log or
	 * let through.
	 */
	private SPhysicalFile originalObject = null;
	/**
	 * Stores the given reference as the left side; a null argument leaves the comparer in the same
	 * state as the no-argument constructor.
	 */
	public SPhysicalFileCompare(SPhysicalFile o) {
		originalObject = o;
	}

	/**
	 * Leaves the wrapped object null. A comparer created with Class.newInstance, as this file does
	 * for other comparers, comes through a public no-argument constructor like this one and must
	 * then get setOriginalObject before use.
	 */
	public SPhysicalFileCompare() {
	}
	
	/**
	 * The cast throws ClassCastException when mo is a ModelObject of another type; a null argument
	 * passes the cast and clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (SPhysicalFile)mo;
	}
	
	/**
	 * Returned as the ModelObject type, so code that needs SPhysicalFile members casts it back, as
	 * the methods below do.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	/**
	 * Equality rests only on the guid of the two wrapped objects, so comparers of different
	 * classes that wrap objects with the same guid are equal. A null or non-ICompare argument, a
	 * missing wrapped object or a null guid on this side throws inside the try and yields false.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (((thisOrig.getGuid()).equals((thatOrig.getGuid()))));
		} catch(Exception e){
			return false;
		}		
	}
	/**
	 * Hashes the same guid that equals compares, so equal comparers share a hash. When the wrapped
	 * object or its guid is null, Object's identity hash is used instead; equals returns false for
	 * such an instance anyway.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e){
			return super.hashCode();
		}
	}
	/**
	 * Gives the class name plus the guid, for example "...SPhysicalFileCompare of guid:g1". It
	 * falls back to Object's form only when the wrapped object is null, since a null guid simply
	 * prints as null.
	 */
	public String toString(){
		try{
			return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch(Exception e){
			return super.toString();
		}
	}
	/**
	 * Two files count as similar when either of two rules holds: scopedId and
	 * configuredComputerSystem both match, or configuredSoftwareServer and scopedId both match.
	 * Each attribute must be present on both sides, so a side without it fails the rule, even when
	 * both sides lack it. Example: equal scopedIds with unlike computer systems fail the first
	 * rule, then pass the second if the software servers are similar. A null argument yields false
	 * at once.
	 */
	public boolean similarObject(ICompare obj){
		if (obj == null) return false;
		try{
			// Used only for logging. An exception here, such as one from a null wrapped object, is
			// logged and the checks below still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());

		} catch(Exception e){
			logger.error(e.toString(), e);
		}
		// Set to true by the first check of a rule that fails; later checks of that rule are
		// skipped once it is true.
		boolean notSimilar=false;

		logger.debug("attribute name: scopedId");
		// Each check runs only while the current rule still holds. An exception inside a check is
		// logged and sets notSimilar.
		if (!notSimilar){
			try{
				Object left=null, right=null;
				// The getter runs only when the has method reports the attribute set, so an unset
				// attribute leaves the value null for the test below.
				if (((SPhysicalFile)getOriginalObject()).hasScopedId()) {
					left = ((SPhysicalFile)getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((SPhysicalFile)obj.getOriginalObject()).hasScopedId()) {
					right = ((SPhysicalFile)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				// A missing value on either side counts as a mismatch, so two files without a
				// scopedId fail this rule.
				if ((left == null) || (right == null)){
					notSimilar = true;
				} 
				else {
					// Compared with the value's own equals method; a match lets the rule go on to
					// the computer system check.
					if (!(left.equals(right))) notSimilar = true;
				}
			} catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		logger.debug("attribute name: configuredComputerSystem");
		// Reached only when scopedId matched; otherwise the flag is already true and this check is
		// skipped.
		if (!notSimilar){
			try{
				Object left=null, right=null;
				if (((SPhysicalFile)getOriginalObject()).hasConfiguredComputerSystem()) {
					left = ((SPhysicalFile)getOriginalObject()).getConfiguredComputerSystem();
					logger.debug("left=" + left);
				}
				if (((SPhysicalFile)obj.getOriginalObject()).hasConfiguredComputerSystem()) {
					right = ((SPhysicalFile)obj.getOriginalObject()).getConfiguredComputerSystem();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)){
					notSimilar = true;
				} 
				else {
					// SComputerSystemCompare's own similarObject decides whether the two computer
					// systems are similar, with each side wrapped in a new comparer. The getters
					// are called again here rather than reusing left and right.
					if (!(new SComputerSystemCompare(((SPhysicalFile)getOriginalObject()).getConfiguredComputerSystem())).
							similarObject(new SComputerSystemCompare(((SPhysicalFile)obj.getOriginalObject()).getConfiguredComputerSystem())))
						notSimilar = true;
				}
			} catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// if scopedId and configuredComputerSystem matches, treat them as similar objects
		if (!notSimilar) return true;
		// else, continue to see whether other attributes match.
		notSimilar = false;		
		logger.debug("attribute name: configuredSoftwareServer");
		// Starts the second rule. The flag was reset to false just before, so a failure in the
		// first rule does not carry over.
		if (!notSimilar){
			try{
				Object left=null, right=null;
				if (((SPhysicalFile)getOriginalObject()).hasConfiguredSoftwareServer()) {
					left = ((SPhysicalFile)getOriginalObject()).getConfiguredSoftwareServer();
					logger.debug("left=" + left);
				}
				if (((SPhysicalFile)obj.getOriginalObject()).hasConfiguredSoftwareServer()) {
					right = ((SPhysicalFile)obj.getOriginalObject()).getConfiguredSoftwareServer();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)){
					notSimilar = true;
				} 
				else {
					// Delegates to SSoftwareServerCompare.similarObject, mirroring the computer
					// system check of the first rule.
					if (!(new SSoftwareServerCompare(((SPhysicalFile)getOriginalObject()).getConfiguredSoftwareServer())).
							similarObject(new SSoftwareServerCompare(((SPhysicalFile)obj.getOriginalObject()).getConfiguredSoftwareServer())))
						notSimilar = true;
				}
			} catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		logger.debug("attribute name: scopedId");
		// The scopedId test runs again as the second half of this rule. When the software servers
		// have already failed, the flag is true and this check is skipped.
		if (!notSimilar){
			try{
				Object left=null, right=null;
				if (((SPhysicalFile)getOriginalObject()).hasScopedId()) {
					left = ((SPhysicalFile)getOriginalObject()).getScopedId();
					logger.debug("left=" + left);
				}
				if (((SPhysicalFile)obj.getOriginalObject()).hasScopedId()) {
					right = ((SPhysicalFile)obj.getOriginalObject()).getScopedId();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)){
					notSimilar = true;
				} 
				else {
					if (!(left.equals(right))) notSimilar = true;
				}
			} catch(Exception e){
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}	
		// so, configuredSoftwareServer and scopedId matches
		if (!notSimilar) return true;
		// Reached when neither rule held.
		return false;
	}
	/**
	 * Pattern for plain-valued attributes. Each side is read only when its has method reports it
	 * set. Nothing is added when both are missing or when the values are equal by equals.
	 * Otherwise a PrimitiveCompareResults under "absolutePath" holds left and right, with null
	 * standing for a missing side. Any exception is logged and swallowed, so the next attribute
	 * still runs.
	 */
	void compareAttribute_absolutePath(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasAbsolutePath()) {
				left = ((SPhysicalFile)getOriginalObject()).getAbsolutePath();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasAbsolutePath()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getAbsolutePath();
				logger.debug("right=" + right);
			}
			// Example: left "/a" with the right missing gives ("/a", null); "/a" on both sides
			// gives no entry; "/a" against "/b" gives ("/a", "/b").
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("absolutePath",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("absolutePath",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					// Only the case with two differing values logs a Diff line; the one-sided
					// cases add their entry silently.
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = absolutePath");
					results.addNestedResults("absolutePath",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same presence and equals rules as absolutePath, with results keyed "checksum".
	 */
	void compareAttribute_checksum(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasChecksum()) {
				left = ((SPhysicalFile)getOriginalObject()).getChecksum();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasChecksum()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getChecksum();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("checksum",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("checksum",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = checksum");
					results.addNestedResults("checksum",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Handles a reference to another model object. One-sided presence is recorded as an
	 * ObjectCompareResults with null on the missing side. When both values are present and
	 * CompareUtil.isSameObject reports them different, a comparer class is chosen for the pair and
	 * its compareObject result is nested under "configuredComputerSystem". If that result is
	 * empty, the switch on the compare case checks whether a difference in the concrete types of
	 * the two values should still be reported.
	 */
	void compareAttribute_configuredComputerSystem(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasConfiguredComputerSystem()) {
				left = ((SPhysicalFile)getOriginalObject()).getConfiguredComputerSystem();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasConfiguredComputerSystem()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getConfiguredComputerSystem();
				logger.debug("right=" + right);
			}
			// Unlike the plain-valued attributes, the one-sided cases here log a Diff line and
			// nest an ObjectCompareResults, not a PrimitiveCompareResults.
			if ((left == null) && (right!=null)){
				logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = configuredComputerSystem");
				results.addNestedResults("configuredComputerSystem",
						new ObjectCompareResults(null, right));
			} 
			else
				if ((left != null) && (right==null)){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = configuredComputerSystem");
					results.addNestedResults("configuredComputerSystem",
							new ObjectCompareResults(left, null));
				}
				else if (!((left == null) && (right == null))){
					// When isSameObject reports the two values the same, nothing is compared
					// further and no entry is added.
					if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))){
						// The model interfaces of the two values, not their runtime classes, drive
						// the choice of comparer and are the names reported under "Object Class
						// Type".
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// Only one entry of the map from getCompareClassInfo is read: the first
						// key its iterator yields is taken as the compare case, and that key's
						// value as the comparer class name. SComputerSystem is passed in as the
						// declared type that the two interfaces are related to.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SComputerSystem");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// An empty map makes next() throw NoSuchElementException, which the outer
						// catch logs, leaving no entry for this attribute.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase); 	
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// Both sides get an instance of the same comparer class, so that
						// comparer's compareObject can cast the right-hand comparer to its own
						// type. Reflective creation needs a public no-argument constructor and
						// throws when the class cannot be loaded; the outer catch logs such
						// failures.
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute configuredComputerSystem");
                        // Passing the same refMap means that a pair already under comparison
                        // higher up returns at once instead of recursing again.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Any nested difference is enough to report the attribute, and the type
						// checks below are skipped.
						if (!(r.isEmpty())) {
                            results.addNestedResults("configuredComputerSystem", r);
						} else {
							// An empty result means the values agree on everything the shared
							// comparer looks at. Their concrete types may still carry attributes
							// it does not cover, so each case below checks those before deciding
							// whether to report a type difference.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch(compareCase.intValue()){
							case 1:
								// right is of compareClassName type.  Treat this case as the same as in case of same left and right class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;		
							// The log text names this case left-is-super-class-type. The right
							// value is first checked with the comparer for its own interface. If
							// that finds any set attribute, the two interface names are added to r
							// under "Object Class Type" and r is nested under the attribute.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);     // check at subclass level
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredComputerSystem", r);
									break;
								}
								// Otherwise the walk moves up the right value's interface
								// hierarchy toward the left interface, checking each intermediate
								// interface with its own comparer. Example: R extends M, M extends
								// L, with R on the right and L on the left. First pass: R's
								// interfaces are [M]; M is not L, and L is assignable from M, so
								// M's comparer runs. With no set attribute that pass ends. Second
								// pass: M's interfaces are [L], which equals the root, so only a
								// warning is logged and nothing is recorded.
								Class sClass=rightActualClass;
								logger.trace("sClass name: " + sClass.getName()); 
								// Class.forName with the left interface's own name gives the root
								// of the walk.
								Class rootCls = Class.forName(leftActualClass.getName());				// compare from root level
								boolean keepLooking = true;
								while (keepLooking){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers[" + i  + "] name: " + supers[i].getName());
										// Reaching the root without finding a set attribute means
										// the values look identical while their types differ; this
										// is logged as a warning and no entry is added.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											keepLooking = false;
											break;
										}
										// sClass takes each interface in turn, so after the for
										// loop it holds the last interface seen, and the next
										// while pass starts from that interface's parents.
										sClass = supers[i];
										// An interface that is not under the root is passed over,
										// unless it is the last one at this level; then the walk
										// ends with a warning.
										if (!(rootCls.isAssignableFrom(sClass))){
											// keep traverse down the superclass hierarchy
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepLooking = false;
												break;
											}
										} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
											// An interface under the root gets its own comparer,
											// and hasNotNullAttr reports whether the right value
											// has any attribute set at that level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										// diff was false when the walk began, so it can only
										// become true through the check just above. When it does,
										// the type difference is recorded and both loops end.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("configuredComputerSystem", r);
											keepLooking = false;
											break;
										}
									}
								}
								break;
							// Mirrors the previous case with the sides swapped. The left value is
							// checked with its own interface's comparer, then the walk moves up
							// the left interface's hierarchy toward the right interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredComputerSystem", r);
									break;
								}
								// sClass, rootCls and keepLooking were declared in the previous
								// case. A switch body is one scope, so they are visible here but
								// must be assigned again, as they are.
								sClass=leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								keepLooking =true;
								while (keepLooking){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers[" + i  + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											keepLooking = false;
											break;
										}
										sClass = supers[i];
										if (!(rootCls.isAssignableFrom(sClass))){
											// keep traverse down the superclass hierarchy
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepLooking = false;
												break;
											}
										} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("configuredComputerSystem", r);
											keepLooking = false;
											break;
										}
									}
								}
							    break;
							// Sibling types. The left value is checked with its own interface's
							// comparer, then the right value with its own. A set attribute on
							// either side reports the type difference; only when neither has one
							// is a warning logged, with nothing recorded.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredComputerSystem", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredComputerSystem", r);
									break;
								}
								// both left and right sibling objects have no other attributes set with value, consider them the same
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							// No comparison is made for this relation between the two interfaces;
							// only a warning is logged.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
								break;
							// The null and one-sided cases were handled before this switch was
							// reached, so this case only logs a warning.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
								break;			
							default:
							}
						}
					}
				}
		}catch(Exception e){
			// Logs any failure, including reflective creation and the casts to ModelObject;
			// entries added to results before the failure stay there.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Takes the same steps as configuredComputerSystem, with SSoftwareServer as the declared base
	 * type and "configuredSoftwareServer" as the key in results.
	 */
	void compareAttribute_configuredSoftwareServer(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasConfiguredSoftwareServer()) {
				left = ((SPhysicalFile)getOriginalObject()).getConfiguredSoftwareServer();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasConfiguredSoftwareServer()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getConfiguredSoftwareServer();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right!=null)){
				logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = configuredSoftwareServer");
				results.addNestedResults("configuredSoftwareServer",
						new ObjectCompareResults(null, right));
			} 
			else
				if ((left != null) && (right==null)){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = configuredSoftwareServer");
					results.addNestedResults("configuredSoftwareServer",
							new ObjectCompareResults(left, null));
				}
				else if (!((left == null) && (right == null))){
					// As for the computer system, a value pair that CompareUtil.isSameObject
					// treats as the same ends the comparison with no entry.
					if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))){
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// SSoftwareServer is passed here as the declared base type, so the compare
						// case describes how each value's interface relates to it.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SSoftwareServer");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase); 	
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute configuredSoftwareServer");
                        // Differences inside the software servers come back nested in r. An empty
                        // r leads into the same case checks as for the computer system.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!(r.isEmpty())) {
                            results.addNestedResults("configuredSoftwareServer", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Cases 1 to 6 act as they do for configuredComputerSystem, but every
							// recorded entry goes under "configuredSoftwareServer".
							switch(compareCase.intValue()){
							case 1:
								// right is of compareClassName type.  Treat this case as the same as in case of same left and right class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;		
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);     // check at subclass level
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredSoftwareServer", r);
									break;
								}
								Class sClass=rightActualClass;
								logger.trace("sClass name: " + sClass.getName()); 
								Class rootCls = Class.forName(leftActualClass.getName());				// compare from root level
								boolean keepLooking = true;
								while (keepLooking){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers[" + i  + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											keepLooking = false;
											break;
										}
										sClass = supers[i];
										if (!(rootCls.isAssignableFrom(sClass))){
											// keep traverse down the superclass hierarchy
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepLooking = false;
												break;
											}
										} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("configuredSoftwareServer", r);
											keepLooking = false;
											break;
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredSoftwareServer", r);
									break;
								}
								sClass=leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								keepLooking =true;
								while (keepLooking){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers[" + i  + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											keepLooking = false;
											break;
										}
										sClass = supers[i];
										if (!(rootCls.isAssignableFrom(sClass))){
											// keep traverse down the superclass hierarchy
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepLooking = false;
												break;
											}
										} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("configuredSoftwareServer", r);
											keepLooking = false;
											break;
										}
									}
								}
							    break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredSoftwareServer", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configuredSoftwareServer", r);
									break;
								}
								// both left and right sibling objects have no other attributes set with value, consider them the same
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
								break;			
							default:
							}
						}
					}
				}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute, with the same presence and equals rules as absolutePath, keyed
	 * "name".
	 */
	void compareAttribute_name(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasName()) {
				left = ((SPhysicalFile)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasName()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("name",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("name",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = name");
					results.addNestedResults("name",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "permissions".
	 */
	void compareAttribute_permissions(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasPermissions()) {
				left = ((SPhysicalFile)getOriginalObject()).getPermissions();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasPermissions()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getPermissions();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("permissions",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("permissions",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = permissions");
					results.addNestedResults("permissions",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence comes only from hasSize, and the two sizes are compared with == rather than equals.
	 * When only one side has a size, the missing side is recorded as null.
	 */
	void compareAttribute_size(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasSize();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasSize();

			if (left || right){
				if (!left && right){
					results.addNestedResults("size",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getSize()));
				} 
				else if (left && !right){
					results.addNestedResults("size",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getSize(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getSize() == ((SPhysicalFile)obj.getOriginalObject()).getSize())){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = size");
					results.addNestedResults("size",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getSize(), ((SPhysicalFile)obj.getOriginalObject()).getSize()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * The context object is compared by guid only, and no nested comparison is made. The entry
	 * holds the guids: for example ("g1", null) when the right side has none, or ("g1", "g2") when
	 * both are set and differ.
	 */
	void compareAttribute_contextObject(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasContextObject()) {
				left = ((SPhysicalFile)getOriginalObject()).getContextObject();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasContextObject()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getContextObject();
				logger.debug("right=" + right);
			}
			// Both missing adds nothing. A value that is not a ModelObject fails the cast, and the
			// catch logs it.
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("contextObject",
								new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				} 
				else
				if (right == null){
					results.addNestedResults("contextObject",
								new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
				} 
				else
				if (!(((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = contextObject");
					results.addNestedResults("contextObject",
								new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence comes from hasScopedId, so a side that reports the attribute set with a null value
	 * still counts as present.
	 */
	void compareAttribute_scopedId(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasScopedId();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasScopedId();

			// When both sides are present, the values are compared null-safely: two nulls count as
			// equal, and a null against a value counts as a difference.
			if (left || right){
				if (!left && right){
					results.addNestedResults("scopedId",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getScopedId()));
				} 
				else if (left && !right){
					results.addNestedResults("scopedId",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getScopedId(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getScopedId() == null ? ((SPhysicalFile)obj.getOriginalObject()).getScopedId() == null : ((SPhysicalFile)getOriginalObject()).getScopedId().equals(((SPhysicalFile)obj.getOriginalObject()).getScopedId()))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = scopedId");
					results.addNestedResults("scopedId",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getScopedId(), ((SPhysicalFile)obj.getOriginalObject()).getScopedId()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Takes the same steps as configuredComputerSystem, with OrganizationalEntity as the declared
	 * base type and "orgEntity" as the key in results.
	 */
	void compareAttribute_orgEntity(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasOrgEntity()) {
				left = ((SPhysicalFile)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right!=null)){
				logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, right));
			} 
			else
				if ((left != null) && (right==null)){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity",
							new ObjectCompareResults(left, null));
				}
				else if (!((left == null) && (right == null))){
					if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))){
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
						// OrganizationalEntity is the declared base type here, so the compare case
						// and comparer class come from how each value's interface relates to it.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase); 	
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						logger.debug("****** calling compareObject for attribute orgEntity");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!(r.isEmpty())) {
                            results.addNestedResults("orgEntity", r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// Cases 1 to 6 act as they do for the other reference attributes,
							// recording under "orgEntity".
							switch(compareCase.intValue()){
							case 1:
								// right is of compareClassName type.  Treat this case as the same as in case of same left and right class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;		
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);     // check at subclass level
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								Class sClass=rightActualClass;
								logger.trace("sClass name: " + sClass.getName()); 
								Class rootCls = Class.forName(leftActualClass.getName());				// compare from root level
								boolean keepLooking = true;
								while (keepLooking){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers[" + i  + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											keepLooking = false;
											break;
										}
										sClass = supers[i];
										if (!(rootCls.isAssignableFrom(sClass))){
											// keep traverse down the superclass hierarchy
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepLooking = false;
												break;
											}
										} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											keepLooking = false;
											break;
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								sClass=leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								keepLooking =true;
								while (keepLooking){
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++){
										logger.trace("supers[" + i  + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											keepLooking = false;
											break;
										}
										sClass = supers[i];
										if (!(rootCls.isAssignableFrom(sClass))){
											// keep traverse down the superclass hierarchy
											if (i == (supers.length-1)){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepLooking = false;
												break;
											}
										} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											keepLooking = false;
											break;
										}
									}
								}
							    break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}
								// both left and right sibling objects have no other attributes set with value, consider them the same
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
								break;			
							default:
							}
						}
					}
				}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence comes from the has flags and values are compared with ==, with a missing side
	 * recorded as null, as for size.
	 */
	void compareAttribute_oslcChangeRegistrationTime(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if (left || right){
				if (!left && right){
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} 
				else if (left && !right){
					results.addNestedResults("oslcChangeRegistrationTime",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getOslcChangeRegistrationTime() == ((SPhysicalFile)obj.getOriginalObject()).getOslcChangeRegistrationTime())){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getOslcChangeRegistrationTime(), ((SPhysicalFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same has-flag and == rules as oslcChangeRegistrationTime, keyed
	 * "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasOslcRegistrationTime();

			if (left || right){
				if (!left && right){
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getOslcRegistrationTime()));
				} 
				else if (left && !right){
					results.addNestedResults("oslcRegistrationTime",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getOslcRegistrationTime() == ((SPhysicalFile)obj.getOriginalObject()).getOslcRegistrationTime())){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getOslcRegistrationTime(), ((SPhysicalFile)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements are paired first by
	 * CompareUtil.isSameObject, which removes both without an entry, then by similarObject, which
	 * removes both and adds a match entry when their comparison or type check finds a difference.
	 * Unpaired left elements become left-only entries, and leftover right elements become
	 * right-only entries.
	 */
	void compareAttribute_serviceInstances(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-pair entries for the whole array, and is
		// added to results only at the end.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null, rightArray=null;
		try{
			if (((SPhysicalFile)getOriginalObject()).hasServiceInstances()) leftArray = ((SPhysicalFile)getOriginalObject()).getServiceInstances();
			if (((SPhysicalFile)obj.getOriginalObject()).hasServiceInstances()) rightArray = ((SPhysicalFile)obj.getOriginalObject()).getServiceInstances();
		} catch(Exception e){
			// A failure while reading either array is logged and leaves that side null, which the
			// branches below treat as empty.
			logger.error(e.toString(), e);
		}
		try{
			ICompare compareLeft=null, compareRight=null;
			// A null array and a zero-length array are treated alike; when both sides are empty
			// nothing is recorded.
			if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
				// ignore
			}
			else if ((leftArray != null) && (leftArray.length != 0) && ((rightArray == null) || (rightArray.length == 0))) {
				// Only the left has elements, so each one becomes a left-only entry with null for
				// the right.
				for (int li=0; li<leftArray.length; li++){
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = serviceInstances, right missing");
					// The ServiceInstanceCompare wrapper is used only to get the element back; the
					// entry holds the element itself.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0)) {
				// Mirror case: only the right has elements, so each one becomes a right-only
				// entry.
				for (int ri=0; ri<rightArray.length; ri++){
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			// both arrays are non-empty, need to compare each element against each other
			else {
				// Both arrays are non-empty here, since every empty combination was handled by the
				// branches above.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SPhysicalFileCompare)leftArray lengh="+leftArray.length + "; rightArray length=" + rightArray.length);
				// Lists are used because paired elements are removed as matching goes on.
				List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);
				
				// Example: left [A, B] and right [B2, C], where isSameObject pairs B with B2 and
				// nothing is similar. li=1 takes B: C fails both tests, B2 is the same object, so
				// B and B2 are removed. li=0 takes A: only C is left and is not similar, so A
				// becomes left-only. C then remains and becomes right-only. Walking from the end
				// keeps the lower indices valid after the current element is removed.
				for (int li=leftList.size()-1; li>=0; li--){
					boolean matchFound=false;
					Object left=leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					int ri;
					// The right list is also walked from its end, and each scan stops at the first
					// same or similar element, so one left element pairs with at most one right
					// element.
					for (ri=rightList.size()-1; ri>=0; ri--){
						Object right=rightList.get(ri);
						// Same objects are removed from both lists and leave no entry.
						if ((CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
							// found a match
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
						} else {
							logger.trace("(serviceInstances" + "same object NOT found.");
							// when the 2 list objects differ, check whether they are similar.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// An empty map makes next() throw. The outer catch then ends the whole
							// array comparison, and whatever arrayCmp holds so far is still added
							// to results if it is not empty.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase); 	
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only similar pairs are compared in full. A pair that is neither the
							// same nor similar stays in both lists, and the scan moves on to the
							// next right element.
							if (compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute serviceInstances");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!(r.isEmpty())) {
                                    // Differences found inside a similar pair are recorded as a
                                    // match entry rather than as one-sided entries.
                                    arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Case handling matches the reference attributes, except that
									// a type difference is recorded through addNestedResultsMatch.
									switch(compareCase.intValue()){
									case 1:
										// right is of compareClassName type.  Treat this case as the same as in case of same left and right class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;		
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);     // check at subclass level
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class sClass=rightActualClass;
										logger.trace("sClass name: " + sClass.getName()); 
										Class rootCls = Class.forName(leftActualClass.getName());				// compare from root level
										boolean keepLooking = true;
										while (keepLooking){
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++){
												logger.trace("supers[" + i  + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													keepLooking = false;
													break;
												}
												sClass = supers[i];
												if (!(rootCls.isAssignableFrom(sClass))){
													// keep traverse down the superclass hierarchy
													if (i == (supers.length-1)){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														keepLooking = false;
														break;
													}
												} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
		
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													keepLooking = false;
													break;
												}
											}
										}
										break;
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										sClass=leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										keepLooking =true;
										while (keepLooking){
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++){
												logger.trace("supers[" + i  + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													keepLooking = false;
													break;
												}
												sClass = supers[i];
												if (!(rootCls.isAssignableFrom(sClass))){
													// keep traverse down the superclass hierarchy
													if (i == (supers.length-1)){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														keepLooking = false;
														break;
													}
												} else {	// sClass is assignable from root level, look for an attr that is not null in sClass
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													keepLooking = false;
													break;
												}
											}
										}
									    break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										// both left and right sibling objects have no other attributes set with value, consider them the same
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");							
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");							
										break;			
									default:
									}
								}
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								// A similar pair is removed from both lists whether or not a
								// difference was recorded, so neither element turns up later as
								// one-sided.
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound=true;
								// Leaving the right loop here is needed: the right list has just
								// shrunk, and the left element already has its partner.
								break;		// exit the right loop
							}
						}
					}
					// no same or similar object found on the right side
					if (!matchFound){
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				// all matched objects have been removed from leftList and rightList leaving only non-matched objects in there
				logger.debug("(serviceInstances) leftList lengh="+leftList.size() + "; rightList length=" + rightList.size());
				// Any element still in the right list found no partner among the left elements and
				// is recorded as right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--){
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		// An empty ArrayCompareResults is dropped, so arrays whose elements all pair without
		// differences leave no "serviceInstances" key.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		// The timing covers the whole method, including a run that ended in the catch above.
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	/**
	 * Presence comes from the has flags. Set values are compared by the string form from
	 * String.valueOf rather than by equals, and a one-sided value is recorded with null on the
	 * missing side.
	 */
	void compareAttribute_XA(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasXA();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasXA();

			if (left || right){
				if (!left && right){
					results.addNestedResults("XA",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getXA()));
				} 
				else if (left && !right){
					results.addNestedResults("XA",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getXA(), null));
				}
				else if (!(String.valueOf(((SPhysicalFile)getOriginalObject()).getXA()).equals(String.valueOf(((SPhysicalFile)obj.getOriginalObject()).getXA())))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = XA");
					results.addNestedResults("XA",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getXA(), ((SPhysicalFile)obj.getOriginalObject()).getXA()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the same has-flag and String.valueOf rules as XA, keyed "XD".
	 */
	void compareAttribute_XD(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasXD();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasXD();

			if (left || right){
				if (!left && right){
					results.addNestedResults("XD",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getXD()));
				} 
				else if (left && !right){
					results.addNestedResults("XD",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getXD(), null));
				}
				else if (!(String.valueOf(((SPhysicalFile)getOriginalObject()).getXD()).equals(String.valueOf(((SPhysicalFile)obj.getOriginalObject()).getXD())))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = XD");
					results.addNestedResults("XD",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getXD(), ((SPhysicalFile)obj.getOriginalObject()).getXD()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "addressScope".
	 */
	void compareAttribute_addressScope(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasAddressScope()) {
				left = ((SPhysicalFile)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasAddressScope()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("addressScope",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = addressScope");
					results.addNestedResults("addressScope",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence comes from the has flags and values are compared with ==, as for size, keyed
	 * "adminState".
	 */
	void compareAttribute_adminState(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasAdminState();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasAdminState();

			if (left || right){
				if (!left && right){
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getAdminState()));
				} 
				else if (left && !right){
					results.addNestedResults("adminState",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getAdminState(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getAdminState() == ((SPhysicalFile)obj.getOriginalObject()).getAdminState())){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = adminState");
					results.addNestedResults("adminState",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getAdminState(), ((SPhysicalFile)obj.getOriginalObject()).getAdminState()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Follows the has-flag and == rules used for adminState, keyed "bidiFlag".
	 */
	void compareAttribute_bidiFlag(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasBidiFlag();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasBidiFlag();

			if (left || right){
				if (!left && right){
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getBidiFlag()));
				} 
				else if (left && !right){
					results.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getBidiFlag(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getBidiFlag() == ((SPhysicalFile)obj.getOriginalObject()).getBidiFlag())){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getBidiFlag(), ((SPhysicalFile)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute: read only when set, compared with equals, keyed "bidiFormat".
	 */
	void compareAttribute_bidiFormat(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasBidiFormat()) {
				left = ((SPhysicalFile)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "cmdbSource".
	 */
	void compareAttribute_cmdbSource(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasCmdbSource()) {
				left = ((SPhysicalFile)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * No has method is consulted: the getters are called directly, and a null return counts as
	 * missing. Otherwise the plain-valued rules apply, keyed "createdBy".
	 */
	void compareAttribute_createdBy(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			left = ((SPhysicalFile)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SPhysicalFile)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("createdBy",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = createdBy");
					results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "description".
	 */
	void compareAttribute_description(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasDescription()) {
				left = ((SPhysicalFile)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasDescription()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("description",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("description",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = description");
					results.addNestedResults("description",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute: read only when its has flag is set, compared with equals, keyed
	 * "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasHierarchyDomain()) {
				left = ((SPhysicalFile)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasHierarchyType()) {
				left = ((SPhysicalFile)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "label".
	 */
	void compareAttribute_label(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasLabel()) {
				left = ((SPhysicalFile)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasLabel()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("label",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("label",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = label");
					results.addNestedResults("label",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, this is read without a has check, so only a null return counts as missing;
	 * results are keyed "lastModifiedBy".
	 */
	void compareAttribute_lastModifiedBy(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			left = ((SPhysicalFile)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SPhysicalFile)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Has an empty body, so lastModifiedTime never adds an entry, even though compareObject calls
	 * it like the others.
	 */
	void compareAttribute_lastModifiedTime(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}
	/**
	 * Presence comes from the has flags and values are compared with ==, with a missing side
	 * recorded as null, keyed "lastStoredTime".
	 */
	void compareAttribute_lastStoredTime(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((SPhysicalFile)getOriginalObject()).hasLastStoredTime();
			boolean right = ((SPhysicalFile)obj.getOriginalObject()).hasLastStoredTime();

			if (left || right){
				if (!left && right){
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(null, ((SPhysicalFile)obj.getOriginalObject()).getLastStoredTime()));
				} 
				else if (left && !right){
					results.addNestedResults("lastStoredTime",
							new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getLastStoredTime(), null));
				}
				else if (!(((SPhysicalFile)getOriginalObject()).getLastStoredTime() == ((SPhysicalFile)obj.getOriginalObject()).getLastStoredTime())){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",
								new PrimitiveCompareResults(((SPhysicalFile)getOriginalObject()).getLastStoredTime(), ((SPhysicalFile)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "locationTag".
	 */
	void compareAttribute_locationTag(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasLocationTag()) {
				left = ((SPhysicalFile)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasLocationTag()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("locationTag",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = locationTag");
					results.addNestedResults("locationTag",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Plain-valued attribute following the absolutePath rules, keyed "sourceToken"; it is the last
	 * attribute compareObject runs.
	 */
	void compareAttribute_sourceToken(SPhysicalFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left=null, right=null;
			if (((SPhysicalFile)getOriginalObject()).hasSourceToken()) {
				left = ((SPhysicalFile)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SPhysicalFile)obj.getOriginalObject()).hasSourceToken()) {
				right = ((SPhysicalFile)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null))){
				if (left == null){
					results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(null, right));
				} 
				else
				if (right == null){
					results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, null));
				}
				else if (!((left.equals(right)))){
					logger.debug("com.seldelor.comparison.topology.simple.SPhysicalFileCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",
								new PrimitiveCompareResults(left, right));
				}
			}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Entry point for a top-level comparison: it starts with an empty TwoDimensionalMap, so no
	 * pair counts as compared yet.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Compares this comparer's file, as left, with o's, as right, and returns one
	 * ObjectCompareResults whose nested entries are keyed by attribute name. The pair is recorded
	 * in refMap before any attribute is compared, so a nested comparison that reaches the same
	 * pair again returns at once. The interface lookups run outside any try, so a failure there
	 * reaches the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			// The logging is wrapped in a try because reading the guids can throw; a failure here
			// is only logged.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		} catch(Exception e){
			logger.error(e.toString(), e);
		}
			// A pair already in the map returns a new result holding just the two objects, not the
			// one stored in refMap, and the recursion stops there.
			if (refMap.get(this, o) != null){
				logger.debug("this " + (this) + " and o " + o + " have been compared already");
				return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			}
			// Their return values are discarded; only what these calls do to the two objects
			// matters here.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			// Created before the cast below, so it can be returned even when o is not this
			// comparer's type.
			ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			// Storing the pair before the attribute methods run lets a cycle back to this pair
			// stop at the refMap check.
			refMap.put(this, o, results);
			SPhysicalFileCompare obj=null;
			try{
				// When o is a comparer of another class, the result has no attribute entries,
				// though the pair stays recorded in refMap.
				obj = (SPhysicalFileCompare)o;
			}catch(Exception ex){
				return results;
			}
			// Each attribute method catches and logs its own exceptions, so one failing attribute
			// does not stop the rest; all of them add to the same results.
			compareAttribute_absolutePath(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_checksum(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_configuredComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_configuredSoftwareServer(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_permissions(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_contextObject(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_scopedId(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
			return results;
		}
		/**
		 * Reports whether the wrapped file has at least one attribute set, returning true at the
		 * first one found. It checks attributes in the order compareObject compares them,
		 * lastModifiedTime aside. Object-valued attributes need the has flag and a non-null value;
		 * size, the two oslc times, adminState, bidiFlag and lastStoredTime count on the has flag
		 * alone. Comparers call this on each other to decide whether a type difference between
		 * equal-looking values is worth reporting.
		 */
		public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + ((SPhysicalFile)getOriginalObject()));
			// An exception at any attribute is logged and false is returned, even if later
			// attributes are set.
			try{
				if (((SPhysicalFile)getOriginalObject()).hasAbsolutePath()) {
					logger.trace("absolutePath=" + ((SPhysicalFile)getOriginalObject()).getAbsolutePath());
					// The has flag alone is not enough here: a set attribute whose value is null
					// is skipped.
					if (((SPhysicalFile)getOriginalObject()).getAbsolutePath() != null) {foundNotNullAttr = true;
						logger.trace("absolutePath is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasChecksum()) {
					logger.trace("checksum=" + ((SPhysicalFile)getOriginalObject()).getChecksum());
					if (((SPhysicalFile)getOriginalObject()).getChecksum() != null) {foundNotNullAttr = true;
						logger.trace("checksum is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasConfiguredComputerSystem()) {
					logger.trace("configuredComputerSystem=" + ((SPhysicalFile)getOriginalObject()).getConfiguredComputerSystem());
					if (((SPhysicalFile)getOriginalObject()).getConfiguredComputerSystem() != null) {foundNotNullAttr = true;
						logger.trace("configuredComputerSystem is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasConfiguredSoftwareServer()) {
					logger.trace("configuredSoftwareServer=" + ((SPhysicalFile)getOriginalObject()).getConfiguredSoftwareServer());
					if (((SPhysicalFile)getOriginalObject()).getConfiguredSoftwareServer() != null) {foundNotNullAttr = true;
						logger.trace("configuredSoftwareServer is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasName()) {
					logger.trace("name=" + ((SPhysicalFile)getOriginalObject()).getName());
					if (((SPhysicalFile)getOriginalObject()).getName() != null) {foundNotNullAttr = true;
						logger.trace("name is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasPermissions()) {
					logger.trace("permissions=" + ((SPhysicalFile)getOriginalObject()).getPermissions());
					if (((SPhysicalFile)getOriginalObject()).getPermissions() != null) {foundNotNullAttr = true;
						logger.trace("permissions is not null");
						return foundNotNullAttr;}
				}
				// No null check follows hasSize, so a size flagged as set counts whatever its
				// value.
				if (((SPhysicalFile)getOriginalObject()).hasSize()) {
					logger.trace("size=" + ((SPhysicalFile)getOriginalObject()).getSize());
						foundNotNullAttr = true;
						logger.trace("size is not null");
						return foundNotNullAttr;				}
				if (((SPhysicalFile)getOriginalObject()).hasContextObject()) {
					logger.trace("contextObject=" + ((SPhysicalFile)getOriginalObject()).getContextObject());
					if (((SPhysicalFile)getOriginalObject()).getContextObject() != null) {foundNotNullAttr = true;
						logger.trace("contextObject is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasScopedId()) {
					logger.trace("scopedId=" + ((SPhysicalFile)getOriginalObject()).getScopedId());
					if (((SPhysicalFile)getOriginalObject()).getScopedId() != null) {foundNotNullAttr = true;
						logger.trace("scopedId is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasOrgEntity()) {
					logger.trace("orgEntity=" + ((SPhysicalFile)getOriginalObject()).getOrgEntity());
					if (((SPhysicalFile)getOriginalObject()).getOrgEntity() != null) {foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasOslcChangeRegistrationTime()) {
					logger.trace("oslcChangeRegistrationTime=" + ((SPhysicalFile)getOriginalObject()).getOslcChangeRegistrationTime());
						foundNotNullAttr = true;
						logger.trace("oslcChangeRegistrationTime is not null");
						return foundNotNullAttr;				}
				if (((SPhysicalFile)getOriginalObject()).hasOslcRegistrationTime()) {
					logger.trace("oslcRegistrationTime=" + ((SPhysicalFile)getOriginalObject()).getOslcRegistrationTime());
						foundNotNullAttr = true;
						logger.trace("oslcRegistrationTime is not null");
						return foundNotNullAttr;				}
				if (((SPhysicalFile)getOriginalObject()).hasServiceInstances()) {
					logger.trace("serviceInstances=" + ((SPhysicalFile)getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length=" + (((SPhysicalFile)getOriginalObject()).getServiceInstances() == null ? null : ((SPhysicalFile)getOriginalObject()).getServiceInstances().length));
					// A set but empty array does not count; for a null array, the length log above
					// prints null instead of throwing.
					if (((SPhysicalFile)getOriginalObject()).getServiceInstances() != null && ((SPhysicalFile)getOriginalObject()).getServiceInstances().length != 0) {foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasXA()) {
					logger.trace("XA=" + ((SPhysicalFile)getOriginalObject()).getXA());
					if (((SPhysicalFile)getOriginalObject()).getXA() != null) {foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasXD()) {
					logger.trace("XD=" + ((SPhysicalFile)getOriginalObject()).getXD());
					if (((SPhysicalFile)getOriginalObject()).getXD() != null) {foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope=" + ((SPhysicalFile)getOriginalObject()).getAddressScope());
					if (((SPhysicalFile)getOriginalObject()).getAddressScope() != null) {foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasAdminState()) {
					logger.trace("adminState=" + ((SPhysicalFile)getOriginalObject()).getAdminState());
						foundNotNullAttr = true;
						logger.trace("adminState is not null");
						return foundNotNullAttr;				}
				if (((SPhysicalFile)getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag=" + ((SPhysicalFile)getOriginalObject()).getBidiFlag());
						foundNotNullAttr = true;
						logger.trace("bidiFlag is not null");
						return foundNotNullAttr;				}
				if (((SPhysicalFile)getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat=" + ((SPhysicalFile)getOriginalObject()).getBidiFormat());
					if (((SPhysicalFile)getOriginalObject()).getBidiFormat() != null) {foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource=" + ((SPhysicalFile)getOriginalObject()).getCmdbSource());
					if (((SPhysicalFile)getOriginalObject()).getCmdbSource() != null) {foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;}
				}
				// createdBy is read without a has check, so only a null value makes it count as
				// unset.
				logger.trace("createdBy=" + ((SPhysicalFile)getOriginalObject()).getCreatedBy());
					if (((SPhysicalFile)getOriginalObject()).getCreatedBy() != null) {foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;}
				if (((SPhysicalFile)getOriginalObject()).hasDescription()) {
					logger.trace("description=" + ((SPhysicalFile)getOriginalObject()).getDescription());
					if (((SPhysicalFile)getOriginalObject()).getDescription() != null) {foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain=" + ((SPhysicalFile)getOriginalObject()).getHierarchyDomain());
					if (((SPhysicalFile)getOriginalObject()).getHierarchyDomain() != null) {foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType=" + ((SPhysicalFile)getOriginalObject()).getHierarchyType());
					if (((SPhysicalFile)getOriginalObject()).getHierarchyType() != null) {foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasLabel()) {
					logger.trace("label=" + ((SPhysicalFile)getOriginalObject()).getLabel());
					if (((SPhysicalFile)getOriginalObject()).getLabel() != null) {foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;}
				}
				// lastModifiedBy is likewise read without a has check, so only a null value makes
				// it count as unset.
				logger.trace("lastModifiedBy=" + ((SPhysicalFile)getOriginalObject()).getLastModifiedBy());
					if (((SPhysicalFile)getOriginalObject()).getLastModifiedBy() != null) {foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;}
				if (((SPhysicalFile)getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime=" + ((SPhysicalFile)getOriginalObject()).getLastStoredTime());
						foundNotNullAttr = true;
						logger.trace("lastStoredTime is not null");
						return foundNotNullAttr;				}
				if (((SPhysicalFile)getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag=" + ((SPhysicalFile)getOriginalObject()).getLocationTag());
					if (((SPhysicalFile)getOriginalObject()).getLocationTag() != null) {foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;}
				}
				if (((SPhysicalFile)getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken=" + ((SPhysicalFile)getOriginalObject()).getSourceToken());
					if (((SPhysicalFile)getOriginalObject()).getSourceToken() != null) {foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;}
				}
			} catch(Exception e){
				logger.error(e.toString(), e);
			}
			// Reached when no attribute counted as set, or when an exception was caught before one
			// was found.
			return foundNotNullAttr;
		}
	}
