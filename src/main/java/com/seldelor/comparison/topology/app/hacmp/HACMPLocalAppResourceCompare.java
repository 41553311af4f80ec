/*
 * Compares two HACMPLocalAppResource model objects attribute by attribute and builds a tree of
 * ObjectCompareResults. compareObject is the entry point: it registers the pair in a
 * TwoDimensionalMap so that cycles stop, casts the other side to this comparator, and then calls
 * one compareAttribute_ method per attribute in a fixed order. Each of those methods adds an entry
 * under the attribute's name only when the two sides differ. Reference attributes pick a
 * comparator class by reflection and recurse; when types differ, hasNotNullAttr decides whether a
 * class-type difference is recorded. similarObject pairs objects by node, and equals, hashCode and
 * toString key on the guid.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object as the left side of a comparison; the right side always
 * comes from the other ICompare passed into compareObject or similarObject, and its original
 * object is cast to HACMPLocalAppResource as well.
 */
public class HACMPLocalAppResourceCompare extends ICompare {

	/**
	 * One static logger is shared by all instances; debug and trace lines trace the comparison
	 * path, and error lines record exceptions that the methods swallow.
	 */
	private static Logger logger = LogFactory.getLogger(HACMPLocalAppResourceCompare.class);

	/**
	 * Left-hand model object for every comparison this instance makes. It stays null until the
	 * constructor or setOriginalObject sets it. Most methods read it inside try blocks, so a
	 * missing object ends that step with a logged error instead of a thrown one.
	 */
	private HACMPLocalAppResource originalObject = null;

	/**
	 * Used where the model object is already known, as in the ServiceInstanceCompare wrappers
	 * built the same way further down.
	 */
	public HACMPLocalAppResourceCompare(HACMPLocalAppResource originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The reflective pattern used throughout, Class.forName(...).newInstance() followed by
	 * setOriginalObject, needs a public no-argument constructor, and this one leaves
	 * originalObject null until the setter runs.
	 */
	public HACMPLocalAppResourceCompare() {
	}

	/**
	 * The cast throws ClassCastException if a different model type is passed, and this method does
	 * not catch it, so the caller sees the exception.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (HACMPLocalAppResource)mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}


	/**
	 * Two comparators are equal when their original objects have equal guids, even if the
	 * comparator classes differ. A non-ICompare argument, a null original object or a null guid
	 * raises an exception inside the try, so the result is false instead of an error.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj=(ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e) {
			return false;
		}
	}

	/**
	 * Keeps hashCode consistent with equals by hashing the guid. When the original object or its
	 * guid is missing, it falls back to identity hashing, which matches equals returning false in
	 * those same cases.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Gives text such as the class name followed by " of guid:" and the guid. compareObject and
	 * the attribute methods use it in their debug lines, and it falls back to Object's form when
	 * the guid cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		}
		catch(Exception e) {
			return super.toString();
		}
	}


	/**
	 * Decides whether two resources are the same entity, which the array matching in other
	 * comparators uses before comparing in detail. The only criterion is the node attribute: both
	 * sides must have a node and HACMPNodeCompare must call the two nodes similar. Example: left
	 * has a node, right has hasNode false, so right stays null and the method returns false. A
	 * null argument returns false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		try {
			// The debug line runs in its own try so that a failure to read either guid is only
			// logged and does not block the similarity check that follows.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar; only the node check below can flip it.
		boolean notSimilar = false;
		logger.debug("attribute name: node");
		if (!notSimilar) {
			try {
				Object left=null;
				Object right=null;
				// The has flag is checked before the getter, so an unset node leaves left null and
				// is treated the same as a null node.
				if ((((HACMPLocalAppResource)getOriginalObject()).hasNode())) {
					left=((HACMPLocalAppResource)getOriginalObject()).getNode();
					logger.debug("left="+left);
				}
				if (((HACMPLocalAppResource)obj.getOriginalObject()).hasNode()) {
					right=((HACMPLocalAppResource)obj.getOriginalObject()).getNode();
					logger.debug("right="+right);
				}
				// A missing node on either side, including when both are missing, makes the pair
				// not similar. Two resources without nodes are therefore never paired.
				if (left==null || right==null) { notSimilar=true; }
				else if (!(new HACMPNodeCompare(((HACMPLocalAppResource)getOriginalObject()).getNode()).similarObject(new HACMPNodeCompare(((HACMPLocalAppResource)obj.getOriginalObject()).getNode())))) {
					notSimilar=true;
				}
			}
			catch(Exception e) {
				// An exception here is logged and counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}


		// Returns the inverse of the flag, so true means the node check passed without an
		// exception.
		if (!notSimilar)
			return true;
		else
			return false;
	}


	/**
	 * Compares the node reference; obj supplies the right side and results is the parent entry
	 * that gains a "node" child on any difference. includeDynamic, includeDeep and refMap are only
	 * passed through to the recursive compareObject. At most one "node" entry is added per call.
	 * Every path that finds no difference, and every caught exception, leaves results untouched.
	 */
	void compareAttribute_node(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasNode())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getNode();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasNode()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getNode();
				logger.debug("right="+right);
			}
			// One side set and the other not: the whole object is recorded with null on the
			// missing side, and no deeper comparison happens.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = node");
				results.addNestedResults("node", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// When CompareUtil.isSameObject reports the pair as the same, the method records
				// nothing and skips the recursive comparison.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					String compareClassName;
					ICompare compareLeft;
					ICompare compareRight;
					// The model interface of each side, not the runtime implementation class,
					// drives the choice of comparator and of the case below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The map's first key is the relation case and its value is the comparator
					// class name to use for both sides. The HACMPNode type name is the attribute's
					// declared type and is passed in for that lookup. Going by the log messages in
					// the switch, case 1 means same type, 2 left is the supertype, 3 right is the
					// supertype, 4 siblings, 5 null and 6 unsupported.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read. An empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, and no entry is added.
					Integer compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get an instance of the same comparator class, so the recursive
					// comparison applies one type's attribute list to both objects. A name that
					// does not resolve to a loadable ICompare throws here and is caught at the end
					// of the method.
					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute node");
					// Passing refMap on lets a pair already seen higher up return at once instead
					// of recursing forever through circular references.
					ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is recorded as is, and no class-type check is done,
					// because a difference has already been found.
					if(!r.isEmpty()){
						results.addNestedResults("node", r);
					}else{
						// An empty result means the shared comparator found no differences. The
						// switch then decides whether a type mismatch alone should still be
						// reported.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							// Same type on both sides with an empty result means the nodes are
							// equal, so nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the supertype, so the shared comparator saw only the
							// supertype's attributes. The right object's own comparator is asked
							// whether any subtype attribute is set. If one is, an "Object Class
							// Type" child holding both interface names is added to r, and r is
							// recorded under "node".
							case 2:
								//check whether the right subclass has any attribute set
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("node", r);
									break;
								}else{//climbing up class hierachy
									// Walks up the right type's interfaces toward the left type.
									// Example: right is C extending B extending A, and left is A.
									// C's comparator finds nothing set, so the loop looks at C's
									// interfaces [B]. B is not A, but A is assignable from B, so
									// B's comparator is asked. Next, B's interfaces are [A], which
									// matches the root by name, so a warning is logged and the
									// walk stops.
									Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left type directly means no level in
											// between had set attributes, so the pair differs only
											// in type. That is logged as a warning and not
											// recorded.
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													// An interface outside the left type's hierarchy
													// ends the walk only when it is the last one at that
													// level; earlier ones are skipped so that a later
													// interface can still lead upward.
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											// Checked after each interface, so the first level
											// whose comparator finds a set attribute records the
											// class-type difference and ends both loops.
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("node", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							// Mirror of case 2 with the sides swapped: the left object is the
							// subtype. Its own comparator, and then those of its interfaces up to
							// the right type, are asked for set attributes.
							case 3:
								//check whether the left subclass has any attribute set
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("node", r);
									break;
								}else{//climbing up class hierachy
									// The walk starts from the left type and treats the right type
									// as the root, so the interface steps are the same as in case
									// 2 but applied to the left object.
									Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("node", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							// Sibling types have no supertype relation, so no walk is made. The
							// left subtype's attributes are checked first, then the right's, and a
							// set attribute on either side records the class-type difference.
							case 4:
								//check whether either subclass has any attribute set
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("node", r);
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("node", r);
										break;
									}else{
										// Neither sibling has any attribute set, so the pair
										// differs only by type. This is logged as a warning and
										// nothing is recorded.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							// Both values are already known to be non-null here, so this case is
							// only logged and adds nothing to results.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported type relation is logged and nothing is recorded, even
							// though isSameObject reported the two objects as different.
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Uses the same steps as the node comparison, but with ConfigFile as the declared type and
	 * "startScript" as the result key. A start script present on one side only is recorded whole,
	 * and one present on both is compared recursively through the resolved comparator.
	 */
	void compareAttribute_startScript(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasStartScript())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getStartScript();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasStartScript()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getStartScript();
				logger.debug("right="+right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = startScript");
				results.addNestedResults("startScript", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = startScript");
				results.addNestedResults("startScript", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// Scripts that CompareUtil.isSameObject reports as the same are not compared
				// further, so no "startScript" entry appears for them.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					String compareClassName;
					ICompare compareLeft;
					ICompare compareRight;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The ConfigFile type name is the fallback declared type that
					// getCompareClassInfo uses to pick the comparator for both scripts.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute startScript");
					// The nested comparison runs under the same refMap, so a script already
					// compared elsewhere in this traversal returns an empty result at once.
					ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()){
						results.addNestedResults("startScript", r);
					}else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// For an empty nested result, the case from getCompareClassInfo decides
						// whether a type mismatch between the two script objects is still worth
						// recording, as in the node comparison.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//check whether the right subclass has any attribute set
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("startScript", r);
									break;
								}else{//climbing up class hierachy
									Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("startScript", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//check whether the left subclass has any attribute set
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("startScript", r);
									break;
								}else{//climbing up class hierachy
									Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("startScript", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							// For sibling script types, each side's own comparator is asked in
							// turn; the first one with a set attribute causes the class-type
							// entry.
							case 4:
								//check whether either subclass has any attribute set
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("startScript", r);
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("startScript", r);
										break;
									}else{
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
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same reference comparison as for startScript, using the stopScript has flag and getter and
	 * the "stopScript" key, with ConfigFile as the declared type.
	 */
	void compareAttribute_stopScript(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasStopScript())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getStopScript();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasStopScript()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getStopScript();
				logger.debug("right="+right);
			}
			// Example: left has a stop script and right has none, so the second branch records an
			// ObjectCompareResults holding the left script and null.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = stopScript");
				results.addNestedResults("stopScript", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = stopScript");
				results.addNestedResults("stopScript", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					String compareClassName;
					ICompare compareLeft;
					ICompare compareRight;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The declared-type fallback matches startScript's because both attributes
					// hold ConfigFile values.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute stopScript");
					ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Any difference found inside the scripts is stored under "stopScript" as the
					// nested result r.
					if(!r.isEmpty()){
						results.addNestedResults("stopScript", r);
					}else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//check whether the right subclass has any attribute set
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("stopScript", r);
									break;
								}else{//climbing up class hierachy
									Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("stopScript", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//check whether the left subclass has any attribute set
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("stopScript", r);
									break;
								}else{//climbing up class hierachy
									Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("stopScript", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								//check whether either subclass has any attribute set
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("stopScript", r);
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("stopScript", r);
										break;
									}else{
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
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares the organizational entity reference by the same steps as node, with
	 * OrganizationalEntity as the declared type and "orgEntity" as the key.
	 */
	void compareAttribute_orgEntity(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasOrgEntity())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasOrgEntity()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (left != null || right != null) {
				// The same-object shortcut means equal entities cost no reflection or recursion.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					String compareClassName;
					ICompare compareLeft;
					ICompare compareRight;
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The OrganizationalEntity type name is the fallback declared type given to
					// getCompareClassInfo.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Recursion into the entity uses the shared refMap, so entities reachable from
					// several resources are compared only once per top-level compareObject call.
					ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if(!r.isEmpty()){
						results.addNestedResults("orgEntity", r);
					}else{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//check whether the right subclass has any attribute set
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}else{//climbing up class hierachy
									Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//check whether the left subclass has any attribute set
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}else{//climbing up class hierachy
									Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd=true;
									while(ctd==true){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length; i++){
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)){
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}else{
													if(i == supers.length -1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd=false;
													}
												}
											}
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd=false;
												break;
											}
										}
									}
								}
								break;
							// For sibling entity types, a set attribute on either subtype is
							// enough to report the class difference.
							case 4:
								//check whether either subclass has any attribute set
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
   								if(diff){
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										break;
									}else{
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
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Presence comes from the has flags, and the getter is read only on a side whose flag is set.
	 * Example: only right has the value, so a PrimitiveCompareResults with null on the left is
	 * recorded. When both have it, the two getter results are compared with != and differing
	 * values record both. When neither has it, nothing is recorded.
	 */
	void compareAttribute_oslcChangeRegistrationTime(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}else if(left && !right){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}else if (((HACMPLocalAppResource)getOriginalObject()).getOslcChangeRegistrationTime()!=((HACMPLocalAppResource)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getOslcChangeRegistrationTime(), ((HACMPLocalAppResource)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same presence and != rule as oslcChangeRegistrationTime, under the "oslcRegistrationTime"
	 * key.
	 */
	void compareAttribute_oslcRegistrationTime(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasOslcRegistrationTime();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getOslcRegistrationTime()));
				}else if(left && !right){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getOslcRegistrationTime(), null));
				}else if (((HACMPLocalAppResource)getOriginalObject()).getOslcRegistrationTime()!=((HACMPLocalAppResource)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getOslcRegistrationTime(), ((HACMPLocalAppResource)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Matches the two serviceInstances arrays element by element and collects left-only,
	 * right-only and changed pairs in one ArrayCompareResults. That is added under
	 * "serviceInstances" only when non-empty. The elapsed time is measured around the whole
	 * matching and logged at debug level.
	 */
	void compareAttribute_serviceInstances(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime=System.currentTimeMillis();
		com.seldelor.comparison.ArrayCompareResults arrayCmp= new com.seldelor.comparison.ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;
		// Array reads are guarded separately, so a failure reading either array is logged and that
		// side stays null, which the code below treats as empty.
		try {
			if ((((HACMPLocalAppResource)getOriginalObject()).hasServiceInstances())) {
				leftArray=((HACMPLocalAppResource)getOriginalObject()).getServiceInstances();
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray=((HACMPLocalAppResource)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		try{
			ICompare compareLeft=null;
			ICompare compareRight=null;
			boolean matchFound;
			// Empty and null arrays are treated alike. When both sides are empty, no entry is
			// made.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)){
				//do nothing, skip to the end
			}else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){
				//all left side objects are missing
				for(int ri=0; ri<rightArray.length; ri++){
					compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)){
				//all right side objects are missing
				for(int li=0; li<leftArray.length; li++){
					compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}else{
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

				// The lists are shrunk as pairs are matched, so each element is paired at most
				// once and the leftovers are the one-sided differences.
				List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);
				// Both loops count down, so removing the element just visited does not shift the
				// indices still to be visited. The inner loop also breaks right after each
				// removal. Example: left [a1, a2] and right [b1]. a2 is tried against b1 first; if
				// they are neither the same nor similar, a2 becomes left-only. Then a1 is tried
				// against b1; if similar, they are compared and both are removed, leaving no
				// right-only entries.
				for(int li=leftList.size()-1; li>=0; li--){
					matchFound=false;
					Object left = leftList.get(li);
					// The left type is resolved once per left element and reused against every
					// right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri=rightList.size()-1; ri>=0; ri--){
						Object right = rightList.get(ri);
						// An identical pair is removed from both lists with no result entry at
						// all.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							break;
						}else{
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							String compareClassName;
							// ServiceInstance is the declared element type given to
							// getCompareClassInfo as the fallback for picking a comparator.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight=(ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// Only pairs the resolved comparator calls similar are compared in
							// depth. A non-similar right element is skipped and the scan goes on
							// to the next one, so the left element may still pair with an earlier
							// right element.
							if(compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// A non-empty nested result becomes one match entry in arrayCmp,
								// not a keyed child, because array elements have no attribute
								// name.
								ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}else{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case handling as the single-reference attributes, but a
									// class-type difference is recorded as a match entry in
									// arrayCmp.
									switch (compareCase) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											//check whether the right subclass has any attribute set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}else{//climbing up class hierachy
												Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd=true;
												while(ctd==true){
													Class[] supers = sClass.getInterfaces();
													for(int i=0; i<supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd=false;
															break;
														}else{
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)){
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}else{
																if(i == supers.length -1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd=false;
																}
															}
														}
														if(diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false;
															break;
														}
													}
												}
											}
											break;
										case 3:
											//check whether the left subclass has any attribute set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}else{//climbing up class hierachy
												Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd=true;
												while(ctd==true){
													Class[] supers = sClass.getInterfaces();
													for(int i=0; i<supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName())){
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd=false;
															break;
														}else{
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)){
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}else{
																if(i == supers.length -1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd=false;
																}
															}
														}
														if(diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false;
															break;
														}
													}
												}
											}
											break;
										case 4:
											//check whether either subclass has any attribute set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance(); compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					   						if(diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}else{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance(); compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}else{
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
								// A similar pair is removed whether or not any difference was
								// recorded, so neither element can be paired again or counted as
								// one-sided.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound=true;
								break;
							}
						}
					}
					// No same or similar right element was found, so this left element is reported
					// as left-only.
					if(!matchFound){
						//no matching object found
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever is left in the right list had no partner and is reported as right-only,
				// in reverse of list order.
				for(int ri=rightList.size()-1; ri>=0; ri--){
					compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
		// Adding arrayCmp only when non-empty means equal arrays leave no "serviceInstances" key
		// in results.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances",arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}


	/**
	 * Presence follows the has flags, as for the time fields. Values present on both sides are
	 * compared by their String.valueOf text, so two distinct objects that print the same count as
	 * equal.
	 */
	void compareAttribute_XA(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasXA();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasXA();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getXA()));
				}else if(left && !right){
					results.addNestedResults("XA", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getXA(), null));
				}else if (!String.valueOf(((HACMPLocalAppResource)getOriginalObject()).getXA()).equals(String.valueOf(((HACMPLocalAppResource)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getXA(), ((HACMPLocalAppResource)obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag presence and String.valueOf text comparison as XA, under the "XD" key.
	 */
	void compareAttribute_XD(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasXD();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasXD();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getXD()));
				}else if(left && !right){
					results.addNestedResults("XD", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getXD(), null));
				}else if (!String.valueOf(((HACMPLocalAppResource)getOriginalObject()).getXD()).equals(String.valueOf(((HACMPLocalAppResource)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getXD(), ((HACMPLocalAppResource)obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * The getter is read only when the has flag is set, so an unset value and a null value are
	 * treated alike. Example: left "A" and right unset gives an entry ("A", null). "A" against "A"
	 * gives nothing because equals is true. Both unset gives nothing.
	 */
	void compareAttribute_addressScope(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasAddressScope())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasAddressScope()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Presence comes only from the has flags, and values on both sides are compared with !=, as
	 * for the time fields.
	 */
	void compareAttribute_adminState(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasAdminState();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasAdminState();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getAdminState()));
				}else if(left && !right){
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getAdminState(), null));
				}else if (((HACMPLocalAppResource)getOriginalObject()).getAdminState()!=((HACMPLocalAppResource)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getAdminState(), ((HACMPLocalAppResource)obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag presence and != comparison as adminState, under the "bidiFlag" key.
	 */
	void compareAttribute_bidiFlag(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasBidiFlag();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasBidiFlag();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getBidiFlag()));
				}else if(left && !right){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getBidiFlag(), null));
				}else if (((HACMPLocalAppResource)getOriginalObject()).getBidiFlag()!=((HACMPLocalAppResource)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getBidiFlag(), ((HACMPLocalAppResource)obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "bidiFormat" key.
	 */
	void compareAttribute_bidiFormat(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasBidiFormat())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasBidiFormat()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "cmdbSource" key.
	 */
	void compareAttribute_cmdbSource(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasCmdbSource())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasCmdbSource()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * The getter is read on both sides without a has-flag check, so a null result is the only way
	 * this attribute counts as missing. The null and equals rule is otherwise the same as for
	 * addressScope.
	 */
	void compareAttribute_createdBy(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			left=((HACMPLocalAppResource)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right=((HACMPLocalAppResource)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "description" key.
	 */
	void compareAttribute_description(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasDescription())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasDescription()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "hierarchyDomain" key.
	 */
	void compareAttribute_hierarchyDomain(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasHierarchyDomain())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasHierarchyDomain()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "hierarchyType" key.
	 */
	void compareAttribute_hierarchyType(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasHierarchyType())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasHierarchyType()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "label" key.
	 */
	void compareAttribute_label(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasLabel())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasLabel()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Like createdBy, the getters are read without a has-flag check, and null is the only marker
	 * of absence.
	 */
	void compareAttribute_lastModifiedBy(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			left=((HACMPLocalAppResource)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right=((HACMPLocalAppResource)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_lastModifiedTime(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}


	/**
	 * Same has-flag presence and != comparison as the other time fields, under the
	 * "lastStoredTime" key.
	 */
	void compareAttribute_lastStoredTime(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left=((HACMPLocalAppResource)getOriginalObject()).hasLastStoredTime();
			boolean right=((HACMPLocalAppResource)obj.getOriginalObject()).hasLastStoredTime();
			if(left || right) {
				if(!left && right){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HACMPLocalAppResource)obj.getOriginalObject()).getLastStoredTime()));
				}else if(left && !right){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getLastStoredTime(), null));
				}else if (((HACMPLocalAppResource)getOriginalObject()).getLastStoredTime()!=((HACMPLocalAppResource)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HACMPLocalAppResource)getOriginalObject()).getLastStoredTime(), ((HACMPLocalAppResource)obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "locationTag" key.
	 */
	void compareAttribute_locationTag(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasLocationTag())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasLocationTag()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same has-flag, null and equals rule as addressScope, under the "sourceToken" key.
	 */
	void compareAttribute_sourceToken(HACMPLocalAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left=null;
			Object right=null;
			if ((((HACMPLocalAppResource)getOriginalObject()).hasSourceToken())) {
				left=((HACMPLocalAppResource)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((HACMPLocalAppResource)obj.getOriginalObject()).hasSourceToken()) {
				right=((HACMPLocalAppResource)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right))        {
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A fresh map for each top-level call means pairs seen in an earlier, separate comparison are
	 * not treated as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Returns a result for this object against o. Nested entries appear only for attributes that
	 * differ, so an empty result means no differences were found. refMap is shared with every
	 * recursive call made by the attribute methods.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
				"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap is not compared again. A new result with the two objects and no
		// nested entries is returned, which ends recursion through circular references.
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// Called on both objects before any attribute getter is read, and the return values are
		// discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair again stops at the check above.
		refMap.put(this, o, results);

		HACMPLocalAppResourceCompare obj;
		try {
			// If o is a different comparator class, the cast fails and the results come back
			// without attribute entries. The pair stays registered in refMap.
			obj = (HACMPLocalAppResourceCompare)o;
		}catch(Exception ex) {
			// both sides are expected to be of the same model type
			return results;
		}

		 // Attributes are compared in this fixed order, which is also the order of entries added
		 // to results. The attribute methods catch and log their own exceptions, so one failing
		 // attribute does not stop the rest.
		 compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);
		 compareAttribute_startScript(obj, results, includeDynamic, includeDeep, refMap);
		 compareAttribute_stopScript(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Reports whether any attribute of the wrapped object is set, returning true at the first one
	 * found. The case 2, 3 and 4 branches call it to decide whether a type mismatch hides real
	 * data. The time fields, adminState and bidiFlag count as set from their has flag alone.
	 * Reference and text fields also need a non-null value, and serviceInstances needs a non-empty
	 * array.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
			boolean foundNotNullAttr = false;
				logger.trace("hasNotNullAttr() - this original object: "+((HACMPLocalAppResource)getOriginalObject()));
			try{
				// The check order matches compareObject's attribute order, so the trace shows the
				// first set attribute in that order.
				if(((HACMPLocalAppResource)getOriginalObject()).hasNode()){
					logger.trace("node="+((HACMPLocalAppResource)getOriginalObject()).getNode());
					if(((HACMPLocalAppResource)getOriginalObject()).getNode() != null) {foundNotNullAttr=true; logger.trace("node is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasStartScript()){
					logger.trace("startScript="+((HACMPLocalAppResource)getOriginalObject()).getStartScript());
					if(((HACMPLocalAppResource)getOriginalObject()).getStartScript() != null) {foundNotNullAttr=true; logger.trace("startScript is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasStopScript()){
					logger.trace("stopScript="+((HACMPLocalAppResource)getOriginalObject()).getStopScript());
					if(((HACMPLocalAppResource)getOriginalObject()).getStopScript() != null) {foundNotNullAttr=true; logger.trace("stopScript is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasOrgEntity()){
					logger.trace("orgEntity="+((HACMPLocalAppResource)getOriginalObject()).getOrgEntity());
					if(((HACMPLocalAppResource)getOriginalObject()).getOrgEntity() != null) {foundNotNullAttr=true; logger.trace("orgEntity is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasOslcChangeRegistrationTime()){
					logger.trace("oslcChangeRegistrationTime="+((HACMPLocalAppResource)getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr=true; logger.trace("oslcChangeRegistrationTime is not null"); return foundNotNullAttr;
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasOslcRegistrationTime()){
					logger.trace("oslcRegistrationTime="+((HACMPLocalAppResource)getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr=true; logger.trace("oslcRegistrationTime is not null"); return foundNotNullAttr;
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasServiceInstances()){
					logger.trace("serviceInstances="+((HACMPLocalAppResource)getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length="+(((HACMPLocalAppResource)getOriginalObject()).getServiceInstances() == null ? null : ((HACMPLocalAppResource)getOriginalObject()).getServiceInstances().length));
					// An empty serviceInstances array counts as unset, matching the array
					// comparison, which treats empty and null alike.
					if(((HACMPLocalAppResource)getOriginalObject()).getServiceInstances() != null && ((HACMPLocalAppResource)getOriginalObject()).getServiceInstances().length != 0) {
						foundNotNullAttr=true; logger.trace("serviceInstances is not null"); return foundNotNullAttr;
					}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasXA()){
					logger.trace("XA="+((HACMPLocalAppResource)getOriginalObject()).getXA());
					if(((HACMPLocalAppResource)getOriginalObject()).getXA() != null) {foundNotNullAttr=true; logger.trace("XA is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasXD()){
					logger.trace("XD="+((HACMPLocalAppResource)getOriginalObject()).getXD());
					if(((HACMPLocalAppResource)getOriginalObject()).getXD() != null) {foundNotNullAttr=true; logger.trace("XD is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasAddressScope()){
					logger.trace("addressScope="+((HACMPLocalAppResource)getOriginalObject()).getAddressScope());
					if(((HACMPLocalAppResource)getOriginalObject()).getAddressScope() != null) {foundNotNullAttr=true; logger.trace("addressScope is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasAdminState()){
					logger.trace("adminState="+((HACMPLocalAppResource)getOriginalObject()).getAdminState());
					foundNotNullAttr=true; logger.trace("adminState is not null"); return foundNotNullAttr;
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasBidiFlag()){
					logger.trace("bidiFlag="+((HACMPLocalAppResource)getOriginalObject()).getBidiFlag());
					foundNotNullAttr=true; logger.trace("bidiFlag is not null"); return foundNotNullAttr;
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasBidiFormat()){
					logger.trace("bidiFormat="+((HACMPLocalAppResource)getOriginalObject()).getBidiFormat());
					if(((HACMPLocalAppResource)getOriginalObject()).getBidiFormat() != null) {foundNotNullAttr=true; logger.trace("bidiFormat is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasCmdbSource()){
					logger.trace("cmdbSource="+((HACMPLocalAppResource)getOriginalObject()).getCmdbSource());
					if(((HACMPLocalAppResource)getOriginalObject()).getCmdbSource() != null) {foundNotNullAttr=true; logger.trace("cmdbSource is not null"); return foundNotNullAttr;}
				}
				// createdBy and, further down, lastModifiedBy are read without a has flag, like in
				// their compare methods, so only a non-null value counts.
				logger.trace("createdBy="+((HACMPLocalAppResource)getOriginalObject()).getCreatedBy());
				if(((HACMPLocalAppResource)getOriginalObject()).getCreatedBy() != null) {foundNotNullAttr=true; logger.trace("createdBy is not null"); return foundNotNullAttr;}
				if(((HACMPLocalAppResource)getOriginalObject()).hasDescription()){
					logger.trace("description="+((HACMPLocalAppResource)getOriginalObject()).getDescription());
					if(((HACMPLocalAppResource)getOriginalObject()).getDescription() != null) {foundNotNullAttr=true; logger.trace("description is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasHierarchyDomain()){
					logger.trace("hierarchyDomain="+((HACMPLocalAppResource)getOriginalObject()).getHierarchyDomain());
					if(((HACMPLocalAppResource)getOriginalObject()).getHierarchyDomain() != null) {foundNotNullAttr=true; logger.trace("hierarchyDomain is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasHierarchyType()){
					logger.trace("hierarchyType="+((HACMPLocalAppResource)getOriginalObject()).getHierarchyType());
					if(((HACMPLocalAppResource)getOriginalObject()).getHierarchyType() != null) {foundNotNullAttr=true; logger.trace("hierarchyType is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasLabel()){
					logger.trace("label="+((HACMPLocalAppResource)getOriginalObject()).getLabel());
					if(((HACMPLocalAppResource)getOriginalObject()).getLabel() != null) {foundNotNullAttr=true; logger.trace("label is not null"); return foundNotNullAttr;}
				}
				logger.trace("lastModifiedBy="+((HACMPLocalAppResource)getOriginalObject()).getLastModifiedBy());
				if(((HACMPLocalAppResource)getOriginalObject()).getLastModifiedBy() != null) {foundNotNullAttr=true; logger.trace("lastModifiedBy is not null"); return foundNotNullAttr;}
				if(((HACMPLocalAppResource)getOriginalObject()).hasLastStoredTime()){
					logger.trace("lastStoredTime="+((HACMPLocalAppResource)getOriginalObject()).getLastStoredTime());
					foundNotNullAttr=true; logger.trace("lastStoredTime is not null"); return foundNotNullAttr;
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasLocationTag()){
					logger.trace("locationTag="+((HACMPLocalAppResource)getOriginalObject()).getLocationTag());
					if(((HACMPLocalAppResource)getOriginalObject()).getLocationTag() != null) {foundNotNullAttr=true; logger.trace("locationTag is not null"); return foundNotNullAttr;}
				}
				if(((HACMPLocalAppResource)getOriginalObject()).hasSourceToken()){
					logger.trace("sourceToken="+((HACMPLocalAppResource)getOriginalObject()).getSourceToken());
					if(((HACMPLocalAppResource)getOriginalObject()).getSourceToken() != null) {foundNotNullAttr=true; logger.trace("sourceToken is not null"); return foundNotNullAttr;}
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
			}
		// False means no attribute was found set or a check threw. Callers then treat the object
		// as holding no data beyond its type.
		return foundNotNullAttr;
	}
}
