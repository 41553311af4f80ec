/*
 * Walks a server-side cursor by asking the TopologyManager for each next batch and whether more
 * remain, with every call keyed by queryId_ and token_.
 */
package com.ibm.cdb.topomgr;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public final class TMIterator<T> implements Iterator<List<T>>,Serializable {
    long queryId_;
    long token_;
    TopologyManager mgr_;
    int fetchSize_;

    public TMIterator(long queryId, long token, TopologyManager mgr) {
        queryId_ = queryId;
        token_ = token;
        mgr_ = mgr;
        fetchSize_ = -1;
    }

    public List<T> next() {
        try {
            // -1 means no fetch size was set, so the overload without a size is used; setFetchSize
            // switches to the sized call.
            if (fetchSize_ == -1)
                return mgr_.getNextWithCursor(queryId_, token_);
            else
                return mgr_.getNextWithCursor(queryId_, token_, fetchSize_);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            // Here a RemoteException yields null, while hasNext rethrows it as a RuntimeException.
            return null;
        }
    }

    public boolean hasNext() {
        try {
            return mgr_.hasNextWithCursor(queryId_, token_);
        } catch (RemoteException ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    public void remove() {
        // unsupported
        return;
    }

    public void setFetchSize(int fetchSize) {
        fetchSize_ = fetchSize;
    }
}
