/*
 * Compares two SiebelComponentInstance model objects and builds a tree of nested results that
 * describes how they differ. compareObject first runs the inherited comparison. It then adds one
 * entry each for component, runState, siebelServer and tasks, and every compareAttribute_ method
 * reads both wrapped objects through getOriginalObject. Object-valued attributes are compared by
 * creating compare classes by reflection, from names CompareUtil supplies, and recursing with the
 * shared refMap; task arrays are paired by identity or by similarObject. The wrapped object must
 * be set, through a constructor or setOriginalObject, before any comparison, since every method
 * casts and reads it.
 */
package com.seldelor.comparison.topology.app.packagedapp.siebel;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponentInstance;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelTask;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Inherits the comparison of the runtime-process attributes, which compareObject reaches through
 * super.compareObject before adding the four attributes of this class.
 */
public class SiebelComponentInstanceCompare extends RuntimeProcessCompare  {
	
	/**
	 * One logger shared by all instances; the debug and trace calls below only report progress and
	 * never change a result.
	 */
	private static Logger logger = LogFactory.getLogger(SiebelComponentInstanceCompare.class);

	/**
	 * The instance being compared, null until a constructor or setOriginalObject sets it; every
	 * method reads it back through getOriginalObject and casts it to SiebelComponentInstance.
	 */
	private SiebelComponentInstance originalObject = null;
	
	/**
	 * Wraps the given instance so it can serve as either side of a comparison.
	 */
	public SiebelComponentInstanceCompare(SiebelComponentInstance originalObject){
		this.originalObject = originalObject;
	}
	
	/**
	 * A public no-arg constructor allows creation through Class.newInstance, as this file does for
	 * other compare classes; setOriginalObject must follow before any other call.
	 */
	public SiebelComponentInstanceCompare(){
	}
	
	/**
	 * Accepts a general ModelObject to satisfy ICompare, but the cast throws ClassCastException
	 * for any model object that is not a SiebelComponentInstance.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (SiebelComponentInstance)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality depends only on the GUIDs of the wrapped objects, so any ICompare wrapping an
	 * object with the same GUID is equal, whatever its compare class. A non-ICompare argument, a
	 * null argument or a missing original object or GUID throws inside the try and yields false.
	 */
	public boolean equals(Object o){
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e){
			return false;
		}
	}
	
	/**
	 * Matches equals by hashing the GUID; when the original object or its GUID is missing, the
	 * superclass hash is used.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e){
			return super.hashCode();
		}
	}
	
    /**
     * Prints the class name and GUID; if the GUID can't be read, the superclass text is returned.
     */
    public String toString() {
    	try {
    		return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		return super.toString();
    	}

    }   
    
    /**
     * Decides whether two instances count as the same item, trying three rule groups in turn and
     * returning true as soon as one passes. Group one needs both siebelServer and PID to match,
     * group two needs PID alone, group three needs managedSystemName. For example, equal PIDs with
     * different servers fail group one but pass group two, so the result is true.
     */
    public boolean similarObject(ICompare	obj){
    	// A null partner never counts as similar.
    	if(obj == null) 	return false;
    	try{
    		// Wrapped so that a failure while building the log message, such as a missing GUID, is
    		// logged and the rule checks still run.
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
    	}catch(Exception e){
    		logger.error(e.toString(), e);    		
    	}
    	// Each rule group starts with this flag false and sets it true on a mismatch. An exception
    	// inside a group sets it too, so the group counts as a mismatch.
    	boolean notSimilar = false;
    	/* require conditional attribute */
    	logger.debug("attribute name: siebelServer");
    	if(notSimilar == false){
    		try{
    			Object left = null, right = null;
    			// A server counts only when hasSiebelServer reports it, so a flag set to false is
    			// treated the same as a null value.
    			if(((SiebelComponentInstance)getOriginalObject()).hasSiebelServer()){
    				left = ((SiebelComponentInstance)getOriginalObject()).getSiebelServer();
    				logger.debug("left="+(Object)left);
    			}
    			if(((SiebelComponentInstance)obj.getOriginalObject()).hasSiebelServer()){
    				right = ((SiebelComponentInstance)obj.getOriginalObject()).getSiebelServer();
    				logger.debug("right="+(Object)right);
    			}
    			// A server missing on either side is a mismatch here; the attribute comparison
    			// below treats both missing as no difference.
    			if (left == null || right == null) {
    				notSimilar = true;
    			}		
    			else {
    				ICompare comp;
    				// Server likeness is delegated to SiebelServerCompare.similarObject, so its
    				// own rules decide this step.
    				comp= new SiebelServerCompare(((SiebelComponentInstance)getOriginalObject()).getSiebelServer());
    				if (!comp.similarObject(new SiebelServerCompare(((SiebelComponentInstance)obj.getOriginalObject()).getSiebelServer()))){
    					notSimilar = true;
    				}
    			}
    		}catch(Exception e){
    			logger.error(e.toString(), e);    		
    			notSimilar = true;
    		}    			
    		logger.debug("notSimilar="+notSimilar);
    	}

    	/* require conditional attribute */
    	logger.debug("attribute name: PID");
    	// Runs only when the server check passed, so PID is the second condition of the same
    	// group.
    	if(notSimilar == false){
    		try{
    			boolean left = ((SiebelComponentInstance)getOriginalObject()).hasPID();
    			boolean right= ((SiebelComponentInstance)obj.getOriginalObject()).hasPID();
    			// Both sides must report a PID; one side without it is a mismatch.
    			if(left == false || right == false){
    				notSimilar = true;
    			}else if(((SiebelComponentInstance)getOriginalObject()).getPID() != ((SiebelComponentInstance)obj.getOriginalObject()).getPID()){
    				notSimilar = true;
    			}else{
    				logger.debug("left="+((SiebelComponentInstance)getOriginalObject()).getPID()+
    				"; right="+((SiebelComponentInstance)obj.getOriginalObject()).getPID());
    			}
    		}catch(Exception e){
    			logger.error(e.toString(), e);    		
    			notSimilar = true;
    		}    			
    		logger.debug("notSimilar="+notSimilar);
    	}
    	// Group one passed: both the server and the PID matched.
    	if(!notSimilar)	return true;
    	// Clears the flag so the next group starts fresh.
    	notSimilar = false;

    	/* require conditional attribute */
    	logger.debug("attribute name: PID");
    	// Group two checks PID alone, so equal PIDs make the result true whatever the server check
    	// found.
    	if(notSimilar == false){
    		try{
    			boolean left = ((SiebelComponentInstance)getOriginalObject()).hasPID();
    			boolean right= ((SiebelComponentInstance)obj.getOriginalObject()).hasPID();
    			if(left == false || right == false){
    				notSimilar = true;
    			}else if(((SiebelComponentInstance)getOriginalObject()).getPID() != ((SiebelComponentInstance)obj.getOriginalObject()).getPID()){
    				notSimilar = true;
    			}else{
    				logger.debug("left="+((SiebelComponentInstance)getOriginalObject()).getPID()+
    				"; right="+((SiebelComponentInstance)obj.getOriginalObject()).getPID());
    			}
    		}catch(Exception e){
    			logger.error(e.toString(), e);    		
    			notSimilar = true;
    		}    			
    		logger.debug("notSimilar="+notSimilar);
    	}
    	// Returns true when the PIDs matched in group two.
    	if(!notSimilar)	return true;
    	notSimilar = false;

    	/* require conditional attribute */
    	logger.debug("attribute name: managedSystemName");
    	// Group three matches on managedSystemName through equals; for example, two instances
    	// reporting the same name are similar even when their PIDs differ.
    	if(notSimilar == false){
    		try{
    			Object left = null, right = null;
    			if(((SiebelComponentInstance)getOriginalObject()).hasManagedSystemName()){
    				left = ((SiebelComponentInstance)getOriginalObject()).getManagedSystemName();
    				logger.debug("left="+(Object)left);
    			}
    			if(((SiebelComponentInstance)obj.getOriginalObject()).hasManagedSystemName()){
    				right = ((SiebelComponentInstance)obj.getOriginalObject()).getManagedSystemName();
    				logger.debug("right="+(Object)right);
    			}
    			// A name missing on either side fails this group, like the other groups.
    			if (left == null || right == null) {
    				notSimilar = true;
    			}else if(left.equals(right) == false){
    				notSimilar = true;
    			}
    		}catch(Exception e){
    			logger.error(e.toString(), e);    		
    			notSimilar = true;
    		}    			
    		logger.debug("notSimilar="+notSimilar);
    	}
    	if(!notSimilar)	return true;
    	
    	// Reached only when all three groups reported a mismatch.
    	return false;
    }
    
    /**
     * Adds a "component" entry to results when the two components differ. If only one side has a
     * component, the entry pairs it with null. If both have one and isSameObject rejects the pair,
     * the components are compared recursively with compare classes chosen for their model
     * interfaces. When that finds nothing, the interface types are checked by compare case.
     * Exceptions are logged and swallowed, so results keeps whatever was added before the failure.
     */
    void compareAttribute_component(SiebelComponentInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		    try{
		    	Object left = null, right = null;
		    	// The component is read only when hasComponent is true; otherwise that side stays
		    	// null.
		    	if(((SiebelComponentInstance)getOriginalObject()).hasComponent()){
		    		left = ((SiebelComponentInstance)getOriginalObject()).getComponent();
		    		logger.debug("left="+(Object)left);
		    	}
		    	if(((SiebelComponentInstance)obj.getOriginalObject()).hasComponent()){
		    		right = ((SiebelComponentInstance)obj.getOriginalObject()).getComponent();
		    		logger.debug("right="+(Object)right);
		    	}
		    	// Both sides absent means no difference and nothing is added.
		    	if (left!=null || right!=null) {
		    		if (left==null && right!=null) {
		    			logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = component");
		    			// The entry records only the present component on its side, not a
		    			// recursive comparison.
		    			results.addNestedResults("component",new ObjectCompareResults(null,(Object) right));
		    		}
		    		else if (left!=null && right==null) {
		    			logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = component");
		    			results.addNestedResults("component",new ObjectCompareResults((Object) left, null));
		    		}
		    		else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {		    			
		    			// Uses the model interfaces of the actual objects rather than the declared
		    			// attribute type, so subtypes are compared with the right compare class.
		    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		    			// The returned map is read by taking the first key from its key-set
		    			// iterator: that key is the compare case (1 to 6), and its value is the
		    			// name of the compare class to use for both sides.
		    			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass,
		    					rightActualClass, "com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponent");
		    			Set keys = compareClassInfo.keySet();
		    			Iterator iter = keys.iterator();
		    			Integer compareCase = (Integer) iter.next();
		    			String compareClassName = (String) compareClassInfo.get(compareCase);
		    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		    			// Each compare class is created by name through its no-arg constructor,
		    			// then given its model object; a missing class or constructor throws and
		    			// ends up in the catch below.
		    			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		    			compareLeft.setOriginalObject((ModelObject)left);
		    			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		    			compareRight.setOriginalObject((ModelObject) right);
		    			
		    			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
		    			logger.debug("****** calling compareObject for attribute component");
		    			// Recurses with the same flags and refMap, so pairs already tracked in the
		    			// map are not compared again.
		    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    			// Attribute differences go into results under "component"; only an empty
		    			// result leads to the class-type checks below.
		    			if (!r.isEmpty()) {
		    				results.addNestedResults("component", r);
		    			} else {
		    				// Becomes true when the subtype object sets any attribute that the
		    				// shared compare class could not see, which makes the type mismatch
		    				// count as a difference.
		    				boolean diff = false;

		    				String leftCompareClassName, rightCompareClassName;
		    				leftCompareClassName = null;
		    				rightCompareClassName = null;
		    				// The case numbers match the logged names: 1 same type, 2 left is the
		    				// supertype, 3 right is the supertype, 4 siblings, 5 null, 6
		    				// unsupported relationship.
		    				switch(compareCase.intValue()) {
		    				case 1:
		    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    					/* nothing */
		    					break;
		    				case 2:
		    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					/* check subclass attr */
		    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					compareRight.setOriginalObject((ModelObject) right);
		    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						// The difference is recorded as an "Object Class Type" pair of
		    						// interface names inside the otherwise empty result r, which
		    						// is then attached under "component".
		    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    						results.addNestedResults("component", r);
		    					} else {
		    						// No own attributes at the right's level, so the walk climbs
		    						// the right's interfaces toward the left's interface and
		    						// checks each level between. For example, with C extending B
		    						// extending A (left A, right C), level B is checked; on the
		    						// next pass B's parent A equals the root and the walk stops.
		    						Class<?> sClass = rightActualClass;
		    						logger.trace("sClass name: "+sClass.getName());

		    						Class rootCls = Class.forName(leftActualClass.getName());
		    						boolean ctd = true;
		    						while (ctd) {
		    							// Only the interfaces declared directly by the current
		    							// level are examined on each pass of the while loop.
		    							Class []supers = sClass.getInterfaces();
		    							for (int i=0; i<supers.length; i++) {
		    								logger.trace("supers["+i+"] name: "+supers[i].getName());
		    								// Reaching the root itself means no intermediate level
		    								// had its own attributes; this is logged and the walk
		    								// ends with no entry.
		    								if (supers[i].getName().equals(rootCls.getName())) {
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    									ctd = false;
		    									break;
		    								}
		    								// The current level moves to this interface before the
		    								// check, so the next while pass looks at its
		    								// interfaces.
		    								sClass = supers[i];
		    								// Only interfaces below the root (assignable to it)
		    								// are checked, each through its own compare class.
		    								if (rootCls.isAssignableFrom(sClass)) {
		    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    									compareRight.setOriginalObject((ModelObject) right);
		    									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    								} else {
		    									// An interface outside the root's hierarchy ends the
		    									// walk only when it is the last one declared at this
		    									// level.
		    									if (i == supers.length-1) {
		    										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    										ctd = false;
		    									}
		    								}
		    								// The first level found with its own attributes
		    								// records the type difference and ends both loops.
		    								if (diff) {
		    									ctd = false;
		    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    									results.addNestedResults("component", r);
		    									break;
		    								}
		    							}
		    						}
		    					}
		    					break;
		    				case 3:
		    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					// Case 3 mirrors case 2 with the sides swapped: the left object is
		    					// the subtype, and its interfaces are walked up toward the right's
		    					// interface.
		    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					compareLeft.setOriginalObject((ModelObject)left);
		    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    						results.addNestedResults("component", r);
		    					} else {
		    						// Walks the left's interfaces, with the right's interface as
		    						// the root that stops the climb.
		    						Class<?> sClass = leftActualClass;
		    						logger.trace("sClass name: "+sClass.getName());
		    						Class rootCls = Class.forName(rightActualClass.getName());
		    						boolean ctd = true;
		    						while (ctd) {
		    							Class []supers = sClass.getInterfaces();
		    							for (int i=0; i<supers.length; i++) {
		    								logger.trace("supers["+i+"] name: "+supers[i].getName());
		    								if (supers[i].getName().equals(rootCls.getName())) {
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								if (rootCls.isAssignableFrom(sClass)) {
		    									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    									compareLeft.setOriginalObject((ModelObject)left);
		    									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    								} else {
		    									if (i == supers.length-1) {
		    										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    										ctd = false;
		    									}
		    								}
		    								if (diff) {
		    									ctd = false;
		    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    									results.addNestedResults("component", r);
		    									break;
		    								}
		    							}
		    						}
		    					}
		    					break;
		    				case 4:
		    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    					/* check each subtype obj's attr */
		    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					compareLeft.setOriginalObject((ModelObject)left);
		    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    						results.addNestedResults("component", r);
		    					} else {
		    						// Reached only when the left subtype set nothing of its own.
		    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    						compareRight.setOriginalObject((ModelObject)right);
		    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    						if (diff) {
		    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    							results.addNestedResults("component", r);
		    						} else {
		    							/* not a valid case */
		    							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						}
		    					}
		    					break;
		    				// Case 5 only logs; the null cases were handled before this point, so
		    				// no entry is added.
		    				case 5:
		    					/* getting here means code on handling NULL is broken */
		    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    					break;
		    				// Case 6 only logs and adds no entry, so unsupported type pairs that
		    				// the recursion found equal count as equal.
		    				case 6:
		    					/* not a valid case */
		    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    					break;
		    				default:
		    					break;
		    				}
		    			}
		    		}

		    	}
		    }catch(Exception e){
		    	// Any failure in this attribute is logged and swallowed so that the remaining
		    	// attribute comparisons still run.
		    	logger.error(e.toString(), e);    		
		    }    			
    }
    
    /**
     * Compares runState as a primitive with a has-flag per side. If only one side has it, the
     * entry pairs its boxed value with null; if both have it and the values differ, both values
     * are recorded. For example, 2 against 5 gives the pair (2, 5); 2 against 2 adds nothing.
     */
    void compareAttribute_runState(SiebelComponentInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		    try{
		    	boolean left = ((SiebelComponentInstance)getOriginalObject()).hasRunState();
		    	boolean right= ((SiebelComponentInstance)obj.getOriginalObject()).hasRunState();
		    	// Neither side having a runState means no difference.
		    	if (left || right) {
		    		if (!left && right) {
		    			results.addNestedResults("runState",new PrimitiveCompareResults(null,Integer.valueOf(((SiebelComponentInstance)obj.getOriginalObject()).getRunState())));
		    		}
		    		else if (left && !right) {
		    			results.addNestedResults("runState",new PrimitiveCompareResults(Integer.valueOf(((SiebelComponentInstance)getOriginalObject()).getRunState()), null));
		    		}
		    		else if(((SiebelComponentInstance)getOriginalObject()).getRunState() != ((SiebelComponentInstance)obj.getOriginalObject()).getRunState()){
		    			logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = runState");
		    			results.addNestedResults("runState",new PrimitiveCompareResults(Integer.valueOf(((SiebelComponentInstance)getOriginalObject()).getRunState()),
		    					Integer.valueOf(((SiebelComponentInstance)obj.getOriginalObject()).getRunState())));
		    		}
		    	}
		    }catch(Exception e){
		    	logger.error(e.toString(), e);    		
		    }    			
    }
    
    /**
     * Follows the same steps as compareAttribute_component, but for siebelServer, with
     * SiebelServer as the base interface when choosing the compare class and case.
     */
    void compareAttribute_siebelServer(SiebelComponentInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		    try{
		    	Object left = null, right = null;
		    	if(((SiebelComponentInstance)getOriginalObject()).hasSiebelServer()){
		    		left = ((SiebelComponentInstance)getOriginalObject()).getSiebelServer();
		    		logger.debug("left="+(Object)left);
		    	}
		    	if(((SiebelComponentInstance)obj.getOriginalObject()).hasSiebelServer()){
		    		right = ((SiebelComponentInstance)obj.getOriginalObject()).getSiebelServer();
		    		logger.debug("right="+(Object)right);
		    	}
		    	// Both servers absent adds nothing; one absent records the present server against
		    	// null.
		    	if (left!=null || right!=null) {
		    		if (left==null && right!=null) {
		    			logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = siebelServer");
		    			results.addNestedResults("siebelServer",new ObjectCompareResults(null,(Object) right));
		    		}
		    		else if (left!=null && right==null) {
		    			logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = siebelServer");
		    			results.addNestedResults("siebelServer",new ObjectCompareResults((Object) left, null));
		    		}
		    		else if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {		    			
		    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		    			// The first key of the map is the compare case and its value is the
		    			// compare class name, read as for component.
		    			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass,
		    					rightActualClass, "com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelServer");
		    			Set keys = compareClassInfo.keySet();
		    			Iterator iter = keys.iterator();
		    			Integer compareCase = (Integer) iter.next();
		    			String compareClassName = (String) compareClassInfo.get(compareCase);
		    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		    			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		    			compareLeft.setOriginalObject((ModelObject)left);
		    			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		    			compareRight.setOriginalObject((ModelObject) right);
		    			
		    			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
		    			logger.debug("****** calling compareObject for attribute siebelServer");
		    			// Recursive comparison of the two servers, sharing refMap with the caller.
		    			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    			if (!r.isEmpty()) {
		    				results.addNestedResults("siebelServer", r);
		    			} else {
		    				boolean diff = false;

		    				String leftCompareClassName, rightCompareClassName;
		    				leftCompareClassName = null;
		    				rightCompareClassName = null;
		    				// Same class-type checks as for component; any type difference is
		    				// recorded under "siebelServer".
		    				switch(compareCase.intValue()) {
		    				case 1:
		    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    					/* nothing */
		    					break;
		    				case 2:
		    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    					/* check subclass attr */
		    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    					compareRight.setOriginalObject((ModelObject) right);
		    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    						results.addNestedResults("siebelServer", r);
		    					} else {
		    						Class<?> sClass = rightActualClass;
		    						logger.trace("sClass name: "+sClass.getName());

		    						Class rootCls = Class.forName(leftActualClass.getName());
		    						boolean ctd = true;
		    						while (ctd) {
		    							Class []supers = sClass.getInterfaces();
		    							for (int i=0; i<supers.length; i++) {
		    								logger.trace("supers["+i+"] name: "+supers[i].getName());
		    								if (supers[i].getName().equals(rootCls.getName())) {
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								if (rootCls.isAssignableFrom(sClass)) {
		    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    									compareRight.setOriginalObject((ModelObject) right);
		    									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    								} else {
		    									if (i == supers.length-1) {
		    										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    										ctd = false;
		    									}
		    								}
		    								if (diff) {
		    									ctd = false;
		    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    									results.addNestedResults("siebelServer", r);
		    									break;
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
		    						results.addNestedResults("siebelServer", r);
		    					} else {
		    						Class<?> sClass = leftActualClass;
		    						logger.trace("sClass name: "+sClass.getName());
		    						Class rootCls = Class.forName(rightActualClass.getName());
		    						boolean ctd = true;
		    						while (ctd) {
		    							Class []supers = sClass.getInterfaces();
		    							for (int i=0; i<supers.length; i++) {
		    								logger.trace("supers["+i+"] name: "+supers[i].getName());
		    								if (supers[i].getName().equals(rootCls.getName())) {
		    									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    									ctd = false;
		    									break;
		    								}
		    								sClass = supers[i];
		    								if (rootCls.isAssignableFrom(sClass)) {
		    									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    									compareLeft.setOriginalObject((ModelObject)left);
		    									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    								} else {
		    									if (i == supers.length-1) {
		    										logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		    										ctd = false;
		    									}
		    								}
		    								if (diff) {
		    									ctd = false;
		    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    									results.addNestedResults("siebelServer", r);
		    									break;
		    								}
		    							}
		    						}
		    					}
		    					break;
		    				case 4:
		    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    					/* check each subtype obj's attr */
		    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		    					compareLeft.setOriginalObject((ModelObject)left);
		    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    					if (diff) {
		    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    						results.addNestedResults("siebelServer", r);
		    					} else {
		    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		    						compareRight.setOriginalObject((ModelObject)right);
		    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    						if (diff) {
		    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    							results.addNestedResults("siebelServer", r);
		    						} else {
		    							/* not a valid case */
		    							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						}
		    					}
		    					break;
		    				case 5:
		    					/* getting here means code on handling NULL is broken */
		    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    					break;
		    				case 6:
		    					/* not a valid case */
		    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    					break;
		    				default:
		    					break;
		    				}
		    			}
		    		}

		    	}
		    }catch(Exception e){
		    	// Failures are logged and swallowed, so the tasks comparison still runs.
		    	logger.error(e.toString(), e);    		
		    }    			
    }
    
    /**
     * Pairs the two task arrays and collects the outcome in an ArrayCompareResults, which goes
     * into results under "tasks" only when it holds something. Tasks present only on the left or
     * only on the right are recorded one by one as one-sided results. Pairs found similar but not
     * the same are compared recursively and recorded as matches.
     */
    void compareAttribute_tasks(SiebelComponentInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	// Start time for the execution time logged at the end.
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
    	Object[] rightArray = null;

    	try{
    		// Arrays are read only when the has-flag is set; a failure here is logged and leaves
    		// the arrays as read so far.
    		if(((SiebelComponentInstance)getOriginalObject()).hasTasks()){
    			leftArray = ((SiebelComponentInstance)getOriginalObject()).getTasks();
    		}
    		if(((SiebelComponentInstance)obj.getOriginalObject()).hasTasks()){
    			rightArray = ((SiebelComponentInstance)obj.getOriginalObject()).getTasks();
    		}
    	}catch(Exception e){
    		logger.error(e.toString(), e);    		
    	}    			
    	try{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;
    		// A null array and an empty array are treated alike, so nothing is recorded when both
    		// sides are empty.
    		if ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0)) {
    			// Only the right has tasks: each one is recorded as missing on the left.
    			if ((leftArray==null || leftArray.length==0) && rightArray!=null && rightArray.length!=0) {
    				for (int ri=0; ri<rightArray.length; ri++) {
    					compareRight = new SiebelTaskCompare((SiebelTask)rightArray[ri]);
    					logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = tasks, left missing");
    					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    				}
    			}
    			else if (leftArray!=null && leftArray.length!=0 && (rightArray==null || rightArray.length==0)) {
    				for (int li=0; li<leftArray.length; li++) {
    					compareLeft = new SiebelTaskCompare((SiebelTask)leftArray[li]);
    					logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = tasks, right missing");
    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
    				}
    			}
    			else {		    		
    				logger.debug("tasks(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare)leftArray lengh="+leftArray.length+
    						"; rightArray length="+rightArray.length);
    				Object left = null, right = null;
    				// Copies into lists so that paired tasks can be removed; what remains at the
    				// end is unpaired.
    				List leftList = CompareUtil.array2List(leftArray);
    				List rightList = CompareUtil.array2List(rightArray);
    				// Walks from the last index down, so removing the element just visited leaves
    				// the positions still to be visited in place.
    				for(int li = leftList.size()-1; li >= 0; li--){
    					boolean matchFound = false;
    					left = leftList.get(li);
    					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    					// Each left task is paired with at most one right task, the first one
    					// found from the end that is the same object or a similar one.
    					for(int ri = rightList.size()-1; ri >= 0; ri--){
    						right = rightList.get(ri);
    						// An identical pair is removed from both lists and records nothing.
    						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
    							/* found same object, 
    						remove them from tracking list */
    							leftList.remove(left);
    							rightList.remove(right);
    							matchFound = true;
    							break;
    						}
    						logger.trace("(taskssame object NOT found.");
    						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

    						// The compare case and class come from the first key of the returned
    						// map, with SiebelTask as the base interface.
    						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass,
    								rightActualClass, "com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelTask");
    						Set keys = compareClassInfo.keySet();
    						Iterator iter = keys.iterator();
    						Integer compareCase = (Integer) iter.next();
    						String compareClassName = (String) compareClassInfo.get(compareCase);
    						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
    						compareLeft.setOriginalObject((ModelObject)left);
    						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
    						compareRight.setOriginalObject((ModelObject) right);
    						
    						logger.debug("(tasks leftGuid=" + compareLeft.toString() + "; rightGuid=" +compareRight.toString());
    						// A pair that the compare class does not consider similar is skipped,
    						// and the next right task is tried.
    						if(compareLeft.similarObject(compareRight) == false)	continue;
    						logger.debug("****** calling compareObject for attribute tasks");
    						// Similar tasks are compared recursively with the shared refMap.
    						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    						if (!r.isEmpty()) {
    							// Attribute differences are recorded as a matched pair; an empty
    							// result goes on to the class-type checks.
    							arrayCmp.addNestedResultsMatch(r);
    						} else {
    							boolean diff = false;

    							String leftCompareClassName, rightCompareClassName;
    							leftCompareClassName = null;
    							rightCompareClassName = null;
    							// Same case handling as for component; a type difference is
    							// recorded as a matched pair.
    							switch(compareCase.intValue()) {
    							case 1:
    								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    								/* nothing */
    								break;
    							case 2:
    								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    								/* check subclass attr */
    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    								compareRight.setOriginalObject((ModelObject) right);
    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    								if (diff) {
    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    									arrayCmp.addNestedResultsMatch(r);
    								} else {
    									Class<?> sClass = rightActualClass;
    									logger.trace("sClass name: "+sClass.getName());

    									Class rootCls = Class.forName(leftActualClass.getName());
    									boolean ctd = true;
    									while (ctd) {
    										Class []supers = sClass.getInterfaces();
    										for (int i=0; i<supers.length; i++) {
    											logger.trace("supers["+i+"] name: "+supers[i].getName());
    											if (supers[i].getName().equals(rootCls.getName())) {
    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    												ctd = false;
    												break;
    											}
    											sClass = supers[i];
    											if (rootCls.isAssignableFrom(sClass)) {
    												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    												compareRight.setOriginalObject((ModelObject) right);
    												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    											} else {
    												if (i == supers.length-1) {
    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    													ctd = false;
    												}
    											}
    											if (diff) {
    												ctd = false;
    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    												arrayCmp.addNestedResultsMatch(r);
    												break;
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
    									arrayCmp.addNestedResultsMatch(r);
    								} else {
    									Class<?> sClass = leftActualClass;
    									logger.trace("sClass name: "+sClass.getName());
    									Class rootCls = Class.forName(rightActualClass.getName());
    									boolean ctd = true;
    									while (ctd) {
    										Class []supers = sClass.getInterfaces();
    										for (int i=0; i<supers.length; i++) {
    											logger.trace("supers["+i+"] name: "+supers[i].getName());
    											if (supers[i].getName().equals(rootCls.getName())) {
    												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    												ctd = false;
    												break;
    											}
    											sClass = supers[i];
    											if (rootCls.isAssignableFrom(sClass)) {
    												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    												compareLeft.setOriginalObject((ModelObject)left);
    												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    											} else {
    												if (i == supers.length-1) {
    													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    													ctd = false;
    												}
    											}
    											if (diff) {
    												ctd = false;
    												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    												arrayCmp.addNestedResultsMatch(r);
    												break;
    											}
    										}
    									}
    								}
    								break;
    							case 4:
    								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    								/* check each subtype obj's attr */
    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    								compareLeft.setOriginalObject((ModelObject)left);
    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    								if (diff) {
    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    									arrayCmp.addNestedResultsMatch(r);
    								} else {
    									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    									compareRight.setOriginalObject((ModelObject)right);
    									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    									if (diff) {
    										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    										arrayCmp.addNestedResultsMatch(r);
    									} else {
    										/* not a valid case */
    										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    									}
    								}
    								break;
    							case 5:
    								/* getting here means code on handling NULL is broken */
    								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    								break;
    							case 6:
    								/* not a valid case */
    								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    								break;
    							default:
    								break;
    							}

    						}
    						// A similar pair is consumed whether or not a difference was recorded,
    						// so neither task can pair again.
    						logger.debug("(taskssimilar object found.  shrinking list.");
    						logger.debug("removing left: "+left);
    						leftList.remove(left);
    						logger.debug("removing right: "+right);
    						rightList.remove(right);
    						matchFound = true;
    						break;
    					}
    					// A left task that neither matched nor was similar to any remaining right
    					// task is recorded as missing on the right.
    					if(!matchFound){
    						compareLeft = new SiebelTaskCompare((SiebelTask)left);
    						logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = tasks, right missing");
    						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
    					}
    				}
    				logger.debug("(tasks) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
    				// Right tasks left in the list found no partner and are recorded as missing on
    				// the left.
    				for(int ri = rightList.size()-1; ri >= 0; ri--){
    					compareRight = new SiebelTaskCompare((SiebelTask)rightList.get(ri));
    					logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelComponentInstanceCompare - Diff = tasks, left missing");
    					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
    				}
    			}
    		}
    	}catch(Exception e){
    		logger.error(e.toString(), e);    		
    	}
    	// Only a non-empty array result adds a "tasks" entry, so equal task sets leave results
    	// unchanged.
    	if(arrayCmp.isEmpty() == false){
    		results.addNestedResults("tasks", arrayCmp);
    	}

    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for tasks" + "(com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelTaskCompare)" + " exec time: " + (endtime - starttime));
    }
    
	/**
	 * Starts a new comparison with an empty refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this instance with o and returns the combined results. The inherited attributes are
	 * compared first, then component, runState, siebelServer and tasks, in that order, all writing
	 * into the same results. If o does not wrap this class's compare type, only the inherited
	 * results are returned.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject       = this.getOriginalObject();
		ModelObject thatOriginalObject       = o.getOriginalObject();
		// These lookups run outside any try, so a missing original object makes the call fail
		// before any comparison.
		String leftActualClassName           = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName          = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error(e.toString(), e);				
		}

		
		// A pair already tracked in refMap returns at once instead of comparing again.
		if (refMap.get(this, o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast here, so o of any compare type gets the same empty result.
			return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		}
		else
		{	
			// Called only for their side effects; the returned values are not used.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
					
			// The superclass result is the container that the four attribute comparisons below add
			// to.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			SiebelComponentInstanceCompare obj;
			try{
				// A failed cast means o is another compare type; the inherited results are
				// returned unchanged.
				obj = (SiebelComponentInstanceCompare)o;
			}catch(Exception ex){
				return results;
			}
			// Each attribute method catches its own exceptions, so one failing attribute does not
			// stop the rest.
			compareAttribute_component(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_runState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_siebelServer(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_tasks(obj, results, includeDynamic, includeDeep, refMap);
			
			return results;
		}
	}	

	/**
	 * Reports whether any of the four attributes of this class is set, returning on the first one
	 * found, in the order component, runState, siebelServer, tasks. Inherited attributes are not
	 * checked. The class-type checks in this file use it to decide whether a subtype adds its own
	 * data.
	 */
	public boolean	hasNotNullAttr(boolean	includeDynamic,	boolean	includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SiebelComponentInstance)this.getOriginalObject());
		
		try{
			// The component counts only when it is flagged present and is non-null.
			if(((SiebelComponentInstance)getOriginalObject()).hasComponent()){
				logger.trace("component="+((SiebelComponentInstance)getOriginalObject()).getComponent());
	 			if(((SiebelComponentInstance)getOriginalObject()).getComponent() != null){
	 				foundNotNullAttr = true;
	 				logger.trace("component is not null");
	 				return foundNotNullAttr;
	 			}
			}
			// A present runState counts whatever its value, including zero.
			if(((SiebelComponentInstance)getOriginalObject()).hasRunState()){
				logger.trace("runState="+((SiebelComponentInstance)getOriginalObject()).getRunState());
	 			foundNotNullAttr = true;
	 			logger.trace("runState is not null");
	 			return foundNotNullAttr;
			}
			// The server counts only when it is flagged present and is non-null.
			if(((SiebelComponentInstance)getOriginalObject()).hasSiebelServer()){
				logger.trace("siebelServer="+((SiebelComponentInstance)getOriginalObject()).getSiebelServer());
	 			if(((SiebelComponentInstance)getOriginalObject()).getSiebelServer() != null){
	 				foundNotNullAttr = true;
	 				logger.trace("siebelServer is not null");
	 				return foundNotNullAttr;
	 			}
			}
			if(((SiebelComponentInstance)getOriginalObject()).hasTasks()){
				logger.trace("tasks="+((SiebelComponentInstance)getOriginalObject()).getTasks());
				logger.trace("tasks array length="+(((SiebelComponentInstance)getOriginalObject()).getTasks() == null ? null : ((SiebelComponentInstance)getOriginalObject()).getTasks().length));
				// Tasks count only as a non-null, non-empty array; a present but empty array
				// counts as unset.
				if(((SiebelComponentInstance)getOriginalObject()).getTasks() != null && ((SiebelComponentInstance)getOriginalObject()).getTasks().length != 0){
					foundNotNullAttr = true;
					logger.trace("tasks is not null");
					return foundNotNullAttr;
				}
			}

		}catch(Exception e){
			// A failure while reading is logged and the method returns false, since it has found
			// nothing so far.
			logger.error(e.toString(), e);    		
		}    			
		
		return foundNotNullAttr;
	}	
}
