/*
 * Compares two Organization model objects attribute by attribute, building on the comparison of
 * OrganizationalEntity. Each OrganizationCompare wraps one Organization as its original object,
 * and equality, hashing and toString all go through that object's guid. compareObject first checks
 * the refMap for pairs already compared. It then lets the superclass comparison produce the
 * results object and adds entries for commonName and role to it. similarObject decides from a few
 * identifying attributes whether two wrappers denote the same organization, and hasNotNullAttr
 * reports whether commonName or role is set.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Organization;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class OrganizationCompare extends OrganizationalEntityCompare 
{
	private static Logger logger = LogFactory.getLogger(OrganizationCompare.class);

	/**
	 * The wrapped Organization, which stays null until a constructor or setOriginalObject supplies
	 * one.
	 */
	private Organization originalObject = null;
	public OrganizationCompare(Organization originalObject)
	{
		this.originalObject = originalObject;
	}
	/**
	 * Reflective callers use this constructor and then setOriginalObject, as compareAttribute_role
	 * does for the compare classes it builds.
	 */
	public OrganizationCompare()
	{
	}

	public void setOriginalObject(ModelObject mo)
	{
		// The cast makes a ModelObject that is not an Organization fail here with
		// ClassCastException rather than later in a comparison.
		this.originalObject = (Organization)mo;
		return;
	}

	public ModelObject getOriginalObject()
	{
		return(this.originalObject);
	}

	public boolean equals(Object o)
	{
		try
		{
			// Any ICompare can be equal to this one, not only an OrganizationCompare, as long as
			// the original objects share a guid. A null or non-ICompare argument, or a missing
			// original object or guid, throws inside the try and yields false.
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return(thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return(false);
		}
	}
	
	public int hashCode()
	{
		try
		{
			// Hashes the guid so that wrappers equal under equals share a hash; if the original
			// object or its guid is null, the identity hash from Object is used instead.
			ModelObject thisOrig = this.getOriginalObject();
			return(thisOrig.getGuid().hashCode());
		}
		catch (Exception e)
		{
			return(super.hashCode());
		}
	}

	public String toString()
	{
		try
		{
			return(this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			return(super.toString());
		}
	}

	/**
	 * A null argument is never similar. Otherwise the groups of attributes are tried in turn; the
	 * first group in which every attribute is set on both sides and matches returns true. An
	 * attribute missing on either side fails its group, and so does a thrown exception.
	 */
	public boolean similarObject(ICompare obj)
	{
		boolean notSimilar = false;
		
		if (obj == null) 
		{
			return(false); 
		}
		try
		{
			// A failure while building this log line, such as an unset original object, is only
			// logged; the groups below still run and their own try blocks turn such errors into a
			// failed group.
			logger.debug("similarObject called for : "
				+ this.getOriginalObject().getGuid() + " and " 
				+ obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Group one is globalName alone: if both values are present and equal under equals, the
		// method returns true at once.
		logger.debug("attribute name: globalName");
		if (!notSimilar)
		{
			try
			{
				Object left, right;
				left = right = null;
				if (((Organization)this.getOriginalObject()).hasGlobalName())
				{
					left = ((Organization)this.getOriginalObject()).getGlobalName();
					logger.debug("left=" + left);
				}
				if (((Organization)obj.getOriginalObject()).hasGlobalName())
				{
					right = ((Organization)obj.getOriginalObject()).getGlobalName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right)) 
					{ 
						notSimilar = true; 
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) { return(true); }
		// The flag is reset so group two starts fresh; group two needs both managingEntity and
		// entityName to match.
		notSimilar = false;
		logger.debug("attribute name: managingEntity");
		if (!notSimilar)
		{
			try
			{
				Object left, right;
				left = right = null;
				if (((Organization)this.getOriginalObject()).hasManagingEntity())
				{
					left = ((Organization)this.getOriginalObject()).getManagingEntity();
					logger.debug("left=" + left);
				}
				if (((Organization)obj.getOriginalObject()).hasManagingEntity())
				{
					right = ((Organization)obj.getOriginalObject()).getManagingEntity();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					// Managing entities are not compared with equals but by wrapping each side in
					// an OrganizationalEntityCompare and asking whether they are similar, so this
					// check recurses into the entity's own identifying attributes.
					if (!new OrganizationalEntityCompare(((Organization)this.getOriginalObject()).getManagingEntity()).similarObject(new OrganizationalEntityCompare(((Organization)obj.getOriginalObject()).getManagingEntity()))) 
					{ 
						notSimilar = true; 
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: entityName");
		// This is skipped once an earlier attribute in the same group has failed, so only the
		// first mismatch in a group is evaluated and logged.
		if (!notSimilar)
		{
			try
			{
				Object left, right;
				left = right = null;
				if (((Organization)this.getOriginalObject()).hasEntityName())
				{
					left = ((Organization)this.getOriginalObject()).getEntityName();
					logger.debug("left=" + left);
				}
				if (((Organization)obj.getOriginalObject()).hasEntityName())
				{
					right = ((Organization)obj.getOriginalObject()).getEntityName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right)) 
					{ 
						notSimilar = true; 
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) { return(true); }
		// Group three requires manager, managingEntity and entityName all to match; the manager
		// goes through OrganizationalEntityCompare similarity, the same way as the managing
		// entity.
		notSimilar = false;
		logger.debug("attribute name: manager");
		if (!notSimilar)
		{
			try
			{
				Object left, right;
				left = right = null;
				if (((Organization)this.getOriginalObject()).hasManager())
				{
					left = ((Organization)this.getOriginalObject()).getManager();
					logger.debug("left=" + left);
				}
				if (((Organization)obj.getOriginalObject()).hasManager())
				{
					right = ((Organization)obj.getOriginalObject()).getManager();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!new OrganizationalEntityCompare(((Organization)this.getOriginalObject()).getManager()).similarObject(new OrganizationalEntityCompare(((Organization)obj.getOriginalObject()).getManager()))) 
					{ 
						notSimilar = true; 
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: managingEntity");
		if (!notSimilar)
		{
			try
			{
				Object left, right;
				left = right = null;
				if (((Organization)this.getOriginalObject()).hasManagingEntity())
				{
					left = ((Organization)this.getOriginalObject()).getManagingEntity();
					logger.debug("left=" + left);
				}
				if (((Organization)obj.getOriginalObject()).hasManagingEntity())
				{
					right = ((Organization)obj.getOriginalObject()).getManagingEntity();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!new OrganizationalEntityCompare(((Organization)this.getOriginalObject()).getManagingEntity()).similarObject(new OrganizationalEntityCompare(((Organization)obj.getOriginalObject()).getManagingEntity()))) 
					{ 
						notSimilar = true; 
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: entityName");
		if (!notSimilar)
		{
			try
			{
				Object left, right;
				left = right = null;
				if (((Organization)this.getOriginalObject()).hasEntityName())
				{
					left = ((Organization)this.getOriginalObject()).getEntityName();
					logger.debug("left=" + left);
				}
				if (((Organization)obj.getOriginalObject()).hasEntityName())
				{
					right = ((Organization)obj.getOriginalObject()).getEntityName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right)) 
					{ 
						notSimilar = true; 
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) { return(true); }
		// This is reached only when all three groups fail.
		return(false);

	}

	
	/**
	 * Adds a commonName entry only when the two sides differ. A value missing on the left gives
	 * (null, right), one missing on the right gives (left, null), and two present but unequal
	 * values give (left, right). A has-method returning false counts the same as a null value. Two
	 * missing values, or two equal ones, leave results untouched, and exceptions are logged and
	 * swallowed so compareObject carries on.
	 */
	void compareAttribute_commonName(OrganizationCompare obj, ObjectCompareResults results,
											boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left, right;
			left = right = null;
			if (((Organization)this.getOriginalObject()).hasCommonName())
			{
				left = ((Organization)this.getOriginalObject()).getCommonName();
				logger.debug("left=" + left);
			}
			if (((Organization)obj.getOriginalObject()).hasCommonName())
			{
				right = ((Organization)obj.getOriginalObject()).getCommonName();
				logger.debug("right=" + right);
			}
			if (!((left == null) && (right == null)))
			{
				if (left == null)
				{
					results.addNestedResults("commonName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("commonName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.process.OrganizationCompare - Diff = commonName");
					results.addNestedResults("commonName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return;

	}


	
	/**
	 * Role is itself a model object, so differences are reported as nested ObjectCompareResults
	 * rather than a primitive pair, and a role present on only one side becomes a one-sided
	 * result. When both are present and CompareUtil.isSameObject says they differ, both are
	 * compared deeply through a compare class chosen for their actual types. If that finds
	 * nothing, the compare case decides whether data specific to a more derived type counts as a
	 * difference.
	 */
	void compareAttribute_role(OrganizationCompare obj, ObjectCompareResults results,
											boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left, right;
			left = right = null;
			if (((Organization)this.getOriginalObject()).hasRole())
			{
				left = ((Organization)this.getOriginalObject()).getRole();
				logger.debug("left=" + left);
			}
			if (((Organization)obj.getOriginalObject()).hasRole())
			{
				right = ((Organization)obj.getOriginalObject()).getRole();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.process.OrganizationCompare - Diff = role");
				results.addNestedResults("role", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.process.OrganizationCompare - Diff = role");
				results.addNestedResults("role", new ObjectCompareResults(left, null));
			}
			else if ((left != null) || (right != null)) 
			{ 
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
				{
					
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
					String baseClassName = "com.seldelor.platform.model.topology.process.Role";

					// Only the first key of the returned map is used. The key is the compare case,
					// one of the six values handled in the switch below, and its value names the
					// compare class to instantiate for both sides.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
													leftActualClass, rightActualClass, baseClassName);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case="+ compareCase);

					// Both wrappers come from the same class name, so the deep comparison covers
					// only the attributes that class knows. A missing class or failed
					// instantiation falls into the catch below, and no role entry is added.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+ compareRight.toString());
					logger.debug("****** calling compareObject for attribute role");
					// refMap is passed down so that pairs already compared deeper in the object
					// graph are not compared again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 

					// A non-empty result already shows a difference; the type checks below run
					// only when the shared compare class found none.
					if (!r.isEmpty())
					{ 
						results.addNestedResults("role", r); 
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase) {
							case 1: //"COMPARE_SAME_CLASS_TYPE":
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;

							// The right role has a more specific type than the left. If the right
							// object sets any attribute of its own type, that data has no
							// counterpart on the left, so an Object Class Type entry holding both
							// class names is added to r, and r is recorded.
							case 2: //"COMPARE_LEFT_IS_SUPER_CLASS_TYPE":
								{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
															rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{ 
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("role", r); 
										break;
									}

									//if the subclass (rightActualClass) has no attribute set not null, check its super class.
									//need to know the root level super class of the leftActualClass so that can stop at this root level.
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									// The loop walks up the interfaces of the right type toward
									// the left type. An interface equal to the left type ends the
									// walk with a warning. One not assignable to the left type is
									// skipped, and the walk ends if it was the last in the array.
									// Any other interface has its own compare class check the
									// right object, and a hit records the type difference. For
									// example, with right type Sub extending Mid extending the
									// left type, pass one checks Mid; if Mid sets nothing, pass
									// two starts from Mid, finds the left type and stops.
									boolean ctd = true;
									while (ctd) 
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" +i+ "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												   + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
							                sClass = supers[i];
						    		        if (!rootCls.isAssignableFrom(sClass) ) {
						            		  if (i == (supers.length - 1)) {
						            		    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                    	ctd = false;
						                      } 
						                      continue;
						                   }

									       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
						                            supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{ 
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("role", r); 
												ctd = false;
												break;
											}
						   			   }
								   }
								break;
								}

							// This case mirrors case 2 with the sides swapped: the left role has
							// the more specific type, so the left object's type-specific
							// attributes are checked and the walk climbs from the left type toward
							// the right type.
							case 3: //"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE":
								{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//leftActualClass is the subclass of rightActualClass.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																	leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) { 
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("role", r); 
										break;
									}

									//if the subclass (leftActualClass) has no attribute set not null, check its super class.
									//need to know the root level super class so that can stop at this root level.
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) 
									{
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" +i+ "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
												   + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
							                sClass = supers[i];
						    		        if (!rootCls.isAssignableFrom(sClass) ) {
						            		  if (i == (supers.length - 1)) {
						            		    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                    	ctd = false;
						                      } 
						                      continue;
						                    }

									       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
											{ 
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("role", r); 
												ctd = false;
												break;
											}
						   			   }
								   }
								break;
								}

							//sibling type class, all attributes of both sides need to be checked against null.
							case 4: //"COMPARE_SIBLING_CLASS_TYPE":
								// Sibling types share no subtype link, so either side setting an
								// attribute of its own type counts as a difference. The left side
								// is checked first, and the right only if the left sets nothing.
								// When neither does, a warning is logged and no role entry is
								// added.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{ 
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("role", r); 
									break;
								}

								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{ 
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("role", r); 
									break;
								}

								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
											   + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;

							// Cases 5 and 6 add no entry to results; they only log a warning.
							case 5: //null case, handled before the switch
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;

							case 6: //not supported class type relation
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
											   + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						  } //end of switch
					} // end of empty r	
					
				} // end of if isSameObject()	
			} //end of if ((left != null) || (right != null)) 
		} // end of try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return;

	}

	/**
	 * Starts a comparison with an empty refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o,
											   boolean includeDynamic, boolean includeDeep)
	{
		return(this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

	public ObjectCompareResults compareObject(ICompare o,
											   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		OrganizationCompare obj;
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups sit outside any try block, so anything they throw reaches the caller
		// instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((Object) thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((Object) thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " +leftActualClassName+ " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A non-null entry for this pair ends the call with an empty result instead of comparing
		// the objects again.
		if ((refMap.get(this, o)) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any ICompare reaching this line gets this empty result, not
			// only an OrganizationCompare.
			return(new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison creates the results object, and the Organization attributes
		// below are added to that same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		try
		{
			// If o wraps some other type, the cast fails and only the superclass results are
			// returned.
			obj = (OrganizationCompare)o;
		}
		catch (Exception ex)
		{
			
			return(results);
		}

		
		// commonName is compared before role; both write into results directly and return nothing.
		this.compareAttribute_commonName(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_role(obj, results, includeDynamic, includeDeep, refMap);

		return(results);
	}

	/**
	 * Returns true as soon as commonName or role is set and non-null, checking commonName first;
	 * an attribute whose has-method is false counts as unset. An exception is logged and leaves
	 * the answer false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Organization)this.getOriginalObject());
		try
		{
			if (((Organization)this.getOriginalObject()).hasCommonName())
			{
				logger.trace("commonName="+((Organization)this.getOriginalObject()).getCommonName());
				if (((Organization)this.getOriginalObject()).getCommonName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("commonName is not null");
					return(foundNotNullAttr);
				}
			}
			if (((Organization)this.getOriginalObject()).hasRole())
			{
				logger.trace("role="+((Organization)this.getOriginalObject()).getRole());
				if (((Organization)this.getOriginalObject()).getRole() != null)
				{
					foundNotNullAttr = true;
					logger.trace("role is not null");
					return(foundNotNullAttr);
				}
			}

		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		return(foundNotNullAttr);
	}

}
