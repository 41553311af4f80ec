package com.seldelor.platform.security.auth;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.auth.AccessEntry;
import com.seldelor.platform.model.discovery.auth.DefaultAccessEntry;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.security.credential.Credential;
import com.seldelor.platform.security.credential.CredentialManager;
import com.seldelor.platform.security.credential.PasswordCredential;
import com.seldelor.platform.security.credential.SnmpCredential;
import com.seldelor.platform.security.messages.PlatformSecurityLocalizedMessages;
import com.seldelor.platform.util.FIPSUtils;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.regex.Pattern;

/** 
 * Manages persistent storage for Auth objects stored as DefaultAccessEntry objects.
 * The Auth objects are encrypted with FIPSUtils and read/written through the topology manager.
 * <P> 
 */
public class DatabaseAccessProvider {

    private TopologyManager mgr_ = null;
    
    private static final Logger LOG = LogFactory.getLogger(DatabaseAccessProvider.class);

    /**
     * Initial fetch group
     */
    private static final Collection FETCH_GROUP = FetchGroups.create(new String[] {
        "pk", "guid", "name", "type",
    });

    // property names for the "load once" credentials
    private static final String CLASSNAME_PROP = "loadonce.class";
    private static final String NAME_PROP = "loadonce.name";
    private static final String USERNAME_PROP = "loadonce.username";
    private static final String DESCRIPTION_PROP = "loadonce.description";
    private static final String LOADONCE_SUFFIX = ".loadonce.password";
    
    // migration flag so we don't try to do this more than once
    private boolean migrationDone = false;
    
    /**
     * The topology manager is fetched first so the import below can read and write entries; if it
     * cannot be created, getTopologyManager returns null, the import fails inside and only logs an
     * error.
     */
    public DatabaseAccessProvider() {
        getTopologyManager();
        importExternalAuths();
    }
    
    /**
     * Runs at most once per instance: the flag is set in the finally block, so a failed attempt is
     * not retried either.
     */
    private synchronized void importExternalAuths() {
        
        if (migrationDone) {
            LOG.debug("Already done migration");
            return;
        }
        
        AuthMap map = null;
        
        try {
        
            // Reads what is already stored so that file migration runs only on an empty store and
            // load-once imports can skip names already present.
            map = getBasicAuthMap();
            
            migrateIfPossible(map);
            importLoadOnceAuth(map);
            
        } catch (AuthException ae) {
            LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.30"));
            LOG.debug(ae);
            return;
        } finally {
            migrationDone = true;
        }
    }
    
    
    /**
     * One-time migration of PSOs from auth files, only if topo is empty
     */
    @SuppressWarnings("deprecation")
    private void migrateIfPossible(AuthMap map) {

        // Migration only runs when nothing is stored yet, so a file left behind never adds
        // duplicates to a populated store.
        if (map.size() != 0) {
            // nothing to do here.
            return;
        }
        
        LOG.debug("Starting migration from file.");
        
        String fileName = Props.getHome() + File.separator + "etc" + File.separator + "auth";
        File file = new File(fileName);
        if (!file.exists()) {
            // doesn't exist
            return;
        }
        
        try {
            // read the old file (use XMLAuthProvider)
            XMLAuthProvider xmlprovider = AuthManager.getCustomAuthManager(fileName, null);
            AuthMap oldmap = xmlprovider.getAuthMap();
            // save the auth entries
            for (int i = 0; i < oldmap.size(); i++) {
                // Orders are assigned from 1 upward in file order, so entry i of the old map gets
                // order i+1 and the original sequence is kept.
                saveAuth(oldmap.get(i), i+1, null);
                // Migrated auths are added to the caller's map too, so the load-once import that
                // follows sees them and skips duplicate names.
                map.add(oldmap.get(i));
            }
            
            // back up the file
            File backupfile = new File(fileName + ".bak");
            // The backup is copied one byte at a time; it is written before the delete so the
            // content survives even if later steps fail.
            FileInputStream fis = new FileInputStream(file);
            FileOutputStream fos = new FileOutputStream(backupfile);
            int data = 0;
            while ( (data = fis.read()) != -1) {
                fos.write(data);
            }
            fis.close();
            fos.flush();
            fos.close();
            
            // delete the file
            if (!file.delete()) {
                LOG.warning("Unable to delete file: " + file.getAbsolutePath());
            } 
            
        } catch (Exception e) {
            // no need to bubble up the exception
            LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.32"));
            LOG.debug(e);
        }
    }
    
    
    /**
     * Checking to see if auth already exists in the map
     */
    private boolean checkIfExists(SimpleAuth auth, AuthMap map) {
        
        // A match needs both the same concrete class and the same name; two auths with the same
        // name but different classes both count as new.
        for (Auth a : map.getAuthArray()) {
            // check if same class types
            if (auth.getClass().equals(a.getClass())) {
                // check if same name
                if (auth.getName().equals(((SimpleAuth) a).getName())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Imports the external authentication source credentials one time and removes from collation.properties.
     * 
     * @param map AuthMap
     */
    @SuppressWarnings("deprecation")
    private void importLoadOnceAuth(AuthMap map) {

        // keep track of properties to remove
        Map<String, String> propertiesToRemove = new HashMap<String, String>();
        // name of the property to look for is a regex .*loadonce\.password
        Set<String> allProperties = Props.getPropertyNames(".*" + Pattern.quote(LOADONCE_SUFFIX));
        
        if (allProperties == null || allProperties.size() == 0) {
            // nothing to do here
            return;
        }
        
        // go through property names and parse names
        for (String key : allProperties) {
            
            // get the prefix (substring up to one less than ".loadonce.password" from the end)
            // but retain the period
            String prefix = key.substring(0, key.length() - LOADONCE_SUFFIX.length() + 1);
            // for simplicity, get each of the expected properties even if they aren't there
            String classname = Props.getStringProperty(prefix + CLASSNAME_PROP);
            String name = Props.getStringProperty(prefix + NAME_PROP);
            String username = Props.getStringProperty(prefix + USERNAME_PROP);
            String password = Props.getStringProperty(key);
            String description = Props.getStringProperty(prefix + DESCRIPTION_PROP);

            if (LOG.isLoggable(Level.FINE)) {
                // from properties file
                StringBuilder sb = new StringBuilder(330);
                sb.append("Importing following auth from collation.properties:");
                sb.append("\n    classname: ");
                sb.append(classname);
                sb.append("\n    name: ");
                sb.append(name);
                sb.append("\n    username: ");
                sb.append(username);
                sb.append("\n    description: ");
                sb.append(description);
                LOG.debug(sb.toString());
            }
            
            try {

                // load the classname (assuming it can be loaded)
                Class<?> clazz = Class.forName(classname);
                if (SimpleAuth.class.isAssignableFrom(clazz)) {
                    SimpleAuth auth = (SimpleAuth) clazz.newInstance();
                    auth.setName(name);
                    auth.setUserName(username);
                    // The stored password property is expected to be encrypted; a decrypt failure
                    // lands in the catch and this entry is skipped without being removed.
                    auth.setPassword(FIPSUtils.decrypt(password));
                    auth.setDescription(description);
                    // Duplicates are still queued for removal below, so the properties are cleared
                    // either way once the class is valid.
                    if (!checkIfExists(auth, map)) {
                        // order 0 appends the auth after the last saved one
                        LOG.debug("Saving auth: " + name);
                        saveAuth(auth, 0, null);
                    } else {
                        LOG.debug("Auth: " + name + " was already saved. Skipping.");
                    }
                    
                    // add it to the remove list
                    propertiesToRemove.put(prefix + CLASSNAME_PROP, null);
                    propertiesToRemove.put(prefix + USERNAME_PROP, null);
                    propertiesToRemove.put(prefix + NAME_PROP, null);
                    propertiesToRemove.put(prefix + DESCRIPTION_PROP, null);
                    propertiesToRemove.put(key, null);
                    
                } else {
                    LOG.debug("Auth: " + name + " has invalid class: " + classname);
                }
                
            } catch (Exception e) {
                // this shouldn't really happen, but we don't want to bubble up the exception
                LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.27"));
                LOG.debug(e);
            }
            
            
        }
        
        // now remove ALL the properties that need removing
        try {
            
            // All removals are saved in one call after the loop, so a save failure leaves every
            // load-once property in place and it is only logged.
            if (propertiesToRemove.size() > 0) {
                Props.setAndSaveProps(propertiesToRemove, false, true);
            }
            
        } catch (Exception e) {
            LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.31"));
            LOG.debug(e);
        }
        
        
    }
    
    /*
     * Fetches all DefaultAccessEntry objects and stores them in a TreeMap
     * keyed by the order property of the DefaultAccessEntry.
     * Entries with a duplicate order are kept in a separate TreeMap, dupmap, and
     * once ordering is done they are appended to the end of the orderedmap.
     */
    private TreeMap<Integer, DefaultAccessEntry> getOrderedDAE() throws AuthException {

       TreeMap<Integer, DefaultAccessEntry> orderedmap = new TreeMap<Integer, DefaultAccessEntry>();
       // Duplicate entries get temporary keys 1, 2, 3... in dupmap, keeping the order they were
       // met in the fetch result.
       int dupOrder = 1;
       
       Collection<DefaultAccessEntry> allEntries;
       try {
           allEntries = getTopologyManager().getAllObjects4(DefaultAccessEntry.class, false, true, true, null);
           
           if (allEntries == null || allEntries.isEmpty()) {
               return orderedmap;
           }
           
           LOG.debug("getOrderedDAE allEntries size: " + allEntries.size());
           
           TreeMap<Integer, DefaultAccessEntry> dupmap = new TreeMap<Integer, DefaultAccessEntry>();
           
           Iterator<DefaultAccessEntry> iter = allEntries.iterator();
           while (iter.hasNext()) {
               DefaultAccessEntry entry = iter.next();
               DefaultAccessEntry newEntry = ModelFactory.newInstance(entry);
               
               Integer order = newEntry.getOrder();
               // The first entry seen with a given order keeps it; later ones with the same order
               // are set aside rather than overwriting it.
               if (orderedmap.containsKey(order)) {
                   LOG.debug("getOrderedDAE found duplicate order: " + order);
                   dupmap.put(dupOrder++, newEntry);
                   continue;
               }
               
               LOG.debug("getOrderedDAE adding order: " + order);
               
               orderedmap.put(order, newEntry);
           }
           
           if (!dupmap.isEmpty()) {
               
               // Duplicates are renumbered after the highest order: with orders 1, 2, 5 and two
               // duplicates, they become 6 and 7. orderedmap cannot be empty here because a
               // duplicate implies an earlier entry.
               dupOrder = orderedmap.lastKey() + 1;
               
               Iterator<Map.Entry<Integer, DefaultAccessEntry>>  iter2 = dupmap.entrySet().iterator();
               while (iter2.hasNext()) {
                   Map.Entry<Integer, DefaultAccessEntry> entry = iter2.next();
                   LOG.debug("getOrderedDAE adding entry with duplicate order to end of list as order " + dupOrder);
                   DefaultAccessEntry defaultAccessEntry = entry.getValue();
                   orderedmap.put(dupOrder++, defaultAccessEntry);
               }
           }
           
           return orderedmap;
           
       } catch (Exception e) {
           LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.27"), e);
           throw new AuthException(InterMessageUtils.getString(PlatformSecurityLocalizedMessages.class, "PLATFORM.SECURITY.E.27"), e);
       }
    }
    
    /**
     * Load an AuthMap object from the CDB.
     * 
     * @return AuthMap Return of saved auths in tagged map.
     */
    @SuppressWarnings("deprecation")
    protected TaggedAuthMap getAuthMap() throws AuthException {

        TaggedAuthMap map = new TaggedAuthMap();
        
        try {
            TreeMap<Integer, DefaultAccessEntry> orderedmap = getOrderedDAE();
            
            // An empty store yields an empty map rather than null, unlike getGenericAuthMap.
            if (orderedmap == null || orderedmap.isEmpty()) {
                return map;
            }
            
            Iterator<Map.Entry<Integer, DefaultAccessEntry>>  iter2 = orderedmap.entrySet().iterator();
            while (iter2.hasNext()) {
                Map.Entry<Integer, DefaultAccessEntry> entry = iter2.next();
                
                DefaultAccessEntry dae = entry.getValue();
                Auth auth = (Auth) FIPSUtils.decrypt(dae.getAuth());
                                                                     
                // External credentials are stored without secrets, so the password or community
                // string is fetched from the credential manager on every read.
                if (isExternalCredential(auth)) {
                    loadSensitiveData(auth);
                }
                
                // Entries without a usable location tag go into the untagged part of the map.
                if (dae.hasLocationTag() && dae.getLocationTag() != null) {
                    try {
                        map.add(dae.getLocationTag(), auth);
                    } catch (AttributeNotSetException e) {
                        LOG.debug(e);
                    }
                } else {
                    map.add(auth);
                }
            }
            
        } catch (Exception e) {
            LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.27"), e);
            throw new AuthException(InterMessageUtils.getString(PlatformSecurityLocalizedMessages.class, "PLATFORM.SECURITY.E.27"), e);
        }

        return map;
    }

    /**
     * Uses the stored AccessEntries to build the appropriate GenericAuth AuthMap.
     * For external credentials the sensitive data is retrieved from the credential
     * provider named in the Auth name. Returns null if there are no entries.
     * 
     */
    protected GenericAuthMap getGenericAuthMap() throws AuthException {

       TreeMap<Integer, DefaultAccessEntry> orderedmap = getOrderedDAE();

       if (orderedmap == null || orderedmap.isEmpty()) {
           // Callers must handle null here; getBasicAuthMap turns it into an empty AuthMap.
           return null;
       }
       
       LOG.debug("getGenericAuthMap orderedmap size: " + orderedmap.size());
       
       GenericAuthMap map = null;
       try {
           map = new GenericAuthMap();
       
           Iterator<Map.Entry<Integer, DefaultAccessEntry>>  iter2 = orderedmap.entrySet().iterator();
           while (iter2.hasNext()) {
               Map.Entry<Integer, DefaultAccessEntry> entry = iter2.next();
               
               DefaultAccessEntry defaultAccessEntry = entry.getValue();
               
               Auth auth = (Auth) FIPSUtils.decrypt(defaultAccessEntry.getAuth());
                   
               if (isExternalCredential(auth)) {
                   loadSensitiveData(auth);
               }
                   
               GenericAuth genauth = MappingProvider.getGenericAuth(auth);
               // The order exposed is the key used by getOrderedDAE, not necessarily the one
               // stored on the entry.
               genauth.setOrder(defaultAccessEntry.getOrder());

               if (defaultAccessEntry.hasLocationTag() && defaultAccessEntry.getLocationTag() != null) {
                   genauth.setLocationTag(defaultAccessEntry.getLocationTag());
               } 

               LOG.debug("getGenericAuthMap auth name: " + genauth.getName());
               LOG.debug("getGenericAuthMap auth order: " + genauth.getOrder());
               map.add(genauth);
               
           }
           
       } catch (Exception e) {
           LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.27"), e);
           throw new AuthException(InterMessageUtils.getString(PlatformSecurityLocalizedMessages.class, "PLATFORM.SECURITY.E.27"), e);
       }
       
       LOG.debug("getGenericAuthMap map size: " + map.size());
       return map;
    }

    protected GenericAuthMap getAllAccessEntries() throws AuthException {
        try {
            // Unlike the other readers this fetches every AccessEntry, not only
            // DefaultAccessEntry, and keeps no ordering.
            List<AccessEntry> allAccessEntries = getTopologyManager().getAllObjects4(AccessEntry.class, false, false, false, null);
    
            GenericAuthMap completeAuthMap = new GenericAuthMap();
    
            for (AccessEntry ae : allAccessEntries) {
                completeAuthMap.add(getGenericAuth(ae));
            }
            return completeAuthMap;
        } catch (Exception e) {
            LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.30"), e);
            throw new AuthException(InterMessageUtils.getString(PlatformSecurityLocalizedMessages.class, "PLATFORM.SECURITY.E.30"), e);
        }
    }

    /**
     * @return the auth the entry stores, as the console reads it (an external credential's secret
     *         from its provider)
     */
    public GenericAuth getGenericAuth(AccessEntry ae) throws Exception {
        // retrieve auth associated with the access entry, which is in a PSO
        Auth auth = (Auth) FIPSUtils.decrypt(ae.getAuth());
        if (isExternalCredential(auth)) {
            loadSensitiveData(auth);
        }
        GenericAuth genericAuth = MappingProvider.getGenericAuth(auth);
        if (ae.hasLocationTag() && ae.getLocationTag() != null) {
            genericAuth.setLocationTag(ae.getLocationTag());
        }
        return genericAuth;
    }


    /**
     * Clear all auth entries from the CDB, including auths without a locationTag 
     */
    protected void clearAllAuth() throws AuthException {

        Collection<DefaultAccessEntry> allEntries;
        try {
            // Only the fetch-group fields are loaded since the entries are just removed; an
            // exception part way through leaves earlier removals done.
            allEntries = getTopologyManager().getAllObjects4(DefaultAccessEntry.class, false, true, true, FETCH_GROUP);
            // remove auths for core and locationTag-specific domains
            if (allEntries != null) {
                for (DefaultAccessEntry entry : allEntries) {
                    getTopologyManager().removeObject(entry);
                }
            }
        } catch (Exception e) {
            String msg = PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.29");
            LOG.error(msg, e);
            throw new AuthException(InterMessageUtils.getString(PlatformSecurityLocalizedMessages.class, "PLATFORM.SECURITY.E.29"), e);
        }
    }

    /**
     * Saves an Auth instance to CDB, using the specified auth order.
     * Creates a PSO DefaultAccessEntry object and persists it via the topology manager.
     * <P>
     * @param auth Authentication credential to save.
     * @param order Order of credential in table; 0 appends it after the last saved one
     * @param locationTag Location tag set on the saved entry if this is not null
     */
    protected void saveAuth(Auth auth, int order, String locationTag) throws AuthException {

        try {
            // Order 0 means append: with stored orders 1..4 the new entry gets 5; with an empty
            // store it gets 1.
            if (order == 0) {
                // get the last order and increment
                TreeMap<Integer, DefaultAccessEntry> orderedmap = getOrderedDAE();
                if (orderedmap != null && orderedmap.size() > 0) {
                    order = orderedmap.lastKey() + 1;
                } else {
                    order = 1;
                }
            }
            
            DefaultAccessEntry entry = newAccessEntry(DefaultAccessEntry.class, auth);
            LOG.debug("saveAuth order: " + order);
            entry.setOrder(order);
            if (locationTag != null)
                entry.setLocationTag(locationTag);
            getTopologyManager().persistObject(entry);
        } catch (Exception e) {
            LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.28"), e);
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.28"), e);
        }
    }

    /**
     * Makes an entry of the class that stores the auth as the access list stores its own: the
     * auth encrypted, its name and class name as MD5 hashes (an external credential's secret is
     * not stored). The entry is not persisted.
     */
    public <T extends AccessEntry> T newAccessEntry(Class<T> entryClass, Auth auth) throws Exception {
        // Secrets of external credentials are cleared before encryption so they never reach
        // the database, then reloaded once encrypted so the caller's object is whole again.
        if (isExternalCredential(auth)) 
            clearSensitiveData(auth);
                                                         
        String name = null;
        String hashedName = null;
        
        byte[] encodedAuth = FIPSUtils.encrypt(auth);

        // The name and class name are stored only as MD5 hashes; deleteAuth rebuilds the same
        // hashes to find the entry, so both must hash identically.
        if (auth instanceof SimpleAuth) {
            name = ((SimpleAuth)auth).getName();
            // use MD5 hash of name for indexing
            hashedName = FIPSUtils.getMD5String(name);
        }
        else if (auth instanceof SnmpAuth) {
            name = ((SnmpAuth)auth).getName();
            // use MD5 hash of name for indexing
            hashedName = FIPSUtils.getMD5String(name);
        } else { 
            throw new AuthException("Auth " + auth + " not an instance of SimpleAuth or SnmpAuth.");
        }

        LOG.debug("saveAuth  auth name: " + name);
        LOG.debug("saveAuth hashedName: " + hashedName);
        
        // save MD5 hash of auth type for indexing
        String type = auth.getClass().getName();
        String hashedType = FIPSUtils.getMD5String(type);
        
        T entry = ModelFactory.newInstance(entryClass);
        entry.setName(hashedName);
        entry.setType(hashedType);
        entry.setAuth(encodedAuth);
        
        if (isExternalCredential(auth)) 
            loadSensitiveData(auth);
        return entry;
    }

    /**
     * Deletes an instance of GenericAuth from the database.
     * The DefaultAccessEntry object persists object names and types as MD5 hash values to
     * obscure credential names, so the name of the Auth displayed on the UI will be hashed 
     * and compared in the database to find the proper record to delete.  Rather than fetching 
     * the object based on the full object path, we delete by the MD5 hash of the name and type.
     */
    protected void deleteAuth(GenericAuth auth) throws AuthException {
        try {
            String name = auth.getName();
            // use MD5 hash of name for indexing
            String hashedName = FIPSUtils.getMD5String(name);
            
            // save MD5 hash of auth type for indexing
            String type = auth.getAuthClassName();
            String hashedType = FIPSUtils.getMD5String(type);
            LOG.debug(String.format("Deleting auth: [%s][%s]", name, type));

            // don't know location tag here so don't bother with it for now
            DefaultAccessEntry entry = ModelFactory.newInstance(DefaultAccessEntry.class);
            entry.setName(hashedName);
            entry.setType(hashedType);
            getTopologyManager().removeObject(entry);
        } catch (Exception e) {
        	LOG.error(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.29"), e);
            throw new AuthException(PlatformSecurityLocalizedMessages.getString("PLATFORM.SECURITY.E.29"), e);
        }
    }

    /**
     * Determines whether the supplied Auth object is an external credential:
     * its name starts with the credential prefix and has at least three
     * dash-separated parts.
     * 
     * @param auth target Auth object
     * @return boolean
     */
    private boolean isExternalCredential(Auth auth) {
        boolean result = false;
        
        String prefix = Props.getCredentialPrefix();
        
        // With no prefix configured, nothing is treated as external.
        if (prefix == null || prefix.length() == 0)
            return false;
        
        String name = null;
         
        if (auth instanceof SimpleAuth) {
            name = ((SimpleAuth)auth).getName();
        }
        else if (auth instanceof SnmpAuth) {
            name = ((SnmpAuth)auth).getName();
        }

        if (name != null && name.startsWith(prefix)) {
            // Needs at least three dash-separated parts, e.g. "p-label-prov"; a name like "p-x" is
            // treated as an ordinary credential.
            String[] labels = name.split("-");
            if (labels.length >= 3) {
                result = true;
            }
        }
        
        return result;
        
    }
    
    /**
     * Null out the sensitive data for an Auth object so that it is not saved
     * in CDB.
     * 
     * @param auth target Auth object
     */
    private void clearSensitiveData(Auth auth) {
        LOG.debug("clearSensitiveData() for Auth: " + auth.toString());
        if (auth instanceof SimpleAuth) {
            ((SimpleAuth)auth).setPassword(null);
        }
        else if (auth instanceof SnmpAuth) {
            ((SnmpAuth)auth).setCommunityString(null);
        }
    }
    
    /**
     * Returns the name of the Auth object.
     * 
     * @param auth	target Auth object
     * @return String name of Auth
     */
    private String getName(Auth auth) {
    	
    	String name = null;
    	
        if (auth instanceof SimpleAuth) {
            name = ((SimpleAuth)auth).getName();
        }
        else if (auth instanceof SnmpAuth) {
            name = ((SnmpAuth)auth).getName();
        }
        
        return name;
    	
    }

    /**
     * Retrieves the credential using the CredentialManager and stores the
     * sensitive data in the Auth object.
     * 
     * @param auth target Auth object
     */
    private void loadSensitiveData(Auth auth) {
        LOG.debug("loadSensitiveData() for Auth: " + getName(auth));

        String label = getLabelFromName(getName(auth));
        String provider = getProviderFromName(getName(auth));

        // The lookup runs even when label or provider is null; its result is only used when all
        // three are non-null.
        Credential cred = CredentialManager.lookup(label, provider);

        if (label != null && provider != null && cred != null) {

            if (auth instanceof SimpleAuth && cred instanceof PasswordCredential) {
                String username = ((PasswordCredential) cred).getUserName();
                LOG.debug("loadSensitiveData(): received credential with label='" + label + "' and username='" + username + "'");
                // An empty username from the credential keeps the existing one, but the password
                // is always replaced.
                if (username != null && username.length() > 0) {
                    ((SimpleAuth) auth).setUserName(username);
                }
                ((SimpleAuth) auth).setPassword(((PasswordCredential) cred).getPassword());
            } else if (auth instanceof SnmpAuth && cred instanceof SnmpCredential) {
                ((SnmpAuth) auth).setCommunityString(((SnmpCredential) cred).getCommunityString());
            } else {
                LOG.warning("loadSensitiveData(): Credential type " + auth.getClass().getName() + " is unsupported.");
            }

        } else {
            LOG.warning("loadSensitiveData(): Unable to load credential with label '" + label + "' from provider '" + provider + "'.");
        }
    }

    /**
     * Extracts the label from the Auth name. The name is assumed to follow
     * the expected naming convention: <prefix>-<label>-<provider>.
     * 
     * @param name	Auth name.
     * @return String label
     */
    private String getLabelFromName(String name) {
        String label = null;
        int first = 0;
        int last = -1;
        
        if (name != null) {
            first = name.indexOf('-');  // assumes naming convention: <prefix>-<label>-<provider>
            last = name.lastIndexOf('-');
            // The label is everything between the first and last dash, so "p-a-b-prov" gives
            // "a-b"; a dash at index 0 or adjacent dashes give null.
            if (first > 0 && last > (first + 1) && last < name.length()) {
                label = name.substring(first + 1, last);
            } else {
                LOG.warning("getLabelFromName(): Error parsing credential name: " + name + ". Credential not retrievable.");
            }
        }
        
        return label;
    }
    
    /**
     * Extracts the provider from the Auth name. The name is assumed to follow
     * the expected naming convention: <prefix>-<label>-<provider>.
     * 
     * @param name	Auth name.
     * @return String provider
     */
    private String getProviderFromName(String name) {
        String provider = null;
        int first = 0;
        int last = -1;
        
        if (name != null) {
            first = name.indexOf('-');  // assumes naming convention: <prefix>-<label>-<provider>
            last = name.lastIndexOf('-');
            // The provider is the text after the last dash, so "p-a-b-prov" gives "prov"; a
            // trailing dash gives an empty string.
            if (first > 0 && last > first && last < name.length()) {
                provider = name.substring(last + 1);
            } else {
                LOG.warning("getProviderFromName(): Error parsing credential name: " + name + ". Credential not retrievable.");
            }
        }
        
        return provider;
    }
    
    /**
     * Returns a topology manager instance, used for retrieving and mutating 
     * the domain object model to read and write AccessEntry objects.
     * 
     * 
     * @return TopologyManager instance
     */
    private TopologyManager getTopologyManager() {
        // The manager is created lazily and cached; after a failure it stays null and creation is
        // retried on the next call.
        if (mgr_ == null) {
            try {
                mgr_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
                LOG.debug("Using TopologyManager: " + mgr_);
            }
            catch (Throwable ex) {
                LOG.error("TopologyManager instantiation failed.");
                mgr_ = null;
                LOG.error(ex);
            }
        }
        return mgr_;
    }

    /**
     * convenience method to construct the basic AuthMap (using the more detailed
     * GenericAuthMap object
     */
    public AuthMap getBasicAuthMap() throws AuthException {
        GenericAuthMap genmap = getGenericAuthMap();
        // Returns a fresh empty AuthMap instead of null when nothing is stored.
        if (genmap != null && genmap.size() >= 1) {
            return genmap.convertToBasicAuthMap();
        }
        LOG.debug("Auth map is empty");
        return new AuthMap();
    }
}
