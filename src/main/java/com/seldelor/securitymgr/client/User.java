package com.seldelor.securitymgr.client;

import com.seldelor.securitymgr.messages.SecuritymgrLocalizedMessages;

import java.io.PrintStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.Principal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;

/**
 * User is responsible for maintaining a user's name, password, password expiry date if any and validating 
 * an user's login if necessary.
 */
public class User implements Principal, Serializable {
    
    static final long serialVersionUID = 3197291111425521686L;
    
    /**
     * Users that are protected and can't be deleted
     */
    public static String[] protectedUsers_ = new String[]{"administrator", "_topomgr", "_discmgr", "_pfm"};
    
    /**
     * Users that can't be modified
     */
    public static String[] nonEditableUsers_ = new String[]{"administrator"};
    
    private static final String COPYRIGHT = 
        "\n\n" +
        "Licensed Materials - Property of Sample Vendor\n" +
        "5724-N55\n" +
        "(C)Copyright Sample Vendor 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";   

    /**
     * Username
     */
    String username_;
    /**
     * Password expiration in GregorianCalendar
     */
    GregorianCalendar passwordExpiry_;
    /**
     * Password
     */
    String password_;
    /**
     * Number of invalid attempts for account lockout
     */
    int numberInvalidLoginAttempts_;
    /**
     * User Properties
     */
    Properties userAttributes_;
    /**
     * -1 for the system default, otherwise the user specific
     * session timeout value.
     */
    int sessionTimeout_;
    
    /**
     * Constructor
     * @param username
     * @param password
     * @param attr
     */
    public User(String username, String password, Properties attr) {
        // Check username
        if (null == username)
                throw new IllegalArgumentException();
        
        username_ = username;
        
        // Set the password and let it expire in 90 days
        if (null != password) {
            password_ = password;
            
            passwordExpiry_ = new GregorianCalendar();
            passwordExpiry_.add(Calendar.DATE, 90);
        }
        numberInvalidLoginAttempts_ = 0;
        userAttributes_ = new Properties();
        
        // Check and initialize the attr list
        if (null != attr)
            userAttributes_.putAll(attr);
        
        //set session timeout
        if(userAttributes_.get("sessionTimeout") != null) {
            setSessionTimeout( new Integer( (String)userAttributes_.get("sessionTimeout") ));
        }
        else {
           setSessionTimeout(-1);
        } //end if
    }
    
    /**
     * Constructor
     * @param username
     * @param password
     */
    public User(String username, String password) {
        // Check username
        if ((null == username) )
                throw new IllegalArgumentException();
        
        username_ = username;
        
        // Set the password and let it expire in 90 days
        if (null != password) {
            password_ = password;
            
            passwordExpiry_ = new GregorianCalendar();
            passwordExpiry_.add(Calendar.DATE, 90);
        }
        numberInvalidLoginAttempts_ = 0;
        userAttributes_ = new Properties();
        
        setSessionTimeout(-1);
    }
    
    /**
     * Constructor
     * @param username
     */
    public User(String username) {
        // Check username
        if (null == username)
                throw new IllegalArgumentException();
        
        username_ = username;
        numberInvalidLoginAttempts_ = 0;
        userAttributes_ = new Properties();
        
        setSessionTimeout(-1);
    }
    
    /**
     * Setter for Session Timeout
     * @param mins
     */
    public void setSessionTimeout(int mins) {
        sessionTimeout_ = mins;
    }
    
    /**
     * Getter for SessionTimeout
     * @return session timeout. -1 if system default or non-negative value
     *  for user specific session timeout values.
     */
    public int getSessionTimeout() {
        return sessionTimeout_;
    }
    /**
     * Set the password. Only when the parameter password is a non null object, the password
     * will be set to this value. This will also reset the expiry date of this user's password.
     *
     * @param password
     */
    public void setPassword(String password) {
        if (null != password) {
            password_ = password;
            
            passwordExpiry_ = new GregorianCalendar();
            passwordExpiry_.add(Calendar.DATE, 90);
        }
    }
    
    /**
     * Get the password
     * @return the password as stored; the security manager stores its digest, not the plain text
     */
    public String getPassword() {
        return ( password_ );
    }
    
    /**
     * Compare with the input (must be the same)
     * @param o
     * @return true if equals else false
     */
    public boolean equals(Object o) {
        if ( (null == o) || (!(o instanceof User)) )
            return false;
        else {
            User usr = (User)o;
            if( username_ == null || usr.getName() == null )
            	return false;
            return (username_.equals(usr.getName()));
        }
    }
    
    /**
     * Get the name of the user
     * @return username_
     */
    public String getName() {
        return (username_);
    }
    
    /**
     * Get hashCode
     * @return hashCode
     */
    public int hashCode() {
        return username_.hashCode();
    }
    
    /**
     * Compare a password, in the form it is stored in, with the actual value
     * @param password
     * @return boolean whether equals.
     */
    public boolean comparePassword( String password ) {
        if ( password == null || password_ == null )
            return  false;
        
        return MessageDigest.isEqual(password.getBytes(StandardCharsets.UTF_8),
                password_.getBytes(StandardCharsets.UTF_8));
    }
    
    /**
     * get the time when the password expires
     * @return the expiry time
     */
    public GregorianCalendar getPasswordExpiry() {
        return (passwordExpiry_ != null ? (GregorianCalendar)passwordExpiry_.clone() : null);
    }
    
    /**
     * Set the password expiry date. This method will set the expiry date to
     * the provided expiry if the provided expiry is not null. By default, if the
     * user's password is set via the two arg constructor, it will have an expiry
     * date set for 90 days after the account was created - however, this can be
     * overridden with this method.
     * 
     * @param expiry
     */
    public void setPasswordExpiry(GregorianCalendar expiry) {
        if (null != expiry)
            passwordExpiry_ = (GregorianCalendar)expiry.clone();
    }
    
    /**
     * If the current time is already later than the password's expiry date
     * @return boolean whether the password is expired or not
     */
    public boolean isPasswordExpired() {
        GregorianCalendar today = new GregorianCalendar();
        
        if ( passwordExpiry_.before(today) )
            return true;
        else
            return false;
    }
    
    /**
     * The password expiry is in the format of year/month/day
     * @return the expiry date string, empty if there is no expiry date
     */
    public String getPasswordExpiryString() {
        String str = "";
        
        if ( passwordExpiry_ != null ) {
            str = passwordExpiry_.get(Calendar.YEAR) + "/" +
                    ( passwordExpiry_.get(Calendar.MONTH) + 1 ) + "/" +
                    passwordExpiry_.get(Calendar.DAY_OF_MONTH);
        }
        
        return str;
    }
    
    /**
     * Number of invalid attempts to login
     * @return number of invalid attempts
     */
    public int getNumberInvalidLoginAttempts() {
        return numberInvalidLoginAttempts_;
    }
    
    /**
     * Increment the counter when invalid attempts happens to check to see whether need lockout the user
     */
    public void incrementNumberInvalidLoginAttempts() {
        ++ numberInvalidLoginAttempts_;
    }
    
    /**
     * Reset the counter when end user succefully login
     */
    public void resetNumberInvalidLoginAttempts() {
        numberInvalidLoginAttempts_ = 0;
    }
    
    /**
     * to String
     * @return A String
     */
    public String toString() {
        return username_;
    }    
    
    /**
     * Returns all properties for this user
     * @return userAttributes_
     */
    public Properties getProperties ( ) {
        return (userAttributes_);
    }    
    
    /**
     * Sets properties associated with the user
     * @param attrs
     */
    public void setProperties (Properties attrs) {
        userAttributes_.clear ();
        
        if (null != attrs)
            userAttributes_.putAll (attrs);
    }
    
    /**
     * Print the user information.
     * @param header String used in front of each line to make them align
     * @param printer
     */
    public void print (PrintStream printer, String header) {
        printer.print ( SecuritymgrLocalizedMessages.getFormattedUIString 
                ("User.username", new Object[] { header, username_ }) );
        
        header = header + "\t";
        String number = Integer.toString (numberInvalidLoginAttempts_);
        
        printer.println (SecuritymgrLocalizedMessages.getFormattedUIString 
                ("User.number_of_invalid_login", new Object[] {header, number}));
        printer.println (SecuritymgrLocalizedMessages.getFormattedUIString 
                ("User.password", 
                        new Object[] {header, 
                "********",
                new Integer(passwordExpiry_.get (Calendar.YEAR)),
                new Integer(passwordExpiry_.get (Calendar.MONTH) + 1),
                new Integer  (passwordExpiry_.get (Calendar.DAY_OF_MONTH))}));
                        
        printer.println (SecuritymgrLocalizedMessages.getFormattedUIString
                ("User.user_attrs", new Object[] { header }));
        
        userAttributes_.list (printer);
        
        printer.println (SecuritymgrLocalizedMessages.getUIString("User.line"));
    }
    
}
