package com.seldelor.gui.client.customserver;

import com.seldelor.discover.template.AppServerTemplateImpl;
import com.seldelor.discover.template.ComputerSystemTemplateImpl;
import com.seldelor.gui.client.Icons;
import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 *
 * This is the table model for the template list view; the table has enabled, icon, name, type, action and config files columns
 * 
 *  Model filters the data loaded from server into ArrayList templateList
 *  
 */
public class TemplateListTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = 2688131036907912795L;

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft"
            + "\n5724-N55\n(C)Copyright Examplesoft 2006, 2007, 2012, 2013."
            + "\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\n\n";
 // Instance Variables and Constants  
    private ArrayList<Template> templateList = null;
    private long version;

    private static final Logger logger = LogFactory.getSimpleLogger("TemplateListTableModel");

    public static final int CUSTOM_SERVERS = 0;
    public static final int COMPUTER_SYSTEMS = 1;
    private int type;

    /**
     * Constructor.
     * @param ver model version passed with each server request
     * @param type CUSTOM_SERVERS or COMPUTER_SYSTEMS
     */
    public TemplateListTableModel(long ver, int type) {
        version = ver;
        this.type = type;

        // Loading happens in the constructor, so the table is filled, or left empty on error, as
        // soon as it is built.
        getTemplates();
    }

    /**
     * Get the templates from the server.  First we specify the request type to discovery, then use ServerFacade to do request
     * and keep only the templates matching this model's type
     */
    public void getTemplates() {
        String selectedType = (this.type == COMPUTER_SYSTEMS) ? "UnitaryComputerSystem" : "CustomServer";
        CustomServerRequest request = new CustomServerRequest("getTemplates", selectedType);
        try {
            // The server result replaces the list before filtering. If the call throws, the
            // previous list stays, and on the first load it stays null, which getRowCount treats
            // as zero rows.
            templateList = (ArrayList)ServerFacade.getInstance().performAction(request, version);
            // A null reply becomes an empty list, so the other methods can use the list without a
            // null check.
            if (templateList == null) {
                templateList = new ArrayList<Template>(0);
            } else {
                ArrayList<Template> filteredList = new ArrayList<Template>(templateList.size());
                Iterator iter = templateList.iterator();
                while (iter.hasNext()) {
                    Template template = (Template)iter.next();
                    String templateType = template.getType();
                    // Only "UnitaryComputerSystem" counts as a computer system. Every other type
                    // string, including unknown ones, goes to the custom server view.
                    if (((templateType.equals("UnitaryComputerSystem")) && (this.type == COMPUTER_SYSTEMS)) ||
                        ((!templateType.equals("UnitaryComputerSystem")) && (this.type == CUSTOM_SERVERS))) {
                        filteredList.add(template);
                    }
                }
                templateList = filteredList;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
    * getRowCount returns the number of templates that there are.  This method is abstract from class AbstractTableModel
     */
    public int getRowCount() {
        return templateList != null ? templateList.size() : 0;
    }

    /**
     *  getColumnCount returns 6 columns.  They are Enabled, Icon, Name, Type, Action (discover or ignore) and config files
     */
    public int getColumnCount() {
        // This count must match the column indexes used in getColumnName, getColumnClass and
        // getValueAt. Any index other than 0 to 4 falls through to the config files column.
        return 6;
    }

    /**
     * getColumnName assigns the localized column names
     */

     public String getColumnName(int col) {
         if (col == 2) {
             return GuiClientLocalizedMessages.getUIString("column_name");
         } else if (col == 1) {
             return GuiClientLocalizedMessages.getUIString("column_icon");
         } else if (col == 4) {
             return GuiClientLocalizedMessages.getUIString("column_action");
         } else if (col == 0) {
             return GuiClientLocalizedMessages.getUIString("column_enabeled");
         } else if (col == 3) {
             return GuiClientLocalizedMessages.getUIString("column_type");
         } else {
             return GuiClientLocalizedMessages.getUIString("column_config_files");
         }
     }

    /**
     * getColumnclass creates the Object class for passing the icon and string data
     */
     public Class<?> getColumnClass(int c) {
        // Only column 1 is an icon. The table renders every other column as a string, including
        // the enabled flag.
        if (c == 1) {
            // if the icon column, return the image icon class
            return ImageIcon.class;
        } else {
            // else just return string
            return String.class;
        }
    }

    /**
     * getValueAt returns the value at the given row and column based on the template in the list
     */
    
    public Object getValueAt(int rowIndex, int columnIndex) {
        try {

            Template template = templateList.get(rowIndex);
            if (columnIndex == 2) {
                return template.getName();
            } else if (columnIndex == 4) {
                // Only action value 1 is shown as discover. Any other value is shown as ignore.
                if (template.getAction() == 1) {
                    return GuiClientLocalizedMessages.getUIString("discover");
                } else {
                    return GuiClientLocalizedMessages.getUIString("ignore");
                }
            } else if (columnIndex == 0) {
                if (template.getEnabled()) {
                    return GuiClientLocalizedMessages.getUIString("enabled_true");
                } else {
                    return GuiClientLocalizedMessages.getUIString("enabled_false");
                }
            } else if (columnIndex == 3) {
                return template.getType();
            } else if (columnIndex == 1) {
                ImageIcon icon = Icons.getInstance().getIcon("custom_ApplicationServer");
                String iconName = null;
                if (template.hasIconName()) {
                    iconName = template.getIconName();
                }
                // Templates without an icon name, or with "appServer", share the default
                // application server icon.
                if (iconName == null || iconName.equals("appServer")) {
                    // no specific icon for this name, use the default icon
                    return icon;
                } else {
                    icon = Icons.getInstance().getIcon(iconName);
                    return icon;
                }
            } else {
                FileCapture[] files = null;
                try {
                    files = template.getFileCaptureList();
                } catch (AttributeNotSetException ane) {
                    // A template with no file capture list shows an empty cell (null). A null
                    // array instead gives an empty string.
                    return null;
                }
                String stuff = "";

                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        FileCapture configFile = files[i];
                        String prefix = configFile.getPathPrefix();
                        
                        // A one-element array acts as an out parameter. fixupPrefix reports
                        // through it whether the prefix is a Windows path, and that choice sets
                        // the separator used below.
                        boolean[] isWindowsRef = new boolean[1];
                        prefix = CaptureFileDialog.fixupPrefix(prefix, isWindowsRef);
                        boolean isWindows = isWindowsRef[0];
                        String path = prefix +
                                      (isWindows ? "\\" : "/") +
                                      configFile.getPathName();

                        // Joining prefix and name can produce doubled separators, for example
                        // "C:\\" + "\\" + "x.cfg". These are collapsed for the chosen separator.
                        String fileName = CaptureFileDialog.deDuplicateSlashes(path, isWindows);
    
                        // The captured files are shown as a comma-separated list, for example
                        // "a.cfg,b.cfg", with no trailing comma.
                        if (i > 0) {
                          stuff += "," + fileName;
                        } else {
                          stuff = fileName;
                        }
                    }
                }

                return stuff;
            }
        } catch ( AttributeNotSetException ex ) {
            logger.error(GuiClientLocalizedMessages.getString("TemplateListTableModel.E.14"), ex);
            return null;
        }
    }

    /**
     * sets the enabled flag of a template when a Boolean is set in column 0
     */

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // Only a Boolean written to column 0 changes the template. Because isCellEditable always
        // returns false, this is reached only through direct calls.
        if ((value != null) && (value instanceof Boolean) && (columnIndex == 0)) {
            Template template = templateList.get(rowIndex);
            template.setEnabled(((Boolean)value).booleanValue());
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    /**
     * ensure that a name is not a duplicate
     * @param template template to check
     * @return true if a template with the same name already exists
     */
     protected boolean failUniquenessCheck(Template template) {
        try {
            Iterator iterator = templateList.iterator();
            while (iterator.hasNext()) {
                Template t = (Template)iterator.next();
                // Names are compared with equals, so the match is exact and case-sensitive. If a
                // name is not set, the error is logged and the check passes.
                if (template.getName().equals(t.getName())) {
                    return true;
                }
            }
        } catch ( AttributeNotSetException ex ) {
            logger.error(GuiClientLocalizedMessages.getString("TemplateListTableModel.E.14"), ex);
        }
        return false;
    }

    /**
     * add the template to the list and the order info
     * @param template template to add
     * @return true if the template was added
     */
    public boolean addTemplate(Template template) {
        if (failUniquenessCheck(template)) {
            return false;
        }
        try {
            CustomServerRequest customServerRequest = new CustomServerRequest("addTemplate");
            customServerRequest.setTemplate(template);
            // The new template's order is the current row count, so it lands last. For example,
            // with 3 rows it gets order 3, matching the index it takes once appended.
            template.setOrder(templateList.size());
            ServerFacade.getInstance().performAction(customServerRequest, version);

            // The local list changes only after the server call returns. If that call throws, the
            // method returns false and the table is left as it was.
            templateList.add(template);
            fireTableDataChanged();
            // The full ordering is resent after every add so the server's order matches the list's
            // index order.
            saveOrderInfoToServer();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            return false;
        }

        return true;
    }

    /**
     * move template for one row up
     * @param row row to move
     */
    public void moveUp(int row) {
        moveUp(row, true);
    }

    public void moveUp(int row, boolean save) {
        // Row 0 and single-row lists do nothing. The save path fires its table event inside
        // saveOrderInfoToServer, so only the no-save path fires it here.
        if ((templateList.size() > 1) && (row > 0)) {
            Collections.swap(templateList, row, row - 1);
            if (save) {
                saveOrderInfoToServer();
            } else {
                fireTableDataChanged();
            }
        }
    }

    public void moveDown(int row) {
          moveDown(row, true);
      }

    public void moveDown(int row, boolean save) {
        // The last row cannot move down. For example, with 4 rows, moveDown(3) is a no-op.
        if ((templateList.size() > 1) && (row < (templateList.size() - 1))) {
            Collections.swap(templateList, row, row + 1);
    
            if (save) {
                saveOrderInfoToServer();
            } else {
                fireTableDataChanged();
            }
        }
    }

    /**
     * send all ordering info to the server
     */
    public void saveOrderInfoToServer() {
        // Sends every template's name and type, in list order, as the complete ordering. The two
        // lists line up by index.
        try
        {
            List<String> names = new ArrayList<String>();
            List<String> types = new ArrayList<String>();
            for (Template template : templateList)
            {
                names.add(template.getName());
                types.add(template.getType());
            }
                        
            CustomServerRequest customServerRequest = new CustomServerRequest("setTemplateOrdering");
            customServerRequest.setTemplateOrdering(names, types);
            ServerFacade.getInstance().performAction(customServerRequest, version);
            fireTableDataChanged();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // If the ordering cannot be saved, the list is reloaded from the server so the table
            // shows the server's order rather than the local swap.
            getTemplates();
        }
    }

    /**
     * updates template on server
     * @param template template to save
     * @return true if the template was saved
     */
    public boolean updateTemplate(Template template) {
        try {
            CustomServerRequest customServerRequest = new CustomServerRequest("saveTemplate");

            // The server is asked to check for concurrent supervisors before saving.
            customServerRequest.setCheckConcurrentSupervisors(true);

            customServerRequest.setTemplate(template);
            customServerRequest.setTemplateName(template.getName());
            ServerFacade.getInstance().performAction(customServerRequest, version);
            fireTableDataChanged();
            saveOrderInfoToServer();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // On failure the list is reloaded so the table no longer shows local edits the server
            // rejected.
            getTemplates();
            return false;
        }

        return true;
    }

    /**
     * Saves a copy of the template at the given row under another name and inserts it below that row
     * 
     * @param row row of the template to copy
     * @param name name of the copy
     */
    public void copyTemplate(int row, String name) {
        try {
            Template t = templateList.get(row);
            Template newTemplate = null;
            if (t instanceof AppServerTemplate) {
                newTemplate = AppServerTemplateImpl.duplicate(((AppServerTemplate)t));
            } else if (t instanceof ComputerSystemTemplate) {
                newTemplate = ComputerSystemTemplateImpl.duplicate((ComputerSystemTemplate)t);
                ComputerSystemTemplate cst = (ComputerSystemTemplate)newTemplate;
                // For a MIB-based computer system copy with no seed class of its own, a MIB seed
                // class is set explicitly.
                if (!cst.hasSeedClass() && cst.hasIsMib() && cst.getIsMib()) {
                    newTemplate.setSeedClass("com.ibm.cdb.discover.seed.net.CustomMib2ComputerSystemSeed");
                }
            } else {
                // Templates that are neither app server nor computer system templates are not
                // copied, and nothing is sent to the server.
                return;
            }
            
            newTemplate.setName(name);
            // The copy is first stored with the source's order. It is then placed just below the
            // source, and the resent ordering gives it its final position.
            newTemplate.setOrder(row);
            CustomServerRequest customServerRequest = new CustomServerRequest("addTemplate");
            customServerRequest.setCheckConcurrentSupervisors(true);
            customServerRequest.setTemplate(newTemplate);
            customServerRequest.setTemplateName(newTemplate.getName());
            ServerFacade.getInstance().performAction(customServerRequest, version);

            // Inserting at row + 1 puts the copy directly under the template it was made from. For
            // example, copying row 2 fills row 3 and shifts later rows down.
            templateList.add(row + 1, newTemplate);
            fireTableDataChanged();
            saveOrderInfoToServer();
        } catch ( Exception ex ) {
            logger.error(GuiClientLocalizedMessages.getString("TemplateListTableModel.E.14"), ex);
        }
    }

    /**
     * false if this name has been used
     * @param name name to check
     * @return true if no template has this name
     */
    public boolean isValidName(String name) {
        try {
            Iterator iterator = templateList.iterator();
            while (iterator.hasNext()) {
                Template template = (Template)iterator.next();
                String tName = template.getName();

                // Same exact, case-sensitive match as failUniquenessCheck. A name that cannot be
                // read is logged and the check reports the name as valid.
                if (tName.equals(name)) {
                    return false;
                }
            }
        } catch ( AttributeNotSetException ex ) {
            logger.error(GuiClientLocalizedMessages.getString("TemplateListTableModel.E.14"), ex);
        }
        return true;
    }

    /**
     * delete the given template
     * @param row row of the template to delete
     */
    public void deleteTemplate(int row) {
        deleteTemplate(row, true);
    }

    public void deleteTemplate(int row, boolean fireDeleteEvent) {
        try {
            CustomServerRequest customServerRequest = new CustomServerRequest("deleteTemplate");
            Template template = templateList.get(row);
            customServerRequest.setTemplate(template);
            customServerRequest.setTemplateName(template.getName());

            ServerFacade.getInstance().performAction(customServerRequest, version);
            // The row is removed locally only after the server accepts the delete.
            templateList.remove(row);
            // Callers passing false must fire their own table event. saveOrderInfoToServer still
            // fires a full data change afterwards.
            if (fireDeleteEvent) {
                fireTableRowsDeleted(row, row);
            }
            saveOrderInfoToServer();
        } catch ( AttributeNotSetException ex ) {
            logger.error(GuiClientLocalizedMessages.getString("TemplateListTableModel.E.14"), ex);
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * nobody can edit the table directly
     */
    
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * get the template
     * 
     * @param row row of the template
     * @return the template at the given row
     */
    
    public Template getTemplate(int row) {
        // Throws IndexOutOfBoundsException for a row outside the list. It also fails if the list
        // was never loaded.
        return templateList.get(row);
    }
}
