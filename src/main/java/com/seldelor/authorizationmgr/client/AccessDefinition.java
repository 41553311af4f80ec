package com.seldelor.authorizationmgr.client;

import java.io.Serializable;

/**
 * AccessDefinition represents an access policy definition. 
 */
public class AccessDefinition implements Serializable {

    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Northwind Systems\n"
            + "5724-N55\n"
            + "(C)Copyright Northwind Systems 2006, 2007, 2012.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.\n\n";
    /**
     * Keep this value fixed while the serialized form is unchanged, so that instances written
     * earlier can still be read back.
     */
    private static final long serialVersionUID = 6769285595650086185L;
    
    private String role_ = null;
    /**
     * The constructor and setters keep the caller's arrays by reference and the getters hand out
     * the same arrays, so a change made through either side is seen by the other.
     */
    private Resource[] resources_ = null;
    private String[] permissions_ = null;

    /**
     * Constructor.
     * 
     * @param role A role
     * @param resource An array of resources
     * @param permissions An array of permissions
     */
    public AccessDefinition(String role, Resource[] resource, String[] permissions) {
        role_ = role;
        resources_ = resource;
        permissions_ = permissions;
    }

    /**
     * Gets permissions.
     * 
     * @return An array of permissions
     */
    public String[] getPermissions() {
        return permissions_;
    }

    /**
     * Sets permissions.
     * 
     * @param permissions An array of permissions
     */
    public void setPermissions(String[] permissions) {
        this.permissions_ = permissions;
    }

    /**
     * Gets resources.
     * 
     * @return An array of resources
     */
    public Resource[] getResources() {
        return resources_;
    }

    /**
     * Sets resources.
     * 
     * @param resources An array of resources
     */
    public void setResource(Resource[] resources) {
        resources_ = resources;
    }

    /**
     * Gets role.
     * 
     * @return A role
     */
    public String getRole() {
        return role_;
    }

    /**
     * Sets role.
     * 
     * @param role A role
     */
    public void setRole(String role) {
         this.role_ = role;
    }
}
