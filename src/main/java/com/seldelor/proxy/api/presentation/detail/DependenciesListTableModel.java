/*
 * Table model listing the dependents of one source object in three columns: display name, type,
 * and whether the dependency was discovered or added by hand. A row is either a model object or a
 * DependencyBean. For a bean, whichever end of the dependency is not the source Guid counts as the
 * dependent, and getValueAt and isPresent both apply this same rule. Errors while reading a row
 * are logged at debug level and give "" or skip the row.
 */
package com.seldelor.proxy.api.presentation.detail;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.proxy.api.presentation.detail.data.Layout;
import com.seldelor.proxy.api.presentation.detail.generator.TypeGenerator;
import com.seldelor.proxy.api.presentation.detail.xml.ScreenLayoutParser;
import com.seldelor.proxy.common.DependencyBean;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.Iterator;
import java.util.List;

public class DependenciesListTableModel extends DependencyTableModel {

    private static final Logger logger =
            LogFactory.getLogger("DependenciesListTableModel");

    /**
     * Guid of the object whose dependencies are listed; it is compared with each bean's source to
     * pick the other end as the dependent.
     */
    private Guid sourceGuid;

    public DependenciesListTableModel(Guid sourceGuid, List<?> dependencies) {
        super(dependencies, false);
        this.sourceGuid = sourceGuid;
    }

    @Override
	public String getColumnName(int col) {
    	// Only columns 0 to 2 have headers; any other index yields "".
    	String colName = "";
    	switch(col) {
    	case 0:
    		colName = ProxyApiLocalizedMessages.getUIString("dependency.column.dependent"); //$NON-NLS-1$
    		break;
    	case 1:
    		colName = ProxyApiLocalizedMessages.getUIString("tbl.type"); //$NON-NLS-1$
    		break;
           case 2:
               colName = ProxyApiLocalizedMessages.getUIString("dependency.column.created_by"); //$NON-NLS-1$
               break;
    	}
    	return colName;
    }

    @Override
	public int getColumnCount() {
        // Must stay in step with the cases handled in getColumnName and getValueAt.
        return 3;
    }

    protected String getType(ModelObject mo)
    {
        String type = "";
        try {
            TypeGenerator typeGenerator = new TypeGenerator(mo);
            String clazzName = null;

            if (mo instanceof ModelObjectLite) {
                ModelObjectLite lite = (ModelObjectLite) mo;
                clazzName = lite.getClassName();
            } else if (mo instanceof ModelObject) {
                clazzName = InterfaceIntrospector.getModelObjectInterface(mo).getName();
            }

            OperatingSystem os = null;
            String osName = null;
            Layout layout = null;
            ScreenLayoutParser slParser = ScreenLayoutParser.getInstance();
            // Computer system classes get an OS subtype so the layout lookup can differ per
            // operating system; when the attribute is not set, osName stays null and the generic
            // layout is looked up.
            if (clazzName.contains("ComputerSystem")) {
                try {
                    if (mo instanceof ComputerSystem)
                        os = ((ComputerSystem) mo).getOSRunning();
                    osName = TypeGenerator.getSubTypeFromOs(mo);
                }
                catch (AttributeNotSetException e) {
                    //osName stays null
                }
            }


            // The type text is shown only when the screen layout parser has a layout for the class
            // and subtype; otherwise, or after an exception, the column is "".
            layout = slParser.getLayout(clazzName, osName);
            if (layout != null) {
                type = typeGenerator.toString();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return type;
    }


    @Override
	public Object getValueAt(int row, int col) {
        try {
            Object rowData = getData().get(row);
            String displayName = "";
            String createdBy = "";
            ModelObject dependent;
            if (rowData instanceof ModelObject) {
                dependent = (ModelObject) rowData;
                // Model-object rows take the creator from the createdBy entry of the attribute
                // map, which may be null.
                displayName = dependent.hasDisplayName() ? dependent.getDisplayName() : "";
                createdBy = (String) dependent.getAllAttributes().get("createdBy");
            } else {
                DependencyBean bean = (DependencyBean) rowData;
                dependent = bean.getDependency().getSource();
                // The dependent is the dependency's source unless that source is the listed object
                // itself, in which case it is the target.
                if (dependent.getGuid().equals(sourceGuid))
                    dependent = bean.getDependency().getTarget();
                ModelObject mo = bean.getModelObject();
                // The name falls back in order: the dependent's display name, then the bean's
                // stored dependent name, then the display name of the bean's model object.
                displayName = dependent.hasDisplayName() ? dependent.getDisplayName() : bean.getDependentName();
                if (displayName == null && mo.hasDisplayName())
                    displayName = mo.getDisplayName();

                createdBy = bean.getHowDiscoveryCreated();
            }
            switch (col) {
            case 0:
                return displayName;

            case 1:
                return getType(dependent);

               case 2:
               {
                   // Only the creators system, TopologyBuilder and Discovered count as discovered;
                   // any other value, including null, is shown as manually added.
                   if ("system".equals(createdBy) || "TopologyBuilder".equals(createdBy)
                           || "Discovered".equals(createdBy))
                       return ProxyApiLocalizedMessages.getUIString("dependency.discovered");
                   else
                       return ProxyApiLocalizedMessages.getUIString("dependency.manually_added");
        }
        }
        } catch (Exception ex) {
            logger.debug(ex);
        }
        // Reached for unknown columns and after a logged exception.
        return "";
    }

    @Override
    public boolean isPresent(Guid id) {
        // A linear scan comparing id with each row's dependent Guid, resolved the same way as in
        // getValueAt; a row that throws is logged and skipped.
        Iterator<?> data = getData().iterator();
        while (data.hasNext()) {
            Object next = data.next();
            Guid nextId = null;
            try {
                if (next instanceof ModelObject) {
                    ModelObject dependent = (ModelObject) next;
                    nextId = dependent.getGuid();
                } else {

                    DependencyBean bean = (DependencyBean) next;
                    ModelObject dependent = bean.getDependency().getSource();
                    if (dependent.getGuid().equals(sourceGuid))
                        dependent = bean.getDependency().getTarget();
                    nextId = dependent.getGuid();
                }
                if (id.equals(nextId))
                    return true;
            } catch (Exception ex) {
                logger.debug(ex);
            }
        }
        return false;
    }
}
