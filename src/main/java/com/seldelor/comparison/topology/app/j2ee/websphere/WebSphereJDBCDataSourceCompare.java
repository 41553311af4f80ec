/*
 * Compares two WebSphere JDBC data source model objects attribute by attribute and records each
 * difference in an ObjectCompareResults tree keyed by attribute name. compareObject first lets the
 * superclass comparison build the results, then runs nine per-attribute helpers in a fixed order,
 * each reading the wrapped model object of this comparer and of the other comparer. Plain values
 * become PrimitiveCompareResults. The pool and provider references are compared by delegating to a
 * comparer class that CompareUtil chooses for the pair's model interfaces, and the
 * resourceProperties array is paired element by element into an ArrayCompareResults. A refMap
 * passed through every call lets compareObject return early for a pair it already holds, and
 * equals and hashCode rest on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the left side of each comparison; the right side is always the ICompare handed to
 * compareObject or similarObject, and its wrapped object is cast to WebSphereJDBCDataSource before
 * any attribute is read.
 */
public class WebSphereJDBCDataSourceCompare extends WebSphereJ2EEResourceCompare {
	static private Logger logger = LogFactory.getLogger(
		WebSphereJDBCDataSourceCompare.class);
	/**
	 * The wrapped data source being compared. It stays null until a constructor or
	 * setOriginalObject supplies it, and nearly every method casts and dereferences it inside try
	 * blocks, so a missing object shows up as logged errors rather than thrown exceptions.
	 */
	private WebSphereJDBCDataSource originalObject = null;

	/**
	 * Wraps an existing data source so it can be compared directly without a later
	 * setOriginalObject call.
	 */
	public WebSphereJDBCDataSourceCompare(WebSphereJDBCDataSource originalObject){
		super();
		this.originalObject=originalObject;
	}

    /**
     * The no-argument form suits reflective creation through Class.forName(...).newInstance();
     * after it, setOriginalObject must be called before any comparison, or every attribute read
     * fails and is logged.
     */
    public WebSphereJDBCDataSourceCompare(){
	super();
    }

    /**
     * The cast happens here, so a ModelObject of another type fails at once with a
     * ClassCastException instead of during the comparison.
     */
    public void setOriginalObject(ModelObject mo){
	this.originalObject = (WebSphereJDBCDataSource) mo;
    }
    public ModelObject getOriginalObject(){
	return originalObject;
    }
    /**
     * Two comparers are equal when their wrapped objects carry equal guids, even if the other
     * comparer is a different ICompare class. Any failure, such as a null argument, a non-ICompare
     * argument, a missing wrapped object or a null guid, gives false instead of an exception.
     */
    public boolean equals(Object o){
	try{
		ICompare thatObj = (ICompare)o;
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		return thisOrig.getGuid().equals(thatOrig.getGuid());
	}catch(Exception e){
		return false;
	}
    }

    /**
     * Hashes the guid, matching equals so comparers for the same guid land in the same hash
     * bucket; if the guid cannot be read, the superclass hash is returned instead.
     */
    public int hashCode(){
	try{
		ModelObject thisOrig = this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
	}catch(Exception e){
	   return super.hashCode(); 
	}
    }

    /**
     * Produces the class name followed by " of guid:" and the guid; the delegating attribute
     * methods log this as leftGuid and rightGuid, and compareObject logs it on a refMap hit.
     */
    public String toString(){
	try{
		return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
	}catch(Exception e){
	   return super.toString(); 
	}
    }

    /**
     * Decides whether two data sources stand for the same item so that an array comparison may
     * pair them. It returns true only when both sides have a name and the names are equal by
     * equals; a null argument, a missing name on either side, different names or any exception,
     * such as a ClassCastException when obj wraps another type, all give false.
     */
    public boolean similarObject(ICompare obj){
        if(obj==null) return false;
	// The guid log is guarded on its own, so a missing guid only logs an error and the name test
	// still runs.
	try{
		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	}catch(Exception e){
		logger.error(e.toString(),e);
	}

	// notSimilar starts false so the test block below runs; a missing name, unequal names or an
	// exception each set it true.
	boolean notSimilar = false;
	String attrName="name";
	logger.debug("attribute name: " + attrName);
	if(!notSimilar){
		try{
		Object left = null;
		Object right = null;
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasName()){
			left =((WebSphereJDBCDataSource)this.getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasName()){
			right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
		// Two unnamed data sources are not similar: a null on either side sets notSimilar, so
		// (null, null) gives false rather than a match.
		if(left==null || right==null){
			notSimilar = true;
		}else if(!left.equals(right)){
			notSimilar = true;
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// A matching name ends the method here with true.
	if(!notSimilar) return true;

	// The second pass resets the flag and applies the same name test once more, so its outcome
	// equals the first and the method's result depends only on whether the names match.
	notSimilar = false;
	attrName="name";
	logger.debug("attribute name: " + attrName);
	if(!notSimilar){
		try{
		Object left = null;
		Object right = null;
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasName()){
			left =((WebSphereJDBCDataSource)this.getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasName()){
			right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
		if(left==null || right==null){
			notSimilar = true;
		}else if(!left.equals(right)){
			notSimilar = true;
		}
		}catch(Exception e){
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	if(!notSimilar) return true;

	return false;
    }

    /**
     * Compares the JNDI name. A side counts as absent when hasJNDIName is false or its getter
     * returns null. Both absent adds nothing; one absent adds a PrimitiveCompareResults with null
     * on that side; both present and unequal by equals adds both values; equal values add nothing.
     * For example, left "jdbc/A" and right "jdbc/B" add JNDIName as (jdbc/A, jdbc/B).
     */
    void compareAttribute_JNDIName(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasJNDIName()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getJNDIName();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasJNDIName()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getJNDIName();
		       logger.debug("right="+right);
	       }
	       // The empty branch treats an attribute missing on both sides as no difference.
	       if(left==null && right==null){
	       }else if(left==null){
		       results.addNestedResults("JNDIName", new PrimitiveCompareResults(null,right));
	       }else if(right==null){
		       results.addNestedResults("JNDIName", new PrimitiveCompareResults(left,null));
	       } else if(!left.equals(right)){
	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = JNDIName");
		  results.addNestedResults("JNDIName", new PrimitiveCompareResults(left,right));
	       }
       }catch(Exception e){
	       // Errors are only logged, so a failure drops this attribute's entry while compareObject
	       // still goes on to the remaining attributes.
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Same four-way rule as JNDIName, applied to the authentication data alias under the key
     * authDataAlias.
     */
    void compareAttribute_authDataAlias(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasAuthDataAlias()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getAuthDataAlias();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasAuthDataAlias()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getAuthDataAlias();
		       logger.debug("right="+right);
	       }
	       // Missing on both sides is not a difference; a value present on only one side is
	       // recorded with null for the other.
	       if(left==null && right==null){
	       }else if(left==null){
		       results.addNestedResults("authDataAlias", new PrimitiveCompareResults(null,right));
	       }else if(right==null){
		       results.addNestedResults("authDataAlias", new PrimitiveCompareResults(left,null));
	       } else if(!left.equals(right)){
	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = authDataAlias");
		  results.addNestedResults("authDataAlias", new PrimitiveCompareResults(left,right));
	       }
       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Same rule for the authentication mechanism preference, recorded under
     * authMechanismPreference when the values differ by equals or only one side has one.
     */
    void compareAttribute_authMechanismPreference(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasAuthMechanismPreference()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getAuthMechanismPreference();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasAuthMechanismPreference()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getAuthMechanismPreference();
		       logger.debug("right="+right);
	       }
	       if(left==null && right==null){
	       }else if(left==null){
		       results.addNestedResults("authMechanismPreference", new PrimitiveCompareResults(null,right));
	       }else if(right==null){
		       results.addNestedResults("authMechanismPreference", new PrimitiveCompareResults(left,null));
	       } else if(!left.equals(right)){
	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = authMechanismPreference");
		  results.addNestedResults("authMechanismPreference", new PrimitiveCompareResults(left,right));
	       }
       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Same rule for category; an absent flag and a null value are treated alike, so a side with
     * hasCategory true but a null category still counts as missing.
     */
    void compareAttribute_category(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasCategory()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getCategory();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasCategory()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getCategory();
		       logger.debug("right="+right);
	       }
	       if(left==null && right==null){
	       }else if(left==null){
		       results.addNestedResults("category", new PrimitiveCompareResults(null,right));
	       }else if(right==null){
		       results.addNestedResults("category", new PrimitiveCompareResults(left,null));
	       } else if(!left.equals(right)){
	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = category");
		  results.addNestedResults("category", new PrimitiveCompareResults(left,right));
	       }
       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Same rule for the data source helper class name, stored under datasourceHelperClassname.
     */
    void compareAttribute_datasourceHelperClassname(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasDatasourceHelperClassname()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getDatasourceHelperClassname();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasDatasourceHelperClassname()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getDatasourceHelperClassname();
		       logger.debug("right="+right);
	       }
	       if(left==null && right==null){
	       }else if(left==null){
		       results.addNestedResults("datasourceHelperClassname", new PrimitiveCompareResults(null,right));
	       }else if(right==null){
		       results.addNestedResults("datasourceHelperClassname", new PrimitiveCompareResults(left,null));
	       } else if(!left.equals(right)){
	          logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = datasourceHelperClassname");
		  results.addNestedResults("datasourceHelperClassname", new PrimitiveCompareResults(left,right));
	       }
       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Compares the referenced connection pool. A pool missing on one side is recorded as an
     * ObjectCompareResults with null for that side. When both exist and CompareUtil.isSameObject
     * does not report them as the same, the comparison is handed to a compare class chosen for the
     * pair's model interfaces, and any class-type mismatch is then checked by the case switch
     * below.
     */
    void compareAttribute_pool(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasPool()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getPool();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasPool()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getPool();
		       logger.debug("right="+right);
	       }
	       if(left==null && right==null){
	       }else if(left==null){
		       logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = pool");
		       results.addNestedResults("pool", new ObjectCompareResults(null,right));
	       }else if(right==null){
		       logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = pool");
		       results.addNestedResults("pool", new ObjectCompareResults(left,null));
	       } else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		   // The actual model interfaces of the two pools drive both the choice of compare class
		   // and the class-type case.
		   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		   // The returned map is read only for its first key, the compare case number, and that
		   // key's value, the compare class name; the third argument is the attribute's declared
		   // interface. An empty map makes iter.next throw, which the outer catch logs, leaving no
		   // pool entry.
		   Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool");
		   Set keys = compareClassInfo.keySet();
		   Iterator iter = keys.iterator();
		   Integer compareCase = (Integer)iter.next();
		   String compareClassName = compareClassInfo.get(compareCase);
		   logger.debug("compareClassName=" + compareClassName + "; case=" +
			compareCase);
		   // Reflective creation needs a public no-argument constructor on the chosen class; a
		   // missing class or failed instantiation is caught and logged below.
		   ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		   compareLeft.setOriginalObject((ModelObject)left);
		   ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		   compareRight.setOriginalObject((ModelObject)right);
		   logger.debug("leftGuid=" + compareLeft.toString() +
			"; rightGuid=" + compareRight.toString());
	          logger.debug("****** calling compareObject for attribute pool");
		   // The nested comparison receives the same flags and refMap, so it shares the record of
		   // pairs already compared.
		   ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		   // A non-empty result means the two pools differ in the attributes the chosen class
		   // compares and is nested under pool. An empty result only says those attributes match,
		   // so the class-type case still decides whether the pair is reported.
		   if(!r.isEmpty()) {
	           
		           results.addNestedResults("pool", r);
		   } else {

		   boolean diff = false;
		   String leftCompareClassName=null;
		   String rightCompareClassName=null;
		   // The case numbers follow the debug messages: 1 same type, 2 left is the supertype, 3
		   // right is the supertype, 4 sibling types, 5 a null side, 6 an unsupported type
		   // relation.
		   switch ( compareCase.intValue() ) {
		       case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			   break;
		       // Left is the supertype, so the right pool may carry extra attributes. A comparer
		       // for right's own interface is asked through hasNotNullAttr whether any such
		       // attribute is set; if so, the pair is reported with an "Object Class Type" entry
		       // naming both interfaces.
		       case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			   compareRight.setOriginalObject((ModelObject)right);
			   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("pool", r);
			    }else{
				// No extra attribute at right's own level, so the loop climbs right's interface
				// hierarchy toward left's interface, checking every intermediate interface's
				// comparer. For example, with right C extending B extending A and left A: the
				// supertypes of C are [B], B is assignable to A, so B's comparer is checked; if it
				// reports nothing, the supertypes of B are [A], which matches by name and ends the
				// walk with a warning.
				Class sClass = rightActualClass;
				logger.trace("sClass name: "+sClass.getName());
				// rootCls is loaded by the name of left's interface, and the walk matches
				// supertypes against it by name.
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while(ctd){
				    Class[] supers = sClass.getInterfaces();
				    for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					// Reaching left's own interface means no intermediate level carried data, so
					// the two pools differ only in class type; this is logged as a warning and
					// nothing is added.
					if(supers[i].getName().equals(rootCls.getName())){
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					    ctd=false;
					    break;
					}else{
					    // The climb continues from this supertype on the next pass of the while
					    // loop.
					    sClass = supers[i];
					}
					// Only supertypes still below or equal to the root type get their comparer
					// checked; the others are passed over.
					if(rootCls.isAssignableFrom(sClass)){
					    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}else{
					    // A supertype that is not assignable ends the walk only when it is the
					    // last interface in the array, with a warning and no entry.
					    if(i==supers.length-1){
						ctd=false;
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    }
					}
					// The first intermediate level with a set attribute records the type mismatch
					// once and stops both loops.
					if(diff){
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    results.addNestedResults("pool", r);
					    ctd=false;
					    break;
					}
				    }
				}
			    }
			    break;
		       // Mirror of case 2 with the roles swapped: the left pool is the more specific one,
		       // so its own interface's comparer is checked first and the walk climbs from left's
		       // interface toward right's.
		       case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			   leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			   compareLeft.setOriginalObject((ModelObject)left);
			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("pool", r);
			    }else{
				// Starts the upward walk at left's interface, with right's interface as the root
				// to stop at.
				Class sClass = leftActualClass;
				logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while(ctd){
				    Class[] supers = sClass.getInterfaces();
				    for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					    ctd=false;
					    break;
					}else{
					    sClass = supers[i];
					}
					if(rootCls.isAssignableFrom(sClass)){
					    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}else{
					    if(i==supers.length-1){
						ctd=false;
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    }
					}
					if(diff){
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    results.addNestedResults("pool", r);
					    ctd=false;
					    break;
					}
				    }
				}
			    }
			   break;
		       // Sibling types: left's own comparer is checked first, then right's. A set
		       // attribute on either side records the type mismatch; if neither has one, only a
		       // warning is logged.
		       case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			   leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			   compareLeft.setOriginalObject((ModelObject)left);
			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("pool", r);
			    }else{
				rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if(diff){
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    results.addNestedResults("pool", r);
				}else{
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				}
			    }
			   break;
		       // Cases 5 and 6 only log warnings and add nothing; null sides should not reach this
		       // point because the branches above already handle them.
		       case 5:
			    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			   break;
		       case 6:
			    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			   break;
		   }
		   }
	       }
       }catch(Exception e){
	       // Any failure in delegation, reflection or the hierarchy walk is logged here. An entry
	       // already added to results before the failure stays in place.
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Compares the referenced JDBC provider exactly as compareAttribute_pool does for the pool,
     * using WebSphereJDBCProvider as the declared interface and provider as the result key.
     */
    void compareAttribute_provider(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       Object left = null;
	       Object right = null;
	       if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasProvider()){
		       left =((WebSphereJDBCDataSource)this.getOriginalObject()).getProvider();
		       logger.debug("left="+left);
	       }
	       if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasProvider()){
		       right =((WebSphereJDBCDataSource)obj.getOriginalObject()).getProvider();
		       logger.debug("right="+right);
	       }
	       if(left==null && right==null){
	       }else if(left==null){
		       logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = provider");
		       results.addNestedResults("provider", new ObjectCompareResults(null,right));
	       }else if(right==null){
		       logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = provider");
		       results.addNestedResults("provider", new ObjectCompareResults(left,null));
	       } else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		   Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		   // Picks the compare case and compare class for the two provider interfaces; only the
		   // map's first key and its value are used.
		   Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider");
		   Set keys = compareClassInfo.keySet();
		   Iterator iter = keys.iterator();
		   Integer compareCase = (Integer)iter.next();
		   String compareClassName = compareClassInfo.get(compareCase);
		   logger.debug("compareClassName=" + compareClassName + "; case=" +
			compareCase);
		   ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		   compareLeft.setOriginalObject((ModelObject)left);
		   ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		   compareRight.setOriginalObject((ModelObject)right);
		   logger.debug("leftGuid=" + compareLeft.toString() +
			"; rightGuid=" + compareRight.toString());
	          logger.debug("****** calling compareObject for attribute provider");
		   // The nested provider comparison shares the flags and refMap, and a non-empty result is
		   // nested under provider as is.
		   ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		   if(!r.isEmpty()) {
	           
		           results.addNestedResults("provider", r);
		   } else {

		   boolean diff = false;
		   String leftCompareClassName=null;
		   String rightCompareClassName=null;
		   // An empty nested result still leaves the class-type question, settled by the same six
		   // cases as for the pool.
		   switch ( compareCase.intValue() ) {
		       case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			   break;
		       case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			   compareRight.setOriginalObject((ModelObject)right);
			   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("provider", r);
			    }else{
				// Climbs right's interface hierarchy toward left's interface, checking each
				// intermediate level's comparer for set attributes, as in the pool comparison.
				Class sClass = rightActualClass;
				logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while(ctd){
				    Class[] supers = sClass.getInterfaces();
				    for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					    ctd=false;
					    break;
					}else{
					    sClass = supers[i];
					}
					if(rootCls.isAssignableFrom(sClass)){
					    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}else{
					    if(i==supers.length-1){
						ctd=false;
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    }
					}
					if(diff){
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    results.addNestedResults("provider", r);
					    ctd=false;
					    break;
					}
				    }
				}
			    }
			    break;
		       case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			   leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			   compareLeft.setOriginalObject((ModelObject)left);
			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("provider", r);
			    }else{
				// Climbs left's interface hierarchy toward right's interface, the mirror of the
				// case 2 walk.
				Class sClass = leftActualClass;
				logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while(ctd){
				    Class[] supers = sClass.getInterfaces();
				    for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					    ctd=false;
					    break;
					}else{
					    sClass = supers[i];
					}
					if(rootCls.isAssignableFrom(sClass)){
					    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}else{
					    if(i==supers.length-1){
						ctd=false;
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    }
					}
					if(diff){
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    results.addNestedResults("provider", r);
					    ctd=false;
					    break;
					}
				    }
				}
			    }
			   break;
		       // Sibling provider types: a set attribute on either side's own comparer records the
		       // "Object Class Type" entry under provider.
		       case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			   leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			   compareLeft.setOriginalObject((ModelObject)left);
			   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				results.addNestedResults("provider", r);
			    }else{
				rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if(diff){
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    results.addNestedResults("provider", r);
				}else{
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				}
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
	       }
       }catch(Exception e){
	       // Provider comparison failures are only logged, so the resource property and statement
	       // cache comparisons still run.
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Compares the resource property arrays as unordered collections. A null array and an empty
     * one are treated alike. With only one side non-empty, every element is reported as missing on
     * the other side. Otherwise elements are paired: an identical pair adds nothing, a similar
     * pair is compared in depth, and unpaired elements are reported as left-only or right-only.
     * The collected array result is nested under resourceProperties only if it holds anything.
     */
    void compareAttribute_resourceProperties(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// The start time feeds only the execution-time debug line at the end.
	long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
       // Reading the arrays has its own try, so a failed read leaves that side null and it is then
       // treated as having no properties.
       try{
	   if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasResourceProperties()) 	       leftArray = ((WebSphereJDBCDataSource)this.getOriginalObject()).getResourceProperties();
	   if(((WebSphereJDBCDataSource)obj.getOriginalObject()).hasResourceProperties()) 	       rightArray = ((WebSphereJDBCDataSource)obj.getOriginalObject()).getResourceProperties();

       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
       try{
	   ICompare compareLeft = null;  
	   ICompare compareRight = null;
	    // Both sides empty leaves arrayCmp empty, so no resourceProperties entry is added.
	    if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)){
	    } else if((leftArray==null || leftArray.length==0) && (rightArray!=null &&rightArray.length>0)){
	       for(int i=0; i<rightArray.length; i++){
		   // Each element is wrapped only to take its original object back; an element that is not
		   // a WebSphereJ2EEResourceProperty throws here, which ends the loop, though entries
		   // added before the failure are still nested at the end.
		   compareRight = new WebSphereJ2EEResourcePropertyCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty)rightArray[i]);
	               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = resourceProperties, left missing");
		   arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	       }
	    }else if((leftArray!=null && leftArray.length>0) && (rightArray==null || rightArray.length==0)){
	       for(int i=0; i<leftArray.length; i++){
		   compareLeft = new WebSphereJ2EEResourcePropertyCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty)leftArray[i]);
	               logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = resourceProperties, right missing");
		   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	       }
	    }
	    else{
		int li=0;
		ObjectCompareResults r = null;
		 // The lists are shrunk as pairs are found, so array2List must return lists that support
		 // removal.
		 List leftList = CompareUtil.array2List(leftArray);
		 List rightList = CompareUtil.array2List(rightArray);

		logger.debug("resourceProperties" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare)" + "leftArray lengh=" + (leftArray==null?0:leftArray.length) + "; rightArray length=" + (rightArray==null?0:rightArray.length));
		 // Both lists are walked from the end, and each matched pair is removed from both lists so
		 // neither element is paired again.
		 for(li=leftList.size()-1;li>=0;li--){
		     Object left = leftList.get(li);
		     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		     boolean matchFound = false;
		     // For one left element, each remaining right element is tried in turn until one is
		     // either the same object or similar. For example, with left [p1, p2] and right [q2,
		     // p3], where q2 is similar to p2 but differs and p3 matches nothing: p2 skips p3,
		     // pairs with q2 and adds a match entry; p1 then finds only p3, is not similar, and is
		     // reported left-only; finally p3 is reported right-only.
		     for(int ri=rightList.size()-1; ri>=0; ri--){
			 Object right = rightList.get(ri);
			// An identical pair is removed from both lists with no result entry.
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
		            leftList.remove(left);
		            rightList.remove(right);
			    matchFound = true;
			    break;
			}

			logger.trace("(resourcePropertiessame object NOT found.");
		        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			// Chooses a compare class for this candidate pair, with WebSphereJ2EEResourceProperty
			// as the declared interface.
			Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" +
				compareCase);
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(resourceProperties leftGuid=" + compareLeft.toString() +
				"; rightGuid=" + compareRight.toString());

			// The chosen compare class's similarObject decides pairing; a dissimilar candidate is
			// skipped and the next right element is tried.
			if(!compareLeft.similarObject(compareRight)) continue;
            
	                    logger.debug("****** calling compareObject for attribute resourceProperties");
			// A similar pair is compared in depth, and a non-empty result becomes one match entry
			// of the array result.
			r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
			if(!r.isEmpty()) {
		                arrayCmp.addNestedResultsMatch(r);
			}else{
			   boolean diff = false;
			   String leftCompareClassName=null;
			   String rightCompareClassName=null;
			   // An empty comparison falls through to the same class-type cases as the pool,
			   // except that any type-mismatch result is added as a match entry of the array
			   // result.
			   switch ( compareCase.intValue() ) {
				case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;
				case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				arrayCmp.addNestedResultsMatch(r);
			    }else{
				// Walks right's interface hierarchy toward left's interface, looking for an
				// intermediate level whose comparer reports a set attribute.
				Class sClass = rightActualClass;
				logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while(ctd){
				    Class[] supers = sClass.getInterfaces();
				    for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					    ctd=false;
					    break;
					}else{
					    sClass = supers[i];
					}
					if(rootCls.isAssignableFrom(sClass)){
					    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}else{
					    if(i==supers.length-1){
						ctd=false;
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    }
					}
					if(diff){
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    ctd=false;
					    break;
					}
				    }
				}
			    }
					break;
				case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				arrayCmp.addNestedResultsMatch(r);
			    }else{
				// Walks left's interface hierarchy toward right's interface, the mirror of the
				// previous walk.
				Class sClass = leftActualClass;
				logger.trace("sClass name: "+sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while(ctd){
				    Class[] supers = sClass.getInterfaces();
				    for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
					    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

					    ctd=false;
					    break;
					}else{
					    sClass = supers[i];
					}
					if(rootCls.isAssignableFrom(sClass)){
					    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}else{
					    if(i==supers.length-1){
						ctd=false;
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
					    }
					}
					if(diff){
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    arrayCmp.addNestedResultsMatch(r);
					    ctd=false;
					    break;
					}
				    }
				}
			    }
					break;
				// Sibling property types: either side's own comparer reporting a set attribute
				// records the type mismatch as a match entry.
				case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if(diff){
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				arrayCmp.addNestedResultsMatch(r);
			    }else{
				rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				if(diff){
				    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    arrayCmp.addNestedResultsMatch(r);
				}else{
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				}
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

			    // Any similar pair ends the search for this left element, whatever the switch
			    // recorded, and both elements leave their lists.
			    logger.debug("(resourcePropertiessimilar object found.  shrinking list.");
		            logger.debug("removing left: " + left);
		            leftList.remove(left);
		            logger.debug("removing right: " + right);
		            rightList.remove(right);
			    matchFound = true;
			    break;
		     }
		     // No same or similar right element was found, so the left element is reported as
		     // present only on the left.
		     if(!matchFound){
			compareLeft = new WebSphereJ2EEResourcePropertyCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty)left);
	                     logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = resourceProperties, right missing");
			 arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			 continue;
		     }
	        }
		logger.debug("(resourceProperties) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Right elements still in the list matched no left element and are reported as present
		// only on the right.
		for(int ri=rightList.size()-1; ri>=0; ri--){
		    compareRight = new WebSphereJ2EEResourcePropertyCompare((com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty)rightList.get(ri));
	            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = resourceProperties, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
       // This step sits outside the try, so entries gathered before a failure are still reported.
       if(!arrayCmp.isEmpty()) results.addNestedResults("resourceProperties", arrayCmp);

	long endtime = System.currentTimeMillis();
	// Logs the elapsed milliseconds of the whole array comparison.
	logger.debug("array comparison for resourceProperties(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEResourcePropertyCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Compares the statement cache size using the presence flags alone: the getter is called only
     * for a side whose hasStatementCacheSize is true. A value on one side is recorded with null
     * for the other, such as (10, null); two present values are recorded when != finds them
     * different.
     */
    void compareAttribute_statementCacheSize(WebSphereJDBCDataSourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       try{
	       boolean left = ((WebSphereJDBCDataSource)this.getOriginalObject()).hasStatementCacheSize();
	       boolean right = ((WebSphereJDBCDataSource)obj.getOriginalObject()).hasStatementCacheSize();
	       if(left || right){
		    if(!left && right) {
			results.addNestedResults("statementCacheSize",new PrimitiveCompareResults(null,((WebSphereJDBCDataSource)obj.getOriginalObject()).getStatementCacheSize()));
		    }else if(left && !right) {
			results.addNestedResults("statementCacheSize",new PrimitiveCompareResults(((WebSphereJDBCDataSource)this.getOriginalObject()).getStatementCacheSize(), null));
		    }else if(((WebSphereJDBCDataSource)this.getOriginalObject()).getStatementCacheSize() != ((WebSphereJDBCDataSource)obj.getOriginalObject()).getStatementCacheSize()){
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCDataSourceCompare - Diff = statementCacheSize");
			results.addNestedResults("statementCacheSize",new PrimitiveCompareResults(((WebSphereJDBCDataSource)this.getOriginalObject()).getStatementCacheSize(), ((WebSphereJDBCDataSource)obj.getOriginalObject()).getStatementCacheSize()));
		    }
	       }
       }catch(Exception e){
	       logger.error(e.toString(),e);
       }
    }

    /**
     * Starts a top-level comparison with a fresh, empty TwoDimensionalMap, so no pair counts as
     * already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Main comparison entry. It returns early for a pair already found in refMap, otherwise builds
     * on the superclass result and runs every attribute helper against the other comparer's data
     * source.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	ModelObject thisOriginalObject = getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug line that follows.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try{
	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid() +"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
	}catch(Exception e){
		logger.error(e.toString(),e);
	}


        // A pair already present in refMap is not compared again: the returned result holds just
        // the two original objects and no nested entries.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());
        }


	// getAllAttributes is called on both objects before any attribute is read, and its return
	// value is not used.
	thisOriginalObject.getAllAttributes();

	thatOriginalObject.getAllAttributes();


        // The superclass compares the inherited attributes and creates the results object to which
        // the helpers below add their entries.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebSphereJDBCDataSourceCompare obj = null;
	// If the other comparer is not a data source comparer, only the superclass results are
	// returned.
	try {
		obj = (WebSphereJDBCDataSourceCompare)o;
	} catch (java.lang.Exception ex) {
	return results;
	}

        // Each helper catches and logs its own errors, so a failure in one attribute never stops
        // the attributes after it.
        compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authDataAlias(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_authMechanismPreference(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_category(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_datasourceHelperClassname(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_pool(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_provider(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_resourceProperties(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_statementCacheSize(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Reports whether any attribute declared at this data source level is set and non-null,
     * checking them in the same order as compareObject and returning at the first hit. A
     * resourceProperties array must also be non-empty, and the statement cache size counts as soon
     * as it is present. Other comparers call this through the class-type cases to learn whether a
     * more specific type carries data of its own.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
	boolean foundNotNullAttr = false;

	
	ModelObject thisOriginalObject = this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource)this.getOriginalObject());
	try{
		// Each attribute needs both its presence flag and a non-null value to count.
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasJNDIName()){
			logger.trace("JNDIName=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getJNDIName());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getJNDIName() != null){
				foundNotNullAttr = true;
				logger.trace("JNDIName is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasAuthDataAlias()){
			logger.trace("authDataAlias=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getAuthDataAlias());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getAuthDataAlias() != null){
				foundNotNullAttr = true;
				logger.trace("authDataAlias is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasAuthMechanismPreference()){
			logger.trace("authMechanismPreference=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getAuthMechanismPreference());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getAuthMechanismPreference() != null){
				foundNotNullAttr = true;
				logger.trace("authMechanismPreference is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasCategory()){
			logger.trace("category=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getCategory());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getCategory() != null){
				foundNotNullAttr = true;
				logger.trace("category is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasDatasourceHelperClassname()){
			logger.trace("datasourceHelperClassname=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getDatasourceHelperClassname());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getDatasourceHelperClassname() != null){
				foundNotNullAttr = true;
				logger.trace("datasourceHelperClassname is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasPool()){
			logger.trace("pool=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getPool());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getPool() != null){
				foundNotNullAttr = true;
				logger.trace("pool is not null");
				return foundNotNullAttr;
			}
		}
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasProvider()){
			logger.trace("provider=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getProvider());
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getProvider() != null){
				foundNotNullAttr = true;
				logger.trace("provider is not null");
				return foundNotNullAttr;
			}
		}
		// A present but empty resourceProperties array does not count as set.
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasResourceProperties()){
			logger.trace("resourceProperties=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getResourceProperties());
			logger.trace("resourceProperties array length=" + (((WebSphereJDBCDataSource)this.getOriginalObject()).getResourceProperties() == null ? null : ((WebSphereJDBCDataSource)this.getOriginalObject()).getResourceProperties().length));
			if(((WebSphereJDBCDataSource)this.getOriginalObject()).getResourceProperties() != null && ((WebSphereJDBCDataSource)this.getOriginalObject()).getResourceProperties().length != 0){
				foundNotNullAttr = true;
				logger.trace("resourceProperties is not null");
				return foundNotNullAttr;
			}
		}
		// The statement cache size counts on its presence flag alone; its value is only logged.
		if(((WebSphereJDBCDataSource)this.getOriginalObject()).hasStatementCacheSize()){
			logger.trace("statementCacheSize=" + ((WebSphereJDBCDataSource)this.getOriginalObject()).getStatementCacheSize());
				foundNotNullAttr = true;
				logger.trace("statementCacheSize is not null");
				return foundNotNullAttr;
		}
	}catch(Exception e){
		// An exception ends the checks, and false is returned unless an earlier attribute had
		// already returned true.
		logger.error(e.toString(),e);
	}
	// Reached only when none of this level's attributes is set, for example on a data source that
	// carries only inherited attributes.
	return foundNotNullAttr;
    }
}
