/*
 * Adapts an AuthMap of access credentials to a four-column Swing table of type, name, user name
 * and scope restriction, reading each row straight from the map by index. getValueAt picks cell
 * text by testing the Auth's runtime class, with getType supplying localized type labels.
 * Inserting at a position and moving rows up or down copy the map into an ArrayList and reorder it
 * there. They then empty the map by removing index 0 repeatedly, re-add every entry and fire a
 * table model event so attached views repaint. getAuthMap returns the backing map itself, so its
 * holder sees edits made here.
 */
package com.seldelor.gui.client.access;

import com.seldelor.gui.client.discovery.BidiUtil;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.Auth;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.CCMSServerAuth;
import com.seldelor.platform.security.auth.CiscoAuth;
import com.seldelor.platform.security.auth.CiscoWorksAuth;
import com.seldelor.platform.security.auth.Db2Auth;
import com.seldelor.platform.security.auth.DbAuth;
import com.seldelor.platform.security.auth.DominoServerAuth;
import com.seldelor.platform.security.auth.EMCViprSRMAuth;
import com.seldelor.platform.security.auth.ExchangeServerAuth;
import com.seldelor.platform.security.auth.FirewallAuth;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.security.auth.JBossAuth;
import com.seldelor.platform.security.auth.LdapAuth;
import com.seldelor.platform.security.auth.LoadBalancerAuth;
import com.seldelor.platform.security.auth.MQServerAuth;
import com.seldelor.platform.security.auth.OracleAppAuth;
import com.seldelor.platform.security.auth.OracleAuth;
import com.seldelor.platform.security.auth.SLDServerAuth;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.SnmpAuth;
import com.seldelor.platform.security.auth.SnmpV3Auth;
import com.seldelor.platform.security.auth.SqlServerAuth;
import com.seldelor.platform.security.auth.SybaseAuth;
import com.seldelor.platform.security.auth.WebSphereAuth;
import com.seldelor.platform.security.auth.WeblogicAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class AccessTableModel extends AbstractTableModel {

    /**
     * Backing list for all rows; table row i is authMap.get(i).
     */
    private AuthMap authMap = null;

    /**
     * Used only by addAuth(Auth, int) to log the size of the copied prefix.
     */
    private static final Logger logger = LogFactory.getSimpleLogger("AccessTableModel"); 
    
    public AccessTableModel(AuthMap authMap) {
        this.authMap = authMap;
    }

    public AccessTableModel() {
        // Starts with an empty AuthMap, so the table has zero rows.
        authMap = new AuthMap();
    }

    public int getRowCount() {
        return authMap.size();
    }

    public AuthMap getAuthMap() {
        return authMap;
    }

    public int getColumnCount() {
        // Fixed at four to match cases 0 to 3 in getColumnName and getValueAt.
        return 4;
    }

    /**
     * @param authMap The authMap to set.
     */
    public void setAuthMap(AuthMap authMap) {
        // Swaps the backing map without firing any table model event.
        this.authMap = authMap;
    }

    /**
     * @param position
     * @return The Auth.
     */
    public Auth get(int position) {
        return authMap.get(position);
    }

    public Object getValueAt(int row, int col) {
        // row is the row in the table
        // col is the column in the table
        Auth auth = authMap.get(row);
        Object value = null;
        // SimpleAuth is tested first, so an Auth that is also an SnmpAuth takes this branch.
        if (auth instanceof SimpleAuth) {
            SimpleAuth sAuth = (SimpleAuth) auth;
            switch (col) {
                case 0 :
                    // Database credentials get a vendor-specific label for Oracle, Sybase, DB2 and
                    // SQL Server, and any other DbAuth leaves column 0 null; non-database
                    // SimpleAuths use getType.
                    if (auth instanceof DbAuth) {
                        if (auth instanceof OracleAuth) {
                            value = GuiClientLocalizedMessages.getUIString("oracle_database");
                        } else if (auth instanceof SybaseAuth) {
                            value = GuiClientLocalizedMessages.getUIString("sybase_database");
                        } else if (auth instanceof Db2Auth) {
                            value = GuiClientLocalizedMessages.getUIString("db2_database");
                        } else if (auth instanceof SqlServerAuth) {
                            value = GuiClientLocalizedMessages
                                    .getUIString("microsoft_sql_server_database");
                        }
                    } else {
                        value = getType(auth);
                    }
                    break;
                case 1 :
                    value = sAuth.getName();
                    // Only SimpleAuth names pass through BidiUtil.normalizeContextual; SNMP names
                    // are returned unchanged.
                    value = BidiUtil.normalizeContextual((String) value);
                    break;
                case 2 :
                    value = sAuth.getUserName();
                    break;
            }
        } else if (auth instanceof SnmpAuth) {
            SnmpAuth sAuth = (SnmpAuth) auth;
            switch (col) {
                case 0 :
                    value = getType(auth);
                    break;
                case 1 :
                    value = sAuth.getName();
                    break;
            }
        }
        // Column 3 is filled for every Auth regardless of branch, and a null scope name is shown
        // as an empty string.
        if (col == 3) {
            String scopeSetName = auth.getScopeName();
            if (scopeSetName == null) {
                scopeSetName = "";
            }
            return scopeSetName;
        }
        return value;
    }

    private String getType(Auth auth) {
        // The first matching instanceof wins, and unmatched types yield the empty string;
        // WindowsHostAuth is tested before HostAuth so that, if it is a subtype, it keeps its own
        // label.
        String retVal = "";
        if (auth instanceof DbAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("database");
        } else if (auth instanceof FirewallAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("firewall");
        } else if (auth instanceof WindowsHostAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("computer_system_windows");
        } else if (auth instanceof HostAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("computer_system");
        } else if (auth instanceof LdapAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("ldap_service");
        } else if (auth instanceof LoadBalancerAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("load_balancer");
        } else if (auth instanceof WeblogicAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("weblogic_server");
        } else if (auth instanceof JBossAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("jboss_server");
        } else if (auth instanceof OracleAppAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("oracle_application_server");
        } else if (auth instanceof WebSphereAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("websphere_server");
        } else if (auth instanceof SnmpAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("snmp_community_string");
        } else if (auth instanceof CiscoAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("cisco_device");
        } else if (auth instanceof CiscoWorksAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("cisco_works");
        } else if (auth instanceof DominoServerAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("domino_server");
        } else if (auth instanceof SLDServerAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("sap_sld");
        } else if (auth instanceof CCMSServerAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("sap_ccms");
        } else if (auth instanceof MQServerAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("websphere_mq");
        } else if (auth instanceof SnmpV3Auth) {
            retVal = GuiClientLocalizedMessages.getUIString("snmpv3_access");
        } else if (auth instanceof ExchangeServerAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("exchange_server");
        } else if (auth instanceof EMCViprSRMAuth) {
            retVal = GuiClientLocalizedMessages.getUIString("emcvipr_srm");
        }
        return retVal;
    }

    /**
     * Returns the column header names
     * 
     * @param col
     * @return The name to be used for the column header
     */
    @Override
    public String getColumnName(int col) {
        // Returns null for any column outside 0 to 3.
        String retVal = null;
        switch (col) {
            case 0 :
                retVal = GuiClientLocalizedMessages.getUIString("column_type");
                break;
            case 1 :
                retVal = GuiClientLocalizedMessages.getUIString("column_name");
                break;
            case 2 :
                retVal = GuiClientLocalizedMessages.getUIString("column_username");
                break;
            case 3 :
                retVal = GuiClientLocalizedMessages.getUIString("column_scope_restrictions");
                break;
        }
        return retVal;
    }

    public Auth getElementAt(int position) {
        // Same lookup as get(int).
        return authMap.get(position);
    }

    public int addAuth(Auth auth) {
        // Appends at the end and reports that index: with three rows the new Auth lands at index
        // 3, which is both fired as inserted and returned.
        authMap.add(auth);
        fireTableRowsInserted(authMap.size() - 1, authMap.size() - 1);
        return authMap.size() - 1;
    }

    public int addAuth(Auth auth, int row) {
        // Builds the new order in a list: entries 0 to row-1, then auth, then the rest, so [A, B,
        // C] with row 1 becomes [A, X, B, C]. row must lie between 0 and the current size.
        ArrayList list = new ArrayList();
        // since we are using the table's index... do the op this way.
        int copied = 0;
        for (int i = 0; i < row; i++) {
            list.add(authMap.get(i));
            copied++;
        }
        logger.debug("addAuth(" + auth + ", " + row + "): list.size() = " + list.size());
        list.add(auth);
        for (int i = copied; i < authMap.size(); i++) {
            list.add(authMap.get(i));
        }
        // Empties the map by removing its head until none remain, then re-adds the list in order
        // so the map holds the new sequence.
        while (authMap.size() > 0) {
            authMap.remove(0);
        }
        for (int i = 0; i < list.size(); i++) {
            authMap.add((Auth) list.get(i));
        }
        // Only the inserted row is reported; an insert event already implies that the rows below
        // it shift down.
        fireTableRowsInserted(row, row);
        return row;
    }

    public void remove(int position) {
        // Removal shifts later rows up by one; the delete event tells views to do the same.
        authMap.remove(position);
        fireTableRowsDeleted(position, position);
    }

    public void moveUp(int row) {
        // Ignored for the top row or for a map of fewer than two entries.
        if (authMap.size() > 1 && row > 0) {
            // Takes the Auth out, copies the rest and reinserts it one slot higher, so [A, B, C]
            // with row 2 gives [A, C, B].
            Auth movedAuth = authMap.get(row);
            authMap.remove(row);
            ArrayList list = new ArrayList();
            int count = authMap.size();
            for (int i = 0; i < count; i++) {
                list.add(authMap.get(i));
            }
            list.add(row - 1, movedAuth);
            while (authMap.size() > 0) {
                authMap.remove(0);
            }
            for (int i = 0; i < list.size(); i++) {
                authMap.add((Auth) list.get(i));
            }
            // Both affected rows are reported as updated because the row count is unchanged.
            fireTableRowsUpdated(row - 1, row);
        }
    }

    public void moveDown(int row) {
        // row must be below the last index; after removal the list is one shorter, and
        // ArrayList.add accepts row + 1 only up to that size.
        if (authMap.size() > 1 && row >= 0) {
            Auth movedAuth = authMap.get(row);
            authMap.remove(row);
            ArrayList list = new ArrayList();
            int count = authMap.size();
            for (int i = 0; i < count; i++) {
                list.add(authMap.get(i));
            }
            // Reinserts one slot lower, so [A, B, C] with row 0 gives [B, A, C].
            list.add(row + 1, movedAuth);
            while (authMap.size() > 0) {
                authMap.remove(0);
            }
            for (int i = 0; i < list.size(); i++) {
                authMap.add((Auth) list.get(i));
            }
            fireTableRowsUpdated(row, row + 1);
        }
    }
}
