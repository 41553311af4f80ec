package com.seldelor.platform.configuration;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.util.ModelObjectFactory;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Class responsible for adding properties to the discovery profile instances.
 */
class DiscoveryProfilePropertiesProvider {

    private static final String DOT_STRING = ".";
    private static final Character UNDERSCORE_CHARACTER = '_';
    private static final Character SINGLE_SPACE_CHARACTER = ' ';
    private static final String[] PROPERTIES_NAMES = new String[]{"com.ibm.cdb.session.allow.ITM",
            "com.ibm.cdb.session.prefer.ITM", "com.ibm.cdb.session.prefer.OSLCAutomation",
            "com.ibm.cdb.session.allow.OSLCAutomation"};
    private static final Logger LOGGER = LogFactory.getLogger(DiscoveryProfilePropertiesProvider.class);

    /**
     * @param profiles for which we want to add new properties.
     */
    void supplyProperties(Collection<DiscoveryProfile> profiles) {
        LOGGER.debug("Adding properties to the " + profiles.size() + " profile(s)");
        for (DiscoveryProfile profile : profiles) {
            supplyProperties(profile);
        }
        LOGGER.debug("Finished adding properties to the profile(s)");
    }

    /**
     * @param profile for which we want to add new properties.
     */
    private void supplyProperties(DiscoveryProfile profile) {
        // Profiles without a name get no properties, because the configuration key is built from
        // the name.
        if (!profile.hasName()) {
            LOGGER.debug("Skipping adding properties to the profile since it does not have the name");
            return;
        }
        String escapedProfileName;
        try {
            String profileName = profile.getName();
            LOGGER.debug("Adding properties to the profile: " + profileName);
            escapedProfileName = escapeProfileName(profile);
        } catch (AttributeNotSetException e) {
            LOGGER.debug("Skipping adding properties to the profile since it does not have the name", e);
            return;
        }
        // The key is the profile name with every space replaced by an underscore, so a profile
        // "Level 3" is looked up as e.g. com.ibm.cdb.session.allow.ITM.Level_3.
        String propertySuffix = DOT_STRING + escapedProfileName;
        Map<String, Property> properties = new HashMap<>();
        // Only names with a configured value become properties; the map is keyed by the bare
        // property name, without the profile suffix.
        for (String propertyName : PROPERTIES_NAMES) {
            String completePropertyName = propertyName + propertySuffix;
            String propertyValue = Props.getStringProperty(completePropertyName);
            if (propertyValue != null) {
                LOGGER.debug("Found property: " + completePropertyName);
                properties.put(propertyName, createNewProperty(propertyName, propertyValue, profile));
            }
        }
        // When nothing is configured for this profile, its existing properties are left untouched.
        if (!properties.isEmpty()) {
            addProperties(profile, properties);
        }
    }

    /**
     * @param profile    to which the properties will be added.
     * @param properties which will be added to the profile.
     */
    private void addProperties(DiscoveryProfile profile, Map<String, Property> properties) {
        // With no existing properties the new ones are set directly and no merge is needed.
        if (!profile.hasProperties()) {
            profile.setProperties(properties.values().toArray(new Property[properties.size()]));
            return;
        }
        try {
            Property[] oldProperties = profile.getProperties();
            // Existing properties overwrite new ones with the same name, so a value already on the
            // profile wins over the configured one.
            for (Property oldProperty : oldProperties) {
                properties.put(oldProperty.getName(), oldProperty);
            }
        } catch (AttributeNotSetException e) {
            // can not happen
        }
        // The result order follows the HashMap, not the order of PROPERTIES_NAMES or of the old
        // array.
        profile.setProperties(properties.values().toArray(new Property[properties.size()]));
    }

    /**
     * @param propertyName  of the new property.
     * @param propertyValue of the new property.
     * @param profile       to which the new property will be added to.
     * @return new {@link Property} object that will be associated with the given profile.
     */
    private Property createNewProperty(String propertyName, String propertyValue, DiscoveryProfile profile) {
        Property property = ModelObjectFactory.newInstance(Property.class);
        property.setName(propertyName);
        property.setValue(propertyValue);
        // The property is linked back to the profile it is created for.
        property.setParent(profile);
        return property;
    }

    /**
     * @param profile for which the escaped name will be returned.
     * @return discovery profile name in which {@link #SINGLE_SPACE_CHARACTER} is replaced by {@link #UNDERSCORE_CHARACTER}.
     * @throws AttributeNotSetException when profile has no name.
     */
    private String escapeProfileName(DiscoveryProfile profile) throws AttributeNotSetException {
        String profileName = profile.getName();
        return profileName.replace(SINGLE_SPACE_CHARACTER.charValue(), UNDERSCORE_CHARACTER.charValue());
    }
}
