/*
 * Holds the connection settings for a primary and an archive database, plus a database name and
 * subtype, in final fields set once by the constructor. The constructor also builds the text that
 * toString returns, with both passwords replaced by asterisks and each URL passed through
 * prepareForLog.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.util.Props;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * This class is used to hold jdbc database connection information.
 * It is instantiated by the JdbcInfoFactory and the 
 * object is immutable and read-only so is safe to be shared between
 * threads etc.
 */
public class JdbcInfo implements Serializable {
	private static final long serialVersionUID = 1L;

    private final String dbDriver_;
    private final String dbUrl_;
    private final String dbUser_;
    private final String dbPassword_;

    private final String archiveDbDriver_;
    private final String archiveDbUrl_;
    private final String archiveDbUser_;
    private final String archiveDbPassword_;

    private final String dbName_;
    private final String dbSubType_;
    
    /**
     * Built once in the constructor, so every toString call returns the same masked text without
     * rebuilding it.
     */
    private final String toString_;

    public JdbcInfo(String dbDriver, String dbUrl, String dbUser, String dbPassword, String archiveDbDriver,
    		String archiveDbUrl, String archiveDbUser,String archiveDbPassword, String dbName, String dbSubType ) {
        dbDriver_ = dbDriver;
        dbUrl_ = dbUrl;
        dbUser_ = dbUser;
        dbPassword_ = dbPassword;

        archiveDbDriver_ = archiveDbDriver;
        archiveDbUrl_ = archiveDbUrl;
        archiveDbUser_ = archiveDbUser;
        archiveDbPassword_ = archiveDbPassword;

        dbName_ = dbName;
        dbSubType_ = dbSubType;
        
        StringBuilder sb = new StringBuilder();
        sb.append("(").append(dbName_).append(",").append(dbSubType_).append(")");
        sb.append("\n");
        // The password is never appended; a fixed run of asterisks stands in its place, and the
        // URL is masked before it is logged.
        sb.append(dbDriver_).append("; ").append(prepareForLog(dbUrl_)).append("(").append(dbUser_).append("/").append("********").append(")");
        sb.append("\n");
        sb.append(archiveDbDriver_).append("; ").append(prepareForLog(archiveDbUrl_)).append("(").append(archiveDbUser_).append("/").append("********").append(")");
        toString_ = sb.toString();
    }

    // Masks the trust store password in the url, which may also follow the database name in the first segment.
    public static String prepareForLog(String databaseUrl){
        // databaseUrl must not be null, since split is called on it directly; the list from
        // Arrays.asList keeps a fixed size but allows set, which the loop below relies on.
        List<String> params = Arrays.asList(databaseUrl.split(";"));
        // A URL with no ";" and no trust store password comes back unchanged, with no trailing ";"
        // added.
        if(params.size() == 1 && !databaseUrl.contains("sslTrustStorePassword=")){
            return databaseUrl;
        }
        for(int i=0; i < params.size(); i++){
            String param = params.get(i);
            int pos = param.indexOf("sslTrustStorePassword=");
            if(pos >= 0){
                // Everything after the key in this segment is dropped, and the break means only
                // the first match is masked; for example, the segments
                // "db:sslTrustStorePassword=abc" and "x=1" become
                // "db:sslTrustStorePassword=********;x=1;".
                params.set(i, param.substring(0, pos) + "sslTrustStorePassword=********");
                break;
            }
        }
        StringBuilder sb = new StringBuilder(databaseUrl.length()+5);
        for(String p : params){
            // A ";" follows every segment, so the result always ends in ";" even when the input
            // did not.
            sb.append(p).append(";");
        }
        return sb.toString();
    }
    
    public String toString() {
        return toString_;
    }
    
    public String getDbDriver() {
       return dbDriver_;
    }
    
    public String getDbUrl() {
        return dbUrl_;
    }
    
    public String getDbUser() {
        return dbUser_;
    }
    
    public String getDbPassword() {
        return dbPassword_;
    }
    
    public String getArchiveDbDriver() {
        return archiveDbDriver_;
    }
    
    public String getArchiveDbUrl() {
       return archiveDbUrl_;
    }
    
    public String getArchiveDbUser() {
        return archiveDbUser_;
    }
    
    public String getArchiveDbPassword() {
        return archiveDbPassword_;
    }
    
    public String getDbName() {
        return dbName_;
    }
    
    public String getDbSubType() {
        return dbSubType_;
    }
    
    /**
     * Reads from the static Props and ignores this object's fields.
     */
    public String getDB2zOSProperty(String key, String defaultValue){
        return Props.getDB2zOSProperty(key, defaultValue);
    }
    
}// class JdbcInfo
