/*
 * Compares two ContactInfo model objects attribute by attribute and collects the differences into
 * an ObjectCompareResults tree. A caller wraps each ContactInfo in a ContactInfoCompare and calls
 * compareObject on one wrapper, passing the other. compareObject records the pair in a
 * TwoDimensionalMap, then runs the per-attribute methods in a fixed order. Each of those adds a
 * PrimitiveCompareResults entry, keyed by the attribute name, only when the two sides differ.
 * similarObject gives a coarser match on the name attribute alone; equals and hashCode identify
 * wrappers by the guid of the wrapped object; hasNotNullAttr reports whether the wrapped object
 * carries any value.
 */
package com.seldelor.comparison.topology.admin;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one ContactInfo as the left side of a comparison. The right side arrives as another
 * ICompare, and the attribute methods run only when that ICompare is also a ContactInfoCompare.
 * All per-instance state is the wrapped object, so one wrapper can be compared against many others
 * in turn without being reset.
 */
public class ContactInfoCompare extends ICompare
{
	/**
	 * Shared by every instance. The attribute methods log each value they read at debug level and
	 * each caught exception at error level, so enabling debug output for this class traces a
	 * comparison value by value.
	 */
	private static Logger logger=LogFactory.getLogger(ContactInfoCompare.class);


	// 
	// Private members
	//----------------------------------------------------------------------------------
	private ContactInfo originalObject = null;

	//
	// Object construction etc
	// ----------------------------------------------------------------------------------
	
	public ContactInfoCompare (ContactInfo originalObject)
	{
		// Stores the left-hand object. The other methods read it through getOriginalObject and
		// cast it back to ContactInfo at each use, so this field and setOriginalObject are the
		// only places it is written.
		this.originalObject=originalObject;
	}
	/**
	 * Leaves the wrapped object null until setOriginalObject is called. Until then equals returns
	 * false, hashCode falls back to the identity hash, toString falls back to Object.toString, and
	 * similarObject returns false, because each of them catches the failed read.
	 */
	public ContactInfoCompare ()
	{
	}


	//
	// Access to common members
	// ----------------------------------------------------------------------------------

    public void setOriginalObject(ModelObject _mo)
    {
    	// The cast accepts null or any ContactInfo. Any other ModelObject throws
    	// ClassCastException here, before the assignment, so the previously wrapped object stays
    	// in place.
    	this.originalObject=(ContactInfo)_mo;
    }
    public ModelObject getOriginalObject()
    {
    	// Typed as ModelObject so that code holding only the ICompare type can read the guid.
    	// Callers that need contact attributes cast the result back to ContactInfo.
    	return this.originalObject;
    }
    
   //
   // Comparison infra functions , equals, tostring etc
   // ----------------------------------------------------------------------------------
    
    public boolean equals(Object o)
    {
         // Two wrappers are equal when their wrapped objects have equal guids, whatever the
         // concrete compare class of o. A failure along the way lands in the catch and yields
         // false: o not being an ICompare, o being null, either side wrapping null, or a null guid
         // on this side.
         try {
             ICompare thatObj = (ICompare) o;

             ModelObject thisOrig = this.getOriginalObject();
             ModelObject thatOrig = thatObj.getOriginalObject();

             // compare guids
             return (thisOrig.getGuid().equals(thatOrig.getGuid()));

         }
         catch (Exception e) {
             // Swallowing the exception keeps equals from throwing. A wrapper with no object is
             // therefore unequal to everything, itself included, because
             // this.getOriginalObject().getGuid() fails even when o is this.
             return false;
         }
    }
	
	public int hashCode()
    {
       // Hashes the same guid that equals compares, so wrappers that are equal share a hash code.
       // Without an object or guid it falls back to the identity hash, and in that case equals
       // reports false for every argument anyway.
       try
       {
           ModelObject thisOrig = this.getOriginalObject();
           return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    public String toString()
     {
         // Builds the class name followed by " of guid:" and the guid. This text appears in the
         // debug message compareObject writes when a pair has been compared already. It falls back
         // to Object.toString when there is no object to read a guid from.
         try
         {
             return getClass().getName()+ " of guid:"+this.getOriginalObject().getGuid();
         }
         catch (Exception e)
         {
        	 return super.toString();
         }
     }
   
    // ----------------------------------------------------------------------------------
    // ----------------------------------------------------------------------------------

	public boolean similarObject (ICompare obj)
	{
		
		// Decides whether two wrappers describe the same contact by the name attribute alone; no
		// other attribute is consulted. A null argument is never similar, and this check comes
		// before any read of obj.
		if (obj==null) return false;
		
		try
		{
			// The log call has its own try, so a missing object or guid on either side costs only
			// this debug line and an error log entry. The name check below still runs and decides
			// the answer.
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid() +" and "+ obj.getOriginalObject().getGuid());
		}
	    catch (Exception e) 
	    {
			logger.error(e.toString(),e);
	    }
		// notSimilar starts false and flips to true on a failed check. There is a single check,
		// the name, so the result is simply whether that check passed.
		boolean notSimilar=false;
		
	    
		logger.debug("attribute name: name");
		
		if (!notSimilar)
		{	try
			{
				// left and right stay null unless hasName is true on that side. A present name
				// whose getter returns null also stays null here and is handled the same as an
				// absent one.
				Object left=null,right=null;
				
				if (((ContactInfo)this.getOriginalObject()).hasName())
				{
					left=((ContactInfo)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				
				if (((ContactInfo)obj.getOriginalObject()).hasName())
				{
					right=((ContactInfo)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				
				{
					// Both names must be present and equal. Trace: "Sales" against "Sales" keeps
					// notSimilar false, so the method returns true. "Sales" against an absent
					// name, or absent names on both sides, set notSimilar and return false, so two
					// unnamed contacts are never similar.
					if ((left!=null)&&(right!=null)) 
					{
						if (!left.equals(right)) {notSimilar=true;	}
					}
					else 
					{
						notSimilar=true;
					}
				}
			}
		    catch (Exception e) 
		    {
				// An exception here counts as a mismatch.
				logger.error(e.toString(),e);
				notSimilar = true;
		    }
			logger.debug("notSimilar="+notSimilar);
		}

		// Turns the flag into the answer: true only when the name check left notSimilar false,
		// including after an exception, which also sets it.
		if (!notSimilar)
		{
			return true;
		}
		return false;
	}

	// ----------------------------------------------------------------------------------
	// Comparison methods for every attribute
	// ----------------------------------------------------------------------------------
	

	// URL
	void compareAttribute_URL (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Reads URL from a side only where hasURL reports it present, then records a difference
		// under the key "URL". If the value is absent on both sides, nothing is added. If it is
		// absent on one side, the entry has null in that column. If it is present on both, an
		// entry is added only when equals fails. This object always fills the left column and obj
		// the right.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasURL())
			{
				left=((ContactInfo)this.getOriginalObject()).getURL();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasURL())
			{
				right=((ContactInfo)obj.getOriginalObject()).getURL();
				logger.debug("right="+right);
			}
			
			// A side with no value, or with a present value whose getter gave null, has left or
			// right null. When both are null there is nothing to report, and no entry is created.
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					// Example: this contact has no URL and the other has one, so the entry is
					// (null, right), marking the value as present only on the right-hand object.
					results.addNestedResults("URL",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("URL",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					// Equality uses the value's own equals. Two distinct String instances with the
					// same text therefore count as equal and produce no entry.
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = URL");
						results.addNestedResults("URL",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			// Catching here keeps one failed attribute from stopping compareObject, which goes on
			// to the next attribute. addNestedResults is the last step in each branch, so a
			// failure before it leaves this attribute with no entry at all.
			logger.error(e.toString(),e);
		}
	}

	
	// city
	void compareAttribute_city (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Reads and compares city the same way, keyed "city". Trace: "Lyon" on both sides adds
		// nothing; "Lyon" against "Nice" adds ("Lyon", "Nice"); "Lyon" against an absent city adds
		// ("Lyon", null).
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasCity())
			{
				left=((ContactInfo)this.getOriginalObject()).getCity();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasCity())
			{
				right=((ContactInfo)obj.getOriginalObject()).getCity();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("city",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("city",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = city");
						results.addNestedResults("city",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// country
	void compareAttribute_country (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "country". A country present only on the other object is reported as (null,
		// value). The orientation is the same for every attribute, so a consumer can always read
		// the left column as this object.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasCountry())
			{
				left=((ContactInfo)this.getOriginalObject()).getCountry();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasCountry())
			{
				right=((ContactInfo)obj.getOriginalObject()).getCountry();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("country",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("country",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = country");
						results.addNestedResults("country",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// email
	void compareAttribute_email (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "email". The comparison uses the value's equals, so for String values two
		// addresses that differ only in letter case count as a difference.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasEmail())
			{
				left=((ContactInfo)this.getOriginalObject()).getEmail();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasEmail())
			{
				right=((ContactInfo)obj.getOriginalObject()).getEmail();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("email",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("email",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = email");
						results.addNestedResults("email",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// fax
	void compareAttribute_fax (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "fax". If reading either side throws, for example because obj wraps no object, the
		// error is logged and fax gets no entry, while the remaining attributes are still
		// compared.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasFax())
			{
				left=((ContactInfo)this.getOriginalObject()).getFax();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasFax())
			{
				right=((ContactInfo)obj.getOriginalObject()).getFax();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("fax",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("fax",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = fax");
						results.addNestedResults("fax",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// floor
	void compareAttribute_floor (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "floor". Values are held as Object, so whatever type getFloor returns is compared
		// with its own equals and handed unchanged to PrimitiveCompareResults.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasFloor())
			{
				left=((ContactInfo)this.getOriginalObject()).getFloor();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasFloor())
			{
				right=((ContactInfo)obj.getOriginalObject()).getFloor();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("floor",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("floor",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = floor");
						results.addNestedResults("floor",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// mobilePhone
	void compareAttribute_mobilePhone (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "mobilePhone". Each side's value is logged at debug level as left= or right=
		// before the comparison, which makes a one-sided entry easy to trace back to its source
		// object.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasMobilePhone())
			{
				left=((ContactInfo)this.getOriginalObject()).getMobilePhone();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasMobilePhone())
			{
				right=((ContactInfo)obj.getOriginalObject()).getMobilePhone();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("mobilePhone",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("mobilePhone",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = mobilePhone");
						results.addNestedResults("mobilePhone",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// name
	void compareAttribute_name (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "name". similarObject treats two absent names as a mismatch, but this method
		// treats them as no difference. Two unnamed contacts can therefore be dissimilar in
		// similarObject's sense and still produce no name entry here.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasName())
			{
				left=((ContactInfo)this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasName())
			{
				right=((ContactInfo)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("name",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("name",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = name");
						results.addNestedResults("name",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// note
	void compareAttribute_note (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "note". The presence check comes before the getter, so for an absent note on one
		// side getNote is never called on that side.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasNote())
			{
				left=((ContactInfo)this.getOriginalObject()).getNote();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasNote())
			{
				right=((ContactInfo)obj.getOriginalObject()).getNote();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("note",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("note",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = note");
						results.addNestedResults("note",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// pager
	void compareAttribute_pager (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "pager". Trace: pager "A" on this side and "B" on the other gives the entry ("A",
		// "B"); pager "A" on both sides gives none.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasPager())
			{
				left=((ContactInfo)this.getOriginalObject()).getPager();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasPager())
			{
				right=((ContactInfo)obj.getOriginalObject()).getPager();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("pager",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("pager",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = pager");
						results.addNestedResults("pager",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// postalCode
	void compareAttribute_postalCode (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "postalCode". Values are compared exactly as returned, so "75001" and " 75001"
		// with a leading space count as different if they are Strings.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasPostalCode())
			{
				left=((ContactInfo)this.getOriginalObject()).getPostalCode();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasPostalCode())
			{
				right=((ContactInfo)obj.getOriginalObject()).getPostalCode();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("postalCode",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("postalCode",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = postalCode");
						results.addNestedResults("postalCode",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// room
	void compareAttribute_room (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "room". Only one entry can be added per call, because the three branches below are
		// mutually exclusive.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasRoom())
			{
				left=((ContactInfo)this.getOriginalObject()).getRoom();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasRoom())
			{
				right=((ContactInfo)obj.getOriginalObject()).getRoom();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("room",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("room",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = room");
						results.addNestedResults("room",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// stateOrProvince
	void compareAttribute_stateOrProvince (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "stateOrProvince". An entry is added only in the one-sided cases or when both
		// values are present and unequal; equal values on both sides leave results untouched.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasStateOrProvince())
			{
				left=((ContactInfo)this.getOriginalObject()).getStateOrProvince();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasStateOrProvince())
			{
				right=((ContactInfo)obj.getOriginalObject()).getStateOrProvince();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("stateOrProvince",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("stateOrProvince",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = stateOrProvince");
						results.addNestedResults("stateOrProvince",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// streetAddress
	void compareAttribute_streetAddress (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "streetAddress". The entry holds the raw values read from each side, so a consumer
		// can show both versions of the address side by side.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasStreetAddress())
			{
				left=((ContactInfo)this.getOriginalObject()).getStreetAddress();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasStreetAddress())
			{
				right=((ContactInfo)obj.getOriginalObject()).getStreetAddress();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("streetAddress",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("streetAddress",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = streetAddress");
						results.addNestedResults("streetAddress",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// title
	void compareAttribute_title (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "title". A title that is present but null on one side and absent on the other
		// yields nothing, since both ends up as null here.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasTitle())
			{
				left=((ContactInfo)this.getOriginalObject()).getTitle();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasTitle())
			{
				right=((ContactInfo)obj.getOriginalObject()).getTitle();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("title",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("title",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = title");
						results.addNestedResults("title",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// type
	void compareAttribute_type (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Tracks only whether type is present on each side, then calls getType afresh for each
		// use. Present on one side only gives (null, value) or (value, null). Present on both
		// gives an entry only when the two getType results differ under !=, which compares the
		// returned values directly without calling equals.
		try
		{
			boolean left=((ContactInfo)this.getOriginalObject()).hasType();
			boolean right=((ContactInfo)obj.getOriginalObject()).hasType();
			if ((left)||(right))
			{	
				if ((!left)&&(right))
				{
					results.addNestedResults("type",new PrimitiveCompareResults(null,((ContactInfo)obj.getOriginalObject()).getType()));
				}
				else if ((left)&&(!right))
				{
					results.addNestedResults("type",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getType(),null));
				}
				else
				{
					if (((ContactInfo)this.getOriginalObject()).getType()!=((ContactInfo)obj.getOriginalObject()).getType())
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = type");
						results.addNestedResults("type",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getType(),((ContactInfo)obj.getOriginalObject()).getType()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// workPhone
	void compareAttribute_workPhone (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "workPhone". Trace: absent on this side and "B" on the other gives (null, "B");
		// "A" on this side and absent on the other gives ("A", null).
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasWorkPhone())
			{
				left=((ContactInfo)this.getOriginalObject()).getWorkPhone();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasWorkPhone())
			{
				right=((ContactInfo)obj.getOriginalObject()).getWorkPhone();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("workPhone",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("workPhone",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = workPhone");
						results.addNestedResults("workPhone",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// XA
	void compareAttribute_XA (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Presence is tracked as booleans, as for type, but the values are compared through
			// their String.valueOf forms. Trace: two null XA values give "null" equal to "null",
			// so no entry is added; two values with matching string forms also count as equal.
			boolean left=((ContactInfo)this.getOriginalObject()).hasXA();
			boolean right=((ContactInfo)obj.getOriginalObject()).hasXA();
			if ((left)||(right))
			{	
				if ((!left)&&(right))
				{
					results.addNestedResults("XA",new PrimitiveCompareResults(null,((ContactInfo)obj.getOriginalObject()).getXA()));
				}
				else if ((left)&&(!right))
				{
					results.addNestedResults("XA",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getXA(),null));
				}
				else
				{
					if (!String.valueOf(((ContactInfo)this.getOriginalObject()).getXA()).equals(String.valueOf(((ContactInfo)obj.getOriginalObject()).getXA())))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = XA");
						results.addNestedResults("XA",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getXA(),((ContactInfo)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// XD
	void compareAttribute_XD (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "XD", with the same string-form comparison as XA. A present value that is null
			// on one side and a value whose text is "null" on the other would therefore compare
			// equal.
			boolean left=((ContactInfo)this.getOriginalObject()).hasXD();
			boolean right=((ContactInfo)obj.getOriginalObject()).hasXD();
			if ((left)||(right))
			{	
				if ((!left)&&(right))
				{
					results.addNestedResults("XD",new PrimitiveCompareResults(null,((ContactInfo)obj.getOriginalObject()).getXD()));
				}
				else if ((left)&&(!right))
				{
					results.addNestedResults("XD",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getXD(),null));
				}
				else
				{
					if (!String.valueOf(((ContactInfo)this.getOriginalObject()).getXD()).equals(String.valueOf(((ContactInfo)obj.getOriginalObject()).getXD())))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = XD");
						results.addNestedResults("XD",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getXD(),((ContactInfo)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// addressScope
	void compareAttribute_addressScope (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Keyed "addressScope". This is the object-valued pattern again: values are read only when
		// hasAddressScope is true and compared with equals.
		try
		{
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasAddressScope())
			{
				left=((ContactInfo)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasAddressScope())
			{
				right=((ContactInfo)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("addressScope",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = addressScope");
						results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// adminState
	void compareAttribute_adminState (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "adminState". Presence is tracked as booleans and values are compared with !=.
			// When the state is present on both sides with different values, both getAdminState
			// results appear in the entry.
			boolean left=((ContactInfo)this.getOriginalObject()).hasAdminState();
			boolean right=((ContactInfo)obj.getOriginalObject()).hasAdminState();
			if ((left)||(right))
			{	
				if ((!left)&&(right))
				{
					results.addNestedResults("adminState",new PrimitiveCompareResults(null,((ContactInfo)obj.getOriginalObject()).getAdminState()));
				}
				else if ((left)&&(!right))
				{
					results.addNestedResults("adminState",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getAdminState(),null));
				}
				else
				{
					if (((ContactInfo)this.getOriginalObject()).getAdminState()!=((ContactInfo)obj.getOriginalObject()).getAdminState())
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = adminState");
						results.addNestedResults("adminState",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getAdminState(),((ContactInfo)obj.getOriginalObject()).getAdminState()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// bidiFlag
	void compareAttribute_bidiFlag (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "bidiFlag", compared like adminState. A flag present on only one side is
			// reported as one-sided even if its value equals the usual default.
			boolean left=((ContactInfo)this.getOriginalObject()).hasBidiFlag();
			boolean right=((ContactInfo)obj.getOriginalObject()).hasBidiFlag();
			if ((left)||(right))
			{	
				if ((!left)&&(right))
				{
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,((ContactInfo)obj.getOriginalObject()).getBidiFlag()));
				}
				else if ((left)&&(!right))
				{
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getBidiFlag(),null));
				}
				else
				{
					if (((ContactInfo)this.getOriginalObject()).getBidiFlag()!=((ContactInfo)obj.getOriginalObject()).getBidiFlag())
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getBidiFlag(),((ContactInfo)obj.getOriginalObject()).getBidiFlag()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// bidiFormat
	void compareAttribute_bidiFormat (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "bidiFormat". The value is read only when present and compared with equals,
			// unlike bidiFlag above, which is compared with !=.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasBidiFormat())
			{
				left=((ContactInfo)this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasBidiFormat())
			{
				right=((ContactInfo)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// cmdbSource
	void compareAttribute_cmdbSource (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "cmdbSource". A present but null value on one side against a real value on the
			// other is reported as one-sided, with null in that column.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasCmdbSource())
			{
				left=((ContactInfo)this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasCmdbSource())
			{
				right=((ContactInfo)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// createdBy
	void compareAttribute_createdBy (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// createdBy is read without any presence check. A null from getCreatedBy on both sides
			// adds nothing, a null on one side gives a one-sided entry, and two non-null values
			// are compared with equals.
			Object left=null,right=null;
			if (true)
			{
				left=((ContactInfo)this.getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
			}
			if (true)
			{
				right=((ContactInfo)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = createdBy");
						results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// description
	void compareAttribute_description (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "description". Long free-text values are compared in full, so any
			// single-character change produces an entry holding both texts.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasDescription())
			{
				left=((ContactInfo)this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasDescription())
			{
				right=((ContactInfo)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("description",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("description",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = description");
						results.addNestedResults("description",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// hierarchyDomain
	void compareAttribute_hierarchyDomain (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "hierarchyDomain". It follows the object-valued pattern; an exception in
			// either hasHierarchyDomain or getHierarchyDomain is logged and leaves this key out.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasHierarchyDomain())
			{
				left=((ContactInfo)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right=((ContactInfo)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// hierarchyType
	void compareAttribute_hierarchyType (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "hierarchyType". Trace: "A" on this side and absent on the other gives ("A",
			// null); absent on both sides gives nothing.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasHierarchyType())
			{
				left=((ContactInfo)this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasHierarchyType())
			{
				right=((ContactInfo)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// label
	void compareAttribute_label (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "label". An entry appears only for a real difference, so comparing an object
			// with itself yields no label entry.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasLabel())
			{
				left=((ContactInfo)this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasLabel())
			{
				right=((ContactInfo)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("label",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("label",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = label");
						results.addNestedResults("label",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// lastModifiedBy
	void compareAttribute_lastModifiedBy (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Like createdBy, lastModifiedBy is read on both sides without a presence check, so
			// only the null-or-not state of the getter decides which branch runs.
			Object left=null,right=null;
			if (true)
			{
				left=((ContactInfo)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
			}
			if (true)
			{
				right=((ContactInfo)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// lastModifiedTime
	void compareAttribute_lastModifiedTime (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// not compared
	}

	
	// lastStoredTime
	void compareAttribute_lastStoredTime (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "lastStoredTime", compared like adminState with presence booleans and !=. Two
			// objects stored at different times therefore produce an entry whenever both carry the
			// value.
			boolean left=((ContactInfo)this.getOriginalObject()).hasLastStoredTime();
			boolean right=((ContactInfo)obj.getOriginalObject()).hasLastStoredTime();
			if ((left)||(right))
			{	
				if ((!left)&&(right))
				{
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null,((ContactInfo)obj.getOriginalObject()).getLastStoredTime()));
				}
				else if ((left)&&(!right))
				{
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getLastStoredTime(),null));
				}
				else
				{
					if (((ContactInfo)this.getOriginalObject()).getLastStoredTime()!=((ContactInfo)obj.getOriginalObject()).getLastStoredTime())
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((ContactInfo)this.getOriginalObject()).getLastStoredTime(),((ContactInfo)obj.getOriginalObject()).getLastStoredTime()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// locationTag
	void compareAttribute_locationTag (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "locationTag". Values are read only when hasLocationTag is true, then compared
			// with equals.
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasLocationTag())
			{
				left=((ContactInfo)this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasLocationTag())
			{
				right=((ContactInfo)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = locationTag");
						results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	// sourceToken
	void compareAttribute_sourceToken (ContactInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Keyed "sourceToken", the last attribute compareObject visits. Trace: "A" against "A"
			// adds nothing; "A" against "B" adds ("A", "B").
			Object left=null,right=null;
			if (((ContactInfo)this.getOriginalObject()).hasSourceToken())
			{
				left=((ContactInfo)this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((ContactInfo)obj.getOriginalObject()).hasSourceToken())
			{
				right=((ContactInfo)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if ((left!=null)||(right!=null))
			{	
				if (left==null) 
				{
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
				}
				else if (right==null)    
				{
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));
				}
				else 
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.admin.ContactInfoCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	
	
	// ----------------------------------------------------------------------------------
	// Global compare function
	// Cycle through all attribute to be compared
	// ----------------------------------------------------------------------------------
	
    public ObjectCompareResults compareObject (ICompare _obj, boolean includeDynamic, boolean includeDeep)
    {
    	// Starts a fresh comparison with an empty reference map. A comparison nested inside
    	// another one needs the four-argument form with the same map passed along, so that pairs
    	// already visited are recognised across the whole traversal.
    	return compareObject (_obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Builds the difference tree for this object against _obj. The order of steps matters: the
     * pair is looked up in refMap first, and the new results are registered before any attribute
     * is compared. A traversal that leads back to the same pair therefore gets the empty shortcut
     * result instead of recursing without end.
     */
    public ObjectCompareResults compareObject (ICompare _obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = _obj.getOriginalObject();
        
        // Debugging facility
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
        	// Logging has its own try, so a missing guid costs only the debug line and the
        	// comparison continues.
        	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }
        catch (Exception e) 
        {
        	 logger.error(e.toString(),e);
		}
        
        // Reference map used to get rid of loops 
        // This is necessary in case of bidirectional relationship
        // or even simple navigation through classes 
        // e.g. following a path car.model.brand.marketingManager who as a car as a model...
        if (refMap.get(this, _obj)!=null)
        {
       	 	// The returned results name both objects but hold no nested entries, so a repeated
       	 	// pair contributes nothing new. The full results are in the entry stored by the first
       	 	// visit.
       	 	logger.debug("this "+this+" and o "+_obj+" have been compared already");
            // No cast here: the other side gets this result whatever its compare type.
            return new ObjectCompareResults(this.getOriginalObject(), _obj.getOriginalObject());
        }
        
		// Both calls run for their effect on the model objects; the values they return are not
		// kept.
		thisOriginalObject.getAllAttributes();
	  	thatOriginalObject.getAllAttributes();

	  	// Allocate returned object
	  	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), _obj.getOriginalObject());
		// Registered before the cast below. Even a pair whose right side turns out not to be a
		// ContactInfoCompare is remembered as compared and afterwards gets the empty shortcut.
		refMap.put(this, _obj, results);
	  	
		ContactInfoCompare obj;
		try 
		{
			// The parameter is typed ICompare, so a wrapper of another class can reach here. The
			// ClassCastException is caught and the results are returned with no attribute entries.
			obj = (ContactInfoCompare)_obj;
		}
		catch (Exception ex)
		{
		   return results;
		}

		// Attributes
	    compareAttribute_URL (obj, results, includeDynamic, includeDeep, refMap);
	    // Each attribute method adds at most one entry and swallows its own failures, so every
	    // call in this list runs whatever happened in the calls before it.
	    compareAttribute_city (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_country (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_email (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_fax (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_floor (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_mobilePhone (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_name (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_note (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_pager (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_postalCode (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_room (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_stateOrProvince (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_streetAddress (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_title (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_type (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_workPhone (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_XA (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_XD (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_addressScope (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_adminState (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_bidiFlag (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_bidiFormat (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_cmdbSource (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_createdBy (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_description (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_hierarchyDomain (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_hierarchyType (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_label (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_lastModifiedBy (obj, results, includeDynamic, includeDeep, refMap);
	    // compareAttribute_lastModifiedTime adds nothing, so differences in that attribute never
	    // appear in the results.
	    compareAttribute_lastModifiedTime (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_lastStoredTime (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_locationTag (obj, results, includeDynamic, includeDeep, refMap);
	    compareAttribute_sourceToken (obj, results, includeDynamic, includeDeep, refMap);

	    // The object returned is the same one stored in refMap for this pair, so code reading the
	    // map afterwards finds the filled-in results.
	    return results;
    }
	
    /**
     * tells us if the object has at least one attribute present with a value
     * @return true if the object has one attribute present with a value 
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Walks the attributes in the same order as compareObject and returns true at the first
        // one that carries a value. Most attributes need hasX true and a non-null getter. type,
        // adminState, bidiFlag and lastStoredTime count on presence alone; createdBy and
        // lastModifiedBy count on a non-null getter alone; lastModifiedTime is not examined.
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        
        // Logged at trace level before any attribute is examined. With no wrapped object, the
        // concatenation shows null.
        logger.trace("hasNotNullAttr() - this original object: " + (ContactInfo)this.getOriginalObject());
        
        try
        {
            // URL
            if (((ContactInfo)this.getOriginalObject()).hasURL())
            {
                logger.trace("URL=" + ((ContactInfo)this.getOriginalObject()).getURL());
                // Presence alone is not enough for URL: a present URL whose value is null falls
                // through to the next attribute.
                if (((ContactInfo)this.getOriginalObject()).getURL() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("URL is not null");
                    // Returning here means no later attribute is read, so their getters are not
                    // invoked once a value has been found.
                    return foundNotNullAttr;
                }
            }
            
            // city
            if (((ContactInfo)this.getOriginalObject()).hasCity())
            {
                logger.trace("city=" + ((ContactInfo)this.getOriginalObject()).getCity());
                // city counts only when it is present and non-null, the same rule as URL.
                if (((ContactInfo)this.getOriginalObject()).getCity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("city is not null");
                    return foundNotNullAttr;
                }
            }
            
            // country
            if (((ContactInfo)this.getOriginalObject()).hasCountry())
            {
                logger.trace("country=" + ((ContactInfo)this.getOriginalObject()).getCountry());
                if (((ContactInfo)this.getOriginalObject()).getCountry() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("country is not null");
                    return foundNotNullAttr;
                }
            }
            
            // email
            if (((ContactInfo)this.getOriginalObject()).hasEmail())
            {
                logger.trace("email=" + ((ContactInfo)this.getOriginalObject()).getEmail());
                // email is checked the same way; a contact holding only an email address makes the
                // method return true at this point.
                if (((ContactInfo)this.getOriginalObject()).getEmail() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("email is not null");
                    return foundNotNullAttr;
                }
            }
            
            // fax
            if (((ContactInfo)this.getOriginalObject()).hasFax())
            {
                logger.trace("fax=" + ((ContactInfo)this.getOriginalObject()).getFax());
                if (((ContactInfo)this.getOriginalObject()).getFax() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("fax is not null");
                    return foundNotNullAttr;
                }
            }
            
            // floor
            if (((ContactInfo)this.getOriginalObject()).hasFloor())
            {
                logger.trace("floor=" + ((ContactInfo)this.getOriginalObject()).getFloor());
                if (((ContactInfo)this.getOriginalObject()).getFloor() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("floor is not null");
                    return foundNotNullAttr;
                }
            }
            
            // mobilePhone
            if (((ContactInfo)this.getOriginalObject()).hasMobilePhone())
            {
                logger.trace("mobilePhone=" + ((ContactInfo)this.getOriginalObject()).getMobilePhone());
                if (((ContactInfo)this.getOriginalObject()).getMobilePhone() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mobilePhone is not null");
                    return foundNotNullAttr;
                }
            }
            
            // name
            if (((ContactInfo)this.getOriginalObject()).hasName())
            {
                logger.trace("name=" + ((ContactInfo)this.getOriginalObject()).getName());
                // name uses the same rule. A present but null name does not stop the walk.
                if (((ContactInfo)this.getOriginalObject()).getName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
                }
            }
            
            // note
            if (((ContactInfo)this.getOriginalObject()).hasNote())
            {
                logger.trace("note=" + ((ContactInfo)this.getOriginalObject()).getNote());
                if (((ContactInfo)this.getOriginalObject()).getNote() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("note is not null");
                    return foundNotNullAttr;
                }
            }
            
            // pager
            if (((ContactInfo)this.getOriginalObject()).hasPager())
            {
                logger.trace("pager=" + ((ContactInfo)this.getOriginalObject()).getPager());
                if (((ContactInfo)this.getOriginalObject()).getPager() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("pager is not null");
                    return foundNotNullAttr;
                }
            }
            
            // postalCode
            if (((ContactInfo)this.getOriginalObject()).hasPostalCode())
            {
                logger.trace("postalCode=" + ((ContactInfo)this.getOriginalObject()).getPostalCode());
                if (((ContactInfo)this.getOriginalObject()).getPostalCode() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("postalCode is not null");
                    return foundNotNullAttr;
                }
            }
            
            // room
            if (((ContactInfo)this.getOriginalObject()).hasRoom())
            {
                logger.trace("room=" + ((ContactInfo)this.getOriginalObject()).getRoom());
                if (((ContactInfo)this.getOriginalObject()).getRoom() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("room is not null");
                    return foundNotNullAttr;
                }
            }
            
            // stateOrProvince
            if (((ContactInfo)this.getOriginalObject()).hasStateOrProvince())
            {
                logger.trace("stateOrProvince=" + ((ContactInfo)this.getOriginalObject()).getStateOrProvince());
                if (((ContactInfo)this.getOriginalObject()).getStateOrProvince() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("stateOrProvince is not null");
                    return foundNotNullAttr;
                }
            }
            
            // streetAddress
            if (((ContactInfo)this.getOriginalObject()).hasStreetAddress())
            {
                logger.trace("streetAddress=" + ((ContactInfo)this.getOriginalObject()).getStreetAddress());
                if (((ContactInfo)this.getOriginalObject()).getStreetAddress() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("streetAddress is not null");
                    return foundNotNullAttr;
                }
            }
            
            // title
            if (((ContactInfo)this.getOriginalObject()).hasTitle())
            {
                logger.trace("title=" + ((ContactInfo)this.getOriginalObject()).getTitle());
                if (((ContactInfo)this.getOriginalObject()).getTitle() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("title is not null");
                    return foundNotNullAttr;
                }
            }
            
            // type
            if (((ContactInfo)this.getOriginalObject()).hasType())
            {
                logger.trace("type=" + ((ContactInfo)this.getOriginalObject()).getType());
                // Presence alone counts for type; its value is logged but never tested against
                // null.
                foundNotNullAttr = true;
                logger.trace("type is not null");
                return foundNotNullAttr;
            }
            
            // workPhone
            if (((ContactInfo)this.getOriginalObject()).hasWorkPhone())
            {
                logger.trace("workPhone=" + ((ContactInfo)this.getOriginalObject()).getWorkPhone());
                if (((ContactInfo)this.getOriginalObject()).getWorkPhone() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("workPhone is not null");
                    return foundNotNullAttr;
                }
            }
            
            // XA
            if (((ContactInfo)this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((ContactInfo)this.getOriginalObject()).getXA());
                // XA is tested against null even though compareAttribute_XA compares it by string
                // form; only a non-null value counts here.
                if (((ContactInfo)this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            
            // XD
            if (((ContactInfo)this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((ContactInfo)this.getOriginalObject()).getXD());
                if (((ContactInfo)this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            
            // addressScope
            if (((ContactInfo)this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((ContactInfo)this.getOriginalObject()).getAddressScope());
                if (((ContactInfo)this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            
            // adminState
            if (((ContactInfo)this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((ContactInfo)this.getOriginalObject()).getAdminState());
                // adminState, like type, counts as soon as hasAdminState is true.
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            
            // bidiFlag
            if (((ContactInfo)this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((ContactInfo)this.getOriginalObject()).getBidiFlag());
                // bidiFlag also counts on presence alone, whatever its value.
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            
            // bidiFormat
            if (((ContactInfo)this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((ContactInfo)this.getOriginalObject()).getBidiFormat());
                if (((ContactInfo)this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            
            // cmdbSource
            if (((ContactInfo)this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((ContactInfo)this.getOriginalObject()).getCmdbSource());
                if (((ContactInfo)this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }
            
            // createdBy
            logger.trace("createdBy=" + ((ContactInfo)this.getOriginalObject()).getCreatedBy());
            // createdBy has no presence check: any non-null value counts, matching how
            // compareAttribute_createdBy reads it.
            if (((ContactInfo)this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            
            // description
            if (((ContactInfo)this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((ContactInfo)this.getOriginalObject()).getDescription());
                if (((ContactInfo)this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            
            // hierarchyDomain
            if (((ContactInfo)this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((ContactInfo)this.getOriginalObject()).getHierarchyDomain());
                if (((ContactInfo)this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            
            // hierarchyType
            if (((ContactInfo)this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((ContactInfo)this.getOriginalObject()).getHierarchyType());
                if (((ContactInfo)this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            
            // label
            if (((ContactInfo)this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((ContactInfo)this.getOriginalObject()).getLabel());
                if (((ContactInfo)this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }
            
            // lastModifiedBy
            logger.trace("lastModifiedBy=" + ((ContactInfo)this.getOriginalObject()).getLastModifiedBy());
            // lastModifiedBy is checked like createdBy, so a value set automatically on a stored
            // object makes the method return true.
            if (((ContactInfo)this.getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            
            // lastModifiedTime is not checked
            
            
            // lastStoredTime
            if (((ContactInfo)this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((ContactInfo)this.getOriginalObject()).getLastStoredTime());
                // lastStoredTime counts on presence alone, like type.
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            
            // locationTag
            if (((ContactInfo)this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((ContactInfo)this.getOriginalObject()).getLocationTag());
                if (((ContactInfo)this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            
            // sourceToken
            if (((ContactInfo)this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((ContactInfo)this.getOriginalObject()).getSourceToken());
                // sourceToken is the last attribute checked; if it is absent or null, the walk
                // ends with the flag still false.
                if (((ContactInfo)this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }
        }
        catch (Exception e)
        {
            // The catch is reached only before any true result, because each success returns at
            // once. After a failure the method therefore returns false, even if later attributes
            // hold values.
            logger.error(e.toString(), e);
        }
        // False when every checked attribute is absent or null, for example an object where every
        // hasX is false and createdBy and lastModifiedBy are null.
        return foundNotNullAttr;
    } 
	
}
