/*
 * Compares two Database model objects and collects their differences into an ObjectCompareResults
 * tree. Each instance wraps one Database in originalObject, and equality and hashing follow that
 * object's guid. compareObject first lets the superclass compare the inherited attributes. If the
 * other side is also a DatabaseCompare, it then runs one compareAttribute_ helper per Database
 * attribute, and each helper adds a nested entry named after its attribute when the two sides
 * differ. The primaryOwner reference is compared recursively through compare classes created by
 * reflection, and hasNotNullAttr helps decide whether a difference in the owners' class types
 * matters.
 */
package com.seldelor.comparison.topology.app.db;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.Database;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class implements the CompareObjects methods for the Database business object class.
 */

public class DatabaseCompare extends SDeployableComponentCompare {
	/**
	 * One logger is shared by every instance; the trace and debug output below only appears when
	 * those levels are enabled.
	 */
	private static Logger logger = LogFactory.getLogger(DatabaseCompare.class);
	/**
	 * The wrapped Database, null until the constructor or setOriginalObject supplies it. If it is
	 * still null, each cast-and-call below throws a NullPointerException, which that method's
	 * catch block logs, so nothing is added for that attribute.
	 */
	private Database originalObject = null;
	
	// constructor
	public DatabaseCompare (Database o) {
		originalObject = o;
	}
	
	/**
	 * Reflective creation through newInstance(), as compareAttribute_primaryOwner does for compare
	 * classes, needs a no-arg constructor; setOriginalObject has to be called before any
	 * comparison.
	 */
	public DatabaseCompare() {		
	}
	
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not a Database; a null
		// argument passes the cast and leaves the wrapper empty.
		originalObject = (Database)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their original objects have equal guids. Any failure, such as o
	 * not being an ICompare, o being null, or either original or guid being null, is caught and
	 * yields false.
	 */
	public boolean equals(Object o) {
		
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));	
		} catch (Exception e){
			return false;
		}
		
	}

	/**
	 * Hashes the same guid that equals compares, so equal wrappers hash alike; the superclass hash
	 * is used only when the original object or its guid is missing.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e){
			return super.hashCode();
		}
	}
	
	/**
	 * Produces, for example, the class name followed by " of guid:" and the guid; the primaryOwner
	 * comparison prints this in its debug output.
	 */
	public String toString() {
		try {
			return (getClass().getName()+" of guid:"+getOriginalObject().getGuid());
		} catch (Exception e){
			return super.toString();
		}
	}
	
	/**
	 * Two Databases count as similar only when both have openId set and the two values are equal.
	 * A null obj, an unset openId on either side, or any exception (for example obj wrapping a
	 * non-Database) gives false. Example: left openId set to "x" and right unset leaves right
	 * null, so notSimilar becomes true and the method returns false.
	 */
	public boolean similarObject(ICompare obj) {
		
	  if (obj == null) return false;
	  
  	  // The guid logging has its own try block, so a missing guid only logs an error here; the
  	  // openId check below then fails on its own and marks the pair not similar.
  	  try {
  	  	logger.debug("similarObject called for : "+ this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());		
  	  } catch (Exception e) {
  	  	logger.error (e.toString(),e);
  	  }
		boolean notSimilar = false;
		 // compare attribute OpenId
			logger.debug("attribute name: openId");
		// notSimilar is still false at this point, so this block always runs.
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;  
				if (((Database)this.getOriginalObject()).hasOpenId()){
					left = ((Database)this.getOriginalObject()).getOpenId();
					logger.debug("left="+left);
				}
				if (((Database)obj.getOriginalObject()).hasOpenId()){
					right = ((Database)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+right);
				}
				// Unlike the compareAttribute_ helpers, two missing values count as a mismatch
				// here, not as agreement.
				if (left != null && right != null) {
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error (e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) return true;
		    
		return false;
	}

	/**
	 * Pattern used for object-valued attributes. A value is read only when its has-flag is set, so
	 * "unset" and "set to null" both become null. Both null adds nothing; one null adds a
	 * PrimitiveCompareResults with null on that side; otherwise equals() decides. includeDynamic,
	 * includeDeep and refMap are not used. Exceptions are logged and swallowed so that one bad
	 * attribute does not stop the others.
	 */
	void compareAttribute_CICategory(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			Object left = null;
			Object right = null;
			if (((Database)this.getOriginalObject()).hasCICategory()){
				left = ((Database)this.getOriginalObject()).getCICategory();
				logger.debug("left="+left);
			}
			if (((Database)obj.getOriginalObject()).hasCICategory()){
				right = ((Database)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}
			// Example: left CICategory unset and right set to some value gives an entry
			// "CICategory" holding (null, rightValue), and the method returns before the equals
			// test.
			if (left == null && right == null) return;
			if (left == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null,right));
				return;
			}
			if (right == null) {
				results.addNestedResults("CICategory",new PrimitiveCompareResults(left,null));
				return;
			}
			if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = CICategory" );				
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left,right));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Pattern used for CIRole and the other attributes whose has-flags are read directly as
	 * booleans. The getter is called only on a side whose flag is set. When both are set, the
	 * values are compared with != rather than equals().
	 */
	void compareAttribute_CIRole(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			boolean left = ((Database)this.getOriginalObject()).hasCIRole();
			boolean right = ((Database)obj.getOriginalObject()).hasCIRole();

			// Example: left flag false and right flag true records (null, right CIRole); both
			// false records nothing.
			if (left == false && right == false) return;
			if (left == false && right == true) {
				results.addNestedResults("CIRole", new PrimitiveCompareResults(null,((Database)obj.getOriginalObject()).getCIRole()));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("CIRole",new PrimitiveCompareResults(((Database)this.getOriginalObject()).getCIRole(),null));
				return;
			}
			if (((Database)this.getOriginalObject()).getCIRole() != ((Database)obj.getOriginalObject()).getCIRole() ) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = CIRole" );				
				results.addNestedResults("CIRole", new PrimitiveCompareResults(((Database)this.getOriginalObject()).getCIRole(),((Database)obj.getOriginalObject()).getCIRole()));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same null-and-equals handling as compareAttribute_CICategory, applied to assetID.
	 */
	void compareAttribute_assetID(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			Object left = null;
			Object right = null;
			if (((Database)this.getOriginalObject()).hasAssetID()){
				left = ((Database)this.getOriginalObject()).getAssetID();
				logger.debug("left="+left);
			}
			if (((Database)obj.getOriginalObject()).hasAssetID()){
				right = ((Database)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}
			// Both absent means no difference, so no entry is created for assetID.
			if (left == null && right == null) return;
			if (left == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null,right));
				return;
			}
			if (right == null) {
				results.addNestedResults("assetID",new PrimitiveCompareResults(left,null));
				return;
			}
			if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = assetID" );				
				results.addNestedResults("assetID", new PrimitiveCompareResults(left,right));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same handling as compareAttribute_CICategory, applied to assetTag.
	 */
	void compareAttribute_assetTag(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			Object left = null;
			Object right = null;
			if (((Database)this.getOriginalObject()).hasAssetTag()){
				left = ((Database)this.getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
			}
			if (((Database)obj.getOriginalObject()).hasAssetTag()){
				right = ((Database)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}
			if (left == null && right == null) return;
			if (left == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null,right));
				return;
			}
			if (right == null) {
				results.addNestedResults("assetTag",new PrimitiveCompareResults(left,null));
				return;
			}
			if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = assetTag" );				
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left,right));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same handling as compareAttribute_CICategory, applied to configLastUpdate.
	 */
	void compareAttribute_configLastUpdate(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			Object left = null;
			Object right = null;
			if (((Database)this.getOriginalObject()).hasConfigLastUpdate()){
				left = ((Database)this.getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
			}
			if (((Database)obj.getOriginalObject()).hasConfigLastUpdate()){
				right = ((Database)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}
			if (left == null && right == null) return;
			if (left == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,right));
				return;
			}
			if (right == null) {
				results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(left,null));
				return;
			}
			if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = configLastUpdate" );				
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left,right));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same handling as compareAttribute_CICategory, applied to generalCIRole.
	 */
	void compareAttribute_generalCIRole(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			Object left = null;
			Object right = null;
			if (((Database)this.getOriginalObject()).hasGeneralCIRole()){
				left = ((Database)this.getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
			}
			if (((Database)obj.getOriginalObject()).hasGeneralCIRole()){
				right = ((Database)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}
			if (left == null && right == null) return;
			if (left == null) {
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null,right));
				return;
			}
			if (right == null) {
				results.addNestedResults("generalCIRole",new PrimitiveCompareResults(left,null));
				return;
			}
			if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = generalCIRole" );				
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left,right));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same flag-then-!= handling as compareAttribute_CIRole, applied to lastAuditState.
	 */
	void compareAttribute_lastAuditState(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			boolean left = ((Database)this.getOriginalObject()).hasLastAuditState();
			boolean right = ((Database)obj.getOriginalObject()).hasLastAuditState();

			if (left == false && right == false) return;
			if (left == false && right == true) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,((Database)obj.getOriginalObject()).getLastAuditState()));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("lastAuditState",new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLastAuditState(),null));
				return;
			}
			if (((Database)this.getOriginalObject()).getLastAuditState() != ((Database)obj.getOriginalObject()).getLastAuditState() ) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = lastAuditState" );				
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLastAuditState(),((Database)obj.getOriginalObject()).getLastAuditState()));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same flag-then-!= handling as compareAttribute_CIRole, applied to lastAuditTime.
	 */
	void compareAttribute_lastAuditTime(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			boolean left = ((Database)this.getOriginalObject()).hasLastAuditTime();
			boolean right = ((Database)obj.getOriginalObject()).hasLastAuditTime();

			if (left == false && right == false) return;
			if (left == false && right == true) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,((Database)obj.getOriginalObject()).getLastAuditTime()));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLastAuditTime(),null));
				return;
			}
			if (((Database)this.getOriginalObject()).getLastAuditTime() != ((Database)obj.getOriginalObject()).getLastAuditTime() ) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = lastAuditTime" );				
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLastAuditTime(),((Database)obj.getOriginalObject()).getLastAuditTime()));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same flag-then-!= handling as compareAttribute_CIRole, applied to lastLifecycleStateTime.
	 */
	void compareAttribute_lastLifecycleStateTime(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			boolean left = ((Database)this.getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((Database)obj.getOriginalObject()).hasLastLifecycleStateTime();

			if (left == false && right == false) return;
			if (left == false && right == true) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,((Database)obj.getOriginalObject()).getLastLifecycleStateTime()));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLastLifecycleStateTime(),null));
				return;
			}
			if (((Database)this.getOriginalObject()).getLastLifecycleStateTime() != ((Database)obj.getOriginalObject()).getLastLifecycleStateTime() ) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = lastLifecycleStateTime" );				
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLastLifecycleStateTime(),((Database)obj.getOriginalObject()).getLastLifecycleStateTime()));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	/**
	 * Same flag-then-!= handling as compareAttribute_CIRole, applied to lifecycleState.
	 */
	void compareAttribute_lifecycleState(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			
		try {
			boolean left = ((Database)this.getOriginalObject()).hasLifecycleState();
			boolean right = ((Database)obj.getOriginalObject()).hasLifecycleState();

			if (left == false && right == false) return;
			if (left == false && right == true) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,((Database)obj.getOriginalObject()).getLifecycleState()));
				return;
			}
			if (left == true && right == false) {
				results.addNestedResults("lifecycleState",new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLifecycleState(),null));
				return;
			}
			if (((Database)this.getOriginalObject()).getLifecycleState() != ((Database)obj.getOriginalObject()).getLifecycleState() ) {
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = lifecycleState" );				
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((Database)this.getOriginalObject()).getLifecycleState(),((Database)obj.getOriginalObject()).getLifecycleState()));
			}
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
	
	}
	// primaryOwner is a single-valued reference to an OrganizationalEntity.
	void compareAttribute_primaryOwner(DatabaseCompare obj,
			ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// The references are read the same way as the other object attributes, so an unset owner
		// and a null owner are treated alike.
		try {
			Object left = null;
			Object right = null;
			if (((Database)this.getOriginalObject()).hasPrimaryOwner()){
				left = ((Database)this.getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if (((Database)obj.getOriginalObject()).hasPrimaryOwner()){
				right = ((Database)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}
			// One-sided owners are recorded as ObjectCompareResults rather than
			// PrimitiveCompareResults, because the value is a model object.
			if (left == null && right == null) return;
			if (left == null && right != null) {
				// right is not null (right is an object)
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = primaryOwner" );				
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null,right));
			}
			else if (left != null && right == null) {
				// left is not null.
				logger.debug("com.seldelor.comparison.topology.app.db.DatabaseCompare - Diff = primaryOwner" );				
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left,null));
			} else if ((left != null || right != null) && (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) == false)) {
				// if either side is not null (is an object) and the objs are not the same.
		        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		        // Uses the model interfaces the two owners actually implement, so that a Person on
		        // one side and some other OrganizationalEntity subtype on the other are compared
		        // as those types.
		        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		        // The first key of the returned map is a case code from 1 to 6, which the switch
		        // below handles, and its value is the compare class name to instantiate. Only the
		        // first key is read. An empty map makes iter.next() throw, which the outer catch
		        // logs, and primaryOwner then contributes nothing.
		        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
		        Set keys = compareClassInfo.keySet();
		        Iterator iter = keys.iterator();
		        Integer compareCase = (Integer)iter.next();
		        String compareClassName = compareClassInfo.get(compareCase);
		        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		        
		        // Both sides get a fresh instance of the same compare class, built reflectively; a
		        // class that cannot be found or instantiated ends in the outer catch.
		        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
		        compareLeft.setOriginalObject((ModelObject)left);
		        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
		        compareRight.setOriginalObject((ModelObject)right);		
		        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
			    // Recursing with the same refMap lets nested comparisons see the pairs already
			    // recorded there. A non-empty result means the owners differ in some attribute,
			    // and that result is nested under "primaryOwner".
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (r.isEmpty() == false)		 {	       
					results.addNestedResults("primaryOwner", r);
				}
				else {
					// the interesting case: e.g. left=Person, right=Person (Resource).
					// need to verify if it is an intruding case.
					boolean diff = false;
					String leftCompareClassName = null;					
					String rightCompareClassName = null;					
					Class sClass;
					boolean ctd;
			        // Reached only when the recursive comparison found no difference. The case
			        // code decides whether the owners' class types still make them different;
			        // cases 1, 5 and 6 only log.
			        switch (compareCase) {
			          case 1: // same class type and different attributes.
			        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			          	break;
			          case 2: // left super class type.  need to check subclass attrs.
			        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	// check subclass attributes in right obj: process same as the process on the sub-class attr.
			        	// since the left.attr=right.attr.  just check whether the subclass attr is all null or not.
			        	// only need to verify nested child class since other super class cases will be handled in recursion.
			        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();					        
				        compareRight.setOriginalObject((ModelObject)right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        if (diff == true) {
				        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				        	results.addNestedResults("primaryOwner", r);
				        	break;
				        }
				        
			        	// in case the subclass is not a direct child of the left super class, need to find if any super class type is assignable from it.
			        	sClass = rightActualClass;
			        	logger.trace("sClass name: "+sClass.getName());
			        	Class rootCls = Class.forName(leftActualClass.getName()); // root level of super class.  no need to check this level.
			        	ctd = true;
			        	while (ctd == true) {
				        	// Each pass of the while reads the interfaces of sClass. sClass is
				        	// reassigned to each interface visited, so the next pass climbs from
				        	// the last one. Meeting the root interface, reaching a last interface
				        	// that is not a subtype of the root, or finding set attributes ends
				        	// the walk.
				        	Class[] supers = sClass.getInterfaces();
				        	for (int i = 0; i < supers.length; i++) {
								logger.trace("supers["+i+"] name: "+supers[i].getName());
				        		if (supers[i].getName().equals(rootCls.getName())) {
				        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        			ctd = false;
				        			break;		        			
				        		}
				        		sClass = supers[i];
				        		if (rootCls.isAssignableFrom(sClass) == false) {
				        			if (i == supers.length -1) {
				        		    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				        				ctd = false;
				            			break;		        							        				
				        			}
		        				} else {
				        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();					        
							        compareRight.setOriginalObject((ModelObject)right);
							        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				}
		        				// diff still holds the last hasNotNullAttr answer; when it is
		        				// true, both interface names are added to r and r is nested under
		        				// primaryOwner.
		        				if (diff == true) {
						        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						        	results.addNestedResults("primaryOwner", r);
						        	ctd = false;
						        	break;		        			
		        				}
		        			}
			        	} //end while
			          	break;			        	
			          case 3:// right super class type.  need to check subclass attrs.
				        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	// check subclass attributes in left obj: process same as the process on the sub-class attr.
			        	// since the right.attr=left.attr.  just check whether the subclass attr is all null or not.
			        	// only need to verify nested child class since other super class cases will be handled in recursion.					        
			        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				        // Case 3 mirrors case 2 with the sides swapped: the right owner is of the
				        // supertype, so the left owner's subtype attributes, and then its
				        // intermediate interfaces, are checked.
				        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					        
				        compareLeft.setOriginalObject((ModelObject)left);
				        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        if (diff == true) {
				        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				        	results.addNestedResults("primaryOwner", r);
				        	break;
				        }
			        	
			        	// in case the subclass is not a direct child of the right super class, need to find if any super class type is assignable from it.
			        	sClass = leftActualClass;
			        	logger.trace("sClass name: "+sClass.getName());
			        	// rootCls was declared under case 2, and all switch cases share one scope;
			        	// it is therefore assigned here without a type, since case 2's assignment
			        	// did not run on this path.
			        	rootCls = Class.forName(rightActualClass.getName()); // root level of super class.  no need to check this level.
			        	ctd = true;
			        	while (ctd == true) {
				        	Class[] supers = sClass.getInterfaces();
				        	for (int i = 0; i < supers.length; i++) {
								logger.trace("supers["+i+"] name: "+supers[i].getName());
				        		if (supers[i].getName().equals(rootCls.getName())) {
				        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        			ctd = false;
				        			break;		        			
				        		}
				        		sClass = supers[i];
				        		if (rootCls.isAssignableFrom(sClass) == false) {
				        			if (i == supers.length -1) {
				        		    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				        				ctd = false;
				            			break;		        							        				
				        			}
		        				} else {
				        			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					        
							        compareLeft.setOriginalObject((ModelObject)left);
							        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        				}
		        				if (diff == true) {
						        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						        	results.addNestedResults("primaryOwner", r);
						        	ctd = false;
						        	break;		        			
		        				}
		        			}
			        	} //end while
			          	break;			        	
			          case 4: // sibling class type.  need to check each subclass attr. 
		        	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			        	// first verify if leftActualClass of left itself is not empty (if not empty, return the left actualClass and right actual class).
			        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				        // Case 4, sibling types: the left owner's own compare class is checked
				        // first, then the right's. If either has a set attribute, the type
				        // difference is recorded. If neither has one, the case is only logged as a
				        // warning and no entry is added.
				        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();					        
				        compareLeft.setOriginalObject((ModelObject)left);
				        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        if (diff == true) {
				        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				        	results.addNestedResults("primaryOwner", r);
				        	break;
				        }
				        // now verify right actualClassType.
			        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();					        
				        compareRight.setOriginalObject((ModelObject)right);
				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        if (diff == true) {
				        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				        	results.addNestedResults("primaryOwner", r);
				        	break;
				        }
			        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			        	break;
			          case 5: // null case
			        	  // Null owners already returned or were recorded by the one-sided
			        	  // branches above, so this case only logs.
			        	  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			        	  break;
			          case 6: // unsupported class type relation
			        	  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			        	  break;
			        }			        
				}
			}			
		} catch (Exception e) {
			// Any failure in the reference comparison, including reflection errors, is logged, and
			// primaryOwner then adds nothing to results.
			logger.error (e.toString(),e);
		}	
	}

	 
	/**
	 * Starts a top-level comparison with a fresh, empty refMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap());		
	}
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// to get the actual class/sub-class name:
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
				
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName + " of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}
		
		// skip pairs that have already been compared
		if (refMap.get(this, o) != null) {
			// A pair that already has an entry in refMap is not compared again. A new
			// ObjectCompareResults for the two originals is returned, and no attribute entries are
			// added to it here.
			logger.debug ("this "+this+" and o "+o+" have been compared already");
			// No cast of o here; the only cast of o is the guarded one further down.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass compares the inherited attributes and returns the results object that the
		// helpers below add to.
		ObjectCompareResults results = super.compareObject(o,includeDynamic,includeDeep,refMap);
		DatabaseCompare obj = null;
		try {
			// When o is not a DatabaseCompare, the ClassCastException is caught and only the
			// inherited differences are returned.
			obj = (DatabaseCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		// call the compare methods for non-intruding
			
			// compare attribute CICategory
			compareAttribute_CICategory(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute CIRole
			compareAttribute_CIRole(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute assetID
			compareAttribute_assetID(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute assetTag
			compareAttribute_assetTag(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute configLastUpdate
			compareAttribute_configLastUpdate(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute generalCIRole
			compareAttribute_generalCIRole(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute lastAuditState
			compareAttribute_lastAuditState(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute lastAuditTime
			compareAttribute_lastAuditTime(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute lastLifecycleStateTime
			compareAttribute_lastLifecycleStateTime(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute lifecycleState
			compareAttribute_lifecycleState(obj,results,includeDynamic,includeDeep,refMap);
							
			// compare attribute primaryOwner
			compareAttribute_primaryOwner(obj,results,includeDynamic,includeDeep,refMap);
		
		// Each helper adds at most one entry, keyed by its attribute name, so this holds the
		// inherited differences plus one entry for each Database attribute that differs.
		return results;
		
	}


	// Returns true as soon as one attribute of this class is set.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks only the Database-level attributes, in a fixed order, and returns true at the
		// first one that is set. Object-valued attributes need both their has-flag and a non-null
		// value; flag-only attributes such as CIRole need just the flag. The primaryOwner case
		// analysis uses this answer to judge whether subtype data makes the owners differ.
		boolean foundNotNullAttr = false;
		ModelObject originalObject = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((Database)this.getOriginalObject()));
		
		try {
			//TODO: need to add the attribute check for the super class.  may need to use the java introspector to get the attr.
				
			// compare attribute CICategory
			if (((Database)this.getOriginalObject()).hasCICategory()){
				logger.trace("CICategory="+((Database)this.getOriginalObject()).getCICategory());
				if (((Database)this.getOriginalObject()).getCICategory() != null) {
					foundNotNullAttr = true;
					logger.trace("CICategory is not null"); 
					return foundNotNullAttr;
				}
			}
			
			// compare attribute CIRole
			if (((Database)this.getOriginalObject()).hasCIRole()){
				logger.trace("CIRole="+((Database)this.getOriginalObject()).getCIRole());
	            foundNotNullAttr = true;
	            logger.trace("CIRole is not null"); 
				return foundNotNullAttr;
			}
			
			// compare attribute assetID
			if (((Database)this.getOriginalObject()).hasAssetID()){
				logger.trace("assetID="+((Database)this.getOriginalObject()).getAssetID());
				if (((Database)this.getOriginalObject()).getAssetID() != null) {
					foundNotNullAttr = true;
					logger.trace("assetID is not null"); 
					return foundNotNullAttr;
				}
			}
			
			// compare attribute assetTag
			if (((Database)this.getOriginalObject()).hasAssetTag()){
				logger.trace("assetTag="+((Database)this.getOriginalObject()).getAssetTag());
				if (((Database)this.getOriginalObject()).getAssetTag() != null) {
					foundNotNullAttr = true;
					logger.trace("assetTag is not null"); 
					return foundNotNullAttr;
				}
			}
			
			// compare attribute configLastUpdate
			if (((Database)this.getOriginalObject()).hasConfigLastUpdate()){
				logger.trace("configLastUpdate="+((Database)this.getOriginalObject()).getConfigLastUpdate());
				if (((Database)this.getOriginalObject()).getConfigLastUpdate() != null) {
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null"); 
					return foundNotNullAttr;
				}
			}
			
			// compare attribute generalCIRole
			if (((Database)this.getOriginalObject()).hasGeneralCIRole()){
				logger.trace("generalCIRole="+((Database)this.getOriginalObject()).getGeneralCIRole());
				if (((Database)this.getOriginalObject()).getGeneralCIRole() != null) {
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null"); 
					return foundNotNullAttr;
				}
			}
			
			// compare attribute lastAuditState
			if (((Database)this.getOriginalObject()).hasLastAuditState()){
				logger.trace("lastAuditState="+((Database)this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null"); 
				return foundNotNullAttr;
			}
			
			// compare attribute lastAuditTime
			if (((Database)this.getOriginalObject()).hasLastAuditTime()){
				logger.trace("lastAuditTime="+((Database)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null"); 
				return foundNotNullAttr;
			}
			
			// compare attribute lastLifecycleStateTime
			if (((Database)this.getOriginalObject()).hasLastLifecycleStateTime()){
				logger.trace("lastLifecycleStateTime="+((Database)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null"); 
				return foundNotNullAttr;
			}
			
			// compare attribute lifecycleState
			if (((Database)this.getOriginalObject()).hasLifecycleState()){
				logger.trace("lifecycleState="+((Database)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null"); 
				return foundNotNullAttr;
			}
			
			// compare attribute primaryOwner
			if (((Database)this.getOriginalObject()).hasPrimaryOwner()){
				logger.trace("primaryOwner="+((Database)this.getOriginalObject()).getPrimaryOwner());
				if (((Database)this.getOriginalObject()).getPrimaryOwner() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null"); 
					return foundNotNullAttr;
				}
			}
					
		} catch (Exception e) {
			logger.error (e.toString(),e);
		}	
		
	    // false when no Database-level attribute is set, or when an exception (for example a
	    // missing original object) was logged above.
	    return foundNotNullAttr;
	}	
	
}
