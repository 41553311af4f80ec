package com.seldelor.proxy.api.edm;

import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Properties;

/**
 * Adapter for relational databases reached over JDBC. A view is configured with the JDBC
 * connection string, user and password and the SQL query it runs; query filters are added to
 * that query as a WHERE (or AND) clause.
 */
class SQLAdapter extends AbstractAdapter
{
    static final String PROP_CONNECTION = "connection";
    static final String PROP_USER = "user";
    static final String PROP_PASSWORD = "password";
    static final String PROP_QUERY = "query";

    public SQLAdapter(String name)
    {
        super(name);
    }

    public DataView createNonRMIDataView(String name, String root, String query, Properties config)
            throws EDMException
    {
        checkViewDef(name, getViewDefinition(), config);
        String sql = config.getProperty(PROP_QUERY);
        if (sql == null)
            throw new EDMException(ProxyApiLocalizedMessages.getFormattedString("AbstractAdapter.E.13", new Object[] { PROP_QUERY }));
        return new SQLView(name, this, config.getProperty(PROP_CONNECTION), config.getProperty(PROP_USER),
                config.getProperty(PROP_PASSWORD), sql, name_);
    }
}
