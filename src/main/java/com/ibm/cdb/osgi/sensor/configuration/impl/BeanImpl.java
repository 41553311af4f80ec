package com.ibm.cdb.osgi.sensor.configuration.impl;

import com.ibm.cdb.osgi.sensor.configuration.Bean;
import com.ibm.cdb.osgi.sensor.configuration.SensorConfigurationElement;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * BeanImpl is the class that implements the Bean interface.
 */
public class BeanImpl implements Bean {
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n"
            + "Copyright Example Vendor 2006, 2007, 2012. All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";

    private static final long serialVersionUID = -8597087040916611515L;
    /**
     * HashMap, so addProperty with an existing name replaces the earlier element and toString
     * lists properties in no fixed order.
     */
    private Map<String, SensorConfigurationElement> properties = new HashMap<String, SensorConfigurationElement>();
    private String typeClassName = null;

    public BeanImpl(String className) {
        this.typeClassName = className;
    }

    /**
     * {@inheritDoc}
     */
    public void addProperty(String name, SensorConfigurationElement property) {
        properties.put(name, property);

    }

    /**
     * {@inheritDoc}
     */
    public SensorConfigurationElement getProperty(String name) {
        return properties.get(name);
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> getNames() {
        // Returns the live key set of the map, so later addProperty calls show up in it.
        return properties.keySet();
    }

    /**
     * {@inheritDoc}
     */
    public String getTypeClassName() {
        return typeClassName;
    }

    /**
     * Sets the type class name of the bean.
     * @param typeClassName the typeClassName to set
     */
    public void setTypeClassName(String typeClassName) {
        this.typeClassName = typeClassName;
    }

    /**
     * Override of <code>toString()</code> method.<br>
     * Property values whose names contain "password" are masked.
     * @return the properties list as a string
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();

        ret.append('[');
        ret.append(this.getClass().getSimpleName());
        ret.append(';');

        ret.append('[');
        for (Map.Entry<String, SensorConfigurationElement> entry : properties.entrySet()) {
            ret.append(entry.getKey());
            ret.append('=');
            // Mask password values
            if (entry.getKey().toLowerCase().contains("password")) {
                ret.append("*******");
            } else {
                ret.append(entry.getValue());
            }

        }
        ret.append(']');

        ret.append(']');

        return ret.toString();
    }

}
