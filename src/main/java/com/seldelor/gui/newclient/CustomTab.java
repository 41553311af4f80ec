/*
 * Builds a tab bar whose labels sit in a LabelPanel and whose contents are looked up by tab title,
 * either as cards in a CardLayout view panel or, in popup mode, as TabWindows shown just below the
 * clicked tab. insertTab keeps three structures in step: the label panel, the ordered tabs list of
 * Tab labels, and the title-to-component map. All selection goes through viewSelected, which
 * updates every label, shows the card or toggles the popup, records the selected title and then
 * notifies change listeners. In popup mode the owner frame's move events reposition the open
 * popup.
 */
package com.seldelor.gui.newclient;

import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.theme.ThemeParser;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CustomTab extends JPanel implements SwingConstants,ComponentListener {

    private static final String COPYRIGHT =
             "\n\nLicensed Materials - Property of Example Vendor\n" +
             "5724-N55\n" +
             "(C)Copyright Example Vendor Corporation 2006, 2007, 2012, 2013.\n" +
             "All Rights Reserved.\n" +
             "US Government Users Restricted Rights - Use, duplication \n" +
             "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    public static final int DETAIL_TAB = 0;
    public static final int OTHER_TAB = 1;
    /**
     * protected int    tabPlacement
     */
    protected int    tabPlacement = TOP;

    /**
     * private CardLayout  cardLayout
     */
    private CardLayout  cardLayout = new CardLayout();

    LabelPanel labelPanel;

    /**
     * Returns the labelPanel variable.
     */
    public JPanel getLabelPanel(){

        return labelPanel;
    }

    /**
     * protected JPanel    viewPanel
     */
    protected JPanel    viewPanel = new JPanel(cardLayout);

    /**
     * ArrayList tabs
     */
    ArrayList tabs = new ArrayList();
    /**
     * ArrayList listeners
     */
    ArrayList listeners = new ArrayList();

    /**
     * HashMap map
     */
    HashMap map = new HashMap();

    /**
     * String currentSelection
     */
    String currentSelection;

    /**
     * Stored for getTabType; in this class only the value 0 changes layout, adding a 10-pixel gap
     * above the label row.
     */
    private int tabType;

    /**
     * True selects popup mode: contents live in TabWindows held in the map, and viewPanel is never
     * added to this panel.
     */
    private boolean noView;

    /**
     * The popup window now showing, or null when none is open; viewSelected uses it to hide the
     * old popup and to detect a second click on the same tab.
     */
    private JWindow currentWindow;
    private Frame owner;

    /**
     * Set only by viewSelected, so getCurrentTab and getSelectedIndex need at least one selection
     * to have happened first.
     */
    private Tab currentSelectedTab;

    /**
     * TOP comes from SwingConstants, which this class implements.
     */
    public CustomTab(){
        this(TOP);
    }

    /**
     * Constructs a tab bar listening to the owner frame. When custom is true,
     * tab contents are shown in popup windows below the tabs instead of a view panel.
     */
    public CustomTab(boolean custom ,Frame owner) {
        // Registering on the owner lets componentMoved drag an open popup along when the frame
        // moves.
        this.owner=owner;
        this.owner.addComponentListener(this);
        this.noView=custom;
        labelPanel = new LabelPanel(this,true);
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(gbl);
        JPanel topPanel = new JPanel(gbl);


        setBackground(Constants.GENERAL_BACKGROUND_COLOR);
        topPanel.setOpaque(false);
        gbc.insets = new Insets(10,0,0,0);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(labelPanel,topPanel,gbl,gbc);
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0,0,0,0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(topPanel,this,gbl,gbc);

    }

    /**
     * Uses the background and tabType 0, which gives the top inset above the labels.
     */
    public CustomTab(int tabPlacement) {
        this(tabPlacement,true,0);
    }

    public CustomTab(int tabPlacement,boolean useBackground,int tabType) {
        this.tabType=tabType;
        labelPanel = new LabelPanel(this,useBackground);

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(gbl);
        JPanel topPanel = new JPanel(gbl);
        topPanel.setOpaque(false);

        setBackground(Constants.GENERAL_BACKGROUND_COLOR);

        // Other tab types place the label row directly against the top edge.
        if (tabType == 0)
            gbc.insets = new Insets(10,0,0,0);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(labelPanel,topPanel,gbl,gbc);
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0,0,0,0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        APPUtilities.add(topPanel,this,gbl,gbc);
        // The view panel takes all remaining vertical space below the label row.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        APPUtilities.add(viewPanel,this,gbl,gbc);
        viewPanel.setOpaque(false);
        viewPanel.setBorder(new com.seldelor.gui.newclient.CustomTabBorder(new Insets(5,5,5,5)));

    }

    /**
     * Returns the currently selected tab title in this tabbedpane.
     */
    public String getCurrentTab(){
        // Throws a NullPointerException if nothing has been selected yet, since currentSelectedTab
        // is still null.
        return currentSelectedTab.getTitle();
    }

    /**
     * Return the arrayList of all tabs.
     */
    public ArrayList getTabs(){
        return tabs;
    }

    /**
     * Add change listner.
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }



    /**
     * Returns the number of tabs in this tabbedpane.
     */
    public int getTabCount() {
        return tabs.size();
    }

    /**
     * Returns the component at index index.
     */
    public Component getComponentAt(int index){

        // In popup mode the map holds the TabWindow, so this returns the window rather than the
        // component that was added.
        Tab tab = (com.seldelor.gui.newclient.Tab)tabs.get(index);
        String oldTitle = tab.getTitle();
        return (Component)map.get(oldTitle);
    }

    /**
     * Return the tab title at index.
     */
    public String getTitleAt(int index) {

        Tab tab = (com.seldelor.gui.newclient.Tab)tabs.get(index);
        String title = tab.getTitle();

        return title;
    }

    /**
     * Set the title of tab given by index to title.
     */
    public void setTitleAt(int index,String newTitle) {

        Tab tab = (com.seldelor.gui.newclient.Tab)tabs.get(index);

        String oldTitle = tab.getTitle();
        // Titles are the map keys, so renaming must move the entry. For example, setTitleAt(1,
        // "Twoa") on tabs One, Two, three rekeys "Two" to "Twoa".
        Component comp = (Component)map.get(oldTitle);
        map.remove(oldTitle);
        map.put(newTitle,comp);
        tab.setTitle(newTitle);
        // Cards are removed by component; the new card is appended at the end rather than
        // reinserted at the old position. Popup mode has no cards in the view panel.
        if (!noView) {
            viewPanel.remove(comp);
            viewPanel.add(newTitle,comp);
            viewPanel.validate();
        }
    }

    /**
     * Sets whether or not the tab specified by index is enabled.
     */
    public void setEnabledAt(int index,boolean enabled) {
        boolean oldEnabled = ((com.seldelor.gui.newclient.Tab)tabs.get(index)).isEnabled();
        ((com.seldelor.gui.newclient.Tab)tabs.get(index)).setEnabled(enabled);
        // Relayout and repaint happen only when the enabled state actually changes.
        if (enabled != oldEnabled) {
            revalidate();
            repaint();
        }
    }

    /**
     * Returns the component at title.
     */
    public Component getTabComponent(String title){
        return(Component)map.get(title);
    }

    /**
     * Gets the index of tab given by title.
     */
    public int getIndexOfTab(String name) {
        // Linear scan over tabs in display order that returns the first exact title match. For
        // One, Two, three, looking up "Two" gives 1 and "Four" gives -1.
        int index = 0;
        boolean found = false;
        Iterator it = tabs.iterator();
        while (it.hasNext()) {
            com.seldelor.gui.newclient.Tab tab = (com.seldelor.gui.newclient.Tab)it.next();
            String n = tab.getTitle();
            if (n.equals(name)) {
                found = true;
                break;
            }
            index++;
        }
        if (found){
            return index;
        } else {
            return -1;
        }
    }

    /**
     * Adds a nested CustomTab as a tab titled by its name; other components are added normally.
     */
    public Component add(Component comp,int index) {

        // Nested tab panes are added as tabs titled by their component name and are appended when
        // index is -1; any other component goes into this panel through the normal Container path.
        if (comp instanceof CustomTab) {
            String title = comp.getName();
            insertTab(title,comp,index);
            return comp;
        }
        return super.add(comp,index);

    }

    /**
     * Inserts the component with title to be displayed in the tab.
     */
    public void insertTab(String title,Component component,int index) {

        // The order of steps keeps the label panel, the map and the tabs list consistent. Index -1
        // appends, and any other value inserts at that position in both the label panel and the
        // tabs list.
        com.seldelor.gui.newclient.Tab label = new com.seldelor.gui.newclient.Tab(title, this);
        if (index == -1 ){

            labelPanel.addTab(label);
        } else {

            labelPanel.addTab(label,index);
        }

        // Because the title is the key, a second tab with an existing title replaces the earlier
        // map entry.
        if (!noView){
            viewPanel.add(title, component);
            map.put(title,component);
        } else {
            TabWindow window = new TabWindow(owner,component,title,label,this);
            window.setVisible(false);
            map.put(title,window);

        }
        if (index == -1 ){
            tabs.add(label);
        } else {
            tabs.add(index,label);
        }

        // only the first tab starts selected
        if (!noView)
            label.setSelected( tabs.size() == 1);

        // The cast requires the component to be a Container, which every Swing component is.
        APPUtilities.traverseChildren((Container)component,Constants.GENERAL_BACKGROUND_COLOR);
    }

    /**
     * Adds a component and title to the end of the tabbed pane.
     */
    public void addTab(String title, Component component) {

        insertTab(title, component, -1);

    }

    /**
     * Removes the tab and associated component.
     */
    public void removeTab(String title) {

        // Only the first label with a matching title is removed from the label panel and the tabs
        // list.
        for(int i=0;i<labelPanel.getTabCount();i++) {
            Tab child =labelPanel.getTab(i);
            if(child .getTitle().equals(title)) {
                labelPanel.removeTab(child );
                tabs.remove(child);
                break;
            }
        }

        // The title's component is then dropped from the map and from the view panel.
        Component comp = (Component)map.get(title);
        map.remove(title);
        viewPanel.remove(comp);

        validate();


    }

    /**
     * Removes all tabs.
     */
    public void removeAllTabs() {

        int count = labelPanel.getTabCount();

        // Removing inside the loop shifts the remaining tabs, so the first tab is taken each time.
        for(int i=0;i<count;i++) {
            Tab child =labelPanel.getTab(0);
            String title = child.getTitle();
            labelPanel.removeTab(child );
            tabs.remove(child);

            Component comp = (Component)map.get(title);
            map.remove(title);
            viewPanel.remove(comp);

        }

        validate();


    }

    /**
     * Returns the component which is visible.
     */
    public Component getSelectedComponent() {
        // Returns null before any selection, because currentSelection is still null.
        return (Component)map.get(currentSelection);
    }

    /**
     * Selects the component at index.
     */
    public void setSelectedIndex(int index, boolean notifyListeners) {
        // An index of -1 is ignored. Otherwise the chosen label is marked selected, and
        // viewSelected unselects all the others.
        if (index != -1) {
            String title = ((com.seldelor.gui.newclient.Tab)tabs.get(index)).getTitle();

            ((com.seldelor.gui.newclient.Tab)tabs.get(index)).setSelected(true);
            viewSelected(title,notifyListeners);
        }
    }

    /**
     * Selects the component at index.
     */
    public void setSelectedIndex(int index) {
        setSelectedIndex(index,true);
    }

    /**
     * Returns the index of the selected component.
     */
    public int getSelectedIndex() {
        // Maps the current title back to its position, so it returns -1 if that title has since
        // been removed.
        return getIndexOfTab(getCurrentTab());
    }

    /**
     * Walks every label once: non-matching labels are unselected, and the matching one becomes
     * currentSelectedTab. In popup mode its screen position also sets where the popup goes: a tab
     * at (100,40) of size 80x20 gives (101,59), overlapping the tab's bottom edge by one pixel.
     */
    public void viewSelected(String title,boolean notifyListeners) {
        Point point = null;
        Dimension dim = null;
        for(int i=0;i<tabs.size();i++) {
            if (!((com.seldelor.gui.newclient.Tab)tabs.get(i)).getTitle().equals(title)) {
                ((com.seldelor.gui.newclient.Tab)tabs.get(i)).setSelected(false);
            } else {
                if (noView) {
                    point = ((com.seldelor.gui.newclient.Tab)tabs.get(i)).getLocationOnScreen();
                    dim = ((com.seldelor.gui.newclient.Tab)tabs.get(i)).getSize();
                    point.y += dim.height-1;
                    point.x++;
                }
                currentSelectedTab=(com.seldelor.gui.newclient.Tab) tabs.get(i);

            }
        }
        if (!noView) {
            cardLayout.show(viewPanel,title);
            viewPanel.validate();
        } else {
            // Any open popup is hidden first. Clicking the same tab again leaves it hidden and
            // clears the selection, so the popup toggles.
            if (currentWindow != null) {
                currentWindow.setVisible(false);
            }
            JWindow window = (JWindow)map.get(title);

            if (currentWindow != window) {
                window.setLocation(point);
                window.setVisible(true);
                currentWindow = window;
            } else {
                currentWindow = null;
                currentSelectedTab.setSelected(false);
            }
        }
        // The title is recorded even when the popup was toggled closed.
        currentSelection = title;

        if (notifyListeners) {
            // Each listener gets its own ChangeEvent with this pane as the source, in the order
            // the listeners were added.
            for(int i=0;i<listeners.size();i++) {
                ((ChangeListener)listeners.get(i)).stateChanged(new ChangeEvent(this));
            }
        }

    }

    public String getSelectedString() {
        return currentSelection;
    }

    /**
     * Clears the selection state without hiding any window or notifying listeners; the given label
     * is unselected.
     */
    public void dialogOpened(com.seldelor.gui.newclient.Tab tab) {

        currentSelection = null;
        currentWindow = null;
        tab.setSelected(false);

    }

    /**
     * gets the tabtype.
     */
    public int getTabType(){
        return this.tabType;
    }

    /**
     * Method declaration
     *
     * @param args
     *
     */
    public static void main(String args[]) {

        // The theme is loaded from the classpath resource /theme.xml before any components are
        // built. Failures are only printed, and the demo still runs.
        try{
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
            Class className = com.seldelor.gui.client.GuiMain.class;
            InputStream is = className.getResourceAsStream("/theme.xml");
            /*-------------------------
             * initialize the ThemeParser
             *-------------------------*/
            ThemeParser.init(is);
            is.close();


        }catch(Exception e){
            e.printStackTrace();
        }
        JFrame frame = new JFrame("test");
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        frame.getContentPane().setLayout(new BorderLayout());

        // Demo of view mode with three tabs; the button renames the second tab so setTitleAt can
        // be tried.
        final CustomTab tabs = new CustomTab(1);

        tabs.addTab("One111111111",new JLabel("ome"));
        tabs.addTab("Two",new JLabel("two"));
        tabs.addTab("three",new JLabel("three"));

        frame.setSize(500,500);
        frame.getContentPane().add(tabs,BorderLayout.CENTER);
        JButton button = new JButton("Change title");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                tabs.setTitleAt(1,"Twoa");
            }
        });
        frame.getContentPane().add(button,BorderLayout.NORTH);
        frame.setVisible(true);
    }

    public void componentResized(ComponentEvent e) {

    }

        public void componentMoved(ComponentEvent e) {
            // Runs only while a popup is open. It places the popup flush below the selected tab at
            // the tab's own x, without the one-pixel offsets used in viewSelected.
            if (currentWindow!=null){
                Point point = currentSelectedTab.getLocationOnScreen();
                Dimension dim = currentSelectedTab.getSize();
                point.y += dim.height;
                currentWindow.setLocation(point);
            }
        }

        public void componentShown(ComponentEvent e) {

        }

        public void componentHidden(ComponentEvent e) {

        }
}
