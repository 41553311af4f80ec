/*
 * A modal dialog for creating or editing one extension class definition, split over four tabs:
 * properties, attributes, naming rules and display name rules. setData builds a working definition
 * from the given one (or from a new empty one), resolves attribute type names and rule attribute
 * names to objects, and loads each panel. TabChangeListener validates and commits the tab being
 * left before a new tab is accepted, and pushes attribute changes on to the naming and display
 * name panels. OK checks the properties panel, commits every panel and copies the working
 * definition back onto the original. Cancel, or hiding the dialog, drops both definitions.
 */
package com.ibm.cdb.topomgr.extension.gui.view;

import com.ibm.cdb.topomgr.extension.gui.common.EdgeBorder;
import com.ibm.cdb.topomgr.extension.gui.messages.ModelExtensionUILocalizedMessages;
import com.ibm.cdb.topomgr.extension.gui.model.MxiAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiDisplayNameRule;
import com.ibm.cdb.topomgr.extension.gui.model.MxiExtClass;
import com.ibm.cdb.topomgr.extension.gui.model.MxiModelUtil;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNameAttribute;
import com.ibm.cdb.topomgr.extension.gui.model.MxiNamingRule;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The four tab panels are built with this dialog as their owner, and reference lookups go first to
 * the working definition and then to the owning ModelExtensionFrame.
 */
public class ExtClassDialog
    extends AMxiDialog
    implements IMxiEditor
{

    private static final long serialVersionUID = 1L;

    /**
     * Resource keys passed to ModelExtensionUILocalizedMessages; the button keys also serve as
     * component names and as the action commands that ButtonListener compares.
     */
    protected static final String EXTENSION_DIALOG = "ext.dialog.";
    protected static final String TITLE_EXTENSION_DIALOG = "ext.dialog.title";
    protected static final String TITLE_EXTENSION_DIALOG_EDIT = "ext.dialog.title.edit";
    protected static final String TAB_PROPERTIES = "ext.dialog.tab.properties";
    protected static final String TAB_NAMING = "ext.dialog.tab.naming";
    protected static final String TAB_DISPLAY_NAME = "ext.dialog.tab.display.name";
    protected static final String TAB_ATTRIBUTES = "ext.dialog.tab.attributes";

    protected static final String BUTTON_OK = "ext.dialog.button.ok";
    protected static final String BUTTON_CANCEL = "ext.dialog.button.cancel";

    protected static final String MSG_CLASS_DEFINED = "ext.dialog.defined";
    protected static final String MSG_CYCLIC_HIERARCHY = "ext.dialog.cyclic.hierarchy";

    /**
     * Tab positions, which must match the order of the addTab calls in the constructor, since
     * TabChangeListener switches on these values and handleOk selects INDEX_PROPERTIES.
     */
    protected static final int INDEX_PROPERTIES = 0;
    protected static final int INDEX_ATTRIBUTES = 1;
    protected static final int INDEX_NAMING = 2;
    protected static final int INDEX_DISPLAY_NAME = 3;

    /**
     * The definition passed to setData, or a new MxiExtClass when creating; getData returns it,
     * and commitData writes the edited fields back into it.
     */
    protected MxiExtClass originalDefinition;
    /**
     * Working definition built from originalDefinition; getClassReference compares its name, and
     * getCurrentData returns it after pulling panel edits.
     */
    protected MxiExtClass definition;
    
    protected JTabbedPane tabbedPane;
    protected ExtClassPropertiesPanel panelProp;
    protected ExtClassAttributesPanel panelAttr;
    protected ExtClassNamingPanel panelNaming;
    protected ExtClassDisplayNamePanel panelDisplayName;
    
    protected JButton buttonOk;
    protected JButton buttonCancel;

    protected ModelExtensionFrame extFrame;
    /**
     * isEditMode and isNew are both set in setData and are always opposites.
     */
    protected boolean isEditMode;
    protected boolean isNew;
    
    /**
     * Index of the tab last validated and committed; on a selection change it is this tab, not the
     * new one, that is validated.
     */
    protected int currentTabIndex = INDEX_PROPERTIES;
    protected TabChangeListener tabChangeListener;

    /**
     * Opens the dialog for a new class; setData receives null.
     */
    public ExtClassDialog(ModelExtensionFrame frame)
    {
        this(frame, null);
    }

    public ExtClassDialog(ModelExtensionFrame frame, MxiExtClass def)
    {
        // Starts with the generic title, which is replaced below when an existing definition is
        // being edited.
        super(frame, ModelExtensionUILocalizedMessages.getUIString(TITLE_EXTENSION_DIALOG), true);
        extFrame = frame;
        if (def != null) {
            String name = def.getName();
            // The edit title shows only the part after the last dot: a shortened name "a.b.Host"
            // gives idx 3 and the title argument "Host", while a name without a dot is used whole.
            name = MxiModelUtil.getShortenedType(name);
            int idx = name.lastIndexOf('.');
            if (idx > -1)
                name = name.substring(idx + 1);
            Object[] args = { name };
            setTitle(ModelExtensionUILocalizedMessages.getFormattedUIString(TITLE_EXTENSION_DIALOG_EDIT, args));
        }

        panelProp = new ExtClassPropertiesPanel(this);
        panelAttr = new ExtClassAttributesPanel(this);
        panelNaming = new ExtClassNamingPanel(this);
        panelDisplayName = new ExtClassDisplayNamePanel(this);

        buttonOk = new JButton();
        buttonOk.setName(BUTTON_OK);
        buttonOk.setActionCommand(BUTTON_OK);
        buttonOk.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_OK));
        // OK starts disabled; setData enables it only when the properties panel reports a valid
        // class name.
        buttonOk.setEnabled(false);

        buttonCancel = new JButton();
        buttonCancel.setName(BUTTON_CANCEL);
        buttonCancel.setActionCommand(BUTTON_CANCEL);
        buttonCancel.setText(ModelExtensionUILocalizedMessages.getUIString(BUTTON_CANCEL));
        
        Dimension dim1 = buttonOk.getPreferredSize();
        Dimension dim2 = buttonCancel.getPreferredSize();
        // Both buttons get the wider preferred width and OK's height as their minimum, so widths
        // 60 and 80 give 80 for each.
        Dimension dim = new Dimension(dim1.width > dim2.width ? dim1.width : dim2.width, dim1.height);
        buttonOk.setMinimumSize(dim);
        buttonCancel.setMinimumSize(dim);
        
        ButtonListener buttonListener = new ButtonListener();
        buttonOk.addActionListener(buttonListener);
        buttonCancel.addActionListener(buttonListener);

        tabbedPane = new JTabbedPane();
        tabbedPane.setOpaque(false);
        
        tabbedPane.addTab(ModelExtensionUILocalizedMessages.getUIString(TAB_PROPERTIES), panelProp);
        tabbedPane.addTab(ModelExtensionUILocalizedMessages.getUIString(TAB_ATTRIBUTES), panelAttr);
        tabbedPane.addTab(ModelExtensionUILocalizedMessages.getUIString(TAB_NAMING), panelNaming);
        tabbedPane.addTab(ModelExtensionUILocalizedMessages.getUIString(TAB_DISPLAY_NAME), panelDisplayName);

        tabChangeListener = new TabChangeListener();
        tabbedPane.addChangeListener(tabChangeListener);

        int gap = 5;
        JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        // One row with two columns, so GridLayout gives both buttons equal cells separated by gap.
        GridLayout buttonLayout = new GridLayout(1, 2, gap, gap);
        buttonPanel.setLayout(buttonLayout);
        buttonPanel.add(buttonOk);
        buttonPanel.add(buttonCancel);

        JPanel bottomPanel = new JPanel();
        bottomPanel.setBackground(MxiViewUtil.COLOR_BUTTON_PANEL);
        // A 1-pixel gray EdgeBorder, plus empty padding of gap on the left and right.
        bottomPanel.setBorder(
            BorderFactory.createCompoundBorder(
                new EdgeBorder(Color.GRAY, 1, 0, 0, 0), BorderFactory.createEmptyBorder(0, gap, 0, gap)
                )
            );
        FlowLayout flowLayout = new FlowLayout(FlowLayout.TRAILING, gap, gap);
        bottomPanel.setLayout(flowLayout);
        bottomPanel.add(buttonPanel);

        JPanel panel = new JPanel();
        panel.setBackground(Color.WHITE);
        panel.setOpaque(true);
        panel.setBorder(BorderFactory.createEmptyBorder(gap, gap, gap, gap));
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        // The tabbed pane is placed in the grid-bag panel with an inset of gap below it, keeping
        // it apart from the button bar.
        panel.add(
            tabbedPane,
            MxiViewUtil.getConstraints(
                0,
                0,
                2,
                1,
                1,
                1,
                23,
                new Insets(0, 0, gap, 0)));

        BorderLayout layoutContent = new BorderLayout(0,
        0);
        getContentPane().setLayout(layoutContent);
        getContentPane().add(panel, BorderLayout.CENTER);
        getContentPane().add(bottomPanel, BorderLayout.PAGE_END);
        
        // pack lays the components out first, then the fixed 500 by 500 size replaces the packed
        // size.
        pack();
        setSize(500, 500);

        Point pt = extFrame.getLocation();
        // Places the dialog 50 pixels right of and below the owning frame's top-left corner.
        setLocation(pt.x + 50, pt.y + 50);
        
        // Pressing Enter activates OK, but only while it is enabled.
        getRootPane().setDefaultButton(buttonOk);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        
        // setData needs all four panels and buttonOk, so it must come after they are created.
        setData(def);
        initListeners();
    }  // constructor
    
    /**
     * Untyped entry point: a null argument opens creation mode, and an argument that is not an
     * MxiExtClass throws ClassCastException.
     */
    public void setData(Object obj)
    {
        setData((MxiExtClass)obj);
    }  // setData

    protected void setData(MxiExtClass def)
    {
        // A null def means creating a class, so an empty MxiExtClass becomes the original and
        // commitData still has an object to fill.
        originalDefinition = (def != null) ? def : new MxiExtClass();
        isNew = (def == null);
        isEditMode = (def != null);
        definition = new MxiExtClass(originalDefinition);

        panelProp.setData(definition);
        
        List<MxiAttribute> attributes = definition.getMxiAttributes();
        if (attributes != null) {
            // update type reference for attributes exists in the definition
            for (MxiAttribute mxa : attributes) {
                String clsType = mxa.getType();
                MxiExtClass clsRef = getClassReference(clsType);
                mxa.setTypeReference(clsRef);
                clsType = mxa.getRelationshipType();
                clsRef = getClassReference(clsType);
                mxa.setRelationshipTypeReference(clsRef);
            }
            panelAttr.setData(attributes);
        }

        List<MxiNamingRule> namingRules = definition.getMxiNamingRules();
        if (namingRules != null) {
            // getAttributeReference searches panelAttr's current data, so the attributes must be
            // loaded into panelAttr before the rule attributes are resolved here.
            for (MxiNamingRule mxnr : namingRules) {
                for (MxiNameAttribute mxna : mxnr.getMxiAttributes()) {
                    String attrName = mxna.getName();
                    MxiAttribute attrRef = getAttributeReference(attrName);
                    mxna.setAttributeReference(attrRef);
                }
            }
        }
        
        List<MxiDisplayNameRule> displayNameRules = definition.getMxiDisplayNameRules();
        if (displayNameRules != null) {
            for (MxiDisplayNameRule mxdnr : displayNameRules) {
                for (MxiNameAttribute mxna : mxdnr.getNameAttributes()) {
                    String attrName = mxna.getName();
                    MxiAttribute attrRef = getAttributeReference(attrName);
                    mxna.setAttributeReference(attrRef);
                }
            }
        }

        // Loads the rule panels, then rebuilds the attribute panel with inherited attributes and
        // hands its full list to the naming and display name panels, which need panelAttr loaded
        // first.
        panelAttr.setData(attributes);
        panelNaming.setData(namingRules);
        panelDisplayName.setData(displayNameRules);
        updateAttributesPanel();
        updateNamingPanel();
        updateDisplayNamePanel();
        
        buttonOk.setEnabled(panelProp.isClassNameValid());
    }  // setData

    /**
     * Reflects dialog edits only after commitData, and is null once the dialog has been cancelled
     * or hidden.
     */
    public MxiExtClass getData()
    {
        return originalDefinition;
    }

    /**
     * Pulls the panels' pending edits before returning the working definition.
     */
    public MxiExtClass getCurrentData()
    {
        updateData();
        return definition;
    }  // getCurrentData

    /**
     * Covers the properties, attributes and display name panels; the naming panel is written only
     * through commitData.
     */
    public void updateData()
    {
        panelProp.updateData();
        panelAttr.updateData();
        panelDisplayName.updateData();
    }  // updateData

    /**
     * Only the properties panel decides validity here, because the other tabs are checked by
     * TabChangeListener when the user leaves them.
     */
    public boolean isDataValid()
    {
        updateData();
        boolean valid = panelProp.isDataValid();
        return valid;
    }  // isDataValid

    /**
     * Always reports a change, so every OK is treated as an edit.
     */
    public boolean isDataChanged()
    {
        return true;
    }
    
    /**
     * Commits every panel, then copies the scalar fields and refills the original's attribute,
     * naming and display rule lists in place instead of replacing them.
     */
    public void commitData()
    {
        panelProp.commitData();
        panelAttr.commitData();
        panelNaming.commitData();
        panelDisplayName.commitData();

        MxiExtClass mxc = getCurrentData();
        originalDefinition.setName(mxc.getName());
        originalDefinition.setBaseClass(mxc.getBaseClass());
        originalDefinition.setBaseClassReference(mxc.getBaseClassReference());
        originalDefinition.setDisplayString(mxc.getDisplayString());
        originalDefinition.setTable(mxc.getTable());
        originalDefinition.setTopLevel(mxc.isTopLevel());
        
        List<MxiAttribute> mxAttr = originalDefinition.getMxiAttributes();
        mxAttr.clear();
        mxAttr.addAll(mxc.getMxiAttributes());
        List<MxiNamingRule> mxNaming = originalDefinition.getMxiNamingRules();
        mxNaming.clear();
        mxNaming.addAll(mxc.getMxiNamingRules());
        List<MxiDisplayNameRule> mxDisplay = originalDefinition.getMxiDisplayNameRules();
        mxDisplay.clear();
        mxDisplay.addAll(mxc.getMxiDisplayNameRules());
    }  // commitData

    public ExtClassPropertiesPanel getPropertiesPanel()
    {
        return panelProp;
    } // getPropertiesPanel

    public ExtClassAttributesPanel getAttributesPanel()
    {
        return panelAttr;
    } // getAttributesPanel

    public ExtClassNamingPanel getNamingRulesPanel()
    {
        return panelNaming;
    } // getNamingRulesPanel
    
    public ExtClassDisplayNamePanel getDisplayNameRulesPanel()
    {
        return panelDisplayName;
    }

    public boolean isEditMode()
    {
        return isEditMode;
    }  // isEditMode

    public boolean isNew()
    {
        return isNew;
    }  // isNew

    public ModelExtensionFrame getExtensionFrame()
    {
        return extFrame;
    } // getExtensionFrame

    public MxiAttribute getSelectedAttribute()
    {
        return panelAttr.getSelectedAttribute();
    }  // getSelectedAttribute

    /**
     * Returns copies of the frame's definitions without the one being edited. When includeCurrent
     * is true, the properties panel's current data goes first, and any copy whose base class names
     * the original is pointed at it. For example, while class A is edited and B has base class A,
     * B's copy refers to the in-dialog A.
     */
    public List<MxiExtClass> getExtClasses(boolean includeCurrent)
    {
        ArrayList<MxiExtClass> list = new ArrayList<MxiExtClass>();
        String originalName = null; 
        MxiExtClass currentRef = null;
        if (includeCurrent) {
            currentRef = panelProp.getCurrentData();
            originalName = originalDefinition.getName();
            list.add(currentRef);
        }
            
        List<MxiExtClass> metaList = extFrame.getDefinitions();
        for (MxiExtClass mxc : metaList) {
            // Skips whatever equals originalDefinition, so the edited class appears at most once,
            // through currentRef.
            if (!mxc.equals(originalDefinition)) {
                MxiExtClass copy = new MxiExtClass(mxc);
                list.add(copy);
                // if there's base class reference pointing to originalDefinition, 
                // we need to point it to the "current" definition
                if (includeCurrent && originalName != null && currentRef != null) {
                    String baseClass = mxc.getBaseClass();
                    if (originalName.equals(baseClass))
                        copy.setBaseClassReference(currentRef);
                }
            }
        }
        
        return list;
    }  // getExtClasses

    /**
     * Resolves a fully qualified type name: null gives null, the edited class's own qualified name
     * gives the working definition, and any other name is looked up in the frame.
     */
    public MxiExtClass getClassReference(String clsType)
    {
        MxiExtClass clsRef = null;
        if (clsType != null) {
            String currentName = definition.getName();
            currentName = MxiModelUtil.getFullyQualifiedType(currentName);
            if (currentName != null && currentName.equals(clsType))
                clsRef = definition;
            else
                clsRef = extFrame.getClassReference(clsType);
        }
        return clsRef;
    }  // getClassReference

    /**
     * Attributes defined in this class win over inherited ones, and only when none matches is the
     * frame asked to search from the qualified base class; a null name gives null.
     */
    public MxiAttribute getAttributeReference(String attrName)
    {
        MxiAttribute attrRef = null;
        if (attrName != null) {
            for (MxiAttribute mxa : panelAttr.getCurrentData()) {
                if (mxa.getName().equals(attrName)) {
                    attrRef = mxa;
                    break;
                }
            }
            if (attrRef == null) {
                String baseClass = definition.getBaseClass();
                baseClass = MxiModelUtil.getFullyQualifiedType(baseClass);
                attrRef = extFrame.getAttributeReference(baseClass, attrName);
            }
            return attrRef;
        }
        return attrRef;
    }  // getAttributeReference

    /**
     * True when the name matches an attribute defined locally or one inherited, as held by the
     * attributes panel; a null name gives false.
     */
    public boolean hasAttributeDefinition(String name)
    {
        if (name != null) {
            List<MxiAttribute> attr = panelAttr.getCurrentData();
            if (attr != null) {
                for (int i = 0; i < attr.size(); i++) {
                    MxiAttribute def = attr.get(i);
                    if (name.equals(def.getName()))
                        return true;
                }  // for
            }
            attr = panelAttr.getInheritedAttributes();
            if (attr != null) {
                for (int i = 0; i < attr.size(); i++) {
                    MxiAttribute def = attr.get(i);
                    if (name.equals(def.getName()))
                        return true;
                }  // for
            }
        }
        return false;
    }  // hasAttributeDefinition

    public void setOkEnabled(boolean b)
    {
        buttonOk.setEnabled(b);
    }  // setOkEnabled

    /**
     * OK follows the validity of the class name passed in by the caller.
     */
    public void handleNameUpdated(boolean b)
    {
        buttonOk.setEnabled(b);
    }  // handleNameUpdated

    /**
     * Showing the dialog focuses the class name field, and hiding it drops both definitions, so
     * getData returns null afterwards.
     */
    @Override
    public void setVisible(boolean b)
    {
        if (b)
            panelProp.focusExtClassName();
        else {
            definition = null;
            originalDefinition = null;
        }
        super.setVisible(b);
    }  // setVisible

    /**
     * Each panel commits before its data is read, then the properties fields are copied into the
     * working definition and its three lists are cleared and refilled from the panels.
     */
    protected void updateDefinition()
    {
        // update properties
        panelProp.commitData();
        MxiExtClass extClass = panelProp.getData();
        
        definition.setName(extClass.getName());
        definition.setBaseClass(extClass.getBaseClass());
        definition.setBaseClassReference(extClass.getBaseClassReference());
        definition.setDisplayString(extClass.getDisplayString());
        definition.setTable(extClass.getTable());
        definition.setTopLevel(extClass.isTopLevel());

        // update attributes
        panelAttr.commitData();
        List<MxiAttribute> mxAttr = definition.getMxiAttributes();
        mxAttr.clear();
        mxAttr.addAll(panelAttr.getData());
        
        // update naming rules
        panelNaming.commitData();
        List<MxiNamingRule> mxNaming = definition.getMxiNamingRules();
        mxNaming.clear();
        mxNaming.addAll(panelNaming.getData());

        // update display name rules
        panelDisplayName.commitData();
        List<MxiDisplayNameRule> mxDisplay = definition.getMxiDisplayNameRules();
        mxDisplay.clear();
        mxDisplay.addAll(panelDisplayName.getData());
    }  // updateDefinition

    /**
     * Re-resolves type references on the class's own attributes and loads them, then gathers the
     * attributes inherited through the base class and resolves their references the same way.
     */
    protected void updateAttributesPanel()
    {
        // update attributes in the attributes panel
        List<MxiAttribute> attributes = definition.getMxiAttributes();
        if (attributes != null) {
            // update type reference for attributes exists in the definition
            for (MxiAttribute mxa : attributes) {
                String clsType = mxa.getType();
                MxiExtClass clsRef = getClassReference(clsType);
                mxa.setTypeReference(clsRef);
                clsType = mxa.getRelationshipType();
                clsRef = getClassReference(clsType);
                mxa.setRelationshipTypeReference(clsRef);
            }
        }
        panelAttr.setData(attributes);

        // get base class
        String baseClass = panelProp.getCurrentData().getBaseClass();
        // get attributes of the class hierarchy
        List<MxiAttribute> list = MxiModelUtil.getAttributes(baseClass, extFrame.getDefinitions());
        if (list != null) {
            // update type reference for attributes inherited from parent classes
            for (MxiAttribute mxa : list) {
                String type = mxa.getType();
                MxiExtClass typeRef = getClassReference(type);
                mxa.setTypeReference(typeRef);
                type = mxa.getRelationshipType();
                typeRef = getClassReference(type);
                mxa.setRelationshipTypeReference(typeRef);
            }
        }
        panelAttr.setInheritedAttributes(list);
    }  // updateAttributesPanel
    
    /**
     * Naming rules can pick from the attributes panel's full attribute list, which must be
     * refreshed first.
     */
    protected void updateNamingPanel()
    {
        List<MxiAttribute> attrList = panelAttr.getAllAttributes();
        panelNaming.setAttributes(attrList);
    }  // updateNamingPanel

    /**
     * Display name rules are offered the same full attribute list as the naming rules.
     */
    protected void updateDisplayNamePanel()
    {
        List<MxiAttribute> attrList = panelAttr.getAllAttributes();
        panelDisplayName.setAttributes(attrList);
    }  // updateDisplayNamePanel

    /**
     * On success the close value is 0. On failure, selecting the properties tab fires
     * TabChangeListener, which validates the tab being left before it switches.
     */
    @Override
    protected void handleOk()
    {
        if (isDataValid()) {
            commitData();
            setCloseValue(0);
            dispose();
        } else {
            tabbedPane.setSelectedIndex(INDEX_PROPERTIES);
        }
    }

    /**
     * Drops both definitions and closes with value 1, so the original is never changed by
     * commitData.
     */
    @Override
    protected void handleCancel()
    {
        definition = null;
        originalDefinition = null;
        setCloseValue(1);
        dispose();
    }

    /**
     * Gatekeeper for tab switches: the tab being left must validate and commit before the new
     * selection is kept.
     */
    private class TabChangeListener
        implements ChangeListener
    {
        
        public void stateChanged(ChangeEvent ce)
        {
            // Detached while it runs, so the setSelectedIndex call that restores the selection
            // after a failed check does not run this listener again.
            tabbedPane.removeChangeListener(tabChangeListener);

            // validate current tab
            boolean valid = true;
            // The default branch covers INDEX_PROPERTIES.
            switch (currentTabIndex) {
                case INDEX_ATTRIBUTES:
                    valid = panelAttr.isDataValid();
                    break;
                case INDEX_NAMING:
                    valid = panelNaming.isDataValid();
                    break;
                case INDEX_DISPLAY_NAME:
                    valid = panelDisplayName.isDataValid();
                    break;
                default:
                    valid = panelProp.isDataValid();
                    break;
            }
            if (valid) {
                // validation succeeded
                // commit data in the current tab
                switch (currentTabIndex) {
                    case INDEX_ATTRIBUTES:
                        panelAttr.commitData();
                        // Attribute edits change which attributes the naming and display name
                        // rules can use.
                        updateNamingPanel();
                        updateDisplayNamePanel();
                        break;
                    case INDEX_NAMING:
                        panelNaming.commitData();
                        break;
                    case INDEX_DISPLAY_NAME:
                        panelDisplayName.commitData();
                        break;
                    default:
                        // A properties change such as a new base class can change the inherited
                        // attributes, so all three dependent panels are rebuilt.
                        panelProp.commitData();
                        updateAttributesPanel();
                        updateNamingPanel();
                        updateDisplayNamePanel();
                        break;
                }  // switch
                // save the index for the new tab
                int nextTabIndex = tabbedPane.getSelectedIndex();
                currentTabIndex = nextTabIndex;
            }
            else {
                // validation failed
                // select the current tab again
                tabbedPane.setSelectedIndex(currentTabIndex);
            }

            tabbedPane.addChangeListener(tabChangeListener);
        }  // stateChanged
        
    }  // class TabChangeListener
    
    private class ButtonListener
        implements ActionListener
    {
    
         /**
          * Dispatches by action command, which was set to the button's resource key in the
          * constructor.
          */
         public void actionPerformed(ActionEvent ae)
         {
            String cmd = ae.getActionCommand();
            if (cmd.equals(BUTTON_OK))
                handleOk();
            else if (cmd.equals(BUTTON_CANCEL))
                handleCancel();
         }  // actionPerformed
         
    }  // class ButtonListener
    

}  // class ExtClassDialog
