/*
 * Compares two J2EE resource model objects and builds an ObjectCompareResults tree of their
 * differences. compareObject runs the inherited comparison first, then checks the domain and
 * server references, records a one-sided value directly, and compares two present values through a
 * nested comparer created by reflection from a class name that CompareUtil supplies. When two
 * referenced values compare equal but have different model interfaces, a comparer for the more
 * specific type calls hasNotNullAttr to decide whether to add an "Object Class Type" entry. A
 * TwoDimensionalMap of pairs is passed down to every nested compareObject call, and a pair already
 * in it returns early. equals, hashCode and toString identify a comparer by the guid of its
 * original object.
 */
package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparer whose left side is the J2EEResource it holds; the right side is the original object of
 * the ICompare passed to compareObject or similarObject.
 */
public class J2EEResourceCompare extends SoftwareResourceCompare {
	private static Logger logger = LogFactory.getLogger(J2EEResourceCompare.class);
	/**
	 * Stays null after the no-argument constructor until setOriginalObject is called; equals,
	 * hashCode and toString catch the resulting exception, but compareObject and the attribute
	 * checks do not all guard against it.
	 */
	private J2EEResource originalObject = null;
    
	public J2EEResourceCompare(J2EEResource originalObject) {
		super();
		this.originalObject = originalObject;
	}
	
	/**
	 * A public no-argument constructor lets code create a comparer with
	 * Class.forName(name).newInstance() and then supply the object, the way
	 * compareAttribute_domain builds comparers for referenced values.
	 */
	public J2EEResourceCompare(){
		super();
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not a J2EEResource; null is
	 * stored as is.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (J2EEResource)mo;
	}
	
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their original objects have equal guids. Any failure, such as o
	 * not being an ICompare, a missing original object or a null guid on this side, gives false
	 * rather than an exception.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares. If the original object or its guid is missing, it
	 * falls back to the identity hash.
	 */
	public int hashCode(){
		int hashCode;
		try {
			ModelObject thisOrig = this.getOriginalObject();
			hashCode = thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			hashCode=super.hashCode();
		}
		return hashCode;
	}
	
	/**
	 * Gives, for example, the class name followed by " of guid:" and the guid. A null original
	 * object makes getGuid throw, and Object.toString is used instead.
	 */
	public String toString(){
		String toString = "";
		try {
			toString = this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			toString = super.toString();
		}
		return toString;
	}
    
    /*
     * @return true if both objects have a name and the names are equal
     */
	public boolean similarObject(ICompare obj) {
	    if (obj==null) {
	    	return false;
	    }
	    // Logging has its own try, so a failure to read either guid is only logged and does not
	    // stop the name check.
	    try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and "+ obj.getOriginalObject().getGuid());
	    } catch (Exception e) {
			logger.error(e.toString(), e);
	    }
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		// The flag is still false here, so this check always runs. Any check guarded the same way
		// after it would be skipped once a mismatch was found.
		if (!notSimilar) {
		    try {
			Object left =null;
			Object right=null;
			if (((J2EEResource)this.getOriginalObject()).hasName()) {
				left = ((J2EEResource)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((J2EEResource)obj.getOriginalObject()).hasName()) {
				right = ((J2EEResource)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			// Both names must be present; two absent names count as not similar.
			if (left!=null && right!=null){
				if (!left.equals(right)) notSimilar = true;
			}else{
				notSimilar=true;
			}
		    } catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
		    }
			logger.debug("notSimilar="+notSimilar);
		}
	    
	    // Inverts the flag: true only if no check set notSimilar.
	    if (!notSimilar) return true;
	    return false;
	}

	/**
	 * Adds at most one entry, keyed "domain", to results. Nothing is added when both sides lack a
	 * domain. If only one side has it, the entry holds null for the missing side. If both have it
	 * and CompareUtil.isSameObject reports them the same, nothing is added. Otherwise the outcome
	 * of a nested comparison is used. obj is the right-hand comparer, already cast by
	 * compareObject.
	 */
	void compareAttribute_domain(J2EEResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left =null;
			Object right=null;
			
			if (((J2EEResource)this.getOriginalObject()).hasDomain()) {
				left = ((J2EEResource)this.getOriginalObject()).getDomain();
				logger.debug("left="+left);
			}
			if (((J2EEResource)obj.getOriginalObject()).hasDomain()) {
				right = ((J2EEResource)obj.getOriginalObject()).getDomain();
				logger.debug("right="+right);
			}
			
			// Presence comes from hasDomain, so a domain that is set but null counts the same as
			// an absent one.
			if (left==null && right!=null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare - Diff = " + ("domain"));
				results.addNestedResults("domain", new ObjectCompareResults(null, right));
			}else if (left!=null && right==null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare - Diff = " + ("domain"));
				results.addNestedResults("domain", new ObjectCompareResults(left, null));
			}else if (left!=null || right!=null){
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					// The model interfaces of both values let CompareUtil choose a comparer class
					// and a relationship case relative to the J2EEDomain base type.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																					leftActualClass,
																					rightActualClass,
																					"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain");
					// Only the first key the iterator returns is read, and it supplies both the
					// case number and the comparer class name. An empty map makes next() throw,
					// which the outer catch logs.
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase );
					
					// Both sides get a comparer of the same class so compareObject compares them
					// on common terms. A failed class lookup or instantiation ends in the catch,
					// and the attribute records nothing.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );
					
					logger.debug("****** calling compareObject for attribute domain");
					// The shared refMap goes down with the call, so a pair met again deeper in the
					// graph returns early.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result is recorded as is. An empty one means the values match at
					// the common level, and the switch below decides whether a difference in type
					// still counts.
					if (!r.isEmpty()){
						results.addNestedResults("domain", r);
					}else{
						boolean diff = false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						
						// The log texts name the cases: 1 same type, 2 left is the supertype, 3
						// right is the supertype, 4 sibling types, 5 null values, 6 unsupported
						// relationship. Only 2, 3 and 4 can add an entry.
						switch (compareCase.intValue()){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// The right value has the more specific type, so a comparer for
								// its own interface checks whether it sets any attribute. If it
								// does, the type difference is added to r and r is recorded under
								// "domain".
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("domain", r);
									break;
								}else{
									// Walks up from the right value's interface toward the left's.
									// At each level, a parent interface equal to the root stops
									// the walk with a warning. A parent that extends the root gets
									// its own comparer checked through hasNotNullAttr. For
									// example, if C extends B and B extends A, with A on the left:
									// from C, B is checked; then from B, the parent is A, so the
									// walk stops.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
															   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else {
												// sClass advances to every parent it examines, so
												// the next pass of the while loop starts from the
												// last interface in this array.
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												}else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// The first level that reports a non-null attribute
												// records the type difference and ends both loops.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("domain", r);
													ctd=false;
													break;
												}
											}
										}
									}
								}
								break;
							case 3:
								// Mirrors case 2 with the sides swapped: the left value has the
								// more specific type, so its interface and parents are checked
								// against the right value's interface.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("domain", r);
									break;
								}else{
									// Same upward walk as in case 2, starting from the left
									// value's interface and stopping at the right value's
									// interface.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
															   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												}else{
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("domain", r);
													ctd=false;
													break;
												}
											}
										}
									}
								}
								break;
							case 4:
								// Neither type extends the other, so each side's own comparer is
								// checked, left first. The first one that sets an attribute
								// records the type difference; if neither does, only a warning is
								// logged.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("domain", r);
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("domain", r);
										break;
									}else{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
												   	   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								// Cases 5 and 6 only log a warning and add nothing.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. "
										              +" need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
										   	   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						} //switch (compareCase.intValue())=>
					} //if (!r.isEmpty())=>else
				}//if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			}//else if (left!=null || right!=null)=>
	    } catch (Exception e) {
		    // Any exception from the lookup, reflection or casts is logged and swallowed, so this
		    // call adds no "domain" entry and compareObject goes on to the server.
		    logger.error(e.toString (), e);
	    }
	}
	
	
	/**
	 * Same steps as compareAttribute_domain, applied to the server reference against the
	 * J2EEServer base type, with every entry keyed "server".
	 */
	void compareAttribute_server(J2EEResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try {
			Object left =null;
			Object right=null;
			
			if (((J2EEResource)this.getOriginalObject()).hasServer()) {
				left = ((J2EEResource)this.getOriginalObject()).getServer();
				logger.debug("left="+left);
			}
			if (((J2EEResource)obj.getOriginalObject()).hasServer()) {
				right = ((J2EEResource)obj.getOriginalObject()).getServer();
				logger.debug("right="+right);
			}
			
			// A server that hasServer reports absent counts as null; one present side alone gives
			// an entry with null on the other side.
			if (left==null && right!=null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare - Diff = " + ("server"));
				results.addNestedResults("server", new ObjectCompareResults(null, right));
			}else if (left!=null && right==null){
				logger.debug("com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare - Diff = " + ("server"));
				results.addNestedResults("server", new ObjectCompareResults(left, null));
			}else if (left!=null || right!=null){
				// Both servers are present here; when isSameObject reports them the same, no entry
				// is made.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
																					leftActualClass,
																					rightActualClass,
																					"com.seldelor.platform.model.topology.app.j2ee.J2EEServer");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The first map entry gives both the relationship case and the comparer class
					// name for the two servers.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase );
					
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );
					
					logger.debug("****** calling compareObject for attribute server");
					// A nested difference is reported under "server"; an empty result falls
					// through to the type checks below.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()){
						results.addNestedResults("server", r);
					}else{
						boolean diff = false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						
						switch (compareCase.intValue()){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r);
									break;
								}else{
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										// Each parent interface of the right server's type is
										// tested against the left type, moving sClass up one level
										// per inspected interface.
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
															   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												}else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("server", r);
													ctd=false;
													break;
												}
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r);
									break;
								}else{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
															   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd=false;
												break;
											}else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd=false;
													}
												}else{
													// A parent of the left server's type that extends
													// the right type gets its own comparer, and a
													// non-null attribute there marks a type difference.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													results.addNestedResults("server", r);
													ctd=false;
													break;
												}
											}
										}
									}
								}
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("server", r);
									break;
								}else{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// If neither sibling comparer finds a set attribute, the
									// values are treated as equal and only a warning is logged.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("server", r);
										break;
									}else{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
												   	   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. "
										              +" need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
										   	   "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							default:
								break;
						} //switch (compareCase.intValue())=>
					} //if (!r.isEmpty())=>else
				}//if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			}//else if (left!=null || right!=null)=>
	    } catch (Exception e) {
		    // Exceptions end the server check with a log entry and no "server" entry in results.
		    logger.error(e.toString (), e);
	    }
	}
	
	
	/**
	 * Starts a top-level comparison with a new, empty pair map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Flow: an early return for a known pair, then the inherited comparison, then the domain and
	 * server checks added to the same results. The interface names are computed outside any try,
	 * so a failure there reaches the caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    try {
			logger.debug("****** compareObject called for this object " +leftActualClassName+ " of guid "+ thisOriginalObject.getGuid() + " " +
							" and that object " +rightActualClassName+ " of guid "+ thatOriginalObject.getGuid());
	    } catch (Exception e) {
			logger.error(e.toString(), e);
	    }
	    
	    	// pairs already compared are not compared again
	    	if (refMap.get(this, o)!=null) {
	    		logger.debug("this "+this+" and o "+o+" have been compared already");
	    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    	}
	    	
	    	
			// The return values are discarded, so only what these calls do to the two objects
			// matters before attributes are read.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
	    
	    // Inherited attributes are compared first; domain and server entries are added into this
	    // same results object.
	    ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);
		J2EEResourceCompare obj ;

	    // When o is not a J2EEResourceCompare, only the inherited differences are returned.
	    try {
	    	obj = (J2EEResourceCompare) o;
	    } catch (Exception ex) {
	    	return results;
	    }
	    	
	    // Domain is checked before server. Each check catches its own exceptions, so a failure in
	    // one does not skip the other.
	    compareAttribute_domain (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_server (obj, results, includeDynamic, includeDeep, refMap);

	    return results;
	}

    // true if domain or server is set
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+ (J2EEResource)this.getOriginalObject());
        try {
			if (((J2EEResource)this.getOriginalObject()).hasDomain()) {
				logger.trace("domain=" + ((J2EEResource)this.getOriginalObject()).getDomain());
				if (((J2EEResource)this.getOriginalObject()).getDomain()!=null) {foundNotNullAttr = true; logger.trace("domain is not null"); return foundNotNullAttr;}
			}
			if (((J2EEResource)this.getOriginalObject()).hasServer()) {
				logger.trace("server=" + ((J2EEResource)this.getOriginalObject()).getServer());
				if (((J2EEResource)this.getOriginalObject()).getServer()!=null) {foundNotNullAttr = true; logger.trace("server is not null"); return foundNotNullAttr;}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
