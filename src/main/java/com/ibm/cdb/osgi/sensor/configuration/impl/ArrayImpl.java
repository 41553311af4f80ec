package com.ibm.cdb.osgi.sensor.configuration.impl;

import com.ibm.cdb.osgi.sensor.configuration.Array;
import com.ibm.cdb.osgi.sensor.configuration.SensorConfigurationElement;

/**
 * ArrayImpl is the class that implements the Array interface.
 */
public class ArrayImpl implements Array {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
            + "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";


    private static final long serialVersionUID = 6491810374173742913L;
    /**
     * Stays null until setValues is called; getValues hands back this same array reference, not a
     * copy.
     */
    private SensorConfigurationElement[] values = null;

    /**
     * Default constructor.
     */
    public ArrayImpl() {
        // No implementation is provided.
    }

    /**
     * {@inheritDoc}
     */
    public SensorConfigurationElement[] getValues() {
        return values;
    }

    /**
     * Sets values.
     * @param val the values to set
     */
    public void setValues(SensorConfigurationElement[] val) {
        this.values = val;
    }

    /**
     * Override of <code>toString()</code> method.<br>
     * Warning: this is useful for debug purposes only! The generated string may
     * contain sensitive data.
     * @return the properties list as a string
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();

        ret.append('[');
        ret.append(this.getClass().getSimpleName());
        ret.append(';');

        ret.append('[');
        // A null array prints as "[ArrayImpl;[null]]", while an empty array prints as
        // "[ArrayImpl;[]]", so the two cases stay distinguishable.
        if (values != null) {
            for (SensorConfigurationElement value : values) {
                // Each element is printed with its own toString, with no masking, which is why the
                // class comment warns about sensitive data.
                ret.append(value);
                ret.append(';');
            }
        } else {
            ret.append("null");
        }
        ret.append(']');

        ret.append(']');

        return ret.toString();
    }
}
