package com.ibm.cdb.topomgr.extension.gui.view;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * Base of the dialogs of the model extension tool: OK and Cancel are handled by the subclass,
 * which records how the dialog was closed (0 for OK, 1 for cancel). Escape and closing the window
 * cancel the dialog.
 */
public abstract class AMxiDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    private static final String ACTION_CANCEL = "mxi.dialog.cancel";

    protected int closeValue = 1;

    public AMxiDialog(Frame owner, String title, boolean modal)
    {
        super(owner, title, modal);
    }

    public AMxiDialog(Dialog owner, boolean modal)
    {
        super(owner, modal);
    }

    protected abstract void handleOk();

    protected abstract void handleCancel();

    protected void setCloseValue(int value)
    {
        closeValue = value;
    }

    /**
     * Makes Escape and the window's close button cancel the dialog; called by subclasses once
     * their components exist.
     */
    protected void initListeners()
    {
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
            KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), ACTION_CANCEL);
        getRootPane().getActionMap().put(ACTION_CANCEL, new AbstractAction() {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent ae)
            {
                handleCancel();
            }
        });
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent we)
            {
                handleCancel();
            }
        });
    }
}
