package com.ibm.cdb.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.client.ApiException;
import com.ibm.cdb.api.server.DataServerInterface;
import com.ibm.cdb.api.server.MSSHolder;
import com.ibm.cdb.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;

/*
 * The Class OalChangeResultImpl extend the OalResultSetImpl for Cursor Query for getting changes
 */

public class OalChangeResultImpl extends OalResultSetImpl {
	
	/**
	 * Change-tracking cursor: the same cursor lifecycle as its parent, routed to the server's
	 * changes-cursor calls.
	 */
	protected static final Logger log_ = LogFactory.getLogger(OalChangeResultImpl.class);

	/**
	 * Constructor for OalChangeResultImpl
	 * 
	 * @param sessionId String
	 * @param api DataServerInterface
	 * @param query String
	 * @param defaultDepth int
	 * @param start long
	 * @param end long
	 * @param changeType int
	 * @param deltaSynching boolean
	 * @throws ApiException the api exception
	 */
	public OalChangeResultImpl(String sessionId, DataServerInterface api, String query, int defaultDepth, long start, long end, int changeType, boolean deltaSynching) throws ApiException {
		super(sessionId, api, query, defaultDepth, start, end, changeType, deltaSynching);
	}
	
	/**
	 * Constructor for an existing cursor.
	 * 
	 * @param sessionId String
	 * @param cursorId String
	 * @throws ApiException the api exception
	 */
	public OalChangeResultImpl(String sessionId, String cursorId) throws ApiException {
		// Reopens an existing cursor by id instead of running a new query.
		super(sessionId, cursorId);
		}
	
	@Override
	public int cursorSize() throws RemoteException, ApiException {
		return api_.changesCursorSize(sessionId_, cursorId_);
	}

	@Override
	public String findInitCursor(String sessionId, String query,
			Guid mss, String[] permissions, int depth,
			String jdoQuery, String jdoVarDecl, String ordering,
			long start, long end, int changeType, boolean deltaSynching, String suppressList) throws ApiException, RemoteException {
		// Only query, depth, time range, change type and delta flag are forwarded; mss,
		// permissions, the JDO arguments, ordering and suppressList are ignored.
		return api_.findChangesInitCursor(sessionId, query, depth, start, end, changeType, deltaSynching);
	}

	@Override
	public MSSHolder[] nextDataCursor(String sessionId, String cursorId,
			int start, int size, int depth, Guid mss,
			boolean includeLinks) throws RemoteException, ObjectNotExistsException,
			ApiException {
		// mss and includeLinks are not forwarded to the changes cursor.
		return api_.nextChangesCursor(sessionId, cursorId, start, size, depth);
	}

	@Override
	public void closeCursor() throws RemoteException {
		api_.closeChangesCursor(sessionId_, cursorId_);
		
	}

	@Override
	public int calculateCursorSize() throws RemoteException, ApiException,
			ObjectNotExistsException {
		return api_.calculateChangesCursorSize(sessionId_, cursorId_);
	}
	
	/**
	 * The finally block restores the cursor id even when drilling throws, so later cursor calls
	 * still reach the right server cursor.
	 */
	@Override
	protected ModelObject drillObject(ModelObject obj, int depth) throws ApiException {
		// the cursor id is cleared while drilling and restored afterwards
		String saveId = cursorId_;
		try {
			cursorId_ = null;
			return super.drillObject(obj, depth);
		} finally {
			cursorId_ = saveId;
		}
	}
	
}
