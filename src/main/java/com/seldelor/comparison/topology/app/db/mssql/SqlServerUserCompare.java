/*
 * Compares two SqlServerUser model objects attribute by attribute and gathers every difference
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * stops early on a pair already recorded in refMap, records its own fresh results there before any
 * attribute is read, casts the partner to this class, and then runs each compareAttribute_ method
 * in a fixed order against the shared results. Scalar attributes become PrimitiveCompareResults,
 * with null standing for the side that lacks a value. The orgEntity reference and the
 * serviceInstances array are handed to compare classes that CompareUtil picks at run time and that
 * are created through reflection. similarObject and hasNotNullAttr are the questions this code
 * puts to those nested compare objects: one pairs array elements, the other decides whether a
 * difference in model type is worth reporting.
 */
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
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SqlServerUser as the left side of a comparison; the right side arrives as another
 * ICompare on each call. Every attribute method reads both sides by casting getOriginalObject() to
 * SqlServerUser inside its own try block. A null wrapped object on either side therefore only logs
 * an error for that attribute, and the remaining attributes are still compared.
 */
public class SqlServerUserCompare extends ICompare {
	private static Logger  logger = LogFactory.getLogger(SqlServerUserCompare.class);
	/**
	 * The wrapped user. It stays null after the no-argument constructor until setOriginalObject is
	 * called, and every other method reads it through getOriginalObject().
	 */
	private SqlServerUser originalObject = null;
	public SqlServerUserCompare(SqlServerUser originalObject) {
		this.originalObject = originalObject;
	}
	/**
	 * Leaves the wrapped object unset. Class.newInstance needs an accessible no-argument
	 * constructor, and this file creates its nested compare objects that way before calling
	 * setOriginalObject on them.
	 */
	public SqlServerUserCompare(){
	}
	/**
	 * The cast happens here, so a ModelObject that is not a SqlServerUser fails with
	 * ClassCastException when it is set, not later during a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SqlServerUser) mo;
	}
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}	
	
    /**
     * Two compare objects are equal when their wrapped objects carry equal guids, whatever
     * concrete ICompare class the other one is. Any exception on the way makes the result false
     * instead of propagating: o being null or not an ICompare, a wrapped object being null, or
     * this side's guid being null.
     */
    public boolean equals(Object o) {
        try {
        	ICompare thatObj = (ICompare) o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		
            return ((thisOrig.getGuid().equals(thatOrig.getGuid())));
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the same guid that equals compares, so compare objects that are equal hash alike.
     * When the guid cannot be read, the superclass hashCode is used instead.
     */
    public int hashCode() {
        try {
        	ModelObject thisOrig = this.getOriginalObject();
    		
            return ((thisOrig.getGuid().hashCode()));
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    /**
     * Produces the class name followed by " of guid:" and the guid, which the debug lines in this
     * file print for each nested pair. If the wrapped object is unset, the superclass form is
     * returned.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Two users are similar only when both have a name and the names are equal. If either side
     * lacks a name, the pair is not similar. An exception while reading names sets notSimilar,
     * so the pair then counts as not similar.
     */
    public boolean similarObject(ICompare obj)
    {
    	// Starts as similar; the name check below is the one place that can turn this flag on.
    	boolean notSimilar = false;
    	
    	// A null partner is never similar.
    	if (obj == null) {
    		return false;
    	}
    	
        try {
        	// Guids are logged inside their own try, so an unset wrapped object on either side
        	// only produces an error log here. The name check still runs, fails on the same null,
        	// and marks the pair not similar.
        	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
    	// check attribute name
        logger.debug("attribute name: " + "name");
        // With the name as the only criterion, this block is entered on every call that gets past
        // the null check.
        if (!notSimilar) {
	        try {
	        	Object left = null;
	        	Object right = null; 
	        	// The name is read only when hasName reports it set. A name flagged as set but
	        	// holding null is treated the same as an absent one by the null test below.
	        	if ((((SqlServerUser)getOriginalObject()).hasName())) {
	        		left = ((SqlServerUser)getOriginalObject()).getName();
	    			logger.debug("left=" + left);
	        	}
	        	// The partner is cast to SqlServerUser. A partner wrapping another model type
	        	// throws ClassCastException, which the catch below turns into not similar.
	        	if (((SqlServerUser)obj.getOriginalObject()).hasName()) {
	        		right = ((SqlServerUser)obj.getOriginalObject()).getName();
	    			logger.debug("right=" + right);
	        	}
        		// Worked cases: names "sa" and "sa" leave the flag false, so the method returns
        		// true. "sa" and "dbo" set the flag because equals fails. "sa" against an unnamed
        		// user, or two unnamed users, reach the else branch and set it too, so a missing
        		// name never counts as a match.
        		if (!(left == null || right == null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
        		}
        		else {
        			notSimilar = true;
        		}
	        } catch (Exception e) {
	            logger.error(e.toString(), e);
	            notSimilar = true;
	        }
	        logger.debug("notSimilar=" + notSimilar);
    	}
        
        if (!notSimilar) {
        	return true;
        } 
    	return false;
    }
    
	/**
	 * Compares the integer gid using the has-flags for presence, not the value, so an unset gid
	 * and a gid of 0 stay distinct. Gid 5 on the left and none on the right gives (5, null); none
	 * on the left and 7 on the right gives (null, 7); 5 and 7 gives (5, 7). Equal values, or no
	 * gid on either side, add nothing. uid, adminState and bidiFlag follow the same steps.
	 */
	void compareAttribute_gid(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasGid();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasGid();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("gid", new PrimitiveCompareResults( null, Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getGid())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("gid", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getGid()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getGid() != ((SqlServerUser)obj.getOriginalObject()).getGid()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = gid");
		         	results.addNestedResults("gid", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getGid()),Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getGid())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Compares the name as an object. Each side is read only when hasName is true, and a side left
	 * null counts as absent, so a set flag with a null value looks the same as no flag. The same
	 * steps serve addressScope, bidiFormat, cmdbSource, description, hierarchyDomain,
	 * hierarchyType, label, locationTag and sourceToken.
	 */
	void compareAttribute_name(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasName())) {
	    		left = ((SqlServerUser)getOriginalObject()).getName();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasName()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getName();
	    		logger.debug("right=" + right);
	    	}
			// Outcomes: both null adds nothing. One null gives (null, value) or (value, null).
			// Both present and not equal by equals gives (left, right). Both present and equal
			// adds nothing.
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same presence and value rules as gid, applied to the integer uid and recorded under "uid".
	 */
	void compareAttribute_uid(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasUid();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasUid();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("uid", new PrimitiveCompareResults( null, Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getUid())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("uid", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getUid()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getUid() != ((SqlServerUser)obj.getOriginalObject()).getUid()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = uid");
		         	results.addNestedResults("uid", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getUid()),Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getUid())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Compares the orgEntity reference. A reference present on only one side is recorded whole as
	 * an ObjectCompareResults, with null for the other side. When both are present and
	 * CompareUtil.isSameObject does not accept them as the same, a compare class picked for their
	 * two model interfaces compares them in depth. Any difference it finds, or any model-type
	 * difference judged worth reporting, is nested under "orgEntity".
	 */
	void compareAttribute_orgEntity(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
            Object left = null;
            Object right = null; 
            if ((((SqlServerUser)getOriginalObject()).hasOrgEntity())) {
            	left = ((SqlServerUser)getOriginalObject()).getOrgEntity();
    			logger.debug("left=" + left);
            }
            if (((SqlServerUser)obj.getOriginalObject()).hasOrgEntity()) {
            	right = ((SqlServerUser)obj.getOriginalObject()).getOrgEntity();
    			logger.debug("right=" + right);
            }
            
    		// Example: left has no orgEntity and right has one, which gives an "orgEntity" entry
    		// of (null, right object). The reverse gives (left object, null).
    		if (left == null && right != null) {
    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
    		}
    		else if (left != null && right == null) {
    			logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
    		}
    		else if (!(left == null && right == null)) {
				// When isSameObject accepts the pair, nothing is recorded for orgEntity. Both
				// values are cast to ModelObject here, so a value of another type throws and is
				// caught at the end of the method.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
    				// The model interface of each side, as InterfaceIntrospector reports it,
    				// drives the choice of compare class below and is what an "Object Class Type"
    				// entry reports by name.
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// CompareUtil is given both interfaces and the OrganizationalEntity interface
    				// name. It answers with a map from a case number to the name of the compare
    				// class to use.
    				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                			"com.seldelor.platform.model.topology.process.OrganizationalEntity");
    			
        			// Only the first key the iterator yields is used, so the map is read as
        			// holding one case with its class name. An empty map throws
        			// NoSuchElementException, which the outer catch logs, and nothing is recorded
        			// for orgEntity.
        			Set keys = compareClassInfo.keySet();
        			Iterator iter  = keys.iterator();
        			Integer compareCase = (Integer)iter.next();
        			String compareClassName = (String)compareClassInfo.get(compareCase);
        			
        			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                	
    				// Both sides are wrapped in new instances of the one chosen compare class,
    				// built reflectively through its no-argument constructor, so a single
    				// compareObject call can compare them even when their own types differ.
    				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                	compareLeft.setOriginalObject((ModelObject)left);
                	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                	compareRight.setOriginalObject((ModelObject)right);
                	
                	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +  compareRight.toString());
                	
        			logger.debug("****** calling compareObject for attribute orgEntity");
                	
        			// Passes the same refMap down, so the nested comparison can see every pair
        			// already registered during this run, including the current user pair.
        			ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                	
                	// A non-empty result is the difference itself. An empty one only means the
                	// shared compare class saw nothing, which can hide a difference in model type,
                	// so the else branch uses the case number to decide whether to report that.
                	if (!r.isEmpty()) {
                		results.addNestedResults("orgEntity", r);
                	}
                	else {
                		boolean diff = false;
                		String leftCompareClassName = null;
                		String rightCompareClassName = null;
                		
                		// Case numbers follow the log texts: 1 is the same type, 2 means left is
                		// the super type, 3 means right is the super type, 4 is sibling types, and
                		// 5 and 6 are unexpected. Cases 1, 5 and 6 record nothing, so orgEntity is
                		// left out of the results.
                		switch (compareCase) {
            			case 1: 
            				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
            				break;
            			// Right is the narrower type. Its own compare class is asked whether right
            			// holds any set attribute. If it does, the type difference is added to r
            			// as "Object Class Type" with both interface names, and r is nested under
            			// orgEntity.
            			case 2: 
            				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
            				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            				
            				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            				compareRight.setOriginalObject((ModelObject)right);

            				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            				if (diff) {
            					r.addNestedResults("Object Class Type", 
            						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                				results.addNestedResults("orgEntity", r);						
    						}
            				else {
            					// When right holds no set attribute under its own compare class,
            					// the search moves up right's interfaces toward left's type. At
            					// each interface that is still a subtype of left's, it asks
            					// whether right has a set attribute there.
            					Class sClass = rightActualClass;
            					logger.trace("sClass name: " + sClass.getName());
            					Class rootCls = Class.forName(leftActualClass.getName());
            					boolean ctd = true;
            					
    							// walk up the interface hierarchy of the right type towards the left (root) type
    							while (ctd) {
    			    				// Each pass lists the interfaces sClass directly extends.
    			    				// Meeting left's own interface ends the search with only a
    			    				// warning. An interface that is not a subtype of left's is
    			    				// passed over unless it is the last one listed, which also
    			    				// ends the search. A subtype has its compare class queried,
    			    				// and a hit records the type difference and ends both loops.
    			    				Class[] supers = sClass.getInterfaces();
    			    				for (int i=0; i < supers.length; i++) {
    			    					logger.trace("supers[" + i +"] name: " + supers[i].getName());
    			    					
    			    					if (supers[i].getName().equals(rootCls.getName())) {
    			    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			        					ctd = false;
    			    						break;
    			    					}
    			    					
		    	    					// sClass moves to the interface just examined, so the next
		    	    					// pass of the while loop starts from whichever interface
		    	    					// this for loop last reached.
		    	    					sClass = supers[i];

		    	    					if (!rootCls.isAssignableFrom(sClass)) {
		    	    						if (i==supers.length-1){
		    	    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		    	    							ctd = false;
		    	    						}
		    	        				}
		    	    					else {
		    	    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					        				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    	        				compareRight.setOriginalObject((ModelObject)right);

	    			        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    	    					}
    			        				// diff can only have become true in the branch just above,
    			        				// since it was false when the walk began. The type
    			        				// difference is then recorded once and the walk stops.
    			        				if (diff) {
        									r.addNestedResults("Object Class Type", 
        										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    	        		            		results.addNestedResults("orgEntity", r);						
			    	                    	ctd = false;
			    	                    	break;
    			        				}
    			    				}
    							}
            				}
            				break;
            			// Mirror of case 2 with the roles swapped. Left is the narrower type, so
            			// left's own compare class is queried first, and the interface walk, if
            			// needed, climbs from left's type toward right's.
            			case 3: 
            				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
            				
            				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            				
            				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				compareLeft.setOriginalObject((ModelObject)left);

            				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            				if (diff) {
            					r.addNestedResults("Object Class Type", 
            						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            					results.addNestedResults("orgEntity", r);						
    						}
            				else {
            					Class sClass = leftActualClass;
            					logger.trace("sClass name: " + sClass.getName());
            					Class rootCls = Class.forName(rightActualClass.getName());
            					boolean ctd = true;
            					
    							// walk up the interface hierarchy of the left type towards the right (root) type
    							while (ctd) {
    			    				Class[] supers = sClass.getInterfaces();
    			    				for (int i=0; i < supers.length; i++) {
    			    					logger.trace("supers[" + i +"] name: " + supers[i].getName());
    			    					
    			    					if (supers[i].getName().equals(rootCls.getName())) {
    			    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    			        					ctd = false;
    			    						break;
    			    					}
    			    					
		    	    					sClass = supers[i];

		    	    					if (!rootCls.isAssignableFrom(sClass)) {
		    	    						if (i==supers.length-1){
		    	    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		    	    							ctd = false;
		    	    						}
		    	        				}
		    	    					else {
		    	    						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					        				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    	        				compareLeft.setOriginalObject((ModelObject)left);

	    			        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    	    					}
    			        				if (diff) {
        									r.addNestedResults("Object Class Type", 
        										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    	        		            		results.addNestedResults("orgEntity", r);						
			    	                    	ctd = false;
			    	                    	break;
    			        				}
    			    				}
    							}
            				}
            				break;
            			// Sibling types: left's compare class is asked first, and right's only if
            			// left holds no set attribute. Either one holding a set attribute records
            			// the type difference. If neither does, only a warning is logged and
            			// orgEntity is left out.
            			case 4: 
            				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
            				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            				
            				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				compareLeft.setOriginalObject((ModelObject)left);

            				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            				if (diff) {
            					r.addNestedResults("Object Class Type", 
            						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            					results.addNestedResults("orgEntity", r);						
    						}
            				else {
            					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            					
	            				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	            				compareRight.setOriginalObject((ModelObject)right);

	            				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	            				if (diff) {
	            					r.addNestedResults("Object Class Type", 
	            						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	            					results.addNestedResults("orgEntity", r);						
	    						}
	            				else {
	            					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	            				}
            				}
                    		break;
            			// Cases 5 and 6 only log; r is empty here, so nothing is nested for
            			// orgEntity.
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
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	
	/**
	 * Same presence and value rules as gid, but on a long value boxed with Long.valueOf, recorded
	 * under "oslcChangeRegistrationTime".
	 */
	void compareAttribute_oslcChangeRegistrationTime(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( null, Long.valueOf(((SqlServerUser)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SqlServerUser)getOriginalObject()).getOslcChangeRegistrationTime()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getOslcChangeRegistrationTime() != ((SqlServerUser)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = oslcChangeRegistrationTime");
		         	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SqlServerUser)getOriginalObject()).getOslcChangeRegistrationTime()),Long.valueOf(((SqlServerUser)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same long-valued rules as oslcChangeRegistrationTime, recorded under "oslcRegistrationTime".
	 */
	void compareAttribute_oslcRegistrationTime(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( null, Long.valueOf(((SqlServerUser)obj.getOriginalObject()).getOslcRegistrationTime())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SqlServerUser)getOriginalObject()).getOslcRegistrationTime()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getOslcRegistrationTime() != ((SqlServerUser)obj.getOriginalObject()).getOslcRegistrationTime()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = oslcRegistrationTime");
		         	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((SqlServerUser)getOriginalObject()).getOslcRegistrationTime()),Long.valueOf(((SqlServerUser)obj.getOriginalObject()).getOslcRegistrationTime())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Compares the serviceInstances arrays without regard to position. Elements present only on
	 * the left or only on the right are listed as such, and elements paired across the two sides
	 * contribute their nested differences as matches. Everything is collected in one
	 * ArrayCompareResults, which is added under "serviceInstances" only when it holds something.
	 */
	void compareAttribute_serviceInstances(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the duration printed in the final debug line.
		long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp=new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        
		try {
        	// The arrays are read in a try of their own. A failure while reading leaves the
        	// failing side, and any side not yet read, null, and the code below then treats that
        	// side as empty.
        	if ((((SqlServerUser)getOriginalObject()).hasServiceInstances())) {
        		leftArray = ((SqlServerUser)getOriginalObject()).getServiceInstances();
        	}
        	if (((SqlServerUser)obj.getOriginalObject()).hasServiceInstances()) {
        		rightArray = ((SqlServerUser)obj.getOriginalObject()).getServiceInstances();
        	}
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	
        	// Nothing is recorded when both sides are null or empty. For example, left null and
        	// right of length 0 skip the whole block.
        	if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Only the right has elements, so each one is recorded as right-only with null on
				// the left. Each element is cast to ServiceInstance; one that is not throws, and
				// the outer catch logs it, keeping the entries added so far.
				if (((leftArray == null) || (leftArray.length==0)) && (rightArray != null && rightArray.length>0)) {
					for (int ri=0; ri<rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (((rightArray == null) || (rightArray.length==0)) && (leftArray != null && leftArray.length>0)) {
					for (int li=0; li<leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {
					// Both sides hold at least one element here, so reading both lengths cannot
					// hit a null array.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// Working lists from which elements are removed as they are paired, so an
					// element that is already paired is not offered to later elements of the other
					// side.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
								    				
					boolean matchFound = false;
					
					// Both loops run from the end of their list down to index 0. When a pair is
					// removed, the inner loop breaks at once and the outer loop moves to a lower
					// index, so the indices still to visit are not shifted by the removal.
					for (int li=leftList.size()-1; li>=0; li--) {
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						matchFound = false;
						for (int ri=rightList.size()-1; ri>=0; ri--) {
			                Object right = rightList.get(ri);
			                // A right element that isSameObject accepts is taken as an exact
			                // counterpart. Both are removed and nothing is recorded for them.
			                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // shrink the loop
			                	leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;		
							}
			                else {
			    				logger.trace("(serviceInstancessame object NOT found.");
			    			}
							// Otherwise the pair is tested as a candidate. CompareUtil picks the
							// compare class for the two interfaces against the ServiceInstance
							// root, and the first key of its map is used as the case number, as
							// for orgEntity.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	
			    			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
	                			"com.seldelor.platform.model.topology.service.ServiceInstance");
			    			
		        			Set keys = compareClassInfo.keySet();
		        			Iterator iter  = keys.iterator();
		        			Integer compareCase = (Integer)iter.next();
		        			
		        			String compareClassName = (String)compareClassInfo.get(compareCase);
		        			
		        			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		                	
		    				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    				compareLeft.setOriginalObject((ModelObject)left);
		        			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		        			compareRight.setOriginalObject((ModelObject)right);
		        			
		        			logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" +  compareRight.toString());
		                	
		                	// A right element that the chosen compare class does not find similar
		                	// is passed over, and the search goes on with the next lower right
		                	// index.
		                	if (!compareLeft.similarObject(compareRight)) {
		                		continue;
		                	}
		                	
		        			logger.debug("****** calling compareObject for attribute serviceInstances");
		                	
		        			// A similar pair is compared in depth with the shared refMap. A
		        			// non-empty result is added as a match. An empty one goes through the
		        			// same type-case handling as orgEntity, with the match list taking the
		        			// place of the orgEntity entry.
		        			ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		                	
		                	if (!r.isEmpty()) {
			                	arrayCmp.addNestedResultsMatch(r);
		                	}
		                	else {
		                		boolean diff = false;
		                		String leftCompareClassName = null;
		                		String rightCompareClassName = null;
		                		
		                		switch (compareCase) {
	                			case 1: 
	                				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");	
	                				break;
	                			// Right is the narrower type. As for orgEntity, right's own
	                			// compare class is queried first, then right's interfaces are
	                			// walked toward left's type if needed.
	                			case 2: 
	                				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
	                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                				
	                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                				compareRight.setOriginalObject((ModelObject)right);
		
	                				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                				if (diff) {
	                					r.addNestedResults("Object Class Type", 
	                						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                					arrayCmp.addNestedResultsMatch(r);
		                			}
	                				else {
	                					Class sClass = rightActualClass;
	                					logger.trace("sClass name: " + sClass.getName());
	                					Class rootCls = Class.forName(leftActualClass.getName());
	                					boolean ctd = true;
	                					
		    							// walk up the interface hierarchy of the right type towards the left (root) type
		    							while (ctd) {
		    			    				Class[] supers = sClass.getInterfaces();
		    			    				for (int i=0; i < supers.length; i++) {
		    			    					logger.trace("supers[" + i +"] name: " + supers[i].getName());
		    			    					
		    			    					if (supers[i].getName().equals(rootCls.getName())) {
		    			    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    			        					ctd = false;
		    			    						break;
		    			    					}
		    			    					
			    	    						sClass = supers[i];
		
			    	    						if (!rootCls.isAssignableFrom(sClass)) {
			    	    							if (i==supers.length-1){
			    	    								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    	    								ctd = false;
			    	    							}
			    	        					}
			    	    						else {
			    	    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						        					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    	        					compareRight.setOriginalObject((ModelObject)right);
	
		    			        					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	    						}
	        				        		if (diff) {
	        									r.addNestedResults("Object Class Type", 
	        										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		        			                	arrayCmp.addNestedResultsMatch(r);
				    	                    	ctd = false;
				    	                    	break;
	        				        		}
		    			    				}
		    							}
	                				}
	        		        		break;
	                			// Mirror of case 2 with left as the narrower type, walking left's
	                			// interfaces toward right's type.
	                			case 3: 
	                				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");	
	                				
	                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                				
	                				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                				compareLeft.setOriginalObject((ModelObject)left);
		
	                				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                				if (diff) {
	                					r.addNestedResults("Object Class Type", 
	                						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                					arrayCmp.addNestedResultsMatch(r);						
		                			}
	                				else {
	                					Class sClass = leftActualClass;
	                					logger.trace("sClass name: " + sClass.getName());
	                					Class rootCls = Class.forName(rightActualClass.getName());
	                					boolean ctd = true;
	                					
		    							// walk up the interface hierarchy of the left type towards the right (root) type
		    							while (ctd) {
		    			    				Class[] supers = sClass.getInterfaces();
		    			    				for (int i=0; i < supers.length; i++) {
		    			    					logger.trace("supers[" + i +"] name: " + supers[i].getName());
		    			    					
		    			    					if (supers[i].getName().equals(rootCls.getName())) {
		    			    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    			        					ctd = false;
		    			    						break;
		    			    					}
		    			    					
			    	    						sClass = supers[i];
		
			    	    						if (!rootCls.isAssignableFrom(sClass)) {
			    	    							if (i==supers.length-1){
			    	    								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			    	    								ctd = false;
			    	    							}
			    	        					}
			    	    						else {
			    	    							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						        					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    	        					compareLeft.setOriginalObject((ModelObject)left);
		
		    			        					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    	    						}
	        				        			if (diff) {
	        									r.addNestedResults("Object Class Type", 
	        										new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			        			            	arrayCmp.addNestedResultsMatch(r);
				    	                    	ctd = false;
				    	                    	break;
	        				        			}
	        				        		}
	        							}
	                				}
	        		        		break;
	        				        
	                			// Sibling types: left's compare class is queried first, then
	                			// right's. A hit on either records the type difference as a match;
	                			// otherwise only a warning is logged.
	                			case 4: 
	                				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
	                				
	                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                				
	        	        				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        				compareLeft.setOriginalObject((ModelObject)left);
	
	        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        				if (diff) {
	        					r.addNestedResults("Object Class Type", 
	        						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	        					arrayCmp.addNestedResultsMatch(r);					
			                }
	        				else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		            					
		        				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        				compareRight.setOriginalObject((ModelObject)right);
	
		        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				if (diff) {
		        					r.addNestedResults("Object Class Type", 
		        						new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		        					arrayCmp.addNestedResultsMatch(r);
	    						}
		        				else {
		            					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				}
	        			    }
		                		break;
	                			// Only warnings here; r is empty, so no match entry is added, yet
	                			// the pair is still removed below as a similar pair.
	                			case 5: 
	                				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
	                				break;
	                			case 6: 
	                				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		                    		break;
		                		}		        				
		                	}
		                    	
		                	// Any similar pair, with or without recorded differences, is removed
		                	// from both lists and ends the search for this left element; exact
		                	// counterparts were removed earlier at the isSameObject check.
		                	logger.debug("(serviceInstancessimilar object found.  shrinking list.");

		    				// shrink the loop
	    					logger.debug("removing left: " + left);
	    					leftList.remove(left);

	    					logger.debug("removing right: " + right);
	    					rightList.remove(right);
	    					matchFound = true;
		    				
	    					break;
		    			}
	    				
						// A left element with no exact or similar partner is recorded as
						// left-only. Example: left [A, B] and right [B2, C], where B and B2 are
						// judged similar and C matches nothing. B at index 1 pairs with B2 and
						// both are removed. A then finds only C, is not matched, and is left-only.
						// C stays in rightList.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
	    					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = serviceInstances, right missing");
			            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    			}
					}
					
    				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

    				// Every right element still unclaimed after the left pass is recorded as
    				// right-only; in the example above that is C.
    				for (int ri=rightList.size()-1; ri>=0; ri--) {
    					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = serviceInstances, left missing");
		            	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    				}
				}
        	}
		} catch (Exception e) {
            // A failure anywhere in the matching is logged, and whatever arrayCmp gathered before
            // it is still attached below.
            logger.error(e.toString(), e);
        }
		
        // arrayCmp is attached only when it holds entries, so arrays without differences leave no
        // serviceInstances key in results.
        if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
				
		long endtime = System.currentTimeMillis();
		
		logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	}
	
	/**
	 * Compares XA by the text String.valueOf gives for each value, so values with the same string
	 * form count as equal. Two values both flagged as set but null both give "null" and also count
	 * as equal. Presence comes from the has-flags as for gid, and the raw values are stored.
	 */
	void compareAttribute_XA(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasXA();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("XA", new PrimitiveCompareResults( null, ((SqlServerUser)obj.getOriginalObject()).getXA()));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("XA", new PrimitiveCompareResults(((SqlServerUser)getOriginalObject()).getXA(), null));
		        }
		        else if (!String.valueOf(((SqlServerUser)getOriginalObject()).getXA()).equals(String.valueOf(((SqlServerUser)obj.getOriginalObject()).getXA()))) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = XA");
		         	results.addNestedResults("XA", new PrimitiveCompareResults(((SqlServerUser)getOriginalObject()).getXA(),((SqlServerUser)obj.getOriginalObject()).getXA()));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same string-form comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasXD();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("XD", new PrimitiveCompareResults( null, ((SqlServerUser)obj.getOriginalObject()).getXD()));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("XD", new PrimitiveCompareResults(((SqlServerUser)getOriginalObject()).getXD(), null));
		        }
		        else if (!String.valueOf(((SqlServerUser)getOriginalObject()).getXD()).equals(String.valueOf(((SqlServerUser)obj.getOriginalObject()).getXD()))) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = XD");
		         	results.addNestedResults("XD", new PrimitiveCompareResults(((SqlServerUser)getOriginalObject()).getXD(),((SqlServerUser)obj.getOriginalObject()).getXD()));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "addressScope".
	 */
	void compareAttribute_addressScope(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasAddressScope())) {
	    		left = ((SqlServerUser)getOriginalObject()).getAddressScope();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasAddressScope()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getAddressScope();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same presence and value rules as gid, applied to the integer adminState.
	 */
	void compareAttribute_adminState(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasAdminState();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("adminState", new PrimitiveCompareResults( null, Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getAdminState())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getAdminState()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getAdminState() != ((SqlServerUser)obj.getOriginalObject()).getAdminState()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = adminState");
		         	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getAdminState()),Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getAdminState())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same presence and value rules as gid, applied to the integer bidiFlag.
	 */
	void compareAttribute_bidiFlag(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasBidiFlag();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("bidiFlag", new PrimitiveCompareResults( null, Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getBidiFlag())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getBidiFlag()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getBidiFlag() != ((SqlServerUser)obj.getOriginalObject()).getBidiFlag()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = bidiFlag");
		         	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SqlServerUser)getOriginalObject()).getBidiFlag()),Integer.valueOf(((SqlServerUser)obj.getOriginalObject()).getBidiFlag())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "bidiFormat".
	 */
	void compareAttribute_bidiFormat(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasBidiFormat())) {
	    		left = ((SqlServerUser)getOriginalObject()).getBidiFormat();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasBidiFormat()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getBidiFormat();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "cmdbSource".
	 */
	void compareAttribute_cmdbSource(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasCmdbSource())) {
	    		left = ((SqlServerUser)getOriginalObject()).getCmdbSource();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasCmdbSource()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getCmdbSource();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * No has-flag is checked for createdBy; both values are read directly, so null alone means
	 * absent. Example: null on the left and a value on the right gives (null, value).
	 */
	void compareAttribute_createdBy(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			left = ((SqlServerUser)getOriginalObject()).getCreatedBy();
    		logger.debug("left=" + left);
	    	right = ((SqlServerUser)obj.getOriginalObject()).getCreatedBy();
    		logger.debug("right=" + right);
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "description".
	 */
	void compareAttribute_description(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasDescription())) {
	    		left = ((SqlServerUser)getOriginalObject()).getDescription();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasDescription()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getDescription();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasHierarchyDomain())) {
	    		left = ((SqlServerUser)getOriginalObject()).getHierarchyDomain();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasHierarchyDomain()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getHierarchyDomain();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "hierarchyType".
	 */
	void compareAttribute_hierarchyType(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasHierarchyType())) {
	    		left = ((SqlServerUser)getOriginalObject()).getHierarchyType();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasHierarchyType()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getHierarchyType();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "label".
	 */
	void compareAttribute_label(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasLabel())) {
	    		left = ((SqlServerUser)getOriginalObject()).getLabel();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasLabel()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getLabel();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Like createdBy, read without a has-flag, so only null on a side counts as absent.
	 */
	void compareAttribute_lastModifiedBy(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			left = ((SqlServerUser)getOriginalObject()).getLastModifiedBy();
    		logger.debug("left=" + left);
	    	right = ((SqlServerUser)obj.getOriginalObject()).getLastModifiedBy();
    		logger.debug("right=" + right);
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Still called in compareObject's sequence but adds nothing, so two users that differ only
	 * here yield no entry for this attribute.
	 */
	void compareAttribute_lastModifiedTime(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// not compared
	}
	
	/**
	 * Same presence and value rules as gid, on a long value boxed with Long.valueOf.
	 */
	void compareAttribute_lastStoredTime(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left = ((SqlServerUser)getOriginalObject()).hasLastStoredTime();
			boolean right = ((SqlServerUser)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
		         	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( null, Long.valueOf(((SqlServerUser)obj.getOriginalObject()).getLastStoredTime())));
		        }
		        else if (left && !right) {
		         	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SqlServerUser)getOriginalObject()).getLastStoredTime()), null));
		        }
		        else if (((SqlServerUser)getOriginalObject()).getLastStoredTime() != ((SqlServerUser)obj.getOriginalObject()).getLastStoredTime()) {
		        	logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = lastStoredTime");
		         	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SqlServerUser)getOriginalObject()).getLastStoredTime()),Long.valueOf(((SqlServerUser)obj.getOriginalObject()).getLastStoredTime())));
		        }
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "locationTag".
	 */
	void compareAttribute_locationTag(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasLocationTag())) {
	    		left = ((SqlServerUser)getOriginalObject()).getLocationTag();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasLocationTag()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getLocationTag();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	/**
	 * Same object rules as name, recorded under "sourceToken".
	 */
	void compareAttribute_sourceToken(SqlServerUserCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left = null;
			Object right = null; 
			if ((((SqlServerUser)getOriginalObject()).hasSourceToken())) {
	    		left = ((SqlServerUser)getOriginalObject()).getSourceToken();
	    		logger.debug("left=" + left);
	    	}
	    	if (((SqlServerUser)obj.getOriginalObject()).hasSourceToken()) {
	    		right = ((SqlServerUser)obj.getOriginalObject()).getSourceToken();
	    		logger.debug("right=" + right);
	    	}
			if (!(left == null && right == null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerUserCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));					
				}
			}
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
	}
	
	
	/**
	 * Starts a comparison with a new, empty refMap, so pairs seen in any earlier comparison cannot
	 * cut this one short.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());		
	}

	/**
	 * Returns one ObjectCompareResults for the pair, with a nested entry for each attribute where
	 * the two users differ.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are used only in the debug line below. They are computed outside the
		// try, so an exception thrown by InterfaceIntrospector leaves compareObject uncaught.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
		
		// A pair already present in refMap is not compared again. A new ObjectCompareResults for
		// the two objects is returned instead of the stored one, which ends a loop back to a pair
		// whose comparison is still under way.
		if (refMap.get(this, o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// o is not cast here, so a partner of another compare type reaches the later try and gets
		// these results.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches this same pair again takes the early return above.
		refMap.put(this, o, results);

		SqlServerUserCompare obj = null;
		
		try {
			obj = (SqlServerUserCompare) o;
		}
		catch (Exception ex) {
			// refMap keeps this results object for the pair, so a later lookup of the same pair in
			// this run also returns early.
			return results;
		}
		
		 //gid 
		compareAttribute_gid(obj, results, includeDynamic, includeDeep, refMap);

		 //name 
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);

		 //uid 
		compareAttribute_uid(obj, results, includeDynamic, includeDeep, refMap);

		 //orgEntity 
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);

		 //oslcChangeRegistrationTime 
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		 //oslcRegistrationTime 
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);

		 //serviceInstances 
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);

		 //XA 
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);

		 //XD 
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);

		 //addressScope 
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);

		 //adminState 
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);

		 //bidiFlag 
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);

		 //bidiFormat 
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);

		 //cmdbSource 
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);

		 //createdBy 
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);

		 //description 
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);

		 //hierarchyDomain 
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);

		 //hierarchyType 
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);

		 //label 
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);

		 //lastModifiedBy 
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);

		 //lastModifiedTime 
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);

		 //lastStoredTime 
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);

		 //locationTag 
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

		 //sourceToken 
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// Holds a nested entry for each attribute found different; an empty result means no
		// compared attribute differed.
		return results;
	}
	
	/**
	 * Reports whether the wrapped user holds at least one set attribute, stopping at the first one
	 * found. Numeric attributes count as soon as their has-flag is set, so a gid of 0 counts.
	 * Object attributes need the flag and a non-null value, and createdBy and lastModifiedBy need
	 * only a non-null value. serviceInstances needs a non-empty array, and lastModifiedTime is not
	 * checked.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SqlServerUser)this.getOriginalObject());
        try {
        		// do { } while (false) runs its body once and acts as a block that break can
        		// leave, which is how the first set attribute skips every later check.
        		do {
        			if ((((SqlServerUser)getOriginalObject()).hasGid())) {
			        	logger.trace("gid=" + ((SqlServerUser)getOriginalObject()).getGid());
		        		foundNotNullAttr = true;
						logger.trace("gid is not null");
		        		break;
		        	}
		        	
			        if ((((SqlServerUser)getOriginalObject()).hasName())) {
			        	logger.trace("name=" + ((SqlServerUser)getOriginalObject()).getName());
				        if ((((SqlServerUser)getOriginalObject()).getName() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("name is not null");
			        		break;
			        	}

		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasUid())) {
			        	logger.trace("uid=" + ((SqlServerUser)getOriginalObject()).getUid());
	        		    foundNotNullAttr = true;
						logger.trace("uid is not null");
	        		    break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasOrgEntity())) {
			        	logger.trace("orgEntity=" + ((SqlServerUser)getOriginalObject()).getOrgEntity());
				        if ((((SqlServerUser)getOriginalObject()).getOrgEntity() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("orgEntity is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasOslcChangeRegistrationTime())) {
			        	logger.trace("oslcChangeRegistrationTime=" + ((SqlServerUser)getOriginalObject()).getOslcChangeRegistrationTime());
	        		    foundNotNullAttr = true;
						logger.trace("oslcChangeRegistrationTime is not null");
	        		    break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasOslcRegistrationTime())) {
			        	logger.trace("oslcRegistrationTime=" + ((SqlServerUser)getOriginalObject()).getOslcRegistrationTime());
	        		    foundNotNullAttr = true;
						logger.trace("oslcRegistrationTime is not null");
	        		    break;
		        	}
			            	
					if ((((SqlServerUser)getOriginalObject()).hasServiceInstances())) {
			        	logger.trace("serviceInstances=" + ((SqlServerUser)getOriginalObject()).getServiceInstances());
			        	logger.trace("serviceInstances array length=" + (((SqlServerUser)getOriginalObject()).getServiceInstances() == null ? null : ((SqlServerUser)getOriginalObject()).getServiceInstances().length));
				        // An array that is flagged as set but null, or of length 0, does not
				        // count.
				        if (!(((SqlServerUser)getOriginalObject()).getServiceInstances() == null || ((SqlServerUser)getOriginalObject()).getServiceInstances().length == 0)) {
							foundNotNullAttr = true;
							logger.trace("serviceInstances is not null");
							break;
						}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasXA())) {
			        	logger.trace("XA=" + ((SqlServerUser)getOriginalObject()).getXA());
				        if ((((SqlServerUser)getOriginalObject()).getXA() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("XA is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasXD())) {
			        	logger.trace("XD=" + ((SqlServerUser)getOriginalObject()).getXD());
				        if ((((SqlServerUser)getOriginalObject()).getXD() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("XD is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasAddressScope())) {
			        	logger.trace("addressScope=" + ((SqlServerUser)getOriginalObject()).getAddressScope());
				        if ((((SqlServerUser)getOriginalObject()).getAddressScope() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("addressScope is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasAdminState())) {
			        	logger.trace("adminState=" + ((SqlServerUser)getOriginalObject()).getAdminState());
	        		    foundNotNullAttr = true;
						logger.trace("adminState is not null");
	        		    break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasBidiFlag())) {
			        	logger.trace("bidiFlag=" + ((SqlServerUser)getOriginalObject()).getBidiFlag());
	        		    foundNotNullAttr = true;
						logger.trace("bidiFlag is not null");
	        		    break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasBidiFormat())) {
			        	logger.trace("bidiFormat=" + ((SqlServerUser)getOriginalObject()).getBidiFormat());
				        if ((((SqlServerUser)getOriginalObject()).getBidiFormat() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("bidiFormat is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasCmdbSource())) {
			        	logger.trace("cmdbSource=" + ((SqlServerUser)getOriginalObject()).getCmdbSource());
				        if ((((SqlServerUser)getOriginalObject()).getCmdbSource() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("cmdbSource is not null");
			        		break;
			        	}
		        	}
			        // No has-flag is consulted for createdBy, matching how
			        // compareAttribute_createdBy reads it.
			        logger.trace("createdBy=" + ((SqlServerUser)getOriginalObject()).getCreatedBy());
			        if ((((SqlServerUser)getOriginalObject()).getCreatedBy() != null)) {
		        		foundNotNullAttr = true;
						logger.trace("createdBy is not null");
		        		break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasDescription())) {
			        	logger.trace("description=" + ((SqlServerUser)getOriginalObject()).getDescription());
				        if ((((SqlServerUser)getOriginalObject()).getDescription() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("description is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasHierarchyDomain())) {
			        	logger.trace("hierarchyDomain=" + ((SqlServerUser)getOriginalObject()).getHierarchyDomain());
				        if ((((SqlServerUser)getOriginalObject()).getHierarchyDomain() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("hierarchyDomain is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasHierarchyType())) {
			        	logger.trace("hierarchyType=" + ((SqlServerUser)getOriginalObject()).getHierarchyType());
				        if ((((SqlServerUser)getOriginalObject()).getHierarchyType() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("hierarchyType is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasLabel())) {
			        	logger.trace("label=" + ((SqlServerUser)getOriginalObject()).getLabel());
				        if ((((SqlServerUser)getOriginalObject()).getLabel() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("label is not null");
			        		break;
			        	}
		        	}
			        logger.trace("lastModifiedBy=" + ((SqlServerUser)getOriginalObject()).getLastModifiedBy());
			        if ((((SqlServerUser)getOriginalObject()).getLastModifiedBy() != null)) {
		        		foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
		        		break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasLastStoredTime())) {
			        	logger.trace("lastStoredTime=" + ((SqlServerUser)getOriginalObject()).getLastStoredTime());
	        		    foundNotNullAttr = true;
						logger.trace("lastStoredTime is not null");
	        		    break;
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasLocationTag())) {
			        	logger.trace("locationTag=" + ((SqlServerUser)getOriginalObject()).getLocationTag());
				        if ((((SqlServerUser)getOriginalObject()).getLocationTag() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("locationTag is not null");
			        		break;
			        	}
		        	}
			        if ((((SqlServerUser)getOriginalObject()).hasSourceToken())) {
			        	logger.trace("sourceToken=" + ((SqlServerUser)getOriginalObject()).getSourceToken());
				        if ((((SqlServerUser)getOriginalObject()).getSourceToken() != null)) {
			        		foundNotNullAttr = true;
							logger.trace("sourceToken is not null");
			        		break;
			        	}
		        	}
        		}
			    while (false); 
		} catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Also false when the wrapped object is null, because the first has-flag read throws
        // inside the try before anything is found.
        return foundNotNullAttr;
	}
}
