package com.seldelor.platform.security.auth;

/**
 * A simple authentication container that has username, password, name and description.
 */
public class EMCViprSRMAuth extends SimpleAuth
{
    /**
     * Keeps serialized instances compatible, since auths are stored encrypted in serialized form
     * and read back later.
     */
    private static final long serialVersionUID = -7415057509113703591L;

    /**
     * Default constructor for EMCViprSRMAuth.
     */
    public EMCViprSRMAuth() {}

    /**
     * Constructor for creating an EMCViprSRMAuth when only the username & password are known.
     * 
     * @param usr  String containing the username
     * @param pass String containing the password
     */
    public EMCViprSRMAuth(String usr, String pass) {
        super(usr, pass);
    }

    /**
     * Constructor for creating an EMCViprSRMAuth when username, password, name and description are known.
     * Name and description can be used in grouping Auth
     * 
     * @param usr  String containing the username
     * @param pass String containing the password
     * @param name String containing the name for the Auth, used as a group name
     * @param desc String containg the description of the Auth
     */
    public EMCViprSRMAuth(String usr, String pass, String name, String desc) {
        // Name and description are passed on; the name also decides whether this is treated as an
        // external credential.
        super(usr, pass, name, desc);
    }
}
