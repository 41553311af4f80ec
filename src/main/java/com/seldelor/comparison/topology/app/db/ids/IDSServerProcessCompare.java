/*
 * Compares two IDS server process model objects and reports where they differ. Each comparer wraps
 * one IDSServerProcess. compareObject first checks a shared reference map for pairs already
 * visited, then runs the inherited runtime-process comparison, then adds nested results for
 * OSProcessName, instance, vpClass and vpID in that order. similarObject decides whether two
 * wrapped processes stand for the same thing by trying ordered groups of identifying attributes,
 * and hasNotNullAttr reports whether any attribute this class declares is set. When two instances
 * differ in class type, comparers are built by reflection from class names that CompareUtil
 * supplies, and their hasNotNullAttr decides whether the type difference is reported.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is the IDSServerProcess CompareObject class.
 */

public class IDSServerProcessCompare extends RuntimeProcessCompare {
	private static Logger logger = LogFactory.getLogger(IDSServerProcessCompare.class);

	/**
	 * Held as the concrete model type so the attribute methods can read IDS fields. While it is
	 * null, equals returns false, hashCode and toString fall back to the superclass versions, and
	 * the attribute comparisons log the resulting exception.
	 */
	private IDSServerProcess originalObject = null;

	/**
	 * Default constructor; the original object stays null until it is set.
	 */
	public IDSServerProcessCompare() {
	}

	/**
	 * Constructor
	 * @param originalObject  the original model object being wrapped
	 */
	public IDSServerProcessCompare(IDSServerProcess originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Sets the original object being wrapped by this comparison object, the originalobject should be a IDSServerProcess class.
	 * @param mo the IDSServerProcess original object being wrapped by this comparison object
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any other model type before the assignment, so
		// the previous value stays in place.
		this.originalObject = (IDSServerProcess) mo;

	}

	/**
	 * Gets the original object being wrapped by this comparison object
	 * @return ModelObject The original object being wrapped by this comparison object
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * Override the equals() method. Note - This method relies on the guids of the wrapped System objects to see if they are same object
	 * @param o the other object to compare this object to
	 * @return boolean true if both wrapped objects have the same guid
	 */
	public boolean equals(Object o) {
		try {
		    // Any failure lands in the catch and yields false: o not an ICompare, o null, or a
		    // null wrapped object on either side. Equality therefore rests only on the guids of
		    // the two wrapped objects, whatever their other attributes.
		    ICompare thatObj = (ICompare)o;
		    ModelObject thisOrig = this.getOriginalObject();
		    ModelObject thatOrig = thatObj.getOriginalObject();

		    return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
		    return false;
		}
	}

	/**
	 * Override the hashCode() method for consistency with overloaded equals method
	 * Returns the hashcode of the wrapped system object guid
	 * @return int hashcode of the wrapped system object
	 */
	public int hashCode() {
		try {
		    ModelObject thisOrig = this.getOriginalObject();

		    // Hashing the same guid that equals uses gives equal comparers the same hash code.
		    // With no wrapped object, the superclass hashCode is used instead.
		    return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
		    return super.hashCode();
		}
	}


	/**
	 * Return string representation of this object including original guid
	 * @return String coded String representation of this object including original guid
	 */
	public String toString() {
		try {
			// For a wrapped guid g, the result is the fully qualified comparer class name, then "
			// of guid:", then g.
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}


	/**
	 * Checks whether the wrapped object and the other one match on one of the identifying attribute sets
	 * (vpID and instance, PID, or managedSystemName).
	 * @param obj the other comparison object
	 * @return boolean true if the objects are similar
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument returns false before any logging.
		if (obj==null) {
			return false;
		}

		try{
			// This is logging only. A failure here, such as a null wrapped object, is logged and
			// does not stop the check.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}catch(Exception e){
			logger.error( e.toString(), e);
		}

		// The flag is reused across three groups: vpID together with instance, else PID alone,
		// else managedSystemName alone. The first group that passes returns true, and the flag is
		// reset to false after a failed group so the next one starts fresh.
		boolean notSimilar=false;

		//Attribute name: vpID
		logger.debug("attribute name: vpID");
		// vpID values are compared with !=. If this block throws, notSimilar is set, so an
		// exception fails this group.
		if (!notSimilar) {
			try {
				boolean left = ((IDSServerProcess)this.getOriginalObject()).hasVpID();
				boolean right = ((IDSServerProcess)obj.getOriginalObject()).hasVpID();
				// A value missing on either side counts as a mismatch, so two processes that both
				// lack vpID never match through this group.
				if (left && right) {
					if (((IDSServerProcess)this.getOriginalObject()).getVpID() != ((IDSServerProcess)obj.getOriginalObject()).getVpID()) {
					    notSimilar = true;
					}else
					logger.debug("left="+((IDSServerProcess)this.getOriginalObject()).getVpID()+"; right="+((IDSServerProcess)obj.getOriginalObject()).getVpID());
				}else{
					notSimilar = true;
				}
			}catch(Exception e){
				logger.error( e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		//Attribute name: instance
		logger.debug("attribute name: instance");
		// This is reached only when vpID matched. The instances are judged by
		// IDSInstanceCompare.similarObject rather than equality, so two distinct instance objects
		// that class deems similar still pass.
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;

				if( ((IDSServerProcess)this.getOriginalObject()).hasInstance())
				{
					left = ((IDSServerProcess)this.getOriginalObject()).getInstance();
					logger.debug("left="+left);
				}
				if( ((IDSServerProcess)obj.getOriginalObject()).hasInstance())
				{
					right = ((IDSServerProcess)obj.getOriginalObject()).getInstance();
					logger.debug("right="+right);
				}

				if(left == null || right == null)
				{
					notSimilar = true;
				}else{
					  if ((new IDSInstanceCompare( ((IDSServerProcess)this.getOriginalObject()).getInstance() )).similarObject((new IDSInstanceCompare( ((IDSServerProcess)obj.getOriginalObject()).getInstance() )) ) ) {
						  ;
					  }else{
						  notSimilar = true;
					  }
				}

			}catch(Exception e){
				   logger.error( e.toString(), e);
				   notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		 }

		// Example: left vpID 3, right vpID 4, both PID 100. The vpID check sets the flag, the
		// instance block is skipped, this test falls through and resets the flag, and the PID
		// group then returns true.
		if (!notSimilar) {
			return true;
		}else{
			notSimilar = false;
		}

		//Attribute name: PID
		logger.debug("attribute name: PID");
		if (!notSimilar) {
			try {
				boolean left = ((IDSServerProcess)this.getOriginalObject()).hasPID();
				boolean right = ((IDSServerProcess)obj.getOriginalObject()).hasPID();
				if (left && right) {
					// PID must be present on both sides. Absence on either side fails this group,
					// just as for vpID.
					if (((IDSServerProcess)this.getOriginalObject()).getPID() != ((IDSServerProcess)obj.getOriginalObject()).getPID()) {
					    notSimilar = true;
					}else
					logger.debug("left="+((IDSServerProcess)this.getOriginalObject()).getPID()+"; right="+((IDSServerProcess)obj.getOriginalObject()).getPID());
				}else{
					notSimilar = true;
				}
			}catch(Exception e){
				logger.error( e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}else{
			notSimilar = false;
		}

		//Attribute name: managedSystemName
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;

				if( ((IDSServerProcess)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((IDSServerProcess)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if( ((IDSServerProcess)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((IDSServerProcess)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}

				// managedSystemName needs a value on both sides and is compared with equals, so a
				// name present only on one side fails the last group.
				if(left == null || right == null)
				{
					notSimilar = true;
				}else{
					  if ( !left.equals(right)) {
						  notSimilar = true;
					  }else{
						  ;
					  }
				}

			}catch(Exception e){
				   logger.error( e.toString(), e);
				   notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}

		if (!notSimilar) {
			return true;
		}else{
			notSimilar = false;
		}

		// Reached only when all three groups failed.
		return false;
	}

	/**
     * Method to compare attribute: OSProcessName
     * @param obj the object to compare to
     */
	void compareAttribute_OSProcessName(IDSServerProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// A nested PrimitiveCompareResults is recorded under OSProcessName only when the values
		// differ. If both are absent, nothing is added. If one is present, the missing side is
		// recorded as null. If both are present but unequal, both values are recorded. A value
		// that hasOSProcessName reports present but that is null counts as absent, because left or
		// right then stays null. An exception is logged and the attribute is left out of results.
		try{
			Object left = null;
			Object right = null;

			if( ((IDSServerProcess)this.getOriginalObject()).hasOSProcessName())
			{
				left = ((IDSServerProcess)this.getOriginalObject()).getOSProcessName();
				logger.debug("left="+left);
			}
			if( ((IDSServerProcess)obj.getOriginalObject()).hasOSProcessName())
			{
				right = ((IDSServerProcess)obj.getOriginalObject()).getOSProcessName();
				logger.debug("right="+right);
			}

			if(left == null && right == null)
			{

			}else{
			  if(left != null)
			  {
				  if(right != null)
				  {
					  if ( !left.equals(right)) {
						  logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare - Diff = OSProcessName");
						  results.addNestedResults("OSProcessName",new PrimitiveCompareResults(left,right));
					  }else{
						  ;
					  }
				  }else{
					  results.addNestedResults("OSProcessName",new PrimitiveCompareResults(left, null));
				  }
			  }else{
				  results.addNestedResults("OSProcessName",new PrimitiveCompareResults(null, right));
			  }
			}

		}catch(Exception e){
			   logger.error( e.toString(), e);
		}
	}

	/**
     * Method to compare attribute: instance
     * @param obj the object to compare to
     */
	void compareAttribute_instance(IDSServerProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Presence is decided as for OSProcessName, but a one-sided value is recorded as an
		// ObjectCompareResults because instance is a model object. Two present instances are
		// compared in depth only when CompareUtil.isSameObject says they are not the same.
		try{
			Object left = null;
			Object right = null;

			if( ((IDSServerProcess)this.getOriginalObject()).hasInstance())
			{
				left = ((IDSServerProcess)this.getOriginalObject()).getInstance();
				logger.debug("left="+left);
			}
			if( ((IDSServerProcess)obj.getOriginalObject()).hasInstance())
			{
				right = ((IDSServerProcess)obj.getOriginalObject()).getInstance();
				logger.debug("right="+right);
			}

			if(left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare - Diff = instance");
				results.addNestedResults("instance",new ObjectCompareResults(null, right));

			}else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare - Diff = instance");
				results.addNestedResults("instance",new ObjectCompareResults(left, null));

			}else if (left == null && right == null)
			{

			}else if(!CompareUtil.isSameObject ((ModelObject)left,(ModelObject)right)) {
			  	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			  	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// getCompareClassInfo relates the two actual interfaces under the declared
				// IDSInstance type and returns a case code mapped to a comparer class name, and
				// only the first key is read. By the log messages below, the codes mean: 1 same
				// type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 null, 6
				// unsupported.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSInstance");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next(); 
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

				// Each side gets a fresh comparer of the chosen class by reflection, which needs a
				// public no-argument constructor. A missing class or a failed construction ends in
				// the outer catch, with nothing recorded for instance.
				ICompare compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				if (true) {
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				}
				logger.debug("****** calling compareObject for attribute instance");
				// The same refMap is passed down so the nested comparison sees the pairs already
				// compared at this level.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is reported as it is. An empty result may still hide a
				// class-type difference, which the switch below looks for.
				if (!r.isEmpty())
				{
					results.addNestedResults("instance",r);
				}else{

					boolean diff = false;
					String leftCompareClassName=null;
					String rightCompareClassName =null;
					switch(compareCase){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							//bypass since compare based on object guid only  passed up
							break;
						case 2:
							// The left type is a supertype of the right, so equal common
							// attributes can still hide a difference if the right object sets
							// attributes only its subtype declares. A comparer for the right's
							// actual type checks just those attributes; if any is set, the type
							// difference is added to r and r is reported under instance.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							//check subclass not null attr only ==> a superclass not null attr & a sub class null attr => should pass up
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("instance",r);
							}else {
								//traverse up the superclass chain to find the root; make sure we have covered all super classes.
								//Note this is multi-level inheritance case.
								Class sClass = rightActualClass;
								if (true) {
									logger.trace("sClass name: "+sClass.getName());
								}
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd=true;
								while (ctd) {
									 Class[] supers = sClass.getInterfaces();
								 	 for (int i=0; i< supers.length;i++) {
								 		 if (true)
								 			 logger.trace("supers["+i+"] name: "+supers[i].getName());
								 		 if(supers[i].getName().equals(rootCls.getName())) {
								 			 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								 			 ctd=false;
								 			 break; //exit top loop =>for loop
								 		 }
										 // sClass becomes the last interface examined, so the next
										 // pass of the while loop continues from it.
										 sClass = supers[i];
										 if (!rootCls.isAssignableFrom(sClass)) {
											 if (i==(supers.length-1))  {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											 }
										 }else {
											 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											 compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
											 compareRight.setOriginalObject((ModelObject)right);
											 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										 }

								 		 if (diff) {
												r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("instance",r);
												ctd=false;
												break; //exit for loop; ctd ends the while loop
								 		 }
							 	 	}
								}
							}

							 break;
						case 3:
							// This mirrors case 2 with the sides swapped: the right type is the
							// supertype, so the left object's subtype-only attributes are checked,
							// and the walk climbs from the left type toward the right.
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName= CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft= (ICompare)(Class.forName( leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							//check subclass not null attr only ==> a superclass not null attr & a sub class null attr => should pass up
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("instance",r);
							}else {
								//traverse up the superclass chain to find the root; make sure we have covered all super classes.
								Class sClass = leftActualClass;
								if (true) {
									logger.trace("sClass name: "+sClass.getName());
								}
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd=true;
								while (ctd) {
									 Class[] supers = sClass.getInterfaces();
									 for (int i=0; i< supers.length;i++) {
										 if (true)
								 			 logger.trace("supers["+i+"] name: "+supers[i].getName());
								 		 if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								 			 ctd=false;
								 			 break; //exit top for loop
								 		 }
										 sClass = supers[i];
										 if (!rootCls.isAssignableFrom(sClass)) {
											 if (i==(supers.length-1))  {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											 }
										 }else {
											 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											 compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
											 compareLeft.setOriginalObject((ModelObject)left);
											 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										 }

										 if (diff) {
											r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											results.addNestedResults("instance",r);
											ctd=false;
											break; //exit top for loop -exit while loop
										 }
									 }
								}
							}

							 break;
						case 4:
							// Sibling types each declare their own attributes. The left's are
							// checked first and the right's only if the left has none set; a hit
							// on either side reports the type difference.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft= (ICompare)(Class.forName( leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								results.addNestedResults("instance",r);
							}else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
									results.addNestedResults("instance",r);
								}else {
									// Neither side sets a type-specific attribute, so the
									// instances are treated as equal and only a warning is logged.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								}
							}
							 break;
						case 5:
							// Cases 5 and 6 only log. Nothing is added to results for them, and
							// any other code falls through the switch silently.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;

						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;


					}


				}

			}

		}catch(Exception e){
			   logger.error( e.toString(), e);
		}
	}

	/**
     * Method to compare attribute: vpClass
     * @param obj the object to compare to
     */
	void compareAttribute_vpClass(IDSServerProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Follows the same presence and equality rules as OSProcessName, recorded under vpClass.
		try{
			Object left = null;
			Object right = null;

			if( ((IDSServerProcess)this.getOriginalObject()).hasVpClass())
			{
				left = ((IDSServerProcess)this.getOriginalObject()).getVpClass();
				logger.debug("left="+left);
			}
			if( ((IDSServerProcess)obj.getOriginalObject()).hasVpClass())
			{
				right = ((IDSServerProcess)obj.getOriginalObject()).getVpClass();
				logger.debug("right="+right);
			}

			if(left == null && right == null)
			{

			}else{
			  if(left != null)
			  {
				  if(right != null)
				  {
					  if ( !left.equals(right)) {
						  logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare - Diff = vpClass");
						  results.addNestedResults("vpClass",new PrimitiveCompareResults(left,right));
					  }else{
						  ;
					  }
				  }else{
					  results.addNestedResults("vpClass",new PrimitiveCompareResults(left, null));
				  }
			  }else{
				  results.addNestedResults("vpClass",new PrimitiveCompareResults(null, right));
			  }
			}

		}catch(Exception e){
			   logger.error( e.toString(), e);
		}
	}

	/**
     * Method to compare attribute: vpID
     * @param obj the object to compare to
     */
	void compareAttribute_vpID(IDSServerProcessCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Presence comes from hasVpID alone. A one-sided value is recorded with null for the
		// missing side. When both are present, the getter results are compared with != and both
		// values are recorded if they differ.
		try {
			boolean left = ((IDSServerProcess)this.getOriginalObject()).hasVpID();
			boolean right = ((IDSServerProcess)obj.getOriginalObject()).hasVpID();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("vpID",new PrimitiveCompareResults(null, ((IDSServerProcess)obj.getOriginalObject()).getVpID()));
				}else if (left && !right) {
					results.addNestedResults("vpID",new PrimitiveCompareResults(((IDSServerProcess)this.getOriginalObject()).getVpID(), null));
				}else if (((IDSServerProcess)this.getOriginalObject()).getVpID() != ((IDSServerProcess)obj.getOriginalObject()).getVpID()) {
				    logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare - Diff = vpID");
					results.addNestedResults("vpID",new PrimitiveCompareResults(((IDSServerProcess)this.getOriginalObject()).getVpID(), ((IDSServerProcess)obj.getOriginalObject()).getVpID()));
				}else
				   ;
			}
		}catch(Exception e){
			   logger.error( e.toString(), e);
		}
	}

 	/**
 	 * Starts a top-level comparison with an empty reference map, so no pair counts as already
 	 * compared.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
 	{
 		return compareObject (o,  includeDynamic,  includeDeep, new TwoDimensionalMap());
 	}

	/**
	 * Compares the base attributes and then this class's own attributes against the other object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
 	{
 		// These lines run outside any try, so a null o throws here to the caller instead of being
 		// logged.
 		ModelObject thisOriginalObject = this.getOriginalObject();
 		ModelObject thatOriginalObject = o.getOriginalObject();
 		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 		try{
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}catch(Exception e){
			logger.error( e.toString(), e);
		}

		// if this and o have been compared already, just return;
		if (refMap.get(this, o) != null) {
			// A pair already present in refMap gets a fresh ObjectCompareResults for the two
			// objects, with nothing added by this method. A pair met again during nested
			// comparison is therefore not compared a second time here.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//force base attribute initialization
		(thisOriginalObject).getAllAttributes();
		(thatOriginalObject).getAllAttributes();

		 //call base method
		 ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

 		 //then compare the attributes of this class
 		 IDSServerProcessCompare obj = null;
		 try{
				 // o must be an IDSServerProcessCompare for this class's attributes to be
				 // compared. Otherwise the cast fails and only the inherited results are returned.
				 obj = (IDSServerProcessCompare)o;

		}catch(Exception ex){
			return results;
		}

		//comparison methods for attributes
		compareAttribute_OSProcessName(obj, results,  includeDynamic,  includeDeep, refMap);
		// Each call adds to the same results object and logs its own failure, so a problem with
		// one attribute does not stop the later ones.
		compareAttribute_instance(obj, results,  includeDynamic,  includeDeep, refMap);
		compareAttribute_vpClass(obj, results,  includeDynamic,  includeDeep, refMap);
		compareAttribute_vpID(obj, results,  includeDynamic,  includeDeep, refMap);

 	 	return results;
 	}

	/**
	 * Tells whether any attribute of this class is set on the wrapped object.
	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 		// Only the four attributes this class declares are checked, in the order OSProcessName,
 		// instance, vpClass, vpID, and the method returns true at the first one set. The instance
 		// type checks above rely on this to ask whether a subtype adds attributes of its own. An
 		// exception is logged and gives false, since every path that sets the flag returns at
 		// once.
 		boolean foundNotNullAttr = false;
 		this.getOriginalObject();
 		logger.trace("hasNotNullAttr() - this original object: "+((IDSServerProcess)this.getOriginalObject()));
 		 try {
 		//check attribute
 		if( ((IDSServerProcess)this.getOriginalObject()).hasOSProcessName())
        {
 			logger.trace("OSProcessName="+((IDSServerProcess)this.getOriginalObject()).getOSProcessName());
 			if( ((IDSServerProcess)this.getOriginalObject()).getOSProcessName() != null)
   		   	 {
	   			foundNotNullAttr = true;
	   			logger.trace("OSProcessName is not null");
				return foundNotNullAttr;
	   		 }
        }
		if( ((IDSServerProcess)this.getOriginalObject()).hasInstance())
        {
 			logger.trace("instance="+((IDSServerProcess)this.getOriginalObject()).getInstance());
 			if( ((IDSServerProcess)this.getOriginalObject()).getInstance() != null)
   		   	 {
	   			foundNotNullAttr = true;
	   			logger.trace("instance is not null");
				return foundNotNullAttr;
	   		 }
        }
		if( ((IDSServerProcess)this.getOriginalObject()).hasVpClass())
        {
 			logger.trace("vpClass="+((IDSServerProcess)this.getOriginalObject()).getVpClass());
 			if( ((IDSServerProcess)this.getOriginalObject()).getVpClass() != null)
   		   	 {
	   			foundNotNullAttr = true;
	   			logger.trace("vpClass is not null");
				return foundNotNullAttr;
	   		 }
        }
		// Unlike the three checks above, vpID needs only hasVpID to count as set; there is no null
		// test on its value.
		if( ((IDSServerProcess)this.getOriginalObject()).hasVpID())
        {
 			logger.trace("vpID="+((IDSServerProcess)this.getOriginalObject()).getVpID());
 			foundNotNullAttr = true;
 			logger.trace("vpID is not null");
			return foundNotNullAttr;
        }
	 	}catch(Exception e) {
	 		 logger.error( e.toString(), e);
	 	}
 		return foundNotNullAttr;
 	}

}
