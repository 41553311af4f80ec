package com.seldelor.comparison.topology.app.db.mssql;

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
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SqlServerTableCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(SqlServerTableCompare.class);
	private SqlServerTable originalObject = null;
	
	public SqlServerTableCompare(SqlServerTable originalObject) {
		this.originalObject = originalObject;
	}

	public SqlServerTableCompare(){
	}
	/**
	  * Set the rootClass object.
	  * @param mo  a ModelObject object
	  */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (SqlServerTable) mo;
	}

	/**
	  * Return the rootClass object.
	  * @return  a ModelObject
	  */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	  * Indicates whether some other object is "equal to" this one, i.e. both original objects have the same guid
	  * @param o The object with which to compare
	  * @return  <code>true</code> if this object is the same as the obj argument; <code>false</code> otherwise.  
	  */
	public boolean equals(Object o) {
		// A cast failure, a null original object or a null guid on either side makes the two
		// unequal instead of throwing.
		try {
			// OK Now,two instances are the same if they have identical GUID
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality goes only by guid, so wrappers of different compare classes around objects
			// with the same guid are equal.
			return thisOrig.getGuid().equals(thatOrig.getGuid());

		} catch (Exception e) {
			return false;
		}
	}
	/**
	  * Returns a hash code value for this object, the hash code of this guid
	  * @return  a hash code value for this object.  
	  */
	public int hashCode() {
		// This must stay consistent with equals: the guid hash when there is a guid, and identity
		// hash otherwise, so a wrapper with no guid only matches itself in hash-based collections
		// such as refMap.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();

		} catch (Exception e) {
			return super.hashCode();
		}
	}
    /**
	  * Returns a string representation of this obj, the class name and the guid of the original object
	  * @return  a string representation of this obj, the class name and the guid of the original object.  
	  */
	public String toString() {
		try {
			// The fallback covers a null original object or guid, so toString is safe to call in
			// log lines.
			return (this.getClass().getName()+ " of guid:" + this.getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	  * Indicates whether two objects are "similar".
	  * @param obj an object to be compared with this similar
	  * @return  <code>true</code> if the argument is similar to this one; <code>false</code> otherwise.  
	  */
	public boolean similarObject(ICompare obj)
	{
		// Two objects count as similar when name matches, or failing that when managedSystemName
		// matches; a value missing on either side counts as not matching for that attribute.
		if(obj == null)return false;
		try
		{
			// This only logs; a failure here, such as a null original object, is logged and the
			// check goes on.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
		}

		boolean notSimilar = false;
		logger.debug("attribute name: name");
		// This test is always true at this point; it only keeps the block in the same shape as the
		// one below.
		if(!notSimilar){
		try
		{
			Object left = null;
			Object right = null;
			if(((SqlServerTable) this.getOriginalObject()).hasName()){left = ((SqlServerTable) this.getOriginalObject()).getName();
			logger.debug("left="+left);}
			if(((SqlServerTable) obj.getOriginalObject()).hasName()){right =((SqlServerTable) obj.getOriginalObject()).getName();
			logger.debug("right="+right);}
		// Two absent names are not treated as a match, so two tables with no name are not similar
		// on this attribute.
		if(left != null && right != null) {
			if(!left.equals(right)){
			    notSimilar = true;
			}
	    }else{
		    notSimilar = true; 
		}			
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		// A name match returns at once, so managedSystemName is only checked when the names differ
		// or are missing.
		if(!notSimilar){return true;}
		// notSimilar is reset so the managedSystemName check starts fresh and does not reuse the
		// name outcome.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar){
		try
		{
			Object left = null;
			Object right = null;
			if(((SqlServerTable) this.getOriginalObject()).hasManagedSystemName()){left = ((SqlServerTable) this.getOriginalObject()).getManagedSystemName();
			logger.debug("left="+left);}
			if(((SqlServerTable) obj.getOriginalObject()).hasManagedSystemName()){right =((SqlServerTable) obj.getOriginalObject()).getManagedSystemName();
			logger.debug("right="+right);}
		// The same rules apply here: both values must be present and equal, and an exception while
		// reading also gives true.
		if(left != null && right != null) {
			if(!left.equals(right)){
			    notSimilar = true;
			}
	    }else{
		    notSimilar = true; 
		}			
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar){return true;}
		 
		// Reached only when neither attribute produced a match.
		return false;

	}
	
	/**
     * Compare the attribute named creationDate
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_creationDate(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	// The template for Object attributes: a value counts only when the has-method says it is
    	// set; a set null is treated like an absent one; equals decides the difference; nothing is
    	// added when both are absent or equal.
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasCreationDate())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getCreationDate();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasCreationDate())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getCreationDate();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("creationDate",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("creationDate",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = creationDate");
		    			results.addNestedResults("creationDate",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named name
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_name(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasName())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasName())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("name",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("name",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = name");
		    			results.addNestedResults("name",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named type
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_type(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasType())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getType();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasType())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getType();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("type",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("type",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = type");
		    			results.addNestedResults("type",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named user
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_user(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	// The template for primitive attributes: the has-flags alone decide presence, and the
    	// getters are called only for sides that report a value.
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasUser();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasUser();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("user",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getUser()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("user",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getUser(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			// != compares the getter results directly; for a primitive return this is a
 	    			// value comparison.
 	    			if(((SqlServerTable)getOriginalObject()).getUser() != ((SqlServerTable)obj.getOriginalObject()).getUser())
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = user");
 	    				results.addNestedResults("user",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getUser(),  ((SqlServerTable)obj.getOriginalObject()).getUser()));
 	    			}
 	    		}   
 	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named orgEntity
     * 
     * @param obj the SqlServerTableCompare object to compare with
     */
    @SuppressWarnings("unchecked")
	void compareAttribute_orgEntity(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	// orgEntity is a nested model object; the missing-side cases are reported as
    	// ObjectCompareResults, not as primitive results.
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasOrgEntity())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(left == null && right != null){
			    logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",new ObjectCompareResults(null, right));
			}else if(left != null && right == null){
				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",new ObjectCompareResults(left, null));
			}else if(left != null || right != null)//both left and right are not null
			{
				// When isSameObject is true, nothing is reported; otherwise both objects are
				// wrapped in one shared compare class and compared field by field.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))//not the same, compare values
				{
	
				   // based on introspector.getModelObjectInterface, determine the object type to use
				   // using the same mapping information, to determine the class type for comparison 
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The map returned is taken to hold its case code as the first key, with the
					// compare class name as that key's value; only the first entry is read, so a
					// map with several entries loses the others.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					 // Obtaining iterator over set entries
					Iterator iter = keys.iterator();
					// the first key is the compare case
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
			    	// Both sides use the same compare class, the one chosen for the pair, so a
			    	// subclass-only attribute is not seen by this first compare.
			    	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			    	compareLeft.setOriginalObject((ModelObject)left);
			    	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			    	compareRight.setOriginalObject((ModelObject)right);
			    	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					// now do nested compare for each pair
					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
					// A non-empty nested result is recorded at once. An empty one gets a second
					// look, per case, for class-type differences the shared compare class could
					// not see.
					if(!r.isEmpty())
					{results.addNestedResults("orgEntity", r);
					}
					else
					{
				      boolean diff = false;
					  String leftCompareClassName = null;
					  String rightCompareClassName = null;
					  switch (compareCase) {
					  // Case 1 (same class): an empty result really means no difference.
					  case 1: 
						  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						  break;
					  case 2: 
					  {
				    	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    	  // based on rightclassname, get subclassname, to populate compareRight
				    	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    	  compareRight.setOriginalObject((ModelObject)right);
				    	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    	  if(diff){
				    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		  results.addNestedResults("orgEntity", r);
				    		  break;
				    	  }
				    	  
				    	  // if not, traversal in upper tree how many levels up does compareClassInfo have?   				    	
				    	  Class sClass = rightActualClass;
						  logger.trace("sClass name: "+ sClass.getName());
	      				  Class rootCls = Class.forName(leftActualClass.getName());
	      				  boolean ctd = true;
	      				  // The loop ends when a diff is found, when the root interface is reached,
	      				  // or on the last interface not assignable from rootCls. If the last
	      				  // interface is assignable, is not the root and has no diff, or the type
	      				  // has no interfaces, ctd stays true and the loop does not end.
	      				  while(ctd){
	      					Class[] supers = sClass.getInterfaces(); 
		    				 for(int i=0; i<supers.length; i++){
		    					  logger.trace("supers["+i+"] name: "+ supers[i].getName());
		    					  if(supers[i].getName().equals(rootCls.getName())){
		    						 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
		    								 "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						 ctd = false;
		    						 break;
		    					  }else{
		    						  // sClass moves to the interface just examined, so the next
		    						  // pass of the while loop climbs from there.
		    						  sClass = supers[i];
		    						  if(!rootCls.isAssignableFrom(sClass)){
		    							  if(i == (supers.length -1)){
		    								  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
		    								  ctd = false;
		    							  }
		    						  }else //sClass is a sub type of rootCls
		    						  {
		    							  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    							  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    							  compareRight.setOriginalObject((ModelObject)right);
		    							  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    						  }
		    					  }
		    					  // diff is read after every interface, including ones skipped as
		    					  // not assignable, so a diff found earlier ends the walk here.
		    					  if(diff){
		    			    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			    		  results.addNestedResults("orgEntity", r);
		    			    		  ctd = false;
		    			    		  break;
		    			    	  }
		    				  }
	      				  }
				    	  break;
					  }
					  case 3: 
					  {
				    	  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    	  // based on leftclassname, get subclassname, to populate compareLeft
				    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    	  compareLeft.setOriginalObject((ModelObject)left);
				    	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    	  if(diff){
				    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		  results.addNestedResults("orgEntity", r);
				    		  break;
				    	  }
				    	  
				    	  // if not, traversal in upper tree how many levels up does compareClassInfo have?   				    	
				    	  Class sClass = leftActualClass;
						  logger.trace("sClass name: "+ sClass.getName());
	      				  Class rootCls = Class.forName(rightActualClass.getName());
	      				  boolean ctd = true;
	      				  while(ctd){
	      					Class[] supers = sClass.getInterfaces(); 
		    				 for(int i=0; i<supers.length; i++){
		    					  logger.trace("supers["+i+"] name: "+ supers[i].getName());
		    					  if(supers[i].getName().equals(rootCls.getName())){
		    						 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
		    								 "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		    						 ctd = false;
		    						 break;
		    					  }else{
		    						  sClass = supers[i];
		    						  if(!rootCls.isAssignableFrom(sClass)){
		    							  if(i == (supers.length -1)){
		    								  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
		    								  ctd = false;
		    							  }
		    						  }else //sClass is a sub type of rootCls
		    						  {
		    							  // In this branch compareLeft is rebuilt from the
		    							  // ancestor's class name and the left object is set
		    							  // on it, so each pass checks that ancestor.
		    							  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    							  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    							  compareLeft.setOriginalObject((ModelObject)left);
		    							  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    						  }
		    					  }
		    					  if(diff){
		    			    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    			    		  results.addNestedResults("orgEntity", r);
		    			    		  ctd = false;
		    			    		  break;
		    			    	  }
		    				  }
	      				  }
				    	  break;
					  }
					  // Case 4 (sibling types): each side is checked in turn with its own compare
					  // class, and the first non-null attribute found is reported as a class-type
					  // difference.
					  case 4: 
					      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    			  // get proper class name by left
				    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    	  compareLeft.setOriginalObject((ModelObject)left);
		    			  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    			  if(diff){
			    			   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			   results.addNestedResults("orgEntity", r);
			    			   break;
			    		  }
		    			  // get proper class name by right
				    	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    	  compareRight.setOriginalObject((ModelObject)right);
		    			  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    			  if(diff){
			    			   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    			   results.addNestedResults("orgEntity", r);
			    			   break;
			    		  }
		    			 // must not happen
		    			 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+
	    						 "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					      break;
					  // Cases 5 and 6 only log; nothing is added to the results.
					  case 5: 
					      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					      break;
					  case 6: 
					      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
					    		  "; right:"+rightActualClass.getName()+")");
					      break;
					  default:
					  		break;
					  }
					}
				}
			}// both are not null
			
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named oslcChangeRegistrationTime
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_oslcChangeRegistrationTime(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasOslcChangeRegistrationTime();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getOslcChangeRegistrationTime(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(((SqlServerTable)getOriginalObject()).getOslcChangeRegistrationTime() != ((SqlServerTable)obj.getOriginalObject()).getOslcChangeRegistrationTime())
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = oslcChangeRegistrationTime");
 	    				results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getOslcChangeRegistrationTime(),  ((SqlServerTable)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
 	    			}
 	    		}   
 	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named oslcRegistrationTime
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_oslcRegistrationTime(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasOslcRegistrationTime();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasOslcRegistrationTime();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getOslcRegistrationTime()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getOslcRegistrationTime(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(((SqlServerTable)getOriginalObject()).getOslcRegistrationTime() != ((SqlServerTable)obj.getOriginalObject()).getOslcRegistrationTime())
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = oslcRegistrationTime");
 	    				results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getOslcRegistrationTime(),  ((SqlServerTable)obj.getOriginalObject()).getOslcRegistrationTime()));
 	    			}
 	    		}   
 	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named serviceInstances
     * 
     * @param obj the SqlServerTableCompare object to compare with
     */
    @SuppressWarnings("unchecked")
	void compareAttribute_serviceInstances(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	// Timing covers the whole array compare, including the nested compareObject calls, and is
    	// logged at debug level at the end.
    	long starttime = System.currentTimeMillis();	
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
		Object[] rightArray = null;
    	// Read failures are caught apart from the compare step, so a failed read leaves that side
    	// null and it is handled as an empty array.
    	try
    	{
			if(((SqlServerTable) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((SqlServerTable) this.getOriginalObject()).getServiceInstances();
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((SqlServerTable) obj.getOriginalObject()).getServiceInstances();				
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;
			// The arrays are paired in three ways: left only, right only, or both. A null array
			// and an empty one are treated alike.
			if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
			{
				if((leftArray != null && leftArray.length != 0) &&(rightArray == null || rightArray.length == 0))
				{ // Right has empty array
					for(int li=0; li<leftArray.length;li++)
					{	
				    	// Every element is reported as missing on the right; the element is cast
				    	// to ServiceInstance, so an element of another type throws and ends the
				    	// loop through the outer catch.
				    	compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = serviceInstances" +", right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}//end for left
			}
			else if((rightArray != null && rightArray.length != 0) &&(leftArray == null || leftArray.length == 0))
			{// left has empty array
				for(int ri=0; ri<rightArray.length;ri++)
				{	
				    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = serviceInstances"+", left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));    	
			    }
			}
			else //both left and right arrays are non-empty; compare one by one
			{	    	
				logger.debug("serviceInstances"+ "(com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// make a copy of the non-empty list, both left and right; remove each item for each compare 
				// so leftList and rightList both shrunk.  
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
			    // Both lists are walked from the end, so removing the matched item does not shift
			    // the indexes still to be visited in this pass.
			    int li = leftList.size() -1;
			    // each item in leftList and rightList is left and right respectively;
				for( ;li>=0 ;li--)///compare left to right
				{	
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The inner loop bound is read again for each left item, so it picks up
					// removals made for earlier left items.
					for(int ri= rightList.size()-1; ri>=0; ri--)
					{
						Object right = (Object)rightList.get(ri);
						// search for the same object, if found immediately continue to next left
						// if not found, just compare
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							// remove(Object) removes the first element equal to the item, by the
							// model object's equals, which may not be the element at this index
							// when duplicates exist.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}else{// compare the left and the right 
							logger.trace("(serviceInstances"+"same object NOT found.");
							// based on the right, determine new class type for comparison
							// based on introspector.getModelObjectInterface, determine the object type 
							// using the same mapping information, to determine the class type for comparison 
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is chosen for each left/right pair, so one left
							// item may be wrapped by several classes as the inner loop goes on.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							 // Obtaining iterator over set entries
							Iterator iter = keys.iterator();
							// the first key is the compare case
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					    	compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					    	compareLeft.setOriginalObject((ModelObject)left);
					    	compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					    	compareRight.setOriginalObject((ModelObject)right);
					    	logger.debug("(serviceInstances"+ " leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A pair that is not similar is skipped and the scan moves on to the
							// next right item; only the first similar right item, from the end, is
							// paired with this left item.
							if(compareLeft.similarObject(compareRight))// if similar object, compare attributes
							{
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
								// A similar pair is always used up below, even when compareObject
								// finds no difference, so each right item pairs with at most one
								// left item.
								if(!r.isEmpty()){arrayCmp.addNestedResultsMatch(r);}
								else
								{
							      boolean diff = false;
								  String leftCompareClassName = null;
								  String rightCompareClassName = null;
								  switch (compareCase) {
								  case 1: 
									  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									  break;
								  case 2: 
								  {
							    	  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    	  // based on rightclassname, get proper subclassname, to populate compareRight
							    	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	  compareRight.setOriginalObject((ModelObject)right);
							    	  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    	  if(diff){
							    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		  arrayCmp.addNestedResultsMatch(r);
							    		  break;
							    	  }
							    	  
							    	  // if not, traversal in upper tree how many levels up does compareClassInfo have?   				    	
							    	  Class sClass = rightActualClass;
									  logger.trace("sClass name: "+ sClass.getName());
				      				  Class rootCls = Class.forName(leftActualClass.getName());
				      				  boolean ctd = true;
				      				  while(ctd){
				      					Class[] supers = sClass.getInterfaces(); 
					    				 for(int i=0; i<supers.length; i++){
					    					  logger.trace("supers["+i+"] name: "+ supers[i].getName());
					    					  if(supers[i].getName().equals(rootCls.getName())){
					    						 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
					    								 "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    						 ctd = false;
					    						 break;
					    					  }else{
					    						  sClass = supers[i];
					    						  if(!rootCls.isAssignableFrom(sClass)){
					    							  if(i == (supers.length -1)){
					    								  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
					    								  ctd = false;
					    							  }
					    						  }else //sClass is a sub type of rootCls
					    						  {
					    							  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    							  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    							  compareRight.setOriginalObject((ModelObject)right);
					    							  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    						  }
					    					  }
					    					  if(diff){
					    			    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		    		  arrayCmp.addNestedResultsMatch(r);
					    			    		  ctd = false;
					    			    		  break;
					    			    	  }
					    				  }
				      				  }
							    	  break;
								  }
								  case 3: 
								  {
							    	  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    	  // based on leftclassname, get proper subclassname, to populate compareLeft
							    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    	  compareLeft.setOriginalObject((ModelObject)left);
							    	  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    	  if(diff){
							    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		  arrayCmp.addNestedResultsMatch(r);
							    		  break;
							    	  }
							    	  
							    	  // if not, traversal in upper tree how many levels up does compareClassInfo have?   				    	
							    	  Class sClass = leftActualClass;
									  logger.trace("sClass name: "+ sClass.getName());
				      				  Class rootCls = Class.forName(rightActualClass.getName());
				      				  boolean ctd = true;
				      				  while(ctd){
				      					Class[] supers = sClass.getInterfaces(); 
					    				 for(int i=0; i<supers.length; i++){
					    					  logger.trace("supers["+i+"] name: "+ supers[i].getName());
					    					  if(supers[i].getName().equals(rootCls.getName())){
					    						 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
					    								 "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    						 ctd = false;
					    						 break;
					    					  }else{
					    						  sClass = supers[i];
					    						  if(!rootCls.isAssignableFrom(sClass)){
					    							  if(i == (supers.length -1)){
					    								  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
					    								  ctd = false;
					    							  }
					    						  }else //sClass is a sub type of rootCls
					    						  {
					    							  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    							  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    							  // As in orgEntity case 3, compareLeft is rebuilt
					    							  // for the ancestor and checked.
					    							  compareLeft.setOriginalObject((ModelObject)left);
					    							  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    						  }
					    					  }
					    					  if(diff){
					    			    		  r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    		    		  arrayCmp.addNestedResultsMatch(r);
					    			    		  ctd = false;
					    			    		  break;
					    			    	  }
					    				  }
				      				  }
							    	  break;
								  }
								  case 4: 
								      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    			  // get proper class name by left
							    	  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    	  compareLeft.setOriginalObject((ModelObject)left);
					    			  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    			  if(diff){
						    			   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    			   arrayCmp.addNestedResultsMatch(r);
						    			   break;
						    		  }
					    			  // get proper class name by right
							    	  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	  compareRight.setOriginalObject((ModelObject)right);
					    			  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    			  if(diff){
						    			   r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    			   arrayCmp.addNestedResultsMatch(r);
						    			   break;
						    		  }
					    			 // must not happen
					    			 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+
				    						 "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								      break;
								  case 5: 
								      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								      break;
								  case 6: 
								      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
								    		  "; right:"+rightActualClass.getName()+")");
								      break;
								  default:
								  		break;
								  }
								}
								// This point is reached only for similar pairs; the pair is
								// removed so neither side is reported again as missing.
								logger.debug("(serviceInstances"+ "similar object found.  shrinking list.");
								// shrinking the list
								logger.debug("removing left: " +left );
								leftList.remove(left);
								logger.debug("removing right: " +right );
								rightList.remove(right);
								matchFound = true;
								break;// rightArray iteration loop from end to beginning
							}// not a similar object; continue right array iteration loop
						}//end if object comparison
					}//end for right
					// A left item with no same or similar right item is reported as present only
					// on the left.
					if(!matchFound){
				    	compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = serviceInstances" +", right missing");
					    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}//end for left
				logger.debug("(serviceInstances" + ") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// now left and right iteration loop and compare are done.  
				// check right remaining items if any
				for(int ri = rightList.size()-1; ri>=0; ri--)
    			{
				    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = serviceInstances"+", left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    			}
			}//end if array comparison
		}
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
		}
		// The array result is added only when it holds at least one entry, so a serviceInstances
		// key in results always means some difference.
		if(!arrayCmp.isEmpty()){results.addNestedResults("serviceInstances",arrayCmp);}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
    }
    /**
     * Compare the attribute named XA
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_XA(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasXA();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasXA();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("XA",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getXA()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("XA",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getXA(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(!String.valueOf(((SqlServerTable)getOriginalObject()).getXA()).equals(String.valueOf(((SqlServerTable)obj.getOriginalObject()).getXA())))
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = XA");
 	    				results.addNestedResults("XA",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getXA(),  ((SqlServerTable)obj.getOriginalObject()).getXA()));
 	    			}
 	    		}
 	    	}
    	}catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    
    /**
     * Compare the attribute named XD
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_XD(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasXD();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasXD();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("XD",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getXD()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("XD",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getXD(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(!String.valueOf(((SqlServerTable)getOriginalObject()).getXD()).equals(String.valueOf(((SqlServerTable)obj.getOriginalObject()).getXD())))
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = XD");
 	    				results.addNestedResults("XD",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getXD(),  ((SqlServerTable)obj.getOriginalObject()).getXD()));
 	    			}
 	    		}
 	    	}
    	}catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}

    }
    
    
    /**
     * Compare the attribute named addressScope
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_addressScope(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasAddressScope())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("addressScope",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = addressScope");
		    			results.addNestedResults("addressScope",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named adminState
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_adminState(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasAdminState();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasAdminState();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getAdminState()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("adminState",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getAdminState(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(((SqlServerTable)getOriginalObject()).getAdminState() != ((SqlServerTable)obj.getOriginalObject()).getAdminState())
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = adminState");
 	    				results.addNestedResults("adminState",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getAdminState(),  ((SqlServerTable)obj.getOriginalObject()).getAdminState()));
 	    			}
 	    		}
 	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named bidiFlag
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_bidiFlag(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasBidiFlag();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasBidiFlag();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getBidiFlag()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getBidiFlag(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(((SqlServerTable)getOriginalObject()).getBidiFlag() != ((SqlServerTable)obj.getOriginalObject()).getBidiFlag())
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = bidiFlag");
 	    				results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getBidiFlag(),  ((SqlServerTable)obj.getOriginalObject()).getBidiFlag()));
 	    			}
 	    		}   
 	    	}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named bidiFormat
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_bidiFormat(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = bidiFormat");
		    			results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named cmdbSource
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_cmdbSource(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = cmdbSource");
		    			results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named createdBy
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_createdBy(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			// createdBy has no has-check here; the getter is called directly, so a null from it
			// counts as absent.
			left = ((SqlServerTable) this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((SqlServerTable) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("createdBy",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = createdBy");
		    			results.addNestedResults("createdBy",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named description
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_description(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasDescription())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasDescription())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("description",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("description",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = description");
		    			results.addNestedResults("description",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named hierarchyDomain
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_hierarchyDomain(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = hierarchyDomain");
		    			results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named hierarchyType
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_hierarchyType(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = hierarchyType");
		    			results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named label
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_label(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasLabel())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasLabel())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("label",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("label",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = label");
		    			results.addNestedResults("label",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named lastModifiedBy
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_lastModifiedBy(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			// lastModifiedBy, like createdBy, has no has-check; null counts as absent.
			left = ((SqlServerTable) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((SqlServerTable) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = lastModifiedBy");
		    			results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }

    /**
     * The attribute named lastModifiedTime is not compared.
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_lastModifiedTime(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    }

    /**
     * Compare the attribute named lastStoredTime
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_lastStoredTime(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
 	    	boolean left =((SqlServerTable)getOriginalObject()).hasLastStoredTime();
 	    	boolean right = ((SqlServerTable)obj.getOriginalObject()).hasLastStoredTime();

 	    	if(left||right)
 	    	{
 	    		if(!left && right)//only right has values
 	    		{
 	    			results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null, ((SqlServerTable)obj.getOriginalObject()).getLastStoredTime()));
 	    		}
 	    		else if(left&&!right)// only left has values
 	    		{
 	    			results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getLastStoredTime(), null));
 	    		}
 	    		else//both left and right have values
 	    		{
 	    			if(((SqlServerTable)getOriginalObject()).getLastStoredTime() != ((SqlServerTable)obj.getOriginalObject()).getLastStoredTime())
 	    			{
 	    				logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = lastStoredTime");
 	    				results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((SqlServerTable)getOriginalObject()).getLastStoredTime(),  ((SqlServerTable)obj.getOriginalObject()).getLastStoredTime()));
 	    			}
 	    		}
 	    	}
    	}catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}

    }
    /**
     * Compare the attribute named locationTag
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_locationTag(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasLocationTag())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("locationTag",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = locationTag");
		    			results.addNestedResults("locationTag",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
     * Compare the attribute named sourceToken
     * 
     * @param obj the SqlServerTableCompare object to compare with
     * 
     */
    void compareAttribute_sourceToken(SqlServerTableCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
    {
    	try
    	{
    		// Step 1: get a list of objects
			Object left = null;
			Object right = null;

			if(((SqlServerTable) this.getOriginalObject()).hasSourceToken())
			{
				left = ((SqlServerTable) this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if(((SqlServerTable) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((SqlServerTable) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}

			// Step1: compare the left set and the right set
		    if(!(left == null && right == null)){
				if(left == null)//only right has values
				{
				    results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, right));
				}
				else if(right == null)// only left has values
				{
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, null));
				}
				else//both left and right have values
	            {					
					if(!left.equals(right))//both have values, but they are different.
		    		{
		    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerTableCompare - Diff = sourceToken");
		    			results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, right));
		    		}
				}
			}
    	}
    	catch(Exception ex)
    	{
    		logger.error(ex.toString(),ex);
    	}
    }
    /**
	  * Compares the given object with this.
	  * @param obj an object to be compared with this object
	  * @return an instance ObjectCompareResults
	  */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call starts with a new, empty refMap, so earlier comparisons do not
		// short-circuit this one.
		return compareObject(obj, includeDynamic, includeDeep,new TwoDimensionalMap());
	}
	
    /**
	  * Compares the given object with this.
	  * @param o an object to be compared with this object
	  * @return an instance of ObjectCompareResults
	  */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject =  o.getOriginalObject();
		
		// getModelObjectInterface runs outside the try below, so an exception here goes up to the
		// caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " +leftActualClassName+" of guid " + thisOriginalObject.getGuid() +"  and that object "+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());			
		}
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
		}
		//collision prevention
		if (refMap.get(this, o)!=null) {
	     // A pair already in refMap returns a fresh, empty result at once instead of the stored
	     // one, which stops endless recursion when objects refer back to each other; the pair
	     // counts as having no differences.
	     logger.debug("this "+ this+" and o "+ o+" have been compared already"); return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    }
		// Both getAllAttributes calls are made only for their side effect on the model objects;
		// the returned values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		//collision prevention
	    refMap.put(this, o, results);
		SqlServerTableCompare obj = null;
		try
		{
			// When o is some other ICompare type, the cast fails and the result holds both objects
			// with no attribute differences; the refMap entry has already been stored by then.
			obj = (SqlServerTableCompare)o;
		}
		catch(Exception ex){
			return results; 
		}

		// do nested compare for each attribute
		compareAttribute_creationDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);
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
		// lastModifiedTime is listed but its method is empty, so a change in that attribute never
		// appears in the results.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	/** 
	 * Checks whether any attribute of the original object holds a non-null value.
	 * @return <code>true</code> if a non-null attribute was found; <code>false</code> otherwise.
	 **/
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// This returns true at the first attribute found with a value, checked in a fixed order.
		// An exception part way through is logged and returns false, even when later attributes
		// hold values.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(SqlServerTable)this.getOriginalObject());
	    try
	    {
			if(((SqlServerTable)this.getOriginalObject()).hasCreationDate())
			{
				logger.trace("creationDate="+((SqlServerTable)this.getOriginalObject()).getCreationDate());
				if(((SqlServerTable)this.getOriginalObject()).getCreationDate() != null)
				{
					foundNotNullAttr = true;
					logger.trace("creationDate is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasName())
			{
				logger.trace("name="+((SqlServerTable)this.getOriginalObject()).getName());
				if(((SqlServerTable)this.getOriginalObject()).getName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasType())
			{
				logger.trace("type="+((SqlServerTable)this.getOriginalObject()).getType());
				if(((SqlServerTable)this.getOriginalObject()).getType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("type is not null");
					return foundNotNullAttr;
				}
			}

			// For primitive attributes the has-flag alone is enough; the value is never tested.
			if(((SqlServerTable)this.getOriginalObject()).hasUser())
			{
				logger.trace("user="+((SqlServerTable)this.getOriginalObject()).getUser());
				foundNotNullAttr = true;
				logger.trace("user is not null");
				return foundNotNullAttr;
			}

			if(((SqlServerTable)this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((SqlServerTable)this.getOriginalObject()).getOrgEntity());
				if(((SqlServerTable)this.getOriginalObject()).getOrgEntity() != null)
				{
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime="+((SqlServerTable)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if(((SqlServerTable)this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((SqlServerTable)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}

			if(((SqlServerTable)this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((SqlServerTable)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((SqlServerTable)this.getOriginalObject()).getServiceInstances() == null ? null : ((SqlServerTable)this.getOriginalObject()).getServiceInstances().length));
				// An empty array does not count as a value.
				if(((SqlServerTable)this.getOriginalObject()).getServiceInstances() != null &&((SqlServerTable)this.getOriginalObject()).getServiceInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}

			if(((SqlServerTable)this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((SqlServerTable)this.getOriginalObject()).getXA());
				if(((SqlServerTable)this.getOriginalObject()).getXA() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((SqlServerTable)this.getOriginalObject()).getXD());
				if(((SqlServerTable)this.getOriginalObject()).getXD() != null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((SqlServerTable)this.getOriginalObject()).getAddressScope());
				if(((SqlServerTable)this.getOriginalObject()).getAddressScope() != null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((SqlServerTable)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if(((SqlServerTable)this.getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag="+((SqlServerTable)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if(((SqlServerTable)this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((SqlServerTable)this.getOriginalObject()).getBidiFormat());
				if(((SqlServerTable)this.getOriginalObject()).getBidiFormat() != null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((SqlServerTable)this.getOriginalObject()).getCmdbSource());
				if(((SqlServerTable)this.getOriginalObject()).getCmdbSource() != null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
	
			// createdBy and lastModifiedBy are checked by null alone, with no has-method, as in
			// their compare methods.
			logger.trace("createdBy="+((SqlServerTable)this.getOriginalObject()).getCreatedBy());
			if(((SqlServerTable)this.getOriginalObject()).getCreatedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if(((SqlServerTable)this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((SqlServerTable)this.getOriginalObject()).getDescription());
				if(((SqlServerTable)this.getOriginalObject()).getDescription() != null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((SqlServerTable)this.getOriginalObject()).getHierarchyDomain());
				if(((SqlServerTable)this.getOriginalObject()).getHierarchyDomain() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((SqlServerTable)this.getOriginalObject()).getHierarchyType());
				if(((SqlServerTable)this.getOriginalObject()).getHierarchyType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((SqlServerTable)this.getOriginalObject()).getLabel());
				if(((SqlServerTable)this.getOriginalObject()).getLabel() != null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
	
			logger.trace("lastModifiedBy="+((SqlServerTable)this.getOriginalObject()).getLastModifiedBy());
			if(((SqlServerTable)this.getOriginalObject()).getLastModifiedBy() != null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if(((SqlServerTable)this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime="+((SqlServerTable)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if(((SqlServerTable)this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((SqlServerTable)this.getOriginalObject()).getLocationTag());
				if(((SqlServerTable)this.getOriginalObject()).getLocationTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if(((SqlServerTable)this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((SqlServerTable)this.getOriginalObject()).getSourceToken());
				if(((SqlServerTable)this.getOriginalObject()).getSourceToken() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
	    }
		catch(Exception ex)
		{
			logger.error(ex.toString(),ex);
		}
		// Reached when no attribute is found with a value, or when an exception was caught.
		return foundNotNullAttr;
	}
}
