/*
 * Compares two IDSAlias model objects attribute by attribute and gathers each difference into an
 * ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it records
 * the pair in the caller's TwoDimensionalMap, then runs one compareAttribute_ method per attribute
 * in a fixed order. Each of those reads the has-flag and value from both sides and adds an entry
 * only when the sides differ. orgEntity and serviceInstances are compared through other ICompare
 * classes that CompareUtil picks at run time. The wrapped object must be set through the
 * constructor or setOriginalObject before any comparison runs, and equals and hashCode both rest
 * on its guid.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.ids.IDSAlias;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one IDSAlias as the left side of a comparison; the right side is always another ICompare
 * passed into compareObject or similarObject. Nearly every method catches its own exceptions and
 * logs them, so a failure while reading one attribute drops that attribute's entry but lets the
 * rest of the comparison go on.
 */
public class IDSAliasCompare extends ICompare
{
    /**
     * Shared by all instances; each compareAttribute_ method logs read values at debug level and
     * swallowed exceptions at error level here, so this log is the only trace of an attribute that
     * could not be compared.
     */
    static private Logger logger = LogFactory.getLogger(IDSAliasCompare.class);

    /**
     * The wrapped alias, null until a constructor or setOriginalObject supplies it. Every compare
     * method casts it back to IDSAlias and dereferences it, so calling them while it is null ends
     * in exceptions that the surrounding try blocks log.
     */
    private IDSAlias originalObject = null;

    /**
     * Wraps the given alias directly, so the instance is ready for compareObject, similarObject or
     * hasNotNullAttr without a further setter call.
     */
    public IDSAliasCompare(IDSAlias  object)
    {
        originalObject = object;
    }

    /**
     * Lets Class.forName(...).newInstance() build instances reflectively, the way this class
     * builds its nested compare objects; setOriginalObject must follow before the instance is
     * used.
     */
    public IDSAliasCompare()
    {

    }


    /**
     * Takes the general ModelObject type required by ICompare but casts it to IDSAlias, so passing
     * any other model type throws ClassCastException here instead of later during a compare.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
        this.originalObject = (IDSAlias)mo;
    }

    /**
     * Returns the wrapped alias under the general ModelObject type; the compare methods cast the
     * result back to IDSAlias on every read.
     */
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

   /**
    * Two wrappers are equal when their wrapped objects have equal guids, whatever ICompare
    * subclass each is. A non-ICompare argument, a null argument, a missing wrapped object or a
    * null guid all raise an exception that the catch turns into false.
    */
   public boolean equals(Object o)
    {
       try {
           ICompare thatObj = (ICompare)o;
           ModelObject thisOrig = this.getOriginalObject();
           ModelObject thatOrig = thatObj.getOriginalObject();
           return thisOrig.getGuid().equals(thatOrig.getGuid());
       }
       catch (Exception ex)
       {
           return false;
       }
    }


    /**
     * Hashes the same guid that equals compares, so wrappers equal under equals share a hash. When
     * the guid cannot be read, the identity hash from Object is used instead.
     */
    public int hashCode()
    {
        try {
           ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception ex)
        {
            return super.hashCode();
        }
    }

    /**
     * Produces the compare class name followed by the wrapped object's guid, as seen in the
     * leftGuid and rightGuid debug lines of the nested compares; any failure reading the guid
     * falls back to Object's form.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception ex)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether two aliases stand for the same entity using aliasName alone; the array
     * matching in compareAttribute_serviceInstances pairs two elements on this kind of test before
     * running a full compare. Example: "a" against "a" is similar, "a" against "b" is not, and a
     * pair where either side lacks aliasName is not similar either.
     */
    public boolean similarObject(ICompare obj)
    {

        // A null partner is rejected before anything reads its wrapped object, which keeps the
        // debug line below from dereferencing it.
        if (obj == null)
            return false;

        // Only the log line sits in this try, so a failure to read either guid is logged and the
        // similarity check still runs.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // An exception inside the check below is logged. It sets this flag, so the
        // pair then counts as not similar.
        boolean notSimilar = false;
		logger.debug("attribute name: aliasName");
        if (!notSimilar)
        {
            try {
                // Each side stays null when its has-flag is false, so an attribute that is absent
                // and one that is present but null are treated alike.
                Object left = null;
                Object right = null;
               if (((IDSAlias)this.getOriginalObject()).hasAliasName())
                {
                    left = ((IDSAlias)this.getOriginalObject()).getAliasName();
					logger.debug("left=" + left);
                }
                if (((IDSAlias)obj.getOriginalObject()).hasAliasName())
                {
                    right = ((IDSAlias)obj.getOriginalObject()).getAliasName();
					logger.debug("right=" + right);
                }

                // Similar only when both names are present and equal. If either side is missing,
                // even when both are, the pair counts as not similar, so aliases without names
                // never match each other.
                if ((left != null) &&
                    (right != null))
                {
                    if (!left.equals(right))
                        notSimilar = true;
                }
                else
                {
                    notSimilar = true;
                }

            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
			logger.debug("notSimilar="+notSimilar);
        }


	        // Turns the negative flag into the method's answer: true only when the aliasName test
	        // passed without an exception.
	        if (!notSimilar)

            return true;

        return false;
    }

    /**
     * Records aliasName differences. A side's value is read only when its has-flag is set, and any
     * exception is logged so the attribute is skipped and the remaining attributes are still
     * compared.
     */
    void compareAttribute_aliasName(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasAliasName())
            {
                left = ((IDSAlias)this.getOriginalObject()).getAliasName();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasAliasName())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getAliasName();
				logger.debug("right=" + right);
            }

            // Nothing is recorded when both sides are absent or when both are equal under equals.
            // Example: left "x" and right absent gives an entry ("x", null), absent and "y" gives
            // (null, "y"), "x" and "y" gives ("x", "y"). Only the last case writes the Diff debug
            // line.
            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("aliasName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("aliasName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = aliasName");
                    results.addNestedResults("aliasName", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records protocol differences using the same has-flag reads and the same null and equals
     * rules as compareAttribute_aliasName, under the key "protocol".
     */
    void compareAttribute_protocol(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasProtocol())
            {
                left = ((IDSAlias)this.getOriginalObject()).getProtocol();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasProtocol())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getProtocol();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("protocol", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("protocol", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = protocol");
                    results.addNestedResults("protocol", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records serviceName differences under "serviceName", with an absent side reported as null
     * and equal values left out.
     */
    void compareAttribute_serviceName(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasServiceName())
            {
                left = ((IDSAlias)this.getOriginalObject()).getServiceName();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasServiceName())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getServiceName();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("serviceName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("serviceName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = serviceName");
                    results.addNestedResults("serviceName", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Compares the referenced organizational entity. An absent side gives an ObjectCompareResults
     * with null on that side. When both sides refer to the same object, per
     * CompareUtil.isSameObject, nothing is recorded. Otherwise both sides are compared through a
     * compare class chosen for their two model interfaces, and type differences are checked when
     * that compare finds nothing.
     */
    void compareAttribute_orgEntity(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasOrgEntity())
            {
                left = ((IDSAlias)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
            }

             // One side missing is recorded as an ObjectCompareResults instead of a primitive
             // entry, so the missing reference appears with the present entity object on the other
             // side.
             if (left == null &&
                 right != null)
            {
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if (left != null &&
                    right == null)
            {
				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = orgEntity");
                    results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }
            else if ((left != null) ||
                (right != null))
            {
	            // both are not null
	            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					// and not the same object

					// if they are of the same object class type (or in the same
					// sibling class type tree) and they have the same value, we
					// will not flag it as a diff.
					// ex., Node and System in old implementation all point to
					// Systems class.  In this case, we will call the compare
					// function of the "narrow" type class, for example, SystemCompare,
					// to do the compare.
					// otherwise they are considered different.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The interfaces, not the implementation classes, decide which compare class
					// is used, so two objects of different implementation classes that share a
					// model interface go through the same compare path.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		    		// The third argument names the base model type for this attribute; the
		    		// returned map carries a case number for how the two interfaces relate and the
		    		// compare class name to use for that case.
		    		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
		    		Set keys = compareClassInfo.keySet();
			    	Iterator iter = keys.iterator();
			    	// Only the first key in the map's key set is read, so the code relies on the
			    	// map holding a single entry: that key is the case number and its value the
			    	// compare class.
			    	Integer compareCase = (Integer)iter.next();
			    	String compareClassName = (String)(compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
			    	// Both sides are wrapped in new instances of the same compare class so their
			    	// compareObject can run on the attributes that class knows; newInstance needs
			    	// a no-argument constructor and the setter must run before use.
			    	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
			    	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					// The shared refMap goes into the nested compare, so a reference cycle that
					// leads back to a pair already being compared stops at the memo check in that
					// compare's compareObject.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty nested result is attached whole under "orgEntity". An empty one
					// only means the shared compare class saw no difference, so the switch below
					// checks whether the narrower types still differ.
					if (!r.isEmpty())
					{
						results.addNestedResults("orgEntity", r);
					}
					else
					{

						// check if class type is in the diff already
						boolean diff = false;
						// not found (match of mandatory attr).
						// check that the object class type is also the same
						// if they are of the same object class type and they have the same value, we
						// will not flag it as a diff.
						// ex., Node and System in old implementation all point to
						// Systems class.  In this case, we will call the compare
						// function of the "narrow" type class, for example, SystemCompare,
						// to do the compare.
						// otherwise they are considered different.
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case number chooses which side may carry attributes the shared
						// compare class cannot see. Whenever that side has any set attribute per
						// hasNotNullAttr, an "Object Class Type" entry with both interface names
						// is added to r and r is stored under "orgEntity".
						switch (compareCase.intValue())
						{
							// Same interface on both sides: the empty nested result already covers
							// every attribute, so nothing is recorded.
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// The left interface is the wider type, so the right object is
							// re-checked with the compare class for its own interface; any set
							// attribute there makes the two entities differ in type.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
								{
									// only needed if compare class names are not immediate super->sub relns
									// traverse up the parent class hierarchy until root
									Class sClass = rightActualClass; // start with rightClass
									logger.trace("sClass name: "+sClass.getName());
									// The search climbs from the right interface up through its
									// super-interfaces toward this root, testing each level's
									// compare class in turn.
									Class rootCls = Class.forName(leftActualClass.getName()); // traverse to left level
									boolean ctd = true;
									// Example: right is Child extending Middle extending Base, and
									// left is Base. First pass: Child's only super-interface is
									// Middle; it is not Base by name but Base is assignable from
									// it, so Middle's compare class checks the right object. If
									// that finds nothing, the next pass looks at Middle's
									// super-interfaces, reaches Base by name, logs the warning and
									// stops.
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();

										for (int i=0; i<supers.length; i++)
										{
    										logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the left interface by name ends the climb,
											// because every level between the two types has
											// already been checked without finding a set
											// attribute.
											if (supers[i].getName().equals(rootCls.getName()))
											{
												// should never happen becos
												// rootCls is of org entity class
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else
											{
												// The loop moves up to this interface before testing
												// it, so the next pass of the while loop reads this
												// interface's own super-interfaces.
												sClass = supers[i];
												// Only interfaces that still extend the left type
												// are checked; a super-interface outside that line
												// is passed over unless it is the last one at this
												// level, which logs a warning and ends the climb.
												if (rootCls.isAssignableFrom(sClass))
												{
													// sClass is hopefully the
													// same as leftActualClass
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else if (i == supers.length-1) // exhusted all super interfaces
												{
													// should never happen
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}

											// The first level whose compare class finds a set
											// attribute records the type difference once and ends
											// both loops, so higher levels are not checked.
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										} // for i super interfaces
									} // while ctd
								} // if diff
								break;
							// Mirror of case 2 with the roles swapped: the right interface is the
							// wider type, so the left object is checked with its own compare class
							// and then, when needed, up its super-interfaces toward the right
							// interface.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
								{
									// only needed if compare class names are not immediate super->sub relns
									// traverse up the parent class hierarchy until root
									Class sClass = leftActualClass; // start with leftClass
									logger.trace("sClass name: "+sClass.getName());
									// Root for the climb is now the right interface, so the search
									// starts at the left interface and walks its super-interfaces
									// upward.
									Class rootCls = Class.forName(rightActualClass.getName()); // traverse to right level
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();

										for (int i=0; i<supers.length; i++)
										{
    										logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												// should never happen becos
												// rootCls is of org entity class
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else
											{
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass))
												{
													// sClass is hopefully the
													// same as rightActualClass
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else if (i == supers.length-1) // exhusted all super interfaces
												{
													// should never happen
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
											}

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										} // for i super interfaces
									} // while ctd
								} // if diff
								break;
							// Sibling types share only a common base, so each side is checked with
							// the compare class of its own interface: left first, then right if
							// left has no set attribute. The first one found records the type
							// difference.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else
								{
									// Reached only when the left object has no attribute its own
									// compare class reports; the right object gets the same check
									// with its own class.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									}
									else
									{
										// should never happen
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							// This case stands for a null side, which the branches above already
							// handle before the switch, so it only logs a warning.
							case 5:
								// should never happen
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Interfaces with no supported relation: a warning is logged and no
							// type difference is recorded.
							case 6:
								// not supported
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							// Any other case number is ignored, leaving the empty nested result
							// unrecorded.
							default:
								break;
						}

					} // r.isEmpty()
                }
			}

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Presence is decided by the has-flags alone, not by a null test on the value. If only one
     * side has the attribute, that side's value is paired with null. If both have it, the values
     * are compared with != and a differing pair is recorded.
     */
    void compareAttribute_oslcChangeRegistrationTime(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
                }
                else if (((IDSAlias)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSAlias)obj.getOriginalObject()).getOslcChangeRegistrationTime())
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = oslcChangeRegistrationTime");
                     results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((IDSAlias)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Same flag-driven rules as compareAttribute_oslcChangeRegistrationTime, recorded under
     * "oslcRegistrationTime".
     */
    void compareAttribute_oslcRegistrationTime(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasOslcRegistrationTime();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getOslcRegistrationTime(), null));
                }
                else if (((IDSAlias)this.getOriginalObject()).getOslcRegistrationTime() != ((IDSAlias)obj.getOriginalObject()).getOslcRegistrationTime())
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = oslcRegistrationTime");
                     results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getOslcRegistrationTime(), ((IDSAlias)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Compares the two serviceInstances arrays as unordered sets. Elements are paired first by
     * identity and then by similarObject, and each pair is fully compared. Unpaired left elements
     * become left-only entries and unpaired right elements become right-only entries. All of these
     * go into one ArrayCompareResults, which is recorded only when it is not empty.
     */
    void compareAttribute_serviceInstances(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// Start of the timing that the final debug line reports for this array comparison, in
		// milliseconds.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

        // A failure while reading either array is logged and leaves that array null, so the code
        // below treats that side as having no elements.
        try {
            if (((IDSAlias)this.getOriginalObject()).hasServiceInstances())
            {
                leftArray = ((IDSAlias)this.getOriginalObject()).getServiceInstances();
            }

            if (((IDSAlias)obj.getOriginalObject()).hasServiceInstances())
            {
                rightArray = ((IDSAlias)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
        // Null and zero-length arrays count alike as empty. Both empty records nothing; one empty
        // makes every element of the other side a one-sided entry; only when both have elements
        // does the pairing search run.
        if (((leftArray != null && leftArray.length !=0)) ||
            ((rightArray != null && rightArray.length != 0)))
		{
            if ((leftArray != null && leftArray.length !=0) &&
				(rightArray != null && rightArray.length != 0))
            {
					logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// The arrays are turned into lists so that each element can be removed once it
					// is paired, leaving only unpaired elements for the left-only and right-only
					// passes.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

	                // Walking from the end means that removing the element at li never shifts an
	                // element still waiting to be visited. Example: left [L0, L1], right [R0, R1],
	                // where L1 and R0 are the same object. L1 skips R1 when they are not similar
	                // and pairs with R0. L0 then finds only R1; if R1 is not similar, L0 ends
	                // left-only and R1 right-only.
	                for (int li=leftList.size()-1; li>=0; li--)
		            {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						// The right index restarts at the end of the list as it now stands, so
						// right elements paired with earlier left elements are no longer offered.
						int ri = rightList.size()-1;
			            while(ri >=0)
				        {
							Object right = rightList.get(ri);
							// The same object on both sides is paired at once without a full
							// compare, so it adds no entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// find a match - remove both left and right from array)
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
				            }
							else
							{
								logger.trace("(serviceInstances"+"same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The base model type here is the service instance type; the
								// returned case and compare class are used exactly as in
								// compareAttribute_orgEntity, with only the first key read.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	                			Set keys = compareClassInfo.keySet();
					            Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
	        					String compareClassName = (String)(compareClassInfo.get(compareCase));
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			        			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
		       					logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

								// check if both are similar (mandatory attr only)
								if (!compareLeft.similarObject(compareRight))
								{
									// Not similar: this right element stays available and the next
									// one toward the front is tried.
									ri--;
									continue;
								}
								else
								{
									// if both obj are similar, do full compare (need to consider including dynamic or not)
									logger.debug("****** calling compareObject for attribute serviceInstances");
									// A similar pair is fully compared, sharing refMap with this
									// compare; any attribute differences become one match entry in
									// the array result.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// r is empty (i.e., match on all attrs in the compare mgr)
										// check if class type is in the diff already
										boolean diff = false;
										// not found (match of mandatory attr).
										// check that the object class type is also the same
										// if they are of the same object class type and they have the same value, we
										// will not flag it as a diff.
										// ex., Node and System in old implementation all point to
										// Systems class.  In this case, we will call the compare
										// function of the "narrow" type class, for example, SystemCompare,
										// to do the compare.
										// otherwise they are considered different.
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Same type-difference check as in
										// compareAttribute_orgEntity, but a difference is added to
										// the array result as a match entry rather than under an
										// attribute name.
										switch (compareCase.intValue())
										{
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// only needed if compare class names are not immediate super->sub relns
													// traverse up the parent class hierarchy until root
													Class sClass = rightActualClass; // start with rightClass
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName()); // traverse to left level
													boolean ctd = true;
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();

														for (int i=0; i<supers.length; i++)
														{
    														logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																// should never happen becos
															    // rootCls is of service instance class
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else
															{
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass))
																{
																	// sClass is hopefully the
																	// same as leftActualClass
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else if (i == supers.length-1) // exhusted all super interfaces
																{
																	// should never happen
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}

															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} // for i super interfaces
													} // while ctd
												} // if diff
												break;
											case 3:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// only needed if compare class names are not immediate super->sub relns
													// traverse up the parent class hierarchy until root
													Class sClass = leftActualClass; // start with leftClass
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName()); // traverse to right level
													boolean ctd = true;
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();

														for (int i=0; i<supers.length; i++)
														{
    														logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																// should never happen becos
															    // rootCls is of service instance class
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else
															{
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass))
																{
																	// sClass is hopefully the
																	// same as rightActualClass
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																else if (i == supers.length-1) // exhusted all super interfaces
																{
																	// should never happen
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}

															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														} // for i super interfaces
													} // while ctd
												} // if diff
												break;
											case 4:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														// should never happen
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
											case 5:
												// should never happen
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												// not supported
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
											default:
												break;
										}
									}
								}

								// A similar pair is consumed whether or not differences were
								// found, so neither element can pair again or later count as a
								// one-sided entry.
								logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
		        				rightList.remove(right);
								matchFound = true;
								break;
							}
				        }
		                // No right element was the same object or similar, so this left element is
		                // reported as present only on the left.
		                if (!matchFound)
		                {
							// The element is cast to ServiceInstance for the wrapper, so the array
							// must hold service instances; a cast failure is caught by the outer
							// handler and ends the array comparison.
							compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = serviceInstances, right missing");
		                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		                }
			        }

					logger.debug("(serviceInstances) "+"leftList lengh=" + leftList.size() + "; rightList length="+rightList.size());

					// Whatever is left in the right list was never paired with any left element
					// and is reported as right-only.
					for (int ri=rightList.size()-1; ri >=0; ri--)
    				{
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			}
			else if ((leftArray == null || leftArray.length == 0) &&
                (rightArray != null && rightArray.length != 0))
            {
				// Left has no elements, so every right element becomes a right-only entry with no
				// pairing attempted.
				for (int ri=0; ri<rightArray.length; ri++)
				{
					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
            else if ((leftArray != null && leftArray.length != 0) &&
                (rightArray == null || rightArray.length == 0))
            {
                // Right has no elements, so every left element becomes a left-only entry.
                for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
		}
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

		// An array result with no entries is left out, so identical or both-empty arrays add
		// nothing under "serviceInstances".
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		// The timing covers the array reads, the pairing search and every nested compare it
		// triggered.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
    }

    /**
     * XA values are compared by their String.valueOf text, so two values that print the same count
     * as equal. A side whose has-flag is false is paired with null.
     */
    void compareAttribute_XA(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasXA();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasXA();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getXA()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getXA(), null));
                }
                else if (!String.valueOf(((IDSAlias)this.getOriginalObject()).getXA()).equals(String.valueOf(((IDSAlias)obj.getOriginalObject()).getXA())))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = XA");
                     results.addNestedResults("XA", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getXA(), ((IDSAlias)obj.getOriginalObject()).getXA()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * XD follows the same text comparison and has-flag rules as XA, recorded under "XD".
     */
    void compareAttribute_XD(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasXD();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasXD();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getXD()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getXD(), null));
                }
                else if (!String.valueOf(((IDSAlias)this.getOriginalObject()).getXD()).equals(String.valueOf(((IDSAlias)obj.getOriginalObject()).getXD())))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = XD");
                     results.addNestedResults("XD", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getXD(), ((IDSAlias)obj.getOriginalObject()).getXD()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records addressScope differences with the has-flag, null and equals rules shared by the
     * other object-valued attributes.
     */
    void compareAttribute_addressScope(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasAddressScope())
            {
                left = ((IDSAlias)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * adminState presence comes only from the has-flags, and values present on both sides are
     * compared with !=, as for the registration times.
     */
    void compareAttribute_adminState(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasAdminState();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasAdminState();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getAdminState()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getAdminState(), null));
                }
                else if (((IDSAlias)this.getOriginalObject()).getAdminState() != ((IDSAlias)obj.getOriginalObject()).getAdminState())
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = adminState");
                     results.addNestedResults("adminState", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getAdminState(), ((IDSAlias)obj.getOriginalObject()).getAdminState()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * bidiFlag uses the same has-flag presence and != comparison as adminState, recorded under
     * "bidiFlag".
     */
    void compareAttribute_bidiFlag(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasBidiFlag();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((IDSAlias)this.getOriginalObject()).getBidiFlag() != ((IDSAlias)obj.getOriginalObject()).getBidiFlag())
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = bidiFlag");
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getBidiFlag(), ((IDSAlias)obj.getOriginalObject()).getBidiFlag()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records bidiFormat differences; an absent side becomes null and equal values give no entry.
     */
    void compareAttribute_bidiFormat(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasBidiFormat())
            {
                left = ((IDSAlias)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records cmdbSource differences under the same rules as the other object-valued attributes.
     */
    void compareAttribute_cmdbSource(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasCmdbSource())
            {
                left = ((IDSAlias)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * createdBy has no has-flag check: the value is read straight from both sides, so only a null
     * value counts as absent.
     */
    void compareAttribute_createdBy(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            left = ((IDSAlias)this.getOriginalObject()).getCreatedBy();
 			logger.debug("left=" + left);

            right = ((IDSAlias)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records description differences; absence comes from the has-flag and equality from equals.
     */
    void compareAttribute_description(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasDescription())
            {
                left = ((IDSAlias)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasDescription())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records hierarchyDomain differences with the shared has-flag, null and equals rules.
     */
    void compareAttribute_hierarchyDomain(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((IDSAlias)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records hierarchyType differences with the same rules, under "hierarchyType".
     */
    void compareAttribute_hierarchyType(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasHierarchyType())
            {
                left = ((IDSAlias)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records label differences; a missing label on one side is recorded with null on that side.
     */
    void compareAttribute_label(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasLabel())
            {
                left = ((IDSAlias)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasLabel())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Like createdBy, lastModifiedBy is read without a has-flag check, so a null value is what
     * marks it as absent.
     */
    void compareAttribute_lastModifiedBy(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            left = ((IDSAlias)this.getOriginalObject()).getLastModifiedBy();
 			logger.debug("left=" + left);

            right = ((IDSAlias)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Adds no entry, so a difference in this attribute never appears in the results;
     * hasNotNullAttr does not look at it either.
     */
    void compareAttribute_lastModifiedTime(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // not compared
    }

    /**
     * lastStoredTime presence comes from the has-flags alone and values on both sides are compared
     * with !=, recorded under "lastStoredTime".
     */
    void compareAttribute_lastStoredTime(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((IDSAlias)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((IDSAlias)obj.getOriginalObject()).hasLastStoredTime();

            if ((left) ||
                (right))
            {

                if (!left &&
                    right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((IDSAlias)obj.getOriginalObject()).getLastStoredTime()));
                }
                else if (left &&
                    !right)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getLastStoredTime(), null));
                }
                else if (((IDSAlias)this.getOriginalObject()).getLastStoredTime() != ((IDSAlias)obj.getOriginalObject()).getLastStoredTime())
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = lastStoredTime");
                     results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((IDSAlias)this.getOriginalObject()).getLastStoredTime(), ((IDSAlias)obj.getOriginalObject()).getLastStoredTime()));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records locationTag differences with the shared has-flag, null and equals rules.
     */
    void compareAttribute_locationTag(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasLocationTag())
            {
                left = ((IDSAlias)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasLocationTag())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Records sourceToken differences; this is the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken(IDSAliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((IDSAlias)this.getOriginalObject()).hasSourceToken())
            {
                left = ((IDSAlias)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
            }

            if (((IDSAlias)obj.getOriginalObject()).hasSourceToken())
            {
                right = ((IDSAlias)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
            }

            if ((left != null) ||
                (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }

        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }


    }

    /**
     * Convenience entry point that starts a fresh TwoDimensionalMap, so no pair counts as already
     * compared at the top level.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Builds the result for this pair and fills it with one entry per differing attribute. The
     * refMap is shared with every nested compare this call starts, and it records each pair before
     * that pair's attributes are read.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();


        try {
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() + "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // check if already compared
        if (refMap.get(this, o) != null)
        {
            // A repeated pair returns a new result holding only the two objects, with no attribute
            // entries added here, so a cycle back to this pair adds nothing further.
            logger.debug("this " + this +" and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects before any attribute is read; the returned value is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // Stored in refMap before any attribute is compared, so a nested compare that reaches this
        // same pair again hits the memo check instead of recursing.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        //put compare result into refMap
        refMap.put(this, o, results);

        IDSAliasCompare obj = null;
        try
        {
            // A partner that is not an IDSAliasCompare leaves results without entries; the refMap
            // entry stays, so a repeat of this pair also returns at the memo check.
            obj = (IDSAliasCompare)o;
        }
        catch (Exception ex)
        {
            // not the same family tree; cannot do compare
            return results;
        }

        // The calls run in this order, and each adds at most one entry under its attribute name,
        // so the order here is the order in which entries are added to results.
        compareAttribute_aliasName(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_serviceName(obj, results, includeDynamic, includeDeep, refMap);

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

        // Called for completeness, but the method body adds nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);

        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // Returned whether or not any attribute differed; callers test isEmpty, as the nested
        // compares in this class do, to tell equal pairs from different ones.
        return results;
    }

     /**
      * Reports whether the wrapped alias has at least one attribute set, checking in
      * compareObject's order without lastModifiedTime and returning at the first hit. Other
      * compare classes call this method to decide whether a narrower type adds attributes and so
      * differs in type.
      */
     public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(IDSAlias)this.getOriginalObject());
        try {
            // Object-valued attributes count only when their has-flag is set and the value is not
            // null.
            if (((IDSAlias)this.getOriginalObject()).hasAliasName()) {
                logger.trace("aliasName="+((IDSAlias)this.getOriginalObject()).getAliasName());
                if (((IDSAlias)this.getOriginalObject()).getAliasName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("aliasName is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasProtocol()) {
                logger.trace("protocol="+((IDSAlias)this.getOriginalObject()).getProtocol());
                if (((IDSAlias)this.getOriginalObject()).getProtocol() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("protocol is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasServiceName()) {
                logger.trace("serviceName="+((IDSAlias)this.getOriginalObject()).getServiceName());
                if (((IDSAlias)this.getOriginalObject()).getServiceName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceName is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasOrgEntity()) {
                logger.trace("orgEntity="+((IDSAlias)this.getOriginalObject()).getOrgEntity());
                if (((IDSAlias)this.getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            // This attribute, adminState, bidiFlag and lastStoredTime count as soon as their
            // has-flag is set, without a null test on the value.
            if (((IDSAlias)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                logger.trace("oslcChangeRegistrationTime="+((IDSAlias)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            if (((IDSAlias)this.getOriginalObject()).hasOslcRegistrationTime()) {
                logger.trace("oslcRegistrationTime="+((IDSAlias)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            // serviceInstances counts only when the array is non-null and has at least one
            // element, so an empty array reads as not set.
            if (((IDSAlias)this.getOriginalObject()).hasServiceInstances()) {
                logger.trace("serviceInstances="+((IDSAlias)this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length="+(((IDSAlias)this.getOriginalObject()).getServiceInstances() == null ? null : ((IDSAlias)this.getOriginalObject()).getServiceInstances().length));
                if (((IDSAlias)this.getOriginalObject()).getServiceInstances() != null && ((IDSAlias)this.getOriginalObject()).getServiceInstances().length!=0)
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasXA()) {
                logger.trace("XA="+((IDSAlias)this.getOriginalObject()).getXA());
                if (((IDSAlias)this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasXD()) {
                logger.trace("XD="+((IDSAlias)this.getOriginalObject()).getXD());
                if (((IDSAlias)this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasAddressScope()) {
                logger.trace("addressScope="+((IDSAlias)this.getOriginalObject()).getAddressScope());
                if (((IDSAlias)this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasAdminState()) {
                logger.trace("adminState="+((IDSAlias)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            if (((IDSAlias)this.getOriginalObject()).hasBidiFlag()) {
                logger.trace("bidiFlag="+((IDSAlias)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            if (((IDSAlias)this.getOriginalObject()).hasBidiFormat()) {
                logger.trace("bidiFormat="+((IDSAlias)this.getOriginalObject()).getBidiFormat());
                if (((IDSAlias)this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasCmdbSource()) {
                logger.trace("cmdbSource="+((IDSAlias)this.getOriginalObject()).getCmdbSource());
                if (((IDSAlias)this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }


            // createdBy and lastModifiedBy have no has-flag check here, matching compareObject, so
            // only their null test decides.
            logger.trace("createdBy="+((IDSAlias)this.getOriginalObject()).getCreatedBy());
            if (((IDSAlias)this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            if (((IDSAlias)this.getOriginalObject()).hasDescription()) {
                logger.trace("description="+((IDSAlias)this.getOriginalObject()).getDescription());
                if (((IDSAlias)this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasHierarchyDomain()) {
                logger.trace("hierarchyDomain="+((IDSAlias)this.getOriginalObject()).getHierarchyDomain());
                if (((IDSAlias)this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasHierarchyType()) {
                logger.trace("hierarchyType="+((IDSAlias)this.getOriginalObject()).getHierarchyType());
                if (((IDSAlias)this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasLabel()) {
                logger.trace("label="+((IDSAlias)this.getOriginalObject()).getLabel());
                if (((IDSAlias)this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            logger.trace("lastModifiedBy="+((IDSAlias)this.getOriginalObject()).getLastModifiedBy());
            if (((IDSAlias)this.getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            if (((IDSAlias)this.getOriginalObject()).hasLastStoredTime()) {
                logger.trace("lastStoredTime="+((IDSAlias)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            if (((IDSAlias)this.getOriginalObject()).hasLocationTag()) {
                logger.trace("locationTag="+((IDSAlias)this.getOriginalObject()).getLocationTag());
                if (((IDSAlias)this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            if (((IDSAlias)this.getOriginalObject()).hasSourceToken()) {
                logger.trace("sourceToken="+((IDSAlias)this.getOriginalObject()).getSourceToken());
                if (((IDSAlias)this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception ex) {
            // An exception while reading any attribute is logged and the method returns false,
            // even if later attributes would have been set.
            logger.error(ex.toString(), ex);
        }

        // Reached only when no checked attribute was set, so the result here is false.
        return foundNotNullAttr;
    }

}
