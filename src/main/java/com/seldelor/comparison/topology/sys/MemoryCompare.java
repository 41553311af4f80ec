/*
 * Computes a structured difference between two Memory model objects. compareObject runs a fixed
 * list of compareAttribute_ methods, and each one adds a named nested entry to one shared
 * ObjectCompareResults only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults. Single references are compared recursively through comparers created by
 * class name, and the serviceInstances array is paired element by element into an
 * ArrayCompareResults. A TwoDimensionalMap passed through every call records each comparer pair
 * already compared, so recursion through references can stop. hasNotNullAttr scans the same
 * attributes for any held value; the type-mismatch branches call it on subtype comparers when a
 * recursive comparison finds nothing.
 */
package com.seldelor.comparison.topology.sys;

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
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends ICompare, so generic code can reach it through getOriginalObject, compareObject,
 * similarObject and hasNotNullAttr without knowing the Memory type. Each method below casts the
 * stored object back to Memory before reading attributes, so a non-Memory original object makes
 * those reads throw.
 */
public class MemoryCompare extends ICompare { 
 
	/**
	 * Shared by every instance. Each recorded difference is echoed at debug level, and the
	 * hasNotNullAttr scan and the interface walks log at trace level. Enabling those levels shows
	 * which branch produced an entry.
	 */
	private static Logger logger = LogFactory.getLogger(MemoryCompare.class);
	/**
	 * The Memory on this side of a comparison, and the only per-instance state. It stays null
	 * after the no-arg constructor until setOriginalObject runs. While it is null, equals returns
	 * false, hashCode uses the identity hash, toString falls back to Object.toString, and each
	 * compareAttribute_ method catches the resulting exception and records nothing.
	 */
	private Memory originalObject = null; 
	 

	/**
	 * Stores the given Memory reference as is, so later changes to that object show up in later
	 * comparisons made by this comparer.
	 */
	public MemoryCompare (Memory mo) { 
		this.originalObject = mo; 
	} 
	
	/**
	 * No-arg constructor, usable by Class.newInstance in the same way this class creates other
	 * comparers. setOriginalObject must be called before the instance is compared or hashed.
	 */
	public MemoryCompare () { 
		 
	} 
	
	/** 
	 * Sets the original object 
	 */ 
	public void setOriginalObject(ModelObject mo) { 
		// The cast makes a non-Memory argument fail here with ClassCastException, not later inside
		// a comparison. A null argument passes the cast and is stored.
		originalObject = (Memory)mo; 
	} 
	
	/** 
	 * Gets the original object 
	 */ 
	public ModelObject getOriginalObject( ) { 
		// Returns the stored Memory typed as ModelObject, so callers holding only an ICompare can
		// read it. The methods of this class cast it back to Memory on every use instead of
		// keeping a typed copy.
		return originalObject; 
	} 
    
    /**
     * Two comparers are equal when their original objects carry equal guids, whatever the concrete
     * comparer class. Any failure gives false instead of an exception. Failures include o not
     * being an ICompare, either original object being null, or this side having a null guid.
     */
    public boolean equals(Object o) {
    	try { 
    		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		return thisOrig.getGuid().equals(thatOrig.getGuid()); 
    	} catch (Exception e) { 
    		return false; 
    	}     	
    }
    
    /**
     * Hashes the guid, so comparers that equals accepts get equal hashes. If the original object
     * or its guid is null, the identity hash from Object is used. equals never returns true for
     * such an instance, so the two methods stay consistent.
     */
    public int hashCode() {
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
    		return thisOrig.getGuid().hashCode();    		
    	} catch (Exception e) {
    		return super.hashCode();
    	}    	
    }

    /**
     * Produces the comparer class name, then " of guid:", then the guid. The reference comparisons
     * use it to log which pair they are working on. A null original object falls back to
     * Object.toString; a null guid simply prints as null.
     */
    public String toString() {
    	try {
    		return this.getClass().getName() + " of guid:"+ this.getOriginalObject().getGuid(); 
        }catch (Exception e) { 
            return super.toString(); 
        }
    }    

	/**
	 * A null argument gives false. For any other argument the result is true. The guid lookup
	 * inside the try only feeds a debug message, and a failure there is logged at error level
	 * without changing the answer.
	 */
	public boolean similarObject(ICompare o) {
		boolean notSimilar = false;

		if (o == null) { 
			return false; 
		} 

		try { 
			logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid() + " and "+ o.getOriginalObject().getGuid()); 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 

		if (notSimilar == false) {
		return true;
	} else {
		return false;
	}
	}
	 
	/**
	 * Pattern for object-valued attributes. A side counts as present only when hasBaseAddress is
	 * true and the getter then returns non-null. A one-sided value records a
	 * PrimitiveCompareResults with null on the missing side; two present values differ by equals.
	 * Example: left holds a value v and right is unset, so ("baseAddress", (v, null)) is added.
	 * Any exception is logged and adds nothing. Later attributes in compareObject still run.
	 * includeDynamic, includeDeep and refMap are accepted so that every compareAttribute_ method
	 * has the same signature.
	 */
	void compareAttribute_baseAddress(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasBaseAddress()) { 
				left = ((Memory)this.getOriginalObject()).getBaseAddress(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasBaseAddress()) { 
				right = ((Memory)obj.getOriginalObject()).getBaseAddress(); 
				logger.debug("right="+right); 
			} 
			// The null checks come before equals so that equals is never called on null, and so
			// each one-sided case gets its own entry with the missing side as null.
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("baseAddress", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("baseAddress", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = baseAddress");				
				results.addNestedResults("baseAddress", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Pattern for set-flag attributes. Presence comes only from hasMemorySize, not from a null
	 * check, so a set value differs from an unset one whatever it holds. Two set values are
	 * compared with != on the getter results, and a difference records both values under
	 * "memorySize".
	 */
	void compareAttribute_memorySize(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasMemorySize(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasMemorySize(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("memorySize", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getMemorySize())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("memorySize", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getMemorySize(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getMemorySize() != (((Memory)obj.getOriginalObject()).getMemorySize())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = memorySize");				
					results.addNestedResults("memorySize", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getMemorySize(),((Memory)obj.getOriginalObject()).getMemorySize())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Compares the single memory resource pool reference. A missing side records an
	 * ObjectCompareResults that holds the present object itself. Two present objects that
	 * CompareUtil.isSameObject accepts record nothing. Otherwise, comparers for both are built
	 * from a class name and compareObject recurses with the same refMap. The nested result goes
	 * under "memoryresourcepool" only when it is non-empty, or when the type-relation switch finds
	 * data on the more specific side.
	 */
	void compareAttribute_memoryresourcepool(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			/*********************************** this block is model specific ****************************/			
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasMemoryresourcepool()) { 
				left = ((Memory)this.getOriginalObject()).getMemoryresourcepool(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasMemoryresourcepool()) { 
				right = ((Memory)obj.getOriginalObject()).getMemoryresourcepool(); 
				logger.debug("right="+right); 
			}
			//Case 1: OK. Both objects are null, no diff
			if (left == null && right == null) {
			//Case 2: OK. If left is null but right is not, produce NULL in the left of output
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = memoryresourcepool");				
				// The whole referenced object is stored on the present side, not a diff of its
				// attributes, so the entry shows what exists on one side only.
				results.addNestedResults("memoryresourcepool", new ObjectCompareResults(null, right)); 
			//Case 3: OK. If left is not null but right is, produce NULL in the right of output
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = memoryresourcepool");				
				results.addNestedResults("memoryresourcepool", new ObjectCompareResults(left, null)); 
			/*********************************** generic block follows ****************************/
			//Case 4: OK. Both object are not null	
			} else if (left != null || right != null){
				//primitive value of two objects will be different when: 1) same class type different value; 2) different class type; 				
				if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					// Each side's class is the model interface reported by InterfaceIntrospector,
					// not the runtime implementation class. These interfaces drive the case
					// selection and supply the names recorded under "Object Class Type".
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The third argument names the base interface of this reference. Only the
					// first key in the map's iteration order is read, through the iterator below.
					// That key is the case number the switch acts on, and its value is the
					// comparer class name used for both sides.
					Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.MemoryResourcePool");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
					// Both objects get a comparer of the one class chosen for the pair, so a
					// single comparer type compares them even when their interfaces differ.
					// newInstance needs that class to have an accessible no-arg constructor. Any
					// reflective failure goes to the catch at the end of this method and records
					// nothing.
					Class compareClass = Class.forName(compareClassName);
					ICompare compareLeft = (ICompare)compareClass.newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)compareClass.newInstance();
					compareRight.setOriginalObject((ModelObject)right);					
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
					// compute diff
					logger.debug("****** calling compareObject for attribute memoryresourcepool");
					// The recursion passes the same refMap. A pair already registered deeper in
					// the graph returns at once with a result that holds just the two objects,
					// instead of comparing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);
				    // A non-empty r means the shared comparer found a difference, so it is stored
				    // as is. An empty r can still hide a difference when the two interfaces
				    // differ, because the shared comparer may not see subtype attributes; the
				    // switch below checks for that.
				    if (!r.isEmpty()) { 
				    	results.addNestedResults("memoryresourcepool", r); 
				    } else { 
				    	//result r is empty, nothing to report.  
				    	//However, if this is a 3 legged relationship (emberassement of richeness), 
				    	// need to check whether that the object has not null property.
				    	// if yes(not NULL), then report the diff.
				    	boolean diff = false;
				    	String compareClassName1 = null;
				    	String compareClassName2 = null;
				    	// The case number picks how to look for data the shared comparer could not
				    	// see. Case 1 stops; cases 2 and 3 probe the more specific side; case 4
				    	// probes both sides; cases 5 and 6 only log a warning. Any other number
				    	// falls to the empty default and records nothing.
				    	switch (compareCase.intValue()){
				    	case 1:
				    		//case 1: same class type
				    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    		break;				    			
				    	//case 2: left_is_super_type	
				    	case 2:
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Left is the more general interface, so the right object is
							// re-examined with the comparer for its own interface. If that
							// comparer finds any held attribute, the class-type entry is added to
							// r and r is nested. For example, the entry records (left interface
							// name, right interface name).
							compareClassName1 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(compareClassName1)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
				    			results.addNestedResults("memoryresourcepool", r); 
							} else {
							//diff is false, need to check level 1 ancester class to see if that has attributes.
								Class sClass = rightActualClass;
			    				logger.trace("sClass name: "+ sClass.getName());
			    				// The walk climbs the right interface's super-interfaces toward
			    				// the left interface rootCls, checking each level that is still a
			    				// subtype of rootCls with that level's comparer. Example: right
			    				// interface R extends A, and A extends the left interface L. The
			    				// first pass sees A; L is assignable from A, so A's comparer
			    				// checks the right object. If A finds nothing, the second pass
			    				// sees L itself, logs a warning and stops. Only levels strictly
			    				// between R and L are checked.
			    				Class rootCls = Class.forName(leftActualClass.getName());
			    				boolean ctd = true;
								while (ctd){
									Class[] supers =  sClass.getInterfaces();
									for (int i=0;i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										// sClass moves to each super-interface in turn. The next
										// while pass therefore starts from the last one examined,
										// so with several super-interfaces only the last one's
										// parents are climbed further.
										sClass = supers[i];
										boolean fromSuper = rootCls.isAssignableFrom(sClass);
										// A super-interface outside the rootCls hierarchy is
										// skipped. The walk stops on this ground only when the
										// last super-interface at the current level is also
										// outside it.
										if (!fromSuper) {
											if (i==supers.length-1){
												//No super class type is assignable from the current rootClass type. Something is wrong				
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
												ctd = false;
											}
										} else {			
											compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											ICompare compareRight2 = (ICompare)(Class.forName(compareClassName2)).newInstance();
											compareRight2.setOriginalObject((ModelObject)right);
											diff = compareRight2.hasNotNullAttr(includeDynamic,includeDeep);
										}
										//if there is new diff from super class
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("memoryresourcepool", r); 
											ctd = false;
											break;
										}
									}//end of for
								}//end of while
								//end else of diff not true							
								
							} //end else
				    		break;	
				    	//case 3: right_is_super_type
				    	case 3:
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		// Mirror of case 2 with the sides swapped. The left object is probed
				    		// with the comparer for its own interface, and if nothing is found the
				    		// walk climbs from the left interface toward the right interface.
				    		compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
				    			results.addNestedResults("memoryresourcepool", r); 
							} else {
							//diff is false, need to check level 1 ancester class to see if that has attributes.
								Class sClass = leftActualClass;
			    				logger.trace("sClass name: "+ sClass.getName());
			    				// rootCls is now the right interface. The skip, stop and
			    				// single-report rules are the same as in the case 2 walk.
			    				Class rootCls = Class.forName(rightActualClass.getName());
			    				boolean ctd = true;
								while (ctd){
									Class[] supers =  sClass.getInterfaces();
									for (int i=0;i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										boolean fromSuper = rootCls.isAssignableFrom(sClass);
										if (!fromSuper) {
											if (i==supers.length-1){
												//No super class type is assignable from the current rootClass type. Something is wrong				
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
												ctd = false;
											}
										} else {			
											compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											// Here each level's comparer replaces compareLeft,
											// where case 2 uses a separate compareRight2. In both
											// cases only the hasNotNullAttr answer is kept.
											compareLeft = (ICompare)(Class.forName(compareClassName2)).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}
										//if there is new diff from super class
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("memoryresourcepool", r); 
											ctd = false;
											break;
										}
									}//end of for
								}//end of while
								//end else of diff is not true
							}
				    		break;
				    	//case 4: sibling class	 
				    	case 4:
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling interfaces: the shared comparer may miss extra data on
							// either side. The left object is probed with its own interface's
							// comparer first, and the right object only if the left finds nothing.
							// At most one report is added. When neither finds data, the pair is
							// only logged and nothing is recorded.
							compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
			    				results.addNestedResults("memoryresourcepool", r); 
							} else {
								compareClassName2 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(compareClassName2)).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
									results.addNestedResults("memoryresourcepool", r); 
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								}
							}							
							break;
				    	//case 5: null				 
				    	case 5:
				    		// Null references were settled by the first branches of this method,
				    		// so case 5 only logs and records nothing.
				    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    		break;
				    	//case 6: not expected (e.g., left is ModelObject, right is OrganizationEntity instance)
				    	case 6:
				    		// For an unsupported pair of interfaces, nothing is recorded even
				    		// though isSameObject rejected the pair; the warning is the only
				    		// trace.
				    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
				    		break;
				    	default:    				    	  
				    			//end case					
				    	}//end switch
				    } //end else
				} //end of if (!isSameObject) 
			}
		} catch (Exception e) { 
			// An exception in the lookup, the reflection or the recursion ends this attribute with
			// whatever was already added to results. compareObject still goes on to the next
			// attribute.
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Same procedure as memoryresourcepool, applied to orgEntity and recorded under "orgEntity".
	 * It passes OrganizationalEntity as the base interface to getCompareClassInfo, so comparer
	 * selection works within that hierarchy. The one-sided entries, the isSameObject gate, the
	 * recursive call and the type-relation switch behave the same way.
	 */
	void compareAttribute_orgEntity(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			/*********************************** this block is model specific ****************************/			
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasOrgEntity()) { 
				left = ((Memory)this.getOriginalObject()).getOrgEntity(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasOrgEntity()) { 
				right = ((Memory)obj.getOriginalObject()).getOrgEntity(); 
				logger.debug("right="+right); 
			}
			//Case 1: OK. Both objects are null, no diff
			if (left == null && right == null) {
			//Case 2: OK. If left is null but right is not, produce NULL in the left of output
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = orgEntity");				
				// One-sided reference: the present organizational entity itself is recorded, with
				// null standing for the missing side.
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right)); 
			//Case 3: OK. If left is not null but right is, produce NULL in the right of output
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = orgEntity");				
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null)); 
			/*********************************** generic block follows ****************************/
			//Case 4: OK. Both object are not null	
			} else if (left != null || right != null){
				//primitive value of two objects will be different when: 1) same class type different value; 2) different class type; 				
				if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// primaryOwner below passes the same base interface string, so both references
					// to organizational entities pick comparers the same way.
					Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
					Class compareClass = Class.forName(compareClassName);
					ICompare compareLeft = (ICompare)compareClass.newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)compareClass.newInstance();
					compareRight.setOriginalObject((ModelObject)right);					
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
					// compute diff
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Deep comparison through the chosen comparer with the shared refMap. If the
					// entity graph leads back to a pair already registered, that branch returns
					// early instead of comparing again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);
				    if (!r.isEmpty()) { 
				    	results.addNestedResults("orgEntity", r); 
				    } else { 
				    	//result r is empty, nothing to report.  
				    	//However, if this is a 3 legged relationship (emberassement of richeness), 
				    	// need to check whether that the object has not null property.
				    	// if yes(not NULL), then report the diff.
				    	boolean diff = false;
				    	String compareClassName1 = null;
				    	String compareClassName2 = null;
				    	// Runs only when r is empty. Each case probes the same sides as in
				    	// memoryresourcepool; findings are nested under "orgEntity".
				    	switch (compareCase.intValue()){
				    	case 1:
				    		//case 1: same class type
				    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    		break;				    			
				    	//case 2: left_is_super_type	
				    	case 2:
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							compareClassName1 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(compareClassName1)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
				    			results.addNestedResults("orgEntity", r); 
							} else {
							//diff is false, need to check level 1 ancester class to see if that has attributes.
								Class sClass = rightActualClass;
			    				logger.trace("sClass name: "+ sClass.getName());
			    				// rootCls is the left interface and the walk climbs from the right
			    				// one. Only levels between the two are checked, and the pair is
			    				// reported at most once.
			    				Class rootCls = Class.forName(leftActualClass.getName());
			    				boolean ctd = true;
								while (ctd){
									Class[] supers =  sClass.getInterfaces();
									for (int i=0;i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										boolean fromSuper = rootCls.isAssignableFrom(sClass);
										if (!fromSuper) {
											if (i==supers.length-1){
												//No super class type is assignable from the current rootClass type. Something is wrong				
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
												ctd = false;
											}
										} else {			
											compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											ICompare compareRight2 = (ICompare)(Class.forName(compareClassName2)).newInstance();
											compareRight2.setOriginalObject((ModelObject)right);
											diff = compareRight2.hasNotNullAttr(includeDynamic,includeDeep);
										}
										//if there is new diff from super class
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", r); 
											ctd = false;
											break;
										}
									}//end of for
								}//end of while
								//end else of diff not true							
								
							} //end else
				    		break;	
				    	//case 3: right_is_super_type
				    	case 3:
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
				    			results.addNestedResults("orgEntity", r); 
							} else {
							//diff is false, need to check level 1 ancester class to see if that has attributes.
								Class sClass = leftActualClass;
			    				logger.trace("sClass name: "+ sClass.getName());
			    				Class rootCls = Class.forName(rightActualClass.getName());
			    				boolean ctd = true;
								while (ctd){
									Class[] supers =  sClass.getInterfaces();
									for (int i=0;i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										boolean fromSuper = rootCls.isAssignableFrom(sClass);
										if (!fromSuper) {
											if (i==supers.length-1){
												//No super class type is assignable from the current rootClass type. Something is wrong				
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
												ctd = false;
											}
										} else {			
											compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)(Class.forName(compareClassName2)).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}
										//if there is new diff from super class
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("orgEntity", r); 
											ctd = false;
											break;
										}
									}//end of for
								}//end of while
								//end else of diff is not true
							}
				    		break;
				    	//case 4: sibling class	 
				    	case 4:
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling case: the left object is probed first, and the right object
							// only when the left finds nothing.
							compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
			    				results.addNestedResults("orgEntity", r); 
							} else {
								compareClassName2 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(compareClassName2)).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
									results.addNestedResults("orgEntity", r); 
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								}
							}							
							break;
				    	//case 5: null				 
				    	case 5:
				    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    		break;
				    	//case 6: not expected (e.g., left is ModelObject, right is OrganizationEntity instance)
				    	case 6:
				    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
				    		break;
				    	default:    				    	  
				    			//end case					
				    	}//end switch
				    } //end else
				} //end of if (!isSameObject) 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize. Presence comes from hasOslcChangeRegistrationTime, and
	 * two set values are compared with !=. Example: left set to t and right unset records (t,
	 * null) under "oslcChangeRegistrationTime".
	 */
	void compareAttribute_oslcChangeRegistrationTime(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasOslcChangeRegistrationTime(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasOslcChangeRegistrationTime(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getOslcChangeRegistrationTime())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getOslcChangeRegistrationTime(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getOslcChangeRegistrationTime() != (((Memory)obj.getOriginalObject()).getOslcChangeRegistrationTime())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = oslcChangeRegistrationTime");				
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getOslcChangeRegistrationTime(),((Memory)obj.getOriginalObject()).getOslcChangeRegistrationTime())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for oslcRegistrationTime. An unset side is reported as
	 * null opposite the set value.
	 */
	void compareAttribute_oslcRegistrationTime(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasOslcRegistrationTime(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasOslcRegistrationTime(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getOslcRegistrationTime())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getOslcRegistrationTime(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getOslcRegistrationTime() != (((Memory)obj.getOriginalObject()).getOslcRegistrationTime())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = oslcRegistrationTime");				
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getOslcRegistrationTime(),((Memory)obj.getOriginalObject()).getOslcRegistrationTime())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Compares the serviceInstances arrays as unordered collections, gathering left-only elements,
	 * right-only elements and nested results for pairs matched across the two arrays. Reading and
	 * pairing are in separate try blocks. A failure while reading leaves that side null, and the
	 * pairing step then treats it as empty. The array entry is attached only when it holds
	 * something, so the parent result stays empty when the arrays agree.
	 */
	void compareAttribute_serviceInstances(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		// Start time for the debug timing message at the end of the method; it covers both reading
		// and pairing.
		long starttime = System.currentTimeMillis(); 
		ArrayCompareResults arrayCmp = new ArrayCompareResults(); 
		Object[] leftArray = null;				    
		Object[] rightArray = null; 
		try { 
			/**********************************  this block is model specific ************************/			
			if (((Memory)this.getOriginalObject()).hasServiceInstances()) { 
				leftArray = ((Memory)this.getOriginalObject()).getServiceInstances(); 
			} 
			if (((Memory)obj.getOriginalObject()).hasServiceInstances()) { 
				rightArray = ((Memory)obj.getOriginalObject()).getServiceInstances(); 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
			
		try { 
			/*********************************** generic block follows ****************************/
			//Case 1: OK. Both arrays are empty, no diff
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) { 
			//Case 2: OK. If left array is null but right array is not
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) { 
				// Each right element is recorded as right-only, wrapped in a
				// ServiceInstanceCompare and read back. An element that is not a ServiceInstance
				// throws ClassCastException, which the catch below logs; entries already added
				// stay in arrayCmp.
				for (int index=0 ; index <rightArray.length ; index++) { 
					ICompare compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[index]); 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = serviceInstances, left missing"); 
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject())); 
				} 
			//Case 3: OK. If right array is null but left array is not 
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) { 
				// Mirror of the loop above: every left element becomes a left-only entry with null
				// on the right.
				for (int index=0 ; index <leftArray.length; index++) { 
					ICompare compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[index]); 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = serviceInstances, right missing"); 
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null)); 
				} 
			//Case 4: OK. Both arrays are not null 
			} else if (!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) && (leftArray != null || rightArray != null)) { 
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.MemoryCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length); 
				// The arrays are turned into lists so paired elements can be removed as matching
				// proceeds; later passes only see elements not yet paired.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray); 
				// Walks left elements from the last index down to 0, one per outer pass. li drops
				// by one each pass whether or not a partner was found.
				int li = leftList.size()-1;//the li-th item got to be compared. used to loop through each item in the leftList
				ICompare compareLeft = null;
				ICompare compareRight = null;
				Object left = null;
				Object right = null;
				while(li >= 0) { 
					boolean matchFound = false; 
					left = leftList.get(li);
					//primitive value of two objects will be different when: 1) same class type different value; 2) different class type; 
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
					// Each left element scans the remaining right elements from the end. The first
					// right element that is the same object, or that similarObject accepts,
					// becomes its partner. When several candidates qualify, list order decides the
					// pairing.
					int ri = rightList.size()-1;
					while (ri >= 0) {
						right = rightList.get(ri);
						// Identical objects pair off without any entry. Both are removed, so
						// neither can later be reported as one-sided or pair with another element.
						if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
							leftList.remove(left); 
							rightList.remove(right); 
							matchFound = true;
							break; //get out the inner while loop 
						} else {
							logger.trace("(serviceInstancessame object NOT found.");	 
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The base interface here is ServiceInstance. As with single
							// references, the first map key is the relation case and its value is
							// the comparer class used for both elements.
							Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
							Class compareClass = Class.forName(compareClassName);
							compareLeft = (ICompare)compareClass.newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)compareClass.newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// similarObject on the created comparer decides whether this
							// non-identical right element may be paired with the left one. When it
							// refuses, the scan moves one step left in the right list.
							if (!compareLeft.similarObject(compareRight)) {
								ri--; //set up prep to compare the next item in the for right array 
								continue; // go back to the inner while loop to get ready to compare the next item in the right array 
							}
				    		// compute diff
		    				logger.debug("****** calling compareObject for attribute serviceInstances");
		    				// A paired element is compared deeply with the shared refMap. A
		    				// non-empty result becomes a match entry of arrayCmp.
		    				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);
		    				if (!r.isEmpty()) { 
		    					arrayCmp.addNestedResultsMatch(r); 
		    				} else { 
		    					//result r is empty, nothing to report.  
		    					//However, if this is a 3 legged relationship (emberassement of richeness), 
		    					// need to check whether that the object has not null property.
		    					// if yes(not NULL), then report the diff.
		    					boolean diff = false;
		    					String compareClassName1 = null;
		    					String compareClassName2 = null;
		    					// Same type-relation probing as for single references, but
		    					// findings are added as match entries of arrayCmp instead of under
		    					// an attribute name.
		    					switch (compareCase.intValue()){
		    					case 1:
		    						//case 1: same class type
		    						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    						break;				    			
		    					//case 2: left_is_super_type	
		    					case 2:
		    						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    						// Left is the more general interface, so the right element is
		    						// probed with the comparer for its own interface.
		    						compareClassName1 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    						compareRight = (ICompare)(Class.forName(compareClassName1)).newInstance();
		    						compareRight.setOriginalObject((ModelObject)right);
		    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    						if (diff) {
		    							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
		    							arrayCmp.addNestedResultsMatch(r); 
		    						} else {
		    							//diff is false, need to check level 1 ancester class to see if that has attributes.
		    							Class sClass = rightActualClass;
		    							logger.trace("sClass name: "+ sClass.getName());
		    							Class rootCls = Class.forName(leftActualClass.getName());
		    							boolean ctd = true;
		    							while (ctd){
		    								Class[] supers =  sClass.getInterfaces();
		    								for (int i=0;i<supers.length; i++){
		    									logger.trace("supers["+i+"] name: "+ supers[i].getName());
		    									if (supers[i].getName().equals(rootCls.getName())){
		    										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
		    										ctd = false;
		    										break;
		    									}
		    									// As in the single-reference walk, sClass ends each
		    									// pass on the last super-interface examined, so the
		    									// next pass climbs from there.
		    									sClass = supers[i];
		    									boolean fromSuper = rootCls.isAssignableFrom(sClass);
		    									if (!fromSuper) {
		    										if (i==supers.length-1){
		    											//No super class type is assignable from the current rootClass type. Something is wrong				
		    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
		    											ctd = false;
		    										}
		    									} else {			
		    										compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    										ICompare compareRight2 = (ICompare)(Class.forName(compareClassName2)).newInstance();
		    										compareRight2.setOriginalObject((ModelObject)right);
		    										diff = compareRight2.hasNotNullAttr(includeDynamic,includeDeep);
		    									}
		    									//if there is new diff from super class
		    									if (diff) {
		    										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    										arrayCmp.addNestedResultsMatch(r); 
		    										ctd = false;
		    										break;
		    									}
		    								}//end of for
		    							}//end of while
		    							//end else of diff not true							
		    							
		    						} //end else
		    						break;	
		    						//case 3: right_is_super_type
		    					case 3:
		    						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    						// Mirror of case 2: the left element is probed with its own
		    						// interface's comparer, then the walk climbs toward the right
		    						// interface.
		    						compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    						compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
		    						compareLeft.setOriginalObject((ModelObject)left);
		    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    						if (diff) {
		    							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
		    							arrayCmp.addNestedResultsMatch(r); 
		    						} else {
		    							//diff is false, need to check level 1 ancester class to see if that has attributes.
		    							Class sClass = leftActualClass;
		    							logger.trace("sClass name: "+ sClass.getName());
		    							Class rootCls = Class.forName(rightActualClass.getName());
		    							boolean ctd = true;
		    							while (ctd){
		    								Class[] supers =  sClass.getInterfaces();
		    								for (int i=0;i<supers.length; i++){
		    									logger.trace("supers["+i+"] name: "+ supers[i].getName());
		    									if (supers[i].getName().equals(rootCls.getName())){
		    										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
		    										ctd = false;
		    										break;
		    									}
		    									sClass = supers[i];
		    									boolean fromSuper = rootCls.isAssignableFrom(sClass);
		    									if (!fromSuper) {
		    										if (i==supers.length-1){
		    											//No super class type is assignable from the current rootClass type. Something is wrong				
		    											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
		    											ctd = false;
		    										}
		    									} else {			
		    										compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    										compareLeft = (ICompare)(Class.forName(compareClassName2)).newInstance();
		    										compareLeft.setOriginalObject((ModelObject)left);
		    										diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    									}
		    									//if there is new diff from super class
		    									if (diff) {
		    										r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    										arrayCmp.addNestedResultsMatch(r); 
		    										ctd = false;
		    										break;
		    									}
		    								}//end of for
		    							}//end of while
		    							//end else of diff is not true
		    						}
		    						break;
		    						//case 4: sibling class	 
		    					case 4:
		    						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    						// Sibling case: the left element is probed first, and the
		    						// right element only if the left finds nothing. At most one
		    						// match entry is added.
		    						compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    						compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
		    						compareLeft.setOriginalObject((ModelObject)left);
		    						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    						if (diff) {
		    							r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
		    							arrayCmp.addNestedResultsMatch(r); 
		    						} else {
		    							compareClassName2 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    							compareRight = (ICompare)(Class.forName(compareClassName2)).newInstance();
		    							compareRight.setOriginalObject((ModelObject)right);
		    							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    							if (diff) {
		    								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
		    								arrayCmp.addNestedResultsMatch(r); 
		    							} else {
		    								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
		    							}
		    						}							
		    						break;
		    						//case 5: null				 
		    					case 5:
		    						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    						break;
		    						//case 6: not expected (e.g., left is ModelObject, right is OrganizationEntity instance)
		    					case 6:
		    						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
		    						break;
		    					default:    				    	  
		    						//end case					
		    					}//end switch
		    				} //end else
		    				// a similar object was found: drop both from the lists
		    				logger.debug("(serviceInstancessimilar object found.  shrinking list.");
		    				logger.debug("removing left: "+ left);
		    				// Both elements leave the lists whether or not a difference was
		    				// recorded. A pair found identical in content still counts as matched
		    				// and never appears as one-sided.
		    				leftList.remove(left);
		    				logger.debug("removing right: "+ right);
		    				rightList.remove(right);
		    				matchFound = true;
		    				break; //get out the inner while loop 
						}//end of //primitive value of two objects will be different when: 1) same class type different value; 2) different class type; 
					}//end of while loop NOT matching items in the right list
					/** note that left objects always get to be compared with the right objects **/
					if (!matchFound) { 
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);						
	    				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = serviceInstances, right missing"); 
	    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					} 
	    			li--; //set up prep to compare the next item in the outer while left list  
				}// end of outer while loop left list
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size()); 
				/* Any unprocessed items in the right list will be irreplaceable array entries because their counterparts on the left are not found 
				*/ 
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri)); 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = serviceInstances, left missing"); 
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
		
		// Only a non-empty array result is attached, so a caller testing results.isEmpty sees no
		// change when the arrays agree.
		if (!arrayCmp.isEmpty()) { 
			results.addNestedResults("serviceInstances", arrayCmp); 
		} 
	    long endtime = System.currentTimeMillis(); 
	    logger.debug("array comparison for serviceInstances("+"com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime-starttime));    
	} 
	 
	/**
	 * Set-flag presence as in memorySize. Two set values are compared by their String.valueOf text
	 * rather than with != or equals, so values that print the same count as equal.
	 */
	void compareAttribute_XA(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasXA(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasXA(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getXA())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("XA", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getXA(), null)); 
			} else {
				//Both attribute are not null, common case
				if (!String.valueOf(((Memory)this.getOriginalObject()).getXA()).equals(String.valueOf(((Memory)obj.getOriginalObject()).getXA()))) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = XA");				
					results.addNestedResults("XA", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getXA(),((Memory)obj.getOriginalObject()).getXA())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Like XA: presence comes from hasXD, and two set values are equal when their String.valueOf
	 * forms match.
	 */
	void compareAttribute_XD(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasXD(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasXD(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getXD())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("XD", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getXD(), null)); 
			} else {
				//Both attribute are not null, common case
				if (!String.valueOf(((Memory)this.getOriginalObject()).getXD()).equals(String.valueOf(((Memory)obj.getOriginalObject()).getXD()))) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = XD");				
					results.addNestedResults("XD", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getXD(),((Memory)obj.getOriginalObject()).getXD())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress. A has-flag that is true while the getter returns
	 * null counts as unset.
	 */
	void compareAttribute_addressScope(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasAddressScope()) { 
				left = ((Memory)this.getOriginalObject()).getAddressScope(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasAddressScope()) { 
				right = ((Memory)obj.getOriginalObject()).getAddressScope(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = addressScope");				
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize. A set adminState facing an unset one records the set
	 * value against null.
	 */
	void compareAttribute_adminState(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasAdminState(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasAdminState(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getAdminState())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("adminState", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getAdminState(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getAdminState() != (((Memory)obj.getOriginalObject()).getAdminState())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = adminState");				
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getAdminState(),((Memory)obj.getOriginalObject()).getAdminState())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for bidiFlag; two set values are compared with !=.
	 */
	void compareAttribute_bidiFlag(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasBidiFlag(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasBidiFlag(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getBidiFlag())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getBidiFlag(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getBidiFlag() != (((Memory)obj.getOriginalObject()).getBidiFlag())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = bidiFlag");				
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getBidiFlag(),((Memory)obj.getOriginalObject()).getBidiFlag())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for bidiFormat; two present values differ by
	 * equals.
	 */
	void compareAttribute_bidiFormat(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasBidiFormat()) { 
				left = ((Memory)this.getOriginalObject()).getBidiFormat(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasBidiFormat()) { 
				right = ((Memory)obj.getOriginalObject()).getBidiFormat(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = bidiFormat");				
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for cmdbSource.
	 */
	void compareAttribute_cmdbSource(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasCmdbSource()) { 
				left = ((Memory)this.getOriginalObject()).getCmdbSource(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasCmdbSource()) { 
				right = ((Memory)obj.getOriginalObject()).getCmdbSource(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = cmdbSource");				
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Unlike most attributes, there is no has-check. The getter is read directly, and null alone
	 * means unset. Example: left null and right v records (null, v) under "createdBy". Two
	 * non-null values differ by equals.
	 */
	void compareAttribute_createdBy(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			left = ((Memory)this.getOriginalObject()).getCreatedBy(); 
			logger.debug("left="+left); 
			right = ((Memory)obj.getOriginalObject()).getCreatedBy(); 
			logger.debug("right="+right); 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = createdBy");				
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for description; a has-flag with a null getter
	 * result counts as unset.
	 */
	void compareAttribute_description(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasDescription()) { 
				left = ((Memory)this.getOriginalObject()).getDescription(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasDescription()) { 
				right = ((Memory)obj.getOriginalObject()).getDescription(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = description");				
				results.addNestedResults("description", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasHierarchyDomain()) { 
				left = ((Memory)this.getOriginalObject()).getHierarchyDomain(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasHierarchyDomain()) { 
				right = ((Memory)obj.getOriginalObject()).getHierarchyDomain(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = hierarchyDomain");				
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for hierarchyType.
	 */
	void compareAttribute_hierarchyType(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasHierarchyType()) { 
				left = ((Memory)this.getOriginalObject()).getHierarchyType(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasHierarchyType()) { 
				right = ((Memory)obj.getOriginalObject()).getHierarchyType(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = hierarchyType");				
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for label.
	 */
	void compareAttribute_label(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasLabel()) { 
				left = ((Memory)this.getOriginalObject()).getLabel(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasLabel()) { 
				right = ((Memory)obj.getOriginalObject()).getLabel(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = label");				
				results.addNestedResults("label", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Like createdBy: no has-check, so the getter result alone decides presence, and two non-null
	 * values differ by equals.
	 */
	void compareAttribute_lastModifiedBy(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			left = ((Memory)this.getOriginalObject()).getLastModifiedBy(); 
			logger.debug("left="+left); 
			right = ((Memory)obj.getOriginalObject()).getLastModifiedBy(); 
			logger.debug("right="+right); 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastModifiedBy");				
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * compareObject calls this like the others, but nothing is ever recorded for the attribute.
	 * hasNotNullAttr also skips it, so an object whose only held value is here counts as having
	 * none.
	 */
	void compareAttribute_lastModifiedTime(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		// lastModifiedTime is not compared
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasLastStoredTime(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasLastStoredTime(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getLastStoredTime())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastStoredTime(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getLastStoredTime() != (((Memory)obj.getOriginalObject()).getLastStoredTime())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastStoredTime");				
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastStoredTime(),((Memory)obj.getOriginalObject()).getLastStoredTime())); 
				} 
			}
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for locationTag.
	 */
	void compareAttribute_locationTag(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasLocationTag()) { 
				left = ((Memory)this.getOriginalObject()).getLocationTag(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasLocationTag()) { 
				right = ((Memory)obj.getOriginalObject()).getLocationTag(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = locationTag");				
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for sourceToken.
	 */
	void compareAttribute_sourceToken(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasSourceToken()) { 
				left = ((Memory)this.getOriginalObject()).getSourceToken(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasSourceToken()) { 
				right = ((Memory)obj.getOriginalObject()).getSourceToken(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = sourceToken");				
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for buildLevel.
	 */
	void compareAttribute_buildLevel(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasBuildLevel()) { 
				left = ((Memory)this.getOriginalObject()).getBuildLevel(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasBuildLevel()) { 
				right = ((Memory)obj.getOriginalObject()).getBuildLevel(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = buildLevel");				
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for level; presence comes only from hasLevel.
	 */
	void compareAttribute_level(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasLevel(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasLevel(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("level", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getLevel())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("level", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLevel(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getLevel() != (((Memory)obj.getOriginalObject()).getLevel())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = level");				
					results.addNestedResults("level", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLevel(),((Memory)obj.getOriginalObject()).getLevel())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for majorVersion.
	 */
	void compareAttribute_majorVersion(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasMajorVersion(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasMajorVersion(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getMajorVersion())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getMajorVersion(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getMajorVersion() != (((Memory)obj.getOriginalObject()).getMajorVersion())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = majorVersion");				
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getMajorVersion(),((Memory)obj.getOriginalObject()).getMajorVersion())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for modifier.
	 */
	void compareAttribute_modifier(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasModifier(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasModifier(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getModifier())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("modifier", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getModifier(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getModifier() != (((Memory)obj.getOriginalObject()).getModifier())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = modifier");				
					results.addNestedResults("modifier", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getModifier(),((Memory)obj.getOriginalObject()).getModifier())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for release.
	 */
	void compareAttribute_release(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasRelease(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasRelease(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("release", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getRelease())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("release", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getRelease(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getRelease() != (((Memory)obj.getOriginalObject()).getRelease())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = release");				
					results.addNestedResults("release", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getRelease(),((Memory)obj.getOriginalObject()).getRelease())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for servicePack.
	 */
	void compareAttribute_servicePack(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasServicePack()) { 
				left = ((Memory)this.getOriginalObject()).getServicePack(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasServicePack()) { 
				right = ((Memory)obj.getOriginalObject()).getServicePack(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("servicePack", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = servicePack");				
				results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for versionString; two present strings differ by
	 * equals, not by identity.
	 */
	void compareAttribute_versionString(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasVersionString()) { 
				left = ((Memory)this.getOriginalObject()).getVersionString(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasVersionString()) { 
				right = ((Memory)obj.getOriginalObject()).getVersionString(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = versionString");				
				results.addNestedResults("versionString", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for CICategory.
	 */
	void compareAttribute_CICategory(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasCICategory()) { 
				left = ((Memory)this.getOriginalObject()).getCICategory(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasCICategory()) { 
				right = ((Memory)obj.getOriginalObject()).getCICategory(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = CICategory");				
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for CIRole.
	 */
	void compareAttribute_CIRole(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasCIRole(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasCIRole(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("CIRole", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getCIRole())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("CIRole", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getCIRole(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getCIRole() != (((Memory)obj.getOriginalObject()).getCIRole())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = CIRole");				
					results.addNestedResults("CIRole", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getCIRole(),((Memory)obj.getOriginalObject()).getCIRole())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for assetID.
	 */
	void compareAttribute_assetID(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasAssetID()) { 
				left = ((Memory)this.getOriginalObject()).getAssetID(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasAssetID()) { 
				right = ((Memory)obj.getOriginalObject()).getAssetID(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = assetID");				
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for assetTag.
	 */
	void compareAttribute_assetTag(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasAssetTag()) { 
				left = ((Memory)this.getOriginalObject()).getAssetTag(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasAssetTag()) { 
				right = ((Memory)obj.getOriginalObject()).getAssetTag(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = assetTag");				
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for configLastUpdate; it is compared by equals,
	 * unlike the set-flag time attributes.
	 */
	void compareAttribute_configLastUpdate(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasConfigLastUpdate()) { 
				left = ((Memory)this.getOriginalObject()).getConfigLastUpdate(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasConfigLastUpdate()) { 
				right = ((Memory)obj.getOriginalObject()).getConfigLastUpdate(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = configLastUpdate");				
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Object-valued pattern as in baseAddress, for generalCIRole.
	 */
	void compareAttribute_generalCIRole(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasGeneralCIRole()) { 
				left = ((Memory)this.getOriginalObject()).getGeneralCIRole(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasGeneralCIRole()) { 
				right = ((Memory)obj.getOriginalObject()).getGeneralCIRole(); 
				logger.debug("right="+right); 
			} 
			if (left == null && right == null) {
				// both attribute are null, no diff
			} else if (left == null) {
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null,right)); 
			} else if (right == null) {
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null)); 
			} else if (!left.equals(right)) { 
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = generalCIRole");				
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right)); 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for lastAuditState.
	 */
	void compareAttribute_lastAuditState(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasLastAuditState(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasLastAuditState(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getLastAuditState())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastAuditState(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getLastAuditState() != (((Memory)obj.getOriginalObject()).getLastAuditState())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastAuditState");				
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastAuditState(),((Memory)obj.getOriginalObject()).getLastAuditState())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for lastAuditTime.
	 */
	void compareAttribute_lastAuditTime(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasLastAuditTime(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasLastAuditTime(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getLastAuditTime())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastAuditTime(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getLastAuditTime() != (((Memory)obj.getOriginalObject()).getLastAuditTime())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastAuditTime");				
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastAuditTime(),((Memory)obj.getOriginalObject()).getLastAuditTime())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for lastLifecycleStateTime.
	 */
	void compareAttribute_lastLifecycleStateTime(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasLastLifecycleStateTime(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasLastLifecycleStateTime(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getLastLifecycleStateTime())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastLifecycleStateTime(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getLastLifecycleStateTime() != (((Memory)obj.getOriginalObject()).getLastLifecycleStateTime())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lastLifecycleStateTime");				
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLastLifecycleStateTime(),((Memory)obj.getOriginalObject()).getLastLifecycleStateTime())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Set-flag pattern as in memorySize, for lifecycleState.
	 */
	void compareAttribute_lifecycleState(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			boolean left_is_set = ((Memory)this.getOriginalObject()).hasLifecycleState(); 
			boolean right_is_set = ((Memory)obj.getOriginalObject()).hasLifecycleState(); 
			if (!left_is_set && !right_is_set) {
				// both object attribute are null
			} else if (!left_is_set && right_is_set) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,((Memory)obj.getOriginalObject()).getLifecycleState())); 
			} else if (left_is_set && !right_is_set) {				
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLifecycleState(), null)); 
			} else {
				//Both attribute are not null, common case
				if (((Memory)this.getOriginalObject()).getLifecycleState() != (((Memory)obj.getOriginalObject()).getLifecycleState())) { 
					logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = lifecycleState");				
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Memory)this.getOriginalObject()).getLifecycleState(),((Memory)obj.getOriginalObject()).getLifecycleState())); 
				} 
			} 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	/**
	 * Same procedure as orgEntity, with the same OrganizationalEntity base interface, recorded
	 * under "primaryOwner". Both references go through the same comparer selection, recursion and
	 * type-relation probing.
	 */
	void compareAttribute_primaryOwner(MemoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		try { 
			/*********************************** this block is model specific ****************************/			
			Object left = null; 
			Object right = null; 
			if (((Memory)this.getOriginalObject()).hasPrimaryOwner()) { 
				left = ((Memory)this.getOriginalObject()).getPrimaryOwner(); 
				logger.debug("left="+left); 
			} 
			if (((Memory)obj.getOriginalObject()).hasPrimaryOwner()) { 
				right = ((Memory)obj.getOriginalObject()).getPrimaryOwner(); 
				logger.debug("right="+right); 
			}
			//Case 1: OK. Both objects are null, no diff
			if (left == null && right == null) {
			//Case 2: OK. If left is null but right is not, produce NULL in the left of output
			} else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = primaryOwner");				
				// One-sided owner: the present object itself is recorded, with null on the missing
				// side.
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right)); 
			//Case 3: OK. If left is not null but right is, produce NULL in the right of output
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.sys.MemoryCompare - Diff = primaryOwner");				
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null)); 
			/*********************************** generic block follows ****************************/
			//Case 4: OK. Both object are not null	
			} else if (left != null || right != null){
				//primitive value of two objects will be different when: 1) same class type different value; 2) different class type; 				
				if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// Shares its base interface with orgEntity, so the comparer class and case
					// come from the organizational entity hierarchy.
					Map<Integer, String> compareClassInfo= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
					Class compareClass = Class.forName(compareClassName);
					ICompare compareLeft = (ICompare)compareClass.newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)compareClass.newInstance();
					compareRight.setOriginalObject((ModelObject)right);					
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
					// compute diff
					logger.debug("****** calling compareObject for attribute primaryOwner");
					// Recursion with the shared refMap. An owner that leads back to a pair already
					// registered returns early instead of looping.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep , refMap);
				    if (!r.isEmpty()) { 
				    	results.addNestedResults("primaryOwner", r); 
				    } else { 
				    	//result r is empty, nothing to report.  
				    	//However, if this is a 3 legged relationship (emberassement of richeness), 
				    	// need to check whether that the object has not null property.
				    	// if yes(not NULL), then report the diff.
				    	boolean diff = false;
				    	String compareClassName1 = null;
				    	String compareClassName2 = null;
				    	switch (compareCase.intValue()){
				    	case 1:
				    		//case 1: same class type
				    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    		break;				    			
				    	//case 2: left_is_super_type	
				    	case 2:
				    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							compareClassName1 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(compareClassName1)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
				    			results.addNestedResults("primaryOwner", r); 
							} else {
							//diff is false, need to check level 1 ancester class to see if that has attributes.
								Class sClass = rightActualClass;
			    				logger.trace("sClass name: "+ sClass.getName());
			    				// rootCls is the left interface. The walk checks only levels
			    				// between the right interface and it, and reports the pair at most
			    				// once.
			    				Class rootCls = Class.forName(leftActualClass.getName());
			    				boolean ctd = true;
								while (ctd){
									Class[] supers =  sClass.getInterfaces();
									for (int i=0;i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										boolean fromSuper = rootCls.isAssignableFrom(sClass);
										if (!fromSuper) {
											if (i==supers.length-1){
												//No super class type is assignable from the current rootClass type. Something is wrong				
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
												ctd = false;
											}
										} else {			
											compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											ICompare compareRight2 = (ICompare)(Class.forName(compareClassName2)).newInstance();
											compareRight2.setOriginalObject((ModelObject)right);
											diff = compareRight2.hasNotNullAttr(includeDynamic,includeDeep);
										}
										//if there is new diff from super class
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r); 
											ctd = false;
											break;
										}
									}//end of for
								}//end of while
								//end else of diff not true							
								
							} //end else
				    		break;	
				    	//case 3: right_is_super_type
				    	case 3:
				    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    		compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    		compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
				    		compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
				    			results.addNestedResults("primaryOwner", r); 
							} else {
							//diff is false, need to check level 1 ancester class to see if that has attributes.
								Class sClass = leftActualClass;
			    				logger.trace("sClass name: "+ sClass.getName());
			    				Class rootCls = Class.forName(rightActualClass.getName());
			    				boolean ctd = true;
								while (ctd){
									Class[] supers =  sClass.getInterfaces();
									for (int i=0;i<supers.length; i++){
										logger.trace("supers["+i+"] name: "+ supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										boolean fromSuper = rootCls.isAssignableFrom(sClass);
										if (!fromSuper) {
											if (i==supers.length-1){
												//No super class type is assignable from the current rootClass type. Something is wrong				
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());				
												ctd = false;
											}
										} else {			
											compareClassName2 = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)(Class.forName(compareClassName2)).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
										}
										//if there is new diff from super class
										if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r); 
											ctd = false;
											break;
										}
									}//end of for
								}//end of while
								//end else of diff is not true
							}
				    		break;
				    	//case 4: sibling class	 
				    	case 4:
				    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// Sibling case: the left owner is probed first, and the right owner
							// only if the left finds nothing.
							compareClassName1 = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(compareClassName1)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
			    				results.addNestedResults("primaryOwner", r); 
							} else {
								compareClassName2 = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(compareClassName2)).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));					
									results.addNestedResults("primaryOwner", r); 
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
								}
							}							
							break;
				    	//case 5: null				 
				    	case 5:
				    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    		break;
				    	//case 6: not expected (e.g., left is ModelObject, right is OrganizationEntity instance)
				    	case 6:
				    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
				    		break;
				    	default:    				    	  
				    			//end case					
				    	}//end switch
				    } //end else
				} //end of if (!isSameObject) 
			}
			/**********************************  end generic block ************************/
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
	} 
	 
	 
	/**
	 * Entry point without a map: starts a fresh TwoDimensionalMap, so detection of pairs already
	 * compared covers only this one comparison tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) { 
		return (compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap())); 
	} 
	 
	/**
	 * Builds the result for this Memory against o. A pair already in refMap returns at once with a
	 * new result holding only the two objects. Otherwise the result is registered in refMap before
	 * any attribute is compared, then filled by the attribute methods in turn. Each attribute
	 * method catches its own failures, so one broken attribute does not stop the rest.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
		ModelObject thisOriginalObject = getOriginalObject(); 
		ModelObject thatOriginalObject = o.getOriginalObject(); 
		// These interface names only feed the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName(); 
		try { 
			logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid()); 
		} catch (Exception e) { 
			logger.error(e.toString(),e); 
		} 
		 
		// A stored entry means this pair is already being compared, or was compared, higher up. A
		// fresh result with no nested entries is returned instead of the stored one.
		if (refMap.get(this, o) != null) { 
			logger.debug("this " + this + " and o " + o + " have been compared already"); 
			return (new ObjectCompareResults(getOriginalObject(), o.getOriginalObject())); 
		} 
		 
		// Called for their effect only; the returned attributes are discarded.
		thisOriginalObject.getAllAttributes(); 
		thatOriginalObject.getAllAttributes(); 
 
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
		// Because the pair is registered before the attribute calls, a recursive comparison that
		// reaches this same pair of comparers finds it and returns early.
		refMap.put(this ,o, results); 
 
		MemoryCompare obj;
		try {
			// This cast is the only type check on o. When it fails, the registered result is
			// returned with no nested entries, even if the two objects differ.
			obj = (MemoryCompare) o; 
		}catch (Exception ex){
			return(results);
		}
 
		// Each call reads both Memory objects and writes into the same results. No call uses
		// another's output, so the order only affects the order in which entries are added.
		compareAttribute_baseAddress(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_memorySize(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_memoryresourcepool(obj, results, includeDynamic, includeDeep, refMap); 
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
		// Called like the others, but its method records nothing.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_buildLevel(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_level(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_majorVersion(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_modifier(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_servicePack(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_versionString(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap); 
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap); 
 
		 
		// Returns the object registered in refMap, now holding any nested entries the attribute
		// methods added.
		return (results); 
	} 

	/**
	 * Returns true as soon as one attribute of the original object is set and not null.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {		
		boolean foundNotNullAttr = false;

		getOriginalObject();			
		// This cast sits outside the try, so an original object that is not a Memory throws
		// ClassCastException to the caller instead of returning false. A null original passes
		// here, and the first read inside the try then throws into the catch.
		logger.trace("hasNotNullAttr() - this original object: "+ (Memory) getOriginalObject()); 
		try {
			// Order only decides which attribute gets logged; the boolean answer is the same in
			// any order.
			if (((Memory) getOriginalObject()).hasBaseAddress()) {
				logger.trace("baseAddress=" + ((Memory) getOriginalObject()).getBaseAddress());
				if (((Memory) getOriginalObject()).getBaseAddress() != null) {
					foundNotNullAttr = true;
					logger.trace("baseAddress is not null"); 
					return foundNotNullAttr; 
				}
			}
			// memorySize is a set-flag attribute, so hasMemorySize alone makes it count, with no
			// null check on the value.
			if (((Memory) getOriginalObject()).hasMemorySize()) {
				logger.trace("memorySize=" + ((Memory) getOriginalObject()).getMemorySize());
				foundNotNullAttr = true;
				logger.trace("memorySize is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasMemoryresourcepool()) {
				logger.trace("memoryresourcepool=" + ((Memory) getOriginalObject()).getMemoryresourcepool());
				if (((Memory) getOriginalObject()).getMemoryresourcepool() != null) {
					foundNotNullAttr = true;
					logger.trace("memoryresourcepool is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((Memory) getOriginalObject()).getOrgEntity());
				if (((Memory) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Memory) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Memory) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null"); 
				return foundNotNullAttr; 
			}
			// An empty array counts as no value, matching compareAttribute_serviceInstances, which
			// treats empty and null arrays alike.
			if (((Memory) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((Memory) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Memory) getOriginalObject()).getServiceInstances() == null ? null : ((Memory) getOriginalObject()).getServiceInstances().length));
				if (((Memory) getOriginalObject()).getServiceInstances() != null && ((Memory) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null"); 
					return foundNotNullAttr; 
				}
			}
			// XA needs both the has-flag and a non-null getter result, while its compare method
			// decides presence from the flag alone.
			if (((Memory) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Memory) getOriginalObject()).getXA());
				if (((Memory) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Memory) getOriginalObject()).getXD());
				if (((Memory) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Memory) getOriginalObject()).getAddressScope());
				if (((Memory) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null"); 
					return foundNotNullAttr; 
				}
			}
			// adminState counts as soon as hasAdminState is true, whatever value it holds.
			if (((Memory) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Memory) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Memory) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Memory) getOriginalObject()).getBidiFormat());
				if (((Memory) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Memory) getOriginalObject()).getCmdbSource());
				if (((Memory) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null"); 
					return foundNotNullAttr; 
				}
			}
			// No has-method check here, as in compareAttribute_createdBy; a non-null getter result
			// is enough.
			logger.trace("createdBy=" + ((Memory) getOriginalObject()).getCreatedBy());
			if (((Memory) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Memory) getOriginalObject()).getDescription());
				if (((Memory) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Memory) getOriginalObject()).getHierarchyDomain());
				if (((Memory) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Memory) getOriginalObject()).getHierarchyType());
				if (((Memory) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Memory) getOriginalObject()).getLabel());
				if (((Memory) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null"); 
					return foundNotNullAttr; 
				}
			}
			// As with createdBy, only the getter result is checked.
			logger.trace("lastModifiedBy=" + ((Memory) getOriginalObject()).getLastModifiedBy());
			if (((Memory) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null"); 
				return foundNotNullAttr; 
			}
			// lastModifiedTime is skipped between lastModifiedBy and lastStoredTime, so that
			// attribute alone never makes this method return true.
			if (((Memory) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((Memory) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Memory) getOriginalObject()).getLocationTag());
				if (((Memory) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Memory) getOriginalObject()).getSourceToken());
				if (((Memory) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasBuildLevel()) {
				logger.trace("buildLevel=" + ((Memory) getOriginalObject()).getBuildLevel());
				if (((Memory) getOriginalObject()).getBuildLevel() != null) {
					foundNotNullAttr = true;
					logger.trace("buildLevel is not null"); 
					return foundNotNullAttr; 
				}
			}
			// level and the following set-flag attributes count on the has-method alone, like
			// memorySize.
			if (((Memory) getOriginalObject()).hasLevel()) {
				logger.trace("level=" + ((Memory) getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasMajorVersion()) {
				logger.trace("majorVersion=" + ((Memory) getOriginalObject()).getMajorVersion());
				foundNotNullAttr = true;
				logger.trace("majorVersion is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasModifier()) {
				logger.trace("modifier=" + ((Memory) getOriginalObject()).getModifier());
				foundNotNullAttr = true;
				logger.trace("modifier is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasRelease()) {
				logger.trace("release=" + ((Memory) getOriginalObject()).getRelease());
				foundNotNullAttr = true;
				logger.trace("release is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasServicePack()) {
				logger.trace("servicePack=" + ((Memory) getOriginalObject()).getServicePack());
				if (((Memory) getOriginalObject()).getServicePack() != null) {
					foundNotNullAttr = true;
					logger.trace("servicePack is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasVersionString()) {
				logger.trace("versionString=" + ((Memory) getOriginalObject()).getVersionString());
				if (((Memory) getOriginalObject()).getVersionString() != null) {
					foundNotNullAttr = true;
					logger.trace("versionString is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasCICategory()) {
				logger.trace("CICategory=" + ((Memory) getOriginalObject()).getCICategory());
				if (((Memory) getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null"); 
					return foundNotNullAttr; 
				}
			}
			// CIRole counts as soon as hasCIRole is true.
			if (((Memory) getOriginalObject()).hasCIRole()) {
				logger.trace("CIRole=" + ((Memory) getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasAssetID()) {
				logger.trace("assetID=" + ((Memory) getOriginalObject()).getAssetID());
				if (((Memory) getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasAssetTag()) {
				logger.trace("assetTag=" + ((Memory) getOriginalObject()).getAssetTag());
				if (((Memory) getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasConfigLastUpdate()) {
				logger.trace("configLastUpdate=" + ((Memory) getOriginalObject()).getConfigLastUpdate());
				if (((Memory) getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasGeneralCIRole()) {
				logger.trace("generalCIRole=" + ((Memory) getOriginalObject()).getGeneralCIRole());
				if (((Memory) getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null"); 
					return foundNotNullAttr; 
				}
			}
			if (((Memory) getOriginalObject()).hasLastAuditState()) {
				logger.trace("lastAuditState=" + ((Memory) getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasLastAuditTime()) {
				logger.trace("lastAuditTime=" + ((Memory) getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null"); 
				return foundNotNullAttr; 
			}
			if (((Memory) getOriginalObject()).hasLastLifecycleStateTime()) {
				logger.trace("lastLifecycleStateTime=" + ((Memory) getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null"); 
				return foundNotNullAttr; 
			}
			// lifecycleState counts on its has-flag alone, like the other set-flag attributes.
			if (((Memory) getOriginalObject()).hasLifecycleState()) {
				logger.trace("lifecycleState=" + ((Memory) getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null"); 
				return foundNotNullAttr; 
			}
			// Last check. Only the reference being non-null matters here, not anything held inside
			// the referenced owner.
			if (((Memory) getOriginalObject()).hasPrimaryOwner()) {
				logger.trace("primaryOwner=" + ((Memory) getOriginalObject()).getPrimaryOwner());
				if (((Memory) getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null"); 
					return foundNotNullAttr; 
				}
			}
		}catch (Exception e) { 
			logger.error(e.toString(),e); 
		}
 		// Reached only with false: either no attribute held a value, or the scan threw and the
 		// exception was logged.
 		return foundNotNullAttr; 
	} 
}
