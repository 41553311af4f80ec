package com.seldelor.platform.ip;

import com.seldelor.platform.ip.messages.PlatformIpLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.util.Props;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;

/**
 * This class is used to read and write Scope definitions in the underlying scope properties file.
 *
 */
public class ScopeMap {

    private static final Logger LOG     = LogFactory.getLogger(ScopeMap.class);
    private static final boolean DEBUG = LOG.isLoggable(Level.FINE);
    private static final boolean extraDebugging_     = Props.getPlatformIpExtraDebugging();
    private static final long propertyFilePollTimeMsec_ = Props.getPropertyFilePollTimeMsec();

    private static List<Scope> scopes_ = new ArrayList<Scope>();
    private static String scopeFilename_ = Props.getHome()+"/etc/scope.properties";


    private static final String GROUP_PREFIX = "group:";
    private static final String SCOPE_PREFIX = "scope:";


    private static int lastUpdate = -1;
    private static long lastFileCheck_ = 0;
    private static int skipCount_=0;
    private static boolean updated = true;

    private static boolean isReadNow = false;

    private static final ReentrantReadWriteLock rrwl = new ReentrantReadWriteLock();
    private static final Lock readLock = rrwl.readLock();
    private static final Lock writeLock = rrwl.writeLock();

    // Generation id used as an indication that a scope has been modified.
    // Begins with 0 and each modification increases its value by 1.
    private static final AtomicInteger lastUpdateId = new AtomicInteger(0);

    public static List<Scope> getScopeIfUnChangedCheckSimpleHighProbScenario() {
        try {
            if (extraDebugging_) {
                LOG.debug("getScopeIfUnChangedCheckSimpleHighProbScenario: Acquiring readLock");
            }
            readLock.lock();
            if(lastUpdate == lastUpdateId.get()) {
                if(extraDebugging_) LOG.debug("getScopeIfUnChangedCheckSimpleHighProbScenario: readScopes: last modified time has not changed");
                return scopes_;
            }
        } finally {
            readLock.unlock();
            if (extraDebugging_) {
                LOG.debug("getScopeIfUnChangedCheckSimpleHighProbScenario: Releasing readLock");
            }
        }
        LOG.debug("getScopeIfUnChangedCheckSimpleHighProbScenario: readScopes: last modified time changed");
        return null;
    }



    public static List<Scope> readScopes() {
        final long now = System.currentTimeMillis();
        // Checks scope.properties every defined period of time
        // flow is combined with lock to prevent calls to READ method to be called before previous one has completed (reading from other than property file thread).
        try {
            LOG.trace("readScopes: lock");
            readLock.lock();

            if(isReadNow) {
                LOG.trace("readScopes: cyclic call - returning current state");
                return scopes_;
            }
            isReadNow = true;

            if(updated) {
                //Keep reading and don't check lastFileCheck_
                updated = false;
            } else if(now - lastFileCheck_ < propertyFilePollTimeMsec_) {
                skipCount_++;
                isReadNow = false;
                return scopes_;
            } else {
                lastFileCheck_ = now;
            }

            String filename = scopeFilename_;
            File file = new File(filename);
            BufferedInputStream bufStream = null;

            try {
                if (!file.exists()) {
                    LOG.info(PlatformIpLocalizedMessages.getString("PLATFORM.IP.I.26"));
                    return scopes_;
                } else {
                    if(lastUpdate == lastUpdateId.get()) {
                        LOG.debug("readScopes: last modified time has not changed");
                    } else {
                        Properties properties = new Properties();
                        bufStream = new BufferedInputStream(new FileInputStream(file));

                        properties.load(bufStream);
                        bufStream.close();
                        bufStream = null;
                        try {
                            LOG.debug("readScopes: Read props: "+properties.toString());
                            Set<String> scopeGroupNames = new HashSet<String>();
                            List<Scope> scopes = new ArrayList<Scope>(properties.size());
                            Map<String,Scope> scopeMap = new HashMap<String,Scope>(properties.size());
                            for (Map.Entry<Object, Object>  entry : properties.entrySet()) {

                                String keyName = (String)entry.getKey();
                                if(keyName.startsWith(GROUP_PREFIX)) {
                                    // defer processing
                                    scopeGroupNames.add(keyName);
                                    continue;
                                }
                                // this is a simple scope
                                String scopeName = keyName;
                                String scopeSpec = (String)entry.getValue();

                                if(scopeName.startsWith(SCOPE_PREFIX)) {
                                    scopeName = scopeName.substring(SCOPE_PREFIX.length());
                                }

                                if(extraDebugging_) {
                                    LOG.debug("    scopeName="+scopeName);
                                    LOG.debug("    scopeSpec="+scopeSpec);
                                }

                                try {
                                    Scope scope = ScopeFactory.create(scopeName,scopeSpec);
                                    if(extraDebugging_) LOG.debug("    scope="+scope);
                                    scopes.add(scope);
                                    scopeMap.put(scopeName, scope);
                                } catch (ScopeSyntaxException e) {
                                    Object[] params = new Object[1];
                                    params[0] = scopeName;
                                    LOG.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.27", params), e);
                                }
                            }

                            for (String scopeGroupName : scopeGroupNames) {
                                String scopeSpec = properties.getProperty(scopeGroupName);
                                scopeGroupName = scopeGroupName.substring(GROUP_PREFIX.length());

                                if(extraDebugging_) {
                                    LOG.debug("    scopeName="+scopeGroupName);
                                    LOG.debug("    scopeSpec="+scopeSpec);
                                }

                                try {
                                    Scope scope = ScopeFactory.createGroup(scopeGroupName,scopeSpec,scopeMap);
                                    if(extraDebugging_) LOG.debug("    scope="+scope);
                                    scopes.add(scope);
                                } catch (MalformedScopeException e) {
                                    Object[] params = new Object[1];
                                    params[0] = scopeGroupName;
                                    LOG.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.27", params), e);
                                }
                            }
                            scopes_ = scopes;
                            if(DEBUG) {
                                LOG.debug("readScopes: Read " + scopes_.size() + " scopes in " + (System.currentTimeMillis()-now) + " mili seconds; skip count=" + skipCount_);
                            }
                        } finally {
                            lastUpdate = lastUpdateId.get();
                        }
                    }
                        return scopes_;
                }
            } catch (Exception e) {
                LOG.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.28"), e);
                return scopes_;
            } finally {
                skipCount_=0;
                isReadNow = false;
                if (bufStream != null) {
                    try {
                        bufStream.close();
                    } catch (IOException e) {
                        LOG.debug(e);
                    }
                }
            }
        } finally {
            readLock.unlock();
            LOG.trace("readScopes: unlock");
        }
    }


    //Read all as properties. Do no validations.
    public static Properties readProperties() {
        try {
            LOG.trace("readProperties: lock");
            readLock.lock();
            String filename = scopeFilename_;
            File file = new File(filename);
            BufferedInputStream bufStream = null;
            try {
                if (!file.exists()) {
                    LOG.info(PlatformIpLocalizedMessages.getString("PLATFORM.IP.I.26"));
                    return null;
                } else {
                    Properties properties = new Properties();
                    bufStream = new BufferedInputStream(new FileInputStream(file));

                    properties.load(bufStream);
                    LOG.debug("readProperties: Read props: "+properties.size());
                    return properties;
                }
            } catch (Exception e) {
                LOG.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.28"), e);
                return null;
            } finally {
                if (bufStream != null) {
                    try {
                        bufStream.close();
                    } catch (IOException e) {
                        LOG.debug(e);
                    }
                }
            }
        }  finally {
            readLock.unlock();
            LOG.trace("readProperties: unlock");
        }
    }


    /**
     * Returns the new generation id if the scope was written, otherwise lastUpdate
     *
     * @param scope
     * @return generation id or lastUpdate
     */
    public static int updateScope(Scope scope) {
        BufferedInputStream bufStream = null;
        try {
            LOG.debug("updateScopes, lock");
            writeLock.lock();
            updated = true;
            String filename = scopeFilename_;
            File file = new File(filename);
            Properties properties = new Properties();

            if (file.exists()) {
                bufStream = new BufferedInputStream(new FileInputStream(file));
                properties.load(bufStream);
                bufStream.close();
                bufStream = null;
            }

            if (updateScope(scope, properties)) {
                writeScopeProperties(properties, file);
                return markChanged();
            }
        } catch (Exception e) {
            LOG.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.30"), e);
        } finally {
            if (bufStream != null) {
                try {
                    bufStream.close();
                } catch (IOException e) {
                    LOG.debug(e);
                }
            }
            LOG.debug("updateScopes, unlock");
            writeLock.unlock();
        }
        return lastUpdate;
    }

    public static int deleteScope(Scope scope) {
        BufferedInputStream bufStream = null;
        try {
            LOG.debug("deleteScope, lock");
            writeLock.lock();
            updated = true;
            String filename = scopeFilename_;
            File file = new File(filename);
            Properties properties = new Properties();

            if (file.exists()) {
                bufStream = new BufferedInputStream(new FileInputStream(file));
                properties.load(bufStream);
                bufStream.close();
                bufStream = null;
            }

            if (deleteScope(scope, properties)) {
                writeScopeProperties(properties, file);
                return markChanged();
            }
        } catch (Exception e) {
            LOG.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.30"), e);
        } finally {
            if (bufStream != null) {
                try {
                    bufStream.close();
                } catch (IOException e) {
                    LOG.debug(e);
                }
            }
            LOG.debug("deleteScope, unlock");
            writeLock.unlock();
        }
        return lastUpdate;
    }

    public static void writeScopes(List<Scope> scopes) {
        try {
            Properties properties = new Properties();
            for (Scope scope : scopes) {
                updateScope(scope,properties);
            }
            writeFile(properties);
        } catch (Exception e) {
            LOG.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.30"), e);
        }
    }

    private static void writeFile(Properties properties) throws IOException {
        LOG.debug("writeScopes, lock");
        writeLock.lock();
        try{
            updated = true;
            String filename = scopeFilename_;

            File file = new File(filename);

            writeScopeProperties(properties, file);
            markChanged();
        } finally {
            LOG.debug("writeScopes, unlock");
            writeLock.unlock();
        }
    }

    public static void writeProperties(Properties properties) {
        try {
            writeFile(properties);
        } catch (Exception e) {
            LOG.error(PlatformIpLocalizedMessages.getString("PLATFORM.IP.E.30"), e);
        }
    }



    private static boolean updateScope(Scope scope, Properties properties) throws ScopeException {
        String scopeName = null;

        try {
            scopeName = scope.getName();
        } catch (Exception e) {
            Object[] params = new Object[1];
            params[0] = scope;
            LOG.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.29", params));
            return false;
        }

        String scopeSpec = null;

        scopeName = getPrefixedScopeName(scope);

        if(scope instanceof ScopeGroup) {
            scopeSpec = ScopeFactory.toString(scope);
        } else {
            scopeSpec = ScopeToIpSet.convert(scope).toString();
        }

        properties.setProperty(scopeName, scopeSpec);
        if(DEBUG) {
            LOG.debug("updateScopes: added  "+scopeName+" => "+scopeSpec);
        }
        return true;
    }


    private static boolean deleteScope(Scope scope, Properties properties) {
        try {
            String scopeName = getPrefixedScopeName(scope);

            if (scopeName == null){
                return false;
            }
            properties.remove(scopeName);

            if (!(scope instanceof ScopeGroup)) {
                removeScopeFromScopeGroups(scope.getName(), properties);
            }

            if(DEBUG) {
                LOG.debug("deleteScope: deleted  "+scopeName);
            }

            return true;
        } catch (Exception e) {
            Object[] params = new Object[1];
            params[0] = scope;
            LOG.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.29", params));
            return false;
        }

    }

    /**
     * Deletes the given scopeName from all scope groups that it appears in.
     * The scope entry in the "properties" object is updated in place.
     * @param scopeName
     * @param properties
     */
    private static void removeScopeFromScopeGroups(String scopeName, Properties properties){
        Map<String, String> modifiedScopeGroups = new HashMap<String, String>();
        for (String propName : properties.stringPropertyNames()) {
            if (propName.startsWith(GROUP_PREFIX)) {
                String propValue =properties.getProperty(propName);
                if (propValue.contains(scopeName)){
                    Set<String> subScopes = new LinkedHashSet<String>(Arrays.asList(propValue.split(",")));
                    if (subScopes.remove(scopeName)){
                        LOG.debug("removeScopeFromScopeGroups: updated " + propName);
                        modifiedScopeGroups.put(propName, toString(subScopes));
                    }
                }
            }
        }
        properties.putAll(modifiedScopeGroups);
    }

    /**
     * Returns a comma-delimited list of the elements in the given set of strings.
     *
     * @param strings the set of strings to turn into a comma-delimited list
     * @return A comma-delimited list of the elements in the given set of strings.
     */
    private static String toString(Set<String> strings){
        StringBuilder sb = new StringBuilder();

        for (String str : strings){
            if (sb.length() > 0){
                sb.append(',');
            }
            sb.append(str);
        }

        return sb.toString();
    }


    /**
     * "group:" will be prepended if the given Scope is a ScopeGroup.
     * <br>
     * "scope:" will be prepended if the given Scope is not a ScopeGroup and the scope name starts with "group:" or "scope:".
     *
     * @param scope
     * @return The prefixed name, or null if the name could not be read
     */
    public static String getPrefixedScopeName(final Scope scope){
        try {
            String scopeName = scope.getName();
            if(scope instanceof ScopeGroup) {
                return GROUP_PREFIX + scopeName;
            } else {
                if(scopeName.startsWith(GROUP_PREFIX) || scopeName.startsWith(SCOPE_PREFIX)) {
                    // adds a prefix to prevent collisions with real group names
                    return SCOPE_PREFIX + scopeName;
                } else {
                    return scopeName;
                }
            }
        } catch (Exception e) {
            Object[] params = new Object[1];
            params[0] = scope;
            LOG.error(PlatformIpLocalizedMessages.getFormattedString("PLATFORM.IP.E.29", params));
            return null;
        }
    }

    private static void writeScopeProperties(Properties properties, File file) throws IOException {
        LOG.debug("Writing "+properties.size()+" scopes to file: "+file);
        FileOutputStream outputStream = null;
        String header = "DO NOT EDIT THIS FILE; IT WILL BE OVERWRITTEN BY THE DATABASE";
        try {
            outputStream = new FileOutputStream(file);
            properties.store(outputStream, header);

        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LOG.debug(e);
                }
            }
        }
    }

    public static long getLastModificationTime(){
        try{
            LOG.debug("getLastModificationTime, lock");
            readLock.lock();

            File file = new File(scopeFilename_);

            return file.lastModified();
        }
        finally{
            LOG.debug("getLastModificationTime, unlock");
            readLock.unlock();
        }
    }

    /**
    *
    *@return current generation Id.
    */
    public static int getLastUpdateId(){
        return lastUpdateId.get();
    }

    /**
     * Marks the scope list as changed by incrementing generationId atomically
     * @return the new generation Id
     */
    public static int markChanged() {
        return lastUpdateId.incrementAndGet();
    }

    public static boolean isEmpty() {
        try {
            readLock.lock();
            return scopes_.isEmpty();
        }
        finally { readLock.unlock(); }
    }
}
