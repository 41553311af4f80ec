/*
 * Compares two Oracle ASM disk model objects for the comparison framework, extending the
 * storage-extent comparer with the disk's own asmDiskGroup and state attributes. Each instance
 * wraps one OracleASMDisk, and equals, hashCode and toString all key on that object's guid.
 * compareObject first checks the shared refMap for a pair already compared, then lets the
 * superclass gather inherited differences, then appends asmDiskGroup and state differences to the
 * same result tree. The disk group is compared by loading a compare class by name and recursing
 * with the same refMap. When that finds no value differences, it checks whether the two groups
 * differ only in model type. similarObject decides matching from name, disk group and managed
 * system name, and hasNotNullAttr reports whether any of the disk's own attributes carry a value.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDisk;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
* The Compare class for OracleASMDisk class.
*
*/
public class OracleASMDiskCompare extends StorageExtentCompare
{

    // static fields
    private static Logger logger =
	        LogFactory.getLogger(OracleASMDiskCompare.class);
    // instance fields
    private OracleASMDisk originalObject = null;




    /**
    * constructor with one parameter (originalObject)
    *
    * @param           originalObject OracleASMDisk Object
    */
    public OracleASMDiskCompare(OracleASMDisk originalObject)
    {
        // Wraps the given disk. A null disk is accepted here, but equals then returns false and
        // hashCode and toString fall back to the superclass versions, because reading the guid
        // throws.
        super();
        this.originalObject = originalObject;
    }

    /**
    * constructor with no parameter, used when the compare class is
    * instantiated by name through newInstance().
    *
    */
    public OracleASMDiskCompare()
    {
        // Leaves the wrapped disk null. Reflective callers, such as compareAttribute_asmDiskGroup,
        // follow newInstance() with setOriginalObject before using the instance.
        super();
    }




    /**
    * sets the orignal object (overriding the inherited method)
    * in the ICompare interface
    *
    * @param           mo OracleASMDisk Object
    *
    * @see com.seldelor.comparison.ICompare#setOriginalObject(
    * com.seldelor.platform.model.ModelObject)
    */
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not an OracleASMDisk, so
        // a mismatch is rejected here rather than later in the typed accessors. A null argument
        // passes the cast and clears the wrapped disk.
        this.originalObject = (OracleASMDisk) mo;

    }


    /**
    * retrieves the orignal object associated with this compare
    * object
    *
    * @return originalObject OracleASMDisk object associated with this
    * compare instance object
    *
    * @see com.seldelor.comparison.ICompare#getOriginalObject()
    */
    public ModelObject getOriginalObject()
    {
        // Returns the disk as a plain ModelObject. Methods in this class cast it back to
        // OracleASMDisk to reach the typed has/get accessors.
        return this.originalObject;
    }



    /*
    * two compare objects are equal when the guids of their original
    * objects are equal
    *
    * @param          o Object
    *
    * @see java.lang.Object#equals(java.lang.Object)
    */
    public boolean equals(Object o)
    {
        // Every failure path returns false rather than throwing, so a wrapper can be compared with
        // arbitrary objects in collections.
        try
        {
            // A non-ICompare argument throws ClassCastException, and a null argument throws on the
            // getOriginalObject call. Both land in the catch below.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Only the guid matters, so wrappers of different compare classes are equal when they
            // wrap objects with the same guid. A null original or a null guid on this side throws
            // and yields false.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e)
        {
            return false;
        }

    }


	/**
    * hash code of the original object's guid
	*
	* @see java.lang.Object#hashCode()
	*/
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            // Hashing the same guid that equals compares gives equal wrappers equal hash codes,
            // which keeps them consistent as map or set keys.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // Reached when the wrapped disk or its guid is null; the superclass hashCode is used
            // instead.
            return super.hashCode();
        }
    }



	/**
    * Returns the class name together with the guid of the original object.
    *
	* @see java.lang.Object#toString()
	*/
    public String toString()
    {
        try
        {
            // Example: a wrapper of a disk with guid G prints as the fully qualified class name,
            // then " of guid:", then G.
            return (this.getClass().getName()+" of guid:"+
                             getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }


    /**
    * implements ICompare interface method.  The attribute groups are
    * checked in order; as soon as all attributes of one group match,
    * the objects are considered similar.
    *
    * @param          obj OracleASMDiskCompare Object
    * @return         an indication of similarity (true per similarity)
    * @see com.seldelor.comparison.ICompare#similarObject(
    * com.seldelor.comparison.ICompare)
    */
    public boolean similarObject(ICompare obj)
    {
        // A null candidate is never similar.
        if (obj == null) return false;
        // notSimilar is the per-group flag. Each group resets it to false, and any attribute check
        // in the group may set it to true. A group that ends with it still false makes the method
        // return true.
        boolean notSimilar = true;
        try
        {
            // Logging is wrapped on its own so that a null original object or guid only produces
            // an error log entry and does not stop the matching.
            logger.debug("similarObject called for : "+
                        this.getOriginalObject().getGuid()+
                         " and "+
                         obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {logger.error(e.toString(),e);}
        String name = null;

        //for each 'key' attribute

            name="name";
            // First key group: name and asmDiskGroup must both be present on both sides and must
            // match.
            notSimilar=false;
            logger.debug("attribute name: "+name);
            if (!notSimilar)
            {
                    try
                    {
                        Object left=null;
                        Object right=null;
                        // A side whose has-flag is unset keeps a null value, which the check below
                        // counts as no match rather than as equal.
                        if (((OracleASMDisk)this.getOriginalObject()
                                                 ).hasName())
                        {
                            left = ((OracleASMDisk)this.getOriginalObject()
                                                                 ).getName();
                            logger.debug("left="+left);
                        }
                        if (((OracleASMDisk)obj.getOriginalObject()
                                                  ).hasName())
                        {
                            right = ((OracleASMDisk)obj.getOriginalObject()
                                                                  ).getName();
                            logger.debug("right="+right);
                        }
                        // Both values must be present, so two disks that both lack a name do not
                        // match. The non-short-circuit & evaluates both operands, which gives the
                        // same outcome as && here.
                        if (left!=null& right!=null)
                        {
                            // Names are compared with the value's own equals, so any difference in
                            // the value makes this group fail.
                            if (!(left.equals(right))) //values not same
                            {
                                notSimilar = true;
                            }
                        }
                        else // values n/a on left and/or right
                        {
                            notSimilar = true;
                        }

                    }
                    catch (Exception e)
                    {logger.error(e.toString(),e); notSimilar = true;}

                // A ClassCastException from a candidate that does not wrap a disk is caught above
                // and also counts as not similar.
                logger.debug("notSimilar="+notSimilar);


            }


            name="asmDiskGroup";
            logger.debug("attribute name: "+name);
            // Skipped once the name has failed, so the disk-group check only runs for disks with
            // matching names.
            if (!notSimilar)
            {
                    try
                    {
                        Object left=null;
                        Object right=null;
                        if (((OracleASMDisk)this.getOriginalObject()
                                                 ).hasAsmDiskGroup())
                        {
                            left = ((OracleASMDisk)this.getOriginalObject()
                                                                 ).getAsmDiskGroup();
                            logger.debug("left="+left);
                        }
                        if (((OracleASMDisk)obj.getOriginalObject()
                                                  ).hasAsmDiskGroup())
                        {
                            right = ((OracleASMDisk)obj.getOriginalObject()
                                                                  ).getAsmDiskGroup();
                            logger.debug("right="+right);
                        }
                        if (left!=null& right!=null)
                        {
                            // Disk groups are matched by OracleASMDiskGroupCompare's similarity
                            // rules through two fresh wrappers, not by object equality. Any
                            // exception thrown there is caught below and counts as not similar.
                            if (!(
                                  ((ICompare)(new OracleASMDiskGroupCompare(((OracleASMDisk)this.getOriginalObject()).getAsmDiskGroup()))).similarObject(new OracleASMDiskGroupCompare(((OracleASMDisk)obj.getOriginalObject()).getAsmDiskGroup()))
                                                                      )) //values not same
                            {
                                notSimilar = true;
                            }
                        }
                        else // values n/a on left and/or right
                        {
                            notSimilar = true;
                        }

                    }
                    catch (Exception e)
                    {logger.error(e.toString(),e); notSimilar = true;}

                logger.debug("notSimilar="+notSimilar);


            }

            // Both key attributes matched, so the disks are similar without checking the display
            // attributes.
            if (!notSimilar){return true;}
            // Reset so that the outcome of the failed key group does not carry into the next
            // group.
            notSimilar= false;




        //for each 'display' attribute

            name="name";
            // The display group checks name alone. Because a failed key group falls through to
            // here, two disks with matching names are reported similar even when their disk groups
            // are not similar.
            notSimilar=false;
            logger.debug("attribute name: "+name);
            if (!notSimilar)
            {
                    try
                    {
                        Object left=null;
                        Object right=null;
                        if (((OracleASMDisk)this.getOriginalObject()
                                                 ).hasName())
                        {
                            left = ((OracleASMDisk)this.getOriginalObject()
                                                                 ).getName();
                            logger.debug("left="+left);
                        }
                        if (((OracleASMDisk)obj.getOriginalObject()
                                                  ).hasName())
                        {
                            right = ((OracleASMDisk)obj.getOriginalObject()
                                                                  ).getName();
                            logger.debug("right="+right);
                        }
                        if (left!=null& right!=null)
                        {
                            if (!(left.equals(right))) //values not same
                            {
                                notSimilar = true;
                            }
                        }
                        else // values n/a on left and/or right
                        {
                            notSimilar = true;
                        }

                    }
                    catch (Exception e)
                    {logger.error(e.toString(),e); notSimilar = true;}

                logger.debug("notSimilar="+notSimilar);


            }

            // Example: both disks named DATA_0001 but with dissimilar groups. The key group fails
            // at asmDiskGroup, this name check passes, and the method returns true.
            if (!notSimilar){return true;}
            notSimilar= false;


            name="managedSystemName";
            // Last fallback: a match on managedSystemName alone makes the disks similar, even when
            // their names differ or are missing.
            notSimilar=false;
            logger.debug("attribute name: "+name);
            if (!notSimilar)
            {
                    try
                    {
                        Object left=null;
                        Object right=null;
                        if (((OracleASMDisk)this.getOriginalObject()
                                                 ).hasManagedSystemName())
                        {
                            left = ((OracleASMDisk)this.getOriginalObject()
                                                                 ).getManagedSystemName();
                            logger.debug("left="+left);
                        }
                        if (((OracleASMDisk)obj.getOriginalObject()
                                                  ).hasManagedSystemName())
                        {
                            right = ((OracleASMDisk)obj.getOriginalObject()
                                                                  ).getManagedSystemName();
                            logger.debug("right="+right);
                        }
                        if (left!=null& right!=null)
                        {
                            if (!(left.equals(right))) //values not same
                            {
                                notSimilar = true;
                            }
                        }
                        else // values n/a on left and/or right
                        {
                            notSimilar = true;
                        }

                    }
                    catch (Exception e)
                    {logger.error(e.toString(),e); notSimilar = true;}

                logger.debug("notSimilar="+notSimilar);


            }

            if (!notSimilar){return true;}


        // Reached only when name differs or is missing on either side and managedSystemName also
        // differs or is missing.
        return false;


    }


    // Begin of Compare Behavior Method
    void compareAttribute_asmDiskGroup(OracleASMDiskCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap)
    {

        // Adds a nested "asmDiskGroup" entry to results when the two disks' groups differ.
        // compareObject calls it after the inherited attributes. Any exception, including a
        // failure to load or instantiate a compare class by name, is logged, and results keeps
        // whatever was already added.
        try
        {
            Object left=null;
            Object right=null;
            if (((OracleASMDisk)this.getOriginalObject()).hasAsmDiskGroup())
            {
                left = ((OracleASMDisk)this.getOriginalObject()).getAsmDiskGroup();
                logger.debug("left="+left);
            }
            if (((OracleASMDisk)obj.getOriginalObject()).hasAsmDiskGroup())
            {
                right = ((OracleASMDisk)obj.getOriginalObject()).getAsmDiskGroup();
                logger.debug("right="+right);
            }

	        // A group only on the right is recorded as an object difference with a null left side,
	        // without recursing into the group.
	        if ((left==null)&(right!=null))
		    {
		        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskCompare - Diff = asmDiskGroup");
			    results.addNestedResults("asmDiskGroup", new ObjectCompareResults(null,right));
		    }
	        else
		    {
		        // Mirror case: a group only on the left, recorded with a null right side.
		        if ((left!=null)&(right==null))
			    {
			        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskCompare - Diff = asmDiskGroup");
				    results.addNestedResults("asmDiskGroup", new ObjectCompareResults(left,null));
			    }
	            else
			    {
			        // Reached with both groups present or both absent. The || rules out the
			        // both-absent case, so two disks without groups add nothing. Groups that
			        // CompareUtil.isSameObject reports as the same are also skipped.
			        if (((left!=null)||(right!=null))&&(!CompareUtil.isSameObject(((ModelObject)left),((ModelObject)right))))
				    {
	                    String compareClassName = null;

				        ICompare compareLeft=null;
				        ICompare compareRight=null;
	                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	                    // The returned map has the compare case as key and the compare class name
	                    // as value. The third argument names OracleASMDiskGroup as the declared
	                    // type of the attribute.
	                    Map<Integer,String> compareClassInfo = CompareUtil.
	                     getCompareClassInfo(leftActualClass,rightActualClass,
	                      "com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup");

	                    Set keys = compareClassInfo.keySet();
	                    Iterator iter = keys.iterator();
	                    // Only the first key from the iterator is read, together with its class
	                    // name.
	                    Integer compareCase = (Integer)iter.next();
	                    compareClassName =(String)compareClassInfo.get(compareCase);

	                    logger.debug("compareClassName="+compareClassName+
	                                     "; case="+compareCase);

	                        // newInstance() requires a public no-argument constructor on the named
	                        // class. setOriginalObject must follow before the wrapper is compared.
	                        compareLeft=((ICompare)(Class.forName(compareClassName).newInstance()));
	                        compareLeft.setOriginalObject(((ModelObject)left));

	                        // The right side gets its own instance of the same compare class, so
	                        // both wrappers compare through identical rules.
	                        compareRight=((ICompare)(Class.forName(compareClassName).newInstance()));
	                        compareRight.setOriginalObject(((ModelObject)right));

	                        logger.debug("leftGuid="+compareLeft.toString()+
	                                         "; rightGuid="+compareRight.toString());

	                        logger.debug("****** calling compareObject for attribute asmDiskGroup");
				        // The caller's refMap is passed down so the nested comparison shares the
				        // same record of pairs already compared.
				        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
	                        // Any value difference is enough to report. The class-type checks
	                        // below run only when the recursive comparison found nothing.
	                        if (!r.isEmpty())
	                        {
	                            results.addNestedResults("asmDiskGroup",r);
	                        }
	                        else
	                        {

	                                  // When the values agree, the cases below test whether the
	                                  // groups are of different model types whose extra attributes
	                                  // hold values. If so, an "Object Class Type" entry with both
	                                  // interface names is added to r, and r is attached under
	                                  // "asmDiskGroup".
	                                  boolean diff = false;
	                                  String leftCompareClassName = null;
	                                  String rightCompareClassName = null;
	                                  switch (compareCase.intValue())
	                                  {
	                                      // COMPARE_SAME_CLASS_TYPE,
	                                      case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
	                                      // COMPARE_LEFT_IS_SUPER_CLASS_TYPE,
	                                      case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                          // Case 2, left is the supertype. The right group is
	                                          // checked with the compare class for its own actual
	                                          // type, so hasNotNullAttr sees the subtype
	                                          // attributes that the shared compare class did not
	                                          // compare.
	                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                          compareRight=((ICompare)(Class.forName(rightCompareClassName).newInstance()));
	                                          compareRight.setOriginalObject(((ModelObject)right));

	                                          // A set subtype attribute means the two groups carry
	                                          // different data despite equal shared values, so the
	                                          // type mismatch is recorded.
	                                          diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					                  if (diff)
	                                          {
	                                              r.addNestedResults("Object Class Type",
	                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                                 rightActualClass.getName()));
	                                              results.addNestedResults("asmDiskGroup",r);
	                                          }
	                                          else
	                                          {
	                                              // Otherwise the right type's super-interfaces are
	                                              // walked toward the left root type, and each
	                                              // intermediate type's own attributes are tested.
	                                              Class sClass = (Class)rightActualClass;
	                                              logger.trace("sClass name: "+sClass.getName());
	                                              Class rootCls = Class.forName(leftActualClass.getName());
	                                              // walk up the super interfaces of the right class
	                                              boolean ctd = true;
	                                              // Each pass reads the interfaces of sClass, and
	                                              // sClass is reassigned inside the for loop. Example:
	                                              // right R extends M, M extends L, and left is L.
	                                              // Pass one sees M, which L is assignable from, so
	                                              // M's attributes are tested; if none are set, pass
	                                              // two sees L itself, logs the warning and stops.
	                                              while (ctd)
	                                              {
	                                                      Class[] supers = sClass.getInterfaces();
	                                                      for (int i=0; i<supers.length; i++)
							                              {
							                              logger.trace("supers["+i+"] name: "+supers[i].getName());
								                              // Reaching the left root type without a set
								                              // attribute means the groups agree in every compared
								                              // value and differ only in type. This is logged as
								                              // unexpected, and nothing is added.
								                              if (supers[i].getName().equals(rootCls.getName()))
	                                                                  {
									                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
										                                                      "(left: "+leftActualClass.getName()+
										                                                           "; right:"+rightActualClass.getName()+")");

									                                      ctd = false;
									                                      break;
								                                      }
	                                                                  else
	                                                                  {
	                                                                      sClass = supers[i];
	                                                                      // An interface that is not a subtype of the root is
	                                                                      // off the path to the left type. The walk gives up
	                                                                      // only when it is the last interface of this pass.
	                                                                      if (!(rootCls.isAssignableFrom(sClass)))
									                                      {
									                                          // no super interface is assignable from rootCls
									                                          if (i==supers.length-1)
	                                                                              {
	                                                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										                                              ctd=false;
									                                          }
								                                      }
									                                  else // rootCls is assignable from sClass
	                                                                  {
	                                                                      // An intermediate type on the path: its own compare
	                                                                      // class checks the attributes it declares, and diff
	                                                                      // carries the result to the check below.
	                                                                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										                                     compareRight=((ICompare)(Class.forName(rightCompareClassName).newInstance()));
	                                                                      compareRight.setOriginalObject(((ModelObject)right));
										                                     diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
									                                  }
								                                  // diff is false on entry to the walk, so this
								                                  // records the type difference at most once and then
								                                  // ends the walk.
								                                  if (diff)
	                                                                  {
	                                                                      r.addNestedResults("Object Class Type",
	                                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                                                         rightActualClass.getName()));
	                                                                      results.addNestedResults("asmDiskGroup",r);
	                                                                      ctd=false;
	                                                                      break;
								                                      }
							                                  } // end else of if (supers[i].getName().equals(rootCls.getName()))
						                              } // end for (int i=0; i<supers.length; i++)
	                                          } // end while (ctd)
	                                      } // end else if (diff)
	                                      break;
	                                      // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE,
	                                      case 3:
	                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                          // Case 3 mirrors case 2 with the sides swapped: the
	                                          // left group is the subtype, so its own compare
	                                          // class and super-interfaces are examined. The
	                                          // recorded entry still lists the left name first.
	                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                          compareLeft=((ICompare)(Class.forName(leftCompareClassName).newInstance()));
	                                          compareLeft.setOriginalObject(((ModelObject)left));
	                                          diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					                  if (diff)
	                                          {
	                                              r.addNestedResults("Object Class Type",
	                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                                 rightActualClass.getName()));
	                                              results.addNestedResults("asmDiskGroup",r);
	                                          }
	                                          else
	                                          {
	                                              // The walk starts from the left subtype and climbs
	                                              // toward the right root type, following the same
	                                              // rules as the case 2 walk.
	                                              Class sClass = (Class)leftActualClass;
	                                              logger.trace("sClass name: "+sClass.getName());
	                                              Class rootCls = Class.forName(rightActualClass.getName());
	                                              // walk up the super interfaces of the left class
	                                              boolean ctd = true;
	                                              while (ctd)
	                                              {
	                                                      Class[] supers = sClass.getInterfaces();
	                                                      for (int i=0; i<supers.length; i++)
							                              {
							                              logger.trace("supers["+i+"] name: "+supers[i].getName());
								                              if (supers[i].getName().equals(rootCls.getName()))
	                                                                  {
									                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+
										                                                      "(left: "+leftActualClass.getName()+
										                                                           "; right:"+rightActualClass.getName()+")");

									                                      ctd = false;
									                                      break;
								                                      }
	                                                                  else
	                                                                  {
	                                                                      sClass = supers[i];
	                                                                      // As in case 2, an interface outside the path to the
	                                                                      // root ends the walk only when it is the last one of
	                                                                      // the pass.
	                                                                      if (!(rootCls.isAssignableFrom(sClass)))
									                                      {
									                                          // no super interface is assignable from rootCls
									                                          if (i==supers.length-1)
	                                                                              {
	                                                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										                                                     ctd=false;
									                                          }
								                                      }
									                                  else
	                                                                  {
	                                                                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										                                     compareLeft=((ICompare)(Class.forName(leftCompareClassName).newInstance()));
	                                                                      compareLeft.setOriginalObject(((ModelObject)left));
										                                     diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
									                                  }
								                                  if (diff)
	                                                                  {
	                                                                      r.addNestedResults("Object Class Type",
	                                                                                             new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                                                         rightActualClass.getName()));
	                                                                      results.addNestedResults("asmDiskGroup",r);
	                                                                      ctd=false;
	                                                                      break;
								                                      }

							                                  } // end else of
	                                                           // if (supers[i].getName().equals(rootCls.getName()))
						                                        } // end for (int i=0; i<supers.length; i++)
	                                                   } // end while (ctd)
					                  } // end else if (diff)
	                                      break;
	                                      // COMPARE_SIBLING_CLASS_TYPE,
	                                      case 4:
	                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                                          // Case 4, sibling types: neither is a supertype of
	                                          // the other, so each side's own compare class is
	                                          // asked in turn. The first side with a set attribute
	                                          // records the type difference.
	                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                          compareLeft=((ICompare)(Class.forName(leftCompareClassName).newInstance()));
	                                          compareLeft.setOriginalObject(((ModelObject)left));
	                                          diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
	                                          if (diff)
	                                          {
	                                              r.addNestedResults("Object Class Type",
	                                                                     new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                                 rightActualClass.getName()));
	                                              results.addNestedResults("asmDiskGroup",r);
	                                          }
	                                          else
	                                          {
	                                              // Checked only when the left sibling has no values
	                                              // of its own, so at most one type entry is added.
	                                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                              compareRight=((ICompare)(Class.forName(rightCompareClassName).newInstance()));
	                                              compareRight.setOriginalObject(((ModelObject)right));
	                                              diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
	                                              if (diff)
	                                              {
	                                                  r.addNestedResults("Object Class Type",
	                                                                         new PrimitiveCompareResults(leftActualClass.getName(),
	                                                                                                     rightActualClass.getName()));
	                                                  results.addNestedResults("asmDiskGroup",r);
	                                              }
	                                              else
	                                              {
	                                                  // neither sibling has a not null attribute of its own
	                                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with "+
	                                                                  "sibling object class type (left: "+
	                                                                  leftActualClass.getName()+"; right:"+
	                                                                  rightActualClass.getName()+")");
	                                              }
	                                          }
	                                          break;


	                                      // Case 5 covers null sides, which the branches above
	                                      // have already handled, so it only logs a warning.
	                                      case 5:
	                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                          break;


	                                      //COMPARE_NOT_SUPPORTED_RELN
	                                      case 6:
	                                          // Case 6: no supported relation exists between the
	                                          // two group types. The values showed no differences,
	                                          // so only a warning is logged and nothing is
	                                          // recorded.
	                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
	                                                                  leftActualClass.getName()+"; right:"+
	                                                                  rightActualClass.getName()+")");
	                                          break;


	                                      // default
	                                      default: break;
	                                  } // end switch (compareCase.intValue())


	                        } // end else of if (!r.isEmpty())
	                    } // end if (!CompareUtil.isSameObject(((ModelObject)left),((ModelObject)right)))
	            } // end else of if ((left!=null)&(right==null))
	        } // end else of if ((left==null)&(right!=null))

        }
        catch (Exception e)
        {logger.error(e.toString(),e);}
    }

    void compareAttribute_state(OracleASMDiskCompare obj,
                                     ObjectCompareResults results,
                                     boolean includeDynamic,
                                     boolean includeDeep,
                                     TwoDimensionalMap refMap)
    {

        // Adds a "state" primitive difference with boxed values, using null for an unset side.
        // Example: a left state of 2 against an unset right state yields the pair (2, null).
        try
        {
            boolean left = ((OracleASMDisk)this.getOriginalObject()).hasState();
            boolean right = ((OracleASMDisk)obj.getOriginalObject()).hasState();
            // Both flags unset means neither disk has a state, which is not a difference, and
            // getState is not read on either side.
            if (left|right)
            {
		if (!left&right)
		    results.addNestedResults("state", new PrimitiveCompareResults(null, Integer.valueOf(((OracleASMDisk)obj.getOriginalObject()).getState())));
		else
		    if (left&!right)
			results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((OracleASMDisk)this.getOriginalObject()).getState()),null));
		    else
			if (((OracleASMDisk)this.getOriginalObject()).getState()!=((OracleASMDisk)obj.getOriginalObject()).getState())
			{
			    // Both flags set: the values are compared with !=, so equal states add nothing,
			    // and 1 against 3 adds the pair (1, 3).
			    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskCompare - Diff = state");
			    results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((OracleASMDisk)this.getOriginalObject()).getState()), Integer.valueOf(((OracleASMDisk)obj.getOriginalObject()).getState())));
			}
	    }

        }
        catch (Exception e)
        {logger.error(e.toString(),e);}
    }




    /**
    * implements the Compare interface method.  This method performs
    * compare to get a list of differences.
    *
    * @param           o OracleASMDiskCompare Object
    * @param           includeDynamic a boolean flag
    * @param           includeDeep a boolean flag
    *
    * @return          An ObjectCompareResults Object
    *
    * @see com.seldelor.comparison.ICompare#compareObject(
    * com.seldelor.comparison.ICompare,boolean,boolean)
    */
    public ObjectCompareResults compareObject(ICompare o, boolean
                                                  includeDynamic,
                                              boolean
                                                  includeDeep)
    {
        // Starts a new comparison tree with an empty pair map, so no pair counts as already
        // compared. Nested calls use the four-argument form and share that map.
        return compareObject(o,
                             includeDynamic,
                             includeDeep,
                             new TwoDimensionalMap());
    }


    /**
    * implements the Compare interface method.  This method performs
    * compare to get a list of differences handling circular references
    *
    * @param           o OracleASMDiskCompare Object
    * @param           includeDynamic a boolean flag
    * @param           includeDeep a boolean flag
    * @param           refMap a 2 dimensional Map.
    *
    * @return          An ObjectCompareResults Object
    *
    * @see com.seldelor.comparison.ICompare#compareObject(
    * com.seldelor.comparison.ICompare,boolean,boolean)
    */
    public ObjectCompareResults compareObject(ICompare o, boolean
                                                  includeDynamic,
                                              boolean
                                                  includeDeep,
                                              TwoDimensionalMap
                                                  refMap)
    {
        // One level of the recursive comparison. The caller's refMap is handed to the superclass
        // and to the disk-group recursion, so a whole traversal works with one map.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The model interfaces of both sides are resolved up front. In this method they only feed
        // the debug log line below.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

        String leftActualClassName = leftActualClass.getName();
        String rightActualClassName = rightActualClass.getName();

        try
        {
            logger.debug("****** compareObject called for this "+
                         "object "+leftActualClassName+
                         " of guid "+thisOriginalObject.getGuid()+
                         "  and that object "+
                         rightActualClassName+" of guid "+
                         thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {logger.error(e.toString(),e);}

        // An existing entry for this pair ends the comparison early. The result is an
        // ObjectCompareResults built from the two originals with no nested differences, which cuts
        // off repeated or circular comparisons.
        if (refMap.get(this,o)!=null
                ) // this and o have been compared already
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(),
                                      o.getOriginalObject());
        }

        // getAllAttributes is invoked on both originals before any attribute is compared. Its
        // return values are not kept.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // Results collector for our differing members
        ObjectCompareResults results =
	        super.compareObject(o,includeDynamic,includeDeep,refMap);

        // The superclass has already compared the inherited storage-extent attributes. The disk's
        // own attributes are added to that same results object below.
        OracleASMDiskCompare obj = null;
        try
        {
            // A compare object of another class cannot supply OracleASMDisk attributes, so only
            // the inherited differences are returned.
            obj = (OracleASMDiskCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // The call order fixes the order of the nested entries: asmDiskGroup first, then state.
        this.compareAttribute_asmDiskGroup(obj,results,includeDynamic,includeDeep,refMap);
        this.compareAttribute_state(obj,results,includeDynamic,includeDeep,refMap);



        return results;
    }







    /**
     * return true if an attribute with not null value was found.
     *
     * @return    true if an attribute with not null value was found, else false
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {

        // Looks only at the attributes the disk declares, not inherited ones. This lets the
        // class-type checks in compare code tell whether a subtype carries data of its own. The
        // includeDynamic and includeDeep flags are not used.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(OracleASMDisk)this.getOriginalObject());
        try
        {
           // asmDiskGroup counts only when it is flagged and non-null. A flagged null group falls
           // through to the state check.
           if (((OracleASMDisk)this.getOriginalObject()).hasAsmDiskGroup())
           {
               logger.trace("asmDiskGroup="+((OracleASMDisk)this.getOriginalObject()).getAsmDiskGroup());
               if (((OracleASMDisk)this.getOriginalObject()).getAsmDiskGroup()!=null)
               {
                    foundNotNullAttr = true;
                    logger.trace("asmDiskGroup is not null");
                    return foundNotNullAttr;
               }
           }
           // state counts as soon as its flag is set, whatever its value.
           if (((OracleASMDisk)this.getOriginalObject()).hasState())
           {
               logger.trace("state="+((OracleASMDisk)this.getOriginalObject()).getState());
               foundNotNullAttr = true;
               logger.trace("state is not null");
               return foundNotNullAttr;
           }

        }
        catch (Exception e)
        {
            // A null wrapped disk throws inside the try; the error is logged and false is
            // returned.
            logger.error(e.toString(),e);
            return foundNotNullAttr;
        }

		// Neither asmDiskGroup nor state holds a value.
		return foundNotNullAttr;

    }

}
