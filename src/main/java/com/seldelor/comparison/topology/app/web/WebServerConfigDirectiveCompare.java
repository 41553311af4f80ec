/*
 * Compares two WebServerConfigDirective model objects attribute by attribute and gathers each
 * difference into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry
 * point. It first records the pair in a TwoDimensionalMap so the same pair is not walked twice,
 * then calls one compareAttribute_ method per attribute, and each of those reads the wrapped
 * directive from this comparator and from the other one through getOriginalObject. Scalar
 * attributes produce PrimitiveCompareResults pairs, while the module and orgEntity references
 * recurse into comparators built by reflection from class names that CompareUtil supplies. The
 * serviceInstances array is matched element by element into an ArrayCompareResults. The comparator
 * must hold its directive, given through the constructor or setOriginalObject, before any of these
 * methods runs.
 */
package com.seldelor.comparison.topology.app.web;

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
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances are made either directly or through Class.forName(...).newInstance(), which needs the
 * public no-argument constructor; on that path setOriginalObject must be called next, because
 * every other method reads the directive from originalObject.
 */
public class WebServerConfigDirectiveCompare extends ICompare{
	
	/**
	 * One logger shared by all instances; most per-attribute output goes to debug or trace, while
	 * failures caught in the compare methods are logged at error level with the stack trace.
	 */
	private static Logger logger = LogFactory.getLogger( WebServerConfigDirectiveCompare.class );

	/**
	 * The directive this comparator speaks for; it is the left side of every comparison and stays
	 * null until a constructor argument or setOriginalObject supplies it.
	 */
	private WebServerConfigDirective originalObject = null;

	/**
	 * Wraps the given directive at once, so the comparator is ready for compareObject,
	 * similarObject or hasNotNullAttr without a separate setOriginalObject call.
	 */
	public WebServerConfigDirectiveCompare( WebServerConfigDirective originalObject ) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null; used by the reflective creation in the compare methods, which
	 * always follow it with setOriginalObject.
	 */
	public WebServerConfigDirectiveCompare( ) {
    }

	/**
	 * The cast ties this comparator to directives: a ModelObject of another type fails here with
	 * ClassCastException, while null is accepted and only fails later, when a compare method
	 * dereferences it.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebServerConfigDirective) mo;
	}

	/**
	 * Returned as the ModelObject type so callers holding only an ICompare can read it; the
	 * compare methods cast it back to WebServerConfigDirective each time they need an attribute.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects have the same GUID, whatever the
	 * comparator classes are. Any failure is caught and counts as not equal: o not being an
	 * ICompare, either side holding no object, or a null GUID on this side.
	 */
	@Override
	public boolean equals(Object o) {
	    try {
	        ICompare thatObj = (ICompare)o;
	        ModelObject thisOrig = this.getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
		    return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the GUID so the result agrees with equals for comparators that hold objects; with no
	 * object, the NullPointerException is caught and the identity hash from Object is used
	 * instead.
	 */
	@Override
	public int hashCode() {
	    try {
	        ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {
            return super.hashCode();
        }
	}
	
	/**
	 * Yields the class name plus the wrapped GUID, joined by " of guid:"; if no object is set, the
	 * exception is caught and Object.toString is returned.
	 */
	@Override
	public String toString() {
	    try {
            return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString() ;
        }
	}
	
    /**
     * Decides whether another comparator's directive is a candidate for the same element, the test
     * that array matching applies before a full compareObject. Only the name attribute is
     * consulted. The pair is similar when both sides have a name, neither name is null and the
     * names are equal. For example, "Listen" against "Listen" gives true, while "Listen" against a
     * missing name gives false.
     */
    public boolean similarObject( ICompare obj ) {
        if(obj == null){
            return false;
        }
        // The debug message is built inside its own try, so a null object or GUID only costs the
        // log line, not the similarity check that follows.
        try {
            logger.debug( "similarObject called " + "for : " + getOriginalObject().getGuid() + " and "
                    + obj.getOriginalObject().getGuid() );
        } catch (Exception e) {
            logger.error( e.toString(), e );
        }
        // notSimilar starts false and is set by any failed test; the guard below skips the test
        // once it is set, and the final result is simply its negation.
        boolean notSimilar = false; 
        Object left;
        Object right;
        
                
        logger.debug("attribute name: name"); 
                
        if(notSimilar == false){
            left = null;
            right = null;
            // A missing name on either side, a null name, or an exception all make the pair not
            // similar. One such exception is obj wrapping something other than a
            // WebServerConfigDirective, whose ClassCastException is logged.
            try {
                if ( ((WebServerConfigDirective)getOriginalObject()).hasName() ) {
                    left = ((WebServerConfigDirective)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasName() ) {
                    right = ((WebServerConfigDirective)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                // Both names must be present; a null on either side is not treated as a match even
                // when the other side is null too.
                if(left!=null && right!=null)
                {
                   if(!left.equals(right))
                   {
                      notSimilar=true;
                   }
                }else{
                    notSimilar=true;
                }
            } catch (Exception e) {
                logger.error( e.toString(), e );
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(notSimilar){
            return false;
        }
        return true;
    }

	
	/**
	 * Compares the module reference. A reference present on one side only is reported as an
	 * ObjectCompareResults holding just that side. When both are present and
	 * CompareUtil.isSameObject says they differ, a comparator class is picked for their actual
	 * interfaces. The two modules are then compared recursively with the shared refMap, and any
	 * nested differences are stored under "module". If the recursive comparison finds nothing, the
	 * type relationship CompareUtil reports decides whether a difference in interface type alone
	 * must still be recorded.
	 */
	void compareAttribute_module(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			// Only a true has-method lets the getter be called, so an unset module is treated the
			// same as a null one.
			if ( ((WebServerConfigDirective)getOriginalObject()).hasModule() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getModule();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasModule() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getModule();
				logger.debug("right="+right);
			}
			//this is an complext object, complext object should always be compared
			if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = module");
                results.addNestedResults("module", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = module");
				results.addNestedResults("module", new ObjectCompareResults ( left, null ));
			}
			else if ( left != null || right != null ){
				// When isSameObject reports the two references as the same object, nothing is
				// recorded and no recursive comparison happens.
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
				    // The interfaces are read from the model objects themselves, so a subtype of
				    // WebModule on either side can select a more specific comparator than the
				    // default type name passed below.
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, 
	                		"com.seldelor.platform.model.topology.app.web.WebModule" );  
	                  
                    // Only the first key of the returned map is used: it is the relationship case,
                    // and its value is the name of the comparator class to instantiate for both
                    // sides.
                    Set keys = compareClassInfo.keySet();  
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
	                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
	                // Both comparators are of the same class, so compareObject on the left can
	                // cast the right one to its own type. The reflective creation needs the
	                // no-argument constructor. A missing class or a failed instantiation jumps to
	                // the catch at the end of the method.
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() ); 
					logger.debug("****** calling compareObject for attribute module");
					// Passing refMap on keeps one visited-pair record across the whole tree, so
					// the module comparator sees every pair already under comparison in this run.
					ObjectCompareResults r =
						compareLeft.compareObject(
							compareRight,
							includeDynamic,
							includeDeep,
							refMap );
	                // An empty result means no attribute known to the common comparator differs;
	                // it may still hide a difference of interface type, which the switch below
	                // looks for.
	                if(!r.isEmpty()){
						results.addNestedResults("module", r);
					}else{
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Case 1 (same interface) needs nothing more. Cases 2 to 4 check whether
                        // the side with the more specific type has any set attribute of its own.
                        // If it does, an "Object Class Type" entry holding both interface names is
                        // added to r, and r is recorded under "module". Cases 5 and 6 only log a
                        // warning.
                        switch(compareCase){
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // The right side is the more specific type. Its own comparator is asked
                        // first whether any attribute is set. For example, a right module with any
                        // attribute filled makes the two interface names be recorded as a type
                        // difference, even though the shared attributes were equal.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // CompareUtil maps the right object's interface name to the comparator
                            // class for that exact type, which replaces the common comparator
                            // built above.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                // r is still the empty result from the recursive comparison, so
                                // the only entry under "module" is the pair of interface names.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("module", r);
                                break;
                            }
                            //compare attrs in the right side object
                            Class sClass = rightActualClass;
                            // If the subtype comparator found nothing set, the loop below walks up
                            // from the right's interface through its superinterfaces toward the
                            // left's interface. It asks the comparator of each intermediate
                            // interface the same question.
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // Each pass reads the interfaces of sClass. The walk stops when it
                            // meets the left's interface by name, or when it reaches the last
                            // interface of a level that is not a subtype of the left's. Any other
                            // interface that is a subtype has its comparator checked, and a set
                            // attribute records the type difference and stops the walk. sClass
                            // ends on the last interface visited, which is where the next pass
                            // starts.
                            while (ctd){
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0;i< supers.length; i++){
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if ( supers[i].getName().equals(rootCls.getName()) ){
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                      sClass = supers[i];
                                    // isAssignableFrom is true when sClass is rootCls or extends
                                    // it, so only interfaces still at or below the left's type get
                                    // a comparator check.
                                    if ( !rootCls.isAssignableFrom( sClass ) ) {
                                        if(i == supers.length-1)
                                        {
                                            //terminate the iteration
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    // The comparator for this intermediate interface wraps the
                                    // same right object, so the check covers the attributes that
                                    // comparator itself tests.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                        results.addNestedResults("module", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        // Mirror of case 2 with the sides swapped: the left is the more specific
                        // type. The left object is checked first under its own comparator, then
                        // under each superinterface up to the right's interface.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("module", r);
                                break;
                            }
                            //compare attrs in the left side object
                            sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            // rootCls is now the right's interface, the upper end of the walk from
                            // the left's interface.
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd){
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0;i< supers.length; i++){
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if ( supers[i].getName().equals(rootCls.getName()) ){
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if ( !rootCls.isAssignableFrom( sClass ) ) {
                                        if(i == supers.length-1)
                                        {
                                            //terminate the iteration
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                        results.addNestedResults("module", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        // Neither type contains the other, so each side is checked under its own
                        // comparator, left first. The first side with a set attribute records the
                        // type difference. If neither has any, the objects count as equal under
                        // the shared type and only a warning is logged.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("module", r);
                                break;
                            }
                            // Reached only when the left subtype had nothing set; the right object
                            // now gets the same test under its own comparator.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("module", r);
                                break;
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                        // Both references are non-null on this path, so this case only produces a
                        // warning and records nothing.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        // An unsupported relationship between the two interfaces leaves results
                        // unchanged apart from the warning.
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                        }
                    }
                }
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed, including a failed reflective lookup or a
			// cast of a non-directive. compareObject therefore continues with the next attribute,
			// and this attribute may be missing from results or only partly reported.
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Plain-value comparison for name; value, addressScope, bidiFormat, cmdbSource, description,
	 * hierarchyDomain, hierarchyType, label, locationTag and sourceToken follow the same shape. A
	 * value counts only if its has-method is true. A value on one side only gives a pair with null
	 * for the absent side, two different values give a pair of both, and equal or both-absent
	 * values give nothing. For example, left "ServerName" with the right missing records name →
	 * ("ServerName", null).
	 */
	void compareAttribute_name(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			// Reading through the has-method first means an unset attribute is handled exactly
			// like a null one.
			if ( ((WebServerConfigDirective)getOriginalObject()).hasName() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasName() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("name", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			// Exceptions, such as obj wrapping something other than a directive, are logged and
			// leave no entry for this attribute.
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to the value attribute and
	 * recorded under the key "value".
	 */
	void compareAttribute_value(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasValue() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getValue();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasValue() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getValue();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("value", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("value", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = value");
					results.addNestedResults("value", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same structure as compareAttribute_module, applied to the orgEntity reference.
	 * OrganizationalEntity is the default type name for the comparator lookup, and "orgEntity" is
	 * the result key. One-sided references become ObjectCompareResults with a null side. For two
	 * differing references, a recursive comparison and then the type-relationship check decide
	 * what is recorded.
	 */
	void compareAttribute_orgEntity(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasOrgEntity() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasOrgEntity() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			//this is an complext object, complext object should always be compared
			if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults ( left, null ));
			}
			else if ( left != null || right != null ){
				// Identical references, as judged by CompareUtil.isSameObject, are skipped without
				// any recursive comparison.
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
				    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, 
	                		"com.seldelor.platform.model.topology.process.OrganizationalEntity" );  
	                  
                    Set keys = compareClassInfo.keySet();  
                    Iterator iter = keys.iterator();
                    // As for module, the first map key is the relationship case and its value
                    // names the comparator class used for both sides.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
	                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() ); 
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r =
						compareLeft.compareObject(
							compareRight,
							includeDynamic,
							includeDeep,
							refMap );
	                // Nested differences go under "orgEntity"; an empty result can still yield an
	                // "Object Class Type" entry through the switch below.
	                if(!r.isEmpty()){
						results.addNestedResults("orgEntity", r);
					}else{
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        switch(compareCase){
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // Right is the more specific type: its own comparator and then each
                        // intermediate superinterface comparator are asked whether the right
                        // object has anything set.
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            //compare attrs in the right side object
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd){
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0;i< supers.length; i++){
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if ( supers[i].getName().equals(rootCls.getName()) ){
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                      sClass = supers[i];
                                    if ( !rootCls.isAssignableFrom( sClass ) ) {
                                        if(i == supers.length-1)
                                        {
                                            //terminate the iteration
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        // Left is the more specific type: the same two-step check runs on the left
                        // object, walking up toward the right's interface.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            //compare attrs in the left side object
                            sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            rootCls = Class.forName(rightActualClass.getName());
                            ctd = true;
                            while (ctd){
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0;i< supers.length; i++){
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if ( supers[i].getName().equals(rootCls.getName()) ){
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        ctd = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if ( !rootCls.isAssignableFrom( sClass ) ) {
                                        if(i == supers.length-1)
                                        {
                                            //terminate the iteration
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff){
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                            break;
                        // Sibling types: left then right are checked under their own comparators,
                        // and only a warning remains if neither has anything set.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff){
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
			// A failure is logged here and does not stop the remaining attributes in
			// compareObject.
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Presence-flag comparison for oslcChangeRegistrationTime. Presence comes only from the
	 * has-method, so the getter is not called for an unset side. One side set gives a pair with
	 * null for the other. When both are set, the getter results are compared with != and recorded
	 * when they differ; neither set records nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasOslcChangeRegistrationTime() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasOslcChangeRegistrationTime() );
			// Entered unless both sides are unset; for example, left set and right unset takes the
			// second branch below.
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getOslcChangeRegistrationTime() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime(), null ));
				}
				else if ( ((WebServerConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebServerConfigDirective)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime(), ((WebServerConfigDirective)obj.getOriginalObject()).getOslcChangeRegistrationTime() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same presence-then-!= rules as compareAttribute_oslcChangeRegistrationTime, applied to
	 * oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasOslcRegistrationTime() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasOslcRegistrationTime() );
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getOslcRegistrationTime() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getOslcRegistrationTime(), null ));
				}
				else if ( ((WebServerConfigDirective)getOriginalObject()).getOslcRegistrationTime() != ((WebServerConfigDirective)obj.getOriginalObject()).getOslcRegistrationTime() ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getOslcRegistrationTime(), ((WebServerConfigDirective)obj.getOriginalObject()).getOslcRegistrationTime() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Matches two serviceInstances arrays as unordered collections. When both are non-empty, each
	 * left element is paired with the first right element, scanning from the end, that is the same
	 * object or that a comparator judges similar. Paired elements leave both working lists, and
	 * differences of similar pairs are added as matches. Unmatched left elements are added as
	 * left-only and right leftovers as right-only. When one side is empty or absent, every element
	 * of the other side is reported as one-sided.
	 */
	void compareAttribute_serviceInstances(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		// starttime only feeds the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
		
		// Read in a separate try, so a failure here leaves the arrays null and the second block
		// records nothing, while the final bookkeeping still runs.
		try {
			if ( ((WebServerConfigDirective)getOriginalObject()).hasServiceInstances() ) {
				leftArray = ((WebServerConfigDirective)getOriginalObject()).getServiceInstances(); 
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasServiceInstances() ) {
				rightArray = ((WebServerConfigDirective)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
		
		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

			// Null and zero-length arrays are treated alike, and two empty sides skip all work.
			if ( ( leftArray!= null && leftArray.length != 0 )||( rightArray!= null && rightArray.length != 0 ) ) {

				if (
					( leftArray!= null && leftArray.length != 0 )&&
					( rightArray!= null && rightArray.length != 0 )
					)
				{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The working lists are shrunk as pairs are found, so whatever remains after
					// the loops is the unmatched elements.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound = false;
					
					// Walking from the end lets the current item be removed without shifting the
					// lower indices still to visit. Trace with left {A, B} and right {B, C}, where
					// B is the same object on both sides. B meets C first, and if the comparator
					// does not find them similar, B then meets B and both are removed. A next
					// meets C, and if they are not similar, A becomes left-only and C is reported
					// as right-only.
					for ( int li = leftList.size()-1; li >= 0 ; li-- ){
						matchFound = false;
			            
						Object left = leftList.get(li);
						// The left interface is resolved once per left element and reused for
						// every right element it is tried against.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri = rightList.size()-1; ri >= 0; ri--){
							Object right = rightList.get( ri );

							// An identical object on both sides is removed from both lists without
							// any result, because there is nothing to report.
							if ( CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ) {
								//exact object
								/*remove the left item from leftList*/
								leftList.remove(left);
								/*remove the right item from rightList*/
								rightList.remove(right);
					            
								matchFound = true;
								break;
							}
							else
		                    {
					            logger.trace("(serviceInstancessame object NOT found.");
		                        // For a non-identical pair, a comparator class is chosen from the
		                        // two elements' interfaces, with ServiceInstance as the default
		                        // type name. Mixed subtypes within one array can therefore each
		                        // get their own comparator.
		                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, 
					            		"com.seldelor.platform.model.topology.service.ServiceInstance" );  
					              
		                        Set keys = compareClassInfo.keySet();  
		                        Iterator iter = keys.iterator();
		                        Integer compareCase = (Integer)iter.next();
		                        String compareClassName = (String)compareClassInfo.get(compareCase);
					            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                        compareLeft.setOriginalObject((ModelObject)left);
		                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					            compareRight.setOriginalObject((ModelObject)right);
					            logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() ); 
					            // similarObject is the gate for pairing: only a similar pair is
					            // compared in full and consumed, while a non-similar one lets the
					            // inner loop try the next right element.
					            if(compareLeft.similarObject(compareRight) ){
						            logger.debug("****** calling compareObject for attribute serviceInstances");
						            ObjectCompareResults r =
						                compareLeft.compareObject(
						                        compareRight,
						                        includeDynamic,
						                        includeDeep,
							                    refMap );
				                    // Differences of a similar pair are stored as a match entry in
				                    // arrayCmp. An empty result falls into the same
				                    // type-relationship check used for module, with entries
				                    // recorded in arrayCmp instead of under an attribute key.
				                    if(!r.isEmpty()){
										arrayCmp.addNestedResultsMatch(r);
									}else{
				                        boolean diff = false;
				                        String leftCompareClassName = null;
				                        String rightCompareClassName = null;
				                        switch(compareCase){
				                        case 1:
				                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				                            break;
				                        case 2:
				                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                            compareRight.setOriginalObject((ModelObject)right);
				                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                            if(diff){
				                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
				                                arrayCmp.addNestedResultsMatch(r);
				                                break;
				                            }
				                            //compare attrs in the right side object
				                            Class sClass = rightActualClass;
				                            logger.trace("sClass name: "+sClass.getName());
				                            Class rootCls = Class.forName(leftActualClass.getName());
				                            boolean ctd = true;
				                            while (ctd){
				                                Class[] supers = sClass.getInterfaces();
				                                for(int i=0;i< supers.length; i++){
				                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
				                                    if ( supers[i].getName().equals(rootCls.getName()) ){
				                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                                        ctd = false;
				                                        break;
				                                    }
				                                      sClass = supers[i];
				                                    if ( !rootCls.isAssignableFrom( sClass ) ) {
				                                        if(i == supers.length-1)
				                                        {
				                                            //terminate the iteration
				                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                                            ctd = false;
				                                        }
				                                        continue;
				                                    }
				                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                                    compareRight.setOriginalObject((ModelObject)right);
				                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                                    if(diff){
				                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
				                                        arrayCmp.addNestedResultsMatch(r);
				                                        ctd = false;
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
				                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                            if(diff){
				                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
				                                arrayCmp.addNestedResultsMatch(r);
				                                break;
				                            }
				                            //compare attrs in the left side object
				                            sClass = leftActualClass;
				                            logger.trace("sClass name: "+sClass.getName());
				                            rootCls = Class.forName(rightActualClass.getName());
				                            ctd = true;
				                            while (ctd){
				                                Class[] supers = sClass.getInterfaces();
				                                for(int i=0;i< supers.length; i++){
				                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
				                                    if ( supers[i].getName().equals(rootCls.getName()) ){
				                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                                        ctd = false;
				                                        break;
				                                    }
				                                    sClass = supers[i];
				                                    if ( !rootCls.isAssignableFrom( sClass ) ) {
				                                        if(i == supers.length-1)
				                                        {
				                                            //terminate the iteration
				                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				                                            ctd = false;
				                                        }
				                                        continue;
				                                    }
				                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				                                    compareLeft.setOriginalObject((ModelObject)left);
				                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                                    if(diff){
				                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
				                                        arrayCmp.addNestedResultsMatch(r);
				                                        ctd = false;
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
				                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                            if(diff){
				                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
				                                arrayCmp.addNestedResultsMatch(r);
				                                break;
				                            }
				                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                            compareRight.setOriginalObject((ModelObject)right);
				                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                            if(diff){
				                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ));
				                                arrayCmp.addNestedResultsMatch(r);
				                                break;
				                            }
				                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                            break;
				                        case 5:
				                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				                            break;
				                        case 6:
				                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				                            break;
				                        }
				                    }
					                // A similar pair is removed from both lists whether or not it
					                // differed, so each right element pairs with at most one left
					                // element.
					                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
					                logger.debug("removing left: "+left);
					                leftList.remove( left );
					                logger.debug("removing right: "+right);
					                rightList.remove( right );
					                matchFound = true;
					                break;
					            }
	                        }
						}
					
						// With no identical or similar right element, the left element is reported
						// alone. The ServiceInstanceCompare wrapper only hands its object back, so
						// the element must be a ServiceInstance, or the cast fails into the catch
						// below.
						if(matchFound == false){
							//use left item and default type
			                compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );
			                logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = serviceInstances, right missing");
		                	arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null));
						}
		            }
	                // After the outer loop, leftList keeps only unmatched left elements and
	                // rightList only right elements that were never paired.
	                logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Every element still in rightList was never paired and is reported as
					// right-only, again passed through ServiceInstanceCompare.
					for(int ri = rightList.size()-1; ri >= 0 ; ri--){
		            	compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get( ri ) );
		            	logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = serviceInstances, left missing");
		            	arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()));
		            }
				}
				else if (
					( leftArray == null || leftArray.length == 0 )&&
					( rightArray!= null && rightArray.length != 0 )
					)
				{
	                // The left side has no elements, so every right element is reported as
	                // right-only, in array order.
	                for(int ri = 0; ri < rightArray.length ; ri++){
	                	compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri] );
	                	logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = serviceInstances, left missing");
	                	arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject()));
	                }
				}
				else if (
					( leftArray!= null && leftArray.length != 0 )&&
					( rightArray == null || rightArray.length == 0 )
					)
				{
	                // The right side has no elements, so every left element is reported as
	                // left-only.
	                for(int li = 0; li < leftArray.length; li++){
	                	compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li] );
	                	logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = serviceInstances, right missing");
	                	arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null));
	                }
				}
			}
		} catch (Exception e) {
			// On failure the entries recorded so far are kept, because arrayCmp is still added
			// below whenever it is not empty.
			logger.error( e.toString(), e );
		}
		// An attribute with no differences leaves no "serviceInstances" key in results.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime) );
	}


	/**
	 * Compares XA by the text of its values. String.valueOf on both getter results means two
	 * values with identical text match even if they are different objects. Two null values both
	 * become "null" and also match. Presence still comes from the has-method, as it does for the
	 * time attributes.
	 */
	void compareAttribute_XA(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasXA() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasXA() );
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getXA() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("XA", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getXA(), null ));
				}
				else if ( !String.valueOf(((WebServerConfigDirective)getOriginalObject()).getXA()).equals(String.valueOf(((WebServerConfigDirective)obj.getOriginalObject()).getXA())) ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getXA(), ((WebServerConfigDirective)obj.getOriginalObject()).getXA() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same text-based comparison as compareAttribute_XA, applied to XD.
	 */
	void compareAttribute_XD(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasXD() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasXD() );
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getXD() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("XD", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getXD(), null ));
				}
				else if ( !String.valueOf(((WebServerConfigDirective)getOriginalObject()).getXD()).equals(String.valueOf(((WebServerConfigDirective)obj.getOriginalObject()).getXD())) ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getXD(), ((WebServerConfigDirective)obj.getOriginalObject()).getXD() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to addressScope.
	 */
	void compareAttribute_addressScope(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasAddressScope() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasAddressScope() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same presence-then-!= rules as the registration-time attributes, applied to adminState.
	 */
	void compareAttribute_adminState(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasAdminState() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasAdminState() );
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getAdminState() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("adminState", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getAdminState(), null ));
				}
				else if ( ((WebServerConfigDirective)getOriginalObject()).getAdminState() != ((WebServerConfigDirective)obj.getOriginalObject()).getAdminState() ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getAdminState(), ((WebServerConfigDirective)obj.getOriginalObject()).getAdminState() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same presence-then-!= rules, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasBidiFlag() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasBidiFlag() );
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getBidiFlag() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getBidiFlag(), null ));
				}
				else if ( ((WebServerConfigDirective)getOriginalObject()).getBidiFlag() != ((WebServerConfigDirective)obj.getOriginalObject()).getBidiFlag() ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getBidiFlag(), ((WebServerConfigDirective)obj.getOriginalObject()).getBidiFlag() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasBidiFormat() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasBidiFormat() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasCmdbSource() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasCmdbSource() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * createdBy has no has-method guard here: both getters are always called, so a null result
	 * stands in for an absent value, and two nulls record nothing. Otherwise the rules match
	 * compareAttribute_name.
	 */
	void compareAttribute_createdBy(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			left = ((WebServerConfigDirective)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((WebServerConfigDirective)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			//this is a primitive type, if they are equal, no result is added
			//if one is null, they are not equal
			//if both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to description.
	 */
	void compareAttribute_description(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasDescription() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasDescription() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("description", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasHierarchyDomain() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasHierarchyDomain() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasHierarchyType() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasHierarchyType() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to label.
	 */
	void compareAttribute_label(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasLabel() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasLabel() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("label", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same getter-only rules as compareAttribute_createdBy, applied to lastModifiedBy.
	 */
	void compareAttribute_lastModifiedBy(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			left = ((WebServerConfigDirective)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((WebServerConfigDirective)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			//this is a primitive type, if they are equal, no result is added
			//if one is null, they are not equal
			//if both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	void compareAttribute_lastModifiedTime(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
	}


	/**
	 * Same presence-then-!= rules as the registration-time attributes, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			boolean leftIsNull = false;
			boolean rightIsNull = false;
		
			leftIsNull = !( ((WebServerConfigDirective)getOriginalObject()).hasLastStoredTime() );
			rightIsNull = !( ((WebServerConfigDirective)obj.getOriginalObject()).hasLastStoredTime() );
			if ( !leftIsNull || !rightIsNull ){
				if ( ( leftIsNull )&&( !rightIsNull ) ) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebServerConfigDirective)obj.getOriginalObject()).getLastStoredTime() ));
				}
				else if ( ( !leftIsNull )&&( rightIsNull ) ) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getLastStoredTime(), null ));
				}
				else if ( ((WebServerConfigDirective)getOriginalObject()).getLastStoredTime() != ((WebServerConfigDirective)obj.getOriginalObject()).getLastStoredTime() ) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((WebServerConfigDirective)getOriginalObject()).getLastStoredTime(), ((WebServerConfigDirective)obj.getOriginalObject()).getLastStoredTime() ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to locationTag.
	 */
	void compareAttribute_locationTag(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasLocationTag() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasLocationTag() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


	/**
	 * Same has-then-equals rules as compareAttribute_name, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(
		WebServerConfigDirectiveCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		try {
			Object left = null;
			Object right = null;
		
			if ( ((WebServerConfigDirective)getOriginalObject()).hasSourceToken() ) {
				left = ((WebServerConfigDirective)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if ( ((WebServerConfigDirective)obj.getOriginalObject()).hasSourceToken() ) {
				right = ((WebServerConfigDirective)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			//this is a primitive type, if they are equal, no result is added
			//if one is missing, they are not equal
			//if one is null, they are not equal
			//if they both exist, and both not null, is good to do equal comparison
			if ( left != null || right != null ){
				if ( left == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right ));
				}
				else if ( right == null ) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults( left, null ));
				}
				else if ( !(left.equals(right)) ) { 
					logger.debug("com.seldelor.comparison.topology.app.web.WebServerConfigDirectiveCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults( left, right ));
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}


    /**
     * Top-level entry: a new TwoDimensionalMap means the visited-pair record starts empty for each
     * call, so earlier comparisons never short-circuit this one.
     */
    public ObjectCompareResults compareObject(
            ICompare o,
            boolean includeDynamic,
            boolean includeDeep    )
    {
        return compareObject(
                o,
                includeDynamic,
                includeDeep,
                new TwoDimensionalMap()    );
    }

	/**
	 * Main comparison, also called recursively from the reference and array attributes of other
	 * comparators with their shared refMap. The interface names are resolved before any guard and
	 * outside a try, so a failure there reaches the caller instead of being logged.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap	)
	{
		ModelObject thisOriginalObject = getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	    
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
        // Only the debug message is protected; a missing GUID costs the log line and nothing else.
        try {
            logger.debug( "****** " + "compareObject called for this object " + leftActualClassName
                    + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName
                    + " of guid " + thatOriginalObject.getGuid() );
        } catch (Exception e) {
            logger.error( e.toString(), e );
        }
        
		// A pair already in refMap returns a fresh ObjectCompareResults of the two objects without
		// comparing attributes again. This stops a chain of nested comparisons that leads back to
		// this pair from recursing further.
		if ( refMap.get( this, o) != null ) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
		    o.getOriginalObject());  
		}
		else {
				// Both getAllAttributes calls run before any attribute is read; their return
				// values are not kept.
				thisOriginalObject.getAllAttributes();
				thatOriginalObject.getAllAttributes();

                // The results object is registered under (this, o) before any attribute is
                // compared, so nested comparisons that reach the same pair during this call hit
                // the check above.
                ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		        refMap.put( this, o, results);
		        WebServerConfigDirectiveCompare obj = null;
		        try{
		            // A comparator of another class cannot be cast, so results is returned with no
		            // attribute entries; because the pair is already registered, later visits to
		            // it also return at once.
		            obj = (WebServerConfigDirectiveCompare) o;
		        } catch (Exception e) {
		            //cannot cast
		            return results;
		        }
				// Attributes are compared in this fixed order into the one shared results.
				// Failures inside an attribute's comparison are logged there, so one failing
				// attribute does not stop the rest.
				compareAttribute_module(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_value(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap );
				compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap );
				                 
				return results;
			}
		}

	/**
	 * Reports whether this directive has at least one attribute worth reporting, returning true at
	 * the first one found in a fixed order. Reference and text attributes need a true has-method
	 * and a non-null value, while the time, adminState and bidiFlag attributes count as soon as
	 * their has-method is true. serviceInstances needs a non-empty array, and createdBy and
	 * lastModifiedBy are read without a has-check. The type-relationship branches in this file ask
	 * this question of the comparator for a more specific type.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,
            boolean includeDeep )
    {
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+thisOriginalObject);
		
		// Any exception, for instance from a directive of another type in originalObject, is
		// logged and the method returns false, because every true result has already returned.
		try {
		if ( ((WebServerConfigDirective)getOriginalObject()).hasModule() ) {
			logger.trace("module="+((WebServerConfigDirective)getOriginalObject()).getModule());
			if(((WebServerConfigDirective)getOriginalObject()).getModule() != null)
			{
				foundNotNullAttr = true;
				logger.trace("module is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasName() ) {
			logger.trace("name="+((WebServerConfigDirective)getOriginalObject()).getName());
			if(((WebServerConfigDirective)getOriginalObject()).getName() != null)
			{
				foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasValue() ) {
			logger.trace("value="+((WebServerConfigDirective)getOriginalObject()).getValue());
			if(((WebServerConfigDirective)getOriginalObject()).getValue() != null)
			{
				foundNotNullAttr = true;
				logger.trace("value is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasOrgEntity() ) {
			logger.trace("orgEntity="+((WebServerConfigDirective)getOriginalObject()).getOrgEntity());
			if(((WebServerConfigDirective)getOriginalObject()).getOrgEntity() != null)
			{
				foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
			}
		}
		// The getter is read here only for the trace message; a set registration time counts
		// without any null check.
		if ( ((WebServerConfigDirective)getOriginalObject()).hasOslcChangeRegistrationTime() ) {
			logger.trace("oslcChangeRegistrationTime="+((WebServerConfigDirective)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasOslcRegistrationTime() ) {
			logger.trace("oslcRegistrationTime="+((WebServerConfigDirective)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasServiceInstances() ) {
			logger.trace("serviceInstances="+((WebServerConfigDirective)getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length="+(((WebServerConfigDirective)getOriginalObject()).getServiceInstances() == null ? null : ((WebServerConfigDirective)getOriginalObject()).getServiceInstances().length));
			// An empty array does not count, so a directive whose serviceInstances is set to zero
			// elements can still return false.
			if((((WebServerConfigDirective)getOriginalObject()).getServiceInstances() != null) && 
				(((WebServerConfigDirective)getOriginalObject()).getServiceInstances().length != 0) )
			{
				foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasXA() ) {
			logger.trace("XA="+((WebServerConfigDirective)getOriginalObject()).getXA());
			if(((WebServerConfigDirective)getOriginalObject()).getXA() != null)
			{
				foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasXD() ) {
			logger.trace("XD="+((WebServerConfigDirective)getOriginalObject()).getXD());
			if(((WebServerConfigDirective)getOriginalObject()).getXD() != null)
			{
				foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasAddressScope() ) {
			logger.trace("addressScope="+((WebServerConfigDirective)getOriginalObject()).getAddressScope());
			if(((WebServerConfigDirective)getOriginalObject()).getAddressScope() != null)
			{
				foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		// Like the time attributes, adminState and bidiFlag count as soon as their has-method is
		// true.
		if ( ((WebServerConfigDirective)getOriginalObject()).hasAdminState() ) {
			logger.trace("adminState="+((WebServerConfigDirective)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasBidiFlag() ) {
			logger.trace("bidiFlag="+((WebServerConfigDirective)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasBidiFormat() ) {
			logger.trace("bidiFormat="+((WebServerConfigDirective)getOriginalObject()).getBidiFormat());
			if(((WebServerConfigDirective)getOriginalObject()).getBidiFormat() != null)
			{
				foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasCmdbSource() ) {
			logger.trace("cmdbSource="+((WebServerConfigDirective)getOriginalObject()).getCmdbSource());
			if(((WebServerConfigDirective)getOriginalObject()).getCmdbSource() != null)
			{
				foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
		
			// No has-method guards createdBy, so the getter's null result alone decides.
			logger.trace("createdBy="+((WebServerConfigDirective)getOriginalObject()).getCreatedBy());
			if(((WebServerConfigDirective)getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasDescription() ) {
			logger.trace("description="+((WebServerConfigDirective)getOriginalObject()).getDescription());
			if(((WebServerConfigDirective)getOriginalObject()).getDescription() != null)
			{
				foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasHierarchyDomain() ) {
			logger.trace("hierarchyDomain="+((WebServerConfigDirective)getOriginalObject()).getHierarchyDomain());
			if(((WebServerConfigDirective)getOriginalObject()).getHierarchyDomain() != null)
			{
				foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasHierarchyType() ) {
			logger.trace("hierarchyType="+((WebServerConfigDirective)getOriginalObject()).getHierarchyType());
			if(((WebServerConfigDirective)getOriginalObject()).getHierarchyType() != null)
			{
				foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasLabel() ) {
			logger.trace("label="+((WebServerConfigDirective)getOriginalObject()).getLabel());
			if(((WebServerConfigDirective)getOriginalObject()).getLabel() != null)
			{
				foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
		
			// lastModifiedBy is likewise judged by its getter alone.
			logger.trace("lastModifiedBy="+((WebServerConfigDirective)getOriginalObject()).getLastModifiedBy());
			if(((WebServerConfigDirective)getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasLastStoredTime() ) {
			logger.trace("lastStoredTime="+((WebServerConfigDirective)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasLocationTag() ) {
			logger.trace("locationTag="+((WebServerConfigDirective)getOriginalObject()).getLocationTag());
			if(((WebServerConfigDirective)getOriginalObject()).getLocationTag() != null)
			{
				foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		if ( ((WebServerConfigDirective)getOriginalObject()).hasSourceToken() ) {
			logger.trace("sourceToken="+((WebServerConfigDirective)getOriginalObject()).getSourceToken());
			if(((WebServerConfigDirective)getOriginalObject()).getSourceToken() != null)
			{
				foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
		
		}//end -- try
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Reached with false when no attribute qualified or an exception was caught.
		return foundNotNullAttr;
	}

}
