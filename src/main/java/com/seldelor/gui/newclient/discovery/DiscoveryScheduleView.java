/*
 * Shows the discovery schedules fetched from the server in a table sorted by name, and lets the
 * user add, delete and inspect them. initScheduleList asks for the shallow schedule list and the
 * server's current time. It turns each schedule into a six-cell row (name, next run, repeat
 * period, profile name, the ScheduleInfo and its SchedulePolicy) and fills the table. It runs each
 * time the view is shown and after a successful add. Delete and details fetch the deep schedule by
 * the name in cell 0 before they act, and table and selection events switch the delete and details
 * buttons on and off.
 */
package com.seldelor.gui.newclient.discovery;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.gui.client.GuiMain;
import com.seldelor.gui.client.util.GuiUtil;
import com.seldelor.gui.newclient.AppConstants;
import com.seldelor.gui.newclient.BaseDiscoveryView;
import com.seldelor.gui.newclient.BasicTableModel;
import com.seldelor.gui.newclient.GenericTable;
import com.seldelor.gui.newclient.JCollationButton;
import com.seldelor.gui.newclient.PropertyChangeHandler;
import com.seldelor.gui.newclient.messages.GuiNewclientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.proxy.clientproxy.common.CommonUtil;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.visual.Constants;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class DiscoveryScheduleView extends BaseDiscoveryView implements ActionListener, TableModelListener,ListSelectionListener
{
 private static final Logger logger = LogFactory.getSimpleLogger("DiscoveryScheduleView");

    /**
     * Button labels in a fixed order: the constructor reads index 0 as add, 1 as delete and 2 as
     * details, so reordering this array rewires the buttons.
     */
    public String[] buttons =   {
        AppConstants.ADD_LABEL,
        AppConstants.DELETE_LABEL,
        GuiNewclientLocalizedMessages.getUIString("button_details")
    };

    private GenericTable table;
    private JButton deleteButton;
    private JButton addButton;
    private JButton detailsButton;
    private DiscoveryViewController parentView;

    /**
     * Parallel to buttons: slot i holds the button made for buttons[i], and stays null for a
     * spacer label.
     */
    JButton[] theButtons = new JButton[buttons.length];

    /**
     * Dialog data from successful adds, keyed by schedule name; delete removes the entry for each
     * schedule it removes.
     */
    private HashMap dialogDataList = new HashMap();

    public DiscoveryScheduleView(long version, DiscoveryViewController parentView)
    {
        super(GuiNewclientLocalizedMessages.getUIString("discovery_title_schedule"), version);
        this.parentView = parentView;

        this.table = new GenericTable(new ScheduleDefinition());
        // Registered before the buttons exist, which is why tableChanged checks them for null.
        table.getTable().getModel().addTableModelListener(this);
        add(table, BorderLayout.CENTER);
        table.getTable().getSelectionModel().addListSelectionListener(DiscoveryScheduleView.this);
        table.getTable().addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // A press whose click count is above one counts as a double-click and opens the
                // details of the selected row.
                if (e.getClickCount() > 1) {
                    showDetails();
                }
            }});

        //setup bottom area
        JPanel buttonPanel = new HighlightedPanel(new FlowLayout(FlowLayout.LEFT, 0, 0), 0);
        // One row of cells with a 5-pixel horizontal gap between them.
        JPanel bPanel = new JPanel(new GridLayout(1, 7, 5, 0));
        bPanel.setOpaque(false);
        buttonPanel.add(bPanel);
        add(buttonPanel, BorderLayout.SOUTH);

        for (int i = 0; i < buttons.length; i++)
        {
            // A spacer label gets an empty transparent panel in its grid cell instead of a button.
            if (buttons[i].equals(AppConstants.ADD_SPACE_LABEL))
            {
                JPanel blpanel = new JPanel();
                bPanel.add(blpanel);
                blpanel.setOpaque(false);
            }
            else
            {
                JButton button = new JCollationButton(buttons[i]);
                button.setActionCommand(buttons[i]);
                button.addActionListener(this);
                button.setActionCommand(buttons[i]);

                // add and delete are only shown with the discover privilege
                if (i != 2) {
                    if(GuiMain.findFrame(version).isDiscoverPrivilege())
                        bPanel.add(button);
                }
                else
                    bPanel.add(button);
                // Stored even when hidden for lack of privilege, so the add and delete fields
                // below still refer to real buttons.
                theButtons[i] = button;
            }
        }

        addButton = (JButton)theButtons[0];
        detailsButton = (JButton)theButtons[2];
        // Details and delete stay disabled until a row is selected or the table gains rows.
        detailsButton.setEnabled(false);
        deleteButton = (JButton)theButtons[1];
        deleteButton.setEnabled(false);

        // Subscribes this view to the shared handler under the "reload" property.
        PropertyChangeHandler.getSharedInstance().addPropertyChangeListener(this, "reload");
    }

    

    /**
     * Returns the next run as text in the server's zone, or the "none" label for a one-off
     * schedule already past. It counts forward from the policy start by whole intervals.
     */
    private String getNextDiscoveryTime(GregorianCalendar currentTime, SchedulePolicy policy)
                                                                                throws AttributeNotSetException
    {
        long discoveryInterval = policy.getInterval();
        GregorianCalendar schedule = new GregorianCalendar();
        TimeZone serverTZ = currentTime.getTimeZone();
        String timezoneId = null;

        // Starts from the policy's first run time, shown in the server's time zone.
        long nextDiscoveryTime = policy.getStartTime();
        schedule.setTimeInMillis(nextDiscoveryTime);
        schedule.setTimeZone(currentTime.getTimeZone());

        logger.debug("Server current time:\n" +
                     "ERA: " + currentTime.get(GregorianCalendar.ERA) +
                     "YEAR: " + currentTime.get(GregorianCalendar.YEAR) +
                     "MONTH: " + currentTime.get(GregorianCalendar.MONTH) +
                     "DAY: " + currentTime.get(GregorianCalendar.DAY_OF_MONTH) +
                     "HOUR " + currentTime.get(GregorianCalendar.HOUR_OF_DAY) +
                    "MINUTE " + currentTime.get(GregorianCalendar.MINUTE) +
                    "SECOND " + currentTime.get(GregorianCalendar.SECOND) +
                    "AM or PM: " + ((currentTime.get(GregorianCalendar.AM_PM) == GregorianCalendar.AM) ? "AM" : "PM") +
                    "Time zone: " + currentTime.getTimeZone().getDisplayName());
        logger.debug("Scheduled Time:\n" +
                     "ERA: " + schedule.get(GregorianCalendar.ERA) +
                     "YEAR: " + schedule.get(GregorianCalendar.YEAR) +
                     "MONTH: " + schedule.get(GregorianCalendar.MONTH) +
                     "DAY: " + schedule.get(GregorianCalendar.DAY_OF_MONTH) +
                     "HOUR " + schedule.get(GregorianCalendar.HOUR_OF_DAY) +
                    "MINUTE " + schedule.get(GregorianCalendar.MINUTE) +
                    "SECOND " + schedule.get(GregorianCalendar.SECOND) +
                    "AM or PM: " + ((schedule.get(GregorianCalendar.AM_PM) == GregorianCalendar.AM) ? "AM" : "PM") +
                    "Time zone: " + schedule.getTimeZone().getDisplayName());

        // With no repeat, a start already in the past means there is no next run; a start at or
        // after the server time is returned unchanged, since before() is strict.
        if (discoveryInterval <= 0)
        {
            //no repeat
            if (schedule.before(currentTime))
                return GuiNewclientLocalizedMessages.getUIString("discovery_frequency_none");
        }
        else
        {
            // Steps forward one interval at a time until the run is no longer before the server
            // time. For example, start 08:00, interval 3600000 ms and server time 10:30 give
            // 09:00, 10:00, then 11:00, which is returned.
            while(schedule.before(currentTime))
            {
                nextDiscoveryTime += discoveryInterval;
                schedule.setTimeInMillis(nextDiscoveryTime);
            }
        }

        logger.debug("Schedule after interval:\n" +
                     "ERA: " + schedule.get(GregorianCalendar.ERA) +
                     "YEAR: " + schedule.get(GregorianCalendar.YEAR) +
                     "MONTH: " + schedule.get(GregorianCalendar.MONTH) +
                     "DAY: " + schedule.get(GregorianCalendar.DAY_OF_MONTH) +
                     "HOUR " + schedule.get(GregorianCalendar.HOUR_OF_DAY) +
                    "MINUTE " + schedule.get(GregorianCalendar.MINUTE) +
                    "SECOND " + schedule.get(GregorianCalendar.SECOND) +
                    "AM or PM: " + ((schedule.get(GregorianCalendar.AM_PM) == GregorianCalendar.AM) ? "AM" : "PM") +
                    "Time zone: " + schedule.getTimeZone().getDisplayName());

        // A copy of the shared formatter, so setting its time zone here changes no other user of it.
        SimpleDateFormat date = (SimpleDateFormat) Constants.SDF_DATE_TIME_SECONDS.clone();

        date.setTimeZone(currentTime.getTimeZone());

        logger.debug("Format date pattern: " + date.toPattern());
        logger.debug("Format date before timezone not gregorian: " + date.format(schedule.getTime()));

        //Use the server's timezone to apply the daylight savings time.
        if (serverTZ != null)
        {
            // Daylight time is judged at the scheduled instant rather than now, so a run on the
            // far side of a clock change shows that date's short zone name.
            boolean inDayLight = serverTZ.inDaylightTime(schedule.getTime());
            timezoneId        = serverTZ.getDisplayName(inDayLight, TimeZone.SHORT, Locale.getDefault());
        }

        if (timezoneId != null)
        {
            // Result is the formatted time, a space, then the short zone name in the default
            // locale.
            return date.format(schedule.getTime()) + " " + timezoneId;
        }
        else
        {
            return date.format(schedule.getTime());
        }
    }
    
     public boolean wantsSplitPane()
    {
        return false;
    }

    public String getBottomTitle()
    {

        return GuiNewclientLocalizedMessages.getUIString("title_add_schedule");
    }

    /**
     * Reloads from the server each time the view is shown, so the list and next-run times match
     * the moment of display.
     */
    public void viewShown() {
        initScheduleList();
    }

    // interval is in milliseconds; a month counts as 30 days
    private String getPeriod(long interval)
    {
        String period = "";
        try {
        if (0 >= interval) {
                period = GuiNewclientLocalizedMessages.getUIString("discovery_frequency_none");
            }
            // not never, check month next
            else if (0 == (interval % 2592000000L)) {
                // 5184000000 ms gives 2 followed by the month label.
                period = period + (int)(interval/2592000000L);
                period = period + GuiNewclientLocalizedMessages.getUIString("month_or_months");
            }
            // not month, check week next
            else if (0 == (interval % 604800000L)) {
                // 1209600000 ms is not a whole number of 30-day months but is 2 weeks, so it lands
                // here.
                period = period + (int)(interval/604800000L);
                period = period + GuiNewclientLocalizedMessages.getUIString("week_or_weeks");
            }
            // not week, check day next
            else if (0 == (interval % 86400000L)) {
                period = period + (int)(interval/86400000L);
                period = period + GuiNewclientLocalizedMessages.getUIString("day_or_days");
            }
            // not day, check hour next
            else if (0 == (interval % 3600000L)) {
                period = period + (int)(interval/3600000L);
                period = period + GuiNewclientLocalizedMessages.getUIString("hour_or_hours");
            }
            else
                period = GuiNewclientLocalizedMessages.getUIString("discovery_frequency_none");
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return period;
    }


    /**
     * Rebuilds every table row from the server; the schedule list and the server time are both
     * fetched before any row is built.
     */
    public void initScheduleList()
    {
        try {
            DiscoveryRequest request = new DiscoveryRequest("getScheduleList");

            // Asks for the shallow form of each schedule; delete and details fetch the deep form
            // when they need it.
            request.setPropertyName("shallow");
            Collection col = (Collection)ServerFacade.getInstance().performAction(request, version);
            
            request = new DiscoveryRequest("getServerTime");
            // The server's current time, with its zone, is the base for every next-run value, so
            // the client's clock and zone play no part.
            GregorianCalendar cal = (GregorianCalendar)ServerFacade.getInstance().performAction(request, version);

            ArrayList elements = new ArrayList();

            // add the items to the table
            if (col != null) {
                // Cleared only when a list came back, so a null result leaves the old rows in
                // place.
                table.clear();
                
                Iterator it = col.iterator();

                while (it.hasNext()) {
                    try {
                        ScheduleInfo sInfo = (ScheduleInfo)it.next();
                        SchedulePolicy policy = sInfo.getSchedulePolicy();

                        String name = policy.getName();
                        
                        // This cell order is the row layout the rest of the class relies on: 0
                        // name, 1 next run, 2 period, 3 profile name or empty, 4 ScheduleInfo, 5
                        // SchedulePolicy.
                        ArrayList list = new ArrayList();
                        list.add(name);
                        list.add(getNextDiscoveryTime(cal, policy));
                        list.add(getPeriod(policy.getInterval()));
                        if(policy.hasProfile()) {
                                list.add(policy.getProfile().getName());
                        }
                        else {
                                list.add("");
                        }
                        list.add(sInfo);
                        list.add(policy);
                        elements.add(list);
                    }
                    catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
            
                sortElements(elements);
            
                for (Iterator iter = elements.iterator(); iter.hasNext();)
                {
                                
                    table.addRow((ArrayList)iter.next());
                }
            }
        }
        catch (Exception e)
        {
            // A failed request is logged, and the table keeps whatever it held at that point.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Sorts the rows in place by the name in cell 0 with String.compareTo, so the order is
     * case-sensitive ("Zeta" before "alpha"). A row with a null name sorts before one with a name.
     */
    public void sortElements(ArrayList elements) {
        java.util.Collections.sort(elements, new java.util.Comparator() {
                
            public int compare(Object m1, Object m2) {
                String name1 = (String)((java.util.ArrayList)m1).get(0);
                String name2 = (String)((java.util.ArrayList)m2).get(0);

                if (name1 == null || name2 == null)
                    return (name1 != null)?1:-1;
                else
                    return name1.compareTo(name2);
            }
        });
    }
    /**
     * Deletes every selected schedule after one confirmation, showing a wait cursor and disabling
     * all three buttons while it runs.
     */
    private void delete()
    {
        int selectedRow[] = table.getTable().getSelectedRows();

        if (selectedRow == null || selectedRow.length == 0)
            return;
        // Read by the outer finally so that no row is reselected after the user declines.
        boolean deleteCanceled = false;
        try
        {
            if(GuiUtil.showConfirmDialog(this, CommonUtil.getMessages().getMessage("delete.message"), CommonUtil.getMessages().getMessage("delete.heading"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            {
                deleteCanceled = true;
                // Returning here still runs the outer finally below.
                return;
            }

            try
            {
                GuiMain.findFrame(version).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                deleteButton.setEnabled(false);
                detailsButton.setEnabled(false);
                addButton.setEnabled(false);

                // Walks the selection from the last index to the first, so that removing a row
                // does not shift the indices of the rows still to be removed.
                for (int j = selectedRow.length - 1; j >= 0; j--)
                {
                    ArrayList data = table.getModel().getRow(selectedRow[j]);

                    DiscoveryRequest getScheduleRequest = new DiscoveryRequest("getSchedule");
                    getScheduleRequest.setScheduleName((String)data.get(0));
                    getScheduleRequest.setPropertyName("deep");
                    ScheduleInfo info;
                    try
                    {
                        // The deep fetch runs first; if it throws, the delete request is not sent
                        // and the row stays.
                        info = (ScheduleInfo)ServerFacade.getInstance().performAction(getScheduleRequest, version);
                        DiscoveryRequest dRequest = new DiscoveryRequest("deleteSchedule");
                        dRequest.setScheduleName((String)data.get(0));
                        ServerFacade.getInstance().performAction(dRequest, version);

                        ((BasicTableModel)table.getTable().getModel()).removeRow(selectedRow[j]);
                        dialogDataList.remove(data.get(0));
                        // Tells other listeners that a schedule was deleted, with this frame's
                        // version as the old value.
                        PropertyChangeHandler.getSharedInstance().firePropertyChange("scheduleDeleted", new Long(version), "new");
                    }
                    catch (Exception e)
                    {
                        // A failed schedule is logged and the loop moves on to the next selected
                        // row.
                        logger.error(e.toString(), e);
                    }
                }
            }
            finally
            {
                // Restores the cursor and the add button whatever happened; delete and details are
                // left to the outer block and the listeners.
                GuiMain.findFrame(version).setCursor(null);
                addButton.setEnabled(true);
            }
        }
        finally
        {

            if (table.getTable().getModel().getRowCount() > 0)
            {
                if (!deleteCanceled)
                {
                    // After a completed delete the first remaining row is selected, which
                    // re-enables delete and details through valueChanged.
                    table.getTable().getSelectionModel().setSelectionInterval(0, 0);
                }
            }
            else
            {
                // An empty table leaves nothing to delete or inspect.
                deleteButton.setEnabled(false);
                detailsButton.setEnabled(false);
            }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        // Dispatches on the source button, not on the action command.
        if (e.getSource() == deleteButton)
        {
           delete();
        }
        else if (e.getSource() == addButton)
        {
            GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // The current schedule names are handed to the add dialog.
            int count = table.getTable().getRowCount();

            String[] names = new String[count];

            for (int i = 0; i < count; i++)
            {
                 names[i] = (String)(table.getRow(i).get(0));
            }

            DiscoveryScheduleViewDetails dlg = new DiscoveryScheduleViewDetails(version, this, parentView, 0, names);

            GuiMain.findFrame(version).setCursor(null);
            dlg.setVisible(true);
            
            if (dlg.getReturnValue() == JOptionPane.OK_OPTION){
                // On OK the dialog's data is kept under its name, the list is reloaded from the
                // server, and the last row of the name-sorted table is selected.
                dialogDataList.put(dlg.getData().name, dlg.getData());
                if (dlg.getReturnValue() == JOptionPane.OK_OPTION){
                    initScheduleList();
                    dlg.dispose();
                }
                 if (table.getModel().getRowCount() > 0) {
                table.getTable().getSelectionModel().setSelectionInterval(table.getModel().getRowCount() - 1,
                                                                          table.getModel().getRowCount() - 1);
            }
            }
           
        }
        else if (e.getSource() == detailsButton) {
            showDetails();
        }
    }

    /**
     * Acts on the lead selected row only and does nothing when no row is selected.
     */
    public void showDetails()
    {
        int selectedRow = table.getTable().getSelectedRow();

        if(selectedRow == -1)
            return;
        ArrayList data = table.getModel().getRow(selectedRow);
        GuiMain.findFrame(version).setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try {
            DiscoveryRequest getScheduleRequest = new DiscoveryRequest("getSchedule");
            getScheduleRequest.setScheduleName((String)data.get(0));
            getScheduleRequest.setPropertyName("deep");
            ScheduleInfo info = (ScheduleInfo)ServerFacade.getInstance().performAction(getScheduleRequest, version);
            // Puts the deep ScheduleInfo into cell 4 in place of the shallow one before the row
            // goes to the dialog.
            data.set(4, info);

            DetailsDialog dlg = new DetailsDialog(version, data);
            dlg.setVisible(true);
        }
        catch (Exception e)
        {
            // On failure the error is logged and no dialog opens; the cursor is reset either way.
            logger.error(e);
        }
        GuiMain.findFrame(version).setCursor(null);
    }

    /**
     * Enables delete and details whenever the model holds any row, even if none is selected.
     */
    public void tableChanged(TableModelEvent e)
    {
        if (deleteButton != null) {
            deleteButton.setEnabled(table.getTable().getModel().getRowCount() > 0);
        }
        if (detailsButton != null) {
            detailsButton.setEnabled(table.getTable().getModel().getRowCount() > 0);
        }
    }

    /**
     * Enables delete and details only while a row is selected.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        deleteButton.setEnabled(table.getTable().getSelectedRow() != -1);
        detailsButton.setEnabled(table.getTable().getSelectedRow() != -1);
    }
}
