/*
 * Compares two Sybase module model objects for the comparison framework. compareObject lets the
 * inherited database-module comparison fill the results, and then compareAttribute_database
 * compares the modules' referenced database objects. It creates compare wrappers for them by class
 * name, recurses into their compareObject with the same refMap, and records any difference under
 * "database". When that nested comparison finds nothing but the two database objects have
 * different model types, hasNotNullAttr on compare wrappers of the subtypes decides whether an
 * "Object Class Type" difference is reported. similarObject matches modules by name, and equals,
 * hashCode and toString key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SybaseModuleCompare extends DatabaseModuleCompare {

    private static Logger logger = LogFactory.getLogger(SybaseModuleCompare.class);
	/**
	 * Narrowed to SybaseModule; setOriginalObject casts, so any other model type throws
	 * ClassCastException when it is set.
	 */
	private SybaseModule originalObject = null;
    
    public SybaseModuleCompare(SybaseModule originalObject) {
	this.originalObject = originalObject;
    }

    /**
     * No-argument form for reflective creation; setOriginalObject must follow before use, as every
     * method reads the wrapped object.
     */
    public SybaseModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
	this.originalObject = (SybaseModule)mo;
    }

    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Equal when the wrapped objects share a guid, whatever the wrapper class; any failure, such
     * as a non-ICompare argument or a missing object, yields false.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = this.getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return thisOrig.getGuid().equals(thatOrig.getGuid()) ? true : false;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Matches equals by hashing the guid, with the inherited hash as fallback.
     */
    public int hashCode() {
	try {
	    ModelObject thisOrig = this.getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	} catch (Exception e) {
	    return super.hashCode();
	}
    }

    public String toString() {
	try {
	    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) {
	    return super.toString();
	}
    }

    /**
     * Modules are similar only when both have a name and the names are equal. An exception during
     * the check counts as not similar, so it yields false.
     */
    public boolean similarObject(ICompare obj) {
	if (obj == null) {
	    return false;
	}
	try { logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
                + " and " + obj.getOriginalObject().getGuid()); } catch(Exception e) { logger.error(e.toString(), e); }
	boolean notSimilar = false;

        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try
            {
             Object left1 = null;
             Object right1 = null;
             if (((SybaseModule)this.getOriginalObject()).hasName())
             {
                 left1 = ((SybaseModule)this.getOriginalObject()).getName();
                 logger.debug("left=" + left1);
             }
             if (((SybaseModule)obj.getOriginalObject()).hasName())
             {
                 right1 = ((SybaseModule)obj.getOriginalObject()).getName();
                 logger.debug("right=" + right1);
             }
             if (left1 == null || right1 == null)
             {
                 notSimilar = true;
             }
             else if (! left1.equals(right1))
             {
                 notSimilar = true;
             }
            }
            catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

	return false;
    }

	/**
	 * Returns true only when the database attribute is set and non-null; the flags are unused, and
	 * an exception gives false after logging.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)  
	{ 
		boolean foundNotNullAttr = false;
                this.getOriginalObject();
                logger.trace("hasNotNullAttr() - this original object: "+ ((SybaseModule)this.getOriginalObject()));
                try
                {
                    boolean hasDatabase=((SybaseModule)this.getOriginalObject()).hasDatabase();
                    if ((!hasDatabase))  { return foundNotNullAttr; }
                    else
                    {
                         logger.trace("database=" + ((SybaseModule)this.getOriginalObject()).getDatabase());
                         if ( ((SybaseModule)this.getOriginalObject()).getDatabase() == null)
                         { 
                             return foundNotNullAttr;
                         }
                         else
                         {
                             foundNotNullAttr = true;
                             logger.trace("database is not null");
                             return foundNotNullAttr;
                         } 
                    } 
                }
                catch(Exception e)
                {
                    logger.error(e.toString(), e);
                }
	
		return foundNotNullAttr;
	}


    /**
     * Compares the database objects referenced by the two modules, treating an unset attribute as
     * null, and adds at most one "database" entry to results. A null on one side gives an
     * ObjectCompareResults with null on that side. When both sides are set, the code runs a nested
     * comparison and may then check the model types.
     */
    void compareAttribute_database(SybaseModuleCompare obj, 
	ObjectCompareResults results, boolean includeDynamic,
	boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    {
		if(((SybaseModule)this.getOriginalObject()).hasDatabase() )
		{
		    left = ((SybaseModule)this.getOriginalObject()).getDatabase();
		    logger.debug("left=" + left );
		}
		if(((SybaseModule)obj.getOriginalObject()).hasDatabase())
		{
		    right = ((SybaseModule)obj.getOriginalObject()).getDatabase();
		    logger.debug("right=" + right );
		}

		/* 1. if left and right are both null, that's the same. */  
		/* 2. if left is null, but right is not null */
		if ( (left == null)  && (right != null) )
		{
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseModuleCompare - Diff = database");
			/* object type */
			ObjectCompareResults r = new ObjectCompareResults(null, right);
	        	results.addNestedResults("database", r);
		}
		/* 3. if left is not null, but right is null */
		else if ( (left != null)  && (right == null) )
		{
			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseModuleCompare - Diff = database");
			/* object type */
			ObjectCompareResults r = new ObjectCompareResults(left, null);
	        	results.addNestedResults("database", r);
		}
		/* 4. if reached here, that means left and right are both not null. */
		else if (left != null || right !=null ) 
                {
                    // Only objects that CompareUtil does not treat as the same go on to the deep
                    // comparison; otherwise nothing is recorded.
                    if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject) right))
                    {
			Class leftActualClass = 
				InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = 
				InterfaceIntrospector.getModelObjectInterface(right);
			// The returned map's first key is a case number for how the two model types relate,
			// and its value is the compare class to use for both sides, resolved against
			// SybaseDatabase as the declared type. Only the first key is read, and an empty map
			// makes iter.next() throw.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer) iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);		

			// Both wrappers use the same compare class, built through its no-argument constructor
			// and then given its object, so every compare class reached here needs that
			// constructor and setOriginalObject.
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
		        
			logger.debug("leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());
			logger.debug("****** calling compareObject for attribute database");
			// Passing refMap on lets the nested comparison see the pairs already visited in this
			// run.
			ObjectCompareResults r = 
				compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			// A non-empty nested result is itself the difference. An empty one means the compared
			// attributes match, and the switch then decides whether the difference in model type
			// should still be reported.
			if (!r.isEmpty())
			{
	        		results.addNestedResults("database", r);
			}
			else
			{
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;

				switch ( compareCase.intValue() ) {
					// Same model type on both sides: matching attributes mean there is no
					// difference to add.
					case 1:
						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
					// Left's type is the supertype here. If the compare class for right's actual
					// type finds a non-null attribute, the type difference is reported; otherwise
					// the types between the two are checked.
					case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check right for not null value instance
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
						if (diff) {
		                                    // object type
		                                    PrimitiveCompareResults pr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()); 
					  	    // The type pair goes into the still-empty nested result r, so the
					  	    // "database" entry holds only the two class names.
					  	    r.addNestedResults("Object Class Type", pr);
						    results.addNestedResults("database", r);
						}
						else {
							// need to go from highest lavel subclass to shortest subclass  or all the shared superclasses rootClass-most to shortest subclass
                    					Class sClass = rightActualClass;
                    					logger.trace("sClass name: "+sClass.getName());
                    					Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
                    					while (ctd == true ) {
                        					Class[] supers = sClass.getInterfaces();
                        					for(int i=0; i < supers.length; i++) {
                            						logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
                            						if ( supers[i].getName().equals(rootCls.getName()) ) { 
                                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:"+ rightActualClass.getName() +")");
							 				ctd = false;
											break;
                            						}
                            						else {
                                						sClass = supers[i]; 
                                						// An interface outside left's type hierarchy is
                                						// skipped; if it is the last one in the list, the
                                						// walk ends with a warning.
                                						if ( !rootCls.isAssignableFrom(sClass) ) {
									    	if (i == (supers.length -1)) {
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
										//if subclass has attr with non null value.  
										if (diff) {
		                                    							// object type
		                                    							PrimitiveCompareResults pr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()); 
							  	    							r.addNestedResults("Object Class Type", pr);
						    							results.addNestedResults("database", r);
											ctd = false;
											break;
										}
                            						}
                        					}
                    					}	
						}
                                		break;
					// Mirror of case 2 with right's type as the supertype: left's actual type, and
					// then its intermediate types, are checked for data of their own.
					case 3:
						// check left for not null value instance
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						// check left for not null value instance
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
						if (diff) {
		                                    // object type
		                                    PrimitiveCompareResults pr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()); 
					  	    r.addNestedResults("Object Class Type", pr);
						    results.addNestedResults("database", r);
						}
						else {
                    
							// need to go from highest lavel subclass to shortest subclass  or all the shared superclasses rootClass-most to shortest subclass
                    					Class sClass = leftActualClass;
                    					logger.trace("sClass name: "+sClass.getName());
                    					Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
                    					while (ctd == true ) {
                        					Class[] supers = sClass.getInterfaces();
                        					for(int i=0; i < supers.length; i++) {
                            						logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
                            						if ( supers[i].getName().equals(rootCls.getName()) ) { 
                                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() +"; right:"+ rightActualClass.getName() +")");
							 				ctd = false;
											break;
                            						}
                            						else {
                                						sClass = supers[i]; 
                                						if ( !rootCls.isAssignableFrom(sClass) ) {
										    	if ( i == (supers.length -1)) {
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
										//if subclass has attr with non null value.  
										if (diff) {
		                                    							// object type
		                                    							PrimitiveCompareResults pr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()); 
							  	    							r.addNestedResults("Object Class Type", pr);
						    							results.addNestedResults("database", r);
											ctd = false;
											break;
										}
                            						}
                        					}
                    					}
							
						}
                                		break;
					// Sibling types: the type difference is reported when the compare class of
					// left's type finds a non-null attribute, or failing that, when right's does.
					// If neither does, only a warning is logged.
					case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						// check left for not null value instance
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
						if (diff) {
		                                    // object type
		                                    PrimitiveCompareResults pr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()); 
					  	    r.addNestedResults("Object Class Type", pr);
						    results.addNestedResults("database", r);
						}
						else {
							// check right for not null value instance
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff) {
		                                    	// object type
		                                    	PrimitiveCompareResults pr = new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()); 
					  	    		r.addNestedResults("Object Class Type", pr);
						    		results.addNestedResults("database", r);
							}
							else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() +"; right:"+ rightActualClass.getName() +")");
							}
						}
                                		break;
					// Cases 5 and 6 only log and add nothing to results.
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
                                		break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() +"; right:"+ rightActualClass.getName() +")");
                                		break;
					default:
				}
			}
		    }
		}	        
	    }
	} catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a top-level comparison with an empty refMap.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
	TwoDimensionalMap refMap = new TwoDimensionalMap();
    	return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * The refMap check runs before any attribute work, and the inherited comparison fills results
     * before the database attribute is compared. An argument that is not a SybaseModuleCompare
     * gets only the inherited results.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try { logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid() ); } catch(Exception e) { logger.error(e.toString(), e); }

	// A pair already in refMap returns a fresh result with no attribute differences, so the pair
	// is not compared twice in one run.
	if (refMap.get(this,o) != null) {
		logger.debug("this " + this + " and o " + o + " have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}		
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
	
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        SybaseModuleCompare obj;
	try {
	    obj = (SybaseModuleCompare)o;
	} catch (Exception ex) {
	    return results;
	}

        compareAttribute_database(obj, results, includeDynamic, includeDeep, refMap);

	
        return results;
    }

}
