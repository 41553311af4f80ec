/*
 * Compares two WebSphere JDBC connection pool model objects and collects their differences into an
 * ObjectCompareResults tree. compareObject first gets the results that the superclass fills, then
 * runs one compareAttribute_ method per local attribute, each adding a named entry only when the
 * two sides differ. Scalar attributes are boxed and stored as PrimitiveCompareResults. The two
 * object-valued attributes are handed to a compare class that is chosen and created by reflection.
 * similarObject matches two pools by name, equals and hashCode go by the GUID of the wrapped
 * object, and hasNotNullAttr reports whether any local attribute is set.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Attributes declared on the parent model type are compared by
 * WebSphereJ2EEResourceCompare.compareObject; this class adds only the nine connection-pool
 * attributes on top of those results.
 */
public class WebSphereJDBCConnectionPoolCompare extends WebSphereJ2EEResourceCompare 
{

	// Initialize the logger.
	private static Logger logger = LogFactory.getLogger(WebSphereJDBCConnectionPoolCompare.class);

	/**
	 * The wrapped model object that every method reads. It stays null until a constructor or
	 * setOriginalObject supplies it, and most methods cast it back to WebSphereJDBCConnectionPool
	 * before reading an attribute.
	 */
	private WebSphereJDBCConnectionPool originalObject = null;

	/**
	 * Wraps the given pool directly, which is the form used when the caller already holds the
	 * typed model object.
	 */
	public WebSphereJDBCConnectionPoolCompare(WebSphereJDBCConnectionPool originalObject)
	{
		this.originalObject = originalObject;
	}
	
    /**
     * Gives the accessible no-argument constructor that Class.newInstance needs; the wrapped
     * object must then be set through setOriginalObject before any compare method is called.
     */
    public WebSphereJDBCConnectionPoolCompare()
    {
    }
    
	/**
	 * The cast throws ClassCastException if mo is a different model type, so callers must pass a
	 * connection pool or a subtype of it.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (WebSphereJDBCConnectionPool)mo;		
	}
	
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}	
	
	/**
	 * Two compare wrappers are equal when their wrapped objects share a GUID. The wrapper's own
	 * class is not checked, so a wrapper of another compare type holding the same GUID also counts
	 * as equal.
	 */
	public boolean equals(Object o) {


		try {
			// Any failure here, such as o being null or not an ICompare, or either side lacking an
			// object or GUID, falls to the catch and gives false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {

			return false;
		}

	}

	/**
	 * Hashes the GUID so that it agrees with equals; if no object or GUID is available, it falls
	 * back to the identity hash from Object.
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
	 * Gives "<compare class name> of guid:<guid>", or the default Object string when the wrapped
	 * object cannot be read. compareObject uses this form in its debug lines.
	 */
	public String toString() {

		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two pools stand for the same configured item by comparing only their name
	 * attribute. It gives true when both sides have a name and the names are equal, and false when
	 * either name is missing, they differ, or reading them throws.
	 */
	public boolean similarObject(ICompare obj) {

		// A null peer is never similar, and this check must come first because the code after it
		// calls obj.getOriginalObject().
		if (obj == null) {
			return false;
		}
		try {
			// This GUID read is only for logging; a failure here is logged and does not change the
			// outcome.
			logger.debug("similarObject called for : "
					+ getOriginalObject().getGuid() + " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The flag starts as "similar" and is set to true as soon as a check fails; the return at
		// the end of each block reads it.
		boolean notSimilar = false;

		logger.debug("attribute name: name");
		if (notSimilar == false)
		{
			// If reading a name throws, notSimilar is set, and the pair is treated as not
			// similar.
			try
			{
				Object left = null;
				Object right = null;
				
				// The has* test decides whether the getter is read at all, so an unset name stays
				// null, the same as a missing value.
				if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasName())
				{
					left = ((WebSphereJDBCConnectionPool) getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				
				if (((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasName())
				{
					right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				// Both names are required. For example, left "PoolA" with right unset goes to the
				// else branch and marks the pair as not similar.
				if (left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// The first check that passes returns true at once.
		if (notSimilar == false) {
			return true;
		}
		// The flag is cleared and the name is checked again with the same rules; this pass is the
		// last chance for a true result before false is returned.
		notSimilar = false;

		logger.debug("attribute name: name");
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;
				
				if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasName())
				{
					left = ((WebSphereJDBCConnectionPool) getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				
				if (((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasName())
				{
					right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				if (left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (notSimilar == false) {
			return true;
		}
		
		// Reached only when every name check has marked the pair as not similar.
		return false;
	}

	/**
	 * Compares the aged timeout in milliseconds. If only one side has it set, the entry holds null
	 * for the missing side; if both are set and differ, both values are kept. For example, left
	 * 30000 and right unset gives agedTimeoutMsecs=(30000, null); left 30000 and right 60000 gives
	 * (30000, 60000); equal values add nothing. The includeDynamic, includeDeep and refMap
	 * parameters are not used by scalar comparisons.
	 */
	void compareAttribute_agedTimeoutMsecs(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			boolean left = ((WebSphereJDBCConnectionPool) getOriginalObject()).hasAgedTimeoutMsecs();
			boolean right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasAgedTimeoutMsecs();
			// When neither side has the attribute set, nothing is recorded, so an unset attribute
			// on both sides never counts as a difference.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(null, Long.valueOf(
								((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getAgedTimeoutMsecs())));
				} 
				else if (left && !right) 
				{
					results.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getAgedTimeoutMsecs()), null));
				} else 
				{
					// This is a primitive value comparison, so equal numbers never produce an
					// entry; Long.valueOf then boxes them because PrimitiveCompareResults stores
					// objects.
					if (((WebSphereJDBCConnectionPool) getOriginalObject()).getAgedTimeoutMsecs() != ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getAgedTimeoutMsecs()) 
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = agedTimeoutMsecs");
						results.addNestedResults("agedTimeoutMsecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getAgedTimeoutMsecs()),
								Long.valueOf(
										((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getAgedTimeoutMsecs())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the auth mapping module reference. A missing side is recorded as an
	 * ObjectCompareResults with null on that side. When both are present and
	 * CompareUtil.isSameObject says they differ, a compare class is chosen from the actual
	 * interfaces of both values, their contents are compared recursively, and if no field differs,
	 * it checks whether the subtype side carries attributes the shared compare class could not
	 * see.
	 */
	void compareAttribute_authMappingModule(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try 
		{
			Object left = null;
			Object right = null;
			
			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasAuthMappingModule())
			{
				left = ((WebSphereJDBCConnectionPool) getOriginalObject()).getAuthMappingModule();
				logger.debug("left="+left);
			}
			
			if (((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasAuthMappingModule())
			{
				right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getAuthMappingModule();
				logger.debug("right="+right);
			}
			
			// Null means unset here because left and right are filled only when the has* test
			// passes.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
						+ " - Diff = authMappingModule");
				results.addNestedResults("authMappingModule",
						new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
						+ " - Diff = authMappingModule");
				results.addNestedResults("authMappingModule",
						new ObjectCompareResults(left, null));
			} 
			else if ( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) 
			{
				
				// the left Class may not be same as right Class. the right Class may not be a subclass of the left Class and vice versa. 
				// we need to figure out the correct compare class to use in comparing the object.
				Class	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The third argument names the declared interface of the attribute. The returned
				// map is read for a single entry whose key is the relation case and whose value is
				// the compare class name to use for both sides.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is used. If the map were empty, next() would throw, and the
				// outer catch would log it and skip this attribute.
				Integer compareCase = (Integer) iter.next();	
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides get the same compare class so that compareObject sees matching
				// wrapper types; that class must have an accessible no-argument constructor and
				// accept the value in setOriginalObject.
				com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());		
				logger.debug("****** calling compareObject for attribute authMappingModule");

				// The caller's refMap is passed down unchanged, so pairs recorded in it are
				// visible at every level of nesting.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);			
				// A non-empty result is a real content difference and is recorded as is; the
				// class-type checks below run only when the shared compare class found nothing.
				if (r.isEmpty() == false)
				{
					results.addNestedResults("authMappingModule", r);					
				 }
				else
				{
					// there is no diff. check if there is any non-null attr from the object with sub-class type					
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The debug message in each branch names the relation: 1 same type, 2 left is
					// the supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported.
					// Each of cases 2, 3 and 4 checks whether the more specific side has a set
					// attribute that the shared compare class did not cover.
					switch (compareCase){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// For siblings, the left object is checked with its own compare class
						// first and then the right; the first side with a set local attribute
						// records the type mismatch.
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);		
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								// The empty nested result r is reused as the container, so the
								// report shows only the two interface names under "Object Class
								// Type" for this attribute.
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("authMappingModule", r);	
								
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);		
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("authMappingModule", r);	
								
								break;
							}
							// go through this only if there is no difference; as long as there is any difference, the diff would have been detected before.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

							break;
						// Left is the supertype, so only the right object can hold extra
						// attributes. Its own interface is checked first, then the walk below
						// checks each interface between it and the left type.
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);		
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("authMappingModule", r);	
								
								break;
							}
							// sClass is the interface currently being climbed from, and rootCls is
							// the left interface the walk must reach; Class.forName loads the
							// class again by name, so the comparisons below go by name and by
							// isAssignableFrom.
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class	rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							// Each pass looks at the direct superinterfaces of sClass. For
							// example, with right R extends M extends L and left L: pass one sees
							// M, which is not L but is assignable to L, so the compare class for M
							// checks the right object; if nothing is set, pass two starts from M,
							// sees L, logs a warning and stops.
							while(ctd){
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++){
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									// Reaching the left interface itself means no level in between
									// held a set attribute, so the two objects differ only in
									// their declared types; this is logged as a warning and no
									// entry is recorded.
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;										
									}
									sClass = supers[i];	
									// An interface outside the left hierarchy is skipped; when it
									// is the last one at this level, the walk ends with a warning
									// because there is nowhere left to climb.
									if (!rootCls.isAssignableFrom(sClass))
									{
										if (i == supers.length-1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									}
									else
									{
										// A compare class is built for this intermediate interface
										// so that hasNotNullAttr looks only at the attributes
										// declared at that level.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);		
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
									}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("authMappingModule", r);										
										ctd = false;
										break;
									}
								}									
							}							
							break;
						// This mirrors case 2 with the sides swapped: right is the supertype, so
						// the left object is checked at its own interface and then up through each
						// level toward the right interface.
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);		
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);   
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("authMappingModule", r);									
								break;
							}
							// The variables declared in case 2 are reused here, because both cases
							// share the switch block's scope.
							sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while(ctd){
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++){
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;										
									}
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass))
									{
										if (i == supers.length-1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									}
									else
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();	
										compareLeft.setOriginalObject((ModelObject)left);		
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  
									}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("authMappingModule", r);										
										ctd = false;
										break;
									}
								}									
							}						
							break;
						// Case 5 is not expected here, because one-sided nulls were recorded
						// earlier and the branch requires at least one side to be present.
						case 5: 
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// For an unsupported relation, only a warning is logged, and the attribute
						// is recorded as having no difference.
						case 6: 
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
					}
				}
			} 
		} 
		catch (Exception e)
		{
			// Any reflection, cast or compare failure is logged and swallowed, so one bad
			// attribute does not stop compareObject from comparing the rest.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the connection timeout in seconds with the same one-sided and both-sided rules as
	 * agedTimeoutMsecs. For example, left 180 and right 300 gives connectionTimeoutSecs=(180,
	 * 300).
	 */
	void compareAttribute_connectionTimeoutSecs(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			boolean left = ((WebSphereJDBCConnectionPool) getOriginalObject()).hasConnectionTimeoutSecs();
			boolean right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasConnectionTimeoutSecs();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(null, Long.valueOf(
								((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getConnectionTimeoutSecs())));
				} 
				else if (left && !right) 
				{
					results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getConnectionTimeoutSecs()), null));
				} else 
				{
					if (((WebSphereJDBCConnectionPool) getOriginalObject()).getConnectionTimeoutSecs() != ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getConnectionTimeoutSecs()) 
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = connectionTimeoutSecs");
						results.addNestedResults("connectionTimeoutSecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getConnectionTimeoutSecs()),
								Long.valueOf(
										((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getConnectionTimeoutSecs())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the data source reference with the same steps as authMappingModule; only the
	 * attribute name and the declared interface passed to getCompareClassInfo differ.
	 */
	void compareAttribute_dataSource(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try 
		{
			Object left = null;
			Object right = null;
			
			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasDataSource())
			{
				left = ((WebSphereJDBCConnectionPool) getOriginalObject()).getDataSource();
				logger.debug("left="+left);
			}
			
			if (((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasDataSource())
			{
				right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getDataSource();
				logger.debug("right="+right);
			}
			
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
						+ " - Diff = dataSource");
				results.addNestedResults("dataSource",
						new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
						+ " - Diff = dataSource");
				results.addNestedResults("dataSource",
						new ObjectCompareResults(left, null));
			} 
			else if ( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) 
			{
				
				// the left Class may not be same as right Class. the right Class may not be a subclass of the left Class and vice versa. 
				// we need to figure out the correct compare class to use in comparing the object.
				Class	leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class	rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The declared interface given here bounds the class relation, so a subtype data
				// source on one side and the base type on the other give case 2 or 3.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();	
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());		
				logger.debug("****** calling compareObject for attribute dataSource");

				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);			
				if (r.isEmpty() == false)
				{
					results.addNestedResults("dataSource", r);					
				 }
				else
				{
					// there is no diff. check if there is any non-null attr from the object with sub-class type					
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase){
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 4: 
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);		
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataSource", r);	
								
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);		
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataSource", r);	
								
								break;
							}
							// go through this only if there is no difference; as long as there is any difference, the diff would have been detected before.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

							break;
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);		
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataSource", r);	
								
								break;
							}
							Class sClass = rightActualClass;
							logger.trace("sClass name: "+sClass.getName());
							Class	rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while(ctd){
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++){
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;										
									}
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass))
									{
										if (i == supers.length-1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);		
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
									}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("dataSource", r);										
										ctd = false;
										break;
									}
								}									
							}							
							break;
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);		
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);   
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataSource", r);									
								break;
							}
							sClass = leftActualClass;
							logger.trace("sClass name: "+sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							ctd = true;
							while(ctd){
								Class[] supers = sClass.getInterfaces();
								for(int i=0; i<supers.length; i++){
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										ctd = false;
										break;										
									}
									sClass = supers[i];	
									if (!rootCls.isAssignableFrom(sClass))
									{
										if (i == supers.length-1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
											ctd = false;
										}
									}
									else
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();	
										compareLeft.setOriginalObject((ModelObject)left);		
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  
									}
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("dataSource", r);										
										ctd = false;
										break;
									}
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
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the maximum connection count and boxes it with Integer.valueOf. For example, left
	 * 10 and right 50 gives maxConnections=(10, 50), and left 10 with right unset gives (10,
	 * null).
	 */
	void compareAttribute_maxConnections(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			boolean left = ((WebSphereJDBCConnectionPool) getOriginalObject()).hasMaxConnections();
			boolean right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasMaxConnections();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("maxConnections", new PrimitiveCompareResults(null, Integer.valueOf(
								((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getMaxConnections())));
				} 
				else if (left && !right) 
				{
					results.addNestedResults("maxConnections", new PrimitiveCompareResults(Integer.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getMaxConnections()), null));
				} else 
				{
					// The int values are compared directly, so a zero set on both sides is equal
					// and adds nothing, while a zero on one side and unset on the other still
					// counts as a difference.
					if (((WebSphereJDBCConnectionPool) getOriginalObject()).getMaxConnections() != ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getMaxConnections()) 
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = maxConnections");
						results.addNestedResults("maxConnections", new PrimitiveCompareResults(Integer.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getMaxConnections()),
								Integer.valueOf(
										((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getMaxConnections())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the minimum connection count with the same rules as maxConnections; for example,
	 * left 1 and right 5 gives minConnections=(1, 5).
	 */
	void compareAttribute_minConnections(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			boolean left = ((WebSphereJDBCConnectionPool) getOriginalObject()).hasMinConnections();
			boolean right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasMinConnections();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("minConnections", new PrimitiveCompareResults(null, Integer.valueOf(
								((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getMinConnections())));
				} 
				else if (left && !right) 
				{
					results.addNestedResults("minConnections", new PrimitiveCompareResults(Integer.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getMinConnections()), null));
				} else 
				{
					if (((WebSphereJDBCConnectionPool) getOriginalObject()).getMinConnections() != ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getMinConnections()) 
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = minConnections");
						results.addNestedResults("minConnections", new PrimitiveCompareResults(Integer.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getMinConnections()),
								Integer.valueOf(
										((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getMinConnections())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the purge policy value as a plain object through equals instead of a nested compare
	 * class, so it is stored in PrimitiveCompareResults even though it is read as an Object.
	 */
	void compareAttribute_purgePolicy(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasPurgePolicy())
			{
				left = ((WebSphereJDBCConnectionPool) getOriginalObject()).getPurgePolicy();
				logger.debug("left="+left);
			}
			
			if (((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasPurgePolicy())
			{
				right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getPurgePolicy();
				logger.debug("right="+right);
			}
			
			// A getter that returns null after has* is true is treated the same as unset, so a
			// null on both sides adds nothing.
			if (left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("purgePolicy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("purgePolicy", new PrimitiveCompareResults(left, null));
				}
				else
				{
					// The left value's equals decides equality, so the result depends on how that
					// value's type defines equals.
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = purgePolicy");
						results.addNestedResults("purgePolicy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the reap time in seconds with the same rules as agedTimeoutMsecs; for example, left
	 * 180 and right 120 gives reapTimeSecs=(180, 120).
	 */
	void compareAttribute_reapTimeSecs(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			boolean left = ((WebSphereJDBCConnectionPool) getOriginalObject()).hasReapTimeSecs();
			boolean right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasReapTimeSecs();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(null, Long.valueOf(
								((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getReapTimeSecs())));
				} 
				else if (left && !right) 
				{
					results.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getReapTimeSecs()), null));
				} else 
				{
					if (((WebSphereJDBCConnectionPool) getOriginalObject()).getReapTimeSecs() != ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getReapTimeSecs()) 
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = reapTimeSecs");
						results.addNestedResults("reapTimeSecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getReapTimeSecs()),
								Long.valueOf(
										((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getReapTimeSecs())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the unused timeout in milliseconds with the same rules as agedTimeoutMsecs; for
	 * example, left 1800000 and right unset gives unusedTimeoutMsecs=(1800000, null).
	 */
	void compareAttribute_unusedTimeoutMsecs(WebSphereJDBCConnectionPoolCompare obj, ObjectCompareResults results, 
    										boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try
		{
			boolean left = ((WebSphereJDBCConnectionPool) getOriginalObject()).hasUnusedTimeoutMsecs();
			boolean right = ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).hasUnusedTimeoutMsecs();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(null, Long.valueOf(
								((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getUnusedTimeoutMsecs())));
				} 
				else if (left && !right) 
				{
					results.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getUnusedTimeoutMsecs()), null));
				} else 
				{
					if (((WebSphereJDBCConnectionPool) getOriginalObject()).getUnusedTimeoutMsecs() != ((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getUnusedTimeoutMsecs()) 
					{
						
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJDBCConnectionPoolCompare"
								+ " - Diff = unusedTimeoutMsecs");
						results.addNestedResults("unusedTimeoutMsecs", new PrimitiveCompareResults(Long.valueOf(
								((WebSphereJDBCConnectionPool) getOriginalObject()).getUnusedTimeoutMsecs()),
								Long.valueOf(
										((WebSphereJDBCConnectionPool) obj.getOriginalObject()).getUnusedTimeoutMsecs())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

   
	/**
	 * Entry point for a top-level comparison. It starts with an empty TwoDimensionalMap, so no
	 * pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,	boolean includeDeep) 
	{

		return compareObject(o, includeDynamic,	includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Builds the full difference tree for this pool against o. The inherited attributes come from
	 * the superclass, then the local ones are added in a fixed order. The result is empty only
	 * when no attribute on any level differs.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) 
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups run outside the try, so a missing object on either side throws to the
		// caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// This file never writes to refMap; if an entry for this pair is already present, a fresh
		// result for the two objects is returned and no attributes are compared again.
		if (refMap.get(this, o) != null) 
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast, so a pair found in refMap may be of any compare type.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());}
		// Their return values are not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
				
		// The superclass call fills results with the inherited attributes first, and the local
		// compareAttribute_ methods add to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);		
		WebSphereJDBCConnectionPoolCompare obj = null;
		try {
			// If o wraps a different compare type, only the inherited differences are returned and
			// the local attributes are not compared.
			obj = (WebSphereJDBCConnectionPoolCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each method catches its own exceptions, so a failure in one attribute leaves the entries
		// already added and still lets the later ones run.
		compareAttribute_agedTimeoutMsecs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_authMappingModule(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_connectionTimeoutSecs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dataSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxConnections(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_minConnections(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_purgePolicy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_reapTimeSecs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_unusedTimeoutMsecs(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	
	/**
	 * Reports whether any local attribute of the wrapped pool is set; the attribute compare
	 * methods call it to decide whether a subtype carries data beyond the shared compare class. It
	 * returns true at the first hit and false when none is set or when a read throws. Inherited
	 * attributes are not checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic,	boolean includeDeep) {
		boolean foundNotNullAttr = false;
		// first check local attrs
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereJDBCConnectionPool) getOriginalObject());
		try {
			// For scalar attributes, a true has* result is enough, even when the value is zero.
			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasAgedTimeoutMsecs()) {
				logger.trace("agedTimeoutMsecs="
						+ ((WebSphereJDBCConnectionPool) getOriginalObject()).getAgedTimeoutMsecs());
				foundNotNullAttr = true;
				logger.trace("agedTimeoutMsecs is not null");
				return foundNotNullAttr;
			}

			// For object attributes, the getter must also return non-null, so an attribute that is
			// flagged as present but holds null does not count.
			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasAuthMappingModule()) {
				logger.trace("authMappingModule=" + 
						((WebSphereJDBCConnectionPool) getOriginalObject()).getAuthMappingModule());
				if (((WebSphereJDBCConnectionPool) getOriginalObject()).getAuthMappingModule() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("authMappingModule is not null");
					return foundNotNullAttr;
				}
 			}


			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasConnectionTimeoutSecs()) {
				logger.trace("connectionTimeoutSecs="
						+ ((WebSphereJDBCConnectionPool) getOriginalObject()).getConnectionTimeoutSecs());
				foundNotNullAttr = true;
				logger.trace("connectionTimeoutSecs is not null");
				return foundNotNullAttr;
			}

			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasDataSource()) {
				logger.trace("dataSource=" + 
						((WebSphereJDBCConnectionPool) getOriginalObject()).getDataSource());
				if (((WebSphereJDBCConnectionPool) getOriginalObject()).getDataSource() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("dataSource is not null");
					return foundNotNullAttr;
				}
 			}


			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasMaxConnections()) {
				logger.trace("maxConnections="
						+ ((WebSphereJDBCConnectionPool) getOriginalObject()).getMaxConnections());
				foundNotNullAttr = true;
				logger.trace("maxConnections is not null");
				return foundNotNullAttr;
			}

			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasMinConnections()) {
				logger.trace("minConnections="
						+ ((WebSphereJDBCConnectionPool) getOriginalObject()).getMinConnections());
				foundNotNullAttr = true;
				logger.trace("minConnections is not null");
				return foundNotNullAttr;
			}

			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasPurgePolicy()) {
				logger.trace("purgePolicy=" + 
						((WebSphereJDBCConnectionPool) getOriginalObject()).getPurgePolicy());
				if (((WebSphereJDBCConnectionPool) getOriginalObject()).getPurgePolicy() != null) 
				{
					foundNotNullAttr = true;
					logger.trace("purgePolicy is not null");
					return foundNotNullAttr;
				}
 			}


			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasReapTimeSecs()) {
				logger.trace("reapTimeSecs="
						+ ((WebSphereJDBCConnectionPool) getOriginalObject()).getReapTimeSecs());
				foundNotNullAttr = true;
				logger.trace("reapTimeSecs is not null");
				return foundNotNullAttr;
			}

			// This is the last local attribute; reaching the end without a return means every has*
			// test failed.
			if (((WebSphereJDBCConnectionPool) getOriginalObject()).hasUnusedTimeoutMsecs()) {
				logger.trace("unusedTimeoutMsecs="
						+ ((WebSphereJDBCConnectionPool) getOriginalObject()).getUnusedTimeoutMsecs());
				foundNotNullAttr = true;
				logger.trace("unusedTimeoutMsecs is not null");
				return foundNotNullAttr;
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Still false here, because every true path returns early and the catch does not change
		// the flag.
		return foundNotNullAttr;
	}
}
