/*
 * Holds merge results in public, mutable collections that callers read and change directly. The
 * constructor creates empty collections, so those three start non-null, while durableGuid_ starts
 * as null.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MergeInfo implements Serializable {
	private static final long serialVersionUID = 5672959760635290345L;
	public HashSet<Guid> mergedGuids_;
    public Guid durableGuid_=null;
    public HashMap<Guid,String> transientAliases_;
    public ArrayList<Guid> transientMSSGuids_;
    
    public MergeInfo() {
        mergedGuids_ = new HashSet<Guid>();
        transientAliases_ = new HashMap<Guid, String>();
        transientMSSGuids_ = new ArrayList<Guid>();
        }//MergeInfo
}//MergeInfo
