/*
 * Compares two RuntimeProcess model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * registers the pair in a shared TwoDimensionalMap, then runs one compareAttribute_ method per
 * attribute, and each adds at most one nested entry. The executable and orgEntity references and
 * the serviceInstances array recurse into compare classes created by reflection, passing the same
 * map so a pair already visited is not compared again. similarObject decides whether two processes
 * stand for the same process. hasNotNullAttr reports whether any attribute holds a value.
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
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;

/**
 * Wraps one RuntimeProcess as the left side of every comparison; the right side is any ICompare
 * whose original object is read through getOriginalObject and cast to RuntimeProcess. Identity for
 * equals and hashCode is the guid of the wrapped object, so two wrappers around objects with the
 * same guid are equal regardless of their other attribute values.
 */
public class RuntimeProcessCompare extends ICompare {
	
	/**
	 * Shared by all instances. Most steps log at debug or trace level, and every caught exception
	 * is logged at error level with its stack trace instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(RuntimeProcessCompare.class);
        
        /**
         * The process whose attributes are compared. It stays null after the no-argument
         * constructor until setOriginalObject is called, and every compareAttribute_ method casts
         * it back to RuntimeProcess before reading it.
         */
        private RuntimeProcess originalObject = null;
	
	/**
	 * Wraps the given process as is. A null argument is stored; equals then returns false, and
	 * hashCode and toString fall back to the superclass versions through their catch blocks.
	 */
	public RuntimeProcessCompare(RuntimeProcess o) {
		originalObject = o;
	}
	
	/**
	 * A public no-argument constructor lets the class be created with
	 * Class.forName(name).newInstance(), the way this file creates every nested compare object.
	 * setOriginalObject must be called before any comparison, because every attribute reader
	 * dereferences originalObject.
	 */
	public RuntimeProcessCompare() {
		
	}
		
	/**
	 * Casts to RuntimeProcess, so passing any other ModelObject type throws ClassCastException
	 * here rather than later inside a comparison; a null argument passes the cast and is stored.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (RuntimeProcess) mo;
	}
	
	/**
	 * Returns the wrapped process typed as ModelObject, the signature ICompare requires, so code
	 * that only knows ICompare can reach the object; attribute readers in this class cast the
	 * result back to RuntimeProcess.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
		
   /** Compares two objects to see if they represent the same object */
   
    @Override
    public boolean equals(Object o) {
       // Any failure lands in the catch and yields false, so equals never throws. This covers o
       // being null or not an ICompare, a null wrapped object on either side, or a null guid on
       // this side. A compare object for another model type with the same guid still counts as
       // equal, because only guids are compared.
       try{
       		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig = this.getOriginalObject();
  		ModelObject thatOrig = thatObj.getOriginalObject();
  		
       		return thisOrig.getGuid().equals(thatOrig.getGuid());
       }catch(Exception e){
       		return false;
       }
    }
    
    /** Hashes based on the logic used for equals. */
    
    @Override
    public int hashCode() {
    		// Hashes the guid, so equal guids give equal hash codes as equals requires. When the
    		// wrapped object or its guid is null, the catch falls back to the superclass hash
    		// code; equals returns false for such a wrapper, so the two methods stay consistent.
    		try{
    			ModelObject  thisOrig = this.getOriginalObject();
       			return thisOrig.getGuid().hashCode();
       		}catch(Exception e){
       			return super.hashCode();
       		}
    }
    
    @Override
    public String toString(){
    	// Builds the class name followed by " of guid:" and the guid. Without a wrapped object,
    	// the resulting exception switches to the superclass form, so the debug messages that
    	// print compare objects never fail here.
    	try{
    		return this.getClass().getName() + " of guid:" +this.getOriginalObject().getGuid();
    	}catch(Exception e){
    		return super.toString();
    	}
    }
	
	/**
	 * Two processes count as similar when their PIDs match or, failing that, when their managed
	 * system names match; passing one test is enough. A null argument gives false. Example: PIDs
	 * 100 and 200 with managed system names both "hostA" are similar through the second test. PIDs
	 * 100 and 100 are similar whatever the names. PIDs 100 and 200 with one name unset are not
	 * similar.
	 */
	public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;
    	// The guid logging has its own try, so a missing original object on either side is only
    	// logged here. The two tests below then meet the same problem and treat it as a mismatch.
    	try{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
    	// notSimilar starts false, so the PID block below always runs.
    	boolean notSimilar = false;
        logger.debug("attribute name: PID");
    	if (!notSimilar) {
			try{
				boolean left;
				boolean right;
				left = ((RuntimeProcess)this.getOriginalObject()).hasPID();
				right = ((RuntimeProcess)obj.getOriginalObject()).hasPID();
				// A PID set on only one side, or on neither, counts as a mismatch and moves the
				// decision to the managed system name.
				if (left && right) {
					// PIDs are compared with !=; equal values leave notSimilar false, and the
					// branch only logs both values.
					if (((RuntimeProcess)this.getOriginalObject()).getPID() != ((RuntimeProcess)obj.getOriginalObject()).getPID())
						notSimilar = true;
					else
						logger.debug("left=" + ((RuntimeProcess)this.getOriginalObject()).getPID()
								+"; right="+((RuntimeProcess)obj.getOriginalObject()).getPID());
				} else notSimilar = true;
			}catch(Exception e){
        		// Any exception, such as a null original object or an object that is not a
        		// RuntimeProcess, makes the PID test fail instead of propagating to the caller.
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar="+notSimilar);
        }
        // A PID match decides the result at once. Otherwise the flag is reset, so the name test
        // below starts from a clean state and its guard lets it run.
        if (!notSimilar)
        	return true;
        else
        	notSimilar = false;
        logger.debug("attribute name: managedSystemName");
    	if (!notSimilar) {
    		try{
    			Object left = null;
    			Object right = null;
    			// A name is read only when its has-flag is set, so a name that is not set stays
    			// null and is handled the same as a missing one.
    			if (((RuntimeProcess)this.getOriginalObject()).hasManagedSystemName()) {
    				left = ((RuntimeProcess)this.getOriginalObject()).getManagedSystemName();
    				logger.debug("left="+left);
    			}
    			if (((RuntimeProcess)obj.getOriginalObject()).hasManagedSystemName()) {
    				right = ((RuntimeProcess)obj.getOriginalObject()).getManagedSystemName();
    				logger.debug("right="+right);
    			}
    			// Both names must be present and equal by the left value's equals; a name on only
    			// one side fails the test.
    			if ((left == null) || (right == null)) {
    				notSimilar = true;
    			} else
    				if (!left.equals(right)) {
    					notSimilar = true;
    				}
    		}catch(Exception e){
        		logger.error(e.toString(), e);
        		notSimilar = true;
        	}
            logger.debug("notSimilar="+notSimilar);
        }
        // Reaching this point means the PID test failed, so the name test alone decides the
        // result.
        if (!notSimilar)
        	return true;
        else
        	return false;
    }
	
	/**
	 * Records a CWD difference under the key "CWD" as a PrimitiveCompareResults of left and right,
	 * with null standing for a side that is not set. If both sides are unset, nothing is added. If
	 * one side is set, the entry is (value, null) or (null, value). If both are set, an entry is
	 * added only when equals fails. Example: left "/opt/app" with right unset gives ("/opt/app",
	 * null); both "/opt/app" give no entry.
	 */
	void compareAttribute_CWD(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// The value is read only when hasCWD is true; a set flag with a null value therefore
    		// looks the same as an unset attribute in the checks below.
    		if (((RuntimeProcess)this.getOriginalObject()).hasCWD()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getCWD();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasCWD()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getCWD();
    			logger.debug("right="+right);
    		}
                // Nothing is added when both sides are null, so two processes that both lack a CWD
                // leave results untouched for this key.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("CWD", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("CWD", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = CWD");
                            results.addNestedResults("CWD", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		// An exception, such as a null original object on either side, is logged and
    		// swallowed. CWD is then absent from results, and compareObject continues with the
    		// next attribute.
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares UID, taking presence only from the has-flags and boxing the values with
	 * Integer.valueOf for the result. Example: left unset and right 0 gives (null, 0); left 500
	 * and right 501 gives (500, 501); both 500 give nothing. Because presence comes from the flag,
	 * a side whose flag is set is reported even when its value is 0.
	 */
	void compareAttribute_UID(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasUID();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasUID();
                // The attribute is skipped only when neither side has its flag set; the three
                // branches below cover the remaining combinations.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("UID", new PrimitiveCompareResults(null, Integer.valueOf(((RuntimeProcess)obj.getOriginalObject()).getUID())));
                    else if (left && !right)
                        results.addNestedResults("UID", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess)this.getOriginalObject()).getUID()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getUID() != ((RuntimeProcess)obj.getOriginalObject()).getUID()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = UID");
                        results.addNestedResults("UID", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess)this.getOriginalObject()).getUID()), Integer.valueOf(((RuntimeProcess)obj.getOriginalObject()).getUID())));
                    }
                }
    	}catch(Exception e){
    		// Each branch above adds its entry in a single call at its end, so a failure while
    		// reading either side leaves no partial UID entry behind.
    		logger.error(e.toString(), e);
    	}
  	}

  	/**
  	 * Applies the same present, absent or unequal scheme as CWD to cmdLine, recorded under
  	 * "cmdLine". Example: left "java -Xmx1g App" and right "java -Xmx2g App" are unequal by equals
  	 * and produce one entry holding both values; a command line set only on the right gives (null,
  	 * right).
  	 */
  	void compareAttribute_cmdLine(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// A command line whose flag is not set is treated as absent even if the getter would
    		// return a value.
    		if (((RuntimeProcess)this.getOriginalObject()).hasCmdLine()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getCmdLine();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasCmdLine()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getCmdLine();
    			logger.debug("right="+right);
    		}
                // Equality is judged only by left.equals(right), so the left value's equals
                // decides when both sides are present.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("cmdLine", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("cmdLine", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = cmdLine");
                            results.addNestedResults("cmdLine", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		// A failure here skips only the cmdLine entry; the remaining attribute comparers still
    		// run.
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a command difference under "command" with the same null-for-absent scheme. Example:
	 * left "httpd" and right "nginx" give ("httpd", "nginx"); left "httpd" and right unset give
	 * ("httpd", null); both unset give nothing.
	 */
	void compareAttribute_command(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Presence requires hasCommand on that side; the value is read only after the flag
    		// check.
    		if (((RuntimeProcess)this.getOriginalObject()).hasCommand()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getCommand();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasCommand()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getCommand();
    			logger.debug("right="+right);
    		}
                // The three branches below are mutually exclusive, so at most one "command" entry
                // is added per call.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("command", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("command", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = command");
                            results.addNestedResults("command", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares the executable reference. A side that is unset or null is reported as an
	 * ObjectCompareResults holding the other reference. Two references that
	 * CompareUtil.isSameObject accepts produce nothing. Otherwise both objects are compared in
	 * depth with a compare class chosen from their model interfaces, and any nested difference is
	 * recorded under "executable". When the nested comparison finds nothing but the interfaces
	 * differ, the switch decides whether the type difference alone is recorded.
	 */
	void compareAttribute_executable(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// The reference is read only when hasExecutable is true; a set flag with a null value
    		// counts as missing.
    		if (((RuntimeProcess)this.getOriginalObject()).hasExecutable()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getExecutable();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasExecutable()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getExecutable();
    			logger.debug("right="+right);
    		}
    		// A reference missing on one side is reported as ObjectCompareResults rather than
    		// PrimitiveCompareResults, so the entry carries the whole referenced object.
    		if ((left == null) && (right != null)) {
    			 logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = executable");
                         results.addNestedResults("executable", new com.seldelor.comparison.ObjectCompareResults(null, right));
    		} else if ((left != null) && (right == null)) {
    			 logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = executable");
                         results.addNestedResults("executable", new com.seldelor.comparison.ObjectCompareResults(left, null));
    		} else if ((left != null) || (right != null)) {
    			// References that isSameObject treats as the same object need no nested comparison
    			// and record nothing, not even a type difference.
    			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    				// The model interface, not the implementation class, drives the choice of
    				// compare class, so two implementations of the same interface count as the
    				// same type.
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            	
                        	// CompareUtil.getCompareClassInfo receives both actual interfaces and
                        	// a fixed interface name as its third argument. It returns a map from
                        	// a compare-case number to the fully qualified name of the compare
                        	// class to instantiate.
                        	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                	leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.DataFile");
                        	final java.util.Set keys = compareClassInfo.keySet();
                        	final java.util.Iterator iter = keys.iterator();
                        	// only the first compare case is used
                        	final Integer compareCase =  (Integer)iter.next();
                        	// If the map is empty, iter.next throws NoSuchElementException. The
                        	// outer catch logs it, and executable is left out of the results.
                        	final String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case="+compareCase );
                        	
                        	// Left and right each get their own instance of the same compare
                        	// class, created through its public no-argument constructor and then
                        	// given their object; the left instance drives the comparison. As this
                        	// class's own compareObject shows, a right side of a different compare
                        	// class yields an empty result.
                        	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        	compareLeft.setOriginalObject((ModelObject)left);
                        	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        	compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
                                logger.debug("****** calling compareObject for attribute executable");
                                // The shared refMap is passed down, so a pair reached again
                                // through nested references returns at once instead of recursing
                                // without end.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        	
                        	// Any nested difference is recorded as is; the class-type checks below
                        	// run only when the nested comparison found nothing.
                        	if (!r.isEmpty()) {
                        		results.addNestedResults("executable", r);
                        	} else {
                        		boolean diff = false;
                        		String leftCompareClassName = null, rightCompareClassName = null;
                        		// The case numbers are the keys returned by getCompareClassInfo,
                        		// read as the branch log messages name them: 1 same type, 2 left
                        		// is the supertype, 3 right is the supertype, 4 sibling types, 5 a
                        		// null side, 6 an unsupported relation. Only cases 2 to 4 can add
                        		// an entry.
                        		switch (compareCase.intValue()) {
                        		case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left is the supertype, so the common compare class
                                        // cannot see the attributes that only the right subtype
                                        // has. The right object is re-wrapped with the compare
                                        // class of its own interface, and hasNotNullAttr asks
                                        // whether it holds any value. If it does, an "Object Class
                                        // Type" entry with both interface names is added to r, and
                                        // r is recorded.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // compute right compare class
                                        	rightCompareClassName =
                                        			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    	
                                        	// create compare object
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        	if (diff) {
                                                	r.addNestedResults("Object Class Type",
                                                    	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                	results.addNestedResults("executable", r);
                                            } else {
                                            	// When the right object's own compare class finds no
                                            	// value, the loop climbs the right type's interfaces
                                            	// toward the left type. Each intermediate interface
                                            	// still assignable to the left type is checked with
                                            	// its own compare class, and the type difference is
                                            	// recorded at the first level that reports a value.
                                            	// Example: right Z extends Y extends X, left X; Z
                                            	// found nothing, so Y is checked; if Y finds
                                            	// nothing, the next level reaches X and stops with a
                                            	// warning.
                                            	Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                            	Class rootCls = Class.forName(leftActualClass.getName());
                                            	boolean ctd = true;
                                            	while(ctd) {
                                            		// Each pass scans the interfaces of the current
                                            		// level and sets sClass to each in turn; after a
                                            		// pass without a break, sClass is the last interface
                                            		// scanned, so the climb continues along the
                                            		// last-listed branch.
                                            		Class supers[] = sClass.getInterfaces();
                                        			for(int i=0; i<supers.length; i++) {
                                                		logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                		// The names are compared rather than the Class
                                                		// objects. Reaching the left type itself means no
                                                		// intermediate level held a value, which is logged
                                                		// as unexpected and ends the climb without an entry.
                                                		if (supers[i].getName().equals(rootCls.getName())) {
                                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                			ctd = false;
                                                			break;
                                                		}
                                                		sClass = supers[i];
                                                		// An interface that still extends the left type is
                                                		// an intermediate level; its compare class is asked
                                                		// whether the right object has a value among that
                                                		// level's attributes.
                                                		if (rootCls.isAssignableFrom(sClass)) {
                                                			// if assignable, check each member attribute
                                                        	rightCompareClassName =
                                                        		CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        	
                                                			// create compare object
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        			    } else if (i==supers.length-1) {
                                                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            // should already break out of loop
                                                    	}
                                                    	// diff can only be true right after a check above,
                                                    	// because a true value records the entry and leaves
                                                    	// both loops at once.
                                                    	if (diff) {
                                                        	r.addNestedResults("Object Class Type",
                                                            	new PrimitiveCompareResults(
                                                            		leftActualClass.getName(), rightActualClass.getName()));
                                                        	results.addNestedResults("executable", r);
                                                            ctd = false;
                                                        	break;
                                                    	}
                                        			}
                                            	}
                                        	}
                                        	break;
                                        // Mirror of case 2 with the roles swapped. The left object
                                        // is the subtype, so its own compare class is asked first,
                                        // and then the levels of its interface hierarchy up to the
                                        // right type.
                                        case 3:
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    	
                                        	// compute left compare class
                                        	leftCompareClassName =
                                        		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    	
                                        	// create compare object
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        	if (diff) {
                                                	r.addNestedResults("Object Class Type",
                                                    	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                	results.addNestedResults("executable", r);
                                            } else {
                                            	// Climbs from the left type toward the right type.
                                            	// The recorded class-type entry still lists the left
                                            	// interface first and the right one second.
                                            	Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                            	Class rootCls = Class.forName(rightActualClass.getName());
                                            	boolean ctd = true;
                                            	while(ctd) {
                                            		Class supers[] = sClass.getInterfaces();
                                        			for(int i=0; i<supers.length; i++) {
                                                		logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                		// Reaching the right type by name means no level
                                                		// between the two types held a value; the climb ends
                                                		// with a warning and no entry.
                                                		if (supers[i].getName().equals(rootCls.getName())) {
                                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                			ctd = false;
                                                			break;
                                                		}
                                                		sClass = supers[i];
                                                		// Intermediate levels here must be assignable to the
                                                		// right type, and each one re-wraps the left object
                                                		// with that level's compare class.
                                                		if (rootCls.isAssignableFrom(sClass)) {
                                                			// if assignable, check each member attribute
                                                        	leftCompareClassName =
                                                        		CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        	
                                                			// create compare object
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        			    } else if (i==supers.length-1) {
                                                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            // should already break out of loop
                                                    	}
                                                    	if (diff) {
                                                        	r.addNestedResults("Object Class Type",
                                                            	new PrimitiveCompareResults(
                                                            		leftActualClass.getName(), rightActualClass.getName()));
                                                        	results.addNestedResults("executable", r);
                                                            ctd = false;
                                                        	break;
                                                    	}
                                        			}
                                            	}
                                        	}
                                        	break;
                                        // Neither type derives from the other, so each side is
                                        // checked with the compare class of its own interface,
                                        // left first. The first side that holds any value causes
                                        // the type difference to be recorded; if neither does,
                                        // only a warning is logged.
                                        case 4:
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    	
                                        	// compute compare class
                                        	leftCompareClassName =
                                        		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        	
                                        	// create compare object
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        	if (diff) {
                                                	r.addNestedResults("Object Class Type",
                                                    	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                	results.addNestedResults("executable", r);
                                            } else {
                                            	// compute right compare class
                                            	rightCompareClassName =
                                            		CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    	
                                            	// create compare object
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    	r.addNestedResults("Object Class Type",
                                                        	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    	results.addNestedResults("executable", r);
                                                } else 
                                                	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	}
                                        	break;
                                        // Null pairs are already handled before the switch. This
                                        // case and case 6 only log and add nothing, so such a pair
                                        // produces no executable entry.
                                        case 5:
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        	break;
                                        case 6:
                                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	break;
                        		}
                        	}
    			}
    		}
    	}catch(Exception e){
    		// Reflection failures, such as a compare class name that cannot be loaded or
    		// instantiated, end up here along with any other exception, so executable is left out
    		// of the results while compareObject continues.
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares fileDescriptorLimit through its has-flags, boxing values with Integer.valueOf.
	 * Example: left 1024 and right 4096 give (1024, 4096); left 1024 with right unset gives (1024,
	 * null); both 1024 give nothing.
	 */
	void compareAttribute_fileDescriptorLimit(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasFileDescriptorLimit();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasFileDescriptorLimit();
                // Both flags unset means there is nothing to report for this attribute.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(null, Integer.valueOf(((RuntimeProcess)obj.getOriginalObject()).getFileDescriptorLimit())));
                    else if (left && !right)
                        results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess)this.getOriginalObject()).getFileDescriptorLimit()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getFileDescriptorLimit() != ((RuntimeProcess)obj.getOriginalObject()).getFileDescriptorLimit()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = fileDescriptorLimit");
                        results.addNestedResults("fileDescriptorLimit", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess)this.getOriginalObject()).getFileDescriptorLimit()), Integer.valueOf(((RuntimeProcess)obj.getOriginalObject()).getFileDescriptorLimit())));
                    }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares the unattached flag, boxing values with Boolean.valueOf for the result. Example:
	 * left true and right false give (true, false). A value set on only one side is reported even
	 * when it is false, because presence comes from hasUnattached and not from the value.
	 */
	void compareAttribute_unattached(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasUnattached();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasUnattached();
                // Skipped only when neither side has the flag set.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("unattached", new PrimitiveCompareResults(null, Boolean.valueOf(((RuntimeProcess)obj.getOriginalObject()).getUnattached())));
                    else if (left && !right)
                        results.addNestedResults("unattached", new PrimitiveCompareResults(Boolean.valueOf(((RuntimeProcess)this.getOriginalObject()).getUnattached()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getUnattached() != ((RuntimeProcess)obj.getOriginalObject()).getUnattached()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = unattached");
                        results.addNestedResults("unattached", new PrimitiveCompareResults(Boolean.valueOf(((RuntimeProcess)this.getOriginalObject()).getUnattached()), Boolean.valueOf(((RuntimeProcess)obj.getOriginalObject()).getUnattached())));
                    }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a user difference under "user", with null standing for an unset or null side.
	 * Example: left "root" and right "svc" give ("root", "svc"); left "root" with right unset
	 * gives ("root", null).
	 */
	void compareAttribute_user(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// hasUser gates the read, so a user value is seen only when its flag is set.
    		if (((RuntimeProcess)this.getOriginalObject()).hasUser()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getUser();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasUser()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getUser();
    			logger.debug("right="+right);
    		}
                // Two absent users add nothing; the branches below distinguish which side is
                // missing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("user", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("user", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = user");
                            results.addNestedResults("user", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}

  	/**
  	 * Compares the orgEntity reference with the same procedure as compareAttribute_executable. It
  	 * records under "orgEntity" and passes the organizational-entity interface name to
  	 * getCompareClassInfo. Example: left unset and right set gives ObjectCompareResults(null,
  	 * right). Both set, not the same object, with one differing nested field gives the nested
  	 * result r. Both set with no nested difference and the same interface (case 1) give nothing.
  	 */
  	void compareAttribute_orgEntity(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// The reference is read only when hasOrgEntity is true, so an unset flag hides any
    		// stored value from the comparison.
    		if (((RuntimeProcess)this.getOriginalObject()).hasOrgEntity()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getOrgEntity();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasOrgEntity()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getOrgEntity();
    			logger.debug("right="+right);
    		}
    		if ((left == null) && (right != null)) {
    			 logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = orgEntity");
                         results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(null, right));
    		} else if ((left != null) && (right == null)) {
    			 logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = orgEntity");
                         results.addNestedResults("orgEntity", new com.seldelor.comparison.ObjectCompareResults(left, null));
    		} else if ((left != null) || (right != null)) {
    			// isSameObject ends the comparison early; nothing is recorded for references it
    			// treats as the same object.
    			if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            	
                        	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
                                	leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                        	final java.util.Set keys = compareClassInfo.keySet();
                        	final java.util.Iterator iter = keys.iterator();
                        	// only the first compare case is used
                        	final Integer compareCase =  (Integer)iter.next();
                        	// Which compare case is taken depends on the iteration order of the
                        	// returned map when it holds more than one entry.
                        	final String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case="+compareCase );
                        	
                        	// Both sides are wrapped in separate instances of one compare class,
                        	// so the nested compareObject sees matching compare types on left and
                        	// right.
                        	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        	compareLeft.setOriginalObject((ModelObject)left);
                        	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        	compareRight.setOriginalObject((ModelObject)right);
                                logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
                                logger.debug("****** calling compareObject for attribute orgEntity");
                                // Recursion shares refMap; a pair of organizational entities
                                // already under comparison higher up the call chain returns an
                                // empty result at once.
                                com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        	
                        	if (!r.isEmpty()) {
                        		results.addNestedResults("orgEntity", r);
                        	} else {
                        		boolean diff = false;
                        		String leftCompareClassName = null, rightCompareClassName = null;
                        		// The switch only runs when the nested comparison found nothing,
                        		// so any "Object Class Type" entry it adds is the only content of
                        		// r.
                        		switch (compareCase.intValue()) {
                        		case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Left is the supertype: the right object is checked with
                                        // the compare class of its own, more specific interface
                                        // before any climb.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // compute right compare class
                                        	rightCompareClassName =
                                        			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    	
                                        	// create compare object
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        	if (diff) {
                                                	r.addNestedResults("Object Class Type",
                                                    	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                	results.addNestedResults("orgEntity", r);
                                            } else {
                                            	// Fallback climb from the right type's interfaces
                                            	// toward the left type, one level per pass of the
                                            	// outer loop, stopping at the first level that
                                            	// reports a value.
                                            	Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                            	Class rootCls = Class.forName(leftActualClass.getName());
                                            	boolean ctd = true;
                                            	while(ctd) {
                                            		Class supers[] = sClass.getInterfaces();
                                        			for(int i=0; i<supers.length; i++) {
                                                		logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                		// The name test ends the climb once the left type
                                                		// itself is reached, with a warning and no entry.
                                                		if (supers[i].getName().equals(rootCls.getName())) {
                                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                			ctd = false;
                                                			break;
                                                		}
                                                		sClass = supers[i];
                                                		// Each interface that still extends the left type
                                                		// re-wraps the right object with that interface's
                                                		// compare class.
                                                		if (rootCls.isAssignableFrom(sClass)) {
                                                			// if assignable, check each member attribute
                                                        	rightCompareClassName =
                                                        		CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        	
                                                			// create compare object
                                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        			    } else if (i==supers.length-1) {
                                                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            // should already break out of loop
                                                    	}
                                                    	if (diff) {
                                                        	r.addNestedResults("Object Class Type",
                                                            	new PrimitiveCompareResults(
                                                            		leftActualClass.getName(), rightActualClass.getName()));
                                                        	results.addNestedResults("orgEntity", r);
                                                            ctd = false;
                                                        	break;
                                                    	}
                                        			}
                                            	}
                                        	}
                                        	break;
                                        // Right is the supertype: the left object is checked with
                                        // its own interface's compare class first, then along its
                                        // interface hierarchy.
                                        case 3:
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    	
                                        	// compute left compare class
                                        	leftCompareClassName =
                                        		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    	
                                        	// create compare object
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        	if (diff) {
                                                	r.addNestedResults("Object Class Type",
                                                    	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                	results.addNestedResults("orgEntity", r);
                                            } else {
                                            	// Climbs from the left type; rootCls is the right
                                            	// type, loaded again by name through Class.forName.
                                            	Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                            	Class rootCls = Class.forName(rightActualClass.getName());
                                            	boolean ctd = true;
                                            	while(ctd) {
                                            		Class supers[] = sClass.getInterfaces();
                                        			for(int i=0; i<supers.length; i++) {
                                                		logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                		if (supers[i].getName().equals(rootCls.getName())) {
                                                			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                			ctd = false;
                                                			break;
                                                		}
                                                		sClass = supers[i];
                                                		if (rootCls.isAssignableFrom(sClass)) {
                                                			// if assignable, check each member attribute
                                                        	leftCompareClassName =
                                                        		CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        	
                                                			// create compare object
                                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        			    } else if (i==supers.length-1) {
                                                			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                            // should already break out of loop
                                                    	}
                                                    	if (diff) {
                                                        	r.addNestedResults("Object Class Type",
                                                            	new PrimitiveCompareResults(
                                                            		leftActualClass.getName(), rightActualClass.getName()));
                                                        	results.addNestedResults("orgEntity", r);
                                                            ctd = false;
                                                        	break;
                                                    	}
                                        			}
                                            	}
                                        	}
                                        	break;
                                        // Sibling types: left is checked first, then right, and
                                        // the type difference is recorded for the first side that
                                        // holds any value.
                                        case 4:
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    	
                                        	// compute compare class
                                        	leftCompareClassName =
                                        		CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        	
                                        	// create compare object
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        	if (diff) {
                                                	r.addNestedResults("Object Class Type",
                                                    	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                	results.addNestedResults("orgEntity", r);
                                            } else {
                                            	// compute right compare class
                                            	rightCompareClassName =
                                            		CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    	
                                            	// create compare object
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                            	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    	r.addNestedResults("Object Class Type",
                                                        	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    	results.addNestedResults("orgEntity", r);
                                                } else 
                                                	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	}
                                        	break;
                                        // A null side cannot reach the switch, so this branch and
                                        // case 6 only log a warning.
                                        case 5:
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        	break;
                                        case 6:
                                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        	break;
                        		}
                        	}
    			}
    		}
    	}catch(Exception e){
    		// Any exception leaves orgEntity out of the results; compareObject still runs the
    		// remaining comparers.
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares oslcChangeRegistrationTime through its has-flags, boxing values with Long.valueOf.
	 * Example: left 1000 and right 2000 give (1000, 2000); left unset and right 2000 give (null,
	 * 2000); both 1000 give nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasOslcChangeRegistrationTime();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
                // Nothing is recorded when neither side has the flag set.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((RuntimeProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    else if (left && !right)
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((RuntimeProcess)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((RuntimeProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((RuntimeProcess)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((RuntimeProcess)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Same flag-based scheme for oslcRegistrationTime, boxed with Long.valueOf. Example: left 5000
	 * with right unset gives (5000, null); left 5000 and right 5001 give (5000, 5001).
	 */
	void compareAttribute_oslcRegistrationTime(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasOslcRegistrationTime();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasOslcRegistrationTime();
                // Skipped only when both flags are unset.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((RuntimeProcess)obj.getOriginalObject()).getOslcRegistrationTime())));
                    else if (left && !right)
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((RuntimeProcess)this.getOriginalObject()).getOslcRegistrationTime()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getOslcRegistrationTime() != ((RuntimeProcess)obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((RuntimeProcess)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((RuntimeProcess)obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
    	}catch(Exception e){
    		// A failure leaves oslcRegistrationTime out of the results and is only logged.
    		logger.error(e.toString(), e);
    	}
  	}
	
  	/**
  	 * Compares the serviceInstances arrays as unordered collections and gathers the outcome in one
  	 * ArrayCompareResults. Elements found only on the left go to addNestedResultsLeft, elements
  	 * only on the right go to addNestedResultsRight, and differing pairs go to
  	 * addNestedResultsMatch. Pairs are found first by isSameObject, which records nothing, then by
  	 * similarObject of the element compare class. The array entry is added to results only if
  	 * something was recorded.
  	 */
  	void compareAttribute_serviceInstances(final RuntimeProcessCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// Start time for the debug message reporting how long the array comparison took.
    	final long starttime = System.currentTimeMillis();
    	final ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
    	Object[] leftArray = null, rightArray = null;
    	// A failure while reading either array is logged and leaves that side null, which the
    	// branches below treat the same as an empty array.
    	try{
    		if (((RuntimeProcess)this.getOriginalObject()).hasServiceInstances()) {
    			leftArray = ((RuntimeProcess)this.getOriginalObject()).getServiceInstances();
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasServiceInstances()) {
    			rightArray = ((RuntimeProcess)obj.getOriginalObject()).getServiceInstances();
    		}
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
    	try{
    		boolean diff = false;
    		Class leftActualClass , rightActualClass ;
            ICompare compareLeft = null;
            ICompare compareRight = null;
            String leftCompareClassName, rightCompareClassName;
            
            if (((leftArray == null) || (leftArray.length == 0)) && 
				((rightArray == null) || (rightArray.length == 0))) {
				// both sides empty: nothing to compare
			} else if (((leftArray == null)|| (leftArray.length == 0)) && (rightArray != null) 
				&& (rightArray.length >0)) {
				// With the left side empty, every right element is reported as missing on the
				// left; the ServiceInstanceCompare wrapper only hands back the element as its
				// original object.
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = serviceInstances, left missing");
    				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}	
			} else if (((leftArray != null) && (leftArray.length >0)) && ((rightArray == null) || 
				(rightArray.length == 0))) {
				// With the right side empty, every left element is reported as missing on the
				// right.
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = serviceInstances, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.RuntimeProcessCompare)leftArray lengh="+leftArray.length+
					"; rightArray length="+rightArray.length);
				// The arrays are turned into lists so that paired elements can be removed as
				// matches are found; whatever remains at the end had no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
								
				// Both lists are walked from the last index down, so removing the current element
				// does not shift the indices still to be visited; List.remove(Object) drops the
				// first element equal to its argument. Example: left [A, B], right [B', C], with B
				// and B' the same object and A similar to C. B pairs with B' silently, then A
				// pairs with C, and only a difference between A and C is recorded.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// Elements accepted by isSameObject are paired and removed without any
						// entry, since they are treated as the same object.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
                                                    logger.trace("(serviceInstancessame object NOT found.");
							// For a pair that is not the same object, the compare class is chosen
							// per pair from the two model interfaces, with the service instance
							// interface name as the third argument. An empty map makes iter.next
							// throw, which aborts the rest of the array comparison; whatever
							// arrayCmp already holds is still reported.
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        				
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        				final java.util.Set keys = compareClassInfo.keySet();
                        				final java.util.Iterator iter = keys.iterator();
                        				final Integer compareCase =  (Integer)iter.next();
                        				final String compareClassName = (String)compareClassInfo.get(compareCase);
                                                        logger.debug("compareClassName=" + compareClassName + "; case="+compareCase );
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
                                                        logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid="+compareRight.toString());
							// Only a pair that the element compare class judges similar is
							// compared in depth and consumed; a dissimilar candidate is skipped
							// and the next right element is tried.
							if (compareLeft.similarObject(compareRight)) {
                                                            logger.debug("****** calling compareObject for attribute serviceInstances");
                                                            // Differences of a similar pair go to the match
                                                            // list. With no attribute difference, the switch
                                                            // decides whether the type difference alone is
                                                            // recorded, by the same case rules as the
                                                            // single-reference attributes.
                                                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                                        	if (!r.isEmpty()) {
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                            } else {
                    							switch (compareCase.intValue()) {
                    							case 1:
                                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                    break;
                                                                case 2:
                                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                    // compute right compare class
                                                                	rightCompareClassName =
                                                                			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                	
                                                                	// create compare object
                                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                    compareRight.setOriginalObject((ModelObject)right);
                                                                	// The right element is re-wrapped with the compare
                                                                	// class of its own interface, so attributes defined
                                                                	// only by the subtype are seen.
                                                                	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                	if (diff) {
                                                                        	r.addNestedResults("Object Class Type",
                                                                        		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                        	arrayCmp.addNestedResultsMatch(r);
                                                                	} else {
                                                                		Class sClass = rightActualClass;
                                                                                logger.trace("sClass name: " + sClass.getName());
                                                                		Class rootCls = Class.forName(leftActualClass.getName());
                                                                		boolean ctd = true;
                                                                		// Climb from the right element's interfaces toward
                                                                		// the left type, checking each intermediate level's
                                                                		// compare class until one reports a value or the
                                                                		// left type is reached.
                                                                		while(ctd) {
                                                                			Class supers[] = sClass.getInterfaces();
                                                                			for(int i=0; i<supers.length; i++) {
                                                                				logger.trace("supers["+i+"] name: " + supers[i].getName());                                                      			
                                                                				if (supers[i].getName().equals(rootCls.getName())) {
                                                                					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                    				ctd = false;
                                                                					break;
                                                                				}
                                                                        		sClass = supers[i]; 
                                                                        	
                                                                        		if (rootCls.isAssignableFrom(sClass)) {
                                                                					// if assignable, check each member attribute
                                                                            		rightCompareClassName =
                                                                            			CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                            		
                                                                       				// create compare object
                                                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                                    compareRight.setOriginalObject((ModelObject)right);
                                                                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            			    	} else if (i==supers.length-1) {
                                                                    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                            		ctd = false;
                                                                            		// should already break out of loop
                                                            			    	}
                                                            			    	if (diff) {
                                                                    				r.addNestedResults("Object Class Type",
                                                                        				new PrimitiveCompareResults(
                                                                        				leftActualClass.getName(), rightActualClass.getName()));
                                                                    				arrayCmp.addNestedResultsMatch(r);
                                                                    				ctd = false;
                                                                					break;
                                                            					}
                                                                			}
                                                                		}
                                                                	}
                                                                    break;
                                                                case 3:
                                                                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                	
                                                                	// compute left compare class
                                                                	leftCompareClassName =
                                                                			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                	
                                                                	// create compare object
                                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                	// Right is the supertype here, so the left element
                                                                	// is checked with its own interface's compare class
                                                                	// before any climb.
                                                                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                	if (diff) {
                                                                        	r.addNestedResults("Object Class Type",
                                                                        		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                        	arrayCmp.addNestedResultsMatch(r);
                                                                	} else {
                                                                		Class sClass = leftActualClass;
                                                                                logger.trace("sClass name: " + sClass.getName());
                                                                		Class rootCls = Class.forName(rightActualClass.getName());
                                                                		boolean ctd = true;
                                                                		// Mirror climb from the left element's interfaces
                                                                		// toward the right type.
                                                                		while(ctd) {
                                                                			Class supers[] = sClass.getInterfaces();
                                                                			for(int i=0; i<supers.length; i++) {
                                                                				logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                                				if (supers[i].getName().equals(rootCls.getName())) {
                                                                					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                        			ctd = false;
                                                                    				break;
                                                                				}
                                                                				sClass = supers[i]; 
                                                                				if (rootCls.isAssignableFrom(sClass)) {
                                                                					// if assignable, check each member attribute
                                                                            		leftCompareClassName =
                                                                            			CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                            		
                                                                       				// create compare object
                                                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            			    	} else if (i==supers.length-1) {
                                                                    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                            		ctd = false;
                                                                            		// should already break out of loop
                                                            			    	}
                                                            			    	if (diff) {
                                                                    				r.addNestedResults("Object Class Type",
                                                                        				new PrimitiveCompareResults(
                                                                        				leftActualClass.getName(), rightActualClass.getName()));
                                                                    				arrayCmp.addNestedResultsMatch(r);
                                                                    				ctd = false;
                                                                    				break;
                                                            					}
                                                                			}
                                                                		}
                                                                	}
                                                                	break;
                                                                case 4:
                                                                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                	
                                                                	// compute left compare class
                                                                	leftCompareClassName =
                                                                			CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                                	
                                                                	// create compare object
                                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                                	// Sibling types: the left element is checked first,
                                                                	// and the right element only if the left one holds
                                                                	// no value.
                                                                	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                	if (diff) {
                                                                        	r.addNestedResults("Object Class Type",
                                                                        			new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                        	arrayCmp.addNestedResultsMatch(r);
                                                                	} else {
                                                                		// compute right compare class
                                                                		rightCompareClassName =
                                                                			CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                            		
                                                                		// create compare object
                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        if (diff) {
                                                                            	r.addNestedResults("Object Class Type",
                                                                                	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                            	arrayCmp.addNestedResultsMatch(r);
                                                                        } else 
                                                                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                	}
                                                                	break;
                                                                case 5:
                                                                	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                	break;
                                                                case 6:
                                                                	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                	break;
                    							}
                                                        	}
							} else {
								// Not similar: the next right element is tried, and this left
								// element stays in the list.
								continue;
                            }
                        	// Reached for every similar pair, whether or not a difference was
                        	// recorded, so both elements leave the lists and cannot be paired
                        	// again.
                        	logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        	logger.debug("removing left: " + left);
							leftList.remove(left);
                        	logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No right element was the same or similar, so the left element is reported as
					// missing on the right.
					if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = serviceInstances, right missing");
                    					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
                        logger.debug("(serviceInstances) leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
				// Right elements still in the list after all left elements were processed had no
				// partner and are reported as missing on the left.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
                                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                                    logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = serviceInstances, left missing");
    				    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
    	}catch(Exception e){
    		// An exception here can leave arrayCmp partly filled; the check below still records
    		// whatever was gathered.
    		logger.error(e.toString(), e);
    	}
    	// An empty ArrayCompareResults is dropped, so arrays that pair up without differences
    	// leave no "serviceInstances" key.
    	if (!arrayCmp.isEmpty()) {
    		results.addNestedResults("serviceInstances", arrayCmp);
    	}
    	final long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
  	}
	
	/**
	 * Compares XA with presence taken from hasXA only. Two distinct value objects that print the
	 * same text produce no entry; values that print differently are recorded as (left, right). A
	 * value set on only one side is recorded with null for the other side.
	 */
	void compareAttribute_XA(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasXA();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasXA();
                // Skipped only when neither side has the flag set.
                if (!((!left) && (!right))) {
                
                    // The values of XA are passed to the result without boxing, and when both
                    // sides are set they are compared by their stored text.
                    if (!left && right)
                        results.addNestedResults("XA", new PrimitiveCompareResults(null, (((RuntimeProcess)obj.getOriginalObject()).getXA())));
                    else if (left && !right)
                        results.addNestedResults("XA", new PrimitiveCompareResults((((RuntimeProcess)this.getOriginalObject()).getXA()), null));
                    else if (!String.valueOf(((RuntimeProcess)this.getOriginalObject()).getXA()).equals(String.valueOf(((RuntimeProcess)obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = XA");
                        results.addNestedResults("XA", new PrimitiveCompareResults((((RuntimeProcess)this.getOriginalObject()).getXA()), (((RuntimeProcess)obj.getOriginalObject()).getXA())));
                    }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares XD the same way as XA: the values go into the result unboxed, and with both flags
	 * set, a difference is recorded only when String.valueOf gives different text for the two
	 * values.
	 */
	void compareAttribute_XD(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasXD();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasXD();
                // Skipped only when neither side has the flag set.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("XD", new PrimitiveCompareResults(null, (((RuntimeProcess)obj.getOriginalObject()).getXD())));
                    else if (left && !right)
                        results.addNestedResults("XD", new PrimitiveCompareResults((((RuntimeProcess)this.getOriginalObject()).getXD()), null));
                    else if (!String.valueOf(((RuntimeProcess)this.getOriginalObject()).getXD()).equals(String.valueOf(((RuntimeProcess)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = XD");
                        results.addNestedResults("XD", new PrimitiveCompareResults((((RuntimeProcess)this.getOriginalObject()).getXD()), (((RuntimeProcess)obj.getOriginalObject()).getXD())));
                    }
                }
    	}catch(Exception e){
    		// A failure leaves XD out of the results; the remaining comparers still run.
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records an addressScope difference under "addressScope", with null standing for an unset or
	 * null side. Example: left value present and right unset gives (left, null); equal values by
	 * equals give nothing.
	 */
	void compareAttribute_addressScope(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// The value is read only behind its has-flag.
    		if (((RuntimeProcess)this.getOriginalObject()).hasAddressScope()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getAddressScope();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasAddressScope()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getAddressScope();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = addressScope");
                            results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares adminState through its has-flags, boxing with Integer.valueOf. Example: left 1 and
	 * right 2 give (1, 2); left unset and right 1 give (null, 1); both 1 give nothing.
	 */
	void compareAttribute_adminState(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasAdminState();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasAdminState();
                // Nothing is recorded when both flags are unset.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((RuntimeProcess)obj.getOriginalObject()).getAdminState())));
                    else if (left && !right)
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess)this.getOriginalObject()).getAdminState()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getAdminState() != ((RuntimeProcess)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess)this.getOriginalObject()).getAdminState()), Integer.valueOf(((RuntimeProcess)obj.getOriginalObject()).getAdminState())));
                    }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares bidiFlag through its has-flags, boxing with Integer.valueOf. Example: left 0 and
	 * right 1 give (0, 1). A flag set on one side only is reported even when its value is 0, since
	 * presence comes from hasBidiFlag.
	 */
	void compareAttribute_bidiFlag(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
            boolean left;
            boolean right;
            left = ((RuntimeProcess) getOriginalObject()).hasBidiFlag();
            right = ((RuntimeProcess) obj.getOriginalObject()).hasBidiFlag();
            // Skipped only when neither side has the flag set.
            if (!((!left) && (!right))) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((RuntimeProcess) obj.getOriginalObject()).getBidiFlag())));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess) getOriginalObject()).getBidiFlag()), null));
                } else if (((RuntimeProcess) getOriginalObject()).getBidiFlag() != ((RuntimeProcess) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((RuntimeProcess) getOriginalObject()).getBidiFlag()), Integer.valueOf(((RuntimeProcess) obj.getOriginalObject()).getBidiFlag())));
                }
            }
        } catch (Exception e) {
            // A failure leaves bidiFlag out of the results and is only logged.
            logger.error(e.toString(), e);
        }
  	}
	
	/**
	 * Records a bidiFormat difference under "bidiFormat" with the null-for-absent scheme; equal
	 * values by equals on both sides add nothing.
	 */
	void compareAttribute_bidiFormat(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// The value is read only behind hasBidiFormat, so a flag that is not set counts as
    		// absent.
    		if (((RuntimeProcess)this.getOriginalObject()).hasBidiFormat()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getBidiFormat();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasBidiFormat()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getBidiFormat();
    			logger.debug("right="+right);
    		}
                // The three branches below are exclusive, so at most one entry is added.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = bidiFormat");
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a cmdbSource difference under "cmdbSource". Example: left value present and right
	 * unset gives (left, null); two present values that are unequal by equals give (left, right).
	 */
	void compareAttribute_cmdbSource(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// An unset flag keeps the side null.
    		if (((RuntimeProcess)this.getOriginalObject()).hasCmdbSource()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getCmdbSource();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasCmdbSource()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getCmdbSource();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = cmdbSource");
                            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares createdBy without any has-flag: the getter is called on both sides unconditionally,
	 * so the null checks alone decide presence. Example: left present and right null give (left,
	 * null); both null give nothing.
	 */
	void compareAttribute_createdBy(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read directly; a null return is the only way this attribute counts as absent.
    		left = ((RuntimeProcess)this.getOriginalObject()).getCreatedBy();
    		logger.debug("left="+left);
    		right = ((RuntimeProcess)obj.getOriginalObject()).getCreatedBy();
    		logger.debug("right="+right);
                // Both sides null adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a description difference under "description". Example: two descriptions differing
	 * only in letter case are unequal by equals and are recorded as (left, right).
	 */
	void compareAttribute_description(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// The description is read only when its flag is set.
    		if (((RuntimeProcess)this.getOriginalObject()).hasDescription()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getDescription();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasDescription()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getDescription();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = description");
                            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a hierarchyDomain difference under "hierarchyDomain" with the null-for-absent
	 * scheme.
	 */
	void compareAttribute_hierarchyDomain(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read only behind hasHierarchyDomain.
    		if (((RuntimeProcess)this.getOriginalObject()).hasHierarchyDomain()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getHierarchyDomain();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasHierarchyDomain()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getHierarchyDomain();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = hierarchyDomain");
                            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a hierarchyType difference under "hierarchyType"; a value on only one side is
	 * reported with null for the other side.
	 */
	void compareAttribute_hierarchyType(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read only behind hasHierarchyType.
    		if (((RuntimeProcess)this.getOriginalObject()).hasHierarchyType()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getHierarchyType();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasHierarchyType()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getHierarchyType();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = hierarchyType");
                            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	
	/**
	 * Records a label difference under "label". Example: left "web-01" and right "web-02" give
	 * ("web-01", "web-02"); left "web-01" with the right flag unset gives ("web-01", null).
	 */
	void compareAttribute_label(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read only behind hasLabel.
    		if (((RuntimeProcess)this.getOriginalObject()).hasLabel()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getLabel();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasLabel()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getLabel();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = label");
                            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Compares lastModifiedBy like createdBy, with no has-flag: both getters are called
	 * unconditionally, and only null values count as absent.
	 */
	void compareAttribute_lastModifiedBy(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read directly; null is the only absent state.
    		left = ((RuntimeProcess)this.getOriginalObject()).getLastModifiedBy();
    		logger.debug("left="+left);
    		right = ((RuntimeProcess)obj.getOriginalObject()).getLastModifiedBy();
    		logger.debug("right="+right);
                // Both sides null adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	void compareAttribute_lastModifiedTime(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  	}
	
	/**
	 * Compares lastStoredTime through its has-flags, boxing with Long.valueOf. Example: left 100
	 * and right 200 give (100, 200); both unset give nothing; left 100 with right unset gives
	 * (100, null).
	 */
	void compareAttribute_lastStoredTime(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		boolean left;
    		boolean right;
    		left = ((RuntimeProcess)this.getOriginalObject()).hasLastStoredTime();
    		right = ((RuntimeProcess)obj.getOriginalObject()).hasLastStoredTime();
                // Skipped only when both flags are unset.
                if (!((!left) && (!right))) {
                
                    if (!left && right)
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((RuntimeProcess)obj.getOriginalObject()).getLastStoredTime())));
                    else if (left && !right)
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((RuntimeProcess)this.getOriginalObject()).getLastStoredTime()), null));
                    else if (((RuntimeProcess)this.getOriginalObject()).getLastStoredTime() != ((RuntimeProcess)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((RuntimeProcess)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((RuntimeProcess)obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a locationTag difference under "locationTag" with null standing for an unset or null
	 * side.
	 */
	void compareAttribute_locationTag(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read only behind hasLocationTag.
    		if (((RuntimeProcess)this.getOriginalObject()).hasLocationTag()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getLocationTag();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasLocationTag()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getLocationTag();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = locationTag");
                            results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
  	}
	
	/**
	 * Records a sourceToken difference under "sourceToken", comparing present values with equals.
	 */
	void compareAttribute_sourceToken(final RuntimeProcessCompare  obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try{
    		Object left = null;
    		Object right = null;
    		// Read only behind hasSourceToken.
    		if (((RuntimeProcess)this.getOriginalObject()).hasSourceToken()) {
    			left = ((RuntimeProcess)this.getOriginalObject()).getSourceToken();
    			logger.debug("left="+left);
    		}
    		if (((RuntimeProcess)obj.getOriginalObject()).hasSourceToken()) {
    			right = ((RuntimeProcess)obj.getOriginalObject()).getSourceToken();
    			logger.debug("right="+right);
    		}
                // Both sides absent adds nothing.
                if (!((left == null) && (right == null))) {
                
                    if (left == null)
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                    else if (right == null)
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                    else
                        if (!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.sys.RuntimeProcessCompare - Diff = sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                        }
                }
    	}catch(Exception e){
    		// A failure leaves sourceToken out of the results; compareObject then returns what the
    		// other comparers gathered.
    		logger.error(e.toString(), e);
    	}
  	}
	
	
	/** Compares the objects for differences. */
	
    public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty visited-pair map; the nested comparisons in this file
        // call the four-argument form so that one map is shared across the whole tree.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns an ObjectCompareResults for the pair this/o whose nested entries are the attribute
     * differences. refMap records every pair already under comparison; a pair found there gets an
     * empty result. Otherwise, the new result is stored in the map first and then filled by each
     * attribute comparer in turn.
     */
    public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	ModelObject thisOriginalObject = this.getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
		// These interface lookups sit outside the try, so any exception they raise reaches the
		// caller; the names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try{
                // The guid lookups for the debug message are guarded, so a missing guid only logs
                // an error.
                logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() 
                        + "  and that object " +rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	}catch(Exception e){
    		logger.error(e.toString(), e);
    	}
        
        // A pair already in refMap is under comparison, or was compared, higher up the call chain.
        // Returning a fresh empty result stops recursion through reference chains that lead back
        // to the same two objects.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
    	// Both calls are made for their effect on the objects; their return values are discarded.
    	thisOriginalObject.getAllAttributes(); 
    	thatOriginalObject.getAllAttributes(); 
        final ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any attribute is compared, so a nested comparison that
        // reaches the same pair again sees it at the check above.
        refMap.put(this, o, results);
    	RuntimeProcessCompare obj;
    	// If o is an ICompare of some other type, the method returns an empty result with no
    	// attributes compared.
    	try{
    		obj = (RuntimeProcessCompare)o;
    	}catch(Exception ex){
    		return results;
    	}
    	  	 
		// The comparers run in a fixed order, and each adds at most one entry under its own
		// attribute name. Each catches exceptions inside its own body, so one failing attribute
		// does not stop the rest.
		this.compareAttribute_CWD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_UID(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdLine(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_command(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_executable(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_fileDescriptorLimit(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_unattached(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    
		// Returned even when empty; the reference and array comparers in this file test isEmpty on
		// nested results to decide whether to record them.
		return results;

	}
    
    /**
     * Answers whether this process holds at least one attribute value, scanning in the order
     * compareObject uses and returning true at the first hit. Attributes with value getters count
     * when the flag is set and the value is non-null; flag-only attributes count as soon as the
     * flag is set. The class-type branches in this file call hasNotNullAttr on a subtype's compare
     * object to decide whether an otherwise equal pair should report its type difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;
    	this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((RuntimeProcess)this.getOriginalObject()));
        try{
    		// A value attribute counts only when its has-flag is set and the getter also returns
    		// non-null.
    		if (((RuntimeProcess)this.getOriginalObject()).hasCWD()){
                    logger.trace("CWD="+((RuntimeProcess)this.getOriginalObject()).getCWD());
                    if (((RuntimeProcess)this.getOriginalObject()).getCWD() != null){
				foundNotNullAttr = true;
				logger.trace("CWD is not null");
				return foundNotNullAttr;
			}
		}
		// Attributes compared through their flags count as soon as the flag is set, whatever value
		// they hold.
		if (((RuntimeProcess)this.getOriginalObject()).hasUID()){
                    logger.trace("UID="+((RuntimeProcess)this.getOriginalObject()).getUID());
			foundNotNullAttr = true;
			logger.trace("UID is not null");
			return foundNotNullAttr;
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasCmdLine()){
                    logger.trace("cmdLine="+((RuntimeProcess)this.getOriginalObject()).getCmdLine());
                    if (((RuntimeProcess)this.getOriginalObject()).getCmdLine() != null){
				foundNotNullAttr = true;
				logger.trace("cmdLine is not null");
				return foundNotNullAttr;
			}
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasCommand()){
                    logger.trace("command="+((RuntimeProcess)this.getOriginalObject()).getCommand());
                    if (((RuntimeProcess)this.getOriginalObject()).getCommand() != null){
				foundNotNullAttr = true;
				logger.trace("command is not null");
				return foundNotNullAttr;
			}
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasExecutable()){
                    logger.trace("executable="+((RuntimeProcess)this.getOriginalObject()).getExecutable());
                    if (((RuntimeProcess)this.getOriginalObject()).getExecutable() != null){
				foundNotNullAttr = true;
				logger.trace("executable is not null");
				return foundNotNullAttr;
			}
		}
		// Flag-only again: a set flag alone makes the result true.
		if (((RuntimeProcess)this.getOriginalObject()).hasFileDescriptorLimit()){
                    logger.trace("fileDescriptorLimit="+((RuntimeProcess)this.getOriginalObject()).getFileDescriptorLimit());
			foundNotNullAttr = true;
			logger.trace("fileDescriptorLimit is not null");
			return foundNotNullAttr;
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasUnattached()){
                    logger.trace("unattached="+((RuntimeProcess)this.getOriginalObject()).getUnattached());
			foundNotNullAttr = true;
			logger.trace("unattached is not null");
			return foundNotNullAttr;
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasUser()){
                    logger.trace("user="+((RuntimeProcess)this.getOriginalObject()).getUser());
                    if (((RuntimeProcess)this.getOriginalObject()).getUser() != null){
				foundNotNullAttr = true;
				logger.trace("user is not null");
				return foundNotNullAttr;
			}
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasOrgEntity()){
                    logger.trace("orgEntity="+((RuntimeProcess)this.getOriginalObject()).getOrgEntity());
                    if (((RuntimeProcess)this.getOriginalObject()).getOrgEntity() != null){
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
		// Both registration times count as soon as their flags are set.
		if (((RuntimeProcess)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
                    logger.trace("oslcChangeRegistrationTime="+((RuntimeProcess)this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if (((RuntimeProcess)this.getOriginalObject()).hasOslcRegistrationTime()){
                    logger.trace("oslcRegistrationTime="+((RuntimeProcess)this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
    		// A set flag with an empty service-instance array does not count as a value.
    		if (((RuntimeProcess)this.getOriginalObject()).hasServiceInstances()){
        		logger.trace("serviceInstances="+((RuntimeProcess)this.getOriginalObject()).getServiceInstances());
        		logger.trace("serviceInstances array length="+
        				(((RuntimeProcess)this.getOriginalObject()).getServiceInstances() == null ? null : ((RuntimeProcess)this.getOriginalObject()).getServiceInstances().length));
        		if ((((RuntimeProcess)this.getOriginalObject()).getServiceInstances() != null) &&
        			(((RuntimeProcess)this.getOriginalObject()).getServiceInstances().length != 0)){
    				foundNotNullAttr = true;
    				logger.trace("serviceInstances is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasXA()){
        		logger.trace("XA="+((RuntimeProcess)this.getOriginalObject()).getXA());
        		if (((RuntimeProcess)this.getOriginalObject()).getXA() != null){
    				foundNotNullAttr = true;
    				logger.trace("XA is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasXD()){
        		logger.trace("XD="+((RuntimeProcess)this.getOriginalObject()).getXD());
        		if (((RuntimeProcess)this.getOriginalObject()).getXD() != null){
    				foundNotNullAttr = true;
    				logger.trace("XD is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasAddressScope()){
        		logger.trace("addressScope="+((RuntimeProcess)this.getOriginalObject()).getAddressScope());
        		if (((RuntimeProcess)this.getOriginalObject()).getAddressScope() != null){
    				foundNotNullAttr = true;
    				logger.trace("addressScope is not null");
    				return foundNotNullAttr;
    			}
    		}
    		// adminState and bidiFlag are flag-only and count whenever their flag is set.
    		if (((RuntimeProcess)this.getOriginalObject()).hasAdminState()){
        		logger.trace("adminState="+((RuntimeProcess)this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasBidiFlag()){
                    logger.trace("bidiFlag="+((RuntimeProcess)this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasBidiFormat()){
                    logger.trace("bidiFormat="+((RuntimeProcess)this.getOriginalObject()).getBidiFormat());
        		if (((RuntimeProcess)this.getOriginalObject()).getBidiFormat() != null){
    				foundNotNullAttr = true;
    				logger.trace("bidiFormat is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasCmdbSource()){
                    logger.trace("cmdbSource="+((RuntimeProcess)this.getOriginalObject()).getCmdbSource());
        		if (((RuntimeProcess)this.getOriginalObject()).getCmdbSource() != null){
    				foundNotNullAttr = true;
    				logger.trace("cmdbSource is not null");
    				return foundNotNullAttr;
    			}
    		}
    		// createdBy has no flag check here, matching compareAttribute_createdBy, so only a
    		// non-null value counts.
    		logger.trace("createdBy="+((RuntimeProcess)this.getOriginalObject()).getCreatedBy());
    		if (((RuntimeProcess)this.getOriginalObject()).getCreatedBy() != null){
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
    		if (((RuntimeProcess)this.getOriginalObject()).hasDescription()){
                    logger.trace("description="+((RuntimeProcess)this.getOriginalObject()).getDescription());
        		if (((RuntimeProcess)this.getOriginalObject()).getDescription() != null){
    				foundNotNullAttr = true;
    				logger.trace("description is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasHierarchyDomain()){
                    logger.trace("hierarchyDomain="+((RuntimeProcess)this.getOriginalObject()).getHierarchyDomain());
        		if (((RuntimeProcess)this.getOriginalObject()).getHierarchyDomain() != null){
    				foundNotNullAttr = true;
    				logger.trace("hierarchyDomain is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasHierarchyType()){
                    logger.trace("hierarchyType="+((RuntimeProcess)this.getOriginalObject()).getHierarchyType());
        		if (((RuntimeProcess)this.getOriginalObject()).getHierarchyType() != null){
    				foundNotNullAttr = true;
    				logger.trace("hierarchyType is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasLabel()){
                    logger.trace("label="+((RuntimeProcess)this.getOriginalObject()).getLabel());
        		if (((RuntimeProcess)this.getOriginalObject()).getLabel() != null){
    				foundNotNullAttr = true;
    				logger.trace("label is not null");
    				return foundNotNullAttr;
    			}
    		}
    		// lastModifiedBy likewise counts only through a non-null value, with no flag check.
    		logger.trace("lastModifiedBy="+((RuntimeProcess)this.getOriginalObject()).getLastModifiedBy());
    		if (((RuntimeProcess)this.getOriginalObject()).getLastModifiedBy() != null){
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
    		// lastStoredTime counts as soon as its flag is set; lastModifiedTime is not part of
    		// the scan.
    		if (((RuntimeProcess)this.getOriginalObject()).hasLastStoredTime()){
                    logger.trace("lastStoredTime="+((RuntimeProcess)this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasLocationTag()){
                    logger.trace("locationTag="+((RuntimeProcess)this.getOriginalObject()).getLocationTag());
        		if (((RuntimeProcess)this.getOriginalObject()).getLocationTag() != null){
    				foundNotNullAttr = true;
    				logger.trace("locationTag is not null");
    				return foundNotNullAttr;
    			}
    		}
    		if (((RuntimeProcess)this.getOriginalObject()).hasSourceToken()){
                    logger.trace("sourceToken="+((RuntimeProcess)this.getOriginalObject()).getSourceToken());
        		if (((RuntimeProcess)this.getOriginalObject()).getSourceToken() != null){
    				foundNotNullAttr = true;
    				logger.trace("sourceToken is not null");
    				return foundNotNullAttr;
    			}
    		}
    	}catch(Exception e){
    		// An exception ends the scan, and the method returns false, because foundNotNullAttr
    		// is set to true only immediately before a return.
    		logger.error(e.toString(), e);
    	}
    	// Reaching the end means no scanned attribute held a value; PID and managedSystemName,
    	// used by similarObject, are not part of this scan.
    	return foundNotNullAttr;
	}
}
