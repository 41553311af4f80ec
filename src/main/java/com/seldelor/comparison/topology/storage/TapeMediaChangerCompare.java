/*
 * Compares tape media changer model objects for the comparison framework by wrapping one
 * TapeMediaChanger and checking it against another wrapper. similarObject decides whether two
 * wrappers stand for the same device. It tries a fixed sequence of identity rules, each a single
 * key or a group of keys, and answers true as soon as one rule matches. compareObject first lets
 * the ComputerSystemCompare superclass build an ObjectCompareResults, then adds caption and
 * worldWideName differences through the compareAttribute_ methods; a TwoDimensionalMap passed
 * through the call ends the comparison early for a pair it already records. equals and hashCode
 * both key on the wrapped object's guid, and hasNotNullAttr reports whether either of the two
 * added attributes holds a value.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.TapeMediaChanger;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Inherited attributes are left to ComputerSystemCompare; this class adds caption and
 * worldWideName and its own identity rules. The comparison methods read the wrapped device through
 * getOriginalObject and cast it to TapeMediaChanger before calling its has and get methods.
 */
public class TapeMediaChangerCompare extends com.seldelor.comparison.topology.sys.ComputerSystemCompare
	{
	/**
	 * Shared by all instances. similarObject and compareObject log at debug level, hasNotNullAttr
	 * logs at trace level, and every caught exception is logged at error level with its stack
	 * trace.
	 */
	private static Logger logger = LogFactory.getLogger(TapeMediaChangerCompare.class);
	/**
	 * The wrapped device, null until the one-argument constructor or setOriginalObject sets it.
	 * While it is null, equals returns false, hashCode and toString fall back to the superclass,
	 * and similarObject reports not similar because each key check catches the resulting
	 * exception.
	 */
	private TapeMediaChanger originalObject = null;

	/**
	 * super() runs the ComputerSystemCompare no-argument constructor; the device is kept in this
	 * class's own field rather than passed up.
	 */
	public TapeMediaChangerCompare(TapeMediaChanger originalObject1)
        {
		super();
		this.originalObject = originalObject1;
	    }

	/**
	 * Leaves originalObject null. Callers must call setOriginalObject before comparing, otherwise
	 * every comparison falls into its exception handler.
	 */
	public TapeMediaChangerCompare()
        {
        }

	/**
	 * The cast runs before the assignment, so any ModelObject that is not a TapeMediaChanger
	 * throws ClassCastException and leaves the previous value in place. Null passes the cast and
	 * clears the wrapped object.
	 */
	public void setOriginalObject(ModelObject mo)
        {
        this.originalObject = (TapeMediaChanger) mo;
        }

	/**
	 * Returned as ModelObject so it fits the ICompare contract; the methods below cast it back to
	 * TapeMediaChanger wherever they need its accessors.
	 */
	public ModelObject getOriginalObject()
        {
        return originalObject;
        }

	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever concrete
	 * ICompare class the other one is. For example, two wrappers around distinct TapeMediaChanger
	 * instances that carry the same guid are equal. Any failure is caught and gives false: o null
	 * or not an ICompare, either original object null, or this side's guid null.
	 */
	public boolean equals(Object o)
        {
        try
            {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
            }
        catch (Exception e1)
            {
            return false;
            }
        }

	/**
	 * Hashes the same guid that equals compares, so equal wrappers hash alike in hash-based
	 * collections. If the original object is null or has a null guid, the exception is caught and
	 * the superclass hash is used instead.
	 */
	public int hashCode()
        {
        try
            {
            ModelObject thisOrig = getOriginalObject();
            return (thisOrig.getGuid()).hashCode();
            }
        catch (Exception e1)
            {
            return super.hashCode();
            }
        }

	/**
	 * Produces the runtime class name followed by " of guid:" and the guid. A null guid prints as
	 * null. Only a null original object makes getGuid throw, and then the superclass string is
	 * returned.
	 */
	public String toString()
        {
        try
            {
            return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
            }
        catch (Exception e)
            {
            return super.toString();
            }
        }

	/**
	 * Tests identity rules in order and returns true at the first one that holds. A rule is one
	 * key, or a group of keys checked together. Within a group, each key needs a value on both
	 * sides and equal values, and once one key fails the remaining keys of the group are skipped.
	 * The unnumbered boundary lines (if notSimilar then clear it, else return true) separate the
	 * rules: each one either answers true or resets the flag for the next rule. An exception
	 * inside a key check counts as a mismatch, so bad input yields false rather than an error.
	 */
	public boolean similarObject(ICompare obj)
        {
        // A null argument returns before any original object is touched.
        if (obj == null)
            {
            return false;
            }

        Object thisGuid = null;
        Object thatGuid = null;

		// The guids are read only for the debug message. A failure here is logged, and the key
		// checks still run and fail through their own handlers.
		try {
            thisGuid = this.getOriginalObject().getGuid();
            thatGuid = obj.getOriginalObject().getGuid();
            logger.debug("similarObject called for : " + thisGuid + " and " + thatGuid);
        	}
        catch (Exception e) {logger.error(e.toString(), e);}

        // Holds the state of the current rule: false while every key tested so far in it has
        // matched, true once one has not.
        boolean notSimilar = false;
        //compare the value of key property worldWideName
        String key1 = "worldWideName";
        logger.debug("attribute name: " + key1);
        // Always true for the first rule. Later keys reuse the same guard to skip themselves after
        // an earlier key in their group failed.
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasWorldWideName())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getWorldWideName();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasWorldWideName())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getWorldWideName();
                logger.debug("right=" + item2);
                    }
                // A value missing on either side fails the key, so two devices that both lack
                // worldWideName are not matched by this rule.
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //compare the value of key property signature
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // Reached only when worldWideName did not match. signature forms the second rule on its
        // own, and a match returns true at the next boundary.
        String key2 = "signature";
        logger.debug("attribute name: " + key2);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasSignature())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getSignature();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasSignature())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getSignature();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //compare the value of key property VMID
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // The third rule starts here and runs through manufacturer, because no boundary line
        // separates these keys. It holds only when neither side has a VMID and model, serialNumber
        // and manufacturer all match.
        String key3 = "VMID";
        logger.debug("attribute name: " + key3);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasVMID())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getVMID();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasVMID())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getVMID();
                logger.debug("right=" + item2);
                    }
                // any VMID present on either side marks the objects as not similar
                if ((item1 != null) || (item2 != null))
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Test the attributes.
        //Compare the value of property [model]
        String key4 = "model";
        // Tested only when the VMID step left the flag false, that is, when both VMIDs were
        // absent.
        logger.debug("attribute name: " + key4);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasModel())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getModel();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasModel())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getModel();
                logger.debug("right=" + item2);
                    }
                // Example: model A on both sides, with both VMIDs absent, goes on to serialNumber;
                // model A against model B ends the rule with notSimilar true.
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [serialNumber]
        String key5 = "serialNumber";
        // Second key of the third rule; skipped if model already failed.
        logger.debug("attribute name: " + key5);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasSerialNumber())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getSerialNumber();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasSerialNumber())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getSerialNumber();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [manufacturer]
        String key6 = "manufacturer";
        // The last key of the third rule. If all four conditions held, the following boundary
        // returns true.
        logger.debug("attribute name: " + key6);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasManufacturer())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getManufacturer();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasManufacturer())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getManufacturer();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [systemBoardUUID]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // Reached only after the first three rules failed; systemBoardUUID alone forms the fourth
        // rule.
        String key10 = "systemBoardUUID";
        logger.debug("attribute name: " + key10);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasSystemBoardUUID())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getSystemBoardUUID();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasSystemBoardUUID())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getSystemBoardUUID();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [primaryMACAddress]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // primaryMACAddress alone forms the fifth rule.
        String key11 = "primaryMACAddress";
        logger.debug("attribute name: " + key11);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasPrimaryMACAddress())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getPrimaryMACAddress();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasPrimaryMACAddress())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getPrimaryMACAddress();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [hostSystem]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // The sixth rule pairs hostSystem with the VMID check that follows, with no boundary
        // between them, so a similar host alone is not enough without equal VMIDs.
        String key29 = "hostSystem";
        logger.debug("attribute name: " + key29);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasHostSystem())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getHostSystem();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasHostSystem())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getHostSystem();
                logger.debug("right=" + item2);
                    }
                // Both hosts must be present. They are then judged by wrapping each in a fresh
                // ComputerSystemCompare and applying that class's similarObject, so they need only
                // meet its rules, not be the same object.
                if ((item1 != null) && (item2 != null))
                    {
                    com.seldelor.comparison.topology.sys.ComputerSystemCompare item1Compare = new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((TapeMediaChanger)this.getOriginalObject()).getHostSystem());
                    com.seldelor.comparison.topology.sys.ComputerSystemCompare item2Compare = new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((TapeMediaChanger)obj.getOriginalObject()).getHostSystem());
                    if (!item1Compare.similarObject(item2Compare))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [VMID]
        String key31 = "VMID";
        // Second half of the sixth rule. Unlike the VMID step of the third rule, this one needs a
        // VMID on both sides and equal values.
        logger.debug("attribute name: " + key31);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasVMID())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getVMID();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasVMID())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getVMID();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [managedSystemName]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // managedSystemName alone forms the seventh rule.
        String key33 = "managedSystemName";
        logger.debug("attribute name: " + key33);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasManagedSystemName())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasManagedSystemName())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [manufacturer]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // The eighth rule spans manufacturer, model, serialNumber and VMID with no boundary, so
        // all four must be present and equal. For example, the same model and serial with
        // different manufacturers falls through to UUID.
        String key35 = "manufacturer";
        logger.debug("attribute name: " + key35);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasManufacturer())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getManufacturer();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasManufacturer())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getManufacturer();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [model]
        String key36 = "model";
        // Skipped when manufacturer already failed this rule.
        logger.debug("attribute name: " + key36);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasModel())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getModel();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasModel())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getModel();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [serialNumber]
        String key37 = "serialNumber";
        // Third key of the eighth rule.
        logger.debug("attribute name: " + key37);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasSerialNumber())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getSerialNumber();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasSerialNumber())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getSerialNumber();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [VMID]
        String key39 = "VMID";
        // Closes the eighth rule; a VMID missing on either side fails it.
        logger.debug("attribute name: " + key39);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasVMID())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getVMID();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasVMID())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getVMID();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [UUID]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // UUID alone forms the ninth rule.
        String key41 = "UUID";
        logger.debug("attribute name: " + key41);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasUUID())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getUUID();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasUUID())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getUUID();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [ZEnterpriseUUID]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // ZEnterpriseUUID alone forms the tenth rule.
        String key57 = "ZEnterpriseUUID";
        logger.debug("attribute name: " + key57);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasZEnterpriseUUID())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getZEnterpriseUUID();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasZEnterpriseUUID())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getZEnterpriseUUID();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [awsInstanceId]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // awsInstanceId alone forms the eleventh rule.
        String key58 = "awsInstanceId";
        logger.debug("attribute name: " + key58);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasAwsInstanceId())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getAwsInstanceId();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasAwsInstanceId())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getAwsInstanceId();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        //Compare the value of property [openId]
        if (notSimilar==true) {notSimilar = false;} else {return true;}
        // openId is the last rule. No boundary follows it; its outcome is returned by the final if
        // below.
        String key59 = "openId";
        logger.debug("attribute name: " + key59);
        if (!notSimilar)
            {
            try
                {
                Object item1 = null;
                Object item2 = null;
                if (((TapeMediaChanger)this.getOriginalObject()).hasOpenId())
                    {
                    item1 = ((TapeMediaChanger)this.getOriginalObject()).getOpenId();
                logger.debug("left=" + item1);
                    }
                if (((TapeMediaChanger)obj.getOriginalObject()).hasOpenId())
                    {
                    item2 = ((TapeMediaChanger)obj.getOriginalObject()).getOpenId();
                logger.debug("right=" + item2);
                    }
                if ((item1 != null) && (item2 != null))
                    {
                    if (!(item1.equals(item2)))
                        {
                        notSimilar = true;
                        }
                    }
                else
                    {
                    notSimilar = true;
                    }
                }
            catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar=" + notSimilar);
            }
        // Only the openId outcome reaches this point, since every earlier rule either returned
        // true or had its flag cleared.
        if (notSimilar==true)
            {
            return false;
            }
        else
            {
            return true;
            }
        }

	/**
	 * Adds a nested result under "caption" only when the two sides differ. One side missing gives
	 * a PrimitiveCompareResults with null on that side. Both present and unequal gives both
	 * values. Absence on both sides, or equal values, adds nothing. Any exception, such as obj
	 * being null, is logged and leaves results unchanged.
	 */
	void compareAttribute_caption(TapeMediaChangerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{   	
		try
			{
			Object item1 = null;
			Object item2 = null;
			if (((TapeMediaChanger)this.getOriginalObject()).hasCaption())
				{
				item1 = ((TapeMediaChanger)this.getOriginalObject()).getCaption();
				logger.debug("left=" + item1);
				}
			if (((TapeMediaChanger)obj.getOriginalObject()).hasCaption())
				{
				item2 = ((TapeMediaChanger)obj.getOriginalObject()).getCaption();
				logger.debug("right=" + item2);
				}

			// Neither side has a caption, so there is no difference to report.
			if ((item1 != null) || (item2 != null))
				{
				if (item1 == null)
					{
					// Only the right side has a caption; the left is recorded as null.
					results.addNestedResults("caption", new PrimitiveCompareResults(null, item2));
					}
				else if (item2 == null)
					{
					results.addNestedResults("caption", new PrimitiveCompareResults(item1, null));
					}
				else
					{	  
					// The left value's equals decides. For example, captions A and A add nothing,
					// while A and B add one entry holding both.
					if (!(item1.equals(item2)))
						{
						logger.debug("com.seldelor.comparison.topology.storage.TapeMediaChangerCompare - Diff = caption");
						PrimitiveCompareResults compareResults = new PrimitiveCompareResults(item1, item2);
						results.addNestedResults("caption", compareResults);
						}
					else
						{
						//no diff
						}
					}
				}
			}
		catch (Exception e) {logger.error(e.toString(), e);}
		}

	/**
	 * Applies the same rules as compareAttribute_caption to worldWideName and reports under that
	 * key. Here a worldWideName difference is only an entry in results, while in similarObject an
	 * equal worldWideName alone makes two objects similar.
	 */
	void compareAttribute_worldWideName(TapeMediaChangerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
		{   	
		try
			{
			Object item1 = null;
			Object item2 = null;
			if (((TapeMediaChanger)this.getOriginalObject()).hasWorldWideName())
				{
				item1 = ((TapeMediaChanger)this.getOriginalObject()).getWorldWideName();
				logger.debug("left=" + item1);
				}
			if (((TapeMediaChanger)obj.getOriginalObject()).hasWorldWideName())
				{
				item2 = ((TapeMediaChanger)obj.getOriginalObject()).getWorldWideName();
				logger.debug("right=" + item2);
				}

			// Both sides lacking worldWideName produces no entry.
			if ((item1 != null) || (item2 != null))
				{
				if (item1 == null)
					{
					results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, item2));
					}
				else if (item2 == null)
					{
					results.addNestedResults("worldWideName", new PrimitiveCompareResults(item1, null));
					}
				else
					{	  
					if (!(item1.equals(item2)))
						{
						logger.debug("com.seldelor.comparison.topology.storage.TapeMediaChangerCompare - Diff = worldWideName");
						PrimitiveCompareResults compareResults = new PrimitiveCompareResults(item1, item2);
						results.addNestedResults("worldWideName", compareResults);
						}
					else
						{
						//no diff
						}
					}
				}
			}
		catch (Exception e) {logger.error(e.toString(), e);}
		}

	/**
	 * Starts a fresh TwoDimensionalMap, so the record of compared pairs begins empty for each
	 * top-level comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
		{
		return this.compareObject(o, includeDynamic, includeDeep, (new TwoDimensionalMap()));
		}

	/**
	 * Builds the comparison of this device against o. The superclass fills results for the
	 * attributes it handles, and then the caption and worldWideName differences are added into the
	 * same ObjectCompareResults. If refMap already holds an entry for the pair (this, o), a bare
	 * ObjectCompareResults for the two objects is returned without comparing anything. This method
	 * itself only reads refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
        {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below. This lookup sits outside the
		// try, so any exception it throws leaves the method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		Object thisGuid = null;
		Object thatGuid = null;
		// A failure to read the guids is logged and does not stop the comparison.
		try {
			thisGuid = thisOriginalObject.getGuid();
			thatGuid = thatOriginalObject.getGuid();
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisGuid + "  and that object " + rightActualClassName + " of guid " + thatGuid);
			}
		catch (Exception e) {logger.error(e.toString(), e);}

		//Avoid the deep compare on two compare objects repeatedly
        if (refMap.get(this, o) != null)
			{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so this result is returned even if o is some other ICompare type
			// that was recorded in refMap.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			}
		else
			{
			// Both calls run before super.compareObject, and their return values are not used.
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();

			// Results for the inherited ComputerSystem attributes. The same refMap is passed down,
			// so nested comparisons share one record of compared pairs.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

			TapeMediaChangerCompare obj;
			try
				{
				// If o is some other ICompare type, this cast fails and only the superclass
				// results are returned.
				obj = (TapeMediaChangerCompare)o;
				}
			catch (Exception ex) { return results; }

			// These two calls write into the shared results in this order, caption first, after
			// everything the superclass added.
			compareAttribute_caption(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_worldWideName(obj, results, includeDynamic, includeDeep, refMap);
			return results;
			}
		}

	/**
	 * Returns true as soon as caption or worldWideName holds a non-null value, checking caption
	 * first. Attributes inherited from ComputerSystem are not examined. Any exception inside the
	 * try is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
		{
		boolean foundNotNullAttr = false;

		this.getOriginalObject();

		// This trace line is outside the try, so a wrapped object that is not a TapeMediaChanger
		// throws ClassCastException out of the method. A null object only logs null here and then
		// fails inside the try, which returns false.
		logger.trace("hasNotNullAttr() - this original object: " + (TapeMediaChanger) this.getOriginalObject());
		try {
			//check the value of property [caption]
			String key1 = "caption";
			// The has check guards the getter, and the getter's result is still tested for null,
			// so a caption that is flagged but null does not count.
			if (((TapeMediaChanger) this.getOriginalObject()).hasCaption())
		    	{
				logger.trace(key1 + "=" + ((TapeMediaChanger) this.getOriginalObject()).getCaption());
				if (((TapeMediaChanger) this.getOriginalObject()).getCaption() != null)
					{
					foundNotNullAttr = true;

					logger.trace(key1 + " is not null");

					return foundNotNullAttr;
					}
			    }
			//check the value of property [worldWideName]
			String key2 = "worldWideName";
			// Reached only when caption gave no value. worldWideName follows the same two-step
			// test.
			if (((TapeMediaChanger) this.getOriginalObject()).hasWorldWideName())
				{
				logger.trace(key2 + "=" + ((TapeMediaChanger) this.getOriginalObject()).getWorldWideName());
				if (((TapeMediaChanger) this.getOriginalObject()).getWorldWideName() != null)
					{
					foundNotNullAttr = true;

					logger.trace(key2 + " is not null");

					return foundNotNullAttr;
					}
				}
			}
		catch (Exception e) {logger.error(e.toString(), e);}

		// Reached with false when neither attribute holds a value or an exception was caught
		// before either was found.
		return foundNotNullAttr;
		}
	}
