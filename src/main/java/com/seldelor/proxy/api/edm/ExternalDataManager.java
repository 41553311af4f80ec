/*
 * Serves as the server-side entry point for querying and managing data views and named filters,
 * delegating most work to the JDOAdapter obtained from DataAdapterFactory. Views live in two
 * static maps keyed by view name: localViews_ holds the plain view objects used in-process,
 * rmiViews_ holds their RMI-exported stubs, and registerView and unRegisterView keep the two in
 * step. Filter strings are parsed by QueryParser into a QueryStmt, whose root, where clause,
 * attribute list and domains drive either view creation (createFilter) or translation into JDO
 * query text (getLocalQueryString). A name counts as a model class when its class part, after any
 * "domain:" prefix, resolves through ApiLookup. Saved filters are loaded once, by the first
 * instance constructed.
 */
package com.seldelor.proxy.api.edm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.MSSObjectLinkRelView;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.edm.parser.QueryParser;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.api.server.ApiLookup;
import com.ibm.cdb.api.server.DataServerInterface;
import com.ibm.cdb.topomgr.util.EDMTopomgrInterface;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

class ExternalDataManager implements EDMInterface, EDMTopomgrInterface
{
	private final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp 2006, 2007, 2012.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

	private static final Logger log_ = LogFactory.getLogger(ExternalDataManager.class);

	/**
	 * Default join mode passed by the one-argument executeFilter.
	 */
	static protected final boolean INNER_JOIN = true;

	/**
	 * Maps each adapter from DataAdapterFactory to its exported stub, so getAdapter exports an
	 * adapter only once and returns the same stub afterwards; RMI rejects exporting an already
	 * exported object.
	 */
	private static HashMap adapterMap_ = new HashMap();
	/**
	 * View name to exported stub; this is what getDataView hands to remote callers. Static, so
	 * shared by every instance.
	 */
	protected static HashMap rmiViews_ = new HashMap();
	/**
	 * View name to the unexported view, under the same names as rmiViews_; parseQuery passes it to
	 * QueryParser so filters can refer to registered views.
	 */
	protected static HashMap localViews_ = new HashMap();

	private DataServerInterface api_ = null;
	private String sessionId_ = null;

	static boolean init_ = false;
	
	/**
	 * The server API and session id are stored so the adapter can read them back through this
	 * object when it reads or writes saved filters.
	 */
	ExternalDataManager( DataServerInterface api, String sessionId) {
		api_ = api;
		sessionId_ = sessionId;
		init();
	}

	public DataServerInterface getServerApi() throws EDMException
	{
		return api_;
	}
	
	public String getSessionId() throws EDMException 
	{
		return sessionId_;
	}

	/**
	 * Called on construction; loads the saved filters once
	 * and reports a warning if that fails
	 */
	private void init()
	{
		// Static flag: only the first instance constructed loads saved filters. It is set before
		// loading, so a failed load is only warned about and not retried by later instances.
		if( !init_ ) {
			init_ = true;
			try {
				JDOAdapter ad = getLocalNonRMIAdapter();
				ad.initSavedFilters( this );
			} catch( Exception ex) {
				log_.warning( ProxyApiLocalizedMessages.getFormattedString( "ExternalDataManager.W.16", new Object[]{ ex } ) );
			}
		}
	}

	public DataResultSet localFind( String root, int depth,
									String[] attribs, QueryFilter pred )
			throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "localFind, " + "root: " + root + ", depth: " + depth + ", filter: " + pred );

		// Builds a fresh local view for root, depth and attribs on every call and runs the
		// predicate against it.
		DataResultSet drs = getLocalNonRMIAdapter().createLocalNonRMIView( root, depth, attribs ).executeQuery( pred );

		return drs;
	}

	public ResultMetaData
		getLocalMetaData( String root, String[] attribs )
			throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "getLocalMetaData, root: " + root );
		// Builds a one-level view and runs an empty query only to read the result metadata for the
		// given attributes.
		return getLocalNonRMIAdapter().createLocalNonRMIView( root, 1, attribs ).
				executeNonRMIQuery("").getResultMetaData();
	}

	public boolean getLocalQueryString( String filter,
										StringBuffer jdoQuery,
										StringBuffer jdoVarDecl,
										StringBuffer rootBuf,
										List<String> domains)
		throws EDMException, java.rmi.RemoteException
	{
		// Delegates with a null attribute collection, so attributes are not copied out.
		return getLocalQueryString( filter,
									jdoQuery,
									jdoVarDecl,
									rootBuf,
									domains,
									null);
	}

	public final boolean getLocalQueryString( String filter,
										StringBuffer jdoQuery,
										StringBuffer jdoVarDecl,
										StringBuffer rootBuf,
										List<String> domains,
										Collection<String> attributeList)
			throws EDMException, java.rmi.RemoteException
	{
        // Results are appended to the caller's buffers and collections, not written over them, so
        // callers should pass empty ones; any null output is skipped. The return value tells
        // whether the filter was translated to a local JDO query.
        QueryDesc qd = getLocalQueryString (filter);

		if (jdoQuery != null)
			jdoQuery.append( qd.jdoQuery );
        if (jdoVarDecl != null)
    		jdoVarDecl.append( qd.jdoVarDecl );
        if (rootBuf != null)
    		rootBuf.append( qd.root );
        if (domains != null)
    		domains.addAll( qd.domains );
        if (null != attributeList) {
            for (String attribute : qd.attributeList) {
                attributeList.add(attribute);
            }
        }

    	return qd.isLocal;
    }

    public QueryDesc getLocalQueryString (String filter) throws EDMException, java.rmi.RemoteException {
        return getLocalQueryString (filter, null);
    }

    /**
     * Adds a join restricting results to objects linked to the given MSS through
     * MSSObjectLinkRelView. With a null mss the query comes back unchanged.
     */
    private QueryFilter filterByMSSJoin (String root, QueryFilter query, Guid mss) throws EDMException {

        if (mss != null) {
            String mssOLRVName = MSSObjectLinkRelView.class.getCanonicalName ();

            // mss filter : root.guid = mssolrv.objGUID and mssolrv.mssGUID = mss
            // result : (query) and mss filter
            QueryFilter addonFilter =
                new QueryFilter (
                    new QueryFilter (
                        new QueryVar (null, root, "guid"),
                        new QueryOp (1),
                        new QueryVar (null, mssOLRVName, "objGUID")),
                    new QueryOp (2000),
                    new QueryFilter (
                        new QueryVar (null, mssOLRVName, "mssGUID"),
                        new QueryOp (1),
                        new QueryLiteral (mss.toString ()))
                );

            // When there is no query or it has no left operand, the join alone becomes the
            // predicate, so it is never combined with an empty filter.
            if (query == null || query.getLeft () == null)
                return addonFilter;

            return new QueryFilter (
                query,
                new QueryOp (2000),
                addonFilter);
        }

        return query;
    }

    /**
     * Parses the filter, adds the optional MSS join, then either stops early for domain queries or
     * generates JDO filter text, variable declarations and ordering through a JDOView built on the
     * root.
     */
    public QueryDesc getLocalQueryString (String filter, Guid mss) throws EDMException, java.rmi.RemoteException {
        log_.debug( "getLocalQueryString, " + "filter: " + filter );

        // Defaults are set first so the early returns below still hand back a usable descriptor
        // with empty domains and attributes.
        QueryDesc qd = new QueryDesc();

        qd.filter           = filter;
        qd.jdoQuery         = null;
        qd.jdoVarDecl       = null;
        qd.root             = null;
        qd.domains          = new ArrayList();
        qd.attributeList    = new HashSet<String>();
        qd.excludeSubclasses = false;

        JDOAdapter ad = getLocalNonRMIAdapter();
        // A filter that fails to parse raises EDMException here, before any field but the defaults
        // is set.
        QueryStmt  stmt = parseQuery( filter );
        QueryFilter pred = stmt.getWhere_clause();

				qd.root = stmt.getRoot();

        // Add additional mss filter conditions
        pred = filterByMSSJoin (qd.root, pred, mss);

        QueryContext qc = new QueryContext( pred );
        qd.excludeSubclasses = stmt.getExcludeSubclass();
        qd.isExcluding = stmt.getIsExcluding();

				if( qd.root == null ) {
						qd.root = "";  // for select var.attr
				}

				try {
					   // The attribute set is rebuilt from the variable names of the parsed select
					   // list; the fetch group is only taken when such a list exists.
					   if (stmt.getAttribute_list() != null) {
						    qd.attributeList = new HashSet<String>();
						    ArrayList list = stmt.getAttribute_list ();
						    for (int i = 0; i < list.size (); i++) {
							      QueryVar    qv = (QueryVar) list.get (i);
							      qd.attributeList.add (qv.getVar ());
						    }

						    qd.fetchGroup = stmt.getFetchGroup ();
					   }

					   // A query naming domains is not turned into local JDO text: the descriptor
					   // returns with the domain names, isLocal false and jdoQuery and jdoVarDecl
					   // still null.
					   if( stmt.getDomains() != null ) {
						     qd.domains = new ArrayList();
						     qd.domains.addAll(Arrays.asList(stmt.getDomains()));
						     qd.isLocal = false;
						     return qd;
					   }

				} catch( Exception ex ) {
					 log_.debug("getLocalQueryString: " + ex, ex );
					 return qd;
				}
				String str = null;

				// use JDOView for converting back xfilters
				JDOView view = (JDOView) ad.createLocalNonRMIView2( qd.root, 1, null );

				// With no where clause the query text is empty rather than null.
				if (pred != null)
				  str = view.genQuery( qc, pred );

				if ( str == null) str = "";
				  qd.jdoQuery = str;

				// Ordering is generated only when the statement has an ORDER BY.
				if (stmt.getOrderBy() != null) {
                    qd.ordering = view.genOrderBy( stmt.getOrderBy(), qc, view );
                }

				// Variable declarations come from the same context used for the query text, so
				// both describe the same variables.
				str = view.genVarDecl( qc );
				if ( str == null) str = "";
				qd.jdoVarDecl = str;

        qd.isLocal = true;

				qd.fetchFirst = stmt.getFetchFirst();

        return qd;
    }

    /**
     * Same outputs as the five-argument getLocalQueryString, but returns whether the statement
     * excludes subclasses instead of isLocal.
     */
    public final boolean getQueryStringAndExcludeSubclasses (String filter,
															 StringBuffer jdoQuery,
                                                             StringBuffer jdoVarDecl,
                                                             StringBuffer rootBuf,
                                                             List<String> domains)
		throws EDMException, java.rmi.RemoteException
	{
        QueryDesc qd = getLocalQueryString( filter );

		if( jdoQuery != null )
			jdoQuery.append( qd.jdoQuery );
        if( jdoVarDecl != null )
    		jdoVarDecl.append( qd.jdoVarDecl );
        if( rootBuf != null )
    		rootBuf.append( qd.root );
        if( domains != null )
    		domains.addAll( qd.domains );

    	return qd.excludeSubclasses;
    }

	public String[] getAdapterNames()
	{
		log_.debug( "getAdapterNames" );
		return DataAdapterFactory.getAdapterNames();
	}

	public String[] getModelNames( boolean topLevelOnly )
											throws EDMException, java.rmi.RemoteException
	{
		return getLocalNonRMIAdapter().getModelNames( topLevelOnly );
	}

	public String[] getAllViewNames() throws EDMException
	{
			log_.debug( "getAllViewNames" );
			return DataAdapterFactory.getAllViewNames();
	}

	/**
	 * Returns the exported stub of the JDO adapter, suited to remote callers.
	 */
	public DataAdapter getLocalAdapter() throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "getLocalAdapter" );
		return getAdapter( "JDOAdapter" );
	}

	/**
	 * Returns the plain adapter for in-process use, with no export.
	 */
	static JDOAdapter getLocalNonRMIAdapter() throws EDMException
	{
		return	(JDOAdapter) DataAdapterFactory.getAdapter( "JDOAdapter" );
	}

	/**
	 * For example, the first call for "JDOAdapter" exports the adapter and caches the stub; a
	 * second call finds it in adapterMap_ and returns the same stub.
	 */
	public DataAdapter getAdapter( String name )
											throws EDMException, java.rmi.RemoteException
	{
		boolean debug = log_.isLoggable(Level.FINE);
		if (debug) log_.debug( "getAdapter: " + name );

		DataAdapter da = DataAdapterFactory.getAdapter( name );
		DataAdapter da2 = (DataAdapter) adapterMap_.get( da );

		if( da2 == null ) {
			if (debug) log_.debug( "Exporting an adapter: " + da );
			da2 = (DataAdapter) UnicastRemoteObject.exportObject( da, 0 );
			if (debug) log_.debug( "Exported an adapter: " + da2 );
			adapterMap_.put( da, da2 );
		}

		return da2;
	}

	/**
	 * Creates a view by calling the corresponding adapter, and
	 * exports it for RMI.
	 */
	public DataView
		createDataView( String name, String adapterName, Properties config,
						QueryFilter pred )
			throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "createDataView, name: " + name + ", adaptername: " + adapterName +
						", filter: " + pred );

		// Each call exports a new view; it is not added to rmiViews_ or localViews_, so
		// getDataView cannot find it by name.
		DataAdapter da = DataAdapterFactory.getAdapter( adapterName );
		DataView view = da.createDataView( name, config );
			log_.debug( "Exporting a view : " + view );
			return (DataView) UnicastRemoteObject.exportObject( view, 0 );
	}

	/**
	 * Not supported here: it always throws an EDMException built from message key E.1.
	 */
	public void dropDataView( String name ) throws EDMException
	{
		throw new EDMException( ProxyApiLocalizedMessages.getString("ExternalDataManager.E.1") );
	}

	/**
	 * Not supported here either: it always throws the same E.1 exception.
	 */
	public void refreshDataView( String name ) throws EDMException
	{
		throw new EDMException( ProxyApiLocalizedMessages.getString("ExternalDataManager.E.1") );
	}

	/**
	 * Public entry point; the filter is always written through the adapter.
	 */
	public void createFilter( String name, String query, String[] attribs )
			throws EDMException, java.rmi.RemoteException
	{
		createFilter( name, query, attribs, true );
	}

	/**
	 * Stores the filter to the DB, and create registry for a view
	 * based on the filter
	 */
	protected void createFilter( String name, String query, String[] attribs,
							boolean persist )
								throws EDMException, java.rmi.RemoteException
	{
		// Checks run in order: query present, name present, name not a model class, name not an
		// existing view, then the query must parse and name a root.
		log_.debug( "createFilter, name: " + name + ", xfilter: " + query );

		if( query == null )
			throw new EDMException( ProxyApiLocalizedMessages.getFormattedString(
								"ExternalDataManager.E.3", new Object[]{ "" } ) );

        if( name == null )
			throw new EDMException( ProxyApiLocalizedMessages.getString(
								"ExternalDataManager.E.4" ) );

        if (isModelObject(name)) {
            throw new EDMException (ProxyApiLocalizedMessages.getFormattedString ("ExternalDataManager.E.5", new Object[]{ name }));
        }

		// Filter names share the view namespace, so a name already in use as a view is rejected.
		if( getNonRMIDataView( name, null ) != null )
			throw new EDMException( ProxyApiLocalizedMessages.getFormattedString(
									"ExternalDataManager.E.6", new Object[]{ name } ) );

		JDOAdapter jdo = getLocalNonRMIAdapter();
		QueryStmt  stmt = parseQuery( query );
		if( stmt.getRoot() == null )
			throw new EDMException( ProxyApiLocalizedMessages.getFormattedString(
					"ExternalDataManager.E.17", new Object[]{ query }) );
        String root = stmt.getRoot();

        DataView view = null;
		// A model-class root gets a new view; when the statement lists domains only the first
		// matched domain definition is used.
		if( isModelObject( root ) ) {
			DomainDefinition[] dds = getDomainDefs( stmt.getDomains() );
			// The domain prefix is stripped, so "dom:Computer" becomes "Computer" before the view
			// is built and persisted.
			root = getClassPart( root );
			if( dds != null ) {
				view = jdo.createNonRMIDataView( name, root, query, dds[0] );
			} else {
				view = new JDOView( name, jdo, root, 1, query, attribs );
			}
			registerView( view );
		} else {
			// Otherwise the root must name an existing view, and the filter becomes a renamed
			// clone of it carrying the query; such a filter may not list attributes and the base
			// view may not have its own predicate.
			view = getNonRMIDataView( root, stmt.getDomains() );
			if( view == null )
				throw new EDMException( ProxyApiLocalizedMessages.getFormattedString(
									"ExternalDataManager.E.10", new Object[]{ root } ) );
			if( attribs != null )
				throw new EDMException( ProxyApiLocalizedMessages.getString(
								"ExternalDataManager.E.8" ) );
			if( query != null && ((AbstractView) view).getPredicate() != null )
				throw new EDMException( ProxyApiLocalizedMessages.getFormattedString(
								"ExternalDataManager.E.9", new Object[]{ root } ) );

			DataView newView = ((AbstractView) view).newClone( name );
			((AbstractView) newView).setQuery( query );
			registerView( newView );
		}

		// With persist false the view is registered but nothing is written through the adapter.
		if( persist )
			jdo.writeDataFilter( this, name, root, query, attribs );
	}

	public DataResultSet executeFilter( String name )
										throws EDMException, java.rmi.RemoteException
	{
		return executeFilter( name, INNER_JOIN );
	}

	public DataResultSet executeFilter( String name, boolean inner )
										throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "executeFilter, " + "name: " + name );

		// Looks the filter up among local views, so only registered filters or model classes
		// resolve; unknown names raise E.18.
		DataView view = getNonRMIDataView( name, null );
		if( view == null )
			throw new EDMException( ProxyApiLocalizedMessages.getFormattedString("ExternalDataManager.E.18", new Object[]{ name } ) );
		return view.executeQuery( inner );
	}

	public void dropFilter( String name ) throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "dropFilter, " + "name: " + name );

		// Removal is left to the adapter; this method does not touch the view maps itself.
		JDOAdapter da = getLocalNonRMIAdapter();
		da.dropFilterQuery( this, name );
	}

	public String[] getAllFilters( String user ) throws EDMException, java.rmi.RemoteException
	{
		JDOAdapter da = getLocalNonRMIAdapter();
		return da.getAllFilters( this, user );
	}

	public String getFilterQuery( String name ) throws EDMException, java.rmi.RemoteException
	{
		JDOAdapter da = getLocalNonRMIAdapter();
		return da.getFilterQuery( this, name );
	}

	public boolean getFilterScope (String name) throws EDMException, java.rmi.RemoteException
	{
		return false;
	}

	protected static HashMap getAllRMIViews() { return rmiViews_; }
	protected static HashMap getAllViews()  { return localViews_; }
	protected static HashMap getDomains()   { return DomainFactory.getDomains(); }

	public DataView getDataView( String name )
											throws EDMException, java.rmi.RemoteException
	{
		return getDataView( name, null );
	}

	public DataView getDataView( String name, String[] domains )
											throws EDMException, java.rmi.RemoteException
	{
		log_.debug( "getDataView, name: " + name );

		// Stubs are looked up first; a model-class name not yet registered gets a view built and
		// registered on demand, so later calls find it in the map.
		DataView view = (DataView) rmiViews_.get( name );
		if( view == null && isModelObject( name ) ) {
			view = getNonRMIDataView( name, domains );
			view = registerView( view );
		}
		// Names that are neither registered nor model classes raise E.11.
		if( view == null ) {
				log_.debug( "get view doesn't exist: " + name );
				throw new EDMException( ProxyApiLocalizedMessages.getFormattedString("ExternalDataManager.E.11", new Object[]{ name }) );
		}
		return view;
	}

	public DataView getDataViewNonRMI( String name, String[] domains )
		throws RemoteException, EDMException {

		return getNonRMIDataView( name, domains );
	}

	public static DataView getNonRMIDataView( String name ) throws EDMException {
		return getNonRMIDataView( name, null );
	}

	// builds a chain of views, one per matching domain
	static
	public DataView getNonRMIDataView( String name, String[] domains )
										throws EDMException
	{
		log_.debug( "getNonRMIDataView, " + "name: " + name );

		// Registered views win; a model-class name that is not registered gets new views on every
		// call, since nothing built here is stored in localViews_.
		AbstractView view = (AbstractView) localViews_.get( name );
		if( view == null && isModelObject( name ) ) {
			JDOAdapter ad = getLocalNonRMIAdapter();
			DomainDefinition[] dds = getDomainDefs( domains );
			if( dds != null ) {
				// Each matched domain wraps the view built so far: with domains matching A then B,
				// B's view is returned and its next view is A's. Null entries are skipped.
				for( int i = 0; i < dds.length; i++ ) {
					if( dds[i] != null ) {
						String root = getClassPart( name );
						AbstractView newView = (JDOView) ad.createNonRMIDataView( name, root, null, dds[i] );
						newView.setNext( view );
						view = newView;
					}
				}
			} else {
				// Without domains a single one-level view is built under the full name.
				view = (JDOView) ad.createLocalNonRMIView( name, 1, null );
			}
		} else {
			view = (AbstractView) localViews_.get( name );
		}

		return view;
	}

	static String getDomainPart( String name )
	{
		// For "dom:Computer" this returns "dom"; a name with no colon, or one starting with a
		// colon, gives null.
		int i = name.indexOf( ":" );
		if( i > 0 )
			return name.substring(0, i );
		return null;
	}

	static String getClassPart( String name )
	{
		// For "dom:Computer" this returns "Computer"; "Computer" and ":Computer" come back
		// unchanged because the colon must follow at least one character.
		int i = name.indexOf( ":" );
		if( i > 0 )
			return name.substring( i+1 );
		return name;
	}

	static
	DomainDefinition[] getDomainDefs( String[] domains ) throws EDMException
	{
		// Null or empty input returns null, which callers read as "no domain restriction".
		if( domains == null || domains.length == 0 )
			return null;
		return DomainFactory.matchDomains( domains );
	}

	static QueryStmt parseQuery( String filter ) throws EDMException
	{
		// Parses with version 0.
		return parseQuery( filter, 0L );
	}

	static QueryStmt parseQuery( String filter, long version ) throws EDMException
	{
		try {
			HashMap vMap = getAllViews();
			HashMap dMap = getDomains();
			// The parser gets the class lookup map, the registered local views and the known
			// domains, so filters can name classes, views and domains.
			QueryStmt stmt = new QueryParser(ApiLookup.getMap(), vMap, dMap, version).parse( filter );

			return stmt;
		} catch( Exception e) {
			log_.debug("An exception occurred (filter=" + filter + "): " + e, e);
            throw new EDMException( ProxyApiLocalizedMessages.getFormattedString("ExternalDataManager.E.13", new Object[]{ filter, e }), e );
		}
	}

	/**
	 * Registers a data view into the local data manager
	 */
	public static synchronized DataView registerView( DataView view )
		throws EDMException, java.rmi.RemoteException
	{
		if( view.getName() == null ) {
			throw new EDMException( ProxyApiLocalizedMessages.getString("ExternalDataManager.E.14") );
		}
		if( rmiViews_.get( view.getName() ) != null )
			throw new EDMException( ProxyApiLocalizedMessages.getFormattedString( "ExternalDataManager.E.15", new Object[]{ view.getName() } ) );
		log_.debug( "Exporting a view: " + view );
		DataView v = (DataView) UnicastRemoteObject.exportObject( view, 0 );
		rmiViews_.put( view.getName(), v );
		localViews_.put( view.getName(), view );
		return v;
	}

	public static synchronized void unRegisterView( DataView view )
											throws EDMException, java.rmi.RemoteException
	{
		String name = view.getName();
		// Unexport is forced even if calls are in progress; a failed unexport is only logged and
		// the stub entry is still removed.
		if( rmiViews_.get( name ) != null )
            {
				log_.debug( "Un-exporting a view: " + name );
				try {
					UnicastRemoteObject.unexportObject( view, true );
				} catch( Exception ex ) {
					log_.debug( "unexport failed for view: " + name + ", " + ex );
				}
				rmiViews_.remove( name );
		}
		// The local entry is removed on its own check, so a view present only in localViews_ is
		// still dropped.
		if( localViews_.get( name ) != null )
			localViews_.remove( name );
	}

    protected static String normalizeClassName( String name )
    {
		try {
			// A resolvable name is reduced to the simple name of its class; for example,
			// "a.b.Computer" becomes "Computer". If the lookup fails, the name comes back
			// unchanged.
			Class cls = ApiLookup.lookup( name );
			name = cls.getName().substring(cls.getName().lastIndexOf(".")+1 );
		} catch( Exception ex ) {
			log_.debug("Unable to find class name: " + name );
		}
        return name;
    }

    protected static String deNormalizeClassName( String name )
    	throws ClassNotFoundException
    {
    	// Returns the fully qualified name of whatever class ApiLookup resolves.
    	Class cls = ApiLookup.lookup( name );
    	return cls.getName();
    }

    protected static boolean isModelObject( String name ) {
		try {
			// The domain prefix is ignored, so "dom:Computer" counts as a model object when
			// "Computer" resolves; a null result or any exception means it is not one.
			name = getClassPart( name );
			Class cls = ApiLookup.lookup( name );
			if( cls == null )
					return false;
			return true;
		} catch( Exception e) {
				return false;
		}
    }

	/**
	 * Liveness check for remote callers; it does no work and always returns true.
	 */
	public boolean ping() throws java.rmi.RemoteException {
		return true;
	}

	public String[] getDomainNames()
	{
			log_.debug( "getDomainNames" );
			return DomainFactory.getDomainNames();
	}

	public void createDomain(String name,String host,String port,String user, String password) throws EDMException , java.rmi.RemoteException
	{
			log_.debug( "createDomain: " +  name + "@" + host + ":" + port + "(w/" + user + ")" );
			DomainDefinition dd = new DomainDefinition();
			dd.setName( name );
			Properties props = new Properties();
		    props.setProperty("host", host);
		    props.setProperty("port", port);
		    props.setProperty("user", user);
		    props.setProperty("password", password);
		    dd.setDomainDefinition(props);
	}

      public void dropDomain(String name)
		throws EDMException, java.rmi.RemoteException
	  {
		log_.debug( "Dropping domain for " + name );
		DomainDefinition existingDomain = DomainFactory.getDomain(name);
		if (existingDomain != null) {
				log_.debug( "calling AdapterInit.deleteDomain" );
		} else {
				log_.debug( "domain with name " + name + " not existing!!!!!!!" );
		}

	  }



}
