package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.common.DependencyBean;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table of the dependencies of an object in the detail panel. Each row is a DependencyBean (the
 * dependent object and the kind of dependency) or a ModelObject. The columns are the name of the
 * dependent object and, except for the software servers a host contains, the kind of dependency.
 */
public class DependencyTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogFactory.getLogger("DependencyTableModel");

    private List<?> data;

    private boolean hostContainedSoftwareServers;

    /**
     * @param dependencies rows, DependencyBeans or ModelObjects; null gives an empty table
     * @param hostContainedSoftwareServers true for the software servers a host contains, which
     *        have no dependency kind
     */
    public DependencyTableModel(List<?> dependencies, boolean hostContainedSoftwareServers) {
        this.data = (dependencies == null) ? new ArrayList<Object>() : dependencies;
        this.hostContainedSoftwareServers = hostContainedSoftwareServers;
    }

    /**
     * @return the rows, as given
     */
    public List<?> getData() {
        return data;
    }

    public int getRowCount() {
        return data.size();
    }

    public int getColumnCount() {
        return hostContainedSoftwareServers ? 1 : 2;
    }

    @Override
    public String getColumnName(int col) {
        switch (col) {
        case 0:
            return ProxyApiLocalizedMessages.getUIString("tbl.name"); //$NON-NLS-1$
        case 1:
            return ProxyApiLocalizedMessages.getUIString("tbl.type"); //$NON-NLS-1$
        default:
            return "";
        }
    }

    public Object getValueAt(int row, int col) {
        try {
            Object rowData = data.get(row);
            if (col == 0) {
                if (rowData instanceof DependencyBean) {
                    DependencyBean bean = (DependencyBean) rowData;
                    String name = bean.getDependentName();
                    ModelObject mo = bean.getModelObject();
                    if (name == null && mo != null && mo.hasDisplayName()) {
                        name = mo.getDisplayName();
                    }
                    return name == null ? "" : name;
                }
                ModelObject mo = (ModelObject) rowData;
                return mo.hasDisplayName() ? mo.getDisplayName() : "";
            }
            if (col == 1 && rowData instanceof DependencyBean) {
                return ((DependencyBean) rowData).getDependencyType();
            }
        } catch (Exception ex) {
            logger.debug(ex);
        }
        return "";
    }

    /**
     * @param row row index
     * @return the object the row stands for: the bean's model object, or the row itself when it
     *         is a model object
     */
    public ModelObject getModelObject(int row) {
        Object rowData = data.get(row);
        if (rowData instanceof DependencyBean) {
            return ((DependencyBean) rowData).getModelObject();
        }
        return (ModelObject) rowData;
    }

    /**
     * @param id guid of an object
     * @return whether a row stands for the object
     */
    public boolean isPresent(Guid id) {
        for (int i = 0; i < data.size(); i++) {
            try {
                ModelObject mo = getModelObject(i);
                if (mo != null && mo.hasGuid() && id.equals(mo.getGuid())) {
                    return true;
                }
            } catch (Exception ex) {
                logger.debug(ex);
            }
        }
        return false;
    }
}
